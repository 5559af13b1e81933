/*
 * Extends the shared sort-order view model with a page index starting at 1.
 */
package com.briverio.unicharsheet.stats.viewModel

import com.briverio.unicharsheet.common.model.SortOrderViewModel

class StatSortStateViewModel : SortOrderViewModel(){
    public var currentPageIndex = 1
}

/*
 * Declares a sort-order view model for notes that adds nothing to the SortOrderViewModel it
 * extends.
 */
package com.briverio.unicharsheet.notes.viewModel

import com.briverio.unicharsheet.common.model.SortOrderViewModel

class NoteSortStateViewModel : SortOrderViewModel()

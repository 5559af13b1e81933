/*
 * Spell-list sort state that reuses SortOrderViewModel's order and updates unchanged.
 */
package com.briverio.unicharsheet.abilities.viewModel

import com.briverio.unicharsheet.common.model.SortOrderViewModel

class SpellSortStateViewModel: SortOrderViewModel()
{

}

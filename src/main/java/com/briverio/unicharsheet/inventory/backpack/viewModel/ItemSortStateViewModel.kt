package com.briverio.unicharsheet.inventory.backpack.viewModel

import com.briverio.unicharsheet.common.model.SortOrderViewModel

/**
 * The backpack's sort order, scoped to the InventoryFragment: its toolbar menu sets it and the
 * BackpackFragment (its child) follows it.
 */
class ItemSortStateViewModel : SortOrderViewModel()

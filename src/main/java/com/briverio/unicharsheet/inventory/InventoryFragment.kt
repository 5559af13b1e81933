/*
 * Builds the inventory screen for the chosen character: a toolbar with a sort menu above a
 * swipeable pager of equipment, pocket and backpack pages with icon tabs. The sort menu writes a
 * numeric order into a view model owned by this fragment, and the backpack page reads that view
 * model from its parent.
 */
package com.briverio.unicharsheet.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.showCharacterToolbar
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.databinding.FragmentInventoryBinding
import com.briverio.unicharsheet.databinding.InventoryCustomTabViewBinding
import com.briverio.unicharsheet.inventory.adapters.InventoryTabsAdapter
import com.briverio.unicharsheet.inventory.backpack.viewModel.ItemSortStateViewModel
import com.google.android.material.tabs.TabLayoutMediator

/** The chosen character's inventory: equipment, pocket and backpack tabs; the Sort menu orders the backpack. */
class InventoryFragment : Fragment() {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    /**
     * It is scoped to this fragment, so the child BackpackFragment gets this same instance when it
     * asks its parent for the class.
     */
    private val itemSortViewModel: ItemSortStateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentInventoryBinding.inflate(inflater, container, false)
        val toolbar = binding.toolbarInventoryFragment
        showCharacterToolbar(toolbar, characterViewModel.chosenCharacter)
        toolbar.root.inflateMenu(R.menu.menu_inventory)
        // A menu item's index in this list is its sort code: none 0, name ascending 1, name
        // descending 2, quantity ascending 3, quantity descending 4. These match the codes
        // BackpackFragment uses to pick a query.
        val sortIds = listOf(R.id.inventory_sort_none, R.id.inventory_sort_name_asc, R.id.inventory_sort_name_desc,
            R.id.inventory_sort_quantity_asc, R.id.inventory_sort_quantity_desc)
        toolbar.root.setOnMenuItemClickListener { item ->
            val order = sortIds.indexOf(item.itemId)
            if (order >= 0) itemSortViewModel.changeSortOrder(order)
            // Returns true only for sort items and leaves other menu clicks unhandled.
            order >= 0
        }

        binding.fragmentContainerInventory.adapter = InventoryTabsAdapter(this)
        // There is one icon per pager position; a fourth page would make icons[position] throw.
        val icons = listOf(R.drawable.ic_equipment, R.drawable.ic_pocket, R.drawable.ic_backpack)
        TabLayoutMediator(binding.tabLayoutInventory, binding.fragmentContainerInventory) { tab, position ->
            tab.customView = InventoryCustomTabViewBinding.inflate(inflater).also {
                it.icon.setImageResource(icons[position])
            }.root
        }.attach()
        return binding.root
    }
}

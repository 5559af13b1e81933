/*
 * Supplies the inventory tab pages to a ViewPager2 hosted by the given fragment, creating
 * equipment, pocket and backpack fragments for positions 0, 1 and 2.
 */
package com.briverio.unicharsheet.inventory.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.briverio.unicharsheet.inventory.backpack.BackpackFragment
import com.briverio.unicharsheet.inventory.equipment.EquipmentFragment
import com.briverio.unicharsheet.inventory.pocket.PocketFragment

class InventoryTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        private const val NUMBER_OF_TABS = 3
    }

    override fun getItemCount(): Int = NUMBER_OF_TABS

    /**
     * Any position outside 0 to 2 falls back to a new equipment fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> EquipmentFragment()
            1 -> PocketFragment()
            2 -> BackpackFragment()
            else -> EquipmentFragment()
        }
    }
}

/*
 * Shows one ViewPager2 page and tab for each StatTab of the chosen character, fed by the
 * StatTabViewModel's LiveData. It also runs the toolbar menu for adding, renaming and deleting
 * tabs, saving presets and sorting. The selected page is written to the sort-state view model as a
 * 1-based currentPageIndex, which onMenuItem turns back into a list index to find the tab to act
 * on. The adapter, the tab titles and the menu all read the same tabs list.
 */
package com.briverio.unicharsheet.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.showCharacterToolbar
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.databinding.DialogStatTabNameChangeBinding
import com.briverio.unicharsheet.databinding.FragmentStatsBinding
import com.briverio.unicharsheet.stats.dialogs.PresetAddBottomSheetDialog
import com.briverio.unicharsheet.stats.model.StatTab
import com.briverio.unicharsheet.stats.viewModel.StatSortStateViewModel
import com.briverio.unicharsheet.stats.viewModel.StatTabViewModel
import com.briverio.unicharsheet.stats.viewModel.StatsViewModel
import com.google.android.material.tabs.TabLayoutMediator

/** The chosen character's stats: one tab and page per StatTab; the page shown is currentPageIndex. */
class StatsFragment : Fragment(), PresetAddBottomSheetDialog.PresetApplyListener {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    private val statsViewModel: StatsViewModel by viewModels()
    private val sortState: StatSortStateViewModel by viewModels()
    /**
     * The !! throws when no character is chosen, and statTabViewModel's factory reads this value
     * on first access.
     */
    val charId get() = characterViewModel.chosenCharacter!!.id
    val statTabViewModel: StatTabViewModel by viewModels {
        StatTabViewModel.StatTabViewModelFactory(requireActivity().application, charId)
    }
    private var tabs: List<StatTab> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStatsBinding.inflate(inflater, container, false)
        showCharacterToolbar(binding.fragmentStatsToolbar, characterViewModel.chosenCharacter)
        binding.fragmentStatsToolbar.root.inflateMenu(R.menu.menu_stats)
        binding.fragmentStatsToolbar.root.setOnMenuItemClickListener { onMenuItem(it.itemId) }

        val adapter = object : FragmentStateAdapter(this) {
            // getItemId and containsItem key pages by tab id instead of position, so after a tab
            // is added or deleted, ViewPager2 keeps the fragment of each remaining tab rather than
            // reusing one by index.
            override fun getItemCount() = tabs.size
            override fun getItemId(position: Int) = tabs[position].id.toLong()
            override fun containsItem(itemId: Long) = tabs.any { it.id.toLong() == itemId }
            override fun createFragment(position: Int) = StatsPageFragment.newInstance(tabs[position].id)
        }
        val pager = binding.fragmentStatsViewPager
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored as 1-based, so the second page, at position 1, becomes index 2.
                sortState.currentPageIndex = position + 1
            }
        })
        TabLayoutMediator(binding.fragmentStatsTabLayout, pager) { tab, position ->
            tab.text = tabs[position].name
        }.attach()
        statTabViewModel.allStatTabs.observe(viewLifecycleOwner) {
            tabs = it
            // The whole list is replaced, so every page and tab title is bound again;
            // TabLayoutMediator relabels the tabs from the list when the adapter reports changes.
            adapter.notifyDataSetChanged()
        }
        return binding.root
    }

    private fun onMenuItem(itemId: Int): Boolean {
        // Converts back to a list index; with no tabs, or with an index outside the list, tab is
        // null and rename and delete do nothing.
        val tab = tabs.getOrNull(sortState.currentPageIndex - 1)
        when (itemId) {
            // The default name counts on from the current size, so with 3 tabs the new one is
            // "Stats 4".
            R.id.menu_stats_addTab -> statTabViewModel.insert(StatTab("Stats ${tabs.size + 1}", charId))
            R.id.menu_stats_renameTab -> if (tab != null) renameTab(tab)
            R.id.menu_stats_deleteTab -> if (tab != null) {
                // The page's stats are removed by the same 1-based index before the tab itself is
                // deleted.
                statsViewModel.deletePage(charId, sortState.currentPageIndex)
                statTabViewModel.delete(tab)
            }
            R.id.menu_stats_savePreset -> PresetAddBottomSheetDialog().show(childFragmentManager, "preset")
            R.id.menu_stats_sortNone -> sortState.changeSortOrder(0)
            R.id.menu_stats_sortNameAsc -> sortState.changeSortOrder(1)
            R.id.menu_stats_sortNameDesc -> sortState.changeSortOrder(2)
            R.id.menu_stats_sortValueAsc -> sortState.changeSortOrder(3)
            R.id.menu_stats_sortValueDesc -> sortState.changeSortOrder(4)
            else -> return false
        }
        return true
    }

    private fun renameTab(tab: StatTab) {
        val dialogBinding = DialogStatTabNameChangeBinding.inflate(layoutInflater)
        dialogBinding.statTabNameChangeDialogEditTextName.setText(tab.name)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.statTabNameChangeDialogFabApply.setOnClickListener {
            val name = dialogBinding.statTabNameChangeDialogEditTextName.text.toString()
            // Only an empty name is rejected, and the dialog then stays open; spaces are kept as
            // typed.
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.stats_enterName, Toast.LENGTH_SHORT).show()
            } else {
                // The new name comes back through allStatTabs, which refreshes the tab titles.
                statTabViewModel.update(name, tab.id)
                dialog.dismiss()
            }
        }
    }

    override fun onApplyPreset(presetName: String, includeValues: Boolean) {
        statsViewModel.createPreset(presetName, includeValues, charId)
    }
}

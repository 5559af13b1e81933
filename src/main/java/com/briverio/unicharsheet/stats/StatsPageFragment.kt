/*
 * Shows the stats of one tab of the parent StatsFragment's character in a list. Reads and writes
 * go through a StatsViewModel and a sort state that all pages share. The tab is known by its id,
 * and each change of the parent's tab list turns that id into a page number. The list query is
 * rebuilt only when that page or the sort order changes, and the old query is detached first. Row
 * buttons add or subtract one in the database, a row tap either edits the value or deletes the
 * stat, and the add button opens a dialog that inserts a new stat.
 */
package com.briverio.unicharsheet.stats

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.utils.BindingListAdapter
import com.briverio.unicharsheet.databinding.DialogStatAddBinding
import com.briverio.unicharsheet.databinding.DialogStatValueBinding
import com.briverio.unicharsheet.databinding.FragmentStatsPageBinding
import com.briverio.unicharsheet.databinding.ListItemStatBinding
import com.briverio.unicharsheet.stats.model.Stat
import com.briverio.unicharsheet.stats.viewModel.StatSortStateViewModel
import com.briverio.unicharsheet.stats.viewModel.StatsViewModel

/** The stats of one tab; its page is the tab's 1-based position, looked up again when the tabs change. */
class StatsPageFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so every page shares one StatsViewModel and one sort order.
     */
    private val statsViewModel: StatsViewModel by viewModels({ requireParentFragment() })
    private val sortState: StatSortStateViewModel by viewModels({ requireParentFragment() })
    private val statsFragment get() = requireParentFragment() as StatsFragment
    private var deleteMode = false
    /**
     * Stays 0 until the tab id is found in the tab list, and show() is never called while it is 0.
     */
    private var page = 0
    /**
     * Kept so show() can stop observing the previous query before it subscribes to a new one;
     * otherwise two queries would both write to the adapter.
     */
    private var source: LiveData<List<Stat>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStatsPageBinding.inflate(inflater, container, false)
        val tabId = requireArguments().getInt(ARG_TAB_ID)
        val charId = statsFragment.charId

        val adapter = BindingListAdapter<Stat, ListItemStatBinding>(
            ListItemStatBinding::inflate,
            { row, stat ->
                row.listItemStatTextViewName.text = stat.name
                row.listItemStatTextViewValue.text = stat.value.toString()
                row.listItemStatImageViewAddButton.setOnClickListener { statsViewModel.addToValue(1, stat.id) }
                row.listItemStatImageViewRemoveButton.setOnClickListener { statsViewModel.addToValue(-1, stat.id) }
            },
            { stat, _ -> if (deleteMode) statsViewModel.delete(stat) else editValue(stat) }
        )
        binding.statRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.statRecyclerView.adapter = adapter

        fun show() {
            source?.removeObservers(viewLifecycleOwner)
            source = statsViewModel.stats(charId, page, sortState.sortOrderLiveData.value ?: 0)
                .also { it.observe(viewLifecycleOwner) { stats -> adapter.items = stats } }
        }
        statsFragment.statTabViewModel.allStatTabs.observe(viewLifecycleOwner) { tabs ->
            val newPage = tabs.indexOfFirst { it.id == tabId } + 1
            if (newPage > 0 && newPage != page) {
                page = newPage
                show()
            }
        }
        // A sort change that arrives before the page is known is skipped; the tab observer's later
        // show() reads the sort value at that point.
        sortState.sortOrderLiveData.observe(viewLifecycleOwner) { if (page > 0) show() }

        binding.addButton.setOnClickListener { addStat(charId) }
        binding.floatingActionButtonDeleteStats.setOnClickListener {
            deleteMode = !deleteMode
            if (deleteMode) Toast.makeText(requireContext(), R.string.delete_mode_on, Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }

    private fun editValue(stat: Stat) {
        val dialogBinding = DialogStatValueBinding.inflate(layoutInflater)
        dialogBinding.statValueDialogEditText.setText(stat.value.toString())
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).show()
        // Set after show() so that a bad number keeps the dialog open; a listener given to the
        // builder would close it on any click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // Empty text, non-digit text, or a number outside Int range all give null here.
            val value = dialogBinding.statValueDialogEditText.text.toString().toIntOrNull()
            if (value == null) {
                Toast.makeText(requireContext(), R.string.stats_enterNumber, Toast.LENGTH_SHORT).show()
            } else {
                statsViewModel.updateValue(value, stat.id)
                dialog.dismiss()
            }
        }
    }

    private fun addStat(charId: Int) {
        val dialogBinding = DialogStatAddBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.floatingActionButtonAddStat.setOnClickListener {
            val name = dialogBinding.statNameDialogEditText.text.toString()
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.stats_enterName, Toast.LENGTH_SHORT).show()
            } else {
                // The value is optional: empty or unparsable text, or a number outside Int range,
                // stores 0.
                val value = dialogBinding.statValueDialogEditText.text.toString().toIntOrNull() ?: 0
                // The page comes from the shared sort state's currentPageIndex, not from this
                // fragment's page field.
                statsViewModel.insert(Stat(name, value, sortState.currentPageIndex, charId))
                dialog.dismiss()
            }
        }
    }

    companion object {
        private const val ARG_TAB_ID = "tabId"

        fun newInstance(tabId: Int) = StatsPageFragment().apply { arguments = bundleOf(ARG_TAB_ID to tabId) }
    }
}

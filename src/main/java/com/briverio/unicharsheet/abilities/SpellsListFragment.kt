/*
 * Lists the chosen character's spells with their icons and names, and re-queries the database
 * whenever the shared sort order changes. A tap normally opens the spell's page through the parent
 * SpellsFragment. In delete mode, a tap deletes the spell on the background executor instead, and
 * the observed query then emits the list without it.
 */
package com.briverio.unicharsheet.abilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.abilities.dialogs.SpellAddBottomSheetDialog
import com.briverio.unicharsheet.abilities.model.Spell
import com.briverio.unicharsheet.abilities.viewModel.SpellSortStateViewModel
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.model.Icon
import com.briverio.unicharsheet.common.utils.BindingListAdapter
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.FragmentSpellsListBinding
import com.briverio.unicharsheet.databinding.ListItemSpellBinding

/** The chosen character's spells in the order that SpellsFragment's sort menu sets. */
class SpellsListFragment : Fragment() {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    /**
     * The owner is the parent fragment, so this is the same instance that SpellsFragment's menu
     * changes; requireParentFragment throws if this fragment isn't nested.
     */
    private val sortViewModel: SpellSortStateViewModel by viewModels({ requireParentFragment() })
    /**
     * This is a plain field that isn't saved, so it starts false again whenever the fragment is
     * recreated.
     */
    private var deleteMode = false
    /**
     * The current query is kept so that its observer can be removed when the order changes;
     * otherwise an old query would also keep setting items, and whichever emitted last would win.
     */
    private var source: LiveData<List<Spell>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSpellsListBinding.inflate(inflater, container, false)
        val spellDao = DbSingleton.Instance(requireContext()).spellDao
        // With no chosen character, the queries run for char_id 0.
        val charId = characterViewModel.chosenCharacter?.id ?: 0
        val icons = Icon.populateSpellIcons()

        val adapter = BindingListAdapter<Spell, ListItemSpellBinding>(
            ListItemSpellBinding::inflate,
            { row, spell ->
                val icon = icons.find { it.iconName == spell.imageResourceTag }
                // Rows are recycled, so an unknown tag clears the image instead of leaving another
                // spell's icon in place.
                if (icon != null) row.spellIcon.setImageResource(icon.iconId) else row.spellIcon.setImageDrawable(null)
                row.spellName.text = spell.spellName
            },
            { spell, _ ->
                if (deleteMode) ExecSingleton.getInstance().execute { spellDao.delete(spell) }
                else (requireParentFragment() as SpellsFragment).showSpell(spell.id)
            }
        )
        binding.spellsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.spellsRecyclerView.adapter = adapter

        sortViewModel.sortOrderLiveData.observe(viewLifecycleOwner) { order ->
            source?.removeObservers(viewLifecycleOwner)
            // The previous query's observers are removed in the line above before the new query is
            // observed. For example, order 2 swaps the unsorted query for the descending one, and
            // the adapter then receives only that list.
            source = when (order) {
                1 -> spellDao.getLiveDataAllSpellsByNameAsc(charId)
                2 -> spellDao.getLiveDataAllSpellsByNameDesc(charId)
                else -> spellDao.getLiveDataAllSpells(charId)
            }.also { it.observe(viewLifecycleOwner) { spells -> adapter.items = spells } }
        }

        binding.addButton.setOnClickListener {
            SpellAddBottomSheetDialog().show(childFragmentManager, SpellAddBottomSheetDialog.TAG)
        }
        binding.floatingActionButtonSpellsDelete.setOnClickListener {
            // Each tap flips the mode; the toast appears only when the mode is switched on.
            deleteMode = !deleteMode
            if (deleteMode) Toast.makeText(requireContext(), R.string.delete_mode_on, Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }
}

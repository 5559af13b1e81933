/*
 * Hosts the spells screen: a character toolbar, whose menu sets the sort order, and a container
 * that holds either the list or one spell's page. The sort order lives in a
 * SpellSortStateViewModel scoped to this fragment. SpellsListFragment asks its parent for the same
 * instance, so menu choices reach it, and it calls showSpell to open a page.
 */
package com.briverio.unicharsheet.abilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.abilities.viewModel.SpellSortStateViewModel
import com.briverio.unicharsheet.characterList.showCharacterToolbar
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.databinding.FragmentSpellsBinding

/** The chosen character's spells: the list in the container first, a spell's page after a tap. */
class SpellsFragment : Fragment() {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    /**
     * The view model is owned by this fragment rather than the activity, so the child list sees
     * the same sort order while spells screens don't share it.
     */
    private val sortViewModel: SpellSortStateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSpellsBinding.inflate(inflater, container, false)
        showCharacterToolbar(binding.toolbarSpellsFragment, characterViewModel.chosenCharacter)
        binding.toolbarSpellsFragment.root.inflateMenu(R.menu.menu_spells)
        binding.toolbarSpellsFragment.root.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The codes are read by SpellsListFragment: 1 sorts by name ascending, 2 by name
                // descending, and any other value leaves the query unsorted.
                R.id.menu_spells_sort_none -> sortViewModel.changeSortOrder(0)
                R.id.menu_spells_sort_nameAsc -> sortViewModel.changeSortOrder(1)
                R.id.menu_spells_sort_nameDesc -> sortViewModel.changeSortOrder(2)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        // After recreation the child manager restores its own fragments, so replacing again would
        // drop a spell page that was open and its back-stack entry.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.frameLayout_spells_fragment_container, SpellsListFragment())
                .commit()
        }
        return binding.root
    }

    /** Shows the spell's page in the container; Back or its close button returns to the list. */
    fun showSpell(spellId: Int) {
        // Because the transaction is on the back stack, popping it brings back the list fragment
        // it replaced.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout_spells_fragment_container, SpellDisplayFragment.newInstance(spellId))
            .addToBackStack(null)
            .commit()
    }
}

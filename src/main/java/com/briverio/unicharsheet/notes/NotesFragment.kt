/*
 * Hosts the notes screen: the character toolbar with its sort menu, and a container whose first
 * child is NotesListFragment. The sort order lives in a view model scoped to this fragment, and
 * the list reaches it through requireParentFragment, so a menu tap reaches the list without any
 * direct call.
 */
package com.briverio.unicharsheet.notes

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
import com.briverio.unicharsheet.databinding.FragmentNotesBinding
import com.briverio.unicharsheet.notes.viewModel.NoteSortStateViewModel

/** The notes of the chosen character: the note list first, a note's page on a tap (child fragments). */
class NotesFragment : Fragment() {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    private val sortViewModel: NoteSortStateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotesBinding.inflate(inflater, container, false)
        showCharacterToolbar(binding.toolbarNotesFragment, characterViewModel.chosenCharacter)
        binding.toolbarNotesFragment.root.inflateMenu(R.menu.menu_notes)
        binding.toolbarNotesFragment.root.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Orders 0, 1 and 2 match the cases that NotesListFragment maps to its three
                // queries.
                R.id.menu_notes_unsorted -> sortViewModel.changeSortOrder(0)
                R.id.menu_notes_titleAsc -> sortViewModel.changeSortOrder(1)
                R.id.menu_notes_titleDesc -> sortViewModel.changeSortOrder(2)
                else -> return@setOnMenuItemClickListener false
            }
            // Returning true marks these three items as handled, while any other item returns
            // false from the else branch so it is passed on.
            true
        }
        // After recreation the child fragment manager restores its own fragments, so the list is
        // added only when the container is empty, which avoids a second copy.
        if (childFragmentManager.findFragmentById(R.id.frameLayout_notes_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.frameLayout_notes_fragment_container, NotesListFragment()).commit()
        }
        return binding.root
    }
}

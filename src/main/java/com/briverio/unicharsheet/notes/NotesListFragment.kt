/*
 * Lists the chosen character's notes in a RecyclerView, and a tap either deletes the note or opens
 * its page. The query that feeds the list follows the sort order held by the parent
 * NotesFragment's view model, and switchMap subscribes again whenever that order changes. A
 * delete-mode flag, toggled by a button, decides what a tap does.
 */
package com.briverio.unicharsheet.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.BindingListAdapter
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.FragmentNotesListBinding
import com.briverio.unicharsheet.databinding.ListItemNoteBinding
import com.briverio.unicharsheet.notes.model.Note
import com.briverio.unicharsheet.notes.viewModel.NoteSortStateViewModel

/** The chosen character's notes in the order picked on [NotesFragment]'s toolbar. */
class NotesListFragment : Fragment() {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so it is the same instance that NotesFragment's menu writes
     * to.
     */
    private val sortViewModel: NoteSortStateViewModel by viewModels({ requireParentFragment() })
    /**
     * A plain field, so it starts at false again whenever a new fragment instance is created.
     */
    private var deleteMode = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotesListBinding.inflate(inflater, container, false)
        val noteDao = DbSingleton.Instance(requireContext()).noteDao
        val charId = characterViewModel.chosenCharacter?.id ?: 0

        val adapter = BindingListAdapter<Note, ListItemNoteBinding>(
            ListItemNoteBinding::inflate,
            { row, note ->
                row.textViewTitleNoteListItem.text = note.title
                row.textViewTextSummaryNoteListItem.text = note.text
            },
            { note, _ -> onNoteClick(note) }
        )
        binding.notesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.notesRecyclerView.adapter = adapter
        // switchMap drops the previous query's LiveData and observes the new one, so only the
        // current order feeds the adapter; 1 and 2 sort by title, and any other value sorts by id.
        Transformations.switchMap(sortViewModel.sortOrderLiveData) { order ->
            when (order) {
                1 -> noteDao.getLiveDataNotesByTitleAsc(charId)
                2 -> noteDao.getLiveDataNotesByTitleDesc(charId)
                else -> noteDao.getLiveDataNotes(charId)
            }
        }.observe(viewLifecycleOwner) { adapter.items = it }

        binding.addButtonNotes.setOnClickListener {
            NoteAddBottomSheetDialog().show(childFragmentManager, "noteAdd")
        }
        binding.floatingActionButtonNotesDelete.setOnClickListener {
            deleteMode = !deleteMode
            // Only switching delete mode on shows a toast; switching it off gives no message.
            if (deleteMode) Toast.makeText(requireContext(), R.string.delete_mode_on, Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }

    private fun onNoteClick(note: Note) {
        if (deleteMode) {
            val noteDao = DbSingleton.Instance(requireContext()).noteDao
            // Room deletes by primary key, so the note's id picks the row, and the list updates
            // through its LiveData.
            ExecSingleton.getInstance().execute { noteDao.delete(note) }
            return
        }
        // parentFragmentManager here is NotesFragment's child manager, so the note's page replaces
        // this list in the same container, and the back stack entry lets popBackStack return to
        // the list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.frameLayout_notes_fragment_container, NoteDisplayFragment.newInstance(note.id))
            .addToBackStack(null)
            .commit()
    }
}

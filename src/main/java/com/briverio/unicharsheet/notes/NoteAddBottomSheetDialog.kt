/*
 * Bottom sheet that builds a Note from its two fields and the chosen character's id, then inserts
 * it on the shared executor.
 */
package com.briverio.unicharsheet.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.DialogNoteBinding
import com.briverio.unicharsheet.notes.model.Note

/** Adds a note (title required, and text) to the chosen character. */
class NoteAddBottomSheetDialog : BottomSheetDialogModel() {

    private val characterViewModel: CharacterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogNoteBinding.inflate(inflater, container, false)
        binding.dialogNoteFabApply.setOnClickListener {
            // Only the title is trimmed, so a title made only of spaces is rejected; the text is
            // stored exactly as typed.
            val title = binding.dialogNoteEditTextTitle.text.toString().trim()
            if (title.isEmpty()) {
                Toast.makeText(requireContext(), R.string.notes_titleRequired, Toast.LENGTH_SHORT).show()
                // Returning here keeps the dialog open so the user can fill in the title.
                return@setOnClickListener
            }
            // The id is left at 0 for Room to generate; with no chosen character the note goes to
            // char_id 0.
            val note = Note(title, binding.dialogNoteEditTextNote.text.toString(), characterViewModel.chosenCharacter?.id ?: 0)
            val noteDao = DbSingleton.Instance(requireContext()).noteDao
            ExecSingleton.getInstance().execute { noteDao.insert(note) }
            // The dialog closes without waiting for the insert; the notes list updates when its
            // LiveData sees the new row.
            dismiss()
        }
        return binding.root
    }
}

/*
 * Shows one note by id and lets the user edit its text in place and its title through a bottom
 * sheet. The note's LiveData fills in the title on every emission but fills the text field only on
 * the first load. onPause writes the text back only when it differs from the last stored copy.
 * Both writes run on the shared executor, and a title change comes back through the same LiveData.
 */
package com.briverio.unicharsheet.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.FragmentNoteDisplayBinding

/** A note's page: its title (edited in [NoteTitleEditBottomSheetDialog]) and its text, stored when the page closes. */
class NoteDisplayFragment : Fragment(), NoteTitleEditBottomSheetDialog.NoticeDialogListener {

    companion object {
        private const val KEY_NOTE_ID = "NOTE_ID"

        /**
         * The id travels in the arguments so it survives recreation, and noteId reads it back each
         * time it is needed.
         */
        fun newInstance(noteId: Int) = NoteDisplayFragment().apply { arguments = bundleOf(KEY_NOTE_ID to noteId) }
    }

    private val noteId get() = requireArguments().getInt(KEY_NOTE_ID)
    private lateinit var binding: FragmentNoteDisplayBinding
    // The text as stored; null until the note has loaded, so nothing is written before that.
    private var storedText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoteDisplayBinding.inflate(inflater, container, false)
        DbSingleton.Instance(requireContext()).noteDao.getLiveDataNote(noteId).observe(viewLifecycleOwner) { note ->
            if (note == null) return@observe
            binding.textViewNoteDisplayTitle.text = note.title
            // Later emissions, caused by this fragment's own title and text writes, would
            // otherwise overwrite what the user is typing.
            if (storedText == null) {
                storedText = note.text
                // After recreation the EditText keeps the user's restored text.
                if (savedInstanceState == null) binding.editTextNoteDisplayText.setText(note.text)
            }
        }
        binding.imageViewCloseNoteDisplay.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.imageViewEditNoteDisplay.setOnClickListener {
            NoteTitleEditBottomSheetDialog.getInstance(binding.textViewNoteDisplayTitle.text.toString())
                .show(childFragmentManager, "noteTitleEdit")
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        val text = binding.editTextNoteDisplayText.text.toString()
        // Nothing is written before the note has loaded or when the text is unchanged; storedText
        // is updated first, so a second pause with the same text writes nothing.
        if (storedText == null || text == storedText) return
        storedText = text
        val noteDao = DbSingleton.Instance(requireContext()).noteDao
        val id = noteId
        ExecSingleton.getInstance().execute { noteDao.updateText(text, id) }
    }

    override fun onPositiveDialogListener(dialog: DialogFragment, valueToUpdate: String) {
        val title = valueToUpdate.trim()
        if (title.isEmpty()) {
            Toast.makeText(requireContext(), R.string.notes_titleRequired, Toast.LENGTH_SHORT).show()
            return
        }
        val noteDao = DbSingleton.Instance(requireContext()).noteDao
        val id = noteId
        ExecSingleton.getInstance().execute { noteDao.updateTitle(title, id) }
    }
}

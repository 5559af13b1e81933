package com.briverio.unicharsheet.notes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A [BottomSheetDialogModel] to edit the title of a note.
 */
class NoteTitleEditBottomSheetDialog: BottomSheetDialogModel() {

    companion object {
        private const val KEY_OLD_VALUE = "OLD_VALUE"

        /**
         *
         * Returns a new instance of this DialogFragment.
         *
         * @param oldValue The original title that can be edited.
         * @return A new instance
         */
        fun getInstance(oldValue: String): NoteTitleEditBottomSheetDialog {
            // The title travels in the arguments Bundle, which the framework restores with the
            // fragment, so the value survives recreation.
            return NoteTitleEditBottomSheetDialog().also {
                val bundle = Bundle()
                bundle.putString(KEY_OLD_VALUE, oldValue)
                it.arguments = bundle
            }
        }
    }

    private var oldValue: String = ""

    /**
     * A interface for the listener of this [BottomSheetDialogModel] so it can handle the data that the user has entered.
     */
    interface NoticeDialogListener {
        /**
         * Will be called when the user applied new changes.
         *
         * @param dialog [DialogFragment], self-reference.
         * @param valueToUpdate The new title, that the user has just entered.
         */
        fun onPositiveDialogListener(dialog: DialogFragment, valueToUpdate: String)
    }

    private var noticeDialogListener: NoticeDialogListener? = null

    /*******************************************
     *  OVERRIDE METHODS
     *******************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives "null" rather than null here, because toString() on a null
        // String? returns the text "null".
        oldValue = arguments?.getString(KEY_OLD_VALUE).toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Instantiate the NoticeDialogListener so we can send events to the host
        try {
            // Only the parent fragment is used as the listener, so show this as a child fragment.
            // A parent that does not implement the interface makes attaching fail.
            noticeDialogListener = parentFragment as NoticeDialogListener
        } catch (e: ClassCastException) {
            // The fragment doesn't implement the interface, throw exception
            throw ClassCastException("${parentFragment.toString()}must implement NoteTitleEditBottomSheetDialog.NoticeDialogListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the spell editor layout, so the header text is replaced below.
        val view = inflater.inflate(R.layout.dialog_spell_editor, container, false)

        val header = view.findViewById<TextView>(R.id.dialogSpellEditor_textView_title)
        header.setText(R.string.dialog_noteEdit_title)

        val editText = view.findViewById<EditText>(R.id.dialogSpellEditor_editText_value)
        editText.setText(this.oldValue)

        val fab = view.findViewById<FloatingActionButton>(R.id.dialogSpellEditor_fab_apply)
        fab.setOnClickListener {
            // The text is passed untrimmed and may be empty. The listener runs before the dialog
            // is dismissed.
            noticeDialogListener?.onPositiveDialogListener(dialog = this, valueToUpdate = editText.text.toString())
            dialog?.dismiss()
        }

        editText.requestFocus()
        return view
    }

}

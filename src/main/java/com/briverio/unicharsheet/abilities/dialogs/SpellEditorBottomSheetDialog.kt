/*
 * An editing dialog whose inputs travel in its arguments bundle, so they survive recreation. The
 * dialog writes nothing itself; it hands the result back to its parent fragment. onAttach binds
 * that parent as the listener and fails at once if the parent doesn't implement the interface. The
 * apply button passes the unchanged field key and the typed text, then dismisses the dialog.
 */
package com.briverio.unicharsheet.abilities.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.briverio.unicharsheet.databinding.DialogSpellEditorBinding

/**
 * A [BottomSheetDialogModel] to edit one field of a spell: the field's name as title, a line of
 * description and the current value. Show it as a child of a fragment that implements
 * [NoticeDialogListener].
 */
class SpellEditorBottomSheetDialog : BottomSheetDialogModel() {

    companion object {
        const val TAG = "SpellEditorBottomSheetDialog"
        private const val KEY_FIELD = "FIELD"
        private const val KEY_TITLE = "TITLE"
        private const val KEY_DESCRIPTION = "DESCRIPTION"
        private const val KEY_OLD_VALUE = "OLD_VALUE"

        /** @param field the caller's key of the field, handed back to the listener. */
        fun getInstance(field: Int, title: String, description: String, oldValue: String) =
            SpellEditorBottomSheetDialog().apply {
                arguments = bundleOf(KEY_FIELD to field, KEY_TITLE to title, KEY_DESCRIPTION to description, KEY_OLD_VALUE to oldValue)
            }
    }

    interface NoticeDialogListener {
        /** Called when the user applies [valueToUpdate] to the field [field]. */
        fun onPositiveDialogListener(dialog: DialogFragment, field: Int, valueToUpdate: String)
    }

    /**
     * This is set in onAttach and is never null after a successful attach.
     */
    private var noticeDialogListener: NoticeDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A dialog shown from an activity's fragment manager has a null parentFragment, and that
        // case also throws.
        noticeDialogListener = parentFragment as? NoticeDialogListener
            ?: throw ClassCastException("${parentFragment}must implement SpellEditorBottomSheetDialog.NoticeDialogListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSpellEditorBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.dialogSpellEditorTextViewTitle.text = args.getString(KEY_TITLE)
        binding.dialogSpellEditorTextViewDescription.text = args.getString(KEY_DESCRIPTION)
        binding.dialogSpellEditorEditTextValue.setText(args.getString(KEY_OLD_VALUE))
        binding.dialogSpellEditorFabApply.setOnClickListener {
            // The text is sent even if it is unchanged or empty, so the caller writes it as it
            // stands.
            noticeDialogListener?.onPositiveDialogListener(this, args.getInt(KEY_FIELD), binding.dialogSpellEditorEditTextValue.text.toString())
            dialog?.dismiss()
        }
        // Focus goes to the value field so that typing can start at once.
        binding.dialogSpellEditorEditTextValue.requestFocus()
        return binding.root
    }
}

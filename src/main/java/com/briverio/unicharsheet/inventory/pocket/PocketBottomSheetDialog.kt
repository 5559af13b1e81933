/*
 * Bottom sheet that reads a new value and maximum for one pocket bar, passes both to the fragment
 * that opened it, and then closes.
 */
package com.briverio.unicharsheet.inventory.pocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.briverio.unicharsheet.databinding.DialogPocketFragmentBinding

/**
 * Sets the value and maximum of one pocket bar (kind 0 gold, 1 silver, 2 bronze, 3 experience);
 * an empty field is handed on as null. The parent fragment must implement [PocketApplyListener].
 */
class PocketBottomSheetDialog : BottomSheetDialogModel() {

    companion object {
        const val TAG = "PocketBottomSheetDialog"
        private const val KEY_KIND = "KIND"

        /**
         * The kind is kept in the arguments rather than in a field, so it survives the dialog
         * being recreated.
         */
        fun getInstance(kind: Int) = PocketBottomSheetDialog().also {
            it.arguments = Bundle().apply { putInt(KEY_KIND, kind) }
        }
    }

    interface PocketApplyListener {
        fun onPocketApply(kind: Int, value: Int?, max: Int?)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogPocketFragmentBinding.inflate(inflater, container, false)
        // parentFragment is cast without a check, so the dialog must be shown through the
        // listener's childFragmentManager; toIntOrNull turns blank, non-numeric or out-of-range
        // text into null, so "12a" gives null.
        binding.pocketDialogFabApply.setOnClickListener {
            (parentFragment as PocketApplyListener).onPocketApply(
                requireArguments().getInt(KEY_KIND),
                binding.pocketDialogEditTextValue.text.toString().toIntOrNull(),
                binding.pocketDialogEditTextMaxValue.text.toString().toIntOrNull())
            dismiss()
        }
        binding.pocketDialogEditTextValue.requestFocus()
        return binding.root
    }
}

package com.briverio.unicharsheet.inventory.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.briverio.unicharsheet.databinding.DialogSpellEditorBinding

/**
 * Edits one value of an equipment slot (field 0 item name, 1 type, 2 armor, 3 additional effects)
 * in the spell editor layout; apply hands it to the parent fragment, which must implement
 * [EquipmentEditListener].
 */
class EquipmentEditBottomSheetDialog : BottomSheetDialogModel() {

    companion object {
        const val TAG = "EquipmentEditBottomSheetDialog"
        private const val KEY_SLOT = "SLOT"
        private const val KEY_FIELD = "FIELD"
        private const val KEY_OLD_VALUE = "OLD_VALUE"
        private val TITLES = listOf(R.string.hint_itemName, R.string.label_type, R.string.label_armor,
            R.string.label_additionalEffects)

        fun getInstance(slot: Int, field: Int, oldValue: String) = EquipmentEditBottomSheetDialog().also {
            it.arguments = Bundle().apply {
                putInt(KEY_SLOT, slot)
                putInt(KEY_FIELD, field)
                putString(KEY_OLD_VALUE, oldValue)
            }
        }
    }

    interface EquipmentEditListener {
        fun onEquipmentEdit(slot: Int, field: Int, value: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogSpellEditorBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val field = args.getInt(KEY_FIELD)
        binding.dialogSpellEditorTextViewTitle.setText(TITLES[field])
        binding.dialogSpellEditorEditTextValue.setText(args.getString(KEY_OLD_VALUE))
        binding.dialogSpellEditorFabApply.setOnClickListener {
            (parentFragment as EquipmentEditListener).onEquipmentEdit(
                args.getInt(KEY_SLOT), field, binding.dialogSpellEditorEditTextValue.text.toString())
            dismiss()
        }
        binding.dialogSpellEditorEditTextValue.requestFocus()
        return binding.root
    }
}

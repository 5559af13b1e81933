/*
 * Shows eleven equipment slot images and the details of the item in the selected slot. The chosen
 * character's slot rows arrive through a Room LiveData and are kept in the equipment field. show()
 * redraws the highlight and the texts from that field and selectedSlot. Editing a detail opens
 * SpellEditorBottomSheetDialog with the field index, and onPositiveDialogListener writes the whole
 * slot row back on ExecSingleton's thread.
 */
package com.briverio.unicharsheet.inventory.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.abilities.dialogs.SpellEditorBottomSheetDialog
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.FragmentEquipmentBinding
import com.briverio.unicharsheet.inventory.equipment.model.Equipment

/**
 * The eleven slots (0 head … 10 feet, in the layout's order); a tap selects one and shows the
 * character's item in it. Item name, type, armor and additional effects are edited one at a time.
 */
class EquipmentFragment : Fragment(), SpellEditorBottomSheetDialog.NoticeDialogListener {

    companion object {
        private val TITLES = listOf(R.string.hint_itemName, R.string.label_type, R.string.label_armor,
            R.string.label_additionalEffects)
    }

    private val characterViewModel: CharacterViewModel by activityViewModels()
    private val equipmentDao by lazy { DbSingleton.Instance(requireContext()).equipmentDao }
    private val charId get() = characterViewModel.chosenCharacter?.id ?: 0
    /**
     * This is an index into the slots list, and slot 0 is selected at first.
     */
    private var selectedSlot = 0
    private var equipment: List<Equipment> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEquipmentBinding.inflate(inflater, container, false)
        val slots = with(binding) {
            listOf(imageViewSlotHead, imageViewSlotNeck, imageViewSlotEars, imageViewSlotChest,
                imageViewSlotLeftArm, imageViewSlotRightArm, imageViewSlotWeapon, imageViewSlotOffHand,
                imageViewSlotFinger, imageViewSlotLegs, imageViewSlotFeet)
        }
        // Fields in order: item name, type, armor, additional effects.
        val values = with(binding) {
            listOf(textViewSlotItemName, textViewSlotItemTypeValue, textViewSlotItemArmorValue,
                textViewSlotItemAdditionalEffectsValue)
        }
        // Field 0, the item name, is edited through the separate edit icon, while the other three
        // text views are tapped directly.
        val editButtons = listOf(binding.imageViewEditDetails) + values.drop(1)

        fun show() {
            slots.forEachIndexed { slot, view ->
                view.isSelected = slot == selectedSlot
                // Slots that are not selected are dimmed to 40 percent opacity.
                view.alpha = if (slot == selectedSlot) 1f else 0.4f
            }
            // With no row for the slot every detail is null, so the text views show nothing.
            val item = equipment.find { it.slot == selectedSlot }
            listOf(item?.itemName, item?.type, item?.armor, item?.additionalEffects)
                .forEachIndexed { field, text -> values[field].text = text }
        }

        slots.forEachIndexed { slot, view -> view.setOnClickListener { selectedSlot = slot; show() } }
        editButtons.forEachIndexed { field, button ->
            button.setOnClickListener {
                // The field index goes to the dialog and comes back in onPositiveDialogListener,
                // which uses it to choose the column to replace.
                SpellEditorBottomSheetDialog.getInstance(field, getString(TITLES[field]), "", values[field].text.toString())
                    .show(childFragmentManager, SpellEditorBottomSheetDialog.TAG)
            }
        }
        equipmentDao.getLiveDataEquipment(charId).observe(viewLifecycleOwner) { equipment = it; show() }
        // Draws the selection at once, before the first query result arrives.
        show()
        return binding.root
    }

    /** Stores the value of the field edited in the selected slot. */
    override fun onPositiveDialogListener(dialog: DialogFragment, field: Int, valueToUpdate: String) {
        // Read on the main thread before queuing, so the write targets the slot that was selected
        // when the dialog returned.
        val slot = selectedSlot
        val dao = equipmentDao
        val charId = charId
        ExecSingleton.getInstance().execute {
            // The current row is read first so the three fields not being edited are kept, and
            // missing values become empty strings. For example, field 2 on an empty slot stores an
            // empty name, an empty type, the new armor value and empty effects.
            val old = dao.getEquipment(charId, slot)
            val fields = listOf(old?.itemName, old?.type, old?.armor, old?.additionalEffects)
                .map { it ?: "" }.toMutableList()
            fields[field] = valueToUpdate
            dao.upsert(Equipment(charId, slot, fields[0], fields[1], fields[2], fields[3]))
        }
    }
}

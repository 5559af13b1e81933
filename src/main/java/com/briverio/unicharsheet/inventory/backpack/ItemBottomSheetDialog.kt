/*
 * A bottom sheet that creates or edits one backpack item. Its arguments Bundle carries the item's
 * id, name and quantity, so they survive recreation; a new item has none of them. On apply it
 * checks the name, passes the id and the texts to the parent fragment, and dismisses.
 */
package com.briverio.unicharsheet.inventory.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.briverio.unicharsheet.databinding.DialogItemsBinding
import com.briverio.unicharsheet.inventory.backpack.model.Item

/**
 * Adds a backpack item (no item given) or edits one; apply hands name and quantity to the parent
 * fragment, which must implement [ItemApplyListener]. An empty name is refused.
 */
class ItemBottomSheetDialog : BottomSheetDialogModel() {

    companion object {
        const val TAG = "ItemBottomSheetDialog"
        private const val KEY_ID = "ID"
        private const val KEY_NAME = "NAME"
        private const val KEY_QUANTITY = "QUANTITY"

        fun getInstance(item: Item?) = ItemBottomSheetDialog().also {
            // For a new item the Bundle stays empty. getInt later yields 0, and the name and
            // quantity fields start blank.
            it.arguments = Bundle().apply {
                if (item != null) {
                    putInt(KEY_ID, item.id)
                    putString(KEY_NAME, item.name)
                    putString(KEY_QUANTITY, item.quantity)
                }
            }
        }
    }

    interface ItemApplyListener {
        /** [itemId] is 0 for a new item. */
        fun onItemApply(itemId: Int, name: String, quantity: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogItemsBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.itemsDialogEditTextName.setText(args.getString(KEY_NAME))
        binding.itemsDialogEditTextQuantity.setText(args.getString(KEY_QUANTITY))
        binding.itemsDialogFabApply.setOnClickListener {
            val name = binding.itemsDialogEditTextName.text.toString()
            // isBlank also rejects a name made only of whitespace. Otherwise the cast expects the
            // parent fragment, from whose child manager the dialog was shown, to implement the
            // listener, and throws if it does not.
            if (name.isBlank()) {
                Toast.makeText(requireContext(), R.string.inventory_item_name_required, Toast.LENGTH_SHORT).show()
            } else {
                (parentFragment as ItemApplyListener).onItemApply(
                    args.getInt(KEY_ID), name, binding.itemsDialogEditTextQuantity.text.toString())
                dismiss()
            }
        }
        // Focuses the name field so typing can begin without a tap.
        binding.itemsDialogEditTextName.requestFocus()
        return binding.root
    }
}

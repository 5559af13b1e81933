/*
 * A bottom sheet that creates a spell for the chosen character from a typed name and an icon
 * picked in a five-column grid. The icons list holds the selection: one entry is marked, starting
 * with the first, and a tap moves the mark and redraws the grid. Saving inserts the spell on the
 * background executor and closes the sheet without waiting for the insert.
 */
package com.briverio.unicharsheet.abilities.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.abilities.model.Spell
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.briverio.unicharsheet.common.model.Icon
import com.briverio.unicharsheet.common.utils.BindingListAdapter
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.DialogSpellsBinding

/** Adds a spell to the chosen character: a name (required) and one of the spell icons. */
class SpellAddBottomSheetDialog : BottomSheetDialogModel() {

    companion object {
        const val TAG = "SpellAddBottomSheetDialog"
    }

    private val characterViewModel: CharacterViewModel by activityViewModels()
    /**
     * The initializer runs when the dialog object is built, so each new instance starts with the
     * first icon selected; first() throws if the icon list is empty.
     */
    private val icons = Icon.populateSpellIcons().also { it.first().selected = true }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSpellsBinding.inflate(inflater, container, false)
        // The adapter must be declared before it is assigned, because its click lambda refers to
        // it.
        lateinit var adapter: BindingListAdapter<Icon, ViewBinding>
        // Each row is a bare ImageView, wrapped in a ViewBinding whose root is the view itself.
        adapter = BindingListAdapter(
            { _, parent, _ -> ImageView(parent.context).let { view -> ViewBinding { view } } },
            { row, icon ->
                (row.root as ImageView).setImageResource(icon.iconId)
                row.root.contentDescription = icon.iconName
                // The resource id 0 removes the highlight from rows that are no longer selected.
                row.root.setBackgroundResource(if (icon.selected) R.color.secondary else 0)
            },
            { icon, _ ->
                icons.forEach { it.selected = it === icon }
                // Two rows change, the old and the new selection, so the whole set is redrawn.
                adapter.notifyDataSetChanged()
            }
        )
        binding.dialogSpellsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.dialogSpellsRecyclerView.adapter = adapter
        adapter.items = icons

        binding.fabSpellCreationBottomDialog.setOnClickListener {
            val name = binding.dialogSpellsName.text.toString()
            // isBlank also rejects names that are only whitespace, such as "  ".
            if (name.isBlank()) {
                Toast.makeText(requireContext(), R.string.spells_toast_enterName, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The constructor order is name, description, cost, additional cost, damage, effect,
            // notes, icon and character id, so every text field starts empty. The character id is
            // 0 when none is chosen.
            val spell = Spell(name, "", "", "", "", "", "", icons.first { it.selected }.iconName,
                characterViewModel.chosenCharacter?.id ?: 0)
            val spellDao = DbSingleton.Instance(requireContext()).spellDao
            ExecSingleton.getInstance().execute { spellDao.insert(spell) }
            // The dialog closes right away while the insert still runs, and the spell list's
            // LiveData shows the spell once it is written.
            dismiss()
        }
        binding.dialogSpellsName.requestFocus()
        return binding.root
    }
}

/*
 * Shows one spell's fields as read live from the database, and lets the user edit each one in a
 * bottom-sheet editor. The seven text views, the fields list and the editor's field key share one
 * index. Tapping view i opens the editor with key i, and the editor hands i back to
 * onPositiveDialogListener, which runs fields[i].update on the background executor. Room's
 * LiveData then emits the changed row, which refreshes the views and the cached spell.
 */
package com.briverio.unicharsheet.abilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.abilities.dao.SpellDao
import com.briverio.unicharsheet.abilities.dialogs.SpellEditorBottomSheetDialog
import com.briverio.unicharsheet.abilities.model.Spell
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.FragmentSpellsDisplayBinding

/** One spell's page: every field is shown, and a tap on one edits it in the spell editor. */
class SpellDisplayFragment : Fragment(), SpellEditorBottomSheetDialog.NoticeDialogListener {

    companion object {
        private const val KEY_SPELL_ID = "SPELL_ID"

        /**
         * The id lives in the arguments, so a fragment recreated by the framework still knows its
         * spell; requireArguments in onCreateView throws if the fragment was built without this
         * factory.
         */
        fun newInstance(spellId: Int) = SpellDisplayFragment().apply { arguments = bundleOf(KEY_SPELL_ID to spellId) }
    }

    /** A field of the page: its name, the editor's description line, its value and its update. */
    private class Field(
        val titleRes: Int, val descriptionRes: Int,
        val value: (Spell) -> String?, val update: (SpellDao, String, Int, Int) -> Unit
    )

    /**
     * The order must match the views list in onCreateView, because both are read by the same
     * index. For example, index 2 is damage: tapping textViewSpellDamageValue opens the editor
     * with key 2, and the result is saved through updateDmgValue. A view added without a field at
     * the same position would break this pairing.
     */
    private val fields = listOf(
        Field(R.string.label_title, R.string.spellEditor_description_title, Spell::getSpellName, SpellDao::updateTitle),
        Field(R.string.label_cost, R.string.spellEditor_description_cost, Spell::getCost, SpellDao::updateCostValue),
        Field(R.string.label_damage, R.string.spellEditor_description_damage, Spell::getDmg, SpellDao::updateDmgValue),
        Field(R.string.label_additionalCost, R.string.spellEditor_description_additionalCost, Spell::getAddCost, SpellDao::updateAddCostValue),
        Field(R.string.label_additionalEffect, R.string.spellEditor_description_additionalEffect, Spell::getAddEffect, SpellDao::updateAddEffectValue),
        Field(R.string.label_description, R.string.spellEditor_description_description, Spell::getDescription, SpellDao::updateDescription),
        Field(R.string.label_specialNotes, R.string.spellEditor_description_specialNotes, Spell::getSpecialNotes, SpellDao::updateSpecialNotes)
    )

    /**
     * This holds the last row emitted by the LiveData. It is null before the first emission and
     * after an emission of null, and while it is null, taps and dialog results are ignored.
     */
    private var spell: Spell? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSpellsDisplayBinding.inflate(inflater, container, false)
        val views = listOf(
            binding.textViewSpellTitle, binding.textViewSpellCostValue, binding.textViewSpellDamageValue,
            binding.textViewSpellAdditionalCost, binding.textViewSpellAdditionalEffect,
            binding.textViewSpellDescription, binding.textViewSpellSpecialNotes
        )
        DbSingleton.Instance(requireContext()).spellDao.getLiveDataSpell(requireArguments().getInt(KEY_SPELL_ID))
            .observe(viewLifecycleOwner) { shown ->
                spell = shown
                // If the row disappears and null is emitted, the views keep their old text, but
                // spell becomes null, so further edits are ignored.
                if (shown != null) views.forEachIndexed { i, view -> view.text = fields[i].value(shown) }
            }
        views.forEachIndexed { i, view ->
            view.setOnClickListener {
                val shown = spell ?: return@setOnClickListener
                // A null column value opens the editor with empty text.
                SpellEditorBottomSheetDialog.getInstance(
                    i, getString(fields[i].titleRes), getString(fields[i].descriptionRes), fields[i].value(shown) ?: ""
                ).show(childFragmentManager, SpellEditorBottomSheetDialog.TAG)
            }
        }
        // SpellsFragment added this page with addToBackStack, so popping the stack restores the
        // list.
        binding.imageViewCloseSpellDisplay.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    override fun onPositiveDialogListener(dialog: DialogFragment, field: Int, valueToUpdate: String) {
        val shown = spell ?: return
        val spellDao = DbSingleton.Instance(requireContext()).spellDao
        // The update matches on both the cached charId and id, so a spell whose row is gone
        // updates nothing.
        ExecSingleton.getInstance().execute { fields[field].update(spellDao, valueToUpdate, shown.charId, shown.id) }
    }
}

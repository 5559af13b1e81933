/*
 * Shows and edits one character's pocket row. A LiveData observer copies the stored gold, silver,
 * bronze and experience values onto four seek bars and the level onto its text. Drags, the bottom
 * sheet and the level buttons all lead to update, which reads the row on the shared executor,
 * applies one change and writes it back with a replacing insert; that write fires the observer
 * again. The kind indices 0 to 3 tie together the bars, texts, labels and valueAndMax.
 */
package com.briverio.unicharsheet.inventory.pocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.FragmentPocketBinding
import com.briverio.unicharsheet.inventory.pocket.model.Pocket

/**
 * The character's gold, silver, bronze and experience bars (kinds 0 to 3), set by dragging or in
 * [PocketBottomSheetDialog], and the level with plus and minus.
 */
class PocketFragment : Fragment(), PocketBottomSheetDialog.PocketApplyListener {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    private val pocketDao by lazy { DbSingleton.Instance(requireContext()).pocketDao }
    /**
     * Falls back to 0 when no character is chosen, so reads and writes then go to the row with
     * char_id 0.
     */
    private val charId get() = characterViewModel.chosenCharacter?.id ?: 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPocketBinding.inflate(inflater, container, false)
        val bars = with(binding) { listOf(seekBarGold, seekBarSilver, seekBarBronze, seekBarExp) }
        val texts = with(binding) { listOf(textViewGold, textViewSilver, textViewBronze, textViewExp) }
        val labels = listOf(R.string.label_gold, R.string.label_silver, R.string.label_bronze, R.string.label_experience)
        fun showText(kind: Int, value: Int) {
            texts[kind].text = getString(R.string.inventory_pocket_value, getString(labels[kind]), value, bars[kind].max)
        }

        // A missing row is shown as a fresh Pocket, so a new character sees values of 0 and
        // maximums of 100 before anything is stored.
        pocketDao.getLiveDataPocket(charId).observe(viewLifecycleOwner) { stored ->
            val pocket = stored ?: Pocket(charId)
            bars.forEachIndexed { kind, bar ->
                val (value, max) = valueAndMax(pocket, kind)
                // max is set before progress because a SeekBar clamps progress to its current max:
                // with an old max of 100 and a stored 300 of 500, setting progress first would
                // show 100.
                bar.max = max
                bar.progress = value
                showText(kind, value)
            }
            binding.textViewValueLvl.text = pocket.level.toString()
        }
        bars.forEachIndexed { kind, bar ->
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags update the text here, because changes coming from the observer
                    // already call showText themselves.
                    if (fromUser) showText(kind, progress)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                // A finished drag stores the new value and passes a null max, so the stored
                // maximum is kept.
                override fun onStopTrackingTouch(seekBar: SeekBar) = onPocketApply(kind, seekBar.progress, null)
            })
        }
        with(binding) { listOf(linearLayoutGold, linearLayoutSilver, textViewBronze, textViewExp) }
            .forEachIndexed { kind, row ->
                row.setOnClickListener {
                    PocketBottomSheetDialog.getInstance(kind).show(childFragmentManager, PocketBottomSheetDialog.TAG)
                }
            }
        binding.imageViewPlusLvl.setOnClickListener { update { it.level += 1 } }
        // Level stops at 0: a minus tap at 0 stores 0 again.
        binding.imageViewMinusLvl.setOnClickListener { update { it.level = maxOf(0, it.level - 1) } }
        return binding.root
    }

    /**
     * Any kind other than 0, 1 or 2 is treated as experience.
     */
    private fun valueAndMax(p: Pocket, kind: Int) = when (kind) {
        0 -> p.gold to p.goldMax
        1 -> p.silver to p.silverMax
        2 -> p.bronze to p.bronzeMax
        else -> p.exp to p.expMax
    }

    /** A null [value] or [max] keeps the stored number. */
    override fun onPocketApply(kind: Int, value: Int?, max: Int?) = update { p ->
        val (oldValue, oldMax) = valueAndMax(p, kind)
        // Example: kind 1 with value null and max 250 keeps the stored silver and sets silverMax
        // to 250.
        val v = value ?: oldValue
        val m = max ?: oldMax
        when (kind) {
            0 -> { p.gold = v; p.goldMax = m }
            1 -> { p.silver = v; p.silverMax = m }
            2 -> { p.bronze = v; p.bronzeMax = m }
            else -> { p.exp = v; p.expMax = m }
        }
    }

    /** Reads the character's pocket (or a new one) on the executor, changes it and stores it. */
    private fun update(change: (Pocket) -> Unit) {
        // dao and charId are read here on the main thread while the fragment is attached, because
        // the lazy DAO needs requireContext; the background lambda then works only with these
        // copies.
        val dao = pocketDao
        val charId = charId
        ExecSingleton.getInstance().execute {
            val pocket = dao.getPocket(charId) ?: Pocket(charId)
            change(pocket)
            dao.upsert(pocket)
        }
    }
}

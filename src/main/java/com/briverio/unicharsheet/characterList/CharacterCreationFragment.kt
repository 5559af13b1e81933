/*
 * A form that creates a character from a name, class and race, plus an icon and an optional
 * preset, then returns to the character list. Two bottom sheets start hidden. One is a four-column
 * icon grid whose single selected entry in the icons list also drives the large icon. The other
 * lists preset names loaded from the database each time it opens. The chosen preset, or null for
 * none, is kept in presetName and passed with the new character to CharacterViewModel.insert in a
 * coroutine, and navigation follows only after insert returns.
 */
package com.briverio.unicharsheet.characterList

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.model.Icon
import com.briverio.unicharsheet.common.utils.BindingListAdapter
import com.briverio.unicharsheet.databinding.FragmentCharacterCreationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CharacterCreationFragment : Fragment() {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    /**
     * The first icon is selected when the fragment object is built; the selection isn't saved, so
     * a recreated fragment starts from the first icon again.
     */
    private val icons = Icon.populateCharacterIcons().apply { first().selected = true }
    /**
     * null stands for "no preset", which is both the starting value and the value the "None" entry
     * sets.
     */
    private var presetName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCharacterCreationBinding.inflate(inflater, container, false)
        val iconSheet = BottomSheetBehavior.from(binding.bottomSheetIconSelection.root)
        val presetSheet = BottomSheetBehavior.from(binding.bottomSheetPresetSelection.root)
        // Both sheets start hidden, so they appear only when their trigger is tapped.
        iconSheet.state = BottomSheetBehavior.STATE_HIDDEN
        presetSheet.state = BottomSheetBehavior.STATE_HIDDEN
        // The large icon shows the current selection from the start, before any sheet is opened.
        binding.iconCharacterCreation.setImageResource(icons.first { it.selected }.iconId)
        binding.textViewPresetCharacterCreation.setText(R.string.preset_none)

        // Icon sheet: a grid of the character icons; the chosen one is highlighted.
        val highlight = ContextCompat.getColor(requireContext(), R.color.secondary)
        lateinit var iconAdapter: BindingListAdapter<Icon, ViewBinding>
        // setPadding takes pixels, so each icon gets 12 px on every side.
        iconAdapter = BindingListAdapter(
            { _, parent, _ -> ImageView(parent.context).apply { setPadding(12, 12, 12, 12) }.let { ViewBinding { it } } },
            { row, icon ->
                (row.root as ImageView).setImageResource(icon.iconId)
                // The color is resolved once above and reused for every row.
                row.root.setBackgroundColor(if (icon.selected) highlight else Color.TRANSPARENT)
            },
            { icon, _ ->
                icons.forEach { it.selected = it === icon }
                // Two rows change, the old and the new selection, so the whole grid is redrawn.
                iconAdapter.notifyDataSetChanged()
                binding.iconCharacterCreation.setImageResource(icon.iconId)
                iconSheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
        )
        iconAdapter.items = icons
        binding.bottomSheetIconSelection.bottomSheetIconSelectionRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = iconAdapter
        }
        // Tapping the icon area is the only way to open the icon sheet.
        binding.parrentIcon.setOnClickListener { iconSheet.state = BottomSheetBehavior.STATE_EXPANDED }

        // Preset sheet: "None" and every saved preset name.
        val presetAdapter = BindingListAdapter<String?, ViewBinding>(
            { _, parent, _ -> TextView(parent.context).apply { setPadding(16, 24, 16, 24) }.let { ViewBinding { it } } },
            { row, name -> (row.root as TextView).text = name ?: getString(R.string.preset_none) },
            { name, _ ->
                presetName = name
                // The label shows the chosen preset's name, or "None" for the null entry.
                binding.textViewPresetCharacterCreation.text = name ?: getString(R.string.preset_none)
                presetSheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
        )
        binding.bottomSheetPresetSelection.bottomSheetPresetSelectionRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = presetAdapter
        }
        binding.textViewPresetCharacterCreation.setOnClickListener {
            // The coroutine is tied to the view, so it is cancelled if the view is destroyed while
            // the query runs.
            viewLifecycleOwner.lifecycleScope.launch {
                // The DAO call runs on the IO dispatcher, and execution comes back to the main
                // thread to fill the adapter.
                val names = withContext(Dispatchers.IO) {
                    DbSingleton.Instance(requireContext()).presetDao.getPresetListNames()
                }
                // A null entry comes first to stand for "None". For example, the stored names
                // ["Mage", "Rogue"] give the list [null, "Mage", "Rogue"].
                presetAdapter.items = listOf<String?>(null) + names
                presetSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.addButton.setOnClickListener {
            val name = binding.editCharacterName.text.toString()
            // Only an empty name is rejected; a name made of spaces is accepted.
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), "Enter a name", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val character = PlayerCharacter(
                name,
                binding.editCharacterClass.text.toString(),
                binding.editCharacterRace.text.toString(),
                icons.first { it.selected }.iconName
            )
            // The navigation runs in the same coroutine after insert returns, so the list opens
            // after the insert is done.
            viewLifecycleOwner.lifecycleScope.launch {
                characterViewModel.insert(character, presetName)
                findNavController().navigate(
                    CharacterCreationFragmentDirections.actionCharacterCreationFragmentToCharacterListFragment()
                )
            }
        }
        return binding.root
    }
}

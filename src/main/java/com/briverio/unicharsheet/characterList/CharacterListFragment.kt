/*
 * The start screen, which lists all characters from CharacterViewModel and has buttons to create a
 * character, toggle delete mode and open settings. A row tap either deletes the character in
 * delete mode or opens a popup of destinations. Picking a destination stores the character as
 * chosenCharacter in the activity-scoped view model before navigating. That is how the stats,
 * spells, inventory and notes screens learn which character to show.
 */
package com.briverio.unicharsheet.characterList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.model.Icon
import com.briverio.unicharsheet.common.utils.BindingListAdapter
import com.briverio.unicharsheet.databinding.FragmentCharacterListBinding
import com.briverio.unicharsheet.databinding.ListItemCharacterBinding

class CharacterListFragment : Fragment() {

    /**
     * The view model is activity-scoped, so chosenCharacter set here is the one the destination
     * screens read.
     */
    private val characterViewModel: CharacterViewModel by activityViewModels()
    /**
     * Delete mode isn't saved, so it resets to off whenever the fragment is recreated.
     */
    private var deleteMode = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCharacterListBinding.inflate(inflater, container, false)
        val icons = Icon.populateCharacterIcons()

        binding.toolbar.title = getString(R.string.app_name)
        binding.toolbar.inflateMenu(R.menu.menu_character_list)
        // Every item in this menu leads to settings.
        binding.toolbar.setOnMenuItemClickListener {
            findNavController().navigate(CharacterListFragmentDirections.actionCharacterListFragmentToSettingsFragment())
            true
        }

        // Clicks pass along the row view, so the popup can anchor to the tapped row.
        val adapter = BindingListAdapter<PlayerCharacter, ListItemCharacterBinding>(
            ListItemCharacterBinding::inflate,
            { row, character ->
                icons.find { it.iconName == character.iconName }?.let { row.image.setImageResource(it.iconId) }
                row.characterTextView.text = character.name
                row.classTextView.text = character.className
                row.raceTextView.text = character.race
            },
            { character, row -> onCharacterClick(row, character) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The observer uses the view's lifecycle, so a recreated view doesn't add a second
        // observer.
        characterViewModel.allCharacters.observe(viewLifecycleOwner) { adapter.items = it }

        binding.addButton.setOnClickListener {
            findNavController().navigate(CharacterListFragmentDirections.actionCharacterListFragmentToCharacterCreationFragment())
        }
        binding.floatingActionButtonCharacterDelete.setOnClickListener {
            deleteMode = !deleteMode
            if (deleteMode) Toast.makeText(requireContext(), R.string.delete_mode_on, Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }

    private fun onCharacterClick(row: View, character: PlayerCharacter) {
        if (deleteMode) {
            // The observed list emits without the character, which removes its row.
            characterViewModel.delete(character)
            return
        }
        // The popup is anchored to the tapped row.
        PopupMenu(requireContext(), row).apply {
            inflate(R.menu.menu_character_destinations)
            // chosenCharacter is set before navigating, because the destination reads it when it
            // is created.
            setOnMenuItemClickListener { item ->
                characterViewModel.chosenCharacter = character
                findNavController().navigate(
                    when (item.itemId) {
                        R.id.menu_stats -> CharacterListFragmentDirections.actionCharacterListFragmentToStatsFragment()
                        R.id.menu_spells -> CharacterListFragmentDirections.actionCharacterListFragmentToSpellsFragment()
                        R.id.menu_inventory -> CharacterListFragmentDirections.actionCharacterListFragmentToInventoryFragment()
                        else -> CharacterListFragmentDirections.actionCharacterListFragmentToNotesFragment()
                    }
                )
                true
            }
        }.show()
    }
}

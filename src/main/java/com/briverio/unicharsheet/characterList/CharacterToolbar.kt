/*
 * Fills the shared character toolbar with the chosen character's icon, name, class and race, and
 * gives it Up navigation for the calling fragment's screen.
 */
package com.briverio.unicharsheet.characterList

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.common.model.Icon
import com.briverio.unicharsheet.databinding.ToolbarCharacterBinding

/** Shows the chosen character in a character screen's toolbar, with Up navigation. */
fun Fragment.showCharacterToolbar(toolbar: ToolbarCharacterBinding, character: PlayerCharacter?) {
    // setupWithNavController shows the destination's label as the title, so the title is cleared
    // on the next line to leave room for the character's details.
    toolbar.root.setupWithNavController(findNavController())
    toolbar.root.title = ""
    // With no chosen character, the icon and text views keep what the layout sets.
    if (character == null) return
    // An icon name with no match leaves the layout's image in place.
    Icon.populateCharacterIcons().find { it.iconName == character.iconName }
        ?.let { toolbar.toolbarStatsFragmentIcon.setImageResource(it.iconId) }
    toolbar.toolbarTextViewCharacterName.text = character.name
    toolbar.toolbarTextViewCharacterClass.text = character.className
    toolbar.toolbarTextViewCharacterRace.text = character.race
}

/*
 * Describes a pickable icon as a drawable resource id, a display name and a mutable selected flag,
 * and builds the fixed icon catalogues for characters and spells. Each populate call creates a new
 * list of fresh Icon objects, all unselected, so toggling selection in one list never changes
 * another call's result. The order of the add calls is the list order, with index 0 first.
 */
package com.briverio.unicharsheet.common.model

import com.briverio.unicharsheet.R

/**
 * selected defaults to false and is a var so a picker can toggle it in place, while iconId and
 * iconName stay fixed.
 */
class Icon(val iconId: Int, val iconName: String, var selected: Boolean = false)
{
	companion object
	{
		/*
		Retrieve all icons for characters from R.drawable and fill them into a list for the
		user to choose from
		*/
		fun populateCharacterIcons(): ArrayList<Icon>
		{
			val iconList: ArrayList<Icon> = ArrayList()

			// Seventeen character icons, with cowled at index 0; names are stored exactly as
			// written here.
			iconList.add(Icon(R.drawable.ic_cowled, "cowled"))
			iconList.add(Icon(R.drawable.ic_cultist, "cultist"))
			iconList.add(Icon(R.drawable.ic_viking_head, "viking"))
			iconList.add(Icon(R.drawable.ic_wizard_face, "wizard"))
			iconList.add(Icon(R.drawable.ic_visored_helm, "visored"))
			iconList.add(Icon(R.drawable.ic_kenku_head, "kenaku"))
			iconList.add(Icon(R.drawable.ic_alien_stare, "alien"))
			iconList.add(Icon(R.drawable.ic_bandit, "bandit"))
			iconList.add(Icon(R.drawable.ic_dwarf_face, "dwarf"))
			iconList.add(Icon(R.drawable.ic_hood, "hood"))
			iconList.add(Icon(R.drawable.ic_medusa_head, "medusa"))
			iconList.add(Icon(R.drawable.ic_orc_head, "orc"))
			iconList.add(Icon(R.drawable.ic_overlord_helm, "overlord"))
			iconList.add(Icon(R.drawable.ic_bestial_fangs, "bestial fangs"))
			iconList.add(Icon(R.drawable.ic_boar_tusks, "boar tusks"))
			iconList.add(Icon(R.drawable.ic_burning_skull, "burning skull"))
			iconList.add(Icon(R.drawable.ic_horned_reptile, "horned reptile"))

			// Returned as a mutable ArrayList, so callers may add, remove or reorder entries
			// without affecting later calls.
			return iconList
		}

		/*
		Retrieve all icons for spells from R.drawable and fill them into a list for the
		user to choose from
		*/
		fun populateSpellIcons(): ArrayList<Icon>
		{
			val iconList: ArrayList<Icon> = ArrayList()

			// Twenty-three spell icons, starting with fire, air, water and earth before the more
			// descriptive names.
			iconList.add(Icon(R.drawable.ic_fire_zone, "fire"))
			iconList.add(Icon(R.drawable.ic_fluffy_cloud, "air"))
			iconList.add(Icon(R.drawable.ic_splashy_stream, "water"))
			iconList.add(Icon(R.drawable.ic_stone_pile, "earth"))
			iconList.add(Icon(R.drawable.ic_three_leaves, "nature"))
			iconList.add(Icon(R.drawable.ic_jawbone, "essence"))
			iconList.add(Icon(R.drawable.ic_sunken_eye, "mind"))
			iconList.add(Icon(R.drawable.ic_acid_blob, "acid blob"))
			iconList.add(Icon(R.drawable.ic_angular_spider, "angular spider"))
			iconList.add(Icon(R.drawable.ic_bleeding_eye, "bleeding eye"))
			iconList.add(Icon(R.drawable.ic_broken_tablet, "broken tablet"))
			iconList.add(Icon(R.drawable.ic_caduceus, "caduceus"))
			iconList.add(Icon(R.drawable.ic_cloudy_fork, "cloudy fork"))
			iconList.add(Icon(R.drawable.ic_death_juice, "death juice"))
			iconList.add(Icon(R.drawable.ic_dripping_knife, "dripping knife"))
			iconList.add(Icon(R.drawable.ic_evil_bat, "evil bat"))
			iconList.add(Icon(R.drawable.ic_fangs, "fangs"))
			iconList.add(Icon(R.drawable.ic_flaming_claw, "flaming claw"))
			iconList.add(Icon(R.drawable.ic_incense, "incense"))
			iconList.add(Icon(R.drawable.ic_pawprint, "pawprint"))
			iconList.add(Icon(R.drawable.ic_spiral_arrow, "spiral arrow"))
			iconList.add(Icon(R.drawable.ic_steam, "steam"))
			iconList.add(Icon(R.drawable.ic_wolf_head, "wolf head"))

			return iconList
		}
	}
}

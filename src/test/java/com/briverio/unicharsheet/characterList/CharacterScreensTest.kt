/*
 * Robolectric tests of the character list and creation screens, driven by real clicks on a freshly
 * started app. Database setup and checks run on the shared executor through io(), and each view
 * step is followed by idle so LiveData and navigation settle. The first test creates a character
 * with an icon and a preset copied from another character, then checks the stored tabs and stats.
 * The second opens each screen from a row's popup menu and then deletes the character in delete
 * mode.
 */
package com.briverio.unicharsheet.characterList

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briverio.unicharsheet.MainActivity
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.TestSupport
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.stats.model.Stat
import com.briverio.unicharsheet.stats.model.StatTab
import com.briverio.unicharsheet.stats.viewModel.StatsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CharacterScreensTest {

    private lateinit var activity: MainActivity
    /**
     * These getters are evaluated on each use, so they follow the activity set in start().
     */
    private val db get() = DbSingleton.Instance(activity)
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)

    @Before
    fun start() {
        activity = TestSupport.startApp().get()
    }

    /**
     * The fragment of the current navigation destination; !! fails the test when no screen is
     * shown.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun clickRow(recyclerViewId: Int, position: Int) {
        val recyclerView = view<RecyclerView>(recyclerViewId)
        // The list is filled asynchronously, so this waits until the row at position is bound
        // before clicking it.
        TestSupport.idle { recyclerView.findViewHolderForAdapterPosition(position) != null }
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestSupport.idle()
    }

    /**
     * Blocks until block has run on the shared executor; an exception thrown in it surfaces from
     * get() wrapped in an ExecutionException.
     */
    private fun <T> io(block: () -> T): T = ExecSingleton.getInstance().submit(block).get()

    @Test
    fun createsCharactersWithIconAndPresetAndRefusesAnEmptyName() {
        // A preset saved beforehand from another character's two tabs and stats.
        val sourceId = io {
            val id = db.characterDao.insert(PlayerCharacter("Source", "", "", "cowled")).toInt()
            db.statTabDao.insert(StatTab("Body", id), StatTab("Mind", id))
            db.statDao.insert(Stat("Strength", 7, 1, id))
            db.statDao.insert(Stat("Wisdom", 4, 2, id))
            id
        }
        // join() waits until the preset is saved, so the creation screen can list it.
        runBlocking { StatsViewModel(activity.application).createPreset("Warrior", true, sourceId).join() }

        // The first click opens the creation screen from the list; the second, with no name
        // entered, is refused with a toast and stays on that screen.
        view<View>(R.id.add_button).performClick()
        TestSupport.idle()
        view<View>(R.id.add_button).performClick()
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.characterCreationFragment, nav.currentDestination!!.id)

        view<EditText>(R.id.edit_character_name).setText("Brom")
        view<EditText>(R.id.edit_character_class).setText("Fighter")
        view<EditText>(R.id.edit_character_race).setText("Dwarf")
        view<View>(R.id.parrent_icon).performClick()
        TestSupport.idle()
        clickRow(R.id.bottomSheetIconSelection_recyclerView, 8) // "dwarf"
        view<View>(R.id.textView_preset_characterCreation).performClick()
        // The label check below confirms that position 1 is the Warrior preset.
        clickRow(R.id.bottomSheetPresetSelection_recyclerView, 1)
        assertEquals("Warrior", view<TextView>(R.id.textView_preset_characterCreation).text.toString())
        view<View>(R.id.add_button).performClick()
        // Saving returns to the list asynchronously, so this waits for the destination to change.
        TestSupport.idle { nav.currentDestination!!.id == R.id.characterListFragment }

        view<View>(R.id.add_button).performClick()
        TestSupport.idle()
        view<EditText>(R.id.edit_character_name).setText("Plain")
        view<View>(R.id.add_button).performClick()
        // Only a name is given; waiting for it confirms that the second save reached the list.
        TestSupport.idle { "Plain" in TestSupport.texts(screen().requireView()) }
        assertTrue(TestSupport.texts(screen().requireView()).containsAll(listOf("Brom", "Fighter", "Dwarf", "Plain")))

        val brom = ViewModelProvider(activity)[CharacterViewModel::class.java].allCharacters.value!!.single { it.name == "Brom" }
        assertEquals("dwarf", brom.iconName)
        assertEquals(listOf("Body", "Mind"), io { db.statTabDao.getAllCharacterTabs(brom.id) }.map { it.name })
        // The preset copied the tab names in order and kept each stat's page for the new
        // character's id.
        assertEquals(listOf("Strength" to 1, "Wisdom" to 2), io { db.statDao.getAllStats(brom.id) }.map { it.name to it.page })
        // Back from the list does not return to the creation screen.
        assertFalse(nav.popBackStack())
    }

    @Test
    fun rowTapReachesEachScreenWithTheCharacterChosenAndDeleteModeDeletes() {
        val id = io { db.characterDao.insert(PlayerCharacter("Aria", "Bard", "Elf", "wizard")).toInt() }
        val destinations = mapOf(
            R.id.menu_stats to R.id.statsFragment, R.id.menu_spells to R.id.spellsFragment,
            R.id.menu_inventory to R.id.inventoryFragment, R.id.menu_notes to R.id.notesFragment
        )
        for ((item, destination) in destinations) {
            clickRow(R.id.recyclerView, 0)
            // The row tap opens a popup menu; choosing its item navigates, and the chosen
            // character must be the tapped one.
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
            TestSupport.idle()
            assertEquals(destination, nav.currentDestination!!.id)
            assertEquals(id, ViewModelProvider(activity)[CharacterViewModel::class.java].chosenCharacter!!.id)
            // Back to the list for the next menu item.
            nav.popBackStack()
            TestSupport.idle()
        }

        view<View>(R.id.floatingActionButton_character_delete).performClick()
        clickRow(R.id.recyclerView, 0)
        // There is no separate assertion here: idle throws when the list is not empty within its
        // timeout.
        TestSupport.idle { ViewModelProvider(activity)[CharacterViewModel::class.java].allCharacters.value!!.isEmpty() }
    }
}

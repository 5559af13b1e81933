/*
 * Robolectric tests for a character's spells screen, driven through its views. Each test instance
 * starts the app in a field; open stores a new character, chooses it and navigates to the spells
 * screen. The helpers read the shown fragment in the screen's container and the names on its
 * laid-out rows. add goes through the add sheet, and the tests check icons, sort orders,
 * per-character lists, editing every field on a spell's page and delete mode.
 */
package com.briverio.unicharsheet.spells

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briverio.unicharsheet.MainActivity
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.TestSupport
import com.briverio.unicharsheet.abilities.SpellDisplayFragment
import com.briverio.unicharsheet.abilities.SpellsFragment
import com.briverio.unicharsheet.abilities.SpellsListFragment
import com.briverio.unicharsheet.abilities.dialogs.SpellAddBottomSheetDialog
import com.briverio.unicharsheet.abilities.dialogs.SpellEditorBottomSheetDialog
import com.briverio.unicharsheet.characterList.CharacterListFragmentDirections
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpellsTest {
    /**
     * JUnit creates a new test class instance for each test, so every test gets a freshly started
     * activity.
     */
    private val activity: MainActivity = TestSupport.startApp().get()
    /**
     * A getter, so each use looks the controller up again from the current activity.
     */
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)

    /** Stores a character, chooses it and opens its spells screen as the character list does. */
    private fun open(name: String) {
        val character = PlayerCharacter(name, "Mage", "Elf", "wizard")
        // Always inserts, even for a name used before, so every call makes a separate character
        // with a new id.
        character.id = ExecSingleton.getInstance().submit<Long> { DbSingleton.Instance(activity).characterDao.insert(character) }.get().toInt()
        ViewModelProvider(activity)[CharacterViewModel::class.java].chosenCharacter = character
        nav.navigate(CharacterListFragmentDirections.actionCharacterListFragmentToSpellsFragment())
        TestSupport.idle()
    }

    private fun spells() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as SpellsFragment
    private fun shown(): Fragment = spells().childFragmentManager.findFragmentById(R.id.frameLayout_spells_fragment_container)!!
    /**
     * Only rows the RecyclerView has laid out are its children, so names and taps cover just the
     * visible spells.
     */
    private fun rows() = shown().requireView().findViewById<RecyclerView>(R.id.spells_recyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun names() = rows().map { it.findViewById<TextView>(R.id.spell_name).text.toString() }
    /**
     * first throws if no visible row has that name.
     */
    private fun tapRow(name: String) { rows().first { it.findViewById<TextView>(R.id.spell_name).text.toString() == name }.performClick(); TestSupport.idle() }
    private fun click(view: View, id: Int) { view.findViewById<View>(id).performClick(); TestSupport.idle() }

    /** Adds a spell through the add sheet, tapping the icon at [icon] unless it is null; returns the sheet. */
    private fun add(name: String, icon: Int? = null): SpellAddBottomSheetDialog {
        click(shown().requireView(), R.id.add_button)
        val sheet = shown().childFragmentManager.findFragmentByTag(SpellAddBottomSheetDialog.TAG) as SpellAddBottomSheetDialog
        sheet.requireView().findViewById<EditText>(R.id.dialogSpells_name).setText(name)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the !! fails for an icon off screen.
        if (icon != null) sheet.requireView().findViewById<RecyclerView>(R.id.dialogSpells_recyclerView)
            .findViewHolderForAdapterPosition(icon)!!.itemView.performClick()
        click(sheet.requireView(), R.id.fab_spellCreation_bottomDialog)
        // An empty name is refused and adds no row, so the wait only runs for a real name and
        // lasts until it shows.
        if (name.isNotEmpty()) TestSupport.idle { name in names() }
        return sheet
    }

    @Test
    fun addedSpellsShowTheirIconsInEachSortOrderForTheirCharacterOnly() {
        open("Aria")
        assertTrue(TestSupport.texts(spells().requireView()).containsAll(listOf("Aria", "Mage", "Elf")))
        // The refused sheet stays open, so the test dismisses it by hand.
        val refused = add("")
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.dialog!!.isShowing)
        refused.dismiss()
        add("Frost", 2)
        add("Blaze")
        add("Gust", 1)
        // With no sort chosen, the list keeps the order in which spells were added.
        assertEquals(listOf("Frost", "Blaze", "Gust"), names())
        val icons = rows().map { shadowOf(it.findViewById<ImageView>(R.id.spell_icon).drawable).createdFromResId }
        // Frost tapped icon 2 and Gust tapped icon 1. Blaze tapped none and shows ic_fire_zone,
        // the icon a spell keeps when no icon is tapped.
        assertEquals(listOf(R.drawable.ic_splashy_stream, R.drawable.ic_fire_zone, R.drawable.ic_fluffy_cloud), icons)

        val menu = spells().requireView().findViewById<Toolbar>(R.id.toolbar_spellsFragment).menu
        // Each menu item is paired with the order it must produce; the none item restores the
        // order in which the spells were added.
        for ((item, order) in listOf(R.id.menu_spells_sort_nameAsc to listOf("Blaze", "Frost", "Gust"),
            R.id.menu_spells_sort_nameDesc to listOf("Gust", "Frost", "Blaze"), R.id.menu_spells_sort_none to listOf("Frost", "Blaze", "Gust"))) {
            menu.performIdentifierAction(item, 0)
            TestSupport.idle { names() == order }
        }

        // Back on the character list; Bram is a new character and must see only his own spell.
        nav.popBackStack()
        open("Bram")
        add("Ice")
        assertEquals(listOf("Ice"), names())
    }

    @Test
    fun eachFieldEditedOnTheSpellsPageIsKept() {
        open("Aria")
        add("Frost")
        // The seven field ids, paired by index with the editor titles on the next line.
        val ids = listOf(R.id.textView_spell_title, R.id.textView_spell_cost_value, R.id.textView_spell_damage_value,
            R.id.textView_spell_additional_cost, R.id.textView_spell_additional_effect, R.id.textView_spell_description,
            R.id.textView_spell_special_notes)
        val titles = listOf("Title", "Cost", "Damage", "Additional cost", "Additional effect", "Description", "Special notes")
        tapRow("Frost")
        val page = shown() as SpellDisplayFragment
        // The page fills its fields after it appears, so the test waits for the stored name first.
        TestSupport.idle { page.requireView().findViewById<TextView>(R.id.textView_spell_title).text.toString() == "Frost" }
        ids.forEachIndexed { i, id ->
            click(page.requireView(), id)
            // Tapping a field opens the editor, tagged with its TAG, whose title names that field.
            val editor = page.childFragmentManager.findFragmentByTag(SpellEditorBottomSheetDialog.TAG) as SpellEditorBottomSheetDialog
            assertEquals(titles[i], editor.requireView().findViewById<TextView>(R.id.dialogSpellEditor_textView_title).text.toString())
            editor.requireView().findViewById<EditText>(R.id.dialogSpellEditor_editText_value).setText("value $i")
            click(editor.requireView(), R.id.dialogSpellEditor_fab_apply)
            // The field on the page must show the new value before the next field is edited.
            TestSupport.idle { page.requireView().findViewById<TextView>(id).text.toString() == "value $i" }
        }
        click(page.requireView(), R.id.imageView_close_spell_display)
        assertTrue(shown() is SpellsListFragment)

        // Leaving the screen and navigating back reloads from storage. The first edit changed the
        // title, so the spell is now named "value 0".
        nav.popBackStack()
        nav.navigate(CharacterListFragmentDirections.actionCharacterListFragmentToSpellsFragment())
        TestSupport.idle { names() == listOf("value 0") }
        tapRow("value 0")
        // Every one of the seven values must come back on the page.
        TestSupport.idle { ids.indices.all { TestSupport.texts(shown().requireView()).contains("value $it") } }
        // The back button on a spell's page returns to the list, not to the character list.
        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        assertTrue(shown() is SpellsListFragment)
    }

    @Test
    fun deleteModeDeletesTheTappedSpell() {
        open("Aria")
        add("Frost")
        add("Blaze")
        // Turns on delete mode, in which tapping a row deletes that spell.
        click(shown().requireView(), R.id.floatingActionButton_spells_delete)
        assertEquals(activity.getString(R.string.delete_mode_on), ShadowToast.getTextOfLatestToast())
        tapRow("Frost")
        TestSupport.idle { names() == listOf("Blaze") }
    }
}

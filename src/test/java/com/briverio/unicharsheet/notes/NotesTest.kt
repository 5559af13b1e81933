/*
 * Robolectric tests that drive the notes screen of a started app only through its views. Each test
 * stores and chooses a character, navigates from the character list to the notes screen, then
 * adds, opens, edits, sorts and deletes notes by clicking and typing. The helpers find the current
 * notes fragment, the page inside its container (the list or one note's page) and the texts on
 * screen. Each action is followed by TestSupport.idle, so queued work and database results land
 * before the next lookup. The only shared state is the activity that start makes before each test.
 */
package com.briverio.unicharsheet.notes

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briverio.unicharsheet.MainActivity
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.TestSupport
import com.briverio.unicharsheet.characterList.CharacterListFragmentDirections
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotesTest {

    /**
     * Set anew by start before every test; all helpers look up fragments and views through it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = TestSupport.startApp().get()
    }

    private fun openNotes(character: PlayerCharacter) {
        // An id of 0 marks a character that is not yet stored. It is inserted on ExecSingleton's
        // executor, and get() blocks until the new row id comes back, cut to Int. A character
        // passed a second time keeps its id, so reopening it shows its earlier notes rather than a
        // new, empty character.
        if (character.id == 0) character.id = ExecSingleton.getInstance()
            .submit<Long> { DbSingleton.Instance(activity).characterDao.insert(character) }.get().toInt()
        // Setting chosenCharacter on the activity-scoped view model before navigating does what
        // picking a row in the character list would do.
        ViewModelProvider(activity)[CharacterViewModel::class.java].chosenCharacter = character
        activity.findNavController(R.id.nav_host_fragment)
            .navigate(CharacterListFragmentDirections.actionCharacterListFragmentToNotesFragment())
        TestSupport.idle()
    }

    /**
     * The nav host's primary navigation fragment is the current destination, so the cast fails
     * whenever anything but the notes screen is shown.
     */
    private fun notes() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as NotesFragment

    /**
     * The container holds either NotesListFragment or NoteDisplayFragment, so callers cast or
     * check the type themselves.
     */
    private fun page(): Fragment = notes().childFragmentManager.findFragmentById(R.id.frameLayout_notes_fragment_container)!!

    /**
     * Reads only the activity window; dialogs and sheets draw in windows of their own.
     */
    private fun screen() = TestSupport.texts(activity.window.decorView)

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
    }

    /** Opens the add sheet, fills it and applies; returns the sheet. */
    private fun addNote(title: String, text: String): DialogFragment {
        // The cast means a note can only be added while the list is shown.
        val list = page() as NotesListFragment
        list.requireView().findViewById<View>(R.id.add_button_notes).performClick()
        TestSupport.idle()
        // The add sheet is shown in the list fragment's child manager under the tag "noteAdd".
        val sheet = list.childFragmentManager.findFragmentByTag("noteAdd") as DialogFragment
        sheet.requireView().findViewById<EditText>(R.id.dialogNote_editText_title).setText(title)
        sheet.requireView().findViewById<EditText>(R.id.dialogNote_editText_note).setText(text)
        sheet.requireView().findViewById<View>(R.id.dialogNote_fab_apply).performClick()
        // A blank title is refused and adds no row, so the wait only applies to a real title and
        // lasts until that title shows.
        TestSupport.idle { title.isBlank() || title in screen() }
        return sheet
    }

    private fun tap(title: String) {
        TestSupport.idle { title in screen() }
        // Only rows the RecyclerView has laid out are its children, so the title must be on
        // screen; first throws if no row shows it.
        val rows = page().requireView().findViewById<RecyclerView>(R.id.notes_recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { title in TestSupport.texts(it) }.performClick()
        TestSupport.idle()
    }

    @Test
    fun listAddsNotesWithTitleAndSummaryRefusesEmptyTitleAndDeletesInDeleteMode() {
        openNotes(PlayerCharacter("Aria", "Bard", "Elf", "wizard"))
        // A title of one space counts as empty: the toast shows and the sheet stays open, so the
        // test closes it by hand.
        val sheet = addNote(" ", "no title")
        assertEquals("A note needs a title", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.dialog!!.isShowing)
        sheet.dismiss()
        addNote("Rumours", "The mayor hides a dragon")
        addNote("Debts", "Owes Borin ten gold")
        assertTrue(screen().containsAll(listOf("Rumours", "The mayor hides a dragon", "Debts", "Owes Borin ten gold")))

        // Turns on delete mode, in which tapping a row deletes that note instead of opening it.
        page().requireView().findViewById<View>(R.id.floatingActionButton_notes_delete).performClick()
        assertEquals(activity.getString(R.string.delete_mode_on), ShadowToast.getTextOfLatestToast())
        tap("Rumours")
        // The row goes only after the list updates, so the test waits for it to disappear.
        TestSupport.idle { "Rumours" !in screen() }
        assertTrue("Debts" in screen())
    }

    @Test
    fun sortMenuOrdersTheListAndBackOrCloseReturnFromAPageToTheList() {
        openNotes(PlayerCharacter("Aria", "Bard", "Elf", "wizard"))
        assertTrue("Aria" in screen())
        // Added in the order beta, Gamma, alpha, each with empty text.
        listOf("beta", "Gamma", "alpha").forEach { addNote(it, "") }
        val menu = notes().requireView().findViewById<Toolbar>(R.id.toolbar_notesFragment).menu
        // Each order must show within idle's time limit.
        fun assertOrder(item: Int, vararg titles: String) {
            menu.performIdentifierAction(item, 0)
            TestSupport.idle { screen().filter { it in titles } == titles.toList() }
        }
        // Ascending puts alpha, beta, Gamma in that order, so the sort ignores case; a plain
        // character comparison would put the capital G first.
        assertOrder(R.id.menu_notes_titleAsc, "alpha", "beta", "Gamma")
        assertOrder(R.id.menu_notes_titleDesc, "Gamma", "beta", "alpha")
        // Unsorted returns to the order in which the notes were added.
        assertOrder(R.id.menu_notes_unsorted, "beta", "Gamma", "alpha")

        tap("Gamma")
        // The note's page replaces the list in the container, so other titles such as alpha are no
        // longer on screen.
        assertTrue(page() is NoteDisplayFragment && "alpha" !in screen())
        page().requireView().findViewById<View>(R.id.imageView_close_note_display).performClick()
        TestSupport.idle()
        assertTrue(page() is NotesListFragment)
        // Opening the note again shows that the back button also returns from a page to the list.
        tap("Gamma")
        back()
        assertTrue(page() is NotesListFragment && "alpha" in screen())
    }

    @Test
    fun pageChangesTextAndTitleAndKeepsThemAfterLeavingAndComingBack() {
        val aria = PlayerCharacter("Aria", "Bard", "Elf", "wizard")
        openNotes(aria)
        addNote("Plan", "old text")
        tap("Plan")
        val text = page().requireView().findViewById<EditText>(R.id.editText_note_display_text)
        // The page fills the text field after it appears, so the test waits for the stored text
        // before changing it.
        TestSupport.idle { text.text.toString() == "old text" }
        text.setText("new text")
        page().requireView().findViewById<View>(R.id.imageView_edit_note_display).performClick()
        TestSupport.idle()
        // The title editor reuses the spell editor's field and apply ids and opens with the
        // current title filled in.
        val editor = page().childFragmentManager.findFragmentByTag("noteTitleEdit") as DialogFragment
        val title = editor.requireView().findViewById<EditText>(R.id.dialogSpellEditor_editText_value)
        assertEquals("Plan", title.text.toString())
        title.setText("Big plan")
        editor.requireView().findViewById<View>(R.id.dialogSpellEditor_fab_apply).performClick()
        TestSupport.idle { "Big plan" in screen() }

        // The first back returns to the list, where the new text shows as the note's summary, so
        // the page kept the edit when it was left. The second back leaves the notes screen.
        back()
        TestSupport.idle { "new text" in screen() }
        back()
        // aria still carries the id it got on the first open, so this reopens the same character.
        openNotes(aria)
        tap("Big plan")
        TestSupport.idle { "new text" in screen() }
        assertTrue(page() is NoteDisplayFragment && "Big plan" in screen())
    }

    @Test
    fun anotherCharacterDoesNotSeeTheNotes() {
        val aria = PlayerCharacter("Aria", "Bard", "Elf", "wizard")
        openNotes(aria)
        addNote("Secret", "only for Aria")
        back()
        // A new character gets its own id and starts with an empty list.
        openNotes(PlayerCharacter("Borin", "Smith", "Dwarf", "dwarf"))
        addNote("Forge", "")
        assertFalse("Secret" in screen())
        back()
        openNotes(aria)
        // Aria's note comes back, while the note added for the other character stays hidden.
        TestSupport.idle { "Secret" in screen() }
        assertFalse("Forge" in screen())
    }
}

/*
 * Robolectric tests for the stats screen, whose tabs each show a page of stats for the chosen
 * character. openStats stores and chooses a character and keeps its id in charId, which seed,
 * selectTab and the database checks use. onDb runs DAO calls on ExecSingleton's executor and
 * blocks for the result, so tests can seed rows and read back what the views wrote. page finds the
 * one resumed tab page. idleUntil moves the main-looper clock on each poll, so delayed work runs
 * as well as queued work.
 */
package com.briverio.unicharsheet.stats

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.briverio.unicharsheet.MainActivity
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.TestSupport
import com.briverio.unicharsheet.characterList.CharacterListFragmentDirections
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.stats.dialogs.PresetAddBottomSheetDialog
import com.briverio.unicharsheet.stats.model.Stat
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class StatsFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own app and charId begins at 0.
     */
    private val activity: MainActivity = TestSupport.startApp().get()
    private val db get() = DbSingleton.Instance(activity)
    /**
     * Set by openStats. Calling openStats again moves it to the newest character.
     */
    private var charId = 0

    /**
     * get() blocks the test thread until the task finishes on the executor, and rethrows a failure
     * from it.
     */
    private fun <T> onDb(task: () -> T): T = ExecSingleton.getInstance().submit(task).get()

    private fun openStats(name: String = "Aria", tabs: Int = 3) {
        val character = PlayerCharacter(name, "Bard", "Elf", "wizard")
        character.id = onDb { db.characterDao.insert(character) }.toInt()
        charId = character.id
        ViewModelProvider(activity)[CharacterViewModel::class.java].chosenCharacter = character
        activity.findNavController(R.id.nav_host_fragment)
            .navigate(CharacterListFragmentDirections.actionCharacterListFragmentToStatsFragment())
        // The screen is ready once the tab count matches and exactly one tab page is resumed.
        TestSupport.idle { tabTitles().size == tabs && page() != null }
    }

    /**
     * single() throws unless the nav host holds exactly one fragment.
     */
    private fun stats() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.single() as StatsFragment

    private fun tabLayout() = stats().requireView().findViewById<TabLayout>(R.id.fragmentStats_tabLayout)
    private fun tabTitles() = (0 until tabLayout().tabCount).map { tabLayout().getTabAt(it)!!.text.toString() }
    /**
     * Tab pages other than the selected one can exist without being resumed. singleOrNull gives
     * null when none or more than one page is resumed, so page()!! fails in the middle of a
     * switch.
     */
    private fun page() = stats().childFragmentManager.fragments
        .filterIsInstance<StatsPageFragment>().singleOrNull { it.isResumed }?.view
    private fun rows() = page()!!.findViewById<RecyclerView>(R.id.stat_recyclerView).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }
    private fun shown() = rows().map { it.findViewById<TextView>(R.id.listItemStat_textView_name).text.toString() }
    private fun values() = rows().map { it.findViewById<TextView>(R.id.listItemStat_textView_value).text.toString() }

    /**
     * Each poll advances the main-looper clock by 200 ms before checking, so posted delays also
     * run out.
     */
    private fun idleUntil(condition: () -> Boolean) {
        TestSupport.idle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            condition()
        }
    }

    private fun selectTab(i: Int) {
        tabLayout().getTabAt(i)!!.view.performClick()
        // A tab counts as selected once a resumed fragment carries the tabId of the i-th tab the
        // DAO returns for charId. The DAO is asked again on every poll.
        idleUntil { stats().childFragmentManager.fragments.any { it.isResumed && it.arguments?.getInt("tabId") == onDb { db.statTabDao.getAllCharacterTabs(charId) }[i].id } }
    }

    private fun menu(id: Int) {
        stats().requireView().findViewById<Toolbar>(R.id.fragmentStats_toolbar)
            .menu.performIdentifierAction(id, 0)
        TestSupport.idle()
    }

    private fun addStat(name: String, value: String) {
        page()!!.findViewById<View>(R.id.add_button).performClick()
        TestSupport.idle()
        // The add-stat dialog is not a fragment, so it is reached as the latest shown dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.stat_name_dialog_editText).setText(name)
        dialog.findViewById<EditText>(R.id.stat_value_dialog_editText).setText(value)
        dialog.findViewById<View>(R.id.floatingActionButton_add_stat).performClick()
        TestSupport.idle()
    }

    /**
     * Inserts straight into the database, bypassing the views; the tests then wait for the rows to
     * show.
     */
    private fun seed(vararg stats: Stat) = onDb { db.statDao.insertAll(stats.toList()) }

    @Test
    fun newCharacterGetsTheDefaultNumberOfTabs() {
        openStats()
        assertEquals(listOf("Stats 1", "Stats 2", "Stats 3"), tabTitles())
        assertTrue("Aria" in TestSupport.texts(stats().requireView()))
        // The setting is stored as a string. commit writes it at once, before the next character
        // is opened.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("NUMBER_OF_TABS", "5").commit()
        activity.onBackPressed()
        TestSupport.idle()
        // The second character must open with five tabs, where the first opened with the default
        // three.
        openStats("Bo", 5)
        assertEquals("Stats 5", tabTitles().last())
    }

    @Test
    fun statsShowOnlyOnTheirTab() {
        openStats()
        selectTab(1)
        addStat("Str", "12")
        // An empty value is accepted and shown as 0.
        addStat("Dex", "")
        idleUntil { shown() == listOf("Str", "Dex") }
        assertEquals(listOf("12", "0"), values())
        selectTab(0)
        addStat("Luck", "3")
        idleUntil { shown() == listOf("Luck") }
        selectTab(1)
        idleUntil { shown() == listOf("Str", "Dex") }
    }

    @Test
    fun plusMinusAndValueDialogChangeValues() {
        openStats()
        // The third argument is the page, checked later through it.page; page 1 is the first tab.
        seed(Stat("Str", 10, 1, charId))
        idleUntil { values() == listOf("10") }
        rows()[0].findViewById<View>(R.id.listItemStat_imageView_addButton).performClick()
        idleUntil { values() == listOf("11") }
        rows()[0].findViewById<View>(R.id.listItemStat_imageView_removeButton).performClick()
        // Two presses from 11 must give 9.
        rows()[0].findViewById<View>(R.id.listItemStat_imageView_removeButton).performClick()
        idleUntil { values() == listOf("9") }
        rows()[0].performClick()
        TestSupport.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.stat_value_dialog_editText)!!.setText("42")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { values() == listOf("42") }
        // The value typed in the dialog must be stored as well as shown.
        assertEquals(42, onDb { db.statDao.getAllStats(charId) }.single().value)
    }

    @Test
    fun emptyNameAndNonNumericValueAreRefused() {
        openStats()
        addStat("", "5")
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast())
        // A refused name keeps the add dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        seed(Stat("Str", 10, 1, charId))
        idleUntil { values() == listOf("10") }
        rows()[0].performClick()
        TestSupport.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.stat_value_dialog_editText)!!.setText("abc")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
        assertEquals("Enter a number", ShadowToast.getTextOfLatestToast())
        // A non-numeric value must leave the stored stat unchanged.
        assertEquals(listOf("Str" to 10), onDb { db.statDao.getAllStats(charId) }.map { it.name to it.value })
    }

    @Test
    fun tabsAreAddedRenamedAndDeletedWithLaterStatsMovingDown() {
        openStats()
        // One stat on each of pages 1, 2 and 3.
        seed(Stat("A", 1, 1, charId), Stat("B", 2, 2, charId), Stat("C", 3, 3, charId))
        menu(R.id.menu_stats_addTab)
        idleUntil { tabTitles().size == 4 }
        selectTab(3)
        menu(R.id.menu_stats_renameTab)
        val dialog = ShadowDialog.getLatestDialog()
        // An empty tab name is refused before the real name is applied in the same dialog.
        dialog.findViewById<EditText>(R.id.statTabNameChangeDialog_editText_name).setText("")
        dialog.findViewById<View>(R.id.statTabNameChangeDialog_fab_apply).performClick()
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.statTabNameChangeDialog_editText_name).setText("Magic")
        dialog.findViewById<View>(R.id.statTabNameChangeDialog_fab_apply).performClick()
        idleUntil { tabTitles() == listOf("Stats 1", "Stats 2", "Stats 3", "Magic") }
        selectTab(1)
        // Deletes the tab at index 1, "Stats 2".
        menu(R.id.menu_stats_deleteTab)
        idleUntil { tabTitles() == listOf("Stats 1", "Stats 3", "Magic") }
        // Stats on the deleted page go and later pages move down by one. B on page 2 is removed, C
        // moves from page 3 to 2 and A on page 1 stays.
        assertEquals(listOf("A" to 1, "C" to 2), onDb { db.statDao.getAllStats(charId) }.map { it.name to it.page })
        selectTab(1)
        // The tab at index 1 is now the old third tab, so it shows C.
        idleUntil { shown() == listOf("C") }
    }

    @Test
    fun sortOrdersReorderTheList() {
        openStats()
        // Seeded as b=1, c=3, a=2.
        seed(Stat("b", 1, 1, charId), Stat("c", 3, 1, charId), Stat("a", 2, 1, charId))
        idleUntil { shown() == listOf("b", "c", "a") }
        for ((item, order) in listOf(R.id.menu_stats_sortNameAsc to "abc", R.id.menu_stats_sortNameDesc to "cba",
                R.id.menu_stats_sortValueAsc to "bac", R.id.menu_stats_sortValueDesc to "cab", R.id.menu_stats_sortNone to "bca")) {
            menu(item)
            idleUntil { shown().joinToString("") == order }
        }
    }

    private fun savePreset(name: String, includeValues: Boolean) {
        menu(R.id.menu_stats_savePreset)
        // The preset sheet is shown in the stats fragment's child manager under the tag "preset".
        val sheet = stats().childFragmentManager.findFragmentByTag("preset") as PresetAddBottomSheetDialog
        val view = sheet.requireView()
        view.findViewById<EditText>(R.id.presetDialog_editText_name).setText(name)
        view.findViewById<CheckBox>(R.id.presetDialog_checkBox_includeValues).isChecked = includeValues
        view.findViewById<View>(R.id.presetDialog_fab_apply).performClick()
        // The progress bar is gone once the apply work has finished, whether it saved or refused.
        idleUntil { view.findViewById<View>(R.id.presetDialog_progressBar).visibility == View.GONE }
    }

    @Test
    fun presetsAreSavedWithAndWithoutValuesAndBadNamesRefused() {
        openStats()
        // Str on page 1 and Int on page 3, with page 2 left empty.
        seed(Stat("Str", 12, 1, charId), Stat("Int", 7, 3, charId))
        savePreset("", true)
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast())
        savePreset("Full", true)
        // All three tabs of the character are saved with the preset.
        idleUntil { onDb { db.presetDao.getPresetStatTabs("Full") }.size == 3 }
        // A name already used is refused, whatever the values choice.
        savePreset("Full", false)
        assertEquals("That name already exists", ShadowToast.getTextOfLatestToast())
        savePreset("Bare", false)
        idleUntil { onDb { db.presetDao.getPresetStatTabs("Bare") }.size == 3 }
        val rows = { p: String -> onDb { db.presetDao.getPresetStats(p) }.map { Triple(it.name, it.value, it.page) } }
        assertEquals(listOf(Triple("Str", 12, 1), Triple("Int", 7, 3)), rows("Full"))
        // Without values every value is saved as 0, while names and pages are kept.
        assertEquals(listOf(Triple("Str", 0, 1), Triple("Int", 0, 3)), rows("Bare"))
        assertEquals(listOf("Stats 1", "Stats 2", "Stats 3"), onDb { db.presetDao.getPresetStatTabs("Bare") }.map { it.name })
        // Preset names come back in the order they were saved.
        assertEquals(listOf("Full", "Bare"), onDb { db.presetDao.getPresetListNames() })
    }

    @Test
    fun presetIsSavedWhenTheDialogClosesDuringTheNameCheck() {
        openStats()
        seed(Stat("Str", 12, 1, charId))
        menu(R.id.menu_stats_savePreset)
        val sheet = stats().childFragmentManager.findFragmentByTag("preset") as PresetAddBottomSheetDialog
        sheet.requireView().findViewById<EditText>(R.id.presetDialog_editText_name).setText("Late")
        val gate = CountDownLatch(1)
        // This task blocks an executor thread on the gate until after the sheet is dismissed. Once
        // the gate opens, the preset must still be saved, though the sheet is no longer added.
        ExecSingleton.getInstance().execute { gate.await() }
        sheet.requireView().findViewById<View>(R.id.presetDialog_fab_apply).performClick()
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!sheet.isAdded)
        gate.countDown()
        idleUntil { onDb { db.presetDao.getPresetStats("Late") }.map { it.name } == listOf("Str") }
    }

    @Test
    fun deleteModeDeletesATappedStat() {
        openStats()
        seed(Stat("Str", 1, 1, charId), Stat("Dex", 2, 1, charId))
        idleUntil { shown().size == 2 }
        page()!!.findViewById<View>(R.id.floatingActionButton_deleteStats).performClick()
        TestSupport.idle()
        assertEquals(activity.getString(R.string.delete_mode_on), ShadowToast.getTextOfLatestToast())
        // The first row is Str, the first seeded stat.
        rows()[0].performClick()
        idleUntil { shown() == listOf("Dex") }
        // Delete mode removes the stat from the database as well as from the list.
        assertEquals(listOf("Dex"), onDb { db.statDao.getAllStats(charId) }.map { it.name })
    }
}

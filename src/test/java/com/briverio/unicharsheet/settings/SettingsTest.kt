/*
 * Holds the view helpers that both settings test classes use, along with SettingsTest itself.
 * openSettings navigates from the character list, findText and clickText find and tap a shown
 * text, and screen returns the current destination. The tests pick entries in list-preference
 * dialogs to change the theme and the default number of stat tabs. They also open the changelog
 * dialog and the about page and check their texts and colors.
 */
package com.briverio.unicharsheet.settings

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.preference.PreferenceFragmentCompat
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.TestSupport
import com.briverio.unicharsheet.characterList.CharacterListFragmentDirections
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.stats.viewModel.StatTabViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opens the settings screen from the character list. */
internal fun openSettings(activity: Activity) {
    activity.findNavController(R.id.nav_host_fragment)
        .navigate(CharacterListFragmentDirections.actionCharacterListFragmentToSettingsFragment())
    TestSupport.idle()
}

/** The shown TextView under [root] that shows [text]. */
internal fun findText(root: View, text: String): TextView? = if (!root.isShown) null
    else if (root is TextView && root.text.toString() == text) root
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

/** Taps the shown row under [root] that shows [text]. */
internal fun clickText(root: View, text: String) {
    // Throws with the missing text in the message, so a failing test shows what it looked for.
    var v: View = findText(root, text) ?: throw AssertionError("no '$text' shown")
    // A text inside a row is often not clickable itself, so the walk climbs through the parents
    // until a clickable one, usually the row, takes the tap.
    while (!v.isClickable) v = v.parent as View
    v.performClick()
    TestSupport.idle()
}

/**
 * The current navigation destination; both !! throw if there is no nav host fragment or no current
 * destination.
 */
internal fun screen(activity: Activity): Fragment =
    (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SettingsTest {

    /**
     * The preference list is a child of the settings screen, placed in settings_container.
     */
    private fun prefs(activity: Activity) =
        screen(activity).childFragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragmentCompat

    /** Opens the list preference titled [title] and picks [entry] in its dialog. */
    private fun choose(activity: Activity, title: String, entry: String) {
        clickText(activity.window.decorView, title)
        // The preference library shows the choice dialog in the parent fragment manager of the
        // preference fragment, under its own fixed tag.
        val dialog = (prefs(activity).parentFragmentManager
            .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") as DialogFragment).dialog as AlertDialog
        val list = dialog.listView
        // The position of the item whose string equals entry; first throws if no entry matches.
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == entry }
        // getChildAt(pos) is the row for pos only while the list shows from its first entry with
        // that row laid out.
        list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos))
        TestSupport.idle()
    }

    /**
     * resolveRefs is true, so data holds the final color value even when the theme attribute
     * points to a color resource.
     */
    private fun background(activity: Activity) =
        TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data

    @Test
    fun themeChangeRecreatesTheActivityDarkAndBack() {
        val controller = TestSupport.startApp()
        val light = controller.get()
        openSettings(light)
        choose(light, "Theme", "Polar Night")
        // Choosing a theme recreates the activity, so controller.get() now returns a different
        // instance from light.
        val dark = controller.get()
        assertNotSame(light, dark)
        assertEquals(ContextCompat.getColor(dark, R.color.polarNight0), background(dark))
        assertTrue("Polar Night" in TestSupport.texts(dark.window.decorView))

        choose(dark, "Theme", "Device")
        assertNotSame(dark, controller.get())
        // Going back to Device must give the same background as the activity before any theme was
        // chosen.
        assertEquals(background(light), background(controller.get()))
    }

    @Test
    fun fiveDefaultTabsGiveANewCharacterFiveTabs() {
        val activity = TestSupport.startApp().get()
        openSettings(activity)
        // Sets the default number of stat tabs used when tabs are first made for a character.
        choose(activity, "Default number of stat tabs", "5")
        val dao = DbSingleton.Instance(activity)
        val id = ExecSingleton.getInstance().submit<Long> {
            dao.characterDao.insert(PlayerCharacter("Aria", "Bard", "Elf", "wizard"))
        }.get().toInt()
        // Creates the stat tab view model for the new character id; the wait then polls the DAO
        // until it counts five tabs for that id.
        ViewModelProvider(activity, StatTabViewModel.StatTabViewModelFactory(activity.application, id))[StatTabViewModel::class.java]
        TestSupport.idle { ExecSingleton.getInstance().submit<Int> { dao.statTabDao.howManyForChar(id) }.get() == 5 }
    }

    @Test
    fun changelogShowsEveryReleaseWithItsChanges() {
        val activity = TestSupport.startApp().get()
        openSettings(activity)
        clickText(activity.window.decorView, "Changelog")
        val dialog = (prefs(activity).childFragmentManager.findFragmentByTag("changelog") as DialogFragment).dialog!!
        val texts = TestSupport.texts(dialog.window!!.decorView)
        assertTrue(texts.containsAll(listOf("1.1.0", "1.0.0", "\u2022 Notes for every character, sortable by title",
            "\u2022 Inventory with equipment, pocket money, experience and backpack")))
        // Seven bullet lines in all across the listed releases.
        assertEquals(7, texts.count { it.startsWith("\u2022") })
        val row = findText(dialog.window!!.decorView, "\u2022 Character list with icons, class and race")!!
        // Bullet rows are drawn in textDark.
        assertEquals(ContextCompat.getColor(activity, R.color.textDark), row.currentTextColor)
    }

    @Test
    fun aboutShowsNameVersionAndWhatTheAppDoes() {
        val activity = TestSupport.startApp().get()
        openSettings(activity)
        clickText(activity.window.decorView, "About")
        // About opens a separate destination instead of a dialog.
        assertTrue(screen(activity) is AboutFragment)
        assertTrue(TestSupport.texts(activity.window.decorView).containsAll(listOf(
            "Universal Character Sheet", "Version", "1.1.0", activity.getString(R.string.about_description))))
    }
}

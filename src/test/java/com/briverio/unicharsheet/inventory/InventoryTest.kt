/*
 * Robolectric tests of the inventory screen for one stored, chosen character: its three tabs and
 * their icons, the equipment slots, the pocket bars and level, and the backpack items. Each test
 * fills in values through bottom sheets and then calls reopen(). reopen() leaves and re-enters the
 * inventory, so the views are rebuilt and the checks read what was saved. Most waits poll with
 * TestSupport.idle because saves and LiveData updates run in the background.
 */
package com.briverio.unicharsheet.inventory

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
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
import com.briverio.unicharsheet.inventory.backpack.BackpackFragment
import com.briverio.unicharsheet.inventory.equipment.EquipmentFragment
import com.briverio.unicharsheet.inventory.pocket.PocketFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InventoryTest {

    private lateinit var activity: MainActivity

    /** Starts the app with one stored character, chosen, and opens its inventory. */
    private fun openInventory() {
        activity = TestSupport.startApp().get()
        val character = PlayerCharacter("Aria", "Bard", "Elf", "wizard")
        // The generated id is set on the object before it becomes the chosen character, so the
        // chosen character carries the stored row's id.
        character.id = ExecSingleton.getInstance().submit<Long> {
            DbSingleton.Instance(activity).characterDao.insert(character)
        }.get().toInt()
        ViewModelProvider(activity)[CharacterViewModel::class.java].chosenCharacter = character
        // leave is false because the inventory is not open yet.
        reopen(leave = false)
    }

    /**
     * Leaves with navigateUp and navigates in again, so the inventory fragments are built anew.
     */
    private fun reopen(leave: Boolean = true) {
        val nav = activity.findNavController(R.id.nav_host_fragment)
        if (leave) { nav.navigateUp(); TestSupport.idle() }
        nav.navigate(CharacterListFragmentDirections.actionCharacterListFragmentToInventoryFragment())
        TestSupport.idle()
    }

    /**
     * The activity's primary navigation fragment holds the current screen as its only child;
     * single() fails when there is not exactly one fragment.
     */
    private fun inventory() = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.single() as InventoryFragment

    /** Selects tab [position] and returns its fragment once its view is shown. */
    private inline fun <reified F : Fragment> tab(position: Int): F {
        val tabs = inventory().requireView().findViewById<TabLayout>(R.id.tabLayout_inventory)
        tabs.getTabAt(position)!!.select()
        var fragment: F? = null
        // Polled because the tab's fragment is created and attached after select(); exactly one F
        // must exist and its view must be shown.
        TestSupport.idle {
            fragment = inventory().childFragmentManager.fragments.filterIsInstance<F>().singleOrNull()
            fragment?.view?.isShown == true
        }
        return fragment!!
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    private fun click(view: View) { view.performClick(); TestSupport.idle() }

    /** The view of the bottom sheet [host] shows last, to be filled in. */
    private fun sheet(host: Fragment): View {
        // Runs pending fragment transactions so a sheet that was just shown is attached; the
        // newest fragment is taken to be the sheet.
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.fragments.last().requireView()
    }

    private fun apply(sheet: View, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> sheet.findViewById<EditText>(id).setText(text) }
        // Each sheet type has a different apply button; the first id found in the sheet is
        // clicked, and firstNotNullOf throws if none is found.
        val fab = listOf(R.id.itemsDialog_fab_apply, R.id.pocketDialog_fab_apply, R.id.dialogSpellEditor_fab_apply)
            .firstNotNullOf { sheet.findViewById<View>(it) }
        click(fab)
    }

    @Test
    fun threeTabsOpenWithTheirIcons() {
        openInventory()
        assertTrue(TestSupport.texts(inventory().requireView()).containsAll(listOf("Aria", "Bard", "Elf")))
        val tabs = inventory().v<TabLayout>(R.id.tabLayout_inventory)
        val icons = (0 until 3).map {
            // The shadow drawable records the resource it was created from, which identifies each
            // tab's icon.
            shadowOf(tabs.getTabAt(it)!!.customView!!.findViewById<ImageView>(R.id.icon).drawable).createdFromResId
        }
        assertEquals(listOf(R.drawable.ic_equipment, R.drawable.ic_pocket, R.drawable.ic_backpack), icons)
        tab<PocketFragment>(1)
        tab<BackpackFragment>(2)
        tab<EquipmentFragment>(0)
    }

    @Test
    fun equipmentSlotsKeepTheirItemsPerSlot() {
        openInventory()
        fun fill(slotId: Int, vararg values: String) {
            val f = tab<EquipmentFragment>(0)
            click(f.v(slotId))
            assertTrue(f.v<View>(slotId).isSelected)
            // zip pairs the four editors with the values in order; the first value, set through
            // imageView_editDetails, is read back as the slot's name.
            listOf(R.id.imageView_editDetails, R.id.textView_slot_item_type_value, R.id.textView_slot_item_armor_value,
                R.id.textView_slot_item_additionalEffects_value).zip(values).forEach { (id, value) ->
                click(f.v(id))
                apply(sheet(f), R.id.dialogSpellEditor_editText_value to value)
            }
        }
        fun shown(slotId: Int): List<String> {
            val f = tab<EquipmentFragment>(0)
            click(f.v(slotId))
            return listOf(R.id.textView_slot_item_name, R.id.textView_slot_item_type_value,
                R.id.textView_slot_item_armor_value, R.id.textView_slot_item_additionalEffects_value)
                .map { f.v<TextView>(it).text.toString() }
        }
        fill(R.id.imageView_slot_head, "Helm", "Heavy", "3", "Fear resistance")
        fill(R.id.imageView_slot_weapon, "Sword", "Blade", "0", "Fire")
        // Waits until the weapon's name is saved and shown before leaving.
        TestSupport.idle { shown(R.id.imageView_slot_weapon)[0] == "Sword" }

        reopen()
        assertEquals(listOf("Helm", "Heavy", "3", "Fear resistance"), shown(R.id.imageView_slot_head))
        assertEquals(listOf("Sword", "Blade", "0", "Fire"), shown(R.id.imageView_slot_weapon))
        // An untouched slot shows four empty texts.
        assertEquals(listOf("", "", "", ""), shown(R.id.imageView_slot_feet))
    }

    @Test
    fun pocketBarsAndLevelAreSetAndKept() {
        openInventory()
        var f = tab<PocketFragment>(1)
        fun gold() = f.v<TextView>(R.id.textView_gold).text.toString()
        click(f.v(R.id.linearLayout_gold))
        apply(sheet(f), R.id.pocketDialog_editText_value to "30", R.id.pocketDialog_editText_maxValue to "200")
        TestSupport.idle { gold() == "Gold: 30 / 200" }
        click(f.v(R.id.linearLayout_gold))
        // An empty value field leaves the value at 30 while the maximum drops from 200 to 150,
        // giving Gold: 30 / 150.
        apply(sheet(f), R.id.pocketDialog_editText_value to "", R.id.pocketDialog_editText_maxValue to "150")
        TestSupport.idle { gold() == "Gold: 30 / 150" }
        assertEquals(30, f.v<SeekBar>(R.id.seekBar_gold).progress)

        // A drag along the gold bar, as a finger does it.
        val bar = f.v<SeekBar>(R.id.seekBar_gold)
        // All events share one time. x runs at 10%, 50% and 80% of the bar's width, and y stays at
        // half its height.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.8f,
            MotionEvent.ACTION_UP to 0.8f).forEach { (action, at) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width * at, bar.height / 2f, 0))
        }
        val dragged = bar.progress
        // The exact progress depends on layout, so the test only asserts a change from 30 and
        // compares the same value again after reopen.
        assertNotEquals(30, dragged)

        repeat(2) { click(f.v(R.id.imageView_plus_lvl)) }
        TestSupport.idle { f.v<TextView>(R.id.textView_value_lvl).text == "2" }
        repeat(3) { click(f.v(R.id.imageView_minus_lvl)) }
        // Two plus clicks and then three minus clicks end at 0 rather than -1, so the level is
        // expected to stop at zero.
        TestSupport.idle { f.v<TextView>(R.id.textView_value_lvl).text == "0" }

        reopen()
        f = tab(1)
        TestSupport.idle { gold() == "Gold: $dragged / 150" }
        assertEquals(dragged, f.v<SeekBar>(R.id.seekBar_gold).progress)
        assertEquals("0", f.v<TextView>(R.id.textView_value_lvl).text)
    }

    @Test
    fun backpackItemsAreAddedEditedSortedAndDeleted() {
        openInventory()
        val f = tab<BackpackFragment>(2)
        val list = f.v<RecyclerView>(R.id.recyclerView_BackpackItems)
        // Each row gives two texts, name then quantity, which chunked(2) pairs into entries such
        // as Axe 9.
        fun rows() = TestSupport.texts(list).chunked(2).joinToString { "${it[0]} ${it[1]}" }
        fun add(name: String, quantity: String) {
            click(f.v(R.id.floatingActionButton_add))
            apply(sheet(f), R.id.itemsDialog_editText_name to name, R.id.itemsDialog_editText_Quantity to quantity)
        }
        add("Axe", "9"); add("Clok", "1"); add("Bow", "2")
        add("", "5")
        // The empty name is refused with a toast and adds no row, as the next wait shows.
        assertEquals(activity.getString(R.string.inventory_item_name_required), ShadowToast.getTextOfLatestToast())
        TestSupport.idle { rows() == "Axe 9, Clok 1, Bow 2" }

        // Child 1 is the Clok row in insertion order.
        click(list.getChildAt(1))
        apply(sheet(f), R.id.itemsDialog_editText_name to "Cloak", R.id.itemsDialog_editText_Quantity to "10")
        TestSupport.idle { rows() == "Axe 9, Cloak 10, Bow 2" }

        val toolbar = inventory().v<androidx.appcompat.widget.Toolbar>(R.id.toolbar_inventoryFragment)
        // Quantity sorts are numeric: ascending gives 2, 9, 10, where text order would put 10
        // first. Sort none brings back insertion order.
        listOf(R.id.inventory_sort_name_asc to "Axe 9, Bow 2, Cloak 10",
            R.id.inventory_sort_name_desc to "Cloak 10, Bow 2, Axe 9",
            R.id.inventory_sort_quantity_asc to "Bow 2, Axe 9, Cloak 10",
            R.id.inventory_sort_quantity_desc to "Cloak 10, Axe 9, Bow 2",
            R.id.inventory_sort_none to "Axe 9, Cloak 10, Bow 2").forEach { (id, expected) ->
            toolbar.menu.performIdentifierAction(id, 0)
            TestSupport.idle { rows() == expected }
        }

        click(f.v(R.id.floatingActionButton_delete))
        assertEquals(activity.getString(R.string.delete_mode_on), ShadowToast.getTextOfLatestToast())
        // With delete mode on, tapping child 2, Bow, removes it instead of opening its sheet.
        click(list.getChildAt(2))
        TestSupport.idle { rows() == "Axe 9, Cloak 10" }
    }
}

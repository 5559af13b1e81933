/*
 * Wraps the stat tab DAO for one character, returning reads as LiveData and handing every write to
 * ExecSingleton's execute. checkForTabs seeds a character that has no tabs, taking the tab count
 * from default shared preferences.
 */
package com.briverio.unicharsheet.stats.repository

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.common.utils.LogWrapper
import com.briverio.unicharsheet.stats.dao.StatTabDao
import com.briverio.unicharsheet.stats.model.StatTab

class StatTabRepository(val application: Application, val charId: Int) {
    private val statTabDao: StatTabDao = DbSingleton.Instance(application).statTabDao

    /**
     * Built once at construction for the given charId, so each repository serves a single
     * character.
     */
    val allStatTabs: LiveData<List<StatTab>> = statTabDao.getLiveDataTabs(charId)

    fun insert(statTab: StatTab) {
        ExecSingleton.getInstance().execute { statTabDao.insert(statTab) }
    }

    fun delete(statTab: StatTab) {
        ExecSingleton.getInstance().execute{ statTabDao.delete(statTab) }
    }

    fun updateStatTab(newName: String, statTabId: Int) {
        ExecSingleton.getInstance().execute { statTabDao.updateStatTabName(newName, statTabId) }
    }

    /**
     * Checks to see that default tabs exist
     * If they do not they are created using user's default number.
     */
    fun checkForTabs() {
        ExecSingleton.getInstance().execute {
            val numTabs = statTabDao.howManyForChar(charId)
            // Only a count of zero or less triggers seeding, so existing tabs are never
            // duplicated.
            if (numTabs <= 0) {
                val newTabs = createTabs()
                statTabDao.insert(*newTabs)
            }
        }
    }

    /**
     * Creates the user's default number of tabs.
     */
    private fun createTabs(): Array<StatTab> {
        val tabCount = defaultNumberOfTabs
        val newTabs = ArrayList<StatTab>()
        // A count of 3 yields "Stats 1" to "Stats 3"; zero gives an empty range and no tabs.
        for (i in 1..tabCount) {
            val tab = StatTab("Stats $i", charId)
            newTabs.add(tab)
            LogWrapper.v("INFO", "Loop: $i")
        }
        return newTabs.toTypedArray()
    }

    private val defaultNumberOfTabs: Int
        get() {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
            // Stored as a string; an absent key falls back to "3", and non-numeric text makes
            // toInt throw.
            val tabs = preferences.getString(KEY_NUMBER_OF_TABS, "3")
            return tabs!!.toInt()
        }

    companion object {
        private const val KEY_NUMBER_OF_TABS = "NUMBER_OF_TABS"
    }

}

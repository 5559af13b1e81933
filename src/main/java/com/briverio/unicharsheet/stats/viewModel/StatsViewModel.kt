/*
 * Serves a character's stats to the sheet screen, reading them as LiveData in a chosen order and
 * sending writes off the main thread. Single-stat writes and page deletion go to the shared
 * executor and return at once. Preset creation instead runs in a coroutine on the IO dispatcher
 * and hands back its Job. That coroutine copies the character's stats and tab names into rows
 * keyed by the preset name.
 */
package com.briverio.unicharsheet.stats.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.briverio.unicharsheet.characterList.dao.PresetDao
import com.briverio.unicharsheet.characterList.model.Preset
import com.briverio.unicharsheet.characterList.model.PresetList
import com.briverio.unicharsheet.characterList.model.PresetStatTab
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.stats.dao.StatDao
import com.briverio.unicharsheet.stats.dao.StatTabDao
import com.briverio.unicharsheet.stats.model.Stat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StatsViewModel(application: Application) :
    AndroidViewModel(application){

    private val statDao: StatDao = DbSingleton.Instance(application).getStatDao()
    private val presetDao: PresetDao = DbSingleton.Instance(application).getPresetDao()
    private val statTabDao: StatTabDao = DbSingleton.Instance(application).getStatTabDao()

    /**
     * The preset list name is inserted first because its stat and tab rows refer to it by that
     * name. A stat whose value converts to 7 is stored as 7 when includeValues is true, otherwise
     * as 0; each stat keeps its page.
     */
    fun createPreset(presetName: String, includeValues: Boolean, characterID: Int): Job {
        return viewModelScope.launch(Dispatchers.IO){
            val stats = statDao.getAllStats(characterID)
            presetDao.insertPresetListName(PresetList(presetName))

            if(includeValues){
                for(stat in stats){
                    presetDao.insertPresetStats(Preset(stat.name, stat.value.toInt(), stat.page, presetName))
                }
            } else{
                for(stat in stats){
                    presetDao.insertPresetStats(Preset(stat.name, 0, stat.page, presetName))
                }
            }

            // Only tab names are copied, and each is tied to the preset name rather than to the
            // character.
            val statTabs = statTabDao.getAllCharacterTabs(characterID)
            for(tab in statTabs){
                presetDao.insertPresetStatTabs(PresetStatTab(tab.name, presetName))
            }
        }
    }

    /** The stats of one page in a sort order: 0 unsorted, 1/2 name up/down, 3/4 value up/down. */
    fun stats(charId: Int, page: Int, sortOrder: Int): LiveData<List<Stat>> = when (sortOrder) {
        1 -> statDao.getLiveDataStatsByNameAsc(charId, page)
        2 -> statDao.getLiveDataStatsByNameDesc(charId, page)
        3 -> statDao.getLiveDataStatsByValueAsc(charId, page)
        4 -> statDao.getLiveDataStatsByValueDesc(charId, page)
        else -> statDao.getLiveDataStats(charId, page)
    }

    /**
     * The executor call returns as soon as the task is queued, so callers cannot wait for the DAO
     * write to finish.
     */
    fun insert(stat: Stat) = ExecSingleton.getInstance().execute { statDao.insert(stat) }

    fun delete(stat: Stat) = ExecSingleton.getInstance().execute { statDao.delete(stat) }

    fun updateValue(value: Int, statId: Int) = ExecSingleton.getInstance().execute { statDao.updateValue(value, statId) }

    /**
     * Hands the DAO a relative delta, whereas updateValue sets an absolute value.
     */
    fun addToValue(delta: Int, statId: Int) = ExecSingleton.getInstance().execute { statDao.addToValue(delta, statId) }

    /** Drops a deleted tab's stats and moves the stats of later tabs down one page. */
    fun deletePage(charId: Int, page: Int) = ExecSingleton.getInstance().execute {
        // The delete must run before the shift. Deleting page 2 of 4 removes page 2's stats, then
        // pages 3 and 4 become 2 and 3. Shifting first would move page 3's stats onto page 2, and
        // the delete would then remove them.
        statDao.deletePageStats(charId, page)
        statDao.shiftPagesDown(charId, page)
    }
}

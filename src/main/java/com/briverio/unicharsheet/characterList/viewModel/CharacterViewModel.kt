/*
 * Serves the activity's screens with the live character list, the chosen character, and inserts
 * and deletes that run off the main thread. allCharacters follows the characters table through
 * Room's LiveData, so an insert or delete shows up there with no refresh call. A new character can
 * be seeded from a preset by copying its tab names and stats under the new row id.
 */
package com.briverio.unicharsheet.characterList.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.briverio.unicharsheet.characterList.dao.CharacterDao
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.stats.model.Stat
import com.briverio.unicharsheet.stats.model.StatTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared by the activity: the characters, and the one chosen on the list that the character
 * screens show (the directions carry no arguments).
 */
class CharacterViewModel(application: Application) : AndroidViewModel(application) {

    private val characterDao: CharacterDao = DbSingleton.Instance(application).characterDao

    val allCharacters: LiveData<List<PlayerCharacter>> = characterDao.getLiveDataCharacters()

    /**
     * An ordinary field, not saved state; it is null until set, and readers then fall back to
     * character id 0.
     */
    var chosenCharacter: PlayerCharacter? = null

    /**
     * Stores the character off the main thread and returns its new id. With a preset, the new
     * character gets that preset's tabs, in order, and its stats.
     */
    suspend fun insert(character: PlayerCharacter, presetName: String? = null): Long =
        withContext(Dispatchers.IO) {
            // Room returns the row id as a Long, narrowed here because StatTab and Stat take an
            // Int character id. For example, new row 7 gives tabs and stats with id 7, and the
            // method returns 7L. With no preset only this row is written, and an unknown preset
            // name makes both preset queries return empty lists.
            val charId = characterDao.insert(character).toInt()
            if (presetName != null) {
                val db = DbSingleton.Instance(getApplication())
                db.statTabDao.insert(*db.presetDao.getPresetStatTabs(presetName)
                    .map { StatTab(it.name, charId) }.toTypedArray())
                db.statDao.insertAll(db.presetDao.getPresetStats(presetName)
                    .map { Stat(it.name, it.value, it.page, charId) })
            }
            charId.toLong()
        }

    /**
     * The delete is queued on the shared executor and not awaited; allCharacters drops the row
     * once Room runs its query again.
     */
    fun delete(character: PlayerCharacter) {
        ExecSingleton.getInstance().execute { characterDao.delete(character) }
    }
}

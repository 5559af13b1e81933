package com.briverio.unicharsheet.characterList.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.briverio.unicharsheet.characterList.dao.CharacterDao
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared by the activity: the characters, and the one chosen on the list that the character
 * screens show (the directions carry no arguments).
 */
class CharacterViewModel(application: Application) : AndroidViewModel(application) {

    private val characterDao: CharacterDao = DbSingleton.Instance(application).characterDao

    val allCharacters: LiveData<List<PlayerCharacter>> = characterDao.getLiveDataCharacters()

    var chosenCharacter: PlayerCharacter? = null

    /** Stores the character off the main thread and returns its new id. */
    suspend fun insert(character: PlayerCharacter): Long =
        withContext(Dispatchers.IO) { characterDao.insert(character) }

    fun delete(character: PlayerCharacter) {
        ExecSingleton.getInstance().execute { characterDao.delete(character) }
    }
}

/*
 * Exposes one character's stat tabs to the UI as LiveData and forwards inserts, deletes and
 * renames to a repository built for that character id. The init block runs the repository's tab
 * check once per instance, before any caller can use it. The nested factory lets the view-model
 * provider build instances that need an application and a character id.
 */
package com.briverio.unicharsheet.stats.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.briverio.unicharsheet.stats.model.StatTab
import com.briverio.unicharsheet.stats.repository.StatTabRepository

class StatTabViewModel(application: Application, charId: Int) : ViewModel() {

    private val statTabRepository: StatTabRepository = StatTabRepository(application, charId)

    public val allStatTabs : LiveData<List<StatTab>> = statTabRepository.allStatTabs

    init {
        statTabRepository.checkForTabs()
    }

    fun insert(statTab: StatTab){
        statTabRepository.insert(statTab)
    }

    fun delete(statTab: StatTab){
        statTabRepository.delete(statTab)
    }

    fun update(newName: String, statTabId: Int){
        statTabRepository.updateStatTab(newName, statTabId)
    }

    class StatTabViewModelFactory(val application: Application, val charId: Int) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and casts unchecked, so it serves only requests for
            // StatTabViewModel.
            return StatTabViewModel(application, charId) as T
        }
    }

}

/*
 * Reads and writes saved presets across three tables tied together by preset name: the name row,
 * its stats and its tab names. None of these calls returns LiveData, so each one runs
 * synchronously on the caller's thread.
 */
package com.briverio.unicharsheet.characterList.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.briverio.unicharsheet.characterList.model.Preset;
import com.briverio.unicharsheet.characterList.model.PresetList;
import com.briverio.unicharsheet.characterList.model.PresetStatTab;

import java.util.List;

@Dao
public interface PresetDao {
    @Insert
    void insertPresetListName(PresetList presetList);

    @Insert
    void insertPresetStats(Preset preset);

    @Insert
    void insertPresetStatTabs(PresetStatTab presetStatTab);

    /**
     * There is no ORDER BY, so the names come back in whatever order SQLite returns them.
     */
    @Query("SELECT preset_name FROM preset_list")
    List<String> getPresetListNames();

    @Query("SELECT * FROM presets WHERE preset_name = :presetName ORDER BY id")
    List<Preset> getPresetStats(String presetName);

    @Query("SELECT * FROM preset_stat_tabs WHERE preset_name = :presetName ORDER BY id")
    List<PresetStatTab> getPresetStatTabs(String presetName);
}

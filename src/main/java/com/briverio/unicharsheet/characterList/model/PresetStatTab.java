/*
 * Room entity for one tab name of a saved preset, grouped by preset_name. PresetDao reads these
 * rows by id, and CharacterViewModel.insert turns each one into a StatTab for the new character.
 */
package com.briverio.unicharsheet.characterList.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One tab name of a saved preset; the tabs keep their order by id. */
@Entity(tableName = "preset_stat_tabs")
public class PresetStatTab {
    @PrimaryKey(autoGenerate = true)
    public int id;

    private final String name;
    @ColumnInfo(name = "preset_name")
    private final String presetName;

    public PresetStatTab(String name, String presetName) {
        this.name = name;
        this.presetName = presetName;
    }

    public String getName() { return name; }
    public String getPresetName() { return presetName; }
}

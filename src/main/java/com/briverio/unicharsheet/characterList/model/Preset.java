/*
 * Room entity for one stat value of a saved preset, stored in the presets table and grouped by the
 * preset_name column. CharacterViewModel.insert copies each row into a Stat for the new character,
 * keeping its name, value and page.
 */
package com.briverio.unicharsheet.characterList.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One stat of a saved preset, with the page of its tab. */
@Entity(tableName = "presets")
public class Preset {
    @PrimaryKey(autoGenerate = true)
    public int id;

    private final String name;
    private final int value;
    private final int page;
    @ColumnInfo(name = "preset_name")
    private final String presetName;

    public Preset(String name, int value, int page, String presetName) {
        this.name = name;
        this.value = value;
        this.page = page;
        this.presetName = presetName;
    }

    public String getName() { return name; }
    public int getValue() { return value; }
    public int getPage() { return page; }
    public String getPresetName() { return presetName; }
}

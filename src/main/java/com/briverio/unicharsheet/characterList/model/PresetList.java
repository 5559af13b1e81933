package com.briverio.unicharsheet.characterList.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The name of a saved preset; its stats and tab names carry the same name. */
@Entity(tableName = "preset_list")
public class PresetList {
    /**
     * This is the table's only key, so each name is stored once; with Room's default insert
     * conflict strategy, inserting a name that already exists throws instead of adding a row.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "preset_name")
    private final String presetName;

    public PresetList(@NonNull String presetName) {
        this.presetName = presetName;
    }

    @NonNull
    public String getPresetName() { return presetName; }
}

/*
 * Room entity for a tab; name and charId are fixed by the constructor, and Room fills in id when
 * the tab is inserted, leaving it 0 before that.
 */
package com.briverio.unicharsheet.stats.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stats tab of one character; its position among the character's tabs by id is the page. */
@Entity(tableName = "stat_tabs")
public class StatTab {
    @PrimaryKey(autoGenerate = true)
    public int id;

    private final String name;
    @ColumnInfo(name = "char_id")
    private final int charId;

    public StatTab(String name, int charId) {
        this.name = name;
        this.charId = charId;
    }

    public String getName() { return name; }
    public int getCharId() { return charId; }
}

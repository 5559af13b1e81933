/*
 * Room entity whose fields are set only by the constructor, which Room also uses to build rows it
 * reads back. id is public so Room can write the generated key; it stays 0 until insert, and
 * autoGenerate treats 0 as unset.
 */
package com.briverio.unicharsheet.stats.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stat of one character; page is the 1-based position of its tab among the tabs by id. */
@Entity(tableName = "stats")
public class Stat {
    @PrimaryKey(autoGenerate = true)
    public int id;

    private final String name;
    private final int value;
    private final int page;
    @ColumnInfo(name = "char_id")
    private final int charId;

    public Stat(String name, int value, int page, int charId) {
        this.name = name;
        this.value = value;
        this.page = page;
        this.charId = charId;
    }

    public String getName() { return name; }
    public int getValue() { return value; }
    public int getPage() { return page; }
    public int getCharId() { return charId; }
}

/*
 * Room entity for a note; the id is generated on insert, and the title, text and owner are fixed
 * by the constructor, so edits go through NoteDao's column updates.
 */
package com.briverio.unicharsheet.notes.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A note of one character. */
@Entity(tableName = "notes")
public class Note {
    @PrimaryKey(autoGenerate = true)
    public int id;

    private final String title;
    private final String text;
    @ColumnInfo(name = "char_id")
    private final int charId;

    public Note(String title, String text, int charId) {
        this.title = title;
        this.text = text;
        this.charId = charId;
    }

    public String getTitle() { return title; }
    public String getText() { return text; }
    public int getCharId() { return charId; }
}

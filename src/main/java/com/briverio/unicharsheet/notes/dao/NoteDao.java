/*
 * Room access for notes: three live lists of one character's notes that differ only in their
 * order, a live single note, an insert, a delete and per-column updates by id.
 */
package com.briverio.unicharsheet.notes.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.briverio.unicharsheet.notes.model.Note;

import java.util.List;

@Dao
public interface NoteDao {
    /**
     * Ordering by the generated id lists notes in the order they were added.
     */
    @Query("SELECT * FROM notes WHERE char_id = :charId ORDER BY id")
    LiveData<List<Note>> getLiveDataNotes(int charId);

    /**
     * NOCASE ignores ASCII case, so "apple" sorts before "Banana".
     */
    @Query("SELECT * FROM notes WHERE char_id = :charId ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<Note>> getLiveDataNotesByTitleAsc(int charId);

    @Query("SELECT * FROM notes WHERE char_id = :charId ORDER BY title COLLATE NOCASE DESC")
    LiveData<List<Note>> getLiveDataNotesByTitleDesc(int charId);

    @Insert
    void insert(Note note);

    @Delete
    void delete(Note note);

    @Query("UPDATE notes SET title = :title WHERE id = :noteId")
    void updateTitle(String title, int noteId);

    @Query("UPDATE notes SET text = :text WHERE id = :noteId")
    void updateText(String text, int noteId);

    @Query("SELECT * FROM notes WHERE id = :noteId")
    LiveData<Note> getLiveDataNote(int noteId);
}

/*
 * Room access to the single pocket row per character: a live read for display, a blocking read for
 * read-modify-write, and a write that replaces the existing row.
 */
package com.briverio.unicharsheet.inventory.pocket.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briverio.unicharsheet.inventory.pocket.model.Pocket;

@Dao
public interface PocketDao {
    /**
     * Emits null for as long as the character has no row.
     */
    @Query("SELECT * FROM pocket WHERE char_id = :charId")
    LiveData<Pocket> getLiveDataPocket(int charId);

    @Query("SELECT * FROM pocket WHERE char_id = :charId")
    Pocket getPocket(int charId);

    /** Stores the character's row, replacing the one already there. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(Pocket pocket);
}

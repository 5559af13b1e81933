/*
 * Room queries for a character's stat tabs. Both lists sort by id, the same order that turns a
 * tab's position into the page number stored on Stat. howManyForChar and getAllCharacterTabs run
 * synchronously and return plain values.
 */
package com.briverio.unicharsheet.stats.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.briverio.unicharsheet.stats.model.StatTab;

import java.util.List;

@Dao
public interface StatTabDao {
    @Query("SELECT * FROM stat_tabs WHERE char_id = :charId ORDER BY id")
    LiveData<List<StatTab>> getLiveDataTabs(int charId);

    @Insert
    void insert(StatTab... tabs);

    @Delete
    void delete(StatTab tab);

    @Query("UPDATE stat_tabs SET name = :newName WHERE id = :statTabId")
    void updateStatTabName(String newName, int statTabId);

    @Query("SELECT COUNT(*) FROM stat_tabs WHERE char_id = :charId")
    int howManyForChar(int charId);

    @Query("SELECT * FROM stat_tabs WHERE char_id = :charId ORDER BY id")
    List<StatTab> getAllCharacterTabs(int charId);
}

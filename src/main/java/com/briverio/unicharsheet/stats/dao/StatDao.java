/*
 * Room queries for the stats table, each limited to one character. The five LiveData reads return
 * one page and differ only in ORDER BY; ordering by id keeps insertion order, since generated ids
 * increase.
 */
package com.briverio.unicharsheet.stats.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.briverio.unicharsheet.stats.model.Stat;

import java.util.List;

@Dao
public interface StatDao {
    @Query("SELECT * FROM stats WHERE char_id = :charId ORDER BY id")
    List<Stat> getAllStats(int charId);

    @Insert
    long insert(Stat stat);

    @Insert
    void insertAll(List<Stat> stats);

    @Delete
    void delete(Stat stat);

    @Query("UPDATE stats SET value = :value WHERE id = :statId")
    void updateValue(int value, int statId);

    /**
     * The addition is done in SQL, so the change applies to the stored value rather than the
     * caller's copy; delta may be negative and no bound is applied.
     */
    @Query("UPDATE stats SET value = value + :delta WHERE id = :statId")
    void addToValue(int delta, int statId);

    @Query("SELECT * FROM stats WHERE char_id = :charId AND page = :page ORDER BY id")
    LiveData<List<Stat>> getLiveDataStats(int charId, int page);

    @Query("SELECT * FROM stats WHERE char_id = :charId AND page = :page ORDER BY name ASC")
    LiveData<List<Stat>> getLiveDataStatsByNameAsc(int charId, int page);

    @Query("SELECT * FROM stats WHERE char_id = :charId AND page = :page ORDER BY name DESC")
    LiveData<List<Stat>> getLiveDataStatsByNameDesc(int charId, int page);

    @Query("SELECT * FROM stats WHERE char_id = :charId AND page = :page ORDER BY value ASC")
    LiveData<List<Stat>> getLiveDataStatsByValueAsc(int charId, int page);

    @Query("SELECT * FROM stats WHERE char_id = :charId AND page = :page ORDER BY value DESC")
    LiveData<List<Stat>> getLiveDataStatsByValueDesc(int charId, int page);

    /**
     * Runs before shiftPagesDown: deleting page 2 of 4 and then shifting turns pages 3 and 4 into
     * 2 and 3, while the reverse order would delete the old page 3.
     */
    @Query("DELETE FROM stats WHERE char_id = :charId AND page = :page")
    void deletePageStats(int charId, int page);

    /** Closes the gap a deleted tab leaves: every later page moves one down. */
    @Query("UPDATE stats SET page = page - 1 WHERE char_id = :charId AND page > :page")
    void shiftPagesDown(int charId, int page);
}

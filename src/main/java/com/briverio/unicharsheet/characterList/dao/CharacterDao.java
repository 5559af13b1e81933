/*
 * Room access to the characters table for the list screen: a live list that follows the table, an
 * insert that returns the new row id, and a delete that matches on primary key.
 */
package com.briverio.unicharsheet.characterList.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.briverio.unicharsheet.characterList.model.PlayerCharacter;

import java.util.List;

@Dao
public interface CharacterDao {
    /**
     * Ids only grow as rows are added, so ordering by id lists characters in the order they were
     * created.
     */
    @Query("SELECT * FROM characters ORDER BY id")
    LiveData<List<PlayerCharacter>> getLiveDataCharacters();

    @Insert
    long insert(PlayerCharacter character);

    @Delete
    void delete(PlayerCharacter character);
}

/*
 * Room data access for worn equipment: a live list of one character's slots, a lookup of a single
 * slot, and a write that replaces what is already in the slot.
 */
package com.briverio.unicharsheet.inventory.equipment.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.briverio.unicharsheet.inventory.equipment.model.Equipment;

import java.util.List;

@Dao
public interface EquipmentDao {
    @Query("SELECT * FROM equipment WHERE char_id = :charId ORDER BY slot")
    LiveData<List<Equipment>> getLiveDataEquipment(int charId);

    /**
     * Returns at most one row, because char_id and slot together form the primary key; it returns
     * null when nothing is stored in that slot.
     */
    @Query("SELECT * FROM equipment WHERE char_id = :charId AND slot = :slot")
    Equipment getEquipment(int charId, int slot);

    /** Stores the slot's row, replacing the one already there. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(Equipment equipment);
}

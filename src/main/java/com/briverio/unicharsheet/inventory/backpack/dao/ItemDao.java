/*
 * Room queries over the items table, each filtered by the owning character. The live queries
 * differ only in ORDER BY, and each emits again whenever the table changes.
 */
package com.briverio.unicharsheet.inventory.backpack.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.briverio.unicharsheet.inventory.backpack.model.Item;

import java.util.List;

/** Implemented by the shipped ItemDao_Impl, which DbSingleton returns. */
@Dao
public interface ItemDao {
    @Insert
    long insert(Item item);

    @Delete
    void delete(Item item);

    /**
     * Both the character id and the item id must match, so an item id belonging to another
     * character changes no row.
     */
    @Query("UPDATE items SET name = :newName, quantity = :newQuantity WHERE char_id = :charId AND id = :itemId")
    void updateItem(String newName, String newQuantity, int charId, int itemId);

    @Query("SELECT * FROM items WHERE char_id = :charId")
    List<Item> getAllItems(int charId);

    /**
     * There is no ORDER BY, so the row order is left to SQLite.
     */
    @Query("SELECT * FROM items WHERE char_id = :charId")
    LiveData<List<Item>> getLiveDataAllItems(int charId);

    /**
     * Uses SQLite's default binary collation, so uppercase names sort before lowercase ones.
     */
    @Query("SELECT * FROM items WHERE char_id = :charId ORDER BY name ASC")
    LiveData<List<Item>> getLiveDataAllItemsByNameAsc(int charId);

    @Query("SELECT * FROM items WHERE char_id = :charId ORDER BY name DESC")
    LiveData<List<Item>> getLiveDataAllItemsByNameDesc(int charId);

    /**
     * quantity is text, and CAST takes its leading integer. "12 arrows" sorts as 12, and text with
     * no leading digits sorts as 0.
     */
    @Query("SELECT * FROM items WHERE char_id = :charId ORDER BY CAST(quantity AS INTEGER) ASC")
    LiveData<List<Item>> getLiveDataAllItemsByValueAsc(int charId);

    @Query("SELECT * FROM items WHERE char_id = :charId ORDER BY CAST(quantity AS INTEGER) DESC")
    LiveData<List<Item>> getLiveDataAllItemsByValueDesc(int charId);
}

/*
 * Room entity for one backpack item. quantity is free text, shown as typed and read as a number
 * only when ItemDao sorts by it. charId ties the row to a character.
 */
package com.briverio.unicharsheet.inventory.backpack.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A backpack item of one character; the columns are the ones ItemDao_Impl reads and writes. */
@Entity(tableName = "items")
public class Item {
    /**
     * 0 marks an unsaved item, and ItemBottomSheetDialog passes 0 to mean a new one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    private final String name;
    private final String quantity;
    @ColumnInfo(name = "char_id")
    private final int charId;

    public Item(String name, String quantity, int charId) {
        this.name = name;
        this.quantity = quantity;
        this.charId = charId;
    }

    public String getName() { return name; }
    public String getQuantity() { return quantity; }
    public int getCharId() { return charId; }
}

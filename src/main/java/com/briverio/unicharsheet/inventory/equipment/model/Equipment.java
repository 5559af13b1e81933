/*
 * Room entity for one worn item, keyed by character and slot together, so a second write to the
 * same slot through the replacing insert takes the place of the first.
 */
package com.briverio.unicharsheet.inventory.equipment.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/** What one character wears in one of the eleven equipment slots. */
@Entity(tableName = "equipment", primaryKeys = {"char_id", "slot"})
public class Equipment {
    @ColumnInfo(name = "char_id")
    private final int charId;
    private final int slot;
    @ColumnInfo(name = "item_name")
    private final String itemName;
    private final String type;
    private final String armor;
    @ColumnInfo(name = "additional_effects")
    private final String additionalEffects;

    // Room builds rows through this constructor, matching parameters to fields by name; every
    // field is final, so a change means building a new object and storing it with upsert.
    public Equipment(int charId, int slot, String itemName, String type, String armor,
                     String additionalEffects) {
        this.charId = charId;
        this.slot = slot;
        this.itemName = itemName;
        this.type = type;
        this.armor = armor;
        this.additionalEffects = additionalEffects;
    }

    public int getCharId() { return charId; }
    public int getSlot() { return slot; }
    public String getItemName() { return itemName; }
    public String getType() { return type; }
    public String getArmor() { return armor; }
    public String getAdditionalEffects() { return additionalEffects; }
}

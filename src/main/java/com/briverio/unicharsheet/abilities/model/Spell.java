/*
 * Room entity for one row of the spells table. Every column except id is final and set only
 * through the constructor, which Room also uses to build the rows it reads. The id field is public
 * and mutable so that Room can assign the generated key after construction. The constructor's
 * parameters run in a different order from the fields, so callers must follow the parameter list.
 */
package com.briverio.unicharsheet.abilities.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A spell of one character; the columns are the ones SpellDao_Impl reads and writes. */
@Entity(tableName = "spells")
public class Spell {
    /**
     * An id of 0 on insert makes Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "name")
    private final String spellName;
    private final String cost;
    @ColumnInfo(name = "add_cost")
    private final String addCost;
    @ColumnInfo(name = "damage")
    private final String dmg;
    @ColumnInfo(name = "add_effect")
    private final String addEffect;
    private final String description;
    @ColumnInfo(name = "special_notes")
    private final String specialNotes;
    /**
     * This holds an icon name, which the list matches against Icon.iconName to find the image.
     */
    @ColumnInfo(name = "image_id")
    private final String imageResourceTag;
    /**
     * Every list and update query in SpellDao filters on this column.
     */
    @ColumnInfo(name = "char_id")
    private final int charId;

    public Spell(String spellName, String description, String cost, String addCost, String dmg,
                 String addEffect, String specialNotes, String imageResourceTag, int charId) {
        this.spellName = spellName;
        this.description = description;
        this.cost = cost;
        this.addCost = addCost;
        this.dmg = dmg;
        this.addEffect = addEffect;
        this.specialNotes = specialNotes;
        this.imageResourceTag = imageResourceTag;
        this.charId = charId;
    }

    public String getSpellName() { return spellName; }
    public String getCost() { return cost; }
    public String getAddCost() { return addCost; }
    public String getDmg() { return dmg; }
    public String getAddEffect() { return addEffect; }
    public String getDescription() { return description; }
    public String getSpecialNotes() { return specialNotes; }
    public String getImageResourceTag() { return imageResourceTag; }
    public int getCharId() { return charId; }
}

/*
 * Room entity with one row per character, keyed by charId; a new Pocket starts with all values and
 * the level at 0 and every maximum at 100.
 */
package com.briverio.unicharsheet.inventory.pocket.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One character's money, experience (each a value and a maximum) and level. */
@Entity(tableName = "pocket")
public class Pocket {
    @PrimaryKey
    @ColumnInfo(name = "char_id")
    public int charId;
    public int gold;
    @ColumnInfo(name = "gold_max")
    public int goldMax = 100;
    public int silver;
    @ColumnInfo(name = "silver_max")
    public int silverMax = 100;
    public int bronze;
    @ColumnInfo(name = "bronze_max")
    public int bronzeMax = 100;
    public int exp;
    @ColumnInfo(name = "exp_max")
    public int expMax = 100;
    public int level;

    /**
     * Room uses this constructor and then sets the other public fields directly.
     */
    public Pocket(int charId) {
        this.charId = charId;
    }
}

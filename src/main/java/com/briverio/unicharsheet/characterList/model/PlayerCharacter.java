/*
 * Room entity for one row of the characters table, holding the name, class, race and icon shown
 * for a character. The fields are final and set only by the constructor, so Room builds rows
 * through it and reads them back through the getters.
 */
package com.briverio.unicharsheet.characterList.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stored character; iconName is an Icon.iconName of Icon.populateCharacterIcons(). */
@Entity(tableName = "characters")
public class PlayerCharacter {
    /**
     * It stays 0 until insert, when Room assigns the next row id; CharacterDao.insert returns that
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    private final String name;
    @ColumnInfo(name = "class_name")
    private final String className;
    private final String race;
    @ColumnInfo(name = "icon_name")
    private final String iconName;

    public PlayerCharacter(String name, String className, String race, String iconName) {
        this.name = name;
        this.className = className;
        this.race = race;
        this.iconName = iconName;
    }

    public String getName() { return name; }
    public String getClassName() { return className; }
    public String getRace() { return race; }
    public String getIconName() { return iconName; }
}

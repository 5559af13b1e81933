/*
 * The app's single Room database, holding every entity table, and the one place DAOs are obtained.
 * Instance builds it on first use and returns that same object to every later caller. The builder
 * does not enable main-thread queries, so Room rejects synchronous DAO calls made on the main
 * thread; they go through ExecSingleton or Dispatchers.IO. The spell and item DAOs are created on
 * their first request and cached in fields.
 */
package com.briverio.unicharsheet.common.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.briverio.unicharsheet.abilities.dao.SpellDao;
import com.briverio.unicharsheet.abilities.dao.SpellDao_Impl;
import com.briverio.unicharsheet.abilities.model.Spell;
import com.briverio.unicharsheet.characterList.dao.CharacterDao;
import com.briverio.unicharsheet.characterList.dao.PresetDao;
import com.briverio.unicharsheet.characterList.model.PlayerCharacter;
import com.briverio.unicharsheet.characterList.model.Preset;
import com.briverio.unicharsheet.characterList.model.PresetList;
import com.briverio.unicharsheet.characterList.model.PresetStatTab;
import com.briverio.unicharsheet.inventory.backpack.dao.ItemDao;
import com.briverio.unicharsheet.inventory.backpack.dao.ItemDao_Impl;
import com.briverio.unicharsheet.inventory.backpack.model.Item;
import com.briverio.unicharsheet.inventory.equipment.dao.EquipmentDao;
import com.briverio.unicharsheet.inventory.equipment.model.Equipment;
import com.briverio.unicharsheet.inventory.pocket.dao.PocketDao;
import com.briverio.unicharsheet.inventory.pocket.model.Pocket;
import com.briverio.unicharsheet.notes.dao.NoteDao;
import com.briverio.unicharsheet.notes.model.Note;
import com.briverio.unicharsheet.stats.dao.StatDao;
import com.briverio.unicharsheet.stats.dao.StatTabDao;
import com.briverio.unicharsheet.stats.model.Stat;
import com.briverio.unicharsheet.stats.model.StatTab;

/**
 * The app's database, one instance per process. Room generates the DAOs of the abstract getters;
 * SpellDao and ItemDao are the shipped SpellDao_Impl and ItemDao_Impl, built by concrete getters
 * so that Room does not generate them again.
 */
@Database(entities = {PlayerCharacter.class, StatTab.class, Stat.class, PresetList.class,
        Preset.class, PresetStatTab.class, Spell.class, Item.class, Note.class, Equipment.class,
        Pocket.class}, version = 1, exportSchema = false)
public abstract class DbSingleton extends RoomDatabase {
    // Written and read only inside the synchronized Instance method.
    private static DbSingleton instance;

    private SpellDao spellDao;
    private ItemDao itemDao;

    // It is synchronized on the class, so two threads racing on first use cannot build two
    // databases over the same file. It uses the application context, so the cached instance keeps
    // no activity alive.
    public static synchronized DbSingleton Instance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DbSingleton.class,
                    "unicharsheet.db").build();
        }
        return instance;
    }

    public abstract CharacterDao getCharacterDao();

    public abstract StatDao getStatDao();

    public abstract StatTabDao getStatTabDao();

    public abstract PresetDao getPresetDao();

    public abstract NoteDao getNoteDao();

    public abstract EquipmentDao getEquipmentDao();

    public abstract PocketDao getPocketDao();

    // Synchronized on this database, so concurrent first calls create only one SpellDao_Impl and
    // later calls return the cached one.
    public synchronized SpellDao getSpellDao() {
        if (spellDao == null) {
            spellDao = new SpellDao_Impl(this);
        }
        return spellDao;
    }

    // Uses the same lazy caching as getSpellDao, for the item DAO that BackpackFragment uses.
    public synchronized ItemDao getItemDao() {
        if (itemDao == null) {
            itemDao = new ItemDao_Impl(this);
        }
        return itemDao;
    }
}

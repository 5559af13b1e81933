/*
 * Room data-access interface for the spells table, using the column names that Spell declares.
 * Each update changes one text column and matches the row on both char_id and id, so a pair that
 * doesn't match changes nothing. The list queries filter by char_id and differ only in their
 * ordering, while the single-spell queries look up by id alone. The LiveData variants re-emit
 * after writes to the table; the plain variants return their result directly.
 */
package com.briverio.unicharsheet.abilities.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.briverio.unicharsheet.abilities.model.Spell;

import java.util.List;

/** Implemented by the shipped SpellDao_Impl, which DbSingleton returns. */
@Dao
public interface SpellDao {
    /**
     * This returns the new row's id; a Spell with id 0 gets a generated key.
     */
    @Insert
    long insert(Spell spell);

    /**
     * Room matches the row to delete by the spell's primary key, id.
     */
    @Delete
    void delete(Spell spell);

    @Query("UPDATE spells SET description = :desc WHERE char_id = :charId AND id = :spellId")
    void updateDescription(String desc, int charId, int spellId);

    @Query("UPDATE spells SET damage = :dmgValue WHERE char_id = :charId AND id = :spellId")
    void updateDmgValue(String dmgValue, int charId, int spellId);

    @Query("UPDATE spells SET add_effect = :addEffectValue WHERE char_id = :charId AND id = :spellId")
    void updateAddEffectValue(String addEffectValue, int charId, int spellId);

    @Query("UPDATE spells SET cost = :costValue WHERE char_id = :charId AND id = :spellId")
    void updateCostValue(String costValue, int charId, int spellId);

    @Query("UPDATE spells SET add_cost = :addCostValue WHERE char_id = :charId AND id = :spellId")
    void updateAddCostValue(String addCostValue, int charId, int spellId);

    @Query("UPDATE spells SET special_notes = :specialNotes WHERE char_id = :charId AND id = :spellId")
    void updateSpecialNotes(String specialNotes, int charId, int spellId);

    @Query("UPDATE spells SET name = :title WHERE char_id = :charId AND id = :spellId")
    void updateTitle(String title, int charId, int spellId);

    @Query("SELECT * FROM spells WHERE char_id = :id")
    List<Spell> getAllSpells(int id);

    @Query("SELECT * FROM spells WHERE char_id = :charId")
    LiveData<List<Spell>> getLiveDataAllSpells(int charId);

    /**
     * SQLite's default binary collation orders by character code, so uppercase names come first:
     * "Zap" sorts before "arc".
     */
    @Query("SELECT * FROM spells WHERE char_id = :charId ORDER BY name ASC")
    LiveData<List<Spell>> getLiveDataAllSpellsByNameAsc(int charId);

    @Query("SELECT * FROM spells WHERE char_id = :charId ORDER BY name DESC")
    LiveData<List<Spell>> getLiveDataAllSpellsByNameDesc(int charId);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM spells WHERE id = :id")
    Spell getSpell(int id);

    /**
     * Emits null while no row has this id, for example after the spell is deleted.
     */
    @Query("SELECT * FROM spells WHERE id = :id")
    LiveData<Spell> getLiveDataSpell(int id);
}

/*
 * Stores, changes and reads rows of the SQLite table spells through Room, as the implementation of
 * SpellDao. The constructor builds everything ahead of time, all bound to one shared database
 * handle: an insertion adapter, a deletion adapter and seven reusable single-column UPDATE
 * statements. The write methods bind their arguments into those objects and run each write in its
 * own transaction. Reads come in two kinds: blocking calls that query at once and close their
 * cursor before returning, and LiveData calls that bind the query once and re-run it each time the
 * spells table changes. All six read paths turn a cursor row into a Spell the same way.
 */
package com.briverio.unicharsheet.abilities.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briverio.unicharsheet.abilities.model.Spell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, so the only changing state lives in the
 * database and in the statements that are checked out while a call runs.
 */
@SuppressWarnings("unchecked")
public final class SpellDao_Impl implements SpellDao {
  /**
   * This one handle is shared by the adapters and statements below. Its transactions wrap each
   * write, and its invalidation tracker decides when the LiveData queries recompute.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Spell as one new row. Only insert uses it.
   */
  private final EntityInsertionAdapter<Spell> __insertionAdapterOfSpell;

  /**
   * Matches rows by the id field alone. The other Spell fields play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<Spell> __deletionAdapterOfSpell;

  /**
   * Each of the seven UPDATE holders changes one text column for the row that matches both char_id
   * and id. acquire lends out the compiled statement, and release must give it back so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDescription;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDmgValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddEffectValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddCostValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSpecialNotes;

  /**
   * Changes name, which is also the sort key of the two ordered LiveData queries. Observers of
   * those queries see the spell move to its new position on the next refresh.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  /**
   * Only builds the holder objects. The SQL from each createQuery is compiled when a statement is
   * first acquired, so building the DAO touches no table.
   */
  public SpellDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpell = new EntityInsertionAdapter<Spell>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list in order, and bind below must fill them in
        // the same order. nullif turns a bound id of 0 into NULL, so a Spell whose id was never
        // set reaches the database with no id. For example, id 0 binds as NULL and the database
        // picks the key, while id 7 is stored as 7. OR ABORT makes a constraint conflict throw,
        // and insert then rolls back.
        return "INSERT OR ABORT INTO `spells` (`id`,`name`,`cost`,`add_cost`,`damage`,`add_effect`,`description`,`special_notes`,`image_id`,`char_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // The index numbers here are tied to the column order in createQuery. Adding or reordering a
      // column means changing both together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Spell value) {
        // id is read straight from the public field, not through a getter. It is a number and
        // needs no null check, so 0 reaches nullif unchanged.
        stmt.bindLong(1, value.id);
        // bindString does not accept null, so each nullable text field is tested first. A null
        // value is stored as SQL NULL.
        if (value.getSpellName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpellName());
        }
        if (value.getCost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCost());
        }
        if (value.getAddCost() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddCost());
        }
        if (value.getDmg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDmg());
        }
        if (value.getAddEffect() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddEffect());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getSpecialNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecialNotes());
        }
        if (value.getImageResourceTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageResourceTag());
        }
        // char_id comes from an int getter, so it can never be null. It is widened to long for
        // binding.
        stmt.bindLong(10, value.getCharId());
      }
    };
    // The deletion adapter has a single placeholder, filled from the Spell's id field.
    this.__deletionAdapterOfSpell = new EntityDeletionOrUpdateAdapter<Spell>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `spells` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Spell value) {
        // Only the id matters here. A Spell whose other fields are stale or empty still deletes
        // the right row, and an id with no matching row deletes nothing, without an error.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateDescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters go in the order new text, then char_id, then id. The update methods bind
        // indexes 1, 2 and 3 to match. The other six statements keep the same layout, with only
        // the column name changed.
        final String _query = "UPDATE spells SET description = ? WHERE char_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDmgValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE spells SET damage = ? WHERE char_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddEffectValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE spells SET add_effect = ? WHERE char_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE spells SET cost = ? WHERE char_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddCostValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE spells SET add_cost = ? WHERE char_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSpecialNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE spells SET special_notes = ? WHERE char_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE spells SET name = ? WHERE char_id = ? AND id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that the database gives the new row. With a Spell whose id is 0, that is
   * the freshly assigned key, which callers can copy back into the object. The transaction means a
   * failed insert is never committed.
   */
  @Override
  public long insert(final Spell spell) {
    // Room's guard that this blocking call is not made from inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, for example on an OR ABORT conflict, the next line is skipped.
      // endTransaction in the finally block then rolls back, and the exception reaches the caller.
      long _result = __insertionAdapterOfSpell.insertAndReturnId(spell);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure. Without it, an open transaction would hold the database.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals spell.id, inside its own transaction. The number of rows
   * removed is not reported back.
   */
  @Override
  public void delete(final Spell spell) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE on the deletion adapter's shared statement.
      __deletionAdapterOfSpell.handle(spell);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets description on one spell of one character. For example, updateDescription("Heals allies",
   * 3, 12) changes row 12 only if its char_id is 3. If row 12 belongs to another character, no row
   * changes and no error is raised. Passing null clears the column to SQL NULL.
   */
  @Override
  public void updateDescription(final String desc, final int charId, final int spellId) {
    __db.assertNotSuspendingTransaction();
    // The statement is checked out before binding. It must be returned in the finally block below,
    // or later calls can no longer reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDescription.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL because bindString does not accept null.
    if (desc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, desc);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, spellId);
    // The transaction starts only after binding. A binding failure therefore leaves no transaction
    // open, although the statement is not released on that path.
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, but the method ignores it, so a miss of zero rows
      // cannot be told apart from a success.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so the statement is not handed out
      // again while its write is still uncommitted.
      __db.endTransaction();
      __preparedStmtOfUpdateDescription.release(_stmt);
    }
  }

  /**
   * Same flow as updateDescription but writes damage. The value is stored as text, so no numeric
   * check or conversion happens here.
   */
  @Override
  public void updateDmgValue(final String dmgValue, final int charId, final int spellId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDmgValue.acquire();
    int _argIndex = 1;
    // A null damage value clears the column instead of being rejected.
    if (dmgValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dmgValue);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, spellId);
    __db.beginTransaction();
    try {
      // Matching no row is silent, as in the other single-column updates.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDmgValue.release(_stmt);
    }
  }

  /**
   * Writes add_effect for the row matching both charId and spellId, in its own transaction.
   */
  @Override
  public void updateAddEffectValue(final String addEffectValue, final int charId, final int spellId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddEffectValue.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL.
    if (addEffectValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addEffectValue);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, spellId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement after the transaction ends, whether the update succeeded or
      // threw.
      __preparedStmtOfUpdateAddEffectValue.release(_stmt);
    }
  }

  /**
   * Writes cost as free text for the matching row. Any string, including an empty one, is stored
   * as given.
   */
  @Override
  public void updateCostValue(final String costValue, final int charId, final int spellId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostValue.acquire();
    int _argIndex = 1;
    // A null cost clears the column.
    if (costValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, costValue);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, spellId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The ordering is the same as in the other updates: the transaction ends, then the statement
      // is released.
      __db.endTransaction();
      __preparedStmtOfUpdateCostValue.release(_stmt);
    }
  }

  /**
   * Writes add_cost for the matching row. Apart from the column name, it behaves exactly like
   * updateCostValue.
   */
  @Override
  public void updateAddCostValue(final String addCostValue, final int charId, final int spellId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddCostValue.acquire();
    int _argIndex = 1;
    // A null argument becomes SQL NULL.
    if (addCostValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addCostValue);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, spellId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAddCostValue.release(_stmt);
    }
  }

  /**
   * Writes special_notes for the matching row. A null argument clears the notes.
   */
  @Override
  public void updateSpecialNotes(final String specialNotes, final int charId, final int spellId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpecialNotes.acquire();
    int _argIndex = 1;
    if (specialNotes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, specialNotes);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, spellId);
    __db.beginTransaction();
    try {
      // Zero matched rows is possible and goes unreported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpecialNotes.release(_stmt);
    }
  }

  /**
   * Renames a spell. Because the ordered LiveData queries sort on name, their observers see it in
   * a new position once the transaction commits.
   */
  @Override
  public void updateTitle(final String title, final int charId, final int spellId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
    int _argIndex = 1;
    // A null title stores SQL NULL. That puts the spell first in ascending order and last in
    // descending order.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, spellId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTitle.release(_stmt);
    }
  }

  /**
   * Blocking read of all spells for one character, on the calling thread. It returns an empty
   * list, not null, when the character has none. The list is not kept up to date with later
   * changes.
   */
  @Override
  public List<Spell> getAllSpells(final int id) {
    final String _sql = "SELECT * FROM spells WHERE char_id = ?";
    // Borrows a query object from Room's pool, sized for one argument. It is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once. The cursor stays open only until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the SELECT * column order does not matter.
      // getColumnIndexOrThrow fails early if the table lacks any expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfAddCost = CursorUtil.getColumnIndexOrThrow(_cursor, "add_cost");
      final int _cursorIndexOfDmg = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfAddEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "add_effect");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSpecialNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_notes");
      final int _cursorIndexOfImageResourceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
      // The list is sized to the row count up front. An empty cursor leaves the loop unentered and
      // returns the empty list.
      final List<Spell> _result = new ArrayList<Spell>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Spell _item;
        final String _tmpName;
        // Each text column goes through isNull, so SQL NULL becomes Java null rather than whatever
        // getString would return for it.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getString(_cursorIndexOfCost);
        }
        final String _tmpAddCost;
        if (_cursor.isNull(_cursorIndexOfAddCost)) {
          _tmpAddCost = null;
        } else {
          _tmpAddCost = _cursor.getString(_cursorIndexOfAddCost);
        }
        final String _tmpDmg;
        if (_cursor.isNull(_cursorIndexOfDmg)) {
          _tmpDmg = null;
        } else {
          _tmpDmg = _cursor.getString(_cursorIndexOfDmg);
        }
        final String _tmpAddEffect;
        if (_cursor.isNull(_cursorIndexOfAddEffect)) {
          _tmpAddEffect = null;
        } else {
          _tmpAddEffect = _cursor.getString(_cursorIndexOfAddEffect);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSpecialNotes;
        if (_cursor.isNull(_cursorIndexOfSpecialNotes)) {
          _tmpSpecialNotes = null;
        } else {
          _tmpSpecialNotes = _cursor.getString(_cursorIndexOfSpecialNotes);
        }
        final String _tmpImageResourceTag;
        if (_cursor.isNull(_cursorIndexOfImageResourceTag)) {
          _tmpImageResourceTag = null;
        } else {
          _tmpImageResourceTag = _cursor.getString(_cursorIndexOfImageResourceTag);
        }
        final int _tmpCharId;
        // char_id is read with getInt without a null check. A NULL stored there would come back as
        // 0.
        _tmpCharId = _cursor.getInt(_cursorIndexOfCharId);
        // The constructor takes description second, ahead of cost, which differs from the column
        // order. Changing the Spell constructor's parameters means changing all six mapping blocks
        // together.
        _item = new Spell(_tmpName,_tmpDescription,_tmpCost,_tmpAddCost,_tmpDmg,_tmpAddEffect,_tmpSpecialNotes,_tmpImageResourceTag,_tmpCharId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id is not a constructor argument, so it is set on the public field afterwards. Without
        // this step every loaded spell would carry the default id, and delete would miss its row.
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether the mapping finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable version of getAllSpells. The list is recomputed when the spells table is
   * invalidated, which includes any write made through the methods above, even one for another
   * character.
   */
  @Override
  public LiveData<List<Spell>> getLiveDataAllSpells(final int charId) {
    final String _sql = "SELECT * FROM spells WHERE char_id = ?";
    // The query is bound once here and reused by every recomputation. That is why it is released
    // only when the callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, charId);
    // Watches the single table spells. The false flag means each recomputation is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"spells"}, false, new Callable<List<Spell>>() {
      @Override
      public List<Spell> call() throws Exception {
        // There is no suspension guard in this path, because Room calls the callable itself rather
        // than the caller running it on its own thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfAddCost = CursorUtil.getColumnIndexOrThrow(_cursor, "add_cost");
          final int _cursorIndexOfDmg = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
          final int _cursorIndexOfAddEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "add_effect");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpecialNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_notes");
          final int _cursorIndexOfImageResourceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
          // An empty result yields an empty list, so observers receive an empty list rather than
          // null.
          final List<Spell> _result = new ArrayList<Spell>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Spell _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getString(_cursorIndexOfCost);
            }
            final String _tmpAddCost;
            if (_cursor.isNull(_cursorIndexOfAddCost)) {
              _tmpAddCost = null;
            } else {
              _tmpAddCost = _cursor.getString(_cursorIndexOfAddCost);
            }
            final String _tmpDmg;
            if (_cursor.isNull(_cursorIndexOfDmg)) {
              _tmpDmg = null;
            } else {
              _tmpDmg = _cursor.getString(_cursorIndexOfDmg);
            }
            final String _tmpAddEffect;
            if (_cursor.isNull(_cursorIndexOfAddEffect)) {
              _tmpAddEffect = null;
            } else {
              _tmpAddEffect = _cursor.getString(_cursorIndexOfAddEffect);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSpecialNotes;
            if (_cursor.isNull(_cursorIndexOfSpecialNotes)) {
              _tmpSpecialNotes = null;
            } else {
              _tmpSpecialNotes = _cursor.getString(_cursorIndexOfSpecialNotes);
            }
            final String _tmpImageResourceTag;
            if (_cursor.isNull(_cursorIndexOfImageResourceTag)) {
              _tmpImageResourceTag = null;
            } else {
              _tmpImageResourceTag = _cursor.getString(_cursorIndexOfImageResourceTag);
            }
            final int _tmpCharId;
            _tmpCharId = _cursor.getInt(_cursorIndexOfCharId);
            // The argument order matches getAllSpells, with description second.
            _item = new Spell(_tmpName,_tmpDescription,_tmpCost,_tmpAddCost,_tmpDmg,_tmpAddEffect,_tmpSpecialNotes,_tmpImageResourceTag,_tmpCharId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id is set after construction, as in the blocking read.
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must survive for the
          // next invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query once the LiveData's callable is garbage collected, because no
      // single run can tell that it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getLiveDataAllSpells but sorted by name. SQLite's default BINARY collation compares
   * bytes, so "Zap" sorts before "arc", and NULL names come first in ascending order.
   */
  @Override
  public LiveData<List<Spell>> getLiveDataAllSpellsByNameAsc(final int charId) {
    final String _sql = "SELECT * FROM spells WHERE char_id = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, charId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"spells"}, false, new Callable<List<Spell>>() {
      @Override
      public List<Spell> call() throws Exception {
        // Each recomputation reuses the statement bound with charId when this method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfAddCost = CursorUtil.getColumnIndexOrThrow(_cursor, "add_cost");
          final int _cursorIndexOfDmg = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
          final int _cursorIndexOfAddEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "add_effect");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpecialNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_notes");
          final int _cursorIndexOfImageResourceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
          // The ArrayList keeps cursor order, so the ORDER BY sorting reaches observers unchanged.
          final List<Spell> _result = new ArrayList<Spell>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Spell _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getString(_cursorIndexOfCost);
            }
            final String _tmpAddCost;
            if (_cursor.isNull(_cursorIndexOfAddCost)) {
              _tmpAddCost = null;
            } else {
              _tmpAddCost = _cursor.getString(_cursorIndexOfAddCost);
            }
            final String _tmpDmg;
            if (_cursor.isNull(_cursorIndexOfDmg)) {
              _tmpDmg = null;
            } else {
              _tmpDmg = _cursor.getString(_cursorIndexOfDmg);
            }
            final String _tmpAddEffect;
            if (_cursor.isNull(_cursorIndexOfAddEffect)) {
              _tmpAddEffect = null;
            } else {
              _tmpAddEffect = _cursor.getString(_cursorIndexOfAddEffect);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSpecialNotes;
            if (_cursor.isNull(_cursorIndexOfSpecialNotes)) {
              _tmpSpecialNotes = null;
            } else {
              _tmpSpecialNotes = _cursor.getString(_cursorIndexOfSpecialNotes);
            }
            final String _tmpImageResourceTag;
            if (_cursor.isNull(_cursorIndexOfImageResourceTag)) {
              _tmpImageResourceTag = null;
            } else {
              _tmpImageResourceTag = _cursor.getString(_cursorIndexOfImageResourceTag);
            }
            final int _tmpCharId;
            _tmpCharId = _cursor.getInt(_cursorIndexOfCharId);
            // The same constructor order as the other read paths.
            _item = new Spell(_tmpName,_tmpDescription,_tmpCost,_tmpAddCost,_tmpDmg,_tmpAddEffect,_tmpSpecialNotes,_tmpImageResourceTag,_tmpCharId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run's cursor is closed, while the statement stays held.
          _cursor.close();
        }
      }

      // Releases the bound query only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reverse of the ascending query. With BINARY collation, "arc" comes before "Zap", and NULL
   * names sort last.
   */
  @Override
  public LiveData<List<Spell>> getLiveDataAllSpellsByNameDesc(final int charId) {
    final String _sql = "SELECT * FROM spells WHERE char_id = ? ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, charId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"spells"}, false, new Callable<List<Spell>>() {
      @Override
      public List<Spell> call() throws Exception {
        // Reuses the statement bound once with charId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfAddCost = CursorUtil.getColumnIndexOrThrow(_cursor, "add_cost");
          final int _cursorIndexOfDmg = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
          final int _cursorIndexOfAddEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "add_effect");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpecialNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_notes");
          final int _cursorIndexOfImageResourceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
          final List<Spell> _result = new ArrayList<Spell>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Spell _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getString(_cursorIndexOfCost);
            }
            final String _tmpAddCost;
            if (_cursor.isNull(_cursorIndexOfAddCost)) {
              _tmpAddCost = null;
            } else {
              _tmpAddCost = _cursor.getString(_cursorIndexOfAddCost);
            }
            final String _tmpDmg;
            if (_cursor.isNull(_cursorIndexOfDmg)) {
              _tmpDmg = null;
            } else {
              _tmpDmg = _cursor.getString(_cursorIndexOfDmg);
            }
            final String _tmpAddEffect;
            if (_cursor.isNull(_cursorIndexOfAddEffect)) {
              _tmpAddEffect = null;
            } else {
              _tmpAddEffect = _cursor.getString(_cursorIndexOfAddEffect);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSpecialNotes;
            if (_cursor.isNull(_cursorIndexOfSpecialNotes)) {
              _tmpSpecialNotes = null;
            } else {
              _tmpSpecialNotes = _cursor.getString(_cursorIndexOfSpecialNotes);
            }
            final String _tmpImageResourceTag;
            if (_cursor.isNull(_cursorIndexOfImageResourceTag)) {
              _tmpImageResourceTag = null;
            } else {
              _tmpImageResourceTag = _cursor.getString(_cursorIndexOfImageResourceTag);
            }
            final int _tmpCharId;
            _tmpCharId = _cursor.getInt(_cursorIndexOfCharId);
            // Maps each row with the same field order as the other read paths.
            _item = new Spell(_tmpName,_tmpDescription,_tmpCost,_tmpAddCost,_tmpDmg,_tmpAddEffect,_tmpSpecialNotes,_tmpImageResourceTag,_tmpCharId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run, leaving the statement for the next one.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one spell by id alone, without checking char_id. It returns null when no
   * row has that id.
   */
  @Override
  public Spell getSpell(final int id) {
    final String _sql = "SELECT * FROM spells WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread, and the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfAddCost = CursorUtil.getColumnIndexOrThrow(_cursor, "add_cost");
      final int _cursorIndexOfDmg = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
      final int _cursorIndexOfAddEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "add_effect");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSpecialNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_notes");
      final int _cursorIndexOfImageResourceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
      final Spell _result;
      // Only the first row is read. Any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getString(_cursorIndexOfCost);
        }
        final String _tmpAddCost;
        if (_cursor.isNull(_cursorIndexOfAddCost)) {
          _tmpAddCost = null;
        } else {
          _tmpAddCost = _cursor.getString(_cursorIndexOfAddCost);
        }
        final String _tmpDmg;
        if (_cursor.isNull(_cursorIndexOfDmg)) {
          _tmpDmg = null;
        } else {
          _tmpDmg = _cursor.getString(_cursorIndexOfDmg);
        }
        final String _tmpAddEffect;
        if (_cursor.isNull(_cursorIndexOfAddEffect)) {
          _tmpAddEffect = null;
        } else {
          _tmpAddEffect = _cursor.getString(_cursorIndexOfAddEffect);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSpecialNotes;
        if (_cursor.isNull(_cursorIndexOfSpecialNotes)) {
          _tmpSpecialNotes = null;
        } else {
          _tmpSpecialNotes = _cursor.getString(_cursorIndexOfSpecialNotes);
        }
        final String _tmpImageResourceTag;
        if (_cursor.isNull(_cursorIndexOfImageResourceTag)) {
          _tmpImageResourceTag = null;
        } else {
          _tmpImageResourceTag = _cursor.getString(_cursorIndexOfImageResourceTag);
        }
        final int _tmpCharId;
        _tmpCharId = _cursor.getInt(_cursorIndexOfCharId);
        _result = new Spell(_tmpName,_tmpDescription,_tmpCost,_tmpAddCost,_tmpDmg,_tmpAddEffect,_tmpSpecialNotes,_tmpImageResourceTag,_tmpCharId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is set after construction because the Spell constructor does not take it.
        _result.id = _tmpId;
      } else {
        // A missing row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and returns the pooled query, whether or not a row was found.
      _statement.release();
    }
  }

  /**
   * Observable single-spell lookup. After the row is deleted, the next recomputation emits null,
   * so observers must handle a null value.
   */
  @Override
  public LiveData<Spell> getLiveDataSpell(final int id) {
    final String _sql = "SELECT * FROM spells WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Any change to the spells table re-runs this lookup, even a change to an unrelated row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"spells"}, false, new Callable<Spell>() {
      @Override
      public Spell call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfAddCost = CursorUtil.getColumnIndexOrThrow(_cursor, "add_cost");
          final int _cursorIndexOfDmg = CursorUtil.getColumnIndexOrThrow(_cursor, "damage");
          final int _cursorIndexOfAddEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "add_effect");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpecialNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "special_notes");
          final int _cursorIndexOfImageResourceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
          final Spell _result;
          // If no row matches, the result is null and is passed on to observers as is.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getString(_cursorIndexOfCost);
            }
            final String _tmpAddCost;
            if (_cursor.isNull(_cursorIndexOfAddCost)) {
              _tmpAddCost = null;
            } else {
              _tmpAddCost = _cursor.getString(_cursorIndexOfAddCost);
            }
            final String _tmpDmg;
            if (_cursor.isNull(_cursorIndexOfDmg)) {
              _tmpDmg = null;
            } else {
              _tmpDmg = _cursor.getString(_cursorIndexOfDmg);
            }
            final String _tmpAddEffect;
            if (_cursor.isNull(_cursorIndexOfAddEffect)) {
              _tmpAddEffect = null;
            } else {
              _tmpAddEffect = _cursor.getString(_cursorIndexOfAddEffect);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSpecialNotes;
            if (_cursor.isNull(_cursorIndexOfSpecialNotes)) {
              _tmpSpecialNotes = null;
            } else {
              _tmpSpecialNotes = _cursor.getString(_cursorIndexOfSpecialNotes);
            }
            final String _tmpImageResourceTag;
            if (_cursor.isNull(_cursorIndexOfImageResourceTag)) {
              _tmpImageResourceTag = null;
            } else {
              _tmpImageResourceTag = _cursor.getString(_cursorIndexOfImageResourceTag);
            }
            final int _tmpCharId;
            _tmpCharId = _cursor.getInt(_cursorIndexOfCharId);
            _result = new Spell(_tmpName,_tmpDescription,_tmpCost,_tmpAddCost,_tmpDmg,_tmpAddEffect,_tmpSpecialNotes,_tmpImageResourceTag,_tmpCharId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id field is set after construction, as in every read path.
            _result.id = _tmpId;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The bound statement is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the bound query to the pool once the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps directly to a String or an int, so Room needs no type
   * converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

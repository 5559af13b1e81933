/*
 * Stores and reads Item rows in the `items` table of a Room database, mapping each Item to a row
 * and back. The constructor builds three reusable SQL pieces: an insert adapter, a delete-by-id
 * adapter and a shared update statement. The write methods run these inside their own
 * transactions. Reads come in two forms: getAllItems queries once on the calling thread, while
 * each LiveData getter hands a bound statement to a callable that the invalidation tracker reruns
 * whenever `items` changes. Every read filters by char_id and differs only in ORDER BY, and every
 * row is mapped by column name into an Item whose id is set after construction.
 */
package com.briverio.unicharsheet.inventory.backpack.dao;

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

import com.briverio.unicharsheet.inventory.backpack.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemDao_Impl implements ItemDao {

    /**
     * Database that every statement and transaction below runs on; the anonymous adapters and
     * callables share it.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the insert once and binds an Item's four columns on each call; only insert uses it.
     */
    private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

    /**
     * Deletes by primary key alone, so an Item's name, quantity and char_id play no part in
     * choosing which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

    /**
     * One compiled UPDATE reused across calls; each acquire must be matched by a release, which
     * updateItem does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

    public ItemDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(db) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid: an Item
                // with id 0 gets the next free id, say 5. An Item with id 7 keeps 7, and if row 7
                // already exists, OR ABORT makes the insert throw instead of replacing it.
                return "INSERT OR ABORT INTO `items` (`id`,`name`,`quantity`,`char_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Item value) {
                // Parameter positions must follow the column list in the query: id, name,
                // quantity, char_id.
                stmt.bindLong(1, value.id);
                // Null is bound explicitly rather than passed to bindString, so a missing name or
                // quantity is stored as SQL NULL.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getQuantity() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuantity());
                }
                stmt.bindLong(4, value.getCharId());
            }
        };
        this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(db) {

            @Override
            public String createQuery() {
                return "DELETE FROM `items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Item value) {
                // Only the primary key is bound; an id that matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(db) {

            @Override
            public String createQuery() {
                // Both char_id and id must match, so an item id paired with the wrong character
                // updates zero rows and the call still returns normally. Positions are name,
                // quantity, char_id, id.
                return "UPDATE items SET name = ?, quantity = ? WHERE char_id = ? AND id = ?";
            }
        };
    }

    @Override
    public long insert(final Item item) {
        // Room check that rejects this blocking call when made from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new rowid; if the insert aborts, the exception skips
            // setTransactionSuccessful and endTransaction in the finally block rolls the
            // transaction back.
            long insertedId =  this.__insertionAdapterOfItem.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final Item item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of deleted rows, which is dropped here, so callers cannot
            // tell whether the item existed.
            this.__deletionAdapterOfItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateItem(final String newName, final String newQuantity, final int charId, final int itemId) {
        this.__db.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction opens; the finally block returns the
        // statement to its owner even when execution throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateItem.acquire();
        if (newName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newName);
        }
        if (newQuantity == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, newQuantity);
        }
        statement.bindLong(3, charId);
        statement.bindLong(4, itemId);
        this.__db.beginTransaction();
        try {
            // The affected-row count is ignored, so zero matching rows is not reported.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateItem.release(statement);
        }
    }

    @Override
    public List<Item> getAllItems(final int charId) {
        // Columns are later located by name, so the column order of SELECT * does not matter.
        final String sql = "SELECT * FROM items WHERE char_id = ?";
        // Takes a pooled query with one argument slot; it must be released in the finally block to
        // go back to the pool.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, charId);
        this.__db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread, with no cursor copy and no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is absent, so a renamed column fails here
            // instead of producing wrong data.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            final int charIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "char_id");
            // Sized from the row count; a char_id with no rows yields an empty list, never null.
            final List<Item> result = new ArrayList<Item>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Item item;
                // The isNull check keeps SQL NULL as Java null for name and quantity.
                final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                final String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                final int itemCharId = cursor.getInt(charIdIndex);
                // The constructor takes no id, so the primary key is set afterwards: row (3,
                // 'Rope', '1', 2) becomes Item('Rope', '1', 2) with id 3.
                item = new Item(name, quantity, itemCharId);
                item.id = cursor.getInt(idIndex);
                result.add(item);
            }
            return result;
        } finally {
            // Closes the cursor before releasing the query, whether mapping finished or threw.
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<List<Item>> getLiveDataAllItems(final int charId) {
        // Unlike getAllItems, no query runs here; it runs on each LiveData refresh.
        final String sql = "SELECT * FROM items WHERE char_id = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // The character id is bound once, and every rerun of call() reuses this binding.
        statement.bindLong(1, charId);
        // {"items"} tells the invalidation tracker which table's writes trigger a rerun; false
        // means call() is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "items" }, false, new Callable<List<Item>>() {

            // The bound statement lives as long as this callable and goes back to the pool only
            // when the callable is garbage collected.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<Item> call() throws Exception {
                // Runs on each refresh of the observed LiveData. Only the cursor is closed here,
                // because later refreshes still need the statement.
                final Cursor cursor = DBUtil.query(ItemDao_Impl.this.__db, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    final int charIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "char_id");
                    final List<Item> result = new ArrayList<Item>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Item item;
                        final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        final String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        final int itemCharId = cursor.getInt(charIdIndex);
                        item = new Item(name, quantity, itemCharId);
                        item.id = cursor.getInt(idIndex);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Item>> getLiveDataAllItemsByNameAsc(final int charId) {
        // SQLite treats NULL as the smallest value, so items with no name come first in ascending
        // order.
        final String sql = "SELECT * FROM items WHERE char_id = ? ORDER BY name ASC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, charId);
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "items" }, false, new Callable<List<Item>>() {

            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<Item> call() throws Exception {
                final Cursor cursor = DBUtil.query(ItemDao_Impl.this.__db, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    final int charIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "char_id");
                    final List<Item> result = new ArrayList<Item>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Item item;
                        final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        final String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        final int itemCharId = cursor.getInt(charIdIndex);
                        item = new Item(name, quantity, itemCharId);
                        item.id = cursor.getInt(idIndex);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Item>> getLiveDataAllItemsByNameDesc(final int charId) {
        // Reverse of the ascending query, so items with no name come last.
        final String sql = "SELECT * FROM items WHERE char_id = ? ORDER BY name DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, charId);
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "items" }, false, new Callable<List<Item>>() {

            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<Item> call() throws Exception {
                final Cursor cursor = DBUtil.query(ItemDao_Impl.this.__db, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    final int charIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "char_id");
                    final List<Item> result = new ArrayList<Item>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Item item;
                        final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        final String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        final int itemCharId = cursor.getInt(charIdIndex);
                        item = new Item(name, quantity, itemCharId);
                        item.id = cursor.getInt(idIndex);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Item>> getLiveDataAllItemsByValueAsc(final int charId) {
        // Quantity is bound as text, so CAST gives a numeric order in which '10' sorts after '9'
        // rather than before '2'. Text with a leading number such as '12 arrows' casts to 12, text
        // with none such as 'a few' casts to 0, and NULL stays NULL and sorts first.
        final String sql = "SELECT * FROM items WHERE char_id = ? ORDER BY CAST(quantity AS INTEGER) ASC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, charId);
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "items" }, false, new Callable<List<Item>>() {

            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<Item> call() throws Exception {
                final Cursor cursor = DBUtil.query(ItemDao_Impl.this.__db, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    final int charIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "char_id");
                    final List<Item> result = new ArrayList<Item>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Item item;
                        final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        final String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        final int itemCharId = cursor.getInt(charIdIndex);
                        item = new Item(name, quantity, itemCharId);
                        item.id = cursor.getInt(idIndex);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Item>> getLiveDataAllItemsByValueDesc(final int charId) {
        // Same numeric cast as the ascending query, reversed: the largest leading number comes
        // first and NULL quantities come last.
        final String sql = "SELECT * FROM items WHERE char_id = ? ORDER BY CAST(quantity AS INTEGER) DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, charId);
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "items" }, false, new Callable<List<Item>>() {

            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<Item> call() throws Exception {
                final Cursor cursor = DBUtil.query(ItemDao_Impl.this.__db, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    final int charIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "char_id");
                    final List<Item> result = new ArrayList<Item>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Item item;
                        final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        final String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        final int itemCharId = cursor.getInt(charIdIndex);
                        item = new Item(name, quantity, itemCharId);
                        item.id = cursor.getInt(idIndex);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * The list is empty because every Item column here is read and written as a String or an int,
     * with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements MediaCategoryDAO on Room's runtime classes: each method runs SQL against the shared
 * RoomDatabase and copies cursor rows into MediaCategory objects column by column. Writes go
 * through two reusable objects built once in the constructor, an insertion adapter for save and a
 * shared delete statement for deleteAll, and each write runs inside its own transaction. Reads
 * acquire a pooled RoomSQLiteQuery, bind any argument, query, and then close the cursor and
 * release the query in a finally block. getAll instead hands its query to the invalidation
 * tracker, which reruns it when media_categories changes and pushes the new list to LiveData
 * observers.
 */
package org.fenvomex.farmkiosk.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.fenvomex.farmkiosk.room.models.MediaCategory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaCategoryDAO_Impl implements MediaCategoryDAO {
    // Database that every query and transaction here runs against; it is set once by the
    // constructor.
    private final RoomDatabase db;

    // Built once and reused by every save; it pairs the INSERT OR REPLACE text with the bind logic
    // that fills its six slots.
    private final EntityInsertionAdapter insertionAdapterOfMediaCategory;

    // Reusable DELETE statement; deleteAll must acquire it before use and release it afterwards so
    // that the next call can take it again.
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public MediaCategoryDAO_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfMediaCategory = new EntityInsertionAdapter<MediaCategory>(db) {
            @Override
            public String createQuery() {
                // Column order here fixes bind indexes 1 to 6 below. nullif(?, 0) passes NULL in
                // place of a pk of 0, so an object whose pk is still 0 does not claim key 0. A pk
                // of 5 is written as 5, and OR REPLACE then overwrites any row that already holds
                // that key.
                return "INSERT OR REPLACE INTO `media_categories`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaCategory value) {
                // pk is bound as a number even when it is 0; the nullif in the SQL, not this code,
                // decides whether it becomes NULL.
                stmt.bindLong(1, value.pk);
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }
                if (value.dateCreated == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.dateCreated);
                }
                if (value.slug == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.slug);
                }
                if (value.recordStatus == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.recordStatus);
                }
                // name is read through the getter, unlike the public fields above, so whatever
                // getName returns is what gets stored.
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // This is the same SQL as the interface's deleteAll, held as a shared statement so
                // it is prepared once and reused.
                return "Delete from media_categories";
            }
        };
    }

    @Override
    public void save(MediaCategory res) {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back, and the exception still reaches the caller.
        db.beginTransaction();
        try {
            insertionAdapterOfMediaCategory.insert(res);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is not handed to another caller while it is still running.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
            // Removes every row; the affected-row count it returns is discarded.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<MediaCategory>> getAll() {
        // With no order by, rows arrive in whatever order SQLite returns them; getMediaCategories
        // gives name order.
        final String _sql = "Select * from media_categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches media_categories and reruns call() after the table changes. Because
        // the same _statement is reused on every run, it cannot be released after the first query.
        return db.getInvalidationTracker().createLiveData(new String[] {"media_categories"}, new Callable<List<MediaCategory>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<MediaCategory> call() throws Exception {
                // The cursor is closed after each run, but the query is kept for the next refresh.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Indexes are looked up by column name on each run rather than by position, so
                    // a missing column throws instead of a wrong field being read.
                    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // The list is sized to the row count up front; zero rows give an empty list,
                    // never null.
                    final List<MediaCategory> _result = new ArrayList<MediaCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MediaCategory _item;
                        _item = new MediaCategory();
                        _item.pk = _cursor.getInt(_cursorIndexOfPk);
                        _item.id = _cursor.getString(_cursorIndexOfId);
                        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        _item.slug = _cursor.getString(_cursorIndexOfSlug);
                        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public int getRecordCount() {
        final String _sql = "Select count(*) from media_categories";
        // The query takes no bind arguments; the pooled query is released in finally so that it
        // can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _result;
            // count(*) with no group by always yields exactly one row, so an empty table gives 0
            // from getInt. The else branch is only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MediaCategory> getMediaCategories() {
        // Uses the same row mapping as getAll, but this is a one-shot read in name order that does
        // not follow later changes; the query is released right after.
        final String _sql = "Select * from media_categories order by name asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<MediaCategory> _result = new ArrayList<MediaCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MediaCategory _item;
                _item = new MediaCategory();
                _item.pk = _cursor.getInt(_cursorIndexOfPk);
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                _item.slug = _cursor.getString(_cursorIndexOfSlug);
                _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MediaCategory getMediaCategoryByName(String name) {
        final String _sql = "Select * from media_categories where name =? limit 1";
        // There is one bind slot for the name. A null name binds NULL, and because name = NULL is
        // never true in SQL, the method then returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final MediaCategory _result;
            // limit 1 yields at most one row. When nothing matches, moveToFirst returns false and
            // the method returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                _result = new MediaCategory();
                _result.pk = _cursor.getInt(_cursorIndexOfPk);
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                _result.slug = _cursor.getString(_cursorIndexOfSlug);
                _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MediaCategory getMediaCategoryById(String id) {
        // Follows the same flow as getMediaCategoryByName but matches on id; a null id or no match
        // returns null.
        final String _sql = "Select * from media_categories where id =? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final MediaCategory _result;
            if (_cursor.moveToFirst()) {
                _result = new MediaCategory();
                _result.pk = _cursor.getInt(_cursorIndexOfPk);
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                _result.slug = _cursor.getString(_cursorIndexOfSlug);
                _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Implements the district queries over one RoomDatabase. Writes go through an insert adapter or a
 * shared delete statement, each inside its own transaction. Reads prepare a query, copy each
 * cursor row into a District by column name, then close the cursor. The live list is rerun by
 * Room's invalidation tracker whenever fm_districts changes, so its query object is held for the
 * life of its callable rather than released after one run.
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

import org.fenvomex.farmkiosk.room.models.District;

/**
 * Room access for the fm_districts table (the name the database creates and tracks; the
 * entity annotation says districts). Lists and the live list sort by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictDAO_Impl implements DistrictDAO {
  // Every query and transaction runs here; the insert adapter and delete statement built below are
  // tied to this same instance.
  private final RoomDatabase __db;

  // Built once and reused by each save; createQuery supplies the SQL and bind fills it from the
  // object on every call.
  private final EntityInsertionAdapter<District> __insertionAdapterOfDistrict;

  // One reusable DELETE statement; deleteAll must acquire it and release it, so the next call
  // reuses it instead of preparing another.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistrictDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistrict = new EntityInsertionAdapter<District>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique or primary-key column before
        // inserting, so saving a district whose key already exists overwrites it. nullif turns a
        // pk of 0 into NULL, so an object still holding the default 0 is not stored under key 0.
        return "INSERT OR REPLACE INTO `fm_districts`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        // Placeholders are 1-based and follow the INSERT's column order; each string field is
        // bound as NULL when unset, because bindString does not accept null.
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
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from fm_districts";
        return _query;
      }
    };
  }

  @Override
  public void save(final District district) {
    // The transaction makes the insert atomic: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistrict.insert(district);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released only after it ends, in finally, so the
    // statement returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<District>> getAll() {
    final String _sql = "Select * from fm_districts order by name asc";
    // Acquired once here, not inside call, because the LiveData reruns this zero-argument query on
    // each table change; finalize releases it when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only fm_districts is watched, so writes to other tables never refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fm_districts"}, new Callable<List<District>>() {
      @Override
      public List<District> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails at once if an expected column is missing, before any row
          // is read.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<District> _result = new ArrayList<District>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final District _item;
            _item = new District();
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<District> getDistricts() {
    // Same query as getAll, but run once on the calling thread and returned as a snapshot that
    // later changes do not update.
    final String _sql = "Select * from fm_districts order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<District> _result = new ArrayList<District>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final District _item;
        _item = new District();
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
      // Both run in finally, so a failed column lookup still closes the cursor and hands the query
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public District getDistrictByName(final String name) {
    // limit 1 stops at the first match; with no ORDER BY, the query does not fix which of several
    // same-named rows comes back.
    final String _sql = "Select * from fm_districts where name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name = NULL is never true in SQL, so the lookup then finds
    // no row and returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final District _result;
      // moveToFirst is false for an empty result, which is how a missing name becomes a null
      // return rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new District();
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

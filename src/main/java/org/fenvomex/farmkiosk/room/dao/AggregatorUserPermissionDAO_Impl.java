/*
 * Implements AggregatorUserPermissionDAO directly against Room's low-level API. The constructor
 * prepares one insert adapter and one shared delete statement, which save and deleteAll reuse
 * inside transactions. Each read acquires a pooled RoomSQLiteQuery and runs it through
 * DBUtil.query. It then maps columns to AggregatorUserPermission objects, looking up column
 * indexes once per query, and closes the cursor and releases the query in finally blocks. getAll
 * differs: it hands the query to the invalidation tracker, which reruns it whenever
 * aggregator_user_permissions changes, so its release is deferred until the callable is finalized.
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

import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

/**
 * Every method works on the RoomDatabase given to the constructor, and apart from getAll's
 * callable each runs synchronously on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class AggregatorUserPermissionDAO_Impl implements AggregatorUserPermissionDAO {
  /**
   * Database the statements run against; it also supplies transactions and the invalidation
   * tracker used by getAll.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter built once in the constructor and reused by every save call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAggregatorUserPermission;

  /**
   * Single shared delete statement; each acquire must be paired with a release so it can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both reusable statements up front; nothing is run against the database here.
   */
  public AggregatorUserPermissionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAggregatorUserPermission = new EntityInsertionAdapter<AggregatorUserPermission>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes below: 1 pk, 2 id, 3 date_created, 4 slug, 5
        // record_status, 6 permission_id, 7 permission_name. nullif(?, 0) turns a pk of 0 into
        // NULL, so an entity whose pk is still 0 is written without a key value; any other pk is
        // written as given, and REPLACE overwrites the row holding it.
        return "INSERT OR REPLACE INTO `aggregator_user_permissions`(`pk`,`id`,`date_created`,`slug`,`record_status`,`permission_id`,`permission_name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AggregatorUserPermission value) {
        // pk and permission id are ints, so they are bound directly with no null check.
        stmt.bindLong(1, value.pk);
        // Each String field is bound as SQL NULL when null rather than passing null to bindString;
        // the same pattern repeats for indexes 3 to 5 and 7.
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
        // Read through the getter, unlike the public fields above; a permission id of 0 is stored
        // as 0, not NULL, since only pk goes through nullif.
        stmt.bindLong(6, value.getPermissionId());
        if (value.getPermissionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermissionName());
        }
      }
    };
    // The delete takes no arguments, so one prepared copy serves every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from aggregator_user_permissions";
        return _query;
      }
    };
  }

  @Override
  public void save(AggregatorUserPermission permission) {
    // The insert commits only if setTransactionSuccessful is reached; an exception from insert
    // skips it, and endTransaction then rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter runs INSERT OR REPLACE, so a row clashing on a unique key is removed and the
      // new one written in its place.
      __insertionAdapterOfAggregatorUserPermission.insert(permission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AggregatorUserPermission>> getAll() {
    final String _sql = "Select * from aggregator_user_permissions order by permission_name asc";
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the tracker which changes rerun the callable; each rerun rebuilds the
    // whole list in permission_name order.
    return __db.getInvalidationTracker().createLiveData(new String[]{"aggregator_user_permissions"}, new Callable<List<AggregatorUserPermission>>() {
      @Override
      public List<AggregatorUserPermission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up once, before the loop; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
          final int _cursorIndexOfPermissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_name");
          // Sized to the row count so the list need not grow while filling; an empty table gives
          // an empty list, not null.
          final List<AggregatorUserPermission> _result = new ArrayList<AggregatorUserPermission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AggregatorUserPermission _item;
            _item = new AggregatorUserPermission();
            // A NULL pk or permission_id reads back as 0 through getInt, and NULL text columns
            // read back as null.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final int _tmpPermissionId;
            _tmpPermissionId = _cursor.getInt(_cursorIndexOfPermissionId);
            // Permission id and name go through setters, while the other fields are assigned
            // directly.
            _item.setPermissionId(_tmpPermissionId);
            final String _tmpPermissionName;
            _tmpPermissionName = _cursor.getString(_cursorIndexOfPermissionName);
            _item.setPermissionName(_tmpPermissionName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is rerun on each invalidation, so it can only go back to the pool
        // once the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<AggregatorUserPermission> getAggregatorUserPermissions() {
    final String _sql = "Select * from aggregator_user_permissions order by permission_name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs once and returns a snapshot; later table changes are not reflected in the returned
    // list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
      final int _cursorIndexOfPermissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_name");
      final List<AggregatorUserPermission> _result = new ArrayList<AggregatorUserPermission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AggregatorUserPermission _item;
        _item = new AggregatorUserPermission();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final int _tmpPermissionId;
        _tmpPermissionId = _cursor.getInt(_cursorIndexOfPermissionId);
        _item.setPermissionId(_tmpPermissionId);
        final String _tmpPermissionName;
        _tmpPermissionName = _cursor.getString(_cursorIndexOfPermissionName);
        _item.setPermissionName(_tmpPermissionName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, because the cursor was produced from this
      // statement.
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from aggregator_user_permissions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always yields one row; the else branch returns 0 should the cursor be empty
      // anyway.
      if(_cursor.moveToFirst()) {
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
  public AggregatorUserPermission getAggregatorUserPermissionById(String id) {
    final String _sql = "Select * from aggregator_user_permissions where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and id = NULL is never true in SQL, so the lookup then finds
    // nothing and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
      final int _cursorIndexOfPermissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_name");
      final AggregatorUserPermission _result;
      // limit 1 leaves at most one row; if several rows share the id, this query does not fix
      // which one comes back.
      if(_cursor.moveToFirst()) {
        _result = new AggregatorUserPermission();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final int _tmpPermissionId;
        _tmpPermissionId = _cursor.getInt(_cursorIndexOfPermissionId);
        _result.setPermissionId(_tmpPermissionId);
        final String _tmpPermissionName;
        _tmpPermissionName = _cursor.getString(_cursorIndexOfPermissionName);
        _result.setPermissionName(_tmpPermissionName);
      } else {
        // No match is reported as null rather than by an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AggregatorUserPermission getAggregatorUserPermissionByName(String permissionName) {
    final String _sql = "Select * from aggregator_user_permissions where permission_name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the id lookup, a null name matches no row, and the method returns null.
    if (permissionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionName);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
      final int _cursorIndexOfPermissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_name");
      final AggregatorUserPermission _result;
      if(_cursor.moveToFirst()) {
        _result = new AggregatorUserPermission();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final int _tmpPermissionId;
        _tmpPermissionId = _cursor.getInt(_cursorIndexOfPermissionId);
        _result.setPermissionId(_tmpPermissionId);
        final String _tmpPermissionName;
        _tmpPermissionName = _cursor.getString(_cursorIndexOfPermissionName);
        _result.setPermissionName(_tmpPermissionName);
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

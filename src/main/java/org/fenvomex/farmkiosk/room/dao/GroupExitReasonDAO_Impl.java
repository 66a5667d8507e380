/*
 * Writes and reads exit reasons in fm_setup_group_exit_reasons through Room's runtime helpers,
 * implementing GroupExitReasonDAO. The constructor builds one insertion adapter and one shared
 * delete statement on the database it is given, and save and deleteAll reuse them. Each read
 * acquires a pooled query, maps every cursor row column by column into a new GroupExitReason, and
 * releases the query when done. getAll instead hands its query to the invalidation tracker, which
 * reruns it after the table changes. Writes run inside a transaction so that a failing statement
 * rolls back.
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

import org.fenvomex.farmkiosk.room.models.GroupExitReason;

/**
 * Room access for the fm_setup_group_exit_reasons table. The reason column serves as the
 * name in lookups and ordering.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupExitReasonDAO_Impl implements GroupExitReasonDAO {
  // Database that every statement here runs on; it also supplies the transaction calls and the
  // invalidation tracker used by getAll.
  private final RoomDatabase __db;

  // Builds and binds the insert-or-replace statement used by save.
  private final EntityInsertionAdapter<GroupExitReason> __insertionAdapterOfGroupExitReason;

  // Pooled delete-all statement; each acquire must be matched by a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupExitReasonDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupExitReason = new EntityInsertionAdapter<GroupExitReason>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of a pk of 0, so an object still holding the default 0
        // is not written with key 0, while a pk of 7 goes in as 7 and, under OR REPLACE, takes the
        // place of any row it clashes with.
        return "INSERT OR REPLACE INTO `fm_setup_group_exit_reasons`(`pk`,`id`,`date_created`,`slug`,`record_status`,`reason`,`active`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupExitReason value) {
        // Bind positions 1 to 7 follow the column list in the INSERT text; reordering either side
        // puts values into the wrong columns.
        stmt.bindLong(1, value.pk);
        // Nullable strings go through bindNull so the column holds SQL NULL rather than a string.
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
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReason());
        }
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 for true and 0 for false.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from fm_setup_group_exit_reasons";
        return _query;
      }
    };
  }

  @Override
  public void save(final GroupExitReason groupExitReason) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupExitReason.insert(groupExitReason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and returned in finally after endTransaction,
    // so it goes back to the pool even when the delete throws.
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
  public LiveData<List<GroupExitReason>> getAll() {
    final String _sql = "Select * from fm_setup_group_exit_reasons order by reason asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns call each time fm_setup_group_exit_reasons is invalidated, so every run
    // opens and closes its own cursor while the bound statement stays with the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fm_setup_group_exit_reasons"}, new Callable<List<GroupExitReason>>() {
      @Override
      public List<GroupExitReason> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, not by position; getColumnIndexOrThrow throws if the result
          // lacks any of them.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<GroupExitReason> _result = new ArrayList<GroupExitReason>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupExitReason _item;
            _item = new GroupExitReason();
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _item.setReason(_tmpReason);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value reads back as true: 1 or 2 give true, and only 0 gives
            // false.
            _tmpActive = _tmp != 0;
            _item.setActive(_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this run because later
          // invalidations call it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is finalized, not after
        // each run.
        _statement.release();
      }
    });
  }

  @Override
  public List<GroupExitReason> getGroupExitReasons() {
    // Same query and row mapping as getAll, but run once on the calling thread and returned as a
    // plain list.
    final String _sql = "Select * from fm_setup_group_exit_reasons order by reason asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<GroupExitReason> _result = new ArrayList<GroupExitReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupExitReason _item;
        _item = new GroupExitReason();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, whether or not mapping threw, so the pooled query can be
      // reused.
      _statement.release();
    }
  }

  @Override
  public GroupExitReason getGroupExitReasonById(final String groupExitReasonId) {
    // Matches the id column, not pk; limit 1 means that if ids repeat, one row comes back in no
    // defined order.
    final String _sql = "Select * from fm_setup_group_exit_reasons where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and id = NULL is never true, so passing null always returns
    // null.
    if (groupExitReasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupExitReasonId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final GroupExitReason _result;
      // With no matching row, _result stays null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new GroupExitReason();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _result.setReason(_tmpReason);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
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
  public GroupExitReason getGroupExitReasonByName(final String name) {
    // The given name is compared with the reason column; a null name matches nothing and returns
    // null.
    final String _sql = "Select * from fm_setup_group_exit_reasons where reason =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final GroupExitReason _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupExitReason();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _result.setReason(_tmpReason);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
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
  public int getRecordCount() {
    final String _sql = "Select count(*) from fm_setup_group_exit_reasons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) yields one row even for an empty table, giving 0; the else branch returns 0 as
      // well if the cursor is empty.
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
}

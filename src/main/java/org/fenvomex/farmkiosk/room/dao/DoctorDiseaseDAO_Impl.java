/*
 * Implements the doctor-disease queries over one RoomDatabase. Writes pass through an insert
 * adapter or a shared delete statement inside a transaction, and reads map cursor rows into
 * DoctorDisease objects by column name. The observable list is rerun by Room's invalidation
 * tracker whenever doctor_diseases changes; having no ORDER BY, it returns rows in whatever order
 * SQLite produces. getRecordCount checks the table size without loading any rows.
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

import org.fenvomex.farmkiosk.room.models.DoctorDisease;

/**
 * Room access for the doctor_diseases table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorDiseaseDAO_Impl implements DoctorDiseaseDAO {
  // Shared by every method and by the adapter and delete statement built in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DoctorDisease> __insertionAdapterOfDoctorDisease;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DoctorDiseaseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorDisease = new EntityInsertionAdapter<DoctorDisease>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders are matched by position in bind. nullif sends a pk of 0 as NULL, and
        // OR REPLACE overwrites a row that clashes on a unique or primary key instead of failing.
        return "INSERT OR REPLACE INTO `doctor_diseases`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`,`image`,`disease_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorDisease value) {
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
        // image and disease_description are read through getters, unlike the public fields above,
        // and are bound as NULL when unset, since bindString rejects null.
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getDiseaseDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiseaseDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from doctor_diseases";
        return _query;
      }
    };
  }

  @Override
  public void save(final DoctorDisease doctorDisease) {
    // The write commits only once insert returns; any exception leaves the transaction unmarked,
    // and endTransaction discards it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoctorDisease.insert(doctorDisease);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Taken from the shared slot and returned in finally after endTransaction, so a failed delete
    // does not leave the statement checked out.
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
  public LiveData<List<DoctorDisease>> getAll() {
    final String _sql = "Select * from doctor_diseases";
    // Kept alive across reruns of the live query and released in the callable's finalize, not
    // after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only doctor_diseases is observed, so changes to other tables do not trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_diseases"}, new Callable<List<DoctorDisease>>() {
      @Override
      public List<DoctorDisease> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDiseaseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_description");
          // An empty table gives an empty list, never null.
          final List<DoctorDisease> _result = new ArrayList<DoctorDisease>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoctorDisease _item;
            _item = new DoctorDisease();
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpDiseaseDescription;
            _tmpDiseaseDescription = _cursor.getString(_cursorIndexOfDiseaseDescription);
            _item.setDiseaseDescription(_tmpDiseaseDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for the next refresh.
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
  public DoctorDisease getDoctorDiseaseById(final String id) {
    // limit 1 stops after the first match; with no ORDER BY, the query does not fix which row wins
    // if ids repeat.
    final String _sql = "Select * from doctor_diseases where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL never matches, so a null id returns null without an
    // error.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDiseaseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "disease_description");
      final DoctorDisease _result;
      // When no row matches, moveToFirst returns false and the method returns null, so callers
      // must check the result.
      if(_cursor.moveToFirst()) {
        _result = new DoctorDisease();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpDiseaseDescription;
        _tmpDiseaseDescription = _cursor.getString(_cursorIndexOfDiseaseDescription);
        _result.setDiseaseDescription(_tmpDiseaseDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Run in finally, so a missing column, which getColumnIndexOrThrow reports by throwing,
      // still closes the cursor and returns the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from doctor_diseases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) without GROUP BY always yields exactly one row, 0 for an empty table, so the else
      // branch only guards a cursor with no rows.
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

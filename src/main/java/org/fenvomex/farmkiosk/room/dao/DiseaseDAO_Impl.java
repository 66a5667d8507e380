/*
 * Implements DiseaseDAO for the diseases table, where the Disease name lives in the clinical_name
 * column and its category name in the category column. Saves, the full delete and deleteById each
 * run in a transaction that rolls back on failure. Reads map every cursor row column by column
 * into a new Disease, and each one-time query releases its pooled statement in finally. getAll
 * returns LiveData rebuilt by the invalidation tracker after writes. countDiseasesExcludeList
 * assembles its SQL at call time, with one placeholder per id passed in.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.fenvomex.farmkiosk.room.models.Disease;

/**
 * Room access for the diseases table, using the queries declared on DiseaseDAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiseaseDAO_Impl implements DiseaseDAO {
  // Database shared by the adapter, both delete statements and every query; transactions are
  // opened on it.
  private final RoomDatabase __db;

  // Binds one Disease into the replacing insert; its SQL is compiled once and reused by save.
  private final EntityInsertionAdapter<Disease> __insertionAdapterOfDisease;

  // Pooled statement for wiping the table. Every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled delete with one id parameter. It is rebound on each call and released in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DiseaseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDisease = new EntityInsertionAdapter<Disease>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a pk of 0 to NULL so SQLite assigns a new key. For example, pk 0 adds a row,
        // while pk 12 replaces row 12. The entity's name and category name are written into the
        // clinical_name and category columns.
        return "INSERT OR REPLACE INTO `diseases`(`pk`,`id`,`date_created`,`slug`,`record_status`,`clinical_name`,`category`,`description`,`image_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Disease value) {
        // Positions 1 to 9 follow the column list in the SQL; reordering either one without the
        // other stores values in the wrong columns.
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
        // The name getter feeds clinical_name. Every read maps that column back through setName.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // The category is stored as the category name text, not as a key. getDiesasesByCategory
        // therefore has to be given that same text.
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diseases";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diseases WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Disease> getDiseasesByCategory(final String category) {
    // Returns the diseases whose category column equals the given text exactly, sorted by clinical
    // name; with no match the list is empty.
    final String _sql = "Select * from diseases where category =? order by clinical_name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and category = NULL matches no row, so the result is an empty
    // list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      // The clinical_name column is read into the name field, the counterpart of binding position
      // 6 on insert.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // Sized from the cursor count; an empty result yields an empty list, never null.
      final List<Disease> _result = new ArrayList<Disease>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Disease _item;
        _item = new Disease();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Disease> getDiseases() {
    // A one-time read of every disease in clinical-name order, run on the calling thread.
    final String _sql = "Select * from diseases order by clinical_name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final List<Disease> _result = new ArrayList<Disease>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Disease _item;
        _item = new Disease();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Disease getDiseaseByName(final String name) {
    // Looks up by clinical_name, the column that holds the Disease name. Among duplicates, limit 1
    // returns only the first row SQLite yields.
    final String _sql = "Select * from diseases where clinical_name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name matches nothing, because clinical_name = NULL is never true, so the method
    // returns null.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final Disease _result;
      // No matching row leaves moveToFirst false and the result null.
      if(_cursor.moveToFirst()) {
        _result = new Disease();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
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
  public void save(final Disease obj) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDisease.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired outside the transaction and released in finally, after
    // endTransaction, on both the success and failure paths.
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
  public LiveData<List<Disease>> getAll() {
    // Has no ORDER BY, unlike getDiseases, so the live list follows SQLite's row order.
    final String _sql = "Select * from diseases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the diseases table. While the LiveData has active observers, any write there
    // reruns call and posts the rebuilt list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diseases"}, new Callable<List<Disease>>() {
      @Override
      public List<Disease> call() throws Exception {
        // Every rerun gets a new cursor that is closed in finally, while the query itself is
        // reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final List<Disease> _result = new ArrayList<Disease>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Disease _item;
            _item = new Disease();
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query may run many times over the LiveData's life, so it is freed only when this
        // Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public int getRecordCount() {
    // Counts every row in diseases without reading any entity.
    final String _sql = "Select count(*) from diseases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always returns one row; the 0 branch only covers a cursor that unexpectedly has
      // none.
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
  public Disease getDiseaseById(final String id) {
    // The id is compared as text. It returns null when no row carries it.
    final String _sql = "Select * from diseases where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which id = NULL never matches, so the result is null.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final Disease _result;
      if(_cursor.moveToFirst()) {
        _result = new Disease();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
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
  public void deleteById(final String id) {
    // The shared delete is rebound on every call. Binding happens before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing, so no row is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Removing an id that is not present changes nothing and still commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int countDiseasesExcludeList(final List<String> diseaseIds) {
    // The SQL is assembled per call, because the number of placeholders in not in(...) depends on
    // the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from diseases where id not in(");
    // A null list throws NullPointerException here, before any query runs.
    final int _inputSize = diseaseIds.size();
    // Adds one comma-separated ? per id. For ids ["a", "b"] the SQL becomes: select count(*) from
    // diseases where id not in(?,?). An empty list gives not in(), which SQLite accepts as true
    // for every row, so all diseases are counted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per list element; the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements in list order from position 1. In the example above "a" goes to 1 and "b"
    // to 2.
    for (String _item : diseaseIds) {
      // A null element binds NULL. In SQL, id NOT IN (..., NULL) is never true for an id that is
      // not otherwise listed, so those rows drop out of the count.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // A count query always returns one row, so the 0 branch applies only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The variable-size query is returned to the pool after the cursor closes, even if reading
      // the count throws.
      _statement.release();
    }
  }
}

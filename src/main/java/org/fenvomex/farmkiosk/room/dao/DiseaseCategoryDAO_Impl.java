/*
 * Implements DiseaseCategoryDAO over a Room database by mapping rows of the disease_categories
 * table to DiseaseCategory objects and back. The constructor builds an insert-or-replace adapter
 * and a shared delete statement once, and save and deleteAll each run one of them inside a
 * transaction. The read methods acquire a RoomSQLiteQuery, bind any argument, read cursor columns
 * by name and release the cursor and the query in finally blocks. getAll instead wraps the same
 * read in LiveData that reruns whenever the invalidation tracker reports a change to
 * disease_categories.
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

import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

public final class DiseaseCategoryDAO_Impl implements DiseaseCategoryDAO {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every save call.
   */
  private final EntityInsertionAdapter insertionAdapterOfDiseaseCategory;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public DiseaseCategoryDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfDiseaseCategory = new EntityInsertionAdapter<DiseaseCategory>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of a pk of 0, so an object whose pk is still 0 leaves
        // the key to the database rather than every new row claiming key 0. OR REPLACE makes a row
        // that clashes on a key or unique column overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `disease_categories`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiseaseCategory value) {
        // Parameter indexes are 1-based and follow the column order in createQuery. Each String
        // field is bound as NULL when it is null, because bindString does not accept null.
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
    // One compiled statement that deleteAll borrows with acquire and must hand back with release.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from disease_categories";
        return _query;
      }
    };
  }

  @Override
  public void save(DiseaseCategory object) {
    db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
      // back.
      insertionAdapterOfDiseaseCategory.insert(object);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DiseaseCategory>> getAll() {
    final String _sql = "Select * from disease_categories";
    // The query has no arguments and is kept for the whole life of the LiveData, because the
    // callable may run many times. It is released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which writes should trigger a rerun of
    // call while the LiveData is observed.
    return db.getInvalidationTracker().createLiveData(new String[]{"disease_categories"}, new Callable<List<DiseaseCategory>>() {
      @Override
      public List<DiseaseCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, so the column order of SELECT *
          // does not matter. A renamed or missing column throws instead of reading the wrong data.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the row count, and an empty table yields an empty list, never
          // null.
          final List<DiseaseCategory> _result = new ArrayList<DiseaseCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiseaseCategory _item;
            _item = new DiseaseCategory();
            // Most fields are assigned directly, but name goes through setName.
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
  public List<DiseaseCategory> getDiseaseCategories() {
    // Unlike getAll, this runs once on the calling thread and returns a plain list sorted by name,
    // so it does not update on later changes.
    final String _sql = "Select * from disease_categories order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<DiseaseCategory> _result = new ArrayList<DiseaseCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiseaseCategory _item;
        _item = new DiseaseCategory();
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
  public DiseaseCategory getDiseaseCategoryByName(String name) {
    final String _sql = "Select * from disease_categories where name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and because name = NULL is never true, a null argument
    // always returns null.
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
      final DiseaseCategory _result;
      // With limit 1, duplicate names yield only whichever matching row SQLite returns first. No
      // match leaves the cursor empty and returns null.
      if(_cursor.moveToFirst()) {
        _result = new DiseaseCategory();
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
  public int getRecordCount() {
    final String _sql = "Select count(*) from disease_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 fallback only guards against an empty
      // cursor.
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
  public DiseaseCategory getDiseaseCategoryById(String id) {
    final String _sql = "Select * from disease_categories where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same rules as the name lookup: a null id matches nothing, and a missing id returns null.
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
      final DiseaseCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new DiseaseCategory();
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

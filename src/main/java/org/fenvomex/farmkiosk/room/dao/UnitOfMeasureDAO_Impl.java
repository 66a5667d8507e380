/*
 * Stores, clears and reads unit-of-measure rows in the unit_of_measures table through one shared
 * RoomDatabase. Writes go through save, which inserts or replaces one row, and deleteAll, which
 * empties the table; each runs in its own transaction. Reads map every selected column back onto a
 * new UnitOfMeasure per row. getAll returns a LiveData that re-runs its query whenever the table
 * changes. The other readers run once on the calling thread and release their query object before
 * returning.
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

import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

/**
 * Room access for the unit_of_measures table. Lists and the live list sort by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitOfMeasureDAO_Impl implements UnitOfMeasureDAO {
  // Database that every statement runs on and that owns the transactions begun in save and
  // deleteAll.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one UnitOfMeasure to it; save is its only
  // caller here.
  private final EntityInsertionAdapter<UnitOfMeasure> __insertionAdapterOfUnitOfMeasure;

  // Single DELETE statement shared across calls: deleteAll must acquire it before use and release
  // it afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitOfMeasureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitOfMeasure = new EntityInsertionAdapter<UnitOfMeasure>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pk of 0 into NULL, so an unsaved object with pk 0 sends no key
        // value of its own. A nonzero pk such as 5 is sent as 5. OR REPLACE means a row that
        // clashes on a primary or unique key is deleted and the new values take its place, so
        // saving an object that is already stored overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `unit_of_measures`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`,`category_name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitOfMeasure value) {
        // Bind positions 1 to 7 must follow the column order written in createQuery; reordering
        // either side silently stores values in the wrong columns.
        stmt.bindLong(1, value.pk);
        // Each nullable string is routed to bindNull so a null field is stored as SQL NULL instead
        // of being passed to bindString.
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
        // Name and category are read through getters, while the fields above are accessed
        // directly.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from unit_of_measures";
        return _query;
      }
    };
  }

  @Override
  public void save(final UnitOfMeasure unitOfMeasure) {
    // The insert commits only if setTransactionSuccessful is reached. If insert throws,
    // endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnitOfMeasure.insert(unitOfMeasure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is returned for reuse even when the delete throws.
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

  // The LiveData recomputes the whole sorted list after any write to unit_of_measures, including
  // save and deleteAll, while it has observers. One query object is built here and reused by every
  // recomputation.
  @Override
  public LiveData<List<UnitOfMeasure>> getAll() {
    final String _sql = "Select * from unit_of_measures order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name passed here decides which writes trigger a refresh; a query that read other
    // tables would also need them listed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"unit_of_measures"}, new Callable<List<UnitOfMeasure>>() {
      @Override
      public List<UnitOfMeasure> call() throws Exception {
        // Each call opens a fresh cursor on the same statement, and the finally block closes it
        // whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are located by name, not position, so the column order of SELECT * does not
          // matter; a missing column makes getColumnIndexOrThrow throw instead of reading the
          // wrong data.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<UnitOfMeasure> _result = new ArrayList<UnitOfMeasure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitOfMeasure _item;
            _item = new UnitOfMeasure();
            // pk comes back through getInt even though it was bound with bindLong.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement has to outlive every individual call, so it is released only when this
      // Callable object is finalized rather than after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UnitOfMeasure> getUnitOfMeasures() {
    // Same query and row mapping as getAll, but run once on the calling thread with no change
    // tracking; the query object is released in finally right after use.
    final String _sql = "Select * from unit_of_measures order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final List<UnitOfMeasure> _result = new ArrayList<UnitOfMeasure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitOfMeasure _item;
        _item = new UnitOfMeasure();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnitOfMeasure> getUnitOfMeasures(final String categoryName) {
    // With categoryName null, the parameter is bound as NULL, and category_name = NULL is never
    // true in SQL. The result is then an empty list, even for rows whose category is NULL.
    final String _sql = "Select * from unit_of_measures where category_name =? order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A single placeholder, so binding always uses index 1, matching the argument count of 1 given
    // to acquire.
    int _argIndex = 1;
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final List<UnitOfMeasure> _result = new ArrayList<UnitOfMeasure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitOfMeasure _item;
        _item = new UnitOfMeasure();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    // count(*) always yields one row, so the zero branch below is reached only if the cursor has
    // no first row.
    final String _sql = "Select count(*) from unit_of_measures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // Reads column 0, the single unnamed count column, rather than looking it up by name.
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
  public UnitOfMeasure getUnitOfMeasureByName(final String name) {
    // limit 1 returns at most one row. With no order by, which of several rows sharing a name
    // comes back is not fixed by the query. A null name matches nothing, because = NULL is never
    // true.
    final String _sql = "Select * from unit_of_measures where name =? limit 1";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final UnitOfMeasure _result;
      // Only the first cursor row is mapped; when there is none, the method returns null instead
      // of throwing, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new UnitOfMeasure();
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
  public UnitOfMeasure getUnitOfMeasureById(final String id) {
    // Same single-row pattern as getUnitOfMeasureByName, keyed on the id column: null when no row
    // matches or when id is null, and an arbitrary one of several rows if ids repeat.
    final String _sql = "Select * from unit_of_measures where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final UnitOfMeasure _result;
      // Mapping mirrors the list readers field for field; a new column would have to be added to
      // every reader and to the insert binding.
      if(_cursor.moveToFirst()) {
        _result = new UnitOfMeasure();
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

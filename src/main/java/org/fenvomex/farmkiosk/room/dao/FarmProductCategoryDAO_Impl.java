/*
 * Implements the category queries on a RoomDatabase. The constructor builds one insertion adapter
 * and one shared delete statement, and every save and deleteAll call reuses them. Each read
 * acquires a query, walks a cursor into FarmProductCategory objects and then releases it. Writes
 * run inside a transaction that commits only after the statement succeeds. The live list differs
 * from the plain list in one way: the invalidation tracker re-runs its query whenever
 * farm_product_categories changes, so its statement stays held until the callable is collected.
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

import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

/**
 * Room access for the farm_product_categories table. Lists and the live list sort by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FarmProductCategoryDAO_Impl implements FarmProductCategoryDAO {
  // Every statement and query in this class runs against this database, which also provides the
  // transactions and the invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor; save uses it to bind a category's six values and run the
  // insert-or-replace.
  private final EntityInsertionAdapter<FarmProductCategory> __insertionAdapterOfFarmProductCategory;

  // Reused delete statement; each acquire must be matched by a release, which deleteAll does in
  // its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FarmProductCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmProductCategory = new EntityInsertionAdapter<FarmProductCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a pk of 0 as NULL, so a new object left at pk 0 is added with a key
        // the database assigns, while an object with pk 7 overwrites the row whose pk is 7. OR
        // REPLACE also deletes any row that clashes on a unique column before inserting.
        return "INSERT OR REPLACE INTO `farm_product_categories`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmProductCategory value) {
        // Placeholders are 1-based and follow the column order of the insert; changing one side
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.pk);
        // A null field is bound as SQL NULL instead of being passed to bindString; the same check
        // guards each nullable string below.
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
        final String _query = "Delete from farm_product_categories";
        return _query;
      }
    };
  }

  @Override
  public void save(final FarmProductCategory farmProductCategory) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmProductCategory.insert(farmProductCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete fails.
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
  public LiveData<List<FarmProductCategory>> getAll() {
    final String _sql = "Select * from farm_product_categories order by name asc";
    // Takes no arguments. This one query object serves every re-run of the live list, so it is
    // released only in finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData is observed and again after any write to
    // farm_product_categories; each run opens and closes its own cursor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farm_product_categories"}, new Callable<List<FarmProductCategory>>() {
      @Override
      public List<FarmProductCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the loop; a missing column
          // throws instead of reading the wrong one.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<FarmProductCategory> _result = new ArrayList<FarmProductCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmProductCategory _item;
            _item = new FarmProductCategory();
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
        // Returns the shared query for reuse once the callable is garbage-collected; the one-shot
        // reads below release theirs in finally right after reading.
        _statement.release();
      }
    });
  }

  @Override
  public List<FarmProductCategory> getFarmProductCategories() {
    final String _sql = "Select * from farm_product_categories order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll, this reads once and returns a snapshot that later writes do not change.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<FarmProductCategory> _result = new ArrayList<FarmProductCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmProductCategory _item;
        _item = new FarmProductCategory();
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
      // The cursor is closed before the query is released, and both happen even if reading a
      // column throws.
      _statement.release();
    }
  }

  @Override
  public FarmProductCategory getFarmProductCategoryByName(final String name) {
    final String _sql = "Select * from farm_product_categories where name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so the lookup then finds no
    // row and returns null.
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
      final FarmProductCategory _result;
      // Only the first row is read; with no order by, the query does not fix which of several
      // categories sharing a name comes first.
      if(_cursor.moveToFirst()) {
        _result = new FarmProductCategory();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        // No match yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmProductCategory getFarmProductCategoryById(final String id) {
    final String _sql = "Select * from farm_product_categories where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same pattern as the name lookup, keyed on id: a null id and an unknown id both return null.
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
      final FarmProductCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new FarmProductCategory();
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

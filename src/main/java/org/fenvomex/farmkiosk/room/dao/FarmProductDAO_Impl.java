/*
 * Implements the farm product queries on a RoomDatabase over eleven columns. The constructor
 * builds one insertion adapter and two shared delete statements, and calls reuse all three. save,
 * deleteAll and deleteById each run in a transaction that rolls back if the statement throws.
 * Reads acquire a query, bind their arguments and copy each cursor row into a FarmProduct through
 * its fields and setters, then close the cursor and release the query in finally. getAll alone
 * returns LiveData that re-queries whenever farm_products changes, and the two exclude queries
 * build their SQL at call time to fit the size of the id list.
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

import org.fenvomex.farmkiosk.room.models.FarmProduct;

/**
 * Room access for the farm_products table. Lists and the live list sort by name; the exclude
 * queries skip the rows whose id is in the given list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FarmProductDAO_Impl implements FarmProductDAO {
  // All statements here run against this database, which also supplies transactions and the
  // invalidation tracker used by getAll.
  private final RoomDatabase __db;

  // Binds a product's eleven values in the column order of its insert; only save uses it.
  private final EntityInsertionAdapter<FarmProduct> __insertionAdapterOfFarmProduct;

  // Reused statement for deleteAll; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement for deleteById; its one placeholder is rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public FarmProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmProduct = new EntityInsertionAdapter<FarmProduct>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders match the eleven columns in order. nullif(?, 0) turns a pk of 0
        // into NULL so the database assigns a key: a new product left at pk 0 is added as a new
        // row, while one read back with pk 12 replaces row 12. OR REPLACE also removes any other
        // row that clashes on a unique column.
        return "INSERT OR REPLACE INTO `farm_products`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`,`category_name`,`description`,`image_url`,`period`,`period_unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmProduct value) {
        // pk is bound with no null check; nullif in the SQL is what turns 0 into NULL.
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
        // Each nullable string below is bound as SQL NULL through this kind of check rather than
        // handed to bindString.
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
        // period is bound with no null check, and nullif applies only to pk, so a period of 0 is
        // stored as 0.0.
        stmt.bindDouble(10, value.getPeriod());
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPeriodUnit());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from farm_products";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from farm_products where id=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final FarmProduct farmProduct) {
    // A failed insert skips setTransactionSuccessful, so endTransaction rolls back and the table
    // is unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmProduct.insert(farmProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and returned in finally after endTransaction,
    // even if the delete throws.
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
  public void deleteById(final String id) {
    // The argument is bound before the transaction begins, and each call overwrites the value the
    // previous call left in the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing in SQL, so the call deletes no rows. An
    // id with no row likewise deletes nothing and raises no error.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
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
  public LiveData<List<FarmProduct>> getAll() {
    final String _sql = "Select * from farm_products order by name asc";
    // This single query object serves every re-run of the live list, so it is released in finalize
    // rather than after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's tracker runs the callable when the LiveData is observed and again after any write to
    // farm_products, including the writes made by save, deleteAll and deleteById here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farm_products"}, new Callable<List<FarmProduct>>() {
      @Override
      public List<FarmProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Positions are resolved by column name once per run; a missing column throws rather
          // than mapping the wrong value.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
          // Presized to the cursor's row count; no rows gives an empty list.
          final List<FarmProduct> _result = new ArrayList<FarmProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmProduct _item;
            _item = new FarmProduct();
            // Base fields are written directly and product fields through setters; each run builds
            // new objects, so observers receive a fresh list.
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
            final double _tmpPeriod;
            // Read as a double, matching how save binds period.
            _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpPeriodUnit;
            _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            _item.setPeriodUnit(_tmpPeriodUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query for reuse once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<FarmProduct> getFarmProducts() {
    final String _sql = "Select * from farm_products order by name asc";
    // Unlike getAll, this reads once and returns a list that later writes do not change.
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
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final List<FarmProduct> _result = new ArrayList<FarmProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmProduct _item;
        _item = new FarmProduct();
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
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _item.setPeriodUnit(_tmpPeriodUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query released, even when a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmProduct getFarmProductByName(final String name) {
    final String _sql = "Select * from farm_products where name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL never matches in SQL, so the lookup returns null.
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
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final FarmProduct _result;
      // Only the first row is mapped; limit 1 has no order by, so the query does not fix which of
      // several products with the same name is returned.
      if(_cursor.moveToFirst()) {
        _result = new FarmProduct();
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
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _result.setPeriodUnit(_tmpPeriodUnit);
      } else {
        // No match yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmProduct getFarmProductById(final String id) {
    final String _sql = "Select * from farm_products where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same as the name lookup but keyed on id: a null or unknown id returns null.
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
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final FarmProduct _result;
      if(_cursor.moveToFirst()) {
        _result = new FarmProduct();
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
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _result.setPeriodUnit(_tmpPeriodUnit);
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
  public List<FarmProduct> getFarmProductsByCategory(final String category) {
    final String _sql = "Select * from farm_products where category_name =? order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and category_name = NULL never matches, so products with no
    // category are not returned and the list is empty.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      // The list is empty when no product has that category.
      final List<FarmProduct> _result = new ArrayList<FarmProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmProduct _item;
        _item = new FarmProduct();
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
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _item.setPeriodUnit(_tmpPeriodUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FarmProduct> getFarmProductsExcludeList(final List<String> ids) {
    // The SQL is built per call because the number of placeholders depends on ids; for three ids
    // it reads Select * from farm_products where id not in(?,?,?) order by name asc.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from farm_products where id not in(");
    // ids must not be null: size() is called on it before any query runs.
    final int _inputSize = ids.size();
    // With an empty list this writes not in(), which SQLite accepts as excluding nothing, so every
    // product is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by name asc");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count is just the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in list order from index 1. A null element binds NULL, and since id
    // not in(..., NULL) is never true in SQL, one null in ids makes the result empty.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Duplicate ids each take their own placeholder; they don't change which rows are excluded.
      _argIndex ++;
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
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      // Rows come back sorted by name; if every product is excluded, the list is empty.
      final List<FarmProduct> _result = new ArrayList<FarmProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmProduct _item_1;
        _item_1 = new FarmProduct();
        _item_1.pk = _cursor.getInt(_cursorIndexOfPk);
        _item_1.id = _cursor.getString(_cursorIndexOfId);
        _item_1.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item_1.slug = _cursor.getString(_cursorIndexOfSlug);
        _item_1.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.setCategoryName(_tmpCategoryName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item_1.setImageUrl(_tmpImageUrl);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _item_1.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _item_1.setPeriodUnit(_tmpPeriodUnit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countFarmProductsExcludeList(final List<String> ids) {
    // Builds the same exclusion clause as getFarmProductsExcludeList without the ordering, so for
    // the same ids the count equals the size of that list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select count(*) from farm_products where id not in(");
    // A null ids list throws here; an empty one yields not in() and counts every product.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows list order; a null element makes the not in test never true, giving a count
    // of 0.
    for (String _item : ids) {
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
      // count(*) returns one row even when nothing matches; the else branch returns 0 if no row
      // comes back.
      if(_cursor.moveToFirst()) {
        // Column 0 holds the count, the only column the query selects.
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

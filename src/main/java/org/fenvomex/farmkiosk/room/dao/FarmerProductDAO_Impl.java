/*
 * Stores and reads FarmerProduct rows in the farmer_products table through a Room database handle.
 * The constructor prepares two reusable writers: an insert-or-replace adapter that binds thirteen
 * columns from one entity, and a shared statement that empties the table; save and deleteAll each
 * run one of them inside its own transaction. Every reader runs a SQL string through DBUtil.query,
 * finds each column's index by name, and copies each cursor row into a new FarmerProduct through
 * its fields and setters. getAll wraps the ordered whole-table query in LiveData, so it reruns
 * whenever farmer_products is reported changed. The other readers run once on the calling thread
 * and release their statement before returning.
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

import org.fenvomex.farmkiosk.room.models.FarmerProduct;

/**
 * Keeps no state of its own beyond the database handle and the two prepared writers, so one
 * instance can serve every caller of the same database.
 */
public final class FarmerProductDAO_Impl implements FarmerProductDAO {
  /**
   * The one database that every query, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFarmerProduct;

  /**
   * Pooled statement that deleteAll acquires and must release on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FarmerProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one FarmerProduct onto the thirteen placeholders of the insert below, in the same order
    // as its column list.
    this.__insertionAdapterOfFarmerProduct = new EntityInsertionAdapter<FarmerProduct>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pk of 0 into NULL, so for an integer primary key SQLite assigns a
        // new key rather than storing 0. A nonzero pk such as 5 replaces any row that already has
        // key 5, because of INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `farmer_products`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`,`product_ref`,`product_description`,`category_ref`,`category_name`,`period`,`period_unit`,`image_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerProduct value) {
        // pk is always bound as a number and is never NULL here; only the SQL's nullif maps 0 to
        // NULL.
        stmt.bindLong(1, value.pk);
        // Each nullable string field is bound as SQL NULL when it is null, and as text otherwise;
        // columns 3 to 6, 8, 10, 12 and 13 repeat this pattern.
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
        // productRef is bound with bindLong with no null check, so it is always written as a
        // number and 0 is stored as 0; the same holds for categoryRef at index 9.
        stmt.bindLong(7, value.getProductRef());
        if (value.getProductDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductDescription());
        }
        stmt.bindLong(9, value.getCategoryRef());
        if (value.getCategoryName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryName());
        }
        // period is bound as a floating-point value, so fractional values such as 1.5 keep their
        // fraction.
        stmt.bindDouble(11, value.getPeriod());
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPeriodUnit());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
      }
    };
    // A single statement, prepared lazily by the pool, that removes every row in farmer_products.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from farmer_products";
        return _query;
      }
    };
  }

  @Override
  public void save(final FarmerProduct farmerProduct) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmerProduct.insert(farmerProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken from the pool before the transaction and handed back in finally,
    // after endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FarmerProduct>> getAll() {
    // Sorts by category_name, then by name, both ascending; in SQLite, rows with NULL in either
    // column sort before rows with text.
    final String _sql = "Select * from farmer_products order by category_name, name asc";
    // The query has no parameters, so zero argument slots are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns each time the invalidation tracker reports a change to farmer_products,
    // for example after save or deleteAll, and LiveData observers then receive the fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmer_products"}, new Callable<List<FarmerProduct>>() {
      @Override
      public List<FarmerProduct> call() throws Exception {
        // Each rerun opens a new cursor on the same statement, and the finally block closes it
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name instead of position, so a reordered table still maps
          // correctly; a missing column makes the lookup throw.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          // The list is sized by the row count, and an empty table yields an empty list, never
          // null.
          final List<FarmerProduct> _result = new ArrayList<FarmerProduct>(_cursor.getCount());
          // One new FarmerProduct is built per row, in the order the query sorted them.
          while(_cursor.moveToNext()) {
            final FarmerProduct _item;
            _item = new FarmerProduct();
            // pk, id, dateCreated, slug and recordStatus are written as fields, and the remaining
            // columns go through setters.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpProductRef;
            _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
            _item.setProductRef(_tmpProductRef);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final int _tmpCategoryRef;
            _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
            _item.setCategoryRef(_tmpCategoryRef);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final double _tmpPeriod;
            _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpPeriodUnit;
            _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            _item.setPeriodUnit(_tmpPeriodUnit);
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

      // The statement cannot be released after one run, because the LiveData may rerun the query
      // many times; it is freed only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FarmerProduct> getFarmerProducts() {
    // Same query and ordering as getAll, but it runs once on the calling thread and gives a
    // snapshot with no observation.
    final String _sql = "Select * from farmer_products order by category_name, name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously, and the result reflects the table only at this moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // An empty table gives an empty list here as well.
      final List<FarmerProduct> _result = new ArrayList<FarmerProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmerProduct _item;
        _item = new FarmerProduct();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _item.setProductRef(_tmpProductRef);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _item.setProductDescription(_tmpProductDescription);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _item.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _item.setPeriodUnit(_tmpPeriodUnit);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even if mapping
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmerProduct getFarmerProductById(String id) {
    // limit 1 keeps at most one row; with no order by, which row is returned among duplicate ids
    // is not fixed.
    final String _sql = "Select * from farmer_products where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since "id = NULL" is never true in SQL, a null argument
    // always returns null.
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
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final FarmerProduct _result;
      // moveToFirst is false when no row matches, and that case returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new FarmerProduct();
        // The row is mapped the same way as in the list readers, so the single-row result and the
        // list entries match field for field.
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _result.setProductRef(_tmpProductRef);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _result.setProductDescription(_tmpProductDescription);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _result.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _result.setPeriodUnit(_tmpPeriodUnit);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
      } else {
        _result = null;
      }
      // Callers must check for null before using the result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmerProduct getFarmerProductByName(String name) {
    // Same single-row lookup as by id, but it matches the name column exactly, with SQLite's
    // default case-sensitive text comparison.
    final String _sql = "Select * from farmer_products where name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name matches nothing, for the same reason as a null id, so the method returns null.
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
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final FarmerProduct _result;
      // When several rows share the name, only the first one SQLite produces is mapped.
      if(_cursor.moveToFirst()) {
        _result = new FarmerProduct();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _result.setProductRef(_tmpProductRef);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _result.setProductDescription(_tmpProductDescription);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _result.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _result.setPeriodUnit(_tmpPeriodUnit);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
      } else {
        // No matching name yields null.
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
    // count(*) returns a single row even for an empty table, with a value of 0.
    final String _sql = "Select count(*) from farmer_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The 0 fallback applies only if the cursor unexpectedly has no row.
      if(_cursor.moveToFirst()) {
        // The count is read from column 0 of the single result row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in finally, so a failed query does not hold its pool slot.
      _statement.release();
    }
  }
}

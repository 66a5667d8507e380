/*
 * Stores and reads BuyerProduct rows in the buyer_products table through the given RoomDatabase.
 * The constructor sets up three reusable write statements: an insert-or-replace adapter, a delete
 * of every row, and a delete by id. save, deleteAll and deleteById each run one of them inside
 * their own transaction. Each read builds a query, looks up the thirteen column indexes by name
 * once, and copies every cursor row into a new BuyerProduct through its public fields and setters.
 * getAll wraps the same listing query in LiveData, which reruns it whenever the table changes.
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

import org.fenvomex.farmkiosk.room.models.BuyerProduct;

public final class BuyerProductDAO_Impl implements BuyerProductDAO {
  /**
   * Database that every statement and query here runs against. Its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the rule for binding a BuyerProduct's fields to its thirteen
   * placeholders. It is reused by every save call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBuyerProduct;

  /**
   * Reusable statement for clearing the table. Callers must pair acquire with release so that
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for deleting by id. Its one placeholder is rebound on every call before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only SQL text and binding rules are set up here. No query touches the database until one of
   * the methods below is called.
   */
  public BuyerProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuyerProduct = new EntityInsertionAdapter<BuyerProduct>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key overwrites that row instead of
        // failing. nullif(?, 0) sends a pk of 0 as NULL. For example, pk 0 is stored as NULL,
        // which lets SQLite choose a new rowid if the column is an INTEGER PRIMARY KEY. pk 7 is
        // stored as 7 and replaces any row already keyed 7.
        return "INSERT OR REPLACE INTO `buyer_products`(`pk`,`id`,`date_created`,`slug`,`record_status`,`product_ref`,`name`,`product_description`,`image_url`,`period`,`period_unit`,`category_ref`,`category_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyerProduct value) {
        // Placeholder numbers 1 to 13 follow the column list above in order. Reordering either
        // side without the other would write values into the wrong columns.
        stmt.bindLong(1, value.pk);
        // Each nullable string gets its own branch because a null cannot be passed to bindString.
        // The branch stores SQL NULL instead.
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
        // productRef is read as a primitive int, so it has no null branch and is always stored as
        // a number.
        stmt.bindLong(6, value.getProductRef());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        // period is bound as a floating-point value, so fractional amounts such as 1.5 keep their
        // fraction.
        stmt.bindDouble(10, value.getPeriod());
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPeriodUnit());
        }
        // categoryRef is a primitive int like productRef and is always bound. It is never NULL.
        stmt.bindLong(12, value.getCategoryRef());
        if (value.getCategoryName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategoryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in the table.
        final String _query = "Delete from buyer_products";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id column is compared as text. A NULL argument matches nothing, because NULL = NULL
        // is not true in SQL.
        final String _query = "Delete from buyer_products where id=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final BuyerProduct buyerProduct) {
    // Opening the transaction first means the insert either commits whole or not at all.
    __db.beginTransaction();
    try {
      // Inserts one row, or replaces the existing one on a key clash, as the OR REPLACE rule above
      // allows.
      __insertionAdapterOfBuyerProduct.insert(buyerProduct);
      // Marks the work as committed. If the insert throws, this line is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Takes the shared statement before the transaction opens. The matching release sits in the
    // finally block so the statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but is not used. An empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases only after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. Under the id=? rule this deletes no rows and does not throw.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Deletes every row whose id equals the argument, so duplicate ids are all removed together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BuyerProduct>> getAll() {
    // Sorts by category_name first, then by name within each category. Both sort ascending: asc is
    // written only for name, and ascending is also the default for category_name. NULL category
    // names sort before any text in SQLite.
    final String _sql = "Select * from buyer_products order by category_name, name asc";
    // The 0 is the number of bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches buyer_products by name. Any write to that table through this database,
    // including save and the deletes above, makes it run call() again and post the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buyer_products"}, new Callable<List<BuyerProduct>>() {
      @Override
      public List<BuyerProduct> call() throws Exception {
        // Each rerun opens a fresh cursor over the same prepared statement. The statement is kept
        // rather than released after the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
          // throws if a named column is absent from the result.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
          final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // The list is sized from the row count so it does not have to grow while rows are added.
          final List<BuyerProduct> _result = new ArrayList<BuyerProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuyerProduct _item;
            _item = new BuyerProduct();
            // pk, id, dateCreated, slug and recordStatus are assigned as fields. The remaining
            // columns go through setters, each read into a local first.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final int _tmpProductRef;
            _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
            _item.setProductRef(_tmpProductRef);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final double _tmpPeriod;
            _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpPeriodUnit;
            _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            _item.setPeriodUnit(_tmpPeriodUnit);
            final int _tmpCategoryRef;
            _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
            _item.setCategoryRef(_tmpCategoryRef);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            _result.add(_item);
          }
          // An empty table gives an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed on every run, even when reading a row throws. The statement stays
          // open for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is given back only when the Callable itself is finalized, because call()
        // may run many times over the LiveData's life.
        _statement.release();
      }
    });
  }

  @Override
  public List<BuyerProduct> getBuyerProducts() {
    // This is the same SQL and ordering as getAll, but it runs once on the calling thread and
    // returns a plain list with no change tracking.
    final String _sql = "Select * from buyer_products order by category_name, name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Column lookup and row copying below match getAll field for field. A change to the columns
    // has to be made in each read method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      // The list is presized from the row count, as in getAll. It is empty rather than null when
      // the table has no rows.
      final List<BuyerProduct> _result = new ArrayList<BuyerProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BuyerProduct _item;
        _item = new BuyerProduct();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _item.setProductRef(_tmpProductRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _item.setProductDescription(_tmpProductDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _item.setPeriodUnit(_tmpPeriodUnit);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _item.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the statement are released here, because nothing reuses this query
      // after it returns.
      _statement.release();
    }
  }

  @Override
  public List<BuyerProduct> getBuyerProductsByCategory(String categoryName) {
    // Only rows whose category_name equals the argument are kept. They are then sorted by name,
    // since the category is the same for all of them. A null argument matches no rows and gives an
    // empty list.
    final String _sql = "Select * from buyer_products where category_name=? order by category_name, name asc";
    // The 1 is the number of bind arguments and matches the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other lookups, null is bound as SQL NULL rather than passed to bindString.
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
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final List<BuyerProduct> _result = new ArrayList<BuyerProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BuyerProduct _item;
        _item = new BuyerProduct();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _item.setProductRef(_tmpProductRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _item.setProductDescription(_tmpProductDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _item.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _item.setPeriodUnit(_tmpPeriodUnit);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _item.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        _result.add(_item);
      }
      // An unknown category returns an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    // count(*) counts all rows, including those with NULL columns.
    final String _sql = "Select count(*) from buyer_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always returns exactly one row, so the else branch is only a fallback. For
      // example, an empty table still yields one row whose value is 0.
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
  public BuyerProduct getBuyerProductByName(String name) {
    // limit 1 returns at most one row. There is no ORDER BY, so when several rows share the name,
    // the query does not decide which one is returned.
    final String _sql = "Select * from buyer_products where name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and name = NULL never matches, so the method returns null.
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
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final BuyerProduct _result;
      // moveToFirst is false when nothing matched. The row is copied only when a match exists.
      if(_cursor.moveToFirst()) {
        _result = new BuyerProduct();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _result.setProductRef(_tmpProductRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _result.setProductDescription(_tmpProductDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _result.setPeriodUnit(_tmpPeriodUnit);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _result.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
      } else {
        // Callers get null rather than an exception when no row has that name, and must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BuyerProduct getBuyerProductById(String id) {
    // This lookup mirrors the one by name but compares the id column. It also has limit 1 and no
    // ordering, so duplicate ids give an unspecified one of them.
    final String _sql = "Select * from buyer_products where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL and therefore finds no row.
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
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final BuyerProduct _result;
      // At most one row is present because of limit 1, so a single moveToFirst is enough.
      if(_cursor.moveToFirst()) {
        _result = new BuyerProduct();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _result.setProductRef(_tmpProductRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _result.setProductDescription(_tmpProductDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _result.setPeriodUnit(_tmpPeriodUnit);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _result.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
      } else {
        // No matching id returns null, the same as a null argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, whether the lookup found a row or not.
      _statement.release();
    }
  }
}

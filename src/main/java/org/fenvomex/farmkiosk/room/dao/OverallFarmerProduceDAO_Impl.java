/*
 * Stores, deletes, counts and reads rows of the `overall_farmer_produces` table for
 * OverallFarmerProduce records through the Room library, on top of a RoomDatabase passed in at
 * construction. Writes go through two reusable statement helpers built once in the constructor: an
 * upsert adapter for save and a shared DELETE for deleteAll. Each runs inside its own transaction.
 * Reads build a RoomSQLiteQuery, open a cursor, and copy each of the 38 columns into a new
 * OverallFarmerProduce using the same column-to-property pairs that the insert binding uses.
 * getAll returns LiveData that re-runs its query whenever the table is written through this
 * database, while getOverallFarmerProduceById and getRecordCount query once and return right away.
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

import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;

/**
 * Implements the OverallFarmerProduceDAO contract. Every method works only through the shared
 * database handle and the two statement helpers below, so one instance can serve any caller that
 * holds the same RoomDatabase.
 */
public final class OverallFarmerProduceDAO_Impl implements OverallFarmerProduceDAO {
  /**
   * The database that every query, transaction and statement helper in this class runs against.
   * The LiveData from getAll also watches this database's invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Turns one OverallFarmerProduce into one upsert row. The SQL and the bind logic are fixed here
   * once, and the adapter reuses its compiled statement on each save call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOverallFarmerProduce;

  /**
   * Holds the table-wide DELETE statement. deleteAll must acquire it and later release it, so that
   * calls made one after another can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both statement helpers against the given database but runs no SQL yet. The insert and
   * delete statements are only compiled when save or deleteAll first asks for them.
   */
  public OverallFarmerProduceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOverallFarmerProduce = new EntityInsertionAdapter<OverallFarmerProduce>(__db) {
      @Override
      public String createQuery() {
        // The 38 placeholders map one-to-one, in order, onto the 38 listed columns. Bind index N
        // in bind() must therefore match the Nth column. OR REPLACE means a row that clashes on a
        // unique or primary key is deleted and the new one is written in its place. nullif(?, 0)
        // sends a pk of 0 as NULL; if pk is an integer primary key, SQLite then picks a fresh
        // rowid instead of storing 0.
        return "INSERT OR REPLACE INTO `overall_farmer_produces`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`created_on`,`category_ref`,`category_name`,`farm_product_ref`,`product_name`,`product_description`,`image_url`,`period_unit`,`period`,`total_produce`,`total_paid`,`total_amount`,`out_standing_amount`,`last_paid_amount`,`lowest_units_ref`,`lowest_units_name`,`currency_ref`,`currency_name`,`last_paid_on`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 38 from the entity. Object-typed values are checked for null and
      // bound with bindNull, because binding a null string is not allowed. Primitive ints and
      // doubles are bound directly, since they cannot be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, OverallFarmerProduce value) {
        // pk is bound as-is. A value of 0 becomes NULL through the nullif in the SQL above, so new
        // objects with the default pk get a key from the database.
        stmt.bindLong(1, value.pk);
        // The first four text columns (id, date_created, slug, record_status) come from public
        // fields. Later columns come from getters, and the reading code mirrors this by assigning
        // the fields directly and calling setters for the rest.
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
        // Same null-or-string pattern per column. For example, a null username binds NULL at index
        // 6, while "abc" binds the text "abc" at index 6, which lands in the `username` column.
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneNumber());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryCode());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZipCode());
        }
        if (value.getNumberIndex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNumberIndex());
        }
        // The property and the column have different names here: getProfileUrl() fills index 15,
        // which is the `profile_image` column. The read paths map `profile_image` back to
        // setProfileUrl, so both ends must change together.
        if (value.getProfileUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfileUrl());
        }
        if (value.getSystemIdentifier() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSystemIdentifier());
        }
        if (value.getAccountStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAccountStatus());
        }
        // Another name mismatch: getLanguage() fills index 18, the `default_language` column. The
        // read paths map that column back through setLanguage.
        if (value.getLanguage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLanguage());
        }
        if (value.getPreferredTimezone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPreferredTimezone());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedOn());
        }
        // category_ref (21) and farm_product_ref (23) are primitive ints, so they never take the
        // NULL branch. An unset reference is stored as whatever int the getter returns, such as 0.
        stmt.bindLong(21, value.getCategoryRef());
        if (value.getCategoryName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCategoryName());
        }
        stmt.bindLong(23, value.getFarmProductRef());
        if (value.getProductName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProductDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImageUrl());
        }
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPeriodUnit());
        }
        // Indexes 28 to 33 (period, totals, outstanding and last paid amounts) are bound as
        // doubles. They are read back with getDouble, so fractional amounts such as 12.5
        // round-trip unchanged.
        stmt.bindDouble(28, value.getPeriod());
        stmt.bindDouble(29, value.getTotalProduce());
        stmt.bindDouble(30, value.getTotalPaid());
        stmt.bindDouble(31, value.getTotalAmount());
        stmt.bindDouble(32, value.getOutStandingAmount());
        stmt.bindDouble(33, value.getLastPaidAmount());
        // lowest_units_ref (34) and currency_ref (36) are ints bound with bindLong, like the other
        // references. Their name columns (35, 37) are nullable text.
        stmt.bindLong(34, value.getLowestUnitsRef());
        if (value.getLowestUnitsName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLowestUnitsName());
        }
        stmt.bindLong(36, value.getCurrencyRef());
        if (value.getCurrencyName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCurrencyName());
        }
        // Index 38 is the last placeholder. Adding a column means adding it to the SQL column
        // list, a placeholder, a bind step here, and a read step in both query methods.
        if (value.getLastPaidOn() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLastPaidOn());
        }
      }
    };
    // A single statement that empties the whole table, with no WHERE clause and no parameters. It
    // is compiled lazily on first acquire.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from overall_farmer_produces";
        return _query;
      }
    };
  }

  /**
   * Upserts one record by the OR REPLACE rules of the insert SQL. A null object reaches the
   * adapter unchanged; this method does not check for it.
   */
  @Override
  public void save(final OverallFarmerProduce object) {
    // The transaction makes the insert atomic. If insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOverallFarmerProduce.insert(object);
      // This must come after the insert and before endTransaction. Without it, endTransaction
      // would roll back even a successful write.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, whether the insert succeeded or failed. It commits or rolls back and lets
      // observers such as getAll's LiveData see the change.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in one transaction. Afterwards getRecordCount returns 0 and any live getAll
   * result is re-queried to an empty list.
   */
  @Override
  public void deleteAll() {
    // Acquiring before the transaction hands this call exclusive use of the shared compiled
    // statement until the matching release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is dropped; callers
      // cannot tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside finally, so the shared statement goes back to the
      // helper even when the delete throws. Otherwise a later deleteAll could not reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns observable data rather than a list. The query below does not run on this call but each
   * time the LiveData needs fresh values, such as when it becomes active or after the table
   * changes.
   */
  @Override
  public LiveData<List<OverallFarmerProduce>> getAll() {
    final String _sql = "Select * from overall_farmer_produces";
    // Zero bind arguments, because the query has no placeholders. This one statement object is
    // reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes should re-run the callable.
    // A save or deleteAll on `overall_farmer_produces` through this database triggers a new query
    // and a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"overall_farmer_produces"}, new Callable<List<OverallFarmerProduce>>() {
      @Override
      public List<OverallFarmerProduce> call() throws Exception {
        // A new cursor is opened on every run, because the callable may run many times over the
        // LiveData's life. Only the statement object is shared.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run rather than by fixed index, so the
          // SELECT * column order does not matter. A missing column throws here before any row is
          // read.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "number_index");
          // Reads the `profile_image` column into the ProfileUrl property, matching index 15 in
          // the insert binding.
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          // Reads the `default_language` column into the Language property, matching index 18 in
          // the insert binding.
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfFarmProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_product_ref");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfTotalProduce = CursorUtil.getColumnIndexOrThrow(_cursor, "total_produce");
          final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfOutStandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "out_standing_amount");
          final int _cursorIndexOfLastPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_paid_amount");
          final int _cursorIndexOfLowestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_ref");
          final int _cursorIndexOfLowestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_name");
          final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfLastPaidOn = CursorUtil.getColumnIndexOrThrow(_cursor, "last_paid_on");
          // The list is pre-sized to the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<OverallFarmerProduce> _result = new ArrayList<OverallFarmerProduce>(_cursor.getCount());
          // moveToNext starts before the first row, so this visits each row exactly once. Each row
          // becomes a new OverallFarmerProduce, and the list keeps the cursor's row order.
          while(_cursor.moveToNext()) {
            final OverallFarmerProduce _item;
            _item = new OverallFarmerProduce();
            // pk and the five fields after it are assigned directly to public fields. Every other
            // property goes through its setter, mirroring how bind() reads them.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.setZipCode(_tmpZipCode);
            final String _tmpNumberIndex;
            _tmpNumberIndex = _cursor.getString(_cursorIndexOfNumberIndex);
            _item.setNumberIndex(_tmpNumberIndex);
            final String _tmpProfileUrl;
            _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            _item.setProfileUrl(_tmpProfileUrl);
            final String _tmpSystemIdentifier;
            _tmpSystemIdentifier = _cursor.getString(_cursorIndexOfSystemIdentifier);
            _item.setSystemIdentifier(_tmpSystemIdentifier);
            final String _tmpAccountStatus;
            _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            _item.setAccountStatus(_tmpAccountStatus);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpPreferredTimezone;
            _tmpPreferredTimezone = _cursor.getString(_cursorIndexOfPreferredTimezone);
            _item.setPreferredTimezone(_tmpPreferredTimezone);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            // Reference columns are read as ints, matching bindLong of int getters on the write
            // side.
            final int _tmpCategoryRef;
            _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
            _item.setCategoryRef(_tmpCategoryRef);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpFarmProductRef;
            _tmpFarmProductRef = _cursor.getInt(_cursorIndexOfFarmProductRef);
            _item.setFarmProductRef(_tmpFarmProductRef);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpPeriodUnit;
            _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            _item.setPeriodUnit(_tmpPeriodUnit);
            // The six amount and period columns come back as doubles, matching the bindDouble
            // calls at indexes 28 to 33.
            final double _tmpPeriod;
            _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final double _tmpTotalProduce;
            _tmpTotalProduce = _cursor.getDouble(_cursorIndexOfTotalProduce);
            _item.setTotalProduce(_tmpTotalProduce);
            final double _tmpTotalPaid;
            _tmpTotalPaid = _cursor.getDouble(_cursorIndexOfTotalPaid);
            _item.setTotalPaid(_tmpTotalPaid);
            final double _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            _item.setTotalAmount(_tmpTotalAmount);
            final double _tmpOutStandingAmount;
            _tmpOutStandingAmount = _cursor.getDouble(_cursorIndexOfOutStandingAmount);
            _item.setOutStandingAmount(_tmpOutStandingAmount);
            final double _tmpLastPaidAmount;
            _tmpLastPaidAmount = _cursor.getDouble(_cursorIndexOfLastPaidAmount);
            _item.setLastPaidAmount(_tmpLastPaidAmount);
            final int _tmpLowestUnitsRef;
            _tmpLowestUnitsRef = _cursor.getInt(_cursorIndexOfLowestUnitsRef);
            _item.setLowestUnitsRef(_tmpLowestUnitsRef);
            final String _tmpLowestUnitsName;
            _tmpLowestUnitsName = _cursor.getString(_cursorIndexOfLowestUnitsName);
            _item.setLowestUnitsName(_tmpLowestUnitsName);
            final int _tmpCurrencyRef;
            _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
            _item.setCurrencyRef(_tmpCurrencyRef);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            _item.setCurrencyName(_tmpCurrencyName);
            final String _tmpLastPaidOn;
            _tmpLastPaidOn = _cursor.getString(_cursorIndexOfLastPaidOn);
            _item.setLastPaidOn(_tmpLastPaidOn);
            _result.add(_item);
          }
          // The list is handed to the LiveData as its new value. The next table change produces a
          // separate new list rather than changing this one.
          return _result;
        } finally {
          // Closes this run's cursor whether mapping succeeded or threw. The shared statement
          // stays open for later runs.
          _cursor.close();
        }
      }

      // The statement cannot be released in the finally block above, because later re-runs still
      // need it. It is freed only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a single record by its text id. It runs on the calling thread and returns null when
   * no row matches.
   */
  @Override
  public OverallFarmerProduce getOverallFarmerProduceById(String id) {
    // limit 1 means that if several rows share an id, only the first one returned is mapped. Any
    // others are ignored.
    final String _sql = "Select * from overall_farmer_produces where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, `id = NULL` is never true, so a null argument always
    // yields no row and a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs right away on the caller's thread, unlike getAll, which defers its query to
    // the LiveData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "number_index");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfFarmProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_product_ref");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalProduce = CursorUtil.getColumnIndexOrThrow(_cursor, "total_produce");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_paid");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
      final int _cursorIndexOfOutStandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "out_standing_amount");
      final int _cursorIndexOfLastPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_paid_amount");
      final int _cursorIndexOfLowestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_ref");
      final int _cursorIndexOfLowestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_name");
      final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
      final int _cursorIndexOfLastPaidOn = CursorUtil.getColumnIndexOrThrow(_cursor, "last_paid_on");
      final OverallFarmerProduce _result;
      // moveToFirst is false on an empty result. When it is true, only that first row is read, by
      // the same column-to-property pairs as getAll.
      if(_cursor.moveToFirst()) {
        _result = new OverallFarmerProduce();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _result.setZipCode(_tmpZipCode);
        final String _tmpNumberIndex;
        _tmpNumberIndex = _cursor.getString(_cursorIndexOfNumberIndex);
        _result.setNumberIndex(_tmpNumberIndex);
        final String _tmpProfileUrl;
        _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
        _result.setProfileUrl(_tmpProfileUrl);
        final String _tmpSystemIdentifier;
        _tmpSystemIdentifier = _cursor.getString(_cursorIndexOfSystemIdentifier);
        _result.setSystemIdentifier(_tmpSystemIdentifier);
        final String _tmpAccountStatus;
        _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
        _result.setAccountStatus(_tmpAccountStatus);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpPreferredTimezone;
        _tmpPreferredTimezone = _cursor.getString(_cursorIndexOfPreferredTimezone);
        _result.setPreferredTimezone(_tmpPreferredTimezone);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _result.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpFarmProductRef;
        _tmpFarmProductRef = _cursor.getInt(_cursorIndexOfFarmProductRef);
        _result.setFarmProductRef(_tmpFarmProductRef);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _result.setProductDescription(_tmpProductDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpPeriodUnit;
        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
        _result.setPeriodUnit(_tmpPeriodUnit);
        final double _tmpPeriod;
        _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
        _result.setPeriod(_tmpPeriod);
        final double _tmpTotalProduce;
        _tmpTotalProduce = _cursor.getDouble(_cursorIndexOfTotalProduce);
        _result.setTotalProduce(_tmpTotalProduce);
        final double _tmpTotalPaid;
        _tmpTotalPaid = _cursor.getDouble(_cursorIndexOfTotalPaid);
        _result.setTotalPaid(_tmpTotalPaid);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.setTotalAmount(_tmpTotalAmount);
        final double _tmpOutStandingAmount;
        _tmpOutStandingAmount = _cursor.getDouble(_cursorIndexOfOutStandingAmount);
        _result.setOutStandingAmount(_tmpOutStandingAmount);
        final double _tmpLastPaidAmount;
        _tmpLastPaidAmount = _cursor.getDouble(_cursorIndexOfLastPaidAmount);
        _result.setLastPaidAmount(_tmpLastPaidAmount);
        final int _tmpLowestUnitsRef;
        _tmpLowestUnitsRef = _cursor.getInt(_cursorIndexOfLowestUnitsRef);
        _result.setLowestUnitsRef(_tmpLowestUnitsRef);
        final String _tmpLowestUnitsName;
        _tmpLowestUnitsName = _cursor.getString(_cursorIndexOfLowestUnitsName);
        _result.setLowestUnitsName(_tmpLowestUnitsName);
        final int _tmpCurrencyRef;
        _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
        _result.setCurrencyRef(_tmpCurrencyRef);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _result.setCurrencyName(_tmpCurrencyName);
        final String _tmpLastPaidOn;
        _tmpLastPaidOn = _cursor.getString(_cursorIndexOfLastPaidOn);
        _result.setLastPaidOn(_tmpLastPaidOn);
      } else {
        // No match gives null rather than an empty object, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the one-off statement are both freed here. Unlike getAll, nothing outlives
      // this call, so the statement can be released right away.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows in the table through a single aggregate query. It does not observe
   * changes, so each call reflects the table at that moment.
   */
  @Override
  public int getRecordCount() {
    // count(*) over a whole table always yields exactly one row, holding 0 for an empty table and
    // N for N rows.
    final String _sql = "Select count(*) from overall_farmer_produces";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in this result, so no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        // A fallback that keeps the method returning 0 if the cursor were ever empty. With the
        // single-row aggregate above, this branch is not expected to run.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and releases the statement in finally, so a failure inside getInt still
      // frees both.
      _statement.release();
    }
  }
}

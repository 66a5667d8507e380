/*
 * Stores and reads CollectedFarmerProduce records in the SQLite table collected_farmer_produces
 * through Room, implementing the CollectedFarmerProduceDAO contract. The constructor builds two
 * reusable statement holders on the shared RoomDatabase. One is an insertion adapter whose bind
 * method maps the model's fields and getters onto 47 numbered placeholders. The other is a shared
 * delete statement. save and deleteAll run those holders inside a transaction, while getAll,
 * getCollectedFarmerProduceById and getRecordCount build one-off queries and copy cursor rows back
 * into model objects column by column. getAll alone returns LiveData, which Room's invalidation
 * tracker re-runs whenever the table changes, so the write methods here feed its observers.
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

import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;

/**
 * Keeps no mutable state of its own: the three fields are final and set once in the constructor.
 * Each method either borrows a statement from these holders or acquires a pooled query and gives
 * it back when done.
 */
public final class CollectedFarmerProduceDAO_Impl implements CollectedFarmerProduceDAO {
  /**
   * The database that every statement, transaction and query in this class goes through. getAll
   * also takes its invalidation tracker from it to know when to refresh observers.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement built below. Room's insert call acquires the compiled
   * statement, runs bind for the given model, executes it and hands the statement back for reuse
   * by the next save.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCollectedFarmerProduce;

  /**
   * Holds the single DELETE statement used by deleteAll. acquire and release must be paired so the
   * compiled statement can be reused by later calls instead of being compiled again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two statement holders. The SQL text they return is compiled on the database
   * when a statement is first acquired, not here.
   */
  public CollectedFarmerProduceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectedFarmerProduce = new EntityInsertionAdapter<CollectedFarmerProduce>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes save an upsert: a row whose key clashes with an existing one is removed
        // and the new values take its place. nullif(?, 0) turns a pk of 0 into NULL, so a model
        // whose pk is still 0 writes NULL rather than 0. A pk of 12 passes through unchanged and
        // replaces the stored row with key 12. The column list and the placeholder indexes in bind
        // must stay in the same order, 1 through 47.
        return "INSERT OR REPLACE INTO `collected_farmer_produces`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`created_on`,`category_ref`,`category_name`,`farm_product_ref`,`product_name`,`product_description`,`image_url`,`period_unit`,`period`,`quantity`,`selling_price`,`total_amount`,`lowest_units_ref`,`lowest_units_name`,`currency_ref`,`currency_name`,`date_collected`,`delivered_by_name`,`delivered_by_contact`,`is_agro_processor_registered`,`order_status`,`order_number`,`cancel_order`,`reject_order`,`accept_order`,`complete_order`,`edit_order`,`save_visible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectedFarmerProduce value) {
        // pk is a primitive, so it needs no null branch; the 0 case is handled by nullif in the
        // SQL.
        stmt.bindLong(1, value.pk);
        // The first four columns are read from public fields directly. From username onward the
        // model is accessed through getters, and the read methods below use the matching setters.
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
        // The getter named for a profile URL feeds the profile_image column, index 15. The read
        // methods map that column back through setProfileUrl, so the two names must be kept paired
        // if either changes.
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
        // getLanguage is stored in the default_language column, and the read side maps it back
        // with setLanguage.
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
        // Reference values are primitive ints widened to long for binding, so they never take the
        // NULL branch. The same holds for farm_product_ref, lowest_units_ref and currency_ref
        // below.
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
        // The four numeric amounts, period, quantity, selling price and total amount, are bound as
        // doubles exactly as the model holds them. total_amount is stored as given and is not
        // derived from quantity and price here.
        stmt.bindDouble(28, value.getPeriod());
        stmt.bindDouble(29, value.getQuantity());
        stmt.bindDouble(30, value.getSellingPrice());
        stmt.bindDouble(31, value.getTotalAmount());
        stmt.bindLong(32, value.getLowestUnitsRef());
        if (value.getLowestUnitsName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLowestUnitsName());
        }
        stmt.bindLong(34, value.getCurrencyRef());
        if (value.getCurrencyName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCurrencyName());
        }
        if (value.getDateCollected() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDateCollected());
        }
        if (value.getDeliveredByName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDeliveredByName());
        }
        if (value.getDeliveredByContact() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDeliveredByContact());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The read methods decode with
        // != 0, so a stored 1, or any other nonzero value, comes back as true.
        _tmp = value.isAgroProcessorRegistered() ? 1 : 0;
        stmt.bindLong(39, _tmp);
        if (value.getOrderStatus() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getOrderStatus());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getOrderNumber());
        }
        // The six order flags in columns 42 through 47 use the same 1 or 0 encoding as the
        // registration flag above. Their order must match cancel_order, reject_order,
        // accept_order, complete_order, edit_order and save_visible in the column list.
        final int _tmp_1;
        _tmp_1 = value.isCancelOrder() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRejectOrder() ? 1 : 0;
        stmt.bindLong(43, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAcceptOrder() ? 1 : 0;
        stmt.bindLong(44, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCompleteOrder() ? 1 : 0;
        stmt.bindLong(45, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isEditOrder() ? 1 : 0;
        stmt.bindLong(46, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSaveVisible() ? 1 : 0;
        stmt.bindLong(47, _tmp_6);
      }
    };
    // A second reusable statement, used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so each run removes every row in the table.
        return "Delete from collected_farmer_produces";
      }
    };
  }

  @Override
  public void save(final CollectedFarmerProduce collectedFarmerProduce) {
    __db.beginTransaction();
    try {
      // A null argument fails inside bind on its first field access, so nothing is written and the
      // transaction is rolled back.
      __insertionAdapterOfCollectedFarmerProduce.insert(collectedFarmerProduce);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful, so the database
      // connection is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction starts and returned in the finally block. It
    // is handed back even when the delete or the transaction fails, so later deleteAll calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is ignored here. On an empty table it removes
      // nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CollectedFarmerProduce>> getAll() {
    final String _sql = "Select * from collected_farmer_produces";
    // Acquired once and reused for every refresh of the LiveData, so it is released only in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table's changes should trigger a
    // re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collected_farmer_produces"}, new Callable<List<CollectedFarmerProduce>>() {
      @Override
      public List<CollectedFarmerProduce> call() throws Exception {
        // Each refresh opens a fresh cursor on the shared statement and maps all of its rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if the table lacks a named column, so a renamed column
          // fails here rather than silently reading wrong data.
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
          // Holds the position of profile_image, which is handed to setProfileUrl below, mirroring
          // bind.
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
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selling_price");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfLowestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_ref");
          final int _cursorIndexOfLowestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_name");
          final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfDateCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "date_collected");
          final int _cursorIndexOfDeliveredByName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_by_name");
          final int _cursorIndexOfDeliveredByContact = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_by_contact");
          final int _cursorIndexOfAgroProcessorRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_agro_processor_registered");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
          final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
          final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
          final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
          final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
          final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
          // Sized to the cursor's row count, so the list does not grow while rows are added.
          final List<CollectedFarmerProduce> _result = new ArrayList<CollectedFarmerProduce>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectedFarmerProduce _item;
            _item = new CollectedFarmerProduce();
            // pk and the first four string columns are written to public fields, and the rest go
            // through setters, mirroring how bind reads them.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            // getString returns null for a NULL column, so a string stored as NULL by bind comes
            // back as null.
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
            final int _tmpCategoryRef;
            // Reference columns are read with getInt to match the int setters the model exposes.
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
            final double _tmpPeriod;
            // The four amounts are read back as doubles, the same type bind stored them with.
            _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final double _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
            final double _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            _item.setTotalAmount(_tmpTotalAmount);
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
            final String _tmpDateCollected;
            _tmpDateCollected = _cursor.getString(_cursorIndexOfDateCollected);
            _item.setDateCollected(_tmpDateCollected);
            final String _tmpDeliveredByName;
            _tmpDeliveredByName = _cursor.getString(_cursorIndexOfDeliveredByName);
            _item.setDeliveredByName(_tmpDeliveredByName);
            final String _tmpDeliveredByContact;
            _tmpDeliveredByContact = _cursor.getString(_cursorIndexOfDeliveredByContact);
            _item.setDeliveredByContact(_tmpDeliveredByContact);
            final boolean _tmpAgroProcessorRegistered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAgroProcessorRegistered);
            // Decodes the stored 1 or 0 back to a boolean: 0 gives false, anything else gives
            // true.
            _tmpAgroProcessorRegistered = _tmp != 0;
            _item.setAgroProcessorRegistered(_tmpAgroProcessorRegistered);
            final String _tmpOrderStatus;
            _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            _item.setOrderStatus(_tmpOrderStatus);
            final String _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            _item.setOrderNumber(_tmpOrderNumber);
            final boolean _tmpCancelOrder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCancelOrder);
            // The order flags are decoded the same way, each from its own column position.
            _tmpCancelOrder = _tmp_1 != 0;
            _item.setCancelOrder(_tmpCancelOrder);
            final boolean _tmpRejectOrder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRejectOrder);
            _tmpRejectOrder = _tmp_2 != 0;
            _item.setRejectOrder(_tmpRejectOrder);
            final boolean _tmpAcceptOrder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAcceptOrder);
            _tmpAcceptOrder = _tmp_3 != 0;
            _item.setAcceptOrder(_tmpAcceptOrder);
            final boolean _tmpCompleteOrder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCompleteOrder);
            _tmpCompleteOrder = _tmp_4 != 0;
            _item.setCompleteOrder(_tmpCompleteOrder);
            final boolean _tmpEditOrder;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEditOrder);
            _tmpEditOrder = _tmp_5 != 0;
            _item.setEditOrder(_tmpEditOrder);
            final boolean _tmpSaveVisible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSaveVisible);
            _tmpSaveVisible = _tmp_6 != 0;
            _item.setSaveVisible(_tmpSaveVisible);
            // One new model object per row, so each refresh hands observers a fresh list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The statement stays open because later
          // refreshes reuse it.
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
  public CollectedFarmerProduce getCollectedFarmerProduceById(String id) {
    // limit 1 returns at most one row. With no ORDER BY, which row wins is up to SQLite when
    // several share a slug.
    final String _sql = "Select * from collected_farmer_produces where slug =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because slug = NULL is never true in SQL, that call
    // always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs immediately on the caller's thread. Unlike getAll, this result is not refreshed when
    // the table later changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same name-to-position lookups as getAll, done once for the single row this query can
      // return.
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
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selling_price");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
      final int _cursorIndexOfLowestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_ref");
      final int _cursorIndexOfLowestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_name");
      final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
      final int _cursorIndexOfDateCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "date_collected");
      final int _cursorIndexOfDeliveredByName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_by_name");
      final int _cursorIndexOfDeliveredByContact = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_by_contact");
      final int _cursorIndexOfAgroProcessorRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_agro_processor_registered");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
      final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
      final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
      final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
      final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
      final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
      final CollectedFarmerProduce _result;
      // moveToFirst is false when no row has that slug, and the method then returns null. Callers
      // must handle that case.
      if(_cursor.moveToFirst()) {
        _result = new CollectedFarmerProduce();
        // Fills the object exactly as getAll fills each list item, so the two readers must be kept
        // in step when columns change.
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
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _result.setSellingPrice(_tmpSellingPrice);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.setTotalAmount(_tmpTotalAmount);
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
        final String _tmpDateCollected;
        _tmpDateCollected = _cursor.getString(_cursorIndexOfDateCollected);
        _result.setDateCollected(_tmpDateCollected);
        final String _tmpDeliveredByName;
        _tmpDeliveredByName = _cursor.getString(_cursorIndexOfDeliveredByName);
        _result.setDeliveredByName(_tmpDeliveredByName);
        final String _tmpDeliveredByContact;
        _tmpDeliveredByContact = _cursor.getString(_cursorIndexOfDeliveredByContact);
        _result.setDeliveredByContact(_tmpDeliveredByContact);
        final boolean _tmpAgroProcessorRegistered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAgroProcessorRegistered);
        // Flags are decoded with != 0, matching the 1 or 0 that bind stores.
        _tmpAgroProcessorRegistered = _tmp != 0;
        _result.setAgroProcessorRegistered(_tmpAgroProcessorRegistered);
        final String _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _result.setOrderNumber(_tmpOrderNumber);
        final boolean _tmpCancelOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCancelOrder);
        _tmpCancelOrder = _tmp_1 != 0;
        _result.setCancelOrder(_tmpCancelOrder);
        final boolean _tmpRejectOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRejectOrder);
        _tmpRejectOrder = _tmp_2 != 0;
        _result.setRejectOrder(_tmpRejectOrder);
        final boolean _tmpAcceptOrder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAcceptOrder);
        _tmpAcceptOrder = _tmp_3 != 0;
        _result.setAcceptOrder(_tmpAcceptOrder);
        final boolean _tmpCompleteOrder;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCompleteOrder);
        _tmpCompleteOrder = _tmp_4 != 0;
        _result.setCompleteOrder(_tmpCompleteOrder);
        final boolean _tmpEditOrder;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEditOrder);
        _tmpEditOrder = _tmp_5 != 0;
        _result.setEditOrder(_tmpEditOrder);
        final boolean _tmpSaveVisible;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSaveVisible);
        _tmpSaveVisible = _tmp_6 != 0;
        _result.setSaveVisible(_tmpSaveVisible);
      } else {
        // Reached only when the cursor is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to Room's pool. Both happen even if
      // mapping throws.
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from collected_farmer_produces";
    // No arguments are bound, so the acquired statement has zero placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) yields exactly one row even on an empty table, with the value 0. The else branch
      // returns 0 only if the cursor somehow has no row.
      if(_cursor.moveToFirst()) {
        // The count is the only column, at index 0, and is read as an int.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are released in the finally block, so a failed
      // read does not hold them.
      _statement.release();
    }
  }
}

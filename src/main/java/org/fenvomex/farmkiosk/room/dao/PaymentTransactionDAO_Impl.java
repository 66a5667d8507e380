/*
 * Stores and reads PaymentTransaction objects in the payment_transactions table of a Room
 * database, mapping each object field to one of thirty columns in a fixed order. Writes go through
 * an insert-or-replace adapter or a shared delete statement, and each write runs inside a database
 * transaction. Reads look up column indexes by name and then build one new PaymentTransaction per
 * cursor row. getAll hands back LiveData whose query reruns when the database's invalidation
 * tracker reports changes to payment_transactions, while getRecordCount and
 * getPaymentTransactionById query once and return directly. Every method works through the single
 * RoomDatabase given to the constructor.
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

import org.fenvomex.farmkiosk.room.models.PaymentTransaction;

public final class PaymentTransactionDAO_Impl implements PaymentTransactionDAO {
  /**
   * Database that every statement and query runs against; it also supplies the transactions used
   * by the write methods and the invalidation tracker behind getAll.
   */
  private final RoomDatabase __db;

  /**
   * Turns a PaymentTransaction into one execution of the INSERT OR REPLACE below; save is its only
   * caller here.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPaymentTransaction;

  /**
   * Reusable statement for deleteAll, handed out by acquire and returned by release, so each
   * acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two write helpers; the read methods need no setup and build their own queries
   * on each call.
   */
  public PaymentTransactionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentTransaction = new EntityInsertionAdapter<PaymentTransaction>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indexes 1 to 30 in bind below. nullif(?,
        // 0) turns a pk of 0 into NULL, so an object whose pk is still 0 is written with NULL in
        // pk rather than 0. A nonzero pk is written as given, and OR REPLACE removes any existing
        // row whose key conflicts with it before inserting, so saving the same pk twice leaves one
        // row holding the latest values.
        return "INSERT OR REPLACE INTO `payment_transactions`(`pk`,`id`,`date_created`,`slug`,`record_status`,`user_account_first_name`,`user_account_last_name`,`user_account_email`,`user_account_gender`,`user_account_phone_number`,`user_account_profile_image`,`user_account_system_identifier`,`user_account_account_status`,`user_account_default_language`,`user_account_preferred_timezone`,`transaction_status`,`transaction_type`,`amount`,`transaction_date`,`narrative`,`transaction_id`,`phone_number`,`network_reference`,`status_code`,`error_message`,`total_order_amount`,`total_amount_paid`,`order_slug`,`order_status`,`order_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentTransaction value) {
        // pk is bound as a long here but read back with getInt in the query methods, so a key
        // beyond int range would not survive a round trip.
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
        if (value.getUserAccountFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserAccountFirstName());
        }
        if (value.getUserAccountLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserAccountLastName());
        }
        if (value.getUserAccountEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserAccountEmail());
        }
        if (value.getUserAccountGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserAccountGender());
        }
        if (value.getUserAccountPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserAccountPhoneNumber());
        }
        // The profile URL getter feeds the user_account_profile_image column; the read methods
        // load that same column back through setUserAccountProfileUrl.
        if (value.getUserAccountProfileUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserAccountProfileUrl());
        }
        if (value.getUserAccountSystemIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserAccountSystemIdentifier());
        }
        if (value.getUserAccountAccountStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserAccountAccountStatus());
        }
        // The language getter writes the user_account_default_language column, which the read
        // methods load back through setUserAccountLanguage.
        if (value.getUserAccountLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserAccountLanguage());
        }
        if (value.getUserAccountPreferredTimezone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserAccountPreferredTimezone());
        }
        if (value.getTransactionStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransactionStatus());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTransactionType());
        }
        // amount is a primitive double and is always bound as a number, never as NULL.
        stmt.bindDouble(18, value.getAmount());
        if (value.getTransactionDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTransactionDate());
        }
        if (value.getNarrative() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNarrative());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransactionId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhoneNumber());
        }
        if (value.getNetworkReference() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNetworkReference());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatusCode());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getErrorMessage());
        }
        // Both order totals are primitive doubles, so they are always stored as numbers, unlike
        // the order text fields around them.
        stmt.bindDouble(26, value.getTotalOrderAmount());
        stmt.bindDouble(27, value.getTotalAmountPaid());
        if (value.getOrderSlug() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOrderSlug());
        }
        if (value.getOrderStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOrderStatus());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOrderNumber());
        }
      }
    };
    // Has no WHERE clause, so each run empties the whole payment_transactions table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from payment_transactions";
        return _query;
      }
    };
  }

  @Override
  public void save(PaymentTransaction object) {
    // Wrapping the single insert in a transaction makes it all-or-nothing. If insert throws,
    // setTransactionSuccessful is skipped, and endTransaction in the finally block then rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentTransaction.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens. The finally block releases it after
    // endTransaction, so the shared statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded; callers of deleteAll cannot tell
      // whether the table held anything.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PaymentTransaction>> getAll() {
    // Rows come back sorted by order_number, largest first. When order_number holds text, the
    // ordering compares strings, so "9" comes before "10".
    final String _sql = "Select * from payment_transactions order by order_number desc";
    // Acquired once for the life of the returned LiveData rather than per run; finalize below
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only payment_transactions is watched. After the tracker reports a write to that table
    // (through save or deleteAll, for example), the callable below runs again and the LiveData
    // receives a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_transactions"}, new Callable<List<PaymentTransaction>>() {
      @Override
      public List<PaymentTransaction> call() throws Exception {
        // Each run opens a new cursor over the same prepared query and closes it in the finally
        // block. A failure while mapping rows therefore still releases the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by column name once per run rather than once per row.
          // getColumnIndexOrThrow fails fast if a column is renamed or dropped without this
          // mapping being updated.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfUserAccountFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_first_name");
          final int _cursorIndexOfUserAccountLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_last_name");
          final int _cursorIndexOfUserAccountEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_email");
          final int _cursorIndexOfUserAccountGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_gender");
          final int _cursorIndexOfUserAccountPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_phone_number");
          final int _cursorIndexOfUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_profile_image");
          final int _cursorIndexOfUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_system_identifier");
          final int _cursorIndexOfUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_account_status");
          final int _cursorIndexOfUserAccountLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_default_language");
          final int _cursorIndexOfUserAccountPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_preferred_timezone");
          final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfNarrative = CursorUtil.getColumnIndexOrThrow(_cursor, "narrative");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfNetworkReference = CursorUtil.getColumnIndexOrThrow(_cursor, "network_reference");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
          final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
          final int _cursorIndexOfOrderSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "order_slug");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          // Pre-sized to the row count. An empty table produces an empty list, never null.
          final List<PaymentTransaction> _result = new ArrayList<PaymentTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentTransaction _item;
            _item = new PaymentTransaction();
            // Fields that have no setter are assigned directly, and the remaining columns go
            // through setters. Each row gets its own new object, so the objects in the list are
            // never shared.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpUserAccountFirstName;
            _tmpUserAccountFirstName = _cursor.getString(_cursorIndexOfUserAccountFirstName);
            _item.setUserAccountFirstName(_tmpUserAccountFirstName);
            final String _tmpUserAccountLastName;
            _tmpUserAccountLastName = _cursor.getString(_cursorIndexOfUserAccountLastName);
            _item.setUserAccountLastName(_tmpUserAccountLastName);
            final String _tmpUserAccountEmail;
            _tmpUserAccountEmail = _cursor.getString(_cursorIndexOfUserAccountEmail);
            _item.setUserAccountEmail(_tmpUserAccountEmail);
            final String _tmpUserAccountGender;
            _tmpUserAccountGender = _cursor.getString(_cursorIndexOfUserAccountGender);
            _item.setUserAccountGender(_tmpUserAccountGender);
            final String _tmpUserAccountPhoneNumber;
            _tmpUserAccountPhoneNumber = _cursor.getString(_cursorIndexOfUserAccountPhoneNumber);
            _item.setUserAccountPhoneNumber(_tmpUserAccountPhoneNumber);
            final String _tmpUserAccountProfileUrl;
            _tmpUserAccountProfileUrl = _cursor.getString(_cursorIndexOfUserAccountProfileUrl);
            _item.setUserAccountProfileUrl(_tmpUserAccountProfileUrl);
            final String _tmpUserAccountSystemIdentifier;
            _tmpUserAccountSystemIdentifier = _cursor.getString(_cursorIndexOfUserAccountSystemIdentifier);
            _item.setUserAccountSystemIdentifier(_tmpUserAccountSystemIdentifier);
            final String _tmpUserAccountAccountStatus;
            _tmpUserAccountAccountStatus = _cursor.getString(_cursorIndexOfUserAccountAccountStatus);
            _item.setUserAccountAccountStatus(_tmpUserAccountAccountStatus);
            final String _tmpUserAccountLanguage;
            _tmpUserAccountLanguage = _cursor.getString(_cursorIndexOfUserAccountLanguage);
            _item.setUserAccountLanguage(_tmpUserAccountLanguage);
            final String _tmpUserAccountPreferredTimezone;
            _tmpUserAccountPreferredTimezone = _cursor.getString(_cursorIndexOfUserAccountPreferredTimezone);
            _item.setUserAccountPreferredTimezone(_tmpUserAccountPreferredTimezone);
            final String _tmpTransactionStatus;
            _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
            _item.setTransactionStatus(_tmpTransactionStatus);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            // Numeric columns are read with getDouble without any null check, matching the way
            // bind always writes numbers to these columns.
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            final String _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpNarrative;
            _tmpNarrative = _cursor.getString(_cursorIndexOfNarrative);
            _item.setNarrative(_tmpNarrative);
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpNetworkReference;
            _tmpNetworkReference = _cursor.getString(_cursorIndexOfNetworkReference);
            _item.setNetworkReference(_tmpNetworkReference);
            final String _tmpStatusCode;
            _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            _item.setStatusCode(_tmpStatusCode);
            final String _tmpErrorMessage;
            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            _item.setErrorMessage(_tmpErrorMessage);
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            _item.setTotalOrderAmount(_tmpTotalOrderAmount);
            final double _tmpTotalAmountPaid;
            _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
            _item.setTotalAmountPaid(_tmpTotalAmountPaid);
            final String _tmpOrderSlug;
            _tmpOrderSlug = _cursor.getString(_cursorIndexOfOrderSlug);
            _item.setOrderSlug(_tmpOrderSlug);
            final String _tmpOrderStatus;
            _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            _item.setOrderStatus(_tmpOrderStatus);
            final String _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            _item.setOrderNumber(_tmpOrderNumber);
            _result.add(_item);
          }
          // The caller receives the list through the LiveData. Each rerun produces a new list
          // rather than changing this one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage collected. The statement
      // is therefore held for as long as the LiveData, and the callable it runs, remain reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getRecordCount() {
    // Without GROUP BY, count(*) always yields exactly one row, so the moveToFirst fallback below
    // is reached only if the cursor reports no rows at all.
    final String _sql = "Select count(*) from payment_transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the first and only column. For example, a table holding 3 transactions yields 3,
        // and an empty table yields 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentTransaction getPaymentTransactionById(String id) {
    // limit 1 with no ORDER BY means that when several rows share a slug, which one comes back is
    // not defined by the query.
    final String _sql = "Select * from payment_transactions where slug =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL slug = NULL is never true, so a null id always
    // leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same by-name index lookup as getAll, so both methods fail the same way if the table's
      // columns change.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfUserAccountFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_first_name");
      final int _cursorIndexOfUserAccountLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_last_name");
      final int _cursorIndexOfUserAccountEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_email");
      final int _cursorIndexOfUserAccountGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_gender");
      final int _cursorIndexOfUserAccountPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_phone_number");
      final int _cursorIndexOfUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_profile_image");
      final int _cursorIndexOfUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_system_identifier");
      final int _cursorIndexOfUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_account_status");
      final int _cursorIndexOfUserAccountLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_default_language");
      final int _cursorIndexOfUserAccountPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_preferred_timezone");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfNarrative = CursorUtil.getColumnIndexOrThrow(_cursor, "narrative");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfNetworkReference = CursorUtil.getColumnIndexOrThrow(_cursor, "network_reference");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
      final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
      final int _cursorIndexOfOrderSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "order_slug");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final PaymentTransaction _result;
      // Only the first row is mapped, with the same field-by-field steps that getAll uses for each
      // row.
      if(_cursor.moveToFirst()) {
        _result = new PaymentTransaction();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpUserAccountFirstName;
        _tmpUserAccountFirstName = _cursor.getString(_cursorIndexOfUserAccountFirstName);
        _result.setUserAccountFirstName(_tmpUserAccountFirstName);
        final String _tmpUserAccountLastName;
        _tmpUserAccountLastName = _cursor.getString(_cursorIndexOfUserAccountLastName);
        _result.setUserAccountLastName(_tmpUserAccountLastName);
        final String _tmpUserAccountEmail;
        _tmpUserAccountEmail = _cursor.getString(_cursorIndexOfUserAccountEmail);
        _result.setUserAccountEmail(_tmpUserAccountEmail);
        final String _tmpUserAccountGender;
        _tmpUserAccountGender = _cursor.getString(_cursorIndexOfUserAccountGender);
        _result.setUserAccountGender(_tmpUserAccountGender);
        final String _tmpUserAccountPhoneNumber;
        _tmpUserAccountPhoneNumber = _cursor.getString(_cursorIndexOfUserAccountPhoneNumber);
        _result.setUserAccountPhoneNumber(_tmpUserAccountPhoneNumber);
        final String _tmpUserAccountProfileUrl;
        _tmpUserAccountProfileUrl = _cursor.getString(_cursorIndexOfUserAccountProfileUrl);
        _result.setUserAccountProfileUrl(_tmpUserAccountProfileUrl);
        final String _tmpUserAccountSystemIdentifier;
        _tmpUserAccountSystemIdentifier = _cursor.getString(_cursorIndexOfUserAccountSystemIdentifier);
        _result.setUserAccountSystemIdentifier(_tmpUserAccountSystemIdentifier);
        final String _tmpUserAccountAccountStatus;
        _tmpUserAccountAccountStatus = _cursor.getString(_cursorIndexOfUserAccountAccountStatus);
        _result.setUserAccountAccountStatus(_tmpUserAccountAccountStatus);
        final String _tmpUserAccountLanguage;
        _tmpUserAccountLanguage = _cursor.getString(_cursorIndexOfUserAccountLanguage);
        _result.setUserAccountLanguage(_tmpUserAccountLanguage);
        final String _tmpUserAccountPreferredTimezone;
        _tmpUserAccountPreferredTimezone = _cursor.getString(_cursorIndexOfUserAccountPreferredTimezone);
        _result.setUserAccountPreferredTimezone(_tmpUserAccountPreferredTimezone);
        final String _tmpTransactionStatus;
        _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        _result.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _result.setTransactionType(_tmpTransactionType);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        _result.setTransactionDate(_tmpTransactionDate);
        final String _tmpNarrative;
        _tmpNarrative = _cursor.getString(_cursorIndexOfNarrative);
        _result.setNarrative(_tmpNarrative);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpNetworkReference;
        _tmpNetworkReference = _cursor.getString(_cursorIndexOfNetworkReference);
        _result.setNetworkReference(_tmpNetworkReference);
        final String _tmpStatusCode;
        _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        _result.setStatusCode(_tmpStatusCode);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result.setErrorMessage(_tmpErrorMessage);
        final double _tmpTotalOrderAmount;
        _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
        _result.setTotalOrderAmount(_tmpTotalOrderAmount);
        final double _tmpTotalAmountPaid;
        _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
        _result.setTotalAmountPaid(_tmpTotalAmountPaid);
        final String _tmpOrderSlug;
        _tmpOrderSlug = _cursor.getString(_cursorIndexOfOrderSlug);
        _result.setOrderSlug(_tmpOrderSlug);
        final String _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _result.setOrderNumber(_tmpOrderNumber);
      } else {
        // No matching row returns null instead of throwing, so callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Unlike getAll, this query is released as soon as the method finishes, because nothing
      // reruns it.
      _cursor.close();
      _statement.release();
    }
  }
}

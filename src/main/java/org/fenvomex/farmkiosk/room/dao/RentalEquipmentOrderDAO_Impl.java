/*
 * Stores and reads rental equipment orders in one SQLite table through the Room library,
 * flattening each order into 84 columns: its own record fields, a user account group, approved-by,
 * rejected-by, completed-by and cancelled-by groups, four event timestamps, equipment and cost
 * data, and six flags. The constructor builds two reusable helpers once, an insert adapter and a
 * delete-all statement, and save and deleteAll each run one of them inside its own transaction.
 * getRecordCount and getRentalEquipmentOrderById query at once on the caller's thread, while
 * getAll returns LiveData that re-runs its select whenever the table is reported changed. Both
 * row-reading methods find columns by name and copy them back onto a RentalEquipmentOrder, so the
 * insert's column list, the bind positions and the names read back must all stay in step.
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

import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;

/**
 * The warning suppression covers the whole class. The class is final, and its only state is the
 * database handle and two helpers, all assigned once in the constructor and then shared by every
 * call on this instance.
 */
@SuppressWarnings("unchecked")
public final class RentalEquipmentOrderDAO_Impl implements RentalEquipmentOrderDAO {
  /**
   * Database that every query, transaction and helper statement in this class runs against; the
   * constructor hands this same instance to both helpers, so their statements belong to it too.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built once and kept for reuse. Its query text and its bind method together
   * define how one RentalEquipmentOrder becomes one row, and save is its only caller in this
   * class.
   */
  private final EntityInsertionAdapter<RentalEquipmentOrder> __insertionAdapterOfRentalEquipmentOrder;

  /**
   * Reusable delete-all statement. deleteAll takes it with acquire before running it and hands it
   * back with release once its transaction has ended, so the statement can be used again on the
   * next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The constructor only stores the database and builds the two helper objects; it runs no SQL
   * itself, so creating this object does no database work.
   */
  public RentalEquipmentOrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter: createQuery supplies the statement text and bind fills its
    // parameters for one entity, and the adapter's insert, called from save, puts the two together
    // for each row written.
    this.__insertionAdapterOfRentalEquipmentOrder = new EntityInsertionAdapter<RentalEquipmentOrder>(__db) {
      // Returns the fixed insert text; nothing in it depends on the entity being saved, so the
      // same text serves every call.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a uniqueness
        // constraint is deleted and the new row is written in its place, so saving an order a
        // second time overwrites it instead of failing. The first value is nullif(?, 0): a pk of 0
        // reaches the table as NULL, while any other pk, such as 7, is stored as 7. Columns and
        // values are matched purely by position in the two lists.
        return "INSERT OR REPLACE INTO `rental_equipment_orders`(`pk`,`id`,`date_created`,`slug`,`record_status`,`user_account_first_name`,`user_account_last_name`,`user_account_email`,`user_account_gender`,`user_account_phone_number`,`user_account_profile_image`,`user_account_system_identifier`,`user_account_account_status`,`user_account_default_language`,`user_account_preferred_timezone`,`approved_by_first_name`,`approved_by_last_name`,`approved_by_email`,`approved_by_gender`,`approved_by_phone_number`,`approved_by_profile_image`,`approved_by_system_identifier`,`approved_by_account_status`,`approved_by_default_language`,`approved_by_preferred_timezone`,`rejected_by_first_name`,`rejected_by_last_name`,`rejected_by_email`,`rejected_by_gender`,`rejected_by_phone_number`,`rejected_by_profile_image`,`rejected_by_system_identifier`,`rejected_by_account_status`,`rejected_by_default_language`,`rejected_by_preferred_timezone`,`completed_by_first_name`,`completed_by_last_name`,`completed_by_email`,`completed_by_gender`,`completed_by_phone_number`,`completed_by_profile_image`,`completed_by_system_identifier`,`completed_by_account_status`,`completed_by_default_language`,`completed_by_preferred_timezone`,`cancelled_by_first_name`,`cancelled_by_last_name`,`cancelled_by_email`,`cancelled_by_gender`,`cancelled_by_phone_number`,`cancelled_by_profile_image`,`cancelled_by_system_identifier`,`cancelled_by_account_status`,`cancelled_by_default_language`,`cancelled_by_preferred_timezone`,`approved_on`,`rejected_on`,`completed_on`,`cancelled_on`,`order_number`,`description`,`rental_equipment_ref`,`equipment_name`,`equipment_description`,`image_url`,`date_needed`,`quantity`,`cost_per_unit`,`cost_price_currency_ref`,`cost_price_currency_name`,`rental_currency_ref`,`rental_currency_name`,`order_status`,`serial_number`,`availability_status`,`total_order_amount`,`total_amount_paid`,`total_amount_remaining`,`cancel_order`,`reject_order`,`accept_order`,`complete_order`,`edit_order`,`save_visible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one order by position, 1 through 84, in exactly the order the column list above
      // names its columns; moving a column in that list without moving its bind call would put
      // values in the wrong columns with no error. Every text value is checked for null first and
      // bound with bindNull when it is null, since bindString is only ever given a non-null string
      // here.
      @Override
      public void bind(SupportSQLiteStatement stmt, RentalEquipmentOrder value) {
        // The pk is a primitive and is always bound as a number; the nullif in the statement then
        // turns a 0 bound here into NULL, so an order whose pk is still 0 is not stored with key
        // 0.
        stmt.bindLong(1, value.pk);
        // Positions 2 to 5 take the id, creation date, slug and record status straight from public
        // fields, unlike everything after them, which is read through getters; the read methods
        // mirror this with direct field assignments for the same four values.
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
        // Positions 6 to 15 hold the ten user account fields in a fixed order: first name, last
        // name, email, gender, phone number, profile image, system identifier, account status,
        // default language and preferred timezone. The four person groups that follow repeat that
        // same order starting at 16, 26, 36 and 46.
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
        // The getter is named for a profile URL, but its value goes into the
        // user_account_profile_image column; the read methods map that column back through
        // setUserAccountProfileUrl, so renaming either the column or the accessor means changing
        // both sides together.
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
        // Likewise, getUserAccountLanguage feeds the user_account_default_language column, and the
        // read methods look that column up by the default_language name and pass it to
        // setUserAccountLanguage.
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
        // The approved-by group starts at position 16. Each group's n-th field sits ten positions
        // after the same field of the previous group: email, for example, is at 8, 18, 28, 38 and
        // 48 for the five groups.
        if (value.getApprovedByFirstName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApprovedByFirstName());
        }
        if (value.getApprovedByLastName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApprovedByLastName());
        }
        if (value.getApprovedByEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getApprovedByEmail());
        }
        if (value.getApprovedByGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getApprovedByGender());
        }
        if (value.getApprovedByPhoneNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getApprovedByPhoneNumber());
        }
        if (value.getApprovedByProfileUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getApprovedByProfileUrl());
        }
        if (value.getApprovedBySystemIdentifier() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getApprovedBySystemIdentifier());
        }
        if (value.getApprovedByAccountStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getApprovedByAccountStatus());
        }
        if (value.getApprovedByLanguage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getApprovedByLanguage());
        }
        if (value.getApprovedByPreferredTimezone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getApprovedByPreferredTimezone());
        }
        // Rejected-by fields fill positions 26 to 35 with the same ten-field pattern, each one
        // left NULL when its getter returns null.
        if (value.getRejectedByFirstName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRejectedByFirstName());
        }
        if (value.getRejectedByLastName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRejectedByLastName());
        }
        if (value.getRejectedByEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRejectedByEmail());
        }
        if (value.getRejectedByGender() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRejectedByGender());
        }
        if (value.getRejectedByPhoneNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRejectedByPhoneNumber());
        }
        if (value.getRejectedByProfileUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRejectedByProfileUrl());
        }
        if (value.getRejectedBySystemIdentifier() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRejectedBySystemIdentifier());
        }
        if (value.getRejectedByAccountStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRejectedByAccountStatus());
        }
        if (value.getRejectedByLanguage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRejectedByLanguage());
        }
        if (value.getRejectedByPreferredTimezone() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRejectedByPreferredTimezone());
        }
        // Completed-by fields fill positions 36 to 45, again in the ten-field order set by the
        // user account group.
        if (value.getCompletedByFirstName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCompletedByFirstName());
        }
        if (value.getCompletedByLastName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCompletedByLastName());
        }
        if (value.getCompletedByEmail() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCompletedByEmail());
        }
        if (value.getCompletedByGender() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCompletedByGender());
        }
        if (value.getCompletedByPhoneNumber() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCompletedByPhoneNumber());
        }
        if (value.getCompletedByProfileUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCompletedByProfileUrl());
        }
        if (value.getCompletedBySystemIdentifier() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCompletedBySystemIdentifier());
        }
        if (value.getCompletedByAccountStatus() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCompletedByAccountStatus());
        }
        if (value.getCompletedByLanguage() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCompletedByLanguage());
        }
        if (value.getCompletedByPreferredTimezone() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCompletedByPreferredTimezone());
        }
        // Cancelled-by fields fill positions 46 to 55, the last of the five person groups; after
        // this the layout switches to single order-level fields.
        if (value.getCancelledByFirstName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCancelledByFirstName());
        }
        if (value.getCancelledByLastName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCancelledByLastName());
        }
        if (value.getCancelledByEmail() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCancelledByEmail());
        }
        if (value.getCancelledByGender() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getCancelledByGender());
        }
        if (value.getCancelledByPhoneNumber() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCancelledByPhoneNumber());
        }
        if (value.getCancelledByProfileUrl() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCancelledByProfileUrl());
        }
        if (value.getCancelledBySystemIdentifier() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getCancelledBySystemIdentifier());
        }
        if (value.getCancelledByAccountStatus() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getCancelledByAccountStatus());
        }
        if (value.getCancelledByLanguage() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCancelledByLanguage());
        }
        if (value.getCancelledByPreferredTimezone() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getCancelledByPreferredTimezone());
        }
        // Positions 56 to 59 are the approved, rejected, completed and cancelled timestamps, each
        // stored as text exactly as the entity holds it and left NULL when its getter returns
        // null.
        if (value.getApprovedOn() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getApprovedOn());
        }
        if (value.getRejectedOn() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getRejectedOn());
        }
        if (value.getCompletedOn() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCompletedOn());
        }
        if (value.getCancelledOn() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getCancelledOn());
        }
        // Order number and description take positions 60 and 61, both nullable text written
        // without any change.
        if (value.getOrderNumber() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getOrderNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getDescription());
        }
        // The equipment reference is a primitive int, so it is bound with bindLong without a null
        // check and is never stored as NULL; the read methods take it back with getInt.
        stmt.bindLong(62, value.getRentalEquipmentRef());
        if (value.getEquipmentName() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getEquipmentName());
        }
        if (value.getEquipmentDescription() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getEquipmentDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getImageUrl());
        }
        if (value.getDateNeeded() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getDateNeeded());
        }
        // Quantity and unit cost are doubles bound as REAL values, so a fractional quantity such
        // as 2.5 keeps its fraction through a save and a read; neither can be stored as NULL.
        stmt.bindDouble(67, value.getQuantity());
        stmt.bindDouble(68, value.getCostPerUnit());
        // The cost price and rental currency references are ints bound with bindLong at 69 and 71,
        // each followed by its nullable currency name at 70 and 72.
        stmt.bindLong(69, value.getCostPriceCurrencyRef());
        if (value.getCostPriceCurrencyName() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getCostPriceCurrencyName());
        }
        stmt.bindLong(71, value.getRentalCurrencyRef());
        if (value.getRentalCurrencyName() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getRentalCurrencyName());
        }
        // Order status, serial number and availability status, at positions 73 to 75, are stored
        // as the text the entity holds, with no mapping of their values.
        if (value.getOrderStatus() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getOrderStatus());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getSerialNumber());
        }
        if (value.getAvailabilityStatus() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getAvailabilityStatus());
        }
        // The three totals are doubles at 76 to 78. The stored remaining amount is the entity's
        // own value; nothing here derives it from the order total and the amount paid, so a total
        // of 100 and 40 paid is stored with whatever remaining figure the entity carries.
        stmt.bindDouble(76, value.getTotalOrderAmount());
        stmt.bindDouble(77, value.getTotalAmountPaid());
        stmt.bindDouble(78, value.getTotalAmountRemaining());
        // The six booleans at 79 to 84 are stored as the integers 1 for true and 0 for false; the
        // read methods treat any nonzero value as true, so these flags survive a save and read
        // unchanged.
        final int _tmp;
        _tmp = value.isCancelOrder() ? 1 : 0;
        stmt.bindLong(79, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRejectOrder() ? 1 : 0;
        stmt.bindLong(80, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAcceptOrder() ? 1 : 0;
        stmt.bindLong(81, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCompleteOrder() ? 1 : 0;
        stmt.bindLong(82, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEditOrder() ? 1 : 0;
        stmt.bindLong(83, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSaveVisible() ? 1 : 0;
        stmt.bindLong(84, _tmp_5);
      }
    };
    // The delete statement is a shared, reusable statement rather than a query built on each call,
    // so repeated deleteAll calls go through acquire and release on the same helper.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so every row of the table is removed, and it has no
        // placeholders, so nothing needs binding before it runs.
        final String _query = "Delete from rental_equipment_orders";
        return _query;
      }
    };
  }

  /**
   * save writes one order through the insert adapter inside an explicit transaction.
   * setTransactionSuccessful is reached only if insert returns normally, so if binding or the
   * insert throws, the transaction is ended without being marked and the exception reaches the
   * caller. The argument goes straight to the adapter; nothing in this method checks it for null.
   */
  @Override
  public void save(final RentalEquipmentOrder object) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRentalEquipmentOrder.insert(object);
      // Marking success has to come after the insert and before endTransaction: endTransaction
      // then commits the write, whereas ending the transaction without this mark rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether the insert
      // succeeded or threw.
      __db.endTransaction();
    }
  }

  /**
   * deleteAll clears the table inside a transaction using the shared statement. The statement is
   * acquired before the transaction opens and handed back only after endTransaction in the finally
   * block, so it is released whether the delete succeeds or throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not used, so
      // this method reports nothing about how many orders existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only once the
      // transaction using it has been closed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * getRecordCount runs the count query at once on the calling thread and returns the number of
   * rows as an int; the query takes 0 arguments, so nothing is bound before it runs.
   */
  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from rental_equipment_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) yields a single row even for an empty table, and getInt then reads 0; if the
      // cursor had no first row, the else branch also reports 0, so an empty table gives 0 on
      // either path.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen whether
      // reading the count succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * getAll runs no query when called. It returns LiveData whose Callable performs the select
   * later, and again each time the invalidation tracker reports a change to
   * rental_equipment_orders, for example after save or deleteAll commits. Observers therefore get
   * a fresh full list after each change instead of a single snapshot.
   */
  @Override
  public LiveData<List<RentalEquipmentOrder>> getAll() {
    final String _sql = "Select * from rental_equipment_orders";
    // The query object is acquired once here and shared by every run of the Callable below, which
    // is why it is not released at the end of each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array sets which tables the tracker watches for this LiveData; a change only
    // to some other table does not make it re-run the select.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rental_equipment_orders"}, new Callable<List<RentalEquipmentOrder>>() {
      // call does the actual read on each run: it opens a cursor, finds the column positions,
      // builds one entity per row and returns the whole list.
      @Override
      public List<RentalEquipmentOrder> call() throws Exception {
        // Each run opens a new cursor over the whole table; the select has no ORDER BY, so the
        // order of the list is whatever SQLite returns and SQL gives no promise that it stays the
        // same between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run rather than assumed, so the loop
          // below does not depend on the table's physical column order. getColumnIndexOrThrow
          // throws if any named column is absent, which fails the whole run instead of returning
          // partly filled orders.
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
          final int _cursorIndexOfApprovedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_first_name");
          final int _cursorIndexOfApprovedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_last_name");
          final int _cursorIndexOfApprovedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_email");
          final int _cursorIndexOfApprovedByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_gender");
          final int _cursorIndexOfApprovedByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_phone_number");
          final int _cursorIndexOfApprovedByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_profile_image");
          final int _cursorIndexOfApprovedBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_system_identifier");
          final int _cursorIndexOfApprovedByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_account_status");
          final int _cursorIndexOfApprovedByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_default_language");
          final int _cursorIndexOfApprovedByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_preferred_timezone");
          final int _cursorIndexOfRejectedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_first_name");
          final int _cursorIndexOfRejectedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_last_name");
          final int _cursorIndexOfRejectedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_email");
          final int _cursorIndexOfRejectedByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_gender");
          final int _cursorIndexOfRejectedByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_phone_number");
          final int _cursorIndexOfRejectedByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_profile_image");
          final int _cursorIndexOfRejectedBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_system_identifier");
          final int _cursorIndexOfRejectedByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_account_status");
          final int _cursorIndexOfRejectedByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_default_language");
          final int _cursorIndexOfRejectedByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_preferred_timezone");
          final int _cursorIndexOfCompletedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_first_name");
          final int _cursorIndexOfCompletedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_last_name");
          final int _cursorIndexOfCompletedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_email");
          final int _cursorIndexOfCompletedByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_gender");
          final int _cursorIndexOfCompletedByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_phone_number");
          final int _cursorIndexOfCompletedByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_profile_image");
          final int _cursorIndexOfCompletedBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_system_identifier");
          final int _cursorIndexOfCompletedByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_account_status");
          final int _cursorIndexOfCompletedByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_default_language");
          final int _cursorIndexOfCompletedByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_preferred_timezone");
          final int _cursorIndexOfCancelledByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_first_name");
          final int _cursorIndexOfCancelledByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_last_name");
          final int _cursorIndexOfCancelledByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_email");
          final int _cursorIndexOfCancelledByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_gender");
          final int _cursorIndexOfCancelledByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_phone_number");
          final int _cursorIndexOfCancelledByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_profile_image");
          final int _cursorIndexOfCancelledBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_system_identifier");
          final int _cursorIndexOfCancelledByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_account_status");
          final int _cursorIndexOfCancelledByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_default_language");
          final int _cursorIndexOfCancelledByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_preferred_timezone");
          final int _cursorIndexOfApprovedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_on");
          final int _cursorIndexOfRejectedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_on");
          final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_on");
          final int _cursorIndexOfCancelledOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_on");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRentalEquipmentRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_equipment_ref");
          final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_name");
          final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_per_unit");
          final int _cursorIndexOfCostPriceCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_ref");
          final int _cursorIndexOfCostPriceCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_name");
          final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
          final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_status");
          final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
          final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
          final int _cursorIndexOfTotalAmountRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_remaining");
          final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
          final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
          final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
          final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
          final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
          final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
          // The list is presized to the cursor's row count, so 12 rows give a capacity of 12, and
          // an empty table yields an empty list, not null.
          final List<RentalEquipmentOrder> _result = new ArrayList<RentalEquipmentOrder>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // cursor order, and the loop ends when it returns false.
          while (_cursor.moveToNext()) {
            final RentalEquipmentOrder _item;
            // Each row gets its own new entity, so every element of the returned list is a
            // separate object.
            _item = new RentalEquipmentOrder();
            // The pk, id, creation date, slug and record status are assigned directly to fields,
            // mirroring the direct field reads in bind; every later column goes through a setter.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            // From here each column is read into a temporary and passed to the matching setter, in
            // the same group order as bind: user account, then approved-by, rejected-by,
            // completed-by and cancelled-by, ten fields each.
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
            // The user_account_profile_image column is handed to setUserAccountProfileUrl, the
            // counterpart of the getter bound at position 11.
            _item.setUserAccountProfileUrl(_tmpUserAccountProfileUrl);
            final String _tmpUserAccountSystemIdentifier;
            _tmpUserAccountSystemIdentifier = _cursor.getString(_cursorIndexOfUserAccountSystemIdentifier);
            _item.setUserAccountSystemIdentifier(_tmpUserAccountSystemIdentifier);
            final String _tmpUserAccountAccountStatus;
            _tmpUserAccountAccountStatus = _cursor.getString(_cursorIndexOfUserAccountAccountStatus);
            _item.setUserAccountAccountStatus(_tmpUserAccountAccountStatus);
            final String _tmpUserAccountLanguage;
            _tmpUserAccountLanguage = _cursor.getString(_cursorIndexOfUserAccountLanguage);
            // The user_account_default_language column feeds setUserAccountLanguage, mirroring
            // position 14 in bind.
            _item.setUserAccountLanguage(_tmpUserAccountLanguage);
            final String _tmpUserAccountPreferredTimezone;
            _tmpUserAccountPreferredTimezone = _cursor.getString(_cursorIndexOfUserAccountPreferredTimezone);
            _item.setUserAccountPreferredTimezone(_tmpUserAccountPreferredTimezone);
            final String _tmpApprovedByFirstName;
            _tmpApprovedByFirstName = _cursor.getString(_cursorIndexOfApprovedByFirstName);
            _item.setApprovedByFirstName(_tmpApprovedByFirstName);
            final String _tmpApprovedByLastName;
            _tmpApprovedByLastName = _cursor.getString(_cursorIndexOfApprovedByLastName);
            _item.setApprovedByLastName(_tmpApprovedByLastName);
            final String _tmpApprovedByEmail;
            _tmpApprovedByEmail = _cursor.getString(_cursorIndexOfApprovedByEmail);
            _item.setApprovedByEmail(_tmpApprovedByEmail);
            final String _tmpApprovedByGender;
            _tmpApprovedByGender = _cursor.getString(_cursorIndexOfApprovedByGender);
            _item.setApprovedByGender(_tmpApprovedByGender);
            final String _tmpApprovedByPhoneNumber;
            _tmpApprovedByPhoneNumber = _cursor.getString(_cursorIndexOfApprovedByPhoneNumber);
            _item.setApprovedByPhoneNumber(_tmpApprovedByPhoneNumber);
            final String _tmpApprovedByProfileUrl;
            _tmpApprovedByProfileUrl = _cursor.getString(_cursorIndexOfApprovedByProfileUrl);
            _item.setApprovedByProfileUrl(_tmpApprovedByProfileUrl);
            final String _tmpApprovedBySystemIdentifier;
            _tmpApprovedBySystemIdentifier = _cursor.getString(_cursorIndexOfApprovedBySystemIdentifier);
            _item.setApprovedBySystemIdentifier(_tmpApprovedBySystemIdentifier);
            final String _tmpApprovedByAccountStatus;
            _tmpApprovedByAccountStatus = _cursor.getString(_cursorIndexOfApprovedByAccountStatus);
            _item.setApprovedByAccountStatus(_tmpApprovedByAccountStatus);
            final String _tmpApprovedByLanguage;
            _tmpApprovedByLanguage = _cursor.getString(_cursorIndexOfApprovedByLanguage);
            _item.setApprovedByLanguage(_tmpApprovedByLanguage);
            final String _tmpApprovedByPreferredTimezone;
            _tmpApprovedByPreferredTimezone = _cursor.getString(_cursorIndexOfApprovedByPreferredTimezone);
            _item.setApprovedByPreferredTimezone(_tmpApprovedByPreferredTimezone);
            final String _tmpRejectedByFirstName;
            _tmpRejectedByFirstName = _cursor.getString(_cursorIndexOfRejectedByFirstName);
            _item.setRejectedByFirstName(_tmpRejectedByFirstName);
            final String _tmpRejectedByLastName;
            _tmpRejectedByLastName = _cursor.getString(_cursorIndexOfRejectedByLastName);
            _item.setRejectedByLastName(_tmpRejectedByLastName);
            final String _tmpRejectedByEmail;
            _tmpRejectedByEmail = _cursor.getString(_cursorIndexOfRejectedByEmail);
            _item.setRejectedByEmail(_tmpRejectedByEmail);
            final String _tmpRejectedByGender;
            _tmpRejectedByGender = _cursor.getString(_cursorIndexOfRejectedByGender);
            _item.setRejectedByGender(_tmpRejectedByGender);
            final String _tmpRejectedByPhoneNumber;
            _tmpRejectedByPhoneNumber = _cursor.getString(_cursorIndexOfRejectedByPhoneNumber);
            _item.setRejectedByPhoneNumber(_tmpRejectedByPhoneNumber);
            final String _tmpRejectedByProfileUrl;
            _tmpRejectedByProfileUrl = _cursor.getString(_cursorIndexOfRejectedByProfileUrl);
            _item.setRejectedByProfileUrl(_tmpRejectedByProfileUrl);
            final String _tmpRejectedBySystemIdentifier;
            _tmpRejectedBySystemIdentifier = _cursor.getString(_cursorIndexOfRejectedBySystemIdentifier);
            _item.setRejectedBySystemIdentifier(_tmpRejectedBySystemIdentifier);
            final String _tmpRejectedByAccountStatus;
            _tmpRejectedByAccountStatus = _cursor.getString(_cursorIndexOfRejectedByAccountStatus);
            _item.setRejectedByAccountStatus(_tmpRejectedByAccountStatus);
            final String _tmpRejectedByLanguage;
            _tmpRejectedByLanguage = _cursor.getString(_cursorIndexOfRejectedByLanguage);
            _item.setRejectedByLanguage(_tmpRejectedByLanguage);
            final String _tmpRejectedByPreferredTimezone;
            _tmpRejectedByPreferredTimezone = _cursor.getString(_cursorIndexOfRejectedByPreferredTimezone);
            _item.setRejectedByPreferredTimezone(_tmpRejectedByPreferredTimezone);
            final String _tmpCompletedByFirstName;
            _tmpCompletedByFirstName = _cursor.getString(_cursorIndexOfCompletedByFirstName);
            _item.setCompletedByFirstName(_tmpCompletedByFirstName);
            final String _tmpCompletedByLastName;
            _tmpCompletedByLastName = _cursor.getString(_cursorIndexOfCompletedByLastName);
            _item.setCompletedByLastName(_tmpCompletedByLastName);
            final String _tmpCompletedByEmail;
            _tmpCompletedByEmail = _cursor.getString(_cursorIndexOfCompletedByEmail);
            _item.setCompletedByEmail(_tmpCompletedByEmail);
            final String _tmpCompletedByGender;
            _tmpCompletedByGender = _cursor.getString(_cursorIndexOfCompletedByGender);
            _item.setCompletedByGender(_tmpCompletedByGender);
            final String _tmpCompletedByPhoneNumber;
            _tmpCompletedByPhoneNumber = _cursor.getString(_cursorIndexOfCompletedByPhoneNumber);
            _item.setCompletedByPhoneNumber(_tmpCompletedByPhoneNumber);
            final String _tmpCompletedByProfileUrl;
            _tmpCompletedByProfileUrl = _cursor.getString(_cursorIndexOfCompletedByProfileUrl);
            _item.setCompletedByProfileUrl(_tmpCompletedByProfileUrl);
            final String _tmpCompletedBySystemIdentifier;
            _tmpCompletedBySystemIdentifier = _cursor.getString(_cursorIndexOfCompletedBySystemIdentifier);
            _item.setCompletedBySystemIdentifier(_tmpCompletedBySystemIdentifier);
            final String _tmpCompletedByAccountStatus;
            _tmpCompletedByAccountStatus = _cursor.getString(_cursorIndexOfCompletedByAccountStatus);
            _item.setCompletedByAccountStatus(_tmpCompletedByAccountStatus);
            final String _tmpCompletedByLanguage;
            _tmpCompletedByLanguage = _cursor.getString(_cursorIndexOfCompletedByLanguage);
            _item.setCompletedByLanguage(_tmpCompletedByLanguage);
            final String _tmpCompletedByPreferredTimezone;
            _tmpCompletedByPreferredTimezone = _cursor.getString(_cursorIndexOfCompletedByPreferredTimezone);
            _item.setCompletedByPreferredTimezone(_tmpCompletedByPreferredTimezone);
            final String _tmpCancelledByFirstName;
            _tmpCancelledByFirstName = _cursor.getString(_cursorIndexOfCancelledByFirstName);
            _item.setCancelledByFirstName(_tmpCancelledByFirstName);
            final String _tmpCancelledByLastName;
            _tmpCancelledByLastName = _cursor.getString(_cursorIndexOfCancelledByLastName);
            _item.setCancelledByLastName(_tmpCancelledByLastName);
            final String _tmpCancelledByEmail;
            _tmpCancelledByEmail = _cursor.getString(_cursorIndexOfCancelledByEmail);
            _item.setCancelledByEmail(_tmpCancelledByEmail);
            final String _tmpCancelledByGender;
            _tmpCancelledByGender = _cursor.getString(_cursorIndexOfCancelledByGender);
            _item.setCancelledByGender(_tmpCancelledByGender);
            final String _tmpCancelledByPhoneNumber;
            _tmpCancelledByPhoneNumber = _cursor.getString(_cursorIndexOfCancelledByPhoneNumber);
            _item.setCancelledByPhoneNumber(_tmpCancelledByPhoneNumber);
            final String _tmpCancelledByProfileUrl;
            _tmpCancelledByProfileUrl = _cursor.getString(_cursorIndexOfCancelledByProfileUrl);
            _item.setCancelledByProfileUrl(_tmpCancelledByProfileUrl);
            final String _tmpCancelledBySystemIdentifier;
            _tmpCancelledBySystemIdentifier = _cursor.getString(_cursorIndexOfCancelledBySystemIdentifier);
            _item.setCancelledBySystemIdentifier(_tmpCancelledBySystemIdentifier);
            final String _tmpCancelledByAccountStatus;
            _tmpCancelledByAccountStatus = _cursor.getString(_cursorIndexOfCancelledByAccountStatus);
            _item.setCancelledByAccountStatus(_tmpCancelledByAccountStatus);
            final String _tmpCancelledByLanguage;
            _tmpCancelledByLanguage = _cursor.getString(_cursorIndexOfCancelledByLanguage);
            _item.setCancelledByLanguage(_tmpCancelledByLanguage);
            final String _tmpCancelledByPreferredTimezone;
            _tmpCancelledByPreferredTimezone = _cursor.getString(_cursorIndexOfCancelledByPreferredTimezone);
            _item.setCancelledByPreferredTimezone(_tmpCancelledByPreferredTimezone);
            // The four event timestamps come back as raw strings; nothing here parses them, so
            // callers see whatever text format was saved.
            final String _tmpApprovedOn;
            _tmpApprovedOn = _cursor.getString(_cursorIndexOfApprovedOn);
            _item.setApprovedOn(_tmpApprovedOn);
            final String _tmpRejectedOn;
            _tmpRejectedOn = _cursor.getString(_cursorIndexOfRejectedOn);
            _item.setRejectedOn(_tmpRejectedOn);
            final String _tmpCompletedOn;
            _tmpCompletedOn = _cursor.getString(_cursorIndexOfCompletedOn);
            _item.setCompletedOn(_tmpCompletedOn);
            final String _tmpCancelledOn;
            _tmpCancelledOn = _cursor.getString(_cursorIndexOfCancelledOn);
            _item.setCancelledOn(_tmpCancelledOn);
            final String _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            _item.setOrderNumber(_tmpOrderNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            // The equipment reference is read with getInt to match the bindLong call at position
            // 62; together with the currency references below, these are the int columns of the
            // row.
            final int _tmpRentalEquipmentRef;
            _tmpRentalEquipmentRef = _cursor.getInt(_cursorIndexOfRentalEquipmentRef);
            _item.setRentalEquipmentRef(_tmpRentalEquipmentRef);
            final String _tmpEquipmentName;
            _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
            _item.setEquipmentName(_tmpEquipmentName);
            final String _tmpEquipmentDescription;
            _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
            _item.setEquipmentDescription(_tmpEquipmentDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpDateNeeded;
            _tmpDateNeeded = _cursor.getString(_cursorIndexOfDateNeeded);
            _item.setDateNeeded(_tmpDateNeeded);
            // Quantity and unit cost are read with getDouble, matching bindDouble in bind, so a
            // quantity saved as 2.5 reads back as 2.5.
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final double _tmpCostPerUnit;
            _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
            _item.setCostPerUnit(_tmpCostPerUnit);
            final int _tmpCostPriceCurrencyRef;
            _tmpCostPriceCurrencyRef = _cursor.getInt(_cursorIndexOfCostPriceCurrencyRef);
            _item.setCostPriceCurrencyRef(_tmpCostPriceCurrencyRef);
            final String _tmpCostPriceCurrencyName;
            _tmpCostPriceCurrencyName = _cursor.getString(_cursorIndexOfCostPriceCurrencyName);
            _item.setCostPriceCurrencyName(_tmpCostPriceCurrencyName);
            final int _tmpRentalCurrencyRef;
            _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
            _item.setRentalCurrencyRef(_tmpRentalCurrencyRef);
            final String _tmpRentalCurrencyName;
            _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
            _item.setRentalCurrencyName(_tmpRentalCurrencyName);
            final String _tmpOrderStatus;
            _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            _item.setOrderStatus(_tmpOrderStatus);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            final String _tmpAvailabilityStatus;
            _tmpAvailabilityStatus = _cursor.getString(_cursorIndexOfAvailabilityStatus);
            _item.setAvailabilityStatus(_tmpAvailabilityStatus);
            // The totals are restored independently; remaining is not recomputed from the order
            // total minus the amount paid, so a saved 100, 40 and 60 read back as exactly those
            // three values.
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            _item.setTotalOrderAmount(_tmpTotalOrderAmount);
            final double _tmpTotalAmountPaid;
            _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
            _item.setTotalAmountPaid(_tmpTotalAmountPaid);
            final double _tmpTotalAmountRemaining;
            _tmpTotalAmountRemaining = _cursor.getDouble(_cursorIndexOfTotalAmountRemaining);
            _item.setTotalAmountRemaining(_tmpTotalAmountRemaining);
            // Each flag is read as an int and turned into a boolean with != 0, the reverse of the
            // 1 and 0 encoding in bind: a stored 0 gives false and a stored 1 gives true.
            final boolean _tmpCancelOrder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCancelOrder);
            _tmpCancelOrder = _tmp != 0;
            _item.setCancelOrder(_tmpCancelOrder);
            final boolean _tmpRejectOrder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRejectOrder);
            _tmpRejectOrder = _tmp_1 != 0;
            _item.setRejectOrder(_tmpRejectOrder);
            final boolean _tmpAcceptOrder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAcceptOrder);
            _tmpAcceptOrder = _tmp_2 != 0;
            _item.setAcceptOrder(_tmpAcceptOrder);
            final boolean _tmpCompleteOrder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleteOrder);
            _tmpCompleteOrder = _tmp_3 != 0;
            _item.setCompleteOrder(_tmpCompleteOrder);
            final boolean _tmpEditOrder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEditOrder);
            _tmpEditOrder = _tmp_4 != 0;
            _item.setEditOrder(_tmpEditOrder);
            final boolean _tmpSaveVisible;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSaveVisible);
            _tmpSaveVisible = _tmp_5 != 0;
            _item.setSaveVisible(_tmpSaveVisible);
            // A row is added only after all of its columns have been set, so a failure partway
            // through a row ends the run through the exception without adding that row.
            _result.add(_item);
          }
          // The list built here becomes the LiveData's new value; the cursor is closed in finally
          // on both the normal and the throwing path.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the shared query when this Callable is garbage collected, which ties the
      // pooled statement's lifetime to the Callable held by the LiveData rather than to any single
      // run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * getRentalEquipmentOrderById runs at once on the caller's thread and, despite the parameter's
   * name, matches the argument against the slug column, not the id column; limit 1 means at most
   * one order comes back even if several rows share a slug.
   */
  @Override
  public RentalEquipmentOrder getRentalEquipmentOrderById(final String id) {
    final String _sql = "Select * from rental_equipment_orders where slug =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // There is exactly one placeholder, so the argument goes to index 1. A null argument is bound
    // as NULL, and because slug = NULL is never true in SQL, it matches no row and the method
    // returns null.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike getAll, this cursor is opened right away and fully consumed before the method
    // returns, so the caller gets a plain object, not an observable one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same name-based lookups as in getAll, so this read also stays correct if the select's
      // column order changes, and it also throws if a named column is missing.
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
      final int _cursorIndexOfApprovedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_first_name");
      final int _cursorIndexOfApprovedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_last_name");
      final int _cursorIndexOfApprovedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_email");
      final int _cursorIndexOfApprovedByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_gender");
      final int _cursorIndexOfApprovedByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_phone_number");
      final int _cursorIndexOfApprovedByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_profile_image");
      final int _cursorIndexOfApprovedBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_system_identifier");
      final int _cursorIndexOfApprovedByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_account_status");
      final int _cursorIndexOfApprovedByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_default_language");
      final int _cursorIndexOfApprovedByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by_preferred_timezone");
      final int _cursorIndexOfRejectedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_first_name");
      final int _cursorIndexOfRejectedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_last_name");
      final int _cursorIndexOfRejectedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_email");
      final int _cursorIndexOfRejectedByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_gender");
      final int _cursorIndexOfRejectedByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_phone_number");
      final int _cursorIndexOfRejectedByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_profile_image");
      final int _cursorIndexOfRejectedBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_system_identifier");
      final int _cursorIndexOfRejectedByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_account_status");
      final int _cursorIndexOfRejectedByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_default_language");
      final int _cursorIndexOfRejectedByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_by_preferred_timezone");
      final int _cursorIndexOfCompletedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_first_name");
      final int _cursorIndexOfCompletedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_last_name");
      final int _cursorIndexOfCompletedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_email");
      final int _cursorIndexOfCompletedByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_gender");
      final int _cursorIndexOfCompletedByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_phone_number");
      final int _cursorIndexOfCompletedByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_profile_image");
      final int _cursorIndexOfCompletedBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_system_identifier");
      final int _cursorIndexOfCompletedByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_account_status");
      final int _cursorIndexOfCompletedByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_default_language");
      final int _cursorIndexOfCompletedByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_by_preferred_timezone");
      final int _cursorIndexOfCancelledByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_first_name");
      final int _cursorIndexOfCancelledByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_last_name");
      final int _cursorIndexOfCancelledByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_email");
      final int _cursorIndexOfCancelledByGender = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_gender");
      final int _cursorIndexOfCancelledByPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_phone_number");
      final int _cursorIndexOfCancelledByProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_profile_image");
      final int _cursorIndexOfCancelledBySystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_system_identifier");
      final int _cursorIndexOfCancelledByAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_account_status");
      final int _cursorIndexOfCancelledByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_default_language");
      final int _cursorIndexOfCancelledByPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_by_preferred_timezone");
      final int _cursorIndexOfApprovedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_on");
      final int _cursorIndexOfRejectedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_on");
      final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_on");
      final int _cursorIndexOfCancelledOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_on");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRentalEquipmentRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_equipment_ref");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_name");
      final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_per_unit");
      final int _cursorIndexOfCostPriceCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_ref");
      final int _cursorIndexOfCostPriceCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_status");
      final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
      final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
      final int _cursorIndexOfTotalAmountRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_remaining");
      final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
      final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
      final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
      final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
      final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
      final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
      // The result is either a fully populated order or null; the caller never sees a partly
      // filled order.
      final RentalEquipmentOrder _result;
      // moveToFirst is false when no row has the given slug, which leads to the null branch below;
      // when true, only the first row is read, matching the limit 1 in the query.
      if(_cursor.moveToFirst()) {
        _result = new RentalEquipmentOrder();
        // This field-by-field mapping repeats the loop body of getAll, so adding or renaming a
        // column means changing the insert's column list, bind, and both read paths together.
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
        final String _tmpApprovedByFirstName;
        _tmpApprovedByFirstName = _cursor.getString(_cursorIndexOfApprovedByFirstName);
        _result.setApprovedByFirstName(_tmpApprovedByFirstName);
        final String _tmpApprovedByLastName;
        _tmpApprovedByLastName = _cursor.getString(_cursorIndexOfApprovedByLastName);
        _result.setApprovedByLastName(_tmpApprovedByLastName);
        final String _tmpApprovedByEmail;
        _tmpApprovedByEmail = _cursor.getString(_cursorIndexOfApprovedByEmail);
        _result.setApprovedByEmail(_tmpApprovedByEmail);
        final String _tmpApprovedByGender;
        _tmpApprovedByGender = _cursor.getString(_cursorIndexOfApprovedByGender);
        _result.setApprovedByGender(_tmpApprovedByGender);
        final String _tmpApprovedByPhoneNumber;
        _tmpApprovedByPhoneNumber = _cursor.getString(_cursorIndexOfApprovedByPhoneNumber);
        _result.setApprovedByPhoneNumber(_tmpApprovedByPhoneNumber);
        final String _tmpApprovedByProfileUrl;
        _tmpApprovedByProfileUrl = _cursor.getString(_cursorIndexOfApprovedByProfileUrl);
        _result.setApprovedByProfileUrl(_tmpApprovedByProfileUrl);
        final String _tmpApprovedBySystemIdentifier;
        _tmpApprovedBySystemIdentifier = _cursor.getString(_cursorIndexOfApprovedBySystemIdentifier);
        _result.setApprovedBySystemIdentifier(_tmpApprovedBySystemIdentifier);
        final String _tmpApprovedByAccountStatus;
        _tmpApprovedByAccountStatus = _cursor.getString(_cursorIndexOfApprovedByAccountStatus);
        _result.setApprovedByAccountStatus(_tmpApprovedByAccountStatus);
        final String _tmpApprovedByLanguage;
        _tmpApprovedByLanguage = _cursor.getString(_cursorIndexOfApprovedByLanguage);
        _result.setApprovedByLanguage(_tmpApprovedByLanguage);
        final String _tmpApprovedByPreferredTimezone;
        _tmpApprovedByPreferredTimezone = _cursor.getString(_cursorIndexOfApprovedByPreferredTimezone);
        _result.setApprovedByPreferredTimezone(_tmpApprovedByPreferredTimezone);
        final String _tmpRejectedByFirstName;
        _tmpRejectedByFirstName = _cursor.getString(_cursorIndexOfRejectedByFirstName);
        _result.setRejectedByFirstName(_tmpRejectedByFirstName);
        final String _tmpRejectedByLastName;
        _tmpRejectedByLastName = _cursor.getString(_cursorIndexOfRejectedByLastName);
        _result.setRejectedByLastName(_tmpRejectedByLastName);
        final String _tmpRejectedByEmail;
        _tmpRejectedByEmail = _cursor.getString(_cursorIndexOfRejectedByEmail);
        _result.setRejectedByEmail(_tmpRejectedByEmail);
        final String _tmpRejectedByGender;
        _tmpRejectedByGender = _cursor.getString(_cursorIndexOfRejectedByGender);
        _result.setRejectedByGender(_tmpRejectedByGender);
        final String _tmpRejectedByPhoneNumber;
        _tmpRejectedByPhoneNumber = _cursor.getString(_cursorIndexOfRejectedByPhoneNumber);
        _result.setRejectedByPhoneNumber(_tmpRejectedByPhoneNumber);
        final String _tmpRejectedByProfileUrl;
        _tmpRejectedByProfileUrl = _cursor.getString(_cursorIndexOfRejectedByProfileUrl);
        _result.setRejectedByProfileUrl(_tmpRejectedByProfileUrl);
        final String _tmpRejectedBySystemIdentifier;
        _tmpRejectedBySystemIdentifier = _cursor.getString(_cursorIndexOfRejectedBySystemIdentifier);
        _result.setRejectedBySystemIdentifier(_tmpRejectedBySystemIdentifier);
        final String _tmpRejectedByAccountStatus;
        _tmpRejectedByAccountStatus = _cursor.getString(_cursorIndexOfRejectedByAccountStatus);
        _result.setRejectedByAccountStatus(_tmpRejectedByAccountStatus);
        final String _tmpRejectedByLanguage;
        _tmpRejectedByLanguage = _cursor.getString(_cursorIndexOfRejectedByLanguage);
        _result.setRejectedByLanguage(_tmpRejectedByLanguage);
        final String _tmpRejectedByPreferredTimezone;
        _tmpRejectedByPreferredTimezone = _cursor.getString(_cursorIndexOfRejectedByPreferredTimezone);
        _result.setRejectedByPreferredTimezone(_tmpRejectedByPreferredTimezone);
        final String _tmpCompletedByFirstName;
        _tmpCompletedByFirstName = _cursor.getString(_cursorIndexOfCompletedByFirstName);
        _result.setCompletedByFirstName(_tmpCompletedByFirstName);
        final String _tmpCompletedByLastName;
        _tmpCompletedByLastName = _cursor.getString(_cursorIndexOfCompletedByLastName);
        _result.setCompletedByLastName(_tmpCompletedByLastName);
        final String _tmpCompletedByEmail;
        _tmpCompletedByEmail = _cursor.getString(_cursorIndexOfCompletedByEmail);
        _result.setCompletedByEmail(_tmpCompletedByEmail);
        final String _tmpCompletedByGender;
        _tmpCompletedByGender = _cursor.getString(_cursorIndexOfCompletedByGender);
        _result.setCompletedByGender(_tmpCompletedByGender);
        final String _tmpCompletedByPhoneNumber;
        _tmpCompletedByPhoneNumber = _cursor.getString(_cursorIndexOfCompletedByPhoneNumber);
        _result.setCompletedByPhoneNumber(_tmpCompletedByPhoneNumber);
        final String _tmpCompletedByProfileUrl;
        _tmpCompletedByProfileUrl = _cursor.getString(_cursorIndexOfCompletedByProfileUrl);
        _result.setCompletedByProfileUrl(_tmpCompletedByProfileUrl);
        final String _tmpCompletedBySystemIdentifier;
        _tmpCompletedBySystemIdentifier = _cursor.getString(_cursorIndexOfCompletedBySystemIdentifier);
        _result.setCompletedBySystemIdentifier(_tmpCompletedBySystemIdentifier);
        final String _tmpCompletedByAccountStatus;
        _tmpCompletedByAccountStatus = _cursor.getString(_cursorIndexOfCompletedByAccountStatus);
        _result.setCompletedByAccountStatus(_tmpCompletedByAccountStatus);
        final String _tmpCompletedByLanguage;
        _tmpCompletedByLanguage = _cursor.getString(_cursorIndexOfCompletedByLanguage);
        _result.setCompletedByLanguage(_tmpCompletedByLanguage);
        final String _tmpCompletedByPreferredTimezone;
        _tmpCompletedByPreferredTimezone = _cursor.getString(_cursorIndexOfCompletedByPreferredTimezone);
        _result.setCompletedByPreferredTimezone(_tmpCompletedByPreferredTimezone);
        final String _tmpCancelledByFirstName;
        _tmpCancelledByFirstName = _cursor.getString(_cursorIndexOfCancelledByFirstName);
        _result.setCancelledByFirstName(_tmpCancelledByFirstName);
        final String _tmpCancelledByLastName;
        _tmpCancelledByLastName = _cursor.getString(_cursorIndexOfCancelledByLastName);
        _result.setCancelledByLastName(_tmpCancelledByLastName);
        final String _tmpCancelledByEmail;
        _tmpCancelledByEmail = _cursor.getString(_cursorIndexOfCancelledByEmail);
        _result.setCancelledByEmail(_tmpCancelledByEmail);
        final String _tmpCancelledByGender;
        _tmpCancelledByGender = _cursor.getString(_cursorIndexOfCancelledByGender);
        _result.setCancelledByGender(_tmpCancelledByGender);
        final String _tmpCancelledByPhoneNumber;
        _tmpCancelledByPhoneNumber = _cursor.getString(_cursorIndexOfCancelledByPhoneNumber);
        _result.setCancelledByPhoneNumber(_tmpCancelledByPhoneNumber);
        final String _tmpCancelledByProfileUrl;
        _tmpCancelledByProfileUrl = _cursor.getString(_cursorIndexOfCancelledByProfileUrl);
        _result.setCancelledByProfileUrl(_tmpCancelledByProfileUrl);
        final String _tmpCancelledBySystemIdentifier;
        _tmpCancelledBySystemIdentifier = _cursor.getString(_cursorIndexOfCancelledBySystemIdentifier);
        _result.setCancelledBySystemIdentifier(_tmpCancelledBySystemIdentifier);
        final String _tmpCancelledByAccountStatus;
        _tmpCancelledByAccountStatus = _cursor.getString(_cursorIndexOfCancelledByAccountStatus);
        _result.setCancelledByAccountStatus(_tmpCancelledByAccountStatus);
        final String _tmpCancelledByLanguage;
        _tmpCancelledByLanguage = _cursor.getString(_cursorIndexOfCancelledByLanguage);
        _result.setCancelledByLanguage(_tmpCancelledByLanguage);
        final String _tmpCancelledByPreferredTimezone;
        _tmpCancelledByPreferredTimezone = _cursor.getString(_cursorIndexOfCancelledByPreferredTimezone);
        _result.setCancelledByPreferredTimezone(_tmpCancelledByPreferredTimezone);
        final String _tmpApprovedOn;
        _tmpApprovedOn = _cursor.getString(_cursorIndexOfApprovedOn);
        _result.setApprovedOn(_tmpApprovedOn);
        final String _tmpRejectedOn;
        _tmpRejectedOn = _cursor.getString(_cursorIndexOfRejectedOn);
        _result.setRejectedOn(_tmpRejectedOn);
        final String _tmpCompletedOn;
        _tmpCompletedOn = _cursor.getString(_cursorIndexOfCompletedOn);
        _result.setCompletedOn(_tmpCompletedOn);
        final String _tmpCancelledOn;
        _tmpCancelledOn = _cursor.getString(_cursorIndexOfCancelledOn);
        _result.setCancelledOn(_tmpCancelledOn);
        final String _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _result.setOrderNumber(_tmpOrderNumber);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        // The equipment reference and the two currency references use getInt, matching the
        // bindLong calls at positions 62, 69 and 71.
        final int _tmpRentalEquipmentRef;
        _tmpRentalEquipmentRef = _cursor.getInt(_cursorIndexOfRentalEquipmentRef);
        _result.setRentalEquipmentRef(_tmpRentalEquipmentRef);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        _result.setEquipmentName(_tmpEquipmentName);
        final String _tmpEquipmentDescription;
        _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
        _result.setEquipmentDescription(_tmpEquipmentDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDateNeeded;
        _tmpDateNeeded = _cursor.getString(_cursorIndexOfDateNeeded);
        _result.setDateNeeded(_tmpDateNeeded);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final double _tmpCostPerUnit;
        _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
        _result.setCostPerUnit(_tmpCostPerUnit);
        final int _tmpCostPriceCurrencyRef;
        _tmpCostPriceCurrencyRef = _cursor.getInt(_cursorIndexOfCostPriceCurrencyRef);
        _result.setCostPriceCurrencyRef(_tmpCostPriceCurrencyRef);
        final String _tmpCostPriceCurrencyName;
        _tmpCostPriceCurrencyName = _cursor.getString(_cursorIndexOfCostPriceCurrencyName);
        _result.setCostPriceCurrencyName(_tmpCostPriceCurrencyName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _result.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _result.setRentalCurrencyName(_tmpRentalCurrencyName);
        final String _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpAvailabilityStatus;
        _tmpAvailabilityStatus = _cursor.getString(_cursorIndexOfAvailabilityStatus);
        _result.setAvailabilityStatus(_tmpAvailabilityStatus);
        // As in getAll, the three totals are read back exactly as stored, with no recalculation
        // between them.
        final double _tmpTotalOrderAmount;
        _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
        _result.setTotalOrderAmount(_tmpTotalOrderAmount);
        final double _tmpTotalAmountPaid;
        _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
        _result.setTotalAmountPaid(_tmpTotalAmountPaid);
        final double _tmpTotalAmountRemaining;
        _tmpTotalAmountRemaining = _cursor.getDouble(_cursorIndexOfTotalAmountRemaining);
        _result.setTotalAmountRemaining(_tmpTotalAmountRemaining);
        // The six flags are decoded with != 0 exactly as in getAll, so 0 becomes false and any
        // other stored integer becomes true.
        final boolean _tmpCancelOrder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCancelOrder);
        _tmpCancelOrder = _tmp != 0;
        _result.setCancelOrder(_tmpCancelOrder);
        final boolean _tmpRejectOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRejectOrder);
        _tmpRejectOrder = _tmp_1 != 0;
        _result.setRejectOrder(_tmpRejectOrder);
        final boolean _tmpAcceptOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAcceptOrder);
        _tmpAcceptOrder = _tmp_2 != 0;
        _result.setAcceptOrder(_tmpAcceptOrder);
        final boolean _tmpCompleteOrder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCompleteOrder);
        _tmpCompleteOrder = _tmp_3 != 0;
        _result.setCompleteOrder(_tmpCompleteOrder);
        final boolean _tmpEditOrder;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEditOrder);
        _tmpEditOrder = _tmp_4 != 0;
        _result.setEditOrder(_tmpEditOrder);
        final boolean _tmpSaveVisible;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSaveVisible);
        _tmpSaveVisible = _tmp_5 != 0;
        _result.setSaveVisible(_tmpSaveVisible);
      } else {
        // No row had the given slug, or the argument was null: callers receive null and must check
        // for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores PurchaseOrder objects in one SQLite table through Room and reads them back. save replaces
 * a whole row, deleteAll clears the table, and three readers return a row count, an observable
 * list, or one order matched on its slug column. Each order is flattened into 86 columns: its own
 * fields, five ten-column person blocks (user account, approved, rejected, completed, cancelled
 * by), four action timestamps, product, quantity and money fields, and six flags. Both readers
 * rebuild the object in the same grouping. The database handle, insert adapter and delete
 * statement are created once in the constructor and shared by every call. Changes made through
 * save or deleteAll mark the table as changed in Room's invalidation tracker, and that is what
 * makes the LiveData from getAll query again.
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

import org.fenvomex.farmkiosk.room.models.PurchaseOrder;

/**
 * Implements PurchaseOrderDAO on top of a RoomDatabase. Each method opens its own statement,
 * cursor or transaction and closes or releases it before returning, except getAll, whose query
 * lives as long as its LiveData. No order data is kept in this object between calls; the only
 * state is the three final fields set in the constructor.
 */
public final class PurchaseOrderDAO_Impl implements PurchaseOrderDAO {
  /**
   * The database that every statement, cursor and transaction in this class runs against. It also
   * supplies the invalidation tracker that getAll uses to learn when purchase_orders has changed.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and used only by save. It pairs the insert-or-replace SQL with
   * the bind routine that copies one PurchaseOrder into the statement's 86 parameters.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * A single DELETE statement reused across deleteAll calls. Every acquire must be matched by a
   * release, or later calls cannot get the statement back.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Creates the two reusable write helpers for the given database. Nothing is run against the
   * database here; the SQL strings are only handed over when save or deleteAll first asks for a
   * statement.
   */
  public PurchaseOrderDAO_Impl(RoomDatabase db) {
    this.db = db;
    // Insert adapter typed to PurchaseOrder. The column list in createQuery and the parameter
    // numbers in bind must match position for position. Adding or moving a column therefore means
    // editing both places, and also the column lookups in getAll and getPurchaseOrderById, which
    // find columns by name.
    this.insertionAdapter = new EntityInsertionAdapter<PurchaseOrder>(db) {
      // Supplies the statement text for every insert. Because it uses OR REPLACE, a new row that
      // clashes with an existing one on the primary key or a unique constraint replaces the old
      // row instead of failing. Saving the same order twice leaves one row, holding the second
      // version.
      @Override
      public String createQuery() {
        // The first value is wrapped in nullif(?, 0), so a pk of 0 is stored as NULL and any other
        // pk is stored as given. If pk is an INTEGER PRIMARY KEY, SQLite then picks a fresh key
        // for the NULL case, so an unsaved object with pk 0 becomes a new row. An object with pk 7
        // replaces the row whose pk is 7.
        return "INSERT OR REPLACE INTO `purchase_orders`(`pk`,`id`,`date_created`,`slug`,`record_status`,`user_account_first_name`,`user_account_last_name`,`user_account_email`,`user_account_gender`,`user_account_phone_number`,`user_account_profile_image`,`user_account_system_identifier`,`user_account_account_status`,`user_account_default_language`,`user_account_preferred_timezone`,`approved_by_first_name`,`approved_by_last_name`,`approved_by_email`,`approved_by_gender`,`approved_by_phone_number`,`approved_by_profile_image`,`approved_by_system_identifier`,`approved_by_account_status`,`approved_by_default_language`,`approved_by_preferred_timezone`,`rejected_by_first_name`,`rejected_by_last_name`,`rejected_by_email`,`rejected_by_gender`,`rejected_by_phone_number`,`rejected_by_profile_image`,`rejected_by_system_identifier`,`rejected_by_account_status`,`rejected_by_default_language`,`rejected_by_preferred_timezone`,`completed_by_first_name`,`completed_by_last_name`,`completed_by_email`,`completed_by_gender`,`completed_by_phone_number`,`completed_by_profile_image`,`completed_by_system_identifier`,`completed_by_account_status`,`completed_by_default_language`,`completed_by_preferred_timezone`,`cancelled_by_first_name`,`cancelled_by_last_name`,`cancelled_by_email`,`cancelled_by_gender`,`cancelled_by_phone_number`,`cancelled_by_profile_image`,`cancelled_by_system_identifier`,`cancelled_by_account_status`,`cancelled_by_default_language`,`cancelled_by_preferred_timezone`,`approved_on`,`rejected_on`,`completed_on`,`cancelled_on`,`order_status`,`order_number`,`description`,`farm_product_ref`,`product_name`,`product_description`,`image_url`,`period_unit`,`period`,`date_needed`,`quantity`,`units_ref`,`units_name`,`cost_per_unit`,`cost_price_currency_ref`,`cost_price_currency_name`,`total_qty_remaining`,`total_qty_collected`,`total_qty_delivered`,`total_order_amount`,`total_amount_paid`,`cancel_order`,`reject_order`,`accept_order`,`complete_order`,`edit_order`,`save_visible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 86 in the column order of createQuery. Each object-typed field is
      // checked for null: a null value becomes bindNull and anything else goes to bindString, so
      // no null is ever passed to bindString. Primitive fields go straight to bindLong or
      // bindDouble without a check, because they cannot be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrder value) {
        // pk is bound as a long. Together with nullif in the SQL, pk 0 turns into NULL, while for
        // example pk 12 targets the existing row with pk 12.
        stmt.bindLong(1, value.pk);
        // Parameters 2 to 5 (id, date_created, slug, record_status) are read from public fields
        // rather than getters. Each null becomes SQL NULL. The slug bound here is the value
        // getPurchaseOrderById matches on later.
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
        // Parameters 6 to 15 hold the user account's ten values in a fixed order: first name, last
        // name, email, gender, phone number, profile image, system identifier, account status,
        // default language, preferred timezone. The approved, rejected, completed and cancelled
        // blocks repeat this order starting at 16, 26, 36 and 46.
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
        // The getter is named ProfileUrl, but the column it fills is user_account_profile_image.
        // Every person block pairs ProfileUrl getters with *_profile_image columns, and both
        // readers use the same pairing in reverse.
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
        // Language getters fill the *_default_language columns. The names differ, but the position
        // is what matters here: parameter 14 must line up with user_account_default_language in
        // the column list.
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
        // The approved-by block runs from parameter 16 to 25. Each of its ten values is stored as
        // NULL when its getter returns null, and a null in one field has no effect on the others.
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
        // Parameter 21 pairs with approved_by_profile_image, following the same
        // ProfileUrl-to-profile_image naming used in the user account block.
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
        // The rejected-by block runs from parameter 26 to 35, in the same ten-field order as the
        // user account block, with the same null handling.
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
        // Parameter 31 is rejected_by_profile_image; the getter name again says ProfileUrl.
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
        // The completed-by block runs from parameter 36 to 45. Shifting any one of these numbers
        // would store every later value in its neighbour's column without any error, because all
        // of them are text.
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
        // The cancelled-by block runs from parameter 46 to 55, ending the person columns.
        // Parameter 55 must stay paired with cancelled_by_preferred_timezone.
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
        // Parameters 56 to 59 hold the approved, rejected, completed and cancelled timestamps.
        // They are stored as text exactly as the object holds them; no date is parsed or checked
        // here, and the readers return the same strings.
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
        // Parameters 60 to 62 are order_status, order_number and description. All three are text
        // and nullable, bound the same way as the fields above.
        if (value.getOrderStatus() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getOrderStatus());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getOrderNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDescription());
        }
        // farm_product_ref comes from a primitive getter and is bound with no null check, so the
        // column always receives a number; an unset reference is stored as whatever number the
        // object holds. Both readers fetch it with getInt.
        stmt.bindLong(63, value.getFarmProductRef());
        // Parameters 64 to 67 are product name, product description, image URL and period unit,
        // all nullable text.
        if (value.getProductName() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getProductDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getImageUrl());
        }
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getPeriodUnit());
        }
        // period is bound as a double, so a value such as 2.5 keeps its fraction. It is read back
        // with getDouble. The text unit in parameter 67 is stored separately beside it.
        stmt.bindDouble(68, value.getPeriod());
        // date_needed is text like the other dates; parameter 69 sits between the two doubles
        // period and quantity.
        if (value.getDateNeeded() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getDateNeeded());
        }
        // quantity is stored as a double, for example 12.5, and units_ref as an integer key. The
        // units_name text in parameter 72 is stored next to it and is not looked up from units_ref
        // here.
        stmt.bindDouble(70, value.getQuantity());
        stmt.bindLong(71, value.getUnitsRef());
        if (value.getUnitsName() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getUnitsName());
        }
        // cost_per_unit is a double, cost_price_currency_ref an integer key, and
        // cost_price_currency_name free text. All three are stored as given; nothing here looks up
        // the name from the key.
        stmt.bindDouble(73, value.getCostPerUnit());
        stmt.bindLong(74, value.getCostPriceCurrencyRef());
        if (value.getCostPriceCurrencyName() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getCostPriceCurrencyName());
        }
        // Parameters 76 to 80 hold five totals as doubles. They are written exactly as the object
        // holds them; nothing here derives one from another or from quantity and cost_per_unit.
        stmt.bindDouble(76, value.getTotalQtyRemaining());
        stmt.bindDouble(77, value.getTotalQtyCollected());
        stmt.bindDouble(78, value.getTotalQtyDelivered());
        stmt.bindDouble(79, value.getTotalOrderAmount());
        stmt.bindDouble(80, value.getTotalAmountPaid());
        // SQLite has no boolean type, so each of the six flags is stored as 1 for true and 0 for
        // false. The readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isCancelOrder() ? 1 : 0;
        stmt.bindLong(81, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRejectOrder() ? 1 : 0;
        stmt.bindLong(82, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAcceptOrder() ? 1 : 0;
        stmt.bindLong(83, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCompleteOrder() ? 1 : 0;
        stmt.bindLong(84, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEditOrder() ? 1 : 0;
        stmt.bindLong(85, _tmp_4);
        // save_visible is parameter 86, the last placeholder. The highest index bound here must
        // stay equal to the number of ? marks in createQuery.
        final int _tmp_5;
        _tmp_5 = value.isSaveVisible() ? 1 : 0;
        stmt.bindLong(86, _tmp_5);
      }
    };
    // A shared DELETE with no WHERE clause, which empties purchase_orders completely whenever it
    // runs. It is built once and reused by every deleteAll call.
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from purchase_orders";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside its own transaction. setTransactionSuccessful is reached only if insert
   * returns normally. If insert throws, endTransaction in finally rolls the write back and the
   * exception reaches the caller. When the caller already holds a transaction, this one nests
   * inside it and is kept only if the outer transaction succeeds.
   */
  @Override
  public void save(PurchaseOrder object) {
    db.beginTransaction();
    try {
      // insert takes the adapter's statement, runs bind on this object, executes the statement and
      // releases it. The id of the new row is not returned to the caller.
      insertionAdapter.insert(object);
      db.setTransactionSuccessful();
    } finally {
      // Always runs, whether insert succeeded or threw. It commits when the success mark was set
      // and rolls back otherwise; skipping it would leave the transaction open on this connection.
      db.endTransaction();
    }
  }

  /**
   * Removes every row inside a transaction. The shared statement is acquired before the
   * transaction begins and released only after it ends, so it stays reserved for the whole delete.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the value is not kept, so
      // callers cannot tell whether the table was already empty.
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // Commits if the delete succeeded and rolls back otherwise. Either way, the invalidation
      // tracker then sees any change and the LiveData from getAll queries again.
      db.endTransaction();
      // The release sits after endTransaction in the same finally block, so the shared statement
      // is returned even when the delete throws.
      deleteAllStatement.release(stmt);
    }
  }

  /**
   * A synchronous count of all rows, run on the calling thread. Unless the database was built to
   * allow main-thread queries, Room rejects this call on the main thread.
   */
  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from purchase_orders";
    // A pooled query with no arguments. It is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Opens a cursor over the single result row of the count.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _result;
      // count(*) without GROUP BY returns exactly one row even on an empty table, so moveToFirst
      // succeeds and column 0 holds the count, for example 0. The else branch only guards against
      // a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      // After saving orders with pk 3, 4 and 5 the result is 3. Saving pk 4 again leaves it at 3,
      // because OR REPLACE swaps that row instead of adding one.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at once without touching the database. The SELECT runs later inside the Callable, and
   * runs again each time purchase_orders is marked as changed while the LiveData is observed.
   */
  @Override
  public LiveData<List<PurchaseOrder>> getAll() {
    final String _sql = "Select * from purchase_orders";
    // Acquired once here and shared by every run of call below. It is not released after a run;
    // only finalize at the end of the Callable returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only purchase_orders is listed, so changes to any other table never re-run this query. The
    // Callable passed here is what Room runs on each refresh.
    return db.getInvalidationTracker().createLiveData(new String[]{"purchase_orders"}, new Callable<List<PurchaseOrder>>() {
      @Override
      public List<PurchaseOrder> call() throws Exception {
        // Each run opens a fresh cursor over all rows and closes it in finally. The SQL has no
        // ORDER BY, so the list follows whatever order SQLite returns the rows in.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column indices are looked up by name once per run, before the row loop, and reused for
          // every row. getColumnIndexOrThrow fails if a name is missing, so a column renamed in
          // the table but not here breaks the read at run time.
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
          // user_account_profile_image feeds setUserAccountProfileUrl, mirroring the pairing used
          // in bind.
          final int _cursorIndexOfUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_profile_image");
          final int _cursorIndexOfUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_system_identifier");
          final int _cursorIndexOfUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_account_status");
          // user_account_default_language feeds setUserAccountLanguage. The same column-to-setter
          // renaming applies to the other four person blocks below.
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
          // The four timestamp columns, read back as the strings bind wrote.
          final int _cursorIndexOfApprovedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_on");
          final int _cursorIndexOfRejectedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_on");
          final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_on");
          final int _cursorIndexOfCancelledOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_on");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // farm_product_ref, units_ref and cost_price_currency_ref are read with getInt below.
          // The columns that bind wrote with bindDouble are read with getDouble, so fractional
          // values such as 2.5 survive the round trip.
          final int _cursorIndexOfFarmProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_product_ref");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "units_ref");
          final int _cursorIndexOfUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "units_name");
          final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_per_unit");
          final int _cursorIndexOfCostPriceCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_ref");
          final int _cursorIndexOfCostPriceCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_name");
          final int _cursorIndexOfTotalQtyRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_remaining");
          final int _cursorIndexOfTotalQtyCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_collected");
          final int _cursorIndexOfTotalQtyDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_delivered");
          final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
          final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
          // The six flag columns, each holding the 1 or 0 written by bind.
          final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
          final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
          final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
          final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
          final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
          final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
          // The list is sized from getCount so it does not grow while filling. An empty table
          // gives an empty list, never null.
          final List<PurchaseOrder> _result = new ArrayList<PurchaseOrder>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one. The
          // loop ends once it returns false after the last row.
          while(_cursor.moveToNext()) {
            final PurchaseOrder _item;
            // A new PurchaseOrder is built for every row on every run. No object is shared between
            // rows or between refreshes, so each emitted list holds fresh instances.
            _item = new PurchaseOrder();
            // pk, id, date_created, slug and record_status are written straight to public fields.
            // Every other column goes through a setter.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            // The user account block is read in the same ten-field order that bind writes it. Each
            // value passes through a final local before its setter.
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
            // The approved-by block is read column by column into its ten setters, matching
            // parameters 16 to 25 in bind.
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
            // The rejected-by block, matching parameters 26 to 35.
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
            // The completed-by block, matching parameters 36 to 45.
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
            // The cancelled-by block, matching parameters 46 to 55.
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
            // The four timestamps come back as plain strings with no date conversion, exactly as
            // stored.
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
            final String _tmpOrderStatus;
            _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            _item.setOrderStatus(_tmpOrderStatus);
            final String _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            _item.setOrderNumber(_tmpOrderNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            // farm_product_ref is read as an int and passed to setFarmProductRef.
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
            // period is read as a double and set on the object separately from its text unit.
            final double _tmpPeriod;
            _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpDateNeeded;
            _tmpDateNeeded = _cursor.getString(_cursorIndexOfDateNeeded);
            _item.setDateNeeded(_tmpDateNeeded);
            // quantity and cost_per_unit come back as doubles; units_ref and
            // cost_price_currency_ref come back as ints.
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpUnitsRef;
            _tmpUnitsRef = _cursor.getInt(_cursorIndexOfUnitsRef);
            _item.setUnitsRef(_tmpUnitsRef);
            final String _tmpUnitsName;
            _tmpUnitsName = _cursor.getString(_cursorIndexOfUnitsName);
            _item.setUnitsName(_tmpUnitsName);
            final double _tmpCostPerUnit;
            _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
            _item.setCostPerUnit(_tmpCostPerUnit);
            final int _tmpCostPriceCurrencyRef;
            _tmpCostPriceCurrencyRef = _cursor.getInt(_cursorIndexOfCostPriceCurrencyRef);
            _item.setCostPriceCurrencyRef(_tmpCostPriceCurrencyRef);
            final String _tmpCostPriceCurrencyName;
            _tmpCostPriceCurrencyName = _cursor.getString(_cursorIndexOfCostPriceCurrencyName);
            _item.setCostPriceCurrencyName(_tmpCostPriceCurrencyName);
            // The five totals come back as doubles in the same order as parameters 76 to 80.
            final double _tmpTotalQtyRemaining;
            _tmpTotalQtyRemaining = _cursor.getDouble(_cursorIndexOfTotalQtyRemaining);
            _item.setTotalQtyRemaining(_tmpTotalQtyRemaining);
            final double _tmpTotalQtyCollected;
            _tmpTotalQtyCollected = _cursor.getDouble(_cursorIndexOfTotalQtyCollected);
            _item.setTotalQtyCollected(_tmpTotalQtyCollected);
            final double _tmpTotalQtyDelivered;
            _tmpTotalQtyDelivered = _cursor.getDouble(_cursorIndexOfTotalQtyDelivered);
            _item.setTotalQtyDelivered(_tmpTotalQtyDelivered);
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            _item.setTotalOrderAmount(_tmpTotalOrderAmount);
            final double _tmpTotalAmountPaid;
            _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
            _item.setTotalAmountPaid(_tmpTotalAmountPaid);
            // Each flag is decoded with != 0: a stored 1 gives true, 0 gives false, and any other
            // non-zero number such as 2 also gives true.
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
            // Rows are appended in cursor order, so the list position matches the order SQLite
            // returned them.
            _result.add(_item);
          }
          // The finished list becomes the LiveData's next value and is delivered to its observers.
          return _result;
        } finally {
          // Closed in finally, so a failing column lookup or setter does not leave the cursor
          // open. The query object stays acquired for the next run.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, after nothing refers to the LiveData any
      // more. This is the only place the shared query from getAll goes back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Although the parameter is called id, the WHERE clause compares it with the slug column, so
   * callers must pass a slug. Runs synchronously on the calling thread and returns the mapped
   * order, or null when no row matches.
   */
  @Override
  public PurchaseOrder getPurchaseOrderById(String id) {
    // limit 1 caps the result at one row. If several rows share a slug, the query has no ORDER BY,
    // so which one comes back is not fixed.
    final String _sql = "Select * from purchase_orders where slug =? limit 1";
    // The query has one argument slot for the slug and is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. The comparison slug = NULL is never true in SQL, so a null
    // argument always produces null here, even if some row's slug is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Executes the lookup and returns a cursor holding at most one row.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // The same name-based column lookups as in getAll, done once because at most one row is
      // read.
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
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFarmProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_product_ref");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "units_ref");
      final int _cursorIndexOfUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "units_name");
      final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_per_unit");
      final int _cursorIndexOfCostPriceCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_ref");
      final int _cursorIndexOfCostPriceCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_price_currency_name");
      final int _cursorIndexOfTotalQtyRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_remaining");
      final int _cursorIndexOfTotalQtyCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_collected");
      final int _cursorIndexOfTotalQtyDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_delivered");
      final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
      final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
      final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
      final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
      final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
      final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
      final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
      final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
      final PurchaseOrder _result;
      // moveToFirst returns false when nothing matched, which leads to the else branch. A matching
      // row is mapped field by field exactly as in getAll.
      if(_cursor.moveToFirst()) {
        _result = new PurchaseOrder();
        // The five public fields are filled directly, followed by the setter-based columns.
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        // The user account block is read in bind's order, from the user_account_* columns.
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
        // The approved-by block, read from the approved_by_* columns.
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
        // The rejected-by block, read from the rejected_by_* columns.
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
        // The completed-by block, read from the completed_by_* columns.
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
        // The cancelled-by block, the last of the five ten-column person blocks.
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
        // The four timestamps are copied back unchanged as text.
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
        final String _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _result.setOrderNumber(_tmpOrderNumber);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        // The integer reference is read with getInt. The product text, period, quantity, units and
        // cost fields follow in the same order as parameters 63 to 75 in bind.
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
        final String _tmpDateNeeded;
        _tmpDateNeeded = _cursor.getString(_cursorIndexOfDateNeeded);
        _result.setDateNeeded(_tmpDateNeeded);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpUnitsRef;
        _tmpUnitsRef = _cursor.getInt(_cursorIndexOfUnitsRef);
        _result.setUnitsRef(_tmpUnitsRef);
        final String _tmpUnitsName;
        _tmpUnitsName = _cursor.getString(_cursorIndexOfUnitsName);
        _result.setUnitsName(_tmpUnitsName);
        final double _tmpCostPerUnit;
        _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
        _result.setCostPerUnit(_tmpCostPerUnit);
        final int _tmpCostPriceCurrencyRef;
        _tmpCostPriceCurrencyRef = _cursor.getInt(_cursorIndexOfCostPriceCurrencyRef);
        _result.setCostPriceCurrencyRef(_tmpCostPriceCurrencyRef);
        final String _tmpCostPriceCurrencyName;
        _tmpCostPriceCurrencyName = _cursor.getString(_cursorIndexOfCostPriceCurrencyName);
        _result.setCostPriceCurrencyName(_tmpCostPriceCurrencyName);
        // The five totals are read as doubles, in the same order as parameters 76 to 80 in bind.
        final double _tmpTotalQtyRemaining;
        _tmpTotalQtyRemaining = _cursor.getDouble(_cursorIndexOfTotalQtyRemaining);
        _result.setTotalQtyRemaining(_tmpTotalQtyRemaining);
        final double _tmpTotalQtyCollected;
        _tmpTotalQtyCollected = _cursor.getDouble(_cursorIndexOfTotalQtyCollected);
        _result.setTotalQtyCollected(_tmpTotalQtyCollected);
        final double _tmpTotalQtyDelivered;
        _tmpTotalQtyDelivered = _cursor.getDouble(_cursorIndexOfTotalQtyDelivered);
        _result.setTotalQtyDelivered(_tmpTotalQtyDelivered);
        final double _tmpTotalOrderAmount;
        _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
        _result.setTotalOrderAmount(_tmpTotalOrderAmount);
        final double _tmpTotalAmountPaid;
        _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
        _result.setTotalAmountPaid(_tmpTotalAmountPaid);
        // Flags are decoded as in getAll: any non-zero value gives true.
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
        // No matching row gives null rather than an empty PurchaseOrder, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query is then returned to the pool. Both steps run even
      // if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}

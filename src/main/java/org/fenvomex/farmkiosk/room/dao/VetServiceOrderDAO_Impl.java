/*
 * Stores and reads orders in the vet_service_orders table through a Room database, mapping each
 * VetServiceOrder to one flat row of 87 columns. Writes use two statements built once in the
 * constructor: an INSERT OR REPLACE adapter for save and a table-wide delete for deleteAll, and
 * each write runs inside its own transaction. Reads use pooled RoomSQLiteQuery objects.
 * getRecordCount returns a count at once, getVetServiceOrderById returns one matching row or null,
 * and getAll returns LiveData that runs its query again whenever the database's invalidation
 * tracker reports a change to the table. A row only round-trips if the column order in the insert
 * statement, the bind indices and the column names read back all agree.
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

import org.fenvomex.farmkiosk.room.models.VetServiceOrder;

/**
 * Implements VetServiceOrderDAO over the one RoomDatabase passed to the constructor, which is held
 * for the object's whole life. Every method works synchronously on the calling thread except
 * getAll, whose query runs later when its LiveData is active. The suppressed unchecked warning
 * covers the raw EntityInsertionAdapter field, whose insert call below is therefore unchecked.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VetServiceOrderDAO_Impl implements VetServiceOrderDAO {
  // The database that every statement and query in this class runs against. Each write is framed
  // by beginTransaction, setTransactionSuccessful and endTransaction on this object, and getAll
  // registers with its invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every save call. It owns both the INSERT OR
  // REPLACE text and the bind step that fills its 87 placeholders from one order. The field is
  // declared with the raw type, so the compiler does not check what is passed to insert.
  private final EntityInsertionAdapter __insertionAdapterOfVetServiceOrder;

  // Shared delete statement used only by deleteAll. Each call acquires it and releases it
  // afterwards, so the same compiled statement can serve later calls instead of being prepared
  // again every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both write helpers up front from the same database. Only the objects that hand out
  // statements are created here; the SQL text is supplied through their createQuery methods when a
  // statement is first needed.
  public VetServiceOrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind fills the placeholders, once for
    // each entity passed to insert.
    this.__insertionAdapterOfVetServiceOrder = new EntityInsertionAdapter<VetServiceOrder>(__db) {
      @Override
      public String createQuery() {
        // Lists 87 columns and 87 placeholders in the same order that bind uses, so bind index n
        // always lands in the nth column named here. The first placeholder is wrapped in nullif(?,
        // 0). A pk of 0, such as the default for an order whose pk was never set, is written as
        // NULL, while a pk of 5 is written as 5. OR REPLACE means a row that collides with an
        // existing row on a unique or primary key constraint deletes the old row and takes its
        // place, so save also serves as an update.
        return "INSERT OR REPLACE INTO `vet_service_orders`(`pk`,`id`,`date_created`,`slug`,`record_status`,`user_account_first_name`,`user_account_last_name`,`user_account_email`,`user_account_gender`,`user_account_phone_number`,`user_account_profile_image`,`user_account_system_identifier`,`user_account_account_status`,`user_account_default_language`,`user_account_preferred_timezone`,`approved_by_first_name`,`approved_by_last_name`,`approved_by_email`,`approved_by_gender`,`approved_by_phone_number`,`approved_by_profile_image`,`approved_by_system_identifier`,`approved_by_account_status`,`approved_by_default_language`,`approved_by_preferred_timezone`,`rejected_by_first_name`,`rejected_by_last_name`,`rejected_by_email`,`rejected_by_gender`,`rejected_by_phone_number`,`rejected_by_profile_image`,`rejected_by_system_identifier`,`rejected_by_account_status`,`rejected_by_default_language`,`rejected_by_preferred_timezone`,`completed_by_first_name`,`completed_by_last_name`,`completed_by_email`,`completed_by_gender`,`completed_by_phone_number`,`completed_by_profile_image`,`completed_by_system_identifier`,`completed_by_account_status`,`completed_by_default_language`,`completed_by_preferred_timezone`,`cancelled_by_first_name`,`cancelled_by_last_name`,`cancelled_by_email`,`cancelled_by_gender`,`cancelled_by_phone_number`,`cancelled_by_profile_image`,`cancelled_by_system_identifier`,`cancelled_by_account_status`,`cancelled_by_default_language`,`cancelled_by_preferred_timezone`,`approved_on`,`rejected_on`,`completed_on`,`cancelled_on`,`order_status`,`order_number`,`description`,`vet_doctor_first_name`,`vet_doctor_last_name`,`vet_doctor_email`,`vet_doctor_gender`,`vet_doctor_phone_number`,`vet_doctor_profile_image`,`vet_doctor_system_identifier`,`vet_doctor_account_status`,`vet_doctor_default_language`,`vet_doctor_preferred_timezone`,`vet_service_ref`,`vet_service_name`,`vet_service_description`,`image_url`,`date_needed`,`quantity`,`total_qty_remaining`,`total_order_amount`,`total_amount_paid`,`cancel_order`,`reject_order`,`accept_order`,`complete_order`,`edit_order`,`save_visible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one order into the statement, index by index. Each String property binds NULL when
      // absent and text otherwise, the numbers bind as long or double, and the six flags at the
      // end bind as 1 or 0. Adding a column means changing createQuery, this method and both read
      // methods at matching positions.
      @Override
      public void bind(SupportSQLiteStatement stmt, VetServiceOrder value) {
        // pk is bound without a null check as a plain number. The nullif in the SQL, not this
        // line, decides whether it reaches the table as NULL.
        stmt.bindLong(1, value.pk);
        // The first four text values come straight from public fields; all the rest come through
        // getters. The null check is needed because bindString does not accept null, and it makes
        // the column hold a real SQL NULL for an absent value.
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
        // Indices 6 to 15 hold the ten user_account_* columns in a fixed order: first name, last
        // name, email, gender, phone number, profile image, system identifier, account status,
        // default language and preferred timezone. The same ten-field layout repeats for every
        // person block that follows.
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
        // The profile_image column is filled from getUserAccountProfileUrl. Because the property
        // and column names differ, a search by either name alone misses the other side of the
        // mapping.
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
        // Likewise, default_language is filled from getUserAccountLanguage. Both read methods send
        // it back through setUserAccountLanguage.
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
        // Indices 16 to 25 repeat the ten-field person layout for the approved_by_* columns. It
        // uses the same ProfileUrl-to-profile_image and Language-to-default_language pairing.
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
        // Indices 26 to 35 form the rejected_by_* block. Each field is checked on its own, so a
        // block can be partly NULL, for example a first name with a null email.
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
        // Indices 36 to 45 form the completed_by_* block, in the same ten-column order as the
        // blocks before it.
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
        // Indices 46 to 55 form the cancelled_by_* block, the fourth of the five person blocks.
        // After it the index continues at 56 with the order's own dates.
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
        // Indices 56 to 59 store the approved, rejected, completed and cancelled times as text,
        // exactly as the getters return them. No date parsing or formatting happens here, so the
        // stored format is whatever the model holds.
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
        // Indices 60 to 62 hold the order status, order number and description, all as nullable
        // text.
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
        // Indices 63 to 72 form the vet_doctor_* block, ten columns in the same order as the other
        // person blocks, with the same profile and language name pairing.
        if (value.getVetDoctorFirstName() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getVetDoctorFirstName());
        }
        if (value.getVetDoctorLastName() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getVetDoctorLastName());
        }
        if (value.getVetDoctorEmail() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getVetDoctorEmail());
        }
        if (value.getVetDoctorGender() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getVetDoctorGender());
        }
        if (value.getVetDoctorPhoneNumber() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getVetDoctorPhoneNumber());
        }
        if (value.getVetDoctorProfileUrl() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getVetDoctorProfileUrl());
        }
        if (value.getVetDoctorSystemIdentifier() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getVetDoctorSystemIdentifier());
        }
        if (value.getVetDoctorAccountStatus() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getVetDoctorAccountStatus());
        }
        if (value.getVetDoctorLanguage() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getVetDoctorLanguage());
        }
        if (value.getVetDoctorPreferredTimezone() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getVetDoctorPreferredTimezone());
        }
        // Indices 73 to 75 describe the service ordered: its reference, its name and its
        // description.
        if (value.getVetServiceRef() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getVetServiceRef());
        }
        if (value.getVetServiceName() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getVetServiceName());
        }
        if (value.getVetServiceDescription() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getVetServiceDescription());
        }
        // Index 76 is image_url and index 77 is date_needed, both nullable text. Like the other
        // dates, date_needed is stored as the string the model holds.
        if (value.getImageUrl() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getImageUrl());
        }
        if (value.getDateNeeded() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getDateNeeded());
        }
        // From here on the values are primitives, so no null check is needed. Quantity binds as a
        // long, widened from the getter, so 3 binds as 3L.
        stmt.bindLong(78, value.getQuantity());
        // The remaining quantity and the two money totals bind as doubles. An amount such as
        // 1250.5 is therefore stored as a binary floating value rather than an exact decimal.
        stmt.bindDouble(79, value.getTotalQtyRemaining());
        stmt.bindDouble(80, value.getTotalOrderAmount());
        stmt.bindDouble(81, value.getTotalAmountPaid());
        // Each boolean flag is stored as an integer because SQLite has no boolean type: true
        // becomes 1 and false becomes 0. When isCancelOrder() is true, index 82 receives 1.
        final int _tmp;
        _tmp = value.isCancelOrder() ? 1 : 0;
        stmt.bindLong(82, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRejectOrder() ? 1 : 0;
        stmt.bindLong(83, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAcceptOrder() ? 1 : 0;
        stmt.bindLong(84, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCompleteOrder() ? 1 : 0;
        stmt.bindLong(85, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEditOrder() ? 1 : 0;
        stmt.bindLong(86, _tmp_4);
        final int _tmp_5;
        // save_visible is the 87th and last placeholder. A column added after it must also be
        // appended to both the column list and the placeholder list in createQuery, or the bind
        // fails for an index out of range.
        _tmp_5 = value.isSaveVisible() ? 1 : 0;
        stmt.bindLong(87, _tmp_5);
      }
    };
    // The second write statement takes no parameters, so only createQuery is supplied and nothing
    // is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this statement empties the whole vet_service_orders
        // table.
        final String _query = "Delete from vet_service_orders";
        return _query;
      }
    };
  }

  // Inserts or replaces one order inside a transaction of its own. If the caller already holds a
  // transaction on this database, this one nests inside it and becomes permanent only when the
  // outer transaction commits.
  @Override
  public void save(VetServiceOrder object) {
    // The transaction begins before the insert, so a failure while binding or executing leaves the
    // table unchanged.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, runs bind for this order, executes the insert and
      // releases the statement again.
      __insertionAdapterOfVetServiceOrder.insert(object);
      // This line is reached only if insert returned normally. If insert threw, the success mark
      // is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: it commits when the transaction was marked successful and rolls back
      // otherwise. Without it the transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  // Empties the table inside one transaction. Once the change is committed, the invalidation
  // tracker lets active getAll LiveData deliver an empty list.
  @Override
  public void deleteAll() {
    // Takes the shared statement before the transaction begins. It must be handed back by the
    // release call in the finally block so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The delete's row count is not used. An already empty table deletes 0 rows and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and on every path, so the statement returns to the shared
      // slot even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Counts the rows in the table on the calling thread and returns the number directly, for
  // example 0 right after deleteAll.
  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from vet_service_orders";
    // Acquires a pooled query for SQL with 0 arguments. The finally block releases it back to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always produces exactly one row, so moveToFirst normally succeeds. The else
      // branch covers a cursor that comes back with no rows and yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success and on exception alike, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding the full list of orders, rebuilt from scratch each time the table
  // changes. Nothing is queried inside this method itself; the callable runs only once the
  // LiveData is active.
  @Override
  public LiveData<List<VetServiceOrder>> getAll() {
    final String _sql = "Select * from vet_service_orders";
    // Unlike the other reads, this query is acquired once and kept for as long as the returned
    // LiveData needs it, because the callable can run many times. It is released only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the vet_service_orders table. Any write to it through this database, including save
    // and deleteAll, marks the LiveData stale and makes it call the callable again to deliver a
    // new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vet_service_orders"}, new Callable<List<VetServiceOrder>>() {
      @Override
      public List<VetServiceOrder> call() throws Exception {
        // Each run opens a new cursor over the same bound query and closes it in the finally
        // block, so a rerun never holds on to an older cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row. Each lookup
          // throws if the name is missing, so a table without one of these columns fails the whole
          // run before any order is built.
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
          // The profile_image column feeds the ProfileUrl index, mirroring the pairing used when
          // binding; the same holds for every person block below.
          final int _cursorIndexOfUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_profile_image");
          final int _cursorIndexOfUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_system_identifier");
          final int _cursorIndexOfUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_account_status");
          // The default_language column feeds the Language index for each person block, again
          // mirroring the bind side.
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
          // The four date columns are looked up like any other text column; no type conversion is
          // attached to them.
          final int _cursorIndexOfApprovedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_on");
          final int _cursorIndexOfRejectedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_on");
          final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_on");
          final int _cursorIndexOfCancelledOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_on");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVetDoctorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_first_name");
          final int _cursorIndexOfVetDoctorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_last_name");
          final int _cursorIndexOfVetDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_email");
          final int _cursorIndexOfVetDoctorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_gender");
          final int _cursorIndexOfVetDoctorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_phone_number");
          final int _cursorIndexOfVetDoctorProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_profile_image");
          final int _cursorIndexOfVetDoctorSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_system_identifier");
          final int _cursorIndexOfVetDoctorAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_account_status");
          final int _cursorIndexOfVetDoctorLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_default_language");
          final int _cursorIndexOfVetDoctorPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_preferred_timezone");
          final int _cursorIndexOfVetServiceRef = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_ref");
          final int _cursorIndexOfVetServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_name");
          final int _cursorIndexOfVetServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfTotalQtyRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_remaining");
          final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
          final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
          // The six flag columns close the lookups in the same order the insert binds them,
          // indices 82 to 87 on the write side.
          final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
          final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
          final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
          final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
          final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
          final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
          // The list is sized to the cursor's row count so it does not have to grow while filling.
          // An empty table gives an empty list, not null.
          final List<VetServiceOrder> _result = new ArrayList<VetServiceOrder>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and checks for the
          // end. Each pass builds one new VetServiceOrder.
          while(_cursor.moveToNext()) {
            final VetServiceOrder _item;
            _item = new VetServiceOrder();
            // pk, id, dateCreated, slug and recordStatus are assigned directly as public fields;
            // every later column goes through a setter. pk is read with getInt.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            // Text columns come back as Java strings, or as null where NULL was stored, and are
            // passed to the setter unchanged. The temporary variable does no conversion.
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
            final String _tmpVetDoctorFirstName;
            _tmpVetDoctorFirstName = _cursor.getString(_cursorIndexOfVetDoctorFirstName);
            _item.setVetDoctorFirstName(_tmpVetDoctorFirstName);
            final String _tmpVetDoctorLastName;
            _tmpVetDoctorLastName = _cursor.getString(_cursorIndexOfVetDoctorLastName);
            _item.setVetDoctorLastName(_tmpVetDoctorLastName);
            final String _tmpVetDoctorEmail;
            _tmpVetDoctorEmail = _cursor.getString(_cursorIndexOfVetDoctorEmail);
            _item.setVetDoctorEmail(_tmpVetDoctorEmail);
            final String _tmpVetDoctorGender;
            _tmpVetDoctorGender = _cursor.getString(_cursorIndexOfVetDoctorGender);
            _item.setVetDoctorGender(_tmpVetDoctorGender);
            final String _tmpVetDoctorPhoneNumber;
            _tmpVetDoctorPhoneNumber = _cursor.getString(_cursorIndexOfVetDoctorPhoneNumber);
            _item.setVetDoctorPhoneNumber(_tmpVetDoctorPhoneNumber);
            final String _tmpVetDoctorProfileUrl;
            _tmpVetDoctorProfileUrl = _cursor.getString(_cursorIndexOfVetDoctorProfileUrl);
            _item.setVetDoctorProfileUrl(_tmpVetDoctorProfileUrl);
            final String _tmpVetDoctorSystemIdentifier;
            _tmpVetDoctorSystemIdentifier = _cursor.getString(_cursorIndexOfVetDoctorSystemIdentifier);
            _item.setVetDoctorSystemIdentifier(_tmpVetDoctorSystemIdentifier);
            final String _tmpVetDoctorAccountStatus;
            _tmpVetDoctorAccountStatus = _cursor.getString(_cursorIndexOfVetDoctorAccountStatus);
            _item.setVetDoctorAccountStatus(_tmpVetDoctorAccountStatus);
            final String _tmpVetDoctorLanguage;
            _tmpVetDoctorLanguage = _cursor.getString(_cursorIndexOfVetDoctorLanguage);
            _item.setVetDoctorLanguage(_tmpVetDoctorLanguage);
            final String _tmpVetDoctorPreferredTimezone;
            _tmpVetDoctorPreferredTimezone = _cursor.getString(_cursorIndexOfVetDoctorPreferredTimezone);
            _item.setVetDoctorPreferredTimezone(_tmpVetDoctorPreferredTimezone);
            final String _tmpVetServiceRef;
            _tmpVetServiceRef = _cursor.getString(_cursorIndexOfVetServiceRef);
            _item.setVetServiceRef(_tmpVetServiceRef);
            final String _tmpVetServiceName;
            _tmpVetServiceName = _cursor.getString(_cursorIndexOfVetServiceName);
            _item.setVetServiceName(_tmpVetServiceName);
            final String _tmpVetServiceDescription;
            _tmpVetServiceDescription = _cursor.getString(_cursorIndexOfVetServiceDescription);
            _item.setVetServiceDescription(_tmpVetServiceDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpDateNeeded;
            _tmpDateNeeded = _cursor.getString(_cursorIndexOfDateNeeded);
            _item.setDateNeeded(_tmpDateNeeded);
            // Quantity comes back through getInt, while the three totals below come back through
            // getDouble, following the long and double binds used on write.
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final double _tmpTotalQtyRemaining;
            _tmpTotalQtyRemaining = _cursor.getDouble(_cursorIndexOfTotalQtyRemaining);
            _item.setTotalQtyRemaining(_tmpTotalQtyRemaining);
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            _item.setTotalOrderAmount(_tmpTotalOrderAmount);
            final double _tmpTotalAmountPaid;
            _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
            _item.setTotalAmountPaid(_tmpTotalAmountPaid);
            // Flags are restored by testing for a nonzero value: a stored 1 reads as true and 0 as
            // false. Any other integer, such as 2, would also read as true.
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
            _result.add(_item);
          }
          // The list holds every row in cursor order. No ORDER BY is given, so that order is
          // whatever SQLite returns.
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays acquired so the next rerun can use it.
          _cursor.close();
        }
      }

      // Releases the kept query when this callable object is garbage-collected. Until then the
      // query stays out of the pool, and when that happens depends on the collector, not on the
      // LiveData's observers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one order by matching the argument against the slug column, not the id column. It
  // returns the order fully mapped, or null when no row matches.
  @Override
  public VetServiceOrder getVetServiceOrderById(String id) {
    // limit 1 stops after the first match. With no ORDER BY, if two rows shared a slug, this query
    // does not fix which one comes back.
    final String _sql = "Select * from vet_service_orders where slug =? limit 1";
    // A pooled query with one argument slot. It is released in the finally block after the cursor
    // has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, slug = NULL is never true, so a null id returns null
    // even when rows with a NULL slug exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs synchronously on the calling thread, unlike getAll, whose query is deferred
    // to its LiveData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These are the same by-name column lookups as in getAll. A missing column throws here even
      // when no row would have matched.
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
      final int _cursorIndexOfVetDoctorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_first_name");
      final int _cursorIndexOfVetDoctorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_last_name");
      final int _cursorIndexOfVetDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_email");
      final int _cursorIndexOfVetDoctorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_gender");
      final int _cursorIndexOfVetDoctorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_phone_number");
      final int _cursorIndexOfVetDoctorProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_profile_image");
      final int _cursorIndexOfVetDoctorSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_system_identifier");
      final int _cursorIndexOfVetDoctorAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_account_status");
      final int _cursorIndexOfVetDoctorLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_default_language");
      final int _cursorIndexOfVetDoctorPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_preferred_timezone");
      final int _cursorIndexOfVetServiceRef = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_ref");
      final int _cursorIndexOfVetServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_name");
      final int _cursorIndexOfVetServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotalQtyRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty_remaining");
      final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
      final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
      final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
      final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
      final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
      final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
      final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
      final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
      final VetServiceOrder _result;
      // moveToFirst is false for an empty result, which takes the null branch. Otherwise the
      // single row is mapped field by field exactly as getAll maps each of its rows.
      if(_cursor.moveToFirst()) {
        _result = new VetServiceOrder();
        // Same split as in getAll: the first five values go into public fields and every later one
        // goes through a setter.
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
        // The dates come back as the stored text with no parsing, so they hold the same format
        // that save wrote.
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
        final String _tmpVetDoctorFirstName;
        _tmpVetDoctorFirstName = _cursor.getString(_cursorIndexOfVetDoctorFirstName);
        _result.setVetDoctorFirstName(_tmpVetDoctorFirstName);
        final String _tmpVetDoctorLastName;
        _tmpVetDoctorLastName = _cursor.getString(_cursorIndexOfVetDoctorLastName);
        _result.setVetDoctorLastName(_tmpVetDoctorLastName);
        final String _tmpVetDoctorEmail;
        _tmpVetDoctorEmail = _cursor.getString(_cursorIndexOfVetDoctorEmail);
        _result.setVetDoctorEmail(_tmpVetDoctorEmail);
        final String _tmpVetDoctorGender;
        _tmpVetDoctorGender = _cursor.getString(_cursorIndexOfVetDoctorGender);
        _result.setVetDoctorGender(_tmpVetDoctorGender);
        final String _tmpVetDoctorPhoneNumber;
        _tmpVetDoctorPhoneNumber = _cursor.getString(_cursorIndexOfVetDoctorPhoneNumber);
        _result.setVetDoctorPhoneNumber(_tmpVetDoctorPhoneNumber);
        final String _tmpVetDoctorProfileUrl;
        _tmpVetDoctorProfileUrl = _cursor.getString(_cursorIndexOfVetDoctorProfileUrl);
        _result.setVetDoctorProfileUrl(_tmpVetDoctorProfileUrl);
        final String _tmpVetDoctorSystemIdentifier;
        _tmpVetDoctorSystemIdentifier = _cursor.getString(_cursorIndexOfVetDoctorSystemIdentifier);
        _result.setVetDoctorSystemIdentifier(_tmpVetDoctorSystemIdentifier);
        final String _tmpVetDoctorAccountStatus;
        _tmpVetDoctorAccountStatus = _cursor.getString(_cursorIndexOfVetDoctorAccountStatus);
        _result.setVetDoctorAccountStatus(_tmpVetDoctorAccountStatus);
        final String _tmpVetDoctorLanguage;
        _tmpVetDoctorLanguage = _cursor.getString(_cursorIndexOfVetDoctorLanguage);
        _result.setVetDoctorLanguage(_tmpVetDoctorLanguage);
        final String _tmpVetDoctorPreferredTimezone;
        _tmpVetDoctorPreferredTimezone = _cursor.getString(_cursorIndexOfVetDoctorPreferredTimezone);
        _result.setVetDoctorPreferredTimezone(_tmpVetDoctorPreferredTimezone);
        final String _tmpVetServiceRef;
        _tmpVetServiceRef = _cursor.getString(_cursorIndexOfVetServiceRef);
        _result.setVetServiceRef(_tmpVetServiceRef);
        final String _tmpVetServiceName;
        _tmpVetServiceName = _cursor.getString(_cursorIndexOfVetServiceName);
        _result.setVetServiceName(_tmpVetServiceName);
        final String _tmpVetServiceDescription;
        _tmpVetServiceDescription = _cursor.getString(_cursorIndexOfVetServiceDescription);
        _result.setVetServiceDescription(_tmpVetServiceDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDateNeeded;
        _tmpDateNeeded = _cursor.getString(_cursorIndexOfDateNeeded);
        _result.setDateNeeded(_tmpDateNeeded);
        // Quantity is read as an int and the remaining quantity and totals as doubles, following
        // the types used by bind.
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final double _tmpTotalQtyRemaining;
        _tmpTotalQtyRemaining = _cursor.getDouble(_cursorIndexOfTotalQtyRemaining);
        _result.setTotalQtyRemaining(_tmpTotalQtyRemaining);
        final double _tmpTotalOrderAmount;
        _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
        _result.setTotalOrderAmount(_tmpTotalOrderAmount);
        final double _tmpTotalAmountPaid;
        _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
        _result.setTotalAmountPaid(_tmpTotalAmountPaid);
        // The flags use the same nonzero test as getAll, so 0 gives false and any other stored
        // integer gives true.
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
        // Reached when no row has this slug, for example after deleteAll or when the argument was
        // null. Callers must handle a null return.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the pooled query, in the same order as getRecordCount.
      // This runs even when a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }
}

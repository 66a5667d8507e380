/*
 * Stores and reads purchase order collection rows in one SQLite table through Room. save writes a
 * single entity with an insert-or-replace statement, and the adapter's bind method fills its 87
 * placeholders by position. deleteAll empties the table through a reusable compiled statement.
 * getAll returns LiveData that re-runs a full-table select whenever Room's invalidation tracker
 * reports that the table changed. getPurchaseOrderCollectionById and getRecordCount query
 * synchronously on the calling thread. Writes map columns by position and reads map them by name,
 * so the column list, the bind indices and the read mappings must change together.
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

import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;

/**
 * The insertion adapter field is declared with the raw EntityInsertionAdapter type, so handing it
 * a PurchaseOrderCollection in save is an unchecked call; this annotation keeps such warnings out
 * of the build for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseOrderCollectionDAO_Impl implements PurchaseOrderCollectionDAO {
  // The database that every statement in this class runs against. It provides the transactions
  // used by save and deleteAll, compiles the shared statements, and owns the invalidation tracker
  // behind getAll. Writes committed through save or deleteAll mark purchase_order_collections as
  // changed in that tracker, and that is what makes active getAll observers receive a fresh list.
  private final RoomDatabase __db;

  // Owns the compiled insert statement for the entity. On each insert call the adapter takes that
  // statement, runs bind to fill its placeholders from the given entity and executes it, then
  // hands the statement back for the next save. It is created once in the constructor, and save is
  // its only user.
  private final EntityInsertionAdapter __insertionAdapterOfPurchaseOrderCollection;

  // Reusable compiled form of the unconditional DELETE used by deleteAll. acquire hands out the
  // shared statement. It must be paired with release afterwards; otherwise a later acquire cannot
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the two shared statement holders against the given database and keeps the database for
  // the query methods. The SQL text of both holders comes from their createQuery overrides. The
  // holders are final and built once, so every call on this DAO instance goes through the same
  // holders.
  public PurchaseOrderCollectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that defines both halves of an entity insert: createQuery gives the SQL
    // text and bind copies one entity into its placeholders. The two are coupled by position only.
    this.__insertionAdapterOfPurchaseOrderCollection = new EntityInsertionAdapter<PurchaseOrderCollection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns save into an upsert: if the new row collides with an existing row on
        // the primary key or on a unique constraint, SQLite deletes the old row and inserts this
        // one instead of raising a constraint error. The first placeholder is wrapped in nullif(?,
        // 0), so a pk of 0 is written as NULL rather than a literal 0 key. Any other pk, for
        // example 42, is written unchanged and replaces the row already keyed 42.
        return "INSERT OR REPLACE INTO `purchase_order_collections`(`pk`,`id`,`date_created`,`slug`,`record_status`,`user_account_first_name`,`user_account_last_name`,`user_account_email`,`user_account_gender`,`user_account_phone_number`,`user_account_profile_image`,`user_account_system_identifier`,`user_account_account_status`,`user_account_default_language`,`user_account_preferred_timezone`,`approved_by_first_name`,`approved_by_last_name`,`approved_by_email`,`approved_by_gender`,`approved_by_phone_number`,`approved_by_profile_image`,`approved_by_system_identifier`,`approved_by_account_status`,`approved_by_default_language`,`approved_by_preferred_timezone`,`rejected_by_first_name`,`rejected_by_last_name`,`rejected_by_email`,`rejected_by_gender`,`rejected_by_phone_number`,`rejected_by_profile_image`,`rejected_by_system_identifier`,`rejected_by_account_status`,`rejected_by_default_language`,`rejected_by_preferred_timezone`,`completed_by_first_name`,`completed_by_last_name`,`completed_by_email`,`completed_by_gender`,`completed_by_phone_number`,`completed_by_profile_image`,`completed_by_system_identifier`,`completed_by_account_status`,`completed_by_default_language`,`completed_by_preferred_timezone`,`cancelled_by_first_name`,`cancelled_by_last_name`,`cancelled_by_email`,`cancelled_by_gender`,`cancelled_by_phone_number`,`cancelled_by_profile_image`,`cancelled_by_system_identifier`,`cancelled_by_account_status`,`cancelled_by_default_language`,`cancelled_by_preferred_timezone`,`approved_on`,`rejected_on`,`completed_on`,`cancelled_on`,`order_number`,`description`,`farm_product_ref`,`product_name`,`product_description`,`image_url`,`period_unit`,`period`,`date_needed`,`units_ref`,`units_name`,`cost_per_unit`,`cost_price_currency_ref`,`cost_price_currency_name`,`total_qty_remaining`,`total_qty_collected`,`total_qty_delivered`,`total_order_amount`,`total_amount_paid`,`quantity`,`lowest_units_ref`,`lowest_units_name`,`amount`,`currency_ref`,`currency_name`,`transaction_date`,`transaction_status`,`order_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 87 in exactly the order of the column list above. Position, not
      // name, decides which column receives each value, so inserting or moving a column means
      // renumbering every later bind call and the matching question mark. Every nullable String
      // value is checked first and sent to bindNull when null, so the column stores SQL NULL.
      // Primitive numeric values have no null state and go straight to bindLong or bindDouble.
      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrderCollection value) {
        // pk is bound unconditionally as a number. A value of 0 is turned into NULL by the nullif
        // wrapper in the SQL, not here.
        stmt.bindLong(1, value.pk);
        // The first four text values (id, dateCreated, slug, recordStatus) are read as fields on
        // the entity, while everything from position 6 on goes through getters. The read paths
        // mirror this by assigning these same fields directly.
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
        // Positions 6 to 15 carry the ten user_account columns: first name, last name, email,
        // gender, phone, profile image, system identifier, account status, default language and
        // preferred timezone. The approved_by, rejected_by, completed_by and cancelled_by blocks
        // that follow repeat those ten attributes in the same order. Counting user_account as
        // block 0, block k therefore starts at 6 + 10k; for example, cancelled_by is block 4 and
        // starts at 6 + 40 = 46.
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
        // getUserAccountProfileUrl feeds the column named user_account_profile_image. The property
        // and column names differ, and both read paths map the same pair back, so renaming either
        // side means updating the insert column list, this bind and the two read mappings.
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
        // getUserAccountLanguage fills user_account_default_language, another pair whose property
        // and column names differ. The reads set it back through setUserAccountLanguage.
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
        // Approved-by block, positions 16 to 25, in the same ten-attribute order as the user
        // account block. Each value is independently nullable, so an order with no approver stores
        // ten NULLs here.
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
        // Position 21 is the approved-by profile image column, filled from
        // getApprovedByProfileUrl. The same URL-to-image naming applies in every person block.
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
        // getApprovedByLanguage maps to approved_by_default_language at position 24. The column
        // name carries "default", the property name does not.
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
        // Rejected-by block, positions 26 to 35. Its offset from the approved-by block is exactly
        // 10, so a mistaken index here would silently shift data into the neighbouring person's
        // columns rather than fail.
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
        // Completed-by block, positions 36 to 45, same attribute order.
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
        // Cancelled-by block, positions 46 to 55, the last of the five person blocks. Its
        // preferred timezone at 55 is the final person attribute.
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
        // Positions 56 to 59 hold the approved, rejected, completed and cancelled timestamps as
        // text, stored exactly as the entity gives them with no parsing or validation. A null
        // leaves SQL NULL, which getString returns as null again on the read side.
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
        // Order number and description take positions 60 and 61, both nullable text.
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
        // farm_product_ref is a primitive bound with bindLong, so no null check is needed and a
        // saved row never holds NULL here; whatever number the entity has, including 0, is
        // written.
        stmt.bindLong(62, value.getFarmProductRef());
        if (value.getProductName() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getProductDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getImageUrl());
        }
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getPeriodUnit());
        }
        // period is written as a double at 67, while its unit is separate text at 66. A period of
        // 2.5 with unit text is stored as those two independent columns.
        stmt.bindDouble(67, value.getPeriod());
        if (value.getDateNeeded() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getDateNeeded());
        }
        // units_ref at 69 is numeric and always bound; the matching units_name at 70 may be NULL
        // independently of it.
        stmt.bindLong(69, value.getUnitsRef());
        if (value.getUnitsName() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getUnitsName());
        }
        // Cost per unit (71) and its currency reference (72) are primitives and always written.
        // Only the currency name at 73 can be NULL.
        stmt.bindDouble(71, value.getCostPerUnit());
        stmt.bindLong(72, value.getCostPriceCurrencyRef());
        if (value.getCostPriceCurrencyName() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getCostPriceCurrencyName());
        }
        // Positions 74 to 79 are the remaining, collected and delivered quantities, the total
        // order amount, the amount paid and the quantity, all written as doubles. Each value is
        // copied as the entity holds it; none is computed here from the others.
        stmt.bindDouble(74, value.getTotalQtyRemaining());
        stmt.bindDouble(75, value.getTotalQtyCollected());
        stmt.bindDouble(76, value.getTotalQtyDelivered());
        stmt.bindDouble(77, value.getTotalOrderAmount());
        stmt.bindDouble(78, value.getTotalAmountPaid());
        stmt.bindDouble(79, value.getQuantity());
        // lowest_units_ref (80) is always numeric, and its name (81) is nullable text.
        stmt.bindLong(80, value.getLowestUnitsRef());
        if (value.getLowestUnitsName() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getLowestUnitsName());
        }
        // amount (82) and currency_ref (83) are primitives, and currency_name (84) is nullable.
        stmt.bindDouble(82, value.getAmount());
        stmt.bindLong(83, value.getCurrencyRef());
        if (value.getCurrencyName() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getCurrencyName());
        }
        // Transaction date and status fill positions 85 and 86 as nullable text.
        if (value.getTransactionDate() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getTransactionDate());
        }
        if (value.getTransactionStatus() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getTransactionStatus());
        }
        // order_status is the 87th and last placeholder. A column added after it would need index
        // 88, a new name in the column list and one more question mark, or the statement would
        // fail to bind or would misalign.
        if (value.getOrderStatus() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getOrderStatus());
        }
      }
    };
    // The DELETE has no WHERE clause and no parameters, so each execution removes every row of the
    // table. SharedSQLiteStatement keeps the compiled form so repeated deleteAll calls do not
    // recompile it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from purchase_order_collections";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. setTransactionSuccessful is reached only if insert
  // returns normally; if it throws, that step is skipped and endTransaction in finally rolls back,
  // leaving the table as it was before the call. The pk that SQLite assigns to a new row is not
  // written back to the passed entity, so a caller holding an entity with pk 0 still sees 0
  // afterwards.
  @Override
  public void save(final PurchaseOrderCollection purchaseOrderCollection) {
    __db.beginTransaction();
    try {
      // Borrows the adapter's compiled statement, runs bind with this entity and executes it;
      // because of OR REPLACE a key collision replaces the old row rather than throwing.
      __insertionAdapterOfPurchaseOrderCollection.insert(purchaseOrderCollection);
      // Marks the transaction for commit. Without this line endTransaction would roll the insert
      // back even when it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back. A committed change is what notifies the
      // invalidation tracker observed by getAll.
      __db.endTransaction();
    }
  }

  // Takes the shared DELETE before opening the transaction and returns it last, in finally after
  // endTransaction. That order makes the statement go back for reuse even when execution or the
  // commit throws.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded. On an
      // empty table it removes 0 rows and the transaction still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next deleteAll reuse the same compiled DELETE.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns LiveData instead of a list. The query runs on Room's background executor when the
  // LiveData becomes active and again each time the invalidation tracker sees
  // purchase_order_collections change, for example after a save or deleteAll commits. The
  // RoomSQLiteQuery is acquired once here and shared by every run, so it cannot be released after
  // a single query; the finalize override below returns it instead.
  @Override
  public LiveData<List<PurchaseOrderCollection>> getAll() {
    final String _sql = "Select * from purchase_order_collections";
    // Takes a query object sized for 0 bind arguments, since the select has no parameters. There
    // is no ORDER BY, so row order in the emitted list is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only purchase_order_collections is observed. Changes to any other table never re-run this
    // query, and each qualifying change produces a completely new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"purchase_order_collections"}, new Callable<List<PurchaseOrderCollection>>() {
      // Runs one full read of the table and builds a fresh list of entities. It is called again on
      // every invalidation, so it must not hold state between runs apart from the shared
      // statement.
      @Override
      public List<PurchaseOrderCollection> call() throws Exception {
        // Executes the select and returns a cursor over all rows. The cursor is closed in finally
        // even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once per run, before the row loop. With 100 rows
          // that is 87 lookups instead of 8,700. getColumnIndexOrThrow fails the run if a column
          // is absent, rather than producing half-filled objects.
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
          // The user account profile image column is looked up here and later handed to
          // setUserAccountProfileUrl, matching the name swap used when binding.
          final int _cursorIndexOfUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_profile_image");
          final int _cursorIndexOfUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_system_identifier");
          final int _cursorIndexOfUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_account_status");
          // user_account_default_language is read into the property set by setUserAccountLanguage.
          // The same language mapping repeats for the approved, rejected, completed and cancelled
          // blocks below.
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
          final int _cursorIndexOfFarmProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_product_ref");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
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
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfLowestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_ref");
          final int _cursorIndexOfLowestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          // Pre-sizes the list to the row count; for 3 rows it allocates capacity 3 and the loop
          // adds exactly 3 items. An empty table yields an empty list, never null.
          final List<PurchaseOrderCollection> _result = new ArrayList<PurchaseOrderCollection>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row 0 and the loop
          // ends when rows run out.
          while (_cursor.moveToNext()) {
            final PurchaseOrderCollection _item;
            _item = new PurchaseOrderCollection();
            // The first five values are assigned straight to fields, mirroring bind. Everything
            // after goes through setters, each fed from a temporary read from the cursor.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            // Each text column is read with getString, which yields null for a stored NULL, so
            // absent person details come back as null rather than empty strings.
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
            // Reads user_account_profile_image into the profile URL property, the inverse of bind
            // position 11.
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
            // The four lifecycle timestamps come back as the same text that was stored. No parsing
            // happens here, so format is entirely the writer's concern.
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
            // farm_product_ref is read with getInt into an int temp. If a stored value were ever
            // NULL, the primitive would receive 0 instead of null.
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
            // period is restored as a double; together with period_unit at the line above it
            // reproduces the two columns bind wrote at 66 and 67.
            final double _tmpPeriod;
            _tmpPeriod = _cursor.getDouble(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpDateNeeded;
            _tmpDateNeeded = _cursor.getString(_cursorIndexOfDateNeeded);
            _item.setDateNeeded(_tmpDateNeeded);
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
            // The quantity and amount totals are read back as doubles without any recalculation,
            // giving exactly the values save wrote for each row.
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
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            // lowest_units_ref returns as an int, paired with its nullable name on the next read.
            final int _tmpLowestUnitsRef;
            _tmpLowestUnitsRef = _cursor.getInt(_cursorIndexOfLowestUnitsRef);
            _item.setLowestUnitsRef(_tmpLowestUnitsRef);
            final String _tmpLowestUnitsName;
            _tmpLowestUnitsName = _cursor.getString(_cursorIndexOfLowestUnitsName);
            _item.setLowestUnitsName(_tmpLowestUnitsName);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            final int _tmpCurrencyRef;
            _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
            _item.setCurrencyRef(_tmpCurrencyRef);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            _item.setCurrencyName(_tmpCurrencyName);
            final String _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpTransactionStatus;
            _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
            _item.setTransactionStatus(_tmpTransactionStatus);
            // order_status is the last of the 87 columns mapped; a new column needs a lookup above
            // and a setter call here as well as in the single-row method.
            final String _tmpOrderStatus;
            _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            _item.setOrderStatus(_tmpOrderStatus);
            // Each row becomes its own new object; nothing is reused across rows or across
            // LiveData emissions.
            _result.add(_item);
          }
          // Returned to the LiveData, which posts it to observers.
          return _result;
        } finally {
          // Closing here frees the cursor after every run, while the query object stays alive for
          // the next invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query object when the callable itself is garbage-collected, since the
      // LiveData may re-run it at any time before then. The timing depends on the garbage
      // collector, so the object can stay out of Room's pool for a while after observers are gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Despite the parameter name, this matches the slug column, not id, and returns at most one
  // entity or null. It runs on the calling thread and blocks until the cursor is read and closed.
  @Override
  public PurchaseOrderCollection getPurchaseOrderCollectionById(String id) {
    // LIMIT 1 stops after the first match. With no ORDER BY, if several rows share a slug which
    // one is returned is not fixed.
    final String _sql = "Select * from purchase_order_collections where slug =? limit 1";
    // One bind argument for the single question mark; the pooled query object is chosen by this
    // count.
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices are 1-based, so the only argument goes to index 1.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since "slug = NULL" is never true in SQL, a null
    // argument finds no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs the query immediately on the calling thread, unlike getAll, which defers to LiveData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same name-based column resolution as getAll, done once for the possible single row. Any
      // missing column throws before a result is built.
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
      // The profile image column again feeds the URL property for the user account, as in getAll.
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
      final int _cursorIndexOfFarmProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_product_ref");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfDateNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_needed");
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
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfLowestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_ref");
      final int _cursorIndexOfLowestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_units_name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final PurchaseOrderCollection _result;
      // moveToFirst is false when no row matched, which leads to the null result below; otherwise
      // only that first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new PurchaseOrderCollection();
        // Direct field assignments, the same five fields that bind reads without getters.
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
        // The approved-by block is read in the same order as the bind positions 16 to 25, each
        // through its setter.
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
        // Completed-by block, matching bind positions 36 to 45.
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
        // farm_product_ref, units, currency references and lowest units come back as ints, and
        // quantities and amounts as doubles, exactly as in getAll.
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
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpLowestUnitsRef;
        _tmpLowestUnitsRef = _cursor.getInt(_cursorIndexOfLowestUnitsRef);
        _result.setLowestUnitsRef(_tmpLowestUnitsRef);
        final String _tmpLowestUnitsName;
        _tmpLowestUnitsName = _cursor.getString(_cursorIndexOfLowestUnitsName);
        _result.setLowestUnitsName(_tmpLowestUnitsName);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final int _tmpCurrencyRef;
        _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
        _result.setCurrencyRef(_tmpCurrencyRef);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _result.setCurrencyName(_tmpCurrencyName);
        final String _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        _result.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        _result.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
      } else {
        // No matching slug gives null rather than an empty object, so callers must check before
        // use.
        _result = null;
      }
      // Reached for both outcomes; the finally block still runs afterwards.
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to the pool. It is safe to
      // release only once the cursor no longer needs it.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all rows in the table synchronously on the calling thread. An empty table gives 0.
  @Override
  public int getRecordCount() {
    // count(*) always produces exactly one row, even for an empty table, where it holds 0.
    final String _sql = "Select count(*) from purchase_order_collections";
    // No bind arguments, so the pooled query object is taken with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // Because count(*) returns one row, moveToFirst normally succeeds. The else branch supplies
      // 0 if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        // The count is the only column, at index 0, read as an int.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor before returning the query object to the pool, the same order as in the
      // single-row lookup.
      _cursor.close();
      _statement.release();
    }
  }
}

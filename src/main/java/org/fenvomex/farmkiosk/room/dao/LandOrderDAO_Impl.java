/*
 * Stores and reads LandOrder rows in land_orders, a flat table whose 123 written columns hold the
 * order itself, five account blocks (user_account, approved_by, rejected_by, completed_by,
 * cancelled_by), a linked user account, the linked land, payment totals and action flags. save
 * binds every field by position into one INSERT OR REPLACE inside a transaction. Reads look each
 * column up by name and copy it back through setters, turning 0/1 integers into booleans. getAll
 * returns a LiveData that Room refreshes whenever land_orders changes, sorted by id descending,
 * while getRecordCount and getLandOrderById run once and return 0 or null when nothing is found.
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

import org.fenvomex.farmkiosk.room.models.LandOrder;

/**
 * Room access for the land_orders table. Single orders are looked up by slug, as in the other
 * order DAOs; callers pass the order slug.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LandOrderDAO_Impl implements LandOrderDAO {
  // The database handle behind every query and transaction, and the source of the invalidation
  // tracker that getAll relies on.
  private final RoomDatabase __db;

  // Holds the 123-placeholder INSERT and binds one LandOrder per call; save is its only user in
  // this class.
  private final EntityInsertionAdapter<LandOrder> __insertionAdapterOfLandOrder;

  // One DELETE statement reused across deleteAll calls; each acquire has to be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement holders; no SQL runs until save, deleteAll or one of the queries
  // is called.
  public LandOrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLandOrder = new EntityInsertionAdapter<LandOrder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset pk of 0 into NULL so SQLite assigns a key, and any other pk
        // targets that row. The column list names 123 columns for 123 placeholders, so a new
        // column needs a placeholder here and a bind step at the same position below. OR REPLACE
        // first drops any row that conflicts on the key or on another unique constraint, so saving
        // an existing order overwrites all of its columns, not just the changed ones.
        return "INSERT OR REPLACE INTO `land_orders`(`pk`,`id`,`date_created`,`slug`,`record_status`,`user_account_first_name`,`user_account_last_name`,`user_account_email`,`user_account_gender`,`user_account_phone_number`,`user_account_profile_image`,`user_account_system_identifier`,`user_account_account_status`,`user_account_default_language`,`user_account_preferred_timezone`,`approved_by_first_name`,`approved_by_last_name`,`approved_by_email`,`approved_by_gender`,`approved_by_phone_number`,`approved_by_profile_image`,`approved_by_system_identifier`,`approved_by_account_status`,`approved_by_default_language`,`approved_by_preferred_timezone`,`rejected_by_first_name`,`rejected_by_last_name`,`rejected_by_email`,`rejected_by_gender`,`rejected_by_phone_number`,`rejected_by_profile_image`,`rejected_by_system_identifier`,`rejected_by_account_status`,`rejected_by_default_language`,`rejected_by_preferred_timezone`,`completed_by_first_name`,`completed_by_last_name`,`completed_by_email`,`completed_by_gender`,`completed_by_phone_number`,`completed_by_profile_image`,`completed_by_system_identifier`,`completed_by_account_status`,`completed_by_default_language`,`completed_by_preferred_timezone`,`cancelled_by_first_name`,`cancelled_by_last_name`,`cancelled_by_email`,`cancelled_by_gender`,`cancelled_by_phone_number`,`cancelled_by_profile_image`,`cancelled_by_system_identifier`,`cancelled_by_account_status`,`cancelled_by_default_language`,`cancelled_by_preferred_timezone`,`approved_on`,`rejected_on`,`completed_on`,`cancelled_on`,`order_status`,`order_number`,`description`,`land_units_ref`,`land_units_name`,`rental_currency_ref`,`rental_currency_name`,`land_size`,`rent_from_date`,`rent_to_date`,`rental_type`,`rental_period`,`image_url`,`completed_payment`,`link_user_account_first_name`,`link_user_account_last_name`,`link_user_account_email`,`link_user_account_gender`,`link_user_account_phone_number`,`link_user_account_profile_image`,`link_user_account_system_identifier`,`link_user_account_account_status`,`link_user_account_default_language`,`link_user_account_preferred_timezone`,`link_land_size`,`link_available_size`,`link_size_for_rented`,`link_land_units_of_measure_ref`,`link_land_units_of_measure_name`,`link_rental_price_per_year`,`link_rental_price_per_month`,`link_rental_units_of_measure_ref`,`link_rental_units_of_measure_name`,`link_rental_currency_ref`,`link_rental_currency_name`,`link_is_rented_land`,`link_land_owner_name`,`link_owner_phone_number`,`link_image_url`,`link_land_type`,`link_land_status`,`link_rent_from_date`,`link_rent_to_date`,`link_rental_type`,`link_rental_period`,`link_district_id`,`link_district_name`,`link_direction_to_land`,`link_location`,`link_longitude`,`link_latitude`,`link_accuracy`,`link_altitude`,`link_rented_size`,`link_slug`,`total_amount_remaining`,`total_amount_paid`,`total_order_amount`,`cancel_order`,`reject_order`,`accept_order`,`complete_order`,`edit_order`,`save_visible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LandOrder value) {
        // Every bind position below equals the column's place in createQuery: pk 1, id 2,
        // date_created 3, slug 4, record_status 5. Writes go by position while reads go by name,
        // so the two sides can only be kept in step by hand.
        stmt.bindLong(1, value.pk);
        // Each text value is tested for null and bound as SQL NULL when absent, because bindString
        // does not accept null; this pattern repeats for every text column.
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
        // Positions 6 to 15 hold the user_account block in a fixed order: first name, last name,
        // email, gender, phone number, profile image, system identifier, account status, language
        // and preferred timezone.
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
        // The value behind getUserAccountProfileUrl goes to the user_account_profile_image column
        // at 11; only the position links the two names, so renaming either side leaves the write
        // unchanged.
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
        // The language value fills user_account_default_language at 14, and reads map that column
        // back to setUserAccountLanguage by name.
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
        // Positions 16 to 25 repeat the same ten fields for approved_by, in the same order as the
        // user_account block. Each actor block is offset by ten, so first names sit at 6, 16, 26,
        // 36 and 46 and timezones at 15, 25, 35, 45 and 55.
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
        // approved_by_profile_image at 21 also comes from a ProfileUrl getter, following the same
        // name mismatch as position 11.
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
        // rejected_by fills 26 to 35 with the same ten-field layout. Each field is checked and
        // bound on its own, so an actor with only a first name set stores NULL in the other nine
        // columns.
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
        // The rejected profile image goes to position 31, the sixth field of this block, as in
        // every actor block.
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
        // completed_by takes positions 36 to 45 in the same order; its first name at 36 is 30
        // places after the user_account first name at 6.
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
        // completed_by_profile_image at 41 is again fed from a ProfileUrl getter.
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
        // cancelled_by is the last actor block, at 46 to 55; position 56 then starts the four
        // action timestamps.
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
        // cancelled_by_profile_image at 51 follows the same ProfileUrl-to-profile_image pairing.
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
        // Positions 56 to 59 hold approved_on, rejected_on, completed_on and cancelled_on as
        // strings; the DAO stores whatever text the entity holds and neither parses nor checks it
        // as a date.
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
        // order_status 60, order_number 61 and description 62 are all text, so an order number
        // that looks numeric is still stored as the exact string given.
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
        // land_units_ref at 63 is bound as a number through bindLong with no null branch, unlike
        // the text columns around it; its display name follows at 64.
        stmt.bindLong(63, value.getLandUnitsRef());
        if (value.getLandUnitsName() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getLandUnitsName());
        }
        // rental_currency_ref at 65 is paired with rental_currency_name at 66; the reference and
        // its display name are both stored on the row instead of being joined from another table.
        stmt.bindLong(65, value.getRentalCurrencyRef());
        if (value.getRentalCurrencyName() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getRentalCurrencyName());
        }
        // land_size at 67 is bound as a double, so a fractional size such as 2.5 is kept; its
        // units come from land_units_ref and land_units_name, not from this column.
        stmt.bindDouble(67, value.getLandSize());
        // rent_from_date 68 and rent_to_date 69 are stored as text exactly as given, with no check
        // that the start comes before the end.
        if (value.getRentFromDate() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getRentFromDate());
        }
        if (value.getRentToDate() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getRentToDate());
        }
        // rental_type at 70 is text, while rental_period right after it at 71 is bound as a
        // double.
        if (value.getRentalType() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getRentalType());
        }
        stmt.bindDouble(71, value.getRentalPeriod());
        // image_url at 72 is the last text column before the first boolean.
        if (value.getImageUrl() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getImageUrl());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0 at position 73, and
        // reads turn any nonzero value back into true.
        _tmp = value.isCompletedPayment() ? 1 : 0;
        stmt.bindLong(73, _tmp);
        // Positions 74 to 83 repeat the ten account fields for the link_user_account block, in the
        // same order as positions 6 to 15; link_user_account_first_name is 68 places after
        // user_account_first_name.
        if (value.getLinkUserAccountFirstName() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getLinkUserAccountFirstName());
        }
        if (value.getLinkUserAccountLastName() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getLinkUserAccountLastName());
        }
        if (value.getLinkUserAccountEmail() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getLinkUserAccountEmail());
        }
        if (value.getLinkUserAccountGender() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getLinkUserAccountGender());
        }
        if (value.getLinkUserAccountPhoneNumber() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getLinkUserAccountPhoneNumber());
        }
        // link_user_account_profile_image at 79 is fed from the link ProfileUrl getter, as in the
        // other account blocks.
        if (value.getLinkUserAccountProfileUrl() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getLinkUserAccountProfileUrl());
        }
        if (value.getLinkUserAccountSystemIdentifier() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getLinkUserAccountSystemIdentifier());
        }
        if (value.getLinkUserAccountAccountStatus() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getLinkUserAccountAccountStatus());
        }
        // The link language value goes to link_user_account_default_language at 82, the ninth
        // field of the block.
        if (value.getLinkUserAccountLanguage() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getLinkUserAccountLanguage());
        }
        if (value.getLinkUserAccountPreferredTimezone() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getLinkUserAccountPreferredTimezone());
        }
        // Positions 84 to 86 bind three sizes as doubles: link_land_size, link_available_size and
        // link_size_for_rented. They are stored independently; for example 10, 4 and 6 go in as
        // given, with no check that they add up.
        stmt.bindDouble(84, value.getLinkLandSize());
        stmt.bindDouble(85, value.getLinkAvailableSize());
        stmt.bindDouble(86, value.getLinkSizeForRented());
        // link_land_units_of_measure_ref at 87 is bound as a number and its name at 88 as text,
        // mirroring the ref/name pairs at 63 and 64.
        stmt.bindLong(87, value.getLinkLandUnitsOfMeasureRef());
        if (value.getLinkLandUnitsOfMeasureName() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getLinkLandUnitsOfMeasureName());
        }
        // Prices per year at 89 and per month at 90 are stored as separate doubles and neither is
        // derived here: 1200 a year and 150 a month are both written unchanged, with no check that
        // one is twelve times the other.
        stmt.bindDouble(89, value.getLinkRentalPricePerYear());
        stmt.bindDouble(90, value.getLinkRentalPricePerMonth());
        // link_rental_units_of_measure_ref at 91 and its name at 92 form another ref/name pair.
        stmt.bindLong(91, value.getLinkRentalUnitsOfMeasureRef());
        if (value.getLinkRentalUnitsOfMeasureName() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getLinkRentalUnitsOfMeasureName());
        }
        // link_rental_currency_ref at 93 and link_rental_currency_name at 94 repeat the currency
        // pair for the linked land.
        stmt.bindLong(93, value.getLinkRentalCurrencyRef());
        if (value.getLinkRentalCurrencyName() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getLinkRentalCurrencyName());
        }
        final int _tmp_1;
        // link_is_rented_land at 95 uses the same 1/0 encoding as completed_payment at 73.
        _tmp_1 = value.isLinkIsRentedLand() ? 1 : 0;
        stmt.bindLong(95, _tmp_1);
        // Owner name at 96, owner phone number at 97 and link image URL at 98 are plain text with
        // null checks.
        if (value.getLinkLandOwnerName() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getLinkLandOwnerName());
        }
        if (value.getLinkOwnerPhoneNumber() == null) {
          stmt.bindNull(97);
        } else {
          stmt.bindString(97, value.getLinkOwnerPhoneNumber());
        }
        if (value.getLinkImageUrl() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindString(98, value.getLinkImageUrl());
        }
        // link_land_type at 99 and link_land_status at 100 are stored as text, with no fixed set
        // of values enforced here.
        if (value.getLinkLandType() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getLinkLandType());
        }
        if (value.getLinkLandStatus() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getLinkLandStatus());
        }
        // link_rent_from_date 101 and link_rent_to_date 102 are text; link_rental_type follows at
        // 103 and link_rental_period at 104 as a double.
        if (value.getLinkRentFromDate() == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, value.getLinkRentFromDate());
        }
        if (value.getLinkRentToDate() == null) {
          stmt.bindNull(102);
        } else {
          stmt.bindString(102, value.getLinkRentToDate());
        }
        if (value.getLinkRentalType() == null) {
          stmt.bindNull(103);
        } else {
          stmt.bindString(103, value.getLinkRentalType());
        }
        stmt.bindDouble(104, value.getLinkRentalPeriod());
        // link_district_id at 105 is bound as text even though it is an identifier;
        // link_district_name follows at 106.
        if (value.getLinkDistrictId() == null) {
          stmt.bindNull(105);
        } else {
          stmt.bindString(105, value.getLinkDistrictId());
        }
        if (value.getLinkDistrictName() == null) {
          stmt.bindNull(106);
        } else {
          stmt.bindString(106, value.getLinkDistrictName());
        }
        // link_direction_to_land at 107 and link_location at 108 are free text, separate from the
        // numeric coordinates that come next.
        if (value.getLinkDirectionToLand() == null) {
          stmt.bindNull(107);
        } else {
          stmt.bindString(107, value.getLinkDirectionToLand());
        }
        if (value.getLinkLocation() == null) {
          stmt.bindNull(108);
        } else {
          stmt.bindString(108, value.getLinkLocation());
        }
        // Coordinates at 109 to 112 are doubles in the order longitude, latitude, accuracy,
        // altitude, matching the column list. Because all four are doubles, swapping two binds
        // would still run and store the values in the wrong columns.
        stmt.bindDouble(109, value.getLinkLongitude());
        stmt.bindDouble(110, value.getLinkLatitude());
        stmt.bindDouble(111, value.getLinkAccuracy());
        stmt.bindDouble(112, value.getLinkAltitude());
        // link_rented_size at 113 is the last link size; link_slug at 114 is the linked land's
        // slug, separate from the order's own slug at 4.
        stmt.bindDouble(113, value.getLinkRentedSize());
        if (value.getLinkSlug() == null) {
          stmt.bindNull(114);
        } else {
          stmt.bindString(114, value.getLinkSlug());
        }
        // Totals at 115 to 117 are doubles stored as the entity holds them; the remaining amount
        // is not computed from the other two. An order of 500 with 200 paid is written with
        // whatever remaining value the entity carries.
        stmt.bindDouble(115, value.getTotalAmountRemaining());
        stmt.bindDouble(116, value.getTotalAmountPaid());
        stmt.bindDouble(117, value.getTotalOrderAmount());
        // Positions 118 to 123, the last placeholders, are six flags each stored as 1 or 0:
        // cancel_order, reject_order, accept_order, complete_order, edit_order and save_visible.
        final int _tmp_2;
        _tmp_2 = value.isCancelOrder() ? 1 : 0;
        stmt.bindLong(118, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isRejectOrder() ? 1 : 0;
        stmt.bindLong(119, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAcceptOrder() ? 1 : 0;
        stmt.bindLong(120, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isCompleteOrder() ? 1 : 0;
        stmt.bindLong(121, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isEditOrder() ? 1 : 0;
        stmt.bindLong(122, _tmp_6);
        final int _tmp_7;
        // save_visible at 123 is the final placeholder; binding a position past 123 would fail,
        // because the statement has exactly 123 parameters.
        _tmp_7 = value.isSaveVisible() ? 1 : 0;
        stmt.bindLong(123, _tmp_7);
      }
    };
    // A DELETE without a WHERE clause removes every land_orders row; a LiveData from getAll would
    // then deliver an empty list.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from land_orders";
        return _query;
      }
    };
  }

  @Override
  public void save(final LandOrder order) {
    // The insert runs in its own transaction: endTransaction in finally commits only after
    // setTransactionSuccessful, so an exception while binding or inserting leaves the table as it
    // was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so a failed delete still hands it back for reuse.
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
  public LiveData<List<LandOrder>> getAll() {
    // Rows are sorted by the id column descending and nothing else, so rows with equal ids come
    // back in no fixed order.
    final String _sql = "Select * from land_orders order by id desc";
    // Acquired once for the whole life of the LiveData, because the Callable below runs again
    // after each change to the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this Callable on its query executor whenever a write touches land_orders and
    // pushes the new list to observers; listing only land_orders means that changes to other
    // tables do not refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"land_orders"}, new Callable<List<LandOrder>>() {
      @Override
      public List<LandOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // All 123 column indexes are looked up by name once per run, before the loop, and reused
          // for every row; getColumnIndexOrThrow fails at once if the table lacks any of them.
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
          // The user_account_profile_image index feeds setUserAccountProfileUrl below; a read is
          // tied to its setter by the column name string, so renaming the column means changing
          // this string too.
          final int _cursorIndexOfUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_profile_image");
          final int _cursorIndexOfUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_system_identifier");
          final int _cursorIndexOfUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_account_status");
          // user_account_default_language is read into the language setter, the same name mismatch
          // that the insert side has.
          final int _cursorIndexOfUserAccountLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_default_language");
          final int _cursorIndexOfUserAccountPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account_preferred_timezone");
          // The approved_by indexes follow the same ten-column pattern as the user_account ones;
          // the order of these lookups does not matter, since each is found by name.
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
          // The rejected_by indexes repeat the pattern; each variable name keeps the ProfileUrl
          // and Language spelling for the profile_image and default_language columns.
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
          // The completed_by indexes come next, again ten names with the same suffixes as the
          // other account blocks.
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
          // The cancelled_by indexes close the five actor blocks; each column of theirs maps to a
          // cancelledBy setter in the loop.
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
          // The four action timestamp columns are read later as plain strings.
          final int _cursorIndexOfApprovedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_on");
          final int _cursorIndexOfRejectedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected_on");
          final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_on");
          final int _cursorIndexOfCancelledOn = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_on");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // land_units_ref is read with getInt, unlike its text neighbours, because the entity
          // setter takes an int.
          final int _cursorIndexOfLandUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_ref");
          final int _cursorIndexOfLandUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_name");
          final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
          final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
          final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
          final int _cursorIndexOfRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_from_date");
          final int _cursorIndexOfRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_to_date");
          final int _cursorIndexOfRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_type");
          final int _cursorIndexOfRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_period");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          // completed_payment is fetched like any column here; its int-to-boolean conversion
          // happens inside the loop.
          final int _cursorIndexOfCompletedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_payment");
          // The link_user_account indexes mirror the user_account ones, shifted by the link_
          // prefix.
          final int _cursorIndexOfLinkUserAccountFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_first_name");
          final int _cursorIndexOfLinkUserAccountLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_last_name");
          final int _cursorIndexOfLinkUserAccountEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_email");
          final int _cursorIndexOfLinkUserAccountGender = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_gender");
          final int _cursorIndexOfLinkUserAccountPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_phone_number");
          final int _cursorIndexOfLinkUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_profile_image");
          final int _cursorIndexOfLinkUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_system_identifier");
          final int _cursorIndexOfLinkUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_account_status");
          final int _cursorIndexOfLinkUserAccountLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_default_language");
          final int _cursorIndexOfLinkUserAccountPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_preferred_timezone");
          // The three link size columns are read as doubles, matching the bindDouble calls on the
          // insert side.
          final int _cursorIndexOfLinkLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_size");
          final int _cursorIndexOfLinkAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "link_available_size");
          final int _cursorIndexOfLinkSizeForRented = CursorUtil.getColumnIndexOrThrow(_cursor, "link_size_for_rented");
          final int _cursorIndexOfLinkLandUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_units_of_measure_ref");
          final int _cursorIndexOfLinkLandUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_units_of_measure_name");
          final int _cursorIndexOfLinkRentalPricePerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_price_per_year");
          final int _cursorIndexOfLinkRentalPricePerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_price_per_month");
          final int _cursorIndexOfLinkRentalUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_units_of_measure_ref");
          final int _cursorIndexOfLinkRentalUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_units_of_measure_name");
          final int _cursorIndexOfLinkRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_currency_ref");
          final int _cursorIndexOfLinkRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_currency_name");
          // link_is_rented_land is the second boolean column; it is read as an int and compared
          // with zero in the loop.
          final int _cursorIndexOfLinkIsRentedLand = CursorUtil.getColumnIndexOrThrow(_cursor, "link_is_rented_land");
          final int _cursorIndexOfLinkLandOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_owner_name");
          final int _cursorIndexOfLinkOwnerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "link_owner_phone_number");
          final int _cursorIndexOfLinkImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image_url");
          final int _cursorIndexOfLinkLandType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_type");
          final int _cursorIndexOfLinkLandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_status");
          final int _cursorIndexOfLinkRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rent_from_date");
          final int _cursorIndexOfLinkRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rent_to_date");
          final int _cursorIndexOfLinkRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_type");
          final int _cursorIndexOfLinkRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_period");
          final int _cursorIndexOfLinkDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_district_id");
          final int _cursorIndexOfLinkDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_district_name");
          final int _cursorIndexOfLinkDirectionToLand = CursorUtil.getColumnIndexOrThrow(_cursor, "link_direction_to_land");
          final int _cursorIndexOfLinkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "link_location");
          // Coordinate indexes are looked up by name, so unlike the insert, the longitude and
          // latitude reads cannot be swapped by a change of order.
          final int _cursorIndexOfLinkLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "link_longitude");
          final int _cursorIndexOfLinkLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "link_latitude");
          final int _cursorIndexOfLinkAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "link_accuracy");
          final int _cursorIndexOfLinkAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "link_altitude");
          final int _cursorIndexOfLinkRentedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rented_size");
          final int _cursorIndexOfLinkSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slug");
          // The three total columns are read back as doubles exactly as stored, with no rounding.
          final int _cursorIndexOfTotalAmountRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_remaining");
          final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
          final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
          // The six flag columns come last; each becomes a boolean through the nonzero test in the
          // loop.
          final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
          final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
          final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
          final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
          final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
          final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<LandOrder> _result = new ArrayList<LandOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandOrder _item;
            _item = new LandOrder();
            // The five base fields are assigned directly while every other column goes through a
            // setter, so any logic inside those setters runs on each row read.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            // Each value goes into a local and then into its setter; a NULL text column arrives as
            // a null string.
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
            final int _tmpLandUnitsRef;
            // getInt reads the units reference back into the int setter; a value stored above the
            // int range would not fit.
            _tmpLandUnitsRef = _cursor.getInt(_cursorIndexOfLandUnitsRef);
            _item.setLandUnitsRef(_tmpLandUnitsRef);
            final String _tmpLandUnitsName;
            _tmpLandUnitsName = _cursor.getString(_cursorIndexOfLandUnitsName);
            _item.setLandUnitsName(_tmpLandUnitsName);
            final int _tmpRentalCurrencyRef;
            _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
            _item.setRentalCurrencyRef(_tmpRentalCurrencyRef);
            final String _tmpRentalCurrencyName;
            _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
            _item.setRentalCurrencyName(_tmpRentalCurrencyName);
            final double _tmpLandSize;
            // land_size comes back through getDouble, so a stored 2.5 reads as 2.5.
            _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
            _item.setLandSize(_tmpLandSize);
            final String _tmpRentFromDate;
            _tmpRentFromDate = _cursor.getString(_cursorIndexOfRentFromDate);
            _item.setRentFromDate(_tmpRentFromDate);
            final String _tmpRentToDate;
            _tmpRentToDate = _cursor.getString(_cursorIndexOfRentToDate);
            _item.setRentToDate(_tmpRentToDate);
            final String _tmpRentalType;
            _tmpRentalType = _cursor.getString(_cursorIndexOfRentalType);
            _item.setRentalType(_tmpRentalType);
            final double _tmpRentalPeriod;
            _tmpRentalPeriod = _cursor.getDouble(_cursorIndexOfRentalPeriod);
            _item.setRentalPeriod(_tmpRentalPeriod);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final boolean _tmpCompletedPayment;
            final int _tmp;
            // Booleans come back through a nonzero test: 0 reads as false, and both 1 and any
            // other integer such as 2 read as true.
            _tmp = _cursor.getInt(_cursorIndexOfCompletedPayment);
            _tmpCompletedPayment = _tmp != 0;
            _item.setCompletedPayment(_tmpCompletedPayment);
            final String _tmpLinkUserAccountFirstName;
            _tmpLinkUserAccountFirstName = _cursor.getString(_cursorIndexOfLinkUserAccountFirstName);
            _item.setLinkUserAccountFirstName(_tmpLinkUserAccountFirstName);
            final String _tmpLinkUserAccountLastName;
            _tmpLinkUserAccountLastName = _cursor.getString(_cursorIndexOfLinkUserAccountLastName);
            _item.setLinkUserAccountLastName(_tmpLinkUserAccountLastName);
            final String _tmpLinkUserAccountEmail;
            _tmpLinkUserAccountEmail = _cursor.getString(_cursorIndexOfLinkUserAccountEmail);
            _item.setLinkUserAccountEmail(_tmpLinkUserAccountEmail);
            final String _tmpLinkUserAccountGender;
            _tmpLinkUserAccountGender = _cursor.getString(_cursorIndexOfLinkUserAccountGender);
            _item.setLinkUserAccountGender(_tmpLinkUserAccountGender);
            final String _tmpLinkUserAccountPhoneNumber;
            _tmpLinkUserAccountPhoneNumber = _cursor.getString(_cursorIndexOfLinkUserAccountPhoneNumber);
            _item.setLinkUserAccountPhoneNumber(_tmpLinkUserAccountPhoneNumber);
            final String _tmpLinkUserAccountProfileUrl;
            _tmpLinkUserAccountProfileUrl = _cursor.getString(_cursorIndexOfLinkUserAccountProfileUrl);
            _item.setLinkUserAccountProfileUrl(_tmpLinkUserAccountProfileUrl);
            final String _tmpLinkUserAccountSystemIdentifier;
            _tmpLinkUserAccountSystemIdentifier = _cursor.getString(_cursorIndexOfLinkUserAccountSystemIdentifier);
            _item.setLinkUserAccountSystemIdentifier(_tmpLinkUserAccountSystemIdentifier);
            final String _tmpLinkUserAccountAccountStatus;
            _tmpLinkUserAccountAccountStatus = _cursor.getString(_cursorIndexOfLinkUserAccountAccountStatus);
            _item.setLinkUserAccountAccountStatus(_tmpLinkUserAccountAccountStatus);
            final String _tmpLinkUserAccountLanguage;
            _tmpLinkUserAccountLanguage = _cursor.getString(_cursorIndexOfLinkUserAccountLanguage);
            _item.setLinkUserAccountLanguage(_tmpLinkUserAccountLanguage);
            final String _tmpLinkUserAccountPreferredTimezone;
            _tmpLinkUserAccountPreferredTimezone = _cursor.getString(_cursorIndexOfLinkUserAccountPreferredTimezone);
            _item.setLinkUserAccountPreferredTimezone(_tmpLinkUserAccountPreferredTimezone);
            final double _tmpLinkLandSize;
            _tmpLinkLandSize = _cursor.getDouble(_cursorIndexOfLinkLandSize);
            _item.setLinkLandSize(_tmpLinkLandSize);
            final double _tmpLinkAvailableSize;
            _tmpLinkAvailableSize = _cursor.getDouble(_cursorIndexOfLinkAvailableSize);
            _item.setLinkAvailableSize(_tmpLinkAvailableSize);
            final double _tmpLinkSizeForRented;
            _tmpLinkSizeForRented = _cursor.getDouble(_cursorIndexOfLinkSizeForRented);
            _item.setLinkSizeForRented(_tmpLinkSizeForRented);
            final int _tmpLinkLandUnitsOfMeasureRef;
            _tmpLinkLandUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLinkLandUnitsOfMeasureRef);
            _item.setLinkLandUnitsOfMeasureRef(_tmpLinkLandUnitsOfMeasureRef);
            final String _tmpLinkLandUnitsOfMeasureName;
            _tmpLinkLandUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLinkLandUnitsOfMeasureName);
            _item.setLinkLandUnitsOfMeasureName(_tmpLinkLandUnitsOfMeasureName);
            final double _tmpLinkRentalPricePerYear;
            _tmpLinkRentalPricePerYear = _cursor.getDouble(_cursorIndexOfLinkRentalPricePerYear);
            _item.setLinkRentalPricePerYear(_tmpLinkRentalPricePerYear);
            final double _tmpLinkRentalPricePerMonth;
            _tmpLinkRentalPricePerMonth = _cursor.getDouble(_cursorIndexOfLinkRentalPricePerMonth);
            _item.setLinkRentalPricePerMonth(_tmpLinkRentalPricePerMonth);
            final int _tmpLinkRentalUnitsOfMeasureRef;
            _tmpLinkRentalUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLinkRentalUnitsOfMeasureRef);
            _item.setLinkRentalUnitsOfMeasureRef(_tmpLinkRentalUnitsOfMeasureRef);
            final String _tmpLinkRentalUnitsOfMeasureName;
            _tmpLinkRentalUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLinkRentalUnitsOfMeasureName);
            _item.setLinkRentalUnitsOfMeasureName(_tmpLinkRentalUnitsOfMeasureName);
            final int _tmpLinkRentalCurrencyRef;
            _tmpLinkRentalCurrencyRef = _cursor.getInt(_cursorIndexOfLinkRentalCurrencyRef);
            _item.setLinkRentalCurrencyRef(_tmpLinkRentalCurrencyRef);
            final String _tmpLinkRentalCurrencyName;
            _tmpLinkRentalCurrencyName = _cursor.getString(_cursorIndexOfLinkRentalCurrencyName);
            _item.setLinkRentalCurrencyName(_tmpLinkRentalCurrencyName);
            final boolean _tmpLinkIsRentedLand;
            final int _tmp_1;
            // link_is_rented_land uses the same nonzero test, so the 1/0 written by save
            // round-trips to the same boolean.
            _tmp_1 = _cursor.getInt(_cursorIndexOfLinkIsRentedLand);
            _tmpLinkIsRentedLand = _tmp_1 != 0;
            _item.setLinkIsRentedLand(_tmpLinkIsRentedLand);
            final String _tmpLinkLandOwnerName;
            _tmpLinkLandOwnerName = _cursor.getString(_cursorIndexOfLinkLandOwnerName);
            _item.setLinkLandOwnerName(_tmpLinkLandOwnerName);
            final String _tmpLinkOwnerPhoneNumber;
            _tmpLinkOwnerPhoneNumber = _cursor.getString(_cursorIndexOfLinkOwnerPhoneNumber);
            _item.setLinkOwnerPhoneNumber(_tmpLinkOwnerPhoneNumber);
            final String _tmpLinkImageUrl;
            _tmpLinkImageUrl = _cursor.getString(_cursorIndexOfLinkImageUrl);
            _item.setLinkImageUrl(_tmpLinkImageUrl);
            final String _tmpLinkLandType;
            _tmpLinkLandType = _cursor.getString(_cursorIndexOfLinkLandType);
            _item.setLinkLandType(_tmpLinkLandType);
            final String _tmpLinkLandStatus;
            _tmpLinkLandStatus = _cursor.getString(_cursorIndexOfLinkLandStatus);
            _item.setLinkLandStatus(_tmpLinkLandStatus);
            final String _tmpLinkRentFromDate;
            _tmpLinkRentFromDate = _cursor.getString(_cursorIndexOfLinkRentFromDate);
            _item.setLinkRentFromDate(_tmpLinkRentFromDate);
            final String _tmpLinkRentToDate;
            _tmpLinkRentToDate = _cursor.getString(_cursorIndexOfLinkRentToDate);
            _item.setLinkRentToDate(_tmpLinkRentToDate);
            final String _tmpLinkRentalType;
            _tmpLinkRentalType = _cursor.getString(_cursorIndexOfLinkRentalType);
            _item.setLinkRentalType(_tmpLinkRentalType);
            final double _tmpLinkRentalPeriod;
            _tmpLinkRentalPeriod = _cursor.getDouble(_cursorIndexOfLinkRentalPeriod);
            _item.setLinkRentalPeriod(_tmpLinkRentalPeriod);
            final String _tmpLinkDistrictId;
            _tmpLinkDistrictId = _cursor.getString(_cursorIndexOfLinkDistrictId);
            _item.setLinkDistrictId(_tmpLinkDistrictId);
            final String _tmpLinkDistrictName;
            _tmpLinkDistrictName = _cursor.getString(_cursorIndexOfLinkDistrictName);
            _item.setLinkDistrictName(_tmpLinkDistrictName);
            final String _tmpLinkDirectionToLand;
            _tmpLinkDirectionToLand = _cursor.getString(_cursorIndexOfLinkDirectionToLand);
            _item.setLinkDirectionToLand(_tmpLinkDirectionToLand);
            final String _tmpLinkLocation;
            _tmpLinkLocation = _cursor.getString(_cursorIndexOfLinkLocation);
            _item.setLinkLocation(_tmpLinkLocation);
            final double _tmpLinkLongitude;
            // Longitude and latitude are read by column name, so they land in the right setters
            // regardless of where the columns sit in the row.
            _tmpLinkLongitude = _cursor.getDouble(_cursorIndexOfLinkLongitude);
            _item.setLinkLongitude(_tmpLinkLongitude);
            final double _tmpLinkLatitude;
            _tmpLinkLatitude = _cursor.getDouble(_cursorIndexOfLinkLatitude);
            _item.setLinkLatitude(_tmpLinkLatitude);
            final double _tmpLinkAccuracy;
            _tmpLinkAccuracy = _cursor.getDouble(_cursorIndexOfLinkAccuracy);
            _item.setLinkAccuracy(_tmpLinkAccuracy);
            final double _tmpLinkAltitude;
            _tmpLinkAltitude = _cursor.getDouble(_cursorIndexOfLinkAltitude);
            _item.setLinkAltitude(_tmpLinkAltitude);
            final double _tmpLinkRentedSize;
            _tmpLinkRentedSize = _cursor.getDouble(_cursorIndexOfLinkRentedSize);
            _item.setLinkRentedSize(_tmpLinkRentedSize);
            final String _tmpLinkSlug;
            _tmpLinkSlug = _cursor.getString(_cursorIndexOfLinkSlug);
            _item.setLinkSlug(_tmpLinkSlug);
            final double _tmpTotalAmountRemaining;
            // The remaining, paid and order totals are set independently, in the same way that
            // save writes them.
            _tmpTotalAmountRemaining = _cursor.getDouble(_cursorIndexOfTotalAmountRemaining);
            _item.setTotalAmountRemaining(_tmpTotalAmountRemaining);
            final double _tmpTotalAmountPaid;
            _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
            _item.setTotalAmountPaid(_tmpTotalAmountPaid);
            final double _tmpTotalOrderAmount;
            _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
            _item.setTotalOrderAmount(_tmpTotalOrderAmount);
            final boolean _tmpCancelOrder;
            final int _tmp_2;
            // The six flags are decoded one by one with the same nonzero rule; a row saved with
            // cancel set and the rest cleared reads back as cancel true and the other five false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfCancelOrder);
            _tmpCancelOrder = _tmp_2 != 0;
            _item.setCancelOrder(_tmpCancelOrder);
            final boolean _tmpRejectOrder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRejectOrder);
            _tmpRejectOrder = _tmp_3 != 0;
            _item.setRejectOrder(_tmpRejectOrder);
            final boolean _tmpAcceptOrder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptOrder);
            _tmpAcceptOrder = _tmp_4 != 0;
            _item.setAcceptOrder(_tmpAcceptOrder);
            final boolean _tmpCompleteOrder;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCompleteOrder);
            _tmpCompleteOrder = _tmp_5 != 0;
            _item.setCompleteOrder(_tmpCompleteOrder);
            final boolean _tmpEditOrder;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEditOrder);
            _tmpEditOrder = _tmp_6 != 0;
            _item.setEditOrder(_tmpEditOrder);
            final boolean _tmpSaveVisible;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSaveVisible);
            _tmpSaveVisible = _tmp_7 != 0;
            _item.setSaveVisible(_tmpSaveVisible);
            // Each fully populated order is appended in cursor order, which is the id-descending
            // order of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable itself is finalized, because every
        // refresh of the LiveData reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public int getRecordCount() {
    // count(*) over the whole table counts every row, whatever its record_status or order_status.
    final String _sql = "Select count(*) from land_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // SELECT count(*) always yields one row, so the value normally comes from getInt(0), and an
      // empty table gives 0 in that row; the else branch covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether or not reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LandOrder getLandOrderById(final String id) {
    // Compared with slug, not id: every caller passes the order slug, as with the other order
    // DAOs. Null when no order has that slug.
    final String _sql = "Select * from land_orders where slug =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and slug = NULL is never true in SQL, so a null
    // argument always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same 123 name-based index lookups as getAll, done once for the single row the query
      // can return.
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
      final int _cursorIndexOfLandUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_ref");
      final int _cursorIndexOfLandUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
      final int _cursorIndexOfRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_from_date");
      final int _cursorIndexOfRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_to_date");
      final int _cursorIndexOfRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_type");
      final int _cursorIndexOfRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_period");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfCompletedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_payment");
      final int _cursorIndexOfLinkUserAccountFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_first_name");
      final int _cursorIndexOfLinkUserAccountLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_last_name");
      final int _cursorIndexOfLinkUserAccountEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_email");
      final int _cursorIndexOfLinkUserAccountGender = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_gender");
      final int _cursorIndexOfLinkUserAccountPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_phone_number");
      final int _cursorIndexOfLinkUserAccountProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_profile_image");
      final int _cursorIndexOfLinkUserAccountSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_system_identifier");
      final int _cursorIndexOfLinkUserAccountAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_account_status");
      final int _cursorIndexOfLinkUserAccountLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_default_language");
      final int _cursorIndexOfLinkUserAccountPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "link_user_account_preferred_timezone");
      final int _cursorIndexOfLinkLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_size");
      final int _cursorIndexOfLinkAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "link_available_size");
      final int _cursorIndexOfLinkSizeForRented = CursorUtil.getColumnIndexOrThrow(_cursor, "link_size_for_rented");
      final int _cursorIndexOfLinkLandUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_units_of_measure_ref");
      final int _cursorIndexOfLinkLandUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_units_of_measure_name");
      final int _cursorIndexOfLinkRentalPricePerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_price_per_year");
      final int _cursorIndexOfLinkRentalPricePerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_price_per_month");
      final int _cursorIndexOfLinkRentalUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_units_of_measure_ref");
      final int _cursorIndexOfLinkRentalUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_units_of_measure_name");
      final int _cursorIndexOfLinkRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_currency_ref");
      final int _cursorIndexOfLinkRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_currency_name");
      final int _cursorIndexOfLinkIsRentedLand = CursorUtil.getColumnIndexOrThrow(_cursor, "link_is_rented_land");
      final int _cursorIndexOfLinkLandOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_owner_name");
      final int _cursorIndexOfLinkOwnerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "link_owner_phone_number");
      final int _cursorIndexOfLinkImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image_url");
      final int _cursorIndexOfLinkLandType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_type");
      final int _cursorIndexOfLinkLandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_land_status");
      final int _cursorIndexOfLinkRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rent_from_date");
      final int _cursorIndexOfLinkRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rent_to_date");
      final int _cursorIndexOfLinkRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_type");
      final int _cursorIndexOfLinkRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rental_period");
      final int _cursorIndexOfLinkDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_district_id");
      final int _cursorIndexOfLinkDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_district_name");
      final int _cursorIndexOfLinkDirectionToLand = CursorUtil.getColumnIndexOrThrow(_cursor, "link_direction_to_land");
      final int _cursorIndexOfLinkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "link_location");
      final int _cursorIndexOfLinkLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "link_longitude");
      final int _cursorIndexOfLinkLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "link_latitude");
      final int _cursorIndexOfLinkAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "link_accuracy");
      final int _cursorIndexOfLinkAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "link_altitude");
      final int _cursorIndexOfLinkRentedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "link_rented_size");
      final int _cursorIndexOfLinkSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "link_slug");
      final int _cursorIndexOfTotalAmountRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_remaining");
      final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount_paid");
      final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_amount");
      final int _cursorIndexOfCancelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_order");
      final int _cursorIndexOfRejectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_order");
      final int _cursorIndexOfAcceptOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_order");
      final int _cursorIndexOfCompleteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_order");
      final int _cursorIndexOfEditOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_order");
      final int _cursorIndexOfSaveVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "save_visible");
      final LandOrder _result;
      // moveToFirst is false when no slug matches, which gives null. With duplicate slugs, LIMIT 1
      // without ORDER BY leaves it to SQLite which row is returned.
      if(_cursor.moveToFirst()) {
        _result = new LandOrder();
        // The single row is mapped field by field, the same way getAll maps each item, so the two
        // readers have to change together when a column is added.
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
        final String _tmpOrderStatus;
        _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _result.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _result.setOrderNumber(_tmpOrderNumber);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpLandUnitsRef;
        _tmpLandUnitsRef = _cursor.getInt(_cursorIndexOfLandUnitsRef);
        _result.setLandUnitsRef(_tmpLandUnitsRef);
        final String _tmpLandUnitsName;
        _tmpLandUnitsName = _cursor.getString(_cursorIndexOfLandUnitsName);
        _result.setLandUnitsName(_tmpLandUnitsName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _result.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _result.setRentalCurrencyName(_tmpRentalCurrencyName);
        final double _tmpLandSize;
        _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
        _result.setLandSize(_tmpLandSize);
        final String _tmpRentFromDate;
        _tmpRentFromDate = _cursor.getString(_cursorIndexOfRentFromDate);
        _result.setRentFromDate(_tmpRentFromDate);
        final String _tmpRentToDate;
        _tmpRentToDate = _cursor.getString(_cursorIndexOfRentToDate);
        _result.setRentToDate(_tmpRentToDate);
        final String _tmpRentalType;
        _tmpRentalType = _cursor.getString(_cursorIndexOfRentalType);
        _result.setRentalType(_tmpRentalType);
        final double _tmpRentalPeriod;
        _tmpRentalPeriod = _cursor.getDouble(_cursorIndexOfRentalPeriod);
        _result.setRentalPeriod(_tmpRentalPeriod);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final boolean _tmpCompletedPayment;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompletedPayment);
        // completed_payment uses the nonzero test here as well, so this method and getAll decode
        // booleans identically.
        _tmpCompletedPayment = _tmp != 0;
        _result.setCompletedPayment(_tmpCompletedPayment);
        final String _tmpLinkUserAccountFirstName;
        _tmpLinkUserAccountFirstName = _cursor.getString(_cursorIndexOfLinkUserAccountFirstName);
        _result.setLinkUserAccountFirstName(_tmpLinkUserAccountFirstName);
        final String _tmpLinkUserAccountLastName;
        _tmpLinkUserAccountLastName = _cursor.getString(_cursorIndexOfLinkUserAccountLastName);
        _result.setLinkUserAccountLastName(_tmpLinkUserAccountLastName);
        final String _tmpLinkUserAccountEmail;
        _tmpLinkUserAccountEmail = _cursor.getString(_cursorIndexOfLinkUserAccountEmail);
        _result.setLinkUserAccountEmail(_tmpLinkUserAccountEmail);
        final String _tmpLinkUserAccountGender;
        _tmpLinkUserAccountGender = _cursor.getString(_cursorIndexOfLinkUserAccountGender);
        _result.setLinkUserAccountGender(_tmpLinkUserAccountGender);
        final String _tmpLinkUserAccountPhoneNumber;
        _tmpLinkUserAccountPhoneNumber = _cursor.getString(_cursorIndexOfLinkUserAccountPhoneNumber);
        _result.setLinkUserAccountPhoneNumber(_tmpLinkUserAccountPhoneNumber);
        final String _tmpLinkUserAccountProfileUrl;
        _tmpLinkUserAccountProfileUrl = _cursor.getString(_cursorIndexOfLinkUserAccountProfileUrl);
        _result.setLinkUserAccountProfileUrl(_tmpLinkUserAccountProfileUrl);
        final String _tmpLinkUserAccountSystemIdentifier;
        _tmpLinkUserAccountSystemIdentifier = _cursor.getString(_cursorIndexOfLinkUserAccountSystemIdentifier);
        _result.setLinkUserAccountSystemIdentifier(_tmpLinkUserAccountSystemIdentifier);
        final String _tmpLinkUserAccountAccountStatus;
        _tmpLinkUserAccountAccountStatus = _cursor.getString(_cursorIndexOfLinkUserAccountAccountStatus);
        _result.setLinkUserAccountAccountStatus(_tmpLinkUserAccountAccountStatus);
        final String _tmpLinkUserAccountLanguage;
        _tmpLinkUserAccountLanguage = _cursor.getString(_cursorIndexOfLinkUserAccountLanguage);
        _result.setLinkUserAccountLanguage(_tmpLinkUserAccountLanguage);
        final String _tmpLinkUserAccountPreferredTimezone;
        _tmpLinkUserAccountPreferredTimezone = _cursor.getString(_cursorIndexOfLinkUserAccountPreferredTimezone);
        _result.setLinkUserAccountPreferredTimezone(_tmpLinkUserAccountPreferredTimezone);
        final double _tmpLinkLandSize;
        _tmpLinkLandSize = _cursor.getDouble(_cursorIndexOfLinkLandSize);
        _result.setLinkLandSize(_tmpLinkLandSize);
        final double _tmpLinkAvailableSize;
        _tmpLinkAvailableSize = _cursor.getDouble(_cursorIndexOfLinkAvailableSize);
        _result.setLinkAvailableSize(_tmpLinkAvailableSize);
        final double _tmpLinkSizeForRented;
        _tmpLinkSizeForRented = _cursor.getDouble(_cursorIndexOfLinkSizeForRented);
        _result.setLinkSizeForRented(_tmpLinkSizeForRented);
        final int _tmpLinkLandUnitsOfMeasureRef;
        _tmpLinkLandUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLinkLandUnitsOfMeasureRef);
        _result.setLinkLandUnitsOfMeasureRef(_tmpLinkLandUnitsOfMeasureRef);
        final String _tmpLinkLandUnitsOfMeasureName;
        _tmpLinkLandUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLinkLandUnitsOfMeasureName);
        _result.setLinkLandUnitsOfMeasureName(_tmpLinkLandUnitsOfMeasureName);
        final double _tmpLinkRentalPricePerYear;
        _tmpLinkRentalPricePerYear = _cursor.getDouble(_cursorIndexOfLinkRentalPricePerYear);
        _result.setLinkRentalPricePerYear(_tmpLinkRentalPricePerYear);
        final double _tmpLinkRentalPricePerMonth;
        _tmpLinkRentalPricePerMonth = _cursor.getDouble(_cursorIndexOfLinkRentalPricePerMonth);
        _result.setLinkRentalPricePerMonth(_tmpLinkRentalPricePerMonth);
        final int _tmpLinkRentalUnitsOfMeasureRef;
        _tmpLinkRentalUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLinkRentalUnitsOfMeasureRef);
        _result.setLinkRentalUnitsOfMeasureRef(_tmpLinkRentalUnitsOfMeasureRef);
        final String _tmpLinkRentalUnitsOfMeasureName;
        _tmpLinkRentalUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLinkRentalUnitsOfMeasureName);
        _result.setLinkRentalUnitsOfMeasureName(_tmpLinkRentalUnitsOfMeasureName);
        final int _tmpLinkRentalCurrencyRef;
        _tmpLinkRentalCurrencyRef = _cursor.getInt(_cursorIndexOfLinkRentalCurrencyRef);
        _result.setLinkRentalCurrencyRef(_tmpLinkRentalCurrencyRef);
        final String _tmpLinkRentalCurrencyName;
        _tmpLinkRentalCurrencyName = _cursor.getString(_cursorIndexOfLinkRentalCurrencyName);
        _result.setLinkRentalCurrencyName(_tmpLinkRentalCurrencyName);
        final boolean _tmpLinkIsRentedLand;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLinkIsRentedLand);
        _tmpLinkIsRentedLand = _tmp_1 != 0;
        // link_is_rented_land is decoded with the same rule, so a stored 1 reads back as true.
        _result.setLinkIsRentedLand(_tmpLinkIsRentedLand);
        final String _tmpLinkLandOwnerName;
        _tmpLinkLandOwnerName = _cursor.getString(_cursorIndexOfLinkLandOwnerName);
        _result.setLinkLandOwnerName(_tmpLinkLandOwnerName);
        final String _tmpLinkOwnerPhoneNumber;
        _tmpLinkOwnerPhoneNumber = _cursor.getString(_cursorIndexOfLinkOwnerPhoneNumber);
        _result.setLinkOwnerPhoneNumber(_tmpLinkOwnerPhoneNumber);
        final String _tmpLinkImageUrl;
        _tmpLinkImageUrl = _cursor.getString(_cursorIndexOfLinkImageUrl);
        _result.setLinkImageUrl(_tmpLinkImageUrl);
        final String _tmpLinkLandType;
        _tmpLinkLandType = _cursor.getString(_cursorIndexOfLinkLandType);
        _result.setLinkLandType(_tmpLinkLandType);
        final String _tmpLinkLandStatus;
        _tmpLinkLandStatus = _cursor.getString(_cursorIndexOfLinkLandStatus);
        _result.setLinkLandStatus(_tmpLinkLandStatus);
        final String _tmpLinkRentFromDate;
        _tmpLinkRentFromDate = _cursor.getString(_cursorIndexOfLinkRentFromDate);
        _result.setLinkRentFromDate(_tmpLinkRentFromDate);
        final String _tmpLinkRentToDate;
        _tmpLinkRentToDate = _cursor.getString(_cursorIndexOfLinkRentToDate);
        _result.setLinkRentToDate(_tmpLinkRentToDate);
        final String _tmpLinkRentalType;
        _tmpLinkRentalType = _cursor.getString(_cursorIndexOfLinkRentalType);
        _result.setLinkRentalType(_tmpLinkRentalType);
        final double _tmpLinkRentalPeriod;
        _tmpLinkRentalPeriod = _cursor.getDouble(_cursorIndexOfLinkRentalPeriod);
        _result.setLinkRentalPeriod(_tmpLinkRentalPeriod);
        final String _tmpLinkDistrictId;
        _tmpLinkDistrictId = _cursor.getString(_cursorIndexOfLinkDistrictId);
        _result.setLinkDistrictId(_tmpLinkDistrictId);
        final String _tmpLinkDistrictName;
        _tmpLinkDistrictName = _cursor.getString(_cursorIndexOfLinkDistrictName);
        _result.setLinkDistrictName(_tmpLinkDistrictName);
        final String _tmpLinkDirectionToLand;
        _tmpLinkDirectionToLand = _cursor.getString(_cursorIndexOfLinkDirectionToLand);
        _result.setLinkDirectionToLand(_tmpLinkDirectionToLand);
        final String _tmpLinkLocation;
        _tmpLinkLocation = _cursor.getString(_cursorIndexOfLinkLocation);
        _result.setLinkLocation(_tmpLinkLocation);
        final double _tmpLinkLongitude;
        // Coordinates are read by name here too, so they cannot be transposed on this read path.
        _tmpLinkLongitude = _cursor.getDouble(_cursorIndexOfLinkLongitude);
        _result.setLinkLongitude(_tmpLinkLongitude);
        final double _tmpLinkLatitude;
        _tmpLinkLatitude = _cursor.getDouble(_cursorIndexOfLinkLatitude);
        _result.setLinkLatitude(_tmpLinkLatitude);
        final double _tmpLinkAccuracy;
        _tmpLinkAccuracy = _cursor.getDouble(_cursorIndexOfLinkAccuracy);
        _result.setLinkAccuracy(_tmpLinkAccuracy);
        final double _tmpLinkAltitude;
        _tmpLinkAltitude = _cursor.getDouble(_cursorIndexOfLinkAltitude);
        _result.setLinkAltitude(_tmpLinkAltitude);
        final double _tmpLinkRentedSize;
        _tmpLinkRentedSize = _cursor.getDouble(_cursorIndexOfLinkRentedSize);
        _result.setLinkRentedSize(_tmpLinkRentedSize);
        final String _tmpLinkSlug;
        _tmpLinkSlug = _cursor.getString(_cursorIndexOfLinkSlug);
        _result.setLinkSlug(_tmpLinkSlug);
        final double _tmpTotalAmountRemaining;
        _tmpTotalAmountRemaining = _cursor.getDouble(_cursorIndexOfTotalAmountRemaining);
        _result.setTotalAmountRemaining(_tmpTotalAmountRemaining);
        final double _tmpTotalAmountPaid;
        _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
        _result.setTotalAmountPaid(_tmpTotalAmountPaid);
        final double _tmpTotalOrderAmount;
        _tmpTotalOrderAmount = _cursor.getDouble(_cursorIndexOfTotalOrderAmount);
        _result.setTotalOrderAmount(_tmpTotalOrderAmount);
        final boolean _tmpCancelOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancelOrder);
        _tmpCancelOrder = _tmp_2 != 0;
        // The six action flags are decoded the same way as in getAll; each is true only when its
        // stored integer is nonzero.
        _result.setCancelOrder(_tmpCancelOrder);
        final boolean _tmpRejectOrder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRejectOrder);
        _tmpRejectOrder = _tmp_3 != 0;
        _result.setRejectOrder(_tmpRejectOrder);
        final boolean _tmpAcceptOrder;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptOrder);
        _tmpAcceptOrder = _tmp_4 != 0;
        _result.setAcceptOrder(_tmpAcceptOrder);
        final boolean _tmpCompleteOrder;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCompleteOrder);
        _tmpCompleteOrder = _tmp_5 != 0;
        _result.setCompleteOrder(_tmpCompleteOrder);
        final boolean _tmpEditOrder;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEditOrder);
        _tmpEditOrder = _tmp_6 != 0;
        _result.setEditOrder(_tmpEditOrder);
        final boolean _tmpSaveVisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSaveVisible);
        _tmpSaveVisible = _tmp_7 != 0;
        _result.setSaveVisible(_tmpSaveVisible);
      } else {
        // null is returned only when no row matched.
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released after each call, unlike getAll's, because this method runs its
      // query only once.
      _cursor.close();
      _statement.release();
    }
  }
}

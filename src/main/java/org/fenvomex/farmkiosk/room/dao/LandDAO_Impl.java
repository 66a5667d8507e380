/*
 * Persists Land objects in the SQLite table fm_land through a Room database and reads them back,
 * implementing the LandDAO operations. Writes go through two helpers built once in the
 * constructor. One is an insertion adapter that binds fifty Land properties, in column order, to
 * an INSERT OR REPLACE statement. The other is a shared statement that empties the table; both
 * writes run inside a transaction on the held database. Every read builds its query on the spot,
 * looks up all column indexes by name, and copies each cursor row into a new Land by reversing the
 * insert's property-to-column mapping. getAll returns a LiveData that reruns its query whenever
 * fm_land changes, while the other readers query once on the calling thread and release their
 * cursor and statement before returning.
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

import org.fenvomex.farmkiosk.room.models.Land;

/**
 * LandDAO_Impl keeps one database reference and two statement helpers that every write shares,
 * while each read acquires and releases its own query statement. The insertion adapter field is
 * declared without its type argument, and inserting a Land through that raw type is the kind of
 * use the unchecked warning covers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LandDAO_Impl implements LandDAO {
  // Database that every statement and query runs against. It supplies the transactions used by
  // save and deleteAll, the invalidation tracker behind getAll, and the connection on which the
  // helper statements are compiled.
  private final RoomDatabase __db;

  // Adapter that owns the insert SQL and the binding of one Land to its fifty placeholders. In
  // this class save is its only caller, and it is reused for every save rather than rebuilt.
  private final EntityInsertionAdapter __insertionAdapterOfLand;

  // Reusable compiled delete. deleteAll must acquire it before executing and release it afterwards
  // so that the next call can reuse the same compiled statement instead of preparing a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both helpers against the given database and keeps the reference for the query methods.
  // The SQL text of each helper comes from its createQuery override, which the helper asks for
  // when it needs a statement, so nothing is executed while constructing.
  public LandDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the column list in createQuery with the positional indexes in bind. Any
    // column that is added, removed or reordered must change in both places in exactly the same
    // way; otherwise values are silently written into the wrong columns, or the placeholder count
    // no longer matches.
    this.__insertionAdapterOfLand = new EntityInsertionAdapter<Land>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that collides on the primary key or a unique
        // constraint and writes this one in its place, so save also acts as an update. nullif(?,
        // 0) turns a pk of 0 into NULL so that SQLite chooses the key for an object that has never
        // been stored; any other pk is written as given. The fifty named columns line up with the
        // fifty placeholders from first to last.
        return "INSERT OR REPLACE INTO `fm_land`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`land_size`,`available_size`,`size_for_rented`,`land_units_of_measure_ref`,`land_units_of_measure_name`,`rental_price_per_year`,`rental_price_per_month`,`rental_units_of_measure_ref`,`rental_units_of_measure_name`,`rental_currency_ref`,`rental_currency_name`,`is_rented_land`,`land_owner_name`,`owner_phone_number`,`image_url`,`land_type`,`land_status`,`rent_from_date`,`rent_to_date`,`rental_type`,`rental_period`,`district_id`,`district_name`,`direction_to_land`,`location`,`longitude`,`latitude`,`accuracy`,`altitude`,`rented_size`,`display_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Land value) {
        // pk passes through the nullif in the insert. For example, a new Land with pk 0 is stored
        // under a key the database picks, while pk 7 overwrites the row keyed 7 if one exists.
        stmt.bindLong(1, value.pk);
        // id, date_created, slug and record_status are read from public fields, and every later
        // position uses a getter. The readers mirror this by assigning the same four fields, plus
        // pk, directly.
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
        // Positions 6 to 19 carry account-style text: the name, contact, locale and status strings
        // that the Land exposes through getters. Each one is stored as NULL when its getter
        // returns null.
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
        // The profile_image column is filled from getProfileUrl, and the readers restore it with
        // setProfileUrl. A rename on either the column side or the property side must keep this
        // pair matched by hand.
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
        // default_language is fed from getLanguage and read back through setLanguage. This is
        // another pair where the column and property names differ.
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
        // Sizes are bound as REAL values. A size of 0 is stored as 0, not as NULL, because only
        // the pk passes through nullif.
        stmt.bindDouble(20, value.getLandSize());
        stmt.bindDouble(21, value.getAvailableSize());
        stmt.bindDouble(22, value.getSizeForRented());
        // Unit, currency and district references are ints widened to long for binding, and each is
        // followed by a separately bound name string. For example, position 23 is
        // land_units_of_measure_ref and 24 is land_units_of_measure_name. Nothing here checks that
        // a reference and its name agree.
        stmt.bindLong(23, value.getLandUnitsOfMeasureRef());
        if (value.getLandUnitsOfMeasureName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLandUnitsOfMeasureName());
        }
        // The yearly and monthly prices at positions 25 and 26 are stored exactly as the object
        // holds them. Neither is computed from the other here, so a Land with only one set stores
        // 0 for the other.
        stmt.bindDouble(25, value.getRentalPricePerYear());
        stmt.bindDouble(26, value.getRentalPricePerMonth());
        stmt.bindLong(27, value.getRentalUnitsOfMeasureRef());
        if (value.getRentalUnitsOfMeasureName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRentalUnitsOfMeasureName());
        }
        // rental_currency_ref is at position 29 and is followed by rental_currency_name at 30.
        // Both are written as they stand, with no lookup.
        stmt.bindLong(29, value.getRentalCurrencyRef());
        if (value.getRentalCurrencyName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRentalCurrencyName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers treat any
        // nonzero value as true.
        stmt.bindLong(31, value.isRentedLand() ? 1L : 0L);
        if (value.getLandOwnerName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLandOwnerName());
        }
        if (value.getOwnerPhoneNumber() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getOwnerPhoneNumber());
        }
        // image_url at position 34 is a separate column from profile_image at 15. Each has its own
        // getter and setter.
        if (value.getImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getImageUrl());
        }
        if (value.getLandType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLandType());
        }
        if (value.getLandStatus() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLandStatus());
        }
        // The rent dates at positions 37 and 38 are bound as whatever strings the Land holds. No
        // format is checked or converted here, and the readers return them unchanged.
        if (value.getRentFromDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRentFromDate());
        }
        if (value.getRentToDate() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRentToDate());
        }
        if (value.getRentalType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRentalType());
        }
        // rental_period is a double, so a fractional period such as 1.5 survives the round trip
        // unchanged.
        stmt.bindDouble(40, value.getRentalPeriod());
        // district_id is at position 41 and is followed by district_name at 42. The id is bound
        // even when it is 0.
        stmt.bindLong(41, value.getDistrictId());
        if (value.getDistrictName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDistrictName());
        }
        if (value.getDirectionToLand() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDirectionToLand());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLocation());
        }
        // Longitude is bound at position 45, before latitude at 46, which follows the column list
        // rather than the common latitude-first order. Swapping these two lines would store each
        // coordinate in the other's column without any error.
        stmt.bindDouble(45, value.getLongitude());
        stmt.bindDouble(46, value.getLatitude());
        stmt.bindDouble(47, value.getAccuracy());
        stmt.bindDouble(48, value.getAltitude());
        // rented_size at position 49 is stored separately from available_size at 21 and
        // size_for_rented at 22. Nothing in this class keeps the three consistent with land_size.
        stmt.bindDouble(49, value.getRentedSize());
        // display_value is the last column and the value that getLandByDisplayValue looks up.
        if (value.getDisplayValue() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getDisplayValue());
        }
      }
    };
    // Shared delete statement on the same database. The compiled form is reused across deleteAll
    // calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of fm_land is removed.
        final String _query = "Delete from fm_land";
        return _query;
      }
    };
  }

  // Writes one Land inside its own transaction. setTransactionSuccessful must run before
  // endTransaction for the insert to commit. If insert throws, that call is skipped,
  // endTransaction in the finally block rolls the write back, and the exception reaches the
  // caller.
  @Override
  public void save(final Land object) {
    __db.beginTransaction();
    try {
      // Runs the adapter's INSERT OR REPLACE with the bound values. Any key the database assigns
      // is neither returned nor written into object.pk, so after saving a new object its pk is
      // still 0.
      __insertionAdapterOfLand.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction, then deletes inside it. The
  // table is therefore emptied as a whole or, on failure, left as it was.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded. On an
      // empty table it simply removes nothing and completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both steps are in finally, so a failed delete still rolls back and the statement is still
      // returned for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns an observable list of all rows, largest available_size first. No query runs here. The
  // query runs in call() whenever the LiveData is active and the invalidation tracker reports a
  // change to fm_land, so observers receive a fresh list after a save or a deleteAll.
  @Override
  public LiveData<List<Land>> getAll() {
    // Rows with equal available_size have no defined order between them, so their relative order
    // may differ between refreshes.
    final String _sql = "Select * from fm_land order by available_size desc";
    // The query has no bound arguments. The statement is acquired once and reused by every run of
    // call(), which is why it is released only in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which changes invalidate this LiveData. A query that
    // also read another table would need that table's name here, or changes to it would not
    // trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fm_land"}, new Callable<List<Land>>() {
      @Override
      public List<Land> call() throws Exception {
        // Each refresh opens a new cursor on the shared statement. Room runs this Callable on its
        // query executor, not on the thread that called getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, not per row. getColumnIndexOrThrow
          // throws if a name is missing, so a table lacking any of these fifty columns fails the
          // whole read instead of returning partly filled objects.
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
          // The profile_image column feeds the ProfileUrl property, matching the pairing used by
          // the insert.
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
          final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
          final int _cursorIndexOfAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "available_size");
          final int _cursorIndexOfSizeForRented = CursorUtil.getColumnIndexOrThrow(_cursor, "size_for_rented");
          final int _cursorIndexOfLandUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_ref");
          final int _cursorIndexOfLandUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_name");
          final int _cursorIndexOfRentalPricePerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_year");
          final int _cursorIndexOfRentalPricePerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_month");
          final int _cursorIndexOfRentalUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_ref");
          final int _cursorIndexOfRentalUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_name");
          final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
          final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
          // The flag column is looked up here and turned into a boolean inside the loop.
          final int _cursorIndexOfRentedLand = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rented_land");
          final int _cursorIndexOfLandOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_owner_name");
          final int _cursorIndexOfOwnerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone_number");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLandType = CursorUtil.getColumnIndexOrThrow(_cursor, "land_type");
          final int _cursorIndexOfLandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "land_status");
          final int _cursorIndexOfRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_from_date");
          final int _cursorIndexOfRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_to_date");
          final int _cursorIndexOfRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_type");
          final int _cursorIndexOfRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_period");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
          final int _cursorIndexOfDirectionToLand = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_land");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfRentedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rented_size");
          final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<Land> _result = new ArrayList<Land>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // the query's order, and stops after the last.
          while(_cursor.moveToNext()) {
            final Land _item;
            _item = new Land();
            // pk and the four fields after it are assigned directly, and every later column goes
            // through a setter. This mirrors bind, which reads those same five as fields.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            // A NULL string column comes back as null, which is how an absent value written with
            // bindNull round-trips.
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
            // Numeric properties are primitives, so they cannot hold NULL. Android's cursor
            // returns 0 for a NULL numeric column, so such a value arrives as 0.
            final double _tmpLandSize;
            _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
            _item.setLandSize(_tmpLandSize);
            final double _tmpAvailableSize;
            _tmpAvailableSize = _cursor.getDouble(_cursorIndexOfAvailableSize);
            _item.setAvailableSize(_tmpAvailableSize);
            final double _tmpSizeForRented;
            _tmpSizeForRented = _cursor.getDouble(_cursorIndexOfSizeForRented);
            _item.setSizeForRented(_tmpSizeForRented);
            // Reference columns are read as int, matching the widening to long done in bind.
            final int _tmpLandUnitsOfMeasureRef;
            _tmpLandUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLandUnitsOfMeasureRef);
            _item.setLandUnitsOfMeasureRef(_tmpLandUnitsOfMeasureRef);
            final String _tmpLandUnitsOfMeasureName;
            _tmpLandUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLandUnitsOfMeasureName);
            _item.setLandUnitsOfMeasureName(_tmpLandUnitsOfMeasureName);
            final double _tmpRentalPricePerYear;
            _tmpRentalPricePerYear = _cursor.getDouble(_cursorIndexOfRentalPricePerYear);
            _item.setRentalPricePerYear(_tmpRentalPricePerYear);
            final double _tmpRentalPricePerMonth;
            _tmpRentalPricePerMonth = _cursor.getDouble(_cursorIndexOfRentalPricePerMonth);
            _item.setRentalPricePerMonth(_tmpRentalPricePerMonth);
            final int _tmpRentalUnitsOfMeasureRef;
            _tmpRentalUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfRentalUnitsOfMeasureRef);
            _item.setRentalUnitsOfMeasureRef(_tmpRentalUnitsOfMeasureRef);
            final String _tmpRentalUnitsOfMeasureName;
            _tmpRentalUnitsOfMeasureName = _cursor.getString(_cursorIndexOfRentalUnitsOfMeasureName);
            _item.setRentalUnitsOfMeasureName(_tmpRentalUnitsOfMeasureName);
            final int _tmpRentalCurrencyRef;
            _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
            _item.setRentalCurrencyRef(_tmpRentalCurrencyRef);
            final String _tmpRentalCurrencyName;
            _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
            _item.setRentalCurrencyName(_tmpRentalCurrencyName);
            // Any nonzero stored value, such as 1, becomes true, and 0 becomes false.
            final boolean _tmpRentedLand;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRentedLand);
            _tmpRentedLand = _tmp != 0;
            _item.setRentedLand(_tmpRentedLand);
            final String _tmpLandOwnerName;
            _tmpLandOwnerName = _cursor.getString(_cursorIndexOfLandOwnerName);
            _item.setLandOwnerName(_tmpLandOwnerName);
            final String _tmpOwnerPhoneNumber;
            _tmpOwnerPhoneNumber = _cursor.getString(_cursorIndexOfOwnerPhoneNumber);
            _item.setOwnerPhoneNumber(_tmpOwnerPhoneNumber);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpLandType;
            _tmpLandType = _cursor.getString(_cursorIndexOfLandType);
            _item.setLandType(_tmpLandType);
            final String _tmpLandStatus;
            _tmpLandStatus = _cursor.getString(_cursorIndexOfLandStatus);
            _item.setLandStatus(_tmpLandStatus);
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
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrictId(_tmpDistrictId);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            _item.setDistrictName(_tmpDistrictName);
            final String _tmpDirectionToLand;
            _tmpDirectionToLand = _cursor.getString(_cursorIndexOfDirectionToLand);
            _item.setDirectionToLand(_tmpDirectionToLand);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            // Longitude is read from its own column by name, so the order of these reads does not
            // matter, unlike the positional binds in the insert.
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpAccuracy;
            _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final double _tmpRentedSize;
            _tmpRentedSize = _cursor.getDouble(_cursorIndexOfRentedSize);
            _item.setRentedSize(_tmpRentedSize);
            final String _tmpDisplayValue;
            _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
            _item.setDisplayValue(_tmpDisplayValue);
            // Each row produces its own Land instance, so no object is shared between rows or
            // between refreshes.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even if mapping throws, while the statement
          // stays held for the next run.
          _cursor.close();
        }
      }

      // Releases the shared query statement only when the garbage collector finalizes the
      // Callable, because call() may run again at any time while the LiveData is still alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query and mapping as getAll, but once and synchronously on the calling thread.
  // It returns a plain snapshot list that does not change when fm_land is later written.
  @Override
  public List<Land> getLandList() {
    // The ordering is the same as in getAll, with the largest available_size first and an
    // undefined order among equal sizes.
    final String _sql = "Select * from fm_land order by available_size desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened immediately, so the query runs before this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These are the same fifty name lookups used by the other readers. A column rename must be
      // made in all four readers and in the insert.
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
      final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
      final int _cursorIndexOfAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "available_size");
      final int _cursorIndexOfSizeForRented = CursorUtil.getColumnIndexOrThrow(_cursor, "size_for_rented");
      final int _cursorIndexOfLandUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_ref");
      final int _cursorIndexOfLandUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_name");
      final int _cursorIndexOfRentalPricePerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_year");
      final int _cursorIndexOfRentalPricePerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_month");
      final int _cursorIndexOfRentalUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_ref");
      final int _cursorIndexOfRentalUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfRentedLand = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rented_land");
      final int _cursorIndexOfLandOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_owner_name");
      final int _cursorIndexOfOwnerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone_number");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLandType = CursorUtil.getColumnIndexOrThrow(_cursor, "land_type");
      final int _cursorIndexOfLandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "land_status");
      final int _cursorIndexOfRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_from_date");
      final int _cursorIndexOfRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_to_date");
      final int _cursorIndexOfRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_type");
      final int _cursorIndexOfRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_period");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfDirectionToLand = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_land");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfRentedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rented_size");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      // The list is presized to the row count, and an empty table returns an empty list.
      final List<Land> _result = new ArrayList<Land>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Land _item;
        _item = new Land();
        // pk is read with getInt and assigned directly, as are id, date_created, slug and
        // record_status, matching the field reads in bind.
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
        final double _tmpLandSize;
        _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
        _item.setLandSize(_tmpLandSize);
        final double _tmpAvailableSize;
        _tmpAvailableSize = _cursor.getDouble(_cursorIndexOfAvailableSize);
        _item.setAvailableSize(_tmpAvailableSize);
        final double _tmpSizeForRented;
        _tmpSizeForRented = _cursor.getDouble(_cursorIndexOfSizeForRented);
        _item.setSizeForRented(_tmpSizeForRented);
        final int _tmpLandUnitsOfMeasureRef;
        _tmpLandUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLandUnitsOfMeasureRef);
        _item.setLandUnitsOfMeasureRef(_tmpLandUnitsOfMeasureRef);
        final String _tmpLandUnitsOfMeasureName;
        _tmpLandUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLandUnitsOfMeasureName);
        _item.setLandUnitsOfMeasureName(_tmpLandUnitsOfMeasureName);
        final double _tmpRentalPricePerYear;
        _tmpRentalPricePerYear = _cursor.getDouble(_cursorIndexOfRentalPricePerYear);
        _item.setRentalPricePerYear(_tmpRentalPricePerYear);
        final double _tmpRentalPricePerMonth;
        _tmpRentalPricePerMonth = _cursor.getDouble(_cursorIndexOfRentalPricePerMonth);
        _item.setRentalPricePerMonth(_tmpRentalPricePerMonth);
        final int _tmpRentalUnitsOfMeasureRef;
        _tmpRentalUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfRentalUnitsOfMeasureRef);
        _item.setRentalUnitsOfMeasureRef(_tmpRentalUnitsOfMeasureRef);
        final String _tmpRentalUnitsOfMeasureName;
        _tmpRentalUnitsOfMeasureName = _cursor.getString(_cursorIndexOfRentalUnitsOfMeasureName);
        _item.setRentalUnitsOfMeasureName(_tmpRentalUnitsOfMeasureName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _item.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _item.setRentalCurrencyName(_tmpRentalCurrencyName);
        final boolean _tmpRentedLand;
        final int _tmp;
        // The flag column is read as an int, and any nonzero value makes the property true.
        _tmp = _cursor.getInt(_cursorIndexOfRentedLand);
        _tmpRentedLand = _tmp != 0;
        _item.setRentedLand(_tmpRentedLand);
        final String _tmpLandOwnerName;
        _tmpLandOwnerName = _cursor.getString(_cursorIndexOfLandOwnerName);
        _item.setLandOwnerName(_tmpLandOwnerName);
        final String _tmpOwnerPhoneNumber;
        _tmpOwnerPhoneNumber = _cursor.getString(_cursorIndexOfOwnerPhoneNumber);
        _item.setOwnerPhoneNumber(_tmpOwnerPhoneNumber);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpLandType;
        _tmpLandType = _cursor.getString(_cursorIndexOfLandType);
        _item.setLandType(_tmpLandType);
        final String _tmpLandStatus;
        _tmpLandStatus = _cursor.getString(_cursorIndexOfLandStatus);
        _item.setLandStatus(_tmpLandStatus);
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
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpDirectionToLand;
        _tmpDirectionToLand = _cursor.getString(_cursorIndexOfDirectionToLand);
        _item.setDirectionToLand(_tmpDirectionToLand);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final double _tmpRentedSize;
        _tmpRentedSize = _cursor.getDouble(_cursorIndexOfRentedSize);
        _item.setRentedSize(_tmpRentedSize);
        final String _tmpDisplayValue;
        _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
        _item.setDisplayValue(_tmpDisplayValue);
        // A new Land is appended per row, keeping the query's descending available_size order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // This statement is released right after the cursor is closed, because unlike getAll's
      // statement it is never run again.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows in fm_land once, without mapping any of them into objects.
  @Override
  public int getRecordCount() {
    // count(*) always produces exactly one row, so for an empty table it yields a single 0.
    final String _sql = "Select count(*) from fm_land";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The else branch covers a cursor that has no rows at all and also yields 0. Either way the
      // method never returns a negative value or null.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, and the count is read as an int.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and statement are freed in finally, whether or not reading the count succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the parameter name, the value is compared with the slug column, not the id column, so
  // callers must pass a slug. Returns the first matching row as a Land, or null when none matches.
  @Override
  public Land getLandById(String id) {
    // limit 1 stops after one row. Because there is no ORDER BY, the row returned when several
    // share a slug is not fixed.
    final String _sql = "Select * from fm_land where slug =? limit 1";
    // The statement is acquired with one argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and slug = NULL is never true in SQL. A null id
    // therefore always returns null, even if some rows have a NULL slug.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs synchronously here, before any mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The name lookups run even when no row matches. A missing column therefore throws even for
      // a lookup that would have returned null.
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
      final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
      final int _cursorIndexOfAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "available_size");
      final int _cursorIndexOfSizeForRented = CursorUtil.getColumnIndexOrThrow(_cursor, "size_for_rented");
      final int _cursorIndexOfLandUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_ref");
      final int _cursorIndexOfLandUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_name");
      final int _cursorIndexOfRentalPricePerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_year");
      final int _cursorIndexOfRentalPricePerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_month");
      final int _cursorIndexOfRentalUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_ref");
      final int _cursorIndexOfRentalUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfRentedLand = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rented_land");
      final int _cursorIndexOfLandOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_owner_name");
      final int _cursorIndexOfOwnerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone_number");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLandType = CursorUtil.getColumnIndexOrThrow(_cursor, "land_type");
      final int _cursorIndexOfLandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "land_status");
      final int _cursorIndexOfRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_from_date");
      final int _cursorIndexOfRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_to_date");
      final int _cursorIndexOfRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_type");
      final int _cursorIndexOfRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_period");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfDirectionToLand = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_land");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfRentedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rented_size");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      final Land _result;
      // moveToFirst returns false when nothing matched, and the result is then null rather than an
      // empty Land.
      if(_cursor.moveToFirst()) {
        _result = new Land();
        // The matched row's pk and four public fields are assigned directly, exactly as in the
        // list readers.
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
        final double _tmpLandSize;
        _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
        _result.setLandSize(_tmpLandSize);
        final double _tmpAvailableSize;
        _tmpAvailableSize = _cursor.getDouble(_cursorIndexOfAvailableSize);
        _result.setAvailableSize(_tmpAvailableSize);
        final double _tmpSizeForRented;
        _tmpSizeForRented = _cursor.getDouble(_cursorIndexOfSizeForRented);
        _result.setSizeForRented(_tmpSizeForRented);
        final int _tmpLandUnitsOfMeasureRef;
        _tmpLandUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLandUnitsOfMeasureRef);
        _result.setLandUnitsOfMeasureRef(_tmpLandUnitsOfMeasureRef);
        final String _tmpLandUnitsOfMeasureName;
        _tmpLandUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLandUnitsOfMeasureName);
        _result.setLandUnitsOfMeasureName(_tmpLandUnitsOfMeasureName);
        final double _tmpRentalPricePerYear;
        _tmpRentalPricePerYear = _cursor.getDouble(_cursorIndexOfRentalPricePerYear);
        _result.setRentalPricePerYear(_tmpRentalPricePerYear);
        final double _tmpRentalPricePerMonth;
        _tmpRentalPricePerMonth = _cursor.getDouble(_cursorIndexOfRentalPricePerMonth);
        _result.setRentalPricePerMonth(_tmpRentalPricePerMonth);
        final int _tmpRentalUnitsOfMeasureRef;
        _tmpRentalUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfRentalUnitsOfMeasureRef);
        _result.setRentalUnitsOfMeasureRef(_tmpRentalUnitsOfMeasureRef);
        final String _tmpRentalUnitsOfMeasureName;
        _tmpRentalUnitsOfMeasureName = _cursor.getString(_cursorIndexOfRentalUnitsOfMeasureName);
        _result.setRentalUnitsOfMeasureName(_tmpRentalUnitsOfMeasureName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _result.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _result.setRentalCurrencyName(_tmpRentalCurrencyName);
        final boolean _tmpRentedLand;
        final int _tmp;
        // The stored flag is read as an int, and any nonzero value becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfRentedLand);
        _tmpRentedLand = _tmp != 0;
        _result.setRentedLand(_tmpRentedLand);
        final String _tmpLandOwnerName;
        _tmpLandOwnerName = _cursor.getString(_cursorIndexOfLandOwnerName);
        _result.setLandOwnerName(_tmpLandOwnerName);
        final String _tmpOwnerPhoneNumber;
        _tmpOwnerPhoneNumber = _cursor.getString(_cursorIndexOfOwnerPhoneNumber);
        _result.setOwnerPhoneNumber(_tmpOwnerPhoneNumber);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpLandType;
        _tmpLandType = _cursor.getString(_cursorIndexOfLandType);
        _result.setLandType(_tmpLandType);
        final String _tmpLandStatus;
        _tmpLandStatus = _cursor.getString(_cursorIndexOfLandStatus);
        _result.setLandStatus(_tmpLandStatus);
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
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpDirectionToLand;
        _tmpDirectionToLand = _cursor.getString(_cursorIndexOfDirectionToLand);
        _result.setDirectionToLand(_tmpDirectionToLand);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final double _tmpRentedSize;
        _tmpRentedSize = _cursor.getDouble(_cursorIndexOfRentedSize);
        _result.setRentedSize(_tmpRentedSize);
        final String _tmpDisplayValue;
        _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
        // display_value is the last column copied, which completes all fifty properties.
        _result.setDisplayValue(_tmpDisplayValue);
      } else {
        // Returning null signals no match, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the single-use statement is released on every path, including
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Has the same shape as getLandById but matches display_value, the last column written by the
  // insert. It returns the first matching row, or null when none matches.
  @Override
  public Land getLandByDisplayValue(String displayValue) {
    // Nothing in this class keeps display_value unique. If several rows share a value, limit 1
    // without ORDER BY returns any one of them.
    final String _sql = "Select * from fm_land where display_value =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null display value is bound as SQL NULL, which never compares equal, so the method returns
    // null.
    if (displayValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, displayValue);
    }
    // The query runs immediately on the calling thread. The result does not follow later changes
    // to fm_land.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These are the same fifty name lookups as in the other readers, and a missing column throws
      // here as well.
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
      final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
      final int _cursorIndexOfAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "available_size");
      final int _cursorIndexOfSizeForRented = CursorUtil.getColumnIndexOrThrow(_cursor, "size_for_rented");
      final int _cursorIndexOfLandUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_ref");
      final int _cursorIndexOfLandUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_of_measure_name");
      final int _cursorIndexOfRentalPricePerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_year");
      final int _cursorIndexOfRentalPricePerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price_per_month");
      final int _cursorIndexOfRentalUnitsOfMeasureRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_ref");
      final int _cursorIndexOfRentalUnitsOfMeasureName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_units_of_measure_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfRentedLand = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rented_land");
      final int _cursorIndexOfLandOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_owner_name");
      final int _cursorIndexOfOwnerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone_number");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLandType = CursorUtil.getColumnIndexOrThrow(_cursor, "land_type");
      final int _cursorIndexOfLandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "land_status");
      final int _cursorIndexOfRentFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_from_date");
      final int _cursorIndexOfRentToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_to_date");
      final int _cursorIndexOfRentalType = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_type");
      final int _cursorIndexOfRentalPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_period");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfDirectionToLand = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_land");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfRentedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "rented_size");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      final Land _result;
      // With no matching row the result stays null. Otherwise the first row is mapped field by
      // field below.
      if(_cursor.moveToFirst()) {
        _result = new Land();
        // pk, id, date_created, slug and record_status are assigned directly. Every other column
        // goes through its setter.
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
        final double _tmpLandSize;
        _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
        _result.setLandSize(_tmpLandSize);
        final double _tmpAvailableSize;
        _tmpAvailableSize = _cursor.getDouble(_cursorIndexOfAvailableSize);
        _result.setAvailableSize(_tmpAvailableSize);
        final double _tmpSizeForRented;
        _tmpSizeForRented = _cursor.getDouble(_cursorIndexOfSizeForRented);
        _result.setSizeForRented(_tmpSizeForRented);
        final int _tmpLandUnitsOfMeasureRef;
        _tmpLandUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfLandUnitsOfMeasureRef);
        _result.setLandUnitsOfMeasureRef(_tmpLandUnitsOfMeasureRef);
        final String _tmpLandUnitsOfMeasureName;
        _tmpLandUnitsOfMeasureName = _cursor.getString(_cursorIndexOfLandUnitsOfMeasureName);
        _result.setLandUnitsOfMeasureName(_tmpLandUnitsOfMeasureName);
        final double _tmpRentalPricePerYear;
        _tmpRentalPricePerYear = _cursor.getDouble(_cursorIndexOfRentalPricePerYear);
        _result.setRentalPricePerYear(_tmpRentalPricePerYear);
        final double _tmpRentalPricePerMonth;
        _tmpRentalPricePerMonth = _cursor.getDouble(_cursorIndexOfRentalPricePerMonth);
        _result.setRentalPricePerMonth(_tmpRentalPricePerMonth);
        final int _tmpRentalUnitsOfMeasureRef;
        _tmpRentalUnitsOfMeasureRef = _cursor.getInt(_cursorIndexOfRentalUnitsOfMeasureRef);
        _result.setRentalUnitsOfMeasureRef(_tmpRentalUnitsOfMeasureRef);
        final String _tmpRentalUnitsOfMeasureName;
        _tmpRentalUnitsOfMeasureName = _cursor.getString(_cursorIndexOfRentalUnitsOfMeasureName);
        _result.setRentalUnitsOfMeasureName(_tmpRentalUnitsOfMeasureName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _result.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _result.setRentalCurrencyName(_tmpRentalCurrencyName);
        final boolean _tmpRentedLand;
        final int _tmp;
        // The flag column is converted by nonzero test, so a stored 0 gives false and 1 gives
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfRentedLand);
        _tmpRentedLand = _tmp != 0;
        _result.setRentedLand(_tmpRentedLand);
        final String _tmpLandOwnerName;
        _tmpLandOwnerName = _cursor.getString(_cursorIndexOfLandOwnerName);
        _result.setLandOwnerName(_tmpLandOwnerName);
        final String _tmpOwnerPhoneNumber;
        _tmpOwnerPhoneNumber = _cursor.getString(_cursorIndexOfOwnerPhoneNumber);
        _result.setOwnerPhoneNumber(_tmpOwnerPhoneNumber);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpLandType;
        _tmpLandType = _cursor.getString(_cursorIndexOfLandType);
        _result.setLandType(_tmpLandType);
        final String _tmpLandStatus;
        _tmpLandStatus = _cursor.getString(_cursorIndexOfLandStatus);
        _result.setLandStatus(_tmpLandStatus);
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
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpDirectionToLand;
        _tmpDirectionToLand = _cursor.getString(_cursorIndexOfDirectionToLand);
        _result.setDirectionToLand(_tmpDirectionToLand);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final double _tmpRentedSize;
        _tmpRentedSize = _cursor.getDouble(_cursorIndexOfRentedSize);
        _result.setRentedSize(_tmpRentedSize);
        final String _tmpDisplayValue;
        _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
        // The looked-up display value is copied back, so the returned Land carries the same value
        // that was searched for.
        _result.setDisplayValue(_tmpDisplayValue);
      } else {
        // No row matched, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // Freed in finally, so the cursor is closed and the statement returned whether the lookup
      // found a row, found none, or threw.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and reads SeasonItem rows in the season_items SQLite table through Room, implementing
 * SeasonItemDAO. The constructor prepares two reusable pieces tied to the shared RoomDatabase: an
 * insertion adapter that maps each of the 53 SeasonItem properties to a numbered placeholder, and
 * a shared DELETE statement. save and deleteAll run their writes inside a transaction. getAll
 * returns LiveData that runs its query again whenever season_items changes, while
 * getSeasonItemBySlug and getRecordCount query once on the caller's thread. The column order of
 * the INSERT text, the bind indexes and the column names read from cursors must stay in step with
 * each other and with the table.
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

import org.fenvomex.farmkiosk.room.models.SeasonItem;

/**
 * Holds no per-call state apart from the three final fields set in the constructor, so one
 * instance serves every caller of the DAO. Each query method takes its own pooled RoomSQLiteQuery
 * and cursor and gives them back when it is done.
 */
public final class SeasonItemDAO_Impl implements SeasonItemDAO {
  /**
   * Database that every method works against: writes go through its transaction calls, reads
   * through DBUtil.query, and getAll registers with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Turns a SeasonItem into one INSERT OR REPLACE execution. It is built once in the constructor
   * so save does not rebuild the 53-column SQL text on each call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSeasonItem;

  /**
   * Reusable compiled DELETE statement. Callers must pair acquire with release, as deleteAll does
   * in its finally block, so the single cached statement is free for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter and the shared statement and does not touch the database yet. Their
   * SQL is supplied through createQuery, which the Room base classes call when they need the
   * statement.
   */
  public SeasonItemDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter keeps the compiled statement from createQuery and calls bind once for each
    // entity passed to insert. Each placeholder index in bind must match the position of its
    // column in the INSERT text.
    this.__insertionAdapterOfSeasonItem = new EntityInsertionAdapter<SeasonItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing row on the primary key or
        // another unique constraint, SQLite deletes the old row and inserts this one, so save
        // works as an upsert. The first placeholder is wrapped in nullif(?, 0), so a pk of 0 is
        // stored as NULL, which lets SQLite choose the key if pk is an integer primary key. For
        // example, pk 0 gives nullif(0, 0) = NULL, while pk 7 gives 7 and replaces any row whose
        // key is 7. There are 53 columns and 53 placeholders.
        return "INSERT OR REPLACE INTO `season_items`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`farmer_items`,`registered_equipments`,`items_bought`,`vet_services_offered`,`diseases_attended_to`,`product_ref`,`product_name`,`product_description`,`image_url`,`period`,`period_unit`,`category_ref`,`category_name`,`season_start_date`,`season_end_date`,`quantity_grown_units_ref`,`quantity_grown_units_name`,`quantity_grown`,`expected_harvest_units_ref`,`expected_harvest_units_name`,`expected_harvest_quantity`,`actual_harvest_units_ef`,`actual_harvest_units_name`,`actual_harvest_quantity`,`actual_harvest_date`,`landRef`,`land_size`,`land_available_size`,`land_district`,`land_units_ref`,`land_units_name`,`total_harvested`,`season_item_status`,`display_land_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonItem value) {
        // Bound without a null check because pk is read straight from the object. A value of 0
        // becomes NULL through the nullif in the SQL, not here.
        stmt.bindLong(1, value.pk);
        // Every String property uses the same pattern: a null Java value is bound with bindNull,
        // so the column stores SQL NULL rather than an empty string. Reading back with getString
        // then restores null.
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
        // From here on the values come through getters rather than public fields, as id,
        // dateCreated, slug and recordStatus did above. Both routes feed the same kind of binding.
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
        // getProfileUrl feeds the column named profile_image. The cursor readers use the same
        // pairing in reverse, so this property and that column name belong together.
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
        // getLanguage is stored under default_language. The readers map default_language back
        // through setLanguage.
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
        // These five properties are bound as plain strings. Any list or structured content must
        // already have been turned into text by the SeasonItem object, since nothing here converts
        // it.
        if (value.getFarmerItems() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFarmerItems());
        }
        if (value.getRegisteredEquipments() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRegisteredEquipments());
        }
        if (value.getItemsBought() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getItemsBought());
        }
        if (value.getVetServicesOffered() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVetServicesOffered());
        }
        if (value.getDiseasesAttendedTo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiseasesAttendedTo());
        }
        // Numeric references are bound with bindLong and have no null branch, so whatever number
        // the getter returns, including 0, is stored as is. The readers bring this column back
        // with getInt.
        stmt.bindLong(25, value.getProductRef());
        if (value.getProductName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProductDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getImageUrl());
        }
        // period is a number bound as a long, while its unit goes separately into period_unit as
        // text. The two are stored and read back independently.
        stmt.bindLong(29, value.getPeriod());
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPeriodUnit());
        }
        stmt.bindLong(31, value.getCategoryRef());
        if (value.getCategoryName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCategoryName());
        }
        // Season start and end dates are stored as whatever text the getters return, so ordering
        // or comparing them in SQL depends on that text format and not on a date type.
        if (value.getSeasonStartDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSeasonStartDate());
        }
        if (value.getSeasonEndDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSeasonEndDate());
        }
        stmt.bindLong(35, value.getQuantityGrownUnitsRef());
        if (value.getQuantityGrownUnitsName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getQuantityGrownUnitsName());
        }
        // Quantities are bound as doubles, and their unit references and unit names go into
        // neighbouring columns. For example, a grown quantity of 2.5 is stored as the REAL value
        // 2.5, next to its unit ref at placeholder 35 and its unit name at placeholder 36.
        stmt.bindDouble(37, value.getQuantityGrown());
        stmt.bindLong(38, value.getExpectedHarvestUnitsRef());
        if (value.getExpectedHarvestUnitsName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getExpectedHarvestUnitsName());
        }
        // The expected and actual harvest blocks follow the same pattern as the grown quantity: a
        // unit ref as long, a unit name as nullable text and the amount as double.
        stmt.bindDouble(40, value.getExpectedHarvestQuantity());
        // This value fills placeholder 41, whose column in the INSERT text is
        // actual_harvest_units_ef. The readers look up that same column name, so the value comes
        // back into setActualHarvestUnitsRef.
        stmt.bindLong(41, value.getActualHarvestUnitsRef());
        if (value.getActualHarvestUnitsName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getActualHarvestUnitsName());
        }
        stmt.bindDouble(43, value.getActualHarvestQuantity());
        if (value.getActualHarvestDate() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getActualHarvestDate());
        }
        // landRef is the only camel-case column name in the list. Readers must look it up with
        // exactly this spelling.
        stmt.bindLong(45, value.getLandRef());
        // Land size and available size are two independent doubles. Nothing here checks that the
        // available size is within the total size.
        stmt.bindDouble(46, value.getLandSize());
        stmt.bindDouble(47, value.getLandAvailableSize());
        if (value.getLandDistrict() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getLandDistrict());
        }
        stmt.bindLong(49, value.getLandUnitsRef());
        if (value.getLandUnitsName() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getLandUnitsName());
        }
        // total_harvested is stored as given and is not computed from the harvest quantity
        // columns.
        stmt.bindDouble(51, value.getTotalHarvested());
        if (value.getSeasonItemStatus() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getSeasonItemStatus());
        }
        // This is the last of the 53 placeholders. A column added to the table needs a new
        // placeholder in the SQL text, a bind here and a read in both cursor readers.
        if (value.getDisplayLandValue() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getDisplayLandValue());
        }
      }
    };
    // Built once and shared. Its SQL text is compiled the first time acquire needs it, and later
    // calls to deleteAll reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in season_items.
        final String _query = "Delete from season_items";
        return _query;
      }
    };
  }

  @Override
  public void save(SeasonItem object) {
    // Wrapping the single insert in a transaction means a failure part-way rolls back, because
    // endTransaction without setTransactionSuccessful discards the changes.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE with values from bind. A pk of 0 lets the database pick the
      // key, while an existing pk overwrites that row.
      __insertionAdapterOfSeasonItem.insert(object);
      // Must come after the insert and before endTransaction. If insert throws, this is skipped
      // and the change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in the finally block so the transaction is always closed even when the insert fails.
      // Otherwise the database connection would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Takes the shared statement before the transaction opens. The matching release is the last
    // step of the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that this returns is ignored. An empty table simply deletes
      // nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the statement back for reuse. Skipping this would
      // keep the shared statement marked as taken.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SeasonItem>> getAll() {
    // Selects every column of every row with no ordering clause, so callers should not rely on any
    // particular list order.
    final String _sql = "Select * from season_items";
    // Takes a pooled query object with zero arguments. It is reused on every run of the LiveData
    // query below and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the season_items table through the invalidation tracker. After save or
    // deleteAll changes that table, the Callable runs again while the LiveData has active
    // observers, and each run emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"season_items"}, new Callable<List<SeasonItem>>() {
      @Override
      public List<SeasonItem> call() throws Exception {
        // Each run opens a new cursor on the shared statement. The finally block closes it after
        // all rows are copied into the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per run, before the row loop. If a name is missing
          // from the result, getColumnIndexOrThrow throws and the run fails rather than reading
          // the wrong column.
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
          // The profile_image position later feeds setProfileUrl, mirroring how the insert binds
          // getProfileUrl into that column.
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
          final int _cursorIndexOfFarmerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_items");
          final int _cursorIndexOfRegisteredEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_equipments");
          final int _cursorIndexOfItemsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "items_bought");
          final int _cursorIndexOfVetServicesOffered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_services_offered");
          final int _cursorIndexOfDiseasesAttendedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases_attended_to");
          final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
          final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfSeasonStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "season_start_date");
          final int _cursorIndexOfSeasonEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "season_end_date");
          final int _cursorIndexOfQuantityGrownUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_grown_units_ref");
          final int _cursorIndexOfQuantityGrownUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_grown_units_name");
          final int _cursorIndexOfQuantityGrown = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_grown");
          final int _cursorIndexOfExpectedHarvestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_harvest_units_ref");
          final int _cursorIndexOfExpectedHarvestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_harvest_units_name");
          final int _cursorIndexOfExpectedHarvestQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_harvest_quantity");
          // Looks up actual_harvest_units_ef, the same name used in the INSERT column list, so the
          // value written from getActualHarvestUnitsRef comes back into setActualHarvestUnitsRef.
          final int _cursorIndexOfActualHarvestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_units_ef");
          final int _cursorIndexOfActualHarvestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_units_name");
          final int _cursorIndexOfActualHarvestQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_quantity");
          final int _cursorIndexOfActualHarvestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_date");
          final int _cursorIndexOfLandRef = CursorUtil.getColumnIndexOrThrow(_cursor, "landRef");
          final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
          final int _cursorIndexOfLandAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_available_size");
          final int _cursorIndexOfLandDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "land_district");
          final int _cursorIndexOfLandUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_ref");
          final int _cursorIndexOfLandUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_name");
          final int _cursorIndexOfTotalHarvested = CursorUtil.getColumnIndexOrThrow(_cursor, "total_harvested");
          final int _cursorIndexOfSeasonItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "season_item_status");
          final int _cursorIndexOfDisplayLandValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_land_value");
          // Sizing the list to the cursor's row count avoids regrowth. With an empty table the
          // result is an empty list, not null.
          final List<SeasonItem> _result = new ArrayList<SeasonItem>(_cursor.getCount());
          // Walks the rows in the order the cursor returns them. Each pass builds a new SeasonItem
          // from the positions found above.
          while(_cursor.moveToNext()) {
            final SeasonItem _item;
            _item = new SeasonItem();
            // pk, id, dateCreated, slug and recordStatus are assigned as fields, like the insert
            // reads them. The other properties go through setters.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            // Each value is first read into a final local and then passed to its setter. A NULL
            // text column gives a null String here.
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
            final String _tmpFarmerItems;
            _tmpFarmerItems = _cursor.getString(_cursorIndexOfFarmerItems);
            _item.setFarmerItems(_tmpFarmerItems);
            final String _tmpRegisteredEquipments;
            _tmpRegisteredEquipments = _cursor.getString(_cursorIndexOfRegisteredEquipments);
            _item.setRegisteredEquipments(_tmpRegisteredEquipments);
            final String _tmpItemsBought;
            _tmpItemsBought = _cursor.getString(_cursorIndexOfItemsBought);
            _item.setItemsBought(_tmpItemsBought);
            final String _tmpVetServicesOffered;
            _tmpVetServicesOffered = _cursor.getString(_cursorIndexOfVetServicesOffered);
            _item.setVetServicesOffered(_tmpVetServicesOffered);
            final String _tmpDiseasesAttendedTo;
            _tmpDiseasesAttendedTo = _cursor.getString(_cursorIndexOfDiseasesAttendedTo);
            _item.setDiseasesAttendedTo(_tmpDiseasesAttendedTo);
            // Reference and period columns are read as int, matching the int-typed setters, even
            // though the insert binds them with bindLong.
            final int _tmpProductRef;
            _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
            _item.setProductRef(_tmpProductRef);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final int _tmpPeriod;
            _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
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
            final String _tmpSeasonStartDate;
            _tmpSeasonStartDate = _cursor.getString(_cursorIndexOfSeasonStartDate);
            _item.setSeasonStartDate(_tmpSeasonStartDate);
            final String _tmpSeasonEndDate;
            _tmpSeasonEndDate = _cursor.getString(_cursorIndexOfSeasonEndDate);
            _item.setSeasonEndDate(_tmpSeasonEndDate);
            final int _tmpQuantityGrownUnitsRef;
            _tmpQuantityGrownUnitsRef = _cursor.getInt(_cursorIndexOfQuantityGrownUnitsRef);
            _item.setQuantityGrownUnitsRef(_tmpQuantityGrownUnitsRef);
            final String _tmpQuantityGrownUnitsName;
            _tmpQuantityGrownUnitsName = _cursor.getString(_cursorIndexOfQuantityGrownUnitsName);
            _item.setQuantityGrownUnitsName(_tmpQuantityGrownUnitsName);
            // Quantity and land size columns are read as double, mirroring bindDouble in the
            // insert.
            final double _tmpQuantityGrown;
            _tmpQuantityGrown = _cursor.getDouble(_cursorIndexOfQuantityGrown);
            _item.setQuantityGrown(_tmpQuantityGrown);
            final int _tmpExpectedHarvestUnitsRef;
            _tmpExpectedHarvestUnitsRef = _cursor.getInt(_cursorIndexOfExpectedHarvestUnitsRef);
            _item.setExpectedHarvestUnitsRef(_tmpExpectedHarvestUnitsRef);
            final String _tmpExpectedHarvestUnitsName;
            _tmpExpectedHarvestUnitsName = _cursor.getString(_cursorIndexOfExpectedHarvestUnitsName);
            _item.setExpectedHarvestUnitsName(_tmpExpectedHarvestUnitsName);
            final double _tmpExpectedHarvestQuantity;
            _tmpExpectedHarvestQuantity = _cursor.getDouble(_cursorIndexOfExpectedHarvestQuantity);
            _item.setExpectedHarvestQuantity(_tmpExpectedHarvestQuantity);
            final int _tmpActualHarvestUnitsRef;
            _tmpActualHarvestUnitsRef = _cursor.getInt(_cursorIndexOfActualHarvestUnitsRef);
            _item.setActualHarvestUnitsRef(_tmpActualHarvestUnitsRef);
            final String _tmpActualHarvestUnitsName;
            _tmpActualHarvestUnitsName = _cursor.getString(_cursorIndexOfActualHarvestUnitsName);
            _item.setActualHarvestUnitsName(_tmpActualHarvestUnitsName);
            final double _tmpActualHarvestQuantity;
            _tmpActualHarvestQuantity = _cursor.getDouble(_cursorIndexOfActualHarvestQuantity);
            _item.setActualHarvestQuantity(_tmpActualHarvestQuantity);
            final String _tmpActualHarvestDate;
            _tmpActualHarvestDate = _cursor.getString(_cursorIndexOfActualHarvestDate);
            _item.setActualHarvestDate(_tmpActualHarvestDate);
            final int _tmpLandRef;
            _tmpLandRef = _cursor.getInt(_cursorIndexOfLandRef);
            _item.setLandRef(_tmpLandRef);
            final double _tmpLandSize;
            _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
            _item.setLandSize(_tmpLandSize);
            final double _tmpLandAvailableSize;
            _tmpLandAvailableSize = _cursor.getDouble(_cursorIndexOfLandAvailableSize);
            _item.setLandAvailableSize(_tmpLandAvailableSize);
            final String _tmpLandDistrict;
            _tmpLandDistrict = _cursor.getString(_cursorIndexOfLandDistrict);
            _item.setLandDistrict(_tmpLandDistrict);
            final int _tmpLandUnitsRef;
            _tmpLandUnitsRef = _cursor.getInt(_cursorIndexOfLandUnitsRef);
            _item.setLandUnitsRef(_tmpLandUnitsRef);
            final String _tmpLandUnitsName;
            _tmpLandUnitsName = _cursor.getString(_cursorIndexOfLandUnitsName);
            _item.setLandUnitsName(_tmpLandUnitsName);
            final double _tmpTotalHarvested;
            _tmpTotalHarvested = _cursor.getDouble(_cursorIndexOfTotalHarvested);
            _item.setTotalHarvested(_tmpTotalHarvested);
            final String _tmpSeasonItemStatus;
            _tmpSeasonItemStatus = _cursor.getString(_cursorIndexOfSeasonItemStatus);
            _item.setSeasonItemStatus(_tmpSeasonItemStatus);
            final String _tmpDisplayLandValue;
            _tmpDisplayLandValue = _cursor.getString(_cursorIndexOfDisplayLandValue);
            _item.setDisplayLandValue(_tmpDisplayLandValue);
            // Only fully filled items are added. An exception from any getter or setter abandons
            // this run before the list is returned.
            _result.add(_item);
          }
          // The list goes to LiveData observers. Later changes to the table produce a new list
          // rather than changing this one.
          return _result;
        } finally {
          // Closes the cursor on both success and exception, so a failed run does not leak it.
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
  public SeasonItem getSeasonItemBySlug(String id) {
    // limit 1 returns at most one row. If several rows share a slug, which one comes back is not
    // defined by any ordering here.
    final String _sql = "Select * from season_items where slug =? limit 1";
    // The pooled query has one argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because slug = NULL is never true in SQL, a null id always
    // leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs the query right away, unlike getAll, which defers it to the LiveData Callable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Uses the same name-to-position lookups as getAll. Both readers must change together when a
      // column is added or renamed.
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
      final int _cursorIndexOfFarmerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_items");
      final int _cursorIndexOfRegisteredEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_equipments");
      final int _cursorIndexOfItemsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "items_bought");
      final int _cursorIndexOfVetServicesOffered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_services_offered");
      final int _cursorIndexOfDiseasesAttendedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases_attended_to");
      final int _cursorIndexOfProductRef = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ref");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "period_unit");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfSeasonStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "season_start_date");
      final int _cursorIndexOfSeasonEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "season_end_date");
      final int _cursorIndexOfQuantityGrownUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_grown_units_ref");
      final int _cursorIndexOfQuantityGrownUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_grown_units_name");
      final int _cursorIndexOfQuantityGrown = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_grown");
      final int _cursorIndexOfExpectedHarvestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_harvest_units_ref");
      final int _cursorIndexOfExpectedHarvestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_harvest_units_name");
      final int _cursorIndexOfExpectedHarvestQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_harvest_quantity");
      final int _cursorIndexOfActualHarvestUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_units_ef");
      final int _cursorIndexOfActualHarvestUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_units_name");
      final int _cursorIndexOfActualHarvestQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_quantity");
      final int _cursorIndexOfActualHarvestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_harvest_date");
      final int _cursorIndexOfLandRef = CursorUtil.getColumnIndexOrThrow(_cursor, "landRef");
      final int _cursorIndexOfLandSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_size");
      final int _cursorIndexOfLandAvailableSize = CursorUtil.getColumnIndexOrThrow(_cursor, "land_available_size");
      final int _cursorIndexOfLandDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "land_district");
      final int _cursorIndexOfLandUnitsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_ref");
      final int _cursorIndexOfLandUnitsName = CursorUtil.getColumnIndexOrThrow(_cursor, "land_units_name");
      final int _cursorIndexOfTotalHarvested = CursorUtil.getColumnIndexOrThrow(_cursor, "total_harvested");
      final int _cursorIndexOfSeasonItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "season_item_status");
      final int _cursorIndexOfDisplayLandValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_land_value");
      final SeasonItem _result;
      // moveToFirst returns false when no row matched, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new SeasonItem();
        // Fills the single result with the same field and setter mapping as the getAll loop.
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
        final String _tmpFarmerItems;
        _tmpFarmerItems = _cursor.getString(_cursorIndexOfFarmerItems);
        _result.setFarmerItems(_tmpFarmerItems);
        final String _tmpRegisteredEquipments;
        _tmpRegisteredEquipments = _cursor.getString(_cursorIndexOfRegisteredEquipments);
        _result.setRegisteredEquipments(_tmpRegisteredEquipments);
        final String _tmpItemsBought;
        _tmpItemsBought = _cursor.getString(_cursorIndexOfItemsBought);
        _result.setItemsBought(_tmpItemsBought);
        final String _tmpVetServicesOffered;
        _tmpVetServicesOffered = _cursor.getString(_cursorIndexOfVetServicesOffered);
        _result.setVetServicesOffered(_tmpVetServicesOffered);
        final String _tmpDiseasesAttendedTo;
        _tmpDiseasesAttendedTo = _cursor.getString(_cursorIndexOfDiseasesAttendedTo);
        _result.setDiseasesAttendedTo(_tmpDiseasesAttendedTo);
        final int _tmpProductRef;
        _tmpProductRef = _cursor.getInt(_cursorIndexOfProductRef);
        _result.setProductRef(_tmpProductRef);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpProductDescription;
        _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        _result.setProductDescription(_tmpProductDescription);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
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
        final String _tmpSeasonStartDate;
        _tmpSeasonStartDate = _cursor.getString(_cursorIndexOfSeasonStartDate);
        _result.setSeasonStartDate(_tmpSeasonStartDate);
        final String _tmpSeasonEndDate;
        _tmpSeasonEndDate = _cursor.getString(_cursorIndexOfSeasonEndDate);
        _result.setSeasonEndDate(_tmpSeasonEndDate);
        final int _tmpQuantityGrownUnitsRef;
        _tmpQuantityGrownUnitsRef = _cursor.getInt(_cursorIndexOfQuantityGrownUnitsRef);
        _result.setQuantityGrownUnitsRef(_tmpQuantityGrownUnitsRef);
        final String _tmpQuantityGrownUnitsName;
        _tmpQuantityGrownUnitsName = _cursor.getString(_cursorIndexOfQuantityGrownUnitsName);
        _result.setQuantityGrownUnitsName(_tmpQuantityGrownUnitsName);
        final double _tmpQuantityGrown;
        _tmpQuantityGrown = _cursor.getDouble(_cursorIndexOfQuantityGrown);
        _result.setQuantityGrown(_tmpQuantityGrown);
        final int _tmpExpectedHarvestUnitsRef;
        _tmpExpectedHarvestUnitsRef = _cursor.getInt(_cursorIndexOfExpectedHarvestUnitsRef);
        _result.setExpectedHarvestUnitsRef(_tmpExpectedHarvestUnitsRef);
        final String _tmpExpectedHarvestUnitsName;
        _tmpExpectedHarvestUnitsName = _cursor.getString(_cursorIndexOfExpectedHarvestUnitsName);
        _result.setExpectedHarvestUnitsName(_tmpExpectedHarvestUnitsName);
        final double _tmpExpectedHarvestQuantity;
        _tmpExpectedHarvestQuantity = _cursor.getDouble(_cursorIndexOfExpectedHarvestQuantity);
        _result.setExpectedHarvestQuantity(_tmpExpectedHarvestQuantity);
        final int _tmpActualHarvestUnitsRef;
        _tmpActualHarvestUnitsRef = _cursor.getInt(_cursorIndexOfActualHarvestUnitsRef);
        _result.setActualHarvestUnitsRef(_tmpActualHarvestUnitsRef);
        final String _tmpActualHarvestUnitsName;
        _tmpActualHarvestUnitsName = _cursor.getString(_cursorIndexOfActualHarvestUnitsName);
        _result.setActualHarvestUnitsName(_tmpActualHarvestUnitsName);
        final double _tmpActualHarvestQuantity;
        _tmpActualHarvestQuantity = _cursor.getDouble(_cursorIndexOfActualHarvestQuantity);
        _result.setActualHarvestQuantity(_tmpActualHarvestQuantity);
        final String _tmpActualHarvestDate;
        _tmpActualHarvestDate = _cursor.getString(_cursorIndexOfActualHarvestDate);
        _result.setActualHarvestDate(_tmpActualHarvestDate);
        final int _tmpLandRef;
        _tmpLandRef = _cursor.getInt(_cursorIndexOfLandRef);
        _result.setLandRef(_tmpLandRef);
        final double _tmpLandSize;
        _tmpLandSize = _cursor.getDouble(_cursorIndexOfLandSize);
        _result.setLandSize(_tmpLandSize);
        final double _tmpLandAvailableSize;
        _tmpLandAvailableSize = _cursor.getDouble(_cursorIndexOfLandAvailableSize);
        _result.setLandAvailableSize(_tmpLandAvailableSize);
        final String _tmpLandDistrict;
        _tmpLandDistrict = _cursor.getString(_cursorIndexOfLandDistrict);
        _result.setLandDistrict(_tmpLandDistrict);
        final int _tmpLandUnitsRef;
        _tmpLandUnitsRef = _cursor.getInt(_cursorIndexOfLandUnitsRef);
        _result.setLandUnitsRef(_tmpLandUnitsRef);
        final String _tmpLandUnitsName;
        _tmpLandUnitsName = _cursor.getString(_cursorIndexOfLandUnitsName);
        _result.setLandUnitsName(_tmpLandUnitsName);
        final double _tmpTotalHarvested;
        _tmpTotalHarvested = _cursor.getDouble(_cursorIndexOfTotalHarvested);
        _result.setTotalHarvested(_tmpTotalHarvested);
        final String _tmpSeasonItemStatus;
        _tmpSeasonItemStatus = _cursor.getString(_cursorIndexOfSeasonItemStatus);
        _result.setSeasonItemStatus(_tmpSeasonItemStatus);
        final String _tmpDisplayLandValue;
        _tmpDisplayLandValue = _cursor.getString(_cursorIndexOfDisplayLandValue);
        _result.setDisplayLandValue(_tmpDisplayLandValue);
      } else {
        // No matching slug, or a null slug, gives null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, in both the success and
      // exception paths.
      _cursor.close();
      // Hands the one-argument query back to Room's pool. Unlike getAll, nothing holds on to it
      // after this call.
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    // count(*) without a WHERE clause counts every row and always yields exactly one result row,
    // even for an empty table.
    final String _sql = "Select count(*) from season_items";
    // Takes a pooled query with no argument slots. It is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // Normally true, because count(*) always returns one row. The else branch only guards
      // against an empty cursor.
      if(_cursor.moveToFirst()) {
        // The single count column sits at position 0. An empty table reads as 0 here.
        _result = _cursor.getInt(0);
      } else {
        // Fallback used only when the cursor has no row. It gives the same answer as an empty
        // table.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after the cursor is closed, on both success and exception.
      _statement.release();
    }
  }
}

/*
 * Stores and reads AggregatorUserAccount records in the aggregator_user_accounts SQLite table
 * through Room: insert-or-replace one record, delete all rows or the rows with one id, count rows,
 * fetch one record by id, and watch every row as LiveData. The constructor builds one insertion
 * adapter and two reusable delete statements, all bound to the same RoomDatabase held in __db.
 * Each write runs inside a transaction begun and ended on __db. Each read runs a RoomSQLiteQuery
 * through DBUtil.query and copies every cursor row, column by column, into a new
 * AggregatorUserAccount, turning 0/1 integers back into booleans.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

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

import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;

/**
 * The insertion adapter field is declared without a type argument, so its use in save is an
 * unchecked call; this annotation keeps those warnings quiet for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AggregatorUserAccountDAO_Impl implements AggregatorUserAccountDAO {
  // Database every statement and query here is bound to; it supplies the transactions around the
  // writes and the invalidation tracker that makes getAll re-run its query when the table changes.
  private final RoomDatabase __db;

  // Built once in the constructor and used only by save; it holds the INSERT OR REPLACE text and
  // the bind logic that maps one AggregatorUserAccount onto the statement's 45 placeholders.
  private final EntityInsertionAdapter __insertionAdapterOfAggregatorUserAccount;

  // Reusable statement with no arguments, used only by deleteAll; callers must pair acquire with
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement with one id placeholder, used only by deleteById; like the one above it is
  // acquired per call and released in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the adapter and statement holders around the given database and runs no SQL, so
  // creating the DAO does no database I/O; it must get the same RoomDatabase that owns
  // aggregator_user_accounts.
  public AggregatorUserAccountDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter typed to AggregatorUserAccount, so bind below receives the entity
    // directly; insert on this adapter calls createQuery for the SQL and bind for the values.
    this.__insertionAdapterOfAggregatorUserAccount = new EntityInsertionAdapter<AggregatorUserAccount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing unique or primary key is replaced,
        // not rejected, so save also works as an update. nullif(?, 0) turns a pk of 0 into NULL:
        // an object whose pk is 0 is written with a NULL key, while pk 7 is written as 7. The 45
        // column names and the 45 placeholders must stay in the same order as the positions used
        // in bind.
        return "INSERT OR REPLACE INTO `aggregator_user_accounts`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`created_on`,`is_sub_account`,`farmer_registered`,`vet_doctor_registered`,`buyer_registered`,`agronomy_registered`,`agro_processor_registered`,`equipment_provider_registered`,`extension_work`,`mobile_registered`,`organization`,`editable`,`next_page`,`farmer_items`,`registered_equipments`,`items_bought`,`vet_services_offered`,`diseases_attended_to`,`location`,`longitude`,`latitude`,`accuracy`,`altitude`,`district_id`,`district_name`,`aggregator_user_permissions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 45 in column-list order; a position out of step with the INSERT
      // column list would put a value into the wrong column without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, AggregatorUserAccount value) {
        // Position 1 is the placeholder wrapped in nullif, so a pk of 0 here becomes NULL in the
        // stored row.
        stmt.bindLong(1, value.pk);
        // Each nullable text column checks for null first and binds SQL NULL, so a missing field
        // is stored as NULL and comes back as null from getString on read.
        if (value.id == null)
          stmt.bindNull(2);
        else
          stmt.bindString(2, value.id);
        if (value.dateCreated == null)
          stmt.bindNull(3);
        else
          stmt.bindString(3, value.dateCreated);
        if (value.slug == null)
          stmt.bindNull(4);
        else
          stmt.bindString(4, value.slug);
        if (value.recordStatus == null)
          stmt.bindNull(5);
        else
          stmt.bindString(5, value.recordStatus);
        // From here on values come through getters rather than public fields; the getter name does
        // not always match the column, so only the position ties a value to its column.
        if (value.getUsername() == null)
          stmt.bindNull(6);
        else
          stmt.bindString(6, value.getUsername());
        if (value.getFirstName() == null)
          stmt.bindNull(7);
        else
          stmt.bindString(7, value.getFirstName());
        if (value.getLastName() == null)
          stmt.bindNull(8);
        else
          stmt.bindString(8, value.getLastName());
        if (value.getEmail() == null)
          stmt.bindNull(9);
        else
          stmt.bindString(9, value.getEmail());
        if (value.getGender() == null)
          stmt.bindNull(10);
        else
          stmt.bindString(10, value.getGender());
        if (value.getPhoneNumber() == null)
          stmt.bindNull(11);
        else
          stmt.bindString(11, value.getPhoneNumber());
        if (value.getCountryCode() == null)
          stmt.bindNull(12);
        else
          stmt.bindString(12, value.getCountryCode());
        if (value.getZipCode() == null)
          stmt.bindNull(13);
        else
          stmt.bindString(13, value.getZipCode());
        if (value.getNumberIndex() == null)
          stmt.bindNull(14);
        else
          stmt.bindString(14, value.getNumberIndex());
        // getProfileUrl feeds position 15, the profile_image column; the read paths map
        // profile_image back through setProfileUrl, so the two names must be changed together.
        if (value.getProfileUrl() == null)
          stmt.bindNull(15);
        else
          stmt.bindString(15, value.getProfileUrl());
        if (value.getSystemIdentifier() == null)
          stmt.bindNull(16);
        else
          stmt.bindString(16, value.getSystemIdentifier());
        if (value.getAccountStatus() == null)
          stmt.bindNull(17);
        else
          stmt.bindString(17, value.getAccountStatus());
        // getLanguage is stored in default_language (position 18), and the read paths restore it
        // through setLanguage.
        if (value.getLanguage() == null)
          stmt.bindNull(18);
        else
          stmt.bindString(18, value.getLanguage());
        if (value.getPreferredTimezone() == null)
          stmt.bindNull(19);
        else
          stmt.bindString(19, value.getPreferredTimezone());
        if (value.getCreatedOn() == null)
          stmt.bindNull(20);
        else
          stmt.bindString(20, value.getCreatedOn());
        // Booleans become 1 for true and 0 for false; the read paths rebuild them with != 0, so a
        // stored 1 reads back as true and 0 as false.
        stmt.bindLong(21, value.isSubAccount() ? 1 : 0);
        stmt.bindLong(22, value.isFarmerRegistered() ? 1 : 0);
        stmt.bindLong(23, value.isVetDoctorRegistered() ? 1 : 0);
        stmt.bindLong(24, value.isBuyerRegistered() ? 1 : 0);
        stmt.bindLong(25, value.isAgronomyRegistered() ? 1 : 0);
        // The getter and setter spell this flag
        // isAgroProcessoRegistered/setAgroProcessoRegistered, while the column is
        // agro_processor_registered at position 26.
        stmt.bindLong(26, value.isAgroProcessoRegistered() ? 1 : 0);
        stmt.bindLong(27, value.isEquipmentProviderRegistered() ? 1 : 0);
        // The extension worker flag is stored in the extension_work column at position 28.
        stmt.bindLong(28, value.isExtensionWorkerRegistered() ? 1 : 0);
        stmt.bindLong(29, value.isMobileRegistered() ? 1 : 0);
        stmt.bindLong(30, value.isOrganization() ? 1 : 0);
        stmt.bindLong(31, value.isEditable() ? 1 : 0);
        // nextPage is bound as a 64-bit integer and read back with getInt into an int.
        stmt.bindLong(32, value.getNextPage());
        // Positions 33 to 38 are plain text columns bound with the same null check as the earlier
        // strings; the read paths hand back whatever text was stored.
        if (value.getFarmerItems() == null)
          stmt.bindNull(33);
        else
          stmt.bindString(33, value.getFarmerItems());
        if (value.getRegisteredEquipments() == null)
          stmt.bindNull(34);
        else
          stmt.bindString(34, value.getRegisteredEquipments());
        if (value.getItemsBought() == null)
          stmt.bindNull(35);
        else
          stmt.bindString(35, value.getItemsBought());
        if (value.getVetServicesOffered() == null)
          stmt.bindNull(36);
        else
          stmt.bindString(36, value.getVetServicesOffered());
        if (value.getDiseasesAttendedTo() == null)
          stmt.bindNull(37);
        else
          stmt.bindString(37, value.getDiseasesAttendedTo());
        if (value.getLocation() == null)
          stmt.bindNull(38);
        else
          stmt.bindString(38, value.getLocation());
        // Coordinates are primitive doubles, so they need no null check and are always bound; they
        // come back through getDouble on read.
        stmt.bindDouble(39, value.getGeoLongitude());
        stmt.bindDouble(40, value.getGeoLatitude());
        stmt.bindDouble(41, value.getGeoAccuracy());
        stmt.bindDouble(42, value.getGeoAltitude());
        // Positions 43 to 45 close the column list; position 45 matches the last placeholder, so a
        // new column needs a new name, a new placeholder and a new bind position together.
        if (value.getDistrictId() == null)
          stmt.bindNull(43);
        else
          stmt.bindString(43, value.getDistrictId());
        if (value.getDistrictName() == null)
          stmt.bindNull(44);
        else
          stmt.bindString(44, value.getDistrictName());
        if (value.getAggregatorUserPermissions() == null)
          stmt.bindNull(45);
        else
          stmt.bindString(45, value.getAggregatorUserPermissions());
      }
    };
    // Has no WHERE clause, so executing it removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from aggregator_user_accounts";
        return _query;
      }
    };
    // Its single placeholder is bound per call by deleteById; nothing is bound at construction.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from aggregator_user_accounts where id=?";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction on __db, so the row is either fully written
  // or not written at all.
  @Override
  public void save(AggregatorUserAccount object) {
    // The transaction opens before the insert so that setTransactionSuccessful and endTransaction
    // decide whether the write commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAggregatorUserAccount.insert(object);
      // Reached only if insert did not throw; without this mark, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; on an exception the transaction ends without the
      // success mark, the insert is rolled back, and the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  // Clears the whole table in one transaction; on an empty table the delete simply affects zero
  // rows.
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block, so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of affected rows that executeUpdateDelete returns is dropped, so callers cannot
      // tell how many rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is no longer in use when it is handed
      // back for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every row whose id column equals the argument, inside one transaction; an id with no
  // matching row deletes nothing and raises no error.
  @Override
  public void deleteById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Placeholders are numbered from 1, and this statement has only the one.
    int _argIndex = 1;
    // A null id binds SQL NULL, and in SQL id=NULL is never true, so deleteById(null) removes no
    // rows, not even rows whose id is NULL.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // As in deleteAll, the affected-row count is dropped, so the method returns normally whether
      // or not anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns LiveData whose value is the full list of rows; the query is not run in this method but
  // by the Callable, and again each time the invalidation tracker sees a change to
  // aggregator_user_accounts.
  @Override
  public LiveData<List<AggregatorUserAccount>> getAll() {
    final String _sql = "Select * from aggregator_user_accounts";
    // Acquired once with zero arguments and reused by every run of the Callable below; it is not
    // released at the end of a run, only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table change makes the query
    // re-run; a change to any other table does not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"aggregator_user_accounts"}, new Callable<List<AggregatorUserAccount>>() {
      @Override
      public List<AggregatorUserAccount> call() throws Exception {
        // Each run opens a new cursor over all rows; the finally block closes it even when a
        // column lookup or a setter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row;
          // getColumnIndexOrThrow throws if the table lacks any of these columns, so a column
          // rename breaks the read until the name here changes too.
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
          final int _cursorIndexOfSubAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_account");
          final int _cursorIndexOfFarmerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_registered");
          final int _cursorIndexOfVetDoctorRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_registered");
          final int _cursorIndexOfBuyerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_registered");
          final int _cursorIndexOfAgronomyRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agronomy_registered");
          final int _cursorIndexOfAgroProcessoRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_registered");
          final int _cursorIndexOfEquipmentProviderRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_provider_registered");
          final int _cursorIndexOfExtensionWorkerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_work");
          final int _cursorIndexOfMobileRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_registered");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
          final int _cursorIndexOfFarmerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_items");
          final int _cursorIndexOfRegisteredEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_equipments");
          final int _cursorIndexOfItemsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "items_bought");
          final int _cursorIndexOfVetServicesOffered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_services_offered");
          final int _cursorIndexOfDiseasesAttendedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases_attended_to");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfGeoAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfGeoAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
          final int _cursorIndexOfAggregatorUserPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregator_user_permissions");
          // Presized to the row count so adding every row needs no regrowth; an empty table yields
          // an empty list, never null.
          final List<AggregatorUserAccount> _result = new ArrayList<AggregatorUserAccount>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row one and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final AggregatorUserAccount _item;
            _item = new AggregatorUserAccount();
            // pk, id, dateCreated, slug and recordStatus are set as public fields, the rest
            // through setters, mirroring how bind reads them.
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
            final boolean _tmpSubAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubAccount);
            // Any nonzero integer reads as true and 0 as false, undoing the 1/0 written by bind; a
            // stored 2 would also read as true.
            _tmpSubAccount = _tmp != 0;
            _item.setSubAccount(_tmpSubAccount);
            final boolean _tmpFarmerRegistered;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFarmerRegistered);
            _tmpFarmerRegistered = _tmp_1 != 0;
            _item.setFarmerRegistered(_tmpFarmerRegistered);
            final boolean _tmpVetDoctorRegistered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVetDoctorRegistered);
            _tmpVetDoctorRegistered = _tmp_2 != 0;
            _item.setVetDoctorRegistered(_tmpVetDoctorRegistered);
            final boolean _tmpBuyerRegistered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBuyerRegistered);
            _tmpBuyerRegistered = _tmp_3 != 0;
            _item.setBuyerRegistered(_tmpBuyerRegistered);
            final boolean _tmpAgronomyRegistered;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAgronomyRegistered);
            _tmpAgronomyRegistered = _tmp_4 != 0;
            _item.setAgronomyRegistered(_tmpAgronomyRegistered);
            final boolean _tmpAgroProcessoRegistered;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAgroProcessoRegistered);
            _tmpAgroProcessoRegistered = _tmp_5 != 0;
            _item.setAgroProcessoRegistered(_tmpAgroProcessoRegistered);
            final boolean _tmpEquipmentProviderRegistered;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEquipmentProviderRegistered);
            _tmpEquipmentProviderRegistered = _tmp_6 != 0;
            _item.setEquipmentProviderRegistered(_tmpEquipmentProviderRegistered);
            final boolean _tmpExtensionWorkerRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfExtensionWorkerRegistered);
            _tmpExtensionWorkerRegistered = _tmp_7 != 0;
            _item.setExtensionWorkerRegistered(_tmpExtensionWorkerRegistered);
            final boolean _tmpMobileRegistered;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMobileRegistered);
            _tmpMobileRegistered = _tmp_8 != 0;
            _item.setMobileRegistered(_tmpMobileRegistered);
            final boolean _tmpOrganization;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOrganization);
            _tmpOrganization = _tmp_9 != 0;
            _item.setOrganization(_tmpOrganization);
            final boolean _tmpEditable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp_10 != 0;
            _item.setEditable(_tmpEditable);
            final int _tmpNextPage;
            // Read back with getInt though it was bound as a long, matching the int setter.
            _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            _item.setNextPage(_tmpNextPage);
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
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final double _tmpGeoLongitude;
            // Coordinates come back as doubles exactly as bind stored them, with no null handling
            // since the fields are primitive.
            _tmpGeoLongitude = _cursor.getDouble(_cursorIndexOfGeoLongitude);
            _item.setGeoLongitude(_tmpGeoLongitude);
            final double _tmpGeoLatitude;
            _tmpGeoLatitude = _cursor.getDouble(_cursorIndexOfGeoLatitude);
            _item.setGeoLatitude(_tmpGeoLatitude);
            final double _tmpGeoAccuracy;
            _tmpGeoAccuracy = _cursor.getDouble(_cursorIndexOfGeoAccuracy);
            _item.setGeoAccuracy(_tmpGeoAccuracy);
            final double _tmpGeoAltitude;
            _tmpGeoAltitude = _cursor.getDouble(_cursorIndexOfGeoAltitude);
            _item.setGeoAltitude(_tmpGeoAltitude);
            final String _tmpDistrictId;
            _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
            _item.setDistrictId(_tmpDistrictId);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            _item.setDistrictName(_tmpDistrictName);
            final String _tmpAggregatorUserPermissions;
            _tmpAggregatorUserPermissions = _cursor.getString(_cursorIndexOfAggregatorUserPermissions);
            _item.setAggregatorUserPermissions(_tmpAggregatorUserPermissions);
            // Rows are added in the order the cursor returns them; the query has no ORDER BY, so
            // that order is whatever SQLite yields.
            _result.add(_item);
          }
          // Returned as the new LiveData value; the list is built fresh on every run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the Callable is finalized, so the query is tied to the
      // lifetime of the Callable, not to any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the number of rows in the table, queried on the calling thread rather than through
  // LiveData.
  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from aggregator_user_accounts";
    // Zero arguments, since the count query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) returns one row even for an empty table, giving 0 there; the else branch also
      // yields 0 if no row comes back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released so nothing still reads from the query
      // when it is handed back.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose id equals the argument, or null when no row matches; it runs on
  // the calling thread.
  @Override
  public AggregatorUserAccount getUserAccountById(String id) {
    // limit 1 caps the result at one row; if several rows share an id, which one comes back is
    // whatever SQLite returns first, since there is no ORDER BY.
    final String _sql = "Select * from aggregator_user_accounts where id =? limit 1";
    // The second argument reserves one bind slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL never matches, so getUserAccountById(null) always
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The column lookups below sit inside try so that the cursor and query are freed in finally
    // even when a missing column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same by-name column lookups as in getAll; a missing column throws before any row is read.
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
      final int _cursorIndexOfSubAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_account");
      final int _cursorIndexOfFarmerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_registered");
      final int _cursorIndexOfVetDoctorRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_registered");
      final int _cursorIndexOfBuyerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_registered");
      final int _cursorIndexOfAgronomyRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agronomy_registered");
      final int _cursorIndexOfAgroProcessoRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_registered");
      final int _cursorIndexOfEquipmentProviderRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_provider_registered");
      final int _cursorIndexOfExtensionWorkerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_work");
      final int _cursorIndexOfMobileRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_registered");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
      final int _cursorIndexOfFarmerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_items");
      final int _cursorIndexOfRegisteredEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_equipments");
      final int _cursorIndexOfItemsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "items_bought");
      final int _cursorIndexOfVetServicesOffered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_services_offered");
      final int _cursorIndexOfDiseasesAttendedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases_attended_to");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGeoAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfGeoAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfAggregatorUserPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregator_user_permissions");
      // Declared final and set on both branches, so every path leaves the method with either a
      // filled record or null.
      final AggregatorUserAccount _result;
      // moveToFirst is false when no row matched, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new AggregatorUserAccount();
        // Fills the record in the same field and setter order as getAll, so a change to the
        // mapping must be made in both places.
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
        final boolean _tmpSubAccount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubAccount);
        // As in getAll, any nonzero value becomes true and 0 becomes false.
        _tmpSubAccount = _tmp != 0;
        _result.setSubAccount(_tmpSubAccount);
        final boolean _tmpFarmerRegistered;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFarmerRegistered);
        _tmpFarmerRegistered = _tmp_1 != 0;
        _result.setFarmerRegistered(_tmpFarmerRegistered);
        final boolean _tmpVetDoctorRegistered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVetDoctorRegistered);
        _tmpVetDoctorRegistered = _tmp_2 != 0;
        _result.setVetDoctorRegistered(_tmpVetDoctorRegistered);
        final boolean _tmpBuyerRegistered;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBuyerRegistered);
        _tmpBuyerRegistered = _tmp_3 != 0;
        _result.setBuyerRegistered(_tmpBuyerRegistered);
        final boolean _tmpAgronomyRegistered;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAgronomyRegistered);
        _tmpAgronomyRegistered = _tmp_4 != 0;
        _result.setAgronomyRegistered(_tmpAgronomyRegistered);
        final boolean _tmpAgroProcessoRegistered;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAgroProcessoRegistered);
        _tmpAgroProcessoRegistered = _tmp_5 != 0;
        _result.setAgroProcessoRegistered(_tmpAgroProcessoRegistered);
        final boolean _tmpEquipmentProviderRegistered;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEquipmentProviderRegistered);
        _tmpEquipmentProviderRegistered = _tmp_6 != 0;
        _result.setEquipmentProviderRegistered(_tmpEquipmentProviderRegistered);
        final boolean _tmpExtensionWorkerRegistered;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfExtensionWorkerRegistered);
        _tmpExtensionWorkerRegistered = _tmp_7 != 0;
        _result.setExtensionWorkerRegistered(_tmpExtensionWorkerRegistered);
        final boolean _tmpMobileRegistered;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMobileRegistered);
        _tmpMobileRegistered = _tmp_8 != 0;
        _result.setMobileRegistered(_tmpMobileRegistered);
        final boolean _tmpOrganization;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOrganization);
        _tmpOrganization = _tmp_9 != 0;
        _result.setOrganization(_tmpOrganization);
        final boolean _tmpEditable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfEditable);
        _tmpEditable = _tmp_10 != 0;
        _result.setEditable(_tmpEditable);
        final int _tmpNextPage;
        _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
        // nextPage comes back through getInt as in getAll.
        _result.setNextPage(_tmpNextPage);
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
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final double _tmpGeoLongitude;
        _tmpGeoLongitude = _cursor.getDouble(_cursorIndexOfGeoLongitude);
        // Coordinates are read back as doubles, as in getAll.
        _result.setGeoLongitude(_tmpGeoLongitude);
        final double _tmpGeoLatitude;
        _tmpGeoLatitude = _cursor.getDouble(_cursorIndexOfGeoLatitude);
        _result.setGeoLatitude(_tmpGeoLatitude);
        final double _tmpGeoAccuracy;
        _tmpGeoAccuracy = _cursor.getDouble(_cursorIndexOfGeoAccuracy);
        _result.setGeoAccuracy(_tmpGeoAccuracy);
        final double _tmpGeoAltitude;
        _tmpGeoAltitude = _cursor.getDouble(_cursorIndexOfGeoAltitude);
        _result.setGeoAltitude(_tmpGeoAltitude);
        final String _tmpDistrictId;
        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpAggregatorUserPermissions;
        _tmpAggregatorUserPermissions = _cursor.getString(_cursorIndexOfAggregatorUserPermissions);
        // The permissions text comes back as stored, or null when the column holds NULL.
        _result.setAggregatorUserPermissions(_tmpAggregatorUserPermissions);
      } else {
        // Returned when no row has this id; callers must check for null before using the record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released in finally on every path, including exceptions, since each call
      // acquires its own query.
      _statement.release();
    }
  }
}

/*
 * Keeps farmer user accounts in the SQLite table farmer_user_accounts through Room and turns its
 * rows back into FarmerUserAccount objects. The constructor prepares three reusable statement
 * holders on the one RoomDatabase: an insert-or-replace adapter used by save, and two delete
 * statements used by deleteAll and deleteById. Each write opens a transaction on that database,
 * runs its statement and ends the transaction in a finally block. Reads build a pooled
 * RoomSQLiteQuery, run it through DBUtil, look up every column index by name and copy each column
 * into a new FarmerUserAccount. getAll returns LiveData that re-runs its query when the table
 * changes, while getRecordCount and getUserAccountById query once and return the result directly.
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

import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;

/**
 * Implements FarmerUserAccountDAO on top of the database passed to the constructor. Every field is
 * final and set once there, so one instance can be kept for the life of that database.
 */
public final class FarmerUserAccountDAO_Impl implements FarmerUserAccountDAO {
  /**
   * Database that every statement, query and transaction in this class runs against. The write
   * methods call its beginTransaction, setTransactionSuccessful and endTransaction in that order.
   * getAll also uses its invalidation tracker to learn when farmer_user_accounts has changed.
   */
  private final RoomDatabase __db;

  /**
   * Pairs the INSERT OR REPLACE text with the bind mapping below. Each insert call takes a
   * compiled statement, fills its 44 parameters from one FarmerUserAccount, executes it and hands
   * the statement back for reuse.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFarmerUserAccount;

  /**
   * Reusable statement for emptying the table. acquire hands out a compiled statement and release
   * returns it, so every acquire must be matched by a release or later calls compile a fresh
   * statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for deleting by id; its single parameter is rebound on each call before it
   * executes.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only builds the statement holders. No SQL is compiled or run here; each holder compiles its
   * query the first time a method acquires it.
   */
  public FarmerUserAccountDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmerUserAccount = new EntityInsertionAdapter<FarmerUserAccount>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflicting row, by key or by any unique column in the schema,
        // be deleted and replaced, so save also works as an update. nullif(?, 0) turns a bound pk
        // of 0 into NULL: pk 0 is stored as NULL and pk 7 is stored as 7. The column list and its
        // 44 placeholders must line up one for one with bind's positions 1 to 44, so a column
        // added here needs a bind call at the same position.
        return "INSERT OR REPLACE INTO `farmer_user_accounts`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`created_on`,`is_sub_account`,`farmer_registered`,`vet_doctor_registered`,`buyer_registered`,`agronomy_registered`,`agro_processor_registered`,`equipment_provider_registered`,`extension_work`,`mobile_registered`,`organization`,`editable`,`next_page`,`farmer_items`,`registered_equipments`,`items_bought`,`vet_services_offered`,`diseases_attended_to`,`location`,`longitude`,`latitude`,`accuracy`,`altitude`,`district_id`,`district_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerUserAccount value) {
        // Position 1 takes pk as a long with no null branch; the nullif in the SQL is what changes
        // a 0 into NULL.
        stmt.bindLong(1, value.pk);
        // Nullable strings are never passed to bindString. A null value goes through bindNull so
        // the column holds SQL NULL, and the read methods get that back as a null String.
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
        // From position 6 on, values come through the entity's getters rather than its public
        // fields. Each getter here must match the column at the same position in the insert SQL.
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
        // getProfileUrl fills position 15, which the SQL names profile_image; the read methods map
        // that column back through setProfileUrl.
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
        // getLanguage fills position 18, the default_language column.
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
        // Booleans are stored as integers, true as 1 and false as 0, at positions 21 to 31. For
        // example, a sub account binds 1 into is_sub_account, and the read side turns any nonzero
        // value back into true.
        final int _tmp;
        _tmp = value.isSubAccount() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFarmerRegistered() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVetDoctorRegistered() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBuyerRegistered() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAgronomyRegistered() ? 1 : 0;
        stmt.bindLong(25, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAgroProcessoRegistered() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isEquipmentProviderRegistered() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        final int _tmp_7;
        // The extension worker flag goes into the column named extension_work, and the read
        // methods use that same name.
        _tmp_7 = value.isExtensionWorkerRegistered() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isMobileRegistered() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isOrganization() ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isEditable() ? 1 : 0;
        stmt.bindLong(31, _tmp_10);
        // next_page is bound as a long with no null branch, and the read methods read it back with
        // getInt.
        stmt.bindLong(32, value.getNextPage());
        // Positions 33 to 38 hold text values that are stored exactly as the getters return them,
        // or as NULL.
        if (value.getFarmerItems() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFarmerItems());
        }
        if (value.getRegisteredEquipments() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRegisteredEquipments());
        }
        if (value.getItemsBought() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getItemsBought());
        }
        if (value.getVetServicesOffered() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getVetServicesOffered());
        }
        if (value.getDiseasesAttendedTo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDiseasesAttendedTo());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLocation());
        }
        // The four coordinate values are bound as doubles with no null branch, so whatever the
        // getters return, including 0.0, is stored as given.
        stmt.bindDouble(39, value.getGeoLongitude());
        stmt.bindDouble(40, value.getGeoLatitude());
        stmt.bindDouble(41, value.getGeoAccuracy());
        stmt.bindDouble(42, value.getGeoAltitude());
        if (value.getDistrictId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDistrictId());
        }
        // Position 44 is the last placeholder. A missing or extra bind here would leave the
        // parameter count out of step with the SQL.
        if (value.getDistrictName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDistrictName());
        }
      }
    };
    // Takes no parameters, so one compiled statement can be reused across every deleteAll call
    // without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from farmer_user_accounts";
        return _query;
      }
    };
    // Matches on id with one parameter. In SQL, id=NULL is never true, so binding a null id
    // deletes no rows.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from farmer_user_accounts where id=?";
        return _query;
      }
    };
  }

  /**
   * Wraps the insert in a transaction of its own, so the row is written completely or not at all.
   */
  @Override
  public void save(final FarmerUserAccount object) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back before the exception reaches the caller.
      __insertionAdapterOfFarmerUserAccount.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction opens and released in the finally block after
    // it ends, so it returns to its holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method discards it; an
      // already empty table simply removes 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    // Binding happens on the acquired statement before the transaction begins. Position 1 is the
    // only parameter in the delete SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL rather than passed to bindString. The WHERE clause then
    // matches nothing, so the call deletes no rows without raising an error.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Deletes every row whose id equals the bound value. If several rows share an id, all of
      // them are removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns LiveData rather than a list. Room runs the query when the LiveData becomes active and
   * runs it again after writes through this database touch farmer_user_accounts, so observers see
   * each save or delete from this class without asking.
   */
  @Override
  public LiveData<List<FarmerUserAccount>> getAll() {
    final String _sql = "Select * from farmer_user_accounts";
    // The query has 0 parameters. The same RoomSQLiteQuery object is reused on every rerun, so it
    // cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what the invalidation tracker watches. A write to any other table
    // does not trigger a rerun of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmer_user_accounts"}, new Callable<List<FarmerUserAccount>>() {
      @Override
      public List<FarmerUserAccount> call() throws Exception {
        // The cursor is opened fresh on each run and closed in the finally block below, while the
        // query object stays alive between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once per run, before the row loop.
          // getColumnIndexOrThrow throws when a name is absent, so a renamed column fails the
          // whole read instead of filling fields from the wrong slot.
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
          // Column profile_image feeds the ProfileUrl property, and default_language below feeds
          // Language. These names must match the ones used by the insert SQL.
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
          // extension_work is the column name for the extension worker flag, matching position 28
          // of the insert.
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
          // Capacity comes from the row count. An empty table produces an empty list, never null.
          final List<FarmerUserAccount> _result = new ArrayList<FarmerUserAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmerUserAccount _item;
            _item = new FarmerUserAccount();
            // pk, id, dateCreated, slug and recordStatus are assigned directly to public fields,
            // and every other column goes through a setter. Where getString reads a NULL column it
            // yields null, so values saved as null come back as null.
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
            // Any nonzero stored integer becomes true. For example, 1 reads as true and 0 reads as
            // false, which mirrors the 1 or 0 that bind writes.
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
            // next_page is read with getInt even though it was bound as a long.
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
            // Coordinates come back as doubles in the same order bind wrote them: longitude,
            // latitude, accuracy, then altitude.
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
            // Rows are appended in cursor order, and the query has no ORDER BY to fix that order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this Callable is finalized. The LiveData may rerun the
      // Callable many times, so releasing after the first run would break the later runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs one query on the calling thread and returns a plain int, with no LiveData and no later
   * updates.
   */
  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from farmer_user_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) yields exactly one row, so the 0 branch only covers a cursor with no rows at all.
      // An empty table still takes the first branch and reads 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, so the pooled query is not reused while
      // its results are still open.
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id matches, or null when no row matches. Like getRecordCount, it
   * runs once on the calling thread.
   */
  @Override
  public FarmerUserAccount getUserAccountById(final String id) {
    // limit 1 keeps the first match. With no ORDER BY, the SQL does not fix which row comes back
    // if several rows share one id.
    final String _sql = "Select * from farmer_user_accounts where id =? limit 1";
    // Acquires a pooled query sized for 1 argument, which is bound at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id = NULL is never true, the cursor comes back empty and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up the same way as in getAll, and a missing column throws before
      // any row is read.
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
      final FarmerUserAccount _result;
      // moveToFirst returning false means no row matched, and that case takes the null branch
      // below.
      if(_cursor.moveToFirst()) {
        _result = new FarmerUserAccount();
        // Fills the single result exactly as getAll fills each list item: direct field assignment
        // for the first five columns, then setters for the rest.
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
        // Nonzero reads as true, so a stored 1 sets the sub account flag and a stored 0 clears it.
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
      } else {
        // No matching row gives null rather than an empty object, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query goes back to the pool, on both the found and
      // the not-found paths.
      _statement.release();
    }
  }
}

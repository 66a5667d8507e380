/*
 * Saves, deletes, counts and reads extension worker user accounts in the
 * extension_worker_user_accounts SQLite table through a Room database. The constructor prepares
 * one insert adapter that maps every account property onto an INSERT OR REPLACE statement, plus
 * two reusable delete statements that are handed out and taken back around each call. Each write
 * runs inside a transaction on the shared RoomDatabase. Reads map each cursor column back by name
 * onto a new account object, and getAll returns LiveData that runs the query again whenever the
 * table is marked as changed. Booleans are stored as 0/1 integers and null strings as SQL NULL, so
 * the write path and both read paths must stay in step column for column.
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

import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;

/**
 * The insertion adapter field has a raw type, so calling insert with an account produces
 * unchecked-conversion warnings; this annotation turns them off for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ExtensionWorkerUserAccountDAO_Impl implements ExtensionWorkerUserAccountDAO {
  /**
   * The single database that every statement here is compiled against; its transactions wrap the
   * writes, and its invalidation tracker drives the LiveData returned by getAll.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement; insert(object) binds the account through the
   * bind override below, executes it, and reuses the statement on later calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfExtensionWorkerUserAccount;

  /**
   * Caches one compiled DELETE for the whole table; acquire hands it out and release returns it,
   * so each call must pair the two or the cached statement is never reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same caching scheme as the delete-all statement, but with one parameter slot for the id, which
   * is bound again on every call before execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only builds the adapter and statement holders; no SQL is compiled here, because each
   * createQuery runs only when its statement is first needed.
   */
  public ExtensionWorkerUserAccountDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtensionWorkerUserAccount = new EntityInsertionAdapter<ExtensionWorkerUserAccount>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary key and
        // then inserts the new one, so save acts as an insert-or-update. nullif(?, 0) turns a pk
        // of 0 into NULL, so an account whose pk is still 0 is stored with a key that SQLite
        // picks. An account with pk 7, for example, is written as 7 and replaces the row already
        // keyed 7. The 45 placeholders must match the 45 listed columns one for one.
        return "INSERT OR REPLACE INTO `extension_worker_user_accounts`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`created_on`,`is_sub_account`,`farmer_registered`,`vet_doctor_registered`,`buyer_registered`,`agronomy_registered`,`agro_processor_registered`,`equipment_provider_registered`,`extension_work`,`mobile_registered`,`organization`,`editable`,`next_page`,`farmer_items`,`registered_equipments`,`items_bought`,`vet_services_offered`,`diseases_attended_to`,`location`,`longitude`,`latitude`,`accuracy`,`altitude`,`district_id`,`district_name`,`aggregator_user_permissions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based and follow the column list in the SQL above: position 1 is pk,
      // position 45 is aggregator_user_permissions. Adding or reordering a column means changing
      // the SQL text, this method and both read paths together.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExtensionWorkerUserAccount value) {
        // pk is bound with no null check because it is read as a primitive; a value of 0 is turned
        // into NULL by the nullif in the SQL.
        stmt.bindLong(1, value.pk);
        // Each nullable string gets an explicit bindNull branch because bindString does not accept
        // a null value; a null id is therefore stored as SQL NULL rather than as text.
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
        // From here on, values come from getters instead of public fields, but the rule is the
        // same: null becomes SQL NULL and anything else is bound as text at the next position.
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
        // The profile URL goes into the profile_image column at position 15; both read paths look
        // up profile_image and hand it back through setProfileUrl.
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
        // The language value is stored in the default_language column, and both read paths map it
        // back with setLanguage.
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
        // The eleven boolean flags at positions 21 to 31 are stored as integers. For example,
        // isSubAccount() true binds 1 and false binds 0. The read paths turn any non-zero value
        // back into true.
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
        // The extension-worker flag is written to the column named extension_work at position 28;
        // both read paths use that same column name.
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
        // nextPage is bound straight from its getter with no null branch, and the read paths load
        // it back with getInt.
        stmt.bindLong(32, value.getNextPage());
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
        // The four coordinates at positions 39 to 42 are bound as doubles with no null branch, in
        // the order longitude, latitude, accuracy, altitude; the read paths call getDouble in the
        // same order.
        stmt.bindDouble(39, value.getGeoLongitude());
        stmt.bindDouble(40, value.getGeoLatitude());
        stmt.bindDouble(41, value.getGeoAccuracy());
        stmt.bindDouble(42, value.getGeoAltitude());
        if (value.getDistrictId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDistrictId());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDistrictName());
        }
        // Position 45 is the last placeholder; if the bind count and the placeholder count ever
        // differ, the insert fails at run time.
        if (value.getAggregatorUserPermissions() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAggregatorUserPermissions());
        }
      }
    };
    // Takes no parameters and removes every row in the table whenever it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from extension_worker_user_accounts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose id column equals the bound value, which may be more than one
        // row. Because id = NULL is never true in SQL, a null id deletes nothing.
        final String _query = "Delete from extension_worker_user_accounts where id=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final ExtensionWorkerUserAccount object) {
    // Running the insert inside a transaction makes it commit in one step.
    // setTransactionSuccessful marks it for commit, and endTransaction in the finally block
    // commits it. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtensionWorkerUserAccount.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, in the finally block, so it goes back to its holder even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is discarded, so
      // callers cannot tell an empty table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The id is bound into the shared statement on every call. A null id is bound as SQL NULL,
    // which matches no row, so the call then removes nothing.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // As with deleteAll, the delete is committed only if executeUpdateDelete returns normally;
    // otherwise endTransaction rolls it back and the statement is still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ExtensionWorkerUserAccount>> getAll() {
    // The query is acquired once here but not released in this method. The Callable may run many
    // times over the life of the LiveData, so the release happens in its finalize instead.
    final String _sql = "Select * from extension_worker_user_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the named table. Any write to it through this database,
    // including save, deleteAll and deleteById, marks the LiveData stale, and call runs again
    // while the LiveData has observers, so observers always get a full fresh list rather than a
    // change set.
    return __db.getInvalidationTracker().createLiveData(new String[]{"extension_worker_user_accounts"}, new Callable<List<ExtensionWorkerUserAccount>>() {
      @Override
      public List<ExtensionWorkerUserAccount> call() throws Exception {
        // Each run opens a new cursor from the same bound statement and closes it in the finally
        // block; the statement itself stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a named column is absent from the result, so renaming
          // a column without updating these names makes every query fail.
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
          // profile_image is the column that save fills from getProfileUrl; the index is kept
          // under the profile URL name so the value returns through setProfileUrl.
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
          // The extension-worker flag is read from the extension_work column, the same name save
          // writes to.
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
          // The list is sized to the cursor's row count up front. An empty table gives an empty
          // list, never null.
          final List<ExtensionWorkerUserAccount> _result = new ArrayList<ExtensionWorkerUserAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Each row gets its own new account object, so changing one item in a delivered list
            // does not affect the others or the table.
            final ExtensionWorkerUserAccount _item = new ExtensionWorkerUserAccount();
            // The first four values are set as public fields and the rest through setters,
            // mirroring the field and getter split in the bind method.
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
            // Any non-zero integer becomes true. For example, 1 gives true, 0 gives false, and a
            // stored 5 would also give true.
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
            // nextPage comes back through getInt, matching the integer bound by save at position
            // 32.
            final int _tmpNextPage;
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
            // The coordinates are read with getDouble in the same longitude, latitude, accuracy,
            // altitude order that save binds them.
            final double _tmpGeoLongitude;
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
            _result.add(_item);
          }
          // The complete list is returned only after every row is mapped; an exception on any row
          // skips the return, and the finally block still closes the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the Callable is garbage collected, which is the only point where the
      // query acquired above is given back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getRecordCount() {
    // count(*) without a WHERE clause always yields exactly one row, so the result is the total
    // number of rows. The query runs on the calling thread with no transaction, unlike the writes.
    final String _sql = "Select count(*) from extension_worker_user_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // If moveToFirst ever finds no row, the method returns 0 instead of reading from an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement after closing the cursor returns it for reuse; both steps run in
      // the finally block, so they happen even when reading throws.
      _statement.release();
    }
  }

  @Override
  public ExtensionWorkerUserAccount getUserAccountById(final String id) {
    // limit 1 caps the result at one row even if several rows share the id. With no ORDER BY,
    // which matching row comes back is not fixed.
    final String _sql = "Select * from extension_worker_user_accounts where id =? limit 1";
    // The second argument reserves one parameter slot, filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since id = NULL matches nothing, the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups run before the cursor is positioned, so a missing column throws even when no
      // row matches.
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
      final ExtensionWorkerUserAccount _result;
      // moveToFirst is false when no row matches, and the method then returns null, so callers
      // must check for null before using the account.
      if(_cursor.moveToFirst()) {
        _result = new ExtensionWorkerUserAccount();
        // The field-by-field mapping is the same one getAll uses, and both must follow the column
        // list in the insert SQL when a column is added or renamed.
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
        // Boolean flags are rebuilt with the same non-zero test as in getAll; for example, a
        // stored 0 in editable gives setEditable(false).
        final boolean _tmpSubAccount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubAccount);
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
        // Longitude, latitude, accuracy and altitude come back as doubles in the order save wrote
        // them.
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
        final String _tmpAggregatorUserPermissions;
        _tmpAggregatorUserPermissions = _cursor.getString(_cursorIndexOfAggregatorUserPermissions);
        _result.setAggregatorUserPermissions(_tmpAggregatorUserPermissions);
      } else {
        // Giving _result a value on both branches lets it stay final and makes the single return
        // below cover both the found and the not-found case.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in the finally block whether mapping
      // succeeds or throws, so neither stays open after the call.
      _cursor.close();
      _statement.release();
    }
  }
}

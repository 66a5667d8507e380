/*
 * Maps rows of the equipment_provider_user_accounts table to and from EquipmentProviderUserAccount
 * objects through Room's SQLite wrappers, implementing the EquipmentProviderUserAccountDAO
 * interface. Writes go through one insertion adapter and two shared delete statements, each built
 * once in the constructor and reused on every call. Each write runs inside a transaction on the
 * shared RoomDatabase, so a failed statement leaves the table unchanged. Reads build the same
 * 44-column mapping in two places: getAll wraps it in LiveData that re-queries whenever the table
 * changes, while getUserAccountById and getRecordCount query once on the calling thread. The
 * column names and bind positions in the insert and the reads must stay in step with each other
 * and with the table.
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

import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;

/**
 * Silences unchecked warnings, such as the one from the raw EntityInsertionAdapter field type
 * below, and deprecation warnings from the Room calls this class makes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipmentProviderUserAccountDAO_Impl implements EquipmentProviderUserAccountDAO {
  // Database every method runs against; it supplies the transactions used by the writes and the
  // invalidation tracker that drives getAll.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the code that binds one entity to it; save is its only
  // user here, so the insert SQL is prepared once and reused.
  private final EntityInsertionAdapter __insertionAdapterOfEquipmentProviderUserAccount;

  // Reusable statement for clearing the table; it takes no arguments, so nothing is bound between
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for deleting by id; deleteById rebinds its single argument on every call
  // before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Sets up the adapter and both shared statements once; their createQuery methods only supply SQL
  // text, which Room compiles when a statement is first acquired.
  public EquipmentProviderUserAccountDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipmentProviderUserAccount = new EntityInsertionAdapter<EquipmentProviderUserAccount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored row
        // instead of failing. nullif(?, 0) turns a pk of 0 into NULL, so a new object with pk 0
        // asks SQLite for a fresh key if pk is an INTEGER PRIMARY KEY, while a pk of 7 replaces
        // row 7. The 44 column names are listed in the same order as the bind indexes 1 to 44
        // below.
        return "INSERT OR REPLACE INTO `equipment_provider_user_accounts`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`created_on`,`is_sub_account`,`farmer_registered`,`vet_doctor_registered`,`buyer_registered`,`agronomy_registered`,`agro_processor_registered`,`equipment_provider_registered`,`extension_work`,`mobile_registered`,`organization`,`editable`,`next_page`,`farmer_items`,`registered_equipments`,`items_bought`,`vet_services_offered`,`diseases_attended_to`,`location`,`longitude`,`latitude`,`accuracy`,`altitude`,`district_id`,`district_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentProviderUserAccount value) {
        // Bound without a null check because pk is a primitive; nullif in the SQL, not this line,
        // handles the 0 case.
        stmt.bindLong(1, value.pk);
        // Every nullable string column follows this pattern because
        // SupportSQLiteStatement.bindString does not accept a null value, so nulls must go through
        // bindNull to be stored as SQL NULL.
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
        // From username onward values come through getters rather than the public fields used for
        // the first four columns; the bind index still follows the column order in the insert
        // text.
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
        // getProfileUrl is written to the profile_image column; the readers map that same column
        // back through setProfileUrl, so a rename must change both sides.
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
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        stmt.bindLong(21, value.isSubAccount() ? 1L : 0L);
        stmt.bindLong(22, value.isFarmerRegistered() ? 1L : 0L);
        stmt.bindLong(23, value.isVetDoctorRegistered() ? 1L : 0L);
        stmt.bindLong(24, value.isBuyerRegistered() ? 1L : 0L);
        stmt.bindLong(25, value.isAgronomyRegistered() ? 1L : 0L);
        // isAgroProcessoRegistered feeds the agro_processor_registered column; the Java name and
        // the column name differ, so they are matched by position, not by spelling.
        stmt.bindLong(26, value.isAgroProcessoRegistered() ? 1L : 0L);
        stmt.bindLong(27, value.isEquipmentProviderRegistered() ? 1L : 0L);
        // isExtensionWorkerRegistered is stored in the column named extension_work, and the
        // readers read it back from that column name.
        stmt.bindLong(28, value.isExtensionWorkerRegistered() ? 1L : 0L);
        stmt.bindLong(29, value.isMobileRegistered() ? 1L : 0L);
        stmt.bindLong(30, value.isOrganization() ? 1L : 0L);
        stmt.bindLong(31, value.isEditable() ? 1L : 0L);
        // getNextPage is an int widened to a long for bindLong; reading it back with getInt keeps
        // the value unchanged because it started as an int.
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
        // The four coordinates are primitive doubles, so they always bind a number; an unset
        // location is stored as whatever default the object holds, never as NULL.
        stmt.bindDouble(39, value.getGeoLongitude());
        stmt.bindDouble(40, value.getGeoLatitude());
        stmt.bindDouble(41, value.getGeoAccuracy());
        stmt.bindDouble(42, value.getGeoAltitude());
        // The district columns return to the null-checked string pattern and fill placeholders 43
        // and 44, the last two in the insert text.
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
      }
    };
    // Has no WHERE clause, so running it removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from equipment_provider_user_accounts";
        return _query;
      }
    };
    // Matches rows by the id column, not by pk, so it can remove more than one row if several
    // share an id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from equipment_provider_user_accounts where id=?";
        return _query;
      }
    };
  }

  // The transaction makes the insert all or nothing: if insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, then the exception reaches the caller.
  @Override
  public void save(EquipmentProviderUserAccount object) {
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, calls bind with this object, runs the insert
      // and releases the statement again.
      __insertionAdapterOfEquipmentProviderUserAccount.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquiring before the transaction and releasing in finally after endTransaction hands the
  // statement back for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is dropped, so callers cannot
      // tell an empty table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same acquire, bind, transaction and release sequence as deleteAll, with one argument bound
  // first.
  @Override
  public void deleteById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL is never true in SQL, so that call deletes nothing and
    // still completes normally.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before beginTransaction, so the transaction covers only the delete itself.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Nothing is queried on this call; the returned LiveData runs the Callable below while it has an
  // active observer and runs it again each time the tracked table is invalidated by a write.
  @Override
  public LiveData<List<EquipmentProviderUserAccount>> getAll() {
    final String _sql = "Select * from equipment_provider_user_accounts";
    // Takes a pooled query object with zero arguments; it is held for the whole life of the
    // LiveData because the Callable reuses it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes should trigger a refresh;
    // save, deleteAll and deleteById all touch this table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"equipment_provider_user_accounts"}, new Callable<List<EquipmentProviderUserAccount>>() {
      @Override
      public List<EquipmentProviderUserAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the loop, so each row
          // costs no lookups; getColumnIndexOrThrow throws if a column is missing, so a renamed
          // column fails here rather than reading the wrong data.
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
          // The profile_image column is read into the profileUrl property, matching how the insert
          // stored it.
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
          // Sized to the cursor's row count so the list need not grow while rows are added.
          final List<EquipmentProviderUserAccount> _result = new ArrayList<EquipmentProviderUserAccount>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; an empty
          // table gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final EquipmentProviderUserAccount _item;
            _item = new EquipmentProviderUserAccount();
            // pk, id, dateCreated, slug and recordStatus are assigned as public fields, while
            // every later column goes through a setter, mirroring how the insert reads them.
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
            // Each flag is read as an int and compared with zero: a stored 1 or 2 becomes true,
            // and 0 becomes false, as does NULL, which Android's cursor reads as 0.
            final boolean _tmpSubAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubAccount);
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
            // next_page is read with getInt, the reverse of the bindLong in the insert.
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
            // Coordinates are read with getDouble; a NULL in these columns would come back as 0.0
            // rather than as a missing value.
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
            // The district values are the last two columns mapped for each row before it is added
            // to the result.
            final String _tmpDistrictId;
            _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
            _item.setDistrictId(_tmpDistrictId);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            _item.setDistrictName(_tmpDistrictName);
            _result.add(_item);
          }
          // The list is handed to the LiveData as its new value; each refresh builds a new list
          // and new objects.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a setter throws during
          // mapping.
          _cursor.close();
        }
      }

      // The pooled query cannot be released after a single run because the Callable runs again on
      // each invalidation, so it is released only when the Callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs on the calling thread and blocks until SQLite answers; Room by default refuses queries on
  // the main thread.
  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from equipment_provider_user_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) with no GROUP BY always yields exactly one row, so the else branch returning 0 is
      // only a fallback for a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the query then goes back to Room's pool, both in finally so
      // neither is lost when reading fails.
      _statement.release();
    }
  }

  // Reads one account on the calling thread, with the same column mapping as getAll, and returns
  // null when no row matches.
  @Override
  public EquipmentProviderUserAccount getUserAccountById(String id) {
    // LIMIT 1 caps the result at one row; if several rows share the id, which one comes back is
    // not fixed because there is no ORDER BY.
    final String _sql = "Select * from equipment_provider_user_accounts where id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which id =? never matches, so this method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up by name before the row is read, using the same names as the
      // insert text.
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
      final EquipmentProviderUserAccount _result;
      // moveToFirst is false when no row matched, which selects the null result below; when it is
      // true only that one row is read.
      if(_cursor.moveToFirst()) {
        _result = new EquipmentProviderUserAccount();
        // As in getAll, the first five columns go into public fields and the rest through setters.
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
        // Flags are decoded the same way as in getAll: any nonzero stored value becomes true.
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
        // Coordinates are read as doubles, so a NULL stored there would come back as 0.0.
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
        // Callers get null rather than an empty object when the id is absent, so they must check
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not a row was found or mapping threw, so the cursor is always closed and
      // the query returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}

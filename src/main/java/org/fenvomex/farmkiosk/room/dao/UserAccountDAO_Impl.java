/*
 * Stores and reads UserAccount rows in the user_accounts table of a Room database, mapping 44
 * columns onto the entity's public fields and its getters and setters. Writes use three reusable
 * statements built in the constructor: an insert-or-replace adapter for save, and two delete
 * statements for deleteAll and deleteById. Each write runs in its own transaction, which commits
 * only if the statement finishes without throwing. Reads build a fresh query per call: getAll
 * returns LiveData that re-runs whenever the table is invalidated, getRecordCount returns a row
 * count, and getUserAccountById returns one account or null. The bind indices in the insert
 * adapter and the column-name lookups in both readers must stay in step with the column list in
 * the insert SQL.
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

import org.fenvomex.farmkiosk.room.models.UserAccount;

/**
 * Unchecked warnings are silenced because insertionAdapter is held as a raw
 * EntityInsertionAdapter, which makes the call insertionAdapter.insert(object) in save unchecked.
 * The anonymous subclass assigned to it is typed to UserAccount, so its bind method still receives
 * a UserAccount.
 */
@SuppressWarnings("unchecked")
public final class UserAccountDAO_Impl implements UserAccountDAO {
    /**
     * The database every statement and query in this class runs against. It provides the
     * transactions used by the write methods and the invalidation tracker that getAll relies on,
     * so writes made here are seen by LiveData built on the same instance.
     */
    private final RoomDatabase db;

    /**
     * Holds the compiled INSERT OR REPLACE statement for user_accounts together with the code that
     * binds one UserAccount into it. save reuses it on every call instead of compiling the SQL
     * again.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Reusable statement with no parameters that deletes every row in user_accounts. It is
     * acquired and released around each deleteAll call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Reusable statement with a single parameter, the account id, used by deleteById. Because it
     * is shared, whatever id is bound must be bound again before each execution, which deleteById
     * does every time it acquires the statement.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Only builds the three statement holders; no SQL runs here. Each holder's createQuery returns
     * the SQL text the library compiles when the statement is acquired, and all three are tied to
     * the same db, so their writes land in the database that getAll observes.
     */
    public UserAccountDAO_Impl(RoomDatabase db) {
        this.db = db;
        // Typed to UserAccount so bind receives the entity directly. createQuery supplies the SQL
        // and bind fills its 44 parameters for one object, in the same order as the column list.
        this.insertionAdapter = new EntityInsertionAdapter<UserAccount>(db) {
             @Override
            public String createQuery() {
                // Lists 44 columns, and bind fills parameters 1 to 44 in exactly this order, so
                // adding, removing or moving a column means changing both places together. OR
                // REPLACE makes a row that clashes on a unique or primary key be deleted and
                // replaced, not rejected. nullif(?, 0) turns a pk of 0 into SQL NULL, so for an
                // integer primary key SQLite picks a new rowid. For example, pk 0 inserts a new
                // row, while pk 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `" + "user_accounts" + "`(`" + "pk" + "`,`" + "id" + "`,`" + "date_created" + "`,`" + "slug" + "`,`" + "record_status" + "`,`" + "username" + "`,`" + "first_name" + "`,`" + "last_name" + "`,`" + "email" + "`,`" + "gender" + "`,`" + "phone_number" + "`,`" + "country_code" + "`,`" + "zip_code" + "`,`" + "number_index" + "`,`" + "profile_image" + "`,`" + "system_identifier" + "`,`" + "account_status" + "`,`" + "default_language" + "`,`" + "preferred_timezone" + "`,`" + "created_on" + "`,`" + "is_sub_account" + "`,`" + "farmer_registered" + "`,`" + "vet_doctor_registered" + "`,`" + "buyer_registered" + "`,`" + "agronomy_registered" + "`,`" + "agro_processor_registered" + "`,`" + "equipment_provider_registered" + "`,`" + "extension_work" + "`,`" + "mobile_registered" + "`,`" + "organization" + "`,`" + "editable" + "`,`" + "next_page" + "`,`" + "farmer_items" + "`,`" + "registered_equipments" + "`,`" + "items_bought" + "`,`" + "vet_services_offered" + "`,`" + "diseases_attended_to" + "`,`" + "location" + "`,`" + "longitude" + "`,`" + "latitude" + "`,`" + "accuracy" + "`,`" + "altitude" + "`,`" + "district_id" + "`,`" + "district_name" + "`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one UserAccount into the insert statement. Parameter N matches the Nth column
            // in createQuery. Nullable strings go through a null check, and booleans, the page
            // number and the coordinates are written as they are.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserAccount value) {
                // pk is written as is, even when it is 0. The nullif in the SQL, not this line, is
                // what turns 0 into NULL.
                stmt.bindLong(1, value.pk);
                // Each nullable string follows this pattern: a null value is written as SQL NULL
                // because bindString does not accept null. As a result, a null field reads back as
                // null in getAll and getUserAccountById.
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
                // From this index on, values come through getters, not through the public fields
                // used for indices 1 to 5. The column for each index is still fixed by its
                // position in the insert SQL.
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
                if (value.getCountryCode()== null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCountryCode());
                }
                if (value.getZipCode()== null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getZipCode());
                }
                if (value.getNumberIndex()== null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNumberIndex());
                }
                // The value returned by getProfileUrl is stored in the profile_image column (index
                // 15). Both readers map that column back through setProfileUrl, so the names
                // differ but the round trip matches.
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
                // getLanguage is stored in default_language (index 18). The readers map
                // default_language back into setLanguage.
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
                // Booleans 21 to 31 are stored as integers: true becomes 1 and false becomes 0.
                // For example, a sub-account is written as 1 in is_sub_account, and the readers
                // turn any non-zero value back into true.
                stmt.bindLong(21, value.isSubAccount() ? 1 : 0);
                stmt.bindLong(22, value.isFarmerRegistered() ? 1 : 0);
                stmt.bindLong(23, value.isVetDoctorRegistered() ? 1 : 0);
                stmt.bindLong(24, value.isBuyerRegistered() ? 1 : 0);
                stmt.bindLong(25, value.isAgronomyRegistered() ? 1 : 0);
                stmt.bindLong(26, value.isAgroProcessoRegistered() ? 1 : 0);
                stmt.bindLong(27, value.isEquipmentProviderRegistered() ? 1 : 0);
                // The extension-worker flag is stored in the column named extension_work (index
                // 28), not in a column whose name ends in registered like its neighbours.
                stmt.bindLong(28, value.isExtensionWorkerRegistered() ? 1 : 0);
                stmt.bindLong(29, value.isMobileRegistered() ? 1 : 0);
                stmt.bindLong(30, value.isOrganization() ? 1 : 0);
                stmt.bindLong(31, value.isEditable() ? 1 : 0);
                // The page number is bound with bindLong at index 32 and has no null branch. The
                // readers read it back with getInt.
                stmt.bindLong(32, value.getNextPage());
                if (value.getFarmerItems()== null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getFarmerItems());
                }
                if (value.getRegisteredEquipments()== null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getRegisteredEquipments());
                }
                if (value.getItemsBought()== null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getItemsBought());
                }
                if (value.getVetServicesOffered()== null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getVetServicesOffered());
                }
                if (value.getDiseasesAttendedTo()== null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getDiseasesAttendedTo());
                }
                if (value.getLocation()== null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getLocation());
                }
                // The four coordinates at indices 39 to 42 are bound as doubles with no null
                // branch. Their order is longitude, latitude, accuracy and then altitude, matching
                // the column list.
                stmt.bindDouble(39, value.getGeoLongitude());
                stmt.bindDouble(40, value.getGeoLatitude());
                stmt.bindDouble(41, value.getGeoAccuracy());
                stmt.bindDouble(42, value.getGeoAltitude());
                // Indices 43 and 44 are the last two parameters. They must remain the final
                // entries in both the column list and the VALUES list.
                if (value.getDistrictId()== null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getDistrictId());
                }
                if (value.getDistrictName()== null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getDistrictName());
                }
            }
        };
        // Deletes every account row in one statement. It has no parameters, so nothing needs to be
        // bound before it runs.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
             @Override
            public String createQuery() {
                String query = "Delete from user_accounts";
                return query;
            }
        };
        // The single ? is filled by deleteById each time. Rows whose id equals the bound value are
        // removed, and a table with several matching rows loses all of them.
        this.deleteByIdStatement = new SharedSQLiteStatement(db) {
             @Override
            public String createQuery() {
                String query = "Delete from user_accounts where id=?";
                return query;
            }
        };
    }

    /**
     * Inserts the account, or replaces an existing row that clashes on a key, inside a
     * transaction. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
     * the write back, leaving the table unchanged.
     */
    @Override
    public void save(UserAccount object) {
        db.beginTransaction();
        try {
            // Acquires the shared compiled statement, binds the account through the adapter's bind
            // method, executes it, and releases the statement again.
            insertionAdapter.insert(object);
            // Must come after the insert and before endTransaction. Without this call,
            // endTransaction treats the transaction as failed and discards the write.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empties user_accounts in a single transaction. On an empty table the delete simply affects
     * no rows.
     */
    @Override
    public void deleteAll() {
        // Acquired before the transaction starts and released in the finally block. The shared
        // statement is therefore handed back even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The release comes after endTransaction so that the statement is not reused while
            // this transaction is still open.
            deleteAllStatement.release(stmt);
        }
    }

    /**
     * Removes the rows whose id equals the given value inside one transaction, then releases the
     * shared statement in the finally block.
     */
    @Override
    public void deleteById(String id) {
        final SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because id=NULL is never true in SQL, this call deletes
        // nothing, not even rows whose id is NULL.
        if (id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, id);
        }
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByIdStatement.release(stmt);
        }
    }

    /**
     * Returns LiveData holding the whole table. The query runs when the LiveData is active and
     * runs again whenever user_accounts is reported as changed, so observers get a new list after
     * save, deleteAll or deleteById.
     */
    @Override
    public LiveData<List<UserAccount>> getAll() {
        // The query has no parameters, so the statement is acquired with 0 arguments. It is
        // acquired once here and reused by every re-run of the Callable below.
        final String _sql = "Select * from user_accounts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells the invalidation tracker which table to watch. A write to
        // user_accounts through this db marks it changed and causes call to run again, producing a
        // new list.
        return db.getInvalidationTracker().createLiveData(new String[] {"user_accounts"}, new Callable<List<UserAccount>>() {
            @Override
            public List<UserAccount> call() throws Exception {
                // Runs the shared statement. The cursor belongs to this run only and is closed in
                // the finally block below.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Column positions are looked up by name on every run, because Select *
                    // returns columns in table order. getColumnIndexOrThrow throws if a column
                    // such as pk is absent, so renaming a column in the table without changing
                    // these names fails at read time.
                    final int _cursorIndexOfPK = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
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
                    final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
                    final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
                    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
                    final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
                    final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
                    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
                    final int _cursorIndexOfIsSubAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_account");
                    final int _cursorIndexOfIsFarmerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_registered");
                    final int _cursorIndexOfIsVetDoctorRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_registered");
                    final int _cursorIndexOfIsBuyerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_registered");
                    final int _cursorIndexOfIsAgronomyRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agronomy_registered");
                    final int _cursorIndexOfIsAgroProcessoRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_registered");
                    final int _cursorIndexOfIsEquipmentProviderRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_provider_registered");
                    final int _cursorIndexOfIsExtWorkerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_work");
                    final int _cursorIndexOfIsMobileRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_registered");
                    final int _cursorIndexOfIsOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
                    final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
                    final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
                    final int _cursorIndexOfFarmerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_items");
                    final int _cursorIndexOfRegisteredEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_equipments");
                    final int _cursorIndexOfItemsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "items_bought");
                    final int _cursorIndexOfVetServiceOffered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_services_offered");
                    final int _cursorIndexOfDiseasesAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases_attended_to");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
                    // Sized from the cursor's row count to avoid growing the list. An empty table
                    // produces an empty list, not null.
                    final List<UserAccount> _result = new ArrayList<UserAccount>(_cursor.getCount());
                    // Builds one new UserAccount per row in cursor order. No ORDER BY is given, so
                    // the order is whatever SQLite returns.
                    while(_cursor.moveToNext()) {
                        final UserAccount _item;
                        _item = new UserAccount();
                        // The first five values are assigned to public fields directly. The rest
                        // go through setters, mirroring how bind reads them.
                        _item.pk = _cursor.getInt(_cursorIndexOfPK);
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
                        // profile_image is read into setProfileUrl, the reverse of index 15 in
                        // bind.
                        _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileImage);
                        _item.setProfileUrl(_tmpProfileUrl);
                        final String _tmpSystemIdentifier;
                        _tmpSystemIdentifier = _cursor.getString(_cursorIndexOfSystemIdentifier);
                        _item.setSystemIdentifier(_tmpSystemIdentifier);
                        final String _tmpAccountStatus;
                        _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                        _item.setAccountStatus(_tmpAccountStatus);
                        final String _tmpLanguage;
                        // default_language is read into setLanguage, the reverse of index 18 in
                        // bind.
                        _tmpLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpPreferredTimezone;
                        _tmpPreferredTimezone = _cursor.getString(_cursorIndexOfPreferredTimezone);
                        _item.setPreferredTimezone(_tmpPreferredTimezone);
                        final String _tmpCreatedOn;
                        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
                        _item.setCreatedOn(_tmpCreatedOn);
                        final boolean _tmpIsSubAccount;
                        final int _tmp;
                        // Integer flags become booleans by comparing with zero, so any non-zero
                        // value counts as true. For example, a stored 1 or 2 sets the sub-account
                        // flag to true and a stored 0 sets it to false. The same rule applies to
                        // the ten flags that follow.
                        _tmp = _cursor.getInt(_cursorIndexOfIsSubAccount);
                        _tmpIsSubAccount = _tmp != 0;
                        _item.setSubAccount(_tmpIsSubAccount);
                        final boolean _tmpIsFarmerRegistered;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFarmerRegistered);
                        _tmpIsFarmerRegistered = _tmp_1 != 0;
                        _item.setFarmerRegistered(_tmpIsFarmerRegistered);
                        final boolean _tmpIsVetDoctorRegistered;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVetDoctorRegistered);
                        _tmpIsVetDoctorRegistered = _tmp_2 != 0;
                        _item.setVetDoctorRegistered(_tmpIsVetDoctorRegistered);
                        final boolean _tmpIsBuyerRegistered;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBuyerRegistered);
                        _tmpIsBuyerRegistered = _tmp_3 != 0;
                        _item.setBuyerRegistered(_tmpIsBuyerRegistered);
                        final boolean _tmpIsAgronomyRegistered;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAgronomyRegistered);
                        _tmpIsAgronomyRegistered = _tmp_4 != 0;
                        _item.setAgronomyRegistered(_tmpIsAgronomyRegistered);
                        final boolean _tmpIsAgroProcessoRegistered;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAgroProcessoRegistered);
                        _tmpIsAgroProcessoRegistered = _tmp_5 != 0;
                        _item.setAgroProcessoRegistered(_tmpIsAgroProcessoRegistered);
                        final boolean _tmpIsEquipmentProviderRegistered;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEquipmentProviderRegistered);
                        _tmpIsEquipmentProviderRegistered = _tmp_6 != 0;
                        _item.setEquipmentProviderRegistered(_tmpIsEquipmentProviderRegistered);
                        final boolean _tmpIsExtensionWorkerRegistered;
                        final int _tmp_7;
                        // The extension_work column feeds setExtensionWorkerRegistered, matching
                        // index 28 in bind.
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsExtWorkerRegistered);
                        _tmpIsExtensionWorkerRegistered = _tmp_7 != 0;
                        _item.setExtensionWorkerRegistered(_tmpIsExtensionWorkerRegistered);
                        final boolean _tmpIsMobileRegistered;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMobileRegistered);
                        _tmpIsMobileRegistered = _tmp_8 != 0;
                        _item.setMobileRegistered(_tmpIsMobileRegistered);
                        final boolean _tmpIsOrganization;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOrganization);
                        _tmpIsOrganization = _tmp_9 != 0;
                        _item.setOrganization(_tmpIsOrganization);
                        final boolean _tmpIsEditable;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsEditable);
                        _tmpIsEditable = _tmp_10 != 0;
                        _item.setEditable(_tmpIsEditable);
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
                        final String _tmpVetServiceOffered;
                        _tmpVetServiceOffered = _cursor.getString(_cursorIndexOfVetServiceOffered);
                        _item.setVetServicesOffered(_tmpVetServiceOffered);
                        final String _tmpDiseasesAttended;
                        _tmpDiseasesAttended = _cursor.getString(_cursorIndexOfDiseasesAttended);
                        _item.setDiseasesAttendedTo(_tmpDiseasesAttended);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        _item.setLocation(_tmpLocation);
                        final double _tmpLongitude;
                        // The coordinates are read with getDouble in the same longitude, latitude,
                        // accuracy, altitude order in which bind wrote them.
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _item.setGeoLongitude(_tmpLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _item.setGeoLatitude(_tmpLatitude);
                        final double _tmpAccuracy;
                        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                        _item.setGeoAccuracy(_tmpAccuracy);
                        final double _tmpAltitude;
                        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        _item.setGeoAltitude(_tmpAltitude);
                        final String _tmpDistrictId;
                        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
                        _item.setDistrictId(_tmpDistrictId);
                        final String _tmpDistrictName;
                        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                        _item.setDistrictName(_tmpDistrictName);
                        // The item is added only after every column has been copied. A read that
                        // throws partway through leaves the list unreturned, and the finally block
                        // still closes the cursor.
                        _result.add(_item);
                    }
                    // Each run returns a new list, and LiveData passes that list to observers.
                    return _result;
                } finally {
                    // Closes this run's cursor. The statement is deliberately kept open because
                    // later re-runs reuse it.
                    _cursor.close();
                }
            }

            // The shared statement is released only when this Callable is finalized. That happens
            // after the LiveData and its Callable are no longer referenced and are collected, so
            // the timing depends on garbage collection, not on observers leaving.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Counts the rows in user_accounts with a one-off query. It blocks until SQLite answers and
     * does not observe changes.
     */
    @Override
    public int getRecordCount() {
        final String _sql = "Select count(*) from user_accounts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _result;
            // count(*) yields one row, holding 0 for an empty table. The else branch returns 0
            // only if the cursor has no row at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Closes the cursor before releasing the statement, in the finally block, so both are
            // freed even when reading the count throws.
            _statement.release();
        }
    }

    /**
     * Looks up one account by id with a one-off query. It returns the account if a row matches and
     * null otherwise.
     */
    @Override
    public UserAccount getUserAccountById(String id) {
        // limit 1 means that if several rows share an id, only the first one SQLite returns is
        // mapped, and the others are ignored.
        final String _sql = "Select * from user_accounts where id =? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Since id = NULL never matches, the query finds no row
        // and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Column positions are resolved by name, as in getAll. A missing column throws before
            // any row is read.
            final int _cursorIndexOfPK = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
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
            final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
            final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
            final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
            final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
            final int _cursorIndexOfIsSubAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_account");
            final int _cursorIndexOfIsFarmerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_registered");
            final int _cursorIndexOfIsVetDoctorRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_doctor_registered");
            final int _cursorIndexOfIsBuyerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "buyer_registered");
            final int _cursorIndexOfIsAgronomyRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agronomy_registered");
            final int _cursorIndexOfIsAgroProcessoRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_registered");
            final int _cursorIndexOfIsEquipmentProviderRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_provider_registered");
            final int _cursorIndexOfIsExtWorkerRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_work");
            final int _cursorIndexOfIsMobileRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_registered");
            final int _cursorIndexOfIsOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
            final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
            final int _cursorIndexOfFarmerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_items");
            final int _cursorIndexOfRegisteredEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_equipments");
            final int _cursorIndexOfItemsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "items_bought");
            final int _cursorIndexOfVetServiceOffered = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_services_offered");
            final int _cursorIndexOfDiseasesAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases_attended_to");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
            final UserAccount _result;
            // moveToFirst returns false when no row matched. In that case nothing is built and the
            // method returns null, so callers must handle a missing account.
            if(_cursor.moveToFirst()) {
                _result = new UserAccount();
                // Fills the account with the same column-to-field mapping as getAll, including
                // profile_image into setProfileUrl, default_language into setLanguage, and flags
                // set to true when their stored value is non-zero.
                _result.pk = _cursor.getInt(_cursorIndexOfPK);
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
                _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileImage);
                _result.setProfileUrl(_tmpProfileUrl);
                final String _tmpSystemIdentifier;
                _tmpSystemIdentifier = _cursor.getString(_cursorIndexOfSystemIdentifier);
                _result.setSystemIdentifier(_tmpSystemIdentifier);
                final String _tmpAccountStatus;
                _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                _result.setAccountStatus(_tmpAccountStatus);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
                _result.setLanguage(_tmpLanguage);
                final String _tmpPreferredTimezone;
                _tmpPreferredTimezone = _cursor.getString(_cursorIndexOfPreferredTimezone);
                _result.setPreferredTimezone(_tmpPreferredTimezone);
                final String _tmpCreatedOn;
                _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
                _result.setCreatedOn(_tmpCreatedOn);
                final boolean _tmpIsSubAccount;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSubAccount);
                _tmpIsSubAccount = _tmp != 0;
                _result.setSubAccount(_tmpIsSubAccount);
                final boolean _tmpIsFarmerRegistered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFarmerRegistered);
                _tmpIsFarmerRegistered = _tmp_1 != 0;
                _result.setFarmerRegistered(_tmpIsFarmerRegistered);
                final boolean _tmpIsVetDoctorRegistered;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVetDoctorRegistered);
                _tmpIsVetDoctorRegistered = _tmp_2 != 0;
                _result.setVetDoctorRegistered(_tmpIsVetDoctorRegistered);
                final boolean _tmpIsBuyerRegistered;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBuyerRegistered);
                _tmpIsBuyerRegistered = _tmp_3 != 0;
                _result.setBuyerRegistered(_tmpIsBuyerRegistered);
                final boolean _tmpIsAgronomyRegistered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsAgronomyRegistered);
                _tmpIsAgronomyRegistered = _tmp_4 != 0;
                _result.setAgronomyRegistered(_tmpIsAgronomyRegistered);
                final boolean _tmpIsAgroProcessoRegistered;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsAgroProcessoRegistered);
                _tmpIsAgroProcessoRegistered = _tmp_5 != 0;
                _result.setAgroProcessoRegistered(_tmpIsAgroProcessoRegistered);
                final boolean _tmpIsEquipmentProviderRegistered;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsEquipmentProviderRegistered);
                _tmpIsEquipmentProviderRegistered = _tmp_6 != 0;
                _result.setEquipmentProviderRegistered(_tmpIsEquipmentProviderRegistered);
                final boolean _tmpIsExtensionWorkerRegistered;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsExtWorkerRegistered);
                _tmpIsExtensionWorkerRegistered = _tmp_7 != 0;
                _result.setExtensionWorkerRegistered(_tmpIsExtensionWorkerRegistered);
                final boolean _tmpIsMobileRegistered;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsMobileRegistered);
                _tmpIsMobileRegistered = _tmp_8 != 0;
                _result.setMobileRegistered(_tmpIsMobileRegistered);
                final boolean _tmpIsOrganization;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsOrganization);
                _tmpIsOrganization = _tmp_9 != 0;
                _result.setOrganization(_tmpIsOrganization);
                final boolean _tmpIsEditable;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_10 != 0;
                _result.setEditable(_tmpIsEditable);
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
                final String _tmpVetServiceOffered;
                _tmpVetServiceOffered = _cursor.getString(_cursorIndexOfVetServiceOffered);
                _result.setVetServicesOffered(_tmpVetServiceOffered);
                final String _tmpDiseasesAttended;
                _tmpDiseasesAttended = _cursor.getString(_cursorIndexOfDiseasesAttended);
                _result.setDiseasesAttendedTo(_tmpDiseasesAttended);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                _result.setLocation(_tmpLocation);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.setGeoLongitude(_tmpLongitude);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _result.setGeoLatitude(_tmpLatitude);
                final double _tmpAccuracy;
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                _result.setGeoAccuracy(_tmpAccuracy);
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _result.setGeoAltitude(_tmpAltitude);
                final String _tmpDistrictId;
                _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
                _result.setDistrictId(_tmpDistrictId);
                final String _tmpDistrictName;
                _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                _result.setDistrictName(_tmpDistrictName);
            } else {
                // No matching row, or a null id, ends here with null and no exception.
                _result = null;
            }
            return _result;
        } finally {
            // Unlike getAll, this statement belongs to this one call, so the cursor is closed and
            // the statement released before the method returns or throws.
            _cursor.close();
            _statement.release();
        }
    }
}

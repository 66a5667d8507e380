/*
 * Stores and reads RentalEquipment objects in the rental_equipments table through Room's SQLite
 * support. The constructor sets up three reusable statements on the shared RoomDatabase: an
 * insert-or-replace adapter that writes all 34 columns, a delete-everything statement and a
 * delete-by-id statement. save, deleteAll and deleteById each run one of these inside its own
 * transaction. The synchronous reads each acquire a pooled query, bind any argument, map every
 * cursor row onto a new RentalEquipment by column name, and release the cursor and query in
 * finally. getAll instead returns LiveData whose query reruns whenever rental_equipments changes,
 * so its pooled query lives until the callable is finalized.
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

import org.fenvomex.farmkiosk.room.models.RentalEquipment;

/**
 * The warning suppression covers the raw EntityInsertionAdapter field below, whose insert call is
 * unchecked. Each instance is bound to one RoomDatabase, and every statement, query and
 * transaction in the class goes through that single database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RentalEquipmentDAO_Impl implements RentalEquipmentDAO {
  // Every statement compiles against this database and every transaction opens on it; getAll also
  // takes its invalidation tracker from here, so all methods see the same connection state.
  private final RoomDatabase __db;

  // Raw-typed adapter for RentalEquipment. It holds the INSERT OR REPLACE SQL, and on each insert
  // it binds all 34 placeholders for one entity through the bind method defined in the
  // constructor.
  private final EntityInsertionAdapter __insertionAdapterOfRentalEquipment;

  // Reusable statement for deleteAll; acquire hands out the compiled statement and release must
  // follow so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for deleteById with a single placeholder, which deleteById rebinds on every
  // call before executing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the three statement holders; each createQuery supplies its SQL when the statement
  // is first acquired, so constructing this object does not touch the table.
  public RentalEquipmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRentalEquipment = new EntityInsertionAdapter<RentalEquipment>(__db) {
      // Supplies the insert SQL whose placeholder order fixes every bind index below.
      @Override
      public String createQuery() {
        // Placeholder 1 is pk and placeholder 34 is equipment_location, in the order of the column
        // list. nullif(?, 0) turns a pk of 0 into NULL, so pk 0 is written as NULL while pk 7 is
        // written as 7; a zero key is never stored literally. OR REPLACE means that when the new
        // row collides with an existing row on a primary or unique key, SQLite deletes the old row
        // and writes this one in its place instead of failing.
        return "INSERT OR REPLACE INTO `rental_equipments`(`pk`,`id`,`date_created`,`slug`,`record_status`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`equipment_ref`,`name`,`equipment_name`,`equipment_description`,`category_ref`,`category_name`,`rental_currency_ref`,`rental_currency_name`,`rental_price`,`serial_number`,`availability_status`,`image_url`,`district_ref`,`district_name`,`equipment_location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement, index by index, in the same order as the
      // column list above. Every String value is checked for null because bindString rejects null;
      // a null field is bound as SQL NULL instead. The six primitive values (pk, the four refs and
      // the rental price) have no null branch and always reach the database as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, RentalEquipment value) {
        // pk is bound as a long even when it is 0; the nullif in the SQL, not this code, decides
        // whether the stored key becomes NULL.
        stmt.bindLong(1, value.pk);
        // The id column gets SQL NULL when the field is null; deleteById later matches rows on
        // this column.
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
        // slug is the column getRentalEquipmentById searches on, so a null slug here leaves that
        // row unreachable through that lookup.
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
        // From index 6 onward the values come through getters rather than public fields; the index
        // still has to match the column position in the INSERT list exactly, or values land in the
        // wrong columns.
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
        // number_index is stored as text through getNumberIndex, not as a number, so it keeps
        // whatever string form the entity holds.
        if (value.getNumberIndex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNumberIndex());
        }
        // The profile_image column is filled from getProfileUrl; the column name and property name
        // differ, and the read methods map the column back through setProfileUrl.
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
        // default_language is written from getLanguage; the reads pair the same column with
        // setLanguage, so both sides must change together.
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
        // equipment_ref comes from a primitive getter and is bound as a long with no null branch,
        // so the column always receives a number.
        stmt.bindLong(20, value.getEquipmentRef());
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEquipmentName());
        }
        if (value.getEquipmentDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEquipmentDescription());
        }
        // category_ref is bound as a number, while category_name at index 25 is the text column
        // that getRentalEquipmentsByCategory filters on.
        stmt.bindLong(24, value.getCategoryRef());
        if (value.getCategoryName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategoryName());
        }
        // rental_currency_ref, like the other refs, is primitive and always bound; its name
        // counterpart follows at index 27.
        stmt.bindLong(26, value.getRentalCurrencyRef());
        if (value.getRentalCurrencyName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRentalCurrencyName());
        }
        // rental_price is bound as a double and read back with getDouble, so a fractional price
        // such as 12.5 survives the round trip unchanged.
        stmt.bindDouble(28, value.getRentalPrice());
        if (value.getSerialNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSerialNumber());
        }
        if (value.getAvailabilityStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAvailabilityStatus());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUrl());
        }
        // district_ref is the last numeric column; indexes 33 and 34 after it are nullable
        // strings.
        stmt.bindLong(32, value.getDistrictRef());
        if (value.getDistrictName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDistrictName());
        }
        // Index 34 is the final placeholder. Adding a column means extending the INSERT column
        // list, the VALUES placeholders and this chain with the next index, and adding the
        // matching lookup to every read method.
        if (value.getEquipmentLocation() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEquipmentLocation());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      // Supplies the SQL for deleteAll; it has no placeholders, so nothing needs binding before it
      // runs.
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in rental_equipments; on an empty table it
        // simply affects no rows.
        final String _query = "Delete from rental_equipments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      // Supplies the SQL for deleteById, which binds the single placeholder on each call.
      @Override
      public String createQuery() {
        // Matches on the id column, not on pk or slug. A NULL argument never matches, because
        // id=NULL is never true in SQL, even for rows whose id is NULL.
        final String _query = "Delete from rental_equipments where id=?";
        return _query;
      }
    };
  }

  // Writes one entity inside its own transaction. If insert throws, setTransactionSuccessful is
  // skipped, endTransaction rolls back, and the exception reaches the caller with nothing
  // committed.
  @Override
  public void save(RentalEquipment object) {
    // The transaction opens before the insert so that the write and its commit happen as a single
    // unit.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entity through bind above, executes
      // the INSERT OR REPLACE and releases the statement again.
      __insertionAdapterOfRentalEquipment.insert(object);
      // Marks the transaction for commit. This has to come after the insert and before
      // endTransaction; without it, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The statement is acquired before the transaction opens
  // and released only after it ends, so it goes back to its holder even when execution throws.
  @Override
  public void deleteAll() {
    // Takes the shared compiled statement; the matching release sits in the finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method ignores; for
      // example, a table holding 5 rows yields 5 and an empty table yields 0, and both succeed the
      // same way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first, committing or rolling back, and the statement is released
      // afterwards.
      __db.endTransaction();
      // Release must follow every acquire so that later calls can reuse the compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes rows whose id column equals the argument, in its own transaction. A null id matches
  // nothing, so the call commits without removing any row.
  @Override
  public void deleteById(String id) {
    // The shared statement is acquired before binding, because the argument is bound onto the
    // statement object that acquire returns.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // SQLite placeholders are numbered from 1, matching the single ? in the delete SQL.
    int _argIndex = 1;
    // bindString rejects null, so a null id is bound explicitly as SQL NULL, which then compares
    // as unknown and deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Runs the bound delete; several rows sharing the same id value are all removed by this one
      // execution.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction has ended, on both the success path and the
      // failure path.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns LiveData that runs the query when it is observed and runs it again whenever the
  // invalidation tracker reports a write to rental_equipments, such as a save or either delete.
  // Rows come back in no defined order, unlike getRentalEquipments.
  @Override
  public LiveData<List<RentalEquipment>> getAll() {
    final String _sql = "Select * from rental_equipments";
    // The pooled query is acquired once here and reused by every rerun of the callable below,
    // which is why it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the LiveData watches; a query reading other tables would need
    // those names listed here to refresh when they change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rental_equipments"}, new Callable<List<RentalEquipment>>() {
      // Builds the full list again on every run, so each emission is a new list object.
      @Override
      public List<RentalEquipment> call() throws Exception {
        // Each run opens a fresh cursor over the shared query and closes it in the finally below
        // once the list is built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row;
          // getColumnIndexOrThrow throws if a name is absent from the result, so a column renamed
          // in the table without updating these strings fails at read time.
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
          // The profile_image column feeds setProfileUrl further down, mirroring the write side.
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
          final int _cursorIndexOfEquipmentRef = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ref");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_name");
          final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_description");
          final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
          final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
          final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_status");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDistrictRef = CursorUtil.getColumnIndexOrThrow(_cursor, "district_ref");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
          final int _cursorIndexOfEquipmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_location");
          // getCount sizes the list up front. When the table is empty the loop never runs, and an
          // empty list, not null, is emitted.
          final List<RentalEquipment> _result = new ArrayList<RentalEquipment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RentalEquipment _item;
            // A new entity per row, so entries in the emitted list never share state.
            _item = new RentalEquipment();
            // The first five values go straight into public fields and the rest through setters,
            // the same split that bind uses on the write side.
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
            final int _tmpEquipmentRef;
            // The ref is read as a Java int, matching the int type of the value passed to the
            // setter.
            _tmpEquipmentRef = _cursor.getInt(_cursorIndexOfEquipmentRef);
            _item.setEquipmentRef(_tmpEquipmentRef);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpEquipmentName;
            _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
            _item.setEquipmentName(_tmpEquipmentName);
            final String _tmpEquipmentDescription;
            _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
            _item.setEquipmentDescription(_tmpEquipmentDescription);
            final int _tmpCategoryRef;
            _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
            _item.setCategoryRef(_tmpCategoryRef);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpRentalCurrencyRef;
            _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
            _item.setRentalCurrencyRef(_tmpRentalCurrencyRef);
            final String _tmpRentalCurrencyName;
            _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
            _item.setRentalCurrencyName(_tmpRentalCurrencyName);
            final double _tmpRentalPrice;
            // The price is read as a double, the same type bind writes it with.
            _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
            _item.setRentalPrice(_tmpRentalPrice);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            final String _tmpAvailabilityStatus;
            _tmpAvailabilityStatus = _cursor.getString(_cursorIndexOfAvailabilityStatus);
            _item.setAvailabilityStatus(_tmpAvailabilityStatus);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final int _tmpDistrictRef;
            _tmpDistrictRef = _cursor.getInt(_cursorIndexOfDistrictRef);
            _item.setDistrictRef(_tmpDistrictRef);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            _item.setDistrictName(_tmpDistrictName);
            final String _tmpEquipmentLocation;
            _tmpEquipmentLocation = _cursor.getString(_cursorIndexOfEquipmentLocation);
            _item.setEquipmentLocation(_tmpEquipmentLocation);
            // Rows are appended in cursor order, which for this unordered SELECT is whatever order
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Frees the cursor after every run, while the pooled query stays alive for the next
          // rerun.
          _cursor.close();
        }
      }

      // Releases the shared pooled query once this callable is finalized.
      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when the callable is garbage-collected, because
        // the LiveData may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  // One-shot read of every row sorted by name. It runs on the calling thread and returns a new
  // list on each call, with no change tracking.
  @Override
  public List<RentalEquipment> getRentalEquipments() {
    // Ascending order in SQLite puts NULL names first, and the default binary collation sorts
    // uppercase before lowercase, so "Zebra" comes before "apple".
    final String _sql = "Select * from rental_equipments order by name asc";
    // The 0 is the number of arguments, matching the absence of placeholders in this SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query right away and returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfEquipmentRef = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_name");
      final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_description");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDistrictRef = CursorUtil.getColumnIndexOrThrow(_cursor, "district_ref");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfEquipmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_location");
      // An empty table gives a zero-sized list and the loop body never runs, so callers get an
      // empty list rather than null.
      final List<RentalEquipment> _result = new ArrayList<RentalEquipment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RentalEquipment _item;
        _item = new RentalEquipment();
        // pk is read as an int from the stored key; a row written with pk 0 holds whatever key
        // SQLite stored in place of the NULL.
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
        final int _tmpEquipmentRef;
        _tmpEquipmentRef = _cursor.getInt(_cursorIndexOfEquipmentRef);
        _item.setEquipmentRef(_tmpEquipmentRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpEquipmentName);
        final String _tmpEquipmentDescription;
        _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
        _item.setEquipmentDescription(_tmpEquipmentDescription);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _item.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _item.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _item.setRentalCurrencyName(_tmpRentalCurrencyName);
        final double _tmpRentalPrice;
        _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
        _item.setRentalPrice(_tmpRentalPrice);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpAvailabilityStatus;
        _tmpAvailabilityStatus = _cursor.getString(_cursorIndexOfAvailabilityStatus);
        _item.setAvailabilityStatus(_tmpAvailabilityStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final int _tmpDistrictRef;
        _tmpDistrictRef = _cursor.getInt(_cursorIndexOfDistrictRef);
        _item.setDistrictRef(_tmpDistrictRef);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpEquipmentLocation;
        _tmpEquipmentLocation = _cursor.getString(_cursorIndexOfEquipmentLocation);
        _item.setEquipmentLocation(_tmpEquipmentLocation);
        _result.add(_item);
      }
      // The list is complete once the cursor reports no further rows.
      return _result;
    } finally {
      // The cursor is closed in finally, so it is closed even when a column lookup or mapping
      // throws.
      _cursor.close();
      // Unlike getAll, the pooled query is released right away, because this result is read
      // exactly once.
      _statement.release();
    }
  }

  // Returns rows whose category_name equals the argument exactly, sorted by name. Matching is
  // case-sensitive under the default collation, and a null argument returns an empty list because
  // category_name=NULL is never true, even for rows whose category_name is NULL.
  @Override
  public List<RentalEquipment> getRentalEquipmentsByCategory(String categoryName) {
    // Filters on category_name, the text column, not on category_ref.
    final String _sql = "Select * from rental_equipments where category_name=? order by name asc";
    // The 1 declares one argument for the single ? in the WHERE clause; this count must match the
    // number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryName == null) {
      // A null category is bound as SQL NULL, which matches no rows.
      _statement.bindNull(_argIndex);
    } else {
      // The category string is bound as a parameter, not spliced into the SQL, so quotes inside it
      // are matched literally.
      _statement.bindString(_argIndex, categoryName);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfEquipmentRef = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_name");
      final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_description");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDistrictRef = CursorUtil.getColumnIndexOrThrow(_cursor, "district_ref");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfEquipmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_location");
      // A category with no rows gives an empty list rather than null.
      final List<RentalEquipment> _result = new ArrayList<RentalEquipment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RentalEquipment _item;
        _item = new RentalEquipment();
        // The field-by-field mapping is the same as in the other reads; every read method must be
        // updated whenever a column changes.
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
        final int _tmpEquipmentRef;
        _tmpEquipmentRef = _cursor.getInt(_cursorIndexOfEquipmentRef);
        _item.setEquipmentRef(_tmpEquipmentRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpEquipmentName);
        final String _tmpEquipmentDescription;
        _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
        _item.setEquipmentDescription(_tmpEquipmentDescription);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _item.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _item.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _item.setRentalCurrencyName(_tmpRentalCurrencyName);
        final double _tmpRentalPrice;
        _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
        _item.setRentalPrice(_tmpRentalPrice);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpAvailabilityStatus;
        _tmpAvailabilityStatus = _cursor.getString(_cursorIndexOfAvailabilityStatus);
        _item.setAvailabilityStatus(_tmpAvailabilityStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final int _tmpDistrictRef;
        _tmpDistrictRef = _cursor.getInt(_cursorIndexOfDistrictRef);
        _item.setDistrictRef(_tmpDistrictRef);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpEquipmentLocation;
        _tmpEquipmentLocation = _cursor.getString(_cursorIndexOfEquipmentLocation);
        _item.setEquipmentLocation(_tmpEquipmentLocation);
        _result.add(_item);
      }
      // Rows arrive already sorted by name, so the list keeps that order.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query only after the cursor has been closed, on both the normal path
      // and the exception path.
      _statement.release();
    }
  }

  // Counts the rows with one aggregate query on the calling thread; it counts all rows, whatever
  // their content.
  @Override
  public int getRecordCount() {
    // count(*) always yields exactly one row: 0 for an empty table, or 3 after three saves with
    // distinct keys.
    final String _sql = "Select count(*) from rental_equipments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // moveToFirst succeeds for any count(*) result; the else branch returns 0 only if no row
      // comes back at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column of the aggregate, so no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released even though no entity was built.
      _statement.release();
    }
  }

  // Returns the first row whose name equals the argument, or null when none does, including when
  // the argument is null. With no ORDER BY, it is undefined which of several rows with the same
  // name is returned.
  @Override
  public RentalEquipment getRentalEquipmentByName(String name) {
    // limit 1 keeps the cursor to at most one row.
    final String _sql = "Select * from rental_equipments where name =? limit 1";
    // One declared argument for the single placeholder in name =?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // A null name is bound as SQL NULL and so finds nothing, leading to the null return below.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfEquipmentRef = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_name");
      final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_description");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDistrictRef = CursorUtil.getColumnIndexOrThrow(_cursor, "district_ref");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfEquipmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_location");
      // _result is assigned on both branches below, so it can stay final.
      final RentalEquipment _result;
      // moveToFirst is false on an empty result, which leads to the null return; when it is true,
      // only that first row is read.
      if(_cursor.moveToFirst()) {
        // The entity is created only when a row exists, so no empty object is returned on a miss.
        _result = new RentalEquipment();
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
        final int _tmpEquipmentRef;
        _tmpEquipmentRef = _cursor.getInt(_cursorIndexOfEquipmentRef);
        _result.setEquipmentRef(_tmpEquipmentRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        _result.setEquipmentName(_tmpEquipmentName);
        final String _tmpEquipmentDescription;
        _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
        _result.setEquipmentDescription(_tmpEquipmentDescription);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _result.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _result.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _result.setRentalCurrencyName(_tmpRentalCurrencyName);
        final double _tmpRentalPrice;
        _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
        _result.setRentalPrice(_tmpRentalPrice);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpAvailabilityStatus;
        _tmpAvailabilityStatus = _cursor.getString(_cursorIndexOfAvailabilityStatus);
        _result.setAvailabilityStatus(_tmpAvailabilityStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final int _tmpDistrictRef;
        _tmpDistrictRef = _cursor.getInt(_cursorIndexOfDistrictRef);
        _result.setDistrictRef(_tmpDistrictRef);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpEquipmentLocation;
        _tmpEquipmentLocation = _cursor.getString(_cursorIndexOfEquipmentLocation);
        _result.setEquipmentLocation(_tmpEquipmentLocation);
      } else {
        // A name that is not found is reported by returning null, not by throwing, so callers must
        // check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are both released in finally, whether a row was found or not.
      _statement.release();
    }
  }

  // Compares the argument with the slug column, not the id column that deleteById matches on, so
  // the value passed here has to be a slug. Returns null when nothing matches or when the argument
  // is null.
  @Override
  public RentalEquipment getRentalEquipmentById(String id) {
    // limit 1 with no ORDER BY returns an unspecified one of several rows that share a slug.
    final String _sql = "Select * from rental_equipments where slug =? limit 1";
    // One declared argument for the single ? compared against slug.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null argument is bound as SQL NULL, and slug =NULL matches no row, so the result is
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs the lookup on the calling thread; the cursor holds zero rows or one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same 34 name lookups as the other reads; a missing column throws here before any row
      // is read.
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
      final int _cursorIndexOfEquipmentRef = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_name");
      final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_description");
      final int _cursorIndexOfCategoryRef = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ref");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfRentalCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_ref");
      final int _cursorIndexOfRentalCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_currency_name");
      final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rental_price");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDistrictRef = CursorUtil.getColumnIndexOrThrow(_cursor, "district_ref");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfEquipmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment_location");
      final RentalEquipment _result;
      // Only the first row is mapped; with limit 1 there is never a second.
      if(_cursor.moveToFirst()) {
        _result = new RentalEquipment();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        // The slug field of the returned entity holds the value that was searched for.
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
        final int _tmpEquipmentRef;
        _tmpEquipmentRef = _cursor.getInt(_cursorIndexOfEquipmentRef);
        _result.setEquipmentRef(_tmpEquipmentRef);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        _result.setEquipmentName(_tmpEquipmentName);
        final String _tmpEquipmentDescription;
        _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
        _result.setEquipmentDescription(_tmpEquipmentDescription);
        final int _tmpCategoryRef;
        _tmpCategoryRef = _cursor.getInt(_cursorIndexOfCategoryRef);
        _result.setCategoryRef(_tmpCategoryRef);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpRentalCurrencyRef;
        _tmpRentalCurrencyRef = _cursor.getInt(_cursorIndexOfRentalCurrencyRef);
        _result.setRentalCurrencyRef(_tmpRentalCurrencyRef);
        final String _tmpRentalCurrencyName;
        _tmpRentalCurrencyName = _cursor.getString(_cursorIndexOfRentalCurrencyName);
        _result.setRentalCurrencyName(_tmpRentalCurrencyName);
        final double _tmpRentalPrice;
        _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
        _result.setRentalPrice(_tmpRentalPrice);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpAvailabilityStatus;
        _tmpAvailabilityStatus = _cursor.getString(_cursorIndexOfAvailabilityStatus);
        _result.setAvailabilityStatus(_tmpAvailabilityStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final int _tmpDistrictRef;
        _tmpDistrictRef = _cursor.getInt(_cursorIndexOfDistrictRef);
        _result.setDistrictRef(_tmpDistrictRef);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpEquipmentLocation;
        _tmpEquipmentLocation = _cursor.getString(_cursorIndexOfEquipmentLocation);
        _result.setEquipmentLocation(_tmpEquipmentLocation);
      } else {
        // No matching slug ends up here and is returned as null, with no exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the pooled query matches the order used by
      // every synchronous read in this class.
      _cursor.close();
      _statement.release();
    }
  }
}

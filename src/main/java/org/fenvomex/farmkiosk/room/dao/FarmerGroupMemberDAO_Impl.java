/*
 * Stores and reads farmer group members in the farmer_group_members table through a Room database.
 * save writes one object with an INSERT OR REPLACE statement inside a transaction, and deleteAll
 * empties the table with a shared, reused statement. getAll and getCommitteeMembers return
 * LiveData whose query runs again whenever the table is invalidated, while
 * getFarmerGroupMemberById and getRecordCount query once on the calling thread. Each reader maps
 * cursor columns to a FarmerGroupMember by column name, so the column-to-property pairs must stay
 * consistent with the 42 bind positions used for writing.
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

import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;

/**
 * Implements the DAO contract over one RoomDatabase. An instance holds no row data, only the
 * database handle and two reusable statement helpers built in the constructor, so one instance can
 * serve many calls in turn.
 */
public final class FarmerGroupMemberDAO_Impl implements FarmerGroupMemberDAO {
  /**
   * Database handle used for the write transactions, for every query and for the invalidation
   * tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert statement for one FarmerGroupMember; save goes through it and
   * writes no SQL of its own.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFarmerGroupMember;

  /**
   * Holds the delete-everything statement so deleteAll can reuse one compiled statement through
   * acquire and release instead of preparing it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets up both statement helpers against the given database; the SQL text each one returns from
   * createQuery is only asked for when a statement is first acquired.
   */
  public FarmerGroupMemberDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmerGroupMember = new EntityInsertionAdapter<FarmerGroupMember>(__db) {
      @Override
      public String createQuery() {
        // Lists 42 columns and 42 placeholders in matching order, so bind must fill position N
        // with the value for the Nth column listed here. OR REPLACE means a row that clashes on a
        // unique or primary key is removed and the new one written in its place, so save also
        // serves as an update. nullif(?, 0) turns a pk of 0 into NULL, so an object whose pk is
        // still 0 reaches the database without a key value of its own.
        return "INSERT OR REPLACE INTO `farmer_group_members`(`pk`,`id`,`date_created`,`slug`,`record_status`,`farmer_group_name`,`farmer_group_image_url`,`farmer_group_district_id`,`farmer_group_district_name`,`farmer_group_group_member_ids`,`farmer_group_direction_to_location`,`farmer_group_number_of_members`,`farmer_group_has_loan`,`farmer_group_number_of_loans`,`farmer_group_total_loan_amount`,`farmer_group_location`,`farmer_group_longitude`,`farmer_group_latitude`,`farmer_group_accuracy`,`farmer_group_altitude`,`farmer_group_group_number`,`username`,`first_name`,`last_name`,`email`,`gender`,`phone_number`,`country_code`,`zip_code`,`number_index`,`profile_image`,`system_identifier`,`account_status`,`default_language`,`preferred_timezone`,`responsibility_id`,`responsibility_name`,`is_active`,`group_exit_reason_id`,`group_exit_reason_name`,`given_exit_reason`,`permissions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerGroupMember value) {
        // Position 1 feeds the nullif in the query: pk 0 is stored as NULL, while any other pk,
        // such as 7, is written as 7 and replaces a row that already holds key 7.
        stmt.bindLong(1, value.pk);
        // Each nullable String is bound as NULL when absent rather than passed to bindString, so
        // the column stays NULL and reads back as null through Cursor.getString.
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
        if (value.getFarmerGroupName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFarmerGroupName());
        }
        if (value.getFarmerGroupImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFarmerGroupImageUrl());
        }
        // District id is bound with bindLong and no null check, so save writes a number to this
        // column on every call.
        stmt.bindLong(8, value.getFarmerGroupDistrictId());
        if (value.getFarmerGroupDistrictName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFarmerGroupDistrictName());
        }
        if (value.getFarmerGroupGroupMemberIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFarmerGroupGroupMemberIds());
        }
        if (value.getFarmerGroupDirectionToLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFarmerGroupDirectionToLocation());
        }
        // Member count and, at position 14, loan count are likewise written as numbers without a
        // NULL case.
        stmt.bindLong(12, value.getFarmerGroupNumberOfMembers());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp = value.isFarmerGroupHasLoan() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getFarmerGroupNumberOfLoans());
        // The loan total is written with bindDouble and no null check, and it is read back through
        // getDouble.
        stmt.bindDouble(15, value.getFarmerGroupTotalLoanAmount());
        if (value.getFarmerGroupLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFarmerGroupLocation());
        }
        // Longitude, latitude, accuracy and altitude fill positions 17 to 20 in that order,
        // matching the column list; since all four are doubles, swapping two of these lines would
        // store one value in the other's column without any error.
        stmt.bindDouble(17, value.getFarmerGroupLongitude());
        stmt.bindDouble(18, value.getFarmerGroupLatitude());
        stmt.bindDouble(19, value.getFarmerGroupAccuracy());
        stmt.bindDouble(20, value.getFarmerGroupAltitude());
        // Group number is text, not a number, and follows the same NULL-or-string rule as the
        // other strings.
        if (value.getFarmerGroupGroupNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFarmerGroupGroupNumber());
        }
        // Positions 22 to 35 are strings, each bound as NULL when its getter returns null.
        if (value.getUsername() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGender());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPhoneNumber());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCountryCode());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getZipCode());
        }
        if (value.getNumberIndex() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNumberIndex());
        }
        // getProfileUrl feeds the profile_image column, and the readers map profile_image back
        // through setProfileUrl; the property and column names differ, so a rename must touch both
        // sides.
        if (value.getProfileUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getProfileUrl());
        }
        if (value.getSystemIdentifier() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSystemIdentifier());
        }
        if (value.getAccountStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAccountStatus());
        }
        // getLanguage is stored in default_language, another pair whose names differ and that the
        // readers map back through setLanguage.
        if (value.getLanguage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLanguage());
        }
        if (value.getPreferredTimezone() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPreferredTimezone());
        }
        // Responsibility id is bound with bindLong and no null check, so each row written by save
        // holds a number in responsibility_id.
        stmt.bindLong(36, value.getResponsibilityId());
        if (value.getResponsibilityName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getResponsibilityName());
        }
        // The active flag uses the same 1-or-0 encoding as the loan flag at position 13.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(38, _tmp_1);
        // Unlike the other ids, the exit reason id is a nullable Integer: a missing reason is
        // written as NULL, and the readers check isNull before getInt so NULL comes back as null
        // rather than a number.
        if (value.getGroupExitReasonId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getGroupExitReasonId());
        }
        if (value.getGroupExitReasonName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getGroupExitReasonName());
        }
        if (value.getGivenExitReason() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getGivenExitReason());
        }
        // Permissions fill position 42, the last placeholder; adding a column means extending the
        // column list, the placeholder list and this bind sequence together.
        if (value.getPermissions() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPermissions());
        }
      }
    };
    // The delete statement takes no arguments, so the same compiled statement can be reused on
    // every call with nothing to rebind between uses.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause every row in the table is removed.
        final String _query = "Delete from farmer_group_members";
        return _query;
      }
    };
  }

  @Override
  public void save(FarmerGroupMember object) {
    __db.beginTransaction();
    try {
      // insert acquires the adapter's statement, calls bind with this object, executes it and
      // releases the statement.
      __insertionAdapterOfFarmerGroupMember.insert(object);
      // Must come after insert and before endTransaction; without it the transaction ends in a
      // rollback and nothing is stored.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether insert succeeded or threw, so the transaction never stays open on this
      // thread.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction starts and handed back only after it
    // ends, in the finally block, so it returns to the helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded; an already
      // empty table is not an error and simply removes nothing.
      _stmt.executeUpdateDelete();
      // Marks the delete for commit; if executeUpdateDelete throws, this is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement is not handed
      // to another caller while this delete is still in progress.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FarmerGroupMember>> getAll() {
    final String _sql = "Select * from farmer_group_members";
    // Takes a pooled query object with zero arguments; the same object is reused on every run of
    // call() and only returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which writes should trigger a new query; writes to
    // other tables leave this LiveData alone.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmer_group_members"}, new Callable<List<FarmerGroupMember>>() {
      @Override
      public List<FarmerGroupMember> call() throws Exception {
        // Each run opens a fresh cursor on the thread the LiveData uses for its query, not on the
        // thread that called getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once per run, before the row loop, so every row
          // is then read by index; getColumnIndexOrThrow throws when a column is missing, so a
          // schema mismatch shows up as an exception rather than wrong values.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfFarmerGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_name");
          final int _cursorIndexOfFarmerGroupImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_image_url");
          final int _cursorIndexOfFarmerGroupDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_district_id");
          final int _cursorIndexOfFarmerGroupDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_district_name");
          final int _cursorIndexOfFarmerGroupGroupMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_group_member_ids");
          final int _cursorIndexOfFarmerGroupDirectionToLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_direction_to_location");
          final int _cursorIndexOfFarmerGroupNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_number_of_members");
          final int _cursorIndexOfFarmerGroupHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_has_loan");
          final int _cursorIndexOfFarmerGroupNumberOfLoans = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_number_of_loans");
          final int _cursorIndexOfFarmerGroupTotalLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_total_loan_amount");
          final int _cursorIndexOfFarmerGroupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_location");
          final int _cursorIndexOfFarmerGroupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_longitude");
          final int _cursorIndexOfFarmerGroupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_latitude");
          final int _cursorIndexOfFarmerGroupAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_accuracy");
          final int _cursorIndexOfFarmerGroupAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_altitude");
          final int _cursorIndexOfFarmerGroupGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_group_number");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "number_index");
          // The profile_image column is looked up under the profile URL index, mirroring bind
          // position 31.
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "system_identifier");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          // default_language is looked up under the language index, mirroring bind position 34.
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timezone");
          final int _cursorIndexOfResponsibilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsibility_id");
          final int _cursorIndexOfResponsibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsibility_name");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfGroupExitReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_exit_reason_id");
          final int _cursorIndexOfGroupExitReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_exit_reason_name");
          final int _cursorIndexOfGivenExitReason = CursorUtil.getColumnIndexOrThrow(_cursor, "given_exit_reason");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          // getCount sizes the list up front; an empty table yields an empty list, never null.
          final List<FarmerGroupMember> _result = new ArrayList<FarmerGroupMember>(_cursor.getCount());
          // Each row becomes a new FarmerGroupMember: pk, id, dateCreated, slug and recordStatus
          // are assigned as fields, and the remaining values go through setters.
          while(_cursor.moveToNext()) {
            final FarmerGroupMember _item;
            _item = new FarmerGroupMember();
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            _item.setFarmerGroupName(_cursor.getString(_cursorIndexOfFarmerGroupName));
            _item.setFarmerGroupImageUrl(_cursor.getString(_cursorIndexOfFarmerGroupImageUrl));
            _item.setFarmerGroupDistrictId(_cursor.getInt(_cursorIndexOfFarmerGroupDistrictId));
            _item.setFarmerGroupDistrictName(_cursor.getString(_cursorIndexOfFarmerGroupDistrictName));
            _item.setFarmerGroupGroupMemberIds(_cursor.getString(_cursorIndexOfFarmerGroupGroupMemberIds));
            _item.setFarmerGroupDirectionToLocation(_cursor.getString(_cursorIndexOfFarmerGroupDirectionToLocation));
            _item.setFarmerGroupNumberOfMembers(_cursor.getInt(_cursorIndexOfFarmerGroupNumberOfMembers));
            // The flag is decoded from its stored integer: 0 gives false and any other number
            // gives true, so a 2 written by some other path still reads as true.
            final boolean _tmpFarmerGroupHasLoan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFarmerGroupHasLoan);
            _tmpFarmerGroupHasLoan = _tmp != 0;
            _item.setFarmerGroupHasLoan(_tmpFarmerGroupHasLoan);
            _item.setFarmerGroupNumberOfLoans(_cursor.getInt(_cursorIndexOfFarmerGroupNumberOfLoans));
            // Doubles come back through getDouble for the same columns that were bound with
            // bindDouble at positions 15 and 17 to 20.
            _item.setFarmerGroupTotalLoanAmount(_cursor.getDouble(_cursorIndexOfFarmerGroupTotalLoanAmount));
            _item.setFarmerGroupLocation(_cursor.getString(_cursorIndexOfFarmerGroupLocation));
            _item.setFarmerGroupLongitude(_cursor.getDouble(_cursorIndexOfFarmerGroupLongitude));
            _item.setFarmerGroupLatitude(_cursor.getDouble(_cursorIndexOfFarmerGroupLatitude));
            _item.setFarmerGroupAccuracy(_cursor.getDouble(_cursorIndexOfFarmerGroupAccuracy));
            _item.setFarmerGroupAltitude(_cursor.getDouble(_cursorIndexOfFarmerGroupAltitude));
            _item.setFarmerGroupGroupNumber(_cursor.getString(_cursorIndexOfFarmerGroupGroupNumber));
            _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
            _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
            _item.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
            _item.setNumberIndex(_cursor.getString(_cursorIndexOfNumberIndex));
            // profile_image is restored through setProfileUrl, the reverse of bind position 31.
            _item.setProfileUrl(_cursor.getString(_cursorIndexOfProfileUrl));
            _item.setSystemIdentifier(_cursor.getString(_cursorIndexOfSystemIdentifier));
            _item.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            // default_language is restored through setLanguage, the reverse of bind position 34.
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setPreferredTimezone(_cursor.getString(_cursorIndexOfPreferredTimezone));
            _item.setResponsibilityId(_cursor.getInt(_cursorIndexOfResponsibilityId));
            _item.setResponsibilityName(_cursor.getString(_cursorIndexOfResponsibilityName));
            // The active flag is decoded the same way as the loan flag: nonzero means true.
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final Integer _tmpGroupExitReasonId;
            // isNull is checked first because getInt cannot report NULL; without the check a
            // missing exit reason would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfGroupExitReasonId)) {
              _tmpGroupExitReasonId = null;
            } else {
              _tmpGroupExitReasonId = _cursor.getInt(_cursorIndexOfGroupExitReasonId);
            }
            _item.setGroupExitReasonId(_tmpGroupExitReasonId);
            _item.setGroupExitReasonName(_cursor.getString(_cursorIndexOfGroupExitReasonName));
            _item.setGivenExitReason(_cursor.getString(_cursorIndexOfGivenExitReason));
            _item.setPermissions(_cursor.getString(_cursorIndexOfPermissions));
            _result.add(_item);
          }
          // Every row has been mapped by this point, so the LiveData receives a complete list for
          // this run.
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, while the query object stays alive for
          // the next run.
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
  public LiveData<List<FarmerGroupMember>> getCommitteeMembers() {
    // NULL ids are removed by the WHERE clause, not in Java; a row with responsibility id 0 is
    // kept, since 0 is not NULL.
    final String _sql = "Select * from farmer_group_members where responsibility_id is not null order by responsibility_id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmer_group_members"}, new Callable<List<FarmerGroupMember>>() {
      @Override
      public List<FarmerGroupMember> call() throws Exception {
        // Each run queries again on the LiveData's thread, so the filter and the sort are
        // recomputed after every change to the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfFarmerGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_name");
          final int _cursorIndexOfFarmerGroupImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_image_url");
          final int _cursorIndexOfFarmerGroupDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_district_id");
          final int _cursorIndexOfFarmerGroupDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_district_name");
          final int _cursorIndexOfFarmerGroupGroupMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_group_member_ids");
          final int _cursorIndexOfFarmerGroupDirectionToLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_direction_to_location");
          final int _cursorIndexOfFarmerGroupNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_number_of_members");
          final int _cursorIndexOfFarmerGroupHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_has_loan");
          final int _cursorIndexOfFarmerGroupNumberOfLoans = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_number_of_loans");
          final int _cursorIndexOfFarmerGroupTotalLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_total_loan_amount");
          final int _cursorIndexOfFarmerGroupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_location");
          final int _cursorIndexOfFarmerGroupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_longitude");
          final int _cursorIndexOfFarmerGroupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_latitude");
          final int _cursorIndexOfFarmerGroupAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_accuracy");
          final int _cursorIndexOfFarmerGroupAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_altitude");
          final int _cursorIndexOfFarmerGroupGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_group_number");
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
          final int _cursorIndexOfResponsibilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsibility_id");
          final int _cursorIndexOfResponsibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsibility_name");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfGroupExitReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_exit_reason_id");
          final int _cursorIndexOfGroupExitReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_exit_reason_name");
          final int _cursorIndexOfGivenExitReason = CursorUtil.getColumnIndexOrThrow(_cursor, "given_exit_reason");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          // An empty result, when no row has a responsibility id, gives an empty list rather than
          // null.
          final List<FarmerGroupMember> _result = new ArrayList<FarmerGroupMember>(_cursor.getCount());
          // The cursor already delivers rows in the order the SQL sorted them, and the loop
          // appends them in that order.
          while(_cursor.moveToNext()) {
            final FarmerGroupMember _item;
            _item = new FarmerGroupMember();
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            _item.setFarmerGroupName(_cursor.getString(_cursorIndexOfFarmerGroupName));
            _item.setFarmerGroupImageUrl(_cursor.getString(_cursorIndexOfFarmerGroupImageUrl));
            _item.setFarmerGroupDistrictId(_cursor.getInt(_cursorIndexOfFarmerGroupDistrictId));
            _item.setFarmerGroupDistrictName(_cursor.getString(_cursorIndexOfFarmerGroupDistrictName));
            _item.setFarmerGroupGroupMemberIds(_cursor.getString(_cursorIndexOfFarmerGroupGroupMemberIds));
            _item.setFarmerGroupDirectionToLocation(_cursor.getString(_cursorIndexOfFarmerGroupDirectionToLocation));
            _item.setFarmerGroupNumberOfMembers(_cursor.getInt(_cursorIndexOfFarmerGroupNumberOfMembers));
            final boolean _tmpFarmerGroupHasLoan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFarmerGroupHasLoan);
            _tmpFarmerGroupHasLoan = _tmp != 0;
            _item.setFarmerGroupHasLoan(_tmpFarmerGroupHasLoan);
            _item.setFarmerGroupNumberOfLoans(_cursor.getInt(_cursorIndexOfFarmerGroupNumberOfLoans));
            _item.setFarmerGroupTotalLoanAmount(_cursor.getDouble(_cursorIndexOfFarmerGroupTotalLoanAmount));
            _item.setFarmerGroupLocation(_cursor.getString(_cursorIndexOfFarmerGroupLocation));
            _item.setFarmerGroupLongitude(_cursor.getDouble(_cursorIndexOfFarmerGroupLongitude));
            _item.setFarmerGroupLatitude(_cursor.getDouble(_cursorIndexOfFarmerGroupLatitude));
            _item.setFarmerGroupAccuracy(_cursor.getDouble(_cursorIndexOfFarmerGroupAccuracy));
            _item.setFarmerGroupAltitude(_cursor.getDouble(_cursorIndexOfFarmerGroupAltitude));
            _item.setFarmerGroupGroupNumber(_cursor.getString(_cursorIndexOfFarmerGroupGroupNumber));
            _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
            _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
            _item.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
            _item.setNumberIndex(_cursor.getString(_cursorIndexOfNumberIndex));
            _item.setProfileUrl(_cursor.getString(_cursorIndexOfProfileUrl));
            _item.setSystemIdentifier(_cursor.getString(_cursorIndexOfSystemIdentifier));
            _item.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _item.setPreferredTimezone(_cursor.getString(_cursorIndexOfPreferredTimezone));
            _item.setResponsibilityId(_cursor.getInt(_cursorIndexOfResponsibilityId));
            _item.setResponsibilityName(_cursor.getString(_cursorIndexOfResponsibilityName));
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final Integer _tmpGroupExitReasonId;
            // Same NULL check as in getAll, so a committee member with no exit reason keeps a null
            // exit reason id.
            if (_cursor.isNull(_cursorIndexOfGroupExitReasonId)) {
              _tmpGroupExitReasonId = null;
            } else {
              _tmpGroupExitReasonId = _cursor.getInt(_cursorIndexOfGroupExitReasonId);
            }
            _item.setGroupExitReasonId(_tmpGroupExitReasonId);
            _item.setGroupExitReasonName(_cursor.getString(_cursorIndexOfGroupExitReasonName));
            _item.setGivenExitReason(_cursor.getString(_cursorIndexOfGivenExitReason));
            _item.setPermissions(_cursor.getString(_cursorIndexOfPermissions));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing happens on every run, while the query object is kept for the next one.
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
  public FarmerGroupMember getFarmerGroupMemberById(String id) {
    final String _sql = "Select * from farmer_group_members where slug =? limit 1";
    // Acquired with one argument slot and released in the finally block, since this query object
    // is used only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and slug = NULL is never true in SQL, so such a lookup
    // matches no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved even when the cursor turns out to be empty; a missing column
      // throws here before any row is checked.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfFarmerGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_name");
      final int _cursorIndexOfFarmerGroupImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_image_url");
      final int _cursorIndexOfFarmerGroupDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_district_id");
      final int _cursorIndexOfFarmerGroupDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_district_name");
      final int _cursorIndexOfFarmerGroupGroupMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_group_member_ids");
      final int _cursorIndexOfFarmerGroupDirectionToLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_direction_to_location");
      final int _cursorIndexOfFarmerGroupNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_number_of_members");
      final int _cursorIndexOfFarmerGroupHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_has_loan");
      final int _cursorIndexOfFarmerGroupNumberOfLoans = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_number_of_loans");
      final int _cursorIndexOfFarmerGroupTotalLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_total_loan_amount");
      final int _cursorIndexOfFarmerGroupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_location");
      final int _cursorIndexOfFarmerGroupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_longitude");
      final int _cursorIndexOfFarmerGroupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_latitude");
      final int _cursorIndexOfFarmerGroupAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_accuracy");
      final int _cursorIndexOfFarmerGroupAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_altitude");
      final int _cursorIndexOfFarmerGroupGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_group_group_number");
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
      final int _cursorIndexOfResponsibilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsibility_id");
      final int _cursorIndexOfResponsibilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsibility_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfGroupExitReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_exit_reason_id");
      final int _cursorIndexOfGroupExitReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_exit_reason_name");
      final int _cursorIndexOfGivenExitReason = CursorUtil.getColumnIndexOrThrow(_cursor, "given_exit_reason");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final FarmerGroupMember _result;
      // moveToFirst is false when nothing matched, which leads to the null result below instead of
      // an exception.
      if(_cursor.moveToFirst()) {
        _result = new FarmerGroupMember();
        // The single row is mapped exactly as in the list readers, including the NULL check for
        // the exit reason id.
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        _result.setFarmerGroupName(_cursor.getString(_cursorIndexOfFarmerGroupName));
        _result.setFarmerGroupImageUrl(_cursor.getString(_cursorIndexOfFarmerGroupImageUrl));
        _result.setFarmerGroupDistrictId(_cursor.getInt(_cursorIndexOfFarmerGroupDistrictId));
        _result.setFarmerGroupDistrictName(_cursor.getString(_cursorIndexOfFarmerGroupDistrictName));
        _result.setFarmerGroupGroupMemberIds(_cursor.getString(_cursorIndexOfFarmerGroupGroupMemberIds));
        _result.setFarmerGroupDirectionToLocation(_cursor.getString(_cursorIndexOfFarmerGroupDirectionToLocation));
        _result.setFarmerGroupNumberOfMembers(_cursor.getInt(_cursorIndexOfFarmerGroupNumberOfMembers));
        final boolean _tmpFarmerGroupHasLoan;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFarmerGroupHasLoan);
        _tmpFarmerGroupHasLoan = _tmp != 0;
        _result.setFarmerGroupHasLoan(_tmpFarmerGroupHasLoan);
        _result.setFarmerGroupNumberOfLoans(_cursor.getInt(_cursorIndexOfFarmerGroupNumberOfLoans));
        _result.setFarmerGroupTotalLoanAmount(_cursor.getDouble(_cursorIndexOfFarmerGroupTotalLoanAmount));
        _result.setFarmerGroupLocation(_cursor.getString(_cursorIndexOfFarmerGroupLocation));
        _result.setFarmerGroupLongitude(_cursor.getDouble(_cursorIndexOfFarmerGroupLongitude));
        _result.setFarmerGroupLatitude(_cursor.getDouble(_cursorIndexOfFarmerGroupLatitude));
        _result.setFarmerGroupAccuracy(_cursor.getDouble(_cursorIndexOfFarmerGroupAccuracy));
        _result.setFarmerGroupAltitude(_cursor.getDouble(_cursorIndexOfFarmerGroupAltitude));
        _result.setFarmerGroupGroupNumber(_cursor.getString(_cursorIndexOfFarmerGroupGroupNumber));
        _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        _result.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
        _result.setNumberIndex(_cursor.getString(_cursorIndexOfNumberIndex));
        _result.setProfileUrl(_cursor.getString(_cursorIndexOfProfileUrl));
        _result.setSystemIdentifier(_cursor.getString(_cursorIndexOfSystemIdentifier));
        _result.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.setPreferredTimezone(_cursor.getString(_cursorIndexOfPreferredTimezone));
        _result.setResponsibilityId(_cursor.getInt(_cursorIndexOfResponsibilityId));
        _result.setResponsibilityName(_cursor.getString(_cursorIndexOfResponsibilityName));
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result.setActive(_tmpActive);
        final Integer _tmpGroupExitReasonId;
        if (_cursor.isNull(_cursorIndexOfGroupExitReasonId)) {
          _tmpGroupExitReasonId = null;
        } else {
          _tmpGroupExitReasonId = _cursor.getInt(_cursorIndexOfGroupExitReasonId);
        }
        _result.setGroupExitReasonId(_tmpGroupExitReasonId);
        _result.setGroupExitReasonName(_cursor.getString(_cursorIndexOfGroupExitReasonName));
        _result.setGivenExitReason(_cursor.getString(_cursorIndexOfGivenExitReason));
        _result.setPermissions(_cursor.getString(_cursorIndexOfPermissions));
      } else {
        // Callers must handle null, the result when no row has this slug.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and then the query object goes back to the pool; both steps run
      // whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from farmer_group_members";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) without GROUP BY always yields exactly one row, 0 for an empty table, so the else
      // branch only serves a cursor that unexpectedly has no row.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the count query returns, so it is read by position rather
        // than by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, since neither is needed after the
      // count is read.
      _cursor.close();
      _statement.release();
    }
  }
}

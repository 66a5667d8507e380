/*
 * Saves, deletes and reads farmer group rows in the SQLite table farmer_groups through the Room
 * runtime. Writes go through an insert-or-replace adapter that binds 22 FarmerGroup values in a
 * fixed column order, and through a shared statement that empties the table; each runs inside its
 * own transaction on the one RoomDatabase handle. Reads turn cursor rows back into FarmerGroup
 * objects by looking up each column's index by name. getAll wraps its query in LiveData that
 * reruns when the invalidation tracker reports a change to farmer_groups, while the slug lookup,
 * name lookup and row count run at once on the calling thread. The only state is the database
 * handle and the two statement holders built in the constructor.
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

import org.fenvomex.farmkiosk.room.models.FarmerGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FarmerGroupDAO_Impl implements FarmerGroupDAO {
  // Database handle behind every query and transaction here; the constructor also hands it to both
  // statement holders, so all work in this class goes to the same database.
  private final RoomDatabase __db;

  // Holds the insert SQL and the code that binds one FarmerGroup into it; only save uses it.
  private final EntityInsertionAdapter<FarmerGroup> __insertionAdapterOfFarmerGroup;

  // Holder for the compiled delete statement; deleteAll borrows it with acquire and returns it
  // with release, so it can be reused across calls instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement holders; no SQL runs until one of the methods below is called.
  public FarmerGroupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmerGroup = new EntityInsertionAdapter<FarmerGroup>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a unique or primary key constraint deletes the
        // clashing row and is written in its place instead of failing. nullif(?, 0) turns a pk of
        // 0 into NULL before it is stored, while any other pk, such as 7, is stored as given and
        // so can replace an existing row with that key.
        return "INSERT OR REPLACE INTO `farmer_groups`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`,`image_url`,`district_id`,`district_name`,`group_member_ids`,`direction_to_location`,`number_of_members`,`has_loan`,`number_of_loans`,`total_loan_amount`,`location`,`longitude`,`latitude`,`accuracy`,`altitude`,`group_number`,`group_slug`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerGroup value) {
        stmt.bindLong(1, value.pk);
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
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        // District id is bound as a number with no null branch, so this column always gets a
        // value.
        stmt.bindLong(8, value.getDistrictId());
        if (value.getDistrictName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrictName());
        }
        if (value.getGroupMemberIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupMemberIds());
        }
        if (value.getDirectionToLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectionToLocation());
        }
        stmt.bindLong(12, value.getNumberOfMembers());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isHasLoan() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getNumberOfLoans());
        // Loan total is stored as a floating point REAL value; bindDouble takes no null, so a
        // number is always written.
        stmt.bindDouble(15, value.getTotalLoanAmount());
        if (value.getLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocation());
        }
        // The four coordinate values have no null branch, so every saved row holds a number in
        // longitude, latitude, accuracy and altitude.
        stmt.bindDouble(17, value.getLongitude());
        stmt.bindDouble(18, value.getLatitude());
        stmt.bindDouble(19, value.getAccuracy());
        stmt.bindDouble(20, value.getAltitude());
        if (value.getGroupNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGroupNumber());
        }
        if (value.getGroupSlug() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGroupSlug());
        }
      }
    };
    // Has no WHERE clause and no arguments, so it removes every row in farmer_groups, and one
    // compiled instance can serve every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from farmer_groups";
        return _query;
      }
    };
  }

  // Runs the insert in a transaction so it commits only when insert returns normally. If binding
  // or the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
  // back.
  @Override
  public void save(final FarmerGroup object) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmerGroup.insert(object);
      // Without this mark, endTransaction in the finally block would roll the insert back even
      // though it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction opens and handed back in the finally block,
    // after endTransaction, so it returns to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is ignored here; an empty table just deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire, or later calls cannot reuse the shared statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns at once without querying; the callable below runs each time the LiveData is active and
  // farmer_groups is reported as changed. The query object is acquired once here and reused for
  // every rerun, so it is released in finalize and not after each run. An empty table gives an
  // empty list, not null.
  @Override
  public LiveData<List<FarmerGroup>> getAll() {
    final String _sql = "Select * from farmer_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmer_groups"}, new Callable<List<FarmerGroup>>() {
      @Override
      public List<FarmerGroup> call() throws Exception {
        // Reuses the same query object on every run; the cursor from each run is closed in the
        // finally block at the end of call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run rather than per row, so the column
          // order that SELECT * returns does not matter. If a column is missing, CursorUtil throws
          // before any row is read.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
          final int _cursorIndexOfGroupMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_member_ids");
          final int _cursorIndexOfDirectionToLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_location");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_members");
          final int _cursorIndexOfHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_loan");
          final int _cursorIndexOfNumberOfLoans = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_loans");
          final int _cursorIndexOfTotalLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_loan_amount");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "group_number");
          final int _cursorIndexOfGroupSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "group_slug");
          // Sizes the list to the cursor's row count so adding rows does not have to grow it.
          final List<FarmerGroup> _result = new ArrayList<FarmerGroup>(_cursor.getCount());
          // There is no ORDER BY, so the list follows whatever order SQLite returns the rows in.
          while (_cursor.moveToNext()) {
            final FarmerGroup _item;
            _item = new FarmerGroup();
            final int _tmpPk;
            // pk is read as an int, matching the bindLong used when it was written.
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item.pk = _tmpPk;
            final String _tmpId;
            // With Android's SQLite cursor, getString returns null for a NULL column, so nullable
            // strings saved as NULL come back as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpDateCreated;
            _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.dateCreated = _tmpDateCreated;
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.slug = _tmpSlug;
            final String _tmpRecordStatus;
            _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            _item.recordStatus = _tmpRecordStatus;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpImage_url;
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImage_url);
            final int _tmpDistrict_id;
            // Numeric columns are read with getInt or getDouble, which give 0 for a NULL column
            // instead of failing.
            _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrictId(_tmpDistrict_id);
            final String _tmpDistrict_name;
            _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
            _item.setDistrictName(_tmpDistrict_name);
            final String _tmpGroup_member_ids;
            _tmpGroup_member_ids = _cursor.getString(_cursorIndexOfGroupMemberIds);
            _item.setGroupMemberIds(_tmpGroup_member_ids);
            final String _tmpDirection_to_location;
            _tmpDirection_to_location = _cursor.getString(_cursorIndexOfDirectionToLocation);
            _item.setDirectionToLocation(_tmpDirection_to_location);
            final int _tmpNumber_of_members;
            _tmpNumber_of_members = _cursor.getInt(_cursorIndexOfNumberOfMembers);
            _item.setNumberOfMembers(_tmpNumber_of_members);
            final boolean _tmpHas_loan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasLoan);
            // Any non-zero stored value reads as true. For example, 1 gives true, while 0 or a
            // NULL, which getInt reads as 0, gives false.
            _tmpHas_loan = _tmp != 0;
            _item.setHasLoan(_tmpHas_loan);
            final int _tmpNumber_of_loans;
            _tmpNumber_of_loans = _cursor.getInt(_cursorIndexOfNumberOfLoans);
            _item.setNumberOfLoans(_tmpNumber_of_loans);
            final double _tmpTotal_loan_amount;
            _tmpTotal_loan_amount = _cursor.getDouble(_cursorIndexOfTotalLoanAmount);
            _item.setTotalLoanAmount(_tmpTotal_loan_amount);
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
            final String _tmpGroup_number;
            _tmpGroup_number = _cursor.getString(_cursorIndexOfGroupNumber);
            _item.setGroupNumber(_tmpGroup_number);
            final String _tmpGroup_slug;
            _tmpGroup_slug = _cursor.getString(_cursorIndexOfGroupSlug);
            _item.setGroupSlug(_tmpGroup_slug);
            // One new FarmerGroup is added per row, so the list size equals the number of rows in
            // the table when this run happened.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each run, including when mapping throws; the query object
          // stays open for the next run.
          _cursor.close();
        }
      }

      // Hands the shared query object back to Room's pool only once the callable itself is no
      // longer used, since every rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The parameter named id is compared against the slug column, not the id column. A null argument
  // binds NULL, and in SQL slug = NULL is never true, so a null slug always yields null.
  @Override
  public FarmerGroup getFarmerGroupBySlug(final String id) {
    // limit 1 stops at one row. If several rows share a slug, only one is returned, and with no
    // ORDER BY which one is not fixed.
    final String _sql = "Select * from farmer_groups where slug =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs the query at once on the calling thread, unlike getAll. Room rejects this on the main
    // thread unless the database was built to allow main thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same by-name column lookup and row mapping as in getAll, applied to at most one row.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfGroupMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_member_ids");
      final int _cursorIndexOfDirectionToLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_location");
      final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_members");
      final int _cursorIndexOfHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_loan");
      final int _cursorIndexOfNumberOfLoans = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_loans");
      final int _cursorIndexOfTotalLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_loan_amount");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "group_number");
      final int _cursorIndexOfGroupSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "group_slug");
      final FarmerGroup _result;
      // moveToFirst is false when no row matched, which gives the null result below rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new FarmerGroup();
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.pk = _tmpPk;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpDateCreated;
        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.dateCreated = _tmpDateCreated;
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.slug = _tmpSlug;
        final String _tmpRecordStatus;
        _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        _result.recordStatus = _tmpRecordStatus;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImage_url;
        _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImage_url);
        final int _tmpDistrict_id;
        _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrict_id);
        final String _tmpDistrict_name;
        _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrict_name);
        final String _tmpGroup_member_ids;
        _tmpGroup_member_ids = _cursor.getString(_cursorIndexOfGroupMemberIds);
        _result.setGroupMemberIds(_tmpGroup_member_ids);
        final String _tmpDirection_to_location;
        _tmpDirection_to_location = _cursor.getString(_cursorIndexOfDirectionToLocation);
        _result.setDirectionToLocation(_tmpDirection_to_location);
        final int _tmpNumber_of_members;
        _tmpNumber_of_members = _cursor.getInt(_cursorIndexOfNumberOfMembers);
        _result.setNumberOfMembers(_tmpNumber_of_members);
        final boolean _tmpHas_loan;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasLoan);
        _tmpHas_loan = _tmp != 0;
        _result.setHasLoan(_tmpHas_loan);
        final int _tmpNumber_of_loans;
        _tmpNumber_of_loans = _cursor.getInt(_cursorIndexOfNumberOfLoans);
        _result.setNumberOfLoans(_tmpNumber_of_loans);
        final double _tmpTotal_loan_amount;
        _tmpTotal_loan_amount = _cursor.getDouble(_cursorIndexOfTotalLoanAmount);
        _result.setTotalLoanAmount(_tmpTotal_loan_amount);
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
        final String _tmpGroup_number;
        _tmpGroup_number = _cursor.getString(_cursorIndexOfGroupNumber);
        _result.setGroupNumber(_tmpGroup_number);
        final String _tmpGroup_slug;
        _tmpGroup_slug = _cursor.getString(_cursorIndexOfGroupSlug);
        _result.setGroupSlug(_tmpGroup_slug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to Room's pool. Both happen in
      // finally, so they run whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmerGroup getFarmerGroupByName(final String name) {
    final String _sql = "Select * from farmer_groups where name =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Runs at once on the caller's thread; the query object is released in the finally block
    // below, not kept for reuse.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
      final int _cursorIndexOfGroupMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_member_ids");
      final int _cursorIndexOfDirectionToLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_to_location");
      final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_members");
      final int _cursorIndexOfHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_loan");
      final int _cursorIndexOfNumberOfLoans = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_loans");
      final int _cursorIndexOfTotalLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_loan_amount");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "group_number");
      final int _cursorIndexOfGroupSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "group_slug");
      final FarmerGroup _result;
      // No matching name gives null, so callers must check for it before reading fields.
      if(_cursor.moveToFirst()) {
        _result = new FarmerGroup();
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.pk = _tmpPk;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpDateCreated;
        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.dateCreated = _tmpDateCreated;
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.slug = _tmpSlug;
        final String _tmpRecordStatus;
        _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        _result.recordStatus = _tmpRecordStatus;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImage_url;
        _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImage_url);
        final int _tmpDistrict_id;
        _tmpDistrict_id = _cursor.getInt(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrict_id);
        final String _tmpDistrict_name;
        _tmpDistrict_name = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrict_name);
        final String _tmpGroup_member_ids;
        _tmpGroup_member_ids = _cursor.getString(_cursorIndexOfGroupMemberIds);
        _result.setGroupMemberIds(_tmpGroup_member_ids);
        final String _tmpDirection_to_location;
        _tmpDirection_to_location = _cursor.getString(_cursorIndexOfDirectionToLocation);
        _result.setDirectionToLocation(_tmpDirection_to_location);
        final int _tmpNumber_of_members;
        _tmpNumber_of_members = _cursor.getInt(_cursorIndexOfNumberOfMembers);
        _result.setNumberOfMembers(_tmpNumber_of_members);
        final boolean _tmpHas_loan;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasLoan);
        _tmpHas_loan = _tmp != 0;
        _result.setHasLoan(_tmpHas_loan);
        final int _tmpNumber_of_loans;
        _tmpNumber_of_loans = _cursor.getInt(_cursorIndexOfNumberOfLoans);
        _result.setNumberOfLoans(_tmpNumber_of_loans);
        final double _tmpTotal_loan_amount;
        _tmpTotal_loan_amount = _cursor.getDouble(_cursorIndexOfTotalLoanAmount);
        _result.setTotalLoanAmount(_tmpTotal_loan_amount);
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
        final String _tmpGroup_number;
        _tmpGroup_number = _cursor.getString(_cursorIndexOfGroupNumber);
        _result.setGroupNumber(_tmpGroup_number);
        final String _tmpGroup_slug;
        _tmpGroup_slug = _cursor.getString(_cursorIndexOfGroupSlug);
        _result.setGroupSlug(_tmpGroup_slug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows in SQL instead of loading them, so its cost does not depend on the row width.
  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from farmer_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) with no GROUP BY always returns exactly one row, for example 0 on an empty table,
      // so the else branch is only a fallback that also gives 0.
      if(_cursor.moveToFirst()) {
        // Reads the single unnamed result column by position 0, since count(*) has no column name
        // to look up.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the pool once the count has been read, whether or not reading
      // it threw.
      _statement.release();
    }
  }
}

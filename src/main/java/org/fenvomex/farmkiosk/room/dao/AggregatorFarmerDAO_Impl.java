/*
 * Stores and reads AggregatorFarmer rows in the aggregator_farmers table through a RoomDatabase.
 * Writes use a reusable insertion adapter that maps 26 object values onto an INSERT OR REPLACE,
 * and a shared DELETE statement empties the table; each write runs inside its own transaction.
 * Reads run SELECT statements through DBUtil.query and copy each cursor row into a new
 * AggregatorFarmer, locating columns by name. The results come back as a one-off sorted list, a
 * single match, a row count, or a LiveData list that the invalidation tracker re-queries whenever
 * the table changes. Pooled queries and cursors are released or closed in finally blocks, so a
 * failing call still returns them.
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

import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AggregatorFarmerDAO_Impl implements AggregatorFarmerDAO {
  // Database that every statement here runs against. save and deleteAll open their transactions on
  // this object, and getAll registers its LiveData with this database's invalidation tracker.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the bind logic used by save. It is declared without
  // a type argument, but the constructor fills it with an adapter typed to AggregatorFarmer.
  private final EntityInsertionAdapter __insertionAdapterOfAggregatorFarmer;

  // Reusable DELETE statement for deleteAll. Each acquire has to be matched by a release, which
  // deleteAll does in its finally block, so the compiled statement goes back to be shared.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement objects; no SQL touches the database until one of the methods below
  // is called. The SQL text of each statement comes from its createQuery override.
  public AggregatorFarmerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAggregatorFarmer = new EntityInsertionAdapter<AggregatorFarmer>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder numbers used in bind: pk is 1, id is
        // 2, and so on through description at 26. nullif(?, 0) turns a pk of 0 into NULL, so an
        // object whose pk is still 0 is written with a NULL key rather than the number 0. OR
        // REPLACE means a row that clashes on a key or unique constraint is deleted and the new
        // one inserted, so save also acts as an update.
        return "INSERT OR REPLACE INTO `aggregator_farmers`(`pk`,`id`,`date_created`,`slug`,`record_status`,`agro_processor_first_name`,`agro_processor_last_name`,`agro_processor_email`,`agro_processor_gender`,`agro_processor_phone_number`,`agro_processor_profile_image`,`agro_processor_system_identifier`,`agro_processor_account_status`,`agro_processor_default_language`,`agro_processor_preferred_timezone`,`farmer_first_name`,`farmer_last_name`,`farmer_email`,`farmer_gender`,`farmer_phone_number`,`farmer_profile_image`,`farmer_system_identifier`,`farmer_account_status`,`farmer_default_language`,`farmer_preferred_timezone`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AggregatorFarmer value) {
        // pk is a primitive, so it is always bound, even when it is 0. The nullif in the SQL is
        // what converts that 0 into NULL.
        stmt.bindLong(1, value.pk);
        // Each nullable String below follows the same rule: null is sent as SQL NULL through
        // bindNull, and any other value is bound as text at its fixed position. For example, an
        // object with only slug set binds text at position 4, NULL at positions 2, 3 and 5 to 26,
        // and its pk at 1.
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
        // From here the values come through getters rather than public fields. The agro-processor
        // group fills positions 6 to 15, in the same order as its columns appear in the SQL list.
        if (value.getAgroProcessorFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgroProcessorFirstName());
        }
        if (value.getAgroProcessorLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAgroProcessorLastName());
        }
        if (value.getAgroProcessorEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAgroProcessorEmail());
        }
        if (value.getAgroProcessorGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAgroProcessorGender());
        }
        if (value.getAgroProcessorPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAgroProcessorPhoneNumber());
        }
        // getAgroProcessorProfileUrl feeds the agro_processor_profile_image column. The read
        // methods reverse this by passing that column to setAgroProcessorProfileUrl.
        if (value.getAgroProcessorProfileUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAgroProcessorProfileUrl());
        }
        if (value.getAgroProcessorSystemIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAgroProcessorSystemIdentifier());
        }
        if (value.getAgroProcessorAccountStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAgroProcessorAccountStatus());
        }
        // getAgroProcessorLanguage fills the agro_processor_default_language column, not a column
        // named after the getter.
        if (value.getAgroProcessorLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAgroProcessorLanguage());
        }
        if (value.getAgroProcessorPreferredTimezone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAgroProcessorPreferredTimezone());
        }
        // The farmer group takes positions 16 to 25 in the same order as the agro-processor group.
        // Inserting a column anywhere in the SQL list shifts every later position here and has to
        // be matched in the read mapping as well.
        if (value.getFarmerFirstName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFarmerFirstName());
        }
        if (value.getFarmerLastName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFarmerLastName());
        }
        if (value.getFarmerEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFarmerEmail());
        }
        if (value.getFarmerGender() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFarmerGender());
        }
        // Position 20, farmer_phone_number, is the column that getAll and getAggregatorFarmers
        // sort on and that getAggregatorFarmerByPhoneNumber filters on.
        if (value.getFarmerPhoneNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFarmerPhoneNumber());
        }
        // getFarmerProfileUrl feeds the farmer_profile_image column, mirroring the agro-processor
        // image mapping above.
        if (value.getFarmerProfileUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFarmerProfileUrl());
        }
        if (value.getFarmerSystemIdentifier() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFarmerSystemIdentifier());
        }
        if (value.getFarmerAccountStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFarmerAccountStatus());
        }
        // getFarmerLanguage fills farmer_default_language.
        if (value.getFarmerLanguage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFarmerLanguage());
        }
        if (value.getFarmerPreferredTimezone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFarmerPreferredTimezone());
        }
        // description is placeholder 26, the last of the 26 question marks in the SQL. It has to
        // remain the final bind, because no placeholder exists beyond it.
        if (value.getDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDescription());
        }
      }
    };
    // Takes no arguments, so the same compiled statement can run unchanged on every deleteAll
    // without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of aggregator_farmers is removed, whatever the
        // value of pk or slug.
        final String _query = "Delete from aggregator_farmers";
        return _query;
      }
    };
  }

  @Override
  public void save(final AggregatorFarmer aggregatorFarmer) {
    __db.beginTransaction();
    try {
      // The adapter runs createQuery and bind from the constructor on this object and then
      // executes the insert.
      __insertionAdapterOfAggregatorFarmer.insert(aggregatorFarmer);
      // Must come after the insert, so that a failed insert never marks the transaction as
      // successful.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, and commits only when the success flag above was set.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction begins, so the finally block always has a statement to hand
    // back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. On an empty table this deletes 0 rows and still
      // commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement returns to the pool even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AggregatorFarmer>> getAll() {
    // In ascending order SQLite places rows whose farmer_phone_number is NULL before all others.
    final String _sql = "Select * from aggregator_farmers order by farmer_phone_number asc";
    // Zero bind arguments. This statement object is kept for the life of the Callable, because
    // every rerun executes it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which writes should trigger a rerun. A change to any
    // other table leaves this LiveData untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"aggregator_farmers"}, new Callable<List<AggregatorFarmer>>() {
      @Override
      public List<AggregatorFarmer> call() throws Exception {
        // A new cursor is opened on every run and closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run rather than once per row. The copy
          // therefore does not depend on the order in which SELECT * returns columns, and a
          // missing column throws before any row is read.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfAgroProcessorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_first_name");
          final int _cursorIndexOfAgroProcessorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_last_name");
          final int _cursorIndexOfAgroProcessorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_email");
          final int _cursorIndexOfAgroProcessorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_gender");
          final int _cursorIndexOfAgroProcessorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_phone_number");
          final int _cursorIndexOfAgroProcessorProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_profile_image");
          final int _cursorIndexOfAgroProcessorSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_system_identifier");
          final int _cursorIndexOfAgroProcessorAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_account_status");
          final int _cursorIndexOfAgroProcessorLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_default_language");
          final int _cursorIndexOfAgroProcessorPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_preferred_timezone");
          final int _cursorIndexOfFarmerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_first_name");
          final int _cursorIndexOfFarmerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_last_name");
          final int _cursorIndexOfFarmerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_email");
          final int _cursorIndexOfFarmerGender = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_gender");
          final int _cursorIndexOfFarmerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_phone_number");
          final int _cursorIndexOfFarmerProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_profile_image");
          final int _cursorIndexOfFarmerSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_system_identifier");
          final int _cursorIndexOfFarmerAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_account_status");
          final int _cursorIndexOfFarmerLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_default_language");
          final int _cursorIndexOfFarmerPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_preferred_timezone");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // never null.
          final List<AggregatorFarmer> _result = new ArrayList<AggregatorFarmer>(_cursor.getCount());
          // Each step builds a separate AggregatorFarmer, so a later emission never shares objects
          // with an earlier list.
          while(_cursor.moveToNext()) {
            final AggregatorFarmer _item;
            _item = new AggregatorFarmer();
            // pk is read as an int, and the first five values go straight into public fields. The
            // remaining 21 values go through setters.
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            // getString returns null for a NULL column, so a value that save stored as null reads
            // back as null.
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpAgroProcessorFirstName;
            _tmpAgroProcessorFirstName = _cursor.getString(_cursorIndexOfAgroProcessorFirstName);
            _item.setAgroProcessorFirstName(_tmpAgroProcessorFirstName);
            final String _tmpAgroProcessorLastName;
            _tmpAgroProcessorLastName = _cursor.getString(_cursorIndexOfAgroProcessorLastName);
            _item.setAgroProcessorLastName(_tmpAgroProcessorLastName);
            final String _tmpAgroProcessorEmail;
            _tmpAgroProcessorEmail = _cursor.getString(_cursorIndexOfAgroProcessorEmail);
            _item.setAgroProcessorEmail(_tmpAgroProcessorEmail);
            final String _tmpAgroProcessorGender;
            _tmpAgroProcessorGender = _cursor.getString(_cursorIndexOfAgroProcessorGender);
            _item.setAgroProcessorGender(_tmpAgroProcessorGender);
            final String _tmpAgroProcessorPhoneNumber;
            _tmpAgroProcessorPhoneNumber = _cursor.getString(_cursorIndexOfAgroProcessorPhoneNumber);
            _item.setAgroProcessorPhoneNumber(_tmpAgroProcessorPhoneNumber);
            // agro_processor_profile_image is handed to setAgroProcessorProfileUrl, which mirrors
            // the getter used in bind.
            final String _tmpAgroProcessorProfileUrl;
            _tmpAgroProcessorProfileUrl = _cursor.getString(_cursorIndexOfAgroProcessorProfileUrl);
            _item.setAgroProcessorProfileUrl(_tmpAgroProcessorProfileUrl);
            final String _tmpAgroProcessorSystemIdentifier;
            _tmpAgroProcessorSystemIdentifier = _cursor.getString(_cursorIndexOfAgroProcessorSystemIdentifier);
            _item.setAgroProcessorSystemIdentifier(_tmpAgroProcessorSystemIdentifier);
            final String _tmpAgroProcessorAccountStatus;
            _tmpAgroProcessorAccountStatus = _cursor.getString(_cursorIndexOfAgroProcessorAccountStatus);
            _item.setAgroProcessorAccountStatus(_tmpAgroProcessorAccountStatus);
            // agro_processor_default_language maps back through setAgroProcessorLanguage.
            final String _tmpAgroProcessorLanguage;
            _tmpAgroProcessorLanguage = _cursor.getString(_cursorIndexOfAgroProcessorLanguage);
            _item.setAgroProcessorLanguage(_tmpAgroProcessorLanguage);
            final String _tmpAgroProcessorPreferredTimezone;
            _tmpAgroProcessorPreferredTimezone = _cursor.getString(_cursorIndexOfAgroProcessorPreferredTimezone);
            _item.setAgroProcessorPreferredTimezone(_tmpAgroProcessorPreferredTimezone);
            final String _tmpFarmerFirstName;
            _tmpFarmerFirstName = _cursor.getString(_cursorIndexOfFarmerFirstName);
            _item.setFarmerFirstName(_tmpFarmerFirstName);
            final String _tmpFarmerLastName;
            _tmpFarmerLastName = _cursor.getString(_cursorIndexOfFarmerLastName);
            _item.setFarmerLastName(_tmpFarmerLastName);
            final String _tmpFarmerEmail;
            _tmpFarmerEmail = _cursor.getString(_cursorIndexOfFarmerEmail);
            _item.setFarmerEmail(_tmpFarmerEmail);
            final String _tmpFarmerGender;
            _tmpFarmerGender = _cursor.getString(_cursorIndexOfFarmerGender);
            _item.setFarmerGender(_tmpFarmerGender);
            final String _tmpFarmerPhoneNumber;
            // farmer_phone_number is the sort key of this query, so consecutive items are in
            // ascending phone-number order.
            _tmpFarmerPhoneNumber = _cursor.getString(_cursorIndexOfFarmerPhoneNumber);
            _item.setFarmerPhoneNumber(_tmpFarmerPhoneNumber);
            final String _tmpFarmerProfileUrl;
            _tmpFarmerProfileUrl = _cursor.getString(_cursorIndexOfFarmerProfileUrl);
            _item.setFarmerProfileUrl(_tmpFarmerProfileUrl);
            final String _tmpFarmerSystemIdentifier;
            _tmpFarmerSystemIdentifier = _cursor.getString(_cursorIndexOfFarmerSystemIdentifier);
            _item.setFarmerSystemIdentifier(_tmpFarmerSystemIdentifier);
            final String _tmpFarmerAccountStatus;
            _tmpFarmerAccountStatus = _cursor.getString(_cursorIndexOfFarmerAccountStatus);
            _item.setFarmerAccountStatus(_tmpFarmerAccountStatus);
            final String _tmpFarmerLanguage;
            _tmpFarmerLanguage = _cursor.getString(_cursorIndexOfFarmerLanguage);
            _item.setFarmerLanguage(_tmpFarmerLanguage);
            final String _tmpFarmerPreferredTimezone;
            _tmpFarmerPreferredTimezone = _cursor.getString(_cursorIndexOfFarmerPreferredTimezone);
            _item.setFarmerPreferredTimezone(_tmpFarmerPreferredTimezone);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed at the end of every run, including a run that throws. Only the statement
          // outlives a single run.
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
  public List<AggregatorFarmer> getAggregatorFarmers() {
    final String _sql = "Select * from aggregator_farmers order by farmer_phone_number asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query executes immediately, unlike getAll, where execution waits for an active observer.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name once, before the loop, exactly as in getAll.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfAgroProcessorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_first_name");
      final int _cursorIndexOfAgroProcessorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_last_name");
      final int _cursorIndexOfAgroProcessorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_email");
      final int _cursorIndexOfAgroProcessorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_gender");
      final int _cursorIndexOfAgroProcessorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_phone_number");
      final int _cursorIndexOfAgroProcessorProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_profile_image");
      final int _cursorIndexOfAgroProcessorSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_system_identifier");
      final int _cursorIndexOfAgroProcessorAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_account_status");
      final int _cursorIndexOfAgroProcessorLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_default_language");
      final int _cursorIndexOfAgroProcessorPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_preferred_timezone");
      final int _cursorIndexOfFarmerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_first_name");
      final int _cursorIndexOfFarmerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_last_name");
      final int _cursorIndexOfFarmerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_email");
      final int _cursorIndexOfFarmerGender = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_gender");
      final int _cursorIndexOfFarmerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_phone_number");
      final int _cursorIndexOfFarmerProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_profile_image");
      final int _cursorIndexOfFarmerSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_system_identifier");
      final int _cursorIndexOfFarmerAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_account_status");
      final int _cursorIndexOfFarmerLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_default_language");
      final int _cursorIndexOfFarmerPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_preferred_timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Sized from the cursor's row count. Zero rows give an empty list, never null.
      final List<AggregatorFarmer> _result = new ArrayList<AggregatorFarmer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AggregatorFarmer _item;
        _item = new AggregatorFarmer();
        // Each row becomes a new AggregatorFarmer, filled through public fields and then through
        // setters, mirroring the column order of bind.
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpAgroProcessorFirstName;
        _tmpAgroProcessorFirstName = _cursor.getString(_cursorIndexOfAgroProcessorFirstName);
        _item.setAgroProcessorFirstName(_tmpAgroProcessorFirstName);
        final String _tmpAgroProcessorLastName;
        _tmpAgroProcessorLastName = _cursor.getString(_cursorIndexOfAgroProcessorLastName);
        _item.setAgroProcessorLastName(_tmpAgroProcessorLastName);
        final String _tmpAgroProcessorEmail;
        _tmpAgroProcessorEmail = _cursor.getString(_cursorIndexOfAgroProcessorEmail);
        _item.setAgroProcessorEmail(_tmpAgroProcessorEmail);
        final String _tmpAgroProcessorGender;
        _tmpAgroProcessorGender = _cursor.getString(_cursorIndexOfAgroProcessorGender);
        _item.setAgroProcessorGender(_tmpAgroProcessorGender);
        final String _tmpAgroProcessorPhoneNumber;
        _tmpAgroProcessorPhoneNumber = _cursor.getString(_cursorIndexOfAgroProcessorPhoneNumber);
        _item.setAgroProcessorPhoneNumber(_tmpAgroProcessorPhoneNumber);
        final String _tmpAgroProcessorProfileUrl;
        _tmpAgroProcessorProfileUrl = _cursor.getString(_cursorIndexOfAgroProcessorProfileUrl);
        _item.setAgroProcessorProfileUrl(_tmpAgroProcessorProfileUrl);
        final String _tmpAgroProcessorSystemIdentifier;
        _tmpAgroProcessorSystemIdentifier = _cursor.getString(_cursorIndexOfAgroProcessorSystemIdentifier);
        _item.setAgroProcessorSystemIdentifier(_tmpAgroProcessorSystemIdentifier);
        final String _tmpAgroProcessorAccountStatus;
        _tmpAgroProcessorAccountStatus = _cursor.getString(_cursorIndexOfAgroProcessorAccountStatus);
        _item.setAgroProcessorAccountStatus(_tmpAgroProcessorAccountStatus);
        final String _tmpAgroProcessorLanguage;
        _tmpAgroProcessorLanguage = _cursor.getString(_cursorIndexOfAgroProcessorLanguage);
        _item.setAgroProcessorLanguage(_tmpAgroProcessorLanguage);
        final String _tmpAgroProcessorPreferredTimezone;
        _tmpAgroProcessorPreferredTimezone = _cursor.getString(_cursorIndexOfAgroProcessorPreferredTimezone);
        _item.setAgroProcessorPreferredTimezone(_tmpAgroProcessorPreferredTimezone);
        final String _tmpFarmerFirstName;
        _tmpFarmerFirstName = _cursor.getString(_cursorIndexOfFarmerFirstName);
        _item.setFarmerFirstName(_tmpFarmerFirstName);
        final String _tmpFarmerLastName;
        _tmpFarmerLastName = _cursor.getString(_cursorIndexOfFarmerLastName);
        _item.setFarmerLastName(_tmpFarmerLastName);
        final String _tmpFarmerEmail;
        _tmpFarmerEmail = _cursor.getString(_cursorIndexOfFarmerEmail);
        _item.setFarmerEmail(_tmpFarmerEmail);
        final String _tmpFarmerGender;
        _tmpFarmerGender = _cursor.getString(_cursorIndexOfFarmerGender);
        _item.setFarmerGender(_tmpFarmerGender);
        final String _tmpFarmerPhoneNumber;
        _tmpFarmerPhoneNumber = _cursor.getString(_cursorIndexOfFarmerPhoneNumber);
        _item.setFarmerPhoneNumber(_tmpFarmerPhoneNumber);
        final String _tmpFarmerProfileUrl;
        _tmpFarmerProfileUrl = _cursor.getString(_cursorIndexOfFarmerProfileUrl);
        _item.setFarmerProfileUrl(_tmpFarmerProfileUrl);
        final String _tmpFarmerSystemIdentifier;
        _tmpFarmerSystemIdentifier = _cursor.getString(_cursorIndexOfFarmerSystemIdentifier);
        _item.setFarmerSystemIdentifier(_tmpFarmerSystemIdentifier);
        final String _tmpFarmerAccountStatus;
        _tmpFarmerAccountStatus = _cursor.getString(_cursorIndexOfFarmerAccountStatus);
        _item.setFarmerAccountStatus(_tmpFarmerAccountStatus);
        final String _tmpFarmerLanguage;
        _tmpFarmerLanguage = _cursor.getString(_cursorIndexOfFarmerLanguage);
        _item.setFarmerLanguage(_tmpFarmerLanguage);
        final String _tmpFarmerPreferredTimezone;
        _tmpFarmerPreferredTimezone = _cursor.getString(_cursorIndexOfFarmerPreferredTimezone);
        _item.setFarmerPreferredTimezone(_tmpFarmerPreferredTimezone);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its statement is released, and both steps run even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRecordCount() {
    final String _sql = "Select count(*) from aggregator_farmers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, so it is read by position rather than by
        // name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AggregatorFarmer getAggregatorFarmerByPhoneNumber(String farmerPhoneNumber) {
    // There is no ORDER BY, so if several rows share the number, limit 1 returns one of them but
    // not a fixed one.
    final String _sql = "Select * from aggregator_farmers where farmer_phone_number =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, farmer_phone_number = NULL is never true, so a null
    // number returns null rather than the rows that lack a number.
    if (farmerPhoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, farmerPhoneNumber);
    }
    // The statement is bound fully before the query runs. The cursor holds at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name, as in the list queries, so this mapping and theirs must
      // change together.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfAgroProcessorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_first_name");
      final int _cursorIndexOfAgroProcessorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_last_name");
      final int _cursorIndexOfAgroProcessorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_email");
      final int _cursorIndexOfAgroProcessorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_gender");
      final int _cursorIndexOfAgroProcessorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_phone_number");
      final int _cursorIndexOfAgroProcessorProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_profile_image");
      final int _cursorIndexOfAgroProcessorSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_system_identifier");
      final int _cursorIndexOfAgroProcessorAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_account_status");
      final int _cursorIndexOfAgroProcessorLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_default_language");
      final int _cursorIndexOfAgroProcessorPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_preferred_timezone");
      final int _cursorIndexOfFarmerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_first_name");
      final int _cursorIndexOfFarmerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_last_name");
      final int _cursorIndexOfFarmerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_email");
      final int _cursorIndexOfFarmerGender = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_gender");
      final int _cursorIndexOfFarmerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_phone_number");
      final int _cursorIndexOfFarmerProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_profile_image");
      final int _cursorIndexOfFarmerSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_system_identifier");
      final int _cursorIndexOfFarmerAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_account_status");
      final int _cursorIndexOfFarmerLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_default_language");
      final int _cursorIndexOfFarmerPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_preferred_timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final AggregatorFarmer _result;
      // moveToFirst is false when there are zero rows, which leaves _result null. Otherwise the
      // single row is copied value by value, exactly as in the list queries.
      if(_cursor.moveToFirst()) {
        _result = new AggregatorFarmer();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpAgroProcessorFirstName;
        _tmpAgroProcessorFirstName = _cursor.getString(_cursorIndexOfAgroProcessorFirstName);
        _result.setAgroProcessorFirstName(_tmpAgroProcessorFirstName);
        final String _tmpAgroProcessorLastName;
        _tmpAgroProcessorLastName = _cursor.getString(_cursorIndexOfAgroProcessorLastName);
        _result.setAgroProcessorLastName(_tmpAgroProcessorLastName);
        final String _tmpAgroProcessorEmail;
        _tmpAgroProcessorEmail = _cursor.getString(_cursorIndexOfAgroProcessorEmail);
        _result.setAgroProcessorEmail(_tmpAgroProcessorEmail);
        final String _tmpAgroProcessorGender;
        _tmpAgroProcessorGender = _cursor.getString(_cursorIndexOfAgroProcessorGender);
        _result.setAgroProcessorGender(_tmpAgroProcessorGender);
        final String _tmpAgroProcessorPhoneNumber;
        _tmpAgroProcessorPhoneNumber = _cursor.getString(_cursorIndexOfAgroProcessorPhoneNumber);
        _result.setAgroProcessorPhoneNumber(_tmpAgroProcessorPhoneNumber);
        final String _tmpAgroProcessorProfileUrl;
        _tmpAgroProcessorProfileUrl = _cursor.getString(_cursorIndexOfAgroProcessorProfileUrl);
        _result.setAgroProcessorProfileUrl(_tmpAgroProcessorProfileUrl);
        final String _tmpAgroProcessorSystemIdentifier;
        _tmpAgroProcessorSystemIdentifier = _cursor.getString(_cursorIndexOfAgroProcessorSystemIdentifier);
        _result.setAgroProcessorSystemIdentifier(_tmpAgroProcessorSystemIdentifier);
        final String _tmpAgroProcessorAccountStatus;
        _tmpAgroProcessorAccountStatus = _cursor.getString(_cursorIndexOfAgroProcessorAccountStatus);
        _result.setAgroProcessorAccountStatus(_tmpAgroProcessorAccountStatus);
        final String _tmpAgroProcessorLanguage;
        _tmpAgroProcessorLanguage = _cursor.getString(_cursorIndexOfAgroProcessorLanguage);
        _result.setAgroProcessorLanguage(_tmpAgroProcessorLanguage);
        final String _tmpAgroProcessorPreferredTimezone;
        _tmpAgroProcessorPreferredTimezone = _cursor.getString(_cursorIndexOfAgroProcessorPreferredTimezone);
        _result.setAgroProcessorPreferredTimezone(_tmpAgroProcessorPreferredTimezone);
        final String _tmpFarmerFirstName;
        _tmpFarmerFirstName = _cursor.getString(_cursorIndexOfFarmerFirstName);
        _result.setFarmerFirstName(_tmpFarmerFirstName);
        final String _tmpFarmerLastName;
        _tmpFarmerLastName = _cursor.getString(_cursorIndexOfFarmerLastName);
        _result.setFarmerLastName(_tmpFarmerLastName);
        final String _tmpFarmerEmail;
        _tmpFarmerEmail = _cursor.getString(_cursorIndexOfFarmerEmail);
        _result.setFarmerEmail(_tmpFarmerEmail);
        final String _tmpFarmerGender;
        _tmpFarmerGender = _cursor.getString(_cursorIndexOfFarmerGender);
        _result.setFarmerGender(_tmpFarmerGender);
        final String _tmpFarmerPhoneNumber;
        _tmpFarmerPhoneNumber = _cursor.getString(_cursorIndexOfFarmerPhoneNumber);
        _result.setFarmerPhoneNumber(_tmpFarmerPhoneNumber);
        final String _tmpFarmerProfileUrl;
        _tmpFarmerProfileUrl = _cursor.getString(_cursorIndexOfFarmerProfileUrl);
        _result.setFarmerProfileUrl(_tmpFarmerProfileUrl);
        final String _tmpFarmerSystemIdentifier;
        _tmpFarmerSystemIdentifier = _cursor.getString(_cursorIndexOfFarmerSystemIdentifier);
        _result.setFarmerSystemIdentifier(_tmpFarmerSystemIdentifier);
        final String _tmpFarmerAccountStatus;
        _tmpFarmerAccountStatus = _cursor.getString(_cursorIndexOfFarmerAccountStatus);
        _result.setFarmerAccountStatus(_tmpFarmerAccountStatus);
        final String _tmpFarmerLanguage;
        _tmpFarmerLanguage = _cursor.getString(_cursorIndexOfFarmerLanguage);
        _result.setFarmerLanguage(_tmpFarmerLanguage);
        final String _tmpFarmerPreferredTimezone;
        _tmpFarmerPreferredTimezone = _cursor.getString(_cursorIndexOfFarmerPreferredTimezone);
        _result.setFarmerPreferredTimezone(_tmpFarmerPreferredTimezone);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
      } else {
        _result = null;
      }
      // Callers must handle null, which signals that no row matched.
      return _result;
    } finally {
      // Cleanup runs for a match, for no match and for a thrown exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AggregatorFarmer getAggregatorFarmerById(String id) {
    // Like the phone lookup, this has no ORDER BY, so duplicate slugs would make the returned row
    // unspecified.
    final String _sql = "Select * from aggregator_farmers where slug =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as the phone lookup: a null argument matches no row, and the method returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs at once on the calling thread, with a single bound argument.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Name-based column lookup, identical to the other readers. The same 26 columns are
      // expected.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfAgroProcessorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_first_name");
      final int _cursorIndexOfAgroProcessorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_last_name");
      final int _cursorIndexOfAgroProcessorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_email");
      final int _cursorIndexOfAgroProcessorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_gender");
      final int _cursorIndexOfAgroProcessorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_phone_number");
      final int _cursorIndexOfAgroProcessorProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_profile_image");
      final int _cursorIndexOfAgroProcessorSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_system_identifier");
      final int _cursorIndexOfAgroProcessorAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_account_status");
      final int _cursorIndexOfAgroProcessorLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_default_language");
      final int _cursorIndexOfAgroProcessorPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "agro_processor_preferred_timezone");
      final int _cursorIndexOfFarmerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_first_name");
      final int _cursorIndexOfFarmerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_last_name");
      final int _cursorIndexOfFarmerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_email");
      final int _cursorIndexOfFarmerGender = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_gender");
      final int _cursorIndexOfFarmerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_phone_number");
      final int _cursorIndexOfFarmerProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_profile_image");
      final int _cursorIndexOfFarmerSystemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_system_identifier");
      final int _cursorIndexOfFarmerAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_account_status");
      final int _cursorIndexOfFarmerLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_default_language");
      final int _cursorIndexOfFarmerPreferredTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "farmer_preferred_timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final AggregatorFarmer _result;
      // Zero rows skip the copy and fall through to the null result. With one row, its values fill
      // a new object.
      if(_cursor.moveToFirst()) {
        _result = new AggregatorFarmer();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpAgroProcessorFirstName;
        _tmpAgroProcessorFirstName = _cursor.getString(_cursorIndexOfAgroProcessorFirstName);
        _result.setAgroProcessorFirstName(_tmpAgroProcessorFirstName);
        final String _tmpAgroProcessorLastName;
        _tmpAgroProcessorLastName = _cursor.getString(_cursorIndexOfAgroProcessorLastName);
        _result.setAgroProcessorLastName(_tmpAgroProcessorLastName);
        final String _tmpAgroProcessorEmail;
        _tmpAgroProcessorEmail = _cursor.getString(_cursorIndexOfAgroProcessorEmail);
        _result.setAgroProcessorEmail(_tmpAgroProcessorEmail);
        final String _tmpAgroProcessorGender;
        _tmpAgroProcessorGender = _cursor.getString(_cursorIndexOfAgroProcessorGender);
        _result.setAgroProcessorGender(_tmpAgroProcessorGender);
        final String _tmpAgroProcessorPhoneNumber;
        _tmpAgroProcessorPhoneNumber = _cursor.getString(_cursorIndexOfAgroProcessorPhoneNumber);
        _result.setAgroProcessorPhoneNumber(_tmpAgroProcessorPhoneNumber);
        final String _tmpAgroProcessorProfileUrl;
        _tmpAgroProcessorProfileUrl = _cursor.getString(_cursorIndexOfAgroProcessorProfileUrl);
        _result.setAgroProcessorProfileUrl(_tmpAgroProcessorProfileUrl);
        final String _tmpAgroProcessorSystemIdentifier;
        _tmpAgroProcessorSystemIdentifier = _cursor.getString(_cursorIndexOfAgroProcessorSystemIdentifier);
        _result.setAgroProcessorSystemIdentifier(_tmpAgroProcessorSystemIdentifier);
        final String _tmpAgroProcessorAccountStatus;
        _tmpAgroProcessorAccountStatus = _cursor.getString(_cursorIndexOfAgroProcessorAccountStatus);
        _result.setAgroProcessorAccountStatus(_tmpAgroProcessorAccountStatus);
        final String _tmpAgroProcessorLanguage;
        _tmpAgroProcessorLanguage = _cursor.getString(_cursorIndexOfAgroProcessorLanguage);
        _result.setAgroProcessorLanguage(_tmpAgroProcessorLanguage);
        final String _tmpAgroProcessorPreferredTimezone;
        _tmpAgroProcessorPreferredTimezone = _cursor.getString(_cursorIndexOfAgroProcessorPreferredTimezone);
        _result.setAgroProcessorPreferredTimezone(_tmpAgroProcessorPreferredTimezone);
        final String _tmpFarmerFirstName;
        _tmpFarmerFirstName = _cursor.getString(_cursorIndexOfFarmerFirstName);
        _result.setFarmerFirstName(_tmpFarmerFirstName);
        final String _tmpFarmerLastName;
        _tmpFarmerLastName = _cursor.getString(_cursorIndexOfFarmerLastName);
        _result.setFarmerLastName(_tmpFarmerLastName);
        final String _tmpFarmerEmail;
        _tmpFarmerEmail = _cursor.getString(_cursorIndexOfFarmerEmail);
        _result.setFarmerEmail(_tmpFarmerEmail);
        final String _tmpFarmerGender;
        _tmpFarmerGender = _cursor.getString(_cursorIndexOfFarmerGender);
        _result.setFarmerGender(_tmpFarmerGender);
        final String _tmpFarmerPhoneNumber;
        _tmpFarmerPhoneNumber = _cursor.getString(_cursorIndexOfFarmerPhoneNumber);
        _result.setFarmerPhoneNumber(_tmpFarmerPhoneNumber);
        final String _tmpFarmerProfileUrl;
        _tmpFarmerProfileUrl = _cursor.getString(_cursorIndexOfFarmerProfileUrl);
        _result.setFarmerProfileUrl(_tmpFarmerProfileUrl);
        final String _tmpFarmerSystemIdentifier;
        _tmpFarmerSystemIdentifier = _cursor.getString(_cursorIndexOfFarmerSystemIdentifier);
        _result.setFarmerSystemIdentifier(_tmpFarmerSystemIdentifier);
        final String _tmpFarmerAccountStatus;
        _tmpFarmerAccountStatus = _cursor.getString(_cursorIndexOfFarmerAccountStatus);
        _result.setFarmerAccountStatus(_tmpFarmerAccountStatus);
        final String _tmpFarmerLanguage;
        _tmpFarmerLanguage = _cursor.getString(_cursorIndexOfFarmerLanguage);
        _result.setFarmerLanguage(_tmpFarmerLanguage);
        final String _tmpFarmerPreferredTimezone;
        _tmpFarmerPreferredTimezone = _cursor.getString(_cursorIndexOfFarmerPreferredTimezone);
        _result.setFarmerPreferredTimezone(_tmpFarmerPreferredTimezone);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
      } else {
        // No row with that slug exists, or the argument was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool only after its cursor is closed, on every path out of
      // the method.
      _statement.release();
    }
  }
}

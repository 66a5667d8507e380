/*
 * Carries out VetServiceDAO on a RoomDatabase. Writes run inside a transaction, through an
 * insertion adapter or a shared delete statement. Reads take a pooled RoomSQLiteQuery, run it to a
 * Cursor and copy each row's eleven columns into a new VetService. Each read except the live list
 * closes its cursor and returns its query in finally blocks. The live list keeps its query until
 * its callable is finalized, because it reruns on every change to vet_services. Single-row lookups
 * return null when nothing matches, and both counts fall back to 0 on an empty cursor.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.fenvomex.farmkiosk.room.models.VetService;

/**
 * Room access for the vet_services table. Lists and the live list sort by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VetServiceDAO_Impl implements VetServiceDAO {
  // Database that every statement runs on; it also supplies the transaction calls and the
  // invalidation tracker behind getAll.
  private final RoomDatabase __db;

  // Built once per DAO and reused by save for each insert, binding an entity's fields into the
  // INSERT OR REPLACE text.
  private final EntityInsertionAdapter<VetService> __insertionAdapterOfVetService;

  // One compiled DELETE shared across calls; deleteAll acquires it before use and releases it
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VetServiceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the indices in bind must stay in the same order; moving
    // one without the other writes values into the wrong columns, for example a name into slug.
    this.__insertionAdapterOfVetService = new EntityInsertionAdapter<VetService>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pk of 0 into NULL, so an entity not yet stored lets SQLite assign
        // its key, while a nonzero pk is written as given; OR REPLACE then removes any row
        // clashing on that key or another unique column before inserting.
        return "INSERT OR REPLACE INTO `vet_services`(`pk`,`id`,`date_created`,`slug`,`record_status`,`name`,`image_url`,`description`,`currency_ref`,`currency_name`,`vet_service_charge`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VetService value) {
        // pk, currencyRef and the charge are primitives and are always bound as values; each
        // nullable string binds SQL NULL rather than passing null to bindString.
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
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // currencyRef is an int, widened to the long that bindLong takes.
        stmt.bindLong(9, value.getCurrencyRef());
        if (value.getCurrencyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrencyName());
        }
        // The charge is bound as a double with no rounding on the way in.
        stmt.bindDouble(11, value.getVetServiceCharge());
      }
    };
    // The DELETE text has no parameters, so one compiled statement serves every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from vet_services";
        return _query;
      }
    };
  }

  @Override
  public void save(final VetService vetService) {
    // The insert runs in its own transaction: setTransactionSuccessful marks it for commit, and
    // endTransaction in finally commits it, or rolls it back if insert threw, before the exception
    // propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVetService.insert(vetService);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement goes back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count returned here is dropped, so deleteAll reports
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VetService>> getAll() {
    final String _sql = "Select * from vet_services order by name asc";
    // Zero-argument query taken from Room's pool; unlike the other reads it is not released here,
    // because the callable below runs it again after each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches vet_services: each insert, replace or delete on that table makes Room
    // rerun call() and post a fresh sorted list to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vet_services"}, new Callable<List<VetService>>() {
      @Override
      public List<VetService> call() throws Exception {
        // Each run opens a new cursor over the same pooled query, and the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once by name, so the column order of SELECT * does not
          // matter; a missing column throws rather than reading the wrong one.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfVetServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_charge");
          // Sized to the row count so the list does not regrow while filling; an empty table
          // yields an empty list, not null.
          final List<VetService> _result = new ArrayList<VetService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VetService _item;
            _item = new VetService();
            _item.pk = _cursor.getInt(_cursorIndexOfPk);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpCurrencyRef;
            _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
            _item.setCurrencyRef(_tmpCurrencyRef);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            _item.setCurrencyName(_tmpCurrencyName);
            final double _tmpVetServiceCharge;
            _tmpVetServiceCharge = _cursor.getDouble(_cursorIndexOfVetServiceCharge);
            _item.setVetServiceCharge(_tmpVetServiceCharge);
            _result.add(_item);
          }
          // Every run returns a new list object, so observers get a new instance on each change.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected, which returns the pooled query only once
        // the LiveData can no longer run it.
        _statement.release();
      }
    });
  }

  @Override
  public List<VetService> getVetServices() {
    // Runs a single time on the caller's thread; the returned list is a snapshot that later writes
    // leave unchanged.
    final String _sql = "Select * from vet_services order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
      final int _cursorIndexOfVetServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_charge");
      final List<VetService> _result = new ArrayList<VetService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VetService _item;
        _item = new VetService();
        _item.pk = _cursor.getInt(_cursorIndexOfPk);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpCurrencyRef;
        _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
        _item.setCurrencyRef(_tmpCurrencyRef);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _item.setCurrencyName(_tmpCurrencyName);
        final double _tmpVetServiceCharge;
        _tmpVetServiceCharge = _cursor.getDouble(_cursorIndexOfVetServiceCharge);
        _item.setVetServiceCharge(_tmpVetServiceCharge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query goes back to the pool, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VetService getVetServiceById(final String id) {
    final String _sql = "Select * from vet_services where id =? limit 1";
    // One bound argument. A null id binds NULL, and id = NULL is never true in SQL, so a null id
    // always yields null, even when some row's id is NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
      final int _cursorIndexOfVetServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_charge");
      final VetService _result;
      // moveToFirst is false when nothing matches, which gives null; with no ORDER BY, which of
      // several rows sharing an id comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new VetService();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpCurrencyRef;
        _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
        _result.setCurrencyRef(_tmpCurrencyRef);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _result.setCurrencyName(_tmpCurrencyName);
        final double _tmpVetServiceCharge;
        _tmpVetServiceCharge = _cursor.getDouble(_cursorIndexOfVetServiceCharge);
        _result.setVetServiceCharge(_tmpVetServiceCharge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VetService getVetServiceBySlug(final String slug) {
    final String _sql = "Select * from vet_services where slug =? limit 1";
    // Same pattern keyed on slug: a null slug binds NULL and matches nothing, and with duplicate
    // slugs the row returned is not fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
      final int _cursorIndexOfVetServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_charge");
      final VetService _result;
      if(_cursor.moveToFirst()) {
        _result = new VetService();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpCurrencyRef;
        _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
        _result.setCurrencyRef(_tmpCurrencyRef);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _result.setCurrencyName(_tmpCurrencyName);
        final double _tmpVetServiceCharge;
        _tmpVetServiceCharge = _cursor.getDouble(_cursorIndexOfVetServiceCharge);
        _result.setVetServiceCharge(_tmpVetServiceCharge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VetService getVetServiceByName(final String name) {
    final String _sql = "Select * from vet_services where name =? limit 1";
    // Compares the name with = against the stored value, and a null name matches no row; if two
    // services share a name, no ORDER BY decides which one comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCurrencyRef = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_ref");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
      final int _cursorIndexOfVetServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "vet_service_charge");
      final VetService _result;
      if(_cursor.moveToFirst()) {
        _result = new VetService();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.recordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpCurrencyRef;
        _tmpCurrencyRef = _cursor.getInt(_cursorIndexOfCurrencyRef);
        _result.setCurrencyRef(_tmpCurrencyRef);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _result.setCurrencyName(_tmpCurrencyName);
        final double _tmpVetServiceCharge;
        _tmpVetServiceCharge = _cursor.getDouble(_cursorIndexOfVetServiceCharge);
        _result.setVetServiceCharge(_tmpVetServiceCharge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countVetServicesExcludeList(final List<String> ids) {
    // The SQL is built at call time because IN needs one placeholder per id: for ids [a, b] the
    // text ends in not in(?,?) and _argCount is 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select count(*) from vet_services where id not in(");
    // ids must not be null, since size() is called on it directly.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire gets the exact placeholder count so the pooled query can hold every binding; a very
    // long list can exceed SQLite's limit on bound parameters and fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at 1, so a goes to 1 and b to 2. A null element binds NULL,
    // which makes NOT IN unknown for every row, so the count comes out 0.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always produces one row; the 0 branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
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
  public int getRecordCount() {
    // Counts every row whatever its record_status; an empty table gives 0.
    final String _sql = "Select count(*) from vet_services";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
}

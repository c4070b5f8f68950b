/*
 * Stores and loads divisions in one local SQLite table through Room. The constructor builds one
 * insertion adapter and one shared DELETE statement tied to the given database. insert writes a
 * batch in a transaction, clear empties the table, and getDivisions reads every row back into
 * Division objects. Both directions pass the office-address and business-hour lists through one
 * Converters instance, so a change to its JSON mapping affects reads and writes together. Nothing
 * here removes rows that are missing from a new batch, so replacing the whole set takes clear
 * followed by insert.
 */
package com.dorrodor.socuslugi.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrodor.socuslugi.domain.Converters;
import com.dorrodor.socuslugi.domain.division.BusinessHour;
import com.dorrodor.socuslugi.domain.division.Division;
import com.dorrodor.socuslugi.domain.division.OfficeAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Room data access for the divisions table; the office addresses and business hours are stored as
 * JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DivisionDao_Impl implements DivisionDao {
  // Every statement and transaction in this class runs against this database; the field is final
  // and set only by the constructor.
  private final RoomDatabase __db;

  // Compiles the six-column INSERT OR REPLACE once and binds each Division into it. When a key
  // conflicts, SQLite deletes the old row and writes the new one, so every column of that division
  // is overwritten.
  private final EntityInsertionAdapter<Division> __insertionAdapterOfDivision;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // One instance serves both the insert binder and getDivisions, so the same JSON mapping is used
  // in both directions.
  private final Converters __converters = new Converters();

  public DivisionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDivision = new EntityInsertionAdapter<Division>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `divisions` (`id`,`title`,`address`,`phone`,`addresses`,`businessHours`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Division entity) {
        // The id is bound as a blob of its 16 UUID bytes, and getDivisions decodes the same blob,
        // so the two encodings must stay in step.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        // Nullable strings need an explicit bindNull because binding a null string throws. For
        // example, a division with no phone leaves column 4 NULL.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhone());
        }
        // The address list becomes JSON text first. A null result is stored as NULL, which the
        // read path accepts only if the converter turns NULL back into a list.
        final String _tmp = __converters.fromOfficeAddressesJson(entity.getAddresses());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromListBHJson(entity.getBusinessHours());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from divisions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Division> items) {
    // Room rejects this blocking call while a suspending transaction is active. The batch runs in
    // one transaction, so either all rows land or none do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDivision.insert(items);
      // The transaction commits only if it is marked successful before endTransaction. An
      // exception from any row skips this line and rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and released in the outer finally even if the delete
    // throws, so later clear calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Division> getDivisions() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * from divisions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than misreading rows later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
      final int _cursorIndexOfBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "businessHours");
      // The capacity equals the row count, so 5 rows give a list of capacity 5 that never has to
      // grow. An empty table returns an empty list, never null.
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Division _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final List<OfficeAddress> _tmpAddresses;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddresses)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddresses);
        }
        // A list that converts to null stops the whole read with IllegalStateException, so the
        // call throws instead of returning the other rows.
        final List<OfficeAddress> _tmp_1 = __converters.toOfficeAddressesJson(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.division.OfficeAddress>', but it was NULL.");
        } else {
          _tmpAddresses = _tmp_1;
        }
        final List<BusinessHour> _tmpBusinessHours;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBusinessHours)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBusinessHours);
        }
        final List<BusinessHour> _tmp_3 = __converters.toListBHJson(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.division.BusinessHour>', but it was NULL.");
        } else {
          _tmpBusinessHours = _tmp_3;
        }
        _item = new Division(_tmpId,_tmpTitle,_tmpAddress,_tmpPhone,_tmpAddresses,_tmpBusinessHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because this class creates its own Converters, so no converter instance has
  // to be supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps Appointment and AppointmentItem objects to and from two SQLite tables through Room. The
 * constructor prepares two insert adapters and three reusable delete statements, and the write
 * methods borrow them, each write running in its own transaction. Reads find columns by name and
 * rebuild the nested Service, Department and Interval objects from flattened columns. Stored
 * timestamps are turned back into LocalDateTime through one shared Converters instance. The item
 * list is offered both as a one-shot query and as a Flow that queries again whenever
 * appointment_item changes.
 */
package com.dorrodor.socuslugi.data.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrodor.socuslugi.domain.Converters;
import com.dorrodor.socuslugi.domain.models.appointment.Appointment;
import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem;
import com.dorrodor.socuslugi.domain.models.appointment.Department;
import com.dorrodor.socuslugi.domain.models.appointment.Interval;
import com.dorrodor.socuslugi.domain.models.appointment.Service;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the appointment and appointment_item tables. The service, department
 * and interval of an appointment are stored inline, in columns prefixed with their field name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentDao_Impl implements AppointmentDao {
  // Database handle shared by every adapter, statement and query below; every write opens and ends
  // its transaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAppointments call; its bind fills
  // thirteen placeholders for every entity in the list.
  private final EntityInsertionAdapter<Appointment> __insertionAdapterOfAppointment;

  private final EntityInsertionAdapter<AppointmentItem> __insertionAdapterOfAppointmentItem;

  // One reusable DELETE statement: acquire hands it out and release must follow, which
  // removeAppointmentById does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAppointmentById;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAppointmentItemById;

  private final SharedSQLiteStatement __preparedStmtOfClearItems;

  // One converter instance turns interval timestamps into strings when binding and back into
  // LocalDateTime when reading; both insert adapters and all three readers use it.
  private final Converters __converters = new Converters();

  public AppointmentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointment = new EntityInsertionAdapter<Appointment>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an appointment whose key collides with a stored row replaces that row
        // instead of making the insert throw, so inserting again acts as an update.
        return "INSERT OR REPLACE INTO `appointment` (`id`,`number`,`service_id`,`service_name`,`department_id`,`department_name`,`departmentAddress`,`place`,`placeAddress`,`interval_begin`,`interval_end`,`obj`,`acceptant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Appointment entity) {
        // Placeholder numbers must follow the column list in createQuery: id is 1 and acceptant is
        // 13. The id is bound as a UUID blob with no null branch, unlike the text columns.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        // Every index is bound on each call, null included, because the same compiled statement is
        // used again for each entity in the list.
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        // Service and Department are flattened into prefixed columns. Both objects must be
        // non-null, since getId is called on them directly; only their names may be null.
        final Service _tmpService = entity.getService();
        statement.bindBlob(3, UUIDUtil.convertUUIDToByte(_tmpService.getId()));
        if (_tmpService.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpService.getName());
        }
        final Department _tmpDepartment = entity.getDepartment();
        statement.bindBlob(5, UUIDUtil.convertUUIDToByte(_tmpDepartment.getId()));
        if (_tmpDepartment.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpDepartment.getName());
        }
        if (entity.getDepartmentAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDepartmentAddress());
        }
        if (entity.getPlace() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPlace());
        }
        if (entity.getPlaceAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlaceAddress());
        }
        final Interval _tmpInterval = entity.getInterval();
        // Begin and end are stored as text from Converters, and a null result is written as NULL.
        // The readers below throw IllegalStateException whenever the converter gives back null for
        // a stored value, so an interval should convert to non-null strings.
        final String _tmp = __converters.localDateTimeToString(_tmpInterval.getBegin());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        final String _tmp_1 = __converters.localDateTimeToString(_tmpInterval.getEnd());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getObj() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getObj());
        }
        if (entity.getAcceptant() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAcceptant());
        }
      }
    };
    // Same scheme as the appointment adapter with eight columns: an item has no addresses, place,
    // obj or acceptant.
    this.__insertionAdapterOfAppointmentItem = new EntityInsertionAdapter<AppointmentItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `appointment_item` (`id`,`number`,`service_id`,`service_name`,`department_id`,`department_name`,`interval_begin`,`interval_end`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AppointmentItem entity) {
        // Here the interval fills placeholders 7 and 8, not 10 and 11 as in the appointment
        // adapter.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        final Service _tmpService = entity.getService();
        statement.bindBlob(3, UUIDUtil.convertUUIDToByte(_tmpService.getId()));
        if (_tmpService.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpService.getName());
        }
        final Department _tmpDepartment = entity.getDepartment();
        statement.bindBlob(5, UUIDUtil.convertUUIDToByte(_tmpDepartment.getId()));
        if (_tmpDepartment.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpDepartment.getName());
        }
        final Interval _tmpInterval = entity.getInterval();
        final String _tmp = __converters.localDateTimeToString(_tmpInterval.getBegin());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __converters.localDateTimeToString(_tmpInterval.getEnd());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
      }
    };
    // The id placeholder is bound per call with the same UUID blob form the insert adapters write,
    // so the equality test matches stored ids.
    this.__preparedStmtOfRemoveAppointmentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appointment WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAppointmentItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appointment_item WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause: every appointment_item row is removed, while the appointment table is left
    // alone.
    this.__preparedStmtOfClearItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appointment_item";
        return _query;
      }
    };
  }

  // The whole list goes through one transaction. If binding or inserting any element throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the batch, so none of the
  // list is stored. An empty list commits nothing.
  @Override
  public void insertAppointments(final List<Appointment> appointments) {
    // Fails fast when called from inside a suspending Room transaction, which a blocking DAO
    // method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppointment.insert(appointments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same one-transaction rule as insertAppointments, but with OR REPLACE on appointment_item. The
  // insert changes that table, so collectors of getAppointmentItemsFlow receive a fresh list.
  @Override
  public void insertAppointmentItems(final List<AppointmentItem> appointments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppointmentItem.insert(appointments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the appointment with this id. An id that matches nothing deletes zero rows and returns
  // normally, because the affected-row count from executeUpdateDelete is discarded.
  @Override
  public void removeAppointmentById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the outer try. Its finally releases it
    // whether or not the delete succeeds, so the next caller can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAppointmentById.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAppointmentById.release(_stmt);
    }
  }

  // Same acquire, bind, delete and release order as removeAppointmentById, applied to
  // appointment_item.
  @Override
  public void removeAppointmentItemById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAppointmentItemById.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAppointmentItemById.release(_stmt);
    }
  }

  // Empties appointment_item with one statement; on a table that is already empty it changes
  // nothing. The statement takes no arguments, so nothing is bound between acquire and release.
  @Override
  public void clearItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearItems.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearItems.release(_stmt);
    }
  }

  // Finds the row whose id blob equals the argument's blob and rebuilds it as an Appointment with
  // nested Service, Department and Interval.
  @Override
  public Appointment getAppointmentById(final UUID id) {
    final String _sql = "SELECT * FROM appointment WHERE id = ?";
    // Pooled query object sized for one argument. The finally below returns it to the pool only
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, so the order of columns from SELECT * does not matter. A
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentAddress");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfPlaceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
      final int _cursorIndexOfIntervalBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_begin");
      final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_end");
      final int _cursorIndexOfObj = CursorUtil.getColumnIndexOrThrow(_cursor, "obj");
      final int _cursorIndexOfAcceptant = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptant");
      final Appointment _result;
      // moveToFirst reads at most one row; any further matching rows would be ignored.
      if (_cursor.moveToFirst()) {
        final UUID _tmpId;
        // id, service_id and department_id are read without an isNull check, unlike the nullable
        // text columns.
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final UUID _tmpId_service;
        _tmpId_service = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceId));
        final String _tmpName_service;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpName_service = null;
        } else {
          _tmpName_service = _cursor.getString(_cursorIndexOfServiceName);
        }
        // Service and Department are rebuilt from their flattened id and name column pairs.
        final Service _tmpService = new Service(_tmpId_service,_tmpName_service);
        final UUID _tmpId_department;
        _tmpId_department = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDepartmentId));
        final String _tmpName_department;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpName_department = null;
        } else {
          _tmpName_department = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Department _tmpDepartment = new Department(_tmpId_department,_tmpName_department);
        final String _tmpDepartmentAddress;
        if (_cursor.isNull(_cursorIndexOfDepartmentAddress)) {
          _tmpDepartmentAddress = null;
        } else {
          _tmpDepartmentAddress = _cursor.getString(_cursorIndexOfDepartmentAddress);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpPlaceAddress;
        if (_cursor.isNull(_cursorIndexOfPlaceAddress)) {
          _tmpPlaceAddress = null;
        } else {
          _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
        }
        final LocalDateTime _tmpBegin_interval;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervalBegin)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervalBegin);
        }
        // A NULL column passes null into the converter. If the converter returns null, the read
        // stops with IllegalStateException rather than building an Interval with a missing bound;
        // the end column below follows the same rule.
        final LocalDateTime _tmp_1 = __converters.stringToLocalDateTime(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpBegin_interval = _tmp_1;
        }
        final LocalDateTime _tmpEnd_interval;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIntervalEnd)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIntervalEnd);
        }
        final LocalDateTime _tmp_3 = __converters.stringToLocalDateTime(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpEnd_interval = _tmp_3;
        }
        final Interval _tmpInterval = new Interval(_tmpBegin_interval,_tmpEnd_interval);
        final String _tmpObj;
        if (_cursor.isNull(_cursorIndexOfObj)) {
          _tmpObj = null;
        } else {
          _tmpObj = _cursor.getString(_cursorIndexOfObj);
        }
        final String _tmpAcceptant;
        if (_cursor.isNull(_cursorIndexOfAcceptant)) {
          _tmpAcceptant = null;
        } else {
          _tmpAcceptant = _cursor.getString(_cursorIndexOfAcceptant);
        }
        _result = new Appointment(_tmpId,_tmpNumber,_tmpService,_tmpDepartment,_tmpDepartmentAddress,_tmpPlace,_tmpPlaceAddress,_tmpInterval,_tmpObj,_tmpAcceptant);
      } else {
        // No row gives null, although the DAO declares a non-null Appointment.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both on a normal return and when an
      // exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppointmentItem> getAppointmentItems() {
    // Newest first by the text in interval_begin. SQLite compares these strings as text, so this
    // is time order only if the converter's string format sorts that way.
    final String _sql = "SELECT * FROM appointment_item ORDER BY interval_begin DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfIntervalBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_begin");
      final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_end");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<AppointmentItem> _result = new ArrayList<AppointmentItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while (_cursor.moveToNext()) {
        final AppointmentItem _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final UUID _tmpId_service;
        _tmpId_service = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceId));
        final String _tmpName_service;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpName_service = null;
        } else {
          _tmpName_service = _cursor.getString(_cursorIndexOfServiceName);
        }
        final Service _tmpService = new Service(_tmpId_service,_tmpName_service);
        final UUID _tmpId_department;
        _tmpId_department = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDepartmentId));
        final String _tmpName_department;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpName_department = null;
        } else {
          _tmpName_department = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Department _tmpDepartment = new Department(_tmpId_department,_tmpName_department);
        final LocalDateTime _tmpBegin_interval;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIntervalBegin)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIntervalBegin);
        }
        final LocalDateTime _tmp_1 = __converters.stringToLocalDateTime(_tmp);
        // A single row whose timestamp converts to null aborts the whole list, not just that item.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpBegin_interval = _tmp_1;
        }
        final LocalDateTime _tmpEnd_interval;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIntervalEnd)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIntervalEnd);
        }
        final LocalDateTime _tmp_3 = __converters.stringToLocalDateTime(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpEnd_interval = _tmp_3;
        }
        final Interval _tmpInterval = new Interval(_tmpBegin_interval,_tmpEnd_interval);
        _item = new AppointmentItem(_tmpId,_tmpNumber,_tmpService,_tmpDepartment,_tmpInterval);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the item list once and then again each time Room sees appointment_item invalidated, for
  // example after insertAppointmentItems, removeAppointmentItemById or clearItems. Writes to the
  // appointment table alone cause no new emission.
  @Override
  public Flow<List<AppointmentItem>> getAppointmentItemsFlow() {
    final String _sql = "SELECT * FROM appointment_item ORDER BY interval_begin DESC";
    // Acquired once and shared by every run of the Callable, so it is not released after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table array lists the only table
    // whose changes this flow observes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"appointment_item"}, new Callable<List<AppointmentItem>>() {
      @Override
      public List<AppointmentItem> call() throws Exception {
        // Runs on every emission. Only the cursor is closed here, because the statement must stay
        // usable for the flow's next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
          final int _cursorIndexOfIntervalBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_begin");
          final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_end");
          // Built fresh on each run, so every emission carries its own list.
          final List<AppointmentItem> _result = new ArrayList<AppointmentItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppointmentItem _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final UUID _tmpId_service;
            _tmpId_service = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceId));
            final String _tmpName_service;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpName_service = null;
            } else {
              _tmpName_service = _cursor.getString(_cursorIndexOfServiceName);
            }
            final Service _tmpService = new Service(_tmpId_service,_tmpName_service);
            final UUID _tmpId_department;
            _tmpId_department = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDepartmentId));
            final String _tmpName_department;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpName_department = null;
            } else {
              _tmpName_department = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            final Department _tmpDepartment = new Department(_tmpId_department,_tmpName_department);
            final LocalDateTime _tmpBegin_interval;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIntervalBegin)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIntervalBegin);
            }
            final LocalDateTime _tmp_1 = __converters.stringToLocalDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            } else {
              _tmpBegin_interval = _tmp_1;
            }
            final LocalDateTime _tmpEnd_interval;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIntervalEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIntervalEnd);
            }
            final LocalDateTime _tmp_3 = __converters.stringToLocalDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            } else {
              _tmpEnd_interval = _tmp_3;
            }
            final Interval _tmpInterval = new Interval(_tmpBegin_interval,_tmpEnd_interval);
            _item = new AppointmentItem(_tmpId,_tmpNumber,_tmpService,_tmpDepartment,_tmpInterval);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is garbage-collected, which
      // happens after the flow holding it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: this DAO creates its own Converters in a field rather than receiving
  // one from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Caches events in one SQLite table through Room and reads them back as a list, as a Flow, or one
 * at a time by text id. fetch writes a batch with INSERT OR REPLACE inside a transaction, clear
 * empties the table, and all three readers share the same row-to-Event mapping. The Flow reruns
 * its query whenever Room sees a write to the events table, such as fetch or clear, so active
 * collectors receive a fresh list. Dates pass through Converters as text on write and back to
 * OffsetDateTime on read, and a row whose date converts to null makes a read fail.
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
import com.dorrodor.socuslugi.domain.models.Event;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the events table. The event id is the server's text id, so it is stored
 * as TEXT rather than as a UUID blob; the date is ISO text, so ordering by it is by time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  // Binds eight columns per Event, and the bind indexes below must follow the column list in this
  // INSERT. When a key conflicts, the old row is deleted and a new one written rather than updated
  // in place.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // One instance serves the binder and all three readers, including the Flow callable, which can
  // run on another thread.
  private final Converters __converters = new Converters();

  public EventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `events` (`id`,`type`,`kind`,`date`,`title`,`subtitle`,`division`,`serverInstanceId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Event entity) {
        // id, title and subtitle go through bindString with no null check, and bindString throws
        // on null, so an Event must carry non-null values in these fields.
        statement.bindString(1, entity.getId());
        // type is a primitive int, while kind below is a boxed Integer, so only kind can be stored
        // as NULL.
        statement.bindLong(2, entity.getType());
        if (entity.getKind() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getKind());
        }
        final String _tmp = __converters.offsetDateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getSubtitle());
        if (entity.getDivision() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDivision());
        }
        if (entity.getServerInstanceId() == null) {
          statement.bindNull(8);
        } else {
          // serverInstanceId is optional. When present it is stored as a 16-byte UUID blob, unlike
          // the text id in column 1.
          statement.bindBlob(8, UUIDUtil.convertUUIDToByte(entity.getServerInstanceId()));
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  @Override
  public void fetch(final List<Event> events) {
    // REPLACE keeps one row per event id, so a reload overwrites the stored event.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is returned in the outer finally even if the delete fails, so the next clear
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Once this transaction commits, Room's invalidation of the events table makes
        // getEventsFlow collectors receive an empty list.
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
  public List<Event> getEvents() {
    // Uses the same SQL as getEventsFlow, run once, with rows sorted by the stored date text,
    // greatest first.
    final String _sql = "SELECT * FROM events ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfServerInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverInstanceId");
      // The capacity equals the row count. An empty table returns an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpType;
        // Read with getInt and no null check, matching the primitive int on Event.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Integer _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        }
        final OffsetDateTime _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        // A date that converts to null aborts the whole read with IllegalStateException rather
        // than skipping that row.
        final OffsetDateTime _tmp_1 = __converters.stringToOffsetDateTime(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
        } else {
          _tmpDate = _tmp_1;
        }
        final String _tmpTitle;
        // title and subtitle are read without isNull checks, matching the insert side, which binds
        // them without a null branch.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final UUID _tmpServerInstanceId;
        // A NULL blob stays null. Otherwise the 16 bytes decode back to the UUID that fetch bound.
        if (_cursor.isNull(_cursorIndexOfServerInstanceId)) {
          _tmpServerInstanceId = null;
        } else {
          _tmpServerInstanceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServerInstanceId));
        }
        _item = new Event(_tmpId,_tmpType,_tmpKind,_tmpDate,_tmpTitle,_tmpSubtitle,_tmpDivision,_tmpServerInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Event>> getEventsFlow() {
    final String _sql = "SELECT * FROM events ORDER BY date DESC";
    // The query object is acquired once and reused for every emission of the Flow, so it cannot be
    // released inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run in a transaction. The table array tells Room what to
    // watch, so any change to events reruns call() and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // Each emission opens its own cursor and closes it in finally, while the statement stays
        // open for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfServerInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverInstanceId");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getInt(_cursorIndexOfKind);
            }
            final OffsetDateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            final OffsetDateTime _tmp_1 = __converters.stringToOffsetDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpDate = _tmp_1;
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final UUID _tmpServerInstanceId;
            if (_cursor.isNull(_cursorIndexOfServerInstanceId)) {
              _tmpServerInstanceId = null;
            } else {
              _tmpServerInstanceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServerInstanceId));
            }
            _item = new Event(_tmpId,_tmpType,_tmpKind,_tmpDate,_tmpTitle,_tmpSubtitle,_tmpDivision,_tmpServerInstanceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable is garbage collected, because the Flow
      // may rerun it at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Event getEventById(final String id) {
    // Matches the text id exactly, and LIMIT 1 returns at most one row.
    final String _sql = "SELECT * FROM events WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text, the same way fetch stores column 1, so the comparison is a plain
    // string match.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfServerInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverInstanceId");
      final Event _result;
      // moveToFirst is false only when no event has that id.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Integer _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        }
        final OffsetDateTime _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        final OffsetDateTime _tmp_1 = __converters.stringToOffsetDateTime(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
        } else {
          _tmpDate = _tmp_1;
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final UUID _tmpServerInstanceId;
        if (_cursor.isNull(_cursorIndexOfServerInstanceId)) {
          _tmpServerInstanceId = null;
        } else {
          _tmpServerInstanceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServerInstanceId));
        }
        _result = new Event(_tmpId,_tmpType,_tmpKind,_tmpDate,_tmpTitle,_tmpSubtitle,_tmpDivision,_tmpServerInstanceId);
      } else {
        // No row gives null, although the DAO declares a non-null Event.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including a failed date
      // conversion.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because this class creates its own Converters, so nothing has to be passed
  // to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

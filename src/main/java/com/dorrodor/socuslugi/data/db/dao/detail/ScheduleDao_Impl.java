/*
 * Stores and reads schedule rows in the Room table `schedule`. Writes go through one insertion
 * adapter that maps a Schedule's sixteen properties onto statement slots. UUIDs become blobs,
 * date-times and the plan list become strings through a shared Converters instance, and the
 * boolean becomes 0 or 1. Reads undo the same mapping column by column. Each write runs in its own
 * transaction, and deletes reuse a pooled compiled statement that is acquired before and released
 * after execution. A row can be read once, synchronously, or as a Flow that re-queries whenever
 * the `schedule` table changes.
 */
package com.dorrodor.socuslugi.data.db.dao.detail;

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
import com.dorrodor.socuslugi.domain.models.schedule.Plan;
import com.dorrodor.socuslugi.domain.models.schedule.Schedule;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ScheduleDao. Every public instance method except the Flow one runs synchronously on
 * the caller's thread and first rejects calls made from a suspending transaction's coroutine
 * context.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  // Every statement and query in this class runs against this database, and it also supplies the
  // transaction calls.
  private final RoomDatabase __db;

  // Built once in the constructor. It holds the INSERT text and the binding of a Schedule to its
  // sixteen placeholders.
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  // Compiled once and reused across calls. acquire() hands the statement out and release() returns
  // it, so each use must release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveScheduleById;

  // Same acquire and release contract as the delete-by-id statement, but this one has no
  // parameters.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // One instance serves both the binder and the readers. A value written with one converter method
  // is read back with its counterpart, for example localDateTimeToString with
  // stringToLocalDateTime and fromListPlanJson with toListPlanJson.
  private final Converters __converters = new Converters();

  // Only builds the adapter and the two shared statements; no SQL runs here.
  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that collides with a unique key is deleted and written
        // again instead of failing the batch. The column order here fixes the slot numbers used in
        // bind below: id is 1 and plans is 16.
        return "INSERT OR REPLACE INTO `schedule` (`id`,`beginDate`,`actualBeginDate`,`rating`,`ratingNote`,`cId`,`cNote`,`cNoteDate`,`cReadDate`,`cIsRestricted`,`sFullName`,`sPosition`,`sPhone`,`sFileId`,`sInstanceId`,`plans`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Placeholder indices start at 1. The id is bound as a 16-byte blob with no null check, so
        // every Schedule passed in must carry an id.
        stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getId()));
        // Each date-time is converted to a string. A null converter result is bound with bindNull,
        // because bindString does not accept null.
        final String _tmp = __converters.localDateTimeToString(value.getBeginDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.localDateTimeToString(value.getActualBeginDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The int rating is widened to a long, since SQLite stores integers as 64-bit values.
        stmt.bindLong(4, value.getRating());
        // Text columns bound without a null check (ratingNote, cNote, sFullName, sPosition,
        // sPhone) expect non-null values from the model.
        stmt.bindString(5, value.getRatingNote());
        // Optional UUIDs are stored as 16-byte blobs or as SQL NULL.
        if (value.getCId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, UUIDUtil.convertUUIDToByte(value.getCId()));
        }
        stmt.bindString(7, value.getCNote());
        final String _tmp_2 = __converters.localDateTimeToString(value.getCNoteDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.localDateTimeToString(value.getCReadDate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers map any
        // non-zero value back to true.
        final int _tmp_4 = value.getCIsRestricted() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        stmt.bindString(11, value.getSFullName());
        stmt.bindString(12, value.getSPosition());
        stmt.bindString(13, value.getSPhone());
        if (value.getSFileId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, UUIDUtil.convertUUIDToByte(value.getSFileId()));
        }
        if (value.getSInstanceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, UUIDUtil.convertUUIDToByte(value.getSInstanceId()));
        }
        // The whole plan list is serialized into one text column; its entries are not stored as
        // separate rows.
        final String _tmp_5 = __converters.fromListPlanJson(value.getPlans());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
      }
    };
    // Deletes by the blob-encoded id. An id with no row deletes nothing and raises no error.
    this.__preparedStmtOfRemoveScheduleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule WHERE id=?";
        return _query;
      }
    };
    // There is no WHERE clause, so this empties the whole table in one statement.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule";
        return _query;
      }
    };
  }

  // Inserts the whole list atomically. If any row fails, endTransaction runs without the success
  // mark and every row of this call is rolled back. An empty list commits an empty transaction.
  @Override
  public void insert(final List<Schedule> schedules) {
    // Room's guard that throws IllegalStateException when this blocking call comes from a
    // coroutine context belonging to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchedule.insert(schedules);
      // This must come after the insert and before endTransaction; without it, endTransaction
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeScheduleById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The outer finally returns it to the shared slot
    // even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveScheduleById.acquire();
    // The id is bound in the same 16-byte form used on insert, so the blob comparison matches the
    // stored value.
    _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so callers cannot tell whether a row existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveScheduleById.release(_stmt);
    }
  }

  // Removes every schedule row inside a transaction. The table itself stays.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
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
  public Schedule getScheduleById(final UUID id) {
    final String _sql = "SELECT * FROM schedule WHERE id=?";
    // Takes a pooled query object sized for one argument. It must be released, which happens in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory. null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before reading. getColumnIndexOrThrow throws if
      // the result lacks a named column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beginDate");
      final int _cursorIndexOfActualBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actualBeginDate");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingNote");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cNote");
      final int _cursorIndexOfCNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cNoteDate");
      final int _cursorIndexOfCReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cReadDate");
      final int _cursorIndexOfCIsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "cIsRestricted");
      final int _cursorIndexOfSFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sFullName");
      final int _cursorIndexOfSPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sPosition");
      final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
      final int _cursorIndexOfSFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "sFileId");
      final int _cursorIndexOfSInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sInstanceId");
      final int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
      final Schedule _result;
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final LocalDateTime _tmpBeginDate;
        final String _tmp;
        // A NULL column is passed to the converter as null rather than read as a string. The
        // LocalDateTime it returns then is whatever Converters gives for null.
        if (_cursor.isNull(_cursorIndexOfBeginDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBeginDate);
        }
        _tmpBeginDate = __converters.stringToLocalDateTime(_tmp);
        final LocalDateTime _tmpActualBeginDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActualBeginDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActualBeginDate);
        }
        _tmpActualBeginDate = __converters.stringToLocalDateTime(_tmp_1);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final String _tmpRatingNote;
        _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
        final UUID _tmpCId;
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _tmpCId = null;
        } else {
          _tmpCId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCId));
        }
        final String _tmpCNote;
        _tmpCNote = _cursor.getString(_cursorIndexOfCNote);
        final LocalDateTime _tmpCNoteDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCNoteDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCNoteDate);
        }
        _tmpCNoteDate = __converters.stringToLocalDateTime(_tmp_2);
        final LocalDateTime _tmpCReadDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCReadDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCReadDate);
        }
        _tmpCReadDate = __converters.stringToLocalDateTime(_tmp_3);
        final boolean _tmpCIsRestricted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCIsRestricted);
        // Reverses the insert mapping: a stored 1 gives true, 0 gives false, and any other
        // non-zero value such as 2 also gives true.
        _tmpCIsRestricted = _tmp_4 != 0;
        final String _tmpSFullName;
        _tmpSFullName = _cursor.getString(_cursorIndexOfSFullName);
        final String _tmpSPosition;
        _tmpSPosition = _cursor.getString(_cursorIndexOfSPosition);
        final String _tmpSPhone;
        _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
        final UUID _tmpSFileId;
        if (_cursor.isNull(_cursorIndexOfSFileId)) {
          _tmpSFileId = null;
        } else {
          _tmpSFileId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSFileId));
        }
        final UUID _tmpSInstanceId;
        if (_cursor.isNull(_cursorIndexOfSInstanceId)) {
          _tmpSInstanceId = null;
        } else {
          _tmpSInstanceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSInstanceId));
        }
        final List<Plan> _tmpPlans;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlans)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPlans);
        }
        // Unlike the dates, plans must be a non-null list. A null result from the converter fails
        // the whole read with IllegalStateException instead of building the Schedule.
        final List<Plan> _tmp_6 = __converters.toListPlanJson(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.schedule.Plan>', but it was NULL.");
        } else {
          _tmpPlans = _tmp_6;
        }
        _result = new Schedule(_tmpId,_tmpBeginDate,_tmpActualBeginDate,_tmpRating,_tmpRatingNote,_tmpCId,_tmpCNote,_tmpCNoteDate,_tmpCReadDate,_tmpCIsRestricted,_tmpSFullName,_tmpSPosition,_tmpSPhone,_tmpSFileId,_tmpSInstanceId,_tmpPlans);
      } else {
        // A missing row yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a read throws, so the pooled query
      // goes back each time.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow. It runs the same mapping as getScheduleById once on collection and again
  // each time Room reports a write to `schedule`, and it emits null while no row matches.
  @Override
  public Flow<Schedule> getScheduleByIdFlow(final UUID id) {
    final String _sql = "SELECT * FROM schedule WHERE id=?";
    // The query is acquired and bound once here, outside the callable, so every re-query reuses
    // this one bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    // Only the table list decides when to re-query. Any change to `schedule`, even to another row,
    // triggers a new read and may emit an equal Schedule again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"schedule"}, new Callable<Schedule>() {
      @Override
      public Schedule call() throws Exception {
        // Runs on each invalidation. The cursor is closed after every run, but the statement stays
        // bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beginDate");
          final int _cursorIndexOfActualBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actualBeginDate");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingNote");
          final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
          final int _cursorIndexOfCNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cNote");
          final int _cursorIndexOfCNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cNoteDate");
          final int _cursorIndexOfCReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cReadDate");
          final int _cursorIndexOfCIsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "cIsRestricted");
          final int _cursorIndexOfSFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sFullName");
          final int _cursorIndexOfSPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sPosition");
          final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
          final int _cursorIndexOfSFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "sFileId");
          final int _cursorIndexOfSInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sInstanceId");
          final int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
          final Schedule _result;
          if(_cursor.moveToFirst()) {
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final LocalDateTime _tmpBeginDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBeginDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBeginDate);
            }
            _tmpBeginDate = __converters.stringToLocalDateTime(_tmp);
            final LocalDateTime _tmpActualBeginDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActualBeginDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfActualBeginDate);
            }
            _tmpActualBeginDate = __converters.stringToLocalDateTime(_tmp_1);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpRatingNote;
            _tmpRatingNote = _cursor.getString(_cursorIndexOfRatingNote);
            final UUID _tmpCId;
            if (_cursor.isNull(_cursorIndexOfCId)) {
              _tmpCId = null;
            } else {
              _tmpCId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCId));
            }
            final String _tmpCNote;
            _tmpCNote = _cursor.getString(_cursorIndexOfCNote);
            final LocalDateTime _tmpCNoteDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCNoteDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCNoteDate);
            }
            _tmpCNoteDate = __converters.stringToLocalDateTime(_tmp_2);
            final LocalDateTime _tmpCReadDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCReadDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCReadDate);
            }
            _tmpCReadDate = __converters.stringToLocalDateTime(_tmp_3);
            final boolean _tmpCIsRestricted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCIsRestricted);
            _tmpCIsRestricted = _tmp_4 != 0;
            final String _tmpSFullName;
            _tmpSFullName = _cursor.getString(_cursorIndexOfSFullName);
            final String _tmpSPosition;
            _tmpSPosition = _cursor.getString(_cursorIndexOfSPosition);
            final String _tmpSPhone;
            _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            final UUID _tmpSFileId;
            if (_cursor.isNull(_cursorIndexOfSFileId)) {
              _tmpSFileId = null;
            } else {
              _tmpSFileId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSFileId));
            }
            final UUID _tmpSInstanceId;
            if (_cursor.isNull(_cursorIndexOfSInstanceId)) {
              _tmpSInstanceId = null;
            } else {
              _tmpSInstanceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSInstanceId));
            }
            final List<Plan> _tmpPlans;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlans)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlans);
            }
            final List<Plan> _tmp_6 = __converters.toListPlanJson(_tmp_5);
            // A null plan list throws IllegalStateException inside the callable, which ends the
            // collected Flow with that error.
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.schedule.Plan>', but it was NULL.");
            } else {
              _tmpPlans = _tmp_6;
            }
            _result = new Schedule(_tmpId,_tmpBeginDate,_tmpActualBeginDate,_tmpRating,_tmpRatingNote,_tmpCId,_tmpCNote,_tmpCNoteDate,_tmpCReadDate,_tmpCIsRestricted,_tmpSFullName,_tmpSPosition,_tmpSPhone,_tmpSFileId,_tmpSInstanceId,_tmpPlans);
          } else {
            // Emits null when the row is absent, for example after removeScheduleById or clear
            // deletes it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is shared by every emission, so it goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Declares no converter classes for Room to provide, because this class creates its Converters
  // instance directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

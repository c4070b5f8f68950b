/*
 * Stores and reads service records in the Room table `services`. An insertion adapter binds a
 * Service's ten properties to placeholders, turning UUIDs into blobs and the date and three lists
 * into strings through a Converters instance. getServiceById reverses that mapping for a single
 * row. Insert and delete-by-id each run in their own transaction, and the delete reuses a pooled
 * compiled statement acquired and released around it. There is no Flow-based read here, so callers
 * see changes only by querying again.
 */
package com.dorrodor.socuslugi.data.db.dao.detail;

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
import com.dorrodor.socuslugi.domain.models.Attachment;
import com.dorrodor.socuslugi.domain.models.detail.Decision;
import com.dorrodor.socuslugi.domain.models.detail.Service;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * All three public instance methods run synchronously and reject calls from a suspending
 * transaction's coroutine context.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDao_Impl implements ServiceDao {
  private final RoomDatabase __db;

  // Maps a Service onto the ten placeholders of the INSERT below, in that column order.
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  // A shared compiled DELETE: acquire it before use and release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  // Used in both directions, so the date and list formats written here are the ones read back.
  private final Converters __converters = new Converters();

  public ServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts on a unique key is replaced instead of aborting the whole list.
        // Column order sets the slots: id is 1 and applications is 10.
        return "INSERT OR REPLACE INTO `services` (`id`,`title`,`serviceTypeId`,`date`,`status`,`statusId`,`division`,`decisions`,`files`,`applications`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getId()));
        stmt.bindString(2, value.getTitle());
        // serviceTypeId is bound without a null check, as are the title, status and division
        // strings, so the model must always supply them.
        stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getServiceTypeId()));
        // A null converted date is bound with bindNull, since bindString does not accept null.
        final String _tmp = __converters.localDateTimeToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindString(5, value.getStatus());
        // The int statusId is widened to a long for binding.
        stmt.bindLong(6, value.getStatusId());
        stmt.bindString(7, value.getDivision());
        // Decisions, files and application ids are each serialized whole into one text column, and
        // a null converter result is stored as SQL NULL.
        final String _tmp_1 = __converters.fromListDecisionJson(value.getDecisions());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListAttachment_Json(value.getFiles());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromListUUIDJson(value.getApplications());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    // An id with no row deletes nothing and raises no error.
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM services WHERE id =?";
        return _query;
      }
    };
  }

  // The whole list goes in one transaction, so a failure on any item rolls back every item of this
  // call.
  @Override
  public void insert(final List<Service> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound with the 16-byte id blob, then released in the outer finally even if the
    // delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  // Returns the first row with the given id mapped to a Service, or null if there is none.
  @Override
  public Service getServiceById(final UUID id) {
    final String _sql = "SELECT * FROM services WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    // The check runs after binding but before the query, so a call from a suspending transaction's
    // context fails before any cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTypeId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfDecisions = CursorUtil.getColumnIndexOrThrow(_cursor, "decisions");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "applications");
      final Service _result;
      // Any rows past the first are ignored.
      if(_cursor.moveToFirst()) {
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final UUID _tmpServiceTypeId;
        _tmpServiceTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceTypeId));
        final LocalDateTime _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        // The date must convert to a non-null LocalDateTime. Otherwise the read throws
        // IllegalStateException instead of returning a Service without a date.
        final LocalDateTime _tmp_1 = __converters.stringToLocalDateTime(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpDate = _tmp_1;
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        final List<Decision> _tmpDecisions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDecisions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDecisions);
        }
        // The three lists follow the same rule: NULL column text goes to the converter as null,
        // and a null list from it aborts the read with IllegalStateException.
        final List<Decision> _tmp_3 = __converters.toListDecisionJson(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.detail.Decision>', but it was NULL.");
        } else {
          _tmpDecisions = _tmp_3;
        }
        final List<Attachment> _tmpFiles;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFiles)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFiles);
        }
        final List<Attachment> _tmp_5 = __converters.toListAttachment_Json(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.Attachment>', but it was NULL.");
        } else {
          _tmpFiles = _tmp_5;
        }
        final List<UUID> _tmpApplications;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfApplications)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfApplications);
        }
        final List<UUID> _tmp_7 = __converters.toListUUIDJson(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
        } else {
          _tmpApplications = _tmp_7;
        }
        _result = new Service(_tmpId,_tmpTitle,_tmpServiceTypeId,_tmpDate,_tmpStatus,_tmpStatusId,_tmpDivision,_tmpDecisions,_tmpFiles,_tmpApplications);
      } else {
        // No matching row yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs whether or not a read throws, returning the pooled query after the cursor is closed.
      _statement.release();
    }
  }

  // Empty because this class creates its Converters instance directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and loads Notification rows in the notification table through a RoomDatabase. Inserts
 * bind each Notification to an INSERT OR REPLACE, turning UUIDs into byte blobs and the date and
 * attachments into strings through a shared Converters instance. Deletes reuse one shared
 * statement, and the lookup by id rebuilds at most the first matching row. Division, text,
 * extraObjectId and extraObjectTypeId are optional: they are written as SQL NULL and read back as
 * null. Writes run in their own transaction, and all three data methods first assert they are not
 * inside a suspending transaction.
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
import com.dorrodor.socuslugi.domain.models.detail.Notification;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  /**
   * The same Converters instance is used for writing and reading, so the date and attachments
   * strings round-trip through one object.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared between removeById calls; each call must release it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one replace it instead of
        // aborting the insert. The eight placeholders match, in order, indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `notification` (`id`,`kind`,`date`,`division`,`text`,`extraObjectId`,`extraObjectTypeId`,`attachments`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Notification value) {
        final byte[] _tmp;
        _tmp = UUIDUtil.convertUUIDToByte(value.getId());
        stmt.bindBlob(1, _tmp);
        // kind is a primitive int bound with bindLong; getNotificationById reads it back with
        // getInt.
        stmt.bindLong(2, value.getKind());
        final String _tmp_1;
        _tmp_1 = __converters.localDateTimeToString(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // A null division or text is stored as SQL NULL, which getNotificationById turns back into
        // null.
        if (value.getDivision() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDivision());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final byte[] _tmp_2;
        // A null extraObjectId skips the UUID conversion and stays null; otherwise it is converted
        // to a byte blob like id.
        if (value.getExtraObjectId() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = UUIDUtil.convertUUIDToByte(value.getExtraObjectId());
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, _tmp_2);
        }
        // The boxed type id is unboxed only when present, so its absence is stored as NULL.
        if (value.getExtraObjectTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExtraObjectTypeId());
        }
        final String _tmp_3;
        // The attachments list is kept as one string column; a null result from the converter is
        // stored as NULL.
        _tmp_3 = __converters.fromListAttachment_Json(value.getAttachments());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Notification> items) {
    // The list is inserted in one transaction. If any row fails, endTransaction without
    // setTransactionSuccessful rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    // The outer finally hands this shared statement back through release even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    final byte[] _tmp;
    _tmp = UUIDUtil.convertUUIDToByte(id);
    _stmt.bindBlob(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that has no row affects nothing, and the count returned here is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  @Override
  public Notification getNotificationById(final UUID id) {
    final String _sql = "SELECT * FROM notification WHERE id=?";
    // One bind argument is reserved for the id; release in the finally block returns the query to
    // Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final byte[] _tmp;
    _tmp = UUIDUtil.convertUUIDToByte(id);
    _statement.bindBlob(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name before reading, so a missing column throws at this
      // point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfExtraObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "extraObjectId");
      final int _cursorIndexOfExtraObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "extraObjectTypeId");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final Notification _result;
      // Only the first row is used; no match yields null.
      if (_cursor.moveToFirst()) {
        final UUID _tmpId;
        final byte[] _tmp_1;
        _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
        _tmpId = UUIDUtil.convertByteToUUID(_tmp_1);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        final LocalDateTime _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.stringToLocalDateTime(_tmp_2);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final UUID _tmpExtraObjectId;
        final byte[] _tmp_3;
        // A NULL column gives a null blob, which then yields a null UUID without calling
        // convertByteToUUID.
        if (_cursor.isNull(_cursorIndexOfExtraObjectId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfExtraObjectId);
        }
        if (_tmp_3 == null) {
          _tmpExtraObjectId = null;
        } else {
          _tmpExtraObjectId = UUIDUtil.convertByteToUUID(_tmp_3);
        }
        final Integer _tmpExtraObjectTypeId;
        // The isNull check keeps an absent type id as null instead of reading it with getInt.
        if (_cursor.isNull(_cursorIndexOfExtraObjectTypeId)) {
          _tmpExtraObjectTypeId = null;
        } else {
          _tmpExtraObjectTypeId = _cursor.getInt(_cursorIndexOfExtraObjectTypeId);
        }
        final List<Attachment> _tmpAttachments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __converters.toListAttachment_Json(_tmp_4);
        // Unlike the optional fields above, attachments must convert to a non-null list; a null
        // result aborts with this exception rather than building the Notification.
        if (_tmpAttachments == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.Attachment>', but it was NULL.");
        }
        _result = new Notification(_tmpId,_tmpKind,_tmpDate,_tmpDivision,_tmpText,_tmpExtraObjectId,_tmpExtraObjectTypeId,_tmpAttachments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released on every path, including the exception thrown above.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter classes are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

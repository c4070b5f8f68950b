/*
 * Stores and loads Appeal rows in the appeal table through a RoomDatabase. Writes go through an
 * insertion adapter that binds each Appeal to an INSERT OR REPLACE. The UUID key becomes a byte
 * blob, and the date and the attachment and answer lists become strings through one shared
 * Converters instance. Deletes reuse one shared statement, and the lookup by id reads back at most
 * the first matching row, reversing the same conversions. Each write runs in its own transaction,
 * and all three data methods first assert they are not inside a suspending transaction.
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
import com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal;
import com.dorrodor.socuslugi.domain.models.detail.appeal.AppealAnswer;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class AppealDao_Impl implements AppealDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Appeal> __insertionAdapterOfAppeal;

  /**
   * One Converters instance serves both the insertion adapter and the read path, so the strings
   * written for date, files and answers are parsed back by the same object in getAppealById.
   */
  private final Converters __converters = new Converters();

  /**
   * Handed out by acquire and shared between calls; removeById must release it afterwards so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public AppealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppeal = new EntityInsertionAdapter<Appeal>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one replace it instead of
        // aborting the insert, so insert acts as an upsert. The eight placeholders match, in
        // order, the indexes 1 to 8 bound below.
        return "INSERT OR REPLACE INTO `appeal` (`id`,`date`,`office`,`status`,`subject`,`text`,`files`,`answers`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Appeal value) {
        final byte[] _tmp;
        // The id is stored as a byte blob; getAppealById and removeById convert their argument the
        // same way, so the lookups compare equal bytes.
        _tmp = UUIDUtil.convertUUIDToByte(value.getId());
        stmt.bindBlob(1, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.localDateTimeToString(value.getDate());
        // A null string from the converter is stored as SQL NULL instead of being passed to
        // bindString.
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Office, status, subject and text are bound without null checks, so these getters are
        // expected to return non-null values.
        stmt.bindString(3, value.getOffice());
        stmt.bindString(4, value.getStatus());
        stmt.bindString(5, value.getSubject());
        stmt.bindString(6, value.getText());
        final String _tmp_2;
        // The files and answers lists are each kept as one string column, not as rows of a
        // separate table.
        _tmp_2 = __converters.fromListAttachment_Json(value.getFiles());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromListAppealAnswerJson(value.getAnswers());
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
        final String _query = "DELETE FROM appeal WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Appeal> items) {
    // The whole list is written in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and the entire batch rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppeal.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    // The finally block around the delete returns this shared statement through release even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    final byte[] _tmp;
    _tmp = UUIDUtil.convertUUIDToByte(id);
    _stmt.bindBlob(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // An id with no row deletes nothing and returns normally, because the affected-row count
        // is discarded.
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
  public Appeal getAppealById(final UUID id) {
    final String _sql = "SELECT * FROM appeal WHERE id=?";
    // Reserves a query with one bind argument; release in the finally block hands it back to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final byte[] _tmp;
    _tmp = UUIDUtil.convertUUIDToByte(id);
    _statement.bindBlob(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before reading; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "office");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final Appeal _result;
      // Only the first row is read; when no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final UUID _tmpId;
        final byte[] _tmp_1;
        _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
        _tmpId = UUIDUtil.convertByteToUUID(_tmp_1);
        final LocalDateTime _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        // A NULL date column reaches the converter as null, and whatever it returns goes straight
        // into the Appeal.
        _tmpDate = __converters.stringToLocalDateTime(_tmp_2);
        final String _tmpOffice;
        _tmpOffice = _cursor.getString(_cursorIndexOfOffice);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final List<Attachment> _tmpFiles;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFiles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFiles);
        }
        _tmpFiles = __converters.toListAttachment_Json(_tmp_3);
        // Files and answers must convert to a non-null list. A value the converter maps to null
        // ends in this exception rather than an Appeal holding a null list.
        if (_tmpFiles == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.Attachment>', but it was NULL.");
        }
        final List<AppealAnswer> _tmpAnswers;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAnswers);
        }
        _tmpAnswers = __converters.toListAppealAnswerJson(_tmp_4);
        if (_tmpAnswers == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.detail.appeal.AppealAnswer>', but it was NULL.");
        }
        _result = new Appeal(_tmpId,_tmpDate,_tmpOffice,_tmpStatus,_tmpSubject,_tmpText,_tmpFiles,_tmpAnswers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including the exceptions thrown
      // above.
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

/*
 * Keeps a list of documents and the detail of single documents in two SQLite tables through Room.
 * Each table has its own INSERT OR REPLACE adapter, while the two shared DELETE statements act
 * only on the document table, so clear and removeById never touch document_detail. On write, dates
 * go through Converters to text and the owner and file lists to JSON text; on read they are parsed
 * back. getDocuments returns the whole list sorted by date descending, and getDocumentDetailById
 * fetches one detail by its UUID blob. All methods block, and every write runs in a transaction.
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
import com.dorrodor.socuslugi.domain.models.Attachment;
import com.dorrodor.socuslugi.domain.models.documents.Document;
import com.dorrodor.socuslugi.domain.models.documents.DocumentDetail;
import com.dorrodor.socuslugi.domain.models.documents.Fio;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Room data access for the document and document_detail tables. Owners and files of a detail
 * are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  private final RoomDatabase __db;

  // Writes four-column list rows. A row whose id already exists is replaced as a whole.
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  // Writes nine-column detail rows to a separate table, so a document can exist in one table
  // without the other.
  private final EntityInsertionAdapter<DocumentDetail> __insertionAdapterOfDocumentDetail;

  // Shared, so repeated clear calls reuse one compiled statement instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Holds a single id placeholder, which removeById binds fresh on every call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  private final Converters __converters = new Converters();

  public DocumentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `document` (`id`,`typeId`,`date`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Document entity) {
        // id and typeId are required UUIDs, written as 16-byte blobs with no null branch.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getTypeId()));
        // The date is stored as converter text. getDocuments sorts on this column, so the text
        // form decides the list order.
        final String _tmp = __converters.localDateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfDocumentDetail = new EntityInsertionAdapter<DocumentDetail>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `document_detail` (`id`,`typeId`,`date`,`type`,`expireDate`,`number`,`status`,`fio`,`files`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DocumentDetail entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getTypeId()));
        final String _tmp = __converters.localDateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        // expireDate may be absent. Unlike date, the read path keeps it as null instead of
        // failing.
        final String _tmp_1 = __converters.localDateTimeToString(entity.getExpireDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNumber());
        }
        // status is a boxed Integer. Null becomes SQL NULL; any other value is widened to a long,
        // so 3 is stored as 3.
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStatus());
        }
        // Owners are bound as the converter's JSON text. A null result leaves column 8 NULL.
        final String _tmp_2 = __converters.fromListFioJson(entity.getFio());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // Files use their own converter pair, which must match toListAttachment_Json on the read
        // side.
        final String _tmp_3 = __converters.fromListAttachment_Json(entity.getFiles());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from document";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM document WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDocuments(final List<Document> document) {
    // The whole list is inserted in one transaction, so an exception on any item leaves the table
    // unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocument.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single detail. Calling it again with the same id replaces the stored detail.
  @Override
  public void insertDocumentDetails(final DocumentDetail document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentDetail.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Empties only the document table; rows in document_detail remain.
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
  public void removeById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    // Placeholder indexes start at 1. The id uses the same 16-byte encoding as insert, so byte
    // equality finds the stored row. An id that matches nothing deletes zero rows without error.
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
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  @Override
  public List<Document> getDocuments() {
    // Rows are ordered by the stored date text. That matches time order only as far as the
    // converter's text sorts the same way.
    final String _sql = "SELECT * from document ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The capacity equals the row count. An empty table gives an empty list, and each row
      // becomes one Document in query order.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Document _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpTypeId;
        _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
        final LocalDateTime _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        // If the converter yields null for the stored date, the whole read fails with
        // IllegalStateException and no list is returned.
        final LocalDateTime _tmp_1 = __converters.stringToLocalDateTime(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpDate = _tmp_1;
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new Document(_tmpId,_tmpTypeId,_tmpDate,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DocumentDetail getDocumentDetailById(final UUID id) {
    // Matching on the id with LIMIT 1 returns at most one row, so moveToFirst below decides
    // between building a detail and returning null.
    final String _sql = "SELECT * from document_detail WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFio = CursorUtil.getColumnIndexOrThrow(_cursor, "fio");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final DocumentDetail _result;
      // moveToFirst is false only when no row matched the id.
      if (_cursor.moveToFirst()) {
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpTypeId;
        _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
        final LocalDateTime _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        final LocalDateTime _tmp_1 = __converters.stringToLocalDateTime(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpDate = _tmp_1;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final LocalDateTime _tmpExpireDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
        }
        // There is no null check here, so a NULL or unconverted expireDate reaches DocumentDetail
        // as null.
        _tmpExpireDate = __converters.stringToLocalDateTime(_tmp_2);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        // Read as an Integer so that a NULL column stays null rather than becoming 0.
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final List<Fio> _tmpFio;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFio)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFio);
        }
        // Owners and files must both convert to non-null lists. If either yields null,
        // IllegalStateException is thrown and no detail is returned.
        final List<Fio> _tmp_4 = __converters.toListFioJson(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.documents.Fio>', but it was NULL.");
        } else {
          _tmpFio = _tmp_4;
        }
        final List<Attachment> _tmpFiles;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFiles)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
        }
        final List<Attachment> _tmp_6 = __converters.toListAttachment_Json(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.Attachment>', but it was NULL.");
        } else {
          _tmpFiles = _tmp_6;
        }
        _result = new DocumentDetail(_tmpId,_tmpTypeId,_tmpDate,_tmpType,_tmpExpireDate,_tmpNumber,_tmpStatus,_tmpFio,_tmpFiles);
      } else {
        // No row gives null, although the DAO declares a non-null DocumentDetail.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including the exceptions
      // above.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because this class creates its own Converters, so nothing has to be supplied
  // to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps chat messages in the message table and reads them back with the newest date text first.
 * Writes go through one reused insertion adapter that binds a Message to seven columns, so a row
 * that clashes on a unique key is replaced rather than duplicated. clear() empties the table
 * through a shared, reused DELETE statement. Both reads share the same row mapping: a Flow that
 * re-runs its query whenever the message table changes, and a blocking one-shot list. Each write
 * runs in its own transaction, and the blocking calls refuse to run inside a suspending
 * transaction.
 */
package ru.brivonix.common.db.dao;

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

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.brivonix.common.db.Converters;
import ru.brivonix.common.domain.chat.Message;
import ru.brivonix.common.domain.chat.MessageType;
import ru.brivonix.common.domain.chat.Sender;

/**
 * Room data access for the message table. The message type is stored by its enum name, and the
 * optional sender is embedded as the senderId and name columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that owns every transaction, statement and query in this class; the insertion adapter
  // and the clear statement are bound to this same instance.
  private final RoomDatabase __db;

  // Compiled once and reused for every insert; the order of the bind calls must match the column
  // list in its query.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Turns OffsetDateTime into the text held in the Date column and back, for both writes and
  // reads.
  private final Converters __converters = new Converters();

  // Holds the DELETE statement so that clear() reuses one compiled statement instead of preparing
  // a new one on each call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // The embedded sender columns come after the message's own columns.
        return "INSERT OR REPLACE INTO `message` (`Id`,`Date`,`Type`,`Text`,`is_checked`,`senderId`,`name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Message entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        final String _tmp = __converters.offsetDateTimeToString(entity.getDate());
        // Both read methods throw IllegalStateException for a Date that converts back to null, so
        // this column must end up non-null for the table to stay readable.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The type is written by its name, so OUTGOING is stored as the text OUTGOING; the helper
        // throws for any other value, and that aborts the whole batch.
        statement.bindString(3, __MessageType_enumToString(entity.getType()));
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_1 = entity.isChecked() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // A null sender leaves both embedded columns NULL, which reads back as a null sender.
        final Sender _tmpSender = entity.getSender();
        if (_tmpSender != null) {
          statement.bindBlob(6, UUIDUtil.convertUUIDToByte(_tmpSender.getSenderId()));
          // The name has no null branch, so a sender that is present must carry a name.
          statement.bindString(7, _tmpSender.getName());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  @Override
  public void fetchMessages(final List<Message> messages) {
    // Fails at once if the caller is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // All messages go in under one transaction: if any bind or insert throws, endTransaction runs
    // without the success mark and none of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(messages);
      // Only reaching this line lets the batch commit; an empty list commits a transaction with no
      // changes.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even when the delete fails.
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
  public Flow<List<Message>> getAllMessage() {
    // Sorts by the stored Date text, highest text first; the order is that of the text the
    // converter produced.
    final String _sql = "SELECT * FROM message ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the message table named here is what the flow
    // watches, so any write to it runs call() again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"message"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count up front; an empty table gives an empty list, never null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final OffsetDateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // A date the converter cannot turn back into a value makes the whole emission fail
            // instead of skipping the row.
            final OffsetDateTime _tmp_1 = __converters.stringToOffsetDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpDate = _tmp_1;
            }
            final MessageType _tmpType;
            // Type is read with no null check; the helper maps the stored name back to the enum
            // and throws for any other text.
            _tmpType = __MessageType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            // Any non-zero value reads as true, so a stored 2 also gives true.
            _tmpIsChecked = _tmp_2 != 0;
            final Sender _tmpSender;
            // A sender is built when at least one of the two columns holds a value; only both
            // columns being NULL gives a null sender, which matches what bind writes for a missing
            // sender.
            if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfName))) {
              final UUID _tmpSenderId;
              _tmpSenderId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSenderId));
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpSender = new Sender(_tmpSenderId,_tmpName);
            } else {
              _tmpSender = null;
            }
            // The constructor takes the sender before the text, unlike the column order.
            _item = new Message(_tmpId,_tmpDate,_tmpType,_tmpSender,_tmpText,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // call() runs again on every change to the table, so the statement must outlive each run;
        // it goes back to the pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<Message> getAllMessageOnce() {
    final String _sql = "SELECT * FROM message ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking form of getAllMessage: it uses the same query and the same row mapping, run once on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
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
        final MessageType _tmpType;
        _tmpType = __MessageType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final boolean _tmpIsChecked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_2 != 0;
        final Sender _tmpSender;
        if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfName))) {
          final UUID _tmpSenderId;
          _tmpSenderId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSenderId));
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpSender = new Sender(_tmpSenderId,_tmpName);
        } else {
          _tmpSender = null;
        }
        _item = new Message(_tmpId,_tmpDate,_tmpType,_tmpSender,_tmpText,_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs only once, so its statement is released together with the cursor, unlike
      // the flow's statement.
      _statement.release();
    }
  }

  // Reports no extra converter classes; Converters is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __MessageType_enumToString(final MessageType _value) {
    // A null value makes this switch throw NullPointerException before any case is checked.
    switch (_value) {
      case INCOMING: return "INCOMING";
      case OUTGOING: return "OUTGOING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private MessageType __MessageType_stringToEnum(final String _value) {
    // Matching is by exact text, so a name in a different case, such as incoming, throws
    // IllegalArgumentException.
    switch (_value) {
      case "INCOMING": return MessageType.INCOMING;
      case "OUTGOING": return MessageType.OUTGOING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}

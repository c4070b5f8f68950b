package com.dorrodor.socuslugi.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrodor.socuslugi.domain.models.LastSendMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the single-row last_send_message table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceInfoDao_Impl implements ServiceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastSendMessage> __insertionAdapterOfLastSendMessage;

  public ServiceInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSendMessage = new EntityInsertionAdapter<LastSendMessage>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `last_send_message` (`id`,`last_auth_message`,`last_support_message`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LastSendMessage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLastAuthMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLastAuthMessage());
        }
        if (entity.getLastSupportMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLastSupportMessage());
        }
      }
    };
  }

  @Override
  public void fetchLastSendMessage(final LastSendMessage lastSendMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastSendMessage.insert(lastSendMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LastSendMessage getLastSendMessage(final int id) {
    final String _sql = "SELECT * from last_send_message WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastAuthMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "last_auth_message");
      final int _cursorIndexOfLastSupportMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "last_support_message");
      final LastSendMessage _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpLastAuthMessage;
        if (_cursor.isNull(_cursorIndexOfLastAuthMessage)) {
          _tmpLastAuthMessage = null;
        } else {
          _tmpLastAuthMessage = _cursor.getLong(_cursorIndexOfLastAuthMessage);
        }
        final Long _tmpLastSupportMessage;
        if (_cursor.isNull(_cursorIndexOfLastSupportMessage)) {
          _tmpLastSupportMessage = null;
        } else {
          _tmpLastSupportMessage = _cursor.getLong(_cursorIndexOfLastSupportMessage);
        }
        _result = new LastSendMessage(_tmpId,_tmpLastAuthMessage,_tmpLastSupportMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

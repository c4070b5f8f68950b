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

import com.dorrodor.socuslugi.domain.models.ServiceToReceive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Room data access for the service_to_receive table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceToReceiveDao_Impl implements ServiceToReceiveDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceToReceive> __insertionAdapterOfServiceToReceive;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ServiceToReceiveDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceToReceive = new EntityInsertionAdapter<ServiceToReceive>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `service_to_receive` (`id`,`name`,`isAvailable`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ServiceToReceive entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindString(2, entity.getName());
        final int _tmp = entity.isAvailable() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from service_to_receive";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ServiceToReceive> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceToReceive.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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
  public List<ServiceToReceive> getAllServices() {
    final String _sql = "SELECT * from service_to_receive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final List<ServiceToReceive> _result = new ArrayList<ServiceToReceive>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceToReceive _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp != 0;
        _item = new ServiceToReceive(_tmpId,_tmpName,_tmpIsAvailable);
        _result.add(_item);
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

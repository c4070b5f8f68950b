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
import com.dorrodor.socuslugi.domain.models.frgu.FrguItem;
import com.dorrodor.socuslugi.domain.models.frgu.FrguPassport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Room data access for the frgu table: one service passport per row, its items stored as JSON
 * text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FrguDao_Impl implements FrguDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrguPassport> __insertionAdapterOfFrguPassport;

  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  private final Converters __converters = new Converters();

  public FrguDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrguPassport = new EntityInsertionAdapter<FrguPassport>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `frgu` (`id`,`serviceId`,`title`,`items`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FrguPassport entity) {
        statement.bindLong(1, entity.getId());
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getServiceId()));
        statement.bindString(3, entity.getTitle());
        final String _tmp = __converters.fromListFIJson(entity.getItems());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM frgu WHERE serviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FrguPassport> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrguPassport.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeById(final UUID serviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(serviceId));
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
  public FrguPassport getServiceById(final UUID serviceId) {
    final String _sql = "SELECT * FROM frgu WHERE serviceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(serviceId));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final FrguPassport _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpServiceId;
        _tmpServiceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceId));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final List<FrguItem> _tmpItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        final List<FrguItem> _tmp_1 = __converters.toListFIJson(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.frgu.FrguItem>', but it was NULL.");
        } else {
          _tmpItems = _tmp_1;
        }
        _result = new FrguPassport(_tmpId,_tmpServiceId,_tmpTitle,_tmpItems);
      } else {
        // No row gives null, although the DAO declares a non-null FrguPassport.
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

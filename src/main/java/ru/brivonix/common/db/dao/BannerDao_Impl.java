/*
 * Stores and reads Banner rows through a Room database. fetch upserts a whole list in one
 * transaction, clear deletes every row, and getBanners and getBannersFlow map each cursor row back
 * into a Banner. When mapping, blob columns become UUIDs and SQL NULL columns stay null. The
 * insertion adapter and the shared delete statement are built once in the constructor and reused
 * by every call. Every blocking method first asserts it is not inside a suspending transaction
 * before it touches the database.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.brivonix.common.domain.Banner;

/**
 * Room data access for the banners table, with the banner and service ids stored as UUID blobs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl implements BannerDao {
  // The single database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes an insert that conflicts with an existing row overwrite it, so
        // fetch acts as an upsert. Bind positions 1 to 5 follow the column order listed here.
        return "INSERT OR REPLACE INTO `banners` (`id`,`image`,`url`,`serviceId`,`title`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Banner entity) {
        // The id is always bound as a blob with no null check. The other four columns bind SQL
        // NULL when their getter returns null.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getServiceId() == null) {
          statement.bindNull(4);
        } else {
          // serviceId uses the same UUID-to-bytes conversion as id, so the readers below must turn
          // it back with convertByteToUUID.
          statement.bindBlob(4, UUIDUtil.convertUUIDToByte(entity.getServiceId()));
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
      }
    };
    // The delete statement is compiled once and shared. Each clear call borrows it with acquire
    // and must hand it back with release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every banner row is removed.
        final String _query = "DELETE FROM banners";
        return _query;
      }
    };
  }

  @Override
  public void fetch(final List<Banner> users) {
    __db.assertNotSuspendingTransaction();
    // All inserts share one transaction. If the third item of three throws,
    // setTransactionSuccessful is skipped, endTransaction rolls back, and none of the three rows
    // are saved.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement even when the delete or the transaction
    // throws, so later clear calls can still acquire it.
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
  public Flow<List<Banner>> getBannersFlow() {
    final String _sql = "SELECT * FROM banners";
    // The query is acquired with zero bind arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried whenever the banners table is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"banners"}, new Callable<List<Banner>>() {
      @Override
      public List<Banner> call() throws Exception {
        // Each time the flow re-runs the query, a fresh cursor is opened from the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list is presized to the cursor's row count, so adding rows never has to grow it.
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Banner _item;
            final UUID _tmpId;
            // The id column is read without an isNull check, matching the insert, which always
            // binds it.
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final UUID _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceId));
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new Banner(_tmpId,_tmpImage,_tmpUrl,_tmpServiceId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept because the flow may run the
          // query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, since it must outlive
        // every re-run of the flow.
        _statement.release();
      }
    });
  }

  @Override
  public List<Banner> getBanners() {
    final String _sql = "SELECT * FROM banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The row mapping below repeats the callable's mapping, but it runs once on the calling
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Banner _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final UUID _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceId));
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item = new Banner(_tmpId,_tmpImage,_tmpUrl,_tmpServiceId,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow variant, this one-shot read releases its statement right after the cursor
      // is closed.
      _statement.release();
    }
  }

  // An empty list is returned because UUID columns are converted inline with UUIDUtil, not by type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

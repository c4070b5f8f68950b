/*
 * Keeps a long timestamp per string key in the cache_timstamp table. fetch upserts a list of
 * entries in one transaction, and removeByKey deletes the row for one key through a shared
 * prepared statement. getTimestampByKey reads the row back, returning null when none matches.
 */
package ru.brivonix.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.brivonix.common.domain.CachedTimeStamp;

/**
 * Room data access for the cache_timstamp table: one row per cache key with the time of its last
 * fetch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedTimestampDao_Impl implements CachedTimestampDao {
  private final RoomDatabase __db;

  // Builds the upsert used by fetch. It binds key then timeStamp, in the column order of its SQL.
  private final EntityInsertionAdapter<CachedTimeStamp> __insertionAdapterOfCachedTimeStamp;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByKey;

  public CachedTimestampDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedTimeStamp = new EntityInsertionAdapter<CachedTimeStamp>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes an entry that conflicts with a stored row overwrite it, so a
        // refreshed timestamp replaces the old one.
        return "INSERT OR REPLACE INTO `cache_timstamp` (`key`,`timeStamp`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CachedTimeStamp entity) {
        // The key is bound with bindString and has no null branch, unlike the nullable columns in
        // the banner insert.
        statement.bindString(1, entity.getKey());
        statement.bindLong(2, entity.getTimeStamp());
      }
    };
    this.__preparedStmtOfRemoveByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cache_timstamp WHERE key =?";
        return _query;
      }
    };
  }

  @Override
  public void fetch(final List<CachedTimeStamp> regions) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any entry rolls back every entry in
    // the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedTimeStamp.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByKey.acquire();
    int _argIndex = 1;
    // The key fills the single ? placeholder. It is bound before the transaction opens, and the
    // statement is released in the outer finally.
    _stmt.bindString(_argIndex, key);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveByKey.release(_stmt);
    }
  }

  @Override
  public CachedTimeStamp getTimestampByKey(final String key) {
    final String _sql = "SELECT * FROM cache_timstamp WHERE key =?";
    // The statement is acquired with one bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final CachedTimeStamp _result;
      // Only the first matching row is read. If several rows shared a key, the later ones would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new CachedTimeStamp(_tmpKey,_tmpTimeStamp);
      } else {
        // No row for the key: the caller treats null as "never fetched".
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor in the finally, so it is freed on both
      // the found and the null paths.
      _statement.release();
    }
  }

  // An empty list is returned because both columns map directly to String and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

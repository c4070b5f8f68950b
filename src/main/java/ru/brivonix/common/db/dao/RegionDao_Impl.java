/*
 * Keeps regions and their servers in two tables and reads them back either separately or joined
 * into RegionWithServers. Regions and servers are written and cleared independently, each batch in
 * its own transaction, so a caller that refreshes both makes two calls. The joined reads first
 * collect every region id from the regions query. They then load all matching servers rows with
 * one batched IN query and attach each server to its region's list, all inside one transaction.
 * getRegionsFlow repeats this whenever either table changes, while getRegionsWithServers does it
 * once on the calling thread.
 */
package ru.brivonix.common.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import ru.brivonix.common.db.Converters;
import ru.brivonix.common.domain.Server;
import ru.brivonix.common.domain.region.Region;
import ru.brivonix.common.domain.region.RegionWithServers;

/**
 * Room data access for the regions and servers tables. A region's servers are the servers rows
 * whose regionId is the region's id; the region's own list of server ids is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  // Database behind both tables; every adapter and shared statement in this class is bound to it.
  private final RoomDatabase __db;

  // Reused insert for regions: the id, the name and the JSON text of the region's own list of
  // server ids.
  private final EntityInsertionAdapter<Region> __insertionAdapterOfRegion;

  // Turns a region's List<Integer> into JSON text and back.
  private final Converters __converters = new Converters();

  // Reused insert for servers; regionId is the column that the joined reads use to link a server
  // to its region.
  private final EntityInsertionAdapter<Server> __insertionAdapterOfServer;

  // Separate DELETE statements, so clearing regions leaves the servers in place, and clearing
  // servers leaves the regions.
  private final SharedSQLiteStatement __preparedStmtOfClearRegion;

  private final SharedSQLiteStatement __preparedStmtOfClearServers;

  public RegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `regions` (`id`,`name`,`servers`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Region entity) {
        // Ids are bound as long values but read back with getInt, so they must fit in an int.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // This column holds the region's own id list; the joined reads do not use it and fill
        // their server lists from servers.regionId instead.
        final String _tmp = __converters.fromListIntJson(entity.getServers());
        // If the list converts to null, NULL is stored, and every region read then depends on the
        // converter turning NULL back into a non-null list, or it throws.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `servers` (`id`,`regionId`,`name`,`url`,`apiUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Server entity) {
        statement.bindLong(1, entity.getId());
        // regionId ties this row to regions.id; a server whose regionId matches no region is
        // stored but never appears in a joined read.
        statement.bindLong(2, entity.getRegionId());
        // name, url and apiUrl are bound without null branches, so all three are required.
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, entity.getApiUrl());
      }
    };
    this.__preparedStmtOfClearRegion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM regions";
        return _query;
      }
    };
    this.__preparedStmtOfClearServers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM servers";
        return _query;
      }
    };
  }

  @Override
  public void fetchRegions(final List<Region> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All regions go in under one transaction: a failing row rolls back the whole batch, and a
      // row that clashes on a unique key replaces the old one.
      __insertionAdapterOfRegion.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchServers(final List<Server> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds Server rows; all of them are inserted in one transaction, with the same
      // replace rule as fetchRegions.
      __insertionAdapterOfServer.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearRegion() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement goes
    // back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRegion.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRegion.release(_stmt);
    }
  }

  @Override
  public void clearServers() {
    // Clearing servers leaves each region's stored id list as it is; joined reads then give every
    // region an empty server list.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearServers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearServers.release(_stmt);
    }
  }

  @Override
  public Flow<List<RegionWithServers>> getRegionsFlow() {
    final String _sql = "SELECT * FROM regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches both tables, and each emission reads regions and servers in one
    // transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"servers","regions"}, new Callable<List<RegionWithServers>>() {
      @Override
      public List<RegionWithServers> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfServers = CursorUtil.getColumnIndexOrThrow(_cursor, "servers");
            // The servers of every region are loaded with one IN query: the first pass collects the region
            // ids, the second builds each region with its list.
            final LongSparseArray<ArrayList<Server>> _collectionServers = new LongSparseArray<ArrayList<Server>>();
            // A duplicate id is added only once, so regions that share an id share one list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionServers.containsKey(_tmpKey)) {
                _collectionServers.put(_tmpKey, new ArrayList<Server>());
              }
            }
            // Rewinds to before the first row, so the second pass reads every region again.
            _cursor.moveToPosition(-1);
            // After this call each list in the map holds its region's servers, or stays empty.
            __fetchRelationshipserversAsruBrivonixCommonDomainServer(_collectionServers);
            final List<RegionWithServers> _result = new ArrayList<RegionWithServers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RegionWithServers _item;
              final Region _tmpRegion;
              final int _tmpId;
              // The id is read as an int for the Region but as a long for the map key below, to
              // match the map's long keys.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final List<Integer> _tmpServers;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfServers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfServers);
              }
              // The id list comes from the region's own JSON column; a null result aborts the read
              // with IllegalStateException.
              final List<Integer> _tmp_1 = __converters.toListIntJson(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
              } else {
                _tmpServers = _tmp_1;
              }
              _tmpRegion = new Region(_tmpId,_tmpName,_tmpServers);
              // Every region id was put in the map in the first pass, so a region without servers gets an
              // empty list, never null.
              final ArrayList<Server> _tmpServersCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpServersCollection = _collectionServers.get(_tmpKey_1);
              // Example: regions 1 and 2 with servers rows whose regionId is 1, 1 and 3 give
              // region 1 two servers and region 2 an empty list, and the server with regionId 3 is
              // never loaded.
              _item = new RegionWithServers(_tmpRegion,_tmpServersCollection);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped; a throw from
            // any row ends it without the mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Every emission reuses this statement; it goes back to the pool only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<RegionWithServers> getRegionsWithServers() {
    final String _sql = "SELECT * FROM regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking form of getRegionsFlow, with the same two-pass mapping inside one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfServers = CursorUtil.getColumnIndexOrThrow(_cursor, "servers");
        // The servers of every region are loaded with one IN query: the first pass collects the region
        // ids, the second builds each region with its list.
        final LongSparseArray<ArrayList<Server>> _collectionServers = new LongSparseArray<ArrayList<Server>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionServers.containsKey(_tmpKey)) {
            _collectionServers.put(_tmpKey, new ArrayList<Server>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipserversAsruBrivonixCommonDomainServer(_collectionServers);
        final List<RegionWithServers> _result = new ArrayList<RegionWithServers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RegionWithServers _item;
          final Region _tmpRegion;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final List<Integer> _tmpServers;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfServers)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfServers);
          }
          final List<Integer> _tmp_1 = __converters.toListIntJson(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          } else {
            _tmpServers = _tmp_1;
          }
          _tmpRegion = new Region(_tmpId,_tmpName,_tmpServers);
          // Every region id was put in the map in the first pass, so a region without servers gets an
          // empty list, never null.
          final ArrayList<Server> _tmpServersCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpServersCollection = _collectionServers.get(_tmpKey_1);
          _item = new RegionWithServers(_tmpRegion,_tmpServersCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released together with the cursor, before endTransaction runs in the
        // outer finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Server> getServers() {
    // Reads every server, whatever its region, outside any transaction.
    final String _sql = "SELECT * FROM servers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
      final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Server _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRegionId;
        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpApiUrl;
        _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
        _item = new Server(_tmpId,_tmpRegionId,_tmpName,_tmpUrl,_tmpApiUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Region> getRegions() {
    // Reads regions alone, without the servers lookup; servers here is only the stored id list.
    final String _sql = "SELECT * FROM regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfServers = CursorUtil.getColumnIndexOrThrow(_cursor, "servers");
      final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Region _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final List<Integer> _tmpServers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfServers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfServers);
        }
        final List<Integer> _tmp_1 = __converters.toListIntJson(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        } else {
          _tmpServers = _tmp_1;
        }
        _item = new Region(_tmpId,_tmpName,_tmpServers);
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

  // Fills each list in the map with the servers rows whose regionId equals its key. Keys with no
  // servers keep their empty list.
  private void __fetchRelationshipserversAsruBrivonixCommonDomainServer(
      final LongSparseArray<ArrayList<Server>> _map) {
    // With no keys there is no IN list to build, so the method returns before touching the
    // database.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters, 999 by default in older versions. Larger key sets are split
    // into batches, and this method runs on each batch.
    if (_map.size() > 999) {
      // The helper splits the map into smaller maps and calls this method on each one; the lambda
      // returns Unit.INSTANCE because the helper expects a Kotlin function that returns Unit.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipserversAsruBrivonixCommonDomainServer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`regionId`,`name`,`url`,`apiUrl` FROM `servers` WHERE `regionId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: for three regions the query ends in IN (?,?,?) and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's order, which is ascending in a LongSparseArray; IN ignores
    // order, so only the count has to match the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The column is looked up by name; if it is absent, the method returns and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "regionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 4 follow the column order of the SELECT built above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRegionId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfApiUrl = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose regionId is not a key in the map is skipped.
        final ArrayList<Server> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Server _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpRegionId;
          _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpApiUrl;
          _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
          _item_1 = new Server(_tmpId,_tmpRegionId,_tmpName,_tmpUrl,_tmpApiUrl);
          // The server is added to the list held in the map, which is the same list the callers
          // later attach to RegionWithServers; that is how the results reach them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Reads and writes acts and their details through Room, against the act and act_detail tables.
 * UUID keys are stored as 16-byte blobs, and date fields and service-result lists are stored as
 * text through one shared Converters instance. Each write runs in its own transaction. Reads turn
 * cursor rows back into Act objects and throw when a required value comes back null.
 * getActWithDetailById reads a detail row, then loads the act with the same id through a second IN
 * query inside one transaction, and pairs the two.
 */
package com.dorrodor.socuslugi.data.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrodor.socuslugi.domain.Converters;
import com.dorrodor.socuslugi.domain.models.act.Act;
import com.dorrodor.socuslugi.domain.models.act.ActDetail;
import com.dorrodor.socuslugi.domain.models.act.ActWithDetail;
import com.dorrodor.socuslugi.domain.models.act.ServiceResult;

import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;

public final class ActDao_Impl implements ActDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Act> __insertionAdapterOfAct;

  /**
   * One instance serves every adapter and every read path below, so conversion rules for dates and
   * service-result lists live in one place.
   */
  private final Converters __converters = new Converters();

  /**
   * The DELETE is compiled once and reused. acquire hands out the statement and release must
   * return it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearActs;

  private final EntityUpsertionAdapter<ActDetail> __upsertionAdapterOfActDetail;

  public ActDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAct = new EntityInsertionAdapter<Act>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an act whose id already exists overwrites the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `act` (`id`,`month`,`sum`,`actDate`,`actNumber`,`contractDate`,`contractNumber`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Act entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        // Only month, actDate and contractDate have a null branch here; sum, actNumber and
        // contractNumber are bound without a null check.
        final String _tmp = __converters.localDateTimeToString(entity.getMonth());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getSum());
        final String _tmp_1 = __converters.localDateTimeToString(entity.getActDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindString(5, entity.getActNumber());
        final String _tmp_2 = __converters.localDateTimeToString(entity.getContractDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        statement.bindString(7, entity.getContractNumber());
      }
    };
    this.__preparedStmtOfClearActs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM act";
        return _query;
      }
    };
    // Upsert first tries the plain INSERT below; if that hits a unique-key conflict, Room runs the
    // UPDATE adapter instead, so a detail is created or overwritten by id.
    this.__upsertionAdapterOfActDetail = new EntityUpsertionAdapter<ActDetail>(new EntityInsertionAdapter<ActDetail>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `act_detail` (`id`,`provider`,`serviceResults`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ActDetail entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindString(2, entity.getProvider());
        final String _tmp = __converters.fromListSRJson(entity.getServiceResults());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ActDetail>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `act_detail` SET `id` = ?,`provider` = ?,`serviceResults` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ActDetail entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindString(2, entity.getProvider());
        final String _tmp = __converters.fromListSRJson(entity.getServiceResults());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The fourth placeholder is the WHERE id and gets the same blob as the first, so an update
        // never moves a row to another id.
        statement.bindBlob(4, UUIDUtil.convertUUIDToByte(entity.getId()));
      }
    });
  }

  @Override
  public void insertActs(final List<Act> acts) {
    // This blocking call refuses to run inside a coroutine-based transaction, which it could not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row fails, nothing is committed,
      // because endTransaction without setTransactionSuccessful rolls back.
      __insertionAdapterOfAct.insert(acts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearActs() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared slot even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearActs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearActs.release(_stmt);
    }
  }

  @Override
  public void upsertDetailActs(final ActDetail act) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single detail is written per call, and the transaction wraps the insert-then-update
      // fallback so both steps commit or neither does.
      __upsertionAdapterOfActDetail.upsert(act);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Act> getActs() {
    final String _sql = "SELECT * FROM act";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single SELECT needs no transaction here, unlike the detail lookup below, which issues two
    // queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
      final int _cursorIndexOfActDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actDate");
      final int _cursorIndexOfActNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "actNumber");
      final int _cursorIndexOfContractDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      // The list is presized to the row count; an empty table returns an empty list, never null.
      final List<Act> _result = new ArrayList<Act>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Act _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final LocalDateTime _tmpMonth;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMonth);
        }
        // month may stay null in the Act. actDate and contractDate below throw
        // IllegalStateException when the converter gives null, so one bad row fails the whole
        // read.
        _tmpMonth = __converters.stringToLocalDateTime(_tmp);
        final String _tmpSum;
        _tmpSum = _cursor.getString(_cursorIndexOfSum);
        final LocalDateTime _tmpActDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActDate);
        }
        final LocalDateTime _tmp_2 = __converters.stringToLocalDateTime(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpActDate = _tmp_2;
        }
        final String _tmpActNumber;
        _tmpActNumber = _cursor.getString(_cursorIndexOfActNumber);
        final LocalDateTime _tmpContractDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContractDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfContractDate);
        }
        final LocalDateTime _tmp_4 = __converters.stringToLocalDateTime(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpContractDate = _tmp_4;
        }
        final String _tmpContractNumber;
        _tmpContractNumber = _cursor.getString(_cursorIndexOfContractNumber);
        _item = new Act(_tmpId,_tmpMonth,_tmpSum,_tmpActDate,_tmpActNumber,_tmpContractDate,_tmpContractNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActWithDetail getActWithDetailById(final UUID id) {
    // The detail row and its act are read in one transaction so both queries see the same database
    // state.
    final String _sql = "SELECT * FROM act_detail WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final ActWithDetail _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
        final int _cursorIndexOfServiceResults = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceResults");
        // Keys are ByteBuffers because byte[] compares by identity. Two wraps of the same 16-byte
        // id are equal, so lookups by blob content work.
        final ArrayMap<ByteBuffer, Act> _collectionAct = new ArrayMap<ByteBuffer, Act>();
        while (_cursor.moveToNext()) {
          // The first pass only collects ids, with null placeholders to be filled by the relation
          // fetch.
          _collectionAct.put(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId)), null);
        }
        // The cursor is rewound because the pass above left it after the last row.
        _cursor.moveToPosition(-1);
        // Afterwards each key maps to its Act, or stays null when no act has that id, so the
        // result can carry a null act.
        __fetchRelationshipactAscomDorrodorSocuslugiDomainModelsActAct(_collectionAct);
        // Only the first matching detail row is turned into a result; no row gives a null return
        // rather than an exception.
        if (_cursor.moveToFirst()) {
          final ActDetail _tmpActDetail;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final String _tmpProvider;
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          final List<ServiceResult> _tmpServiceResults;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfServiceResults)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfServiceResults);
          }
          // A NULL serviceResults column, or any text the converter maps to null, aborts the
          // lookup with IllegalStateException.
          final List<ServiceResult> _tmp_1 = __converters.toListSRJson(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.act.ServiceResult>', but it was NULL.");
          } else {
            _tmpServiceResults = _tmp_1;
          }
          _tmpActDetail = new ActDetail(_tmpId,_tmpProvider,_tmpServiceResults);
          final Act _tmpAct;
          _tmpAct = _collectionAct.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId)));
          _result = new ActWithDetail(_tmpActDetail,_tmpAct);
        } else {
          _result = null;
        }
        // Success is marked before returning, so the finally blocks close the cursor, release the
        // query and then commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, since the Converters this class needs is created in its own field
   * rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each key of the map with the act whose id equals that key and leaves keys without a
   * match as null.
   */
  private void __fetchRelationshipactAscomDorrodorSocuslugiDomainModelsActAct(
      final ArrayMap<ByteBuffer, Act> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // An empty key set would produce an invalid empty IN (), so the method returns first.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each query within SQLite's 999 bound-parameter limit: RelationUtil splits the map into
    // chunks of at most 999 and calls back here per chunk, so 2500 keys become queries of 999, 999
    // and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipactAscomDorrodorSocuslugiDomainModelsActAct(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so their positions are fixed at 0 to 6, which the row reading
    // below relies on instead of looking up names.
    _stringBuilder.append("SELECT `id`,`month`,`sum`,`actDate`,`actNumber`,`contractDate`,`contractNumber` FROM `act` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so three keys give IN (?,?,?) and _argCount becomes 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      // array() gives back the blob that was wrapped when the key was stored, so the bound bytes
      // match the stored id exactly.
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched, so every key keeps its null placeholder.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        // Rows whose id is not a requested key are skipped.
        if (_map.containsKey(_tmpKey)) {
          final Act _item_1;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(0));
          final LocalDateTime _tmpMonth;
          final String _tmp;
          if (_cursor.isNull(1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(1);
          }
          _tmpMonth = __converters.stringToLocalDateTime(_tmp);
          final String _tmpSum;
          _tmpSum = _cursor.getString(2);
          final LocalDateTime _tmpActDate;
          final String _tmp_1;
          if (_cursor.isNull(3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(3);
          }
          final LocalDateTime _tmp_2 = __converters.stringToLocalDateTime(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          } else {
            _tmpActDate = _tmp_2;
          }
          final String _tmpActNumber;
          _tmpActNumber = _cursor.getString(4);
          final LocalDateTime _tmpContractDate;
          final String _tmp_3;
          if (_cursor.isNull(5)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(5);
          }
          final LocalDateTime _tmp_4 = __converters.stringToLocalDateTime(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          } else {
            _tmpContractDate = _tmp_4;
          }
          final String _tmpContractNumber;
          _tmpContractNumber = _cursor.getString(6);
          _item_1 = new Act(_tmpId,_tmpMonth,_tmpSum,_tmpActDate,_tmpActNumber,_tmpContractDate,_tmpContractNumber);
          // The key object comes from the cursor but equals the stored key by content, so this
          // replaces the null placeholder.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

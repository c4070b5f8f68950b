/*
 * Stores and loads Payment rows in the payments table through a RoomDatabase, keyed for lookup and
 * delete by the int tempId rather than the string id. Inserts bind each Payment to an INSERT OR
 * REPLACE, turning the date and the payment groups into strings through a shared Converters
 * instance. Deletes reuse one shared statement, and the lookup reads back at most the first
 * matching row, parsing the same strings back. Writes run in their own transaction, and all three
 * data methods first assert they are not inside a suspending transaction.
 */
package com.dorrodor.socuslugi.data.db.dao.detail;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrodor.socuslugi.domain.Converters;
import com.dorrodor.socuslugi.domain.models.detail.payment.Payment;
import com.dorrodor.socuslugi.domain.models.detail.payment.PaymentGroup;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

public final class PaymentDao_Impl implements PaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;

  /**
   * The same Converters instance writes and reads the date and groups strings.
   */
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      protected String createQuery() {
        // tempId and id are separate columns; removeById and getPaymentById match on tempId only.
        // A conflicting row is replaced instead of aborting the insert.
        return "INSERT OR REPLACE INTO `payments` (`tempId`,`id`,`service`,`date`,`groups`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Payment value) {
        // The int tempId is widened to long for binding; getPaymentById reads it back with getInt.
        stmt.bindLong(1, value.getTempId());
        // id and service are bound without null checks, so these getters are expected to return
        // non-null values.
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getService());
        final String _tmp;
        _tmp = __converters.localDateTimeToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // The groups list is kept as one string column; a null result is stored as NULL.
        _tmp_1 = __converters.fromListPGJson(value.getGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on tempId, so a row is removed by tempId regardless of its string id.
        final String _query = "DELETE FROM payments WHERE tempId =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Payment> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch is written in one transaction; a failing row rolls back all rows of the call.
      __insertionAdapterOfPayment.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeById(final int tempId) {
    __db.assertNotSuspendingTransaction();
    // The outer finally hands this shared statement back through release even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tempId);
    try {
      __db.beginTransaction();
      try {
        // A tempId with no row deletes nothing, and the count returned here is ignored.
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
  public Payment getPaymentById(final int tempId) {
    final String _sql = "SELECT * FROM payments WHERE tempId=?";
    // One bind argument is reserved for tempId; release in the finally block returns the query to
    // Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tempId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final Payment _result;
      // Only the first row is read; when no row has this tempId, the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpTempId;
        _tmpTempId = _cursor.getInt(_cursorIndexOfTempId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpService;
        _tmpService = _cursor.getString(_cursorIndexOfService);
        final LocalDateTime _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.stringToLocalDateTime(_tmp);
        final List<PaymentGroup> _tmpGroups;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __converters.toListPGJson(_tmp_1);
        // Groups must convert to a non-null list; a null result aborts with this exception rather
        // than building a Payment.
        if (_tmpGroups == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorrodor.socuslugi.domain.models.detail.payment.PaymentGroup>', but it was NULL.");
        }
        _result = new Payment(_tmpTempId,_tmpId,_tmpService,_tmpDate,_tmpGroups);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released on every path, including the exception above.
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

/*
 * Writes, deletes and reads User rows in the users table through Room: fetch inserts a list of
 * users inside one transaction, clear deletes every row, and getUser maps all rows back to User
 * objects. The same Converters instance handles the birth date and the phone list in both
 * directions. Column order must agree in three places: the INSERT column list, the bind positions
 * and the User constructor call in getUser.
 */
package ru.brivonix.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import ru.brivonix.common.db.Converters;
import ru.brivonix.common.domain.User;

/**
 * Room data access for the users table. The sub id is stored as a UUID blob, the birth date and the
 * phone list as text through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // Built once and reused by fetch; it prepares the INSERT from createQuery and calls bind once
  // per User.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final Converters __converters = new Converters();

  // Reuses one compiled DELETE across clear calls; every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // Every User carries the same default id, so OR REPLACE keeps one stored user.
        return "INSERT OR REPLACE INTO `users` (`id`,`sub`,`iss`,`aud`,`region`,`familyName`,`givenName`,`middleName`,`birthdate`,`snils`,`email`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, User entity) {
        // Positions are 1-based and follow the INSERT column list, from id at 1 to phoneNumber at
        // 12; a new column means shifting this list and the getUser reads together.
        statement.bindLong(1, entity.getId());
        // sub has no null branch: it is always written as the UUID's bytes, and getUser reads it
        // back without an isNull check.
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getSub()));
        // A null string is stored as SQL NULL, not as empty text, so getUser's isNull checks give
        // back null for the same field.
        if (entity.getIss() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIss());
        }
        if (entity.getAud() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAud());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegion());
        }
        if (entity.getFamilyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFamilyName());
        }
        if (entity.getGivenName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGivenName());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMiddleName());
        }
        // The birth date passes through the converter first, and only the converter's result
        // decides between NULL and text in column 9.
        final String _tmp = __converters.localDateTimeToString(entity.getBirthdate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.getSnils() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSnils());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEmail());
        }
        // The whole phone list becomes one text value in column 12, not one row per number.
        final String _tmp_1 = __converters.fromListStringJson(entity.getPhoneNumber());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes; on an empty table the delete changes nothing.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public void fetch(final List<User> users) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole list, so no partial write remains.
    __db.beginTransaction();
    try {
      // Rows go in list order, so with OR REPLACE a later conflicting entry overwrites an earlier
      // one; an empty list commits no rows.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, after endTransaction, so the shared statement is returned
    // even when the delete or the commit throws.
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
  public List<User> getUser() {
    final String _sql = "SELECT * FROM users";
    // The query has no placeholders, hence zero bind arguments; the query object is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop; a missing column throws here rather than on
      // each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
      final int _cursorIndexOfIss = CursorUtil.getColumnIndexOrThrow(_cursor, "iss");
      final int _cursorIndexOfAud = CursorUtil.getColumnIndexOrThrow(_cursor, "aud");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfSnils = CursorUtil.getColumnIndexOrThrow(_cursor, "snils");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // Presized to the row count, e.g. three rows give capacity 3; an empty table yields an empty
      // list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpSub;
        _tmpSub = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSub));
        final String _tmpIss;
        if (_cursor.isNull(_cursorIndexOfIss)) {
          _tmpIss = null;
        } else {
          _tmpIss = _cursor.getString(_cursorIndexOfIss);
        }
        final String _tmpAud;
        if (_cursor.isNull(_cursorIndexOfAud)) {
          _tmpAud = null;
        } else {
          _tmpAud = _cursor.getString(_cursorIndexOfAud);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpGivenName;
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _tmpGivenName = null;
        } else {
          _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final LocalDateTime _tmpBirthdate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBirthdate);
        }
        // A NULL column reaches the converter as null, so what a missing birth date becomes is
        // decided in Converters.
        _tmpBirthdate = __converters.stringToLocalDateTime(_tmp);
        final String _tmpSnils;
        if (_cursor.isNull(_cursorIndexOfSnils)) {
          _tmpSnils = null;
        } else {
          _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final List<String> _tmpPhoneNumber;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _tmpPhoneNumber = __converters.toListStringJson(_tmp_1);
        // Arguments follow the INSERT column order; a swap here would pass silently between
        // same-typed fields such as givenName and familyName.
        _item = new User(_tmpId,_tmpSub,_tmpIss,_tmpAud,_tmpRegion,_tmpFamilyName,_tmpGivenName,_tmpMiddleName,_tmpBirthdate,_tmpSnils,_tmpEmail,_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a read or a converter throws, so the cursor is closed and the query goes back
      // to Room's pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because Converters is instantiated directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

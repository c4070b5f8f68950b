/*
 * Stores news summaries in the news table and full articles in news_detail, and reads them back.
 * Summaries are written in batches and read either as a Flow that re-runs when news changes or as
 * a one-shot list, both ordered by the stored date text, highest first. Details are written,
 * looked up and deleted one id at a time. Each write runs in its own transaction through a reused
 * insertion adapter or a shared DELETE statement. The two tables are handled independently here:
 * clearing news leaves news_detail untouched.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.brivonix.common.db.Converters;
import ru.brivonix.common.domain.news.News;
import ru.brivonix.common.domain.news.NewsAttachment;
import ru.brivonix.common.domain.news.NewsDetail;

/**
 * Room data access for the news list (table news) and the news details (table news_detail). Dates
 * are stored as ISO text and the attachment list as JSON text through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // Database behind both tables; every adapter and shared statement in this class is bound to it.
  private final RoomDatabase __db;

  // Reused insert for News rows; bind must fill the five placeholders in the order of its column
  // list.
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  // One converter instance serves OffsetDateTime, LocalDateTime and the attachment JSON, for both
  // writes and reads.
  private final Converters __converters = new Converters();

  // Reused insert for NewsDetail rows; it fills nine placeholders, ending with the attachments
  // JSON.
  private final EntityInsertionAdapter<NewsDetail> __insertionAdapterOfNewsDetail;

  // Prepared once and handed out by acquire; every caller releases it in a finally so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearNews;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNewsDetailById;

  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `news` (`id`,`title`,`important`,`subtitle`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, News entity) {
        // The id is a required string key; the title may be NULL, but the subtitle has no null
        // branch.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // important is stored as 1 or 0 and read back as true for any non-zero value.
        final int _tmp = entity.getImportant() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getSubtitle());
        // Summary dates go through the OffsetDateTime converter, while details below use the
        // LocalDateTime one.
        final String _tmp_1 = __converters.offsetDateTimeToString(entity.getDate());
        // Both summary reads throw on a date that converts back to null, so this column must end
        // up non-null for the table to stay readable.
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfNewsDetail = new EntityInsertionAdapter<NewsDetail>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `news_detail` (`id`,`title`,`subtitle`,`date`,`important`,`author`,`text`,`cover`,`attachments`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NewsDetail entity) {
        // In a detail row, id and important are always bound as values; every other column may be
        // NULL.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubtitle());
        }
        // The read side has no null check for this date, so a NULL column comes back as whatever
        // stringToLocalDateTime returns for null.
        final String _tmp = __converters.localDateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final int _tmp_1 = entity.getImportant() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getAuthor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuthor());
        }
        if (entity.getText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getText());
        }
        if (entity.getCover() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCover());
        }
        // The attachments go in as one JSON text column; a null list stays SQL NULL.
        final String _tmp_2 = __converters.fromListNewsAttachmentJson(entity.getAttachments());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfClearNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM news";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNewsDetailById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM news_detail WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void fetchNews(final List<News> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch: a failure on any row leaves the table as it was,
      // and a row that clashes on a unique key replaces the old one.
      __insertionAdapterOfNews.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchNewsDetail(final NewsDetail news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A detail that clashes with a stored row on a unique key replaces it, so refreshing an
      // article needs no delete first.
      __insertionAdapterOfNewsDetail.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearNews() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement goes
    // back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNews.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes only the summaries; stored details stay until deleteNewsDetailById removes them
        // one at a time.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNews.release(_stmt);
    }
  }

  @Override
  public void deleteNewsDetailById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewsDetailById.acquire();
    int _argIndex = 1;
    // The id fills the single placeholder; if no row has this id, the delete changes nothing and
    // the transaction still commits.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNewsDetailById.release(_stmt);
    }
  }

  @Override
  public Flow<List<News>> getAllNews() {
    final String _sql = "SELECT * FROM news ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the news table is watched, so writes to news_detail never trigger a new emission; false
    // runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"news"}, new Callable<List<News>>() {
      @Override
      public List<News> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final News _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfImportant);
            _tmpImportant = _tmp != 0;
            final String _tmpSubtitle;
            // The subtitle is read with no null check, which matches the insert side that never
            // binds NULL for it.
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final OffsetDateTime _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            // A row whose date text converts to null stops the whole emission with
            // IllegalStateException.
            final OffsetDateTime _tmp_2 = __converters.stringToOffsetDateTime(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpDate = _tmp_2;
            }
            _item = new News(_tmpId,_tmpTitle,_tmpImportant,_tmpSubtitle,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The flow re-runs this statement after every change to news, so it is returned only when
        // the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<News> getAllNewsOnce() {
    // Same query and row mapping as getAllNews, run once on the caller's thread.
    final String _sql = "SELECT * FROM news ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpImportant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImportant);
        _tmpImportant = _tmp != 0;
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final OffsetDateTime _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        final OffsetDateTime _tmp_2 = __converters.stringToOffsetDateTime(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
        } else {
          _tmpDate = _tmp_2;
        }
        _item = new News(_tmpId,_tmpTitle,_tmpImportant,_tmpSubtitle,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewsDetail getNewsDetailById(final String id) {
    final String _sql = "SELECT * FROM news_detail WHERE id =?";
    // The 1 reserves one argument slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With id abc, the query reads the row whose id column is abc.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name, so they do not depend on the table's column order; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final NewsDetail _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final LocalDateTime _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        // No null check follows, so a NULL date column yields whatever the converter returns for
        // null.
        _tmpDate = __converters.stringToLocalDateTime(_tmp);
        final boolean _tmpImportant;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfImportant);
        _tmpImportant = _tmp_1 != 0;
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final List<NewsAttachment> _tmpAttachments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        }
        // The attachment JSON goes back through the converter; a NULL column passes null to it.
        _tmpAttachments = __converters.toListNewsAttachmentJson(_tmp_2);
        _result = new NewsDetail(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpImportant,_tmpAuthor,_tmpText,_tmpCover,_tmpAttachments);
      } else {
        // No stored detail for this id.
        _result = null;
      }
      // Callers must handle null, which is returned for an id with no stored detail.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no extra converter classes; Converters is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

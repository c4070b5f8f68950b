/*
 * Stores and loads questionnaire data in a Room SQLite database: questions, answers, per-citizen
 * results and the files attached to results, kept in the tables questions, answers, quest_result
 * and files_act. Writes use INSERT OR REPLACE adapters and reusable UPDATE or DELETE statements,
 * each inside its own transaction. Tree reads scan the main cursor twice inside one transaction.
 * The first pass gathers keys, private loaders fill per-key lists (parent answer, child answers,
 * results, then files per result), and the second pass builds the objects from those lists. UUIDs
 * are stored as 16-byte blobs and booleans as 0 or 1.
 */
package com.dorrodor.socuslugi.data.db.dao.application;

import android.database.Cursor;
import android.net.Uri;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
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
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithAnswers;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithParents;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithResults;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithAnswers;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithParents;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResWithFiles;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType;

import java.nio.ByteBuffer;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireDao_Impl implements QuestionnaireDao {
  // Database that every statement and query runs against. Its transactions group multi-step reads
  // and writes. Ending a transaction is where Room checks for changed tables, which is what makes
  // the Flows built below run again.
  private final RoomDatabase __db;

  // One Converters instance used in both directions. It turns UUID lists, document type lists,
  // dates and URIs into text when binding, and turns that text back into objects when reading.
  // Each write converter must pair with its matching read converter, or values will not survive a
  // round trip.
  private final Converters __converters = new Converters();

  // Insert adapters, one per entity table, created once in the constructor. Each compiles its
  // INSERT OR REPLACE statement on first use and binds one entity per executed row.
  private final EntityInsertionAdapter<FileAct> __insertionAdapterOfFileAct;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  private final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

  // Adapter for quest_result rows; fetchResults is the only method here that uses it.
  private final EntityInsertionAdapter<QuestionnaireResultItem> __insertionAdapterOfQuestionnaireResultItem;

  // Reusable single-statement writes. Each method acquires its statement, binds arguments in the
  // order of the SQL placeholders, runs it in a transaction, and releases it in a finally block so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateParentId;

  private final SharedSQLiteStatement __preparedStmtOfExpandQuestion;

  private final SharedSQLiteStatement __preparedStmtOfExpandAnswer;

  private final SharedSQLiteStatement __preparedStmtOfSaveResults;

  private final SharedSQLiteStatement __preparedStmtOfSaveFilesAtc;

  private final SharedSQLiteStatement __preparedStmtOfRemoveNotSavedResults;

  private final SharedSQLiteStatement __preparedStmtOfRemoveNotSavedFiles;

  // The two deletes on quest_result. One matches by question, citizen, questionnaire type and an
  // optional answer; the other matches by row id only.
  private final SharedSQLiteStatement __preparedStmtOfDeleteResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResultById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTextResult;

  // Only builds the adapter and statement objects. Nothing is compiled or sent to SQLite until a
  // method first acquires one, so constructing the DAO does no database work.
  public QuestionnaireDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileAct = new EntityInsertionAdapter<FileAct>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a re-fetch overwrite: a row that clashes on a key or unique
        // constraint is deleted and the new one inserted. The 14 column names, in order, fix the
        // bind indices 1 to 14 used in bind below.
        return "INSERT OR REPLACE INTO `files_act` (`id`,`qTypeId`,`result_id`,`typeId`,`typeName`,`isScanRequired`,`questionId`,`answerId`,`date`,`citizenId`,`name`,`data`,`uri`,`isSaved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FileAct entity) {
        // Each UUID becomes a 16-byte blob through UUIDUtil, and every lookup here uses the same
        // encoding, so equality filters compare these blobs. id, qTypeId, resultId, typeId and
        // citizenId are bound without a null check and must be non-null.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getQTypeId()));
        statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getResultId()));
        statement.bindBlob(4, UUIDUtil.convertUUIDToByte(entity.getTypeId()));
        statement.bindString(5, entity.getTypeName());
        // Booleans are stored as 1 or 0; the readers turn them back with a non-zero test, so any
        // stored non-zero value reads as true.
        final int _tmp;
        _tmp = entity.isScanRequired() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // questionId and answerId may be null and are then bound as NULL, so a file need not point
        // at a question or an answer. deleteDocumentAct matches on answerId IN (...), which a NULL
        // answerId never satisfies, so such files are not removed by it.
        if (entity.getQuestionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, UUIDUtil.convertUUIDToByte(entity.getQuestionId()));
        }
        if (entity.getAnswerId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, UUIDUtil.convertUUIDToByte(entity.getAnswerId()));
        }
        // The date is stored as converter text. A null from the converter is stored as NULL, and
        // readers pass the stored text, or null, back through stringToOffsetDateTime.
        final String _tmp_1 = __converters.offsetDateTimeToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindBlob(10, UUIDUtil.convertUUIDToByte(entity.getCitizenId()));
        statement.bindString(11, entity.getName());
        // Raw file bytes are optional and stored as a blob as they are; NULL means no inline
        // content.
        if (entity.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindBlob(12, entity.getData());
        }
        // The URI is stored as text. The readers in this class throw IllegalStateException when
        // fromStringToUri returns null, so a row can only be read back if its stored text converts
        // to a URI again.
        final String _tmp_2 = __converters.toStringFromUri(entity.getUri());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        // isSaved is the flag that saveFilesAtc sets and that removeNotSavedFiles and
        // getSavedFilesForAct filter on.
        final int _tmp_3;
        _tmp_3 = entity.isSaved() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
      }
    };
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      protected String createQuery() {
        // 17 columns. The last four hold the embedded QuestionnaireType flattened with a q_type
        // prefix, so each question row carries its type's id, name, documentOwner and
        // documentTypeId inline.
        return "INSERT OR REPLACE INTO `questions` (`id`,`qType`,`qTypeId`,`text`,`isExpanded`,`description`,`type`,`parent_answer_id`,`isRequired`,`answers`,`level`,`sortOrder`,`rootSortOrder`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Question entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        // qType is an int column, separate from the qTypeId blob that the read queries filter on.
        statement.bindLong(2, entity.getQType());
        statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getQTypeId()));
        // text is bound with bindString and no null check, and readers take it back with
        // getString, so every question needs a text.
        statement.bindString(4, entity.getText());
        final int _tmp;
        _tmp = entity.isExpanded() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        statement.bindLong(7, entity.getType());
        // parent_answer_id may be NULL. The tree readers use a non-null value to load that answer
        // as the parent, and give an empty parent list when it is NULL.
        if (entity.getParentAnswerId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, UUIDUtil.convertUUIDToByte(entity.getParentAnswerId()));
        }
        final int _tmp_1;
        _tmp_1 = entity.isRequired() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // The answers UUID list is stored as converter text. Readers throw IllegalStateException
        // if that text converts back to null, so a stored question must carry a value that the
        // converter turns back into a list.
        final String _tmp_2 = __converters.fromListUUIDJson(entity.getAnswers());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // level, sortOrder and rootSortOrder are ints widened to long for binding and narrowed
        // with getInt when read.
        statement.bindLong(11, entity.getLevel());
        statement.bindLong(12, entity.getSortOrder());
        statement.bindLong(13, entity.getRootSortOrder());
        // The embedded type is dereferenced without a null check, so a Question must have a
        // non-null QuestionnaireType. Only its name may be null, and it is bound as NULL then.
        final QuestionnaireType _tmpQuestionnaireType = entity.getQuestionnaireType();
        statement.bindBlob(14, UUIDUtil.convertUUIDToByte(_tmpQuestionnaireType.getId()));
        if (_tmpQuestionnaireType.getName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpQuestionnaireType.getName());
        }
        statement.bindLong(16, _tmpQuestionnaireType.getDocumentOwner());
        statement.bindBlob(17, UUIDUtil.convertUUIDToByte(_tmpQuestionnaireType.getDocumentTypeId()));
      }
    };
    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      protected String createQuery() {
        // 22 columns. answer_ids receives getAnswers(), so the column name differs from the
        // property name, and readers map it back by that column name. The last four columns are
        // the flattened QuestionnaireType.
        return "INSERT OR REPLACE INTO `answers` (`id`,`parent_id`,`question_parent_id`,`type`,`qTypeId`,`text`,`isRequired`,`group`,`isDocumentRequired`,`documentTypes`,`questions`,`answer_ids`,`level`,`sortOrder`,`questionId`,`rootSortOrder`,`isExpanded`,`description`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Answer entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        // parent_id and question_parent_id are the two nullable links the tree readers follow:
        // parent_id points to an owning answer, and question_parent_id points to an owning
        // question.
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getParentId()));
        }
        if (entity.getQuestionParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getQuestionParentId()));
        }
        statement.bindLong(4, entity.getType());
        statement.bindBlob(5, UUIDUtil.convertUUIDToByte(entity.getQTypeId()));
        statement.bindString(6, entity.getText());
        final int _tmp;
        _tmp = entity.isRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // group is a nullable Integer. Null is stored as NULL rather than 0, and readers restore
        // null from an SQL NULL, so 0 and absent stay distinct.
        if (entity.getGroup() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getGroup());
        }
        final int _tmp_1;
        _tmp_1 = entity.isDocumentRequired() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // documentTypes is the one list that may convert to null. Readers accept a null here,
        // unlike the questions and answers lists.
        final String _tmp_2 = __converters.fromListDocumentTypeJson(entity.getDocumentTypes());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // The questions and answers lists use the same UUID-list converter, and readers require
        // both to convert back to non-null.
        final String _tmp_3 = __converters.fromListUUIDJson(entity.getQuestions());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromListUUIDJson(entity.getAnswers());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        statement.bindLong(13, entity.getLevel());
        statement.bindLong(14, entity.getSortOrder());
        // questionId has no null check here, so every answer must name its question; readers also
        // convert it without a NULL test.
        statement.bindBlob(15, UUIDUtil.convertUUIDToByte(entity.getQuestionId()));
        statement.bindLong(16, entity.getRootSortOrder());
        final int _tmp_5;
        _tmp_5 = entity.isExpanded() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        if (entity.getDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDescription());
        }
        // Same flattening of the embedded type as for questions; a null type fails at this line.
        final QuestionnaireType _tmpQuestionnaireType = entity.getQuestionnaireType();
        statement.bindBlob(19, UUIDUtil.convertUUIDToByte(_tmpQuestionnaireType.getId()));
        if (_tmpQuestionnaireType.getName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpQuestionnaireType.getName());
        }
        statement.bindLong(21, _tmpQuestionnaireType.getDocumentOwner());
        statement.bindBlob(22, UUIDUtil.convertUUIDToByte(_tmpQuestionnaireType.getDocumentTypeId()));
      }
    };
    this.__insertionAdapterOfQuestionnaireResultItem = new EntityInsertionAdapter<QuestionnaireResultItem>(__db) {
      @Override
      protected String createQuery() {
        // Nine columns. A result's id is the value that files_act.result_id holds when files are
        // loaded for that result.
        return "INSERT OR REPLACE INTO `quest_result` (`id`,`parent_id`,`qTypeId`,`questionId`,`citizenId`,`sortOrder`,`answer_id`,`answerText`,`isSaved`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, QuestionnaireResultItem entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        // parent_id may be NULL, and updateParentId can change it later without rewriting the row.
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getParentId()));
        }
        statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getQTypeId()));
        statement.bindBlob(4, UUIDUtil.convertUUIDToByte(entity.getQuestionId()));
        statement.bindBlob(5, UUIDUtil.convertUUIDToByte(entity.getCitizenId()));
        statement.bindLong(6, entity.getSortOrder());
        // A NULL answer_id marks a result that is not tied to one answer. The result loader keyed
        // by answer_id never finds such rows, while the one keyed by questionId still does.
        if (entity.getAnswerId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, UUIDUtil.convertUUIDToByte(entity.getAnswerId()));
        }
        // answerText may be NULL at insert time; updateTextResult can fill it in later.
        if (entity.getAnswerText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAnswerText());
        }
        final int _tmp;
        _tmp = entity.isSaved() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__preparedStmtOfUpdateParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // parent_id is placeholder 1 and id is placeholder 2, so updateParentId binds the new
        // parent first and the row id second.
        final String _query = "UPDATE quest_result SET parent_id=? WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfExpandQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the expanded flag of one question; answers have their own statement below.
        final String _query = "UPDATE questions SET isExpanded =? WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfExpandAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE answers SET isExpanded =? WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfSaveResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates the flag on every result for one questionnaire type and citizen, not on a single
        // row; the files_act statement below does the same for files.
        final String _query = "UPDATE quest_result SET isSaved =? WHERE qTypeId =? AND citizenId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfSaveFilesAtc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE files_act SET isSaved =? WHERE qTypeId =? AND citizenId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveNotSavedResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row for that type and citizen whose isSaved equals the bound flag. The
        // flag is an argument, so the same statement can remove either the saved or the unsaved
        // rows.
        final String _query = "DELETE FROM quest_result WHERE qTypeId =? AND citizenId =? AND isSaved=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveNotSavedFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM files_act WHERE qTypeId =? AND citizenId =? AND isSaved=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // answer_id is optional through (? IS NULL OR answer_id =?), which takes the same value
        // twice. With NULL the first test is true, so rows for any answer_id are deleted; with an
        // id, only rows with that answer_id are. Placeholder order is question, citizen, answer,
        // answer, type.
        final String _query = "DELETE FROM quest_result WHERE questionId = ? AND citizenId = ? AND (? IS NULL OR answer_id =?) AND qTypeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResultById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a single result by its id.
        final String _query = "DELETE FROM quest_result WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTextResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // answerText is placeholder 1, then question, citizen and type, then the optional answer
        // id twice for the same NULL test. Here the type comes before the answer, the reverse of
        // the delete statement above.
        final String _query = "UPDATE quest_result SET answerText=? WHERE questionId = ? AND citizenId = ? AND qTypeId = ? AND (? IS NULL OR answer_id =?)";
        return _query;
      }
    };
  }

  // Inserts all files in one transaction, so either every row is written or, if any insert throws,
  // none are. An empty list commits nothing.
  @Override
  public void fetchFilesAct(final List<FileAct> files) {
    // Fails fast when called from a thread bound to a suspending, coroutine-based Room
    // transaction, where a blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileAct.insert(files);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and the finally block rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same all-or-nothing batch insert for questions, through the questions adapter.
  @Override
  public void fetchQuestions(final List<Question> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert into answers in one transaction. Any answer that clashes on a key is replaced
  // whole, including its isExpanded flag.
  @Override
  public void fetchAnswers(final List<Answer> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswer.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of result rows. Re-inserting a result with an existing key replaces it, including
  // its isSaved flag and answerText.
  @Override
  public void fetchResults(final List<QuestionnaireResultItem> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionnaireResultItem.insert(results);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Re-parents one result row. A null parentId is bound as NULL and clears the link; an id with no
  // matching row updates nothing and raises no error.
  @Override
  public void updateParentId(final UUID id, final UUID parentId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement. It must be released even if the update fails,
    // which is why release sits in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentId.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(parentId));
    }
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    // The single UPDATE still runs in a transaction. Ending it is where Room checks which tables
    // changed, so Flows listing quest_result run again afterwards.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateParentId.release(_stmt);
    }
  }

  // Sets questions.isExpanded for one id. Of the two Flows, only getFlowQWA lists the questions
  // table, so only it emits again after this change.
  @Override
  public void expandQuestion(final UUID id, final boolean isExpand) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExpandQuestion.acquire();
    int _argIndex = 1;
    final int _tmp = isExpand ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfExpandQuestion.release(_stmt);
    }
  }

  // Sets answers.isExpanded for one id. Both Flow queries list the answers table, so each emits a
  // new list afterwards.
  @Override
  public void expandAnswer(final UUID id, final boolean isExpand) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExpandAnswer.acquire();
    int _argIndex = 1;
    final int _tmp = isExpand ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfExpandAnswer.release(_stmt);
    }
  }

  // Stamps isSaved on every result row of one questionnaire type for one citizen. Example:
  // saveResults(true, T, C) sets all of C's T rows to 1, whatever they held before.
  @Override
  public void saveResults(final boolean isSaved, final UUID qTypeId, final UUID citizenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveResults.acquire();
    int _argIndex = 1;
    final int _tmp = isSaved ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 3;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSaveResults.release(_stmt);
    }
  }

  // Files counterpart of saveResults: sets isSaved on every files_act row for the type and
  // citizen, using the files' own qTypeId and citizenId columns.
  @Override
  public void saveFilesAtc(final boolean isSaved, final UUID qTypeId, final UUID citizenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveFilesAtc.acquire();
    int _argIndex = 1;
    final int _tmp = isSaved ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 3;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSaveFilesAtc.release(_stmt);
    }
  }

  // Deletes the citizen's result rows of one type whose isSaved equals the argument. Example: with
  // false, rows still at 0 go and rows at 1 stay; with true, the saved ones are deleted instead.
  @Override
  public void removeNotSavedResults(final UUID qTypeId, final UUID citizenId,
      final boolean isSaved) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNotSavedResults.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 3;
    final int _tmp = isSaved ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveNotSavedResults.release(_stmt);
    }
  }

  // The same filtered delete on files_act. Files are matched on their own qTypeId, citizenId and
  // isSaved, not through the result they point at.
  @Override
  public void removeNotSavedFiles(final UUID qTypeId, final UUID citizenId, final boolean isSaved) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNotSavedFiles.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 3;
    final int _tmp = isSaved ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveNotSavedFiles.release(_stmt);
    }
  }

  // Removes results of one question for a citizen and type. Example: answerId null deletes all of
  // that question's rows, while answerId A deletes only the rows whose answer_id is A.
  @Override
  public void deleteResult(final UUID questionId, final UUID citizenId, final UUID answerId,
      final UUID qTypeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResult.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(questionId));
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 3;
    // The answer id fills two placeholders because the SQL both tests it for NULL and compares it.
    // Both must carry the same value, or the filter changes meaning.
    if (answerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(answerId));
    }
    _argIndex = 4;
    if (answerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(answerId));
    }
    _argIndex = 5;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteResult.release(_stmt);
    }
  }

  // Deletes one result by id; an unknown id deletes nothing.
  @Override
  public void deleteResultById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResultById.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteResultById.release(_stmt);
    }
  }

  // Writes answerText into the results that match question, citizen and type, narrowed to one
  // answer when answerId is given. The arguments arrive in a different order from the SQL
  // placeholders, so binding follows the SQL, with the text first.
  @Override
  public void updateTextResult(final UUID questionId, final UUID citizenId, final UUID answerId,
      final UUID qTypeId, final String answerText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTextResult.acquire();
    int _argIndex = 1;
    // answerText is bound with bindString and no null check, so a null text cannot be written
    // through this method.
    _stmt.bindString(_argIndex, answerText);
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(questionId));
    _argIndex = 3;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 4;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 5;
    if (answerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(answerId));
    }
    // Placeholders 5 and 6 carry the same optional answer id. Example: answerId null updates every
    // matching result of the question; answerId A updates only the result for A.
    _argIndex = 6;
    if (answerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(answerId));
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTextResult.release(_stmt);
    }
  }

  // Observable version of getAWA. The query is bound once, and the Callable below runs again
  // whenever files_act, quest_result or answers changes, emitting a new list each time. A change
  // to questions alone does not make it run.
  @Override
  public Flow<List<AnswerWithAnswers>> getFlowAWA(final UUID qTypeId) {
    // qtypeId matches the qTypeId column because SQLite column names are case-insensitive.
    final String _sql = "SELECT * FROM answers WHERE qtypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    // The table list decides which writes make this Flow run again. A new table joined in by a
    // loader must be added here, or changes to it will not show up.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"files_act","quest_result","answers"}, new Callable<List<AnswerWithAnswers>>() {
      @Override
      public List<AnswerWithAnswers> call() throws Exception {
        // One transaction covers the main query and every relation query, so parents, children,
        // results and files all come from the same database state.
        __db.beginTransaction();
        try {
          // The cursor is read twice, once for keys and once for objects, and is rewound between
          // the two passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are resolved by name once per run; a missing column throws instead
            // of silently reading another column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
            final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
            final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
            final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
            final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
            // ByteBuffer keys are used because byte arrays compare by identity, while ByteBuffer
            // equals and hashCode compare content. Two wraps of the same 16 id bytes therefore
            // find the same entry.
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
            // First pass. It registers a key for the parent answer when parent_id is set, and the
            // row's own id in both the child-answer map and the result map. Keys already present
            // are skipped, so each one is queried once.
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpKey = null;
              } else {
                _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
              }
              // A NULL parent_id gets no key; such answers receive an empty parent list in the
              // second pass.
              if (_tmpKey != null) {
                if (!_collectionParentAnswer.containsKey(_tmpKey)) {
                  _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
                }
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionAnswer.containsKey(_tmpKey_1)) {
                _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
              }
              final ByteBuffer _tmpKey_2;
              _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionResults.containsKey(_tmpKey_2)) {
                _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
              }
            }
            // Rewinds to before the first row so the second pass starts again from the top.
            _cursor.moveToPosition(-1);
            // Loads the parent answers, that is, the answers whose id is one of the collected
            // parent_ids, each with its results and files.
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
            // Loads child answers: answers whose parent_id equals one of this query's ids, each
            // with results and files. Only one level of children is loaded; a child's own children
            // are not.
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(_collectionAnswer);
            // Loads results whose answer_id equals an answer's id, together with the files
            // attached to each result.
            __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
            // Capacity is the row count, since each row gives exactly one item.
            final List<AnswerWithAnswers> _result = new ArrayList<AnswerWithAnswers>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AnswerWithAnswers _item;
              final Answer _tmpAnswer;
              final UUID _tmpId;
              _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
              final UUID _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
              }
              final UUID _tmpQuestionParentId;
              if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
                _tmpQuestionParentId = null;
              } else {
                _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final UUID _tmpQTypeId;
              _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final boolean _tmpIsRequired;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
              _tmpIsRequired = _tmp != 0;
              final Integer _tmpGroup;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpGroup = null;
              } else {
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              }
              final boolean _tmpIsDocumentRequired;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
              _tmpIsDocumentRequired = _tmp_1 != 0;
              final List<DocumentType> _tmpDocumentTypes;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
              }
              // documentTypes may convert to null and is passed on as it is.
              _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
              final List<UUID> _tmpQuestions;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfQuestions)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
              }
              final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
              // A questions column that converts to null aborts the whole read, and this Flow
              // emission, with IllegalStateException rather than yielding a partial list.
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
              } else {
                _tmpQuestions = _tmp_4;
              }
              final List<UUID> _tmpAnswers;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnswers)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
              }
              final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
              } else {
                _tmpAnswers = _tmp_6;
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final int _tmpSortOrder;
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
              final UUID _tmpQuestionId;
              _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
              final int _tmpRootSortOrder;
              _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
              final boolean _tmpIsExpanded;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmp_7 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final UUID _tmpId_1;
              _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpDocumentOwner;
              _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
              final UUID _tmpDocumentTypeId;
              _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
              final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
              // The constructor order differs from the column order: the rebuilt QuestionnaireType
              // is the fifth argument, ahead of qTypeId.
              _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
              final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
              final ByteBuffer _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
              }
              // Parent list: the loaded list for a non-null parent_id, or a fresh empty list when
              // parent_id is NULL. Example: parent_id P gives the list filled for P, which is
              // empty if no answer with id P exists; no parent gives an empty list.
              if (_tmpKey_3 != null) {
                _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
              } else {
                _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
              }
              final ArrayList<AnswerWithResults> _tmpAnswerCollection;
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              // Every id was registered in the first pass, so these lookups always return a list,
              // possibly empty.
              _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
              final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
              _item = new AnswerWithAnswers(_tmpAnswer,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
              _result.add(_item);
            }
            // Marked successful even though nothing was written, so endTransaction ends the read
            // normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when the Callable is garbage collected, because the Flow
      // may call it many times and each run needs the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable version of getQWA. It lists questions as well as answers, quest_result and
  // files_act, so expandQuestion and question inserts also make it emit again.
  @Override
  public Flow<List<QuestionWithAnswers>> getFlowQWA(final UUID qTypeId) {
    final String _sql = "SELECT * FROM questions WHERE qtypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    return CoroutinesRoom.createFlow(__db, true, new String[] {"files_act","quest_result","answers","questions"}, new Callable<List<QuestionWithAnswers>>() {
      @Override
      public List<QuestionWithAnswers> call() throws Exception {
        // As in the answers Flow, the whole multi-query read runs in one transaction so that the
        // nested lists agree with the question rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
            final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
            final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
            final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
            // For questions the keys differ: parent answers are keyed by parent_answer_id, while
            // child answers and results are both keyed by the question's own id.
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
            // Example: a question Q with parent_answer_id P adds P to the parent map and Q to both
            // of the other maps; a question with no parent adds only Q.
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
                _tmpKey = null;
              } else {
                _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
              }
              if (_tmpKey != null) {
                if (!_collectionParentAnswer.containsKey(_tmpKey)) {
                  _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
                }
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionAnswer.containsKey(_tmpKey_1)) {
                _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
              }
              final ByteBuffer _tmpKey_2;
              _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionResults.containsKey(_tmpKey_2)) {
                _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
              }
            }
            _cursor.moveToPosition(-1);
            // Loads the parent answer of each question by answer id, with its results and files.
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
            // Loads the answers that belong to each question, matched on
            // answers.question_parent_id rather than parent_id.
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(_collectionAnswer);
            // Loads results matched on quest_result.questionId, so results whose answer_id is NULL
            // are included too.
            __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(_collectionResults);
            final List<QuestionWithAnswers> _result = new ArrayList<QuestionWithAnswers>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final QuestionWithAnswers _item;
              final Question _tmpQuestion;
              final UUID _tmpId;
              _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
              final int _tmpQType;
              _tmpQType = _cursor.getInt(_cursorIndexOfQType);
              final UUID _tmpQTypeId;
              _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final boolean _tmpIsExpanded;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmp != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final UUID _tmpParentAnswerId;
              if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
                _tmpParentAnswerId = null;
              } else {
                _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
              }
              final boolean _tmpIsRequired;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
              _tmpIsRequired = _tmp_1 != 0;
              final List<UUID> _tmpAnswers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnswers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
              }
              // As for answers, an answers column that converts to null stops the read with
              // IllegalStateException.
              final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
              } else {
                _tmpAnswers = _tmp_3;
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final int _tmpSortOrder;
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
              final int _tmpRootSortOrder;
              _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
              final UUID _tmpId_1;
              _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpDocumentOwner;
              _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
              final UUID _tmpDocumentTypeId;
              _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
              final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
              // The Question constructor takes the rebuilt QuestionnaireType third, right after
              // qType.
              _tmpQuestion = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
              final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
              final ByteBuffer _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
              }
              // A NULL parent_answer_id gives an empty list; otherwise the list loaded for that
              // answer id is used.
              if (_tmpKey_3 != null) {
                _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
              } else {
                _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
              }
              final ArrayList<AnswerWithResults> _tmpAnswerCollection;
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              // The answers and results lists were both keyed by this question's id in the first
              // pass, so neither lookup returns null.
              _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
              final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
              _item = new QuestionWithAnswers(_tmpQuestion,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  // Blocking version of getFlowAWA with the same two-pass build. It runs once, so the pooled query
  // is released in its finally block.
  @Override
  public List<AnswerWithAnswers> getAWA(final UUID qTypeId) {
    final String _sql = "SELECT * FROM answers WHERE qtypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    // Checked before opening the transaction, so this misuse fails without touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
        final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
        final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
        final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpKey = null;
          } else {
            _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
          }
          if (_tmpKey != null) {
            if (!_collectionParentAnswer.containsKey(_tmpKey)) {
              _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
            }
          }
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionAnswer.containsKey(_tmpKey_1)) {
            _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
          }
          final ByteBuffer _tmpKey_2;
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionResults.containsKey(_tmpKey_2)) {
            _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
          }
        }
        _cursor.moveToPosition(-1);
        // The same three loaders as in the Flow version, called in the same order. Each fills the
        // lists in place, and the lists are read in the second pass.
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(_collectionAnswer);
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
        final List<AnswerWithAnswers> _result = new ArrayList<AnswerWithAnswers>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AnswerWithAnswers _item;
          final Answer _tmpAnswer;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQuestionParentId;
          if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
            _tmpQuestionParentId = null;
          } else {
            _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          final Integer _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          }
          final boolean _tmpIsDocumentRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
          _tmpIsDocumentRequired = _tmp_1 != 0;
          final List<DocumentType> _tmpDocumentTypes;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
          }
          _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
          final List<UUID> _tmpQuestions;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfQuestions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
          }
          // A questions value that converts to null throws here; since success is never marked,
          // the transaction simply ends and the caller gets the exception.
          final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpQuestions = _tmp_4;
          }
          final List<UUID> _tmpAnswers;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_6;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp_7 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
          final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
          final ByteBuffer _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
          }
          if (_tmpKey_3 != null) {
            // For a non-null parent_id the list exists from the first pass. It is empty when no
            // answer row carries that id.
            _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
          } else {
            _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
          }
          final ArrayList<AnswerWithResults> _tmpAnswerCollection;
          final ByteBuffer _tmpKey_4;
          _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
          final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
          final ByteBuffer _tmpKey_5;
          _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
          _item = new AnswerWithAnswers(_tmpAnswer,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here because the query is used only once, unlike in the Flow version.
        _statement.release();
      }
    } finally {
      // Runs whether the build succeeded or threw, so the transaction is always closed on this
      // thread.
      __db.endTransaction();
    }
  }

  // Blocking version of getFlowQWA: the questions of one questionnaire type, each with its parent
  // answer, its own answers and its results.
  @Override
  public List<QuestionWithAnswers> getQWA(final UUID qTypeId) {
    final String _sql = "SELECT * FROM questions WHERE qtypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
        // First pass over the question rows, collecting parent_answer_id keys when present and the
        // question id for both the answer and result maps.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          if (_tmpKey != null) {
            if (!_collectionParentAnswer.containsKey(_tmpKey)) {
              _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
            }
          }
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionAnswer.containsKey(_tmpKey_1)) {
            _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
          }
          final ByteBuffer _tmpKey_2;
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionResults.containsKey(_tmpKey_2)) {
            _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
        // Uses the loader keyed by question_parent_id, not the parent_id loader used for answers.
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(_collectionAnswer);
        // Uses the result loader keyed by questionId, not the one keyed by answer_id.
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(_collectionResults);
        final List<QuestionWithAnswers> _result = new ArrayList<QuestionWithAnswers>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final QuestionWithAnswers _item;
          final Question _tmpQuestion;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final int _tmpQType;
          _tmpQType = _cursor.getInt(_cursorIndexOfQType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsExpanded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpParentAnswerId;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpParentAnswerId = null;
          } else {
            _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          final boolean _tmpIsRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp_1 != 0;
          final List<UUID> _tmpAnswers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_3;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpQuestion = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
          final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
          final ByteBuffer _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          if (_tmpKey_3 != null) {
            _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
          } else {
            _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
          }
          final ArrayList<AnswerWithResults> _tmpAnswerCollection;
          final ByteBuffer _tmpKey_4;
          _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
          final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
          final ByteBuffer _tmpKey_5;
          _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
          // Each item holds the question, its parent list, its answer list and its result list,
          // all built in this one transaction.
          _item = new QuestionWithAnswers(_tmpQuestion,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
          _result.add(_item);
        }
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

  // Loads one answer by id and questionnaire type together with its parent answer only; child
  // answers and the answer's own results are not loaded. Returns null when no row matches.
  @Override
  public AnswerWithParents getAWPById(final UUID id, final UUID qTypeId) {
    final String _sql = "SELECT * FROM answers WHERE id =? AND qtypeId = ?";
    // Two arguments: id first, then qTypeId, matching the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    _argIndex = 2;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
        final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
        final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
        final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        // Only the parent-answer map is built, because the returned type carries no other
        // relation.
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpKey = null;
          } else {
            _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
          }
          if (_tmpKey != null) {
            if (!_collectionParentAnswer.containsKey(_tmpKey)) {
              _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // The parent answer comes with its own results and files, loaded through the same id-based
        // loader the list reads use.
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
        final AnswerWithParents _result;
        // Only the first row becomes the result; any further rows are ignored.
        if(_cursor.moveToFirst()) {
          final Answer _tmpAnswer;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQuestionParentId;
          if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
            _tmpQuestionParentId = null;
          } else {
            _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpQTypeId_1;
          _tmpQTypeId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          final Integer _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          }
          final boolean _tmpIsDocumentRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
          _tmpIsDocumentRequired = _tmp_1 != 0;
          final List<DocumentType> _tmpDocumentTypes;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
          }
          _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
          final List<UUID> _tmpQuestions;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfQuestions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
          }
          final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpQuestions = _tmp_4;
          }
          final List<UUID> _tmpAnswers;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_6;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp_7 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId_1,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
          final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
          final ByteBuffer _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
          }
          if (_tmpKey_1 != null) {
            // A non-null parent_id with no matching answer row still gives an empty list here, not
            // null.
            _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_1);
          } else {
            _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
          }
          _result = new AnswerWithParents(_tmpAnswer,_tmpParentAnswerCollection);
        } else {
          // No matching row gives null rather than an exception, so callers must check the result.
          _result = null;
        }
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

  // Question counterpart of getAWPById: one question with its parent answer, or null if no
  // question matches both the id and the type.
  @Override
  public QuestionWithParents getQWPById(final UUID id, final UUID qTypeId) {
    final String _sql = "SELECT * FROM questions  WHERE id =? AND qtypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    _argIndex = 2;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        // Collects at most the parent_answer_id values of the matched rows; with no rows the map
        // stays empty and the loader sends no query.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          if (_tmpKey != null) {
            if (!_collectionParentAnswer.containsKey(_tmpKey)) {
              _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
        final QuestionWithParents _result;
        if(_cursor.moveToFirst()) {
          final Question _tmpQuestion;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final int _tmpQType;
          _tmpQType = _cursor.getInt(_cursorIndexOfQType);
          final UUID _tmpQTypeId_1;
          _tmpQTypeId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsExpanded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpParentAnswerId;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpParentAnswerId = null;
          } else {
            _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          final boolean _tmpIsRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp_1 != 0;
          final List<UUID> _tmpAnswers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_3;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpQuestion = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId_1,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
          final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
          final ByteBuffer _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          if (_tmpKey_1 != null) {
            _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_1);
          } else {
            _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
          }
          // The parent list is the one loaded for parent_answer_id, or an empty list when the
          // question has none.
          _result = new QuestionWithParents(_tmpQuestion,_tmpParentAnswerCollection);
        } else {
          _result = null;
        }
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

  // Flat read of result rows for one questionnaire type and citizen whose isSaved equals the flag.
  // No relations are loaded, so no transaction is opened.
  @Override
  public List<QuestionnaireResultItem> getSavedResultForAct(final UUID qTypeId,
      final UUID citizenId, final boolean isSaved) {
    final String _sql = "SELECT * FROM quest_result  WHERE qTypeId =? AND citizenId =? AND isSaved=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 2;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 3;
    final int _tmp;
    _tmp = isSaved ? 1 : 0;
    // The flag is bound as 1 or 0, matching how isSaved is written.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in one pass only.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
      final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final List<QuestionnaireResultItem> _result = new ArrayList<QuestionnaireResultItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionnaireResultItem _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
        }
        final UUID _tmpQTypeId;
        _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
        final UUID _tmpQuestionId;
        _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
        final UUID _tmpCitizenId;
        _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final UUID _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
        }
        final String _tmpAnswerText;
        if (_cursor.isNull(_cursorIndexOfAnswerText)) {
          _tmpAnswerText = null;
        } else {
          _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        }
        final boolean _tmpIsSaved;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_1 != 0;
        // Each row becomes a plain QuestionnaireResultItem, without the files that the tree
        // readers attach.
        _item = new QuestionnaireResultItem(_tmpId,_tmpParentId,_tmpQTypeId,_tmpQuestionId,_tmpCitizenId,_tmpSortOrder,_tmpAnswerId,_tmpAnswerText,_tmpIsSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flat read of the files for one type and citizen, filtered by isSaved; no related rows are
  // loaded.
  @Override
  public List<FileAct> getSavedFilesForAct(final UUID qTypeId, final UUID citizenId,
      final boolean isSaved) {
    final String _sql = "SELECT * FROM files_act  WHERE qTypeId =? AND citizenId =? AND isSaved=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 2;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 3;
    final int _tmp;
    _tmp = isSaved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // A single query with no relations, so it runs outside a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanRequired");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final List<FileAct> _result = new ArrayList<FileAct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileAct _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpQTypeId;
        _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
        final UUID _tmpResultId;
        _tmpResultId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfResultId));
        final UUID _tmpTypeId;
        _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final boolean _tmpIsScanRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsScanRequired);
        _tmpIsScanRequired = _tmp_1 != 0;
        final UUID _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
        }
        final UUID _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
        }
        final OffsetDateTime _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        // A NULL date passes null to the converter, and whatever the converter returns becomes the
        // date.
        _tmpDate = __converters.stringToOffsetDateTime(_tmp_2);
        final UUID _tmpCitizenId;
        _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        final Uri _tmpUri;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUri);
        }
        _tmpUri = __converters.fromStringToUri(_tmp_3);
        // A stored URI that converts to null aborts the read with IllegalStateException, so the
        // whole list is lost, not only that row.
        if (_tmpUri == null) {
          throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
        }
        final boolean _tmpIsSaved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_4 != 0;
        // The constructor takes the fields in column order, data bytes included, so a large blob
        // is loaded into memory for every matching file.
        _item = new FileAct(_tmpId,_tmpQTypeId,_tmpResultId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri,_tmpIsSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns true if at least one result matches question, citizen and type, and also the given
  // answer when answerId is not null. Example: answerId null asks whether the question has any
  // result at all for the citizen.
  @Override
  public boolean resultExist(final UUID questionId, final UUID citizenId, final UUID answerId,
      final UUID qTypeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM quest_result WHERE questionId = ? AND citizenId = ? AND qTypeId = ? AND (? IS NULL OR answer_id =?))";
    // Five placeholders: question, citizen and type, then the answer id twice for the NULL test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(questionId));
    _argIndex = 2;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 3;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 4;
    if (answerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(answerId));
    }
    _argIndex = 5;
    if (answerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(answerId));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT EXISTS always yields one row holding 0 or 1; the false branch only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the files of one citizen, type and document type whose answerId is in the list. The IN
  // list length follows the list size, so the SQL is built on each call.
  @Override
  public void deleteDocumentAct(final List<UUID> answerIds, final UUID citizenId,
      final UUID qTypeId, final UUID typeId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM files_act WHERE answerId IN (");
    final int _inputSize = answerIds.size();
    // One placeholder per id. Example: three ids give IN (?,?,?); citizen is then placeholder 4,
    // type 5 and typeId 6.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND citizenId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND qTypeId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND typeId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each time because the SQL text changes with the list size, so no shared
    // statement can be reused.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (UUID _item : answerIds) {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(_item));
      _argIndex++;
    }
    // Indices after the list are offset by its size. With an empty list, the SQL holds IN (),
    // which SQLite treats as matching nothing, so no file is deleted.
    _argIndex = 1 + _inputSize;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    _argIndex = 2 + _inputSize;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    _argIndex = 3 + _inputSize;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(typeId));
    // The delete runs in a transaction so that Flows listing files_act run again when it ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills, for each result id key, the list of files whose result_id equals it. Lists for ids with
  // no files stay empty.
  private void __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(
      final ArrayMap<ByteBuffer, ArrayList<FileAct>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // Empty map: there is nothing to load and no query is sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed SQLite's long-standing default limit on bound parameters.
    // RelationUtil therefore splits the map and calls this method back on each smaller part, and
    // the files land in the same lists.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that the fixed positions 0 to 13 used below stay valid
    // whatever the table's column order.
    _stringBuilder.append("SELECT `id`,`qTypeId`,`result_id`,`typeId`,`typeName`,`isScanRequired`,`questionId`,`answerId`,`date`,`citizenId`,`name`,`data`,`uri`,`isSaved` FROM `files_act` WHERE `result_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      // array() returns the whole wrapped byte array, which is the 16-byte id, since every key was
      // created with ByteBuffer.wrap.
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    // Runs inside whatever transaction the calling reader opened; this method opens none of its
    // own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If result_id were missing from the cursor, the method returns with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "result_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQTypeId = 1;
      final int _cursorIndexOfResultId = 2;
      final int _cursorIndexOfTypeId = 3;
      final int _cursorIndexOfTypeName = 4;
      final int _cursorIndexOfIsScanRequired = 5;
      final int _cursorIndexOfQuestionId = 6;
      final int _cursorIndexOfAnswerId = 7;
      final int _cursorIndexOfDate = 8;
      final int _cursorIndexOfCitizenId = 9;
      final int _cursorIndexOfName = 10;
      final int _cursorIndexOfData = 11;
      final int _cursorIndexOfUri = 12;
      final int _cursorIndexOfIsSaved = 13;
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        // Rows whose result_id is not among the keys are skipped; a finished FileAct is appended
        // to the list for its key.
        final ArrayList<FileAct> _tmpRelation = _map.get(_key);
        if (_tmpRelation != null) {
          final FileAct _item_1;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final UUID _tmpResultId;
          _tmpResultId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfResultId));
          final UUID _tmpTypeId;
          _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
          final String _tmpTypeName;
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
          final boolean _tmpIsScanRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsScanRequired);
          _tmpIsScanRequired = _tmp != 0;
          final UUID _tmpQuestionId;
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          }
          final UUID _tmpAnswerId;
          if (_cursor.isNull(_cursorIndexOfAnswerId)) {
            _tmpAnswerId = null;
          } else {
            _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
          }
          final OffsetDateTime _tmpDate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
          }
          _tmpDate = __converters.stringToOffsetDateTime(_tmp_1);
          final UUID _tmpCitizenId;
          _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final byte[] _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getBlob(_cursorIndexOfData);
          }
          final Uri _tmpUri;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUri);
          }
          _tmpUri = __converters.fromStringToUri(_tmp_2);
          if (_tmpUri == null) {
            throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
          }
          final boolean _tmpIsSaved;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaved);
          _tmpIsSaved = _tmp_3 != 0;
          _item_1 = new FileAct(_tmpId,_tmpQTypeId,_tmpResultId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri,_tmpIsSaved);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills, for each answer id key, the results whose answer_id equals it. Each result's files are
  // loaded first, so every QuestionnaireResWithFiles is complete when it is added.
  private void __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key batching as the files loader; each smaller batch repeats the nested file
    // loading for its own results.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selected by answer_id, so this loader serves the answer-side reads; question-side reads use
    // the questionId loader further down.
    _stringBuilder.append("SELECT `id`,`parent_id`,`qTypeId`,`questionId`,`citizenId`,`sortOrder`,`answer_id`,`answerText`,`isSaved` FROM `quest_result` WHERE `answer_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQTypeId = 2;
      final int _cursorIndexOfQuestionId = 3;
      final int _cursorIndexOfCitizenId = 4;
      final int _cursorIndexOfSortOrder = 5;
      final int _cursorIndexOfAnswerId = 6;
      final int _cursorIndexOfAnswerText = 7;
      final int _cursorIndexOfIsSaved = 8;
      // Nested map keyed by result id, filled by the files loader before any result object is
      // built.
      final ArrayMap<ByteBuffer, ArrayList<FileAct>> _collectionFilesAct = new ArrayMap<ByteBuffer, ArrayList<FileAct>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionFilesAct.containsKey(_tmpKey)) {
          _collectionFilesAct.put(_tmpKey, new ArrayList<FileAct>());
        }
      }
      _cursor.moveToPosition(-1);
      // Files must be loaded before the second pass, because each result object takes its file
      // list when it is constructed.
      __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(_collectionFilesAct);
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        // A NULL answer_id cannot be a key and is skipped; the IN filter already excludes such
        // rows.
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        }
        if (_key != null) {
          final ArrayList<QuestionnaireResWithFiles> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final QuestionnaireResWithFiles _item_1;
            final QuestionnaireResultItem _tmpQuestionnaireResultItem;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final UUID _tmpCitizenId;
            _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
            }
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswerText)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            _tmpQuestionnaireResultItem = new QuestionnaireResultItem(_tmpId,_tmpParentId,_tmpQTypeId,_tmpQuestionId,_tmpCitizenId,_tmpSortOrder,_tmpAnswerId,_tmpAnswerText,_tmpIsSaved);
            final ArrayList<FileAct> _tmpFilesActCollection;
            final ByteBuffer _tmpKey_1;
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
            // Each result id was registered above, so this always returns a list.
            _tmpFilesActCollection = _collectionFilesAct.get(_tmpKey_1);
            _item_1 = new QuestionnaireResWithFiles(_tmpQuestionnaireResultItem,_tmpFilesActCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads answers by their own id. It is used for parent lookups, where the map key is a child's
  // parent_id or a question's parent_answer_id. Each answer comes with its results and files, but
  // not with its own parent or children.
  private void __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(
      final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 22 columns in table order, so positions 0 to 21 below line up with them, including the
    // four flattened type columns at the end.
    _stringBuilder.append("SELECT `id`,`parent_id`,`question_parent_id`,`type`,`qTypeId`,`text`,`isRequired`,`group`,`isDocumentRequired`,`documentTypes`,`questions`,`answer_ids`,`level`,`sortOrder`,`questionId`,`rootSortOrder`,`isExpanded`,`description`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId` FROM `answers` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQuestionParentId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfQTypeId = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfIsRequired = 6;
      final int _cursorIndexOfGroup = 7;
      final int _cursorIndexOfIsDocumentRequired = 8;
      final int _cursorIndexOfDocumentTypes = 9;
      final int _cursorIndexOfQuestions = 10;
      final int _cursorIndexOfAnswers = 11;
      final int _cursorIndexOfLevel = 12;
      final int _cursorIndexOfSortOrder = 13;
      final int _cursorIndexOfQuestionId = 14;
      final int _cursorIndexOfRootSortOrder = 15;
      final int _cursorIndexOfIsExpanded = 16;
      final int _cursorIndexOfDescription = 17;
      final int _cursorIndexOfId_1 = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfDocumentOwner = 20;
      final int _cursorIndexOfDocumentTypeId = 21;
      // Results of each loaded answer, keyed by its id and filled before the answers are built.
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionResults.containsKey(_tmpKey)) {
          _collectionResults.put(_tmpKey, new ArrayList<QuestionnaireResWithFiles>());
        }
      }
      _cursor.moveToPosition(-1);
      // Nesting goes answer, then result, then files; each level issues at most one query per
      // batch of up to 999 keys.
      __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
      while (_cursor.moveToNext()) {
        // id is never NULL, so the key is wrapped without a null check before the map lookup.
        final ArrayList<AnswerWithResults> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final AnswerWithResults _item_1;
          final Answer _tmpAnswer;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQuestionParentId;
          if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
            _tmpQuestionParentId = null;
          } else {
            _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          final Integer _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          }
          final boolean _tmpIsDocumentRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
          _tmpIsDocumentRequired = _tmp_1 != 0;
          final List<DocumentType> _tmpDocumentTypes;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
          }
          _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
          final List<UUID> _tmpQuestions;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfQuestions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
          }
          // A questions value that converts to null throws here and aborts the read that called
          // this loader.
          final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpQuestions = _tmp_4;
          }
          final List<UUID> _tmpAnswers;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_6;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp_7 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
          final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpResultsCollection = _collectionResults.get(_tmpKey_1);
          // Appended to the list of the key that requested this id; with a parent lookup that list
          // normally receives at most one answer.
          _item_1 = new AnswerWithResults(_tmpAnswer,_tmpResultsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads child answers: answers whose parent_id is one of the keys, grouped under that parent id,
  // each with its results and files.
  private void __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(
      final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`question_parent_id`,`type`,`qTypeId`,`text`,`isRequired`,`group`,`isDocumentRequired`,`documentTypes`,`questions`,`answer_ids`,`level`,`sortOrder`,`questionId`,`rootSortOrder`,`isExpanded`,`description`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId` FROM `answers` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Keyed by parent_id, so several children can land in the same list, in cursor order.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQuestionParentId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfQTypeId = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfIsRequired = 6;
      final int _cursorIndexOfGroup = 7;
      final int _cursorIndexOfIsDocumentRequired = 8;
      final int _cursorIndexOfDocumentTypes = 9;
      final int _cursorIndexOfQuestions = 10;
      final int _cursorIndexOfAnswers = 11;
      final int _cursorIndexOfLevel = 12;
      final int _cursorIndexOfSortOrder = 13;
      final int _cursorIndexOfQuestionId = 14;
      final int _cursorIndexOfRootSortOrder = 15;
      final int _cursorIndexOfIsExpanded = 16;
      final int _cursorIndexOfDescription = 17;
      final int _cursorIndexOfId_1 = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfDocumentOwner = 20;
      final int _cursorIndexOfDocumentTypeId = 21;
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionResults.containsKey(_tmpKey)) {
          _collectionResults.put(_tmpKey, new ArrayList<QuestionnaireResWithFiles>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        // parent_id is nullable in the table, so it is checked before wrapping; NULL rows cannot
        // match a key.
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        }
        if (_key != null) {
          final ArrayList<AnswerWithResults> _tmpRelation_1 = _map.get(_key);
          if (_tmpRelation_1 != null) {
            final AnswerWithResults _item_1;
            final Answer _tmpAnswer;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQuestionParentId;
            if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
              _tmpQuestionParentId = null;
            } else {
              _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp != 0;
            final Integer _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            }
            final boolean _tmpIsDocumentRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
            _tmpIsDocumentRequired = _tmp_1 != 0;
            final List<DocumentType> _tmpDocumentTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
            }
            _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
            final List<UUID> _tmpQuestions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
            }
            final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpQuestions = _tmp_4;
            }
            final List<UUID> _tmpAnswers;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
            }
            final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpAnswers = _tmp_6;
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final int _tmpRootSortOrder;
            _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
            final boolean _tmpIsExpanded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_7 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final UUID _tmpId_1;
            _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDocumentOwner;
            _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
            final UUID _tmpDocumentTypeId;
            _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
            final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
            _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
            final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
            final ByteBuffer _tmpKey_1;
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
            _tmpResultsCollection = _collectionResults.get(_tmpKey_1);
            _item_1 = new AnswerWithResults(_tmpAnswer,_tmpResultsCollection);
            // Each child is appended under its parent's id; the sort columns are only carried
            // along, and the list is not ordered by them.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads answers whose question_parent_id is one of the keys, so each question gets the answers
  // attached to it, with their results and files.
  private void __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(
      final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`question_parent_id`,`type`,`qTypeId`,`text`,`isRequired`,`group`,`isDocumentRequired`,`documentTypes`,`questions`,`answer_ids`,`level`,`sortOrder`,`questionId`,`rootSortOrder`,`isExpanded`,`description`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId` FROM `answers` WHERE `question_parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "question_parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQuestionParentId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfQTypeId = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfIsRequired = 6;
      final int _cursorIndexOfGroup = 7;
      final int _cursorIndexOfIsDocumentRequired = 8;
      final int _cursorIndexOfDocumentTypes = 9;
      final int _cursorIndexOfQuestions = 10;
      final int _cursorIndexOfAnswers = 11;
      final int _cursorIndexOfLevel = 12;
      final int _cursorIndexOfSortOrder = 13;
      final int _cursorIndexOfQuestionId = 14;
      final int _cursorIndexOfRootSortOrder = 15;
      final int _cursorIndexOfIsExpanded = 16;
      final int _cursorIndexOfDescription = 17;
      final int _cursorIndexOfId_1 = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfDocumentOwner = 20;
      final int _cursorIndexOfDocumentTypeId = 21;
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionResults.containsKey(_tmpKey)) {
          _collectionResults.put(_tmpKey, new ArrayList<QuestionnaireResWithFiles>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        // question_parent_id may be NULL, so it is checked before the key lookup.
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        }
        if (_key != null) {
          final ArrayList<AnswerWithResults> _tmpRelation_1 = _map.get(_key);
          if (_tmpRelation_1 != null) {
            final AnswerWithResults _item_1;
            final Answer _tmpAnswer;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQuestionParentId;
            if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
              _tmpQuestionParentId = null;
            } else {
              _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp != 0;
            final Integer _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            }
            final boolean _tmpIsDocumentRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
            _tmpIsDocumentRequired = _tmp_1 != 0;
            final List<DocumentType> _tmpDocumentTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
            }
            _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
            final List<UUID> _tmpQuestions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
            }
            final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpQuestions = _tmp_4;
            }
            final List<UUID> _tmpAnswers;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
            }
            final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpAnswers = _tmp_6;
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final int _tmpRootSortOrder;
            _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
            final boolean _tmpIsExpanded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_7 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final UUID _tmpId_1;
            _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDocumentOwner;
            _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
            final UUID _tmpDocumentTypeId;
            _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
            final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
            _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
            final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
            final ByteBuffer _tmpKey_1;
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
            _tmpResultsCollection = _collectionResults.get(_tmpKey_1);
            _item_1 = new AnswerWithResults(_tmpAnswer,_tmpResultsCollection);
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads results whose questionId is one of the keys, each with its files. Unlike the answer_id
  // loader, this one includes results whose answer_id is NULL.
  private void __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`qTypeId`,`questionId`,`citizenId`,`sortOrder`,`answer_id`,`answerText`,`isSaved` FROM `quest_result` WHERE `questionId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The grouping column is questionId, so all results of a question, across every answer, land
      // in that question's list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQTypeId = 2;
      final int _cursorIndexOfQuestionId = 3;
      final int _cursorIndexOfCitizenId = 4;
      final int _cursorIndexOfSortOrder = 5;
      final int _cursorIndexOfAnswerId = 6;
      final int _cursorIndexOfAnswerText = 7;
      final int _cursorIndexOfIsSaved = 8;
      final ArrayMap<ByteBuffer, ArrayList<FileAct>> _collectionFilesAct = new ArrayMap<ByteBuffer, ArrayList<FileAct>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionFilesAct.containsKey(_tmpKey)) {
          _collectionFilesAct.put(_tmpKey, new ArrayList<FileAct>());
        }
      }
      _cursor.moveToPosition(-1);
      // Files are attached by result id exactly as in the answer_id loader, so both loaders give
      // results with complete file lists.
      __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(_collectionFilesAct);
      while (_cursor.moveToNext()) {
        // questionId is read without a NULL test elsewhere too, so it is wrapped directly before
        // the lookup.
        final ArrayList<QuestionnaireResWithFiles> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final QuestionnaireResWithFiles _item_1;
          final QuestionnaireResultItem _tmpQuestionnaireResultItem;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final UUID _tmpCitizenId;
          _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpAnswerId;
          if (_cursor.isNull(_cursorIndexOfAnswerId)) {
            _tmpAnswerId = null;
          } else {
            _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
          }
          final String _tmpAnswerText;
          if (_cursor.isNull(_cursorIndexOfAnswerText)) {
            _tmpAnswerText = null;
          } else {
            _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
          }
          final boolean _tmpIsSaved;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
          _tmpIsSaved = _tmp != 0;
          _tmpQuestionnaireResultItem = new QuestionnaireResultItem(_tmpId,_tmpParentId,_tmpQTypeId,_tmpQuestionId,_tmpCitizenId,_tmpSortOrder,_tmpAnswerId,_tmpAnswerText,_tmpIsSaved);
          final ArrayList<FileAct> _tmpFilesActCollection;
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpFilesActCollection = _collectionFilesAct.get(_tmpKey_1);
          _item_1 = new QuestionnaireResWithFiles(_tmpQuestionnaireResultItem,_tmpFilesActCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no converter classes that must be supplied from outside; Converters is created
  // directly in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Backs AppDatabase with SQLite: createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and checks 29 entity tables plus room_master_table, then hands that callback to the
 * open-helper factory from the configuration. The same table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table added
 * to one list must be added to all five. Each of the 15 DAO accessors builds its *_Impl once,
 * passing this database, and caches it in a volatile field under a lock on this.
 * getRequiredTypeConverters reports which converters each DAO needs.
 */
package com.dorrodor.socuslugi.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorrodor.socuslugi.data.db.dao.ActDao;
import com.dorrodor.socuslugi.data.db.dao.ActDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.AppointmentDao;
import com.dorrodor.socuslugi.data.db.dao.AppointmentDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.DivisionDao;
import com.dorrodor.socuslugi.data.db.dao.DivisionDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.DocumentDao;
import com.dorrodor.socuslugi.data.db.dao.DocumentDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.EventDao;
import com.dorrodor.socuslugi.data.db.dao.EventDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.FrguDao;
import com.dorrodor.socuslugi.data.db.dao.FrguDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.ServiceInfoDao;
import com.dorrodor.socuslugi.data.db.dao.ServiceInfoDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.ServiceToReceiveDao;
import com.dorrodor.socuslugi.data.db.dao.ServiceToReceiveDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.application.ApplicationDao;
import com.dorrodor.socuslugi.data.db.dao.application.ApplicationDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.application.QuestionnaireDao;
import com.dorrodor.socuslugi.data.db.dao.application.QuestionnaireDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.detail.AppealDao;
import com.dorrodor.socuslugi.data.db.dao.detail.AppealDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.detail.NotificationDao;
import com.dorrodor.socuslugi.data.db.dao.detail.NotificationDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.detail.PaymentDao;
import com.dorrodor.socuslugi.data.db.dao.detail.PaymentDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.detail.ScheduleDao;
import com.dorrodor.socuslugi.data.db.dao.detail.ScheduleDao_Impl;
import com.dorrodor.socuslugi.data.db.dao.detail.ServiceDao;
import com.dorrodor.socuslugi.data.db.dao.detail.ServiceDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, in the form Room 2.6 generates: createAllTables builds one
 * table per entity with the columns that the DAO *_Impl classes bind, and each DAO is created
 * once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of these 15 fields starts null and its accessor sets it at most once. volatile lets the
  // unlocked first read in an accessor see a DAO that another thread finished building.
  private volatile ServiceInfoDao _serviceInfoDao;

  // Filled by dataDao(), the accessor whose name matches neither this field nor the
  // ServiceToReceiveDao type.
  private volatile ServiceToReceiveDao _serviceToReceiveDao;

  private volatile AppealDao _appealDao;

  private volatile ServiceDao _serviceDao;

  private volatile NotificationDao _notificationDao;

  private volatile PaymentDao _paymentDao;

  private volatile AppointmentDao _appointmentDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile DivisionDao _divisionDao;

  private volatile ActDao _actDao;

  private volatile DocumentDao _documentDao;

  private volatile FrguDao _frguDao;

  private volatile EventDao _eventDao;

  private volatile ApplicationDao _applicationDao;

  private volatile QuestionnaireDao _questionnaireDao;

  // Room calls this while setting up the database. Nothing opens the file here; the returned
  // helper opens it on the first request for a readable or writable database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries AppDatabase.DB_VERSION. RoomOpenHelper compares it with the version
    // stored in the file and then chooses between creating the tables, migrating, or a destructive
    // reset through dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(AppDatabase.DB_VERSION) {
      // Runs on a new file and again after a destructive reset. IF NOT EXISTS makes a repeat
      // harmless for a table that already exists, but it never changes a table whose columns
      // differ; onValidateSchema catches that case.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Besides the INTEGER key, both columns allow NULL, matching the false notNull flags in
        // this table's validation block.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_send_message` (`id` INTEGER NOT NULL, `last_auth_message` INTEGER, `last_support_message` INTEGER, PRIMARY KEY(`id`))");
        // Keyed on a BLOB id; name and isAvailable are both NOT NULL. Validation compares columns
        // by name through a map, so their order here does not matter, but their types and flags
        // do.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_to_receive` (`id` BLOB NOT NULL, `name` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Thirteen columns. id, service_id, department_id, interval_begin and interval_end are NOT
        // NULL; the other eight accept NULL. Both interval bounds are kept as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appointment` (`id` BLOB NOT NULL, `number` TEXT, `service_id` BLOB NOT NULL, `service_name` TEXT, `department_id` BLOB NOT NULL, `department_name` TEXT, `departmentAddress` TEXT, `place` TEXT, `placeAddress` TEXT, `interval_begin` TEXT NOT NULL, `interval_end` TEXT NOT NULL, `obj` TEXT, `acceptant` TEXT, PRIMARY KEY(`id`))");
        // Has the same first six columns and interval pair as appointment but lacks
        // departmentAddress, place, placeAddress, obj and acceptant. 13 minus 5 gives the 8
        // columns its validation map is sized for.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appointment_item` (`id` BLOB NOT NULL, `number` TEXT, `service_id` BLOB NOT NULL, `service_name` TEXT, `department_id` BLOB NOT NULL, `department_name` TEXT, `interval_begin` TEXT NOT NULL, `interval_end` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only date may be NULL. files and answers are single TEXT cells, so each appeal row holds
        // them whole; no child table or foreign key exists for them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appeal` (`id` BLOB NOT NULL, `date` TEXT, `office` TEXT NOT NULL, `status` TEXT NOT NULL, `subject` TEXT NOT NULL, `text` TEXT NOT NULL, `files` TEXT NOT NULL, `answers` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All ten columns are NOT NULL. statusId is an INTEGER beside the TEXT status, and
        // decisions, files and applications are TEXT cells.
        db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` BLOB NOT NULL, `title` TEXT NOT NULL, `serviceTypeId` BLOB NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, `statusId` INTEGER NOT NULL, `division` TEXT NOT NULL, `decisions` TEXT NOT NULL, `files` TEXT NOT NULL, `applications` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only id, kind and attachments are NOT NULL. The nullable BLOB extraObjectId and nullable
        // INTEGER extraObjectTypeId let a notification carry neither value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` BLOB NOT NULL, `kind` INTEGER NOT NULL, `date` TEXT, `division` TEXT, `text` TEXT, `extraObjectId` BLOB, `extraObjectTypeId` INTEGER, `attachments` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on the INTEGER tempId, while id is an ordinary TEXT NOT NULL column with no unique
        // index. Two rows may therefore share an id as long as their tempId values differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`tempId` INTEGER NOT NULL, `id` TEXT NOT NULL, `service` TEXT NOT NULL, `date` TEXT, `groups` TEXT NOT NULL, PRIMARY KEY(`tempId`))");
        // Sixteen columns stored flat in one row. rating and cIsRestricted are NOT NULL INTEGERs,
        // while cId, sFileId and sInstanceId are nullable BLOBs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` BLOB NOT NULL, `beginDate` TEXT, `actualBeginDate` TEXT, `rating` INTEGER NOT NULL, `ratingNote` TEXT NOT NULL, `cId` BLOB, `cNote` TEXT NOT NULL, `cNoteDate` TEXT, `cReadDate` TEXT, `cIsRestricted` INTEGER NOT NULL, `sFullName` TEXT NOT NULL, `sPosition` TEXT NOT NULL, `sPhone` TEXT NOT NULL, `sFileId` BLOB, `sInstanceId` BLOB, `plans` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // title, address and phone may be NULL, but addresses and businessHours may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `divisions` (`id` BLOB NOT NULL, `title` TEXT, `address` TEXT, `phone` TEXT, `addresses` TEXT NOT NULL, `businessHours` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only month may be NULL. sum has TEXT type, so SQLite compares and sorts it as text: for
        // example '100' sorts before '99'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `act` (`id` BLOB NOT NULL, `month` TEXT, `sum` TEXT NOT NULL, `actDate` TEXT NOT NULL, `actNumber` TEXT NOT NULL, `contractDate` TEXT NOT NULL, `contractNumber` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Three NOT NULL columns. No foreign key ties these rows to the act table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `act_detail` (`id` BLOB NOT NULL, `provider` TEXT NOT NULL, `serviceResults` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // typeId and date are NOT NULL; name is the one nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`id` BLOB NOT NULL, `typeId` BLOB NOT NULL, `date` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Repeats document's id, typeId and date and adds six columns. status is a nullable
        // INTEGER, while fio and files are NOT NULL TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_detail` (`id` BLOB NOT NULL, `typeId` BLOB NOT NULL, `date` TEXT NOT NULL, `type` TEXT, `expireDate` TEXT, `number` TEXT, `status` INTEGER, `fio` TEXT NOT NULL, `files` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on an INTEGER id. serviceId is an ordinary NOT NULL BLOB with no uniqueness
        // declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `frgu` (`id` INTEGER NOT NULL, `serviceId` BLOB NOT NULL, `title` TEXT NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on TEXT rather than the BLOB keys used by most tables; kind, division and
        // serverInstanceId may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `kind` INTEGER, `date` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `division` TEXT, `serverInstanceId` BLOB, PRIMARY KEY(`id`))");
        // Fourteen columns keyed on an INTEGER id. isApplicant is the only nullable flag, so it
        // can stay unset, while isDocuments, isPayment, isAct and isClarification must hold a
        // value. qType here is a BLOB.
        db.execSQL("CREATE TABLE IF NOT EXISTS `application` (`id` INTEGER NOT NULL, `isApplicant` INTEGER, `isDocuments` INTEGER NOT NULL, `isPayment` INTEGER NOT NULL, `isAct` INTEGER NOT NULL, `qType` BLOB NOT NULL, `serviceTypeId` BLOB NOT NULL, `serviceTitle` TEXT NOT NULL, `citizenGroupType` TEXT NOT NULL, `transferDetailId` BLOB, `departmentId` BLOB, `number` TEXT, `isClarification` INTEGER NOT NULL, `parentId` BLOB, PRIMARY KEY(`id`))");
        // group is an SQL keyword, so the backquotes around each identifier are what let this
        // column be created. Of the 20 columns only id and the five is-prefixed flags are NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `citizen` (`id` BLOB NOT NULL, `lastName` TEXT, `firstName` TEXT, `middleName` TEXT, `birthDate` TEXT, `fullName` TEXT, `isBasis` INTEGER NOT NULL, `isServiceBasis` INTEGER NOT NULL, `relationship` TEXT, `passport` TEXT, `gender` TEXT, `snils` TEXT, `birthPlace` TEXT, `citizenship` TEXT, `citizenshipDate` TEXT, `address` TEXT, `group` TEXT, `isNotDeletable` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column but id is nullable. Gender is kept as the INTEGER genderId here, unlike
        // citizen's TEXT gender.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delegate` (`id` BLOB NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `birthDate` TEXT, `passport` TEXT, `genderId` INTEGER, `snils` TEXT, PRIMARY KEY(`id`))");
        // Keyed on INTEGER id; the eight other columns are nullable TEXT cells.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dictionaries` (`id` INTEGER NOT NULL, `relationshipTypes` TEXT, `citizenshipTypes` TEXT, `genderTypes` TEXT, `passportTypes` TEXT, `countryTypes` TEXT, `documentTypes` TEXT, `questionnaireTypes` TEXT, `transferMethods` TEXT, PRIMARY KEY(`id`))");
        // Twelve columns. data is a nullable BLOB beside a NOT NULL uri, so a row can exist with a
        // uri and no bytes. citizenId is NOT NULL, unlike questionId and answerId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`id` BLOB NOT NULL, `typeId` BLOB NOT NULL, `typeName` TEXT NOT NULL, `isScanRequired` INTEGER NOT NULL, `rubricId` INTEGER, `questionId` BLOB, `answerId` BLOB, `date` TEXT, `citizenId` BLOB NOT NULL, `name` TEXT, `data` BLOB, `uri` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All three columns, isChecked included, are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`id` BLOB NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except id may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credit_organization` (`id` BLOB NOT NULL, `type` TEXT, `name` TEXT, `bik` TEXT, `correspondentAccount` TEXT, PRIMARY KEY(`id`))");
        // citizenId, creditOrganizationId and accountId are nullable BLOBs with no foreign keys.
        // Deleting a citizen, organization or account therefore leaves these values untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transfer_detail` (`id` BLOB NOT NULL, `citizenId` BLOB, `creditOrganizationId` BLOB, `address` TEXT, `method` TEXT, `accountId` BLOB, PRIMARY KEY(`id`))");
        // isGeneral is a nullable INTEGER. creditOrganizationId has the same name as the column in
        // transfer_detail, and no link between them is declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` BLOB NOT NULL, `name` TEXT, `number` TEXT, `creditOrganizationId` BLOB, `bank` TEXT, `isGeneral` INTEGER, PRIMARY KEY(`id`))");
        // Seventeen columns. The four q_type-prefixed columns appear with the same types in
        // answers. qType here is INTEGER, whereas application.qType is BLOB.
        db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` BLOB NOT NULL, `qType` INTEGER NOT NULL, `qTypeId` BLOB NOT NULL, `text` TEXT NOT NULL, `isExpanded` INTEGER NOT NULL, `description` TEXT, `type` INTEGER NOT NULL, `parent_answer_id` BLOB, `isRequired` INTEGER NOT NULL, `answers` TEXT NOT NULL, `level` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `rootSortOrder` INTEGER NOT NULL, `q_typeid` BLOB NOT NULL, `q_typename` TEXT, `q_typedocumentOwner` INTEGER NOT NULL, `q_typedocumentTypeId` BLOB NOT NULL, PRIMARY KEY(`id`))");
        // Twenty-two columns, the most of any table. group needs backquotes here as in citizen,
        // and questions and answer_ids are NOT NULL TEXT cells.
        db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`id` BLOB NOT NULL, `parent_id` BLOB, `question_parent_id` BLOB, `type` INTEGER NOT NULL, `qTypeId` BLOB NOT NULL, `text` TEXT NOT NULL, `isRequired` INTEGER NOT NULL, `group` INTEGER, `isDocumentRequired` INTEGER NOT NULL, `documentTypes` TEXT, `questions` TEXT NOT NULL, `answer_ids` TEXT NOT NULL, `level` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `questionId` BLOB NOT NULL, `rootSortOrder` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `description` TEXT, `q_typeid` BLOB NOT NULL, `q_typename` TEXT, `q_typedocumentOwner` INTEGER NOT NULL, `q_typedocumentTypeId` BLOB NOT NULL, PRIMARY KEY(`id`))");
        // answer_id and answerText are both nullable, so a result row can hold either, both or
        // neither. parent_id may be NULL too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quest_result` (`id` BLOB NOT NULL, `parent_id` BLOB, `qTypeId` BLOB NOT NULL, `questionId` BLOB NOT NULL, `citizenId` BLOB NOT NULL, `sortOrder` INTEGER NOT NULL, `answer_id` BLOB, `answerText` TEXT, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Follows the files layout, adds qTypeId, result_id and isSaved, and drops rubricId. name
        // is NOT NULL here though nullable in files, which gives 14 columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files_act` (`id` BLOB NOT NULL, `qTypeId` BLOB NOT NULL, `result_id` BLOB NOT NULL, `typeId` BLOB NOT NULL, `typeName` TEXT NOT NULL, `isScanRequired` INTEGER NOT NULL, `questionId` BLOB, `answerId` BLOB, `date` TEXT, `citizenId` BLOB NOT NULL, `name` TEXT NOT NULL, `data` BLOB, `uri` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Lies outside the entity list: dropAllTables, clearAllTables and the invalidation tracker
        // never name it, so its row survives both clearing and the drop step of a reset.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id and overwrites the stored hash
        // each time this runs. The value must equal the first string passed with the delegate
        // below, because RoomOpenHelper checks the stored hash against it when the file opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58930e189fadb73afe5c5fa5b57354d5')");
      }

      // Drops the same 29 tables in the same order as createAllTables, then tells each registered
      // callback.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `last_send_message`");
        db.execSQL("DROP TABLE IF EXISTS `service_to_receive`");
        db.execSQL("DROP TABLE IF EXISTS `appointment`");
        db.execSQL("DROP TABLE IF EXISTS `appointment_item`");
        db.execSQL("DROP TABLE IF EXISTS `appeal`");
        db.execSQL("DROP TABLE IF EXISTS `services`");
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `payments`");
        db.execSQL("DROP TABLE IF EXISTS `schedule`");
        db.execSQL("DROP TABLE IF EXISTS `divisions`");
        db.execSQL("DROP TABLE IF EXISTS `act`");
        db.execSQL("DROP TABLE IF EXISTS `act_detail`");
        db.execSQL("DROP TABLE IF EXISTS `document`");
        db.execSQL("DROP TABLE IF EXISTS `document_detail`");
        db.execSQL("DROP TABLE IF EXISTS `frgu`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `application`");
        db.execSQL("DROP TABLE IF EXISTS `citizen`");
        db.execSQL("DROP TABLE IF EXISTS `delegate`");
        db.execSQL("DROP TABLE IF EXISTS `dictionaries`");
        db.execSQL("DROP TABLE IF EXISTS `files`");
        db.execSQL("DROP TABLE IF EXISTS `departments`");
        db.execSQL("DROP TABLE IF EXISTS `credit_organization`");
        db.execSQL("DROP TABLE IF EXISTS `transfer_detail`");
        db.execSQL("DROP TABLE IF EXISTS `account`");
        db.execSQL("DROP TABLE IF EXISTS `questions`");
        db.execSQL("DROP TABLE IF EXISTS `answers`");
        db.execSQL("DROP TABLE IF EXISTS `quest_result`");
        db.execSQL("DROP TABLE IF EXISTS `files_act`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list
        // even if the field changes meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // The list may be null; in that case no callback is told.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // RoomOpenHelper calls createAllTables only after this method returns. A callback
            // notified here therefore sees a database with no entity tables.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Adds no work of its own: the tables already exist when this runs, and it only forwards to
      // the callbacks in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before anything else, so RoomDatabase members that read it, and
        // the callbacks below, work on this connection.
        mDatabase = db;
        // The tracker must be set up on the open database before any callback runs queries whose
        // changes observers should see.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration changes the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No step follows a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the schema on disk table by table, in createAllTables order, and returns at the
      // first mismatch, so one result reports one table even if several differ. Each block builds
      // the expected columns as TableInfo.Column(name, type, notNull, primaryKeyPosition,
      // defaultValue, createdFrom), reads the real table with TableInfo.read, and compares the two
      // with equals.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The map capacity of 3 matches the three column puts. id has primaryKeyPosition 1 and the
        // others 0; every block marks only its key column this way.
        final HashMap<String, TableInfo.Column> _columnsLastSendMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsLastSendMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSendMessage.put("last_auth_message", new TableInfo.Column("last_auth_message", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSendMessage.put("last_support_message", new TableInfo.Column("last_support_message", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so every block passes two empty sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSendMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSendMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSendMessage = new TableInfo("last_send_message", _columnsLastSendMessage, _foreignKeysLastSendMessage, _indicesLastSendMessage);
        // TableInfo.read reports the table as SQLite stores it. For a table that does not exist it
        // finds no columns, so equals fails and Found shows an empty column list.
        final TableInfo _existingLastSendMessage = TableInfo.read(db, "last_send_message");
        // The message gives the table name, then the entity class in parentheses, then Expected
        // and Found. Here the class is LastSendMessage.
        if (!_infoLastSendMessage.equals(_existingLastSendMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "last_send_message(com.dorrodor.socuslugi.domain.models.LastSendMessage).\n"
                  + " Expected:\n" + _infoLastSendMessage + "\n"
                  + " Found:\n" + _existingLastSendMessage);
        }
        // If isAvailable were nullable on disk, the true notNull flag here would make equals fail,
        // and the method would return before appointment is checked.
        final HashMap<String, TableInfo.Column> _columnsServiceToReceive = new HashMap<String, TableInfo.Column>(3);
        _columnsServiceToReceive.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceToReceive.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceToReceive.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceToReceive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceToReceive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceToReceive = new TableInfo("service_to_receive", _columnsServiceToReceive, _foreignKeysServiceToReceive, _indicesServiceToReceive);
        final TableInfo _existingServiceToReceive = TableInfo.read(db, "service_to_receive");
        if (!_infoServiceToReceive.equals(_existingServiceToReceive)) {
          return new RoomOpenHelper.ValidationResult(false, "service_to_receive(com.dorrodor.socuslugi.domain.models.ServiceToReceive).\n"
                  + " Expected:\n" + _infoServiceToReceive + "\n"
                  + " Found:\n" + _existingServiceToReceive);
        }
        // The capacity of 13 matches the column puts that follow. A mismatch in any one of them,
        // such as placeAddress turning NOT NULL on disk, returns this block's message.
        final HashMap<String, TableInfo.Column> _columnsAppointment = new HashMap<String, TableInfo.Column>(13);
        _columnsAppointment.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("service_id", new TableInfo.Column("service_id", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("department_id", new TableInfo.Column("department_id", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("departmentAddress", new TableInfo.Column("departmentAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("placeAddress", new TableInfo.Column("placeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("interval_begin", new TableInfo.Column("interval_begin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("interval_end", new TableInfo.Column("interval_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("obj", new TableInfo.Column("obj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("acceptant", new TableInfo.Column("acceptant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointment = new TableInfo("appointment", _columnsAppointment, _foreignKeysAppointment, _indicesAppointment);
        final TableInfo _existingAppointment = TableInfo.read(db, "appointment");
        if (!_infoAppointment.equals(_existingAppointment)) {
          return new RoomOpenHelper.ValidationResult(false, "appointment(com.dorrodor.socuslugi.domain.models.appointment.Appointment).\n"
                  + " Expected:\n" + _infoAppointment + "\n"
                  + " Found:\n" + _existingAppointment);
        }
        // Eight columns, each checked with the same type and flags as its namesake in appointment.
        final HashMap<String, TableInfo.Column> _columnsAppointmentItem = new HashMap<String, TableInfo.Column>(8);
        _columnsAppointmentItem.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentItem.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentItem.put("service_id", new TableInfo.Column("service_id", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentItem.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentItem.put("department_id", new TableInfo.Column("department_id", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentItem.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentItem.put("interval_begin", new TableInfo.Column("interval_begin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentItem.put("interval_end", new TableInfo.Column("interval_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentItem = new TableInfo("appointment_item", _columnsAppointmentItem, _foreignKeysAppointmentItem, _indicesAppointmentItem);
        final TableInfo _existingAppointmentItem = TableInfo.read(db, "appointment_item");
        if (!_infoAppointmentItem.equals(_existingAppointmentItem)) {
          return new RoomOpenHelper.ValidationResult(false, "appointment_item(com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem).\n"
                  + " Expected:\n" + _infoAppointmentItem + "\n"
                  + " Found:\n" + _existingAppointmentItem);
        }
        // date is the only column with notNull false; the other seven, the key included, expect
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAppeal = new HashMap<String, TableInfo.Column>(8);
        _columnsAppeal.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeal.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeal.put("office", new TableInfo.Column("office", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeal.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeal.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeal.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeal.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeal.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppeal = new TableInfo("appeal", _columnsAppeal, _foreignKeysAppeal, _indicesAppeal);
        final TableInfo _existingAppeal = TableInfo.read(db, "appeal");
        if (!_infoAppeal.equals(_existingAppeal)) {
          return new RoomOpenHelper.ValidationResult(false, "appeal(com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal).\n"
                  + " Expected:\n" + _infoAppeal + "\n"
                  + " Found:\n" + _existingAppeal);
        }
        // All ten columns expect notNull true. statusId is checked as INTEGER and status as TEXT,
        // so swapping their types on disk fails here.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(10);
        _columnsServices.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("serviceTypeId", new TableInfo.Column("serviceTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("statusId", new TableInfo.Column("statusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("division", new TableInfo.Column("division", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("decisions", new TableInfo.Column("decisions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("applications", new TableInfo.Column("applications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(db, "services");
        if (!_infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "services(com.dorrodor.socuslugi.domain.models.detail.Service).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // Five of the eight columns are checked as nullable; only id, kind and attachments are
        // required.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsNotification.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("extraObjectId", new TableInfo.Column("extraObjectId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("extraObjectTypeId", new TableInfo.Column("extraObjectTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.dorrodor.socuslugi.domain.models.detail.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // The key flag sits on tempId, not on id. A file where id is the primary key therefore
        // fails even though every column name matches.
        final HashMap<String, TableInfo.Column> _columnsPayments = new HashMap<String, TableInfo.Column>(5);
        _columnsPayments.put("tempId", new TableInfo.Column("tempId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayments = new TableInfo("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
        final TableInfo _existingPayments = TableInfo.read(db, "payments");
        if (!_infoPayments.equals(_existingPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "payments(com.dorrodor.socuslugi.domain.models.detail.payment.Payment).\n"
                  + " Expected:\n" + _infoPayments + "\n"
                  + " Found:\n" + _existingPayments);
        }
        // Capacity 16 for the widest table so far; the nine NOT NULL columns include the c- and
        // s-prefixed TEXT fields cNote, sFullName, sPosition and sPhone.
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(16);
        _columnsSchedule.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("beginDate", new TableInfo.Column("beginDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("actualBeginDate", new TableInfo.Column("actualBeginDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("ratingNote", new TableInfo.Column("ratingNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("cId", new TableInfo.Column("cId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("cNote", new TableInfo.Column("cNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("cNoteDate", new TableInfo.Column("cNoteDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("cReadDate", new TableInfo.Column("cReadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("cIsRestricted", new TableInfo.Column("cIsRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("sFullName", new TableInfo.Column("sFullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("sPosition", new TableInfo.Column("sPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("sPhone", new TableInfo.Column("sPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("sFileId", new TableInfo.Column("sFileId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("sInstanceId", new TableInfo.Column("sInstanceId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("plans", new TableInfo.Column("plans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(db, "schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule(com.dorrodor.socuslugi.domain.models.schedule.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        // The message names Division from the domain.division package, which differs from the
        // models package used in the other messages.
        final HashMap<String, TableInfo.Column> _columnsDivisions = new HashMap<String, TableInfo.Column>(6);
        _columnsDivisions.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivisions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivisions.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivisions.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivisions.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivisions.put("businessHours", new TableInfo.Column("businessHours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDivisions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDivisions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDivisions = new TableInfo("divisions", _columnsDivisions, _foreignKeysDivisions, _indicesDivisions);
        final TableInfo _existingDivisions = TableInfo.read(db, "divisions");
        if (!_infoDivisions.equals(_existingDivisions)) {
          return new RoomOpenHelper.ValidationResult(false, "divisions(com.dorrodor.socuslugi.domain.division.Division).\n"
                  + " Expected:\n" + _infoDivisions + "\n"
                  + " Found:\n" + _existingDivisions);
        }
        // month is the only nullable column, and sum is checked as TEXT, not as a numeric type.
        final HashMap<String, TableInfo.Column> _columnsAct = new HashMap<String, TableInfo.Column>(7);
        _columnsAct.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAct.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAct.put("sum", new TableInfo.Column("sum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAct.put("actDate", new TableInfo.Column("actDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAct.put("actNumber", new TableInfo.Column("actNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAct.put("contractDate", new TableInfo.Column("contractDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAct.put("contractNumber", new TableInfo.Column("contractNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAct = new TableInfo("act", _columnsAct, _foreignKeysAct, _indicesAct);
        final TableInfo _existingAct = TableInfo.read(db, "act");
        if (!_infoAct.equals(_existingAct)) {
          return new RoomOpenHelper.ValidationResult(false, "act(com.dorrodor.socuslugi.domain.models.act.Act).\n"
                  + " Expected:\n" + _infoAct + "\n"
                  + " Found:\n" + _existingAct);
        }
        // Three columns, all required.
        final HashMap<String, TableInfo.Column> _columnsActDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsActDetail.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActDetail.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActDetail.put("serviceResults", new TableInfo.Column("serviceResults", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActDetail = new TableInfo("act_detail", _columnsActDetail, _foreignKeysActDetail, _indicesActDetail);
        final TableInfo _existingActDetail = TableInfo.read(db, "act_detail");
        if (!_infoActDetail.equals(_existingActDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "act_detail(com.dorrodor.socuslugi.domain.models.act.ActDetail).\n"
                  + " Expected:\n" + _infoActDetail + "\n"
                  + " Found:\n" + _existingActDetail);
        }
        // Four columns; name is checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(4);
        _columnsDocument.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("typeId", new TableInfo.Column("typeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocument = new TableInfo("document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(db, "document");
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "document(com.dorrodor.socuslugi.domain.models.documents.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        // Nine columns; type, expireDate, number and status are checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsDocumentDetail = new HashMap<String, TableInfo.Column>(9);
        _columnsDocumentDetail.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("typeId", new TableInfo.Column("typeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("fio", new TableInfo.Column("fio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDetail.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentDetail = new TableInfo("document_detail", _columnsDocumentDetail, _foreignKeysDocumentDetail, _indicesDocumentDetail);
        final TableInfo _existingDocumentDetail = TableInfo.read(db, "document_detail");
        if (!_infoDocumentDetail.equals(_existingDocumentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "document_detail(com.dorrodor.socuslugi.domain.models.documents.DocumentDetail).\n"
                  + " Expected:\n" + _infoDocumentDetail + "\n"
                  + " Found:\n" + _existingDocumentDetail);
        }
        // id is checked as INTEGER with key position 1, and serviceId as a required BLOB.
        final HashMap<String, TableInfo.Column> _columnsFrgu = new HashMap<String, TableInfo.Column>(4);
        _columnsFrgu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrgu.put("serviceId", new TableInfo.Column("serviceId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrgu.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrgu.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrgu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrgu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrgu = new TableInfo("frgu", _columnsFrgu, _foreignKeysFrgu, _indicesFrgu);
        final TableInfo _existingFrgu = TableInfo.read(db, "frgu");
        if (!_infoFrgu.equals(_existingFrgu)) {
          return new RoomOpenHelper.ValidationResult(false, "frgu(com.dorrodor.socuslugi.domain.models.frgu.FrguPassport).\n"
                  + " Expected:\n" + _infoFrgu + "\n"
                  + " Found:\n" + _existingFrgu);
        }
        // id is checked as TEXT, so a file where events keys on a BLOB or INTEGER id fails here.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(8);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("kind", new TableInfo.Column("kind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("serverInstanceId", new TableInfo.Column("serverInstanceId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.dorrodor.socuslugi.domain.models.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Fourteen columns. qType is checked as BLOB here, whereas the questions block checks its
        // own qType as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsApplication = new HashMap<String, TableInfo.Column>(14);
        _columnsApplication.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("isApplicant", new TableInfo.Column("isApplicant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("isDocuments", new TableInfo.Column("isDocuments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("isPayment", new TableInfo.Column("isPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("isAct", new TableInfo.Column("isAct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("qType", new TableInfo.Column("qType", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("serviceTypeId", new TableInfo.Column("serviceTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("serviceTitle", new TableInfo.Column("serviceTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("citizenGroupType", new TableInfo.Column("citizenGroupType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("transferDetailId", new TableInfo.Column("transferDetailId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("departmentId", new TableInfo.Column("departmentId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("isClarification", new TableInfo.Column("isClarification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("parentId", new TableInfo.Column("parentId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplication = new TableInfo("application", _columnsApplication, _foreignKeysApplication, _indicesApplication);
        final TableInfo _existingApplication = TableInfo.read(db, "application");
        if (!_infoApplication.equals(_existingApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "application(com.dorrodor.socuslugi.domain.models.Application).\n"
                  + " Expected:\n" + _infoApplication + "\n"
                  + " Found:\n" + _existingApplication);
        }
        // Twenty columns; 14 are checked as nullable, and the key and five flags as required.
        final HashMap<String, TableInfo.Column> _columnsCitizen = new HashMap<String, TableInfo.Column>(20);
        _columnsCitizen.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("isBasis", new TableInfo.Column("isBasis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("isServiceBasis", new TableInfo.Column("isServiceBasis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("snils", new TableInfo.Column("snils", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("birthPlace", new TableInfo.Column("birthPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("citizenship", new TableInfo.Column("citizenship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("citizenshipDate", new TableInfo.Column("citizenshipDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("isNotDeletable", new TableInfo.Column("isNotDeletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitizen.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCitizen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCitizen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCitizen = new TableInfo("citizen", _columnsCitizen, _foreignKeysCitizen, _indicesCitizen);
        final TableInfo _existingCitizen = TableInfo.read(db, "citizen");
        if (!_infoCitizen.equals(_existingCitizen)) {
          return new RoomOpenHelper.ValidationResult(false, "citizen(com.dorrodor.socuslugi.domain.models.data_for_application.Citizen).\n"
                  + " Expected:\n" + _infoCitizen + "\n"
                  + " Found:\n" + _existingCitizen);
        }
        // Eight columns, all nullable except id, with genderId checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDelegate = new HashMap<String, TableInfo.Column>(8);
        _columnsDelegate.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelegate.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelegate.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelegate.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelegate.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelegate.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelegate.put("genderId", new TableInfo.Column("genderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelegate.put("snils", new TableInfo.Column("snils", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDelegate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDelegate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDelegate = new TableInfo("delegate", _columnsDelegate, _foreignKeysDelegate, _indicesDelegate);
        final TableInfo _existingDelegate = TableInfo.read(db, "delegate");
        if (!_infoDelegate.equals(_existingDelegate)) {
          return new RoomOpenHelper.ValidationResult(false, "delegate(com.dorrodor.socuslugi.domain.models.data_for_application.Delegate).\n"
                  + " Expected:\n" + _infoDelegate + "\n"
                  + " Found:\n" + _existingDelegate);
        }
        // Nine columns: the INTEGER key plus eight nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsDictionaries = new HashMap<String, TableInfo.Column>(9);
        _columnsDictionaries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("relationshipTypes", new TableInfo.Column("relationshipTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("citizenshipTypes", new TableInfo.Column("citizenshipTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("genderTypes", new TableInfo.Column("genderTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("passportTypes", new TableInfo.Column("passportTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("countryTypes", new TableInfo.Column("countryTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("documentTypes", new TableInfo.Column("documentTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("questionnaireTypes", new TableInfo.Column("questionnaireTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaries.put("transferMethods", new TableInfo.Column("transferMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaries = new TableInfo("dictionaries", _columnsDictionaries, _foreignKeysDictionaries, _indicesDictionaries);
        final TableInfo _existingDictionaries = TableInfo.read(db, "dictionaries");
        if (!_infoDictionaries.equals(_existingDictionaries)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionaries(com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries).\n"
                  + " Expected:\n" + _infoDictionaries + "\n"
                  + " Found:\n" + _existingDictionaries);
        }
        // Twelve columns; uri is required while name and data are checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(12);
        _columnsFiles.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("typeId", new TableInfo.Column("typeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("isScanRequired", new TableInfo.Column("isScanRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("rubricId", new TableInfo.Column("rubricId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("questionId", new TableInfo.Column("questionId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("answerId", new TableInfo.Column("answerId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("citizenId", new TableInfo.Column("citizenId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(db, "files");
        if (!_infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "files(com.dorrodor.socuslugi.domain.models.data_for_application.File).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        // Three required columns.
        final HashMap<String, TableInfo.Column> _columnsDepartments = new HashMap<String, TableInfo.Column>(3);
        _columnsDepartments.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartments.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartments = new TableInfo("departments", _columnsDepartments, _foreignKeysDepartments, _indicesDepartments);
        final TableInfo _existingDepartments = TableInfo.read(db, "departments");
        if (!_infoDepartments.equals(_existingDepartments)) {
          return new RoomOpenHelper.ValidationResult(false, "departments(com.dorrodor.socuslugi.domain.models.data_for_application.Department).\n"
                  + " Expected:\n" + _infoDepartments + "\n"
                  + " Found:\n" + _existingDepartments);
        }
        // Five columns; every one except id is checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsCreditOrganization = new HashMap<String, TableInfo.Column>(5);
        _columnsCreditOrganization.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditOrganization.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditOrganization.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditOrganization.put("bik", new TableInfo.Column("bik", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditOrganization.put("correspondentAccount", new TableInfo.Column("correspondentAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditOrganization = new TableInfo("credit_organization", _columnsCreditOrganization, _foreignKeysCreditOrganization, _indicesCreditOrganization);
        final TableInfo _existingCreditOrganization = TableInfo.read(db, "credit_organization");
        if (!_infoCreditOrganization.equals(_existingCreditOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_organization(com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization).\n"
                  + " Expected:\n" + _infoCreditOrganization + "\n"
                  + " Found:\n" + _existingCreditOrganization);
        }
        // Six columns; the three BLOB reference columns are checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsTransferDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsTransferDetail.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDetail.put("citizenId", new TableInfo.Column("citizenId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDetail.put("creditOrganizationId", new TableInfo.Column("creditOrganizationId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDetail.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDetail.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDetail.put("accountId", new TableInfo.Column("accountId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferDetail = new TableInfo("transfer_detail", _columnsTransferDetail, _foreignKeysTransferDetail, _indicesTransferDetail);
        final TableInfo _existingTransferDetail = TableInfo.read(db, "transfer_detail");
        if (!_infoTransferDetail.equals(_existingTransferDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "transfer_detail(com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail).\n"
                  + " Expected:\n" + _infoTransferDetail + "\n"
                  + " Found:\n" + _existingTransferDetail);
        }
        // Six columns; isGeneral is checked as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(6);
        _columnsAccount.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("creditOrganizationId", new TableInfo.Column("creditOrganizationId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("bank", new TableInfo.Column("bank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isGeneral", new TableInfo.Column("isGeneral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.dorrodor.socuslugi.domain.models.data_for_application.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Seventeen columns. parent_answer_id, description and q_typename are the only nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(17);
        _columnsQuestions.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("qType", new TableInfo.Column("qType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("qTypeId", new TableInfo.Column("qTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("parent_answer_id", new TableInfo.Column("parent_answer_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("rootSortOrder", new TableInfo.Column("rootSortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("q_typeid", new TableInfo.Column("q_typeid", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("q_typename", new TableInfo.Column("q_typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("q_typedocumentOwner", new TableInfo.Column("q_typedocumentOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("q_typedocumentTypeId", new TableInfo.Column("q_typedocumentTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(db, "questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "questions(com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        // Twenty-two columns, the largest map. The q_type columns must carry the same types and
        // flags as in the questions block.
        final HashMap<String, TableInfo.Column> _columnsAnswers = new HashMap<String, TableInfo.Column>(22);
        _columnsAnswers.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("parent_id", new TableInfo.Column("parent_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("question_parent_id", new TableInfo.Column("question_parent_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("qTypeId", new TableInfo.Column("qTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("group", new TableInfo.Column("group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("isDocumentRequired", new TableInfo.Column("isDocumentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("documentTypes", new TableInfo.Column("documentTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("answer_ids", new TableInfo.Column("answer_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("questionId", new TableInfo.Column("questionId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("rootSortOrder", new TableInfo.Column("rootSortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("q_typeid", new TableInfo.Column("q_typeid", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("q_typename", new TableInfo.Column("q_typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("q_typedocumentOwner", new TableInfo.Column("q_typedocumentOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("q_typedocumentTypeId", new TableInfo.Column("q_typedocumentTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswers = new TableInfo("answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
        final TableInfo _existingAnswers = TableInfo.read(db, "answers");
        if (!_infoAnswers.equals(_existingAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "answers(com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer).\n"
                  + " Expected:\n" + _infoAnswers + "\n"
                  + " Found:\n" + _existingAnswers);
        }
        // Nine columns; parent_id, answer_id and answerText are checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsQuestResult = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestResult.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("parent_id", new TableInfo.Column("parent_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("qTypeId", new TableInfo.Column("qTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("questionId", new TableInfo.Column("questionId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("citizenId", new TableInfo.Column("citizenId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("answer_id", new TableInfo.Column("answer_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("answerText", new TableInfo.Column("answerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestResult.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestResult = new TableInfo("quest_result", _columnsQuestResult, _foreignKeysQuestResult, _indicesQuestResult);
        final TableInfo _existingQuestResult = TableInfo.read(db, "quest_result");
        if (!_infoQuestResult.equals(_existingQuestResult)) {
          return new RoomOpenHelper.ValidationResult(false, "quest_result(com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem).\n"
                  + " Expected:\n" + _infoQuestResult + "\n"
                  + " Found:\n" + _existingQuestResult);
        }
        // Fourteen columns. name is checked as NOT NULL here, unlike in the files block.
        final HashMap<String, TableInfo.Column> _columnsFilesAct = new HashMap<String, TableInfo.Column>(14);
        _columnsFilesAct.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("qTypeId", new TableInfo.Column("qTypeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("result_id", new TableInfo.Column("result_id", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("typeId", new TableInfo.Column("typeId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("isScanRequired", new TableInfo.Column("isScanRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("questionId", new TableInfo.Column("questionId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("answerId", new TableInfo.Column("answerId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("citizenId", new TableInfo.Column("citizenId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesAct.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilesAct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilesAct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilesAct = new TableInfo("files_act", _columnsFilesAct, _foreignKeysFilesAct, _indicesFilesAct);
        final TableInfo _existingFilesAct = TableInfo.read(db, "files_act");
        if (!_infoFilesAct.equals(_existingFilesAct)) {
          return new RoomOpenHelper.ValidationResult(false, "files_act(com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct).\n"
                  + " Expected:\n" + _infoFilesAct + "\n"
                  + " Found:\n" + _existingFilesAct);
        }
        // Reached only when all 29 tables matched. The null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "58930e189fadb73afe5c5fa5b57354d5", "3ebe6a4c99b13cf36ab42402b7f81ae1");
    // The configuration carries the database name from the builder and this callback. A null name
    // makes the helper use an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so the builder decides which open-helper
    // implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes the tracker reports to observers and to queries that watch
  // them.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no view is declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 29 names match the created tables; room_master_table is not among them, so changes to it
    // are never reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "last_send_message","service_to_receive","appointment","appointment_item","appeal","services","notification","payments","schedule","divisions","act","act_detail","document","document_detail","frgu","events","application","citizen","delegate","dictionaries","files","departments","credit_organization","transfer_detail","account","questions","answers","quest_result","files_act");
  }

  // Deletes every row of the 29 entity tables but keeps their schema and the room_master_table
  // row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 29 deletes share one transaction. If one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every delete made so far.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `last_send_message`");
      _db.execSQL("DELETE FROM `service_to_receive`");
      _db.execSQL("DELETE FROM `appointment`");
      _db.execSQL("DELETE FROM `appointment_item`");
      _db.execSQL("DELETE FROM `appeal`");
      _db.execSQL("DELETE FROM `services`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `payments`");
      _db.execSQL("DELETE FROM `schedule`");
      _db.execSQL("DELETE FROM `divisions`");
      _db.execSQL("DELETE FROM `act`");
      _db.execSQL("DELETE FROM `act_detail`");
      _db.execSQL("DELETE FROM `document`");
      _db.execSQL("DELETE FROM `document_detail`");
      _db.execSQL("DELETE FROM `frgu`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `application`");
      _db.execSQL("DELETE FROM `citizen`");
      _db.execSQL("DELETE FROM `delegate`");
      _db.execSQL("DELETE FROM `dictionaries`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `departments`");
      _db.execSQL("DELETE FROM `credit_organization`");
      _db.execSQL("DELETE FROM `transfer_detail`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `answers`");
      _db.execSQL("DELETE FROM `quest_result`");
      _db.execSQL("DELETE FROM `files_act`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the checkpoint and VACUUM below also run after a
      // rolled-back clear.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file before VACUUM. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already holds an outer one, the
      // file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that pages freed by the deletes are released.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, read through a
  // static call, so no DAO has to be created. It has 15 entries, one per accessor below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServiceInfoDao.class, ServiceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceToReceiveDao.class, ServiceToReceiveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppealDao.class, AppealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDao.class, ServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppointmentDao.class, AppointmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DivisionDao.class, DivisionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActDao.class, ActDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrguDao.class, FrguDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationDao.class, ApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionnaireDao.class, QuestionnaireDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set, since no auto-migration spec is declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no migrations of its own; the given spec map is not read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns one cached ServiceInfoDao_Impl, built from this database on first demand by
  // double-checked locking.
  @Override
  public ServiceInfoDao serviceInfoDao() {
    // Fast path: once the field is set, calls return without taking the lock.
    if (_serviceInfoDao != null) {
      return _serviceInfoDao;
    } else {
      // All 15 accessors lock the same monitor, this, so building one DAO can briefly delay the
      // first build of another.
      synchronized(this) {
        // The second check inside the lock stops a thread that passed the first check, while
        // another thread was building, from building a second instance.
        if(_serviceInfoDao == null) {
          _serviceInfoDao = new ServiceInfoDao_Impl(this);
        }
        return _serviceInfoDao;
      }
    }
  }

  // Returns ServiceToReceiveDao_Impl kept in _serviceToReceiveDao, although the method name says
  // neither.
  @Override
  public ServiceToReceiveDao dataDao() {
    if (_serviceToReceiveDao != null) {
      return _serviceToReceiveDao;
    } else {
      synchronized(this) {
        if(_serviceToReceiveDao == null) {
          _serviceToReceiveDao = new ServiceToReceiveDao_Impl(this);
        }
        return _serviceToReceiveDao;
      }
    }
  }

  // The DAO is given this database, so its queries and transactions run on this instance's open
  // helper.
  @Override
  public AppealDao appealDao() {
    if (_appealDao != null) {
      return _appealDao;
    } else {
      synchronized(this) {
        if(_appealDao == null) {
          _appealDao = new AppealDao_Impl(this);
        }
        return _appealDao;
      }
    }
  }

  // Trace: two threads call with _serviceDao null, and both pass the first check. One takes the
  // lock and builds ServiceDao_Impl. The other then finds the field set under the lock and returns
  // that same object.
  @Override
  public ServiceDao serviceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  // Once set, the field is never cleared, so every call for the life of this database returns the
  // same NotificationDao_Impl.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // The field is read for the return value while the lock is still held, so the caller gets the
  // instance stored by this call or an earlier one.
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  // If the AppointmentDao_Impl constructor throws, the field stays null and the lock is released,
  // so the next call tries again.
  @Override
  public AppointmentDao appointmentDao() {
    if (_appointmentDao != null) {
      return _appointmentDao;
    } else {
      synchronized(this) {
        if(_appointmentDao == null) {
          _appointmentDao = new AppointmentDao_Impl(this);
        }
        return _appointmentDao;
      }
    }
  }

  // After the first build the check before the lock succeeds, so later calls never contend for the
  // monitor on this.
  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // A thread building another DAO holds the same lock, so the first call here may wait until that
  // build finishes.
  @Override
  public DivisionDao divisionDao() {
    if (_divisionDao != null) {
      return _divisionDao;
    } else {
      synchronized(this) {
        if(_divisionDao == null) {
          _divisionDao = new DivisionDao_Impl(this);
        }
        return _divisionDao;
      }
    }
  }

  // The check and the assignment happen under one lock, so concurrent first calls assign the field
  // at most once.
  @Override
  public ActDao actDao() {
    if (_actDao != null) {
      return _actDao;
    } else {
      synchronized(this) {
        if(_actDao == null) {
          _actDao = new ActDao_Impl(this);
        }
        return _actDao;
      }
    }
  }

  // Has the same shape as the fourteen other accessors; only the field and the DocumentDao_Impl
  // class differ. A change to the locking must therefore be made in all fifteen.
  @Override
  public DocumentDao documentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  // FrguDao_Impl's converters are already listed by getRequiredTypeConverters through a static
  // call, so they are counted even if this accessor is never called.
  @Override
  public FrguDao frguDao() {
    if (_frguDao != null) {
      return _frguDao;
    } else {
      synchronized(this) {
        if(_frguDao == null) {
          _frguDao = new FrguDao_Impl(this);
        }
        return _frguDao;
      }
    }
  }

  // The check before the lock only saves time: without it there would still be one instance, but
  // every call would take the lock.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // ApplicationDao and QuestionnaireDao come from the same dao.application package, yet each has
  // its own field and instance.
  @Override
  public ApplicationDao applicationDao() {
    if (_applicationDao != null) {
      return _applicationDao;
    } else {
      synchronized(this) {
        if(_applicationDao == null) {
          _applicationDao = new ApplicationDao_Impl(this);
        }
        return _applicationDao;
      }
    }
  }

  // Last of the 15 accessors. Their set matches the 15 keys in getRequiredTypeConverters, so a new
  // DAO needs both a field with an accessor and a converter entry.
  @Override
  public QuestionnaireDao questionnaireDao() {
    if (_questionnaireDao != null) {
      return _questionnaireDao;
    } else {
      synchronized(this) {
        if(_questionnaireDao == null) {
          _questionnaireDao = new QuestionnaireDao_Impl(this);
        }
        return _questionnaireDao;
      }
    }
  }
}

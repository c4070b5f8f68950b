/*
 * Implements CommonDatabase on top of Room's open helper. createOpenHelper supplies the callbacks
 * that create, drop and check the tables and hands them to the configured SQLite factory. The DAO
 * getters each create one implementation on first use, and the invalidation tracker watches every
 * table so that observed queries rerun after writes. Room runs onValidateSchema after creating or
 * migrating the file and compares the hash stored in room_master_table on each open.
 * clearAllTables empties every table without dropping any.
 */
package ru.brivonix.common.db;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.brivonix.common.db.dao.UserDao;
import ru.brivonix.common.db.dao.UserDao_Impl;
import ru.brivonix.common.db.dao.RegionDao;
import ru.brivonix.common.db.dao.RegionDao_Impl;
import ru.brivonix.common.db.dao.BannerDao;
import ru.brivonix.common.db.dao.BannerDao_Impl;
import ru.brivonix.common.db.dao.NewsDao;
import ru.brivonix.common.db.dao.NewsDao_Impl;
import ru.brivonix.common.db.dao.CachedTimestampDao;
import ru.brivonix.common.db.dao.CachedTimestampDao_Impl;
import ru.brivonix.common.db.dao.MessageDao;
import ru.brivonix.common.db.dao.MessageDao_Impl;

/**
 * The Room database behind CommonDatabase. Room.databaseBuilder finds this class by its name, so
 * it must stay ru.brivonix.common.db.CommonDatabase_Impl. The tables created here are the ones the
 * DAO queries name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // Each DAO field starts null and is set once by its getter. volatile lets the unlocked check in
  // the getter see a fully built DAO.
  private volatile UserDao _userDao;

  private volatile RegionDao _regionDao;

  private volatile BannerDao _bannerDao;

  private volatile NewsDao _newsDao;

  private volatile CachedTimestampDao _cachedTimestampDao;

  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1. The auto-migrations below are empty, so any move between versions relies
    // on migrations or the destructive fallback given to the builder.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs for a new file, and again after dropAllTables in a destructive migration; IF NOT
      // EXISTS makes a repeated call harmless.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and nullability here must match the onValidateSchema entries exactly. For
        // example, users.id is INTEGER NOT NULL and the only primary key column, matching
        // Column("id", "INTEGER", true, 1, ...).
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `sub` BLOB NOT NULL, `iss` TEXT, `aud` TEXT, `region` TEXT, `familyName` TEXT, `givenName` TEXT, `middleName` TEXT, `birthdate` TEXT, `snils` TEXT, `email` TEXT, `phoneNumber` TEXT, PRIMARY KEY(`id`))");
        // banners.serviceId is an optional BLOB. Like every other column reference in this schema,
        // it has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`id` BLOB NOT NULL, `image` TEXT, `url` TEXT, `serviceId` BLOB, `title` TEXT, PRIMARY KEY(`id`))");
        // regions keeps servers as a TEXT column, while the servers table has its own regionId
        // column. No foreign key ties the two, so SQLite neither checks nor removes servers rows
        // when a regions row changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `servers` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `apiUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `title` TEXT, `important` INTEGER NOT NULL, `subtitle` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // news_detail holds its own title, subtitle, date and important columns rather than
        // referencing news, so the two tables can hold different values for the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_detail` (`id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `date` TEXT, `important` INTEGER NOT NULL, `author` TEXT, `text` TEXT, `cover` TEXT, `attachments` TEXT, PRIMARY KEY(`id`))");
        // The name cache_timstamp must be spelled the same way in every statement, in the
        // validation and in the invalidation list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_timstamp` (`key` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // The message table mixes the capitalised names Id, Date, Type and Text with is_checked,
        // senderId and name. Validation compares column names as written here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`Id` BLOB NOT NULL, `Date` TEXT NOT NULL, `Type` TEXT NOT NULL, `Text` TEXT, `is_checked` INTEGER NOT NULL, `senderId` BLOB, `name` TEXT, PRIMARY KEY(`Id`))");
        // room_master_table is created with the entity tables but is neither dropped by
        // dropAllTables nor emptied by clearAllTables, so the stored hash survives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the two identity hashes passed to RoomOpenHelper below.
        // On each open, Room compares the stored value with them and refuses to open the file when
        // neither matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8665a0bb0fdbaef5e3beae239b6f8fe2')");
      }

      // Used by a destructive migration: drops every entity table but not room_master_table, then
      // notifies each builder callback through onDestructiveMigration.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `banners`");
        db.execSQL("DROP TABLE IF EXISTS `regions`");
        db.execSQL("DROP TABLE IF EXISTS `servers`");
        db.execSQL("DROP TABLE IF EXISTS `news`");
        db.execSQL("DROP TABLE IF EXISTS `news_detail`");
        db.execSQL("DROP TABLE IF EXISTS `cache_timstamp`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        // mCallbacks holds the callbacks added on the builder and may be null when none were
        // added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called once for a new file, after the tables exist and have been validated, so builder
      // callbacks can seed data.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open connection is stored and the invalidation tracker is set up on it before
        // builder callbacks run, so queries made by a callback already notify observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration and removes the triggers Room keeps for FTS tables, of which
        // this schema declares none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to do after a migration; Room validates the schema before calling this.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Each table read back from the file must match the entity's columns, or opening fails
      // with the expected and found schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each expected column lists its name, SQL type, not-null flag, position in the primary
        // key (0 when not part of it), default value and source. The map size 12 is the users
        // column count.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(12);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub", new TableInfo.Column("sub", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("iss", new TableInfo.Column("iss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("aud", new TableInfo.Column("aud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("givenName", new TableInfo.Column("givenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("snils", new TableInfo.Column("snils", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indices. A
        // missing table comes back with no columns and so fails the comparison.
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          // The prefix names the entity class behind the table, which is where a changed field
          // shows up.
          return new RoomOpenHelper.ValidationResult(false, "users(ru.brivonix.common.domain.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }

        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(5);
        // banners.id is a BLOB primary key, stored the same way as sub in users and Id in message,
        // unlike the INTEGER and TEXT keys of the other tables.
        _columnsBanners.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("serviceId", new TableInfo.Column("serviceId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final TableInfo _existingBanners = TableInfo.read(db, "banners");
        if (!_infoBanners.equals(_existingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "banners(ru.brivonix.common.domain.Banner).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }

        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(3);
        _columnsRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every regions column is not-null, so validation also fails if the file allows null in
        // name or servers.
        _columnsRegions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("servers", new TableInfo.Column("servers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(db, "regions");
        if (!_infoRegions.equals(_existingRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "regions(ru.brivonix.common.domain.region.Region).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }

        final HashMap<String, TableInfo.Column> _columnsServers = new HashMap<String, TableInfo.Column>(5);
        _columnsServers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // regionId is a plain not-null integer, and no index is expected on it, since
        // _indicesServers stays empty.
        _columnsServers.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("apiUrl", new TableInfo.Column("apiUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServers = new TableInfo("servers", _columnsServers, _foreignKeysServers, _indicesServers);
        final TableInfo _existingServers = TableInfo.read(db, "servers");
        if (!_infoServers.equals(_existingServers)) {
          return new RoomOpenHelper.ValidationResult(false, "servers(ru.brivonix.common.domain.Server).\n"
                  + " Expected:\n" + _infoServers + "\n"
                  + " Found:\n" + _existingServers);
        }

        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(5);
        // news keys its rows by a TEXT id, and title is its only nullable column.
        _columnsNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("important", new TableInfo.Column("important", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(db, "news");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(ru.brivonix.common.domain.news.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }

        final HashMap<String, TableInfo.Column> _columnsNewsDetail = new HashMap<String, TableInfo.Column>(9);
        // news_detail uses the same id type as news but, unlike news, allows null subtitle and
        // date; only id and important are required.
        _columnsNewsDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("important", new TableInfo.Column("important", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsDetail.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsDetail = new TableInfo("news_detail", _columnsNewsDetail, _foreignKeysNewsDetail, _indicesNewsDetail);
        final TableInfo _existingNewsDetail = TableInfo.read(db, "news_detail");
        if (!_infoNewsDetail.equals(_existingNewsDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "news_detail(ru.brivonix.common.domain.news.NewsDetail).\n"
                  + " Expected:\n" + _infoNewsDetail + "\n"
                  + " Found:\n" + _existingNewsDetail);
        }

        final HashMap<String, TableInfo.Column> _columnsCacheTimstamp = new HashMap<String, TableInfo.Column>(2);
        // One row per key: a second row with the same key conflicts on the primary key unless the
        // DAO's insert replaces or ignores it.
        _columnsCacheTimstamp.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTimstamp.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTimstamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTimstamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTimstamp = new TableInfo("cache_timstamp", _columnsCacheTimstamp, _foreignKeysCacheTimstamp, _indicesCacheTimstamp);
        final TableInfo _existingCacheTimstamp = TableInfo.read(db, "cache_timstamp");
        if (!_infoCacheTimstamp.equals(_existingCacheTimstamp)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_timstamp(ru.brivonix.common.domain.CachedTimeStamp).\n"
                  + " Expected:\n" + _infoCacheTimstamp + "\n"
                  + " Found:\n" + _existingCacheTimstamp);
        }

        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(7);
        // Only Text, senderId and name may be null, so a stored message always has Id, Date, Type
        // and is_checked.
        _columnsMessage.put("Id", new TableInfo.Column("Id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("Date", new TableInfo.Column("Date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("Text", new TableInfo.Column("Text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderId", new TableInfo.Column("senderId", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(ru.brivonix.common.domain.chat.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8665a0bb0fdbaef5e3beae239b6f8fe2", "8665a0bb0fdbaef5e3beae239b6f8fe2");
    // The file name comes from the builder's config. A null name gives an in-memory database,
    // which loses its content when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so the SQLite implementation can change
    // without changes to this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The names that follow
    // are the tracked tables, one for each entity table created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","banners","regions","servers","news","news_detail","cache_timstamp","message");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, which runs the open callbacks
    // above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `banners`");
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `servers`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `news_detail`");
      _db.execSQL("DELETE FROM `cache_timstamp`");
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete. It ends the transaction, forces a full
      // write-ahead-log checkpoint so the deleted pages leave the log, and then vacuums to shrink
      // the file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for. Room uses this
    // map when building the database to pair DAOs with converter instances given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedTimestampDao.class, CachedTimestampDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migrations; getAutoMigrations returns an empty
    // list too.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation: the volatile read skips the lock once the DAO exists, and locking on
  // this database makes two first callers share one UserDao_Impl.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Uses the same lazy, single-instance creation as userDao, as do the DAO getters below.
  @Override
  public RegionDao regionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public CachedTimestampDao cachedTimestampDao() {
    if (_cachedTimestampDao != null) {
      return _cachedTimestampDao;
    } else {
      synchronized(this) {
        if(_cachedTimestampDao == null) {
          _cachedTimestampDao = new CachedTimestampDao_Impl(this);
        }
        return _cachedTimestampDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}

/*
 * Implements the Room database LocalDb over five tables. Each of the five DAO getters creates its
 * implementation lazily, at most once, under double-checked locking. createOpenHelper hands Room a
 * delegate that creates, drops and validates the tables at schema version 8. It also forwards
 * lifecycle events to registered RoomDatabase callbacks. clearAllTables and
 * createInvalidationTracker repeat the same five table names, and getRequiredTypeConverters pairs
 * each DAO interface with its implementation. Adding or renaming a table means changing the
 * CREATE, DROP and DELETE lists, the tracker list, the validation block and the identity hash
 * together.
 */
package com.lorvofen.liaoba.room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.elmevio.ElmeVioDao;
import app.elmevio.ElmeVioDaoImpl;
import app.elmevio.ConversationDao;
import app.elmevio.KeyValueStore;
import app.elmevio.QuestionDao;
import app.elmevio.SvgaCacheDaoImpl;
import app.elmevio.UserRecentStatusDao;
import app.elmevio.UserRecentStatusDaoImpl;
import app.elmevio.UserSavedQuestionDaoImpl;
import app.elmevio.VipChatHistoryDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

/**
 * Each DAO instance is owned by this database and is passed this database in its constructor; the
 * fields are volatile so a thread that skips the lock still sees a fully built DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDb_Impl extends LocalDb {
    // Filled by getAccountDao with a VipChatHistoryDaoImpl; stays null until the first call.
    private volatile ConversationDao chatHistoryDao;

    // Filled by getGiftDao with a SvgaCacheDaoImpl.
    private volatile KeyValueStore recentStatusDao;

    // Filled by getMessageDao with a UserRecentStatusDaoImpl.
    private volatile UserRecentStatusDao questionLibraryDao;

    // Filled by getRoomDao with an ElmeVioDaoImpl.
    private volatile ElmeVioDao elmeVioHistoryDao;


    // Filled by getChatDao with a UserSavedQuestionDaoImpl.
    private volatile QuestionDao svgaCacheDao;

    @Override
    public ConversationDao getAccountDao() {
        // The fast path reads the volatile field without locking, so calls after the first do not
        // contend on the monitor.
        if (chatHistoryDao != null) {
            return chatHistoryDao;
        } else {
            synchronized (this) {
                // The check is repeated inside the lock because another thread may have created
                // the DAO between the first check and taking the monitor; without it two instances
                // could be built and one caller would keep a stale one.
                if (chatHistoryDao == null) {
                    chatHistoryDao = new VipChatHistoryDaoImpl(this);
                }
                return chatHistoryDao;
            }
        }
    }

    @Override
    public QuestionDao getChatDao() {
        if (svgaCacheDao != null) {
            return svgaCacheDao;
        } else {
            synchronized (this) {
                if (svgaCacheDao == null) {
                    svgaCacheDao = new UserSavedQuestionDaoImpl(this);
                }
                return svgaCacheDao;
            }
        }
    }

    @Override
    public KeyValueStore getGiftDao() {
        if (recentStatusDao != null) {
            return recentStatusDao;
        } else {
            synchronized (this) {
                if (recentStatusDao == null) {
                    recentStatusDao = new SvgaCacheDaoImpl(this);
                }
                return recentStatusDao;
            }
        }
    }

    @Override
    public ElmeVioDao getRoomDao() {
        if (elmeVioHistoryDao != null) {
            return elmeVioHistoryDao;
        } else {
            synchronized (this) {
                if (elmeVioHistoryDao == null) {
                    elmeVioHistoryDao = new ElmeVioDaoImpl(this);
                }
                return elmeVioHistoryDao;
            }
        }
    }

    @Override
    public UserRecentStatusDao getMessageDao() {
        if (questionLibraryDao != null) {
            return questionLibraryDao;
        } else {
            synchronized (this) {
                if (questionLibraryDao == null) {
                    questionLibraryDao = new UserRecentStatusDaoImpl(this);
                }
                return questionLibraryDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room's assertNotMainThread rejects a call from the main thread, because the deletes
        // below do blocking disk work.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // If any DELETE throws, setTransactionSuccessful is never reached and endTransaction in
        // the finally block closes the transaction without committing, so either all five tables
        // are emptied or none.
        try {
            super.beginTransaction();
            // This list must name the same five tables as createAllTables; room_master_table is
            // left out so the stored identity hash survives the clear.
            for (String table : new String[]{"vip_chat_history", "svga_cache", "user_recent_status", "user_block_room_histories", "user_saved_question"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no FTS shadow tables or database views are declared; only
        // the five plain tables are tracked for change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "vip_chat_history", "svga_cache", "user_recent_status", "user_block_room_histories", "user_saved_question");
    }

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 8 is the schema version; an existing file at another version makes Room run
        // migrations or fall back to dropAllTables and createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Nullability in each CREATE statement must match the notNull flags in
                // onValidateSchema; for example, timestamp here has no NOT NULL, so its Column is
                // built with false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vip_chat_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_id` TEXT, `timestamp` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `svga_cache` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT)");
                // Here user_id is the autoincrement primary key, and every other column is NOT
                // NULL, so inserts must supply non-null text and times.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_recent_status` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `con_rank` TEXT NOT NULL, `charm_rank` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `album` TEXT NOT NULL, `con_time` INTEGER NOT NULL, `charm_time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_block_room_histories` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_room_id` TEXT, `room_id` TEXT, `room_number` TEXT, `text_room` TEXT, `creater` TEXT, `room_name` TEXT, `room_avatar` TEXT, `introductions` TEXT, `family_name` TEXT, `country` TEXT, `create_time` INTEGER NOT NULL)");
                // This table's id is a plain primary key without AUTOINCREMENT, so the caller
                // supplies it and a duplicate id conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_saved_question` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `answer` TEXT NOT NULL, `times` TEXT NOT NULL, `question_des` TEXT NOT NULL, `reply_desc` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room reads the hash stored in row 42 on open and compares it with the identity
                // hash passed to RoomOpenHelper below; the two strings must stay equal or the open
                // is rejected as a changed schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'6d151f7f57d1a7fd67ecf813c2f8edc7\')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops only the five data tables; room_master_table is kept and rewritten by the
                // following createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `vip_chat_history`");
                _db.execSQL("DROP TABLE IF EXISTS `svga_cache`");
                _db.execSQL("DROP TABLE IF EXISTS `user_recent_status`");
                _db.execSQL("DROP TABLE IF EXISTS `user_block_room_histories`");
                _db.execSQL("DROP TABLE IF EXISTS `user_saved_question`");
                // Callbacks are told of the destructive migration after the drops, so they see the
                // tables already gone.
                List<? extends RoomDatabase.Callback> callbacks = LocalDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a fresh file, letting callbacks seed data into the
                // new tables.
                List<? extends RoomDatabase.Callback> callbacks = LocalDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker and callbacks run, so code they
                // trigger that goes through this database finds an open handle.
                LocalDb_Impl.this.mDatabase = _db;
                LocalDb_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> callbacks = LocalDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Removes leftover FTS sync triggers before any migration runs; with no FTS tables
                // declared, this only clears triggers a past schema may have left.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVipChatHistory = new HashMap<>(4);
                // The Column arguments are name, type affinity, notNull, primary-key position (1
                // for the key, 0 otherwise), default value and creation source; uid is the
                // not-null key at position 1.
                _columnsVipChatHistory.put("uid", new androidx.room.util.TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsVipChatHistory.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsVipChatHistory.put("target_id", new androidx.room.util.TableInfo.Column("target_id", "TEXT", false, 0, null, 1));
                _columnsVipChatHistory.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                // Empty foreign-key and index sets mean an existing table that carries an extra
                // index or foreign key also fails the comparison.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVipChatHistory = new HashSet<>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesVipChatHistory = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoVipChatHistory = new androidx.room.util.TableInfo("vip_chat_history", _columnsVipChatHistory, _foreignKeysVipChatHistory, _indicesVipChatHistory);
                final androidx.room.util.TableInfo _existingVipChatHistory = androidx.room.util.TableInfo.read(_db, "vip_chat_history");
                // TableInfo equality covers the columns, foreign keys and indices, so a column
                // renamed or retyped in the CREATE statement without the matching change here
                // makes this return false.
                if (!_infoVipChatHistory.equals(_existingVipChatHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "vip_chat_history(com.lorvofen.liaoba.room.data.ChatHistory).\n"
                            + " Expected:\n" + _infoVipChatHistory + "\n"
                            + " Found:\n" + _existingVipChatHistory);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSvgaCache = new HashMap<>(2);
                _columnsSvgaCache.put("uid", new androidx.room.util.TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsSvgaCache.put("cache_key", new androidx.room.util.TableInfo.Column("cache_key", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSvgaCache = new HashSet<>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSvgaCache = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoSvgaCache = new androidx.room.util.TableInfo("svga_cache", _columnsSvgaCache, _foreignKeysSvgaCache, _indicesSvgaCache);
                final androidx.room.util.TableInfo _existingSvgaCache = androidx.room.util.TableInfo.read(_db, "svga_cache");
                if (!_infoSvgaCache.equals(_existingSvgaCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "svga_cache(com.lorvofen.liaoba.room.data.SvgaCache).\n"
                            + " Expected:\n" + _infoSvgaCache + "\n"
                            + " Found:\n" + _existingSvgaCache);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRecentStatus = new HashMap<>(8);
                // In this table the primary key is user_id, not uid, so its position-1 marker sits
                // here.
                _columnsRecentStatus.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                _columnsRecentStatus.put("con_rank", new androidx.room.util.TableInfo.Column("con_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("charm_rank", new androidx.room.util.TableInfo.Column("charm_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("activity_id", new androidx.room.util.TableInfo.Column("activity_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("post_id", new androidx.room.util.TableInfo.Column("post_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("album", new androidx.room.util.TableInfo.Column("album", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("con_time", new androidx.room.util.TableInfo.Column("con_time", "INTEGER", true, 0, null, 1));
                _columnsRecentStatus.put("charm_time", new androidx.room.util.TableInfo.Column("charm_time", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRecentStatus = new HashSet<>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesRecentStatus = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoRecentStatus = new androidx.room.util.TableInfo("user_recent_status", _columnsRecentStatus, _foreignKeysRecentStatus, _indicesRecentStatus);
                final androidx.room.util.TableInfo _existingRecentStatus = androidx.room.util.TableInfo.read(_db, "user_recent_status");
                if (!_infoRecentStatus.equals(_existingRecentStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_recent_status(com.lorvofen.liaoba.room.data.RecentStatus).\n"
                            + " Expected:\n" + _infoRecentStatus + "\n"
                            + " Found:\n" + _existingRecentStatus);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsElmeVio = new HashMap<>(13);
                _columnsElmeVio.put("uid", new androidx.room.util.TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsElmeVio.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("target_room_id", new androidx.room.util.TableInfo.Column("target_room_id", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_id", new androidx.room.util.TableInfo.Column("room_id", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_number", new androidx.room.util.TableInfo.Column("room_number", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("text_room", new androidx.room.util.TableInfo.Column("text_room", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("creater", new androidx.room.util.TableInfo.Column("creater", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_name", new androidx.room.util.TableInfo.Column("room_name", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_avatar", new androidx.room.util.TableInfo.Column("room_avatar", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("introductions", new androidx.room.util.TableInfo.Column("introductions", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("family_name", new androidx.room.util.TableInfo.Column("family_name", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("country", new androidx.room.util.TableInfo.Column("country", "TEXT", false, 0, null, 1));
                // create_time is the only NOT NULL column besides uid in this table, matching its
                // CREATE statement.
                _columnsElmeVio.put("create_time", new androidx.room.util.TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysElmeVio = new HashSet<>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesElmeVio = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoElmeVio = new androidx.room.util.TableInfo("user_block_room_histories", _columnsElmeVio, _foreignKeysElmeVio, _indicesElmeVio);
                final androidx.room.util.TableInfo _existingElmeVio = androidx.room.util.TableInfo.read(_db, "user_block_room_histories");
                if (!_infoElmeVio.equals(_existingElmeVio)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_block_room_histories(com.lorvofen.liaoba.room.data.UserElmeVioHistory).\n"
                            + " Expected:\n" + _infoElmeVio + "\n"
                            + " Found:\n" + _existingElmeVio);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSavedQuestion = new HashMap<>(8);
                // id carries primary-key position 1 and notNull true, matching PRIMARY KEY(`id`)
                // in the CREATE statement.
                _columnsSavedQuestion.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSavedQuestion.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("answer", new androidx.room.util.TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("times", new androidx.room.util.TableInfo.Column("times", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("question_des", new androidx.room.util.TableInfo.Column("question_des", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("reply_desc", new androidx.room.util.TableInfo.Column("reply_desc", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("images", new androidx.room.util.TableInfo.Column("images", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSavedQuestion = new HashSet<>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSavedQuestion = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoSavedQuestion = new androidx.room.util.TableInfo("user_saved_question", _columnsSavedQuestion, _foreignKeysSavedQuestion, _indicesSavedQuestion);
                final androidx.room.util.TableInfo _existingSavedQuestion = androidx.room.util.TableInfo.read(_db, "user_saved_question");
                if (!_infoSavedQuestion.equals(_existingSavedQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_saved_question(com.lorvofen.liaoba.room.data.QuestionLibrary).\n"
                            + " Expected:\n" + _infoSavedQuestion + "\n"
                            + " Found:\n" + _existingSavedQuestion);
                }
                // Reached only when all five tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6d151f7f57d1a7fd67ecf813c2f8edc7", "1e068ec51cdb50ad5e6d3a4c1598fb3e");
        // Only the context, the database name and the open callback are taken from the
        // configuration; the actual helper comes from the configured sqliteOpenHelperFactory.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<androidx.room.migration.Migration>();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ConversationDao.class, VipChatHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(KeyValueStore.class, SvgaCacheDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserRecentStatusDao.class, UserRecentStatusDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ElmeVioDao.class, ElmeVioDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(QuestionDao.class, UserSavedQuestionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}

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

import n1.q_2;
import n1.s_2;

/**
 * Room database implementation. Each DAO getter lazily creates one instance with double-checked
 * locking on this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDb_Impl extends LocalDb {
    // Field names do not match the types they hold; the getters show which implementation fills
    // each field.
    private volatile ConversationDao chatHistoryDao;

    private volatile KeyValueStore recentStatusDao;

    private volatile UserRecentStatusDao questionLibraryDao;

    private volatile ElmeVioDao elmeVioHistoryDao;


    private volatile QuestionDao svgaCacheDao;

    @Override
    public ConversationDao getAccountDao() {
        // The first read of the volatile field avoids locking once the DAO exists; the second
        // check inside the lock stops two threads from each creating one.
        if (chatHistoryDao != null) {
            return chatHistoryDao;
        } else {
            synchronized (this) {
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
    protected androidx.room.c_2 g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // These table names must match the CREATE statements below; the maps are empty because
        // there are no shadow tables or views.
        return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "vip_chat_history", "svga_cache", "user_recent_status", "user_block_room_histories", "user_saved_question");
    }

    @Override
    protected r1.h_2 h(n1.f_2 configuration) {
        // 8 is the schema version; a stored database at a different version goes through the
        // migration or destructive path of the open helper.
        final s_2 _openCallback = new s_2(configuration, new s_2.b_2(8) {
            @Override
            public void a(r1.g_2 _db) {
                // All tables use IF NOT EXISTS, so running this on a database that already has a
                // table does not fail.
                _db.l("CREATE TABLE IF NOT EXISTS `vip_chat_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_id` TEXT, `timestamp` INTEGER)");
                _db.l("CREATE TABLE IF NOT EXISTS `svga_cache` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT)");
                _db.l("CREATE TABLE IF NOT EXISTS `user_recent_status` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `con_rank` TEXT NOT NULL, `charm_rank` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `album` TEXT NOT NULL, `con_time` INTEGER NOT NULL, `charm_time` INTEGER NOT NULL)");
                _db.l("CREATE TABLE IF NOT EXISTS `user_block_room_histories` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_room_id` TEXT, `room_id` TEXT, `room_number` TEXT, `text_room` TEXT, `creater` TEXT, `room_name` TEXT, `room_avatar` TEXT, `introductions` TEXT, `family_name` TEXT, `country` TEXT, `create_time` INTEGER NOT NULL)");
                // Unlike the others, this table's id is not autoincrement, so callers supply the
                // id and a duplicate id conflicts on the primary key.
                _db.l("CREATE TABLE IF NOT EXISTS `user_saved_question` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `answer` TEXT NOT NULL, `times` TEXT NOT NULL, `question_des` TEXT NOT NULL, `reply_desc` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash; it must equal the first hash passed to the open
                // callback or the schema is treated as mismatched on open.
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'6d151f7f57d1a7fd67ecf813c2f8edc7\')");
            }

            @Override
            public void b(r1.g_2 _db) {
                // Drops every entity table before the registered callbacks run, which is used for
                // destructive recreation.
                _db.l("DROP TABLE IF EXISTS `vip_chat_history`");
                _db.l("DROP TABLE IF EXISTS `svga_cache`");
                _db.l("DROP TABLE IF EXISTS `user_recent_status`");
                _db.l("DROP TABLE IF EXISTS `user_block_room_histories`");
                _db.l("DROP TABLE IF EXISTS `user_saved_question`");
                // h holds the callbacks registered on the database; null means none were
                // registered.
                List<q_2.b_2> callbacks = LocalDb_Impl.this.h;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(r1.g_2 _db) {
                List<q_2.b_2> callbacks = LocalDb_Impl.this.h;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(r1.g_2 _db) {
                // The open database is stored before u runs and before the callbacks fire, so code
                // they trigger can already use it.
                LocalDb_Impl.this.a = _db;
                LocalDb_Impl.this.u(_db);
                List<q_2.b_2> callbacks = LocalDb_Impl.this.h;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void f(r1.g_2 _db) {
                // Runs before the schema check below.
                p1.b_2.a(_db);
            }

            @Override
            public void e(r1.g_2 _db) {
            }

            @Override
            public s_2.c_2 g(r1.g_2 _db) {
                // Each expected column records its name, type, whether it is NOT NULL, its primary
                // key position (1 for the key, 0 otherwise), and no default. This table must agree
                // with the CREATE statement above.
                final HashMap<String, p1.d_2.a_2> _columnsVipChatHistory = new HashMap<>(4);
                _columnsVipChatHistory.put("uid", new p1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsVipChatHistory.put("user_id", new p1.d_2.a_2("user_id", "TEXT", false, 0, null, 1));
                _columnsVipChatHistory.put("target_id", new p1.d_2.a_2("target_id", "TEXT", false, 0, null, 1));
                _columnsVipChatHistory.put("timestamp", new p1.d_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
                final HashSet<p1.d_2.c_2> _foreignKeysVipChatHistory = new HashSet<>(0);
                final HashSet<p1.d_2.e_2> _indicesVipChatHistory = new HashSet<>(0);
                final p1.d_2 _infoVipChatHistory = new p1.d_2("vip_chat_history", _columnsVipChatHistory, _foreignKeysVipChatHistory, _indicesVipChatHistory);
                final p1.d_2 _existingVipChatHistory = p1.d_2.a(_db, "vip_chat_history");
                // The first table whose actual layout differs from the expected one stops
                // validation, and the message names the entity class, then the expected and found
                // layouts.
                if (!_infoVipChatHistory.equals(_existingVipChatHistory)) {
                    return new s_2.c_2(false, "vip_chat_history(com.lorvofen.liaoba.room.data.ChatHistory).\n"
                            + " Expected:\n" + _infoVipChatHistory + "\n"
                            + " Found:\n" + _existingVipChatHistory);
                }
                final HashMap<String, p1.d_2.a_2> _columnsSvgaCache = new HashMap<>(2);
                _columnsSvgaCache.put("uid", new p1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsSvgaCache.put("cache_key", new p1.d_2.a_2("cache_key", "TEXT", false, 0, null, 1));
                final HashSet<p1.d_2.c_2> _foreignKeysSvgaCache = new HashSet<>(0);
                final HashSet<p1.d_2.e_2> _indicesSvgaCache = new HashSet<>(0);
                final p1.d_2 _infoSvgaCache = new p1.d_2("svga_cache", _columnsSvgaCache, _foreignKeysSvgaCache, _indicesSvgaCache);
                final p1.d_2 _existingSvgaCache = p1.d_2.a(_db, "svga_cache");
                if (!_infoSvgaCache.equals(_existingSvgaCache)) {
                    return new s_2.c_2(false, "svga_cache(com.lorvofen.liaoba.room.data.SvgaCache).\n"
                            + " Expected:\n" + _infoSvgaCache + "\n"
                            + " Found:\n" + _existingSvgaCache);
                }
                // Every column here is NOT NULL, matching the CREATE statement; changing one side
                // alone makes this check fail on open.
                final HashMap<String, p1.d_2.a_2> _columnsRecentStatus = new HashMap<>(8);
                _columnsRecentStatus.put("user_id", new p1.d_2.a_2("user_id", "INTEGER", true, 1, null, 1));
                _columnsRecentStatus.put("con_rank", new p1.d_2.a_2("con_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("charm_rank", new p1.d_2.a_2("charm_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("activity_id", new p1.d_2.a_2("activity_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("post_id", new p1.d_2.a_2("post_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("album", new p1.d_2.a_2("album", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("con_time", new p1.d_2.a_2("con_time", "INTEGER", true, 0, null, 1));
                _columnsRecentStatus.put("charm_time", new p1.d_2.a_2("charm_time", "INTEGER", true, 0, null, 1));
                final HashSet<p1.d_2.c_2> _foreignKeysRecentStatus = new HashSet<>(0);
                final HashSet<p1.d_2.e_2> _indicesRecentStatus = new HashSet<>(0);
                final p1.d_2 _infoRecentStatus = new p1.d_2("user_recent_status", _columnsRecentStatus, _foreignKeysRecentStatus, _indicesRecentStatus);
                final p1.d_2 _existingRecentStatus = p1.d_2.a(_db, "user_recent_status");
                if (!_infoRecentStatus.equals(_existingRecentStatus)) {
                    return new s_2.c_2(false, "user_recent_status(com.lorvofen.liaoba.room.data.RecentStatus).\n"
                            + " Expected:\n" + _infoRecentStatus + "\n"
                            + " Found:\n" + _existingRecentStatus);
                }
                // The capacity of 13 matches the thirteen columns; only create_time is NOT NULL.
                final HashMap<String, p1.d_2.a_2> _columnsElmeVio = new HashMap<>(13);
                _columnsElmeVio.put("uid", new p1.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsElmeVio.put("user_id", new p1.d_2.a_2("user_id", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("target_room_id", new p1.d_2.a_2("target_room_id", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_id", new p1.d_2.a_2("room_id", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_number", new p1.d_2.a_2("room_number", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("text_room", new p1.d_2.a_2("text_room", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("creater", new p1.d_2.a_2("creater", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_name", new p1.d_2.a_2("room_name", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("room_avatar", new p1.d_2.a_2("room_avatar", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("introductions", new p1.d_2.a_2("introductions", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("family_name", new p1.d_2.a_2("family_name", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("country", new p1.d_2.a_2("country", "TEXT", false, 0, null, 1));
                _columnsElmeVio.put("create_time", new p1.d_2.a_2("create_time", "INTEGER", true, 0, null, 1));
                final HashSet<p1.d_2.c_2> _foreignKeysElmeVio = new HashSet<>(0);
                final HashSet<p1.d_2.e_2> _indicesElmeVio = new HashSet<>(0);
                final p1.d_2 _infoElmeVio = new p1.d_2("user_block_room_histories", _columnsElmeVio, _foreignKeysElmeVio, _indicesElmeVio);
                final p1.d_2 _existingElmeVio = p1.d_2.a(_db, "user_block_room_histories");
                if (!_infoElmeVio.equals(_existingElmeVio)) {
                    return new s_2.c_2(false, "user_block_room_histories(com.lorvofen.liaoba.room.data.UserElmeVioHistory).\n"
                            + " Expected:\n" + _infoElmeVio + "\n"
                            + " Found:\n" + _existingElmeVio);
                }
                final HashMap<String, p1.d_2.a_2> _columnsSavedQuestion = new HashMap<>(8);
                _columnsSavedQuestion.put("id", new p1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsSavedQuestion.put("type", new p1.d_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("title", new p1.d_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("answer", new p1.d_2.a_2("answer", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("times", new p1.d_2.a_2("times", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("question_des", new p1.d_2.a_2("question_des", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("reply_desc", new p1.d_2.a_2("reply_desc", "TEXT", true, 0, null, 1));
                _columnsSavedQuestion.put("images", new p1.d_2.a_2("images", "TEXT", true, 0, null, 1));
                final HashSet<p1.d_2.c_2> _foreignKeysSavedQuestion = new HashSet<>(0);
                final HashSet<p1.d_2.e_2> _indicesSavedQuestion = new HashSet<>(0);
                final p1.d_2 _infoSavedQuestion = new p1.d_2("user_saved_question", _columnsSavedQuestion, _foreignKeysSavedQuestion, _indicesSavedQuestion);
                final p1.d_2 _existingSavedQuestion = p1.d_2.a(_db, "user_saved_question");
                if (!_infoSavedQuestion.equals(_existingSavedQuestion)) {
                    return new s_2.c_2(false, "user_saved_question(com.lorvofen.liaoba.room.data.QuestionLibrary).\n"
                            + " Expected:\n" + _infoSavedQuestion + "\n"
                            + " Found:\n" + _existingSavedQuestion);
                }
                // Reached only when all five tables match.
                return new s_2.c_2(true, null);
            }
        }, "6d151f7f57d1a7fd67ecf813c2f8edc7", "1e068ec51cdb50ad5e6d3a4c1598fb3e");
        // Builds the SQLite config from the configuration's context and name with the open
        // callback above, and hands it to the configured factory.
        final r1.h_2.b_2 _sqliteConfig = r1.h_2.b_2.a(configuration.a)
                .c(configuration.b)
                .b(_openCallback)
                .a();
        return configuration.c.a(_sqliteConfig);
    }

    @Override
    public List<o1.a_2> j(Map<Class<Object>, Object> autoMigrationSpecs) {
        // No auto migrations, so version changes rely on manual migrations or destructive
        // recreation.
        return new ArrayList<o1.a_2>();
    }

    @Override
    public Set<Class<Object>> o() {
        final HashSet<Class<Object>> _requiredAutoMigrationSpecs = new HashSet<Class<Object>>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers the type converters each DAO implementation requires, keyed by its interface.
        _typeConvertersMap.put(ConversationDao.class, VipChatHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(KeyValueStore.class, SvgaCacheDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserRecentStatusDao.class, UserRecentStatusDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ElmeVioDao.class, ElmeVioDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(QuestionDao.class, UserSavedQuestionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}

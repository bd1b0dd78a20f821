/*
 * Stores one status row per user id in the user_recent_status table through Room. insert writes a
 * whole RecentStatusEntity with INSERT OR REPLACE. Each update method changes one field group of
 * an existing row, matched by user_id. findByUserId maps the first matching row back to an entity
 * or returns null. Update statements are pooled SharedSQLiteStatement objects that each call
 * acquires, binds, runs inside a transaction and releases. An update for a user id with no row
 * changes nothing, so a row must be inserted before its fields can be updated.
 */
package app.elmevio;

import android.database.Cursor;

import app.model.RecentStatusEntity;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserRecentStatusDaoImpl implements UserRecentStatusDao {
    private final RoomDatabase database;

    /**
     * Whole-row writer used by insert. It binds all eight columns, so fields left null on the
     * entity overwrite stored values with NULL.
     */
    private final androidx.room.EntityInsertionAdapter<RecentStatusEntity> insertionAdapter;

    /**
     * Partial INSERT of user_id with con_rank and con_time only; the other insert*Row fields
     * follow the same pattern for their own columns. None of them uses OR REPLACE, so a constraint
     * conflict fails under SQLite's default ABORT handling instead of overwriting.
     */
    private final SharedSQLiteStatement insertConRow;

    private final SharedSQLiteStatement insertCharmRow;

    private final SharedSQLiteStatement insertActivityRow;

    private final SharedSQLiteStatement insertPostRow;

    private final SharedSQLiteStatement insertAlbumRow;

    /**
     * The UPDATE statements bind the new values first and the user id last, matching the
     * placeholder order of each query's SET and WHERE clauses.
     */
    private final SharedSQLiteStatement updateConRow;

    private final SharedSQLiteStatement updateCharmRow;

    private final SharedSQLiteStatement updateActivityRow;

    private final SharedSQLiteStatement updatePostRow;

    private final SharedSQLiteStatement updateAlbumRow;

    public UserRecentStatusDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<RecentStatusEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif maps a user id of 0 to NULL, so a zero id is stored as NULL rather than
                // 0. OR REPLACE makes a row that conflicts on a unique key be replaced by this
                // one.
                return "INSERT OR REPLACE INTO `user_recent_status` (`user_id`,`con_rank`,`charm_rank`,`activity_id`,`post_id`,`album`,`con_time`,`charm_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecentStatusEntity entity) {
                statement.bindLong(1, entity.getUserId());
                // Each String column binds SQL NULL for a null field, because bindString does not
                // accept null. The two time fields at positions 7 and 8 are bound with bindLong
                // directly, with no null check.
                if (entity.getConRank() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getConRank());
                }
                if (entity.getCharmRank() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCharmRank());
                }
                if (entity.getActivityId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getActivityId());
                }
                if (entity.getPostId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPostId());
                }
                if (entity.getAlbum() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAlbum());
                }
                statement.bindLong(7, entity.getConTime());
                statement.bindLong(8, entity.getCharmTime());
            }
        };
        this.insertConRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "INSERT INTO user_recent_status (user_id, con_rank, con_time) VALUES (?, ?, ?)";
                return query;
            }
        };
        this.insertCharmRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "INSERT INTO user_recent_status (user_id, charm_rank, charm_time) VALUES (?, ?, ?)";
                return query;
            }
        };
        insertActivityRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "INSERT INTO user_recent_status (user_id, activity_id) VALUES (?, ?)";
                return query;
            }
        };
        insertPostRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "INSERT INTO user_recent_status (user_id, post_id) VALUES (?, ?)";
                return query;
            }
        };
        insertAlbumRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "INSERT INTO user_recent_status (user_id, album) VALUES (?, ?)";
                return query;
            }
        };
        updateConRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE user_recent_status SET con_rank = ?, con_time = ? WHERE user_id = ?";
                return query;
            }
        };
        updateCharmRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE user_recent_status SET charm_rank = ?, charm_time = ? WHERE user_id = ?";
                return query;
            }
        };
        updateActivityRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE user_recent_status SET activity_id = ? WHERE user_id = ?";
                return query;
            }
        };
        updatePostRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE user_recent_status SET post_id = ? WHERE user_id = ?";
                return query;
            }
        };
        updateAlbumRow = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE user_recent_status SET album = ? WHERE user_id = ?";
                return query;
            }
        };
    }

    /**
     * Returns an empty list because every column maps to a long or a String without type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateCharmStatus(long userId, String rank, long time) {
        // The main-thread assertion comes before the statement is acquired, so a main-thread call
        // fails without taking anything from the statement pool.
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = updateCharmRow.acquire();
        // Example: updateCharmStatus(42, "A", 1000) binds 1 = "A", 2 = 1000 and 3 = 42, giving SET
        // charm_rank = 'A', charm_time = 1000 WHERE user_id = 42. A null rank clears charm_rank to
        // NULL.
        if (rank == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, rank);
        }
        stmt.bindLong(2, time);
        stmt.bindLong(3, userId);
        // The outer finally returns the statement to its pool even if beginTransaction or the
        // update throws. The inner pair commits only after executeUpdateDelete succeeds.
        try {
            database.beginTransaction();
            try {
                // The affected-row count is discarded, so callers cannot tell whether a row for
                // userId existed.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateCharmRow.release(stmt);
        }
    }

    @Override
    public void updateActivity(long userId, String activityId) {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = updateActivityRow.acquire();
        // A null activityId clears the column to NULL. userId goes to the WHERE placeholder at
        // index 2.
        if (activityId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, activityId);
        }
        stmt.bindLong(2, userId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateActivityRow.release(stmt);
        }
    }

    @Override
    public void updateAlbum(long userId, String album) {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = updateAlbumRow.acquire();
        // Follows the same acquire, bind, transaction and release sequence as updateActivity,
        // applied to the album column.
        if (album == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, album);
        }
        stmt.bindLong(2, userId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateAlbumRow.release(stmt);
        }
    }

    @Override
    public void updatePost(long userId, String postId) {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = updatePostRow.acquire();
        // Follows the same sequence for post_id; a null postId stores NULL.
        if (postId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, postId);
        }
        stmt.bindLong(2, userId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updatePostRow.release(stmt);
        }
    }

    @Override
    public void updateConStatus(long userId, String conRank, long conTime) {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = updateConRow.acquire();
        // Binding order mirrors updateCharmStatus: rank at 1, time at 2, and user id at 3 for the
        // WHERE clause.
        if (conRank == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, conRank);
        }
        stmt.bindLong(2, conTime);
        stmt.bindLong(3, userId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateConRow.release(stmt);
        }
    }

    @Override
    public RecentStatusEntity findByUserId(long userId) {
        final String query = "SELECT * FROM user_recent_status WHERE user_id = ?";
        // A pooled single-argument query, handed back with release() in the finally block after
        // the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, userId);
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column makes the lookup throw.
            final int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int cursorIndexOfConRank = CursorUtil.getColumnIndexOrThrow(cursor, "con_rank");
            final int cursorIndexOfCharmRank = CursorUtil.getColumnIndexOrThrow(cursor, "charm_rank");
            final int cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(cursor, "activity_id");
            final int cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
            final int cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(cursor, "album");
            final int cursorIndexOfConTime = CursorUtil.getColumnIndexOrThrow(cursor, "con_time");
            final int cursorIndexOfCharmTime = CursorUtil.getColumnIndexOrThrow(cursor, "charm_time");
            final RecentStatusEntity result;
            // Only the first row is read; with no row for userId the method returns null.
            if (cursor.moveToFirst()) {
                // The entity is built with its no-argument constructor and filled through setters,
                // unlike the constructor-based mapping in the other DAOs here.
                result = new RecentStatusEntity();
                final long _tmpUserId;
                _tmpUserId = cursor.getLong(cursorIndexOfUserId);
                result.setUserId(_tmpUserId);
                final String _tmpConRank;
                if (cursor.isNull(cursorIndexOfConRank)) {
                    _tmpConRank = null;
                } else {
                    _tmpConRank = cursor.getString(cursorIndexOfConRank);
                }
                result.setConRank(_tmpConRank);
                final String _tmpCharmRank;
                if (cursor.isNull(cursorIndexOfCharmRank)) {
                    _tmpCharmRank = null;
                } else {
                    _tmpCharmRank = cursor.getString(cursorIndexOfCharmRank);
                }
                result.setCharmRank(_tmpCharmRank);
                final String _tmpActivityId;
                if (cursor.isNull(cursorIndexOfActivityId)) {
                    _tmpActivityId = null;
                } else {
                    _tmpActivityId = cursor.getString(cursorIndexOfActivityId);
                }
                result.setActivityId(_tmpActivityId);
                final String _tmpPostId;
                if (cursor.isNull(cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = cursor.getString(cursorIndexOfPostId);
                }
                result.setPostId(_tmpPostId);
                final String _tmpAlbum;
                if (cursor.isNull(cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = cursor.getString(cursorIndexOfAlbum);
                }
                result.setAlbum(_tmpAlbum);
                final long _tmpConTime;
                // Both time columns are read with getLong, with no null check.
                _tmpConTime = cursor.getLong(cursorIndexOfConTime);
                result.setConTime(_tmpConTime);
                final long _tmpCharmTime;
                _tmpCharmTime = cursor.getLong(cursorIndexOfCharmTime);
                result.setCharmTime(_tmpCharmTime);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insert(final RecentStatusEntity status) {
        // Runs the whole-row insert in its own transaction, so a failed bind or write leaves the
        // table unchanged.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(status);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

/*
 * Stores conversation records in the vip_chat_history table through Room, each row holding uid,
 * user_id, target_id and timestamp. insertMessage writes a MediaRecord, and getMessages lists a
 * user's rows newer than a given time. getConversation finds one row for a user and target at or
 * after a time, and updateConversationTime moves a row's timestamp by uid. saveConversation runs
 * ConversationDao's default logic inside one transaction, with this DAO as the receiver.
 */
package app.elmevio;

import android.database.Cursor;

import app.model.MediaRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VipChatHistoryDaoImpl implements ConversationDao {
    private final RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<MediaRecord> insertionAdapter;

    private final SharedSQLiteStatement updateAdapter;

    public VipChatHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // MediaRecord's getters map onto columns in order: getId to uid, getTitle to user_id,
        // getUrl to target_id and getCount to timestamp. The readers below use the same pairing
        // when they call the four-argument constructor.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MediaRecord>(database) {
            @Override
            protected String createQuery() {
                // nullif stores an id of 0 as NULL in uid. OR REPLACE lets a row that conflicts on
                // a unique key be overwritten.
                return "INSERT OR REPLACE INTO `vip_chat_history` (`uid`,`user_id`,`target_id`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaRecord entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUrl());
                }
                // getCount can be null, so a record without a count stores a NULL timestamp.
                if (entity.getCount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getCount());
                }
            }
        };
        // A pooled UPDATE that binds the new timestamp at 1 and the uid at 2.
        this.updateAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE vip_chat_history SET timestamp = ? WHERE uid = ?";
                return query;
            }
        };
    }

    /**
     * Returns an empty list because every column maps to a long, Long or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertMessage(MediaRecord entity) {
        // The main-thread check runs first. The insert then commits only if it completes without
        // throwing.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<MediaRecord> getMessages(String id, long timestamp) {
        // The comparison is a strict greater-than, so a row whose timestamp equals the argument is
        // left out, and rows with a NULL timestamp never match. A null id binds NULL and matches
        // no row.
        final String query = "SELECT * FROM vip_chat_history WHERE user_id = ? AND timestamp > ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        statement.bindLong(2, timestamp);
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "target_id");
            final int cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // Returns every matching row in cursor order, or an empty list, never null.
            final List<MediaRecord> result = new ArrayList<MediaRecord>(cursor.getCount());
            while (cursor.moveToNext()) {
                final MediaRecord _item;
                final long _tmpUid;
                _tmpUid = cursor.getLong(cursorIndexOfUid);
                final String _tmpUserId;
                if (cursor.isNull(cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = cursor.getString(cursorIndexOfUserId);
                }
                final String _tmpTargetId;
                if (cursor.isNull(cursorIndexOfTargetId)) {
                    _tmpTargetId = null;
                } else {
                    _tmpTargetId = cursor.getString(cursorIndexOfTargetId);
                }
                final Long _tmpTimestamp;
                if (cursor.isNull(cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = cursor.getLong(cursorIndexOfTimestamp);
                }
                _item = new MediaRecord(_tmpUid,_tmpUserId,_tmpTargetId,_tmpTimestamp);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public MediaRecord getConversation(String userId, String targetId, long timestamp) {
        // The comparison is an inclusive >=, unlike the strict > in getMessages, so a row stamped
        // exactly at the given timestamp matches. With no ORDER BY, when several rows match, only
        // the first one SQLite returns is mapped.
        final String query = "SELECT * FROM vip_chat_history WHERE user_id = ? AND target_id = ? AND timestamp >= ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 3);
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        if (targetId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, targetId);
        }
        statement.bindLong(3, timestamp);
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "target_id");
            final int cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final MediaRecord result;
            // No match yields null.
            if (cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = cursor.getLong(cursorIndexOfUid);
                final String _tmpUserId;
                if (cursor.isNull(cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = cursor.getString(cursorIndexOfUserId);
                }
                final String _tmpTargetId;
                if (cursor.isNull(cursorIndexOfTargetId)) {
                    _tmpTargetId = null;
                } else {
                    _tmpTargetId = cursor.getString(cursorIndexOfTargetId);
                }
                final Long _tmpTimestamp;
                if (cursor.isNull(cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = cursor.getLong(cursorIndexOfTimestamp);
                }
                result = new MediaRecord(_tmpUid,_tmpUserId,_tmpTargetId,_tmpTimestamp);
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
    public void updateConversationTime(long uid, long timestamp) {
        database.assertNotMainThread();
        // Example: updateConversationTime(7, 5000) sets timestamp = 5000 on the row with uid 7. If
        // no row has that uid nothing changes, since the update count is ignored.
        final SupportSQLiteStatement stmt = updateAdapter.acquire();
        stmt.bindLong(1, timestamp);
        stmt.bindLong(2, uid);
        // The statement goes back to its pool in the outer finally even if the transaction fails.
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateAdapter.release(stmt);
        }
    }

    @Override
    public void saveConversation(final String id, final String targetId) {
        // The transaction spans the whole default implementation, so its database work through
        // this DAO commits or rolls back as a unit.
        database.beginTransaction();
        try {
            ConversationDao.DefaultImpls.saveConversation(this, id, targetId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

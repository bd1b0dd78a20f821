package app.elmevio;

import android.database.Cursor;

import app.model.MediaRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n1.q_2;
import n1.t_2;
import n1.w_2;

import p1.a_2;
import p1.b_2;

import r1.k_2;

public final class VipChatHistoryDaoImpl implements ConversationDao {
    private final q_2 database;

    private final n1.i_2<MediaRecord> insertionAdapter;

    private final w_2 updateAdapter;

    public VipChatHistoryDaoImpl(q_2 database) {
        this.database = database;
        this.insertionAdapter = new n1.i_2<MediaRecord>(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `vip_chat_history` (`uid`,`user_id`,`target_id`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void i(k_2 statement, MediaRecord entity) {
                statement.q0(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.C0(2);
                } else {
                    statement.b0(2, entity.getTitle());
                }
                if (entity.getUrl() == null) {
                    statement.C0(3);
                } else {
                    statement.b0(3, entity.getUrl());
                }
                if (entity.getCount() == null) {
                    statement.C0(4);
                } else {
                    statement.q0(4, entity.getCount());
                }
            }
        };
        this.updateAdapter = new w_2(database) {
            @Override
            public String e() {
                final String query = "UPDATE vip_chat_history SET timestamp = ? WHERE uid = ?";
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertMessage(MediaRecord entity) {
        database.d();
        database.e();
        try {
            insertionAdapter.j(entity);
            database.z();
        } finally {
            database.i();
        }
    }

    @Override
    public List<MediaRecord> getMessages(String id, long timestamp) {
        final String query = "SELECT * FROM vip_chat_history WHERE user_id = ? AND timestamp > ?";
        final t_2 statement = t_2.h(query, 2);
        if (id == null) {
            statement.C0(1);
        } else {
            statement.b0(1, id);
        }
        statement.q0(2, timestamp);
        database.d();
        final Cursor cursor = b_2.b(database, statement, false, null);
        try {
            final int cursorIndexOfUid = a_2.e(cursor, "uid");
            final int cursorIndexOfUserId = a_2.e(cursor, "user_id");
            final int cursorIndexOfTargetId = a_2.e(cursor, "target_id");
            final int cursorIndexOfTimestamp = a_2.e(cursor, "timestamp");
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
        final String query = "SELECT * FROM vip_chat_history WHERE user_id = ? AND target_id = ? AND timestamp >= ?";
        final t_2 statement = t_2.h(query, 3);
        if (userId == null) {
            statement.C0(1);
        } else {
            statement.b0(1, userId);
        }
        if (targetId == null) {
            statement.C0(2);
        } else {
            statement.b0(2, targetId);
        }
        statement.q0(3, timestamp);
        database.d();
        final Cursor cursor = b_2.b(database, statement, false, null);
        try {
            final int cursorIndexOfUid = a_2.e(cursor, "uid");
            final int cursorIndexOfUserId = a_2.e(cursor, "user_id");
            final int cursorIndexOfTargetId = a_2.e(cursor, "target_id");
            final int cursorIndexOfTimestamp = a_2.e(cursor, "timestamp");
            final MediaRecord result;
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
        database.d();
        final k_2 stmt = updateAdapter.b();
        stmt.q0(1, timestamp);
        stmt.q0(2, uid);
        try {
            database.e();
            try {
                stmt.o();
                database.z();
            } finally {
                database.i();
            }
        } finally {
            updateAdapter.h(stmt);
        }
    }

    @Override
    public void deleteConversation(final String id, final String targetId) {
        database.e();
        try {
            ConversationDao.ConversationHelper.saveConversation(this, id, targetId);
            database.z();
        } finally {
            database.i();
        }
    }
}

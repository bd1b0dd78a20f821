package app.elmevio;

import android.database.Cursor;

import app.model.RecentStatusEntity;

import java.util.Collections;
import java.util.List;

import n1.q_2;
import n1.t_2;
import n1.w_2;

import p1.a_2;
import p1.b_2;

import r1.k_2;

public final class UserRecentStatusDaoImpl implements UserRecentStatusDao {
    private final q_2 database;

    private final n1.i_2<RecentStatusEntity> insertionAdapter;

    private final w_2 insertConRow;

    private final w_2 insertCharmRow;

    private final w_2 insertActivityRow;

    private final w_2 insertPostRow;

    private final w_2 insertAlbumRow;

    private final w_2 updateConRow;

    private final w_2 updateCharmRow;

    private final w_2 updateActivityRow;

    private final w_2 updatePostRow;

    private final w_2 updateAlbumRow;

    public UserRecentStatusDaoImpl(q_2 database) {
        this.database = database;
        this.insertionAdapter = new n1.i_2<RecentStatusEntity>(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `user_recent_status` (`user_id`,`con_rank`,`charm_rank`,`activity_id`,`post_id`,`album`,`con_time`,`charm_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, RecentStatusEntity entity) {
                statement.q0(1, entity.getUserId());
                if (entity.getConRank() == null) {
                    statement.C0(2);
                } else {
                    statement.b0(2, entity.getConRank());
                }
                if (entity.getCharmRank() == null) {
                    statement.C0(3);
                } else {
                    statement.b0(3, entity.getCharmRank());
                }
                if (entity.getActivityId() == null) {
                    statement.C0(4);
                } else {
                    statement.b0(4, entity.getActivityId());
                }
                if (entity.getPostId() == null) {
                    statement.C0(5);
                } else {
                    statement.b0(5, entity.getPostId());
                }
                if (entity.getAlbum() == null) {
                    statement.C0(6);
                } else {
                    statement.b0(6, entity.getAlbum());
                }
                statement.q0(7, entity.getConTime());
                statement.q0(8, entity.getCharmTime());
            }
        };
        this.insertConRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "INSERT INTO user_recent_status (user_id, con_rank, con_time) VALUES (?, ?, ?)";
                return query;
            }
        };
        this.insertCharmRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "INSERT INTO user_recent_status (user_id, charm_rank, charm_time) VALUES (?, ?, ?)";
                return query;
            }
        };
        insertActivityRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "INSERT INTO user_recent_status (user_id, activity_id) VALUES (?, ?)";
                return query;
            }
        };
        insertPostRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "INSERT INTO user_recent_status (user_id, post_id) VALUES (?, ?)";
                return query;
            }
        };
        insertAlbumRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "INSERT INTO user_recent_status (user_id, album) VALUES (?, ?)";
                return query;
            }
        };
        updateConRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "UPDATE user_recent_status SET con_rank = ?, con_time = ? WHERE user_id = ?";
                return query;
            }
        };
        updateCharmRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "UPDATE user_recent_status SET charm_rank = ?, charm_time = ? WHERE user_id = ?";
                return query;
            }
        };
        updateActivityRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "UPDATE user_recent_status SET activity_id = ? WHERE user_id = ?";
                return query;
            }
        };
        updatePostRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "UPDATE user_recent_status SET post_id = ? WHERE user_id = ?";
                return query;
            }
        };
        updateAlbumRow = new w_2(database) {
            @Override
            public String e() {
                final String query = "UPDATE user_recent_status SET album = ? WHERE user_id = ?";
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateCharmStatus(long userId, String rank, long time) {
        database.d();
        final k_2 stmt = updateCharmRow.b();
        if (rank == null) {
            stmt.C0(1);
        } else {
            stmt.b0(1, rank);
        }
        stmt.q0(2, time);
        stmt.q0(3, userId);
        try {
            database.e();
            try {
                stmt.o();
                database.z();
            } finally {
                database.i();
            }
        } finally {
            updateCharmRow.h(stmt);
        }
    }

    @Override
    public void updateActivity(long userId, String activityId) {
        database.d();
        final k_2 stmt = updateActivityRow.b();
        if (activityId == null) {
            stmt.C0(1);
        } else {
            stmt.b0(1, activityId);
        }
        stmt.q0(2, userId);
        try {
            database.e();
            try {
                stmt.o();
                database.z();
            } finally {
                database.i();
            }
        } finally {
            updateActivityRow.h(stmt);
        }
    }

    @Override
    public void updateAlbum(long userId, String album) {
        database.d();
        final k_2 stmt = updateAlbumRow.b();
        if (album == null) {
            stmt.C0(1);
        } else {
            stmt.b0(1, album);
        }
        stmt.q0(2, userId);
        try {
            database.e();
            try {
                stmt.o();
                database.z();
            } finally {
                database.i();
            }
        } finally {
            updateAlbumRow.h(stmt);
        }
    }

    @Override
    public void updatePost(long userId, String postId) {
        database.d();
        final k_2 stmt = updatePostRow.b();
        if (postId == null) {
            stmt.C0(1);
        } else {
            stmt.b0(1, postId);
        }
        stmt.q0(2, userId);
        try {
            database.e();
            try {
                stmt.o();
                database.z();
            } finally {
                database.i();
            }
        } finally {
            updatePostRow.h(stmt);
        }
    }

    @Override
    public void updateConStatus(long userId, String conRank, long conTime) {
        database.d();
        final k_2 stmt = updateConRow.b();
        if (conRank == null) {
            stmt.C0(1);
        } else {
            stmt.b0(1, conRank);
        }
        stmt.q0(2, conTime);
        stmt.q0(3, userId);
        try {
            database.e();
            try {
                stmt.o();
                database.z();
            } finally {
                database.i();
            }
        } finally {
            updateConRow.h(stmt);
        }
    }

    @Override
    public RecentStatusEntity findByUserId(long userId) {
        final String query = "SELECT * FROM user_recent_status WHERE user_id = ?";
        final t_2 statement = t_2.h(query, 1);
        statement.q0(1, userId);
        database.d();
        final Cursor cursor = b_2.b(database, statement, false, null);
        try {
            final int cursorIndexOfUserId = a_2.e(cursor, "user_id");
            final int cursorIndexOfConRank = a_2.e(cursor, "con_rank");
            final int cursorIndexOfCharmRank = a_2.e(cursor, "charm_rank");
            final int cursorIndexOfActivityId = a_2.e(cursor, "activity_id");
            final int cursorIndexOfPostId = a_2.e(cursor, "post_id");
            final int cursorIndexOfAlbum = a_2.e(cursor, "album");
            final int cursorIndexOfConTime = a_2.e(cursor, "con_time");
            final int cursorIndexOfCharmTime = a_2.e(cursor, "charm_time");
            final RecentStatusEntity result;
            if (cursor.moveToFirst()) {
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
        database.d();
        database.e();
        try {
            insertionAdapter.j(status);
            database.z();
        } finally {
            database.i();
        }
    }
}

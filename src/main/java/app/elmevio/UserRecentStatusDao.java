/*
 * Declares storage operations for one recent-status record per user: a whole-record insert, five
 * single-topic updates keyed by user id, and a lookup by user id.
 */
package app.elmevio;

import app.model.RecentStatusEntity;

/**
 * 用户最近状态 DAO 接口
 */
public interface UserRecentStatusDao {

    void insert(RecentStatusEntity status);

    void updateCharmStatus(long userId, String rank, long time);

    void updateActivity(long userId, String activityId);

    void updateAlbum(long userId, String album);

    void updatePost(long userId, String postId);

    void updateConStatus(long userId, String conRank, long conTime);

    RecentStatusEntity findByUserId(long userId);
}

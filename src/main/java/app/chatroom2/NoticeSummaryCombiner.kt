/*
 * Combines guild notices and friend requests into one MemberInfo summary. It counts the actionable
 * items of each kind and publishes both counts to CacheManager. The returned MemberInfo carries
 * their total as level, and its other fields may describe the first friend request.
 */
package app.chatroom2

import app.skin.CacheManager
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import user.MemberInfo

private object NoticeSummaryCombiner : (List<GuildNoticeBean>, List<FriendNoticeBean>) -> MemberInfo  {
    override fun invoke(guildNoticeBeans: List<GuildNoticeBean>, friendNoticeBeans: List<FriendNoticeBean>): MemberInfo {
        // 统计公会通知和好友申请的未读数量
        val notice = MemberInfo()
        // This is a stored server-time mark, and only guild notices added after it are counted. On
        // first use the stored value is 0, so the mark is set to the current server time and
        // notices already present are not counted.
        var guildNotRead: Long =
            ResourceUtils.getLong("guild_notice_not_read_gather", 0)
        CacheManager.getInstance().setGuildNoticeCount(0)
        if (guildNotRead == 0L) {
            guildNotRead = LevelBadgeUtils.getServerTime().toLong()
            ResourceUtils.putLong("guild_notice_not_read_gather", guildNotRead)
        }
        var guildCanRefuseCount = 0
        var item: GuildNoticeBean
        var i = 0
        val length = guildNoticeBeans.size
        while (i < length) {
            item = guildNoticeBeans[i]
            // A guild notice counts when it has status 1 or type 2 and was added after the mark.
            if ((item.status == 1 || item.type == 2) && item.addTimeLong > guildNotRead) {
                guildCanRefuseCount++
            }
            i++
        }

        var followCanOpCount = 0
        var j: Int
        var lengthJ: Int
        var followerBean: FriendNoticeBean
        j = 0
        lengthJ = friendNoticeBeans.size
        while (j < lengthJ) {
            followerBean = friendNoticeBeans[j]
            // 记录第一条申请的信息
            if (j == 0 && followerBean.addTimeLong > notice.lastSeen) {
                notice.userId = followerBean.userId
                notice.nickname = followerBean.nickname
                notice.role = 3
                notice.value = followerBean.lastMessage
                notice.lastSeen = followerBean.addTimeLong
            }
            // Friend requests count by status 1 alone, with no time check.
            if (followerBean.status == 1) {
                followCanOpCount++
            }
            j++
        }
        CacheManager.getInstance().setGuildUnreadCount(guildCanRefuseCount)
        CacheManager.getInstance().setFriendUnreadCount(followCanOpCount)
        CacheManager.getInstance().setSummaryCount(0)
        // For example, 2 matching guild notices and 3 pending requests give level 5.
        notice.level = guildCanRefuseCount + followCanOpCount
        return notice
    }
}

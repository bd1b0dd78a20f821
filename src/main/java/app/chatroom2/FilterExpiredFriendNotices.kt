/*
 * Marks pending friend notices (status 1) as status 4 once the server time is more than 604800
 * (24*60*60*7) past their addTimeLong. The beans are changed in place, and the same list is
 * emitted once if the emitter is not disposed.
 */
package app.chatroom2

import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource

private object FilterExpiredFriendNotices :
    (List<FriendNoticeBean>) -> ObservableSource<out List<FriendNoticeBean>> {
    override fun invoke(friendNoticeBeans: List<FriendNoticeBean>): ObservableSource<out List<FriendNoticeBean>> {
        return Observable.create { emitter ->
            for (bean in friendNoticeBeans) {
                if (bean.status == 1 && LevelBadgeUtils.getServerTime() - bean.addTimeLong > 24 * 60 * 60 * 7) {
                    bean.status = 4 // 标记为过期
                }
            }
            if (!emitter.isDisposed) {
                emitter.onNext(friendNoticeBeans)
            }
        }
    }
}

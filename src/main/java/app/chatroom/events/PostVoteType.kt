/*
 * Deferred room action that sets the vote type from a history bean, read when the action is
 * invoked.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean

/** roomViewPost { setVoteType(bean.type) } */
class PostVoteType(private val bean: VoteHistoryBean) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setVoteType(bean.type)
    }
}

/*
 * Orders vote users by number, highest first. For example, 5 against 3 gives 3 - 5 = -2.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean

/** 按票数从高到低排序。 */
object VoteUserComparator : (VoteUserBean, VoteUserBean) -> Int {
    override fun invoke(userS1: VoteUserBean, userS2: VoteUserBean): Int =
        userS2.number - userS1.number
}

/*
 * Plays the gift's big effect from its effect URL and both avatars. It then shows the gift result
 * on the same session, in that order.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult

/** roomViewPost { showBigEffect(...); showGiftResult(...) } */
class PostGiftEffect(private val result: GiftGiveResult) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.showBigEffect(
            BigEffect(result.effect_url, result.sender_avatar, result.accepterAvatar))
        roomViewPost.showGiftResult(result)
    }
}

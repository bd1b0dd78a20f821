/*
 * Turns a gift broadcast message into a big effect on the session. The animation, both avatars and
 * the text come straight from the message.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.utils.ImageUrls

/** roomViewPost { showBigEffect(...) } — 用广播自带的特效、头像和文字渲染大特效。 */
class PostGiftBroadcast(private val message: GiftBroadcastMessage) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.showBigEffect(
            BigEffect(
                message.effect_svga,
                ImageUrls.getFullUrl(message.dynamicAvatar1),
                ImageUrls.getFullUrl(message.dynamicAvatar2),
                message.dynamic_text,
                true
            )
        )
    }
}

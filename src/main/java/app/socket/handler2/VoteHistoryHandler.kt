/*
 * Decodes a VoteHistoryBean from the payload and passes it to the room listener; the payload is
 * parsed even when no room listener is set.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import xa.GsonProvider
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class VoteHistoryHandler : BeanHandler(VoteHistoryBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        val voteHistoryBean = GsonProvider.gson().fromJson(
            message.data, VoteHistoryBean::class.java
        )
        // The decoded bean must be non-null; a null result throws here, and this handler catches
        // no exceptions.
        roomListener?.onVoteHistory(voteHistoryBean!!)
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}

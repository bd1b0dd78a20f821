/*
 * Observer that, for each emitted value, may post a winner notice for a lucky fruit round to the
 * chat room. The game info and manager are fixed at construction, and only the info decides
 * whether a notice goes out. The subscribe, error and complete callbacks do nothing.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * RxJava 回调（结果展示）。结果 id 为 "8" 且有中奖用户时，组装中奖通知 [ChatRoomMessage]，
 * 通过 [ChatRoomManager] 发送到聊天室。
 */
class LuckyFruitResultObserver(
    private val info: LuckyFruitGameInfo,
    private val manager: ChatRoomManager,
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(value: Any) {
        // A value that is not a Number fails this cast with ClassCastException inside onNext.
        showLuckyFruitResult((value as Number).toLong())
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

    private fun showLuckyFruitResult(value: Long) {
        // A notice is built only when resultId equals "8". Any other id, null included, sends
        // nothing.
        if (info.resultId == "8") {
            // A null or empty winner list skips the notice. Otherwise only the first entry is
            // announced.
            if (info.resultUserList != null && info.resultUserList!!.isNotEmpty()) {
                val chatRoomMessage = ChatRoomMessage(1, null, "")
                val chatRoomNotice = ChatRoomNotice()
                chatRoomNotice.type = -1
                // The text comes from the fruit_game_prize_result_message resource, filled with
                // the first winner's nickName and winGold.
                chatRoomNotice.content = StringUtils.formatResourceCurrentLocale(R.string.fruit_game_prize_result_message,
                        info.resultUserList!![0].nickName, info.resultUserList!![0].winGold)
                chatRoomMessage.chatRoomNotice = chatRoomNotice
                manager.sendMessage(chatRoomMessage)
            }
        }
    }
}

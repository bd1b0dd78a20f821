/*
 * A group chat presenter that reports chat type 3 and its own message layout. Loads of type 0 are
 * served by AVChatRoomViewModel.loadHistory, keyed by sequence number, and all other types go to
 * the base presenter. removeMessageBySeq deletes one loaded message by sequence number and tells
 * the adapter its old position.
 */
package chat.group

import app.group.AVChatRoomViewModel
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tordaza.wagas.R

class AvGroupChatPresenter(private val viewModel: AVChatRoomViewModel) : GroupChatPresenter() {

    override fun getChatType(): Int = 3

    override fun getMessageContent(): Int = R.layout.message_adapter_item_content_av

    override fun loadMessage(type: Int, lastMessage: TUIMessageBean?, callback: IUIKitCallback<List<TUIMessageBean>>) {
        if (type == 0) {
            // With no last message, loading starts at 0. Otherwise it starts one below that
            // message's seq, so seq 120 asks from 119.
            var startSeq = 0L
            lastMessage?.let {
                startSeq = it.v2TIMMessage.seq - 1
            }
            // The list goes through onMessageLoadCompleted before it reaches the caller's
            // callback.
            viewModel.loadHistory(startSeq) { list ->
                onMessageLoadCompleted(list, type)
                TUIChatUtils.callbackOnSuccess(callback, list)
            }
        } else
            super.loadMessage(type, lastMessage, callback)
    }

    fun removeMessageBySeq(seq: Long) {
        if (!safetyCall()) return
        // A seq of zero or below is ignored, and only the first matching message is removed.
        if (seq <= 0) return
        val iter = loadedMessageInfoList.iterator()
        while (iter.hasNext()) {
            val message = iter.next()
            if (message.v2TIMMessage.seq == seq) {
                // The index is read before removal, so it names the position the adapter still
                // shows.
                val index = loadedMessageInfoList.indexOf(message)
                iter.remove()
                // tell the adapter that the item at index was removed
                updateAdapter(5, index)
                break
            }
        }
    }
}

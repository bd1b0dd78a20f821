/*
 * Customises the group chat presenter for masked chats: it replaces the chat title with the name
 * given to setChatName, makes the exit and forced-exit handlers do nothing, and uses a mask-chat
 * content layout for messages.
 */
package app.solvira

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tordaza.wagas.R

class SolviRaPresenter : GroupChatPresenter() {

    private var chatName: String = ""

    fun setChatName(name: String) {
        this.chatName = name
    }

    override fun getChatInfo(): ChatInfo? {
        val ci = super.getChatInfo()
        ci?.chatName = chatName
        return ci
    }

    override fun onExitChat(groupId: String?) {
        // 禁用退群
    }

    override fun onGroupForceExit(groupId: String?) {
        // 禁用强制退出
    }

    override fun getMessageContent(): Int {
        return R.layout.message_adapter_content_mask_chat
    }
}

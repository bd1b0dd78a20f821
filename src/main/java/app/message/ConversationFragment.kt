/*
 * Hosts the IM library's conversation layout through a ConversationPresenter. That presenter is
 * built over a provider that filters conversations before they reach the list. It is wired to the
 * layout in onInitView and destroyed in onDestroyView. Taps go through onConversationClick, which
 * subclasses may override. The lazy load asks the app presenter for the say-hi list, whose answer
 * subclasses handle. deleteAllConversation reloads the list.
 */
package app.message

import android.os.Bundle
import android.view.View
import androidx.collection.ArraySet
import app.binding2.FragmentChatConversationBinding
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.model.message.ChatLogic
import com.lorvofen.liaoba.presenter.message.impl.ConversationPresenterImp
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

/**
 * The IM conversation list (masked chats, group type "Work", have their own list); a tap opens
 * the chat. Inside the chat room's conversation dialog, taps are ignored once the dialog is
 * dismissed.
 */
open class ConversationFragment :
    BaseVBFragment<FragmentChatConversationBinding, ChatLogic, ConversationPresenterImp>(), ChatContract.ConversationView {

    companion object {
        /**
         * Kept in the companion, so one flag is shared by every instance; each onInitView resets
         * it to false, so a newly shown list accepts taps again.
         */
        var dialogDismissed = false
    }

    protected val conversationPresenter = ConversationPresenter(object : ConversationProvider() {
        override fun interceptConversation(type: Int, conversations: MutableList<ConversationInfo>?, callback: IInterceptCallback?) {
            // A null list becomes empty, and conversations whose groupType is exactly "Work" are
            // removed before the callback gets the rest.
            callback?.onComplete(conversations.orEmpty().filter { it.groupType != "Work" })
        }
    })

    override fun onInitView(savedInstanceState: Bundle?) {
        dialogDismissed = false
        // The listener is set before the presenter is handed to the layout and before initDefault
        // loads it.
        conversationPresenter.setConversationListener()
        viewBinding.conversationLayout.setPresenter(conversationPresenter)
        viewBinding.conversationLayout.initDefault()
        viewBinding.conversationLayout.getConversationList().setOnItemClickListener { view, _, info ->
            onConversationClick(view, info)
        }
    }

    protected open fun onConversationClick(view: View, info: ConversationInfo?) {
        if (dialogDismissed || info == null) return
        IMManager.INSTANCE.startConversationChat(view.context, info)
    }

    override fun onEvent() {}

    override fun lazyFetchData() {
        mPresenter?.getSayList()
    }

    override fun getViewImp(): BaseView<*> = this

    override fun getSayHi(sayHiTag: ArraySet<String>) {}

    override fun deleteAllConversation() {
        conversationPresenter.loadConversation()
    }

    override fun showErrorWithStatus(msg: String?) {}

    override fun onDestroyView() {
        // Destroyed each time the view goes; onInitView sets its listener again when a new view is
        // made.
        conversationPresenter.destroy()
        super.onDestroyView()
    }
}

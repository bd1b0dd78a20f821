package app.solvira

import app.api.ServerApi
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean
import org.json.JSONArray

/** View model of the masked conversation list: asks the server which mask groups are still open. */
class MaskConversationFilter : BaseViewModel() {

    /**
     * Passes on the mask details of the groups in ids and the conversations the server knows; when
     * the request fails the conversations pass unfiltered.
     */
    fun filterConversations(
        ids: JSONArray,
        conversations: List<ConversationInfo>,
        callback: (List<MaskConversationInfoBean>, MutableList<ConversationInfo>) -> Unit
    ) {
        subscribeHttpResult(ServerApi.getChatList(ids), { infos ->
            val known = infos.mapTo(HashSet()) { it.maskGroupId }
            callback(infos, conversations.filterTo(ArrayList()) { it.id in known })
        }, {
            callback(emptyList(), conversations.toMutableList())
        }).addDisposable(compositeDisposable)
    }
}

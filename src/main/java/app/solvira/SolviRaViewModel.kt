/*
 * Backs a SolviRa group chat: it loads the group's info over HTTP, sends close-match and unlock
 * requests, and decodes custom REST data pushed to the group. groupId must be set before the load
 * calls and also selects which pushes get decoded. isUnlocked comes from the enter-group response
 * and from type 3 pushes, and once true it stops requestUnlock from sending. The group listener is
 * registered at construction and removed in onCleared.
 */
package app.solvira

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import chat2.ChatViewModel2
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tordaza.wagas.bean.chat.SolviRaTimCustomMessage
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean
import com.tordaza.wagas.bean.chat.TimCustomDataMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SolviRaViewModel : ChatViewModel2() {

    companion object {
    }

    /**
     * Not observable; the UI learns of unlocking through conversationLiveData or
     * customMessageLiveData.
     */
    var isUnlocked = false
    var groupId: String = ""

    val conversationLiveData = MutableVersionedLiveData<MaskConversationInfoBean>()
    val customMessageLiveData = MutableVersionedLiveData<SolviRaTimCustomMessage>()

    /**
     * Drops empty or null payloads first, then drops pushes for other groups or pushes that arrive
     * while groupId is empty.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
            super.onReceiveRESTCustomData(groupID, customData)
            val data = customData?.decodeToString() ?: ""
            if (TextUtils.isEmpty(data)) return
            if (!TextUtils.isEmpty(groupId) && groupId == groupID) {
                decodeMessage(data)
            }
        }
    }

    /**
     * Registered at construction so pushes can arrive before loadConversation; onCleared removes
     * it so a cleared view model stops decoding.
     */
    init {
        V2TIMManager.INSTANCE.addGroupListener(groupListener)
    }

    fun loadConversation() {
        // On success, the unlock flag is taken from the response before the bean is published; on
        // failure, the error code is posted with tag 1.
        addDisposable(
            subscribeHttpLoading(
                observable = ServerApi.enterGroup(groupId),
                success = { data ->
                    isUnlocked = data.unlock
                    conversationLiveData.setValue(data)
                },
                error = {
                    onErrorLD.setValue(Pair(1, it.code))
                }, this
            ), compositeDisposable
        )
    }

    /**
     * Calls closeMatch for the current group and ignores both outcomes; nothing is sent when
     * groupId is empty.
     */
    fun loadMaskDetail() {
        if (TextUtils.isEmpty(groupId)) {
            return
        }
        addDisposable(
            subscribeHttpLoading(
                observable = ServerApi.closeMatch(groupId),
                success = {  },
                error = {  }, this
            ), compositeDisposable
        )
    }

    fun requestUnlock() {
        // Skipped when no group is set or the group is already unlocked; the response is ignored,
        // so only a type 3 push or a reload changes isUnlocked.
        if (!TextUtils.isEmpty(groupId) && !isUnlocked) {
            addDisposable(
                subscribeHttpResult(
                    observable = ServerApi.sendChat(groupId),
                    success = {  }
                ), compositeDisposable
            )
        }
    }

    private fun decodeMessage(data: String) {
        // Gson parsing runs off the main thread; each message is handed to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bean = GsonFactory.createGson().fromJson(data, TimCustomDataMessage::class.java)
                // Only envelopes tagged "SolviRa" carry a SolviRaTimCustomMessage inside their
                // content string.
                if (bean.msgId == "SolviRa") {
                    val message = GsonFactory.createGson().fromJson(bean.content, SolviRaTimCustomMessage::class.java)
                    when (message.type) {
                        3 -> {
                            val info = conversationLiveData.value
                            // Mutates the bean already held by conversationLiveData without
                            // calling setValue, so observers see the change only when they next
                            // read the value.
                            info?.unlock = true
                            isUnlocked = true
                        }
                        2 -> {

                            val info = conversationLiveData.value
                            // Copies the pushed score onto the held bean in the same way, without
                            // republishing it.
                            info?.score = message.score
                        }
                    }
                    // Every SolviRa message is published, including types other than 2 and 3.
                    withContext(Dispatchers.Main) { customMessageLiveData.setValue(message) }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        V2TIMManager.INSTANCE.removeGroupListener(groupListener)
    }
}

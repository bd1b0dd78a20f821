package chat2

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image2.MediaBeanConverter
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.model.message.ChatLogic
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base of the chat screens' view models: the messages and media the chat fragment sends, and the
 * unread count of all conversations.
 */
open class ChatViewModel2 : BaseViewModel() {
    /** Messages ready to be sent through the chat view. */
    val messages = MutableLiveData<TUIMessageBean>()

    /** Custom messages (flash photos) ready to be sent. */
    val photoMessages = MutableLiveData<CustomMessage>()

    /** Picked videos; the chat view turns them into video messages. */
    val videoUris = MutableLiveData<List<Uri>>()

    val unreadCount = MutableLiveData<Long>()

    private val model = ChatLogic()
    private var unreadListener: V2TIMConversationListener? = null

    fun registerUnreadCountListener() {
        if (unreadListener != null) return
        val listener = object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                unreadCount.value = totalUnreadCount
            }
        }
        unreadListener = listener
        V2TIMManager.getConversationManager().addConversationListener(listener)
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long) {
                unreadCount.value = count
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    /** Hands the messages out in order, 210 ms apart. */
    fun sendMessageList(list: List<TUIMessageBean>) {
        viewModelScope.launch {
            list.forEachIndexed { index, message ->
                if (index > 0) delay(210)
                messages.value = message
            }
        }
    }

    /** Picked images go out as image messages, videos through videoUris. */
    fun onMediaSelected(list: List<LocalMedia>) {
        val videos = ArrayList<Uri>()
        val images = ArrayList<TUIMessageBean>()
        for (media in list) {
            val bean = MediaBeanConverter.convert(media)
            if (bean.isVideo) {
                bean.uri?.let { videos.add(it) }
            } else {
                images.add(ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(bean.path)))
            }
        }
        if (videos.isNotEmpty()) videoUris.value = videos
        sendMessageList(images)
    }

    /** Reports text that hit the sensitive-word check. */
    fun reportCheckResult(userId: String, text: String) {
        compositeDisposable.add(model.uploadCheckResult(userId, text).subscribe({}, {}))
    }

    /** Uploads a flash photo and sends it as a burn-after-reading photo message. */
    fun uploadImage(media: MediaBean) {
        isLoading(true)
        compositeDisposable.add(model.uploadPhoto(media.path).observeOn(AndroidSchedulers.mainThread()).subscribe({ url ->
            isLoading(false)
            photoMessages.value = PhotoAndTextMessage().apply {
                type = 1
                photo = url
            }
        }, {
            isLoading(false)
            onError(it)
        }))
    }

    override fun onCleared() {
        unreadListener?.let { V2TIMManager.getConversationManager().removeConversationListener(it) }
        super.onCleared()
    }
}

package viewmodel

import androidx.lifecycle.LiveData
import app.chatroom.events.ChatRoomManager
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

/**
 * Gift picker of the current room: the room's gift list comes in one piece and is posted as the
 * requested page; eventType is the GiftSelectEvent type to post on a pick (0 posts none).
 */
class GiftListViewModel : BaseViewModel() {
    private var eventType = 0
    private val pages = MutableVersionedLiveData<PageData<Gift>>()

    fun eventType(): Int = eventType

    fun setEventType(type: Int) {
        eventType = type
    }

    fun pageLiveData(): LiveData<PageData<Gift>> = pages

    fun loadPage(page: Int) {
        NetworkClient.getInstance().create(ChatRoomApi::class.java).getGiftList(
            ChatRoomParamsMapUtils.getGiftListParams(ChatRoomManager.getInstance().roomId)
        ).subscribeHttpResult({ pages.postValue(PageData(page, it)) }, {
            onError(it)
            pages.postValue(PageData.error(page))
        }).addDisposable(compositeDisposable)
    }
}

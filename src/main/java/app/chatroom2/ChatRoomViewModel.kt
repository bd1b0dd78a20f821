package app.chatroom2

import app.api.ChatRoomApi2
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.router.UserSession
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

class ChatRoomViewModel : BaseViewModel() {
    val room = MutableVersionedLiveData<ChatRoom>()

    fun loadRoom(callback:((ChatRoom?) -> Unit)? = null) {
        // A room already held is returned as is, with no cache lookup or request.
        if (room.value != null) {
            callback?.invoke(room.value)
        }
        else {
            // A locally saved room is reused only when the current user created it
            LevelBadgeUtils.getFirstRoom()?.apply {
                if (creater == UserSession.getUserId().toString()) {
                    room.value = this
                    callback?.invoke(this)
                    return
                }
            }
            // Only the first page of one room is requested; an empty result invokes the callback
            // with null, and a failure goes to onError without invoking the callback.
            ChatRoomApi2.getMyRooms(0, 1).subscribeHttpLoading(success = {
                if (it.isNotEmpty()) {
                    room.value = it[0]
                    callback?.invoke(it[0])
                    // The fetched room is saved so later calls can reuse it when the current user
                    // created it.
                    LevelBadgeUtils.saveFirstRoom(it[0])
                }
                else {
                    callback?.invoke(null)
                }
            }, error = {
                onError(it)
            }, baseViewModel = this).addDisposable(compositeDisposable)
        }
    }
}

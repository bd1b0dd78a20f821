package chat.room.mask

import app.api.ChatRoomApi2
import app.chatroom.events.ChatRoomManager
import app.chatroom5.ChatRoomViewModel2
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MediaBean

/**
 * The mask room's data: room info (with whether it was a refresh), request errors by code and
 * finished actions (2 favorite changed, 3 admin answered), plus the shared seat and image calls.
 */
class MaskRoomViewModel : ChatRoomViewModel2() {
    val roomInfoLiveData = MutableVersionedLiveData<Pair<ChatRoom, Boolean>>()
    val errorLiveData = MutableVersionedLiveData<Pair<Int, ResponseThrowable?>>()
    val actionLiveData = MutableVersionedLiveData<Pair<Int, String?>>()
    var isRoomLoaded = false
        private set

    fun loadRoomInfo(roomId: String, refresh: Boolean) {
        addDisposable(subscribeHttpResult(ChatRoomApi2.getRoomInfo(roomId), {
            isRoomLoaded = true
            roomInfoLiveData.postValue(Pair(it, refresh))
        }, { errorLiveData.postValue(Pair(1, it)) }), getCompositeDisposable())
    }

    fun sendImageMessage(media: MediaBean, transformable: Boolean, messageId: String?) =
        queueImage(media.path, transformable, messageId)

    fun sendImageMessage(url: String, transformable: Boolean, messageId: String?) =
        queueImage(url, transformable, messageId)

    /** Follows (count above 0) or unfollows the room after its follow reminder. */
    fun setFavorite(userId: String?, favoriteCount: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        addDisposable(subscribeHttpResult(ChatRoomApi2.operateFavorite(roomId, if (favoriteCount > 0) 1 else 2), {
            ChatRoomManager.getInstance().chatRoom?.isFavorite = favoriteCount > 0
            actionLiveData.postValue(Pair(2, userId))
        }, { errorLiveData.postValue(Pair(2, it)) }), getCompositeDisposable())
    }

    /** Answers an admin invitation: realMode is the admin operation, targetMode the inviting user. */
    fun confirmAdmin(realMode: Int, targetMode: String?, realName: String?) {
        val roomId = ChatRoomManager.getInstance().roomId
        addDisposable(subscribeHttpResult(ChatRoomApi2.operateAdmin(roomId, targetMode ?: "", realMode), {
            actionLiveData.postValue(Pair(3, realName))
        }, { errorLiveData.postValue(Pair(3, it)) }), getCompositeDisposable())
    }
}

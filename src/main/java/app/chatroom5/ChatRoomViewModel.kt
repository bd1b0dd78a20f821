/*
 * Holds chat room state and runs the join flow. enterRoom first calls the favorite operation with
 * 1, and only when that succeeds does it call joinRoom. joinRoom posts the room to joinResult when
 * the returned room_id matches the requested one. Otherwise it posts an error to joinError. Every
 * failure path posts Pair(1, error), and both requests are added to compositeDisposable.
 */
package app.chatroom5

import app.api.ChatRoomApi2
import app.chatroom.message.ChatRoomState
import app.livedata.MutableVersionedLiveData
import app.navigation.RoomEntryManager
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class ChatRoomViewModel : BaseViewModel(){

    /**
     * joinRoom and enterRoom do not set roomId, roomInfo or joined, so callers manage them.
     */
    var roomId:String?=null
    var roomInfo:RoomEntryManager.RoomOptions?=null
    var joined:Boolean=false

    val joinResult = MutableVersionedLiveData<ChatRoom>()
    val joinError = MutableVersionedLiveData<Pair<Int,ResponseThrowable>>()


    fun joinRoom(roomId: String, password:String?) {
            addDisposable(
                subscribeHttpResult(ChatRoomApi2.joinRoom(roomId, password),
                    {
                        // A response for another room counts as failure, with the same localized
                        // join-error string passed as both constructor arguments.
                        if (it.room_id == roomId){
                            joinResult.setValue(it)
                        }else{
                            joinError.setValue(Pair(
                                1,
                                ResponseThrowable(ResourceUtils.getString(R.string.chat_room_join_error),ResourceUtils.getString(R.string.chat_room_join_error))
                            ))
                        }
                    },
                    {
                        joinError.setValue(Pair(1,it))
                    }),
                compositeDisposable
            )
    }

    fun enterRoom(roomId:String,password:String?){
        addDisposable(
            subscribeHttpResult(ChatRoomApi2.operateFavorite(roomId,1),
                {
                    joinRoom(roomId,password)
                },
                {
                    // Code 411 gets a localized message swapped in before the error is posted.
                    if(it.code == 411){
                        it.message = ResourceUtils.getString(R.string.server_error_code411)
                    }
                    joinError.setValue(Pair(1,it))
                }),compositeDisposable)
    }

    var listener:ChatRoomState?=null

    var keyword:String=""
}

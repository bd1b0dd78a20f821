/*
 * Sends chat-room management actions (admin changes, mic-slot operations, blacklisting, favorites,
 * room entry) as HTTP requests, and uploads queued image messages one at a time. Each request goes
 * through subscribeHttpResult, and its subscription is added to the view model's composite
 * disposable. Depending on the method, failures go to errorEvent with a numeric tag, to onError,
 * to a toast, or nowhere. For images, queueImage records a pending local message and starts an
 * upload through the companion's uploadImage. When the upload finishes, dispatchMessage applies
 * the final status and the next queued image is pulled.
 */
package app.chatroom5

import android.text.TextUtils
import app.api.ChatRoomApi2
import app.chatroom.ChatRoomMessages
import app.chatroom.events.ChatRoomManager
import app.chatroom.page.ChatRoomMessageList
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.upload.MediaUploader
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import upload.UploadResult
import config.ConfigHolder
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import java.util.concurrent.TimeUnit

open class ChatRoomViewModel2 : BaseViewModel() {

    /**
     * Pairs a numeric tag with the failure: handleRoomRequest and inviteMember post tag 3, and
     * kickOutOfRoom posts tag 4.
     */
    val errorEvent = MutableVersionedLiveData<Pair<Int, ResponseThrowable>>()
    /**
     * Only handleRoomRequest posts here, always as tag 3 with an empty string.
     */
    val toastEvent = MutableVersionedLiveData<Pair<Int, String>>()
    /**
     * Created lazily by queueImage. It holds images not yet uploaded, and its head is removed when
     * that image's upload starts.
     */
    private var pendingImages: MutableList<ChatRoomImageBean>? = null
    /**
     * Stays true while an upload is in flight, so queueImage never starts a second upload at the
     * same time.
     */
    private var isSending = false


    fun updateRoomRole(role: Int, roomId: String?, userId: String?) {
        // Sends operation code 1, with null ids sent as empty strings. On success it sets the
        // shared refresh flag.
        subscribeHttpResult(ChatRoomApi2.operateAdmin(roomId?:"",userId?:"",1) ,{
            ConfigHolder.getInstance().setRefresh(true)
        },
            {
                onError(it)
                isLoading(false)
            }).apply { addDisposable(this, getCompositeDisposable()) }
    }

    fun handleRoomRequest(roomId: String?, userId: String?, extra: String?) {
        // Sends the same call with code 2. Success is reported through toastEvent rather than as a
        // direct toast.
        subscribeHttpResult(ChatRoomApi2.operateAdmin(roomId?:"",userId?:"",2),{
            toastEvent.postValue(Pair(3, ""))
        },{
            errorEvent.postValue(Pair(3, it))
        }).apply { addDisposable(this, getCompositeDisposable()) }
    }

    fun inviteMember(roomId: String?, userId: String?,position:String?) {
        subscribeHttpResult(ChatRoomApi2.operateAdmin(roomId?:"",userId?:"",3),{
            showToast(R.string.chat_room_operation_member_invite_hint)
        },{
            // For error code 583, the message is replaced with a localized string before posting,
            // so observers see that text.
            if(it.code==583){
                it.message = ResourceUtils.getString(R.string.admin_invite_error583)
            }
            errorEvent.postValue(Pair(3, it))
        }).apply { addDisposable(this, getCompositeDisposable()) }
    }

    fun ignoreRequest(roomId: String?, userId: String?, extra: String?) {
        //TODO 忽略
    }

    fun setMemberBanned(roomId: String?, index: Int, banned: Boolean) {
        // Sends code 6 when banning and 5 when lifting it. No success or error callback is passed.
        addDisposable(subscribeHttpResult(ChatRoomApi2.operateMic(roomId?:"",if (banned)6 else 5,index,"")), getCompositeDisposable())
    }


    fun setMemberRole(roomId: String, position: Int, isAdmin: Boolean) {
        // Sends code 4 for admin and 3 otherwise.
        var type = if (isAdmin) 4 else 3
        addDisposable(subscribeHttpResult(ChatRoomApi2.operateMic(roomId,type,position,"") , error = {
            onError(it)

        }), getCompositeDisposable())
    }

    fun setMemberSilenced(roomId: String?, index: Int, silenced: Boolean, userId: String?) {
        // Sends code 8 to silence and 7 to unsilence, with the user id included.
        addDisposable(subscribeHttpResult(ChatRoomApi2.operateMic(roomId?:"",if (silenced)8 else 7,index,userId?:"") , error = {
            onError(it)
        }), getCompositeDisposable())
    }

    fun promoteMember(roomId: String?, userId: String?, index: Int) {
        // Sends index + 1 as the position, unlike the other operateMic calls (index 0 is sent as
        // 1). The error handler is empty, so failures are silent.
        subscribeHttpResult(ChatRoomApi2.operateMic(roomId?:"",10,index+1,userId?:"") ,{
            showToast(R.string.action_success_tips)
        },{}).apply { addDisposable(this, getCompositeDisposable()) }
    }

    fun kickOutOfRoom(room_id: String, chatRoomUser: ChatRoomUser, time: Long) {
        val userId = chatRoomUser.id
        // Blacklists the user for the given time with code 1. Failure both posts tag 4 and shows
        // the error message, or an empty string when there is none.
        subscribeHttpResult(ChatRoomApi2.operateBlack(room_id,userId,time,1),{
            val message = StringUtils.formatResourceCurrentLocale(R.string.chat_room_operation_kill_out_of_room_success_hint,chatRoomUser.nickname);
            showToast(message)
        },{
            errorEvent.postValue(Pair(4, it))
            showToast(it.message?:"")
        }).apply { addDisposable(this, getCompositeDisposable()) }
    }

    fun reportMember(roomId: String?, index: Int, userId: String?) {
        // Sends code 9 for the given slot and user.
        addDisposable(subscribeHttpResult(ChatRoomApi2.operateMic(roomId?:"",9,index,userId?:"") , error = {
            onError(it)
        }), getCompositeDisposable())
    }

    fun markRead(roomId: String?, type: Int) {
        // Sets the refresh flag only on success.
        addDisposable(subscribeHttpResult(ChatRoomApi2.operateFavorite(roomId?:"",type),{ConfigHolder.getInstance().setRefresh(true)}), getCompositeDisposable())
    }

    fun enterRoom(roomId: String,index:Int){
        // 防止重复进入
        if(ChatRoomManager.connected)
            return
        // The flag is set before the request, so a repeat call while it is pending returns early.
        // Both callbacks clear it, so later calls can run again.
        ChatRoomManager.connected = true
        subscribeHttpResult(ChatRoomApi2.operateMic(roomId,1,index,"")
            ,{ChatRoomManager.connected = false},{ChatRoomManager.connected = false}).apply { addDisposable(this, getCompositeDisposable()) }

    }

    /**
     * Builds an image message for url. When messageId is non-empty, it takes that id and its
     * status is updated in the message list. Only status 0 actually sends it to the room; 1 marks
     * it pending and -1 marks it failed.
     */
    private fun dispatchMessage(status: Byte, url: String, isFlash: Boolean, messageId: String?) {
        val msg = ChatRoomMessages.buildImageJson(url, isFlash)
        if(!TextUtils.isEmpty(messageId) && msg.message_content != null){
            msg.message_content.setId(messageId)
            ChatRoomMessageList.getInstance()?.updateImageStatus(messageId ?: "", url, status)

        }
        if(status.toInt()==0)
            ChatRoomManager.getInstance().sendRoomMessage(msg)
    }

    /**
     * A non-empty url enqueues an image. An empty url adds nothing and only tries to start the
     * next upload.
     */
    fun queueImage(url: String?, isFlash: Boolean,messageId: String?) {
        if(pendingImages == null)
            pendingImages = ArrayList()
        if (!TextUtils.isEmpty(url)) {
            val localMessageContentEntity =
                ChatRoomMessages.buildRemoteImageJson(url, isFlash)
            // Status 1 marks the local copy as pending.
            localMessageContentEntity.message_content.message_status = 1
            // With a supplied messageId, the existing entry is only switched to status 1 and not
            // sent. Otherwise a new local message is sent through sendMessage.
            if(!TextUtils.isEmpty(messageId)) {
                localMessageContentEntity.message_content.setId(messageId)
                dispatchMessage(1, "", isFlash, messageId)
            }else
                ChatRoomManager.getInstance().sendMessage(localMessageContentEntity.message_content);

            // Stores the local message id so the upload result can update that same message.
            pendingImages!!.add(ChatRoomImageBean(url!!, isFlash,localMessageContentEntity.message_content.id))

        }
        // 一次只上传一张，完成后继续处理队列
        if (pendingImages!!.isEmpty() || isSending==true)
            return;

        isSending = true
        // Takes the head of the queue, so images upload in the order they were queued.
        val first = pendingImages!!.get(0)
        pendingImages!!.removeAt(0)
        // The upload runs on the IO scheduler, callbacks arrive on the main thread, and the
        // subscription starts after a 250 ms delay.
        val observable = Observable.create(ObservableOnSubscribe<ChatRoomImageBean> { emitter ->
            uploadImage(first, emitter)

        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread()).delaySubscription(250, TimeUnit.MILLISECONDS);
        observable.subscribe(object : ApiCallbackObserver<ChatRoomImageBean>(getCompositeDisposable()) {
            override fun onSuccess(t: ChatRoomImageBean) {
                // Clearing the flag before queueImage lets that call start the next pending
                // upload.
                isSending = false
                queueImage("", false,"")
                // Sends the message with the uploaded URL under the original local id.
                dispatchMessage(0,t.url,t.isFlash,first.messageId)
            }

            override fun onError(e: ResponseThrowable) {
                isSending = false
                // The next image is started before this one is marked failed, so one failure does
                // not stall the queue.
                queueImage("", false,"")
                /**
                 * 上传失败，将消息标记为失败状态
                 */
                dispatchMessage(-1,"",first.isFlash,first.messageId)
                showToast(R.string.chat_room_hint_send_picture_error)
            }

        })

    }

    companion object {

        /**
         * Gets the uploader from the application and uploads under the "chatroom/image/" prefix;
         * the non-null assertion throws if it is absent. On an UploadResult, bean.url is replaced
         * with the returned URL before emitting. The two-string onSuccess does nothing, and a
         * failure emits a bare Throwable. Nothing is emitted once the emitter is disposed.
         */
        private fun uploadImage(bean: ChatRoomImageBean, emitter: ObservableEmitter<ChatRoomImageBean>) {
            val uploader = BaseApplication.applicationInstance.orCreateSessionCache!!
            uploader.uploadImage(bean.url, "chatroom/image/", object : MediaUploader.UploadCallback {
                override fun onSuccess(uploadSource: UploadResult) {
                    bean.url = uploadSource.url
                    if (!emitter.isDisposed) {
                        emitter.onNext(bean)
                    }

                }

                override fun onSuccess(url: String, obj: String) {
                }

                override fun onFailure(errorMessage: String) {
                    if (!emitter.isDisposed) {
                        emitter.onError(Throwable())
                    }
                }

            })
        }
    }
}

/*
 * Loads a chat-room member's profile and room role, and sends friend requests and follow changes
 * from the user-detail page. Each method takes an Observable from mModel, subscribes with an
 * ApiCallbackObserver built on the shared disposable, and passes results or error text to mView.
 * Nothing runs when mModel is null, and view calls are skipped when mView is null.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class ChatRoomUserDetailPresenterImp: UserDetailsPageContract.ChatRoomUserDetailPresenter() {
    /**
     * Both model observables are built before subscribing, and the zipped result is subscribed on
     * the io scheduler and delivered on the main thread.
     */
    override fun getChatRoomUserDetailInfo(userId: String, roomId: String) {

        mModel?.let { model ->
            val userData = model.getSimpleUserData(userId);
            val type = model.getRoomUserType(userId, roomId);
            // Zip waits for both the user data and the room user type and emits once. If either
            // source fails, the whole result fails and the view is shown the error.
            Observable.zip<User?, Int, ChatRoomUserDetailBean>(
                    userData, type, BiFunction { user, userType ->
                val bean = ChatRoomUserDetailBean()
                // The user is nullable here, so a null user leaves medals and header wear null
                // while the type is still set.
                bean.setMedals(user?.getMedalInfo())
                bean.setHeaderWear(user?.getHeaderUrl())
                bean.setUser(user)
                bean.setType(userType)
                bean
            }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(object : ApiCallbackObserver<ChatRoomUserDetailBean>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

                override fun onSuccess(bean: ChatRoomUserDetailBean) {
                    // The view gets the role first, then the user, then medals and header wear,
                    // all from the same bean.
                    mView?.getRoomUserType(bean.getType())
                    mView?.getUserData(bean.getUser());
                    mView?.onBackPacket(bean.getMedals(), bean.getHeaderWear());
                }

            })
        }
    }

    override fun addFriendRequest(type: String?, uid: String?) {

        // Unlike the detail call, no schedulers are set here, so the observable is subscribed as
        // the model returns it.
        mModel?.addFriendRequest(type, uid)?.let {
            it.subscribe(object : ApiCallbackObserver<JsonElement?>(disposable) {
                override fun onSuccess(jsonElement: JsonElement?) {
                    mView?.showErrorWithStatus(ResourceUtils.getString(R.string.friend_request_success_hint))
                }

                override fun onError(ex: ResponseThrowable?) {
                    // Code 585 maps to the friend_add_limit_to_me string, any other code maps to
                    // the server msg, and a null exception leaves the message empty.
                    var msg = ""
                    ex?.let {
                        if(it.code == 585)
                            msg = ResourceUtils.getString(R.string.friend_add_limit_to_me)
                        else
                            msg = it.msg
                    }
                    mView?.showErrorWithStatus(msg)
                }

            })
        }

    }

    override fun follow(uid: String?, follow: Boolean) {
        mModel?.follow(uid, follow)?.let {
            it.subscribe(object : ApiCallbackObserver<JsonElement?>(disposable) {
                override fun onSuccess(jsonElement: JsonElement?) {
                    // The view gets back the same follow flag that was requested, not a value read
                    // from the response.
                    mView?.followResult(follow)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.message)
                }

            })
        }

    }
}

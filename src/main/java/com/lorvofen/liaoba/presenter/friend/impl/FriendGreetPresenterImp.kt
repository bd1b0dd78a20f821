/*
 * Bridges a view and a model for greeting requests. Each public method asks mModel for an Rx
 * stream, subscribes an ApiCallbackObserver tied to the shared disposable, and routes the result
 * to a matching mView callback or to showErrorWithStatus. Every call does nothing when mModel is
 * null, and view callbacks are skipped when mView is null. The isLoading flag is used only by
 * greetFriend, where it allows just one send in flight at a time.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import toast.ToastUtils
import analytics.Analytics
import app.skin.CacheManager

class FriendGreetPresenterImp :  FriendGreetContract.Presenter() {

    /**
     * Set before a greet request is subscribed and cleared in both its success and error handlers;
     * while it is true, further greetFriend calls return at once.
     */
    private var isLoading = false

    override fun getFriendGreetList(page: Int,data: MutableList<FriendGreetBean>?) {
        mModel?.getFriendGreetList(page,data)?.subscribe(object : ApiCallbackObserver<ResponseListBean<FriendGreetBean>>(disposable) {
            override fun onSuccess(t: ResponseListBean<FriendGreetBean>) {
                // The view receives 1 when no list was passed and 2 when one was, together with
                // the response; for example, page 3 requested with an existing list arrives as (2,
                // t).
                mView?.getFriendGreetList(if (data == null) 1 else 2,t)
            }
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun getFriendGreetListByUser(userId: String) {
        mModel?.getFriendGreetListByUser(userId)?.subscribe(object : ApiCallbackObserver<ResponseListBean<FriendGreetBean>>(disposable) {
            override fun onSuccess(t: ResponseListBean<FriendGreetBean>) {
                // Always reported with 1, the same value getFriendGreetList uses when it is called
                // without a list.
                mView?.getFriendGreetList(1,t)
            }
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun getUserInfo(userId: String) {
        mModel?.getUserInfo(userId)?.subscribe(object : ApiCallbackObserver<User>(disposable) {
            override fun onSuccess(t: User?) {
                // A null user body produces no view callback.
                t?.let {
                    mView?.getUserData(it)
                }
            }

            override fun onError(throwable: ResponseThrowable?) { }
        })
    }

    override fun getRecommendUser() {
        mModel?.getRecommendUser()?.subscribe(object : ApiCallbackObserver<MutableList<String>?>(disposable){
            override fun onSuccess(t: MutableList<String>?) {
                mView?.getRecommendUser(t)
            }
            override fun onError(throwable: ResponseThrowable?) { }
        })
    }

    override fun greetFriend(otherId: String, content: String, currentPage: Int) {
        // Returns before analytics are logged when there is no model or a send is pending, so a
        // repeated tap neither logs twice nor sends twice.
        if (mModel == null || isLoading) return
        Analytics.getInstance().logBySex("SC_Social_SayHi_Send_Male", "SC_Social_SayHi_Send_Female")
        isLoading = true
        mModel?.greetFriend(otherId,content,currentPage)?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
            override fun onSuccess(t: JsonElement?) {
                isLoading = false
                // 200 tells the view the greet succeeded; the same callback gets 585 on the limit
                // path below.
                mView?.greetFriend(content,200)
            }

            override fun onError(throwable: ResponseThrowable?) {
                isLoading = false
                // 585 次数达到上限
                if (throwable != null && throwable.code == 585){
                    try {
                        // The error payload must parse as an integer. A payload of "30" stores 30
                        // in the "time" field under a key built from the current user id, and only
                        // then is the view told 585. A non-numeric payload falls through to a
                        // plain error message instead.
                        val time = throwable.data.toInt()
                        CacheManager.getInstance().putInt("total_friend_request_limit_" + ResourceUtils.getUserId(), "time", time)
                        mView?.greetFriend(content,585)
                    } catch (e: NumberFormatException) {
                        mView?.showErrorWithStatus(throwable.msg)
                    }

                } else {
                    mView?.showErrorWithStatus(throwable?.msg)
                }

            }
        })
    }

    override fun addToBlack(userId: String) {
        mModel?.addToBlack(userId)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                // Reports 2, so the view can tell this result apart from follow, which reports 1.
                mView?.actionSuccess(2)
            }
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun follow(userId: String, isAdd: Boolean) {
        mModel?.follow(userId,isAdd)?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
            override fun onSuccess(t: JsonElement?) {
                mView?.actionSuccess(1)
            }
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun greetOperation(id: String, userId: String, agreed: Boolean) {
        // The boolean is sent as a status code: 2 when agreed and 3 otherwise.
        mModel?.greetOperation(id,if (agreed) 2 else 3)?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
            override fun onSuccess(t: JsonElement?) {
                // Only acceptance has a side effect: a tips message of type 1 goes to the user
                // through IM, and a toast confirms the action locally. A refusal succeeds with no
                // visible result.
                if (agreed) {
                    IMManager.INSTANCE.sendTipsMessage(
                        userId,
                        1,
                        ResourceUtils.getString(R.string.greet_apply_success_tips)
                    )
                    ToastUtils.showToast(
                        BaseApplication.applicationInstance,
                        R.string.friend_greet_success_tips
                    )
                }
            }
            override fun onError(throwable: ResponseThrowable?) { }
        })
    }
}

/*
 * Drives the notice screens: each method builds a request from its arguments, either as a JSON
 * body through getRequestBody or as plain parameters, calls the matching mModel method and sends
 * the outcome to mView through an ApiCallbackObserver built with the shared disposable. Every
 * method does nothing when mModel is null. Friend and guild lists are reduced to a count of items
 * with status 1 before they reach the view. Loading the first page of square notices is followed
 * by a haveRead call. Friend-request handling maps several server error codes to specific messages
 * and sends an IM tips message after an accept.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import io.reactivex.Observable
import org.json.JSONObject

class SquareNoticePresenterImp : SquareNoticeContract.Presenter() {
    override fun deleteNotice(type: Int, id: Int, position: Int) {
        mModel?.let {
            it.deleteNotice(type, id)?.subscribe(object :
                ApiCallbackObserver<JsonElement>(disposable) {
                // On failure the view keeps the row and shows the error message.
                override fun onError(throwable: ResponseThrowable?) {
                    // If throwable or its msg is null, the elvis return leaves onError without
                    // telling the view, so the failure is silent.
                    mView?.showErrorWithStatus(throwable?.msg ?: return)
                }

                override fun onSuccess(t: JsonElement?) {
                    mView?.deleteNotice(type, position)
                }
            })
        }
    }

    override fun deleteNoticeAndComment(type: Int, id: Int, position: Int) {
        mModel?.let {
            // Body example: type 3 and id 42 give {"id":42,"operate_type":3}.
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("operate_type", type)
            it.deleteNoticeAndComment(getRequestBody(jsonObject.toString()))?.subscribe(
                object :
                    ApiCallbackObserver<Any>(disposable) {
                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.msg ?: return)
                    }

                    override fun onSuccess(t: Any?) {
                        // Success reuses the view's deleteNotice callback, so the row is removed
                        // the same way as in deleteNotice.
                        mView?.deleteNotice(type, position)
                    }
                })
        }
    }

    override fun friendApplyOperation(
        id: Int,
        otherId: String,
        operation: Int,
        position: Int,
        status: Int
    ) {
        mModel?.let {
            // flatMap runs only after the model call succeeds, so a failed apply operation sends
            // no tips message and goes straight to onError.
            it.friendApplyOperation(id, otherId, operation, status).flatMap {
                return@flatMap Observable.create<String> { e ->
                    // operation 2 accepts the request, so the other side gets a tips message
                    if (operation == 2) {
                        val sysMsg = ResourceUtils.getString(R.string.friend_apply_success_tips)
                        IMManager.INSTANCE.sendTipsMessage(otherId, 0, sysMsg)
                    }
                    // The single empty string emitted here is what reaches onSuccess; its value is
                    // not used.
                    if (!e.isDisposed) {
                        e.onNext("")
                    }
                }
            }.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {
                    // A null throwable has a null code and falls to the else branch, which then
                    // returns without showing anything.
                    when (throwable?.code) {
                        // blocked, data tells which side blocked
                        465 -> {
                            // A data value of "1" picks blocked_user_hint; any other value picks
                            // blocked_hint.
                            mView?.showErrorWithStatus(
                            if (throwable?.data == "1") ResourceUtils.getString(R.string.blocked_user_hint) else ResourceUtils.getString(R.string.blocked_hint))}

                        // request already handled, treated as success
                        491 -> {
                            mView?.friendOperationSuccess(id, operation, position)
                        }
                        // friend limit reached, data tells whose limit
                        585-> {
                            // If data equals the current user's id, the limit is the user's own
                            // (friend_add_limit_to_me); otherwise it is the other side's.
                            mView?.showErrorWithStatus(if (throwable?.data == ResourceUtils.getUserId())ResourceUtils.getString(R.string.friend_add_limit_to_me) else ResourceUtils.getString(R.string.friend_add_limit_to_other))
                        }
                        else -> {
                            mView?.showErrorWithStatus(throwable?.msg ?: return)
                        }
                    }
                }

                override fun onSuccess(t: String) {
                    mView?.friendOperationSuccess(id, operation, position)
                }
            })
        }
    }

    override fun getFriendNotice(page: Int) {
        mModel?.let {
            it.getFriendNotice(page).subscribe(object : ApiCallbackObserver<List<FriendNoticeBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<FriendNoticeBean>) {
                    // Example: statuses [1, 0, 1] give unRead 2; the count covers only this page,
                    // not earlier ones.
                    var unRead = 0
                    t.forEach { item->
                        if (item.status == 1) unRead++
                    }
                    mView?.getFriendNoticeList(t, page, unRead)
                }
            })
        }
    }

    override fun getGuildNotice(page: Int, familyId: String) {
        mModel?.let {
            it.getGuildNotice(page, familyId).subscribe(object : ApiCallbackObserver<List<GuildNoticeBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<GuildNoticeBean>) {
                    var unRead = 0
                    // Same counting as getFriendNotice: items with status 1 make up the count
                    // passed with this page.
                    t.forEach {
                        if (it.status == 1) unRead++
                    }
                    mView?.getGuildNoticeList(t, page, unRead)
                }
            })
        }
    }

    override fun getSquareNotice(page: Int) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("uid", ResourceUtils.getUserId())
            jsonObject.put("pn", page)
            it.getSquareNotice(getRequestBody(jsonObject.toString()))?.
            subscribe(object : ApiCallbackObserver<List<NoticeBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<NoticeBean>) {
                    mView?.getSquareNoticeList(t, page)
                    // Only the first page marks notices read, and only after the view has received
                    // the list; later pages and failed loads do not call haveRead.
                    if (page == 1) {
                        haveRead()
                    }
                }
            })
        }
    }

    override fun guildApplyOperation(id: Int, operation: Int, position: Int) {
        mModel?.let {
            it.guildApplyOperation(id, operation).subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: String) {
                    // The string returned by the server goes to the view unchanged, along with the
                    // request id, the operation and the row position.
                    mView?.guildOperationSuccess(id, operation, position, t)
                }
            })
        }
    }

    fun haveRead() {
        mModel?.let {
            // The body is built by string concatenation, so the user id is inserted as it is
            // between {"uid": and }.
            it.haveRead(getRequestBody("{\"uid\":" + ResourceUtils.getUserId() + "}"))?.
            subscribe(object : ApiCallbackObserver<Any>(disposable) {
                // Both callbacks are empty: the outcome of marking read never reaches the view,
                // and errors are dropped.
                override fun onError(throwable: ResponseThrowable?) {

                }

                override fun onSuccess(t: Any?) {

                }
            })
        }
    }
}

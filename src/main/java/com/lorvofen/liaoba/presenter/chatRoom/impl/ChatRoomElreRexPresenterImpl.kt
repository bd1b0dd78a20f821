/*
 * Relays ElreRex game requests from the view to the model and hands the decoded results back to
 * the view. It covers sharing a game to the community feed, loading game info, reading a balance,
 * paging the record list and loading a result gift list. Every call subscribes an
 * ApiCallbackObserver built on the shared disposable. mModel and mView are reached through safe
 * calls, so nothing happens when either is absent.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.view.View
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ChatRoomElreRexPresenterImpl : ChatRoomElreRexContract.Presenter() {

    /**
     * 分享游戏到动态
     */
    override fun shareGameToCommunity(view: View, content: String) {
        // Neither callback touches the view, so the returned PostListBean is discarded and the
        // caller gets no sign of success or failure.
        mModel?.shareGameToCommunity(view, content)?.subscribe(object :
            ApiCallbackObserver<PostListBean>(disposable) {
            override fun onSuccess(bean: PostListBean?) {
            }
            override fun onError(throwable: ResponseThrowable?) {

            }
        })
    }

    /**
     * The refresh flag only reaches the gift list callback; the round list, rank info and detail
     * callbacks are called the same way whatever its value.
     */
    override fun getElreRexInfo(roomId: String, refresh: Boolean) {
        mModel?.getElreRexInfo(roomId)
            ?.subscribe(object : ApiCallbackObserver<ElreRexInfo>(disposable) {
                override fun onSuccess(bean: ElreRexInfo?) {
                    // A null body delivers nothing. Otherwise the gift list, round list and rank
                    // info are each forwarded only when present, and the whole object always goes
                    // to getDetailInfo last, after its parts.
                    bean?.let {
                        mView?.let { view ->
                            it.giftList?.let { list -> view.getGiftList(refresh, list) }
                            it.roundList?.let { list -> view.getWinAnnouncement(list) }
                            it.rankInfo?.let { info -> view.getRankInfo(info) }
                            view.getDetailInfo(bean)
                        }
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {

                }
            })
    }

    override fun getMyBalance(uid: Long) {
        mModel?.getMyBalance(uid)?.subscribe(object : ApiCallbackObserver<User>(disposable) {
            override fun onSuccess(bean: User?) {
                // A missing user or a null credit1 is reported as 0.0 rather than skipping the
                // callback, so on success the view always receives a number.
                mView?.getMyBalance(bean?.credit1 ?: 0.0)
            }

            override fun onError(throwable: ResponseThrowable?) {

            }
        })
    }

    override fun getMyRecord(page: Int) {
        mModel?.getMyRecord(page)
            ?.subscribe(object :
                ApiCallbackObserver<List<ElreRexRecord>>(disposable) {
                // The requested page number is passed back with the records, so the view learns
                // which page they fill; a null list delivers nothing.
                override fun onSuccess(list: List<ElreRexRecord>?) {
                    list?.let {
                        mView?.getMyRecord(page, it)
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }
            })
    }

    override fun getResultGiftList(type: Int, roomId: String) {
        mModel?.getResultGiftList(type, roomId)
            ?.subscribe(object : ApiCallbackObserver<List<ElreRexGift>>(disposable) {
                override fun onSuccess(list: List<ElreRexGift>?) {
                    list?.let {
                        mView?.getResultGiftList(it)
                    }
                }

                // This request and the record list report failures to the user; the other calls
                // here ignore errors.
                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }
            })
    }
}

/*
 * Presents the home game screen. It loads the game list, finds the user's own room, joins a room,
 * pages through one game's rooms, and runs a repeating four-second tick. Network calls go through
 * observers bound to the inherited disposable and report to view callbacks. The tick keeps its own
 * observable and subscription handle. startTimer disposes any earlier subscription before
 * subscribing again, so repeated calls do not stack ticks.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.home.interfaces.HomeGameContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HomeGamePresenterImp : HomeGameContract.Presenter() {

    override fun getGameList() {

        mModel.getGameList()
            .subscribe(object : ApiCallbackObserver<List<GameInfo>>(disposable) {
                override fun onSuccess(t: List<GameInfo>) {
                    mView?.getGameList(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

            })

    }

    override fun getMyRoom() {
        // use the cached room list first, fall back to the server
        var cachedRooms =
            MmkvStore.getInstance().getList("home_mine_cache4", ChatRoom::class.java)
        // When the cache key holds at least one room, the first room's id is used without a
        // network call. A null room id becomes an empty string.
        if (cachedRooms != null && cachedRooms.size > 0) {
            mView?.getMyRoom(cachedRooms[0].room_id ?: "")
        } else {
            mModel?.getMyRoom()
                ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                    override fun onSuccess(t: String) {
                        // An empty id from the server is treated as having no room and is shown as
                        // the no_room message.
                        if (t.isNotEmpty()) {
                            mView?.getMyRoom(t)
                        } else {
                            mView?.showErrorWithStatus(ResourceUtils.getString(R.string.no_room))
                        }
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
        }
    }

    override fun joinRoomNow(room_id: Int, index: Int) {
        mModel
            .joinRoomNow(room_id)
            .subscribe(object : ApiCallbackObserver<Room>(disposable) {
                override fun onSuccess(room: Room?) {
                    mView?.joinRoomNow(room, index)
                }

                override fun onError(ex: ResponseThrowable) {
                    when (ex.code) {
                        // Error code 1001 still calls joinRoomNow, with a null room and the same
                        // index, so the view handles it instead of showing an error message.
                        1001 -> mView?.joinRoomNow(null, index)
                        else -> mView?.showErrorWithStatus(ex.msg)
                    }
                }

            })
    }

    /**
     * Built once and reused by every startTimer call, while mDisposable holds only the most recent
     * subscription.
     */
    private var observable: Observable<Long>? = null
    private var mDisposable: Disposable? = null

    // ticks the view every 4 seconds
    override fun startTimer() {
        if (observable == null) {
            observable = Observable.interval(4000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }
        // Disposes the previous subscription first. For example, two startTimer calls in a row
        // leave only the second subscription ticking.
        cancelTimer()
        observable?.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                // Keeping this handle is what lets cancelTimer stop the subscription later.
                mDisposable = d
            }

            override fun onNext(t: Long) {
                // Runs on the main thread every 4 seconds, with the first tick 4 seconds after
                // subscribing.
                mView?.startTimer()
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {
            }

        })
    }

    override fun cancelTimer() {
        // Does nothing when no tick was ever started or it is already disposed, so it can be
        // called repeatedly.
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
    }

    override fun getRoomListByGameId(gameId: Int, page: Int) {
        mModel?.getRoomListByGameId(gameId, page)
            ?.subscribe(object : ApiCallbackObserver<List<GameRoomBean>>(disposable) {
                override fun onSuccess(t: List<GameRoomBean>?) {
                    // The game id and page are passed back alongside the list, which may be null.
                    mView?.getRoomListByGameId(gameId, t, page)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg ?: "")
                }
            })
    }
}

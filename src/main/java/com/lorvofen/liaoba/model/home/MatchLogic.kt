/*
 * Starts user or game matching requests and finds the id of the user's own chat room. Both match
 * calls return the server's MatchInfoBean unchanged after SchedulerTransformer. getMyRoom reads
 * the first of the user's rooms on the computation scheduler and delivers its id on the main
 * thread.
 */
package com.lorvofen.liaoba.model.home

import android.text.TextUtils
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import params.RequestParams
import api.services.GameApi
import app.api.ChatRoomApi2
import net.NetworkClient
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class MatchLogic : MatchContract.Model {

    override fun startUserMatch(): Observable<MatchInfoBean> {
        return NetworkClient.getDefaultInstance().create(HomeApi::class.java)
            .getMatchInfo(HomeParamsMapUtils.getUserMatchParams())
            .compose(SchedulerTransformer())
    }

    /**
     * The type value is sent as given, alongside the fixed op and game_op fields.
     */
    override fun startGameMatch(type: Int): Observable<MatchInfoBean> {
        return NetworkClient.getDefaultInstance().create(GameApi::class.java)
            .getMatchInfo(RequestParams()
                .put("op", "find")
                .put("game_op", "user_match")
                .put("type", type)
                .build())
            .compose(SchedulerTransformer())
    }

    override fun getMyRoom(): Observable<String> {
        return ChatRoomApi2.getMyRooms(0, 1)
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.computation())
            .flatMap { rooms: List<ChatRoom> ->
                Observable.create<String> { emitter ->
                    var roomId = if(rooms.isNotEmpty()) {
                        rooms[0].room_id
                    }else{
                        ""
                    }
                    // Unlike HomeGameLogic.getMyRoom, this emits nothing when the user has no room
                    // or the first room's id is null or empty, so subscribers receive no value in
                    // that case.
                    if (!emitter.isDisposed && !TextUtils.isEmpty(roomId)) {
                        emitter.onNext(roomId ?: "")
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }
}

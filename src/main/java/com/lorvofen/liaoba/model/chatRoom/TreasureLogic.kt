/*
 * Wraps the chat room's treasure network calls as Observables for the TreasureContract presenter.
 * Most methods create a GameApi or UserService from the default NetworkClient, build a parameter
 * map, and apply SchedulerTransformer. createTreasure and getCredit call the static CGameApi
 * instead. getTreasureReceiveList also marks one entry in the received page before passing the
 * page on.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import params.GameParamsUtils
import net.NetworkClient
import api.services.GameApi
import api.services.UserService
import app.api.GameApi as CGameApi
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import java.util.concurrent.TimeUnit

class TreasureLogic : TreasureContract.Model {
    override fun beforehandReceive(page: Int, pageSize: Int,roomId:String): Observable<TreasureBean> {
        // The params helper takes roomId, pageSize and page in that order, which differs from this
        // method's own parameter order.
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(GameApi::class.java)
            .getTreasure(GameParamsUtils.treasureParams(roomId,pageSize,page)).compose(SchedulerTransformer())
    }

    override fun createTreasure(roomId: String, count: Int, amount: Int,minAmount: Int,maxAmount: Int): Observable<Any> {
        return CGameApi.sendRedPackage(roomId, count,amount,minAmount,maxAmount).compose(SchedulerTransformer())
    }

    override fun getCredit(userId: String): Observable<User> {
        // Waits 500 ms on the IO scheduler, then moves to the main thread before starting the
        // prize user info request. The request therefore begins no sooner than half a second after
        // subscription.
        return Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .flatMap {
                CGameApi.getPrizeUserInfo().compose(SchedulerTransformer())
            }
    }

    override fun getTreasureReceiveList(page: Int, pageSize: Int, type: Int, number: Int): Observable<TreasureReceiveInfo> {
      return   NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(GameApi::class.java)
            .getTreasureReceiveInfo(GameParamsUtils.treasureReceiveParams(pageSize,page)).compose(SchedulerTransformer())
          .observeOn(MainThreadScheduler.mainThread())
          .flatMap {
              // Wraps each received page in a new Observable that emits the same object once,
              // possibly modified. Entries are marked only when the reported total equals the
              // caller's number.
              Observable.create<TreasureReceiveInfo> { e ->
                  //红包数 领取人数相同才有手气最佳
                  if (it.total == number){
                      //发送人：获取最佳手气领取人
                      if (type == 1 && page == 1){
                          it.list?.let { receivers ->
                              var gold = 0
                              var index = -1
                              val size = receivers.size
                              // The scan keeps only a strictly larger goldAmount, so on a tie the
                              // earliest entry wins. For example, amounts 3, 7, 7 give index 1.
                              for(j in 0 until size){
                                  val treasureReceiveBean = receivers[j]
                                  if (treasureReceiveBean.goldAmount > gold){
                                      gold = treasureReceiveBean.goldAmount
                                      index = j
                                  }
                              }
                              receivers[index].isLuckiest = true
                          }
                      }
                      //接收人：判断发送人ID
                      if (type == 2) {
                          it.list?.let { nonNullList ->
                              for (nonNullItem in nonNullList) {
                                  // For the receiver view, the first entry whose userId equals the
                                  // sender's ID is flagged, and break prevents any later match.
                                  if (it.sendId == nonNullItem.userId) {
                                      nonNullItem.isLuckiest = true
                                      break
                                  }
                              }
                          }
                      }
                  }

                  // The page is not emitted if downstream has already disposed.
                  if (!e.isDisposed){
                      e.onNext(it)
                  }
              }
          }
           .observeOn(MainThreadScheduler.mainThread())
    }

    override fun openTreasure(page: Int, pageSize: Int, roomId: String): Observable<Any> {
        // Builds the same request as beforehandReceive but calls postResult with the open-treasure
        // params.
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(GameApi::class.java)
            .postResult(GameParamsUtils.openTreasureParams(roomId, pageSize, page)).compose(SchedulerTransformer())
    }

    override fun toFollowUser(userId: String): Observable<JsonElement> {
        // Unlike the GameApi calls, this request does not call setAllowCache(false) on the client.
        return NetworkClient.getDefaultInstance().baseService.create(UserService::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(userId, true)).compose(SchedulerTransformer())
    }
}

/*
 * Wraps lottery requests and keeps the current user's draw number in versioned LiveData. number
 * changes in two ways: loadLotteryInfo sets it from the user's ranking entry when lotteryId is 1,
 * and a successful sendGift adds the gift count. Every write is mirrored to numberLD, and each
 * subscription is registered with compositeDisposable.
 */
package chatroom.gift.lottery

import params.GiftParams
import api.services.GiftApi
import app.api.ChatRoomApi2
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class LotteryViewModel : BaseViewModel() {
    // 当前的开奖数
    var number = 0
        set(value) {
            field = value
            numberLD.setValue(value)
        }

    val numberLD = MutableVersionedLiveData<Int>()
    val lotteryInfoLD = MutableVersionedLiveData<Pair<LotteryInfoBean, Int>>()

    // 创建抽奖
    fun requestLotteryData(
        type: Int, amount: Int, face: Int, loop: Int,
        targetId: Int = 0,
        dealType: Int = 1,
        attemptNumber: Int = 0,
        iconPath: String = ""
    ) {
        // The response body is not read. Success posts the pair (1, 200) to the success LiveData;
        // an error posts (1, error) and also goes to onError.
        addDisposable(
            ChatRoomApi2.createLottery(type, amount, face, loop, targetId, dealType, attemptNumber, iconPath)
                .subscribeHttpResult(
                    success = { getOnSuccessLD().setValue(1 to 200) },
                    error = { getOnErrorLD().setValue(1 to it); onError(it) }),
            compositeDisposable
        )
    }

    // 查询抽奖信息
    fun loadLotteryInfo(roomId: Int, lotteryId: Int) {
        addDisposable(
            ChatRoomApi2.getLotteryList(roomId, lotteryId)
                .subscribeHttpResult(
                    success = { dateList ->
                        lotteryInfoLD.setValue(dateList to lotteryId)
                        if (lotteryId == 1) {
                            // Takes the first entry whose userId matches the current user. A null
                            // list or no match gives 0, and any other lotteryId leaves number
                            // unchanged.
                            val rankingDto = dateList.list?.find {
                                it.userId == ResourceUtils.getUserId()
                            }
                            number = rankingDto?.number ?: 0
                        }
                    },
                    error = { onError(it) }),
            compositeDisposable
        )
    }
    /**
     * On success the gift count is added locally: a number of 3 plus a gift of 2 becomes 5, and
     * numberLD emits 5.
     */
    fun sendGift(roomId: String, targetId: String, gid: Int, num: Int) {
        val params = GiftParams.build(1, roomId, targetId, gid, num, "")
        addDisposable(NetworkClient.getDefaultInstance()
            .create(GiftApi::class.java)
            .giveGift(params)
            .subscribeHttpResult(success = {
                number += num
            }, error = {
                onError(it)
            }), compositeDisposable)

    }

    companion object

}

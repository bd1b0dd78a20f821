/*
 * Runs the network calls for a room's charm calculation: start, end, detail and per-user support.
 * Each call builds its parameters with ChatRoomParamsMapUtils, creates a RoomService from
 * NetworkClient, and subscribes for an HTTP result. Results go into versioned live data for the
 * dialogs to observe. Failures show the server message as a toast, except for the codes treated as
 * success. Every subscription is registered in compositeDisposable along with the view model's
 * other subscriptions.
 */
package app.chatroom.calculation

import api.services.RoomService
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.util.ToastHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class CharmCalculationViewModel : BaseViewModel() {
    /**
     * The start and end flags are only ever set to true, so observers treat any emission as
     * success.
     */
    val startSuccess = MutableVersionedLiveData<Boolean>()
    val endSuccess = MutableVersionedLiveData<Boolean>()
    val detailLiveData = MutableVersionedLiveData<CharmCalculationDetailBean>()
    /**
     * Pairs the response with the caller's index so the observer can tell which request this
     * answer belongs to.
     */
    val supportLiveData = MutableVersionedLiveData<Pair<Int, CharmCalculationSupportBean>>()

    fun endCharmCalculation2(roomId: Int, calculationId: Int) {
        // A new service instance is created on each call rather than being cached.
        val retrofit = NetworkClient.getInstance().create(RoomService::class.java)
        val params = ChatRoomParamsMapUtils.endCharmCalculation(roomId, calculationId)
        addDisposable(retrofit.postResult(params).subscribeHttpResult({
            endSuccess.setValue(true)
        }, { it: ResponseThrowable ->
            // Error code 479 is also reported as a successful end
            if (it.code == 479) {
                endSuccess.setValue(true)
            } else {
                ToastHelper.showMessage(it.msg)
            }
        }), compositeDisposable)
    }

    fun fetchCharmCalculationDetail(roomId: Int, calculationId: Int) {
        val retrofit = NetworkClient.getInstance().create(RoomService::class.java)
        val params = ChatRoomParamsMapUtils.getCharmCalculationInfo(roomId, calculationId)
        addDisposable(retrofit.getCharmCalculationDetail(params).subscribeHttpResult({
            detailLiveData.setValue(it)
        }, { it: ResponseThrowable ->
            ToastHelper.showMessage(it.msg)
        }), compositeDisposable)
    }

    /**
     * index is sent in the request parameters and also echoed back in supportLiveData.
     */
    fun fetchCharmSupportByUser(roomId: Int, calculationId: Int, userId: Int, index: Int) {
        val retrofit = NetworkClient.getInstance().create(RoomService::class.java)
        val params = ChatRoomParamsMapUtils.getCharmSupportByUser(roomId, calculationId, userId, index)
        addDisposable(retrofit.getCharmCalculationSupport(params).subscribeHttpResult({
            supportLiveData.setValue(Pair(index, it))
        }, { it: ResponseThrowable ->
            ToastHelper.showMessage(it.msg)
        }), compositeDisposable)
    }

    /**
     * Called from the start dialog, which dismisses itself when startSuccess emits.
     */
    fun startCharmCalculation2(roomId: Int, title: String, duration: Int) {
        val retrofit = NetworkClient.getInstance().create(RoomService::class.java)
        val params = ChatRoomParamsMapUtils.startCharmCalculation(roomId, title, duration)
        addDisposable(retrofit.postResult(params).subscribeHttpResult({
            // The response body is ignored; only completion matters here.
            startSuccess.setValue(true)
        }, { it: ResponseThrowable ->
            // Error code 516 is also reported as a successful start
            if (it.code == 516) {
                startSuccess.setValue(true)
            } else {
                ToastHelper.showMessage(it.msg)
            }
        }), compositeDisposable)
    }
}

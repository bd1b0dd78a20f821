/*
 * Loads and sends game data for a room through GameApi and publishes the results in versioned live
 * data for the UI to observe. Each request registers its subscription with compositeDisposable.
 * Successes write to the matching live data, and failures show the server message through
 * ToastHelper. Nothing is written to live data on failure, so observers only see success values.
 */
package talretor

import androidx.lifecycle.viewModelScope
import app.api.GameApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.util.ToastHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.game.GameGiftBean
import kotlinx.coroutines.launch

class TalreTorViewModel : BaseViewModel() {

    val guessSentLiveData = MutableVersionedLiveData<Boolean?>()
    val giftListLiveData = MutableVersionedLiveData<List<GameGiftBean>?>()
    val balanceLiveData = MutableVersionedLiveData<Double?>()
    val giftSentLiveData = MutableVersionedLiveData<Boolean?>()

    /**
     * Subscribes from inside a viewModelScope coroutine. BalanceCallback holds this view model and
     * posts the user's credit1 to balanceLiveData.
     */
    fun fetchBalance() {
        viewModelScope.launch {
            GameApi.getPrizeUserInfo()
                .subscribeHttpResult(BalanceCallback(this@TalreTorViewModel))
                .addDisposable(compositeDisposable)
        }
    }

    fun fetchGiftList() {
        GameApi.getGameGiftList()
            .subscribeHttpResult({ list: List<GameGiftBean> ->
                giftListLiveData.setValue(list)
            }, GiftListErrorHandler)
            .addDisposable(compositeDisposable)
    }

    /**
     * On success, giftSentLiveData gets true. On failure, only a toast is shown and the value is
     * left unchanged.
     */
    fun sendGift(roomId: String, gameType: Int, gift: GameGiftBean) {
        GameApi.sendRoomGameGift(roomId, gameType, gift)
            .subscribeHttpResult({
                giftSentLiveData.setValue(true)
            }, GiftSendErrorHandler)
            .addDisposable(compositeDisposable)
    }

    /**
     * The request uses the id from the object that mClone returns. roomId must not be null,
     * because the !! throws before any request is made.
     */
    fun sendGuess(roomId: String?, chatNum: Int,
                     guessing: ChatRoomMessage.TalreTor, user: ChatRoomUser?) {
        val clone = guessing.mClone()

        GameApi.sendGiftToUsers(roomId!!, clone.id, chatNum)
            .subscribeHttpResult({
                guessSentLiveData.setValue(true)
            }, GuessErrorHandler)
            .addDisposable(compositeDisposable)
    }

    /**
     * The three error handlers below share the same body; each shows the ResponseThrowable message
     * as a toast.
     */
    object GiftListErrorHandler : Function1<ResponseThrowable, Unit> {
        override fun invoke(e: ResponseThrowable) {
            ToastHelper.showMessage(e.msg)
        }
    }

    object GiftSendErrorHandler : Function1<ResponseThrowable, Unit> {
        override fun invoke(e: ResponseThrowable) {
            ToastHelper.showMessage(e.msg)
        }
    }

    object GuessErrorHandler : Function1<ResponseThrowable, Unit> {
        override fun invoke(e: ResponseThrowable) {
            ToastHelper.showMessage(e.msg)
        }
    }

    /**
     * Holds a reference to the view model it reports to, and is used only by fetchBalance.
     */
    class BalanceCallback(
        private val viewModel: TalreTorViewModel
    ) : Function1<User, Unit> {
        override fun invoke(u: User) {
            viewModel.balanceLiveData.setValue(u.credit1)
        }
    }
}

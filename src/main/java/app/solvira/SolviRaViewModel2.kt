package app.solvira

import androidx.lifecycle.MutableLiveData
import app.api.ServerApi
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.router.UserSession
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.chat.MaskedInfoBean
import com.tordaza.wagas.bean.chat.SolviRaMessageBean

/**
 * View model of masked chat matching: the user's mask identity, starting and cancelling a match,
 * and accepting another user's match. onSuccessLD gets (0, _) once a cancel should close the screen
 * and (1, message) once a match was accepted.
 */
class SolviRaViewModel2 : BaseViewModel() {
    val maskedInfo = MutableLiveData<MaskedInfoBean>()

    /** Draws a new mask nickname and avatar for the user. */
    fun fetchMaskedInfo() {
        subscribeHttpResult(ServerApi.getMaskedInfo(), {
            UserSession.saveMaskInfo(it.maskNickname, it.maskAvatar)
            maskedInfo.value = it
        }, { onError(it) }).addDisposable(compositeDisposable)
    }

    /** Starts matching with the current mask. */
    fun loadMaskStatus() {
        subscribeHttpResult(ServerApi.startMatch(), {}, { onError(it) }).addDisposable(compositeDisposable)
    }

    fun cancelMatching(close: Boolean = true) {
        subscribeHttpResult(ServerApi.cancelMatch(), {
            if (close) onSuccessLD.value = Pair(0, true)
        }, {
            if (close) onSuccessLD.value = Pair(0, false)
        }).addDisposable(compositeDisposable)
    }

    /** Accepts the match offered by the message's user. */
    fun sendMessage(message: SolviRaMessageBean) {
        isLoading(true)
        subscribeHttpResult(ServerApi.acceptMatch(message.userId), {
            isLoading(false)
            SolviRaMessageHandler.getInstance().clearPending()
            onSuccessLD.value = Pair(1, message)
        }, {
            isLoading(false)
            onError(it)
        }).addDisposable(compositeDisposable)
    }
}

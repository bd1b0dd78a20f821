package messages

import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.chat.SolviRaOnlineInfoBean

class SolviRaViewModel : BaseViewModel() {
    val onlineInfo = MutableVersionedLiveData(SolviRaOnlineInfoBean(0))

    /**
     * This is a shared no-op error handler. A failed request leaves onlineInfo unchanged, which at
     * first is SolviRaOnlineInfoBean(0).
     */
    private object IgnoreErrorFunction : (ResponseThrowable) -> Unit {
        override fun invoke(it: ResponseThrowable) {}
    }

    fun loadOnlineInfo() {
        subscribeHttpResult(
            ServerApi.getChatNumber(),
            { onlineInfo.setValue(it) },
            IgnoreErrorFunction
        ).addDisposable(compositeDisposable)
    }
}

package messages

import services.MessageApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.lorvofen.liaoba.model.NewsParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class SystemMessageViewModel : BaseViewModel() {
    val messages = MutableVersionedLiveData<PageData<SystemMessage>>()


    /**
     * Each call makes a fresh MessageApi client. A success is tagged with the requested page. A
     * failure posts PageData.error() without a page, so observers cannot tell which page failed.
     */
    fun loadSystemMessages(page: Int) {
        val mc = NetworkClient.getInstance().create(MessageApi::class.java)
        val parms = NewsParamsMapUtils.getSystemMessageParams(page, 2)
        subscribeHttpResult(
            mc.getSystemMessages(parms),
            { messages.setValue(PageData(page, it)) },
            { messages.setValue(PageData.error()) }
        ).addDisposable(compositeDisposable)
    }
}

/*
 * Holds the state for a binding screen. bindInfo carries the loaded BdInfoBean, and bindStatus
 * receives 200 after a successful bind request. Each method wraps a ServerApi call with
 * subscribeHttpLoading and registers it in compositeDisposable so it is disposed with the view
 * model. Failures go to onError. submitBind needs loadBdInfo to have posted a bean with a
 * non-empty code first.
 */
package bd.review

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.bd.BdInfoBean
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading

class BdInfoViewModel : BaseViewModel() {
    val bindInfo = MutableVersionedLiveData<BdInfoBean>()
    val bindStatus = MutableVersionedLiveData<Int>()

    //提交增加关系数据
    fun submitBind(account: String?, mobile: String?, type: Int) {
        // Nothing is sent until loaded info with a code exists, so calling this before loadBdInfo
        // has succeeded does nothing.
        if (bindInfo.value?.code.isNullOrEmpty()) return
        addDisposable(subscribeHttpLoading(
            ServerApi.applyBdBind(bindInfo.value?.code, account, mobile, type),
            { bindStatus.postValue(200) },
            { th -> onError(th) },
            this
        ), compositeDisposable)
    }

    //提交注册信息
    fun bindAccount(account: String?, mobile: String?, type: Int) {
        addDisposable(subscribeHttpLoading(
            ServerApi.bindBd(account, mobile, type),
            {
                bindStatus.postValue(200)
                // The stored user_bind_bd_id entry is cleared only after the bind succeeds, so a
                // failed attempt keeps it.
                ResourceUtils.remove("user_bind_bd_id")
            },
            { th ->
                onError(th)
            },
            this
        ), compositeDisposable)
    }

    fun loadBdInfo(id: Int) {
        addDisposable(subscribeHttpLoading(
            ServerApi.getBdUserInfo(id), {
                bindInfo.postValue(it)
            },
            { th ->
                onError(th)
            },
            this
        ), compositeDisposable)
    }

    /**
     * The qq text is converted with parseIntSafe before sending. Success is shown as a message
     * through onErrorAction rather than as a status code.
     */
    fun updateInfo(qq: String?) {
        addDisposable(subscribeHttpLoading(
            ServerApi.sendBdBind(StringUtils.parseIntSafe(qq)),
            {
                onErrorAction.postValue(ResourceUtils.getString(R.string.action_success_tips))
            },
            { th ->
                onError(th)
            },
            this
        ), compositeDisposable)

    }

}

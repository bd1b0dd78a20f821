/*
 * Loads the user-center profile into a live data field that subclasses and screens share. Both
 * refresh modes call the same endpoint and write the value only on success. Errors go to no-op
 * handlers, so the field keeps its last value.
 */
package valnetro

import androidx.lifecycle.MutableLiveData
import app.api.ServerApi
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult

open class UserCenterViewModel : BaseViewModel() {
    private val userCenterInfo = MutableLiveData<User>()
    val getUserInfo: MutableLiveData<User>
        get() = userCenterInfo


    fun getUserCenterInfo(isManualRefresh: Boolean = false) {
        if (isManualRefresh) {//手动刷新需要显示加载态
            addDisposable(subscribeHttpLoading(ServerApi.getUserCenter(), {
                getUserInfo.value = it
            }, UserInfoErrorIgnorer, this), compositeDisposable)
        } else {//自动刷新不显示加载态
            addDisposable(subscribeHttpResult(ServerApi.getUserCenter(), {
                getUserInfo.value = it
            }, UserInfoFallbackErrorIgnorer), compositeDisposable)
        }

    }

    /**
     * Swallows every error without a message, so the profile already shown stays in place.
     */
    private object UserInfoErrorIgnorer : (ResponseThrowable) -> Unit {
        override fun invoke(it: ResponseThrowable) {}
    }

    private object UserInfoFallbackErrorIgnorer : (ResponseThrowable) -> Unit {
        override fun invoke(it: ResponseThrowable) {}
    }

}

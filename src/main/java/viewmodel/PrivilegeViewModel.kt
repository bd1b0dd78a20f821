package viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ServerApi
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeResult
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.mine.SetLogic
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import io.reactivex.Observable

/**
 * Switches of the privilege settings screen. Each switch is read from the value stored locally
 * (the login stores the account ones from the profile) and saved through the server first; the
 * stored value changes only once the server accepts it.
 */
class PrivilegeViewModel : BaseViewModel() {

    /** (switch key, state) after a save: the new state, or the old one again when the save failed. */
    val switchState = MutableLiveData<Pair<String, Boolean>>()

    private val setLogic = SetLogic()

    fun isSwitchOn(key: String): Boolean = ResourceUtils.getBoolean(key, key == KEY_SAY_HI)

    /** Others may follow the user into rooms; the same call as the settings screen. */
    fun setGoAfterStatus(on: Boolean) {
        save(KEY_GO_AFTER, on, setLogic.setGoAfterStatus(on))
    }

    /** Strangers may say hi to the user; the same call as the settings screen. */
    fun setSayHiStatus(on: Boolean) {
        save(KEY_SAY_HI, on, setLogic.setSayHiStatus(on))
    }

    /**
     * Noble switches have no call of their own; they go through the privilege switch call
     * (svip_set), with the switch key as content and 1 for on, 2 for off.
     */
    fun setNobleSwitch(key: String, on: Boolean) {
        ServerApi.setSvip(key, if (on) 1 else 2).subscribeHttpLoading({
            saved(key, on)
        }, {
            failed(key, on, it.message)
        }, this).addDisposable(compositeDisposable)
    }

    private fun save(key: String, on: Boolean, call: Observable<out Any>) {
        isLoading(true)
        call.subscribeResult({
            isLoading(false)
            saved(key, on)
        }, {
            isLoading(false)
            failed(key, on, it.message)
        }).addDisposable(compositeDisposable)
    }

    private fun saved(key: String, on: Boolean) {
        ResourceUtils.putBoolean(key, on)
        switchState.postValue(Pair(key, on))
    }

    private fun failed(key: String, on: Boolean, message: String?) {
        showToast(message ?: "")
        switchState.postValue(Pair(key, !on))
    }

    companion object {
        const val KEY_GO_AFTER = "user_go_after_status"
        const val KEY_SAY_HI = "user_say_hi_status"
        const val KEY_NOBLE_FOLLOW = "noble_follow"
        const val KEY_NOBLE_UPGRADE_NOTICE = "noble_upgrade_notice"
    }
}

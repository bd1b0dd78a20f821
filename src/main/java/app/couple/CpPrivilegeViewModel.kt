/*
 * Fetches one user's couple privilege data through CpApi and publishes it to cpPrivilege, sending
 * any failure message to onErrorAction instead.
 */
package app.couple

import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.model.RequestParamsBuilder
import app.livedata.MutableVersionedLiveData
import net.NetworkClient
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import api.services.CpApi

class CpPrivilegeViewModel : BaseViewModel() {
    val cpPrivilege = MutableVersionedLiveData<CpPrivilegeBean>()

    fun loadCpPrivilege(targetId: String?) {
        val disposable = subscribeHttpResult(NetworkClient.getInstance().create(CpApi::class.java)
                .getCpPrivilegeData(RequestParamsBuilder()
                        .put("op", "cp_privilege")
                        .put("target_id", ParamEncoder.encode(targetId))
                        .buildParam("special")),
                {
                    cpPrivilege.value = it
                }, {
            // On failure cpPrivilege keeps its previous value, and only the server message is
            // shown.
            onErrorAction.value = it.msg
        })
        addDisposable(disposable, compositeDisposable)
    }
}

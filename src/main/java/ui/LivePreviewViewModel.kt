package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.FamilyApi
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.FamilyInfo
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

/**
 * View model of the family invite dialog: loads the family shown, and accepting the invite joins
 * it; the result is (true, null) or (false, the server's message).
 */
class LivePreviewViewModel : BaseViewModel() {

    private val familyInfo = MutableLiveData<FamilyInfo>()
    private val inviteResult = MutableLiveData<Pair<Boolean, String?>>()

    fun familyInfoData(): LiveData<FamilyInfo> = familyInfo

    fun inviteResultData(): LiveData<Pair<Boolean, String?>> = inviteResult

    fun fetchFamilyInfo(coreId: Int) {
        FamilyApi.getFamilyDetail(coreId).subscribeHttpResult({ familyInfo.value = it }, { onError(it) })
            .addDisposable(compositeDisposable)
    }

    fun invite(familyId: Int) {
        FamilyApi.joinFamily(familyId).subscribeHttpResult({ inviteResult.value = Pair(true, null) },
            { inviteResult.value = Pair(false, it.msg) }).addDisposable(compositeDisposable)
    }
}

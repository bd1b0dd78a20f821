/*
 * Holds LiveData for mask-room club lists and the user's masked info, filled from network calls.
 * Every subscription is added to compositeDisposable, and failures are passed to onError.
 */
package app.zenmero

import androidx.lifecycle.viewModelScope
import app.api.ChatRoomApi2
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.router.UserSession
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.chat.ZenmeRoBean
import com.tordaza.wagas.bean.chat.MaskedInfoBean
import kotlinx.coroutines.launch

/**
 * 聊天室面具俱乐部ViewModel
 */
class ZenmeRoViewModel : BaseViewModel() {
    /**俱乐部列表（类型, 列表）*/
    private val clubList: MutableVersionedLiveData<Pair<Int, List<ZenmeRoBean>>> =
        MutableVersionedLiveData()
    private val maskedInfo: MutableVersionedLiveData<MaskedInfoBean> = MutableVersionedLiveData()

    fun loadClubList(type: Int) {
        viewModelScope.launch {
            subscribeHttpResult(ChatRoomApi2.getMaskRooms(type), {
                // The result is paired with the requested type, so observers can tell which type's
                // list arrived when loads for different types overlap.
                clubList.setValue(Pair(type, it))
            }, {
                onError(it)
            }).addDisposable(compositeDisposable)
        }
    }

    fun getClubList() = clubList

    fun getMaskedInfo(): MutableVersionedLiveData<MaskedInfoBean> = maskedInfo

    fun loadMaskedInfo() {
        // On success the info is published to observers and its nickname and avatar are saved to
        // UserSession. Unlike loadClubList, this call does not run inside viewModelScope.
        ServerApi.getMaskedInfo().subscribeHttpLoading(success = {
            maskedInfo.setValue(it)
            UserSession.saveMaskInfo(it.nickname, it.avatar)
        }, error = {
            onError(it)
        }, baseViewModel = this).addDisposable(compositeDisposable)
    }
}

/*
 * Fetches a seat's crystal list over HTTP and posts it to crystalData, registering the request's
 * disposable with the view model.
 */
package crystal

import app.api.ChatRoomApi2
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult

class CrystalViewModel : BaseViewModel() {
    val crystalData: MutableVersionedLiveData<List<CrystalInfoBean>> = MutableVersionedLiveData()
    fun loadCrystals(seatId: String?) {
        // A null seat id sends no request, and request errors are dropped, so in both cases
        // crystalData keeps its last value.
        if (seatId == null) return
        val d = subscribeHttpResult(
            observable = ChatRoomApi2.getCrystalInfo(seatId),
            success = { updated -> crystalData.value = updated },
            error = { }
        )
        addDisposable(d, this.getCompositeDisposable())
    }
}

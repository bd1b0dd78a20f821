package viewmodel

import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient
import params.RequestParams
import util.NumberUtils

/** A room's party moments, one tab (1 or 2) and page at a time; pages gets (tab, list). */
class PartyMomentViewModel : BaseViewModel() {
    val pages = MutableVersionedLiveData<Pair<Int, List<PartyMomentBean>>>()

    fun loadPage(roomId: String?, type: Int, page: Int) {
        NetworkClient.getInstance().create(ChatRoomApi::class.java).getPartyMomentList(
            RequestParams().put("op", "party_moment_list").put("room_id", NumberUtils.parseInt(roomId))
                .put("type", type).put("page_index", page).build()
        ).subscribeHttpResult({ pages.setValue(type to it) }, { onError(it) }).addDisposable(compositeDisposable)
    }
}

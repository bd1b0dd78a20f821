package viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ChatRoomApi2
import app.chatroom.events.ChatRoomManager
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

/** A tourist becomes a member of the current room; the result is (code, message), code 200 on success. */
class ChatRoomToMemberViewModel : BaseViewModel() {
    private val resultData = MutableLiveData<Pair<Int, String?>>()

    fun getResultData(): MutableLiveData<Pair<Int, String?>> = resultData

    fun becomeMember() {
        addDisposable(ChatRoomApi2.operateFavorite(ChatRoomManager.getInstance().roomId, 1).subscribeHttpResult({
            resultData.value = Pair(200, ResourceUtils.getString(R.string.action_success_tips))
        }, { resultData.value = Pair(it.code, it.message) }), compositeDisposable)
    }
}

package app.chatroom.gift

import androidx.lifecycle.LiveData
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient
import params.RequestParams

/**
 * A room game's ranking page: id is the game type, period the ranking tab and category the time
 * span (daily, weekly, monthly); the rows and the user's own score go to getRankingData.
 */
class LivePreviewViewModel : BaseViewModel() {
    private val rankingData = MutableVersionedLiveData<GameRankingDataBean>()

    fun getRankingData(): LiveData<GameRankingDataBean> = rankingData

    fun loadRanking(id: Int, period: Int, category: Int) {
        NetworkClient.getInstance().create(ChatRoomApi::class.java).getGameRankingList(
            RequestParams().put("op", "game_ranking").put("game_type", id).put("type", period)
                .put("time_type", category).build()
        ).subscribeHttpResult({ rankingData.postValue(it) }, { onError(it) }).addDisposable(compositeDisposable)
    }
}

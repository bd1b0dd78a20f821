package app.viewmodel2

import util.NumberUtils
import app.api.ChatRoomApi2
import app.chatroom2.ChatRoomViewModel
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeHttpResult
import api.services.GameApi
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.HomePartyGamesBean
import com.tordaza.wagas.bean.home.DiscoverGamesBean
import com.tordaza.wagas.bean.home.JumpBean
import params.RequestParams
import net.NetworkClient

/**
 * Loads the home games tab: party game counts, banners, discover games and paged game rooms, each
 * published to its own live data.
 */
class HomeGamesViewModel : ChatRoomViewModel() {

    val hotGamesLive = MutableVersionedLiveData<List<HotGame>>()
    private val hotGameRecommend = MutableVersionedLiveData<List<HotGame>>()
    val bannersLive = MutableVersionedLiveData<List<JumpBean>>()

    val roomPageLive = MutableVersionedLiveData<PageData<GameRoomBean>>()

    val discoverGamesLive = MutableVersionedLiveData<List<DiscoverGamesBean>>()

    var partyGames: HomePartyGamesBean? = null

    fun loadDiscoverGames() {
        addDisposable(
            ChatRoomApi2.getHotGameList()
                .subscribeHttpResult(
                    { discoverGamesLive.publish(it) },
                    { onError(it) }
                ),
            compositeDisposable
        )
    }

    fun loadGameRooms(type: Int, pageIndex: Int) {
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .getGameRoomList(
                    RequestParams()
                        .put("game_op", "game_rank")
                        .put("op", "find")
                        .put("type", type)
                        .put("page_index", pageIndex)
                        .build()
                )
                .subscribeHttpResult(
                    { roomPageLive.publish(PageData(pageIndex, it)) },
                    { roomPageLive.publish(PageData(-1, arrayListOf())) }
                ),
            compositeDisposable
        )
    }

    fun loadPartyGames() {
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .getHomePartyGames(
                    RequestParams()
                        .put("game_op", "game_number")
                        .put("op", "find")
                        .build()
                ).subscribeHttpResult(
                    {
                        partyGames = it
                        val hotGames = mutableListOf<HotGame>()
                        // Each game is listed only when its count parses above zero, and the list
                        // keeps this fixed order.
                        if (NumberUtils.parseInt(it.fruitNum) > 0) {
                            hotGames.add(HotGame(-1, it.fruitNum))
                        }
                        // Outside the release environment this entry is always listed, even with a
                        // zero or unparsable count.
                        if (NumberUtils.parseInt(it.monsterCrushNum) > 0 || !NetWorkApi.isReleaseEnv) {
                            hotGames.add(HotGame(20, it.monsterCrushNum))
                        }
                        if (NumberUtils.parseInt(it.ludoNum) > 0) {
                            hotGames.add(HotGame(8, it.ludoNum))
                        }
                        if (NumberUtils.parseInt(it.dominoNum) > 0) {
                            hotGames.add(HotGame(13, it.dominoNum))
                        }
                        if (NumberUtils.parseInt(it.unoNum) > 0) {
                            hotGames.add(HotGame(7, it.unoNum))
                        }
                        // Published even when empty, so observers see that no game has players.
                        hotGamesLive.publish(hotGames)
                        // Banners are published only when non-empty; an empty response leaves the
                        // previous banners in place.
                        if (it.bannerList != null && it.bannerList!!.isNotEmpty()) {
                            bannersLive.publish(it.bannerList!!)
                        }
                    }
                ),
            compositeDisposable
        )
    }
}

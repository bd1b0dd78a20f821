/*
 * Loads a country's discovery content and publishes it through four versioned live-data holders
 * that the screen observes. The room-list request unwraps the HTTP result, parses the rooms on the
 * IO scheduler, then returns to the main thread and publishes the rooms paired with the requested
 * page. The module request fills the module holder and then derives marquee rows and a gift wall
 * from the same response. The two loads do not depend on each other, and each subscription is
 * registered in the inherited compositeDisposable.
 */
package app.viewmodel2

import app.livedata.MutableVersionedLiveData
import app.navigation.ChatRoomListParser
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.subscribeHttpResult
import app.net.rx.unwrapHttp
import schedulers.IoScheduler
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean
import com.lorvofen.liaoba.bean.discovery.CountryModule
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mainthread.MainThreadScheduler
import net.NetworkClient

class CountryViewModel : BaseViewModel() {

    val chatRoomsLiveData: MutableVersionedLiveData<Pair<Int, List<ChatRoom>>> = MutableVersionedLiveData()

    val countryModuleLiveData: MutableVersionedLiveData<CountryModule> = MutableVersionedLiveData()

    val marqueeRanksLiveData: MutableVersionedLiveData<List<CountryMarqueeRankBean>> = MutableVersionedLiveData()

    val giftWallLiveData: MutableVersionedLiveData<List<DisGiftWall>> = MutableVersionedLiveData()

    fun loadCountryRooms(page: Int, countryId: String, type: Int) {
        val retrofit = NetworkClient.getInstance().create(HomeApi::class.java)
        // A type of 1 maps to "hot", and every other value, including 0, maps to "new"; the page
        // is passed as an Int here rather than as a string.
        val params = RequestParamsBuilder()
            .put("op", "country_room")
            .put("country_id", countryId)
            .put("page", page)
            .put("country_type", if (type == 1) "hot" else "new")
            .buildJsonObjectParam("index_find")

        //在后台线程处理房间列表，再切回主线程
        val parseRooms: (List<ChatRoom>) -> ObservableSource<out List<ChatRoom>> = { data ->
            Observable.create<List<ChatRoom>> { emitter ->
                if (!emitter.isDisposed) {
                    // The create body emits once and then completes, so each flatMap inner stream
                    // ends with its request.
                    emitter.onNext(ChatRoomListParser.parse(data))
                    emitter.onComplete()
                }
            }
        }
        // The thread switch to IO comes before flatMap so the parsing runs off the main thread,
        // and the later switch to the main thread lets setValue run on the UI thread.
        val subscription = retrofit.getChatRoomList(params)
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .flatMap(parseRooms)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeResult(
                success = {
                    chatRoomsLiveData.setValue(Pair(page, it))
                }
            )
        subscription.addDisposable(compositeDisposable)
    }

    fun loadCountryModule(countryId: String) {
        val retrofit = NetworkClient.getInstance().create(HomeApi::class.java)
        val params = HomeParamsMapUtils.getCountryModuleParams(countryId)
        // On success the module is published first, then the marquee list, then the gift wall, all
        // from the same response object.
        val subscription = retrofit.getCountryModuleInfo(params)
            .subscribeHttpResult(
                success = { data ->
                    this.countryModuleLiveData.setValue(data)

                    //组装跑马灯的数据
                    val list = ArrayList<CountryMarqueeRankBean>()
                    data.cost_info?.let {
                        // Rows are added in the order tycoon, charm, chat room, and each row
                        // appears only when its info is non-null; if all three are null, an empty
                        // list is still published.
                        val ranks = CountryMarqueeRankBean(ResourceUtils.getString(R.string.ranking_list_tycoon), it, false)
                        list.add(ranks)
                    }
                    data.charm_info?.let {
                        val ranks = CountryMarqueeRankBean(ResourceUtils.getString(R.string.ranking_list_charm), it, false)
                        list.add(ranks)
                    }
                    data.room_info?.let {
                        // The chat-room row carries room avatar strings rather than rank data and
                        // is the only row built with the flag set to true.
                        val roomAvatars = ArrayList<String>()
                        for (room in it) {
                            roomAvatars.add(room.room_avatar)
                        }
                        val ranks = CountryMarqueeRankBean(ResourceUtils.getString(R.string.ranking_list_chat_room), roomAvatars, true)
                        list.add(ranks)
                    }
                    marqueeRanksLiveData.setValue(list)

                    //组装礼物墙的数据
                    data.gift_info?.let {
                        val disGiftWalls = ArrayList<DisGiftWall>()
                        // Caps the gift wall at ten entries: 14 gifts keep indices 0 to 9, while 7
                        // gifts are all kept; when gift_info is null, the holder keeps its
                        // previous value.
                        if (it.size > 10) {
                            disGiftWalls.addAll(it.subList(0, 10))
                        } else {
                            disGiftWalls.addAll(it)
                        }
                        giftWallLiveData.setValue(disGiftWalls)
                    }
                },
                error = {
                    this.onError(it)
                }
            )
        subscription.addDisposable(compositeDisposable)
    }
}

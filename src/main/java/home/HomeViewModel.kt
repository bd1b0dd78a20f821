/*
 * Loads home-screen data over the network and publishes it through LiveData fields that the UI
 * observes. Each load method starts an Rx request, writes the result into its own field, and
 * registers the subscription with the inherited compositeDisposable; failures go to onError.
 * loadHomeFeed zips four requests into one mixed list built by combineFeed. loadHomeHot and
 * loadCachedHot both feed unpackHotInfo, which fills homeHot and jumpBanners. loadHotCountryRooms
 * later reads jumpBanners, so the hot data must arrive before the first hot-country page for the
 * banner row to be inserted.
 */
package home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.services.ActivityApi
import api.services.RoomService
import app.api.ChatRoomApi2
import app.api.ServerApi
import app.chatroom2.ChatRoomViewModel
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.ActivityTopicBean
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.tordaza.wagas.bean.home.ApplicationActiveEventInfo
import com.tordaza.wagas.bean.home.ApplicationActivePkInfo
import com.tordaza.wagas.bean.home.DiscoverGamesBean
import com.tordaza.wagas.bean.home.HomeApplicationEventsBean
import com.tordaza.wagas.bean.home.HomeHotBean
import com.tordaza.wagas.bean.home.JumpBean
import com.tordaza.wagas.bean.youtube.YoutubeHomeActivityBean
import com.tordaza.wagas.bean.youtube.YoutubeHotVideoData
import io.reactivex.Observable
import app.home.binders.HomeApplicationEventsBinder
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import params.RequestParams

class HomeViewModel : ChatRoomViewModel() {

    /**
     * Becomes true once the type-0 request in loadRoomPage finishes, whether it succeeded or
     * failed.
     */
    private var loaded = false

    /**
     * Holds the first room from getMyRooms, or null when that list is empty or the request fails;
     * createRoom also posts its new room here.
     */
    val firstRoom = MutableLiveData<ChatRoom>()
    val homeHot = MutableLiveData<HomeHotBean>()
    val pageData = MutableVersionedLiveData<PageData<Any>>()
    /**
     * Pairs the country id with its page so observers know which country a result belongs to; on
     * failure the page is PageData.error().
     */
    val countryPage = MutableVersionedLiveData<Pair<Int, PageData<ChatRoom>>>()
    val loading = MutableVersionedLiveData(false)
    val jumpBanners = MutableVersionedLiveData<List<JumpBean>>()
    val discoverGames = MutableVersionedLiveData<List<DiscoverGamesBean>>()

    fun createRoom(onCreated: ((String) -> Unit)? = null) {
        NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService()
            .create(RoomService::class.java)
            .getRoom(RequestParams().put("op", "create_room").build())
            .subscribeHttpResult(
                {
                    firstRoom.postValue(it)
                    onCreated?.invoke(it.room_id ?: "")
                },
                { onError(it) }
            ).addDisposable(compositeDisposable)

    }

    fun loadHomeFeed(page: Int) {
        // Only page 1 triggers a load; any other page number does nothing.
        if (page == 1) {
            val activities =
                NetworkClient.getInstance().create(ActivityApi::class.java)
                    .getActivityList(RequestParams().put("op", "recommend_active_list").build())
                    .compose(SchedulerTransformer())

            val activityTopics =
                NetworkClient.getInstance().create(ActivityApi::class.java)
                    .getActivityTopicList(RequestParams().put("op", "hurdle_list").build())
                    .compose(SchedulerTransformer())

            val recentRecords =
                ServerApi.getRecentRecords()
                    .compose(SchedulerTransformer())

            val onlineVideos =
                ChatRoomApi2.getOnlineVideoList(1, 4)
                    .compose(SchedulerTransformer())

            // zip waits until all four sources have emitted and combines their first items; an
            // error in any source fails the whole feed, so it goes to onError instead of producing
            // a partial list.
            Observable.zip(
                activities,
                activityTopics,
                recentRecords,
                onlineVideos,
            ) { activityBeans, activityTopicBeans, activeEventInfo, youtubeData ->
                this.combineFeed(activityBeans, activityTopicBeans, activeEventInfo, youtubeData)
            }
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeResult({ feed ->
                    pageData.setValue(PageData(page, feed))
                }, { e -> onError(e) }).addDisposable(compositeDisposable)
        }
    }

    /**
     * Flattens the four responses into one ordered list: events block, PK block, video block,
     * activity block, then each topic as its own item. A block is added only when its source is
     * non-empty. For example, no events, no PK entries, two videos, no activities and three topics
     * give four items: one YoutubeHomeActivityBean followed by the three topics.
     */
    private fun combineFeed(
        activityBeans: List<ActivityBean>,
        activityTopicBeans: List<ActivityTopicBean>,
        activeEventInfo: ApplicationActiveEventInfo,
        youtubeData: List<YoutubeHotVideoData>
    ): ArrayList<Any> {
        val combination: ArrayList<Any> = ArrayList()

        val activeEventBean: MutableList<HomeApplicationEventsBean.EventBean> = ArrayList()
        if (activeEventInfo.activeEventList != null) {
            for (eventBean in (activeEventInfo.activeEventList)) {
                // Only events whose type is among the binder's default types are kept; events of
                // any other type are dropped.
                if (HomeApplicationEventsBinder.getDefaultTypes().contains(eventBean.type)) activeEventBean.add(
                    eventBean
                )
            }
        }
        if (activeEventBean.isNotEmpty()) {
            val eventsBean: HomeApplicationEventsBean = HomeApplicationEventsBean()
            eventsBean.list = activeEventBean
            combination.add(eventsBean)
        }
        if (activeEventInfo.pkList != null && activeEventInfo.pkList.isNotEmpty()) {
            val activePkInfo: ApplicationActivePkInfo = ApplicationActivePkInfo()
            activePkInfo.list = activeEventInfo.pkList
            combination.add(activePkInfo)
        }
        if (youtubeData.isNotEmpty()) {
            val youtubeHomeActivityBean: YoutubeHomeActivityBean =
                YoutubeHomeActivityBean(youtubeData.toMutableList())
            combination.add(youtubeHomeActivityBean)
        }
        if (activityBeans.isNotEmpty()) {
            val activityList: NewHomeDiscoverBean =
                NewHomeDiscoverBean()
            activityList.activity = activityBeans.toMutableList()
            activityList.itemType = 1
            combination.add(activityList)
        }
        for (activityTopicBean in activityTopicBeans) {
            combination.add(activityTopicBean)
        }
        return combination
    }

    fun loadRoomPage(type: Int, page: Int) {
        ChatRoomApi2.getMyRooms(type, page).subscribeHttpResult({ list ->
            if (type == 0) {
                loaded = true
                firstRoom.postValue(if (list.isNotEmpty()) list[0] else null)
            }
        }, {
            // For type 0, a failure is treated like an empty list, so loaded still becomes true
            // and firstRoom gets null; only other types report the error.
            if (type == 0) {
                loaded = true
                firstRoom.postValue(null)
            } else {
                onError(it)
            }
        }).addDisposable(compositeDisposable)
    }

    fun loadHotCountryRooms(countryId: Int, pageIndex: Int) {
        NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService()
            .create(RoomService::class.java)
            .getChatRoomList(
                RequestParams().put("op", "hot_country")
                    .put("country_id", countryId).put("page_index", pageIndex).build()
            )
            .subscribeHttpResult({
                // On the first page, a placeholder item goes in at position 3
                if (countryId == 0 && pageIndex == 1) {
                    // The placeholder goes to index 3, or is appended when the list has three
                    // items or fewer. A 10-room page becomes 11 items with the placeholder fourth;
                    // a 2-room page gets it at index 2.
                    val banner = ChatRoom()
                    banner.setItemType(2)
                    if (it.size <= 3) {
                        it.add(banner)
                    } else {
                        it.add(3, banner)
                    }
                }

                // and the country banners, if any, at position 4
                if (countryId == 0 && pageIndex == 1) {
                    // Reads jumpBanners when the response arrives, so this row is added only if
                    // unpackHotInfo has already delivered a non-empty banner list.
                    val topBanners = jumpBanners.value
                    if (topBanners != null && topBanners.size > 0) {
                        val topBanner = ChatRoom()
                        topBanner.setItemType(1)
                        topBanner.hotCountryBanner = jumpBanners.value
                        // Index 4 lands right after the placeholder. In the 10-room example the
                        // list now has 11 items, so the banner goes to index 4 and the list grows
                        // to 12; lists with fewer than five items get it appended.
                        if (it.size > 4) {
                            it.add(4, topBanner)
                        } else {
                            it.add(topBanner)
                        }
                    }
                }

                countryPage.setValue(Pair(countryId, PageData(pageIndex, it)))
            }, { e ->
                countryPage.setValue(Pair(countryId, PageData.error()))
                onError(e)
            }).addDisposable(compositeDisposable)

    }

    fun loadDiscoverGames() {
        ChatRoomApi2.getHotGameList().subscribeHttpResult({
            discoverGames.setValue(it)
        }, { onError(it) }).addDisposable(compositeDisposable)
    }


    fun loadHomeHot() {
        NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService()
            .create(RoomService::class.java)
            .getHomeHot(
                RequestParams().put("op", "hot_data").build()
            ).subscribeHttpResult({
                // The response is stored before unpackHotInfo modifies it, so loadCachedHot can
                // later publish the last hot data.
                MmkvStore.getInstance().putObject("home_hot_cache", it)
                unpackHotInfo(it)
            }, {
                onError(it)
            }).addDisposable(compositeDisposable)
    }

    fun loadCachedHot() {
        val hotBean = MmkvStore.getInstance()
            .getObject("home_hot_cache", HomeHotBean::class.java)
        if (hotBean != null) {
            // Marks the bean as cached before publishing, which lets homeHot observers tell it
            // apart from fresh data.
            hotBean.isCache = true
            unpackHotInfo(hotBean)
        }
    }

    /**
     * Prepends a default Country entry to countryRecommend, treating a null list as empty, so the
     * list starts with that entry followed by the server's items. It then posts the bean, and
     * posts the banners only when bannerCountry is non-empty. Using postValue lets this run from
     * any thread, and the log line records which thread that is.
     */
    private fun unpackHotInfo(hotBean: HomeHotBean) {
        Log.d("HomeViewModel", "unpackHotInfo=" + Thread.currentThread().name)
        val firstCountryRecommends: MutableList<HomeHotBean.Country> = arrayListOf()
        firstCountryRecommends.add(hotBean.Country())
        val recommends = hotBean.countryRecommend ?: ArrayList()
        firstCountryRecommends.addAll(recommends)
        hotBean.countryRecommend = firstCountryRecommends
        homeHot.postValue(hotBean)

        val list = hotBean.bannerCountry
        if (list != null && list.size > 0) {
            jumpBanners.postValue(list)
        }
    }

    companion object
}

/*
 * Loads a paged list of online rooms, then removes duplicates across pages and entries without an
 * avatar on the IO scheduler before splitting the first page. The filtering happens in
 * filterNewOnlineRooms inside flatMap and shares seenRoomIds, which a page-1 load clears. Back on
 * the main thread, page 1 posts up to six rooms to onlineListLive, the rest to onlinePageLive and
 * the whole bean to onlineModelLive, while later pages go only to onlinePageLive. A failure posts
 * an empty page, indexed 1 for the first page and -1 otherwise.
 */
package app.viewmodel2

import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.HomeOnlineBean
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class OnlineRoomsViewModel : BaseViewModel() {

    val onlineModelLive = MutableVersionedLiveData<HomeOnlineModelBean>()
    /**
     * Holds at most the first six filtered rooms of page 1.
     */
    val onlineListLive = MutableVersionedLiveData<MutableList<HomeOnlineBean>>()
    val onlinePageLive = MutableVersionedLiveData<PageData<HomeOnlineBean>>()

    //已加载过的房间 id，加载第一页时清空
    private val seenRoomIds = HashSet<String>()

    /**
     * The page number is sent to the server as a string.
     */
    fun loadOnlinePage(page: Int) {
        addDisposable(
            NetworkClient
                .getInstance()
                .create(HomeApi::class.java)
                .getHomeOnlineList(
                    RequestParamsBuilder().put("op", "new_page").put("page", page.toString()).buildParam("find")
                )
                .unwrapHttp()
                .observeOn(IoScheduler.io())
                // 去掉重复并去掉头像为空的数据
                .flatMap { data -> Observable.create<HomeOnlineModelBean> { emitter -> filterNewOnlineRooms(page, data, emitter) } }
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeResult(
                    { bean ->
                        val list = bean.onlineList
                        if (list != null) {
                            if (page == 1) {
                                // For example, 10 rooms send 6 to onlineListLive and 4 to
                                // onlinePageLive as page 1, while 4 rooms all go to onlineListLive
                                // and page 1 gets an empty list. Both slices are copied into new
                                // ArrayLists because subList only returns a view of the original
                                // list.
                                if (list.size > 6) {
                                    onlineListLive.postValue(ArrayList(list.subList(0, 6)))
                                    onlinePageLive.postValue(PageData(1, ArrayList(list.subList(6, list.size))))
                                } else {
                                    onlineListLive.postValue(list)
                                    onlinePageLive.postValue(PageData(1, ArrayList()))
                                }
                                // The full model is posted only for page 1.
                                onlineModelLive.postValue(bean)
                            } else {
                                onlinePageLive.postValue(PageData(page, list))
                            }
                        }
                    },
                    {
                        // A first-page failure posts an empty page 1 so the list shows as empty,
                        // while a later page posts -1 to mark the error.
                        if (page == 1) {
                            onlinePageLive.postValue(PageData(1, ArrayList()))
                        } else {
                            onlinePageLive.postValue(PageData(-1, ArrayList()))
                        }
                    }),
            compositeDisposable
        )
    }

    /**
     * Synchronized makes the clear, check and add on seenRoomIds atomic across overlapping calls
     * on this instance.
     */
    @Synchronized
    private fun filterNewOnlineRooms(page: Int, data: HomeOnlineModelBean, emitter: ObservableEmitter<HomeOnlineModelBean>) {
        if (page == 1) {
            seenRoomIds.clear()
        }

        val filtered = ArrayList<HomeOnlineBean>()
        val onlineList1 = data.onlineList
        if (onlineList1 != null) {
            for (bean in onlineList1) {
                // A null id is looked up as "", so it matches only if an earlier room had the
                // empty string as its id.
                if (seenRoomIds.contains(bean.roomId ?: "")) {
                    continue
                }
                // Rooms without an avatar are dropped without recording their id, so a later copy
                // that has an avatar still passes.
                if (!bean.onlineAvatar.isNullOrEmpty()) {
                    bean.roomId?.let { seenRoomIds.add(it) }
                    filtered.add(bean)
                }
            }
        }
        // Replaces the list on the response object itself, so downstream code sees only the
        // filtered rooms.
        data.onlineList = filtered

        // Emits the single result only while the subscriber is still attached.
        if (!emitter.isDisposed) {
            emitter.onNext(data)
        }
    }
}

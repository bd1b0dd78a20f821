/*
 * Serves a blacklist screen from one of two sources chosen by sourceType: 1 calls the server
 * through NetworkClient, and any other value runs a private helper against the local Room database
 * on RxTasks. Server list and search results go to blackListResult, local ones go to searchResult,
 * and block outcomes go to actionResult. Every call reads sourceType again when it runs, and every
 * subscription is added to compositeDisposable.
 */
package app.couple

import app.livedata.MutableVersionedLiveData
import app.model.RecentRoomEntity
import app.net.rx.subscribeHttpResult
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.rx.RxTasks
import api.services.UserService
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import io.reactivex.ObservableEmitter
import net.NetworkClient

class BlackListViewModel : BaseViewModel() {
    /**
     * 数据来源：1 为服务端，其他为本地数据库
     */
    var sourceType = 1;

    val blackListResult = MutableVersionedLiveData<PageData<BlackMember>>()

    val searchResult = MutableVersionedLiveData<PageData<RecentRoomEntity>>()

    /**
     * Holds the type passed to blockUser paired with the target id, and is posted only on success.
     */
    val actionResult = MutableVersionedLiveData<Pair<Int, String>>()

    /**
     * 加载黑名单列表
     */
    fun loadBlackList(page: Int) {
        if (sourceType == 1) {
            val request = NetworkClient.getInstance().create(CommonApi::class.java)
                .getBlackList(RequestParamsBuilder().put("op", "black_list").put("page", page).buildParam("list"))

            // The requested page is copied into PageData with the list, and it!! throws if the
            // result is null.
            addDisposable(request.subscribeHttpResult({ blackListResult.setValue(PageData(page, it!!)) }), compositeDisposable)
        } else {
            // The local path ignores page and loads every row for the current user, but still tags
            // the result with the requested page; on failure it posts an empty page 1.
            addDisposable(RxTasks.subscribeWithErrorHandling({ loadLocalBlackList(it) }, {
                searchResult.setValue(PageData(page, it))
            }, {
                searchResult.setValue(PageData(1, arrayListOf()))
            }), compositeDisposable)
        }
    }

    /**
     * 黑名单操作（添加移除）
     */
    fun blockUser(targetId: String, type: Int) {
        if (sourceType == 1) {
            // The request always sends type 2, whatever type is passed in; type only comes back
            // through actionResult.
            addDisposable(subscribeHttpLoading(
                NetworkClient.getInstance().create(UserService::class.java).postResult(RequestParamsBuilder().put("other_id", targetId).put("type", 2)
                    .put("op", "set_black")
                    .buildParam("change_info")), {
                    actionResult.setValue(Pair(type, targetId))
                }, {
                    onError(it)
                }, this), compositeDisposable)
        } else {
            // The local path sets isLoading itself and clears it on both success and failure.
            isLoading.setValue(true)
            addDisposable(RxTasks.subscribeWithErrorHandling({ saveLocalBlack(targetId, it) }, {
                isLoading.setValue(false)
                actionResult.setValue(Pair(type, targetId))
            }, {
                isLoading.setValue(false)
                // A local failure shows up only as this localized message, and actionResult is not
                // posted.
                onErrorAction.setValue(ResourceUtils.getString(R.string.action_failure_tips))
            }), compositeDisposable)
        }
    }

    /**
     * 搜索用户
     */
    fun searchBlackUser(key: String) {
        if (sourceType == 1) {
            val request = NetworkClient.getInstance()
                .create(CommonApi::class.java)
                .getSearchBlackUser(
                    RequestParamsBuilder()
                        .put("op", "query_black")
                        .put("user_no", key).put("type", 1)
                        .buildParam("index_find")
                )
            // A search hit is a single member wrapped into a one-item page 1, and any error posts
            // an empty page 1 so the old rows are cleared.
            addDisposable(subscribeHttpLoading(request, { blackListResult.setValue(PageData(1, mutableListOf(it!!))) }, {
                blackListResult.setValue(PageData(1, arrayListOf()))
            }, this), compositeDisposable)
        } else {
            isLoading.setValue(true)
            addDisposable(RxTasks.subscribeWithErrorHandling({ findLocalBlack(key, it) }, {
                searchResult.setValue(PageData(1, it))
                isLoading.setValue(false)
            }, {
                searchResult.setValue(PageData(1, arrayListOf()))
                isLoading.setValue(false)
            }), compositeDisposable)
        }
    }

    private fun loadLocalBlackList(emitter: ObservableEmitter<List<RecentRoomEntity>>) {
        val dao = LocalDb.getDatabase().getRoomDao()
        val list = dao.findByUserId(ResourceUtils.getUserId()).toMutableList()
        // onNext is called only while the subscriber is still attached.
        if (!emitter.isDisposed) {
            emitter.onNext(list)
        }
    }

    private fun saveLocalBlack(targetId: String, emitter: ObservableEmitter<Boolean>) {
        // Deletes the stored row for the current user and targetId, and true is emitted once the
        // delete returns.
        LocalDb.getDatabase().getRoomDao().removeByUserAndTargetRoom(ResourceUtils.getUserId(), targetId)
        if (!emitter.isDisposed) {
            emitter.onNext(true)
        }
    }

    private fun findLocalBlack(key: String, emitter: ObservableEmitter<List<RecentRoomEntity>>) {
        val result = mutableListOf<RecentRoomEntity>()
        val dao = LocalDb.getDatabase().getRoomDao()
        // A null lookup leaves the list empty, so a miss emits an empty list instead of failing.
        dao.findByUserAndRoomNumber(ResourceUtils.getUserId(), key)?.let { room -> result.add(room) }
        if (!emitter.isDisposed) {
            emitter.onNext(result)
        }
    }

}

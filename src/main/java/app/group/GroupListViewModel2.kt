/*
 * Loads group lists for a view model and publishes them through LiveData fields that observers
 * read. loadMyGroups and searchGroups each build a request, turn the response into a list of
 * GroupBean, flag entries whose groupId appears in the caller's selection, and post the list with
 * its page number. loadMyGroups also drops groupRoleType 3 entries when role is 4.
 * loadRecommendGroups answers from an MmkvCache entry when it holds data, and otherwise requests
 * page 1 and caches a non-empty reply. Each subscription goes into compositeDisposable through
 * addDisposable, and request errors post their message to onErrorAction.
 */
package app.group

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import mainthread.MainThreadScheduler

import net.NetworkClient

import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp

import schedulers.IoScheduler

class GroupListViewModel2 : BaseViewModel() {

    fun loadMyGroups(
        page: Int = 1,
        role: Int,
        selectedArray: ArraySet<GroupBean>? = null,
    ) {
        val params = RequestParamsBuilder()
            .add("op", "my_group")
            .add("page", page.toString())
            .build("group")
        // The marking and filtering steps run after observeOn(IoScheduler.io()). The stream
        // switches back to the main thread before results are posted with setValue, which LiveData
        // requires on the main thread.
        addDisposable(
            unwrapHttp(
                NetworkClient.getInstance().create(GroupApi::class.java).getGroupList(params)
            ).observeOn(IoScheduler.io()).flatMap { list: List<GroupBean> ->
                Observable.create { e: ObservableEmitter<List<GroupBean>> ->
                    if (selectedArray != null && selectedArray.isEmpty().not()) {
                        // Matching is by groupId and changes the returned beans in place; it only
                        // ever sets isSelected to true. With ids 1, 2, 3 and a selection holding
                        // id 2, only group 2 is flagged.
                        for (group in list) {
                            for (selected in selectedArray) {
                                if (group.groupId == selected.groupId) {
                                    group.isSelected = true
                                    break
                                }
                            }
                        }//循环结束
                        // Emits only while downstream has not disposed.
                        if (e.isDisposed.not()) e.onNext(list)
                    } else if (e.isDisposed.not()) e.onNext(list)
                }
            }.map { list: List<GroupBean> ->
                //role为4时移除groupRoleType为3的群
                if (role == 4) {
                    // Removal goes through the iterator so the list can shrink while it is being
                    // walked. With role 4 and groupRoleType values 1, 3, 2, the middle entry is
                    // dropped.
                    val iterator = (list as MutableList<GroupBean>).iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().groupRoleType == 3) iterator.remove()
                    }
                }
                return@map list
            }.observeOn(MainThreadScheduler.mainThread()).subscribeResult({ groups: List<GroupBean> ->
                groupPage.setValue(DataListBean(page, groups.toMutableList()))
            }, { error: ResponseThrowable ->
                onErrorAction.setValue(error.message)
            }),
            compositeDisposable
        )
    }

    fun loadRecommendGroups() {
        val cache: MmkvCache = MmkvCache.getInstance()
        val list = cache.getList("group_recommend_data", GroupBean::class.java)
        // A null cache read and an empty one both lead to a network request, so an empty
        // recommendation list is never served from cache.
        if (list.isNullOrEmpty()) {
            val params = RequestParamsBuilder()
                .put("op", "recommend_group")
                .put("page", 1)
                .buildParam("group")
            addDisposable(
                NetworkClient.getInstance().create(GroupApi::class.java).getGroupList(params)
                    .subscribeHttpResult({ groups: List<GroupBean> ->
                        recommendList.setValue(groups)
                        // Only non-empty replies are stored, so an empty answer leads to another
                        // request on the next call.
                        if (groups.isNotEmpty()) {
                            MmkvCache.getInstance().putList("group_recommend_data", groups, 600L)
                        }
                    }),
                compositeDisposable
            )
        } else {
            list?.let { recommendList.setValue(it) }
        }
    }

    fun searchGroups(
        key: String,
        page: Int,
        selectedArray: ArraySet<GroupBean>? = null,
    ) {
        // An empty key resets searchStatus to 0 and sends no request, leaving searchPage
        // unchanged.
        if (key.isEmpty()) {
            searchStatus.setValue(0)
            return
        }
        val params = RequestParamsBuilder()
            .add("op", "my_group")
            .add("page", page.toString())
            .add("key_word", key)
            .build("group")
        addDisposable(
            unwrapHttp(
                NetworkClient.getInstance().create(GroupApi::class.java).getGroupList(params)
            ).flatMap { list: List<GroupBean> ->
                Observable.create { e: ObservableEmitter<List<GroupBean>> ->
                    if (selectedArray != null && selectedArray.isEmpty().not()) {
                        // This is the same selection marking as in loadMyGroups, without the role
                        // filter.
                        for (group in list) {
                            for (selected in selectedArray) {
                                if (group.groupId == selected.groupId) {
                                    group.isSelected = true
                                    break
                                }
                            }
                        }//循环结束
                        if (e.isDisposed.not()) e.onNext(list)
                    } else if (e.isDisposed.not()) e.onNext(list)
                }
            }.subscribeResult({ groups: List<GroupBean> ->
                searchPage.setValue(DataListBean(page, groups.toMutableList()))
                // searchPage is set first, so searchPage.value already holds the new page when
                // searchStatus observers run.
                searchStatus.setValue(1)
            }, { error: ResponseThrowable ->
                onErrorAction.setValue(error.message)
            }),
            compositeDisposable
        )

    }

    val searchStatus = MutableLiveData<Int>(0) //0初始数据，1成功
    val recommendList = MutableLiveData<List<GroupBean>>()
    /**
     * Pairs the requested page number with a new mutable copy of the result list.
     */
    val groupPage: MutableLiveData<DataListBean<GroupBean>> = MutableLiveData()
    /**
     * Created through lazy on first access, unlike the other fields.
     */
    val searchPage by lazy { MutableLiveData<DataListBean<GroupBean>>() }
}

/*
 * Loads pages of a group list and saves a new group order, publishing results through two
 * versioned LiveData holders. Set type and otherId before calling loadGroups, because each request
 * reads them; adjustGroupSort sends type as well. Each page result is paired with its page number,
 * and a failure publishes -1 with a null list.
 */
package app.group

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.livedata.MutableVersionedLiveData
import net.NetworkClient
import org.json.JSONArray
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult

class GroupListViewModel : BaseViewModel() {
    private val groupListLiveData = MutableVersionedLiveData<Pair<Int, List<GroupBean>?>>()
    private val sortSuccess = MutableVersionedLiveData<Boolean>()
    /**
     * Despite its name, this returns the sort-result holder; the list holder comes from
     * getGroupList.
     */
    fun getGroupListLiveData(): MutableVersionedLiveData<Boolean> = sortSuccess
    fun getGroupList(): MutableVersionedLiveData<Pair<Int, List<GroupBean>?>> {
        return groupListLiveData
    }

    var type = 1
    var otherId = ""
    fun loadGroups(page: Int) {
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getInstance().create(GroupApi::class.java).getGroupList(
                    RequestParamsBuilder().put("op", "group_show_list")
                        .put("other_id", otherId)
                        .put("type", type)
                        .put("page", page)
                        .buildParam("group")
                ), {
                    // For example, a successful loadGroups(2) publishes (2, list), so observers
                    // can tell a first page from a later one.
                    getGroupList().setValue(Pair(page, it))
                }, {
                    // Observers detect failure by the -1 page, not by an empty list.
                    getGroupList().setValue(Pair(-1, null))
                }
            ),
            compositeDisposable
        )
    }

    fun adjustGroupSort(idArr: JSONArray) {

        val singe = NetworkClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "adjust_group_sort")
                .put("type", type)
                .put("sort_array", idArr)
                .buildParam("group")
        )

        addDisposable(
            subscribeHttpLoading(singe, {
                // Only true is ever published here; failures go to onError instead.
                getGroupListLiveData().setValue(true)
            }, {
                onError(it)
            }, this),
            compositeDisposable
        )
    }
}

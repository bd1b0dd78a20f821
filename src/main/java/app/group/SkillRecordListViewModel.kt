/*
 * Loads pages of skill records for a group and routes each page to one of two versioned LiveData
 * streams. The stream is chosen by whether a search keyword was given. loadSkills always calls
 * fetchArenaSquareList with type 2. fetchArenaSquareList builds the "fun_list" request,
 * subscribes, and registers the disposable. Keyword results go to searchSkillList with the loading
 * indicator shown around them, and plain results go to skillList.
 */
package app.group

import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class SkillRecordListViewModel : BaseViewModel() {
    var groupId : String = ""

    private val skillListData = MutableVersionedLiveData<PageData<SkillRecordBean>>()
    /**
     * Declared var but exposed only through the read-only searchSkillList getter.
     */
    private var searchSkillListData = MutableVersionedLiveData<PageData<SkillRecordBean>>()

    val skillList : MutableVersionedLiveData<PageData<SkillRecordBean>>
        get() = skillListData

    val searchSkillList: MutableVersionedLiveData<PageData<SkillRecordBean>>
        get() = searchSkillListData

    /**
     * A null or empty keyword selects the plain list, so loadSkills(2) posts page 2 to skillList.
     */
    fun loadSkills(page: Int = 1, keyword : String? ="") {
        fetchArenaSquareList(page = page, search = keyword, type = 2)
    }

    // A non-empty search goes to searchSkillList with a loading indicator; otherwise results go to skillList
    fun fetchArenaSquareList(page: Int = 1, search: String? = "", type: Int =1) {
        if (!search.isNullOrEmpty()){
            isLoading(true)
        }
        val subscribeHttpResult = subscribeHttpResult(
            NetworkClient.getInstance()
                .create(GroupApi::class.java)
                .getArenaSquareList(
                    RequestParamsBuilder()
                        .put("op", "fun_list")
                        .put("group_id", groupId)
                        .put("type", type)
                        .put("page", page)
                        .put("search", search)
                        .buildParam("group_chat")
                ),
            {
                if (!search.isNullOrEmpty()){
                    // The requested page number is stored with the data, so observers can tell
                    // which page arrived.
                    searchSkillList.value = PageData(page, data = it)
                    isLoading(false)
                }else{
                    skillList.value = PageData(page, data = it)
                }
            },
            {
                if (!search.isNullOrEmpty()) {
                    // Search failures are reported through onError, while plain-list failures are
                    // not.
                    onError(it)
                    isLoading(false)
                }else{
                    // A plain-list failure posts page -1 with an empty list, so skillList
                    // observers learn of it through the data itself.
                    skillList.value = PageData(-1, arrayListOf())
                }
            }
        )
        addDisposable(subscribeHttpResult, compositeDisposable)
    }


}

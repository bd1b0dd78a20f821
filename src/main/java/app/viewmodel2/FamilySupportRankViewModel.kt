/*
 * Fetches one page of a family's support ranking and publishes it through rankPage as versioned
 * live data. loadRank reads familyId and type when it is called, so both should be set first.
 * support is only stored and read back and is never sent with the request. A failed request
 * publishes page number -1 with an empty list.
 */
package app.viewmodel2

import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class FamilySupportRankViewModel : BaseViewModel() {
    var familyId: String = ""
    private var type = 0
    private var support = 0

    fun getSupport() = support
    private val rankPage = MutableVersionedLiveData<PageData<User>>()

    /**
     * Success wraps the server list with the requested page number, e.g. loadRank(2) publishes
     * PageData(2, users). The subscription is added to compositeDisposable so it is tied to the
     * view model's disposables.
     */
    fun loadRank(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_support_rank")
            .put("family_id", familyId)
            .put("type", type)
            .put("page", page)
            .buildParam("family")
        NetworkClient.getInstance()
            .create(UserApi::class.java)
            .getUserList(params)
            .subscribeHttpResult({
                rankPage.setValue(PageData(page,it))
            },{
                // The -1 page lets observers tell a failure apart from a real but empty page.
                rankPage.setValue(PageData(-1,arrayListOf<User>()))
            }).addDisposable(compositeDisposable)
    }

    fun getRankPage() = rankPage

    fun setSupport(support: Int) {
        this.support = support
    }

    fun setType(type: Int) {
        this.type = type
    }
}

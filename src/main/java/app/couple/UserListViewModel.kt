/*
 * Runs two getUserList queries: a paged "visit_me" list that goes to userPageLiveData, and a
 * content search that goes to userListLiveData. Both requests unwrap the HTTP result. They then
 * set the level fields on the IO scheduler through a level mapper and deliver on the main thread.
 * Both are disposed through compositeDisposable. Every failure publishes a value, either an error
 * page or an empty list, so observers are always notified.
 */
package app.couple

import api.services.UserService
import schedulers.IoScheduler
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.livedata.MutableVersionedLiveData
import mainthread.MainThreadScheduler
import net.NetworkClient
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp

class UserListViewModel : BaseViewModel() {

    val userPageLiveData: MutableVersionedLiveData<PageData<User>> =
        MutableVersionedLiveData<PageData<User>>()

    val userListLiveData: MutableVersionedLiveData<List<User>> =
        MutableVersionedLiveData<List<User>>()

    /**
     * The result is wrapped in PageData with the requested page number, so loadUserPage(3)
     * produces PageData(3, users).
     */
    fun loadUserPage(page: Int = 1) {
        val api = NetworkClient.getInstance().create(UserService::class.java)
        val params = UserParamsMapUtils.getCommonUserListParams(page, "visit_me")
        api.getUserList(params)
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .map(UserLevelMapper::invoke)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeResult( {
                userPageLiveData.value = PageData(page, it)
            },{
                // On failure observers get PageData.error(), so the previous page is not left
                // standing.
                userPageLiveData.value = PageData.error()
            })
            .addDisposable(compositeDisposable)
    }

    fun searchUsers(content: String) {
        // The loading state is turned on before the request and turned off in both the success and
        // the failure branch.
        isLoading(true)
        // The search sends content and op "visit_me" through RequestParamsBuilder under the
        // "friends" key, not through the paged list params.
        NetworkClient.getInstance().create(UserService::class.java)
            .getUserList(RequestParamsBuilder().put("content", content).put("op", "visit_me").buildParam("friends"))
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .map(UserListLevelMapper::invoke)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeResult( {
                isLoading(false)
                userListLiveData.value = it
            },{
                isLoading(false)
                // A failed search publishes an empty list, which clears any earlier results.
                userListLiveData.value = arrayListOf()
            })
            .addDisposable(compositeDisposable)
    }
}

package discovery

import app.api.MessageApi
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

class UserListViewModel : BaseViewModel() {
    val userPage = MutableVersionedLiveData<PageData<User>>()

    fun loadUsers(type: Int, page: Int) {
        // Type 1 asks for the given page of users. Every other type loads send-message users
        // without sending page, but the result is still tagged with page.
        if (type == 1) {
            subscribeHttpResult(ServerApi.getUsers(page),
                {
                    userPage.setValue(PageData(page, it))
                },
                {
                    // Errors keep the page, so observers can tell which page failed.
                    userPage.setValue(PageData.error(page))
                }
            ).addDisposable(compositeDisposable)
        } else {
            subscribeHttpResult(MessageApi.getSendMessageUsers(),
                {
                    userPage.setValue(PageData(page, it))
                },
                {
                    userPage.setValue(PageData.error(page))
                }
            ).addDisposable(compositeDisposable)
        }
    }
}

package app.chatroom2

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.model.main.MainLogic
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import user.MemberInfo

/**
 * View model of the main screen: checkNotice gathers the unread guild, friend and group notices
 * into one MemberInfo (level holds the total unread count) for the screen to show.
 */
class MainViewModel : BaseViewModel() {
    val noticeInfo = MutableLiveData<MemberInfo>()

    fun checkNotice() {
        compositeDisposable.add(MainLogic().noticeEvent.subscribe({ noticeInfo.value = it }, { onError(it) }))
    }
}

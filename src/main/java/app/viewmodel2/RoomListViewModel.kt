package app.viewmodel2

import androidx.lifecycle.a0_2
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class RoomListViewModel : BaseViewModel() {
    private val roomListLiveData by lazy { a0_2<DataListBean<ChatRoom>>() }
    fun getRoomList(): a0_2<DataListBean<ChatRoom>> {
        return roomListLiveData
    }

    fun loadRooms(type: Int, family: String = "", page: Int = 1) {
        val retrofit = NetworkClient.getInstance().create(HomeApi::class.java)
        val params: Map<String, String> = when (type) {
            1 -> {
                RequestParamsBuilder()
                    .put("op", "new_room_recommend")
                    .put("page", page.toString())
                    .buildParam("recommend")
            }
            2 -> {
                RequestParamsBuilder()
                    .put("op", "live_room")
                    .put("page", page.toString())
                    .buildParam("index_find")
            }
            -1 -> {
                // The family list pages with "room_page" instead of "page" and also sends
                // family_id; the default empty family is passed through unchanged.
                RequestParamsBuilder()
                    .put("op", "family_room")
                    .put("room_page", page.toString())
                    .put("family_id", family)
                    .buildParam("index_collect_room")
            }
            else -> {
                // Any type other than 1, 2 or -1 reports an error with an empty message and
                // returns before a request is built, so no subscription is added.
                getOnErrorAction().m("")
                return
            }
        }

        // The page number is copied into each result so observers can tell a first page (1) from a
        // later one to append.
        val subscription = retrofit.getChatRoomList(params)
            .subscribeHttpResult(
                success = { data ->
                    getRoomList().m(DataListBean(page, data))
                },
                error = {
                    getOnErrorAction().m(it.message)
                }
            )
        // Registering the subscription lets it be disposed with the view model, so late responses
        // stop posting to the live data.
        subscription.addDisposable(compositeDisposable)
    }
}

/*
 * Loads pages of recommended live rooms and sends live-room recommendations through ChatRoomApi,
 * each as a request with its own op value. getLiveStream runs a coroutine that suspends in
 * getLiveStreamsList until the Rx subscription delivers, then publishes the result through
 * liveStream. recommendLiveRoom reports its result through a Boolean callback. Both requests
 * register their subscriptions in compositeDisposable.
 */
package com.welnotec.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.welnotec.live.bean.RecommendRoomInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import kotlinx.coroutines.launch
import net.NetworkClient
import org.json.JSONArray
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RoomLiveStreamViewModel : BaseViewModel() {
    /**
     * Carries the requested page number with its rooms, so observers can tell page 1 from later
     * pages.
     */
    val liveStream = MutableVersionedLiveData<Pair<Int, List<RecommendRoomInfo>>>()
    fun getLiveStream(page: Int) {
        viewModelScope.launch {
            val list = getLiveStreamsList(page)
            liveStream.value = Pair(page, list)
        }
    }

    /**
     * Bridges the Rx callbacks into a suspend call. Each path resumes once, and a failure resumes
     * with an empty list, so getLiveStream publishes an empty page instead of an error.
     */
    private suspend fun getLiveStreamsList(page: Int): List<RecommendRoomInfo> = suspendCoroutine { continuation ->
        val roomService = NetworkClient.getInstance().create(ChatRoomApi::class.java)
        val list = roomService.getRecommendRoomInfoList(
            RequestParamsBuilder()
                .put("op", "recommend_room")
                .put("page", page)
                .buildParam("room_live")
        )
        addDisposable(
            subscribeHttpResult(list, {
                val infoList = arrayListOf<RecommendRoomInfo>()
                it.forEach { info ->
                    infoList.add(info)
                }
                continuation.resume(infoList)
            }) { continuation.resume(arrayListOf()) },
            compositeDisposable
        )
    }

    fun recommendLiveRoom(
        type: Int,
        roomId: String?,
        array: JSONArray?,
        success: (Boolean) -> Unit
    ) {
        // Uses the default client with caching turned off, unlike the page loader above.
        val recommendRequest = NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(
            ChatRoomApi::class.java
        ).recommendLiveRoom(
            RequestParamsBuilder()
                .put("op", "live_recommend")
                .put("type", type)
                .put("room_id", roomId)
                .put("recommend_region", array)
                .buildParam("room_live")
        )
        addDisposable(
            subscribeHttpResult(recommendRequest, { success(true) }, {
                // The Boolean callback is the only outcome signal for the caller, and the toast
                // shows the error message.
                success(false)
                ToastUtil.toastShortMessage(it.message)
            }), compositeDisposable
        )
    }
    companion object {
        const val TAG = "RoomLiveStreamViewModel"
    }
}

/*
 * Drives a chat room's video live stream: starting or switching the stream, stopping it, listing
 * available streams, and adjusting encoder orientation and resolution. Network calls go through
 * NetworkClient with op-specific parameters under "video_live". Each result is posted to
 * liveResult, stopResult or streamList, with failures carrying the server code and message, or
 * page -1 for lists. Encoder settings live in LiveVideoManager's shared state and are pushed to
 * ChatRoomManager's rtcEngine2, with videoHeight mirroring the chosen height. The living flag is
 * never changed here and decides whether startLive2 starts a new stream or changes the current
 * one.
 */
package liveroom

import android.text.TextUtils
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStartBean
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import toast.ToastUtils
import app.chatroom.events.ChatRoomManager
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration.FRAME_RATE
import io.agora.rtc.video.VideoEncoderConfiguration.ORIENTATION_MODE
import io.agora.rtc.video.VideoEncoderConfiguration.STANDARD_BITRATE
import io.agora.rtc.video.VideoEncoderConfiguration.VD_240x180
import io.agora.rtc.video.VideoEncoderConfiguration.VD_320x180
import io.agora.rtc.video.VideoEncoderConfiguration.VD_480x360
import io.agora.rtc.video.VideoEncoderConfiguration.VD_640x360
import net.NetworkClient

class LiveStreamViewModel : BaseViewModel() {

    /**
     * Must be kept up to date by the owner of this view model, since startLive2 branches on it to
     * choose start_live_new or change_stream.
     */
    var living: Boolean = false

    /**
     * Receives (200, "") after a successful start or stream change, or the server's code and
     * message on failure.
     */
    val liveResult = MutableVersionedLiveData<Pair<Int, String>>();

    /**
     * Seeded once at construction from whether the current user's seat is unmuted; later changes
     * to that state do not update it here.
     */
    val gatherEnabled = MutableVersionedLiveData(!ChatRoomManager.getInstance().isSeatMuted(ResourceUtils.getUserId()));

    val stopResult = MutableVersionedLiveData<Pair<Int, String>>()

    /**
     * Written only by toggleVideoResolution, always with 180 or 360.
     */
    val videoHeight = MutableVersionedLiveData<Int>()

    val loading = MutableVersionedLiveData<Boolean>()

    val streamList = MutableVersionedLiveData<PageData<LiveStreamInfo>>()

    fun toggleOrientation() {
        val chatRoom = ChatRoomManager.getInstance().chatRoom
        // Acts only when a chat room exists and its live mode is 1; otherwise a toast is shown and
        // no setting changes.
        if (chatRoom != null && chatRoom.getLiveMode() == 1) {
            val orientationMode = LiveVideoManager.getOrientationMode()
            // Flips between adaptive and fixed landscape; any mode other than adaptive switches to
            // adaptive.
            if (orientationMode == ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE) {
                LiveVideoManager.setOrientationMode(ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE)
            } else {
                LiveVideoManager.setOrientationMode(ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)
            }
            val rtcEngine2 = ChatRoomManager.getInstance().rtcEngine2
            // Frame rate follows the current height as in toggleVideoResolution: 360 gets 24 fps
            // and any other height gets 15 fps. The new configuration is applied only when
            // rtcEngine2 is non-null.
            rtcEngine2?.setVideoEncoderConfiguration(VideoEncoderConfiguration(
                    LiveVideoManager.getVideoDimensions(),
                    if (LiveVideoManager.getVideoHeight() == 360) FRAME_RATE.FRAME_RATE_FPS_24 else FRAME_RATE.FRAME_RATE_FPS_15,
                    STANDARD_BITRATE, LiveVideoManager.getOrientationMode()))
        } else {
            ToastUtils.showToast(BaseApplication.applicationInstance, "1 mode only")
        }
    }

    fun toggleVideoResolution() {
        val chatRoom = ChatRoomManager.getInstance().chatRoom
        // Horizontal live uses 4:3 sizes (480x360, 240x180), otherwise 16:9 sizes (640x360,
        // 320x180).
        val isHorLive: Boolean = chatRoom != null && chatRoom.getLiveMode() == 1
        // Returns before touching any stored setting or LiveData when there is no engine.
        val rtcEngine2 = ChatRoomManager.getInstance().rtcEngine2 ?: return
        // Only a height of exactly 180 steps up; any other value, including 360, drops to 180. For
        // example, 180 on horizontal live becomes 360 with 480x360 at 24 fps.
        if (LiveVideoManager.getVideoHeight() == 180) {
            LiveVideoManager.setVideoHeight(360)
            videoHeight.postValue(360)
            LiveVideoManager.setVideoDimensions(if (isHorLive) VD_480x360 else VD_640x360)
            rtcEngine2.setVideoEncoderConfiguration(VideoEncoderConfiguration(
                    LiveVideoManager.getVideoDimensions(), FRAME_RATE.FRAME_RATE_FPS_24, STANDARD_BITRATE, LiveVideoManager.getOrientationMode()))
        } else {
            LiveVideoManager.setVideoHeight(180)
            videoHeight.postValue(180)
            LiveVideoManager.setVideoDimensions(if (isHorLive) VD_240x180 else VD_320x180)
            rtcEngine2.setVideoEncoderConfiguration(VideoEncoderConfiguration(
                    LiveVideoManager.getVideoDimensions(), FRAME_RATE.FRAME_RATE_FPS_15, STANDARD_BITRATE, LiveVideoManager.getOrientationMode()))
        }
    }
    fun stopLive() {
        val data = NetworkClient.getInstance().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "live_down_new")
                        .put("room_id", ChatRoomManager.getInstance().roomId)
                        .buildParam("video_live"))
        // Success posts (200, "") whatever the response body, and failure posts the error's code
        // and message.
        addDisposable(data.subscribeHttpResult(
                { stopResult.postValue(Pair(200, "")) },
                { stopResult.postValue(Pair(it.code, it.msg)) }), compositeDisposable)
    }

    fun loadLiveStreams(roomId: String, page: Int) {
        val data = NetworkClient.getInstance().create(ChatRoomApi::class.java)
                .getLiveStreamList(RequestParamsBuilder()
                        .put("room_id", roomId)
                        .put("op", "live_stream")
                        .put("page", page)
                        .buildParam("video_live"))
        // Uses the same paging rule as the record list: success posts the requested page number,
        // failure posts page -1 with an empty list.
        addDisposable(data.subscribeHttpResult(
                { streamList.postValue(PageData(page, it)) },
                { streamList.postValue(PageData(-1, arrayListOf()))}), compositeDisposable)
    }

    /**
     * Success handler for start_live_new; it keeps the view model so it can post to liveResult,
     * and it matches ChangeStreamCallback apart from the payload type.
     */
    private class StartLiveCallback constructor(private val gather: Boolean, private val owner: LiveStreamViewModel)
        : Function1<LiveStartBean, Unit> {

        override fun invoke(bean: LiveStartBean) {
            // The local gather count is raised only after the server accepts the request, and only
            // when the room and its auth are present.
            if (gather) {
                val chatRoom = ChatRoomManager.getInstance().chatRoom
                chatRoom?.auth?.apply {
                    live_gather_count += 1
                }
            }
            owner.liveResult.postValue(Pair(200, ""))
        }
    }

    private class ChangeStreamCallback constructor(private val gather: Boolean, private val owner: LiveStreamViewModel)
        : Function1<String, Unit> {

        override fun invoke(s: String) {
            if (gather) {
                val chatRoom = ChatRoomManager.getInstance().chatRoom
                chatRoom?.auth?.apply {
                    live_gather_count += 1
                }
            }
            owner.liveResult.postValue(Pair(200, ""))
        }
    }

    /**
     * 未开播时创建一个新的直播流，已开播时更换直播流
     */
    fun startLive2(gather: Boolean = false, info: LiveStreamInfo? = null) {
        // The start request and the change request each post failures to liveResult as (code,
        // msg).
        if (!living) {
            val data = NetworkClient.getInstance().create(ChatRoomApi::class.java)
                    .startLive(RequestParamsBuilder()
                            .put("op", "start_live_new")
                            .put("is_gather", if (gather) 1 else 0)
                            .put("room_id", ChatRoomManager.getInstance().roomId)
                            .apply { if (!TextUtils.isEmpty(info?.source)) {
                                // On start, live_secret and stream_id are sent only when info has
                                // a non-empty source.
                                put("live_secret", info?.source?:"")
                                put("stream_id", info?.streamId?:"")
                            } }
                            .buildParam("video_live"))
            addDisposable(data.subscribeHttpResult(
                    StartLiveCallback(gather, this), { liveResult.postValue(Pair(it.code, it.msg)) }
            ), compositeDisposable)
        } else {
            // On change, live_secret and stream_id are always sent, as empty strings when info or
            // its fields are null.
            val data = NetworkClient.getInstance().create(CommonApi::class.java)
                    .postResult(RequestParamsBuilder().put("op", "change_stream")
                            .put("is_gather", if (gather) 1 else 0)
                            .put("room_id", ChatRoomManager.getInstance().roomId)
                            .put("live_secret", info?.source?:"")
                            .put("stream_id", info?.streamId?:"")
                            .buildParam("video_live"))
            addDisposable(data.subscribeHttpResult(
                    ChangeStreamCallback(gather, this), { liveResult.postValue(Pair(it.code, it.msg)) }
            ), compositeDisposable)
        }
    }
}

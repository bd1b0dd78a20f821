/*
 * Issues room video API calls and reports the results through versioned LiveData: video and
 * hot-video pages, deletions, video operations and URL uploads. Each call's disposable is
 * collected in compositeDisposable. When a page load fails, it still posts a PageData with an
 * empty list, so observers get a result for the requested page. The other calls pass their errors
 * to onError.
 */
package app.room.youtube

import android.webkit.URLUtil
import app.api.ChatRoomApi2
import app.chatroom.events.ChatRoomManager
import app.chatroom2.ChatRoomViewModel
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.bean.PageData
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.youtube.YoutubeHotVideoData
import com.tordaza.wagas.bean.youtube.YoutubeVideoData

class YoutubeViewModel : ChatRoomViewModel() {
    val urlLiveData = MutableVersionedLiveData<String>()
    val videosLiveData = MutableVersionedLiveData<PageData<YoutubeVideoData>>()
    val hotVideosLiveData = MutableVersionedLiveData<PageData<YoutubeHotVideoData>>()
    val pageCountLiveData = MutableVersionedLiveData<Int>()
    
    val messageLiveData = MutableVersionedLiveData<String>()
    
    val toastLiveData = MutableVersionedLiveData<Int>()
    
    /**
     * Calls deleteVideo for the current room's id and, on success, posts the given page number to
     * pageCountLiveData.
     */
    fun fetchFollowStatus(id: Int, page: Int) {
        addDisposable(
            ChatRoomApi2.deleteVideo(
                 NumberUtils.parseInt(ChatRoomManager.getInstance().roomId), id
            ).subscribeHttpResult({
                pageCountLiveData.value = page 
            }, { onError(it) }),
            compositeDisposable
        )
    }
    
    /**
     * Calls deleteHotVideo and, on success, posts the same id to toastLiveData.
     */
    fun fetchRoomStatus(id:Int) {
        addDisposable(ChatRoomApi2.deleteHotVideo(id).subscribeHttpResult({
            toastLiveData.value = id
        },{onError(it)}),compositeDisposable)
    }
    
    fun loadHotVideos(page:Int) {
        addDisposable(ChatRoomApi2.getOnlineVideoList(page).subscribeHttpResult({
            hotVideosLiveData.value = PageData(page,it)
        },{ hotVideosLiveData.value = PageData(page,ArrayList()) }),compositeDisposable)
    }

    fun loadVideos(
        page: Int,
        pageSize: Int = 2
    ) {

        addDisposable(
            ChatRoomApi2.getVideoList(NumberUtils.parseInt(ChatRoomManager.getInstance().roomId), pageSize, page).subscribeHttpResult({
                videosLiveData.value = PageData(page, it)
            }, { videosLiveData.value = PageData(page, ArrayList()) }),
            compositeDisposable
        )
       
    }

    fun removeVideo(videoId: Int, page: Int, sort: Int = 0) {
        addDisposable(
            ChatRoomApi2.operateVideo(NumberUtils.parseInt(ChatRoomManager.getInstance().roomId), videoId, page, sort).subscribeHttpResult({
                messageLiveData.value = ""
            }, { onError(it) }),
            compositeDisposable
        )
    }

    fun addVideoUrl(
        url: String,
        source: Int,
        duration: Int = 0,
        callback: (() -> Unit)? = null
    ) {
        // Only URLs that pass URLUtil.isNetworkUrl are uploaded. Any other URL sets a localized
        // error message and returns without a request, so the callback is not invoked.
        if (!URLUtil.isNetworkUrl(url)) {
            onErrorAction.value = ResourceUtils.getString(R.string.room_youtube_correct_url)
            return
        }
        addDisposable(
            ChatRoomApi2.uploadVideo(source, url, duration).subscribeHttpLoading({
                urlLiveData.value = ""
                callback?.invoke()
            }, { onError(it) }, this),
            compositeDisposable
        )
    }

}

/*
 * Copies the id, video id, URL, current time and live flag from a charm calculation bean into new
 * video data. That data goes, with the bean's type, to the active player handler.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationBean
import com.tordaza.wagas.bean.youtube.YoutubeVideoData
import com.tordaza.wagas.features.room.partytools.youtubevideo.YoutubePlayerController

/**
 * 将收到的 [CharmCalculationBean] 映射为 [YoutubeVideoData]，交给当前活跃播放器的
 * handleVideoStatus 处理。
 */
class PostYoutubeSync(private val bean: CharmCalculationBean) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        val data = YoutubeVideoData().apply {
            id = bean.id
            video_id = bean.video_id
            video_url = bean.video_url
            current_time = bean.current_time
            live = bean.live
        }
        // The safe call drops the update when no player handler is active.
        YoutubePlayerController.getActiveHandler()?.handleVideoStatus(bean.type, data)
    }
}

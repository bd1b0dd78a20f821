/*
 * Process-wide live settings: preference keys, role, mode and share codes, video dimension and
 * mirror tables, and the engine factory. The index fields are mutable; AgoraLiveManager.initConfig
 * fills them from preferences, and canvas setup reads the mirror ones.
 */
package com.lorvofen.feature.live.manager

import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration

object LiveConfig {
    const val PREF_NAME = "io.agora.openlive"
    const val PREF_RESOLUTION_IDX = "pref_profile_index"
    const val PREF_MIRROR_LOCAL = "pref_mirror_local"
    const val PREF_MIRROR_REMOTE = "pref_mirror_remote"
    const val PREF_MIRROR_ENCODE = "pref_mirror_encode"
    const val PREF_ENABLE_STATS = "pref_enable_stats"

    const val KEY_CLIENT_ROLE = "key_client_role"

    /**
     * App role codes compared with the live info's clientRole, separate from the engine's
     * Constants role values.
     */
    const val CLIENT_ROLE_BROADCASTER = 1
    const val CLIENT_ROLE_AUDIENCE = 2


    //LIVE_MODE
    const val LIVE_MODE_BROADCAST = 1
    const val LIVE_MODE_PUBLIC = "1"
    const val LIVE_MODE_PRIVATE = "2"
    const val LIVE_MODE_STREAM = 2

    const val AGORA_ENGIN_NAME = "Agora"

    //分享到直播间IM消息对应的subType
    const val SHARE_SEND_IM_TYPE = 19
    //分享后 聊天室消息类型， 1好友，2聊天室，3群组，4粉丝
    const val SHARE_IM_SUBTYPE_FRIEND = 1
    const val SHARE_IM_SUBTYPE_ROOM = 2
    const val SHARE_IM_SUBTYPE_GROUP = 3
    const val SHARE_IM_SUBTYPE_FANS = 4

    //视频共享分辨率
    const val LIVE_SCREEN_HIGH = 0
    const val LIVE_SCREEN_MEDIUM = 1
    const val LIVE_SCREEN_LOW = 2

    //获取直播当前引擎
    fun getCurrentEnginName(): String {
        return AGORA_ENGIN_NAME
    }

    /**
     * Only the Agora engine name yields a manager; any other name, including null, yields null. By
     * default the name comes from getCurrentEnginName.
     */
    fun getActuallyLiveManager(engin: String? = getCurrentEnginName(),back: IChatLiveCallBack?): BaseLiveManager? {
        return when (engin) {
            AGORA_ENGIN_NAME -> AgoraLiveManager(back)
            else -> null
        }
    }

    /**
     * Used when no resolution is stored; index 2 selects VD_640x360.
     */
    const val DEFAULT_PROFILE_IDX = 2
    var VIDEO_DIMENSIONS = arrayOf(
        VideoEncoderConfiguration.VD_320x240,
        VideoEncoderConfiguration.VD_480x360,
        VideoEncoderConfiguration.VD_640x360,
        VideoEncoderConfiguration.VD_640x480,
        VideoEncoderConfiguration.VideoDimensions(960, 540),
        VideoEncoderConfiguration.VD_1280x720)

    /**
     * Indexed by the mirror index fields when building video canvases, so valid indices are 0 to
     * 2.
     */
    var VIDEO_MIRROR_MODES = intArrayOf(0, 1, 2)


    /**
     * Index into VIDEO_DIMENSIONS, loaded from preferences in initConfig.
     */
    var videoDimenIndex = DEFAULT_PROFILE_IDX

    /**
     * Kept only in memory; setIfShowVideoStats does not write it to preferences.
     */
    private var mShowVideoStats = false

    fun ifShowVideoStats(): Boolean {
        return mShowVideoStats
    }

    fun setIfShowVideoStats(show: Boolean) {
        mShowVideoStats = show
    }

    /**
     * Mirror indices default to 0 until initConfig loads them from preferences.
     */
    var mirrorLocalIndex = 0

    var mirrorRemoteIndex = 0

    var mirrorEncodeIndex = 0

    private const val BEAUTY_EFFECT_DEFAULT_CONTRAST = BeautyOptions.LIGHTENING_CONTRAST_NORMAL

    private const val BEAUTY_EFFECT_DEFAULT_LIGHTNESS = 0.7f

    private const val BEAUTY_EFFECT_DEFAULT_SMOOTHNESS = 0.5f

    private const val BEAUTY_EFFECT_DEFAULT_REDNESS = 0.1f

    const val ROOM_ID = "room_id"

}

package com.lorvofen.feature.live.event

import com.lorvofen.feature.live.bean.LiveRoomCountInfo

/** Posted when the user's own live ends, with the counts its finish dialog shows. */
class EndLiveEvent(val mLiveRoomCountInfo: LiveRoomCountInfo?)

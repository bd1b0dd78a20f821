package com.welnotec.live.viewmodel

import com.google.gson.reflect.TypeToken
import com.lorvofen.feature.live.bean.RankUser

/**
 * Gson type token for a list of [RankUser].
 */
class OnPushMessageRankListType internal constructor() : TypeToken<ArrayList<RankUser>>() {
}

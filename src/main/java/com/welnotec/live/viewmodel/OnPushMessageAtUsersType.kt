package com.welnotec.live.viewmodel

import com.google.gson.reflect.TypeToken
import com.lorvofen.feature.live.bean.AtUser

/**
 * Gson type token for a list of [AtUser].
 */
class OnPushMessageAtUsersType internal constructor() : TypeToken<List<AtUser>>() {
}

/*
 * Process-wide holder of the active live room's id and view, created once on first access under a
 * lock.
 */
package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.callback.LiveHouseView

class LiveHouseManager {
    companion object {
        @JvmStatic
        val mInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveHouseManager()
        }
    }
    var liveHouseView: LiveHouseView?=null
    var liveId: String? = ""

    /**
     * Active means the id is neither null nor empty; after release it is null, so this returns
     * false.
     */
    fun isLiveActive(): Boolean {
        return liveId.isNullOrEmpty().not()
    }

    fun release() {
        liveId = null
        liveHouseView = null
    }
}

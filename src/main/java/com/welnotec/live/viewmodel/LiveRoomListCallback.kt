/*
 * Appends each received room list onto the shared data list given at construction.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.feature.live.bean.LiveRoomListItem

class LiveRoomListCallback(val data: ArrayList<LiveRoomListItem>) : (ArrayList<LiveRoomListItem>) -> Unit {
    override fun invoke(it: ArrayList<LiveRoomListItem>) {
        data.addAll(it)
    }

}

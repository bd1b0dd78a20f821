/*
 * Removes the room's "<roomId>_-50" cache entry, then sends OperationMessage(7) to the listener if
 * one is set.
 */
package com.welnotec.live.viewmodel

import app.skin.CacheManager
import com.welnotec.live.message.OperationMessage

fun ChatLiveViewModel.onPushMessageRoutine(roomId: String) {
    CacheManager.getInstance().remove("${roomId}_-50")
    newMessageListener?.onNewMessage(OperationMessage(7))

}

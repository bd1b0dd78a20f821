/*
 * Sends the share message to each id in list order, waits 210 ms between sends, then calls result
 * on the main dispatcher.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 通过C2C发送房间分享信息
 */
suspend fun ChatLiveViewModel.shareC2C(ids:MutableList<String>, msg: LiveShareMessage, result:()->Unit){
    ids.forEachIndexed { index, it ->
        IMManager.INSTANCE.sendCustomMessage(msg, it)
        // There is no delay after the last id, so three ids wait twice, 420 ms in all.
        if (index == ids.lastIndex) {
            return@forEachIndexed
        }
        delay(210)
    }
    // This still runs for an empty list, because the loop then does nothing.
    withContext(Dispatchers.Main) {
           result()
    }
}

/*
 * Sends the share message to each group in order, waits 210 ms between sends, then calls result on
 * the main dispatcher.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 用在IM分享房间，群组分享
 */
suspend fun ChatLiveViewModel.shareGroup(groups: MutableList<GroupBean>, msg: LiveShareMessage, result:()->Unit){
    groups.forEachIndexed { index, item ->
        IMManager.INSTANCE.sendGroupCustomMessage(msg, item)
        // return@forEachIndexed only ends this pass; since it is the last one, it just skips the
        // final delay.
        if (index == groups.lastIndex) {
            return@forEachIndexed
        }
        delay(210)
    }
    // result runs on the main thread even when groups is empty.
    withContext(Dispatchers.Main) {
        result()
    }
}

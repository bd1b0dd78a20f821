/*
 * Completes a successful join by filling in the user id, decrypting agoratoken_new, joining the
 * room socket, then resuming the coroutine with the info.
 */
package com.welnotec.live.viewmodel

import app.chatroom.AesCipher
import app.socket.LiveSocketManager
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class JoinAndGetLiveInfoSuccess(private val cont: Continuation<LiveInfo?>) :
    (LiveInfo) -> Unit {
    override fun invoke(info: LiveInfo) {
        info.mUid = ResourceUtils.getUserId()
        info.agoratoken_new = AesCipher.decrypt(info.agoratoken_new)
        // A missing or non-numeric room_id, such as "12a", joins with -1.
        LiveSocketManager.instance.joinRoomOrLogin(info.room_id?.toIntOrNull() ?: -1, true)
        cont.resume(info)
    }
}

/*
 * Handles a failed join: resumes the waiting coroutine with null first, then posts the error to
 * the view model's join-room error.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.LiveInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class JoinAndGetLiveInfoFailure(
    private val cont: Continuation<LiveInfo?>,
    private val viewModel : ChatLiveViewModel
) : (ResponseThrowable) -> Unit {

    override fun invoke(e: ResponseThrowable) {
        cont.resume(null)
        viewModel.getJoinRoomError().value = e
    }
}

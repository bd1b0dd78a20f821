/*
 * Resumes a suspended coroutine with an empty stream list on a request error, so the caller gets
 * empty data instead of an exception.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.LiveStreamInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LiveStreamsListErrorCallback(private val continuation: Continuation<List<LiveStreamInfo>>) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        continuation.resume(ArrayList())
    }

}

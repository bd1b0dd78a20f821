package net

import com.lorvofen.base.net.exception.ResponseThrowable

/** Shared handler every failed request is reported to (see ServiceLocator). */
interface NetErrorCallback {
    fun onError(e: ResponseThrowable)
}

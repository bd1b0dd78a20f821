/*
 * Error callback that discards the ResponseThrowable and does nothing.
 */
package app.chatroom2

import com.lorvofen.base.net.exception.ResponseThrowable

private object IgnoreError2 : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
    }
}

/*
 * Logging facade that forwards each call to SocketClient's writer, but only while SocketClient
 * reports isEnabled. Calls are dropped silently when it is disabled or when writer is null.
 */
package log

object Logger {

    fun debug(tag: String, msg: String) {
        SocketClient.takeIf { it.isEnabled }?.writer?.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        SocketClient.takeIf { it.isEnabled }?.writer?.error(tag, msg, null)
    }

    fun errorWithCause(tag: String, msg: String, error: Throwable) {
        SocketClient.takeIf { it.isEnabled }?.writer?.error(tag, msg, error)
    }

    fun errorThrowable(tag: String, error: Throwable) {
        // Uses the throwable's own message as the log text, and that message may be null.
        SocketClient.takeIf { it.isEnabled }?.writer?.error(tag, error.message, error)
    }

    fun info(tag: String, msg: String) {
        SocketClient.takeIf { it.isEnabled }?.writer?.info(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        SocketClient.takeIf { it.isEnabled }?.writer?.warn(tag, msg)
    }

}

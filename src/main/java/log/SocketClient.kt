package log

/**
 * Logger's switch and writer.
 */
object SocketClient {
    var isEnabled = true
    var writer: LogWriter? = AndroidLogWriter()
}

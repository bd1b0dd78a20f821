/*
 * Receives Logger's lines by level; only error takes a nullable message and a throwable.
 */
package log

/**
 * Where Logger's lines go.
 */
interface LogWriter {
    fun debug(tag: String, msg: String)
    fun error(tag: String, msg: String?, throwable: Throwable?)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
}

/*
 * An IOException that carries the error code the stream was reset with.
 */
package app.http2

import java.io.IOException

internal class StreamResetException(@JvmField val errorCode: okhttp3.internal.http2.ErrorCode) :
    IOException("stream was reset: " + errorCode)

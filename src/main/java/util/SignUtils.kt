package util

import java.security.MessageDigest

/** Signature of a response's data string: lowercase hex MD5 of its UTF-8 bytes. */
object SignUtils {
    fun sign(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }
}

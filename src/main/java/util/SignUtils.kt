package util

import java.security.MessageDigest

/**
 * Signs the data string of a server envelope: the lowercase hex MD5 of its UTF-8 bytes, which the
 * response converters compare with the envelope's sign.
 */
object SignUtils {
    fun sign(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}

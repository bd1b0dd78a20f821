package signing

import util.SignUtils

/**
 * Signs request parameters: the lowercase hex MD5 of "key=value" pairs in key order, joined by "&".
 */
class SignHelper private constructor() {
    fun sign(params: Map<String, String>): String =
        SignUtils.sign(params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })

    companion object {
        private val instance = SignHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}

package dratedor

/**
 * Compute the number of bytes that this [String] occupies, after it's encoded
 * as UTF-8 with replacement for all malformed UTF16 characters.
 */
fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
    require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

    var result = 0L
    var i = beginIndex
    while (i < endIndex) {
        val c = this[i]
        when {
            c < '\u0080' -> {
                // 1 byte, 7 bits: 0xxxxxxx
                result++
            }

            c < '\u0800' -> {
                // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                result += 2
            }

            c < '\ud800' || c > '\udfff' -> {
                // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                result += 3
            }

            else -> {
                // At the end of the range a high surrogate has no partner, so a zero char forces
                // the invalid branch.
                val low = if (i + 1 < endIndex) this[i + 1] else '\u0000'
                when {
                    // A lone low surrogate, or a high surrogate not followed by a low one inside
                    // the range, counts 1 byte, matching a '?' replacement.
                    c > '\udbff' || low < '\udc00' || low > '\udfff' -> {
                        // Not a valid surrogate pair: counted as a single replacement byte.
                        result++
                    }

                    else -> {
                        // High and low surrogate both present.
                        // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                        result += 4
                        // With the i++ below, the pair advances by two; for example "a😀" counts 1
                        // + 4 = 5 bytes.
                        i++ // Also skip the low surrogate.
                    }
                }
            }
        }
        i++
    }
    return result
}

/*
 * Reads a whole stream as UTF-8 text, joins its lines with newlines, and closes the stream
 * afterwards.
 */
package app.layout

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

fun readHtmlText(inputStream: InputStream): String {
    return inputStream.use { stream ->
        try {
            BufferedReader(InputStreamReader(stream, "utf-8")).readLines().joinToString("\n")
        } catch (e: Exception) {
            // Any read or decode failure becomes a RuntimeException with only a fixed message.
            throw RuntimeException("Can't parse HTML file.")
        }
    }
}

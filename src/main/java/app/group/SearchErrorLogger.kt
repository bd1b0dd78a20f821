/*
 * Logs a search failure's message at debug level under the SearchError tag and does nothing else.
 */
package app.group

import android.util.Log
import com.lorvofen.base.net.exception.ResponseThrowable

object SearchErrorLogger : Function1<ResponseThrowable, Unit> {
    override fun invoke(error: ResponseThrowable) {
        Log.d("SearchError", error.message.toString())
    }
}

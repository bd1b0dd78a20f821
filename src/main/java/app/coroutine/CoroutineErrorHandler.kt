package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONException

class CoroutineErrorHandler : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    /**
     * A coroutine failure under this handler is printed to standard error and not rethrown,
     * whatever its type.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception is printed here and not rethrown, JSONException included
        exception.printStackTrace()
        if (exception is JSONException) {
        }
    }
}

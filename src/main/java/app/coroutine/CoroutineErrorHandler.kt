package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONException

class CoroutineErrorHandler : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    /**
     * Nothing is logged or rethrown, so a coroutine failure under this handler leaves no trace,
     * whatever its type.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception is swallowed here, JSONException included
        if (exception is JSONException) {
        }
    }
}

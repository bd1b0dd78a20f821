package xa

import com.google.gson.Gson
import com.lorvofen.liaoba.common.utils.GsonFactory

/** The shared Gson of the socket and its message beans. */
class GsonProvider {
    companion object {
        private val gson: Gson by lazy { GsonFactory.createGson() }

        @JvmStatic fun gson(): Gson = gson
    }
}

package installer

import android.content.Context

/** Remembers the context handed over in attachBaseContext, before onCreate runs. */
object ContextInstaller {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun install(base: Context) {
        context = base
    }
}

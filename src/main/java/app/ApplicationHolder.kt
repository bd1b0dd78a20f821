/*
 * Process-wide holder of the Application, set once through init.
 */
package app

import android.app.Application
import android.content.Context

/** Holds the Application set by BaseApplication.onCreate. */
object ApplicationHolder {
    /**
     * lateinit: calling either getter before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getContext(): Context = application
}

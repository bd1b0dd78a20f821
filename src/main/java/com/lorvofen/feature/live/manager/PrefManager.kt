/*
 * Opens the private SharedPreferences file named by LiveConfig.PREF_NAME, which holds the live
 * video and mirror settings.
 */
package com.lorvofen.feature.live.manager

import android.content.Context
import android.content.SharedPreferences

object PrefManager {
    fun getPreferences(context: Context) : SharedPreferences {
        return context.getSharedPreferences(LiveConfig.PREF_NAME, Context.MODE_PRIVATE)
    }
}

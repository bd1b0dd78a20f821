/*
 * Provides a no-op callback that takes a String and does nothing.
 */
package com.welnotec.live.viewmodel

val EndLiveSuccessCallback: (String) -> Unit = {
}

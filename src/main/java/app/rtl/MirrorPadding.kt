package app.rtl

import android.view.View

/** Swaps the left and right padding, for layouts drawn left-to-right that show in RTL. */
fun <T : View> T.mirrorPadding() {
    setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom)
}

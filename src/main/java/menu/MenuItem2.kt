package menu

import android.view.View

/**
 * icon is nullable, so an item may carry text alone.
 */
data class MenuItem(val text: String, val icon: Int?, val onClickListener: View.OnClickListener)

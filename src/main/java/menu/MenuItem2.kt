package menu

import android.view.View

/** One entry of a player menu: its text, an optional start icon and its click action. */
class MenuItem2(val text: String, val icon: Int?, val onClickListener: View.OnClickListener?)

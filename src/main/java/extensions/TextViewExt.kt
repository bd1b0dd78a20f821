package extensions

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.TextView

/** Shows the drawable above the text, clearing the other compound drawables. */
fun TextView.setTopDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

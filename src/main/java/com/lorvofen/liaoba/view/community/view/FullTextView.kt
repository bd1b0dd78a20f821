package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The post's text; getString gives the whole text it shows, setMaxLine limits its lines. */
class FullTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun getString(): CharSequence = text

    /** At most max lines; 0 shows the whole text. */
    fun setMaxLine(max: Int) {
        maxLines = if (max > 0) max else Int.MAX_VALUE
    }
}

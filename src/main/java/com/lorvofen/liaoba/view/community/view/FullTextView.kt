package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The post's text; getString gives the whole text it shows. */
class FullTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun getString(): CharSequence = text
}

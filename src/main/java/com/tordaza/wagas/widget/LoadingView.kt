package com.tordaza.wagas.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning indicator of the list's loading state: an indeterminate progress bar. */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}

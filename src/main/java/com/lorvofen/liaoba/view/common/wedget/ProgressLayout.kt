/*
 * Wraps its own children together with an inflated status panel and switches between the two.
 * showLoading and showError hide every child and show the panel, and showContent shows every child
 * and hides the panel. The panel is inflated into this layout when it is built, so its root is one
 * of the children the loops walk, and each state sets binding.container explicitly after its loop.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tordaza.wagas.R
import app.binding2.ScBaseProgressLayoutBinding

class ProgressLayout : FrameLayout {
    val binding = ScBaseProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun runAction(action: (() -> Unit)?, it: View) {
        action?.let { it() }
    }

    fun showContent() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.VISIBLE
        }
        binding.container.visibility = View.GONE
    }

    /**
     * The children are hidden only when the panel is gone, so repeated calls just swap the message
     * and the retry listener; a null action leaves a retry button that does nothing when clicked.
     */
    fun showError(errorMsg: String?, action: (() -> Unit)?) {
        if (binding.container.visibility == View.GONE) {
            for (i in 0 until childCount) {
                getChildAt(i).visibility = View.GONE
            }
            binding.container.visibility = View.VISIBLE
        }
        binding.statusText.text = errorMsg
        binding.retryButton.visibility = View.VISIBLE
        binding.retryButton.setOnClickListener {
            runAction(action, it)
        }
    }

    fun showLoading() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.GONE
        }
        binding.container.visibility = View.VISIBLE
        binding.statusText.setText(R.string.loading)
        binding.retryButton.visibility = View.GONE
    }
}

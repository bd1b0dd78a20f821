/*
 * A FrameLayout-based button that stacks a centered TextView and a centered ProgressBar, which
 * starts hidden, and builds both once during construction from its XML attributes. setLoading
 * swaps which child is visible and turns the button off while loading. setText passes a string
 * resource to the inner label.
 */
package com.lorvofen.game.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.tordaza.wagas.R

class GameButton : FrameLayout {
    private var spinnerSize: Float = 0f
    private var backgroundDrawable: Drawable? = null

    private var progressBar: ProgressBar? = null
    var textView: TextView? = null

    /**
     * Both constructors need an AttributeSet, which may be null. Only the three-argument one reads
     * attributes and creates the children.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs, defStyleAttr)
    }

    /**
     * With null attrs the typed-array block is skipped, so spinnerSize stays 0 and
     * backgroundDrawable stays null, yet setupViews still runs and builds both children.
     */
    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.GameButton).apply {
                spinnerSize = getDimension(R.styleable.GameButton_loadingSize, 0f)
                backgroundDrawable = getDrawable(R.styleable.GameButton_buttonBackground)
                recycle()
            }
        }
        setupViews(attrs, defStyleAttr)
    }

    private fun setupViews(attrs: AttributeSet?, defStyleAttr: Int) {
        background = backgroundDrawable
        // The label is built from the same attrs and defStyleAttr as the button, so any TextView
        // attributes declared on the button in XML apply to it too.
        textView = TextView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }

        }
        addView(textView)


        // The spinner is a square whose side is spinnerSize in pixels, truncated toInt, so 24.6
        // gives 24x24 and an unset dimension gives 0x0.
        progressBar = ProgressBar(context).apply {
            layoutParams =
                LayoutParams(spinnerSize.toInt(), spinnerSize.toInt()).apply { gravity = Gravity.CENTER }
            visibility = View.GONE
            indeterminateDrawable = ResourcesCompat.getDrawable(resources, R.drawable.loading_indicator, null)
        }
        addView(progressBar)
    }

    /**
     * Only the enabled flag of this layout and the visibility of its two children change, and the
     * label keeps its text while hidden.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            isEnabled = false
            progressBar?.visibility = View.VISIBLE
            textView?.visibility = View.GONE
        } else {
            isEnabled = true
            progressBar?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
        }
    }

    fun setText(text: Int) {
        textView?.setText(text)
    }
}

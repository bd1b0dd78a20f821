/*
 * Builds a load-more footer for the refresh layout library: a centered horizontal row holding a
 * progress bar and a loading text. Its drag, state and animation callbacks have empty bodies, so
 * its look stays the same throughout a load. It reports the FixedFront spinner style and does not
 * support horizontal drag or auto-open.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class MaterialFooter(context: Context?) : LinearLayout(context), RefreshFooter {
    private var progressBar: ProgressBar = ProgressBar(context)
    private var loadingText: TextView = TextView(context)

    @SuppressLint("RestrictedApi")
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Reports the no-more-data state as handled without changing what is shown.
        return true
    }

    override fun getView(): View {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returns 200 whether or not loading succeeded.
        return 200
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedFront
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * Runs after the two property initializers above, so both views already exist here.
     */
    init {
        // For example, if mHeight is 80 px, the text is 80 tall and the bar 40 by 40, with a 10 px
        // gap before the text.
        val mHeight = DensityUtils.dp2px(context, 40f)
        loadingText.height = mHeight
        loadingText.setText(R.string.loading)
        loadingText.gravity = Gravity.CENTER
        // TextView treats this value as scaled pixels.
        loadingText.textSize = 14F
        loadingText.setTextColor(resources.getColor(R.color.text_normal))

        // LayoutParams here is LinearLayout's nested class, inherited by this subclass.
        progressBar.layoutParams = LayoutParams(mHeight / 2, mHeight / 2).apply {
            marginEnd = mHeight / 8
        }
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        addView(progressBar)
        addView(loadingText)
    }

}

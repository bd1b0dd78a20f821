/*
 * Binding adapter that sets a view's height from its current layout width times the
 * setHeightByWidth ratio.
 */
package com.lorvofen.feature.live.utils

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * 自定义 DataBinding 适配器
 */

object DataBindingUtils {

    @JvmStatic
    @BindingAdapter(value = ["setHeightByWidth"], requireAll = false)  //取别名
    fun setViewHeight(view: View, widthPercent: Float) {
        // A zero or negative ratio leaves the layout untouched; width 400 with ratio 0.5 gives
        // height 200.
        if (widthPercent > 0){
            val params = view.layoutParams
            params.width = view.layoutParams.width
            params.height = (params.width * widthPercent).toInt()
            view.layoutParams = params
        }
    }

}

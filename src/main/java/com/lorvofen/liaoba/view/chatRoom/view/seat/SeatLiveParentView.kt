/*
 * A horizontal scroller for the seat row that jumps back to its starting edge when its width drops
 * noticeably: the right edge in right-to-left layouts and the left edge otherwise.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils

class SeatLiveParentView @JvmOverloads constructor(context: Context, attribute: AttributeSet? = null, defStyle: Int = 0): HorizontalScrollView(context, attribute, defStyle) {

    private val scrollThreshold :Int = DensityUtils.dp2px(30f)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a shrink of more than 30dp counts: at 3x density, 1080 to 900 is 180 > 90px. On
        // first layout oldw is 0, so nothing scrolls.
        if(ResourceUtils.isRtl() && (oldw - w) > scrollThreshold){
            fullScroll(View.FOCUS_RIGHT)
        }else if(!ResourceUtils.isRtl() && (oldw - w) > scrollThreshold){
            fullScroll(View.FOCUS_LEFT)
        }
    }
}

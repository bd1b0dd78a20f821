/*
 * Platform VideoView subclass whose onMeasure fills all the space that the parent's measure specs
 * allow, ignoring the video's aspect ratio. The key and prepared-listener overrides only forward
 * to the superclass.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.KeyEvent

class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.VideoView(context, attrs, defStyleAttr) {

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With a default size of 0, getDefaultSize returns the spec size for AT_MOST and EXACTLY and 0
     * for UNSPECIFIED.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //全屏,不考虑视频比例,如有需求在此修改
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }

    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener?) {
        super.setOnPreparedListener(l)
    }
}

/*
 * RecyclerView that tells its OnScreenListener, each time scrolling settles to idle, whether the
 * view is at or near the end of its scroll range.
 */
package com.lorvofen.feature.live.message

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.feature.live.utils.ScreenUtils

class ScreenMessageRecyclerView : RecyclerView {
	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


	private var screenListener: OnScreenListener? = null

	/**
	 * True when the visible bottom is within the ScreenUtils.getDp(50) margin of the range end.
	 * For example, range 2000, margin 150, offset 1100 and extent 800 give 1850 <= 1900, so the
	 * result is true.
	 */
	private fun lastMessageInScreen(): Boolean {
		// computeVerticalScrollRange： 当前RecyclerView可以滚动的长度（高度）
		// computeVerticalScrollExtent: 当前RecycleView的可见高度
		// computeVerticalScrollOffset: 当前RecycleView的手指移动的距离(屏幕顶端为原点，往下移动会出现大于0的距离)
		return computeVerticalScrollRange() - ScreenUtils.getDp(50) <= (computeVerticalScrollOffset() + computeVerticalScrollExtent())
	}

	override fun onScrollStateChanged(state: Int) {
		super.onScrollStateChanged(state)
		// Checking only on idle reports once per settled scroll rather than on every scroll frame.
		if (state == RecyclerView.SCROLL_STATE_IDLE) {
			screenListener?.lastMessageInScreen(lastMessageInScreen())
		}
	}

	fun setOnScreenListener(screenListener: OnScreenListener?) {
		this.screenListener = screenListener
	}

	interface OnScreenListener {
		fun lastMessageInScreen(inScreen: Boolean)
	}
}

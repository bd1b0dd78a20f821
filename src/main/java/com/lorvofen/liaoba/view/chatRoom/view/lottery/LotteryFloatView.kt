/*
 * Shows the floating lottery countdown in the chat room. It gives the base float view its layout
 * id, keeps the time label once the inflated view is handed to it, and setTime writes the
 * countdown text into that label.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.tordaza.wagas.R

/**
 * 悬浮倒计时
 */
class LotteryFloatView : ChatRoomBaseFloatView {
    private var timeView: TextView? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun getCustomViewLayoutId(): Int {
        return R.layout.view_chat_room_lottery_float
    }

    override fun onCustomViewInflated(view: View?) {
        timeView = view?.findViewById(R.id.tv_time)
    }

    /**
     * 开奖倒计时
     */
    fun setTime(time: String) {
        // This does nothing if it is called before onCustomViewInflated has stored the label, or
        // if the layout has no tv_time.
        timeView?.text = time
    }
}

/*
 * Builds the vote block for a post: one VoteItemView per option, followed by a footer with the
 * vote total and the time left. bind works out three flags once for the whole list: whether the
 * user voted, whether voting has ended, and whether the user owns the post. It hands these flags
 * and the listener to every row. Rows keep the listener they get at bind time, so
 * setOnItemClickListener must be called before bind to reach them.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class VoteView: LinearLayout {

    private var listener: OnItemClickListener2? = null

    constructor(context: Context?,attributeSet: AttributeSet?) : super(context, attributeSet) {
        orientation = VERTICAL
    }

    constructor(context: Context?,attributeSet: AttributeSet?,style: Int) : super(context,attributeSet,style) {
        orientation = VERTICAL
    }

    fun bind(voteCount:Int,endTime: String,userId:String,postId:Int,voteList:List<VotePostBean>?) {
        // A null or empty list leaves the current children in place instead of clearing them.
        if (voteList != null && voteList.isNotEmpty()) {
            // Every bind rebuilds all rows, so repeated calls do not stack up duplicate options.
            removeAllViews()
            val isVoted: Boolean = hasVoted(voteList)
            // endTime must be a numeric string in the same units as the server time; a non-numeric
            // value makes toLong throw.
            val isEnd: Boolean = endTime.toLong() < LevelBadgeUtils.getServerTime()
            val isOwner: Boolean = userId == ResourceUtils.getUserId()
            for (i in voteList.indices) {
                val voteItem = VoteItemView(context)
                // postId goes into the position argument, so click listeners receive the post id
                // as the position.
                voteItem.bind(isEnd, isVoted, isOwner, voteCount, postId, voteList[i], listener)
                addView(voteItem)
            }
            addView(createFooter(voteCount,endTime))
            requestLayout()
        }
    }

    private fun hasVoted(voteList: List<VotePostBean>): Boolean {
        // The user counts as having voted as soon as any option has selected == 1.
        for (i in voteList.indices) {
            if (voteList[i].selected == 1) {
                return true
            }
        }
        return false
    }

    private fun createFooter(voteCount: Int, endTime: String): View {
        val footView = LinearLayout(context)
        val voteNumber = TextView(context)
        voteNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        voteNumber.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
        voteNumber.text = StringUtils.formatResourceCurrentLocale(R.string.post_vote_total, voteCount.toString())
        footView.addView(voteNumber)

        val endTimeView = TextView(context)
        endTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        endTimeView.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
        // The countdown text is set once, when the footer is built, and changes only when bind
        // runs again.
        val offset:Long = endTime.toLong() - LevelBadgeUtils.getServerTime()
        // A positive offset means voting is still open; zero or less shows the ended text.
        if (offset > 0) {
            endTimeView.text = DateUtils.formatCountdown(endTime.toLong())
        } else {
            endTimeView.text = ResourceUtils.getString(R.string.post_vote_end)
        }
        var lp:LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 25 dp start margin separates the end-time text from the vote total.
        lp.marginStart = DensityUtils.dp2px(25f)
        endTimeView.layoutParams = lp
        footView.addView(endTimeView)

        // A new params object is needed because the first one now belongs to endTimeView. This one
        // gives the footer a 3 dp gap below the last option.
        lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, DensityUtils.dp2px(3f), 0, 0)
        footView.layoutParams = lp

        return footView
    }

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }

    interface OnItemClickListener2 {
        fun onItemClick2(optionId:Int,recordId: Int,position:Int)
    }
}

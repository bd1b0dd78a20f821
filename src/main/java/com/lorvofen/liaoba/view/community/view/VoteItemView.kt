/*
 * Shows one vote option row: a radio button with the option text, plus a progress bar and a
 * percentage that appear only once results may be seen. bind fills the row from a VotePostBean and
 * the flags VoteView computes. A click anywhere on the row reports the option's id and record id
 * to the listener.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import java.util.Locale

class VoteItemView:LinearLayout {

    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var optionRadio: RadioButton? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?,attributeSet: AttributeSet?) : super(context,attributeSet) {
        initView()
    }

    constructor(context: Context?,attributeSet: AttributeSet?,style: Int) : super(context,attributeSet,style) {
        initView()
    }

    /**
     * The layout is inflated into this row itself, so the three child views are looked up on the
     * row and must exist in that layout.
     */
    fun initView() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_post_vote, this)
        optionRadio = view.findViewById(R.id.vote_option)
        progressBar = view.findViewById(R.id.progress)
        progressText = view.findViewById(R.id.text_progress)
    }

    fun bind(isEnd: Boolean, isVoted: Boolean, isOwn: Boolean, voteCount: Int, position: Int,
             data: VotePostBean, listener: VoteView.OnItemClickListener2?) {

        optionRadio?.text = data.option
        // selected == 1 marks the option the current user picked; any other value leaves the
        // option unchecked.
        optionRadio?.isChecked = data.selected == 1

        setOnClickListener {
            onOptionClick(listener, data, position, it)
        }
        if (isVoted || isEnd || isOwn) {
            //投过票、已结束或本人发起，显示结果
            val progress: Double = if (voteCount == 0) 0.0 else data.voteNumber * 1000.0 / voteCount
            progressBar?.let {
                it.progress = progress.toInt()
                // The chosen option gets its own progress drawable, so it stands apart from the
                // other options.
                it.progressDrawable = if (data.selected == 1) {
                    ResourceCompat.getDrawableFromApp(R.drawable.bg_post_vote_progress)
                } else {
                    ResourceCompat.getDrawableFromApp(R.drawable.bg_post_vote_progress_nor)
                }
            }
            // Dividing by 10 turns tenths into a percent, and Locale.ENGLISH keeps the dot as the
            // decimal separator, so 375.0 shows as 37.5%.
            progressText?.text = StringUtils.formatString("%1\$.1f", Locale.ENGLISH, progress / 10) + "%"
            progressText?.visibility = View.VISIBLE
        } else {
            // Resetting here stops a row that was bound earlier with results from still showing
            // them. INVISIBLE keeps the text's space, so the row height does not change.
            progressBar?.progress = 0
            progressText?.visibility = View.INVISIBLE
        }
    }

    private fun onOptionClick(
        listener: VoteView.OnItemClickListener2?,
        data: VotePostBean,
        position: Int,
        v: View
    ) {
        // The position passed on is whatever bind received, and VoteView supplies the post id
        // there.
        listener?.onItemClick2(data.id,data.recordId, position)
    }
}

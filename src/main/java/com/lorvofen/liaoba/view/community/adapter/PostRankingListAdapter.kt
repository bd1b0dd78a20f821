/*
 * Binds ranked posts into list rows, with the first three ranks styled differently from the rest.
 * onCreateDefViewHolder builds each row's two horizontal image strips once, for post images and
 * supporter avatars, and convert only swaps new data into their adapters. The rank is the row's
 * adapter position plus one. rankType picks between gift and like icons and between formatted and
 * raw numbers. Touches on either strip are passed to the row's own view so the row still reacts to
 * them.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.RankingOfPostBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.tordaza.wagas.R
import app.span.GridDividerDecoration
import com.bumptech.glide.RequestManager
import imageloader.ImageLoader
import image.ImageLoader2
import app.navigation.NumberFormatUtils
import java.util.Locale

class PostRankingListAdapter(private val rankType:Int, mContext: Context) :
    BaseLoadMoreQuickAdapter<RankingOfPostBean, BaseViewHolder>(R.layout.item_ranking_post) {

    private val hostContext = mContext
    private val imageLoader: RequestManager = ImageLoader.with(mContext)
    private val avatarOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)
    /**
     * In right-to-left layouts the direction is flipped, so the rank color always starts at the
     * leading edge and fades to white.
     */
    private val gradientOrientation = if (ResourceUtils.isRtl()) GradientDrawable.Orientation.RIGHT_LEFT else GradientDrawable.Orientation.LEFT_RIGHT
    /**
     * One drawable instance is shared as the background by every row with this rank, and likewise
     * for ranks two and three.
     */
    private val topRankBackground = GradientDrawable(
        gradientOrientation,
        intArrayOf(ResourceCompat.getColorFromApp(R.color.post_rank_bg_top_1), ResourceCompat.getColorFromApp(R.color.white))
    )
    private val secondRankBackground = GradientDrawable(
        gradientOrientation,
        intArrayOf(ResourceCompat.getColorFromApp(R.color.post_rank_bg_top_2), ResourceCompat.getColorFromApp(R.color.white))
    )
    private val thirdRankBackground = GradientDrawable(
        gradientOrientation,
        intArrayOf(ResourceCompat.getColorFromApp(R.color.post_rank_bg_top_3), ResourceCompat.getColorFromApp(R.color.white))
    )

    init {
        // Registers the avatar for the base adapter's child-click callbacks, so taps on it can be
        // handled apart from taps on the whole row.
        addChildClickViewIds(R.id.user_avatar)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // getViewOrNull makes this setup a no-op for a layout without this view. Setting the
        // adapter, layout manager and decoration here means they are created once per holder
        // rather than on every bind.
        holder.getViewOrNull<RecyclerView>(R.id.post_image)?.also {
            it.adapter = CommonImageAdapter(it.context, DensityUtils.dp2px(54f), DensityUtils.dp2px(10f), R.color.default_preloading)
            it.layoutManager =  LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(GridDividerDecoration(hostContext, R.color.transparent, 0, DensityUtils.dp2px(6f)))
            // Returns whatever the row's itemView.onTouchEvent returns, so pressing or clicking
            // over the image strip drives the row's own touch handling.
            it.setOnTouchListener { v, event ->
                return@setOnTouchListener dispatchImageTouch(holder, v, event)
            }
        }
        holder.getViewOrNull<RecyclerView>(R.id.rank_support)?.also {
            it.adapter = CommonImageAdapter(it.context, DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), R.drawable.default_avatar)
            it.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(GridDividerDecoration(hostContext, R.color.transparent, 0, DensityUtils.dp2px(5f)))
            it.setOnTouchListener { v, event ->
                return@setOnTouchListener dispatchSupportTouch(holder, v, event)
            }
        }
        return holder
    }

    private fun dispatchImageTouch(holder: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        // The touched strip v is not used; the event goes to the enclosing row unchanged.
        return holder.itemView.onTouchEvent(event)
    }

    private fun dispatchSupportTouch(holder: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        return holder.itemView.onTouchEvent(event)
    }



    override fun convert(holder: BaseViewHolder, item: RankingOfPostBean?) {
        if (holder==null || item==null)
            return
        // Converts the 0-based position to a 1-based rank: position 0 gives 1 and shows "Top 1".
        // NO_POSITION (-1) gives 0, which falls to the plain else branch.
        val position = holder.adapterPosition + 1
        val tvTop = holder.getView<TextView>(R.id.text_top)
        val tvRankNum = holder.getView<TextView>(R.id.rank_num)
        val layout = holder.getView<ViewGroup>(R.id.layout)
         tvTop.text = String.format("%s %s", ResourceUtils.getString(R.string.top), position.toString())
        holder.setText(R.id.post_rank,position.toString())
        // Holders are recycled, so each branch sets background, frame visibility and colors. A row
        // that showed rank 1 must not keep that styling when rebound at rank 5.
        when(position){
            1->{
                layout.background = topRankBackground
                holder.setGone(R.id.frame_top, false)
                holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_1)
                tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_1_l, 0, R.drawable.icon_post_rank_1_r, 0)
                holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_1)
                // rankType 1 selects the gift icon, and any other value selects the like icon.
                tvRankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (rankType ==1) R.drawable.icon_post_rank_gift_1 else R.drawable.icon_post_rank_like_1, 0, 0, 0)
                holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_1)
            }
            2->{
                layout.background = secondRankBackground
                holder.setGone(R.id.frame_top, false)
                holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_2)
                tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_2_l, 0, R.drawable.icon_post_rank_2_r, 0)
                holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_2)
                tvRankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (rankType ==1) R.drawable.icon_post_rank_gift_2 else R.drawable.icon_post_rank_like_2, 0, 0, 0)
                holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_2)
            }
            3->{
                layout.background = thirdRankBackground
                holder.setGone(R.id.frame_top, false)
                holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_3)
                tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_3_l, 0, R.drawable.icon_post_rank_3_r, 0)
                holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_3)
                tvRankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (rankType ==1) R.drawable.icon_post_rank_gift_3 else R.drawable.icon_post_rank_like_3, 0, 0, 0)
                holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_3)
            }
            else->{
                // Ranks 4 and above, and 0, get a plain white background and no top frame.
                layout.setBackgroundResource(R.color.white)
                holder.setGone(R.id.frame_top, true)
                holder.setTextColorRes(R.id.post_rank, R.color.post_like)
                tvRankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (rankType ==1) R.drawable.icon_post_rank_gift else R.drawable.icon_post_rank_like, 0, 0, 0)
                holder.setTextColorRes(R.id.rank_num, R.color.text_normal2)
            }
        }
        // The avatar URL is passed through resizeFill150 before loading, with the default avatar
        // options applied.
        imageLoader
            .load(ImageUrlUtils.resizeFill150(item.avatar)).apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.user_avatar))
        // Only rankType 1 goes through NumberFormatUtils with an English locale; every other type
        // shows the plain integer.
        tvRankNum.text = if (rankType == 1)  NumberFormatUtils.format(item.number, Locale.ENGLISH) else item.number.toString()
        holder.setText(R.id.post_time, item.getUpdateTimeText())
        // 帖子内容
        holder.setGone(R.id.post_content, item.content!!.isEmpty())
        if (item.content!!.isNotEmpty()) {
            holder.setText(R.id.post_content, item.content)
        }
        // 图片
        holder.setGone(R.id.post_image, item.image!!.isEmpty())
        // When image is empty the strip is hidden rather than cleared, so its old list stays in
        // the adapter but is not visible.
        if (item.image!!.isNotEmpty()) {
            (holder.getView<RecyclerView>(R.id.post_image).adapter as? CommonImageAdapter)?.also { adapter ->
                adapter.setNewInstance(item.getImageList())
            }
        }
        // 帖子语音
        val showSound = (item.image!!.isEmpty() || item.content!!.isEmpty()) && item.seconds > 0 && item.voice!!.isNotEmpty()
        // The voice row shows only when the post lacks either images or text, seconds is positive
        // and voice is non-empty. For example, no images, text "hi", 5 seconds and a voice value
        // make it visible.
        holder.setGone(R.id.ll_sound, !showSound)
        if (showSound) {
            val animView = holder.getView<VoiceAnimView>(R.id.post_sound)
            if (item.voice!!.isNotEmpty()) {
                // 显示语音信息
                holder.setText(R.id.post_sound_time,item.seconds.toString() + "S")
                // Integer division rounds half the duration up: 7 and 8 seconds both give 4, and 1
                // second gives 1.
                animView.updateCount((item.seconds + 1) / 2, true)
            }
        }

        // The supporter strip is refilled on every bind so a recycled row never shows another
        // post's supporters.
        val supportData = item.avatarList
        (holder.getView<RecyclerView>(R.id.rank_support).adapter as? CommonImageAdapter)?.setNewInstance(supportData)
    }

}

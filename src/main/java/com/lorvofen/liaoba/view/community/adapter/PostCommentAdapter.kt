/*
 * Binds a post's comment list. Each row starts with a group header: latest (0), hot (1) or pinned
 * (3), plus status 2. The header's tag and divider appear only on the first row of a run of
 * comments sharing the same commentStatus. Each row holds a nested three-column image grid and a
 * nested reply list. onCreateDefViewHolder builds these once per holder, and convert refills them
 * on every bind. For rows that are neither deleted nor screened, the body shows voice, text and
 * images; otherwise it shows a styled placeholder. The payload 1 refresh redraws only the group
 * header. Reply taps go to the listener set through setCommentListener.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import com.bumptech.glide.Glide
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.tordaza.wagas.R
import app.navigation.ImagePreviewHelper
import app.span.GridSpacingDecoration
import image.ImageLoader2
import com.bumptech.glide.RequestManager

/**
 * 评论列表
 */
class PostCommentAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_post_comment) {
    /**
     * One Glide RequestManager is tied to the constructor context and used for every avatar load.
     */
    private val requestManager: RequestManager = Glide.with(context)

    /**
     * Stays null until setCommentListener is called; reply taps before then are dropped by the
     * safe call.
     */
    private var commentListener: ReplyActionListener? = null

    /**
     * Built once from ImageLoader2 with the default avatar drawable and applied to every avatar
     * request.
     */
    private val cacheOption = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

    /**
     * 3dp converted to pixels once; it is passed as both spacing arguments of the image grid
     * decoration.
     */
    private val imageSpacing = DensityUtils.dp2px(context, 3f)

    /**
     * Receives the parent comment id, the parent's data index (adapter position minus headers) and
     * the index of the tapped reply.
     */
    interface ReplyActionListener {
        fun onReplyAction(commentId: Int, position: Int, replyPosition: Int)
    }

    /**
     * These ids make the like count, like icon, voice block and avatar report taps through the
     * item-child click listener.
     */
    init {
        addChildClickViewIds(
            R.id.comment_like,
            R.id.comment_like_image,
            R.id.ll_comment_sound,
            R.id.comment_avatar
        )
    }

    /**
     * Null holder or bean skips the bind entirely.
     */
    override fun convert(holder: BaseViewHolder?, bean: CommentBean?) {
        if (holder == null || bean == null) {
            return
        }

        // 处理评论分组内容
        when (bean.commentStatus) {
            //最新
            0 -> {
                // Header rule for statuses 0, 1 and 3: the tag and divider hide when the previous
                // data item has the same status.
                holder.setText(
                    R.id.comment_tag,
                    R.string.fragment_home_tab_discovery_chat_room_new
                )
                // adapterPosition minus headerLayoutCount minus 1 is the previous item's data
                // index. With one header at adapter position 3, it reads data index 1 while this
                // row is index 2. The first data row (position equal to headerLayoutCount) always
                // shows the header.
                if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                    holder.setGone(R.id.tag_comment, true)
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.tag_comment, false)
                    holder.setGone(R.id.tag_line, false)
                }
            }
            //热门
            1 -> {
                holder.setText(R.id.comment_tag, R.string.hot)
                if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                    holder.setGone(R.id.tag_comment, true)
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.tag_comment, false)
                    holder.setGone(R.id.tag_line, false)
                }
            }
            2 -> {
                // Status 2 never shows the tag; its divider shows only on the first data row.
                holder.setGone(R.id.tag_comment, true)
                if (holder.adapterPosition > headerLayoutCount) {
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.tag_line, false)
                }
            }
            //置顶
            3 -> {
                holder.setText(R.id.comment_tag, R.string.top)
                if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                    holder.setGone(R.id.tag_comment, true)
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.tag_comment, false)
                    holder.setGone(R.id.tag_line, false)
                }
            }
        }

        // Only a comment with isDelete 0 and isScreen 0 shows real content. isDelete 1 gets the
        // deleted placeholder; any other case gets the screened one.
        if (bean.isDelete == 0 && bean.isScreen == 0) {
            // 音频
            val commentSound = holder.getView<VoiceAnimView>(R.id.comment_sound)
            // replyVoice must be non-null here or the !! throws; an empty string hides the voice
            // block.
            if (bean.replyVoice!!.isNotEmpty()) {
                holder.setText(R.id.comment_sound_time, bean.replySeconds.toString() + "S")
                // The animation count is half the seconds, rounded up: 7 seconds gives (7+1)/2 =
                // 4.
                commentSound.updateCount((bean.replySeconds + 1) / 2, true)
                holder.setGone(R.id.ll_comment_sound, false)
            } else {
                holder.setGone(R.id.ll_comment_sound, true)
            }
            // 文本
            holder.setText(R.id.comment_content, bean.replyContent)
            // replyContent must be non-null as well; empty text hides the content view.
            holder.setGone(R.id.comment_content, bean.replyContent!!.isEmpty())
            // 图片
            val recyclerView = holder.getView<RecyclerView>(R.id.comment_list_image)
            val lp = recyclerView.layoutParams
            val adapter = recyclerView.adapter
            if (bean.images != null) {
                // The grid takes the width and height stored on the bean rather than measuring
                // itself, so those fields must be filled before binding.
                lp.height = bean.imgRecyclerHeight
                lp.width = bean.imgRecyclerWidth
                recyclerView.layoutParams = lp
                if (adapter is CommentImageAdapter) {
                    adapter.setNewInstance(bean.images)
                }
            } else {
                // Without images the grid collapses to 0×0 and its adapter is emptied, so a
                // recycled row cannot show the previous comment's pictures.
                lp.height = 0
                lp.width = 0
                recyclerView.layoutParams = lp
                if (adapter is CommentImageAdapter) {
                    adapter.setNewInstance(null)
                }
            }
        } else {
            if (bean.isDelete == 1) {
                holder.setGone(R.id.ll_comment_sound, true)
                holder.setGone(R.id.comment_content, false)
                val span1 =
                    ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_normal3))
                val span2 =
                    BackgroundColorSpan(
                        ResourceCompat.getColorFromApp(R.color.special_operation_bg)
                    )
                // The spaces on both sides let the background span extend past the text. Both
                // spans cover the whole string.
                val spl = SpannableStringBuilder(" " + ResourceUtils.getString(R.string.comment_delete) + " ")
                spl.setSpan(span2, 0, spl.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spl.setSpan(span1, 0, spl.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.getView<AppCompatTextView>(R.id.comment_content).text = spl
                val recyclerView = holder.getView<RecyclerView>(R.id.comment_list_image)
                val lp = recyclerView.layoutParams
                // Deleted rows collapse the image grid to zero size.
                lp.height = 0
                lp.width = 0
                recyclerView.layoutParams = lp
            } else {
                // Screened rows get the same treatment as deleted ones but with the comment_screen
                // text.
                holder.setGone(R.id.ll_comment_sound, true)
                holder.setGone(R.id.comment_content, false)
                val span2 =
                    ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_normal3))
                val span1 =
                    BackgroundColorSpan(ResourceCompat.getColorFromApp(R.color.special_operation_bg))
                val spl = SpannableStringBuilder(" " + ResourceUtils.getString(R.string.comment_screen) + " ")
                spl.setSpan(span1, 0, spl.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spl.setSpan(span2, 0, spl.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.getView<AppCompatTextView>(R.id.comment_content).text = spl

                val recyclerView = holder.getView<RecyclerView>(R.id.comment_list_image)
                val lp = recyclerView.layoutParams
                lp.height = 0
                lp.width = 0
                recyclerView.layoutParams = lp
            }
        }

        // 头像、昵称、时间
        requestManager.load(bean.fromAvatar)
            .apply(cacheOption)
            .into(holder.getView<ImageView>(R.id.comment_avatar))
        // The time view is always made visible again, since rows are recycled.
        holder.setText(R.id.comment_nick, bean.fromNickname)
        holder.setText(R.id.comment_time, bean.createTimeFormat)
        holder.setGone(R.id.comment_time, false)

        // 点赞
        holder.setText(R.id.comment_like, bean.totalLike.toString())
        // isLike 1 selects the highlighted icon and post_like colour; any other value uses the
        // normal icon and text_normal3.
        if (bean.isLike == 1) {
            holder.setImageDrawable(
                R.id.comment_like_image, ResourceCompat.getDrawableCompat(
                    context,
                    R.drawable.icon_list_like_prer_s
                )
            )
            holder.setTextColor(
                R.id.comment_like,
                ResourceCompat.getColorCompat(context, R.color.post_like)
            )
        } else {
            holder.setImageDrawable(
                R.id.comment_like_image, ResourceCompat.getDrawableCompat(
                    context,
                    R.drawable.icon_list_like_nor_s_1
                )
            )
            holder.setTextColor(
                R.id.comment_like,
                ResourceCompat.getColorCompat(context, R.color.text_normal3)
            )
        }

        // 评论回复
        if (bean.child?.isEmpty() == false) {
            // A non-null, non-empty child list shows the reply list and its line and hides
            // view_line. Null or empty does the reverse.
            holder.setGone(R.id.comment_comment_list, false)
            holder.setGone(R.id.line, false)
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.comment_comment_list, true)
            holder.setGone(R.id.line, true)
            holder.setGone(R.id.view_line, false)
        }
        // The adapter check succeeds only for holders built by onCreateDefViewHolder, which
        // installs a CommentReplyAdapter.
        val childAdapter = holder.getView<RecyclerView>(R.id.comment_comment_list).adapter
        if (childAdapter is CommentReplyAdapter) {
            childAdapter.setNewInstance(bean.child)
            // Listeners are rebound on each bind so they capture the current bean's id. The
            // parent's data index is read from adapterPosition when the tap happens.
            childAdapter.setOnItemClickListener { _, _, position ->
                val item = childAdapter.getItem(position)
                commentListener?.onReplyAction(
                    bean.id,
                    holder.adapterPosition - headerLayoutCount,
                    position
                )
            }
            // Child-view taps inside a reply report the same parent id and indexes as a tap on the
            // reply row.
            childAdapter.setOnItemChildClickListener { _, _, position ->
                val item = childAdapter.getItem(position)
                commentListener?.onReplyAction(
                    bean.id,
                    holder.adapterPosition - headerLayoutCount,
                    position
                )
            }
        }
    }

    /**
     * Payload-aware bind: an empty payload list goes to the base class for a full bind. Only a
     * first payload equal to 1 is handled here, and any other payload leaves the row unchanged.
     */
    override fun convert(holder: BaseViewHolder?, bean: CommentBean?, payloads: List<Any?>) {
        if (payloads.isEmpty()) {
            super.convert(holder, bean, payloads)
        } else {
            if (payloads.isNotEmpty() && holder != null && bean != null) {
                // Payload 1 reruns only the group-header logic, for example after a neighbour's
                // status changes. Voice, text, images, likes and replies stay as they were.
                when (payloads[0]) {
                    1 -> {
                        // 处理评论分组内容
                        when (bean.commentStatus) {
                            //最新
                            0 -> {
                                holder.setText(
                                    R.id.comment_tag,
                                    R.string.fragment_home_tab_discovery_chat_room_new
                                )
                                // Uses the same previous-item comparison as the full bind.
                                if (holder.adapterPosition > headerLayoutCount && getItem(
                                        holder.adapterPosition - headerLayoutCount - 1
                                    ).commentStatus == bean.commentStatus
                                ) {
                                    holder.setGone(R.id.tag_comment, true)
                                    holder.setGone(R.id.tag_line, true)
                                } else {
                                    holder.setGone(R.id.tag_comment, false)
                                    holder.setGone(R.id.tag_line, false)
                                }
                            }
                            //热门
                            1 -> {
                                holder.setText(R.id.comment_tag, R.string.hot)
                                if (holder.adapterPosition > headerLayoutCount && getItem(
                                        holder.adapterPosition - headerLayoutCount - 1
                                    ).commentStatus == bean.commentStatus
                                ) {
                                    holder.setGone(R.id.tag_comment, true)
                                    holder.setGone(R.id.tag_line, true)
                                } else {
                                    holder.setGone(R.id.tag_comment, false)
                                    holder.setGone(R.id.tag_line, false)
                                }
                            }
                            // This partial refresh hides tag_line for status 2 at every position.
                            2 -> {
                                holder.setGone(R.id.tag_comment, true)
                                holder.setGone(R.id.tag_line, true)
                            }
                            //置顶
                            3 -> {
                                holder.setText(R.id.comment_tag, R.string.top)
                                if (holder.adapterPosition > headerLayoutCount && getItem(
                                        holder.adapterPosition - headerLayoutCount - 1
                                    ).commentStatus == bean.commentStatus
                                ) {
                                    holder.setGone(R.id.tag_comment, true)
                                    holder.setGone(R.id.tag_line, true)
                                } else {
                                    holder.setGone(R.id.tag_comment, false)
                                    holder.setGone(R.id.tag_line, false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setCommentListener(listener: ReplyActionListener) {
        commentListener = listener
    }

    /**
     * 处理嵌套图片 RecyclerView触摸事件
     */
    private fun onRecyclerTouch(
        holder: BaseViewHolder,
        v: View,
        motionEvent: MotionEvent
    ): Boolean {
        // Forwards the grid's touches to the row's itemView and returns its result, so touches on
        // images are handled as touches on the whole comment row.
        return holder.itemView.onTouchEvent(motionEvent)
    }

    private fun onImageItemClick(
        imageAdapter: CommentImageAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Opens the preview at the tapped index with the tapped view and this grid's full image
        // list.
        ImagePreviewHelper.preview(view.context, position, view, imageAdapter.data)
    }

    /**
     * Sets up the nested lists once per holder: spacing decoration, layout managers and adapters.
     * Adding the decoration in convert would stack it again on every rebind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // A nullable lookup allows layouts without an image grid; every step below is then
        // skipped.
        val recyclerView = baseViewHolder.getView<RecyclerView?>(R.id.comment_list_image)
        // 图片
        recyclerView?.addItemDecoration(
            GridSpacingDecoration(
                imageSpacing,
                imageSpacing
            )
        )
        // Nested scrolling is off so the inner lists do not scroll on their own inside the outer
        // list.
        recyclerView?.isNestedScrollingEnabled = false
        // Three columns per row of images.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        if (recyclerView != null) {
            val imageAdapter = CommentImageAdapter(context)
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                onImageItemClick(
                    imageAdapter,
                    adapter,
                    view,
                    position
                )
            }
            recyclerView.adapter = imageAdapter
        }
        // Grid touches are passed to the row via onRecyclerTouch.
        recyclerView?.setOnTouchListener { v: View, event: MotionEvent ->
            onRecyclerTouch(
                baseViewHolder,
                v,
                event
            )
        }
        // 子评论
        val subComment = baseViewHolder.getView<RecyclerView?>(R.id.comment_comment_list)
        subComment?.isNestedScrollingEnabled = false
        subComment?.layoutManager = LinearLayoutManager(this.context)
        // A fresh CommentReplyAdapter per holder; convert relies on this type when filling
        // replies.
        subComment?.adapter = CommentReplyAdapter()

        return baseViewHolder
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Reports the detached holder's adapter position to pageListener when one is set.
        pageListener?.onPageLoad(holder.adapterPosition)
    }
}

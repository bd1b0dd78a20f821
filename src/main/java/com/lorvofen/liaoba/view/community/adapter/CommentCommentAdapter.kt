/*
 * Binds the replies to a comment into rows of item_post_comment. Each row can show a voice clip
 * block, an avatar, a nickname and a time, the reply text with a tappable link to the target user,
 * the like count and like state, and a three-column grid of images. The inner image grid of each
 * row is set up once, when its holder is created, with a layout manager, spacing, a
 * CommentImageAdapter and touch forwarding. convert then only resizes the grid and swaps its data.
 * When a row leaves the window, its adapter position is passed to pageListener if one is set.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.tordaza.wagas.R
import app.span.GridSpacingDecoration
import image.ImageLoader2
import imageloader.ImageLoader
import app.navigation.ImagePreviewHelper
import app.ui.UserLinkSpan

class CommentCommentAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<CommentBean, BaseViewHolder>(
        R.layout.item_post_comment
    ) {

    private val glideRequests: RequestManager
    private val avatarOptions: RequestOptions

    private val itemSpacing: Int

    init {
        glideRequests = ImageLoader.with(context)
        avatarOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar) //头像图片配置所用的资源 id
        // Gap between grid images: 3dp converted to pixels once, then used for both spacing
        // arguments of every row's GridSpacingDecoration.
        itemSpacing = DensityUtils.dp2px(context, 3F)
        // Taps on these views go to the child-click listener rather than the row click, so a tap
        // on the reply text itself is reported too.
        addChildClickViewIds(R.id.comment_like, R.id.comment_like_image, R.id.ll_comment_sound, R.id.comment_avatar,R.id.comment_content)
    }

    companion object {
        /**
         * Opens the preview for the tapped grid image, passing its position, the tapped view and
         * the whole image list of that row's adapter.
         */
        private fun onImageItemClick(
            imageAdapter: CommentImageAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            ImagePreviewHelper.preview(
                view.context,
                position,
                view,
                imageAdapter.data
            )
        }

        /**
         * Hands each touch on the image grid to the row view and returns the row's result. When
         * that result is true the listener consumes the event, and the grid's own touch handling
         * does not run for it.
         */
        private fun forwardTouchToItem(
            holder: BaseViewHolder,
            view: View,
            event: MotionEvent
        ): Boolean {
            return holder.itemView.onTouchEvent(event)
        }
    }

    /**
     * A null holder or bean leaves the row unchanged.
     */
    override fun convert(holder: BaseViewHolder?, bean: CommentBean?) {
        if (holder != null && bean != null) {
            val soundView = holder.getView<VoiceAnimView>(R.id.comment_sound)
            // replyVoice must be non-null here, and a non-empty value shows the voice block. The
            // bar count is half the seconds, rounded up by integer division: 5 seconds gives (5 +
            // 1) / 2 = 3, and 4 seconds gives 2.
            if (bean.replyVoice!!.isNotEmpty()) {
                holder.setText(R.id.comment_sound_time, "${bean.replySeconds}S")
                soundView.updateCount((bean.replySeconds + 1) / 2, true)
                holder.setGone(R.id.ll_comment_sound, false)
            } else {
                holder.setGone(R.id.ll_comment_sound, true)
            }

            //头像
            glideRequests.load(ImageUrls.avatarUrl(bean.fromAvatar)).apply(avatarOptions)
                .into(holder.getView<ImageView>(R.id.comment_avatar))

            //昵称
            holder.setText(R.id.comment_nick, bean.fromNickname)

            //时间
            holder.setText(R.id.comment_time, bean.createTimeFormat)

            //回复内容
            if (bean.toUid > 0) {
                // A positive toUid means the reply targets a user. The text then comes from the
                // reply_who template, and the target's nickname in it becomes a link for that uid.
                val s =
                    UserLinkSpan(bean.toUid.toString(), ColorUtil.getColorFromApp(R.color.full_text))
                val ssb =
                    SpannableStringBuilder(
                        StringUtils.formatResourceCurrentLocale(
                            R.string.reply_who,
                            bean.toNickname,
                            bean.replyContent
                        )
                    )
                // indexOf finds the first match, so if the nickname also appears earlier in the
                // formatted text, the link lands on that earlier spot. toNickname must be non-null
                // here.
                val start = ssb.indexOf(bean.toNickname!!)
                ssb.setSpan(s, start, start + bean.toNickname!!.length, Spanned.SPAN_MARK_MARK)
                val tv = holder.getView<AppCompatTextView>(R.id.comment_content)
                // Without LinkMovementMethod the UserLinkSpan would be drawn but would not receive
                // taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.text = ssb
            } else {
                // Without a target user, the plain reply text is shown with no link. The movement
                // method set by an earlier binding of this view is left as it is.
                holder.getView<AppCompatTextView>(R.id.comment_content).text = bean.replyContent
            }
            // An empty reply hides the text view entirely. replyContent must be non-null here.
            holder.setGone(R.id.comment_content, bean.replyContent!!.isEmpty())
            holder.setGone(R.id.comment_time, false)

            //点赞
            holder.setText(R.id.comment_like, "${bean.totalLike}")
            if (bean.isLike == 1) {
                holder.setImageDrawable(
                    R.id.comment_like_image,
                    ColorUtil.getDrawableCompat(this@CommentCommentAdapter.context, R.drawable.icon_list_like_prer_s)
                )
                holder.setTextColor(
                    R.id.comment_like,
                    ColorUtil.getColorCompat(this@CommentCommentAdapter.context, R.color.post_like)
                )
            } else {
                holder.setImageDrawable(
                    R.id.comment_like_image,
                    ColorUtil.getDrawableCompat(
                        this@CommentCommentAdapter.context,
                        R.drawable.icon_list_like_nor_s_1
                    )
                )
                holder.setTextColor(
                    R.id.comment_like,
                    ColorUtil.getColorCompat(this@CommentCommentAdapter.context, R.color.text_normal3)
                )
            }

            //九宫格
            val currentList = holder.getView<RecyclerView>(R.id.comment_list_image)
            val lp = currentList.layoutParams
            val adp = currentList.adapter
            if (bean.images!=null) {
                // The grid size comes precomputed on the bean. A null image list collapses the
                // grid to 0 by 0, so it takes no space in the row.
                lp.height = bean.imgRecyclerHeight
                lp.width = bean.imgRecyclerWidth
                currentList.layoutParams = lp
            }else{
                lp.height = 0
                lp.width =0
                currentList.layoutParams = lp
            }
            // This is the adapter installed in onCreateDefViewHolder. Its item click listener is
            // set again on every bind, replacing the one from the previous binding.
            if (adp is CommentImageAdapter){
                adp.setNewInstance(bean.images)
                adp.setOnItemClickListener { adapter, view, position ->
                    onImageItemClick(adp, adapter, view, position)
                }
            }

            // Every row shows its divider and hides the nested reply list that this layout also
            // holds.
            holder.setVisible(R.id.view_line,true)
            holder.setGone(R.id.comment_comment_list,true)
        }
    }

    /**
     * Runs once per new holder, so the grid setup here is not repeated when the holder is rebound.
     * Adding the decoration in convert instead would add another spacing on each bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.getView<RecyclerView>(R.id.comment_list_image)?.apply {
            // Keeps the inner grid out of nested scrolling with the outer list.
            isNestedScrollingEnabled = false
        }

        holder.getView<RecyclerView>(R.id.comment_list_image)?.apply {
            addItemDecoration(
                GridSpacingDecoration(
                    itemSpacing,
                    itemSpacing
                )
            )
        }
        holder.getView<RecyclerView>(R.id.comment_list_image)?.apply {
            // Three columns, matching the division by 3 in CommentImageAdapter's image size.
            layoutManager = GridLayoutManager(this@CommentCommentAdapter.context, 3)
        }
        holder.getView<RecyclerView>(R.id.comment_list_image)?.apply {
            adapter = CommentImageAdapter(this@CommentCommentAdapter.context)
        }
        holder.getView<RecyclerView>(R.id.comment_list_image)?.apply {
            setOnTouchListener { view, event ->
                forwardTouchToItem(
                    holder, view, event
                )
            }
        }
        return holder
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        pageListener?.onPageLoad(holder.adapterPosition)
    }
}

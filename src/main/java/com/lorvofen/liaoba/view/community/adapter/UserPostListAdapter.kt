/*
 * Binds a user's posts into list rows for a load-more list. All four item types share one row
 * layout, and the type only decides how the nested image grid is built in onCreateDefViewHolder:
 * its column count and the mode given to PostImageAdapter. A full bind (convert without payloads)
 * fills every field of the row. The payload overload refreshes only the likes, share count or vote
 * block, so changes to those parts must be mirrored in both convert methods. One spacing
 * decoration, one image request manager and one placeholder option are shared by every row.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.liaoba.view.community.view.FullTextView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
import java.util.Locale
import app.navigation.ImagePreviewHelper
import app.navigation.NumberFormatUtils
import imageloader.ImageLoader
import app.span.GridSpacingDecoration

/**
 * @Description: 个人中心动态列表适配器
 */
class UserPostListAdapter(context: Context, voteClickListener: VoteView.OnItemClickListener2) :
    BaseLoadMoreMultipleItemQuickAdapter<PostListBean, BaseViewHolder>(null) {
    /**
     * Attached to the VoteView of every holder created, so all vote clicks in the list go to this
     * single listener.
     */
    private val voteClickListener: VoteView.OnItemClickListener2
    private val imageLoader: ImageRequestManager
    private val placeholderOption: ImageOptions
    /**
     * Read once at construction and compared with each post's author id to decide whether the
     * visibility or review icon is shown. A different logged-in user therefore needs a new
     * adapter.
     */
    private val userId: String
    /**
     * One instance shared by every nested image grid, with 4dp spacing on both axes.
     */
    private val gridSpaceDecoration: GridSpacingDecoration

    /**
     * Types 0–3 all inflate the same layout; the type only changes the grid setup in
     * onCreateDefViewHolder.
     */
    init {
        addItemType(0, R.layout.item_user_post)
        addItemType(1, R.layout.item_user_post)
        addItemType(2, R.layout.item_user_post)
        addItemType(3, R.layout.item_user_post)
        this.voteClickListener = voteClickListener
        userId = ResourceUtils.getUserId()
        // Converts 4dp to pixels for the current screen density, for example 12px at density 3.
        val itemOffset = DensityUtils.dp2px(context, 4f)
        this.gridSpaceDecoration = GridSpacingDecoration(itemOffset, itemOffset)
        this.imageLoader = ImageLoader.with(context)
        // The default avatar is the placeholder; the cache option built from it is reused for
        // every row.
        this.placeholderOption =
            ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

        // Taps on these views go to the adapter's child-click listener instead of the row click.
        addChildClickViewIds(
            R.id.ll_sound,
            R.id.post_topic,
            R.id.more,
            R.id.like_num,
            R.id.like_image,
            R.id.post_author_avatar,
            R.id.view_comment,
            R.id.comment_num,
            R.id.share_num,
            R.id.gift_num
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder = super.onCreateDefViewHolder(parent, viewType)

        // getViewOrNull plus the safe calls below let the holder be built even if the layout has
        // no image grid.
        val rv: RecyclerView? = holder.getViewOrNull(R.id.post_list_image)
        //切换复用时，先移除原有间距对象，再添加间距对象
        rv?.removeItemDecoration(gridSpaceDecoration)
        // Removing first ensures the shared decoration is added at most once per grid; adding it
        // twice would double the spacing.
        rv?.addItemDecoration(gridSpaceDecoration)
        // Column count by view type: type 1 gives 2 columns, type 3 gives 1, and types 0 and 2
        // give 3.
        val manager: GridLayoutManager = when (viewType) {
            1 -> {
                GridLayoutManager(context, 2)
            }

            3 -> {
                GridLayoutManager(context, 1)
            }

            else -> {
                GridLayoutManager(context, 3)
            }
        }
        rv?.layoutManager = manager
        // Mode passed to PostImageAdapter by view type: type 2 → 1, type 3 → 2, types 0 and 1 → 0.
        val adapter: PostImageAdapter = when (viewType) {
            2 -> {
                PostImageAdapter(context, 1)
            }

            3 -> {
                PostImageAdapter(context, 2)
            }

            else -> {
                PostImageAdapter(context, 0)
            }
        }
        rv?.adapter = adapter
        // The preview receives the adapter's current data list, which is whatever thumbnail list
        // convert last set for this row.
        adapter.setOnItemClickListener { _, view, position ->
            ImagePreviewHelper.preview(view.context, position, view, adapter.data)
        }
        // Each touch on the image grid is forwarded to the row's itemView, and the row's result is
        // returned as the grid's result.
        rv?.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }

        val mVoteView: VoteView? = holder.getView(R.id.post_vote)
        mVoteView?.let {
            it.setOnItemClickListener(voteClickListener)
        }
        return holder
    }

    /**
     * Full bind: sets every view in the row, including clearing leftovers from a recycled holder.
     */
    override fun convert(holder: BaseViewHolder, bean: PostListBean?) {
        if (holder != null && bean != null) {
            // Position within the data list, excluding header rows. A negative value means the
            // holder is not a data row.
            val position: Int = holder.adapterPosition - headerLayoutCount
            if (position < 0) {
                holder.setGone(R.id.post_flag, true)
            } else {
                // The section label shows only where postType changes. For example, types [1, 1,
                // 0] show the label on rows 0 and 2 and hide it on row 1. Row 0 always shows it.
                if (position != 0) {
                    holder.setGone(
                        R.id.post_flag,
                        bean.postType == getItem(position - 1).postType
                    )
                } else {
                    holder.setGone(R.id.post_flag, false)
                }
            }
            // postType 1 shows the hot label; every other value shows the all label.
            holder.setText(
                R.id.post_flag,
                if (bean.postType == 1) R.string.hot else R.string.all
            )
            holder.setText(R.id.post_author_nick, bean.postNickname)
            // The same creation-time text goes into either the posted or the updated string,
            // depending on isNewPost.
            if (bean.isNewPost()) {
                holder.setText(
                    R.id.post_time, StringUtils.formatResourceCurrentLocale(
                        R.string.post_status_posted,
                        bean.createTimeFormat
                    )
                )
            } else {
                holder.setText(
                    R.id.post_time, StringUtils.formatResourceCurrentLocale(
                        R.string.post_status_updated,
                        bean.createTimeFormat
                    )
                )
            }
            holder.setText(R.id.post_topic, bean.topicTitle)
            //底部固定信息
            holder.setText(R.id.comment_num, bean.totalComment.toString())
            holder.setText(R.id.share_num, bean.totalShare.toString())
            // voice and content must be non-null; a null value throws a NullPointerException here.
            // An empty string hides the matching view.
            val voice: String = bean.voice!!
            holder.setGone(R.id.ll_sound, voice.isEmpty())
            val content: String = bean.content!!
            holder.setGone(R.id.post_content, content.isEmpty())

            // topicId 0 means the post has no topic, so the topic chip is hidden.
            holder.setGone(R.id.post_topic, bean.topicId == 0)
            // Uses Locale.ENGLISH so the gold count is formatted the same way regardless of the
            // device language.
            holder.setText(
                R.id.gift_num,
                NumberFormatUtils.format(bean.totalGolds, Locale.ENGLISH)
            )
            //检查贴子是否有置顶时间，来显示置顶标签
            if (bean.topEndTime != "") {
                // Pin takes precedence: any non-empty topEndTime shows the top icon, otherwise
                // isRecommend == 1 shows the recommend icon, and otherwise the tag is hidden.
                holder.setGone(R.id.post_tag, false)
                holder.setImageDrawable(
                    R.id.post_tag,
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_top)
                )
            } else if (bean.isRecommend == 1) {
                holder.setGone(R.id.post_tag, false)
                holder.setImageDrawable(
                    R.id.post_tag,
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_recommend)
                )
            } else {
                holder.setGone(R.id.post_tag, true)
            }
            //个人动态展示状态标签
            if (bean.postUid.toString() == userId) {
                // Shown only on the current user's own posts. status 0 shows the review icon
                // regardless of lookRang; otherwise lookRang 1 shows public, 4 shows private, and
                // any other value hides the icon.
                holder.setGone(R.id.post_permission, false)
                if (bean.status == 0) {
                    holder.setImageDrawable(
                        R.id.post_permission,
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_review)
                    )
                } else if (bean.lookRang == 1) {
                    holder.setImageDrawable(
                        R.id.post_permission,
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_public)
                    )
                } else if (bean.lookRang == 4) {
                    holder.setImageDrawable(
                        R.id.post_permission,
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_private)
                    )
                } else {
                    holder.setGone(R.id.post_permission, true)
                }
            } else {
                holder.setGone(R.id.post_permission, true)
            }
            //内容
            val mFullTextView: FullTextView = holder.getView(R.id.post_content)
            content.let { mFullTextView.setText(it) }
            //语音
            val voiceAnimView: VoiceAnimView = holder.getView(R.id.post_sound)
            // The duration and animation count are set only for posts with voice; without voice
            // the whole sound block was hidden above.
            if (voice.isNotEmpty()) {
                holder.setText(R.id.post_sound_time, bean.seconds.toString() + "S")
                //两秒一次动画执行
                val en = (bean.seconds + 1) / 2
                voiceAnimView.updateCount(en, true)
            }
            //点赞
            holder.setText(R.id.like_num, bean.totalLike.toString())
            // isLike 0 means not liked (normal icon and color); any other value is treated as
            // liked.
            if (bean.isLike == 0) {
                //未点赞
                holder.setImageDrawable(
                    R.id.like_image, ResourceCompat.getDrawableCompat(
                        context,
                        R.drawable.icon_list_like_nor_s
                    )
                )
                holder.setTextColor(
                    R.id.like_num, ResourceCompat.getColorCompat(
                        context,
                        R.color.text_normal2
                    )
                )
            } else {
                //已点赞
                holder.setImageDrawable(
                    R.id.like_image, ResourceCompat.getDrawableCompat(
                        context,
                        R.drawable.icon_list_like_prer_s
                    )
                )

                holder.setTextColor(
                    R.id.like_num, ResourceCompat.getColorCompat(
                        context,
                        R.color.post_like
                    )
                )
            }
            // Relative avatar paths are expanded to full URLs, and the shared default-avatar
            // option is applied as the placeholder.
            imageLoader.load(ImageUrls.getFullUrl(bean.postAvatar))
                .apply(placeholderOption)
                .into(holder.getView<ImageView>(R.id.post_author_avatar))
            val rv: RecyclerView = holder.getView(R.id.post_list_image)
            val layoutParams: ViewGroup.LayoutParams = rv.layoutParams
            val adapter: RecyclerView.Adapter<*>? = rv.adapter
            // The grid's size comes from the bean's precomputed imgRecyclerWidth and
            // imgRecyclerHeight. A non-null images list shows the grid, but the grid is filled
            // from thumbnails.
            if (bean.images != null) {
                rv.visibility = View.VISIBLE
                layoutParams.height = bean.imgRecyclerHeight
                layoutParams.width = bean.imgRecyclerWidth
                rv.layoutParams = layoutParams
                if (adapter is PostImageAdapter) {
                    adapter.setNewInstance(bean.thumbnails)
                }
            } else {
                rv.visibility = View.GONE
                // Without images, the grid is collapsed to 0×0 and its data cleared, so a recycled
                // row does not show the previous post's pictures.
                layoutParams.width = 0
                layoutParams.height = 0
                rv.layoutParams = layoutParams
                if (adapter is PostImageAdapter) {
                    adapter.setNewInstance(null)
                }
            }
            val mVoteView: VoteView = holder.getView(R.id.post_vote)
            // isVote 2 shows the vote block. The raw adapterPosition is passed, which still
            // includes header rows, unlike the position computed above.
            if (bean.isVote == 2) {
                mVoteView.bind(
                    bean.totalVoteNumber,
                    bean.voteEndTime, bean.postUid.toString(), holder.adapterPosition,
                    bean.voteOptions
                )
                mVoteView.visibility = View.VISIBLE
            } else {
                mVoteView.visibility = View.GONE
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Reports the detached row's adapter position to the listener, if one is set. The position
        // can be RecyclerView.NO_POSITION when the item has already been removed.
        listener?.onViewDetached(holder.adapterPosition)
    }

    /**
     * Partial bind for notifyItemChanged calls with a payload; only the views named by the payload
     * are touched.
     */
    override fun convert(holder: BaseViewHolder, bean: PostListBean?, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (holder != null && bean != null) {
                // Only the first payload is read. 1 refreshes the likes, 2 the share count and 3
                // the vote block; any other value changes nothing.
                val payload: Any = payloads[0]
                if (payload == 1) {
                    holder.setText(R.id.like_num, bean.totalLike.toString())
                    if (bean.isLike == 0) {
                        //未点赞
                        holder.setImageDrawable(
                            R.id.like_image, ResourceCompat.getDrawableCompat(
                                context,
                                R.drawable.icon_list_like_nor_s
                            )
                        )
                        holder.setTextColor(
                            R.id.like_num, ResourceCompat.getColorCompat(
                                context,
                                R.color.text_normal2
                            )
                        )
                    } else {
                        //已点赞
                        holder.setImageDrawable(
                            R.id.like_image, ResourceCompat.getDrawableCompat(
                                context,
                                R.drawable.icon_list_like_prer_s
                            )
                        )

                        holder.setTextColor(
                            R.id.like_num, ResourceCompat.getColorCompat(
                                context,
                                R.color.post_like
                            )
                        )
                    }
                } else if (payload == 2) {
                    holder.setText(R.id.share_num, bean.totalShare.toString())
                } else if (payload == 3) {
                    // Same vote binding as in the full bind, repeated so a vote refresh does not
                    // rebind the whole row.
                    val mVoteView: VoteView = holder.getView(R.id.post_vote)
                    if (bean.isVote == 2) {
                        mVoteView.bind(
                            bean.totalVoteNumber, bean.voteEndTime, bean.postUid.toString(),
                            holder.adapterPosition, bean.voteOptions
                        )
                        mVoteView.visibility = View.VISIBLE
                    } else {
                        mVoteView.visibility = View.GONE
                    }
                }
            }
        } else {
            // With no payload, the call is passed on to the base implementation unchanged.
            super.convert(holder, bean, payloads)
        }
    }
}

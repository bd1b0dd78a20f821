/*
 * Binds a feed of community posts to list rows, each showing author, time, text, voice clip, image
 * grid, vote, like and share counts, a live-room badge and an optional hot comment. Four view
 * types share one row layout and differ only in how the nested image grid is built in
 * onCreateDefViewHolder, which also wires click and touch forwarding for both nested grids and the
 * vote listener once per holder. The full convert then fills the row on every bind, resetting
 * visibility, sizes and nested data because holders are reused. The payload overload redraws only
 * likes, shares or the vote when a partial change carries payload 1, 2 or 3. The current user's id
 * and the gender value given at construction decide which badges appear.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ImagePreviewHelper
import app.navigation.NumberFormatUtils
import app.span.GridSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import java.util.Locale

class PostListAdapter : BaseLoadMoreMultipleItemQuickAdapter<PostListBean, BaseViewHolder> {

    /**
     * Read once at construction and compared with each post's author id as a string to decide
     * whether the permission icon is shown.
     */
    private val userId: String
    /**
     * One decoration instance is shared by every post grid and comment grid in all holders, giving
     * 4 dp spacing both ways.
     */
    private val itemDecoration: GridSpacingDecoration
    /**
     * Glide manager tied to the constructing context, used only to load author avatars.
     */
    private val imageManager: RequestManager
    private val imageOptions: RequestOptions
    /**
     * Stays 0 unless a constructor sets it; the value 2 makes convert show the author-sex view for
     * power-enabled posts and take the top tag from topicTopEndTime instead of topEndTime.
     */
    private var userGender:Int = 0
    /**
     * Handed to every VoteView when its holder is created; the secondary constructors set it after
     * the primary one returns, which is still before any holder exists.
     */
    private var voteListener: VoteView.OnItemClickListener2? = null

    constructor(context: Context) : super(null) {
        // All four view types inflate the same layout; they differ only in the image grid set up
        // in onCreateDefViewHolder.
        setLimitItemCount(1)
        addItemType(0, R.layout.item_post_list)
        addItemType(1, R.layout.item_post_list)
        addItemType(2, R.layout.item_post_list)
        addItemType(3, R.layout.item_post_list)
        userId = ResourceUtils.getUserId()
        val spacing = DensityUtils.dp2px(context, 4f)
        itemDecoration =
            GridSpacingDecoration(spacing, spacing)
        imageManager = Glide.with(context)
        imageOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)
        // Registers child views whose taps go to the adapter's child click listener instead of the
        // row click, covering voice, topic, menu, likes, avatar, comment, share, room badge and
        // gifts.
        addChildClickViewIds(R.id.ll_sound)
        addChildClickViewIds(R.id.ll_comment_sound)
        addChildClickViewIds(R.id.post_topic)
        addChildClickViewIds(R.id.more)
        addChildClickViewIds(R.id.comment_like)
        addChildClickViewIds(R.id.comment_like_image)
        addChildClickViewIds(R.id.like_num)
        addChildClickViewIds(R.id.like_image)
        addChildClickViewIds(R.id.post_author_avatar)
        addChildClickViewIds(R.id.view_comment)
        addChildClickViewIds(R.id.comment_num)
        addChildClickViewIds(R.id.share_num)
        addChildClickViewIds(R.id.image_room_state)
        addChildClickViewIds(R.id.gift_num)
    }

    /**
     * Delegates to the primary constructor first, then stores the gender, so userGender is set
     * before any bind.
     */
    constructor(context: Context,userGender:Int) : this(context) {
        this.userGender = userGender
    }

    constructor(context: Context,listener: VoteView.OnItemClickListener2) : this(context) {
        voteListener = listener
    }

    /**
     * Chains through the gender constructor, so userGender ends up set before the listener is
     * stored.
     */
    constructor(context: Context,userGender:Int,listener: VoteView.OnItemClickListener2) : this(context,userGender) {
        this.userGender = userGender
        voteListener = listener
    }

    companion object {
        /**
         * Opens the image preview at the tapped index over the image adapter's current data; for
         * post grids that data is the post's thumbnails list set in convert.
         */
        private fun onImageItemClick(
            postImageAdapter: PostImageAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            run {
                ImagePreviewHelper.preview(
                    view.context,
                    position,
                    view,
                    postImageAdapter.data
                )
            }
        }

        // forwards touches on the image grid to the whole item
        private fun onImageTouch(
            holder: BaseViewHolder,
            view: View,
            event: MotionEvent
        ): Boolean {
            // The grid consumes the event only when the item view does, so taps between images act
            // on the row itself.
            return holder.itemView.onTouchEvent(event)
        }

        /**
         * Same as the post image preview, but over the hot comment's images list.
         */
        private fun onCommentImageItemClick(
            commentImageAdapter: CommentImageAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            run {
                ImagePreviewHelper.preview(
                    view.context,
                    position,
                    view,
                    commentImageAdapter.data
                )
            }
        }

        // forwards touches on the comment image grid to the comment block
        private fun onCommentTouch(
            holder: BaseViewHolder,
            view: View,
            event: MotionEvent
        ): Boolean {
            // The lookup may find no comment block; then the touch is reported as not handled.
            val isAddedTag: RelativeLayout? = holder.getViewOrNull<RelativeLayout>(R.id.view_comment)
            return if (isAddedTag != null) {
                isAddedTag.onTouchEvent(event)
            } else false
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val recyclerView: RecyclerView? = holder.getView<RecyclerView>(R.id.post_list_image)
        // Keeps the nested grid from scrolling on its own inside the outer list.
        recyclerView?.setNestedScrollingEnabled(false)
        // Removing before adding keeps the shared decoration from being stacked twice on the same
        // grid.
        recyclerView?.removeItemDecoration(itemDecoration)
        recyclerView?.addItemDecoration(itemDecoration)
        // Span count per view type: 1 uses 2 columns, 3 uses 1 column, 0 and 2 use 3 columns.
        val layoutManager: GridLayoutManager = when (viewType) {
            1 -> GridLayoutManager(context, 2)
            3 -> GridLayoutManager(context, 1)
            else -> GridLayoutManager(context, 3)
        }
        recyclerView?.layoutManager = layoutManager
        // Mode argument per view type: 2 passes 1, 3 passes 2, 0 and 1 pass 0; the grid for type 2
        // is thus 3 columns with mode 1.
        val imageAdapter = when (viewType) {
            2 -> PostImageAdapter(context, 1)
            3 -> PostImageAdapter(context, 2)
            else -> PostImageAdapter(context, 0)
        }
        recyclerView?.adapter = imageAdapter
        // The lambda captures this holder's own image adapter, so the preview always uses the data
        // of the grid that was tapped.
        imageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onImageItemClick(
                imageAdapter,
                adapter,
                view,
                position
            )
        }

        recyclerView?.setOnTouchListener { view: View, event: MotionEvent ->
            onImageTouch(
                holder,
                view,
                event
            )
        }

        // The comment grid is set up the same for every view type: 3 columns and a
        // CommentImageAdapter.
        val commentRecyclerView: RecyclerView? =
            holder.getView<RecyclerView>(R.id.comment_list_image)
        commentRecyclerView?.setNestedScrollingEnabled(false)
        commentRecyclerView?.removeItemDecoration(itemDecoration)
        commentRecyclerView?.addItemDecoration(itemDecoration)
        val commentLayoutManager = GridLayoutManager(context, 3)
        commentRecyclerView?.layoutManager = commentLayoutManager
        val commentImageAdapter = CommentImageAdapter(context)
        commentRecyclerView?.adapter = commentImageAdapter
        commentImageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onCommentImageItemClick(
                commentImageAdapter,
                adapter,
                view,
                position
            )
        }
        commentRecyclerView?.setOnTouchListener { view: View, event: MotionEvent ->
            onCommentTouch(
                holder,
                view,
                event
            )
        }

        // Attaches the listener stored at construction; it may be null when the constructor
        // without a listener was used.
        val postVoteRecyclerView: VoteView? = holder.getView<VoteView>(R.id.post_vote)
        postVoteRecyclerView?.setOnItemClickListener(voteListener)
        
        return holder
    }

    /**
     * Sets every part of the row on each call, hiding or clearing whatever the post lacks so
     * nothing carries over from the holder's previous post.
     */
    override fun convert(holder: BaseViewHolder, item: PostListBean?) {
        item?.let {
            holder?.let {
                holder.setText(R.id.post_author_nick, item.postNickname)

                // The sex view is shown only when userGender is 2 and the post reports power
                // enabled; any other case hides it.
                holder.setGone(R.id.post_author_sex, userGender != 2 || !item.isPowerEnabled())

                // Both branches format the same createTimeFormat value; only the surrounding
                // string differs between newly posted and updated.
                if (item.isNewPost()) {
                    holder.setText(
                        R.id.post_time,
                        StringUtils.formatResourceCurrentLocale(R.string.post_status_posted, item.createTimeFormat)
                    )
                } else {
                    holder.setText(
                        R.id.post_time,
                        StringUtils.formatResourceCurrentLocale(R.string.post_status_updated, item.createTimeFormat)
                    )
                }
                holder.setText(R.id.post_topic, item.topicTitle)
                holder.setText(R.id.comment_num, item.totalComment.toString())
                holder.setText(R.id.share_num, item.totalShare.toString())
                holder.setGone(R.id.ll_sound, item.voice!!.isEmpty())
                holder.setGone(R.id.post_content, item.content!!.isEmpty())
                // A topicId of 0 means no topic, so the topic label is hidden.
                holder.setGone(R.id.post_topic, item.topicId == 0)
                // Uses an English locale so the gift total does not change form with the device
                // language.
                holder.setText(R.id.gift_num, NumberFormatUtils.format(item.totalGolds, Locale.ENGLISH))


                // set post tag when post is top or recommend
                if (userGender == 2){
                    if (!(item.topicTopEndTime == "")) {
                        holder.setGone(R.id.post_tag,false)
                        holder.setImageDrawable(R.id.post_tag, ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_top))
                    } else if (item.isRecommend == 1) {
                        holder.setGone(R.id.post_tag, false)
                        holder.setImageDrawable(R.id.post_tag, ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_recommend))
                    } else {
                        holder.setGone(R.id.post_tag, true)
                    }
                } else {
                    if (!(item.topEndTime == "")) {
                        holder.setGone(R.id.post_tag,false)
                        holder.setImageDrawable(R.id.post_tag, ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_top))
                    } else if (item.isRecommend == 1) {
                        holder.setGone(R.id.post_tag, false)
                        holder.setImageDrawable(R.id.post_tag, ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_recommend))
                    } else {
                        holder.setGone(R.id.post_tag, true)
                    }
                }

                // show the permission icon on the user's own posts
                if(item.postUid.toString() == userId){
                    holder.setGone(R.id.post_permission, false)
                    // Status 0 shows the review icon regardless of lookRang; otherwise lookRang 1
                    // shows public, 4 shows private, and any other value hides the icon.
                    if( item.status == 0 ){
                        holder.setImageDrawable(R.id.post_permission, ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_review))
                    } else if ( item.lookRang == 1 ) {
                        holder.setImageDrawable(R.id.post_permission, ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_public))
                    } else if ( item.lookRang == 4 ) {
                        holder.setImageDrawable(R.id.post_permission, ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_private))
                    } else {
                        holder.setGone(R.id.post_permission, true)
                    }
                } else {
                    holder.setGone(R.id.post_permission, true)
                }

                val postContent: FullTextView =
                    holder.getView<FullTextView>(R.id.post_content)
                postContent.setText(item.content!!)

                // The sound view is updated only for posts with voice; for posts without it
                // ll_sound is already hidden above.
                val postSound: VoiceAnimView = holder.getView<VoiceAnimView>(R.id.post_sound)
                if (item.voice!!.isNotEmpty()) {
                    holder.setText(R.id.post_sound_time, "${item.seconds}S")
                    // The animation count is half the duration rounded up, so with integer seconds
                    // 5 gives 3 and 4 gives 2.
                    postSound.updateCount((item.seconds + 1) / 2, true)
                }

                holder.setText(R.id.like_num, item.totalLike.toString())
                // Any isLike other than 0 is drawn as liked; the payload overload repeats this
                // same logic for partial redraws.
                if (item.isLike == 0) {
                    holder.setImageDrawable(
                        R.id.like_image,
                        ResourceCompat.getDrawableCompat(context, R.drawable.icon_list_like_nor_s)
                    )
                    holder.setTextColor(
                        R.id.like_num,
                        ResourceCompat.getColorCompat(context, R.color.text_normal2)
                    )
                } else {
                    holder.setImageDrawable(
                        R.id.like_image,
                        ResourceCompat.getDrawableCompat(context, R.drawable.icon_list_like_prer_s)
                    )
                    holder.setTextColor(
                        R.id.like_num,
                        ResourceCompat.getColorCompat(context, R.color.post_like)
                    )
                }
                // Glide cancels any earlier load into the same ImageView, so a reused holder does
                // not show the previous author's avatar.
                imageManager.load(ImageUrls.getFullUrl(item.postAvatar))
                    .apply(imageOptions)
                    .into(holder.getView<ImageView>(R.id.post_author_avatar))
                val postListImage: RecyclerView = holder.getView<RecyclerView>(R.id.post_list_image)
                val layoutParam: ViewGroup.LayoutParams = postListImage.getLayoutParams()
                val adapter = postListImage.getAdapter()
                // Visibility depends on images being non-null, while the grid is filled from
                // thumbnails; width and height come precomputed on the bean.
                if (item.images != null) {
                    postListImage.setVisibility(View.VISIBLE)
                    layoutParam.height = item.imgRecyclerHeight
                    layoutParam.width = item.imgRecyclerWidth
                    postListImage.setLayoutParams(layoutParam)
                    if (adapter is PostImageAdapter) {
                        adapter.setNewInstance(item.thumbnails)
                    }
                } else {
                    // Zero size plus null data clears the reused grid so the previous post's
                    // images neither show nor take space.
                    postListImage.setVisibility(View.GONE)
                    layoutParam.height = 0
                    layoutParam.width = 0
                    postListImage.setLayoutParams(layoutParam)
                    if (adapter is PostImageAdapter) {
                        adapter.setNewInstance(null)
                    }
                }
                val postVote: VoteView = holder.getView<VoteView>(R.id.post_vote)
                // Only isVote equal to 2 shows the vote; it is bound with the holder's adapter
                // position so vote clicks can be matched to this row.
                if (item.isVote == 2) {
                    postVote.bind(item.totalVoteNumber,item.voteEndTime,item.postUid.toString(),holder.getAdapterPosition(),item.voteOptions)
                    postVote.setVisibility(View.VISIBLE)
                } else {
                    postVote.setVisibility(View.GONE)
                }
                val room = holder.getView<View>(R.id.image_room_state) as AppCompatImageView
                val background = room.background
                // The badge background is started or stopped only when it is an AnimationDrawable;
                // any other background is left alone.
                val animationDrawable: AnimationDrawable? = if (background is AnimationDrawable) {
                    background
                } else {
                    null
                }
                // Shown only for a non-empty room id other than "0" on another user's post; this
                // check reads the user id fresh rather than from the userId field.
                if (item.roomId.isNotEmpty() && item.roomId != "0" && ResourceUtils.getUserId() != item.postUid.toString()) {
                    room.visibility = View.VISIBLE
                    animationDrawable?.start()
                } else {
                    room.visibility = View.GONE
                    // Stopping the animation when hidden keeps a reused holder from animating an
                    // invisible badge.
                    animationDrawable?.stop()
                }

                //set hot comment when not empty
                if (item.postCommentInfo.isNullOrEmpty()) {
                    holder.setGone(R.id.view_comment, true)
                } else {
                    holder.setGone(R.id.view_comment, false)
                    val commentTag = holder.getView<View>(R.id.comment_hot_flag) as TextView
                    // isTop 1 labels the comment as top with its icon; any other value labels it
                    // hot.
                    if (item.postCommentInfo!!.get(0).isTop == 1) {
                        commentTag.setText(R.string.top)
                        commentTag.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_top_comment),null,null,null)
                    } else {
                        commentTag.setText(R.string.hot)
                        commentTag.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_hot_comment),null,null,null)
                    }
                    holder.setGone(R.id.comment_content, item.postCommentInfo!!.get(0).replyContent!!.isEmpty())
                    holder.setText(
                        R.id.comment_content,
                        item.postCommentInfo!!.get(0).replyContent
                    )
                    val commentSound = holder.getView<VoiceAnimView>(R.id.comment_sound)
                    // Same half-duration rounding as the post voice, applied even when the comment
                    // has no voice and its sound block is hidden just below.
                    commentSound.updateCount((item.postCommentInfo!!.get(0).replySeconds + 1) / 2, true)
                    holder.setText(
                        R.id.comment_sound_time,
                        item.postCommentInfo!![0].replySeconds.toString() + "S"
                    )
                    holder.setGone(R.id.ll_comment_sound, item.postCommentInfo!!.get(0).replyVoice!!.isEmpty())
                    val commentRecycle =
                        holder.getView<RecyclerView>(R.id.comment_list_image)
                    val commentParam = commentRecycle.getLayoutParams()
                    val commentAdapter = commentRecycle.getAdapter()
                    // Comment grid size comes from the comment's precomputed width and height, as
                    // with the post grid.
                    if (item.postCommentInfo!!.get(0).images != null) {
                        commentRecycle.setVisibility(View.VISIBLE)
                        commentParam.width = item.postCommentInfo!!.get(0).imgRecyclerWidth
                        commentParam.height = item.postCommentInfo!!.get(0).imgRecyclerHeight
                        commentRecycle.setLayoutParams(commentParam)
                        if (commentAdapter is CommentImageAdapter) {
                            commentAdapter.setNewInstance(item.postCommentInfo!!.get(0).images)
                        }
                    } else {
                        // The grid is collapsed to zero size and hidden; its adapter data is left
                        // as it was.
                        commentRecycle.setVisibility(View.GONE)
                        commentParam.height = 0
                        commentParam.width = 0
                        commentRecycle.setLayoutParams(commentParam)
                    }
                    holder.setText(
                        R.id.comment_like,
                        item.postCommentInfo!!.get(0).totalLike.toString()
                    )
                    // Comment likes use their own unliked icon and text_normal3 colour, but share
                    // the liked icon and post_like colour with the post.
                    if (item.postCommentInfo!!.get(0).isLike == 0) {
                        holder.setImageDrawable(
                            R.id.comment_like_image,
                            ResourceCompat.getDrawableCompat(
                                context,
                                R.drawable.icon_list_like_nor_s_1
                            )
                        )
                        holder.setTextColor(
                            R.id.comment_like,
                            ResourceCompat.getColorCompat(context, R.color.text_normal3)
                        )
                    } else {
                        holder.setImageDrawable(
                            R.id.comment_like_image,
                            ResourceCompat.getDrawableCompat(context, R.drawable.icon_list_like_prer_s)
                        )
                        holder.setTextColor(
                            R.id.comment_like,
                            ResourceCompat.getColorCompat(context, R.color.post_like)
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles partial rebinds: an empty payload list falls back to the full bind, otherwise only
     * the first payload is read and decides what to redraw.
     */
    override fun convert(holder: BaseViewHolder, item: PostListBean?, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
            return
        }
        item?.let {
            holder?.let {
                // Payload 1 redraws the post's like count and state, then the hot comment's like
                // count and state, matching the full bind.
                if (payloads[0] == 1) {
                    holder.setText(R.id.like_num, item.totalLike.toString())
                    if (item.isLike == 0) {
                        holder.setImageDrawable(
                            R.id.like_image,
                            ResourceCompat.getDrawableCompat(context, R.drawable.icon_list_like_nor_s)
                        )
                        holder.setTextColor(
                            R.id.like_num,
                            ResourceCompat.getColorCompat(context, R.color.text_normal2)
                        )
                    } else {
                        holder.setImageDrawable(
                            R.id.like_image,
                            ResourceCompat.getDrawableCompat(context, R.drawable.icon_list_like_prer_s)
                        )
                        holder.setTextColor(
                            R.id.like_num,
                            ResourceCompat.getColorCompat(context, R.color.post_like)
                        )
                    }
                    // With no comment the block is hidden; with one only its like fields are
                    // updated and the rest keeps what the full bind set.
                    if (item.postCommentInfo.isNullOrEmpty()) {
                        holder.setGone(R.id.view_comment,true)
                    } else {
                        holder.setText(
                            R.id.comment_like,
                            item.postCommentInfo!!.get(0).totalLike.toString()
                        )
                        if (item.postCommentInfo!!.get(0).isLike == 0) {
                            holder.setImageDrawable(
                                R.id.comment_like_image,
                                ResourceCompat.getDrawableCompat(
                                    context,
                                    R.drawable.icon_list_like_nor_s_1
                                )
                            )
                            holder.setTextColor(
                                R.id.comment_like,
                                ResourceCompat.getColorCompat(context, R.color.text_normal3)
                            )
                        } else {
                            holder.setImageDrawable(
                                R.id.comment_like_image,
                                ResourceCompat.getDrawableCompat(context, R.drawable.icon_list_like_prer_s)
                            )
                            holder.setTextColor(
                                R.id.comment_like,
                                ResourceCompat.getColorCompat(context, R.color.post_like)
                            )
                        }
                    }
                } else if (payloads[0] == 2) {
                    // Payload 2 updates just the share count.
                    holder.setText(R.id.share_num, item.totalShare.toString())
                } else if (payloads[0] == 3) {
                    // Payload 3 rebinds the vote with current totals, end time, options and
                    // position, or hides it when isVote is not 2.
                    val postVote: VoteView = holder.getView<VoteView>(R.id.post_vote)
                    if (item.isVote == 2) {
                        postVote.bind(item.totalVoteNumber,item.voteEndTime,item.postUid.toString(),holder.getAdapterPosition(),item.voteOptions)
                        postVote.setVisibility(View.VISIBLE)
                    } else {
                        postVote.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * Runs when a row scrolls off or is removed from the window, after the base class's own
     * handling.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Passes the detached holder's adapter position, which RecyclerView reports as NO_POSITION
        // (-1) when the row is no longer part of the data.
        listener?.onViewDetached(holder.adapterPosition)
    }
}

/*
 * Shows one community post with its comment thread. The post is bound into a header view of the
 * comment list, and a bottom reply bar with emoji panels sends new comments. setToolbar reads the
 * launch bundle, so it must run before onInitView, which uses postId and postData to bind the
 * header and request comments. The presenter answers through the Contract.View callbacks: readPost
 * leads to getPostDetail, and comments arrive either through the top, hot and new chain or through
 * one actionId-driven request. Local changes to likes, shares, pins and votes are written into
 * postData and resultIntent, and finish returns resultIntent to the caller.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import app.router.UserSession
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.PostDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.view.chatRoom.view.gift.ChatRoomGiftDialog
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.community.adapter.PostCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.PostImageAdapter
import com.lorvofen.liaoba.view.community.view.FullTextView
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import analytics.Analytics
import image.ImageLoader2
import app.skin.CacheManager
import app.binding2.PostDetailBinding
import app.binding2.PostDetailHeaderBinding
import app.span.GridSpacingDecoration
import emoji.EmojiAdapter
import event.EventBus
import jb.GiftOfSeatDispatcher
import app.chatroom.KeyboardUtils
import app.chatroom.RoomNavigator
import imageloader.ImageLoader
import app.navigation.ImagePreviewHelper
import app.navigation.NumberFormatUtils
import app.ui.SnapLinearLayoutManager
import share.ShareType
import toast.ToastUtils

import java.io.IOException
import java.util.Locale

class PostDetailActivity : ModelVBActivity<PostDetailBinding, PostDetailLogic, PostDetailPresenterImp>(),
    PostDetailContract.View, View.OnClickListener, OnItemClickListener, OnItemChildClickListener,
    PostCommentAdapter.ReplyActionListener, VoteView.OnItemClickListener2,
    Observer<ArrayMap<Int, PostListBean>>, OnOptionSelectedListener<MenuItem> {

    /**
     * Created the first time the gift dialog is opened and attached to giftDispatcherContainer. It
     * is re-attached in onResume, paused in onPause, and detached and cleared in finish.
     */
    private var giftPopup: GiftOfSeatDispatcher? = null
    private var giftDialog: ChatRoomGiftDialog? = null
    /**
     * Starts true, so onClick ignores every tap until getPostDetail reports that the post is not
     * deleted.
     */
    private var isDeleted = true
    /**
     * Set from the "close" extra. When it is set and the loaded post turns out to be deleted,
     * getPostDetail shows a toast and closes the screen 1.5 s later.
     */
    private var closeOnFinish = false
    /**
     * The launch flags read in setToolbar are acted on in getPostDetailComments when the first
     * comment page arrives. showGiftRequested and showGiftDetailRequested are cleared after one
     * use, and a pull refresh clears isCommentRequested.
     */
    private var isCommentRequested = false
    private var checkCommentRequested = false
    private var showGiftRequested = false
    private var showGiftDetailRequested = false
    /**
     * Comes from the "postId" extra, or from postData.id once bindPostData runs. It stays 0 when
     * the bundle carries neither.
     */
    private var postId = 0
    /**
     * Id of the first entry in the launch post's postCommentInfo, or 0 when there is none. Like
     * changes on that comment are copied into resultIntent as "comment_like".
     */
    private var topCommentId = 0
    /**
     * When nonzero, comments load through getPostDetailComments with this id, and the presenter
     * answers through getPostDetailNotice. The "all comments" footer resets it to 0.
     */
    private var actionId = 0
    private var postData: PostListBean? = null
    private var commentAdapter: PostCommentAdapter? = null
    private var smoothScroller: LinearSmoothScroller? = null
    private var mediaPlayer: MediaPlayer? = null
    private var voiceAnimView: VoiceAnimView? = null
    private var soundIconView: AppCompatImageView? = null
    private var soundTimeView: AppCompatTextView? = null
    private var emptyView: View? = null
    /**
     * Adapter position, header included, of the row whose voice is playing; -1 means nothing
     * plays. The post's own voice uses 0 because the header occupies adapter position 0.
     */
    private var playingPosition = -1
    /**
     * Collects changes for the caller ("post_like", "post_top", "comment_like"). finish hands it
     * back with RESULT_OK.
     */
    private var resultIntent = Intent()
    /**
     * Data index of the comment last opened in CommentDetailActivity. The 4098 result is applied
     * to this row.
     */
    private var commentPosition = 0
    private var shareDialog: CommonShareDialog? = null
    /**
     * Number of top and hot comments at the head of the list. A newly posted comment is inserted
     * at this index so that it lands right after them; for example, 2 top and 3 hot comments give
     * an offset of 5.
     */
    private var commentOffset = 0
    /**
     * Reused map keyed by post id. votePost posts it on EventBus after each vote, and onChanged
     * reads such maps back.
     */
    private var voteMap = ArrayMap<Int, PostListBean>()
    private var headerBinding: PostDetailHeaderBinding? = null
    private lateinit var animManager: AnimManager
    /**
     * Last comment text that passed the line limit. lineLimitWatcher restores it when an edit goes
     * over the limit.
     */
    private var inputText = ""

    /**
     * Rejects edits that push the comment past 100 lines. Splitting on "\n" yields one more part
     * than there are newlines, so 99 newlines (100 lines) are accepted and the 100th newline is
     * refused. The watcher removes itself around setText so that restoring the old text does not
     * re-enter onTextChanged.
     */
    private val lineLimitWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val lines = s.split("\n")
            if (lines.size > 100) {
                ToastUtils.showToast(BaseApplication.applicationInstance,
                    StringUtils.formatResourceCurrentLocale(R.string.text_line_limit, 100))
                val binding = viewBinding
                binding.editComment.removeTextChangedListener(this)
                binding.editComment.setText(inputText)
                binding.editComment.setSelection(inputText.length)
                binding.editComment.addTextChangedListener(this)
            } else {
                inputText = s.toString()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Built from the post author the first time the gift dialog needs it, then kept. Later
     * replacements of postData do not change the gift target.
     */
    private val currentUserLazy: ChatRoomUser by lazy {
        ChatRoomUser(
            postData?.postUid.toString(),
            postData?.postNickname,
            postData?.postAvatar
        )
    }

    companion object {
        /**
         * Shared entry point that other screens use to open a post, for example startByIdString
         * from the ranking list.
         */
        val launcher = ActivityLauncher()
    }

    /**
     * Every start method packs its extras into a Bundle under "bundle", which setToolbar unpacks.
     * The variants that take a PostListBean start the screen for result with request code 4097, so
     * the caller receives resultIntent. The id-based variants use startActivity and get no result.
     * A null Activity, Context or Fragment makes the call a no-op.
     */
    class ActivityLauncher {
        fun startWithComment(activity: Activity?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean) {
            val b = Bundle()
            b.putParcelable("postData", data)
            b.putBoolean("close", close)
            b.putBoolean("isComment", isComment)
            b.putBoolean("checkComment", checkComment)
            activity?.let {
                val intent = Intent(it, PostDetailActivity::class.java)
                intent.putExtra("bundle", b)
                it.startActivityForResult(intent, 4097)
            }
        }

        fun startWithGift(activity: Activity?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean, showGift: Boolean) {
            val b = Bundle()
            b.putParcelable("postData", data)
            b.putBoolean("close", close)
            b.putBoolean("isComment", isComment)
            b.putBoolean("checkComment", checkComment)
            b.putBoolean("showGift", showGift)
            activity?.let {
                val intent = Intent(it, PostDetailActivity::class.java)
                intent.putExtra("bundle", b)
                it.startActivityForResult(intent, 4097)
            }
        }

        /**
         * A nonzero actionId makes the screen load its comments through getPostDetailComments
         * instead of the top, hot and new chain.
         */
        fun startWithAction(context: Context?, postId: Int, actionId: Int, close: Boolean) {
            val b = Bundle()
            b.putInt("postId", postId)
            b.putBoolean("close", close)
            b.putInt("actionId", actionId)
            context?.let {
                val intent = Intent(it, PostDetailActivity::class.java)
                intent.putExtra("bundle", b)
                it.startActivity(intent)
            }
        }

        /**
         * Same as startByIdWithGiftDetail without opening the gift record list.
         */
        fun startById(context: Context?, postId: Int, close: Boolean) {
            startByIdWithGiftDetail(context, postId, close, false)
        }

        /**
         * With showGiftDetail set, PostGiftDetailActivity opens once the first comment page has
         * loaded.
         */
        fun startByIdWithGiftDetail(context: Context?, postId: Int, close: Boolean, showGiftDetail: Boolean) {
            val b = Bundle()
            b.putInt("postId", postId)
            b.putBoolean("close", close)
            b.putBoolean("showGiftDetail", showGiftDetail)
            context?.let {
                val intent = Intent(it, PostDetailActivity::class.java)
                intent.putExtra("bundle", b)
                it.startActivity(intent)
            }
        }

        /**
         * A string that does not parse as Int returns silently without launching; for example
         * "12a" opens nothing.
         */
        fun startByIdString(context: Context?, idStr: String, close: Boolean) {
            val id = try { idStr.toInt() } catch (e: Exception) { return }
            startById(context, id, close)
        }

        /**
         * The result of these fragment variants goes to the fragment's onActivityResult under
         * 4097.
         */
        fun startFromFragment(fragment: Fragment?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean) {
            val b = Bundle()
            b.putParcelable("postData", data)
            b.putBoolean("close", close)
            b.putBoolean("isComment", isComment)
            b.putBoolean("checkComment", checkComment)
            fragment?.let {
                val intent = Intent(it.context, PostDetailActivity::class.java)
                intent.putExtra("bundle", b)
                it.startActivityForResult(intent, 4097)
            }
        }

        fun startFromFragmentWithGift(fragment: Fragment?, data: PostListBean, isComment: Boolean, close: Boolean, checkComment: Boolean, showGift: Boolean) {
            val b = Bundle()
            b.putParcelable("postData", data)
            b.putBoolean("close", close)
            b.putBoolean("isComment", isComment)
            b.putBoolean("checkComment", checkComment)
            b.putBoolean("showGift", showGift)
            fragment?.let {
                val intent = Intent(it.context, PostDetailActivity::class.java)
                intent.putExtra("bundle", b)
                it.startActivityForResult(intent, 4097)
            }
        }
    }

    // Appends the picked emoji to the comment input.
    private class EmojiPanelListener(private val binding: PostDetailBinding) : EmojiAdapter.EmojiClickListener {
        /**
         * Appends at the end of the text whatever the cursor position, then moves the cursor to
         * the end. The setText also passes through lineLimitWatcher.
         */
        override fun onEmojiClick(emoji: String) {
            val editText = binding.editComment
            editText.setText(editText.editableText.toString() + emoji)
            editText.setSelection(editText.editableText.length)
        }
    }

    /**
     * The activity itself is the contract view the presenter reports to.
     */
    override fun getView() = this

    /**
     * Resets every playback field and may be called when no player exists. stop is wrapped because
     * MediaPlayer.stop throws IllegalStateException in states such as before preparation finishes;
     * release runs either way.
     */
    private fun stopAudio() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The footer is shown in notice mode. Tapping it clears actionId and the footers and restarts
     * the full getTopComments chain, so later refreshes also use full mode.
     */
    private fun createAllCommentsFooter(): View {
        val layout = LinearLayout(this)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(this, 30.0f)
        )
        layout.gravity = Gravity.CENTER
        val tv = TextView(this)
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tv.setText(R.string.all_comments)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        tv.setTextColor(ResourceCompat.getColorCompat(this, R.color.full_text))
        layout.addView(tv, lp)
        tv.setOnClickListener {
            actionId = 0
            commentAdapter?.removeAllFooterView()
            mPresenter?.getTopComments(postId)
        }
        return layout
    }

    /**
     * Sets up two 8-column emoji grids. The real panel only appends the emoji. The fake panel
     * first scrolls to the header and opens the reply bar, then appends.
     */
    private fun initEmojiPanels() {
        val binding = viewBinding
        binding.emojiRecycler.layoutManager = GridLayoutManager(this, 8)
        binding.fakeEmojiRecycler.layoutManager = GridLayoutManager(this, 8)

        binding.emojiRecycler.apply {
            val adapter = EmojiAdapter(this@PostDetailActivity)
            // The string array result is discarded; the adapter receives the int array read from
            // the same resource.
            resources.getStringArray(R.array.emoji)
            val codePoints = resources.getIntArray(R.array.emoji)
            adapter.setEmojis(codePoints)
            adapter.setOnEmojiClickListener(EmojiPanelListener(binding))
            this.adapter = adapter
        }

        binding.fakeEmojiRecycler.apply {
            val adapter = EmojiAdapter(this@PostDetailActivity)
            resources.getStringArray(R.array.emoji)
            val codePoints = resources.getIntArray(R.array.emoji)
            adapter.setEmojis(codePoints)
            adapter.setOnEmojiClickListener(object : EmojiAdapter.EmojiClickListener {
                override fun onEmojiClick(emoji: String) {
                    this@PostDetailActivity.smoothScrollToPosition(0)
                    setKeyboardVisible(true)
                    val editText = binding.editComment
                    editText.setText(editText.editableText.toString() + emoji)
                    editText.setSelection(editText.editableText.length)
                }
            })
            this.adapter = adapter
        }
    }

    /**
     * Must run after commentAdapter exists, because the post header is installed as the adapter's
     * header view. The empty view is inflated against the recycler without being attached, so it
     * gets the recycler's layout params; getPostDetailComments later uses it as a footer when
     * there are no comments. The header stays GONE until bindPostData makes it visible.
     */
    private fun initHeaderView() {
        val view = LayoutInflater.from(this).inflate(
            R.layout.community_empty_view,
            viewBinding.recyclerView,
            false
        )
        view.findViewById<View>(R.id.tag_line).visibility = View.VISIBLE
        emptyView = view

        val header = PostDetailHeaderBinding.inflate(LayoutInflater.from(this))
        header.root.visibility = View.GONE
        commentAdapter?.setHeaderView(header.root)

        val spacing = DensityUtils.dp2px(3.0f)
        header.imageList.addItemDecoration(GridSpacingDecoration(spacing, spacing))
        headerBinding = header
    }

    /**
     * Opens the comment thread with request code 4098. commentPosition must already hold the row
     * so that the result can update it. The position extra is the third value from onReplyAction,
     * or -1 for a plain row click.
     */
    private fun openCommentDetail(bean: CommentBean, position: Int) {
        val intent = Intent(this, CommentDetailActivity::class.java)
        val b = Bundle()
        b.putParcelable("commentData", bean)
        b.putInt("commentId", bean.id)
        b.putInt("position", position)
        b.putInt("postUid", postData?.postUid ?: 0)
        intent.putExtra("bundle", b)
        startActivityForResult(intent, 4098)
        overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0)
    }

    /**
     * A single scroller is created lazily and reused. Position 0 is the post header and 1 is the
     * first comment.
     */
    private fun smoothScrollToPosition(position: Int) {
        val layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
        if (smoothScroller == null) {
            smoothScroller = SnapLinearLayoutManager(this, true)
        }
        smoothScroller!!.setTargetPosition(position)
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * postData and postId are updated before the header check, so they change even when there is
     * no header. Checks run in a fixed order. Deleted and screened posts return early, which
     * leaves banner, topic, content, images and voice unbound. includeImages is false when
     * getPostDetail rebinds a post that was already shown from launch data, so the image grid is
     * not rebuilt.
     */
    private fun bindPostData(post: PostListBean?, includeImages: Boolean) {
        if (post == null) return
        postData = post
        postId = post.id
        val header = headerBinding ?: return
        header.root.visibility = View.VISIBLE

        when {
            // A non-empty topEndTime marks the post as pinned. It takes precedence over the
            // recommended tag.
            post.topEndTime != "" -> {
                header.tagIcon.visibility = View.VISIBLE
                header.tagIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_top))
            }
            post.isRecommend == 1 -> {
                header.tagIcon.visibility = View.VISIBLE
                header.tagIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_post_tag_recommend))
            }
            else -> {
                header.tagIcon.visibility = View.GONE
            }
        }

        ImageLoader2.loadImage(this, post.postAvatar, header.authorAvatar)

        header.authorNick.setText(post.postNickname)
        header.postTime.setText(StringUtils.formatResourceCurrentLocale(R.string.post_status_posted, post.createTimeFormat))
        header.bottomMore.likeNum.setText(post.totalLike.toString())
        header.bottomMore.commentNum.setText(post.totalComment.toString())
        header.bottomMore.shareNum.setText(post.totalShare.toString())
        header.viewNum.visibility = View.VISIBLE
        header.viewNum.setText(NumberFormatUtils.format(post.totalView, Locale.ENGLISH))
        header.bottomMore.giftNum.setText(NumberFormatUtils.format(post.totalGolds, Locale.ENGLISH))

        // Only isVote == 2 shows the vote view. Taps on it come back through onItemClick2.
        if (post.isVote == 2) {
            header.voteView.setOnItemClickListener(this)
            header.voteView.bind(
                post.totalVoteNumber, post.voteEndTime, post.postUid.toString(), 0, post.voteOptions
            )
            header.voteView.visibility = View.VISIBLE
        } else {
            header.voteView.visibility = View.GONE
        }

        // The permission icon appears only on the viewer's own posts. Status 0 shows the review
        // icon before lookRang is considered; lookRang 1 and 4 pick the public and private icons,
        // and anything else hides the icon.
        if (post.postUid.toString() == UserSession.getUserId().toString()) {
            header.permissionIcon.visibility = View.VISIBLE
            when {
                post.status == 0 -> {
                    header.permissionIcon.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_review)
                    )
                }
                post.lookRang == 1 -> {
                    header.permissionIcon.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_public)
                    )
                }
                post.lookRang == 4 -> {
                    header.permissionIcon.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_permission_private)
                    )
                }
                else -> header.permissionIcon.visibility = View.GONE
            }
        }

        if (post.isLike == 1) {
            header.bottomMore.likeNum.setTextColor(ResourceCompat.getColorCompat(this, R.color.post_like))
            header.bottomMore.likeImage.setImageDrawable(
                ResourceCompat.getDrawableCompat(this, R.drawable.icon_list_like_prer_s)
            )
        } else {
            header.bottomMore.likeNum.setTextColor(ResourceCompat.getColorCompat(this, R.color.text_normal2))
            header.bottomMore.likeImage.setImageDrawable(
                ResourceCompat.getDrawableCompat(this, R.drawable.icon_list_like_nor_s)
            )
        }

        // For a deleted post, the text is replaced by a space-padded label drawn with its own
        // colour and background spans across its full length.
        if (post.isDelete == 1) {
            header.groupBanner.visibility = View.GONE
            header.groupTopic.visibility = View.GONE
            header.soundCard.visibility = View.GONE
            header.imageList.visibility = View.GONE
            val fgSpan = ForegroundColorSpan(ResourceCompat.getColorCompat(this, R.color.text_normal3))
            val bgSpan = BackgroundColorSpan(ResourceCompat.getColorCompat(this, R.color.special_operation_bg))
            val builder = SpannableStringBuilder(" " + getString(R.string.post_delete) + " ")
            builder.setSpan(bgSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(fgSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            header.postContent.setText(builder)
            return
        } else if (post.isScreen == 1 && post.postUid.toString() != UserSession.getUserId().toString()) {
            header.groupBanner.visibility = View.GONE
            header.groupTopic.visibility = View.GONE
            header.soundCard.visibility = View.GONE
            header.imageList.visibility = View.GONE
            val fgSpan = ForegroundColorSpan(ResourceCompat.getColorCompat(this, R.color.text_normal3))
            val bgSpan = BackgroundColorSpan(ResourceCompat.getColorCompat(this, R.color.special_operation_bg))
            val builder = SpannableStringBuilder(" " + getString(R.string.post_screen) + " ")
            builder.setSpan(bgSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(fgSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            header.postContent.setText(builder)
            return
        }

        // The banner shows only when both the image URL and the jump URL are present. image_banner
        // opens jumpUrl.
        if (post.bannerUrl.isNullOrEmpty() || post.jumpUrl.isNullOrEmpty()) {
            header.groupBanner.visibility = View.GONE
        } else {
            header.groupBanner.visibility = View.VISIBLE
            val req = ImageLoader.with(this)
            val s = DensityUtils.dp2px(10.0f)
            req.loadImageWithConfig(post.bannerUrl, s, R.drawable.default_banner)
                .into(header.bannerImage)
        }

        if (post.topicId == 0) {
            header.groupTopic.visibility = View.GONE
        } else {
            header.groupTopic.visibility = View.VISIBLE
            header.topicTitle.setText(post.topicTitle)
            header.topicDes.setText(post.topicIntroduce)
            val req = ImageLoader.with(this)
            val options = RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.icon_hot_topic)
                .error(R.drawable.icon_hot_topic)
            req.load(post.topicImage)
                .apply(options)
                .into(header.topicImage)
        }

        if (post.content!!.length > 0) {
            header.postContent.visibility = View.VISIBLE
            header.postContent.setMaxLine(0)
            header.postContent.setText(post.content!!)
        } else {
            header.postContent.visibility = View.GONE
        }

        // itemType selects the image adapter's mode (2 → 1, 3 → 2, otherwise 0) and the grid's
        // column count (1 → 2, 3 → 1, otherwise 3). The recycler is sized from imgRecyclerWidth
        // and imgRecyclerHeight carried by the bean.
        if (includeImages) {
            if (post.images != null) {
                val lp = header.imageList.layoutParams
                lp.width = post.imgRecyclerWidth
                lp.height = post.imgRecyclerHeight
                header.imageList.layoutParams = lp

                val imgAdapter = when (post.itemType) {
                    2 -> PostImageAdapter(this, 1)
                    3 -> PostImageAdapter(this, 2)
                    else -> PostImageAdapter(this, 0)
                }
                header.imageList.layoutManager = when (post.itemType) {
                    1 -> GridLayoutManager(this, 2)
                    3 -> GridLayoutManager(this, 1)
                    else -> GridLayoutManager(this, 3)
                }
                header.imageList.adapter = imgAdapter
                imgAdapter.setNewInstance(post.thumbnails)
                imgAdapter.setOnItemClickListener { _, view, position ->
                    ImagePreviewHelper.preview(this, position, view, imgAdapter.data)
                }
            } else {
                header.imageList.visibility = View.GONE
            }
        }

        if (post.voice!!.isEmpty()) {
            header.soundCard.visibility = View.GONE
        } else {
            // The count passed to the sound view is the seconds halved and rounded up: 7 s gives
            // (7 + 1) / 2 = 4. The label then reads "7S".
            header.soundView.updateCount((post.seconds + 1) / 2, true)
            header.soundTime.setText(String.format("%sS", post.seconds.toString()))
        }
    }

    /**
     * Type 1 deletes the post and type 2 removes it from its topic. Any other type returns without
     * a dialog. The presenter is called only after the user confirms.
     */
    private fun showDeleteConfirm(id: Int, type: Int) {
        val message: String
        if (type == 1) {
            message = getString(R.string.confirm_to_delete)
        } else if (type == 2) {
            message = getString(R.string.confirm_to_remove)
        } else {
            return
        }
        ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), message, true) {
            if (type == 1) {
                mPresenter?.deletePost(id)
            } else if (type == 2) {
                mPresenter?.topicRemove(id)
            }
        }
    }

    /**
     * Closes the keyboard and refuses to let the author gift their own post. The dispatcher and
     * the dialog are each built once and reused. refreshSelection always targets the post author.
     */
    private fun showGiftDialog() {
        val post = postData ?: return
        setKeyboardVisible(false)

        if (UserSession.getUserId().toString() == post.postUid.toString()) {
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.send_gift_error_tips)
            return
        }

        if (giftPopup == null) {
            val popup = GiftOfSeatDispatcher(this, 5)
            popup.attach(this, viewBinding.giftDispatcherContainer)
            giftPopup = popup
        }

        val offset = commonToolbar?.height ?: 0
        if (giftDialog == null) {
            val dialog = ChatRoomGiftDialog(
                this, 3,
                ResourceUtils.getRegion(),
                post.id.toString()
            )
            dialog.setGiftAnimationListener { giftUrl, effectName, effectExtra, count, price, nickname, avatar ->
                val p = postData ?: return@setGiftAnimationListener
                // The coin total grows by price × count; for example, 3 gifts at 10 coins add 30
                // before the label is reformatted.
                p.totalGolds = p.totalGolds + (price * count).toLong()
                headerBinding?.bottomMore?.giftNum?.setText(
                    NumberFormatUtils.format(p.totalGolds, Locale.ENGLISH)
                )
                val giftView = headerBinding?.bottomMore ?: return@setGiftAnimationListener
                // A named effect plays as a full-screen animation, falling back to the local
                // user's name and the author's avatar when the sender fields are empty. Otherwise
                // a gift image is sent toward the centre of the gift counter. Its y is the bottom
                // bar's top plus the counter's offset and half height, shifted by the toolbar
                // height measured when the dialog was built.
                if (!effectName.isNullOrEmpty()) {
                    val senderName = if (nickname.isEmpty()) UserSession.userName else nickname
                    val senderAvatar = if (avatar.isEmpty()) p.postAvatar else avatar
                    val bigEffect = BigEffect(effectName, senderName, senderAvatar, effectExtra)
                    animManager.play(bigEffect, true)
                } else {
                    val dispatcher = giftPopup ?: return@setGiftAnimationListener
                    val gift = GiftGiveResult()
                    gift.setGift_url(giftUrl)
                    gift.setTargetX(giftView.giftNum.left + giftView.giftNum.width / 2)
                    gift.setTargetY(giftView.root.top + giftView.giftNum.top + giftView.giftNum.height / 2 + offset)
                    dispatcher.dispatch(gift)
                }
            }
            giftDialog = dialog
        }
        giftDialog?.refreshSelection(currentUserLazy)
    }

    /**
     * Showing sets visibility and focus at once, then sets them again after 200 ms and 300 ms.
     * Hiding clears the reply layout's keyboard flag before hiding the layout and the soft
     * keyboard.
     */
    private fun setKeyboardVisible(visible: Boolean) {
        val binding = viewBinding
        if (visible) {
            binding.replyLayout.setVisibility(android.view.View.VISIBLE)
            binding.editComment.requestFocus()
            KeyboardUtils.showKeyboard(this, binding.editComment)
            binding.replyLayout.postDelayed({
                binding.replyLayout.setVisibility(android.view.View.VISIBLE)
            }, 200L)
            binding.editComment.postDelayed({
                binding.editComment.requestFocus()
                binding.replyLayout.setVisibility(android.view.View.VISIBLE)
            }, 300L)
        } else {
            binding.replyLayout.setmHasKeybord(false)
            binding.replyLayout.setVisibility(android.view.View.GONE)
            KeyboardUtils.hideKeyboard(applicationContext, binding.editComment)
        }
    }

    /**
     * Does nothing while a player exists, so a new voice needs stopAudio first. Playback starts
     * asynchronously in the prepared callback. The animation, timer and stop icon are set there
     * only if voiceAnimView is still present, since a stopAudio before preparation clears it. If
     * setDataSource throws, the player is released, the state is reset and the error text is
     * shown.
     */
    private fun playVoice(url: String, seconds: Int) {
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            try {
                player.setOnPreparedListener { mp ->
                    mp.start()
                    if (voiceAnimView != null) {
                        voiceAnimView?.setStartAnimation(true)
                        mPresenter?.startTimer(seconds)
                        soundIconView?.setImageDrawable(
                            ResourceCompat.getDrawableCompat(this, R.drawable.icon_voice_tag_stop)
                        )
                    }
                }
                player.setOnCompletionListener {
                    stopAudio()
                    voiceAnimView?.setStartAnimation(false)
                }
                player.setDataSource(url)
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player.prepareAsync()
            } catch (e: IOException) {
                e.message?.let { ToastUtils.showToast(this, it) }
                player.release()
                stopAudio()
                return
            } catch (e: IllegalArgumentException) {
                e.message?.let { ToastUtils.showToast(this, it) }
                player.release()
                stopAudio()
                return
            }
            mediaPlayer = player
        }
    }

    /**
     * Receives vote maps from EventBus, including the one this screen posts in votePost. It
     * applies only the entry for the current post id.
     */
    override fun onChanged(votes: ArrayMap<Int, PostListBean>) {
        val post = postData ?: return
        if (!votes.containsKey(post.id)) return
        val voted = votes[post.id] ?: return
        post.totalVoteNumber = voted.totalVoteNumber
        post.voteOptions = voted.voteOptions
        headerBinding?.voteView?.bind(
            post.totalVoteNumber, post.voteEndTime, post.postUid.toString(), 0, post.voteOptions
        )
    }

    override fun cancelTopPostSuccess() {
        postData?.topEndTime = ""
        // An empty "post_top" tells the caller that the pin was removed.
        resultIntent.putExtra("post_top", "")
        ToastUtils.showToast(this, R.string.action_success_tips)
    }

    /**
     * A positive id hands the new comment to the presenter. Otherwise the success toast shows and
     * the input is reset without inserting anything into the list.
     */
    override fun createComment(bean: CommentBean) {
        if (bean.id > 0) {
            mPresenter?.handleCommentBean(bean)
        } else {
            ToastUtils.showToast(this, R.string.comment_success)
            commentAdapter?.removeAllFooterView()
            viewBinding.sendComment.isClickable = true
            dismiss()
            viewBinding.editComment.setText("")
            setKeyboardVisible(false)
        }
    }

    /**
     * Re-enables the send button that the send_comment click disabled.
     */
    override fun createCommentFail(msg: String) {
        showErrorWithStatus(msg)
        viewBinding.sendComment.isClickable = true
        dismiss()
    }

    /**
     * The first argument is unused. third is forwarded as the position extra of the comment detail
     * screen.
     */
    override fun onReplyAction(first: Int, position: Int, third: Int) {
        val item = commentAdapter?.getItem(position) ?: return
        commentPosition = position
        openCommentDetail(item, third)
    }

    override fun delPost(id: Int) {
        finish()
    }

    /**
     * The result is set on every exit, back navigation included, so callers always receive
     * resultIntent with RESULT_OK. The gift popup is detached before the activity goes away.
     */
    override fun finish() {
        setResult(RESULT_OK, resultIntent)
        giftPopup?.detach()
        giftPopup = null
        super.finish()
    }

    override fun followSuccess() {
        ToastUtils.showToast(this, R.string.follow_success)
    }

    /**
     * Second step of the chain: hot comments are appended after the top ones and counted into
     * commentOffset. Page 1 of new comments is always requested next, even when the list is empty.
     */
    override fun getHotComments(data: List<CommentBean>) {
        if (data.isNotEmpty()) {
            commentOffset += data.size
            commentAdapter?.addData(data)
        }
        mPresenter?.getNewComments(postId, 1)
    }

    /**
     * The room icon shows only for a non-empty roomId other than "0" on someone else's post.
     * Images are bound only when no launch data existed, because postData is still null in that
     * case.
     */
    override fun getPostDetail(data: PostListBean) {
        val wasClosing = closeOnFinish
        if (wasClosing && data.isDelete == 1) {
            ToastUtils.showToast(this, getString(R.string.post_delete))
            rootView.postDelayed({ finish() }, 1500L)
        }
        isDeleted = data.isDelete == 1
        headerBinding?.roomStateImage?.visibility =
            if (data.roomId.isNotEmpty() && data.roomId != "0" && UserSession.getUserId().toString() != data.postUid.toString()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        headerBinding?.sayHiImage?.visibility = if (data.showSayHi()) View.VISIBLE else View.GONE
        bindPostData(data, postData == null)
        postData = data
        dismiss()
    }

    /**
     * Page 1 also finishes the refresh, drops footers and sets the empty footer when neither the
     * response nor the list has items. It then handles at most one launch request, in this order:
     * gift dialog, gift record list, comment check, comment scroll. The comment check scrolls to
     * the first comment when there are any and opens the reply bar otherwise.
     */
    override fun getPostDetailComments(data: List<CommentBean>, page: Int) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh()
            commentAdapter?.let { adapter ->
                adapter.removeAllFooterView()
                if (data.isEmpty() && adapter.data.isEmpty()) {
                    emptyView?.let { adapter.setFooterView(it) }
                    adapter.setNewInstance(data)
                }
                if (showGiftRequested) {
                    showGiftDialog()
                    showGiftRequested = false
                } else if (showGiftDetailRequested) {
                    val intent = Intent(this, PostGiftDetailActivity::class.java)
                    intent.putExtra("post_id", postId)
                    startActivity(intent)
                    showGiftDetailRequested = false
                } else if (checkCommentRequested) {
                    if (data.isNotEmpty()) smoothScrollToPosition(1)
                    else setKeyboardVisible(true)
                } else if (isCommentRequested) {
                    smoothScrollToPosition(1)
                }
            }
        }
        // Page -1 marks a failed load. An empty page ends paging. A page holding at least
        // limitItemCount items keeps paging open and a shorter page ends it; adapter.page then
        // becomes the next page, for example 1 → 2.
        commentAdapter?.let { adapter ->
            if (page == -1) {
                adapter.loadMoreModule.loadMoreFail()
            } else if (data.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.addData(data)
                if (data.size >= adapter.limitItemCount) {
                    if (page == 1) adapter.loadMoreModule.setEnableLoadMore(true)
                    else adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
                adapter.page = page + 1
            }
        }
    }

    /**
     * Notice mode replaces the list with exactly these comments and disables load-more. The "all
     * comments" footer is added only if no footer is present.
     */
    override fun getPostDetailNotice(data: List<CommentBean>) {
        val binding = viewBinding
        binding.refreshLayout.finishRefresh()
        dismiss()
        commentAdapter?.let { adapter ->
            if (adapter.footerLayoutCount == 0) {
                adapter.setFooterView(createAllCommentsFooter())
            }
            adapter.setNewInstance(data)
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * First step of the chain: top comments replace the list and reset commentOffset to their
     * count before hot comments are requested.
     */
    override fun getTopComments(data: List<CommentBean>) {
        commentOffset = data.size
        commentAdapter?.setNewInstance(data)
        mPresenter?.getHotComments(postId)
    }

    /**
     * Inserts the comment at commentOffset, then refreshes the row after it. For example, with
     * offset 2 and one header, the comment goes to adapter position 3 and position 4 is redrawn.
     * That redraw happens only when the list then holds more than one comment.
     */
    override fun handleCommentBean(bean: CommentBean) {
        ToastUtils.showToast(this, R.string.comment_success)
        commentAdapter?.let { adapter ->
            adapter.removeAllFooterView()
            adapter.addData(commentOffset, bean)
            if (adapter.data.size > 1) {
                adapter.notifyItemChanged(commentOffset + adapter.headerLayoutCount + 1)
            }
        }
        viewBinding.sendComment.isClickable = true
        dismiss()
        viewBinding.editComment.setText("")
        setKeyboardVisible(false)
    }

    /**
     * One dispatcher for the post menu, the report reasons and the admin menu, keyed by the item's
     * string resource. The local postId is the bound post's id, or 0 when none is bound. The
     * report item opens a submenu with this activity as listener, so a chosen reason comes back
     * here and maps to report type 1 to 4.
     */
    override fun onOptionSelected(position: Int, item: MenuItem?) {
        val post = postData
        val postId = post?.id ?: 0
        when (item?.menuResId) {
            0 -> {
                ResourceUtils.copyToClipboard(this, postId.toString())
                ToastUtils.showToast(this, R.string.copied)
            }
            R.string.report -> {
                MenuSelectView.showMenuWithCallback(this, listOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                ), this)
            }
            R.string.topic_remove -> showDeleteConfirm(postId, 2)
            // An existing pin needs confirmation, and the dialog shows its current end time before
            // the pin is renewed.
            R.string.top_admin -> {
                val p = postData ?: return
                val topId = p.id
                if (p.topEndTime == "") {
                    mPresenter?.topPost(topId)
                } else {
                    ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure),
                        StringUtils.formatResourceCurrentLocale(R.string.post_already_top_tip, p.topEndTime), true) {
                        mPresenter?.topPost(topId)
                    }
                }
            }
            R.string.delete -> showDeleteConfirm(postId, 1)
            // When the post has been recommended before, the count is shown for confirmation
            // first.
            R.string.recommend -> {
                val p = postData ?: return
                val recNum = p.recommendNum
                if (recNum > 0) {
                    ChatRoomDialogs.showDefaultConfirm(this,
                        StringUtils.formatResourceCurrentLocale(R.string.post_recommend, recNum)) {
                        mPresenter?.recommendPost(postId)
                    }
                } else {
                    mPresenter?.recommendPost(postId)
                }
            }
            R.string.shield -> mPresenter?.shieldPost(postId)
            R.string.add_black_list -> mPresenter?.blockUser(postId)
            R.string.reason_1 -> mPresenter?.reportPost(postId, 1)
            R.string.reason_2 -> mPresenter?.reportPost(postId, 2)
            R.string.reason_3 -> mPresenter?.reportPost(postId, 3)
            R.string.reason_4 -> mPresenter?.reportPost(postId, 4)
            R.string.ban_square -> mPresenter?.bannedSquare(postId)
            R.string.no_recommended -> mPresenter?.dropPost(postId)
            R.string.comment_admin_only -> mPresenter?.setCommentingPermission(true, postId)
            R.string.comment_all -> mPresenter?.setCommentingPermission(false, postId)
            // Builds the admin menu permissions from the viewer's role and the post's state. The
            // menu's choices return to this method.
            R.string.admin_operate -> {
                val p = postData ?: return
                val menu = AdminMenuPermission()
                menu.setSuperAdmin(UserSession.isSuperAdmin)
                menu.setTopicAdmin(false)
                menu.setPoster(p.postUid.toString() == UserSession.getUserId().toString())
                menu.setHaveTopic(p.topicId != 0)
                menu.setInTopic(false)
                menu.setAdminOnly(false)
                menu.setAdminOnly(p.isAdminCommentOnly == 1)
                menu.setInPostDetail(true)
                menu.setTopInSquare(p.topEndTime != "")
                ChatRoomDialogs.showAdminMenu(this, menu, this)
            }
            // A user pin is sent as type 2 with the author's id after a confirmation whose text
            // carries the fixed "10,000"; cancel_top_square sends type 3.
            R.string.top -> {
                val p = postData ?: return
                ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure),
                    StringUtils.formatResourceCurrentLocale(R.string.user_top_post_tips, "10,000"), true) {
                    mPresenter?.topPost(p.id, 2, p.postUid.toString())
                }
            }
            R.string.cancel_top_square -> {
                val p = postData ?: return
                mPresenter?.topPost(p.id, 3)
            }
        }
    }

    /**
     * Called right after the like request is sent, so the change shows before the server answers.
     * Position -1 is the post itself; a value of 0 or more is a comment's data index, and its row
     * is found by adding headerLayoutCount. For example, un-liking a post with 5 likes shows 4 and
     * stores "post_like" = 0.
     */
    override fun likePost(kind: Int, liked: Boolean, position: Int) {
        if (position == -1) {
            val post = postData ?: return
            if (liked) {
                post.isLike = 1
                post.totalLike = post.totalLike + 1
                val bottomMore = headerBinding?.bottomMore
                bottomMore?.likeNum?.setTextColor(ResourceCompat.getColorCompat(this, R.color.post_like))
                bottomMore?.likeImage?.setImageDrawable(
                    ResourceCompat.getDrawableCompat(this, R.drawable.icon_list_like_prer_s)
                )
                bottomMore?.likeImage?.playAnimation()
            } else {
                post.isLike = 0
                post.totalLike = post.totalLike - 1
                val bottomMore = headerBinding?.bottomMore
                bottomMore?.likeNum?.setTextColor(ResourceCompat.getColorCompat(this, R.color.text_normal2))
                bottomMore?.likeImage?.setImageDrawable(
                    ResourceCompat.getDrawableCompat(this, R.drawable.icon_list_like_nor_s)
                )
            }
            headerBinding?.bottomMore?.likeNum?.setText(post.totalLike.toString())
            resultIntent.putExtra("post_like", post.isLike)
        } else if (position >= 0) {
            val adapter = commentAdapter ?: return
            val item = adapter.getItem(position)
            if (item != null) {
                if (liked) {
                    item.isLike = 1
                    item.totalLike = item.totalLike + 1
                    val v = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_like_image)
                    if (v is LikeAnimatorView) v.playAnimation()
                } else {
                    item.isLike = 0
                    item.totalLike = item.totalLike - 1
                }
                if (item.id == topCommentId) {
                    resultIntent.putExtra("comment_like", item.isLike)
                }
            }
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }
    }

    /**
     * Results other than RESULT_OK are ignored. 4097 brings a comment written in
     * ReplyCommentActivity, 4098 returns from a comment thread, 4099 from friend selection and
     * 4100 from room sharing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            4097 -> {
                data?.getParcelableExtra<CommentBean>("comment")?.let {
                    mPresenter?.handleCommentBean(it)
                }
            }
            4098 -> {
                val adapter = commentAdapter ?: return
                val item = adapter.getItem(commentPosition) ?: return
                // A "refresh" flag reloads the whole list instead of patching the row.
                if (data?.getBooleanExtra("refresh", false) == true) {
                    viewBinding.refreshLayout.autoRefresh()
                    return
                }
                // The like state is applied only when it differs from the row's. For example, a
                // row with isLike 0 that comes back with 1 becomes liked and gains one like.
                val like = data?.getIntExtra("like", -1)
                val currentLike = item.isLike
                if (like == null || like != currentLike) {
                    when (like) {
                        1 -> {
                            item.isLike = 1
                            item.totalLike = item.totalLike + 1
                        }
                        0 -> {
                            item.isLike = 0
                            item.totalLike = item.totalLike - 1
                        }
                    }
                    if (item.id == topCommentId) {
                        resultIntent.putExtra("comment_like", item.isLike)
                    }
                    adapter.notifyItemChanged(commentPosition + adapter.headerLayoutCount)
                }
            }
            4099 -> {
                val post = postData ?: return
                data?.let {
                    // Friend shares are capped at 20 a day. The counter lives in the cache with an
                    // expiry set to the seconds left until midnight. For example, with 18 already
                    // sent, picking 3 (21 > 20) is refused, while picking 2 sends the shares and
                    // stores 20.
                    val maxShare = 20
                    val shared = CacheManager.getInstance().get<Int>("community_share_friends", Int::class.java) ?: 0
                    if (shared >= maxShare) {
                        ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, maxShare))
                        return
                    }
                    val currentCount = shared
                    val date = DateUtils.secondsUntilMidnight()
                    val uids = data.getStringArrayListExtra("uids") ?: return
                    if (uids.size == 0) return
                    if (currentCount + uids.size > maxShare) {
                        ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, maxShare))
                        return
                    }
                    val presenter = mPresenter ?: return
                    showHUD(ResourceCompat.getStringCompat(this, R.string.loading))
                    val bundle = Bundle()
                    bundle.putInt("amount", uids.size)
                    Analytics.getInstance().logEvent("SC_Discover_Square_Share_Friend", bundle)
                    presenter.sendShareMessage(uids, post)
                    // The share count goes up locally right away, without waiting for the
                    // presenter's result.
                    presenter.shareCount(post.id, uids.size)
                    shareSuccess(uids.size, false)
                    val newCount = currentCount + uids.size
                    CacheManager.getInstance().put("community_share_friends", newCount.toString(), date)
                }
            }
            4100 -> {
                // The room share screen reports how many shares it sent, defaulting to 0.
                val shareCount = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(shareCount, false)
            }
        }
    }

    override fun onClick(view: View?) {
        // Every tap is ignored while the post is unloaded or deleted.
        if (isDeleted) return
        when (view?.id) {
            R.id.reply -> setKeyboardVisible(false)
            R.id.rl_reply, R.id.comment_num -> {
                smoothScrollToPosition(0)
                setKeyboardVisible(true)
            }
            R.id.image_gift, R.id.send_gift -> showGiftDialog()
            R.id.share_num -> {
                val post = postData
                // Posts with lookRang 4 cannot be shared. The share dialog is built once and later
                // reused. Its callback reads postData again and refuses screened posts.
                if (post != null && post.lookRang == 4) {
                    ToastUtils.showToast(this, R.string.only_myself)
                    return
                }
                if (shareDialog == null) {
                    val items = ArrayList<CommonShareBean>()
                    items.add(CommonShareBean(ShareType.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                    items.add(CommonShareBean(ShareType.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                    val dialog = CommonShareDialog(this)
                    dialog.showItems(items, 2)
                    dialog.setShareCallback { shareType ->
                        val p = postData ?: return@setShareCallback
                        if (p.isScreen == 1) {
                            ToastUtils.showToast(this, R.string.post_screen)
                            return@setShareCallback
                        }
                        when (shareType) {
                            ShareType.ROOM -> {
                                val intent = Intent(this, HomeRoomRecentActivity::class.java)
                                intent.putExtra("shareType", 3)
                                intent.putExtra("postId", p.id)
                                startActivityForResult(intent, 4100)
                                Analytics.getInstance().logEvent("SC_Discover_Square_Share_Room", null)
                            }
                            ShareType.FANS -> {
                                startActivityForResult(Intent(this, ChoseUserActivity::class.java), 4099)
                            }
                            else -> {}
                        }
                    }
                    shareDialog = dialog
                }
                shareDialog?.show()
            }
            // Opens the full reply editor with the current draft. The written comment comes back
            // through request code 4097.
            R.id.ll_tools -> {
                val nickname = postData?.postNickname ?: ""
                ReplyCommentActivity.start(this, 1, postId, nickname, viewBinding.editComment.editableText.toString(), 4097)
            }
            // Blocked users get a hint. Otherwise the like request goes out and likePost updates
            // the header immediately.
            R.id.like_image, R.id.like_num -> {
                val post = postData ?: return
                if (!post.canLike()) {
                    ToastUtils.showToast(this, R.string.blocked_hint)
                } else if (post.isLike == 1) {
                    mPresenter?.cancelLike(post.id, 1, -1)
                    likePost(1, false, -1)
                } else {
                    mPresenter?.createLike(post.id, 1, -1)
                    likePost(1, true, -1)
                }
            }
            // The post's voice uses playingPosition 0. A tap while a comment voice plays stops it
            // first, a second tap while this voice plays stops it, and otherwise playback starts.
            R.id.ll_sound -> {
                if (playingPosition != 0) stopAudio()
                val header = headerBinding ?: return
                val soundView = header.soundView ?: return
                val post = postData ?: return
                voiceAnimView = soundView
                if (mediaPlayer != null) {
                    stopAudio()
                } else {
                    soundTimeView = header.soundTime
                    soundIconView = header.soundIcon
                    playingPosition = 0
                    playVoice(post.voice!!, post.seconds)
                }
            }
            R.id.image_banner -> {
                val post = postData ?: return
                WebViewActivity.startWithTitle(this, post.jumpUrl, "")
            }
            R.id.constraint_topic -> {
                val post = postData ?: return
                val topic = TopicBean()
                topic.setTitle(post.topicTitle)
                topic.setIntroduce(post.topicIntroduce)
                TopicDetailActivity.startWithBean(this, post.topicId, topic)
            }
            R.id.more -> {
                val post = postData ?: return
                ChatRoomDialogs.showPostMenu(this, post.id.toString(), UserSession.isSuperAdmin,
                    false, post.postUid.toString() == UserSession.getUserId().toString(), this)
            }
            R.id.post_author_avatar -> {
                UserDetailActivity.launcher.start(this, postData?.postUid.toString(), true)
            }
            // An incomplete profile ends the tap, and blank text is ignored. The send button stays
            // disabled until createComment or createCommentFail runs.
            R.id.send_comment -> {
                if (UserSession.ensureProfileComplete(this)) return
                val content = viewBinding.editComment.text.toString()
                if (content.trim().length == 0) return
                viewBinding.sendComment.isClickable = false
                showHUD(getString(R.string.loading))
                mPresenter?.createComment(postId, content)
            }
            R.id.image_room_state -> {
                val post = postData ?: return
                val presenter = mPresenter ?: return
                showHUD(getString(R.string.loading))
                RoomNavigator.checkEnterRoom(this, post.postUid.toString(), post.roomId, presenter.disposable) {
                    dismiss()
                }
            }
            R.id.image_say_hi -> {
                val post = postData ?: return
                // When greeting is switched off in the user's settings, the tap offers a route to
                // the settings screen instead.
                if (!ResourceUtils.getBoolean("user_say_hi_status", true)) {
                    ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure),
                        getString(R.string.open_say_hi_status_tips), true) {
                        startActivity(Intent(this, SetActivity::class.java))
                    }
                    return
                }
                val greetUser = FriendSquareBean()
                greetUser.userId = post.postUid.toString()
                greetUser.avatar = post.postAvatar!!
                greetUser.sex = post.postSex
                greetUser.nick = post.postNickname!!
                val albumList = post.albumList
                if (albumList != null && albumList.isNotEmpty()) {
                    greetUser.images.addAll(post.albumList!!)
                }
                val intent = Intent(this, FriendGreetUserActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("friend_square_item", greetUser)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
            R.id.gift_num -> {
                val post = postData ?: return
                val intent = Intent(this, PostGiftDetailActivity::class.java)
                intent.putExtra("post_id", post.id)
                startActivity(intent)
            }
        }
    }

    /**
     * headerBinding is released only after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        viewBinding.editComment.removeTextChangedListener(lineLimitWatcher)
        commentAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
        headerBinding = null
    }

    /**
     * The header listeners require headerBinding, so this must run after onInitView. All clicks
     * funnel into onClick.
     */
    override fun onEvent() {
        val binding = viewBinding
        binding.replyLayout.setOnClickListener(this)
        binding.replyContainer.setOnClickListener(this)
        binding.llTools.setOnClickListener(this)
        binding.sendComment.setOnClickListener(this)
        binding.sendGift.setOnClickListener(this)
        binding.giftImage.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh to finish after 10 000 ms in case no response arrives.
            // Responses call finishRefresh earlier. The refresh then reloads in the current mode.
            it.finishRefresh(10000, false, false)
            isCommentRequested = false
            if (actionId == 0) {
                mPresenter?.getTopComments(postId)
            } else {
                mPresenter?.getPostDetailComments(postId, actionId, 1)
            }
        }
        binding.editComment.addTextChangedListener(lineLimitWatcher)
        // Only the state value -2 closes the reply bar.
        binding.replyLayout.setOnkbdStateListener { state ->
            if (state.toByte() == (-2).toByte()) setKeyboardVisible(false)
        }
        headerBinding?.let { header ->
            header.bottomMore.likeNum.setOnClickListener(this)
            header.bottomMore.likeImage.setOnClickListener(this)
            header.bottomMore.commentNum.setOnClickListener(this)
            header.bottomMore.giftNum.setOnClickListener(this)
            header.bottomMore.shareNum.setOnClickListener(this)
            header.soundCard.setOnClickListener(this)
            header.bannerImage.setOnClickListener(this)
            header.constraintTopic.setOnClickListener(this)
            header.bottomMore.more.setOnClickListener(this)
            header.authorAvatar.setOnClickListener(this)
            header.roomStateImage.setOnClickListener(this)
            header.sayHiImage.setOnClickListener(this)
            // A long press copies the post text, and only for super admins with non-empty text.
            // Returning false lets other users' long presses fall through.
            header.postContent.setOnLongClickListener { view ->
                val ftv = view as FullTextView
                val text = ftv.getString().toString()
                if (UserSession.isSuperAdmin && text.length > 0) {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ftv.getString().toString()))
                    ToastUtils.showToast(this, R.string.copied)
                    return@setOnLongClickListener true
                }
                false
            }
        }
        commentAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener(this)
            adapter.setOnItemClickListener(this)
            adapter.setCommentListener(this)
            adapter.loadMoreModule.setOnLoadMoreListener {
                adapter.let { a ->
                    var page = a.page
                    if (page <= 1) page = 2
                    mPresenter?.getNewComments(postId, page)
                }
            }
            // The playing voice stops when the adapter reports its row's position.
            adapter.setPageListener { position ->
                if (mediaPlayer != null && position == playingPosition) stopAudio()
            }
        }
    }

    /**
     * Order matters here. The adapter must exist before initHeaderView installs the header, launch
     * data is bound before any request goes out, and readPost shows the HUD that getPostDetail
     * dismisses. Turning off change animations makes the notifyItemChanged calls for likes redraw
     * rows without a crossfade.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        animManager = AnimManager(this, { animManager.attach(viewBinding.effectContainer) })

        commentAdapter = PostCommentAdapter(this)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = commentAdapter
        (viewBinding.recyclerView.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)

        initEmojiPanels()
        initHeaderView()
        bindPostData(postData, true)

        if (actionId == 0) {
            mPresenter?.getTopComments(postId)
        } else {
            mPresenter?.getPostDetailComments(postId, actionId, 1)
        }
        showHUD(getString(R.string.loading))
        mPresenter?.readPost(postId)
        EventBus.getInstance().observe(this, this)
    }

    /**
     * position is a data index. Row views are looked up at position + headerLayoutCount.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is PostCommentAdapter) return
        val item = adapter.getItem(position) ?: return
        when (view.id) {
            R.id.comment_avatar -> {
                UserDetailActivity.launcher.start(this,
                    item.fromUid.toString(), true)
            }
            R.id.comment_like, R.id.comment_like_image -> {
                // Deleted or screened comments cannot be liked. Like taps on them show the deleted
                // notice.
                if (item.isDelete != 1 && item.isScreen != 1) {
                    if (!item.canLike()) {
                        ToastUtils.showToast(this, R.string.blocked_hint)
                        return
                    }
                    if (item.isLike == 1) {
                        mPresenter?.cancelLike(item.id, 2, position)
                        likePost(2, false, position)
                    } else {
                        mPresenter?.createLike(item.id, 2, position)
                        likePost(2, true, position)
                    }
                } else {
                    ToastUtils.showToast(this, R.string.comment_delete)
                }
            }
            R.id.ll_comment_sound -> {
                // Playback follows the same rules as the post voice, keyed by the row's adapter
                // position. The icon and time views are updated only when the row provides them.
                if (playingPosition != position + adapter.headerLayoutCount) stopAudio()
                val soundView = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_sound)
                if (soundView !is VoiceAnimView) return
                voiceAnimView = soundView
                if (mediaPlayer != null) {
                    stopAudio()
                } else {
                    val icon = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_sound_icon)
                    if (icon != null) soundIconView = icon as AppCompatImageView
                    val timeView = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_sound_time)
                    if (timeView != null) soundTimeView = timeView as AppCompatTextView
                    playingPosition = position + adapter.headerLayoutCount
                    playVoice(item.replyVoice!!, item.replySeconds)
                }
            }
        }
    }

    /**
     * A plain row tap opens the thread with position -1 and records the row for the 4098 result.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is PostCommentAdapter) return
        val item = adapter.getItem(position)
        commentPosition = position
        openCommentDetail(item!!, -1)
    }

    /**
     * Audio always stops when the screen leaves the foreground. The gift popup pauses here and is
     * re-attached in onResume.
     */
    override fun onPause() {
        if (mediaPlayer != null) stopAudio()
        giftPopup?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        giftPopup?.attach(this, viewBinding.giftDispatcherContainer)
    }

    override fun operationSuccess() {
        ToastUtils.showToast(this, R.string.action_success_tips)
    }

    /**
     * Voting is refused once voteEndTime is earlier than the server time, and refused for the
     * author. With no earlier vote, optionId is sent as a new vote. Tapping the already chosen
     * option with a positive voteOption sends votePost(false, ...). Other taps do nothing.
     */
    override fun onItemClick2(optionId: Int, voteOption: Int, ignored: Int) {
        val post = postData ?: return
        if (post.voteEndTime.toLong() < LevelBadgeUtils.getServerTime()) {
            ToastUtils.showToast(this, R.string.post_vote_end_tips)
            return
        }
        if (post.postUid.toString() == UserSession.getUserId().toString()) {
            ToastUtils.showToast(this, R.string.server_error_code6018)
            return
        }
        val voteInfo = post.voteInfo
        if (voteInfo == null) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, post.id, optionId)
        } else if (voteInfo.id == optionId && voteOption > 0) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(false, post.id, voteOption)
        }
    }

    /**
     * Once the presenter reports the read, the full post detail is requested.
     */
    override fun readPost() {
        mPresenter?.getPostDetail(postId)
    }

    override fun recommendSuccess() {
        operationSuccess()
        postData?.recommendNum = postData!!.recommendNum + 1
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(this, R.string.share_success)
    }

    override fun setCommentingPermission(allowed: Boolean) {
        dismiss()
        operationSuccess()
        postData?.isAdminCommentOnly = if (allowed) 1 else 0
    }

    /**
     * Besides building the toolbar, this unpacks every launch extra, with defaults of 0 or false
     * for missing keys. It is the only place the screen's mode and launch flags are set.
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        val b = intent.getBundleExtra("bundle")
        if (b != null) {
            postData = b.getParcelable("postData")
            postId = b.getInt("postId", 0)
            closeOnFinish = b.getBoolean("close", false)
            isCommentRequested = b.getBoolean("isComment", false)
            checkCommentRequested = b.getBoolean("checkComment", false)
            showGiftRequested = b.getBoolean("showGift", false)
            showGiftDetailRequested = b.getBoolean("showGiftDetail", false)
            actionId = b.getInt("actionId", 0)
        }
        val post = postData
        topCommentId = if (post?.postCommentInfo != null && post.postCommentInfo!!.size > 0) {
            postData?.postCommentInfo?.get(0)?.id ?: 0
        } else {
            0
        }
        return CommonToolbar.Builder().setTitle(R.string.post_detail).build(this)
    }

    /**
     * Adds count to the share total and updates the label. The toast appears only when showToast
     * is set.
     */
    override fun shareSuccess(count: Int, showToast: Boolean) {
        if (showToast) ToastUtils.showToast(this, R.string.share_success)
        postData?.let {
            it.totalShare = it.totalShare + count
            headerBinding?.bottomMore?.shareNum?.setText(it.totalShare.toString())
        }
    }

    /**
     * Also ends any running refresh and HUD. A null or empty message shows no toast.
     */
    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        dismiss()
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showToast(this, msg)
        }
    }

    /**
     * A total of 0 is ignored. A negative remaining value ends playback display by restoring the
     * play icon and the full length, for example "12S"; otherwise the label counts down, for
     * example "5S".
     */
    override fun timerListener(total: Int, remaining: Int) {
        if (total == 0) return
        if (remaining < 0) {
            soundIconView?.setImageDrawable(
                ResourceCompat.getDrawableCompat(this, R.drawable.icon_voice_tag_start)
            )
            soundTimeView?.setText(String.format("%sS", total.toString()))
        } else {
            soundTimeView?.setText(String.format("%sS", remaining.toString()))
        }
    }

    override fun topPostSuccess(date: String) {
        postData?.topEndTime = date
        // The raw date is returned to the caller as "post_top", and the toast shows it formatted
        // as yyyy-MM-dd HH:mm.
        resultIntent.putExtra("post_top", date)
        val formattedDate = DateUtils.formatTimestampString(date, "yyyy-MM-dd HH:mm")
        ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.post_top_success_tip, formattedDate))
    }

    /**
     * Clears the topic fields on the post and hides the topic card.
     */
    override fun topicRemove() {
        postData?.let {
            it.topicId = 0
            it.topicTitle = ""
            it.topicIntroduce = ""
            it.topicImage = ""
            headerBinding?.groupTopic?.visibility = View.GONE
        }
    }

    /**
     * Stores the new totals, rebinds the vote view, then posts voteMap so that every observer,
     * this screen's onChanged included, receives the result.
     */
    override fun votePost(totalVotes: Int, voteOptions: List<VotePostBean>) {
        dismiss()
        val post = postData ?: return
        post.totalVoteNumber = totalVotes
        post.voteOptions = voteOptions
        headerBinding?.voteView?.bind(totalVotes, post.voteEndTime, post.postUid.toString(), 0, voteOptions)
        voteMap[post.id] = post
        EventBus.getInstance().post(voteMap)
    }
}

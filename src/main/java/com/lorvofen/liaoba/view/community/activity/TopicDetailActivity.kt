/*
 * Shows one community topic: a collapsing header with the topic's picture, title, introduction,
 * counters and up to three admin avatars, and below it a paged list of the topic's posts. Cached
 * topic and post data, or a TopicBean passed in the intent, fill the screen at once; the refresh
 * then asks the presenter for the topic, and its getTopicInfo callback requests page 1 of posts
 * and works out the posting level. Clicks on post parts (likes, voice clips, shares, the more
 * menu) call the presenter, and its callbacks patch the matching adapter item, checking the post
 * id where they can. The fields postPosition and postId carry a click's target to the later
 * callback, so they are set before each presenter call. Vote results are kept per post id and
 * posted on EventBus, and this screen observes the same bus to refresh its own vote rows.
 */
package com.lorvofen.liaoba.view.community.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArraySet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopInfo
import com.lorvofen.liaoba.bean.community.TopicAdminBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicAvatarAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import statusbar.StatusBarUtils
import toast.ToastUtils

import app.binding2.TopicDetailBinding

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions as ImageOptions
import app.chatroom.RoomNavigator
import app.router.UserSession
import share.ShareType
import app.navigation.ConfigData
import app.navigation.NumberFormatUtils
import com.bumptech.glide.Glide
import imageloader.ImageLoader
import app.span.GridDividerDecoration
import app.skin.CacheManager
import factory.TopInfoMarqueeFactory
import listener.OnMarqueeItemClickListener
import event.EventBus

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * Serves as the presenter's view, the EventBus observer for vote maps, the vote-option listener of
 * VoteView, the click listener for the follow buttons, header and create button, and the listener
 * for every post menu option.
 */
class TopicDetailActivity : ModelVBActivity<TopicDetailBinding, HomeSquareLogic, HomeSquarePresenterImp>(),
    HomeSquareContract.View, Observer<ArrayMap<Int, PostListBean>>, VoteView.OnItemClickListener2, View.OnClickListener,
    OnOptionSelectedListener<MenuItem> {
    /**
     * Every entry point stores the topic as the Int extra "topicId", which setToolbar reads back.
     */
    companion object {
        /**
         * Does nothing when the context is null.
         */
        fun start(context: Context?, topicId: Int) {
            context?.let {
                val intent = Intent(it, TopicDetailActivity::class.java)
                intent.putExtra("topicId", topicId)
                it.startActivity(intent)
            }
        }

        /**
         * The bean is wrapped in a Bundle under "topicData"; init unwraps it with getBundleExtra
         * and getParcelable, but only when no cached topic exists for this id.
         */
        fun startWithBean(context: Context?, topicId: Int, topicBean: TopicBean?) {
            if (context != null) {
                val intent = Intent(context, TopicDetailActivity::class.java)
                intent.putExtra("topicId", topicId)
                topicBean?.let {
                    val bd = Bundle().apply {
                        putParcelable("topicData", it)
                    }
                    intent.putExtra("topicData", bd)
                }
                context.startActivity(intent)
            }
        }

        /**
         * A string that toInt rejects, such as "12a", returns without starting anything, as does a
         * null context.
         */
        fun startByIdString(context: Context?, topicIdStr: String) {
            val topicId: Int
            try {
                topicId = topicIdStr.toInt()
            } catch (e: Exception) {
                return
            }

            context ?: run {
                return
            }
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent in setToolbar, replaced by the server's id in getTopicInfo, and used as
     * the cache key suffix and in every topic request.
     */
    private var topicId: Int = 0
    private var postAdapter: PostListAdapter? = null
    /**
     * Set only by getTopicInfo; the cached or intent bean only fills views, so until the first
     * response the topic-admin flags fall back to false and follow/unfollow does nothing while
     * following.
     */
    private var topicBean: TopicBean? = null
    /**
     * One player at a time: non-null means a clip is preparing or playing, and playVoice returns
     * at once while it is set.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Row views of the clip being played; stopVoice clears only this one, while the icon and time
     * views stay pointing at the last row for timerListener.
     */
    private var voicePlayingView: VoiceAnimView? = null
    private var voiceIconView: AppCompatImageView? = null
    private var voiceTimeView: AppCompatTextView? = null
    private var topMarquee: MarqueeView? = null

    /**
     * Post chosen through the "more" button; onOptionSelected ignores every option while it is 0.
     */
    private var postId = 0
    /**
     * Data index of the last touched post, without headers; callbacks and onActivityResult use it
     * to find the item and add headerLayoutCount when notifying the adapter.
     */
    private var postPosition = 0

    /**
     * Built once on the first share tap; its callback reads postPosition when a share target is
     * picked, so it acts on the post tapped most recently.
     */
    private var shareDialog: CommonShareDialog? = null

    /**
     * Mirrors the last state passed to setFollowState; onClick uses it to choose between a direct
     * follow and a confirmed unfollow.
     */
    private var following = false

    /**
     * 发帖权限等级，只有等级 3 可以发帖
     * 0 < 1 < 2 < 3
     * */
    private var postLevel = 0

    /**
     * 是否获取过权限状态
     * */
    private var permissionChecked = false

    /**
     * 按帖子id缓存投票结果，并通过事件分发给其他列表
     */
    private var votedPosts = ArrayMap<Int, PostListBean>()

    /**
     * Shows the success toast first, then sets isAdminCommentOnly to 1 or 0 only if the item at
     * that position still has the same id, so a list shifted by a refresh or removal is not
     * patched on the wrong post.
     */
    override fun setCommentingPermission(success: Boolean, id: Int, position: Int) {
        operationSuccess()
        val post = postAdapter?.getItem(position)
        if (post != null && post.id == id) {
            post.isAdminCommentOnly = if (success) 1 else 0
        }
    }

    /**
     * verticalOffset is 0 with the bar expanded and turns negative as it collapses; toolbarOffset
     * is the bottom edge of the header follow button. Example: toolbarOffset 300 and offset -300
     * sum to 0, so the collapsed branch runs, the title slides in and the toolbar follow button
     * appears. The right text view's visibility serves as the flag that keeps each slide to one
     * run per crossing.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

        if (toolbarOffset + verticalOffset <= 0) {
            // Already in the collapsed state: returning here keeps the animation from restarting
            // on every scroll frame.
            if (viewBinding.toolbar.rightTextView.visibility == View.VISIBLE) {
                return@OnOffsetChangedListener
            }
            // The title is created INVISIBLE in addFloatingTitle; the first crossing makes it
            // visible, and after that only its translation changes.
            floatingTitleView?.apply {
                if (visibility == View.INVISIBLE) {
                    visibility = View.VISIBLE
                }
            }
            showFloatingTitle()
            viewBinding.toolbar.rightTextView.visibility = View.VISIBLE
        } else {
            // Same one-run guard for the expanding direction.
            if (viewBinding.toolbar.rightTextView.visibility == View.GONE) {
                return@OnOffsetChangedListener
            }
            // Same reveal as the collapsed branch, so the title is VISIBLE whichever direction is
            // crossed first.
            floatingTitleView?.apply {
                if (visibility == View.INVISIBLE) {
                    visibility = View.VISIBLE
                }
            }
            hideFloatingTitle()
            viewBinding.toolbar.rightTextView.visibility = View.GONE
        }
    }

    /**
     * Measured in init's global layout pass; while it is 0 the offset listener is not yet
     * attached.
     */
    private var toolbarOffset = 0

    /**
     * Slides the title from 30dp below its place (30 × density in pixels, e.g. 90px at density 3)
     * up to 0 over 200 ms; returns when the title view has not been created.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun showFloatingTitle() {
        val titleView = floatingTitleView ?: return
        val animator = ObjectAnimator.ofFloat(
            titleView, "translationY", 30f * resources.displayMetrics.density, 0f
        )
        val set = AnimatorSet()
        set.duration = 200
        set.play(animator)
        set.start()
    }

    /**
     * Reverse of showFloatingTitle: slides the title from its place down by 30dp over 200 ms.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun hideFloatingTitle() {
        val titleView = floatingTitleView ?: return
        val animator = ObjectAnimator.ofFloat(
            titleView, "translationY", 0f, 30f * resources.displayMetrics.density
        )
        val set = AnimatorSet()
        set.duration = 200
        set.play(animator)
        set.start()
    }

    /**
     * Created by addFloatingTitle, which onInitView runs before init, so binding the topic can
     * already set its text.
     */
    private var floatingTitleView: AppCompatTextView? = null

    /**
     * A null title shows as empty text.
     */
    private fun setFloatingTitle(topicTitle: String?) {
        floatingTitleView?.text = topicTitle ?: ""
    }

    /**
     * Turns the toolbar's right text view into a compact follow button, hidden until the header
     * collapses and routed to onClick, where its id is handled together with the header's follow
     * button; then adds a bold title with a topic icon right after the back button.
     */
    private fun addFloatingTitle() {
        val followTextView = viewBinding.toolbar.rightTextView
        followTextView.apply {
            visibility = View.GONE
            setText(R.string.follow)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.WHITE)
            setOnClickListener(this@TopicDetailActivity)
            setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)
            gravity = Gravity.CENTER
            background = ResourceCompat.getDrawableFromApp(R.drawable.bg_stroke_white_radius10)
            // The existing layout params are cast to MarginLayoutParams and resized to 20dp high
            // with wrapped width before the end margin is set.
            val layoutParams = (this.layoutParams as MarginLayoutParams).apply {
                height = DensityUtils.dp2px(20f)
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            layoutParams.marginEnd = DensityUtils.dp2px(15f)
            setLayoutParams(layoutParams)
        }

        // Starts INVISIBLE so the title is not seen before the header first collapses past the
        // follow button.
        val topicTitle = AppCompatTextView(this).apply {
            visibility = View.INVISIBLE
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceCompat.getDrawableFromApp(R.drawable.icon_topic_white),
                null,
                null,
                null
            )
            compoundDrawablePadding = DensityUtils.dp2px(4f)
        }

        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        params.addRule(
            RelativeLayout.CENTER_VERTICAL
        )
        params.addRule(
            RelativeLayout.END_OF,
            viewBinding.toolbar.backButton.id
        )

        viewBinding.toolbar.addCustomView(topicTitle, params)
        hideFloatingTitle()
        floatingTitleView = topicTitle
    }

    /**
     * Both follow buttons get the same text, colour and background, and `following` is updated
     * with them, so onClick and the visible labels agree.
     */
    private fun setFollowState(follow: Boolean) {
        this@TopicDetailActivity.following = follow
        if (follow) {
            viewBinding.toolbar.rightTextView.setText(R.string.following)
            viewBinding.toolbar.rightTextView.setTextColor(Color.WHITE)
            viewBinding.toolbar.rightTextView.background =
                ResourceCompat.getDrawableFromApp(R.drawable.bg_stroke_white_radius10)

            viewBinding.headerTopicBinding.topicFollow.setText(R.string.following)
            viewBinding.headerTopicBinding.topicFollow.setTextColor(Color.WHITE)
            viewBinding.headerTopicBinding.topicFollow.background =
                ResourceCompat.getDrawableFromApp(R.drawable.bg_stroke_white_radius10)
        } else {
            viewBinding.toolbar.rightTextView.setText(R.string.follow)
            viewBinding.toolbar.rightTextView.setTextColor(
                ResourceCompat.getColorFromApp(R.color.text_normal)
            )
            viewBinding.toolbar.rightTextView.background =
                ResourceCompat.getDrawableFromApp(R.drawable.bg_gift_of_country)

            viewBinding.headerTopicBinding.topicFollow.setText(R.string.follow)
            viewBinding.headerTopicBinding.topicFollow.setTextColor(
                ResourceCompat.getColorFromApp(R.color.text_normal)
            )
            viewBinding.headerTopicBinding.topicFollow.background =
                ResourceCompat.getDrawableFromApp(R.drawable.bg_gift_of_country)
        }
    }

    /**
     * Can run twice per load, first with cached or intent data and again with the server's bean.
     * The picture is loaded at width 200 for the thumbnail and at 720 with RoundedCorners(100) for
     * the background only when the image is non-empty, so an empty image leaves whatever was drawn
     * before.
     */
    private fun bindTopicInfo(topicBean: TopicBean) {
        val topicLayout = viewBinding.headerTopicBinding.topicLayout
        if (topicLayout.visibility == View.GONE) {
            topicLayout.visibility = View.VISIBLE
        }

        if (!topicBean.getImage().isNullOrEmpty()) {
            ImageLoader.with(this).load(ImageUrls.withSize(topicBean.getImage(), 200))
                .into(viewBinding.headerTopicBinding.topicImage)

            ImageLoader.with(this).load(ImageUrls.withSize(topicBean.getImage(), 720))
                .apply(
                    ImageOptions.bitmapTransform(RoundedCorners(100))
                )
                .into(viewBinding.topicImageBg)
        }

        // The title is built as an image span with the topic icon, then a space and the title
        // text.
        viewBinding.headerTopicBinding.topicTitle.text = SpannableStringBuilder(
            ViewUtils.resourceImageSpan(R.drawable.icon_topic_white)
        ).append(
            " " + topicBean.getTitle()
        )
        viewBinding.headerTopicBinding.topicContent.text = topicBean.getIntroduce()
        // The read counter shows followUserNumber, formatted with the English locale.
        viewBinding.headerTopicBinding.readNum.text =
            NumberFormatUtils.format(topicBean.followUserNumber, Locale.ENGLISH)
        viewBinding.headerTopicBinding.commentNum.text = topicBean.totalComment.toString()
        setFloatingTitle(topicBean.getTitle())

        setFollowState(topicBean.isFollow_2())

        // At most three admins are shown: a list of five is cut to its first three with subList.
        // An empty list returns early and a null list skips the block, so in both cases the avatar
        // row keeps its earlier state.
        var admins: List<TopicAdminBean>? = topicBean.admins
        if (admins != null) {
            if (admins.size > 3) {
                admins = admins.subList(0, 3)
            }
            if (admins.isEmpty()) return
            val adapter = TopicAvatarAdapter(
                this, admins
            )
            viewBinding.headerTopicBinding.recyclerTopicAdmin.visibility = View.VISIBLE
            viewBinding.headerTopicBinding.recyclerTopicAdmin.apply {
                layoutManager = LinearLayoutManager(
                    viewBinding.headerTopicBinding.recyclerTopicAdmin.context, RecyclerView.HORIZONTAL, false
                )
                this.adapter = adapter
            }
        }
    }

    /**
     * 1 asks to delete the post and 2 asks to remove it from the topic; any other value returns
     * without a dialog. On confirm the presenter gets postId from the more menu and postPosition;
     * the removal also passes whether the user is a topic admin, false before the topic has
     * loaded.
     */
    private fun confirmDelete(deleteType: Int) {
        val tip = when (deleteType) {
            1 -> {
                getString(R.string.confirm_to_delete)
            }

            2 -> {
                getString(R.string.confirm_to_remove)
            }

            else -> return
        }

        ChatRoomDialogs.showConfirmTipsFlag(
            this, getString(R.string.sure), tip, true
        ) {
            when (deleteType) {
                1 -> mPresenter?.deletePost(postId, postPosition)
                2 -> mPresenter?.topicRemove(postId, postPosition, topicBean?.isTopicAdmin_2() ?: false)
            }
        }
    }

    /**
     * Sets up the transparent status bar, the binding's toolbar as action bar, the header
     * measuring, the post list, cached content and the pinned-post marquee.
     */
    private fun init() {

        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)

        setSupportActionBar(viewBinding.toolbar)

        // Measures where the header follow button ends: its y rounded by adding 0.5, plus its
        // measured height, e.g. y 240.6 gives 241 and a height of 36 gives 277. The layout
        // listener stays registered until a positive value is found, so the offset listener is
        // attached exactly once.
        viewBinding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                toolbarOffset = (viewBinding.headerTopicBinding.topicFollow.y + 0.5).toInt() +
                    viewBinding.headerTopicBinding.topicFollow.measuredHeight

                if (toolbarOffset > 0) {
                    viewBinding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
                    viewBinding.appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        postAdapter = PostListAdapter(
            this, 2, this
        )
        // Asks the layout manager for one screen height of extra layout space, so rows beyond the
        // visible area are laid out ahead of scrolling.
        viewBinding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DensityUtils.getScreenHeight(this@TopicDetailActivity)
            }
        }

        viewBinding.recyclerView.adapter = postAdapter

        // Adds 6dp dividers in the view_line_normal colour between posts.
        viewBinding.recyclerView.addItemDecoration(
            GridDividerDecoration(
                this,
                R.color.view_line_normal,
                DensityUtils.dp2px(
                    this, 6f
                ),
                0
            )
        )

        // With change animations off, the payload updates for likes, votes and shares rebind rows
        // without a cross-fade; the cast requires the default item animator.
        val animator = viewBinding.recyclerView.itemAnimator
        (animator as DefaultItemAnimator).supportsChangeAnimations = false

        // topicId here comes from setToolbar having read the intent; both caches are keyed by it.
        val cachedTopicBean = CacheManager.getInstance().get(
            "community_topic_cache_$topicId",
            TopicBean::class.java
        )
        val cachedPost = CacheManager.getInstance().getList(
            "community_topic_detail_cache_$topicId",
            PostListBean::class.java
        )

        // A cached topic takes precedence over the bean passed in the intent.
        if (cachedTopicBean != null) {
            bindTopicInfo(cachedTopicBean)
        } else {
            val bundle = intent.getBundleExtra("topicData")
            val topicData: TopicBean? = bundle?.getParcelable("topicData")
            if (topicData != null) bindTopicInfo(topicData)
        }

        // Cached posts are shown at once and replaced when the refresh delivers page 1.
        postAdapter?.setNewInstance(cachedPost)

        // Flips pinned entries every 3000 ms with no animation for the first view; tapping an
        // entry opens the post detail for that TopInfo's postId.
        topMarquee = findViewById<MarqueeView>(R.id.marquee_view).apply {
            setAnimateFirstView(false)
            setFlipInterval(3000)
            setAnimations(
                R.anim.country_chat_room_rank_in,
                R.anim.country_chat_room_rank_out
            )
            setOnItemClickListener(object : OnMarqueeItemClickListener<View, TopInfo> {
                override fun onItemClick(view: View, item: TopInfo?, position: Int) {
                    PostDetailActivity.launcher.startById(
                        this@TopicDetailActivity,
                        item!!.postId,
                        true
                    )
                }
            })
        }
    }

    /**
     * Builds the dialog for pinning a post inside the topic, with a tip line, a reason field and a
     * confirm button.
     */
    private fun showTopInTopicDialog(item: PostListBean) {
        val contentView: View = View.inflate(this, R.layout.dialog_confirm_tips, null)
        contentView.findViewById<LinearLayout>(R.id.input_linear).visibility = View.VISIBLE
        val tips = contentView.findViewById<TextView>(R.id.tips)
        // An empty topicTopEndTime means the post is not pinned in the topic: the tip shows server
        // time plus 3 × 60 × 60 = 10,800 seconds formatted as "yyyy-MM-dd HH:mm"; otherwise it
        // shows the current end time.
        if (item.topicTopEndTime == "") {
            val tipDesc = StringUtils.formatResourceCurrentLocale(
                R.string.post_top_in_topic_tip,
                DateUtils.formatTimestampString(
                    (LevelBadgeUtils.getServerTime() + 3 * 60 * 60).toString(),
                    "yyyy-MM-dd HH:mm"
                )
            )
            tips.text = tipDesc
        } else {
            tips.text = StringUtils.formatResourceCurrentLocale(R.string.post_already_top_tip, item.topicTopEndTime)
        }

        val editText = contentView.findViewById<EditText>(R.id.input_edit)
        // The reason is single-line text of at most 30 characters.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.hint = getString(R.string.top_in_topic_hint)
        // A blank reason after trimming only shows a hint toast; otherwise the presenter pins the
        // post with that reason and postPosition, and topPostSuccess later writes the end time
        // into the item.
        val dialog = DialogConfirmNormal.DialogConfirmBuilder()
            .setNeutralVisible(true)
            .setContentView(contentView)
            .setPositiveButton(R.string.sure) { _ ->
                val reason = editText.text.toString().trim()
                if (reason.isEmpty()) {
                    ToastUtils.showToast(this@TopicDetailActivity, R.string.enter_reason_hint)
                } else {
                    mPresenter?.topTopicPost(item.id, reason, postPosition)
                }
            }
            .build(this)
        editText.requestFocus()
        dialog.show()
    }

    /**
     * Listeners are set before the data source, and prepareAsync defers the start to the prepared
     * callback, which starts playback, the row animation, the presenter's countdown for secs and
     * the stop icon. The field is assigned only after prepareAsync succeeds; on IOException or
     * IllegalArgumentException the message is toasted, this player is released and stopVoice
     * resets the row.
     */
    private fun playVoice(path: String, secs: Int) {
        if (mediaPlayer != null) return
        val mp = MediaPlayer()
        try {
            mp.setOnPreparedListener {
                it.start()
                voicePlayingView?.apply {
                    setStartAnimation(true)
                    mPresenter?.startTimer(secs)
                    voiceIconView?.setImageDrawable(
                        ResourceCompat.getDrawableCompat(
                            this@TopicDetailActivity, R.drawable.icon_voice_tag_stop
                        ))

                }
            }
            // At the end of the clip the player and timer are torn down and the animation stopped.
            mp.setOnCompletionListener {
                stopVoice()
                voicePlayingView?.setStartAnimation(false)
            }
            mp.setDataSource(path)
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mp.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message?.let { ToastUtils.showToast(this, it) }
            mp.release()
            stopVoice()
            return
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            e.message?.let { ToastUtils.showToast(this, it) }
            mp.release()
            stopVoice()
            return
        }
        mediaPlayer = mp
    }

    /**
     * Stops the timer, resets playingPosition to -1 so the detach listener no longer matches, and
     * clears the playing view. stop() is wrapped because MediaPlayer throws IllegalStateException
     * when stopped in some states, such as before preparation ends; the player is then released
     * and cleared so playVoice can start again.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voicePlayingView?.setStartAnimation(false)
        voicePlayingView = null
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Ends the refresh spinner, stores the bean and adopts its id before the post request, so page
     * 1 and later pages use the server's topic id.
     */
    override fun getTopicInfo(data: TopicBean) {
        viewBinding.refreshLayout.finishRefresh()
        topicBean = data
        this.topicId = data.id
        bindTopicInfo(data)

        viewBinding.headerTopicBinding.recommendLayout.apply {
            // The recommendation strip is hidden for an empty or null top list; otherwise a new
            // marquee factory gets the list and flipping starts.
            if (data.topList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                val topInfoMarqueeFactory =
                    TopInfoMarqueeFactory(this@TopicDetailActivity)
                topInfoMarqueeFactory.setData(data.topList)
                topMarquee?.setMarqueeFactory(topInfoMarqueeFactory)
                topMarquee?.startFlipping()
            }
        }

        // Posts are requested only after the topic arrives, so a refresh loads topic and posts in
        // that order.
        mPresenter?.getTopicDetailPost(
            topicId, 1
        )
        // Super admins get level 3 at once. For a non-official topic the first response sets level
        // 1 and checks the local post permission; an official topic leaves the level unchanged, 0
        // unless set before. Once permissionChecked is true, later refreshes keep the level
        // already found.
        if (AppUtils.isSuperAdmin()) {
            postLevel = 3
        } else if (!data.isOfficial_2()) {
            if (!permissionChecked) {
                postLevel = 1
                getPermission(AppUtils.hasPostPermission())
            }
        }
    }

    /**
     * 根据话题地区判断是否可以发帖
     * */
    override fun getPermission(success: Boolean) {
        // The flag is set even when permission is denied, which leaves the level at 1.
        permissionChecked = true
        if (!success) return
        // With permission the level is at least 2; the region test below decides whether it
        // becomes 3.
        postLevel = 2
        // The region string is split on commas, e.g. "0,5" gives {"0", "5"}; a single code is
        // added as is. The result is true when the set has "0", "1" or "2" and
        // ConfigData.isRegionIn accepts those codes, or when the set contains the user's region
        // from AppUtils; a null topicBean yields false.
        val region2 = topicBean?.run {
            val cityCodeSet = ArraySet<String>()
            if (topicBean!!.getRegion().contains(",")) {
                topicBean!!.getRegion().split(",").forEach { cityCode ->
                    cityCodeSet.add(cityCode)
                }
            } else {
                cityCodeSet.add(topicBean!!.getRegion())
            }
            when {
                (cityCodeSet.contains("0") || cityCodeSet.contains("1") || cityCodeSet.contains("2")) &&
                    ConfigData.isRegionIn(
                        "0", "1", "2"
                    ) -> {
                    true
                }

                cityCodeSet.contains(AppUtils.getRegion()) -> {
                    true
                }

                else -> {
                    false
                }
            }

        } ?: run {
            false
        }

        if (region2) {
            postLevel = 3
        }
    }

    /**
     * Stops the spinner and hands the adapter page -1 with no data.
     */
    override fun getPostListFail() {
        viewBinding.refreshLayout.finishRefresh()
        postAdapter?.addDataWithPage(-1, null)
    }

    /**
     * Passes the page number from the presenter on to the adapter together with the posts.
     */
    override fun getPostListSuccess(data: List<PostListBean>, page: Int) {
        postAdapter?.addDataWithPage(page, data)
    }

    /**
     * EventBus delivers the whole votedPosts map, including posts voted on this screen; each entry
     * is applied to the list.
     */
    override fun onChanged(t: ArrayMap<Int, PostListBean>) {
        for (i in t.keys) {
            updateVoteInfo(t[i])
        }
    }

    /**
     * Scans the adapter for the first post with the same id, copies its vote total and options,
     * and refreshes that row with the header offset; posts not in this list are ignored.
     */
    private fun updateVoteInfo(postListBean: PostListBean?) {
        if (postListBean == null) return
        postAdapter?.let {
            val size = it.data.size
            for (i in 0 until size) {
                val item = it.getItem(i)
                if (item.id == postListBean.id) {
                    item.totalVoteNumber = postListBean.totalVoteNumber
                    item.voteOptions = postListBean.voteOptions
                    it.notifyItemChanged(i + it.headerLayoutCount)
                    break
                }
            }
        }
    }

    /**
     * Updates the list right after createLike or cancelLike is sent, without waiting for the
     * server. likeType 1 changes the post; any other type changes the first comment. The count
     * moves by one, and the like animation plays only when the row's view is a bound
     * LikeAnimatorView. Payload 1 asks for a partial rebind.
     */
    override fun likePost(likeType: Int, likeAction: Boolean, position: Int) {
        postAdapter?.apply {
            if (likeType == 1) {
                val item = getItem(position)
                if (likeAction) {
                    item.isLike = 1
                    item.totalLike++
                    val likeView = getViewByPosition(
                        position + headerLayoutCount, R.id.like_image
                    )
                    if (likeView is LikeAnimatorView) {
                        likeView.playAnimation()
                    }
                } else {
                    item.isLike = 0
                    item.totalLike--
                }
            } else {
                // Only the first entry of postCommentInfo is ever liked from this list.
                val postCommentList = getItem(position).postCommentInfo
                postCommentList?.let {
                    val firstComment = it[0]
                    if (firstComment != null) {
                        if (likeAction) {
                            firstComment.isLike = 1
                            firstComment.totalLike++
                            val likeView = getViewByPosition(
                                position + headerLayoutCount, R.id.comment_like_image
                            )
                            if (likeView is LikeAnimatorView) {
                                likeView.playAnimation()
                            }
                        } else {
                            firstComment.isLike = 0
                            firstComment.totalLike--
                        }
                    }
                }
            }
            notifyItemChanged(
                position + headerLayoutCount,
                1
            )
        }
    }

    /**
     * A time of 0 is ignored. A negative offset puts the start icon back and shows the full
     * length, e.g. 15 becomes "15S"; otherwise the offset is shown in seconds, e.g. "7S".
     */
    override fun timerListener(time: Int, offset: Int) {
        if (time == 0) return
        if (offset < 0) {
            voiceIconView?.setImageDrawable(
                ResourceCompat.getDrawableCompat(
                    this@TopicDetailActivity, R.drawable.icon_voice_tag_start
                )
            )
            voiceTimeView?.text = time.toString() + "S"
        } else {
            voiceTimeView?.text = "${offset}S"
        }
    }

    /**
     * Adapter position, headers included, of the row whose clip is loaded; -1 when none. The
     * detach listener and the voice taps compare against it.
     */
    private var playingPosition = -1

    /**
     * postPosition is recorded first so the votePost callback can find the row. Voting is refused
     * when voteEndTime is below server time, or when the user wrote the post.
     */
    override fun onItemClick2(voteId: Int, voteOptionId: Int, position: Int) {
        this.postPosition = position

        val postListBean = postAdapter?.getItem(position) ?: return
        if (postListBean.voteEndTime.toLong() < LevelBadgeUtils.getServerTime()) {
            ToastUtils.showToast(this, R.string.post_vote_end_tips)
            return
        }
        if (postListBean.postUid.toString() == AppUtils.getUserId()) {
            ToastUtils.showToast(this, R.string.server_error_code6018)
            return
        }

        // Without voteInfo the post is voted through voteId with the first flag true. With
        // voteInfo, a request is sent only when the option belongs to that same vote id and is
        // above 0; other taps do nothing. The loading HUD is dismissed by the votePost callback or
        // by showErrorWithStatus.
        val votePostBean = postListBean.voteInfo
        if (votePostBean == null) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, postListBean.id, voteId, postPosition)
        } else {
            if (votePostBean.id == voteId && voteOptionId > 0) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(false, postListBean.id, voteOptionId, postPosition)
            }
        }
    }

    /**
     * The floating title is added before init, because init may bind a cached topic and set that
     * title's text; the bus observer is tied to this activity's lifecycle.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        addFloatingTitle()
        init()
        viewBinding.refreshLayout.autoRefresh()
        EventBus.getInstance().observe(this, this)
    }

    /**
     * Registers the click, refresh, load-more and detach listeners that drive the screen.
     */
    override fun onEvent() {
        viewBinding.createPostButton.setOnClickListener(this)
        viewBinding.headerTopicBinding.topicLayout.setOnClickListener(this)

        // A pull to refresh stops any playing clip first, then requests only the topic; the posts
        // follow from getTopicInfo.
        viewBinding.refreshLayout.setOnRefreshListener {
            if (mediaPlayer != null) {
                stopVoice()
            }
            mPresenter?.getTopicDetail(topicId)
        }

        // When the row holding the playing clip leaves the window, playback stops, so audio does
        // not run for an off-screen row.
        postAdapter?.addOnViewDetachedFromWindowListener {
            if (mediaPlayer != null && it == playingPosition) {
                stopVoice()
            }
        }

        // Load-more asks for whatever page the adapter holds next, page 1 if the adapter is
        // missing.
        postAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter?.getTopicDetailPost(
                topicId, postAdapter?.page ?: 1
            )
        }

        // postPosition is set for every child click, so menu actions, share results and returned
        // detail data refer to this post.
        postAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(position)
                postPosition = position
                when (view.id) {
                    R.id.comment_like, R.id.comment_like_image -> {
                        // A post without a first comment ends the handler.
                        val first = item.postCommentInfo?.get(0) ?: return@setOnItemChildClickListener

                        if (!first.canLike()) {
                            ToastUtils.showToast(this@TopicDetailActivity, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }
                        // Sends the like or unlike request and updates the row at once with type
                        // 2, the first comment.
                        if (first.isLike == 0) {
                            mPresenter?.createLike(first.id, 2, position)
                            likePost(2, true, position)
                        } else {
                            mPresenter?.cancelLike(first.id, 2, position)
                            likePost(2, false, position)
                        }
                    }

                    // Posts not yet reviewed cannot be opened from their comment, gift, like or
                    // share buttons, or by tapping the row.
                    R.id.comment_num -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(this, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        PostDetailActivity.launcher.startWithComment(
                            this@TopicDetailActivity,
                            item,
                            false,
                            true,
                            true
                        )
                    }

                    R.id.gift_num -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(this, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        PostDetailActivity.launcher.startWithGift(
                            this@TopicDetailActivity,
                            item,
                            false,
                            true,
                            false,
                            true
                        )
                    }

                    // Shows the HUD and checks room entry for the poster's uid and room id using
                    // the presenter's disposable; the HUD is dismissed whatever the callback
                    // receives.
                    R.id.image_room_state -> {
                        mPresenter?.let {
                            showHUD(this@TopicDetailActivity.getString(R.string.loading))
                            RoomNavigator.checkEnterRoom(
                                this@TopicDetailActivity, item.postUid.toString(), item.roomId,
                                it.disposable
                            ) { _ ->
                                dismiss()
                            }
                        }
                    }

                    R.id.like_image, R.id.like_num -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(this, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        if (!item.canLike()) {
                            ToastUtils.showToast(this, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }
                        // Sends the post like or unlike and updates the row at once with type 1.
                        if (item.isLike == 0) {
                            mPresenter?.createLike(
                                item.id, 1, position
                            )
                            likePost(1, true, position)
                        } else {
                            mPresenter?.cancelLike(
                                item.id, 1, position
                            )
                            likePost(1, false, position)
                        }

                    }

                    R.id.ll_comment_sound -> {
                        // 评论语音
                        val viewChild = adapter.getViewByPosition(
                            adapter.headerLayoutCount + position,
                            R.id.comment_sound
                        )

                        if (viewChild != null) {
                            // A tap on another row, or on a different view at the same position,
                            // stops the clip that is playing before this one is handled.
                            if (playingPosition != adapter.headerLayoutCount + position || voicePlayingView != viewChild) {
                                stopVoice()
                            }
                            if (viewChild is VoiceAnimView) {
                                voicePlayingView = viewChild
                                // Still playing here means the tap hit the row that is playing, so
                                // the tap turns it off.
                                if (mediaPlayer != null) {
                                    // 正在播放
                                    stopVoice()
                                    return@setOnItemChildClickListener
                                }
                                // Grabs this row's icon and time views for timerListener, records
                                // the position with headers, then plays the first comment's clip.
                                voiceIconView = (adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.comment_sound_icon
                                )) as AppCompatImageView
                                voiceTimeView = (adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.comment_sound_time
                                )) as AppCompatTextView
                                playingPosition = adapter.headerLayoutCount + position
                                playVoice(
                                    item.postCommentInfo!![0].replyVoice!!,
                                    item.postCommentInfo!![0].replySeconds
                                )
                            }
                        }
                    }

                    // Same toggle as the comment clip, for the post's own voice; missing icon or
                    // time views are skipped here instead of cast.
                    R.id.ll_sound -> {
                        // 帖子语音
                        val viewChild = adapter.getViewByPosition(
                            adapter.headerLayoutCount + position,
                            R.id.post_sound
                        )

                        if (viewChild != null) {
                            if (playingPosition != adapter.headerLayoutCount + position || voicePlayingView != viewChild) {
                                stopVoice()
                            }
                            if (viewChild is VoiceAnimView) {
                                voicePlayingView = viewChild
                                if (mediaPlayer != null) {
                                    // 正在播放
                                    stopVoice()
                                    return@setOnItemChildClickListener
                                }
                                adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.post_sound_icon
                                )?.let {
                                    voiceIconView = it as AppCompatImageView
                                }
                                adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.post_sound_time
                                )?.let {
                                    voiceTimeView = it as AppCompatTextView
                                }
                                playingPosition = adapter.headerLayoutCount + position
                                playVoice(
                                    item.voice!!, item.seconds
                                )
                            }
                        }
                    }

                    // Stores the post id for the menu; the chosen option arrives in
                    // onOptionSelected. The menu is built from super-admin, topic-admin and poster
                    // flags.
                    R.id.more -> {
                        postId = item.id
                        ChatRoomDialogs.showPostMenu(
                            this@TopicDetailActivity,
                            item.id.toString(),
                            AppUtils.isSuperAdmin(),
                            topicBean?.isTopicAdmin_2() ?: false,
                            item.postUid.toString() == AppUtils.getUserId(),
                            this@TopicDetailActivity
                        )
                    }

                    R.id.post_author_avatar -> {
                        UserDetailActivity.launcher.start(this@TopicDetailActivity, item.postUid.toString(), true)
                    }

                    R.id.share_num -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(this, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        if (item.lookRang == 4) {
                            // 仅自己可见，不允许分享
                            ToastUtils.showToast(this, R.string.only_myself)
                            return@setOnItemChildClickListener
                        }
                        // Offers two targets, chat room and fans, laid out by showItems.
                        if (shareDialog == null) {
                            val list = ArrayList<CommonShareBean>()
                            list.add(
                                CommonShareBean(
                                    ShareType.ROOM, R.string.chat_room,
                                    R.drawable.icon_post_share_room
                                )
                            )
                            list.add(
                                CommonShareBean(
                                    ShareType.FANS, R.string.fragment_message_tab_friend,
                                    R.drawable.chat_room_icon_gather_fans
                                )
                            )
                            shareDialog = CommonShareDialog(this@TopicDetailActivity).also {
                                it.showItems(list, 2)
                                it.setShareCallback { type ->

                                    val currentItem = postAdapter?.getItem(postPosition)
                                        ?: return@setShareCallback
                                    // A post with isScreen 1 is not shared and only shows a toast.
                                    if (currentItem.isScreen == 1) {
                                        ToastUtils.showToast(
                                            this@TopicDetailActivity, R.string.post_screen
                                        )
                                        return@setShareCallback
                                    }
                                    when (type) {
                                        // Sends shareType 3 and the post id to the recent-rooms
                                        // screen; its result comes back as request 4100.
                                        ShareType.ROOM -> {
                                            val shareIntent = Intent(
                                                this@TopicDetailActivity,
                                                HomeRoomRecentActivity::class.java
                                            )
                                            shareIntent.putExtra("shareType", 3)
                                            shareIntent.putExtra("postId", currentItem.id)
                                            startActivityForResult(shareIntent, 4100)
                                        }

                                        // Picks friends; the chosen uids come back as request
                                        // 4099.
                                        ShareType.FANS -> {
                                            val fansIntent = Intent(
                                                this@TopicDetailActivity, ChoseUserActivity::class.java
                                            )
                                            startActivityForResult(fansIntent, 4099)
                                        }

                                        else -> return@setShareCallback
                                    }
                                }
                            }
                        }

                        shareDialog?.show()
                    }

                    R.id.view_comment -> {
                        // 跳转详情评论编辑界面
                        PostDetailActivity.launcher.startWithComment(
                            this@TopicDetailActivity,
                            item,
                            true,
                            true,
                            false
                        )
                    }
                }
            }
        }

        // Tapping a reviewed post opens its detail screen.
        postAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(position)
                if (!item.isReviewed()) {
                    ToastUtils.showToast(this@TopicDetailActivity, R.string.waiting_review)
                    return@setOnItemClickListener
                }
                // 跳转帖子详情界面
                PostDetailActivity.launcher.startWithComment(
                    this@TopicDetailActivity, item, false, true, false
                )
            }
        }

        viewBinding.headerTopicBinding.topicFollow.setOnClickListener(this)
    }

    /**
     * Closes the HUD and confirms that the share messages went out.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(
            this, R.string.share_success
        )
    }

    /**
     * Adds the count to the post at postPosition, e.g. 4 shares plus 3 friends gives 7, and
     * rebinds with payload 2.
     */
    override fun shareSuccess(total: Int, toast: Boolean) {
        if (toast) {
            ToastUtils.showToast(
                this, R.string.share_success
            )
        }
        postAdapter?.let {
            val item = it.getItem(postPosition)
            item.totalShare = item.totalShare + total
            it.notifyItemChanged(postPosition + it.headerLayoutCount, 2)
        }
    }

    /**
     * Waits 200 ms on the create button's handler, then removes the row at position plus headers,
     * but only if that item still has the same id.
     */
    override fun topicRemove(id: Int, position: Int) {
        // 200ms 之后从列表移除
        viewBinding.createPostButton.postDelayed({
            postAdapter?.let {
                val item = it.getItem(position)
                if (item != null && item.id == id) {
                    it.remove(position + it.headerLayoutCount)
                }
            }

        }, 200)

    }

    /**
     * Ignores positions past the list; a matching post's recommendNum goes up by one, which the
     * next recommend action shows in its confirm dialog.
     */
    override fun recommendSuccess(position: Int, id: Int) {
        operationSuccess()
        postAdapter?.let {
            if (position >= it.data.size) return@let
            val item = it.getItem(position)
            if (item.id == id) {
                item.recommendNum = item.recommendNum + 1
            }
        }
    }

    /**
     * Handles both follow buttons, the create-post button and the header.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.toolbar_text_right, R.id.topic_follow -> {

                // While following, a user listed among the topic's admins cannot unfollow and gets
                // a toast; the return leaves onClick itself. Others must confirm before the
                // unfollow request; a missing topicBean does nothing. Following needs no
                // confirmation.
                if (following) {
                    topicBean?.let {
                        //取消关注
                        if (it.admins == null) return
                        for (admin in topicBean!!.admins!!) {
                            if (admin.userId == AppUtils.getUserId()) {
                                ToastUtils.showToast(
                                    this@TopicDetailActivity, R.string.topic_unfollow_error
                                )
                                return
                            }
                        }
                        ChatRoomDialogs.showConfirmTipsFlag(
                            this@TopicDetailActivity,
                            AppUtils.getString(R.string.user_data_cancel_follow),
                            AppUtils.getString(R.string.un_follow_topic_tip), true
                        ) {
                            mPresenter?.followTopic(topicId, false)
                        }
                    }
                } else {
                    mPresenter?.followTopic(topicId, true)
                }
            }

            // 0 shows the official-topic tip, 1 the level-3 requirement, 2 the region tip; only 3
            // or higher passes, and then an incomplete profile ends the click before
            // PostCreateActivity starts with request 4098.
            R.id.create_post -> {
                when (postLevel) {
                    0 -> {
                        ToastUtils.showToast(this, R.string.topic_permission_official_tip)
                    }

                    1 -> {
                        ChatRoomDialogs.showLevelDetailTips(
                            this, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), false
                        )
                    }

                    2 -> {
                        ToastUtils.showToast(
                            this, R.string.topic_diff_region_tip
                        )
                    }

                    else -> {
                        if (UserSession.ensureProfileComplete(this)) return
                        PostCreateActivity.startWithTopic(this, topicBean, 4098)
                    }
                }
            }

            // Opens the introduction screen with the current topicBean, which is null before the
            // first response.
            R.id.topic_head_view -> {
                val introIntent = Intent(this, TopicIntroductionActivity::class.java)
                introIntent.putExtra("topicData", topicBean)
                startActivity(introIntent)
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Returned from a post detail: a post_like of -1 means the extra is absent and nothing
            // changes. The first comment's like changes only when the returned state differs from
            // the local one. topEndTime is replaced by the "post_top" extra before the row is
            // rebound with payload 1.
            4097 -> {
                if (data == null) return
                postAdapter?.let {
                    if (it.data.size <= postPosition) return
                    val item = it.getItem(postPosition)
                    val isLike = data.getIntExtra("post_like", -1)
                    // The like counts change only when the returned state differs.
                    if (isLike == 0 && item.isLike != 0) {
                        item.isLike = 0
                        item.totalLike--
                    } else if (isLike == 1 && item.isLike != 1) {
                        item.isLike = 1
                        item.totalLike++
                    }
                    item.postCommentInfo?.let {
                        if (it.size > 0) {
                            val commentBean = it[0]
                            val isCommentLike = data.getIntExtra("comment_like", -1)
                            if (isCommentLike != -1 && isCommentLike != commentBean.isLike) {
                                if (isCommentLike == 0) {
                                    commentBean.isLike = 0
                                    commentBean.totalLike--
                                } else if (isCommentLike == 1) {
                                    commentBean.isLike = 1
                                    commentBean.totalLike++
                                }
                            }
                        }
                    }
                    item.topEndTime = data.getStringExtra("post_top")
                    it.notifyItemChanged(postPosition + it.headerLayoutCount, 1)
                }
            }

            // A newly created post is inserted at index 0 of the list data.
            4098 -> {

                if (data == null) return
                val postData = data.getBundleExtra("post_data")
                if (postData != null) {
                    val postInfo = postData.getParcelable<PostListBean>("post_data")
                    if (postInfo != null) {
                        postAdapter?.addData(0, postInfo)
                    }
                }
            }

            // Sharing to friends is limited to 20 a day; the count is cached until midnight via
            // secondsUntilMidnight. Example: 18 already sent and 3 friends picked gives 21, so
            // only the limit toast shows; 2 friends gives 20, which is sent and saved.
            4099 -> {
                val size = postAdapter?.data?.size ?: 0
                if (size <= postPosition) return
                val shareData = postAdapter?.getItem(postPosition) ?: return
                data?.let { itInt ->

                    val sharedCount = CacheManager.getInstance().get(
                        "community_share_friends", Int::class.java
                    ) ?: 0
                    if (sharedCount >= 20) {
                        ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                        return
                    } else {
                        val ds = DateUtils.secondsUntilMidnight()
                        val uidList = itInt.getStringArrayListExtra("uids")
                        if (uidList.isNullOrEmpty()) return
                        val sendCount = sharedCount + uidList.size
                        if (sendCount > 20) {
                            ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                            return
                        }
                        // Sends the messages, reports the share count and raises the local counter
                        // without a toast, then stores the new daily total.
                        mPresenter?.apply {
                            showHUD(ResourceCompat.getStringCompat(this@TopicDetailActivity, R.string.loading))
                            sendShareMessage(uidList, shareData)
                            shareCount(shareData.id, uidList.size)
                            shareSuccess(uidList.size, false)
                            // 保存今日已分享次数
                            CacheManager.getInstance().put("community_share_friends", sendCount.toString(), ds)
                        }
                    }
                }
            }

            // The room screen returns how many rooms received the post; a missing value counts as
            // 0.
            4100 -> {
                //分享到房间
                val shareCount = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(shareCount, false)
            }
        }
    }

    /**
     * A matching post gets the new total and options and is rebound with payload 3; it is then
     * stored by id in votedPosts and the whole map is posted, so other lists update and this
     * screen's onChanged receives it too. The HUD is dismissed even when nothing matched.
     */
    override fun votePost(voteId: Int, totalNum: Int, optionList: List<VotePostBean>, position: Int) {
        postAdapter?.let {
            val post = it.getItem(position)
            post?.let { bean ->
                if (bean.id == voteId) {
                    bean.totalVoteNumber = totalNum
                    bean.voteOptions = optionList
                    it.notifyItemChanged(
                        position + it.headerLayoutCount,
                        3
                    )
                    votedPosts[bean.id] = bean
                    EventBus.getInstance().post(votedPosts)
                }
            }
        }

        dismiss()
    }

    /**
     * Reads the topic id from the intent, 0 when absent, and returns null; the binding's toolbar
     * is set up in init instead.
     */
    override fun setToolbar(): CommonToolbar? {
        topicId = intent.getIntExtra("topicId", 0)
        return null
    }

    /**
     * This and the next three contract callbacks are left empty; this screen does not use them.
     */
    override fun getRecommendInfo(data: CommunityRecommendBean) {

    }

    override fun getHotTopic(data: List<TopicBean>) {

    }

    override fun getTopPostList(data: List<PostListBean>) {

    }

    override fun getMyTopicList(data: List<TopicBean>) {

    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Generic success toast, also used by setCommentingPermission and recommendSuccess.
     */
    override fun operationSuccess() {
        ToastUtils.showToast(
            this,
            R.string.action_success_tips
        )
    }

    /**
     * Only a follow shows a toast; both directions update the buttons and the following flag.
     */
    override fun followSuccess(follow: Boolean) {
        if (follow) {
            ToastUtils.showToast(
                this,
                R.string.follow_success
            )
        }
        setFollowState(follow)
    }

    /**
     * top true stores the deadline as the in-topic pin end, false as the square pin end; the same
     * value is then formatted as a timestamp for the toast. The postPosition parameter hides the
     * field of that name.
     */
    override fun topPostSuccess(tipDeadline: String, postId: Int, postPosition: Int, top: Boolean) {
        postAdapter?.let {
            val current = it.getItem(postPosition)
            if (postId == current.id) {
                if (top) {
                    current.topicTopEndTime = tipDeadline
                } else {
                    current.topEndTime = tipDeadline
                }
            }
        }

        ToastUtils.showToast(
            this, StringUtils.formatResourceCurrentLocale(
                R.string.post_top_success_tip, DateUtils.formatTimestampString(
                    tipDeadline, "yyyy-MM-dd HH:mm"
                )
            )
        )
    }

    /**
     * Clears the square pin end whatever the top flag says, when the id still matches.
     */
    override fun cancelTopPostSuccess(postId: Int, postPosition: Int, top: Boolean) {
        val current = postAdapter?.getItem(postPosition) ?: return
        if (postId == current.id) {
            current.topEndTime = ""
        }
        ToastUtils.showToast(
            this, R.string.action_success_tips
        )
    }

    /**
     * Removes the item only when the post at that position still has the same id.
     */
    override fun delPost(postId: Int, postPosition: Int) {
        postAdapter?.let {
            val current = it.getItem(postPosition)
            if (current != null && postId == current.id) {
                it.remove(postPosition)
            }
        }
    }

    override fun cancelTopicPost(postId: Int, postPosition: Int) {
        postAdapter?.let {
            val current = it.getItem(postPosition)
            if (postId == current.id) {
                // 取消成功
                current.topicTopEndTime = ""
            }
        }
        ToastUtils.showToast(
            this, R.string.action_success_tips
        )
    }

    /**
     * Closes the HUD and the refresh spinner before showing the message, empty when null.
     */
    override fun showErrorWithStatus(msg: String?) {
        this.dismiss()
        viewBinding.refreshLayout.finishRefresh()
        ToastUtils.showToast(
            this,
            msg ?: ""
        )
    }

    /**
     * Options from the post menu, the admin menu and the report reasons all come here and are told
     * apart by menuResId.
     */
    override fun onOptionSelected(position: Int, option: MenuItem?) {
        if (postId == 0) return
        val menuItem = option?.menuResId
        when (menuItem) {
            // A post not pinned to the square is pinned directly; an already pinned one first
            // shows its current end time in a confirm dialog.
            R.string.top_admin -> {
                val post = postAdapter?.getItem(postPosition) ?: return
                if (post.topEndTime == "") {
                    mPresenter?.topPost(post.id, postPosition)
                } else {
                    ChatRoomDialogs.showConfirmTipsFlag(
                        this@TopicDetailActivity, this@TopicDetailActivity.getString(R.string.sure),
                        StringUtils.formatResourceCurrentLocale(R.string.post_already_top_tip, post.topEndTime),
                        true
                    ) {
                        mPresenter?.apply {
                            topPost(post.id, postPosition)
                        }
                    }
                }
            }

            // Pinning by the user asks for confirmation with the amount "10,000" in the text, then
            // calls topPost with 2 and the poster's uid.
            R.string.top -> {
                val post = postAdapter?.getItem(postPosition) ?: return
                ChatRoomDialogs.showConfirmTipsFlag(
                    this@TopicDetailActivity, this@TopicDetailActivity.getString(R.string.sure),
                    StringUtils.formatResourceCurrentLocale(R.string.user_top_post_tips, "10,000"),
                    true
                ) {
                    mPresenter?.topPost(post.id, postPosition, 2, post.postUid.toString())
                }
            }

            R.string.topic_top -> {
                // 置顶到话题
                val post = postAdapter?.getItem(postPosition) ?: return
                showTopInTopicDialog(post)
            }

            // A post without an in-topic pin end only gets the success toast and no request.
            R.string.cancel_top_topic -> {
                // 取消置顶
                val post = postAdapter?.getItem(postPosition) ?: return
                if (post.topicTopEndTime == "") {
                    ToastUtils.showToast(
                        this,
                        R.string.action_success_tips
                    )
                } else {
                    mPresenter?.cancelTopicPost(post.id, postPosition)
                }
            }

            R.string.cancel_top_square -> {
                // 取消广场置顶
                val post = postAdapter?.getItem(postPosition) ?: return
                mPresenter?.topPost(post.id, postPosition, 3)
            }

            // An option whose menuResId is 0 copies postId to the clipboard.
            0 -> {
                // 复制帖子id
                AppUtils.copyToClipboard(
                    this, postId.toString()
                )
                ToastUtils.showToast(
                    BaseApplication.applicationInstance.getAppContext(), R.string.copied
                )
            }

            R.string.delete -> {
                confirmDelete(1)
            }

            R.string.no_recommended -> {
                // 不推荐至广场
                mPresenter?.dropPost(postId)
            }

            R.string.shield -> {
                // 屏蔽
                mPresenter?.shieldPost(postId)
            }

            // Opens the reason list with this same listener; the chosen reason returns here as
            // reason_1 to reason_4 and maps to codes 1 to 4.
            R.string.report -> {
                MenuSelectView.showMenuWithCallback(
                    this@TopicDetailActivity, arrayListOf(
                        MenuItem(0, R.string.reason_1),
                        MenuItem(1, R.string.reason_2),
                        MenuItem(2, R.string.reason_3),
                        MenuItem(3, R.string.reason_4)
                    ), this@TopicDetailActivity
                )
            }

            R.string.reason_1 -> {
                mPresenter?.reportPost(postId, 1)
            }

            R.string.reason_2 -> {
                mPresenter?.reportPost(postId, 2)
            }

            R.string.reason_3 -> {
                mPresenter?.reportPost(postId, 3)
            }

            R.string.reason_4 -> {
                mPresenter?.reportPost(postId, 4)
            }

            // A post recommended before (recommendNum above 0) needs confirmation showing that
            // number; otherwise the request goes straight out.
            R.string.recommend -> {
                // 推荐至广场
                val post = postAdapter?.getItem(postPosition)
                if (post != null) {
                    if (post.recommendNum > 0) {
                        ChatRoomDialogs.showDefaultConfirm(
                            this, StringUtils.formatResourceCurrentLocale(
                                R.string.post_recommend, post.recommendNum
                            )
                        ) {
                            mPresenter?.recommendPost(postPosition, postId)
                        }
                    } else {
                        mPresenter?.recommendPost(postPosition, postId)
                    }
                }
            }

            R.string.add_black_list -> {
                // 加入黑名单
                mPresenter?.blockUser(postId)
            }

            R.string.ban_square -> {
                // 禁止上广场
                mPresenter?.bannedSquare(postPosition, postId)
            }

            R.string.topic_remove -> {
                confirmDelete(2)
            }

            // The admin menu is built for a post inside a topic: haveTopic and inTopic are true,
            // and isTopInSquare is true when topEndTime is non-empty.
            R.string.admin_operate -> {
                // 管理员操作
                postAdapter?.getItem(postPosition)?.let {
                    ChatRoomDialogs.showAdminMenu(
                        this,
                        AdminMenuPermission().also { menu ->
                            menu.isSuperAdmin = AppUtils.isSuperAdmin()
                            menu.isTopicAdmin = topicBean?.isTopicAdmin_2() ?: false
                            menu.isPoster = it.postUid.toString() == AppUtils.getUserId()
                            menu.haveTopic = true
                            menu.inTopic = true
                            menu.isTopInSquare = it.topEndTime != ""
                        },
                        this@TopicDetailActivity
                    )
                }
            }
        }
    }

    /**
     * Drops the adapter's detach listener and the app bar offset listener before the activity goes
     * away.
     */
    override fun onDestroy() {
        postAdapter?.also {
            it.removeOnViewDetachedFromWindowListener()
        }
        viewBinding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        super.onDestroy()
    }

    /**
     * Stops any playing clip so audio does not continue off-screen, then clears Glide's memory
     * cache.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
        Glide.get(this).clearMemory()
    }

    /**
     * 滚动框启动
     * */
    override fun onStart() {
        super.onStart()
        topMarquee?.startFlipping()
    }

    /**
     * 滚动框停止
     */
    override fun onStop() {
        super.onStop()
        topMarquee?.stopFlipping()
    }
}

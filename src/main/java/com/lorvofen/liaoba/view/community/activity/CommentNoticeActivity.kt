/*
 * Shows one comment from a notice as a header card above a list of its replies. The header carries
 * the parent post preview, like, share and comment counters and an optional voice clip, and the
 * user can reply, like, share and play clips. The launcher puts ids and modes in the intent, and
 * setToolbar reads them. onInitView then builds the list and header and asks the presenter for the
 * notice detail. The presenter calls back getCommentNoticeDetail, which fills the header and, by
 * showType, requests either the paged reply list or a short notice list. The reply target
 * (replyCommentId, toNickname, replyPosition) is shared by row clicks, the input bar and send.
 * Only one MediaPlayer exists at a time; playingPosition and the current voice views track it, and
 * stopVoice resets them all.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.CommentNoticeLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.CommentNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.community.adapter.CommentCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.CommentImageAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import toast.ToastUtils

import app.binding2.HeaderCommentDetailBinding
import app.binding2.PostDetailBinding

import app.chatroom.KeyboardUtils
import app.navigation.ImagePreviewHelper
import app.router.UserSession
import app.skin.CacheManager
import app.span.GridSpacingDecoration
import app.ui.SnapLinearLayoutManager
import emoji.EmojiAdapter
import image.ImageLoader2
import share.ShareType

import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.io.IOException

/**
 * 评论详情页面
 */
class CommentNoticeActivity : ModelVBActivity<PostDetailBinding, CommentNoticeLogic, CommentNoticePresenterImp>(),
    CommentNoticeContract.View,
    View.OnClickListener {

    /**
     * Visible window height seen at the previous global layout pass; 0 means nothing has been
     * measured yet, so the first pass only records a value.
     */
    private var lastViewportHeight = 0

    /**
     * Launch value sent with objectId and noticeType for the notice detail and notice list; for a
     * type 2 notice opened with a nickname it also becomes the reply target.
     */
    private var actionId: Int = 0

    /**
     * Launch value used only as a request argument next to actionId, and as-is in every detail and
     * notice list request.
     */
    private var objectId: Int = 0

    /**
     * Read from the "type" extra; the value 2 together with a non-empty toNickname makes replies
     * go to actionId rather than to the header comment.
     */
    private var noticeType: Int = 0

    /**
     * Picks the list loaded after the header: 0 and 3 page the reply list, while 1, 2 and 4 load
     * the notice list. The footer link switches it to 0.
     */
    private var showType: Int = 0  //0：展示所有评论

    /**
     * Comment id that send and the tools screen reply to; set by replyToComment and by
     * getCommentNoticeDetail.
     */
    private var replyCommentId: Int = 0

    /**
     * Adapter position, header included, that the list scrolls to when the input opens; 0 is the
     * header, and a row at data index i is i plus the header count.
     */
    private var replyPosition: Int = 0

    /**
     * Binding of the header card added to the adapter; null until initHeaderView runs.
     */
    private var headerBinding: HeaderCommentDetailBinding? = null

    /**
     * Created on the first scroll and reused, with only its target changed per call.
     */
    private var smoothScroller: LinearSmoothScroller? = null

    /**
     * Last edit text that passed the line limit; restored when a change goes over it.
     */
    private var inputText: String = ""

    /**
     * Header comment from the last detail response; header like, room share and header voice taps
     * are skipped while it is null.
     */
    private var commentBean: CommentBean? = null

    /**
     * Id of the header comment, used to page its replies.
     */
    private var commentId = 0

    /**
     * Like count copied from the header comment when the detail loads; later like toggles change
     * commentBean instead.
     */
    private var totalLike: Int = 0

    /**
     * Reply count shown in the header; raised by one for each reply added through
     * handleCommentBean.
     */
    private var totalComment: Int = 0

    /**
     * Id of the parent post opened by the post preview; stays 0 when the response has no post
     * info.
     */
    private var postId: Int = 0

    /**
     * Player for the clip being loaded or played; while it is non-null, a second tap on the same
     * clip stops playback instead of starting it.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Waveform view of the current clip; its animation follows prepare, completion and stop.
     */
    private var currentVoiceView: VoiceAnimView? = null

    /**
     * Play/stop icon of the current clip, swapped when playback is prepared and by timerListener.
     */
    private var currentVoiceIcon: AppCompatImageView? = null

    /**
     * Seconds label of the current clip, rewritten by timerListener.
     */
    private var currentVoiceTime: AppCompatTextView? = null

    /**
     * Adapter position of the clip being played, with the header at 0; -1 when nothing plays.
     */
    private var playingPosition = -1

    /**
     * Built on the first share tap and reused after that.
     */
    private var shareDialog: CommonShareDialog? = null

    /**
     * Name used in the reply hint and passed to the tools screen; it can arrive with the launch
     * intent.
     */
    private var toNickname: String = ""

    private var commentAdapter: CommentCommentAdapter? = null

    /**
     * Both starters write the same extras under the same keys that setToolbar reads; a null
     * context makes them return without starting anything.
     */
    companion object Launcher {
        fun start(
            context: Context?,
            actionId: Int,
            objectId: Int,
            type: Int,
            showType: Int
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, CommentNoticeActivity::class.java)
            intent.putExtra("actionId", actionId)
            intent.putExtra("objectId", objectId)
            intent.putExtra("type", type)
            intent.putExtra("showType", showType)
            context.startActivity(intent)
        }

        /**
         * Same as start but adds toNick, which lets a type 2 notice reply straight to actionId
         * with that name.
         */
        fun startWithNick(
            context: Context?,
            actionId: Int,
            objectId: Int,
            type: Int,
            showType: Int,
            toNick: String
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, CommentNoticeActivity::class.java)
            intent.putExtra("actionId", actionId)
            intent.putExtra("objectId", objectId)
            intent.putExtra("type", type)
            intent.putExtra("showType", showType)
            intent.putExtra("toNick", toNick)
            context.startActivity(intent)
        }
    }

    /**
     * Called once from onEvent; the listener stays attached and runs on every layout pass of the
     * window.
     */
    private fun registerKeyboardListener() {
        // 使用全局布局监听器，可视区域变高（键盘收起）时清除输入框焦点
        val decorView = window.decorView
        val rect = Rect()
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rect.bottom - rect.top
            // Only growth after a first measure counts: 1200 after 700 clears the input focus,
            // while a drop from 1200 to 700 just records 700.
            if (lastViewportHeight != 0 && screenHeight > lastViewportHeight) {
                viewBinding?.editComment?.clearFocus()
            }
            lastViewportHeight = screenHeight
        }
    }

    /**
     * Wires every click and list callback. The null-safe calls attach listeners only to views that
     * already exist, so onInitView must have built the adapter and header first.
     */
    override fun onEvent() {
        registerKeyboardListener()
        viewBinding?.apply {
            replyLayout.setOnClickListener(this@CommentNoticeActivity)
            replyContainer.setOnClickListener(this@CommentNoticeActivity)
            llTools.setOnClickListener(this@CommentNoticeActivity)
            sendComment.setOnClickListener(this@CommentNoticeActivity)
            editComment.addTextChangedListener(inputWatcher)
            refreshLayout.setOnRefreshListener { onRefresh(it) }
            // The input bar is closed only for the one state value compared here; any other state
            // leaves it unchanged.
            replyLayout.setOnkbdStateListener { state ->
                if (state.toByte() == (-2).toByte()) {
                    setInputVisible(false)
                }
            }
        }
        headerBinding?.apply {
            llPost.setOnClickListener(this@CommentNoticeActivity)
            moreOperation.likeNum.setOnClickListener(this@CommentNoticeActivity)
            moreOperation.shareNum.setOnClickListener(this@CommentNoticeActivity)
            moreOperation.likeImage.setOnClickListener(this@CommentNoticeActivity)
            commentAvatar.setOnClickListener(this@CommentNoticeActivity)
            llCommentSound.setOnClickListener(this@CommentNoticeActivity)
            container.setOnClickListener(this@CommentNoticeActivity)
        }
        commentAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (adapter !is CommentCommentAdapter) {
                return@setOnItemClickListener
            }
            // Callbacks give the data index; adding the header count gives the list position used
            // for scrolling, e.g. index 2 with one header is position 3.
            replyPosition = adapter.headerLayoutCount + i
            val item = adapter.getItem(i)
            // fromNickname must be set; the !! throws on null.
            replyToComment(item.id, item.fromNickname!!)
        }
        commentAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i ->
            if (adapter !is CommentCommentAdapter) {
                return@setOnItemChildClickListener
            }
            replyPosition = adapter.headerLayoutCount + i
            val item = adapter.getItem(i)
            when (view.id) {
                R.id.comment_content -> {
                    replyToComment(item.id, item.fromNickname!!)
                }
                R.id.comment_avatar -> {
                    val uid = item?.fromUid
                    UserDetailActivity.start(this@CommentNoticeActivity, uid.toString(), true)
                }
                R.id.ll_comment_sound -> {
                    // Tapping a different clip first stops the current one; tapping the clip that
                    // is playing falls through to the toggle below.
                    if (playingPosition != i + adapter.headerLayoutCount) {
                        stopVoice()
                    }
                    val soundView = adapter.getViewByPosition(i + adapter.headerLayoutCount, R.id.comment_sound)
                    if (soundView != null && soundView is VoiceAnimView) {
                        currentVoiceView = soundView
                        // For a different clip, the stop above has already cleared the player, so
                        // this branch only stops when the same clip is tapped again.
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            // Views are only found for rows that are laid out; a null lookup
                            // leaves the previous icon or label reference in place.
                            val soundIconView = adapter.getViewByPosition(i + adapter.headerLayoutCount, R.id.comment_sound_icon)
                            if (soundIconView != null) {
                                currentVoiceIcon = soundIconView as AppCompatImageView
                            }
                            val soundTimeView = adapter.getViewByPosition(i + adapter.headerLayoutCount, R.id.comment_sound_time)
                            if (soundTimeView != null) {
                                currentVoiceTime = soundTimeView as AppCompatTextView
                            }
                            playingPosition = i + adapter.headerLayoutCount
                            // replyVoice must be non-null; replySeconds starts the presenter timer
                            // once playback is prepared.
                            playVoice(item.replyVoice!!, item.replySeconds)
                        }
                    }
                }
                R.id.comment_like, R.id.comment_like_image -> {
                    // The request goes to the presenter, and likePost flips the row's state at
                    // once without waiting for the result; type 2 is passed to both.
                    if (item.canLike()) {
                        if (item?.isLike == 1) {
                            mPresenter?.cancelLike(item.id, 2, i)
                            likePost(2, false, i)
                        } else {
                            mPresenter?.createLike(item.id, 2, i)
                            likePost(2, true, i)
                        }
                    } else {
                        ToastUtils.showToast(this@CommentNoticeActivity, R.string.blocked_hint)
                    }
                }
            }
        }
        // When the adapter reports a position, the clip is stopped only if it is the one playing.
        commentAdapter?.setPageListener { position ->
            if (mediaPlayer != null && position == playingPosition) {
                stopVoice()
            }
        }

    }

    /**
     * Change animations are off, so notifyItemChanged after a like redraws the row without a
     * cross-fade. The detail request uses the intent values read in setToolbar. The loading HUD
     * stays until a detail or error callback dismisses it.
     */
    override fun onInitView(bundle: Bundle?) {
        commentAdapter = CommentCommentAdapter(this)
        viewBinding!!.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@CommentNoticeActivity)
            recyclerView.adapter = commentAdapter
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            recyclerView.setBackgroundColor(ResourceCompat.getColorFromApp(R.color.main_bg))
        }
        initEmojiViews()
        initHeaderView()
        mPresenter?.getCommentNoticeDetail(actionId, objectId, noticeType)
        showHUD(getString(R.string.loading))
    }

    /**
     * The header is added before any data arrives and kept hidden until getCommentNoticeDetail
     * shows it; being a header, it shifts every reply position by the header count.
     */
    private fun initHeaderView() {
        headerBinding = HeaderCommentDetailBinding.inflate(LayoutInflater.from(this))
        commentAdapter?.addHeaderView(headerBinding?.root!!)
        headerBinding?.apply {
            container.setBackgroundColor(Color.WHITE)
            moreOperation.more.visibility = View.GONE
            llPost.visibility = View.VISIBLE
            root.visibility = View.GONE
            // Same 3 dp gap horizontally and vertically between the cells of the header image
            // grid.
            val divider = DensityUtils.dp2px(this@CommentNoticeActivity, 3f)
            commentListImage.addItemDecoration(GridSpacingDecoration(divider, divider))
            val avatarParams = commentAvatar.layoutParams as ConstraintLayout.LayoutParams
            avatarParams.topMargin = DensityUtils.dp2px(this@CommentNoticeActivity, 10f)
            commentAvatar.layoutParams = avatarParams
        }
    }

    /**
     * A single dispatcher for header, input bar and toolbar clicks, chosen by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Header like: index -1 tells likePost to update the header instead of a row.
            R.id.like_num, R.id.like_image -> {
                if (commentBean != null) {
                    if (commentBean?.canLike()!!) {
                        if (commentBean?.isLike == 1) {
                            mPresenter?.cancelLike((commentBean?.id)!!, 2, -1)
                            likePost(2, false, -1)
                        } else {
                            mPresenter?.createLike((commentBean?.id)!!, 2, -1)
                            likePost(2, true, -1)
                        }
                    } else {
                        ToastUtils.showToast(this@CommentNoticeActivity, R.string.blocked_hint)
                    }
                }
            }
            R.id.view_comment -> {
                // Position 0 is the header, so the list scrolls back to the top comment.
                replyPosition = 0
                replyToComment(commentId, commentBean?.fromNickname!!)
            }
            R.id.reply -> {
                setInputVisible(false)
            }
            R.id.ll_tools -> {
                // Hands the draft, target id and nickname to a full reply screen; its result
                // returns under 4097 as a ready comment bean.
                ReplyCommentActivity.start(
                    this,
                    2,
                    replyCommentId,
                    toNickname,
                    viewBinding?.editComment?.editableText?.toString() ?: "",
                    4097
                )
            }
            R.id.share_num -> {
                // The dialog and its two targets are built once; its callback reads commentBean at
                // the moment a target is chosen.
                if (shareDialog == null) {
                    val data = mutableListOf<CommonShareBean>().apply {
                        add(CommonShareBean(ShareType.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                        add(CommonShareBean(ShareType.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                    }
                    val message = CommonShareDialog(this).apply {
                        showItems(data, 2)
                        setShareCallback {
                            when (it) {
                                ShareType.FANS -> {
                                    // The friend picker returns a list of uids under 4099.
                                    startActivityForResult(Intent(this@CommentNoticeActivity, ChoseUserActivity::class.java), 4099)
                                }
                                ShareType.ROOM -> {
                                    commentBean?.let {
                                        // Room sharing passes the comment's own ids; the room
                                        // screen returns a share count under 4100.
                                        val intent = Intent(this@CommentNoticeActivity, HomeRoomRecentActivity::class.java)
                                        intent.putExtra("shareType", 4)
                                        intent.putExtra("actionId", it.id)
                                        intent.putExtra("objectId", it.objectId)
                                        startActivityForResult(intent, 4100)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    shareDialog = message
                }
                shareDialog?.show()
            }
            R.id.ll_post -> {
                PostDetailActivity.launcher.startById(this@CommentNoticeActivity, postId, true)
            }
            // Opens the input for the current reply target after scrolling to where it sits.
            R.id.rl_reply -> {
                smoothScrollTo(replyPosition)
                setInputVisible(true)
            }
            R.id.send_comment -> {
                // A true result from ensureProfileComplete stops the send here.
                if (UserSession.ensureProfileComplete(this@CommentNoticeActivity)) {
                    return
                }
                val tmpText = viewBinding?.editComment?.text?.toString()
                if (tmpText.isNullOrBlank()) {
                    return
                }

                // The button stays unclickable until createComment, createCommentFail or
                // handleCommentBean turns it back on, so one text is not sent twice while the
                // request runs.
                if (viewBinding?.sendComment != null) {
                    viewBinding?.sendComment?.isClickable = false
                }
                showHUD(getString(R.string.loading))
                mPresenter?.createComment(replyCommentId, tmpText)
            }
            // The header clip uses position 0, so any row clip is stopped first and a second
            // header tap stops playback.
            R.id.ll_comment_sound -> {
                commentBean?.let {
                    if (playingPosition != 0) {
                        stopVoice()
                    }
                    headerBinding?.apply {
                        currentVoiceView = commentSound
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            currentVoiceIcon = commentSoundIcon
                            currentVoiceTime = commentSoundTime
                            playingPosition = 0
                            playVoice(it.replyVoice!!, it.replySeconds)
                        }
                    }
                }
            }
            R.id.comment_avatar -> {
                UserDetailActivity.start(this@CommentNoticeActivity, commentBean?.fromUid.toString(), true)
            }
        }
    }

    /**
     * Sets the target and hint, then scrolls to replyPosition, which callers set beforehand, and
     * opens the input.
     */
    fun replyToComment(commentId: Int, toUserName: String) {
        replyCommentId = commentId
        toNickname = toUserName
        val text = StringUtils.formatResourceCurrentLocale(R.string.comment_reply_comment, toUserName)
        viewBinding?.editComment?.hint = text
        viewBinding?.replyComment?.text = text
        smoothScrollTo(replyPosition)
        setInputVisible(true)
    }

    /**
     * Showing sets visibility and focus now and again through posted callbacks after 200 ms and
     * 300 ms. Hiding clears the layout's keyboard flag before hiding the bar and the keyboard.
     */
    private fun setInputVisible(visible: Boolean) {
        viewBinding?.apply {
            if (visible) {
                replyLayout.visibility = View.VISIBLE
                editComment.requestFocus()
                KeyboardUtils.showKeyboard(this@CommentNoticeActivity, editComment)
                replyLayout.postDelayed({
                    replyLayout.visibility = View.VISIBLE

                }, 200)
                editComment.postDelayed({
                    editComment.requestFocus()
                    replyLayout.visibility = View.VISIBLE
                }, 300)
            } else {
                replyLayout.setmHasKeybord(false)
                replyLayout.visibility = View.GONE
                KeyboardUtils.hideKeyboard(applicationContext, editComment)
            }
        }
    }

    /**
     * Reuses one scroller object, resetting its target on each call before starting it on the
     * list's layout manager.
     */
    private fun smoothScrollTo(position: Int) {
        viewBinding?.apply {
            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (smoothScroller == null) {
                smoothScroller = SnapLinearLayoutManager(this@CommentNoticeActivity, true)
            }
            smoothScroller?.setTargetPosition(position)
            mLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * In mode 0, addDataWithPage places the page by type. In other modes, only a type 1 page is
     * used, cut to the first two items with a footer link when longer. For example, 5 items show 2
     * plus the link, and 2 items show both without it. Other types are dropped outside mode 0.
     */
    override fun getCommentCommentList(data: MutableList<CommentBean>, type: Int) {
        if (showType == 0) {
            commentAdapter?.addDataWithPage(type, data)
        } else if (type == 1) {
            if (data.size > 2) {
                commentAdapter?.setFooterView(createFooterView())
                commentAdapter?.setNewInstance(data.subList(0, 2))
                // Paging is ended, so no further pages load in the short modes.
                commentAdapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                commentAdapter?.setNewInstance(data)
                commentAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
        }
    }

    /**
     * A positive id means the server returned the new comment, which goes to the presenter's
     * handleCommentBean. Otherwise only a success toast is shown and the input is reset without
     * adding a row.
     */
    override fun createComment(bean: CommentBean) {
        if (bean.id > 0) {
            mPresenter?.handleCommentBean(bean)
        } else {
            ToastUtils.showToast(this@CommentNoticeActivity, R.string.comment_success)
            if (viewBinding?.sendComment != null) {
                viewBinding?.sendComment?.isClickable = true
            }
            dismiss()
            viewBinding?.editComment?.setText("")
            setInputVisible(false)
        }
    }

    /**
     * Re-enables send, so the user can retry the same text.
     */
    override fun createCommentFail(msg: String) {
        showErrorWithStatus(msg)
        if (viewBinding?.sendComment != null) {
            viewBinding?.sendComment?.isClickable = true
        }
        dismiss()
    }

    /**
     * Runs for the first load and after each pull-to-refresh. It fills the header and then issues
     * the list request for the current showType.
     */
    override fun getCommentNoticeDetail(data: CommentNoticeBean) {
        viewBinding?.refreshLayout?.finishRefresh()
        dismiss()
        headerBinding?.apply {
            root.visibility = View.VISIBLE
            if (data.commentInfo != null) {
                commentId = data.commentInfo!!.id
                commentBean = data.commentInfo!!
                // A type 2 notice opened with a nickname replies to actionId under that name;
                // otherwise replies go to the header comment and its author.
                if (noticeType == 2 && toNickname.isNotEmpty()) {
                    replyCommentId = actionId
                    val text = StringUtils.formatResourceCurrentLocale(R.string.comment_reply_comment, toNickname)
                    viewBinding?.editComment?.hint = text
                    viewBinding?.replyComment?.text = text
                } else {
                    replyCommentId = data.commentInfo!!.id
                    val text = StringUtils.formatResourceCurrentLocale(R.string.comment_reply_comment, data.commentInfo!!.fromNickname)
                    viewBinding?.replyComment?.text = text
                    viewBinding?.editComment?.hint = text
                }
                totalComment = data.commentInfo!!.totalComment
                totalLike = data.commentInfo!!.totalLike
                ImageLoader2.loadAvatar(this@CommentNoticeActivity, data.commentInfo!!.fromAvatar, commentAvatar)
                commentNick.text = data.commentInfo!!.fromNickname
                commentTime.visibility = View.VISIBLE
                commentTime.text = data.commentInfo!!.createTimeFormat
                moreOperation.commentNum.text = totalComment?.toString() ?: "0"
                moreOperation.shareNum.text = data.commentInfo!!.totalShare.toString()
                moreOperation.likeNum.text = totalLike?.toString()
                if (data.commentInfo!!.isLike == 1) {
                    moreOperation.likeImage.setImageDrawable(ResourceCompat.getDrawableCompat(this@CommentNoticeActivity, R.drawable.icon_list_like_prer_s))
                    moreOperation.likeNum.setTextColor(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.post_like))
                } else {
                    moreOperation.likeImage.setImageDrawable(ResourceCompat.getDrawableCompat(this@CommentNoticeActivity, R.drawable.icon_list_like_nor_s))
                    moreOperation.likeNum.setTextColor(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.text_normal2))
                }
                // Full content shows only when the comment is neither deleted nor screened.
                // Deleted is checked before screened. In both cases images and voice are hidden
                // and a coloured badge replaces the text.
                if (data.commentInfo!!.isDelete == 0 && data.commentInfo!!.isScreen == 0) {
                    if (data.commentInfo!!.replyVoice!!.isNotEmpty()) {
                        commentSoundTime.text = String.format("%sS", data.commentInfo!!.replySeconds.toString())
                        // updateCount gets half the seconds rounded up, e.g. 7 s gives (7+1)/2 = 4
                        // and 8 s gives 4.
                        commentSound.updateCount((data.commentInfo!!.replySeconds + 1) / 2, true)
                        llCommentSound.visibility = View.VISIBLE
                    } else {
                        llCommentSound.visibility = View.GONE
                    }
                    commentContent.text = data.commentInfo!!.replyContent
                    commentContent.visibility = if (data.commentInfo!!.replyContent!!.isEmpty()) View.GONE else View.VISIBLE
                    commentListImage.apply {
                        if (data.commentInfo!!.images != null) {
                            // Grid size comes from the bean's precomputed width and height; null
                            // images hide the grid.
                            layoutParams.height = data.commentInfo!!.imgRecyclerHeight
                            layoutParams.width = data.commentInfo!!.imgRecyclerWidth
                            layoutManager = GridLayoutManager(this@CommentNoticeActivity, 3)
                            val tempAdapter = CommentImageAdapter(this@CommentNoticeActivity).apply {
                                setNewInstance(data.commentInfo!!.images)
                                // The preview gets the tapped index, the tapped view and this
                                // adapter's whole list.
                                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, itemView: View, i: Int ->
                                    ImagePreviewHelper.preview(itemView.context, i, itemView, this@apply.data)
                                }
                            }
                            adapter = tempAdapter
                        } else {
                            visibility = View.GONE
                        }
                    }
                } else if (data?.commentInfo!!.isDelete == 1) {
                    commentListImage.visibility = View.GONE
                    llCommentSound.visibility = View.GONE
                    val foregroundColorSpan = ForegroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.text_normal3))
                    val backgroundColorSpan = BackgroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.special_operation_bg))
                    // Spaces on both sides pad the coloured background around the text.
                    val spannable = SpannableStringBuilder(" " + ResourceUtils.getString(R.string.comment_delete) + " ")
                    spannable.setSpan(backgroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(foregroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    commentContent.text = spannable
                } else {
                    commentListImage.visibility = View.GONE
                    llCommentSound.visibility = View.GONE
                    val foregroundColorSpan = ForegroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.text_normal3))
                    val backgroundColorSpan = BackgroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.special_operation_bg))
                    val spannable = SpannableStringBuilder(" " + ResourceUtils.getString(R.string.comment_screen) + " ")
                    spannable.setSpan(backgroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(foregroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    commentContent.text = spannable
                }
            }

            // The post preview picks deleted, then screened, then first image, voice placeholder
            // or text only. A '|'-separated image string loads its first part, so "a|b" loads a.
            // If none match, the views keep their layout defaults.
            if (data?.postInfo != null) {
                if (data.postInfo?.isDelete == 1) {
                    cardImage.visibility = View.GONE
                    val foregroundColorSpan = ForegroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.text_normal3))
                    val backgroundColorSpan = BackgroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.special_operation_bg))
                    val spannable = SpannableStringBuilder(" " + ResourceUtils.getString(R.string.post_delete) + " ")
                    spannable.setSpan(backgroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(foregroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    postContent.text = spannable
                } else if (data.postInfo?.isScreen == 1) {
                    cardImage.visibility = View.GONE
                    val foregroundColorSpan = ForegroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.text_normal3))
                    val backgroundColorSpan = BackgroundColorSpan(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.special_operation_bg))
                    val spannable = SpannableStringBuilder(" " + ResourceUtils.getString(R.string.post_screen) + " ")
                    spannable.setSpan(backgroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(foregroundColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    postContent.text = spannable
                } else {
                    when {
                        data.postInfo?.image?.isNotEmpty() == true -> {
                            if (data.postInfo?.image?.contains("|") == true) {
                                ImageLoader2.loadImage(this@CommentNoticeActivity, data.postInfo?.image?.split("|")?.get(0), postImage)
                            } else {
                                ImageLoader2.loadImage(this@CommentNoticeActivity, data.postInfo?.image, postImage)
                            }
                            postContent.text = data.postInfo?.content
                        }
                        data.postInfo?.voice?.isNotEmpty() == true -> {
                            postImage.setImageDrawable(ResourceCompat.getDrawableCompat(this@CommentNoticeActivity, R.drawable.pic_post_notice_voice))
                            postContent.text = data.postInfo?.content
                        }
                        data.postInfo?.content?.isNotEmpty() == true -> {
                            cardImage.visibility = View.GONE
                            postContent.text = data.postInfo?.content
                        }
                    }
                }
                // postInfo must carry an id; it feeds the post link.
                postId = data.postInfo!!.id
            }
        }
        // Modes 0 and 3 page the reply list from page 1, and 1, 2 and 4 ask for the notice list
        // with the launch ids; any other value loads no list.
        when (showType) {
            0 -> mPresenter?.getCommentCommentList(commentId, 1)
            1, 2, 4 -> mPresenter?.getMessageCommentList(actionId, objectId, noticeType)
            3 -> mPresenter?.getCommentCommentList(commentId, 1)
        }
    }

    /**
     * Replaces the list; except in mode 4, a footer link to all replies is added and paging ends.
     */
    override fun getMessageCommentList(data: MutableList<CommentBean>) {
        commentAdapter?.setNewInstance(data)
        if (showType != 4) {
            commentAdapter?.setFooterView(createFooterView())
            commentAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    /**
     * Tapping the link switches to mode 0 for the rest of the screen's life. It then drops the
     * footer and reloads page 1 of the full reply list, which getCommentCommentList fills through
     * addDataWithPage.
     */
    private fun createFooterView(): View {
        val linearLayout = LinearLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this@CommentNoticeActivity, 30F))
            gravity = Gravity.CENTER
        }
        val textView = TextView(this).apply {
            setText(R.string.all_comments)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.full_text))
        }
        linearLayout.addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        textView.setOnClickListener {
            showType = 0
            commentAdapter?.removeAllFooterView()
            mPresenter?.getCommentCommentList(commentId, 1)
        }
        return linearLayout
    }

    /**
     * The new reply goes to index 0, right under the header, and the header counter goes up by
     * one, e.g. 12 becomes 13.
     */
    override fun handleCommentBean(bean: CommentBean) {
        ToastUtils.showToast(this, R.string.comment_success)
        val count = ++totalComment
        headerBinding?.moreOperation?.commentNum?.text = count.toString()
        commentAdapter?.addData(0, bean)
        if (viewBinding?.sendComment != null) {
            viewBinding?.sendComment?.isClickable = true
        }
        dismiss()
        viewBinding?.editComment?.setText("")
        setInputVisible(false)
    }

    /**
     * k is -1 for the header comment or a data index for a row; other negative values do nothing.
     * Header changes update commentBean and the header views directly. Row changes edit the bean
     * and redraw that row at k plus the header count.
     */
    override fun likePost(type: Int, select: Boolean, k: Int) {
        if (k == -1) {
            headerBinding?.apply {
                commentBean?.let { commentBean ->
                    if (select) {
                        commentBean.isLike = 1
                        commentBean.totalLike = commentBean.totalLike + 1
                        moreOperation.likeImage.setImageDrawable(ResourceCompat.getDrawableCompat(this@CommentNoticeActivity, R.drawable.icon_list_like_prer_s))
                        moreOperation.likeNum.setTextColor(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.post_like))
                        moreOperation.likeImage.playAnimation()
                    } else {
                        commentBean.isLike = 0
                        commentBean.totalLike = commentBean.totalLike - 1
                        moreOperation.likeImage.setImageDrawable(ResourceCompat.getDrawableCompat(this@CommentNoticeActivity, R.drawable.icon_list_like_nor_s))
                        moreOperation.likeNum.setTextColor(ResourceCompat.getColorCompat(this@CommentNoticeActivity, R.color.text_normal2))
                    }
                    moreOperation.likeNum.text = commentBean.totalLike?.toString() ?: "0"
                }
            }
        } else if (k >= 0) {
            commentAdapter?.let { commentAdapter ->
                commentAdapter.getItem(k)?.apply {
                    if (select) {
                        isLike = 1
                        // ++totalLike raises the field and then assigns that same value, so the
                        // count goes up by exactly one, e.g. 4 becomes 5; the decrement below
                        // works the same way.
                        totalLike = ++totalLike
                        val likeImage = commentAdapter.getViewByPosition(k + commentAdapter.headerLayoutCount, R.id.comment_like_image)
                        if (likeImage != null && likeImage is LikeAnimatorView) {
                            likeImage.playAnimation()
                        }
                    } else {
                        isLike = 0
                        totalLike = --totalLike
                    }
                }
                commentAdapter.notifyItemChanged(k + commentAdapter.headerLayoutCount)
            }
        }
    }

    override fun getCommentDetail(data: CommentBean) {

    }

    override fun reportComment() {

    }

    override fun deleteComment(i: Int, position: Int) {

    }

    override fun deleteAllComment() {

    }

    override fun setCommentTop(commentTop: Boolean) {

    }

    /**
     * Adds num to the header share count and shows it, e.g. 3 plus 2 gives 5; the toast appears
     * only when success is true.
     */
    override fun shareSuccess(num: Int, reload: Int, success: Boolean) {
        if (success) {
            ToastUtils.showToast(this, R.string.share_success)
        }
        commentBean?.let { commentBean ->
            commentBean.totalShare = commentBean.totalShare + num
            headerBinding?.moreOperation?.shareNum?.text = commentBean?.totalShare?.toString() ?: "0"
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(this, R.string.share_success)
    }

    /**
     * A null or empty message closes the HUD without a toast.
     */
    override fun showErrorWithStatus(errorMsg: String?) {
        dismiss()
        if (errorMsg?.isNotEmpty() == true) {
            ToastUtils.showToast(this@CommentNoticeActivity, errorMsg)
        }
    }

    /**
     * Fed by the presenter timer that playVoice starts with the clip length. A time of 0 is
     * ignored. A negative count restores the play icon and the full length, and any other count is
     * shown as is, e.g. time 8 and count 3 show 3S.
     */
    override fun timerListener(time: Int, count: Int) {
        if (time == 0) {
            return
        }
        if (count < 0) {
            currentVoiceIcon?.setImageDrawable(ResourceCompat.getDrawableCompat(this, R.drawable.icon_voice_tag_start))
            currentVoiceTime?.let {
                it.text = String.format("%sS", time.toString())
            }
        } else {
            currentVoiceTime?.let {
                it.text = String.format("%sS", count.toString())
            }
        }
    }

    /**
     * Two 8-column emoji grids load the same array. A tap in emojiRecycler only appends the emoji,
     * while a tap in fakeEmojiRecycler first scrolls to position 0 and opens the input.
     */
    private fun initEmojiViews() {
        viewBinding?.apply {
            emojiRecycler.layoutManager = GridLayoutManager(this@CommentNoticeActivity, 8)
            fakeEmojiRecycler.layoutManager = GridLayoutManager(this@CommentNoticeActivity, 8)
            val adapter = EmojiAdapter(this@CommentNoticeActivity)
            resources.getStringArray(R.array.emoji)
            val intArray = resources.getIntArray(R.array.emoji)
            adapter.setEmojis(intArray)
            adapter.setOnEmojiClickListener(object : EmojiAdapter.EmojiClickListener {
                override fun onEmojiClick(emoji: String) {
                    // Setting the whole text goes through inputWatcher, so the line limit also
                    // applies to emoji; the cursor then moves to the end.
                    editComment.setText(editComment.editableText.toString() + emoji)
                    editComment.setSelection(editComment.editableText.length)
                }
            })
            emojiRecycler.adapter = adapter

            val temAdapter = EmojiAdapter(this@CommentNoticeActivity)
            resources.getStringArray(R.array.emoji)
            val tmpIntArray = resources.getIntArray(R.array.emoji)
            temAdapter.setEmojis(tmpIntArray)
            temAdapter.setOnEmojiClickListener(object : EmojiAdapter.EmojiClickListener {
                override fun onEmojiClick(emoji: String) {
                    smoothScrollTo(0)
                    setInputVisible(true)
                    editComment.setText(editComment.editableText.toString() + emoji)
                    editComment.setSelection(editComment.editableText.length)
                }
            })
            fakeEmojiRecycler.adapter = temAdapter
        }
    }

    /**
     * Does nothing while a player exists. Preparation runs asynchronously, and only when it
     * finishes does playback start, the waveform animate, the icon switch and the timer begin. The
     * player is stored only after setup; an IO or argument error releases it and resets state.
     */
    private fun playVoice(url: String, seconds: Int) {
        if (mediaPlayer == null) {
            val tmpPlayer = MediaPlayer()
            try {
                tmpPlayer.setOnPreparedListener {
                    tmpPlayer.start()
                    currentVoiceView?.let { voiceView ->
                        voiceView.setStartAnimation(true)
                        currentVoiceIcon?.setImageDrawable(ResourceCompat.getDrawableCompat(this@CommentNoticeActivity, R.drawable.icon_voice_tag_stop))
                        mPresenter?.startTimer(seconds)
                    }
                }
                // Completion goes through stopVoice, so the position, views and timer reset like a
                // manual stop.
                tmpPlayer.setOnCompletionListener {
                    stopVoice()
                    currentVoiceView?.setStartAnimation(false)
                }
                tmpPlayer.setDataSource(url)
                tmpPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                tmpPlayer.prepareAsync()
            } catch (e: IOException) {
                e.message?.let { ToastUtils.showToast(this, it) }
                tmpPlayer.release()
                stopVoice()
                return
            } catch (e: IllegalArgumentException) {
                e.message?.let { ToastUtils.showToast(this, it) }
                tmpPlayer.release()
                stopVoice()
                return
            }
            mediaPlayer = tmpPlayer
        }
    }

    /**
     * Resets all playback state whatever it was; stop on a player that is not prepared throws
     * IllegalStateException, which is caught so release still runs.
     */
    private fun stopVoice() {
        playingPosition = -1
        currentVoiceView?.setStartAnimation(false)
        currentVoiceView = null
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
        mPresenter?.stopTimer()
    }

    /**
     * Only successful results are handled; each request code matches one launch in onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // The reply screen returns a built comment, handed to the presenter the same way
            // createComment hands on a returned comment.
            4097 -> {
                data?.let {
                    val comment = it.getParcelableExtra<CommentBean>("comment")
                    if (comment != null) {
                        mPresenter?.handleCommentBean(comment)
                    }
                }
            }
            // Friend sharing is capped at 20 a day, with the count kept in the cache. A stored
            // count of 20 or more is refused, as is a selection that would pass 20. For example,
            // 18 stored plus 3 chosen is refused, while 18 plus 2 goes through and stores 20.
            4099 -> {
                data?.let {
                    val comment = commentBean ?: return
                    val sharedCount = CacheManager.getInstance().get("community_share_friends", Int::class.java)
                    if (sharedCount != null && sharedCount >= 20) {
                        ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                        return
                    }
                    val shareTotal = sharedCount ?: 0
                    val last = DateUtils.secondsUntilMidnight()
                    val uidLists = it.getStringArrayListExtra("uids") ?: return
                    if (uidLists.size == 0) {
                        return
                    }
                    if (uidLists.size + shareTotal > 20) {
                        ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                        return
                    }
                    mPresenter?.let { presenter ->
                        showHUD(ResourceCompat.getStringCompat(this, R.string.loading))
                        presenter.sendShareMessage(uidLists, comment, 2)
                        presenter.shareCount(comment.id, uidLists.size)
                        // The header count rises at once by the number of friends chosen, without
                        // a success toast.
                        shareSuccess(uidLists.size, 0, false)
                        // Stored with the seconds left until midnight as its lifetime, so the
                        // daily count starts over the next day.
                        CacheManager.getInstance().put("community_share_friends", (shareTotal + uidLists.size).toString(), last)
                    }
                }
            }
            // The room screen reports how many shares it made; missing data counts as 0.
            4100 -> {
                val sharedCount = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(sharedCount, 2, false)
            }
        }
    }

    /**
     * Leaving the screen stops any clip so audio and timer do not continue in the background.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
    }

    override fun onDestroy() {
        viewBinding?.editComment?.removeTextChangedListener(inputWatcher)
        commentAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Schedules the spinner to end after 10000 ms marked as not successful; a detail response ends
     * it sooner through getCommentNoticeDetail. replyPosition goes back to the header.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh(10000, false, false)
        replyPosition = 0
        mPresenter?.getCommentNoticeDetail(actionId, objectId, noticeType)
    }

    /**
     * Enforces a 100-line limit. Text that splits into more than 100 parts on newlines, e.g. 101,
     * is replaced by the last accepted text. The watcher is removed around setText, so the restore
     * does not trigger it again.
     */
    private val inputWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val tmpText = charSequence.toString()
            if (tmpText.split("\n").size > 100) {
                ToastUtils.showToast(BaseApplication.applicationInstance, StringUtils.formatResourceCurrentLocale(R.string.text_line_limit, 100))
                viewBinding?.apply {
                    editComment.removeTextChangedListener(inputWatcher)
                    editComment.setText(getInputText())
                    editComment.setSelection(getInputText().length)
                    editComment.addTextChangedListener(inputWatcher)
                }
            } else {
                setInputText(tmpText)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    fun getInputText(): String {
        return this@CommentNoticeActivity.inputText
    }

    fun setInputText(inputText: String) {
        this@CommentNoticeActivity.inputText = inputText
    }

    /**
     * Besides building the toolbar, reads every launch extra, defaulting to 0 or empty; the
     * request in onInitView and the reply logic use these values.
     */
    override fun setToolbar(): CommonToolbar {
        actionId = intent.getIntExtra("actionId", 0)
        objectId = intent.getIntExtra("objectId", 0)
        toNickname = intent.getStringExtra("toNick") ?: ""
        showType = intent.getIntExtra("showType", 0)
        noticeType = intent.getIntExtra("type", 0)
        return CommonToolbar.Builder().setTitle(R.string.comment_details).build(this)
    }

    override fun getView(): BaseView<*> {
        return this@CommentNoticeActivity
    }
}

/*
 * Shows one comment with its replies in a draggable sheet: the parent comment is drawn into a
 * header view, its replies fill a paged list below it, and an input bar posts new replies. The
 * activity is the view of a presenter. It asks the presenter to load, post, like, delete, report
 * or share, and the presenter answers through the contract methods overridden here, which update
 * the adapter, the header and a shared result intent. selectedPosition, menuComment and commentId
 * carry the user's current target from a tap or long-press menu to the action that follows. Only
 * one MediaPlayer plays a voice comment at a time; playingPosition tracks its row, and the
 * presenter's timer drives the time label. initHeader reads parentComment, which only setToolbar
 * assigns, so the header depends on setToolbar having run first.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.model.community.CommentDetailLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.CommentDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.community.adapter.CommentCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.CommentImageAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import toast.ToastUtils

import java.io.IOException
import java.util.ArrayList

import app.chatroom.KeyboardUtils

import app.chatroom.events.ChatRoomManager

import app.span.GridSpacingDecoration

import app.binding2.CommentListBinding
import app.binding2.HeaderCommentDetailBinding

import app.ui.SnapLinearLayoutManager

import app.router.UserSession

import app.skin.CacheManager

import app.navigation.ImagePreviewHelper

import share.ShareType

import image.ImageLoader2

import emoji.EmojiAdapter

/**
 * Implements the contract view plus the click, menu-option and drag-distance listeners, so this
 * one object is registered with the views, the menu picker and the drag layout.
 */
class CommentDetailActivity :
    ModelVBActivity<CommentListBinding, CommentDetailLogic, CommentDetailPresenterImp>(),
    CommentDetailContract.View, View.OnClickListener,
    OnOptionSelectedListener<Int>, DragLayout.DragDistanceListener {

    /**
     * Id of the header comment. initHeader copies it from parentComment, and every list and detail
     * request uses it, so it stays 0 when no comment was passed in.
     */
    private var parentCommentId = 0
    /**
     * Target of the next reply, used by the send button and by the full reply screen. It starts as
     * the bundle's commentId, and setReplyTarget replaces it whenever a row or the header is
     * tapped.
     */
    private var commentId = 0
    /**
     * Author uid of the post. It is compared as a string with the current user's id to choose the
     * menu for a post owner who is not an admin.
     */
    private var postUid: Int = 0
    /**
     * Nickname of the reply target. It appears in the input hint and is written into a newly
     * created comment's toNickname.
     */
    private var replyNickname = ""
    /**
     * Adapter for the replies; the header view is added to it, so adapter positions are data
     * indexes plus headerLayoutCount.
     */
    private var commentAdapter: CommentCommentAdapter? = null
    /**
     * Footer shown under an empty first page; that step is skipped while this is null.
     */
    private var footerView: View? = null

    /**
     * 评论菜单
     */
    private var menuComment: CommentBean? = null
    /**
     * Data index of the reply last tapped or long-pressed, or -1 for the header comment. Menu
     * actions, share results and keyboard scrolling all read it later, so it must be set before a
     * menu opens.
     */
    private var selectedPosition = -1

    /**
     * Header comment from the launch bundle. Its like, top and share fields are changed in place
     * after actions so later menus and counters match.
     */
    private var parentComment: CommentBean? = null
    /**
     * The views of the row whose voice is playing. playVoice and timerListener update them, while
     * stopVoice clears only the animation view.
     */
    private var voiceAnimView: VoiceAnimView? = null
    private var voiceIconView: AppCompatImageView? = null
    private var voiceTimeView: AppCompatTextView? = null
    /**
     * Identifies the playing item: 0 for the header, an adapter position (header count included)
     * for a reply, and -1 when nothing plays.
     */
    private var playingPosition = -1

    /**
     * Assigned in initHeader; any method that touches the header before that throws on this
     * lateinit access.
     */
    private lateinit var headerBinding: HeaderCommentDetailBinding

    /**
     * Each scroller is created on its first scroll and reused afterwards. The two differ only in
     * the extra flag passed when they are created.
     */
    private var topScroller: LinearSmoothScroller? = null
    private var positionScroller: LinearSmoothScroller? = null

    /**
     * Reset each time a menu opens and set on the first share-to-room choice, so a second choice
     * from the same menu returns early.
     */
    private var sharing = false
    /**
     * Built on the first share tap and reused; its callback reads parentComment at the moment of
     * each choice.
     */
    private var shareDialog: CommonShareDialog? = null
    /**
     * One result intent collects the "refresh" and "like" extras, so each later setResult keeps
     * the extras put there earlier.
     */
    private var resultIntent = Intent()
    /**
     * True when the bundle held a position other than -1. It is used up on the first non-empty
     * first page to scroll there once.
     */
    private var hasPosition = false

    /**
     * Caps the input at 100 lines by restoring the last accepted text when a change goes over the
     * cap.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Splitting text with N newlines gives N+1 pieces, so the cap trips at the hundredth
            // newline: 99 newlines give 100 pieces and pass, 100 give 101 and are rejected.
            if (s.split("\n").size > 100) {
                ToastUtils.showToast(BaseApplication.applicationInstance, StringUtils.formatResourceCurrentLocale(R.string.text_line_limit, 100))
                // The watcher is detached while the old text is restored; otherwise setText would
                // call back into this same method.
                viewBinding.commentInput.removeTextChangedListener(this)
                viewBinding.commentInput.setText(inputText)
                // Puts the cursor at the end of the restored text.
                viewBinding.commentInput.setSelection(inputText.length)
                viewBinding.commentInput.addTextChangedListener(this)
            } else {
                // Only text within the cap is remembered, so inputText always holds the last
                // accepted value.
                inputText = s.toString()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Last accepted input. It is read only when the watcher fires, after construction has set it.
     */
    private var inputText = ""

    /**
     * Builds the list, the emoji grid and the header, then asks for page 1 of replies. initHeader
     * has to run after the adapter exists so the header can be added to it, and it sets the
     * parentCommentId that the page request reads.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding = CommentListBinding.bind(rootView)
        commentAdapter = CommentCommentAdapter(this)
        commentAdapter?.addChildLongClickViewIds(R.id.comment_content)
        viewBinding.commentList.setLayoutManager(LinearLayoutManager(this))
        (viewBinding.commentList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        viewBinding.commentList.adapter = commentAdapter
        initEmojiView()
        initHeader()
        // parentCommentId was set by initHeader just above; it is still 0 when no parent comment
        // was passed.
        mPresenter?.getCommentCommentList(
            parentCommentId, 1
        )
    }

    /**
     * Reads the launch bundle and returns null. parentComment, commentId, postUid and hasPosition
     * are assigned only here.
     */
    override fun setToolbar(): CommonToolbar? {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            parentComment = bundle.getParcelable<CommentBean>("commentData")
            commentId = bundle.getInt("commentId", 0)
            postUid = bundle.getInt("postUid", 0)
            // Keeps only whether a position was passed, not its value.
            hasPosition = bundle.getInt("position", -1) != -1
        }
        return null
    }


    /**
     * Smooth-scrolls the list to targetPosition with the reused topScroller, giving it the new
     * target on each call.
     */
    private fun scrollToTopSmooth(targetPosition: Int) {
        val manager = viewBinding.commentList.getLayoutManager() as LinearLayoutManager
        // The elvis creates the scroller only on first use and keeps it for later calls.
        topScroller = topScroller ?: SnapLinearLayoutManager(this, true)
        topScroller?.setTargetPosition(targetPosition)
        manager.startSmoothScroll(topScroller)
    }

    /**
     * Works like scrollToTopSmooth but uses positionScroller. The keyboard listener calls it to
     * bring the reply being answered into view.
     */
    private fun scrollToPosition(targetPosition: Int) {
        val manager = viewBinding.commentList.getLayoutManager() as LinearLayoutManager
        positionScroller = positionScroller ?: SnapLinearLayoutManager(this)
        positionScroller?.setTargetPosition(targetPosition)
        manager.startSmoothScroll(positionScroller)
    }

    /**
     * 评论数据
     */
    override fun getCommentCommentList(data: MutableList<CommentBean>, page: Int) {
        // Page 1 clears footers first. An empty first page shows the footer and an empty list. A
        // non-empty first page launched with a position scrolls once to adapter position 1, the
        // first reply after the single header view.
        if (page == 1) {
            commentAdapter?.removeAllFooterView()
            if (data.size == 0) {
                if (footerView != null && commentAdapter != null) {
                    commentAdapter!!.addFooterView(footerView!!)
                }
                commentAdapter?.setNewInstance(data)
            } else if (hasPosition) {
                hasPosition = false
                scrollToTopSmooth(1)
            }
        }
        // Every page, including an empty page 1, goes to the adapter, which decides by page number
        // whether to replace or append.
        commentAdapter?.addDataWithPage(page, data)
    }

    /**
     * 评论产生数据
     */
    override fun createComment(data: CommentBean) {
        // A positive id means the server returned the new comment, so it goes on to the presenter
        // and later reaches handleCommentBean. Otherwise only the success toast and the input
        // reset run, and no row is added.
        if (data.id > 0) {
            mPresenter?.handleCommentBean(data)
        } else {
            ToastUtils.showToast(this, R.string.comment_success)
            // Turns the send button back on after onClick disabled it, and dismiss pairs with the
            // showHUD call made when sending.
            viewBinding.sendButton.setClickable(true)
            dismiss()
            viewBinding.commentInput.setText("")
            KeyboardUtils.hideKeyboard(this, viewBinding.commentInput)
        }
    }

    /**
     * Failure path: shows the message, turns the send button back on and dismisses the loading
     * from the send. The input text is kept so it can be sent again.
     */
    override fun createCommentFail(msg: String) {
        showErrorWithStatus(msg)
        viewBinding.sendButton.setClickable(true)
        dismiss()
    }

    /**
     * Receives a new comment, writes in the current reply nickname, and inserts it at data index 0
     * so it appears first under the header. It then resets the input, hides the keyboard and turns
     * the send button back on.
     */
    override fun handleCommentBean(comment: CommentBean) {
        comment.toNickname = replyNickname
        ToastUtils.showToast(this, R.string.comment_success)
        commentAdapter?.addData(0, comment)
        viewBinding.sendButton.setClickable(true)
        dismiss()
        viewBinding.commentInput.setText("")
        KeyboardUtils.hideKeyboard(this, viewBinding.commentInput)
    }


    /**
     * Refreshes the header counters from the server copy. A deleted or screened status swaps the
     * content for a hint, but parentComment itself is left unchanged.
     */
    override fun getCommentDetail(data: CommentBean) {
        headerBinding.moreOperation.commentNum.setText("" + data.totalComment)
        headerBinding.moreOperation.shareNum.setText("" + data.totalShare)
        //头部被删除
        if (data.isDelete == 1) {
            showDeletedHint()
        } else if (data.isScreen == 1) {
            showScreenedHint()
        }
    }

    override fun reportComment() {
        ToastUtils.showToast(this, R.string.action_success_tips)
    }

    /**
     * Writes 3 for top and 0 otherwise into parentComment, so the next menu offers the opposite
     * action. It then sets "refresh" on the result so the caller can reload.
     */
    override fun setCommentTop(top: Boolean) {
        ToastUtils.showToast(this, R.string.action_success_tips)
        if (parentComment != null) {
            val currentStatus = if (top) 3 else 0
            parentComment!!.commentStatus = currentStatus
            // Uses the shared resultIntent, so a "like" extra set earlier is kept.
            val intent = resultIntent
            intent.putExtra("refresh", true)
            setResult(RESULT_OK, intent)
        }
    }

    /**
     * Passes the drag offsets back to the drag layout, which moves its content.
     */
    override fun onDragDistanceChange(distanceX: Int, distanceY: Int) {
        viewBinding.dragLayout.updateDragDistance(distanceX, distanceY)
    }

    /**
     * The drag layout calls this once a drag passes its dismiss threshold, and the screen closes.
     */
    override fun onDragDismiss(distanceX: Int, distanceY: Int) {
        finish()
    }

    /**
     * Every close path, both drag and close button, ends with the slide-out-bottom exit; the 0
     * gives the revealed screen no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Detects the keyboard by watching the visible window height on every layout pass. Growth
     * means the keyboard closed, so input focus is dropped, which also hides the tools bar.
     * Shrinking means it opened, so the selected reply is scrolled into view. The first pass only
     * records the height.
     */
    private fun addKeyboardListener() {
        val activity = this
        val rootView = activity.window.decorView
        val r = Rect()
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            rootView.getWindowVisibleDisplayFrame(r)
            // For example, 2000 px visible with the keyboard closed and 1200 px with it open:
            // going from 2000 to 1200 scrolls, going from 1200 to 2000 clears focus, and equal
            // heights do nothing.
            val screenHeight = r.bottom - r.top
            if (lastKeyboardHeight != 0) {
                when {
                    screenHeight > lastKeyboardHeight -> {
                        viewBinding.commentInput.clearFocus()
                    }
                    screenHeight < lastKeyboardHeight -> {
                        // selectedPosition is a data index, so the header count is added to get
                        // the adapter position. With -1 for the header and one header view this
                        // scrolls to 0.
                        scrollToPosition(selectedPosition + (commentAdapter?.headerLayoutCount ?: 0))
                    }
                }
            }
            lastKeyboardHeight = screenHeight
        }
    }

    /**
     * Visible height from the previous layout pass; 0 means no pass has been recorded yet.
     */
    private var lastKeyboardHeight = 0

    /**
     * Runs the chosen item against the menuComment and selectedPosition that showCommentMenu
     * captured, so both must be set before a menu is shown. Item ids are string resource ids, so
     * each entry's label also serves as its action key.
     */
    fun onMenuItemSelected(position: Int, itemId: Int) {
        // Does nothing when no menu has been opened yet.
        val comment = menuComment ?: return
        when (itemId) {
            R.string.add_black_list -> mPresenter?.blockUser(comment.id)
            R.string.ban_square -> mPresenter?.bannedSquare(comment.id, selectedPosition)
            R.string.delete -> {
                // Deletion waits for a confirm dialog. The lambda reads selectedPosition when the
                // dialog is confirmed, not when the menu item was picked.
                DialogUtils.showConfirmTipsFlag(
                    this,
                    getString(R.string.sure),
                    getString(R.string.confirm_to_delete),
                    true
                ) { mPresenter?.deleteComment(comment.id, selectedPosition) }
            }
            R.string.delete_all_comment -> {
                DialogUtils.showConfirmTipsFlag(
                    this,
                    getString(R.string.sure),
                    getString(R.string.delete_all_comment_tips),
                    true
                ) { mPresenter?.deleteCommentFromUser(comment.postId, comment.fromUid.toString()) }
            }
            R.string.top -> mPresenter?.setCommentTop(comment.id, true)
            R.string.cancel_top -> mPresenter?.setCommentTop(comment.id, false)
            R.string.copy -> {
                var content: String? = null
                // A negative position copies the header's text, and an index inside the adapter
                // data copies that reply. An index past the data gives an empty string, which the
                // isEmpty check below skips.
                if (selectedPosition < 0) {
                    if (parentComment != null) {
                        content = parentComment!!.replyContent
                    }
                } else {
                    if (selectedPosition < (commentAdapter?.data?.size ?: 0)) {
                        if (commentAdapter != null) {
                            val item = commentAdapter!!.getItem(selectedPosition)
                            if (item != null) {
                                content = item.replyContent
                            }
                        }
                    } else {
                        content = ""
                    }
                }
                if (!TextUtils.isEmpty(content)) {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData =
                        ClipData.newPlainText("Label", content)
                    clipboard.setPrimaryClip(clip) //将文本内容放到系统剪贴板里。
                    ToastUtils.showToast(this, R.string.copied)
                }
            }
            // The four report reasons map to codes 1 to 4 in order. These entries appear only in
            // the submenu opened by report below, and they report against the same menuComment.
            R.string.reason_1 -> mPresenter?.reportComment(comment.id, 1)
            R.string.reason_2 -> mPresenter?.reportComment(comment.id, 2)
            R.string.reason_3 -> mPresenter?.reportComment(comment.id, 3)
            R.string.reason_4 -> mPresenter?.reportComment(comment.id, 4)
            // Opens a second menu with this activity as listener, so the chosen reason comes back
            // through onOptionSelected into this method.
            R.string.report -> MenuSelectView.showMenuItems(
                this@CommentDetailActivity,
                this,
                MenuItem(
                    R.string.reason_1,
                    R.string.reason_1
                ),
                MenuItem(
                    R.string.reason_2,
                    R.string.reason_2
                ),
                MenuItem(
                    R.string.reason_3,
                    R.string.reason_3
                ),
                MenuItem(
                    R.string.reason_4,
                    R.string.reason_4
                )
            )

            R.string.share_to_room -> {
                //每次打开菜单只分享一次
                if (sharing) return
                // Set before the checks, so even a rejected attempt blocks retries until the menu
                // is opened again.
                sharing = true

                var commentBean: CommentBean? = null
                if (commentAdapter != null) {
                    // Reads the reply at selectedPosition. Every menu that offers this entry is
                    // built for a reply, never for the header at -1.
                    commentBean = commentAdapter!!.getItem(selectedPosition)
                }
                if (commentBean == null) return
                if (commentBean.isScreen == 1) {
                    ToastUtils.showToast(this, R.string.comment_screen)
                    return
                }
                // Requires a non-empty room id and a room share limit flag other than 1; each
                // failure shows its own toast.
                val roomId = ChatRoomManager.getInstance().roomId
                if (TextUtils.isEmpty(roomId)) {
                    ToastUtils.showToast(this, R.string.not_in_room)
                    return
                } else if (ChatRoomManager.getInstance().shareRoomLimit == 1) {
                    ToastUtils.showToast(this, R.string.share_room_limit)
                    return
                }
                // Reads the room id from the manager again and passes 3 together with the reply's
                // id and objectId.
                mPresenter?.shareCommentToRoom(
                    ChatRoomManager.getInstance().roomId,
                    3,
                    commentBean.id,
                    commentBean.objectId
                )
            }
            // Opens the user picker for the selected reply. The picked uids come back in
            // onActivityResult under COMMENT_SHARE_TO_FRIEND, which reads the reply at
            // selectedPosition again.
            R.string.share_to_fans -> {
                var item: CommentBean? = null
                if (commentAdapter != null) {
                    item = commentAdapter!!.getItem(selectedPosition)
                }
                if (item == null) return
                if (item.isScreen == 1) {
                    ToastUtils.showToast(this, R.string.comment_screen)
                    return
                }
                startActivityForResult(
                    Intent(
                        this,
                        ChoseUserActivity::class.java
                    ), COMMENT_SHARE_TO_FRIEND
                )
            }
            else -> {
            }
        }
    }

    /**
     * 处理点赞逻辑
     */
    override fun likePost(type: Int, like: Boolean, position: Int) {
        // Updates the screen at once, right after the presenter request, in both click paths.
        // Position -1 updates parentComment and the header views and records "like" in the result.
        // A reply index updates that item and redraws its row.
        if (position == -1) {
            if (parentComment == null) return
            if (like) {
                parentComment!!.isLike = 1
                // Count example: a comment with totalLike 5 becomes 6 when liked, and an unlike
                // brings it back to 5.
                parentComment!!.totalLike = parentComment!!.totalLike + 1
                headerBinding.moreOperation.likeImage.setImageDrawable(
                    ResourceUtils.getDrawableCompat(
                        this,
                        R.drawable.icon_list_like_prer_s
                    )
                )
                headerBinding.moreOperation.likeNum.setTextColor(
                    ResourceUtils.getColorCompat(
                        this,
                        R.color.post_like
                    )
                )
                headerBinding.moreOperation.likeImage.playAnimation()
            } else {
                parentComment!!.isLike = 0
                parentComment!!.totalLike = parentComment!!.totalLike - 1
                headerBinding.moreOperation.likeImage.setImageDrawable(
                    ResourceUtils.getDrawableCompat(
                        this,
                        R.drawable.icon_list_like_nor_s
                    )
                )
                headerBinding.moreOperation.likeNum.setTextColor(
                    ResourceUtils.getColorCompat(
                        this,
                        R.color.text_normal2
                    )
                )
            }
            // Both branches share this line, so likeNum always shows the updated total.
            headerBinding.moreOperation.likeNum.text = parentComment!!.totalLike.toString()
            resultIntent.putExtra(
                "like",
                parentComment!!.isLike
            )
            // The caller receives isLike, 1 or 0, in the "like" extra.
            setResult(RESULT_OK, resultIntent)
        } else if (position >= 0) {
            // 这部分为评论被点赞
            if (commentAdapter != null) {
                // position is a data index; the header count is added only when finding the row
                // view and when notifying.
                val comment = commentAdapter!!.getItem(position)
                if (comment != null) {
                    if (like) {
                        comment.isLike = 1
                        comment.totalLike = comment.totalLike + 1
                        //点赞动画
                        val likeAnimatorView = commentAdapter!!.getViewByPosition(
                            position + commentAdapter!!.headerLayoutCount,
                            R.id.comment_like_image
                        ) as? LikeAnimatorView
                        // Plays on the view currently bound to the row. The soft cast skips this
                        // when the row is off screen or the view is of another type.
                        likeAnimatorView?.playAnimation()
                    } else {
                        comment.isLike = 0
                        comment.totalLike = comment.totalLike - 1
                    }
                }
                // Redraws the row from its data, adding the header count to get the adapter
                // position.
                commentAdapter!!.notifyItemChanged(position + commentAdapter!!.headerLayoutCount)
            }
        }
    }

    /**
     * 评论菜单
     *
     * @param comment  评论内容
     * @param position -1 显示的是第一级 不是-1 的则是二级评论
     */
    private fun showCommentMenu(comment: CommentBean?, position: Int) {
        // Records the target and resets the share guard, then chooses a menu by role: admin, post
        // owner or other user. Each role splits by whether the comment is the user's own and
        // whether it is the header (-1) or a reply. Only replies offer the two share items, and
        // only an admin can top the header.
        if (comment == null) return
        menuComment = comment
        selectedPosition = position
        sharing = false
        if (AppUtils.isAdmin()) {
            // Uids are compared as strings because AppUtils.getUserId is compared against
            // fromUid.toString().
            if (comment.fromUid.toString() == AppUtils.getUserId()) {
                //自己的
                if (position == -1) {
                    // 3 is the status setCommentTop writes when topping, so a topped comment
                    // offers cancel_top instead.
                    var topMenuName = R.string.top
                    if (comment.commentStatus == 3) topMenuName =
                        R.string.cancel_top
                    MenuSelectView.showMenuItems(
                        this, this, MenuItem(
                            topMenuName, topMenuName
                        ), MenuItem(
                            R.string.copy, R.string.copy
                        ), MenuItem(
                            R.string.delete, R.string.delete
                        ), MenuItem(
                            R.string.delete_all_comment, R.string.delete_all_comment
                        )
                    )
                } else {
                    MenuSelectView.showMenuItems(
                        this,
                        this,
                        MenuItem(
                            R.string.share_to_room,
                            R.string.share_to_room
                        ),
                        MenuItem(
                            R.string.share_to_fans,
                            R.string.share_to_fans
                        ),
                        MenuItem(R.string.copy, R.string.copy),
                        MenuItem(
                            R.string.delete,
                            R.string.delete
                        ),
                        MenuItem(
                            R.string.delete_all_comment,
                            R.string.delete_all_comment
                        )
                    )
                }
            } else {
                //别人的
                if (position == -1) {
                    var topMenuName = R.string.top
                    if (comment.commentStatus == 3) topMenuName =
                        R.string.cancel_top
                    MenuSelectView.showMenuItems(
                        this,
                        this,
                        MenuItem(R.string.copy, R.string.copy),
                        MenuItem(
                            topMenuName,
                            topMenuName
                        ),
                        MenuItem(R.string.report, R.string.report),
                        MenuItem(
                            R.string.delete,
                            R.string.delete
                        ),
                        MenuItem(
                            R.string.delete_all_comment,
                            R.string.delete_all_comment
                        ),
                        MenuItem(
                            R.string.add_black_list,
                            R.string.add_black_list
                        ),
                        MenuItem(
                            R.string.ban_square,
                            R.string.ban_square
                        )
                    )
                } else {
                    MenuSelectView.showMenuItems(
                        this,
                        this,
                        MenuItem(
                            R.string.share_to_room,
                            R.string.share_to_room
                        ),
                        MenuItem(
                            R.string.share_to_fans,
                            R.string.share_to_fans
                        ),
                        MenuItem(R.string.copy, R.string.copy),
                        MenuItem(R.string.report, R.string.report),
                        MenuItem(
                            R.string.delete,
                            R.string.delete
                        ),
                        MenuItem(
                            R.string.delete_all_comment,
                            R.string.delete_all_comment
                        ),
                        MenuItem(
                            R.string.add_black_list,
                            R.string.add_black_list
                        ),
                        MenuItem(
                            R.string.ban_square,
                            R.string.ban_square
                        )
                    )
                }
            }
        } else if (postUid.toString() == AppUtils.getUserId()) {
            //帖子是自己发的
            if (comment.fromUid.toString() == AppUtils.getUserId()) {
                //自己的
                if (position == -1) {
                    // A post owner who is not an admin can delete any comment and all comments of
                    // its author, but is not offered topping or ban_square.
                    MenuSelectView.showMenuItems(
                        this, this, MenuItem(
                            R.string.copy, R.string.copy
                        ), MenuItem(
                            R.string.delete, R.string.delete
                        ), MenuItem(R.string.delete_all_comment, R.string.delete_all_comment)
                    )
                } else {
                    MenuSelectView.showMenuItems(
                        this,
                        this,
                        MenuItem(
                            R.string.share_to_room,
                            R.string.share_to_room
                        ),
                        MenuItem(
                            R.string.share_to_fans,
                            R.string.share_to_fans
                        ),
                        MenuItem(R.string.copy, R.string.copy),
                        MenuItem(
                            R.string.delete,
                            R.string.delete
                        ),
                        MenuItem(
                            R.string.delete_all_comment,
                            R.string.delete_all_comment
                        )
                    )
                }
            } else {
                //别人的
                if (position == -1) {
                    MenuSelectView.showMenuItems(
                        this,
                        this,
                        MenuItem(R.string.copy, R.string.copy),
                        MenuItem(R.string.report, R.string.report),
                        MenuItem(
                            R.string.delete,
                            R.string.delete
                        ),
                        MenuItem(
                            R.string.delete_all_comment,
                            R.string.delete_all_comment
                        ),
                        MenuItem(
                            R.string.add_black_list,
                            R.string.add_black_list
                        )
                    )
                } else {
                    MenuSelectView.showMenuIntArray(
                        this,
                        this,
                        R.string.share_to_room,
                        R.string.share_to_fans,
                        R.string.copy,
                        R.string.report,
                        R.string.delete,
                        R.string.delete_all_comment,
                        R.string.add_black_list
                    )
                }
            }
        } else {
            // Users who are neither admin nor post owner get copy and delete on their own
            // comments, and copy, report and blacklist on others'.
            if (comment.fromUid.toString() == AppUtils.getUserId()) {
                //自己的
                if (position == -1) {
                    MenuSelectView.showMenuIntArray(this, this, R.string.copy, R.string.delete)
                } else {
                    MenuSelectView.showMenuIntArray(
                        this,
                        this,
                        R.string.share_to_room,
                        R.string.share_to_fans,
                        R.string.copy,
                        R.string.delete
                    )
                }
            } else {
                if (position == -1) {
                    MenuSelectView.showMenuIntArray(this, this, R.string.copy, R.string.report,
                        R.string.add_black_list)
                } else {
                    MenuSelectView.showMenuIntArray(
                        this,
                        this,
                        R.string.share_to_room,
                        R.string.share_to_fans,
                        R.string.copy,
                        R.string.report,
                        R.string.add_black_list
                    )
                }
            }
        }
    }

    /**
     * Presenter callback once messages reach the picked users. It dismisses the loading shown in
     * shareCommentToUsers.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(this, R.string.share_success)
    }

    /**
     * tag decides whether a toast appears. Only type 2 adds to the header's share total, for
     * example 4 plus 3 picked users shows 7. Type 3 shares of replies leave the header unchanged.
     */
    override fun shareSuccess(count: Int, type: Int, tag: Boolean) {
        if (tag) ToastUtils.showToast(this, R.string.share_success)
        if (type == 2 && parentComment != null) {
            parentComment!!.totalShare = parentComment!!.totalShare + count
            headerBinding.moreOperation.shareNum.text = parentComment!!.totalShare.toString()
        }
    }

    /**
     * After all of an author's comments are deleted, reloads both the header detail and page 1 of
     * replies.
     */
    override fun deleteAllComment() {
        ToastUtils.showToast(this, R.string.comment_delete)
        mPresenter?.getCommentDetail(parentCommentId)
        mPresenter?.getCommentCommentList(parentCommentId, 1)
    }

    /**
     * -1 means the header was deleted, so its content becomes the deleted hint. Any other value
     * removes the reply at that data index.
     */
    override fun deleteComment(commentId: Int, position: Int) {
        ToastUtils.showToast(this, R.string.action_success_tips)
        if (position == -1) {
            showDeletedHint()
        } else {
            commentAdapter?.remove(position)
        }
    }

    /**
     * Drops null or empty messages without a toast, so an exception with no message shows nothing.
     */
    override fun showErrorWithStatus(msg: String?) {
        if (msg == null || msg.isEmpty()) {
            return
        }
        ToastUtils.showToast(this, msg)
    }


    /**
     * Wires every listener. It reads headerBinding, so initHeader must already have run.
     */
    override fun onEvent() {
        addKeyboardListener()
        viewBinding.closeButton.setOnClickListener(this)
        viewBinding.sendButton.setOnClickListener(this)
        viewBinding.toolsLayout.setOnClickListener(this)
        headerBinding.moreOperation.likeNum.setOnClickListener(this)
        headerBinding.moreOperation.likeImage.setOnClickListener(this)
        headerBinding.moreOperation.shareNum.setOnClickListener(this)
        headerBinding.moreOperation.more.setOnClickListener(this)
        headerBinding.llCommentSound.setOnClickListener(this)
        headerBinding.container.setOnClickListener(this)
        headerBinding.commentAvatar.setOnClickListener(this)
        viewBinding.commentInput.addTextChangedListener(textWatcher)
        viewBinding.dragLayout.setOnDragDistanceChangeListener(this)
        // Turns off the alpha, scale, horizontal and top-translation effects while dragging.
        viewBinding.dragLayout.setAlphaVariable(false)
        viewBinding.dragLayout.setScaleVariable(false)
        viewBinding.dragLayout.setTranslationXVariable(false)
        viewBinding.dragLayout.setTranslationYTopVariable(false)
        // Sets the dismiss distance to 200 dp, converted to pixels for the current screen density.
        viewBinding.dragLayout.setMDismissSlop(
            DensityUtils.dp2px(
                BaseApplication.applicationInstance, 200f
            )
        )

        commentAdapter?.loadMoreModule?.let {
            // Asks for the adapter's current page counter, falling back to 1 when the adapter is
            // gone.
            it.setOnLoadMoreListener {
                mPresenter?.getCommentCommentList(
                    parentCommentId,
                    commentAdapter?.page ?: 1
                )
            }
        }
        // Tapping a reply row makes it the reply target and keeps its index for the keyboard
        // scroll.
        commentAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter !is CommentCommentAdapter) return@setOnItemClickListener
            selectedPosition = position
            val comment = adapter.getItem(position)
            val id = comment.id
            val nickName = comment.fromNickname
            setReplyTarget(
                id, nickName ?: ""
            )
        }
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (adapter !is CommentCommentAdapter) return@setOnItemChildClickListener
            selectedPosition = position
            val comment = adapter.getItem(position)
            when (view.id) {
                R.id.comment_avatar -> {
                    //头像
                    UserDetailActivity.launcher.start(
                        this,
                        comment.fromUid.toString(),
                        true
                    )
                }
                R.id.comment_content -> {
                    //评论内容
                    val id = comment.id
                    val nickName = comment.fromNickname
                    setReplyTarget(
                        id,
                        nickName ?: ""
                    )
                }
                R.id.comment_like, R.id.comment_like_image -> {
                    //被封禁的用户, 不允许点赞
                    if (!comment.canLike()) {
                        ToastUtils.showToast(this@CommentDetailActivity, R.string.blocked_hint)
                        return@setOnItemChildClickListener
                    }
                    //点赞
                    if (comment.isLike == 1) {
                        // The request and the local toggle run together, so the row changes before
                        // the server answers. Type 2 is the same value used for header likes.
                        mPresenter?.cancelLike(comment.id, 2, position)
                        likePost(2, false, position)
                    } else {
                        mPresenter?.createLike(comment.id, 2, position)
                        likePost(2, true, position)
                    }
                }
                R.id.ll_comment_sound -> {
                    // A tap on another row stops the current playback first. A tap on the same row
                    // falls through to the toggle below.
                    if (playingPosition != position + adapter.headerLayoutCount) {
                        stopVoice()
                    }
                    val anim = adapter.getViewByPosition(
                        position + adapter.headerLayoutCount,
                        R.id.comment_sound
                    )
                    if (anim is VoiceAnimView) {
                        voiceAnimView = anim
                        // A player still present here means the same row was tapped again, so the
                        // tap stops it instead of replaying.
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            val icon = adapter.getViewByPosition(
                                position + adapter.headerLayoutCount,
                                R.id.comment_sound_icon
                            )
                            if (icon != null) {
                                voiceIconView = icon as AppCompatImageView
                            }
                            val time = adapter.getViewByPosition(
                                position + adapter.headerLayoutCount,
                                R.id.comment_sound_time
                            )
                            if (time != null) {
                                voiceTimeView = time as AppCompatTextView
                            }
                            // Stored as an adapter position: data index 2 with one header is
                            // stored as 3.
                            playingPosition = position + adapter.headerLayoutCount
                            playVoice(comment.replyVoice!!, comment.replySeconds)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // A long press on a row, or on its comment_content child registered in onInitView, opens
        // the menu. Returning true consumes the event.
        commentAdapter?.setOnItemLongClickListener { adapter, _, position ->
            if (adapter !is CommentCommentAdapter) return@setOnItemLongClickListener false
            val comment = adapter.getItem(position)
            showCommentMenu(comment, position)
            true
        }
        commentAdapter?.setOnItemChildLongClickListener { adapter, _, position ->
            if (adapter !is CommentCommentAdapter) return@setOnItemChildLongClickListener false
            val comment = adapter.getItem(position)
            showCommentMenu(comment, position)
            true
        }
        // The tools bar shows only while the input has focus. The keyboard listener clears focus
        // when the keyboard closes, which hides the bar.
        viewBinding.commentInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.toolsLayout.visibility = View.VISIBLE
            } else {
                viewBinding.toolsLayout.visibility = View.GONE
            }
        }

        // When the adapter reports a position while audio plays, playback stops if that position
        // is the playing one.
        commentAdapter?.setPageListener { position ->
            if (mediaPlayer != null) {
                if (position == playingPosition) {
                    stopVoice()
                }
            }
        }
    }

    /**
     * Inflates the header and adds it to the adapter even when no comment was passed, then fills
     * it from parentComment. A live comment gets voice, text and image grid; a deleted or screened
     * one gets a hint. Author, time, like state and counters are set in every case, and then the
     * server detail is requested.
     */
    private fun initHeader() {
        headerBinding = HeaderCommentDetailBinding.inflate(LayoutInflater.from(this))
        headerBinding.container.setBackgroundColor(Color.WHITE)
        if (commentAdapter != null) {
            commentAdapter!!.addHeaderView(headerBinding.root)
        }
        if (parentComment == null) return
        val data = parentComment!!
        parentCommentId = data.id
        if (data.isDelete == 0 && data.isScreen == 0) {
            // The voice bar shows only when the voice URL is non-empty.
            if (data.replyVoice!!.isNotEmpty()) {
                headerBinding.commentSoundTime.text =
                    String.format("%sS", data.replySeconds.toString())
                // The bar count is half the seconds rounded up: 5 s gives (5+1)/2 = 3, and 4 s
                // gives 2.
                headerBinding.commentSound.setCount((data.replySeconds + 1) / 2)
                headerBinding.llCommentSound.visibility = View.VISIBLE
            } else {
                headerBinding.llCommentSound.visibility = View.GONE
            }
            headerBinding.commentContent.text = data.replyContent
            headerBinding.commentContent.visibility =
                if (data.replyContent!!.isEmpty()) View.GONE else View.VISIBLE
            if (data.images != null) {
                // The grid size comes from sizes stored on the bean. Each assignment checks for
                // null layoutParams.
                val params = headerBinding.commentListImage.layoutParams
                if (params != null) {
                    params.height = data.imgRecyclerHeight
                }
                if (params != null) {
                    params.width = data.imgRecyclerWidth
                }
                // Three columns with 3 dp spacing in both directions.
                headerBinding.commentListImage.layoutManager = GridLayoutManager(this, 3)
                val decoration = DensityUtils.dp2px(this, 3f)
                headerBinding.commentListImage.addItemDecoration(
                    GridSpacingDecoration(
                        decoration,
                        decoration
                    )
                )
                headerBinding.commentListImage.adapter =
                    CommentImageAdapter(this).apply {
                        setNewInstance(data.images)
                        // A tap opens the preview at the tapped index, over the adapter's current
                        // list.
                        setOnItemClickListener { _, view, position ->
                            ImagePreviewHelper.preview(
                                view.context,
                                position,
                                view, this@apply.data
                            )
                        }
                    }
            } else headerBinding.commentListImage.visibility = View.GONE
        } else if (data.isDelete == 1) {
            showDeletedHint()
        } else if (data.isScreen == 1) {
            showScreenedHint()
        }

        val fromAvatar = data.fromAvatar
        ImageLoader2.load(this, fromAvatar, headerBinding.commentAvatar)
        headerBinding.commentNick.text = data.fromNickname
        headerBinding.commentTime.visibility = View.VISIBLE
        headerBinding.commentTime.text = data.createTimeFormat
        headerBinding.moreOperation.likeNum.text = data.totalLike.toString()
        if (data.isLike == 1) {
            headerBinding.moreOperation.likeImage.setImageDrawable(
                ResourceUtils.getDrawableCompat(
                    this,
                    R.drawable.icon_list_like_prer_s
                )
            )
            headerBinding.moreOperation.likeNum.setTextColor(
                ResourceUtils.getColorCompat(
                    this,
                    R.color.post_like
                )
            )
        } else {
            headerBinding.moreOperation.likeImage.setImageDrawable(
                ResourceUtils.getDrawableCompat(
                    this,
                    R.drawable.icon_list_like_nor_s
                )
            )
            headerBinding.moreOperation.likeNum.setTextColor(
                ResourceUtils.getColorCompat(
                    this,
                    R.color.text_normal2
                )
            )
        }
        headerBinding.moreOperation.commentNum.text = data.totalComment.toString()
        headerBinding.moreOperation.shareNum.text = data.totalShare.toString()
        // getCommentDetail overwrites the counters set above when the server answers.
        mPresenter?.getCommentDetail(parentCommentId)
    }

    /**
     * Builds an eight-column emoji grid. A tap appends the emoji to the full input text and moves
     * the cursor to the end. Because setText is used, the text watcher still enforces the line
     * cap.
     */
    private fun initEmojiView() {
        viewBinding.emojiList.layoutManager = GridLayoutManager(this, 8)
        viewBinding.emojiList.adapter =
            EmojiAdapter(this).apply {
                resources.getStringArray(R.array.emoji)
                val source = resources.getIntArray(R.array.emoji)
                setEmojis(source)
                setOnEmojiClickListener(
                    object : EmojiAdapter.EmojiClickListener {
                        override fun onEmojiClick(emoji: String) {
                            viewBinding.commentInput.setText(
                                viewBinding.commentInput.editableText.toString() + emoji
                            )
                            viewBinding.commentInput.setSelection(viewBinding.commentInput.editableText.toString().length)
                        }
                    }
                )
            }
    }

    /**
     * Sets the id and nickname the next send will use, shows them in the hint, then focuses the
     * input and opens the keyboard. The keyboard opening triggers the scroll to selectedPosition
     * in addKeyboardListener.
     */
    private fun setReplyTarget(comment: Int, nickName: String) {
        commentId = comment
        replyNickname = nickName
        viewBinding.commentInput.hint =
            StringUtils.formatResourceCurrentLocale(R.string.comment_reply_comment, replyNickname)
        viewBinding.commentInput.isFocusableInTouchMode = true
        viewBinding.commentInput.requestFocus()
        KeyboardUtils.showKeyboard(this, viewBinding.commentInput)
    }

    /**
     * Handles only successful results; each request code leads back to a reply or share path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            COMMENT_REPLY -> {
                if (data != null) {
                    // A reply written on the full reply screen comes back as a parcel and goes to
                    // the presenter, the same way a newly created comment does.
                    val comment = data.getParcelableExtra<CommentBean>("comment")
                    if (comment != null) {
                        mPresenter?.handleCommentBean(comment)
                    }
                }
            }
            COMMENT_DETAIL_SHARE_TO_FRIEND -> {
                // Shares the header with the picked users as type 2. The return inside the
                // argument leaves the method when there is no header comment.
                shareCommentToUsers(
                    if (parentComment != null) parentComment!! else return,
                    data,
                    2
                )
            }
            COMMENT_DETAIL_SHARE_TO_ROOM -> {
                // A room share of the header returns its count in "shareCount", 0 when missing,
                // and adds it without a toast.
                shareSuccess(
                    if (data != null) data.getIntExtra(
                        "shareCount",
                        0
                    ) else 0, 2, false
                )
            }
            COMMENT_SHARE_TO_FRIEND -> {
                // Shares a reply as type 3, reading the reply at selectedPosition again.
                shareCommentToUsers(
                    if (commentAdapter != null) commentAdapter!!.getItem(
                        selectedPosition
                    ) else return, data,
                    3
                )
            }
            else -> {
            }
        }
    }

    /**
     * 分享评论
     */
    private fun shareCommentToUsers(bean: CommentBean, data: Intent?, type: Int) {
        // Enforces a daily cap of 20 user shares, counted in the cache under
        // community_share_friends. The stored count plus the picked ids must not go over 20: 18
        // stored plus 3 picked is 21 and is refused, while 18 plus 2 is allowed and stores 20.
        if (data != null) {
            val count =
                CacheManager.getInstance().get("community_share_friends", Int::class.java)
            // A stored count already at 20 stops here, before the picks are read.
            if (count != null && count >= 20) {
                ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                return
            }
            var intCount = count ?: 0
            val currentTime = DateUtils.secondsUntilMidnight()
            // A missing uids extra or an empty list ends without sharing.
            val ids = data.getStringArrayListExtra("uids") ?: return
            if (ids.size == 0) return
            val shareNumber = intCount + ids.size
            if (shareNumber > 20) {
                ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                return
            }
            // Every step runs only when a presenter exists: send the messages, report the share
            // count, update the header total on screen, then store the new count as a string.
            mPresenter?.let {
                showHUD(ResourceUtils.getStringCompat(this, R.string.loading))
                it.sendShareMessage(
                    ids,
                    bean,
                    type
                )
                it.shareCount(
                    bean.id,
                    ids.size
                )
                shareSuccess(
                    ids.size, type,
                    false
                )
                intCount += ids.size
                CacheManager.getInstance().put(
                    "community_share_friends", intCount.toString(), currentTime
                )
            }
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Only one player exists at a time; a call while one is set does nothing. The animation and
     * timer start after async prepare finishes. If setup throws, the player is released and the
     * playing position is reset.
     */
    private fun playVoice(url: String, time: Int) {
        if (mediaPlayer != null) return
        mediaPlayer = MediaPlayer()
        try {
            // Start, animation, timer and stop icon all wait for the prepared callback; the
            // animation and icon change only when a voice view was set.
            mediaPlayer!!.setOnPreparedListener { player: MediaPlayer ->
                player.start()
                voiceAnimView?.let {
                    it.setStartAnimation(true)
                    mPresenter?.startTimer(time)
                    voiceIconView?.setImageDrawable(
                        ResourceUtils.getDrawableCompat(
                            this, R.drawable.icon_voice_tag_stop
                        )
                    )
                }
            }
            // When playback ends on its own, stopVoice resets the state and the timer.
            mediaPlayer!!.setOnCompletionListener { stopVoice() }
            mediaPlayer!!.setDataSource(url)
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // The prepared listener set above starts playback once asynchronous preparation
            // finishes.
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            resetVoiceAfterError(e.message)
        } catch (e: IllegalArgumentException) {
            resetVoiceAfterError(e.message)
        }
    }

    /**
     * Clears the player state after a failed setup. The timer is not touched, since it starts only
     * in the prepared callback, and the icon and time views keep their values.
     */
    private fun resetVoiceAfterError(msg: String?) {
        mediaPlayer?.release()
        mediaPlayer = null
        playingPosition = -1
        voiceAnimView = null
        showErrorWithStatus(msg)
    }

    /**
     * Stops and releases the player and resets playingPosition and the animation. The presenter
     * timer is stopped on every call, even when nothing was playing.
     */
    private fun stopVoice() {
        if (mediaPlayer != null) {
            playingPosition = -1
            if (voiceAnimView != null) {
                voiceAnimView!!.setStartAnimation(false)
            }
            voiceAnimView = null
            try {
                // stop throws IllegalStateException in some player states. Catching it lets
                // release still run.
                mediaPlayer?.stop()
            } catch (e: IllegalStateException) {
            }
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
            }
            mediaPlayer = null
        }
        mPresenter?.stopTimer()
    }

    /**
     * Receives ticks from the presenter timer. A negative time puts back the play icon and shows
     * the full length; any other time shows the seconds, so 7 shows "7S". A totalTime of 0 is
     * ignored.
     */
    override fun timerListener(totalTime: Int, time: Int) {
        if (totalTime == 0) return
        if (time < 0) {
            if (voiceIconView != null) {
                voiceIconView!!.setImageDrawable(
                    ResourceUtils.getDrawableCompat(this, R.drawable.icon_voice_tag_start)
                )
            }
            if (voiceTimeView != null) {
                voiceTimeView!!.text =
                    String.format("%sS", totalTime.toString())
            }
        } else {
            if (voiceTimeView != null) {
                voiceTimeView!!.text =
                    String.format("%sS", time.toString())
            }
        }
    }

    /**
     * Hides images and voice, and replaces the content with the deleted label padded by one space
     * on each side.
     */
    private fun showDeletedHint() {
        headerBinding.commentListImage.visibility = View.GONE
        headerBinding.llCommentSound.visibility = View.GONE
        headerBinding.commentContent.visibility = View.VISIBLE
        val foregroundColorSpan =
            ForegroundColorSpan(ResourceUtils.getColorCompat(this, R.color.text_normal3))
        val backgroundColorSpan =
            BackgroundColorSpan(ResourceUtils.getColorCompat(this, R.color.special_operation_bg))
        val builder = SpannableStringBuilder(" " + AppUtils.getString(R.string.comment_delete) + " ")
        // Spans from 0 to the full length colour the whole label, padding spaces included.
        builder.setSpan(backgroundColorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(foregroundColorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        headerBinding.commentContent.text = builder
    }

    /**
     * Same layout as showDeletedHint, using the screened label.
     */
    private fun showScreenedHint() {
        headerBinding.commentListImage.visibility = View.GONE
        headerBinding.llCommentSound.visibility = View.GONE
        headerBinding.commentContent.visibility = View.VISIBLE
        val foregroundColorSpan =
            ForegroundColorSpan(ResourceUtils.getColorCompat(this, R.color.text_normal3))
        val backgroundColorSpan =
            BackgroundColorSpan(ResourceUtils.getColorCompat(this, R.color.special_operation_bg))
        val builder = SpannableStringBuilder(" " + AppUtils.getString(R.string.comment_screen) + " ")
        builder.setSpan(backgroundColorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(foregroundColorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        headerBinding.commentContent.text = builder
    }

    /**
     * Detaches the watcher and the adapter's detach listener before the base teardown.
     */
    override fun onDestroy() {
        viewBinding.commentInput.removeTextChangedListener(textWatcher)
        commentAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Playback stops whenever the screen is paused.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
    }

    /**
     * Routes clicks on the views wired in onEvent by their id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.like_image, R.id.like_num -> {
                //被封禁的用户, 不允许点赞
                if (parentComment == null) return
                // A header comment that cannot be liked shows the blocked hint, and no request is
                // sent.
                if (!parentComment!!.canLike()) {
                    ToastUtils.showToast(this, R.string.blocked_hint)
                    return
                }
                //点赞
                if (parentComment!!.isLike == 1) {
                    // Sends the request and toggles the header at once, with -1 meaning the header
                    // in likePost.
                    mPresenter?.cancelLike(parentComment!!.id, 2, -1)
                    likePost(2, false, -1)
                } else {
                    mPresenter?.createLike(parentComment!!.id, 2, -1)
                    likePost(2, true, -1)
                }
            }
            R.id.close -> finish()
            R.id.send_comment -> {
                // A true result from the session check stops the send. Blank input, such as only
                // spaces, is not sent either.
                if (UserSession.ensureProfileComplete(this)) return
                //填空格的情况
                if (viewBinding.commentInput.text.toString().trim().isEmpty()) return
                // Send stays disabled until createComment or createCommentFail turns it back on,
                // so a second tap cannot send twice while the request runs.
                viewBinding.sendButton.setClickable(false)
                showHUD(getString(R.string.loading))
                mPresenter?.createComment(commentId, viewBinding.commentInput.text.toString())
            }
            R.id.ll_tools -> {
                // Opens the full reply screen with the current target and draft; its result
                // arrives under COMMENT_REPLY.
                ReplyCommentActivity.start(
                    this,
                    2,
                    commentId,
                    replyNickname,
                    viewBinding.commentInput.editableText.toString(),
                    COMMENT_REPLY
                )
            }
            R.id.view_comment -> {
                // Tapping the header makes the header comment the target, with -1 used for
                // scrolling.
                selectedPosition = -1
                setReplyTarget(parentCommentId, parentComment?.fromNickname ?: "")
            }
            R.id.more ->                 //评论菜单
                showCommentMenu(parentComment, -1)

            R.id.ll_comment_sound -> {
                // Playback of a reply is stopped first. When idle, playingPosition is -1, so this
                // only stops the timer. A second tap on the header then stops it below.
                if (playingPosition != 0) stopVoice()
                val anim = headerBinding.commentSound
                if (parentComment == null) return
                voiceAnimView = anim
                if (mediaPlayer != null) {
                    stopVoice()
                } else {
                    voiceIconView = headerBinding.commentSoundIcon
                    voiceTimeView = headerBinding.commentSoundTime
                    playingPosition = 0
                    // Header playback is marked as position 0.
                    playVoice(parentComment!!.replyVoice!!, parentComment!!.replySeconds)
                }
            }
            R.id.share_num -> {
                // The dialog and its callback are built only once.
                if (shareDialog == null) {
                    val items = ArrayList<CommonShareBean>()
                    items.add(
                        CommonShareBean(
                            ShareType.ROOM,
                            R.string.chat_room,
                            R.drawable.icon_post_share_room
                        )
                    )
                    items.add(
                        CommonShareBean(
                            ShareType.FANS,
                            R.string.fragment_message_tab_friend,
                            R.drawable.chat_room_icon_gather_fans
                        )
                    )
                    shareDialog = CommonShareDialog(this)
                    shareDialog!!.showItems(items, 2)
                    shareDialog!!.setShareCallback { type: ShareType? ->
                        if (parentComment == null) return@setShareCallback
                        if (parentComment!!.isScreen == 1) {
                            ToastUtils.showToast(this, R.string.comment_screen)
                            return@setShareCallback
                        }
                        // Maps the choice to 1 for users or 2 for room; any other type does
                        // nothing.
                        var typeCode = -1
                        when (type) {
                            ShareType.FANS -> typeCode = 1
                            ShareType.ROOM -> typeCode = 2
                            else -> {
                            }
                        }
                        when (typeCode) {
                            1 -> startActivityForResult(
                                Intent(
                                    this,
                                    ChoseUserActivity::class.java
                                ), COMMENT_DETAIL_SHARE_TO_FRIEND
                            )
                            2 -> {
                                val intent =
                                    Intent(this,
                                            HomeRoomRecentActivity::class.java)
                                // A room share passes share type 4 with the header's id and
                                // objectId, and the count comes back under
                                // COMMENT_DETAIL_SHARE_TO_ROOM.
                                intent.putExtra(
                                    "shareType",
                                    4
                                )
                                intent.putExtra("actionId", parentComment!!.id)
                                intent.putExtra(
                                    "objectId",
                                    parentComment!!.objectId
                                )
                                startActivityForResult(intent, COMMENT_DETAIL_SHARE_TO_ROOM)
                            }
                            else -> {
                            }
                        }
                    }
                }
                shareDialog?.show()
            }
            R.id.comment_avatar -> UserDetailActivity.launcher.start(
                this,
                parentComment?.fromUid.toString(),
                true
            )
            else -> {
            }
        }
    }

    /**
     * Menu picker callback: the selected Int is the item id and goes on as the action key, with
     * the index passed along.
     */
    override fun onOptionSelected(index: Int, item: Int?) {
        onMenuItemSelected(index, (item as Number).toInt())
    }

    /**
     * Request codes are distinct so onActivityResult can route each result.
     */
    companion object {
        private const val COMMENT_REPLY = 4097
        private const val COMMENT_DETAIL_SHARE_TO_FRIEND = 4099
        private const val COMMENT_SHARE_TO_FRIEND = 4100
        private const val COMMENT_DETAIL_SHARE_TO_ROOM = 4101
    }
}

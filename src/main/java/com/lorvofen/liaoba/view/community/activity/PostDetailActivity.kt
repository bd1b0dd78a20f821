package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.presenter.community.impl.PostDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.PostCommentAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.PostDetailBinding
import app.community.ui.EmojiAdapter
import util.ToastUtils

class PostDetailActivity : ModelVBActivity<PostDetailBinding, PostDetailLogic, PostDetailPresenterImp>()
        , PostDetailContract.View {
    /**
     * Filled in by ARouter injection. An empty value makes onInitView finish the screen.
     */
    @Autowired(name = "post_id")
    @JvmField
    var postId: String = ""

    @Autowired(name = "focus_comment")
    @JvmField
    var focusComment: Boolean = false

    private var adapter: PostCommentAdapter? = null
    private var userSimpleInfo: UserSimpleInfoBean.ListBean? = null
    /**
     * Lazy, so it is built on first use, once viewBinding exists.
     */
    private val emoji: EmojiAdapter by lazy {
        EmojiAdapter(EmojiListener(viewBinding))
    }
    val awardList = ArrayList<ArrayList<GiftSimpleInfo>>()
    /**
     * Toggles the emoji panel. The keyboard hides when the panel opens and returns when it closes.
     * The gift list is always hidden, so only one panel shows at a time.
     */
    private fun showCommentEmojiPanel() {
        val open = !viewBinding.emojiListSquare.isVisible
        InputMethodUtil.showOrHideSoftInput(!open, this)
        viewBinding.emojiListSquare.isVisible = open
        viewBinding.giftListSquare.isVisible = false
    }

    override fun onEvent() {
        mPresenter?.getUserInfo()

        viewBinding.giftSquare.setOnClickListener {
            GiftSheetFragment.show(postId, supportFragmentManager)
        }

        viewBinding.emojiSquare.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showCommentEmojiPanel()
                // Unchecking the gift toggle runs its own listener, which hides the gift list.
                if (viewBinding.giftTeamSquare.isChecked) {
                    viewBinding.giftTeamSquare.isChecked = false
                }
            } else {
                InputMethodUtil.showOrHideSoftInput(true, this)
                viewBinding.emojiListSquare.isVisible = false
            }
        }
        viewBinding.giftTeamSquare.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showGiftEmojiPanel()
                if (viewBinding.emojiSquare.isChecked) {
                    viewBinding.emojiSquare.isChecked = false
                }
            } else {
                InputMethodUtil.showOrHideSoftInput(true, this)
                viewBinding.giftListSquare.isVisible = false
            }
        }

        viewBinding.editListenerSquare.addTextChangedListener {
            val length = it?.length ?: 0
            // Send is enabled only for 1..DEFAULT_COMMENT_LEN characters. Above the limit, the
            // alert shows the count as "(length/limit)".
            val limit = length <= CommentBean.DEFAULT_COMMENT_LEN
            viewBinding.btnSendCommentSquare.isEnabled = length > 0 && limit
            viewBinding.commentLenAlertSquare.isVisible = !limit
            viewBinding.commentLenAlertSquare.text =
                "${resources.getText(R.string.post_comment_len_alert).invoke(0).toString().format(CommentBean.DEFAULT_COMMENT_LEN)} （$length/${CommentBean.DEFAULT_COMMENT_LEN}）"
        }


        viewBinding.btnSendCommentSquare.setOnClickListener {
            // Always empty, so the comment is always sent as a top-level comment.
            val replyCommentId = ""
            val content = viewBinding.editListenerSquare.text?.trim()?.toString() ?: ""
            // Whitespace-only input is trimmed to empty and never sent.
            if (content.isNotEmpty()) {
                mPresenter?.sendComment(replyCommentId, content)
                viewBinding.giftTeamSquare.isChecked = false
                viewBinding.emojiSquare.isChecked = false
            }
        }


        adapter?.addChildClickViewIds(R.id.delete_comment,
            R.id.reply_comment, R.id.reply_comment_arrow,
            R.id.like_comment, R.id.author,
            R.id.dislike_comment
        )
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (adapter?.getItem(position)?.isCanUserSend == true) {
                baseQuickAdapter.getItem(position)?.let {
                    val userId = it.userId
                    val commentId = it.id
                    when (view.id) {
                        R.id.delete_comment -> mPresenter?.deleteComment(commentId)
                        R.id.reply_comment, R.id.reply_comment_arrow -> {
                            val commentEditText: EditText = this.viewBinding.editListenerSquare
                            commentEditText.setText("回复 ${it.userName}：")
                            // Puts the cursor after the reply prefix. Both tags hold the clicked
                            // comment's id.
                            commentEditText.setSelection(commentEditText.editableText.length)
                            InputMethodUtil.showSoftInput(this, commentEditText)
                            commentEditText.setTag(
                                R.id.tag_top_id,
                                commentId
                            )
                            commentEditText.setTag(
                                R.id.tag_target_id,
                                commentId
                            )
                        }

                        // An existing like or dislike is cleared by either button. Otherwise the
                        // vote is sent, and it is a like only if the like button was tapped.
                        R.id.like_comment, R.id.dislike_comment ->
                            if (CommentViewHelper.isCmtLiked(it)) {
                                mPresenter?.unlikeTargetComment(commentId)
                            } else if (CommentViewHelper.isCmtDisliked(it)) {
                                mPresenter?.unlikeTargetComment(commentId)
                            } else {
                                mPresenter?.likeTargetComment(postId, commentId, view.id == R.id.like_comment)
                            }

                        R.id.author -> UserDetailActivity.launcher.start(this, userId)
                    }
                }
            }


        }
    }

    override fun onInitView(bundle: Bundle?) {
        viewBinding.refreshLayoutSquare.setEnableOverScrollDrag(true)
        // A refresh reloads the whole post, comments included. Load-more stays off because the
        // comments arrive with the detail.
        viewBinding.refreshLayoutSquare.setOnRefreshListener {
            mPresenter?.getPostDetail(postId)
        }

        viewBinding.refreshLayoutSquare.setEnableLoadMore(false)

        viewBinding.recyclerViewSquare.layoutManager = LinearLayoutManager(this)
        adapter = PostCommentAdapter(this)
        viewBinding.recyclerViewSquare.adapter = adapter
        // Returning false lets the touch still reach the edit text. The panels close only if the
        // emoji panel is open.
        viewBinding.editListenerSquare.setOnTouchListener { _, _ ->
            if (viewBinding.emojiListSquare.isVisible) {
                InputMethodUtil.showOrHideSoftInput(false, this)
                viewBinding.emojiListSquare.isVisible = false
                viewBinding.giftListSquare.isVisible = false
            }
            false
        }

        viewBinding.emojiRvSquare.adapter = emoji
        // ROW direction wraps the emojis into rows.
        viewBinding.emojiRvSquare.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
        }
        if (postId == "") {
            finish()
        } else {
            // autoRefresh fires the refresh listener set above, which loads the post.
            viewBinding.refreshLayoutSquare.autoRefresh()
        }
        if (focusComment) {
            viewBinding.inputLayoutSquare.requestFocus()
            viewBinding.editListenerSquare.requestFocus()
            InputMethodUtil.showSoftInput(this, viewBinding.editListenerSquare)
        }
        // After a gift is picked, the draft is cleared and both toggles are unchecked.
        viewBinding.giftListSquare.setOnCheckListener {
            viewBinding.editListenerSquare.setText("")
            viewBinding.editListenerSquare.clearFocus()
            InputMethodUtil.showOrHideSoftInput(true, this)
            viewBinding.emojiSquare.isChecked = false
            viewBinding.giftTeamSquare.isChecked = false
        }

        viewBinding.recyclerViewSquare.setOnTouchListener { _, _ ->
            if (viewBinding.emojiListSquare.isVisible) {
                InputMethodUtil.showOrHideSoftInput(false, this)
                viewBinding.emojiListSquare.isVisible = false
                viewBinding.giftListSquare.isVisible = false
            }
            false
        }
    }

    override fun getPostDetail(postDetailOP: PostDetailOP?) {
        // Stops the spinner first, even when the result is null.
        viewBinding.refreshLayoutSquare.finishRefresh()
        postDetailOP?.let {
            viewBinding.emptyViewSquare.isVisible = !it.isCanUserView
            // If the user cannot view the post, the empty view shows and the content is unbound.
            // The comment list and count are left unchanged.
            if (it.isCanUserView) {
                viewBinding.mediaPostContentSquare.bindWithPostDetail(it)
                adapter?.setList(it.comments)
                viewBinding.tvCommentCountSquare.text = it.totalCommentsCount.toString()

            } else {
                viewBinding.mediaPostContentSquare.bindWithPostDetail(null)
            }
        }
    }

    override fun showErrorWithStatus(p0: String?) {
        // A null message shows nothing.
        ToastUtils.show(BaseApplication.getAppContext(), p0 ?: return)
    }

    override fun sendCommentSuccess() {
        InputMethodUtil.showOrHideSoftInput(true, this)
        viewBinding.editListenerSquare.setText("")
        viewBinding.editListenerSquare.clearFocus()
        ToastUtils.show(this, getString(R.string.post_comment_tips))
        viewBinding.giftSquare.isChecked = false
        viewBinding.emojiSquare.isChecked = false
        // Reloads the post so the new comment and count appear.
        mPresenter?.getPostDetail(postId)
    }

    override fun getUserInfo(userSimpleInfoBean: UserSimpleInfoBean) {
        this.userSimpleInfo = UserInfoUtil.getUserInfoById(this.userSimpleInfo, userSimpleInfoBean)
    }

    override fun getCommentLikeState(commentLikeBean: CommentLikeOP?) {
        commentLikeBean?.let {
            // Refetches the parent's children so the reply tree shows the new like state.
            mPresenter?.getCommentChildren(it.id, commentLikeBean.parentId)

        }
    }

    override fun getCommentChildrenList(commentTree: CommentTree?) {
        mPresenter?.getPostDetail(postId)
        commentTree?.let {
                // Swaps the updated comment in place by id, as well as reloading the post.
                adapter?.replaceComment(it.id, it)
            }

    }
    private fun showGiftEmojiPanel() {
        val open = !viewBinding.giftListSquare.isVisible
        InputMethodUtil.showOrHideSoftInput(!open, this)
        viewBinding.giftListSquare.isVisible = open
        viewBinding.emojiListSquare.isVisible = false
    }
    override fun deleteComment(id: String) {
        mPresenter?.getPostDetail(postId)
        // Removes the comment locally at once. The reload then refreshes the count.
        adapter?.remove(id)
        ToastUtils.show(this, "评论删除成功")

    }

    override fun onBackPressed() {
        // The first back press closes an open panel. Only a back press with no panel open leaves
        // the screen.
        if (viewBinding.emojiListSquare.isVisible || viewBinding.giftListSquare.isVisible) {
            viewBinding.emojiSquare.isChecked = false
            viewBinding.giftTeamSquare.isChecked = false
            InputMethodUtil.showOrHideSoftInput(true, this)
            viewBinding.emojiListSquare.isVisible = false
            viewBinding.giftListSquare.isVisible = false
        } else {
            finish()
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    override fun getView(): BaseView<out BaseView<*>>? {
        return this
    }

    class EmojiListener(private val binding: PostDetailBinding) : EmojiAdapter.EmojiClickListener {
        override fun onEmojiClick(emoji: String) {
            binding.editListenerSquare.apply {
                // The emoji is always appended at the end, not at the cursor, and the cursor moves
                // to the end.
                setText(editableText.toString() + emoji)
                setSelection(editableText.length)
            }
        }
    }


}

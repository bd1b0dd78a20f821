/*
 * Drives a pull-to-refresh, paged list of community posts, with an optional header grid of the
 * user's own topics, and reacts to presenter callbacks by editing adapter items in place.
 * onInitView builds the adapters and list, onEvent wires the refresh, load-more and click
 * listeners, and lazyFetchData shows cached posts before starting a refresh whose results arrive
 * in getPostListSuccess. A row tap stores selectedPosition and selectedPostId, which later menu
 * choices, share callbacks and activity results read back. One MediaPlayer with its row views
 * plays voice clips, and adapter data indexes differ from view positions by headerLayoutCount.
 */
package com.lorvofen.liaoba.view.community.fragment

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomeSquareFragmentBinding
import app.skin.CacheManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.span.GridDividerDecoration
import app.span.GridSpacingDecoration
import event.EventBus
import com.bumptech.glide.Glide
import java.io.IOException
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshHandle
import app.chatroom.RoomNavigator
import share.ShareType
import app.community.topic.HomeMainSquareFragment
import toast.ToastUtils

/**
 * 描述：关注话题
 */
class HomeFollowSquareFragment : BaseVBFragment<HomeSquareFragmentBinding, HomeSquareLogic, HomeSquarePresenterImp>(), HomeSquareContract.View, VoteView.OnItemClickListener2, Observer<ArrayMap<Int, PostListBean>>, OnOptionSelectedListener<MenuItem> {
    /**
     * Posts read from the cache in onInitView and shown as page 1 by lazyFetchData before the
     * network refresh arrives; when nothing is cached the null is passed to the adapter as it is.
     */
    private var cachedPosts: List<PostListBean>? = null
    /**
     * Set to null in onDestroyView, so the code reaches it only through null checks and skips its
     * updates once the view is gone.
     */
    private var postAdapter: PostListAdapter? = null
    /**
     * Feeds the topic grid in the header; getMyTopicList hands it each new list even before the
     * header has been added.
     */
    private var hotTopicAdapter: HotTopicListAdapter? = null
    /**
     * Non-null only from a successful playVoice setup until stopVoice releases it, so at most one
     * clip is prepared or playing at a time.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Row views of the clip being played; playVoice and timerListener update them, and stopVoice
     * clears only the animation view.
     */
    private var voiceAnimView: VoiceAnimView? = null
    private var voiceIconView: AppCompatImageView? = null
    private var voiceTimeView: AppCompatTextView? = null
    /**
     * Id of the post whose more-menu was opened; onOptionSelected ignores every choice while it is
     * still 0.
     */
    private var selectedPostId = 0
    /**
     * Data index, without the header offset, of the last tapped row; the share dialog, option
     * menu, shareSuccess and activity results all act on the item at this index.
     */
    private var selectedPosition = 0
    private var shareDialog: CommonShareDialog? = null
    /**
     * View position, header offset included, of the row whose clip plays, or -1 when none; taps
     * and detached views are compared against it to decide when to stop.
     */
    private var playingPosition = -1
    /**
     * Collects every post voted on here, keyed by id, and is posted whole on the EventBus after
     * each vote so observers can copy the new vote counts.
     */
    private var changedPosts: ArrayMap<Int, PostListBean> = ArrayMap<Int, PostListBean>()

    /**
     * Unpins the row only if the item at position still has postId, so a list that shifted since
     * the request is left alone; the toast shows whenever an item exists at position.
     */
    override fun cancelTopPostSuccess(postId: Int, position: Int, isFromPostDetail: Boolean) {
        postAdapter?.getItem(position)?.apply {
            if(postId == id) topEndTime = "0"
            ToastUtils.showToast(context, R.string.action_success_tips)
        }

    }

    /**
     * Stores the flag as 1 or 0 in isAdminCommentOnly, which the admin menu later reads as
     * adminOnly; the row is not redrawn here.
     */
    override fun setCommentingPermission(isAdminCommentOnly: Boolean, postId: Int, position: Int) {
        postAdapter?.getItem(position)?.let {
            if(it.id == postId){
                it.isAdminCommentOnly = if(isAdminCommentOnly) 1 else 0
            }
        }
    }

    /**
     * Removes the row only when its id still matches, so a stale position cannot delete a
     * different post.
     */
    override fun delPost(postId: Int, position: Int) {
        postAdapter?.let { adapter->
            val item = adapter.getItem(position)
            if(postId == item.id){
                adapter.remove(position)
            }
        }
    }

    /**
     * Copies the new totals into the matching row and redraws it with payload 3 at position plus
     * headerLayoutCount; the HUD shown by onItemClick2 is dismissed whether or not the ids match.
     */
    override fun votePost(postId: Int, totalVoteNumber: Int, voteOptions: List<VotePostBean>, position: Int) {
        postAdapter?.getItem(position)?.let {
            if(it.id == postId){
                it.totalVoteNumber = totalVoteNumber
                it.voteOptions = voteOptions
                postAdapter?.notifyItemChanged(position + postAdapter!!.headerLayoutCount, 3)
                // The map keeps earlier votes too, so each post on the bus carries every post
                // voted on since this fragment was created.
                changedPosts.put(it.id, it)
                EventBus.getInstance().post(changedPosts)
            }
        }
        dismiss()
    }

    /**
     * The position is checked against the data size before reading the item; with 5 posts,
     * position 5 returns after only the success toast.
     */
    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        postAdapter?.let {
            if(position >= it.data.size) return
            val item = it.getItem(position)
            if(item.id == postId) item.recommendNum++
        }
    }

    /**
     * Handler for the refresh header: stops any clip, reloads the user's topics and page 1, and
     * asks the parent square fragment to check permission when the parent is one.
     */
    private fun onRefreshRequested(fragment: HomeFollowSquareFragment, refreshLayout: RefreshHandle){
        // Closes the header after 10000 ms as a failed refresh unless getPostListSuccess,
        // getPostListFail or showErrorWithStatus closes it first.
        refreshLayout.finishRefresh(10000, false, false)
        if (mediaPlayer != null) fragment.stopVoice()
        fragment.mPresenter?.getMyTopicList()
        fragment.mPresenter?.getPostList(1, 1)
        (fragment.parentFragment as? HomeMainSquareFragment)?.checkPermission()
    }

    /**
     * Stops the clip when the value reported by the detach listener equals playingPosition, so a
     * row scrolled away does not keep playing unseen.
     */
    private fun onVoiceViewDetached(fragment: HomeFollowSquareFragment, i: Int){
        if (fragment.mediaPlayer != null && i == fragment.playingPosition)
            fragment.stopVoice()
    }

    /**
     * Requests the page number the adapter holds, or page 1 once the adapter is null.
     */
    private fun loadMorePosts(fragment: HomeFollowSquareFragment){
        val pager = fragment.postAdapter?.page ?: 1
        fragment.mPresenter?.getPostList(pager, 1)
    }

    /**
     * Handles taps on views inside a post row; position is a data index, so every view lookup adds
     * headerLayoutCount. Several branches first check isReviewed and show waiting_review for posts
     * not yet reviewed.
     */
    private fun onItemChildClicked(fragment: HomeFollowSquareFragment, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        if (baseQuickAdapter !is PostListAdapter) return
        val adapter = baseQuickAdapter
        val item = adapter.getItem(position)
        // Stored before the branch so the share dialog callback, menu choices and later activity
        // results know which row was tapped.
        fragment.selectedPosition = position
        when (view.id) {
            R.id.like_image, R.id.like_num -> {
                if (!item.isReviewed()) {
                    ToastUtils.showToast(fragment.context, R.string.waiting_review)
                    return
                }
                if (!item.canLike()) {
                    ToastUtils.showToast(fragment.context, R.string.blocked_hint)
                    return
                }
                // The like is applied locally right after the request, so count and animation show
                // at once; type 1 targets the post and type 2 the first comment, as likePost reads
                // it.
                if (item.isLike == 0) {
                    fragment.mPresenter?.createLike(item.id, 1, position)
                    fragment.likePost(1, true, position)
                } else {
                    fragment.mPresenter?.cancelLike(item.id, 1, position)
                    fragment.likePost(1, false, position)
                }
            }
            R.id.comment_like, R.id.comment_like_image -> {
                // Only the first comment shown in the row can be liked; a null comment list ends
                // the tap.
                val bean = item.postCommentInfo?.get(0) ?: return
                if (!bean.canLike()) {
                    ToastUtils.showToast(fragment.context, R.string.blocked_hint)
                    return
                }
                if (bean.isLike == 0) {
                    fragment.mPresenter?.createLike(bean.id, 2, position)
                    fragment.likePost(2, true, position)
                } else {
                    fragment.mPresenter?.cancelLike(bean.id, 2, position)
                    fragment.likePost(2, false, position)
                }
            }
            R.id.view_comment -> {
                PostDetailActivity.launcher.startFromFragment(fragment,
                    item, true, true, false)
            }
            R.id.comment_num -> {
                if (!item.isReviewed()) {
                    ToastUtils.showToast(fragment.context, R.string.waiting_review)
                    return
                }
                PostDetailActivity.launcher.startFromFragment(fragment,
                    item, false, true, true)
            }
            R.id.gift_num -> {
                if (!item.isReviewed()) {
                    ToastUtils.showToast(fragment.context, R.string.waiting_review)
                    return
                }
                PostDetailActivity.launcher.startFromFragmentWithGift(fragment, item, false, true,
                    false,
                    true)
            }
            R.id.share_num -> {
                if (!item.isReviewed()) {
                    ToastUtils.showToast(fragment.context, R.string.waiting_review)
                    return
                }
                // Posts with lookRang 4 get the only_myself toast and cannot be shared.
                if (item.lookRang == 4) {
                    ToastUtils.showToast(fragment.context, R.string.only_myself)
                    return
                }

                // Built once with room and fans targets and reused; its callback reads
                // selectedPosition when it fires, so it always shares the row tapped last rather
                // than the row that created the dialog.
                if (fragment.shareDialog == null) {
                    val list: ArrayList<CommonShareBean> = ArrayList()
                    list.add(CommonShareBean(ShareType.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                    list.add(CommonShareBean(ShareType.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                    fragment.shareDialog = CommonShareDialog(fragment.context)
                    fragment.shareDialog?.showItems(list, 2)
                    fragment.shareDialog?.setShareCallback {
                        val baseQuickAdapter2 = fragment.postAdapter
                        val post = if (baseQuickAdapter2 != null) baseQuickAdapter2.getItem(fragment.selectedPosition) as PostListBean else null
                        if (post == null) return@setShareCallback
                        // Posts with isScreen 1 are refused before either target opens.
                        if(post.isScreen == 1){
                            ToastUtils.showToast(fragment.context, R.string.post_screen)
                            return@setShareCallback
                        }
                        when (it) {
                            ShareType.FANS -> {
                                val intent = Intent(fragment.context, ChoseUserActivity::class.java)
                                // The chosen users come back to onActivityResult under request
                                // 4099, where the daily cap is checked.
                                fragment.startActivityForResult(intent, 4099)
                            }
                            ShareType.ROOM -> {
                                val shareIntent = Intent(fragment.context, HomeRoomRecentActivity::class.java)
                                shareIntent.putExtra("shareType", 3)
                                shareIntent.putExtra("postId", post.id)
                                // Request 4100 comes back with a shareCount extra that
                                // onActivityResult adds to the row.
                                fragment.startActivityForResult(shareIntent, 4100)
                                Analytics.getInstance().logEvent("SC_Discover_Square_Share_Room", null)
                                return@setShareCallback
                            }
                            else -> return@setShareCallback
                        }
                    }
                }
                fragment.shareDialog?.show()
            }
            R.id.image_room_state -> run {
                // The loading HUD stays up until checkEnterRoom calls back, which dismisses it;
                // the presenter's disposable is handed to the room check.
                fragment.showHUD(fragment.getString(R.string.loading))
                fragment.mPresenter?.apply {
                    RoomNavigator.checkEnterRoom(fragment.context,
                        item.postUid.toString(),
                        item.roomId,
                        disposable
                    ) {
                        fragment.dismiss()
                    }
                }
            }
            R.id.post_author_avatar -> UserDetailActivity.launcher.start(fragment.context,
                item.postUid.toString(), true
            )
            // Passes the topic id with a TopicBean filled from the row's title and introduction.
            R.id.post_topic -> {
                TopicDetailActivity.startWithBean(fragment.context, item.topicId, TopicBean().apply {
                    setTitle(item.topicTitle)
                    setIntroduce(item.topicIntroduce)
                })
            }
            // Toggles the post's voice clip. A tap on another row, or on a row whose sound view
            // was rebound, first stops the current clip; if a player still exists after that, the
            // tap was on the playing row, so it just stops. Example with no header: row 2 playing,
            // tapping row 2 stops it; tapping row 4 stops row 2 and starts row 4.
            R.id.ll_sound -> {
                val contentView = adapter.getViewByPosition(
                    adapter.headerLayoutCount + position,
                    R.id.post_sound) ?: return
                if (fragment.playingPosition != adapter.headerLayoutCount + position || fragment.voiceAnimView != contentView) {
                    fragment.stopVoice()
                }
                if (contentView is VoiceAnimView) {
                    // Assigned before the player check so stopVoice also stops this view's
                    // animation on the toggle-off path.
                    fragment.voiceAnimView = contentView

                    if (fragment.mediaPlayer != null) {
                        fragment.stopVoice()
                        return
                    }

                    val icon = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound_icon)
                    if (icon != null) fragment.voiceIconView = icon as AppCompatImageView
                    val time = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound_time)
                    if (time != null) fragment.voiceTimeView = time as AppCompatTextView
                    // Stored with the header offset, matching what the detach listener and later
                    // taps compare.
                    fragment.playingPosition = adapter.headerLayoutCount + position

                    // The clip length goes on to the countdown timer that playVoice starts once
                    // the player is prepared.
                    fragment.playVoice(item.voice!!, item.seconds)
                    return
                }
            }
            // Same toggle as ll_sound, for the voice reply of the first comment, using its own
            // icon and time views.
            R.id.ll_comment_sound -> {
                val view = adapter.getViewByPosition(
                    adapter.headerLayoutCount + position,
                    R.id.comment_sound) ?: return

                if (fragment.playingPosition != adapter.headerLayoutCount + position || fragment.voiceAnimView != view) {
                    fragment.stopVoice()
                }

                if (view is VoiceAnimView) {

                    fragment.voiceAnimView = view

                    if (fragment.mediaPlayer != null) {
                        fragment.stopVoice()
                        return
                    }

                    val icon = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_icon)
                    fragment.voiceIconView = icon as AppCompatImageView
                    val time = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_time)
                    fragment.voiceTimeView = time as AppCompatTextView
                    fragment.playingPosition = adapter.headerLayoutCount + position
                    fragment.playVoice(item.postCommentInfo!![0].replyVoice!!, item.postCommentInfo!![0].replySeconds)
                    return
                }
            }
            R.id.more -> {
                // Remembered so the choice that comes back to onOptionSelected knows the post; the
                // menu gets the super-admin flag and whether the current user wrote the post.
                fragment.selectedPostId = item.id
                DialogUtils.showPostMenu(
                    fragment.context,
                    item.id.toString(),
                    ResourceUtils.isSuperAdmin(),
                    false,
                    item.postUid.toString() == ResourceUtils.getUserId(),
                    fragment
                )
            }

            else -> {}
        }
    }

    /**
     * Builds a player only when none exists; playback, the animation and the timer start in the
     * prepared callback after prepareAsync loads the source, and completion runs stopVoice.
     */
    private fun playVoice(voicePath: String, length: Int){
        if (mediaPlayer == null) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setOnPreparedListener { player: MediaPlayer ->
                    player.start()
                    voiceAnimView?.let {
                        it.setStartAnimation(true)
                        // The presenter timer gets the clip length and reports back through
                        // timerListener, which updates the seconds label.
                        mPresenter?.startTimer(length)
                        voiceIconView?.setImageDrawable(ColorUtil.getDrawableCompat(it.context,
                            R.drawable.icon_voice_tag_stop))
                    }
                }
                mediaPlayer.setOnCompletionListener {
                    stopVoice()
                }
                mediaPlayer.setDataSource(voicePath)
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                e.message?.let { ToastUtils.showToast(context, it) }
                mediaPlayer.release()
                stopVoice()
                return
            } catch (e2: IllegalArgumentException) {
                e2.message?.let { ToastUtils.showToast(context, it) }
                mediaPlayer.release()
                stopVoice()
                return
            }
            // Stored only after setup succeeds, so a failed attempt leaves the field null.
            this.mediaPlayer = mediaPlayer
        }
    }

    /**
     * 停止语音播放
     */
    private fun stopVoice() {
        // Timer, position and animation are reset before the player, so the UI returns to idle
        // even when the player is already null.
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null

        // stop can throw IllegalStateException when the player is in a state that does not allow
        // it; catching it lets release still run.
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * 刷新selectPost的投票信息
     */
    private fun refreshPostVotes(selectPost: PostListBean?){
        if(selectPost == null) return
        // Finds the first row with the same id by a linear scan, copies the vote totals and
        // redraws it in full; a post this list does not hold is skipped.
        postAdapter?.let {adapter->
            for(i in 0 until adapter.data.size){
                val item = adapter.getItem(i)
                if(item.id == selectPost.id){
                    item.totalVoteNumber = selectPost.totalVoteNumber
                    item.voteOptions = selectPost.voteOptions
                    adapter.notifyItemChanged(i + adapter.headerLayoutCount)
                    return
                }
            }
        }
    }

    /**
     * EventBus observer callback: every post in the map has its vote counts copied into the
     * matching row, if any.
     */
    override fun onChanged(posts: ArrayMap<Int, PostListBean>) {
        for(key in posts.keys){
            refreshPostVotes(posts[key])
        }
    }

    /**
     * Creates both adapters and reads the cached posts; the cached rows are shown later in
     * lazyFetchData.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        postAdapter = PostListAdapter(requireContext(), this)
        hotTopicAdapter = HotTopicListAdapter(requireContext(), 1)
        cachedPosts = CacheManager.getInstance().getList("community_square_follow_post_cache", PostListBean::class.java)

        viewBinding?.recyclerView?.let {
            // Returning a screen height of extra layout space makes the manager lay out rows about
            // one screen beyond the visible area, so they are bound before they scroll in.
            it.layoutManager = object : LinearLayoutManager(context) {
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    return DensityUtils.getScreenHeight(this@HomeFollowSquareFragment.context)
                }
            }
            // 6 dp divider thickness converted to pixels for GridDividerDecoration.
            val nSpan = DensityUtils.dp2px(getContext(), 6f)
            it.adapter = postAdapter
            it.addItemDecoration(GridDividerDecoration(getContext(),
                R.color.view_line_normal,
                nSpan,
                0))
            (it.itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)
        }
    }

    /**
     * Shows cached posts as page 1 at once, starts the refresh header after 200 ms, which calls
     * onRefreshRequested, and registers this fragment as EventBus observer tied to its own
     * lifecycle.
     */
    override fun lazyFetchData() {
        postAdapter?.addDataWithPage(1, cachedPosts)
        viewBinding?.refreshLayout?.autoRefresh(200)
        EventBus.getInstance().observe(this, this)
    }

    override fun onDestroy() {
        postAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * The adapters are dropped with the view; presenter callbacks arriving later find postAdapter
     * null and skip their updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        postAdapter = null
        hotTopicAdapter = null
    }

    /**
     * Wires listeners to the adapters created in onInitView, so it must run after it; each lambda
     * forwards to a private handler with this fragment.
     */
    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener { onRefreshRequested(this, it) }

        postAdapter?.addOnViewDetachedFromWindowListener { onVoiceViewDetached(this, it) }
        postAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMorePosts(this) }

        postAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClicked(this, adapter, view, position)
        }
        postAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClicked(this, adapter, view, position)
        }
    }

    override fun followSuccess(isFollow: Boolean) {

    }

    /**
     * Vote tap from a VoteView. Ended votes are rejected by comparing voteEndTime with server
     * time, and the poster cannot vote on their own post. A post without voteInfo sends
     * votePost(true) with resourceId; one with voteInfo sends votePost(false) with groupId only
     * when the stored vote id equals resourceId and groupId is positive, else nothing happens.
     */
    override fun onItemClick2(resourceId: Int, groupId: Int, position: Int) {
        selectedPosition = position
        val baseQuickAdapter = postAdapter
        val item = baseQuickAdapter?.getItem(position) ?: return
        if (item.voteEndTime.toLong() < ServerTimeUtils.getServerTime()) {
            ToastUtils.showToast(context, R.string.post_vote_end_tips)
            return
        }
        if (item.postUid.toString() == ResourceUtils.getUserId()) {
            ToastUtils.showToast(context, R.string.server_error_code6018)
            return
        }
        if (item.voteInfo == null) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, item.id, resourceId, selectedPosition)
        } else if (item.voteInfo!!.id == resourceId && groupId > 0) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(false, item.id, groupId, selectedPosition)
        }

    }

    override fun getHotTopic(data: List<TopicBean>) {}

    /**
     * On page 1 an empty result installs the empty view with its own text, and the refresh header
     * is closed; every page, empty or not, goes to addDataWithPage.
     */
    override fun getPostListSuccess(data: List<PostListBean>, pager: Int) {
        if(pager == 1){
            if(data.size == 0){
                postAdapter?.let{ adapter->
                    val emptyView = LayoutInflater.from(adapter.context).inflate(R.layout.layout_base_adapter_state_def_empty, null)
                    val content = emptyView.findViewById<TextView>(R.id.content)
                    content.setText(R.string.post_follow_empty)
                    content.setTextColor(ColorUtil.getColorFromApp(R.color.special_login))
                    adapter.setEmptyView(emptyView)
                }
            }
            viewBinding?.refreshLayout?.finishRefresh()
        }
        postAdapter?.addDataWithPage(pager, data)
    }

    override fun getRecommendInfo(data: CommunityRecommendBean) {
    }

    override fun getTopPostList(data: List<PostListBean>) {
    }

    override fun getTopicInfo(data: TopicBean) {
    }

    override fun getPermission(isAdmin: Boolean) {
    }

    /**
     * The header is added once, on the first non-empty topic list, since headerLayoutCount is 1
     * afterwards; the adapter always gets the new list, so later refreshes update the grid in
     * place.
     */
    override fun getMyTopicList(data: List<TopicBean>) {
        postAdapter?.let {
            if(it.headerLayoutCount == 0 && data.isNotEmpty()){
                addMyTopicHeader()
            }
        }
        hotTopicAdapter?.setNewInstance(data)
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(context, R.string.share_success)
    }

    /**
     * Timer tick for the playing clip: a negative count ends it, restoring the start icon and
     * showing the total, such as "15S" for a 15-second clip; otherwise the remaining count is
     * shown. A zero total is ignored.
     */
    override fun timerListener(totalTime: Int, count: Int) {
        if (totalTime == 0) return

        if (count < 0) { //time end
            voiceIconView?.setImageDrawable(ColorUtil.getDrawableCompat(context,
                R.drawable.icon_voice_tag_start))
            voiceTimeView?.let{ it.text = "${totalTime}S" }
        } else { //time count
            voiceTimeView?.let{ it.text = "${count}S" }
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Any error closes both the HUD and the refresh header before showing the message.
     */
    override fun showErrorWithStatus(error: String) {
        dismiss()
        viewBinding?.refreshLayout?.finishRefresh()
        ToastUtils.showToast(context, error)
    }

    /**
     * Type 1 edits the post, any other type the first comment. Liking sets isLike 1, adds one and
     * plays the animation when the view is a LikeAnimatorView; unliking sets 0 and subtracts one,
     * so totalLike 7 becomes 8 or 6. The row redraws with payload 1 at position plus
     * headerLayoutCount.
     */
    override fun likePost(type: Int, isLike: Boolean, position: Int) {
        postAdapter?.let {
            val item = it.getItem(position)
            if(type == 1){
                if(isLike){
                    item.isLike = 1
                    item.totalLike++

                    val v = it.getViewByPosition(position + it.headerLayoutCount, R.id.like_image)
                    if(v is LikeAnimatorView) v.playAnimation()
                } else {
                    item.isLike = 0
                    item.totalLike--
                }
            } else {
                item.postCommentInfo?.get(0)?.let { bean ->
                    if(isLike){
                        bean.isLike = 1
                        bean.totalLike++

                        val v = it.getViewByPosition(position + it.headerLayoutCount, R.id.comment_like_image)
                        if(v is LikeAnimatorView) v.playAnimation()
                    } else {
                        bean.isLike = 0
                        bean.totalLike--
                    }
                }
            }
            it.notifyItemChanged(position + it.headerLayoutCount, 1)
        }
    }

    /**
     * Adds share to the selectedPosition row's totalShare and redraws it with payload 2; the toast
     * shows only when isFromPostDetail.
     */
    override fun shareSuccess(share: Int, isFromPostDetail: Boolean) {
        if (isFromPostDetail) ToastUtils.showToast(context, R.string.share_success)
        postAdapter?.let {
            val item = it.getItem(selectedPosition)
            item.totalShare += share
            it.notifyItemChanged(selectedPosition+it.headerLayoutCount, 2)
        }
    }

    /**
     * Clears the topic fields when the id still matches, so the row draws no topic and the admin
     * menu sees haveTopic as false.
     */
    override fun topicRemove(postId: Int, position: Int) {
        postAdapter?.let {
            val item = it.getItem(position)
            if(item.id == postId){
                item.topicId = 0
                item.topicTitle = ""
                item.topicImage = ""
                item.topicIntroduce = ""
                it.notifyItemChanged(position + it.headerLayoutCount)
            }
        }
    }

    /**
     * The toast shows the new end time formatted as yyyy-MM-dd HH:mm even when the row no longer
     * matches postId.
     */
    override fun topPostSuccess(topEndTime: String, postId: Int, position: Int, isFromPostDetail: Boolean) {
        postAdapter?.getItem(position)?.apply {
            if(postId == id) this.topEndTime = topEndTime
        }
        ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.post_top_success_tip,
            (DateUtils.formatTimestampString(topEndTime, "yyyy-MM-dd HH:mm"))))
    }

    /**
     * Inflates the topic header with a two-column grid bound to hotTopicAdapter and installs it;
     * from then on headerLayoutCount is 1 and every view position is the data index plus 1.
     */
    private fun addMyTopicHeader(){
        LayoutInflater.from(context).inflate(R.layout.layout_my_host_topic,null).apply {

            //添加外层父头List
            this.findViewById<ConstraintLayout>(R.id.hosting_topic_view).visibility = View.VISIBLE

            this.findViewById<RecyclerView>(R.id.recycler_my).run {
                val fragmentContext = this@HomeFollowSquareFragment.context
                layoutManager = GridLayoutManager(fragmentContext,2)
                addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(fragmentContext,16f), DensityUtils.dp2px(fragmentContext,15f),true))
                adapter = hotTopicAdapter
            }

            //添加布局
            postAdapter?.setHeaderView(this)
        }

    }

    /**
     * Opens the detail screen for a reviewed post, recording selectedPosition first so a later
     * activity result edits that row.
     */
    private fun onItemClicked(fragment: HomeFollowSquareFragment, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (baseQuickAdapter !is PostListAdapter) return
        val adapter = baseQuickAdapter
        val item = adapter.getItem(position)
        if (!item.isReviewed()) {
            ToastUtils.showToast(fragment.context, R.string.waiting_review)
            return
        }
        fragment.selectedPosition = position
        PostDetailActivity.launcher.startFromFragment(fragment,
            item, false, true, false)
    }

    override fun cancelTopicPost(postId: Int, position: Int) {}

    /**
     * Single handler for the post menu, the report reason menu and the admin menu, since this
     * fragment is the listener of each; all choices act on selectedPostId and selectedPosition.
     */
    override fun onOptionSelected(position: Int, item: MenuItem?) {
        val baseQuickAdapter = postAdapter
        var post: PostListBean? = null

        // No post was chosen through the more-menu, so there is nothing to act on.
        if(selectedPostId == 0) return

        when(item?.menuResId){
            // menuResId 0 copies the post id to the clipboard.
            0 -> {
                ResourceUtils.copyToClipboard(context!!,selectedPostId.toString())
                ToastUtils.showToast(BaseApplication.applicationInstance,R.string.copied)
            }
            R.string.shield -> {
                mPresenter?.shieldPost(selectedPostId)
            }
            R.string.add_black_list -> {
                mPresenter?.blockUser(selectedPostId)
            }
            // Opens a second menu of four reasons with this fragment as listener; the pick comes
            // back here, where reason_1 to reason_4 map to report codes 1 to 4.
            R.string.report -> {
                val feedBackMenu = ArrayList<MenuItem>()

                feedBackMenu.add(MenuItem(0, R.string.reason_1))
                feedBackMenu.add(MenuItem(1, R.string.reason_2))
                feedBackMenu.add(MenuItem(2, R.string.reason_3))
                feedBackMenu.add(MenuItem(3, R.string.reason_4))

                MenuSelectView.showMenuWithCallback(requireContext(),feedBackMenu,this)
            }
            R.string.reason_1 -> {
                mPresenter?.reportPost(selectedPostId,1)
            }
            R.string.reason_2 -> {
                mPresenter?.reportPost(selectedPostId,2)
            }
            R.string.reason_3 -> {
                mPresenter?.reportPost(selectedPostId,3)
            }
            R.string.reason_4 -> {
                mPresenter?.reportPost(selectedPostId,4)
            }
            // Pins straight away when topEndTime is empty; otherwise a confirmation showing the
            // current end time comes first.
            R.string.top_admin -> {
                if (baseQuickAdapter != null) {
                    post = baseQuickAdapter.getItem(selectedPosition) as PostListBean?
                }
                if (post != null) {
                    val postId = post.id
                    if (post.topEndTime == "") {
                        mPresenter?.topPost(postId, selectedPosition)
                    } else {
                        DialogUtils.showConfirmTipsFlag(
                            getContext(),
                            getString(R.string.sure),
                            StringUtils.formatResourceCurrentLocale(R.string.post_already_top_tip, post.topEndTime),
                            true
                        ) { isSure ->
                            mPresenter?.topPost(postId, selectedPosition)
                        }
                    }
                }
            }
            R.string.cancel_top_square -> {
                if (baseQuickAdapter != null) {
                    post = baseQuickAdapter.getItem(selectedPosition) as PostListBean?
                }
                if (post == null) return
                mPresenter?.topPost(post.id, selectedPosition, 3)
            }
            R.string.topic_remove -> {
                showDeleteConfirm(2)
            }
            R.string.ban_square -> {
                mPresenter?.bannedSquare(selectedPosition, selectedPostId)
            }
            // A post with recommendNum above 0 needs confirmation showing that count; otherwise
            // the request goes out at once, and recommendSuccess later raises recommendNum.
            R.string.recommend -> {
                if (baseQuickAdapter != null) {
                    post = baseQuickAdapter.getItem(selectedPosition) as PostListBean?
                }
                if (post != null) {
                    if (post.recommendNum > 0) {
                        DialogUtils.showDefaultConfirm(
                            getContext(),
                            StringUtils.formatResourceCurrentLocale(R.string.post_recommend, post.recommendNum)
                        ) { isSure ->
                            mPresenter?.recommendPost(selectedPosition, selectedPostId)
                        }
                    } else {
                        mPresenter?.recommendPost(selectedPosition, selectedPostId)
                    }
                }
            }
            R.string.no_recommended -> {
                mPresenter?.dropPost(selectedPostId)
            }
            // Admin permissions come from the row: super-admin status, ownership, whether it has a
            // topic, the comment restriction and whether topEndTime is non-empty; topic-admin and
            // in-topic are fixed false on this screen.
            R.string.admin_operate -> {
                if (baseQuickAdapter != null) {
                    post = baseQuickAdapter.getItem(selectedPosition) as PostListBean?
                }
                if (post != null) {
                    DialogUtils.showAdminMenu(context, AdminMenuPermission().apply {
                        isSuperAdmin = ResourceUtils.isSuperAdmin()
                        isTopicAdmin = false
                        isPoster = post.postUid.toString() == ResourceUtils.getUserId()
                        haveTopic = post.topicId != 0
                        inTopic = false
                        adminOnly = post.isAdminCommentOnly == 1
                        isTopInSquare = post.topEndTime != ""

                    }, this)
                }
            }
            // User pin: after confirmation the request carries 2 and the poster uid; nowPost
            // captures the row so the lambda sees a non-null value.
            R.string.top -> {
                if (baseQuickAdapter != null) {
                    post = baseQuickAdapter.getItem(selectedPosition) as PostListBean?
                }
                if (post == null) {
                    return
                }
                val nowPost = post
                DialogUtils.showConfirmTipsFlag(
                    getContext(),getString(R.string.sure), StringUtils.formatResourceCurrentLocale(R.string.user_top_post_tips,"10,000"),true
                ) { isTop ->
                    mPresenter?.topPost(nowPost.id, selectedPosition, 2, nowPost.postUid.toString())
                }
            }
            R.string.delete -> {
                showDeleteConfirm(1)
            }
            else -> {}
        }
    }

    /**
     * type 1: delete the post, type 2: remove it from its topic
     */
    private fun showDeleteConfirm(type: Int) {
        var content = ""
        // Types other than 1 and 2 return without showing a dialog.
        when (type) {
            1 -> {
                content = getString(R.string.confirm_to_delete)
            }
            2 -> {
                content = getString(R.string.confirm_to_remove)
            }
            else -> return
        }
        run {
            // The callback ignores the confirmation string and acts on selectedPostId and
            // selectedPosition as they are when it runs.
            val callback: (String) -> Unit = { isSure: String ->
                if (type == 2) {
                    mPresenter?.topicRemove(selectedPostId, selectedPosition, false)
                } else if (type == 1) {
                    mPresenter?.deletePost(selectedPostId, selectedPosition)
                }
            }
            DialogUtils.showConfirmTipsFlag(
                context,
                getString(R.string.sure),
                content,
                true,
                callback
            )
        }
    }

    /**
     * Closes the refresh header and hands page -1 with no data to the adapter's paging.
     */
    override fun getPostListFail() {
        viewBinding?.refreshLayout?.finishRefresh()
        postAdapter?.addDataWithPage(-1, null)
    }

    override fun operationSuccess() {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * Stops a playing clip before pausing and clears Glide's memory cache while the page is not in
     * front.
     */
    override fun onPause() {
        if (mediaPlayer != null) stopVoice()
        super.onPause()
        context?.let {
            Glide.get(it).clearMemory()
        }
    }

    /**
     * Clears Glide's memory cache as well when the page becomes hidden in its pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            context?.let {
                Glide.get(it).clearMemory()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled; each request code edits the row at selectedPosition
        // or the list.
        if(resultCode != Activity.RESULT_OK) return
        when(requestCode){
            // Syncs state returned by the detail screen into the selected row. Example: isLike 0
            // with totalLike 5 and a returned 1 gives isLike 1 and totalLike 6; the first comment
            // gets the same treatment.
            4097 -> {
                if(data == null) return
                val adapter = postAdapter ?: return
                val item = adapter.getItem(selectedPosition)

                // -1 means the extra is missing. The like counts change only when the returned
                // state differs.
                var like = data.getIntExtra("post_like", -1)
                if(like != item.isLike) when(like){
                    0 -> {
                        item.isLike = 0
                        item.totalLike--
                    }
                    1 -> {
                        item.isLike = 1
                        item.totalLike++
                    }
                }

                if (item.postCommentInfo != null && item.postCommentInfo!!.isNotEmpty()) {
                    val commentBean = item.postCommentInfo!![0]
                    like = data.getIntExtra("comment_like", -1)
                    if(like != commentBean.isLike) when(like){
                        0 -> {
                            commentBean.isLike = 0
                            commentBean.totalLike--
                        }
                        1 -> {
                            commentBean.isLike = 1
                            commentBean.totalLike++
                        }
                    }
                }
                // The pin state from the detail screen replaces the row's value.
                item.topEndTime = data.getStringExtra("post_top")
                adapter.notifyItemChanged(selectedPosition + adapter.headerLayoutCount, 1)
            }

            // Inserts the returned post, read from a bundle inside the intent, at data index 0 and
            // scrolls to the top.
            4098 -> {
                if(data == null) return
                val bundle = data.getBundleExtra("post_data") ?: return
                val post: PostListBean = bundle.getParcelable("post_data") ?: return
                postAdapter?.addData(0, post)
                viewBinding?.recyclerView?.scrollToPosition(0)
            }

            // Friend shares are capped at 20 per day: the count cached under
            // community_share_friends expires after secondsUntilMidnight. Example: 15 already sent
            // and 6 chosen makes 21, rejected; 5 chosen is sent and stores 20.
            4099 -> {
                val baseQuickAdapter = postAdapter
                val post = if (baseQuickAdapter != null) baseQuickAdapter.getItem(selectedPosition) as PostListBean else return
                if (data == null) return

                val selectShare = CacheManager.getInstance().get("community_share_friends", Int::class.java) ?: 0
                if (selectShare >= 20) {
                    ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                    return
                }
                val time: Int = DateUtils.secondsUntilMidnight()
                val newList = data.getStringArrayListExtra("uids")
                if (newList == null || newList.size == 0) return
                if (newList.size + selectShare > 20) {
                    ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20))
                    return
                }

                // The row's share total is raised here without waiting for the presenter's
                // requests to finish.
                mPresenter?.let {
                    showHUD(ColorUtil.getString(context, R.string.loading))
                    Analytics.getInstance().logEvent("SC_Discover_Square_Share_Friend", Bundle().apply {
                        putInt("amount", newList.size)
                    })
                    it.sendShareMessage(newList, post)
                    it.shareCount(post.id, newList.size)
                    shareSuccess(newList.size, false)
                    CacheManager.getInstance().put("community_share_friends", (selectShare + newList.size).toString(), time)
                }
            }

            // Adds the shareCount returned by the room picker, or 0 when the intent or the extra
            // is missing.
            4100 -> {
                shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, false)
            }

            else -> {}
        }
    }

    companion object
}

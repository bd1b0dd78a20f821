/*
 * Shows a paged, pull-to-refresh list of community square posts and acts as the view side of
 * HomeSquareContract. Taps on a row go to the presenter, and the presenter's callbacks edit the
 * matching PostListBean in the adapter and redraw that row; most callbacks first check the post id
 * at the given position. The fields `position` and `postId` remember the last tapped row, and
 * later menu picks, dialogs, share callbacks and onActivityResult read them. A single MediaPlayer
 * plays one voice clip at a time, tracked by playingPosition. Vote results are posted through
 * EventBus as a map of posts and come back through onChanged, where each post's vote data is
 * copied into this list.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.skin.CacheManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseFragment
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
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
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tordaza.wagas.R
import app.span.GridDividerDecoration
import event.EventBus
import imageloader.ImageLoader
import app.chatroom.RoomNavigator
import share.ShareType
import app.community.topic.HomeMainSquareFragment
import toast.ToastUtils
import java.io.IOException

/**
 * Menu picks from the post menu, the report-reason menu and the admin menu all come back through
 * OnOptionSelectedListener; vote taps arrive through OnItemClickListener2; EventBus maps of
 * updated posts arrive through Observer.
 */
class HomeNewSquareFragment :
    BaseFragment<HomeSquareLogic, HomeSquarePresenterImp>(),
    HomeSquareContract.View,
    OnOptionSelectedListener<MenuItem>,
    VoteView.OnItemClickListener2,
    Observer<ArrayMap<Int, PostListBean>> {

    companion object {
    }

    /**
     * Read from CacheManager in onInitView and shown as page 1 in lazyFetchData before the network
     * refresh returns; null when nothing is cached.
     */
    private var cachedPosts: MutableList<PostListBean>? = null
    private var adapter: PostListAdapter? = null
    /**
     * Non-null from the moment setup in playVoice succeeds until stopVoice runs; playVoice does
     * nothing while it is set, so switching clips needs stopVoice first.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Views of the row being played; stopVoice clears the animation view, but the icon and time
     * views keep pointing at the last played row and timerListener writes to them.
     */
    private var voiceAnimView: VoiceAnimView? = null
    private var soundIconView: AppCompatImageView? = null
    private var soundTimeView: AppCompatTextView? = null
    /**
     * Id of the post whose "more" menu was opened; onOptionSelected ignores picks while it is 0,
     * and nothing here resets it after use.
     */
    private var postId: Int = 0
    /**
     * Data index (without header offset) of the last tapped row; menu actions, the share dialog
     * callback, onActivityResult and several presenter calls use it to find the post again.
     */
    private var position: Int = 0
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var shareDialog: CommonShareDialog? = null
    /**
     * Adapter position including the header count of the row whose voice is playing, or -1; the
     * detach listener compares it with adapter positions, so it must keep the header offset.
     */
    private var playingPosition = -1

    // 投票变化后通过事件分发的post
    private var updatedPosts: ArrayMap<Int, PostListBean> = ArrayMap()

    /**
     * Type 1 asks before deleting and type 2 before removing the topic; any other type returns
     * before a dialog opens. The confirmed action reads postId and position when the user
     * confirms, so it targets whichever row was last tapped at that moment.
     */
    private fun showConfirmDialog(type: Int) {
        val confirmText = when (type) {
            1 -> getString(R.string.confirm_to_delete) // type 1 删除动态
            2 -> getString(R.string.confirm_to_remove) // type 2 取消关联话题
            else -> return
        }

        ChatRoomDialogs.showConfirmTipsFlag(
            context, getString(R.string.sure), confirmText, true
        ) {
            when (type) {
                1 -> presenter?.deletePost(postId, position)
                2 -> presenter?.topicRemove(postId, position, false)
            }
        }
    }

    /**
     * Creates a player only when none exists. prepareAsync returns at once, and playback, the
     * animation, the countdown timer and the stop icon start only in the prepared listener. A
     * setup error shows its message, releases the local player and resets the click handler's
     * state through stopVoice.
     */
    private fun playVoice(url: String, time: Int) {
        if (mediaPlayer == null) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setOnPreparedListener { mp ->
                    mp.start()
                    // The timer and stop icon start only if an animation view is still set when
                    // preparation finishes.
                    voiceAnimView?.let { view ->
                        view.setStartAnimation(true)
                        presenter?.startTimer(time)
                        soundIconView?.setImageDrawable(
                            ResourceCompat.getDrawableCompat(
                                view.context, R.drawable.icon_voice_tag_stop
                            )
                        )
                    }
                }
                // Reaching the end goes through stopVoice, so a finished clip and a manual stop
                // reset the same state.
                mediaPlayer.setOnCompletionListener { stopVoice() }
                mediaPlayer.setDataSource(url)
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // The field is assigned right after this, so a second tap while the clip is still
                // preparing finds a player and stops it.
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                // An exception with a null message shows no toast but still resets the state.
                e.message?.let { ToastUtils.showToast(context, it) }
                mediaPlayer.release()
                // The field is still null here, so stopVoice only clears the timer, the animation
                // and the playingPosition set by the click handler.
                stopVoice()
                return
            } catch (e: IllegalArgumentException) {
                e.message?.let { ToastUtils.showToast(context, it) }
                mediaPlayer.release()
                stopVoice()
                return
            }
            // Stored only after every setup call succeeded.
            this.mediaPlayer = mediaPlayer
        }
    }

    /**
     * Every step tolerates nulls, so it can run when nothing plays. The timer stops first so no
     * further ticks reach the views, and the field is nulled last so playVoice can create a new
     * player afterwards.
     */
    private fun stopVoice() {
        presenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        // stop() throws IllegalStateException when the player is in a state that cannot be
        // stopped; the exception is dropped so release still runs.
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Finds the row with the same post id and copies only the vote total and options from the
     * event, then redraws it with the header offset. Example: a match at data index 3 with one
     * header redraws adapter position 4. Only the first match is updated; posts not in this list
     * are ignored.
     */
    private fun refreshPostItem(post: PostListBean?) {
        post ?: return

        adapter?.let {
            for ((index, p) in it.data.withIndex()) {
                if (p.id == post.id) {
                    p.totalVoteNumber = post.totalVoteNumber
                    p.voteOptions = post.voteOptions
                    it.notifyItemChanged(index + it.headerLayoutCount)
                    break
                }
            }
        }
    }

    override fun cancelTopPostSuccess(
        targetId: Int, position: Int,
        successTips: Boolean
    ) {
        // With no item at that position the method returns before the toast.
        val post = adapter?.getItem(position) ?: return

        // The row at position may have changed since the request, so the id is checked first; an
        // empty string marks the post as no longer pinned.
        if (targetId == post.id) post.topEndTime = ""

        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * The row is removed only if the post at that position still has the deleted id, so a list
     * that shifted since the request is left as it is.
     */
    override fun delPost(postId: Int, position: Int) {
        adapter?.let { adapter ->
            if (postId == adapter.getItem(position).id) adapter.remove(position)
        }
    }

    /**
     * Stops the refresh spinner and passes page -1 with null data to the adapter's paging.
     */
    override fun getPostListFail() {
        refreshLayout?.finishRefresh()
        adapter?.addDataWithPage(-1, null)
    }

    /**
     * For page 1 the refresh spinner stops, and an empty first page also drops the header views,
     * clears the old rows and installs an empty view with a follow-specific message. Every page,
     * including an empty first page, is then passed to addDataWithPage with its page number.
     */
    override fun getPostListSuccess(data: List<PostListBean>, page: Int) {
        if (page == 1) {
            if (data.size == 0) {
                adapter?.apply {
                    removeAllHeaderView()
                    // The rows are cleared before the empty view is set, so the old posts do not
                    // stay on screen.
                    setNewInstance(data)
                    val mEmpty: View = LayoutInflater.from(context)
                        .inflate(R.layout.layout_base_adapter_state_def_empty, null)
                    mEmpty.findViewById<TextView>(R.id.content).apply {
                        setText(R.string.post_follow_empty)
                        setTextColor(ResourceCompat.getColorFromApp(R.color.special_login))
                    }
                    setEmptyView(mEmpty)
                }
            }

            refreshLayout?.finishRefresh()
        }
        adapter?.addDataWithPage(
            page, data
        )
    }

    override fun getRecommendInfo(data: CommunityRecommendBean) {
    }

    override fun getTopPostList(data: List<PostListBean>) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_square
    }

    /**
     * Shows the cached posts as page 1 at once, then starts an automatic refresh after 200 ms,
     * which runs the refresh listener set in onEvent and loads page 1 from the server. Then it
     * registers for EventBus maps, with this fragment passed in both arguments.
     */
    override fun lazyFetchData() {
        adapter?.addDataWithPage(1, cachedPosts)
        refreshLayout?.autoRefresh(200)
        EventBus.getInstance().observe(this, this)
    }

    /**
     * Updates the counts at once, before the server replies: type 1 edits the post, any other type
     * edits the first comment shown in the row. Example: totalLike 5 and a like gives isLike 1 and
     * 6; a later unlike gives 0 and 5.
     */
    override fun likePost(type: Int, like: Boolean, position: Int) {
        adapter?.let { adapter ->
            val post = adapter.getItem(position)
            if (type == 1) {
                if (like) {
                    post.isLike = 1
                    post.totalLike += 1

                    // The view lookup uses the adapter position (data index plus headers) and
                    // gives null for a row that is off screen, and then no animation plays.
                    adapter.getViewByPosition(
                        position + adapter.headerLayoutCount, R.id.like_image
                    )?.let { if (it is LikeAnimatorView) it.playAnimation() }
                } else {
                    post.isLike = 0
                    post.totalLike -= 1
                }
            } else {
                // Only the first comment in the row's comment list is changed.
                post.postCommentInfo?.let {
                    it[0]?.let { replyInfo ->
                        if (like) {
                            replyInfo.isLike = 1
                            replyInfo.totalLike += 1

                            adapter.getViewByPosition(
                                position + adapter.headerLayoutCount, R.id.comment_like_image
                            )?.let { if (it is LikeAnimatorView) it.playAnimation() }
                        } else {
                            replyInfo.isLike = 0
                            replyInfo.totalLike -= 1
                        }
                    }
                }
            }

            // Payload 1 asks the adapter for a partial rebind; change animations are off (see
            // onInitView), so the row does not flash.
            adapter.notifyItemChanged(position + adapter.headerLayoutCount, 1)
        }
    }

    /**
     * Every post in the map goes through refreshPostItem, including maps this fragment posted
     * itself in votePost, which write the same values again.
     */
    override fun onChanged(value: ArrayMap<Int, PostListBean>) {
        for (key in value.keys) {
            refreshPostItem(value[key])
        }
    }

    /**
     * Results other than RESULT_OK are ignored. 4097 brings back the like and pin state for the
     * row at `position`, 4098 brings a post to insert at the top, 4099 is the friend picker
     * started by the share dialog, and 4100 is the room share started by the same dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            4097 -> {
                if (data == null) return
                adapter?.let { adapter ->
                    val post = adapter.getItem(position)
                    // A missing extra gives -1, which matches neither case, so the counts stay.
                    // Example: returned 1 while the row holds 0 gives isLike 1 and totalLike plus
                    // one.
                    data.getIntExtra("post_like", -1).let {
                        // The post like counts change only when the returned state differs.
                        if (it != post.isLike) when (it) {
                            0 -> {
                                post.isLike = 0
                                post.totalLike -= 1
                            }

                            1 -> {
                                post.isLike = 1
                                post.totalLike += 1
                            }
                        }

                        // Only the first comment is checked, and a missing "comment_like" extra
                        // leaves it unchanged the same way.
                        post.postCommentInfo?.let {
                            if (it.isNotEmpty()) {
                                val replyInfo = it[0]
                                data.getIntExtra("comment_like", -1).let {
                                    // The comment like counts change only when the returned state
                                    // differs.
                                    if (it != replyInfo.isLike) when (it) {
                                        0 -> {
                                            replyInfo.isLike = 0
                                            replyInfo.totalLike -= 1
                                        }

                                        1 -> {
                                            replyInfo.isLike = 1
                                            replyInfo.totalLike += 1
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Overwritten from the returned extra on every 4097 result, whether or not the
                    // like state changed.
                    post.topEndTime = data.getStringExtra("post_top")
                    adapter.notifyItemChanged(
                        position + adapter.headerLayoutCount, 1
                    )
                }
            }

            4098 -> {
                data?.let {
                    // The outer extra and the entry inside the bundle both use the key
                    // "post_data"; if either is missing the result is dropped without a message.
                    val bundle = it.getBundleExtra("post_data") ?: return
                    val post = bundle.getParcelable<PostListBean>("post_data") ?: return
                    // Inserted at data index 0 and scrolled into view.
                    adapter?.addData(0, post)
                    recyclerView?.scrollToPosition(0)
                }
            }

            4099 -> {
                // Friend sharing has a daily cap of 20 kept in a cache counter. Example: 15
                // already sent and 4 picked gives 19, which is allowed and stored; 15 and 6 gives
                // 21, which is refused as a whole. The counter is checked once before reading the
                // picks (already at 20) and again with the picked count added.
                val post = adapter?.getItem(position) ?: return
                data?.let {
                    val shareCount = CacheManager.getInstance().get(
                        "community_share_friends", Int::class.java
                    ) ?: 0

                    if (shareCount >= 20) {
                        ToastUtils.showToast(
                            context, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20)
                        )
                        return
                    }

                    // Passed below as the cache lifetime of the updated counter.
                    val expireTime = DateUtils.secondsUntilMidnight()
                    val uIds = it.getStringArrayListExtra("uids") ?: return
                    // An empty pick list sends nothing and leaves the counter unchanged.
                    if (uIds.size == 0) return

                    if (shareCount + uIds.size > 20) {
                        ToastUtils.showToast(
                            context, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, 20)
                        )
                        return
                    }

                    // With no presenter nothing is sent, the HUD is not shown and the counter is
                    // not stored.
                    presenter?.let { presenter ->
                        showHUD(ResourceCompat.getStringCompat(context, R.string.loading))

                        Analytics.getInstance().logEvent("SC_Discover_Square_Share_Friend", Bundle().apply {
                            putInt("amount", uIds.size)
                        })

                        // The HUD shown above is dismissed in the sendShareMessage callback or in
                        // showErrorWithStatus.
                        presenter.sendShareMessage(uIds, post)
                        presenter.shareCount(post.id, uIds.size)
                        // The row's share count grows at once by the number of friends, before the
                        // server confirms; false skips the toast here.
                        shareSuccess(uIds.size, false)

                        CacheManager.getInstance().put(
                            "community_share_friends", (shareCount + uIds.size).toString(), expireTime
                        )
                    }
                }
            }

            4100 -> {
                // Adds the count returned by the room share screen, or 0 when it is missing.
                shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, false)
            }
        }
    }

    override fun onDestroy() {
        // The adapter's detach listener is removed before the fragment is torn down.
        adapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Sets up every listener on the refresh layout and the adapter; with no adapter yet, only the
     * refresh listener is set.
     */
    override fun onEvent() {
        refreshLayout?.setOnRefreshListener {
            // With SmartRefreshLayout this schedules the refresh to end as unsuccessful after 10
            // seconds, unless getPostListSuccess, getPostListFail or showErrorWithStatus ends it
            // first.
            it.finishRefresh(10000, false, false)
            // A pull to refresh stops any voice clip before the list reloads.
            if (mediaPlayer != null) stopVoice()
            presenter?.getPostList(1, 2)

            // Only a HomeMainSquareFragment parent is asked to check permission again.
            parentFragment?.let {
                if (it is HomeMainSquareFragment) {
                    it.checkPermission()
                }
            }
        }

        adapter?.let { postAdapter ->
            postAdapter.addOnViewDetachedFromWindowListener { position ->
                if (mediaPlayer != null && position == playingPosition) stopVoice()
            }
            postAdapter.loadMoreModule?.setOnLoadMoreListener {
                // Requests the adapter's current page, or page 1 when there is no adapter.
                presenter?.getPostList(adapter?.page ?: 1, 2)
            }
            postAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (adapter !is PostListAdapter) return@setOnItemChildClickListener

                val post = adapter.getItem(position)!!
                // Stored before the view id is checked, so every branch and any later callback,
                // menu or dialog targets this row.
                this@HomeNewSquareFragment.position = position

                when (view.id) {
                    R.id.comment_like,
                    R.id.comment_like_image -> {
                        // A blocked comment only shows a hint. Otherwise the request goes to the
                        // presenter and likePost updates the row at once, so the like state flips
                        // on every tap.
                        post.postCommentInfo?.let {
                            it[0]?.let { replyInfo ->
                                if (!replyInfo.canLike()) {
                                    ToastUtils.showToast(context, R.string.blocked_hint)
                                    return@setOnItemChildClickListener
                                }

                                if (replyInfo.isLike == 0) {
                                    presenter?.createLike(replyInfo.id, 2, position)
                                    likePost(2, true, position)
                                } else {
                                    presenter?.cancelLike(replyInfo.id, 2, position)
                                    likePost(2, false, position)
                                }
                            }
                        }
                    }
                    R.id.comment_num -> {
                        // Posts still under review cannot be opened.
                        if (!post.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        PostDetailActivity.launcher.startFromFragment(
                            this@HomeNewSquareFragment, post, false, true, true
                        )
                    }
                    R.id.gift_num -> {
                        if (!post.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        PostDetailActivity.launcher.startFromFragmentWithGift(
                            this@HomeNewSquareFragment, post, false, true, false, true
                        )
                    }
                    R.id.image_room_state -> {
                        // The HUD is dismissed by the callback passed to checkEnterRoom.
                        showHUD(getString(R.string.loading))

                        presenter?.let {
                            RoomNavigator.checkEnterRoom(
                                context, post.postUid.toString(), post.roomId, it.getDisposable()
                            ) { dismiss() }
                        }
                    }
                    R.id.like_image,
                    R.id.like_num -> {
                        // Liking needs a reviewed post and a post that allows likes; the toggle
                        // then works like the comment like above, with type 1.
                        if (!post.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        if (!post.canLike()) {
                            ToastUtils.showToast(context, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }

                        if (post.isLike == 0) {
                            presenter?.createLike(post.id, 1, position)
                            likePost(1, true, position)
                        } else {
                            presenter?.cancelLike(post.id, 1, position)
                            likePost(1, false, position)
                        }
                    }
                    // Tapping a voice clip: if another row or another view is playing, that clip
                    // stops first; if a player still exists after that, the same clip was tapped
                    // again and the tap only stops it. Example: row 2 playing and row 2 tapped
                    // stops it; row 5 tapped instead stops row 2 and starts row 5.
                    R.id.ll_comment_sound -> {
                        adapter.getViewByPosition(
                            position + adapter.headerLayoutCount, R.id.comment_sound
                        )?.let {
                            if (playingPosition != position + adapter.headerLayoutCount || voiceAnimView != it) {
                                stopVoice()
                            }
                            // A view that is not a VoiceAnimView ends the tap after any stop
                            // above.
                            if (it is VoiceAnimView) {
                                voiceAnimView = it
                            } else {
                                return@setOnItemChildClickListener
                            }
                            if (mediaPlayer != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }

                            soundIconView = adapter.getViewByPosition(
                                position + adapter.headerLayoutCount, R.id.comment_sound_icon
                            ) as AppCompatImageView

                            soundTimeView = adapter.getViewByPosition(
                                position + adapter.headerLayoutCount, R.id.comment_sound_time
                            ) as AppCompatTextView

                            // Stored with the header offset so it matches the adapter positions
                            // passed to the detach listener.
                            playingPosition = position + adapter.headerLayoutCount
                            // Plays the first comment's voice, and its seconds value is used for
                            // the countdown.
                            playVoice(post.postCommentInfo!![0].replyVoice!!, post.postCommentInfo!![0].replySeconds)
                        }
                    }
                    R.id.ll_sound -> {
                        adapter.getViewByPosition(
                            position + adapter.headerLayoutCount, R.id.post_sound
                        )?.let {
                            if (playingPosition != position + adapter.headerLayoutCount || voiceAnimView != it) {
                                stopVoice()
                            }
                            if (it is VoiceAnimView) {
                                voiceAnimView = it
                            } else {
                                return@setOnItemChildClickListener
                            }
                            if (mediaPlayer != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }

                            // Here the icon and time views are assigned only when found; otherwise
                            // the earlier references stay.
                            adapter.getViewByPosition(
                                position + adapter.headerLayoutCount, R.id.post_sound_icon
                            )?.let { icon -> soundIconView = icon as AppCompatImageView }

                            adapter.getViewByPosition(
                                position + adapter.headerLayoutCount, R.id.post_sound_time
                            )?.let { time -> soundTimeView = time as AppCompatTextView }

                            playingPosition = position + adapter.headerLayoutCount
                            playVoice(post.voice!!, post.seconds)
                        }
                    }
                    R.id.more -> {
                        // Stored for onOptionSelected, which receives the pick from this menu; the
                        // flags tell the menu whether the viewer is a super admin and whether they
                        // wrote the post.
                        postId = post.id
                        ChatRoomDialogs.showPostMenu(
                            context, post.id.toString(),
                            ResourceUtils.isSuperAdmin(),
                            false,
                            post.postUid.toString() == ResourceUtils.getUserId(),
                            this@HomeNewSquareFragment
                        )
                    }
                    R.id.post_author_avatar -> {
                        UserDetailActivity.start(context, post.postUid.toString(), true)
                    }
                    R.id.post_topic -> {
                        TopicDetailActivity.startWithBean(
                            context, post.topicId, TopicBean().apply {
                                setTitle(post.topicTitle)
                                setIntroduce(post.topicIntroduce)
                            }
                        )
                    }
                    R.id.share_num -> {
                        if (!post.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        // A post with lookRang 4 only shows a hint and cannot be shared.
                        if (post.lookRang == 4) {
                            ToastUtils.showToast(context, R.string.only_myself)
                            return@setOnItemChildClickListener
                        }

                        // The dialog is built once and reused. Its callback reads the adapter and
                        // `position` at share time, so it always acts on the most recently tapped
                        // row, not the row that created the dialog.
                        if (shareDialog == null) {
                            val dataList = arrayListOf<CommonShareBean>().apply {
                                add(
                                    CommonShareBean(ShareType.ROOM, R.string.chat_room, R.drawable.icon_post_share_room)
                                )
                                add(
                                    CommonShareBean(
                                        ShareType.FANS, R.string.fragment_message_tab_friend,
                                        R.drawable.chat_room_icon_gather_fans
                                    )
                                )
                            }

                            val dialog = CommonShareDialog(context)
                            dialog.showItems(dataList, 2)
                            dialog.setShareCallback { shareType ->
                                val current = this@HomeNewSquareFragment.adapter
                                    ?.getItem(this@HomeNewSquareFragment.position)
                                    ?: return@setShareCallback

                                // A post with isScreen 1 only shows a hint and is not shared.
                                if (current.isScreen == 1) {
                                    ToastUtils.showToast(context, R.string.post_screen)
                                    return@setShareCallback
                                }
                                when (shareType) {
                                    ShareType.ROOM -> {
                                        // The room screen returns its share count under request
                                        // code 4100, and the friend picker under 4099;
                                        // onActivityResult handles both.
                                        startActivityForResult(
                                            Intent(context, HomeRoomRecentActivity::class.java)
                                                .putExtra("shareType", 3)
                                                .putExtra("postId", current.id), 4100
                                        )
                                        Analytics.getInstance().logEvent("SC_Discover_Square_Share_Room", null)
                                    }
                                    ShareType.FANS -> {
                                        startActivityForResult(
                                            Intent(context, ChoseUserActivity::class.java), 4099
                                        )
                                    }
                                    else -> {}
                                }
                            }
                            shareDialog = dialog
                        }
                        shareDialog?.show()
                    }
                    R.id.view_comment -> {
                        // Opens the post detail; unlike the other detail links, it does not check
                        // the review state.
                        PostDetailActivity.launcher.startFromFragment(
                            this@HomeNewSquareFragment, post, true, true, false
                        )
                    }
                }
            }
            // Tapping the row itself opens the detail; `position` is stored only after the review
            // check, so a refused tap leaves the earlier row selected.
            postAdapter.setOnItemClickListener { adapter, _, position ->
                if (adapter !is PostListAdapter) return@setOnItemClickListener
                val post = adapter.getItem(position)!!

                if (!post.isReviewed()) {
                    ToastUtils.showToast(context, R.string.waiting_review)
                    return@setOnItemClickListener
                }
                this@HomeNewSquareFragment.position = position

                PostDetailActivity.launcher.startFromFragment(
                    this@HomeNewSquareFragment, post, false, true, false
                )
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The adapter is created here; onEvent and lazyFetchData skip their adapter work when it
        // is null.
        adapter = PostListAdapter(requireContext(), this)
        cachedPosts = CacheManager.getInstance().getList(
            "community_square_follow_post_cache",
            PostListBean::class.java
        )
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        recyclerView = rootView?.findViewById(R.id.recycler_view)

        // Reports one screen height of extra layout space, so rows just outside the visible area
        // are laid out in advance.
        recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DensityUtils.getScreenHeight(this@HomeNewSquareFragment.context)
            }
        }

        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            GridDividerDecoration(
                context, R.color.view_line_normal, DensityUtils.dp2px(context, 6f), 0
            )
        )
        (recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Any voice clip stops before the fragment pauses, and image loading is paused with it.
     */
    override fun onPause() {
        if (mediaPlayer != null) stopVoice()
        super.onPause()
        context?.let { ImageLoader.with(it).pauseRequests() }
    }

    override fun operationSuccess() {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * A closed vote (end time before the server time) and the viewer's own post only show a hint.
     * With no earlier vote, the picked option is sent as a new vote. With an earlier vote, a
     * change is sent only when it is in the same group and originId is above 0, and then originId
     * is sent. Any other tap does nothing. The HUD is dismissed in the votePost callback or in
     * showErrorWithStatus.
     */
    override fun onItemClick2(groupId: Int, originId: Int, position: Int) {
        this.position = position
        adapter?.getItem(position)?.let {
            if (it.voteEndTime.toLong() < LevelBadgeUtils.getServerTime()) {
                ToastUtils.showToast(context, R.string.post_vote_end_tips)
                return
            }

            if (it.postUid.toString() == ResourceUtils.getUserId()) {
                ToastUtils.showToast(context, R.string.server_error_code6018)
                return
            }

            val voteInfo = it.voteInfo
            if (voteInfo == null) {
                showHUD(getString(R.string.loading))
                presenter?.votePost(true, it.id, groupId, this.position)
            } else if (voteInfo.id == groupId && originId > 0) {
                // 修改投票
                showHUD(getString(R.string.loading))
                presenter?.votePost(false, it.id, originId, this.position)
            }
        }
    }

    override fun recommendSuccess(position: Int, id: Int) {
        operationSuccess()

        adapter?.let {
            // Returns for a position beyond the list, and the count grows only when the id at that
            // position still matches.
            if (position >= it.data.size) return

            val post = it.getItem(position)!!
            if (post.id == id) {
                post.recommendNum += 1
            }
        }
    }

    /**
     * Dismisses the HUD shown when sharing to friends.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(context, R.string.share_success)
    }

    override fun setCommentingPermission(isDisable: Boolean, id: Int, position: Int) {
        adapter?.let {
            val post = it.getItem(position) ?: return

            // The flag is set only when the id at that position still matches.
            if (post.id == id) post.isAdminCommentOnly = if (isDisable) 1 else 0
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Image loading is paused when the fragment is hidden; this method does not resume it.
        if (!isVisibleToUser) {
            context?.let { ImageLoader.with(it).pauseRequests() }
        }
    }

    /**
     * Adds to the share count of the row at `position` and redraws it with payload 2. Example:
     * totalShare 7 and 3 friends gives 10. A toast is shown only when targetOut is true.
     */
    override fun shareSuccess(count: Int, targetOut: Boolean) {
        if (targetOut) ToastUtils.showToast(context, R.string.share_success)
        adapter?.let {
            val post = it.getItem(position) ?: return
            post.totalShare += count
            it.notifyItemChanged(
                position + it.headerLayoutCount, 2
            )
        }
    }

    /**
     * Ends the HUD and the refresh spinner, then shows the message.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        refreshLayout?.finishRefresh()
        ToastUtils.showToast(context, msg)
    }

    /**
     * Receives ticks from the timer started in playVoice; a timerCount of 0 is ignored. A negative
     * value puts back the start icon and shows timerCount; any other value is shown as the time
     * left. Example: timerCount 12 and value 5 shows "5S"; value -1 shows the start icon and
     * "12S".
     */
    override fun timerListener(timerCount: Int, value: Int) {
        if (timerCount == 0) return

        if (value < 0) {
            soundIconView?.setImageDrawable(
                ResourceCompat.getDrawableCompat(context, R.drawable.icon_voice_tag_start)
            )
            soundTimeView?.text = "${timerCount}S"
        } else {
            soundTimeView?.text = "${value}S"
        }
    }

    override fun topicRemove(postId: Int, position: Int) {
        adapter?.let {
            val post = it.getItem(position) ?: return

            // Topic fields are cleared only when the id at that position still matches, and the
            // row is then redrawn without its topic.
            if (post.id == postId) {
                post.topicId = 0
                post.topicTitle = ""
                post.topicImage = ""
                post.topicIntroduce = ""
                it.notifyItemChanged(position + it.headerLayoutCount)
            }
        }
    }

    override fun topPostSuccess(
        date: String, postId: Int, position: Int,
        successTips: Boolean
    ) {
        adapter?.let { adapter ->
            val post = adapter.getItem(position)!!

            // The end date is stored only when the id matches, but the toast below is shown in any
            // case, with the date formatted as yyyy-MM-dd HH:mm.
            if (post.id == postId) post.topEndTime = date
        }

        ToastUtils.showToast(
            context, StringUtils.formatResourceCurrentLocale(
                R.string.post_top_success_tip, DateUtils.formatTimestampString(date, "yyyy-MM-dd HH:mm")
            )
        )
    }

    /**
     * Applies the server's vote total and options to the matching row and redraws it with payload
     * 3. The post is then added to updatedPosts and the whole map is posted through EventBus,
     * which also calls this fragment's onChanged. The HUD from onItemClick2 is dismissed at the
     * end.
     */
    override fun votePost(
        voteInfoId: Int, totalVoteNumber: Int, voteOptions: List<VotePostBean>, position: Int
    ) {
        adapter?.let { adapter ->
            val post = adapter.getItem(position) ?: return

            if (post.id == voteInfoId) {
                post.totalVoteNumber = totalVoteNumber
                post.voteOptions = voteOptions

                adapter.notifyItemChanged(
                    position + adapter.headerLayoutCount, 3
                )
                updatedPosts[post.id] = post

                EventBus.getInstance().post(updatedPosts)
            }
        }

        dismiss()
    }

    /**
     * One handler for every menu opened from this fragment, matched by menuResId; 0 copies the
     * post id. The report choice opens a second menu whose picks come back here, with reason_1 to
     * reason_4 sent as codes 1 to 4. Nothing runs while postId is 0.
     */
    override fun onOptionSelected(index: Int, item: MenuItem?) {
        if (postId == 0) return
        val stringId = item?.menuResId
        when {
            stringId == 0 -> {
                // 复制动态ID
                ResourceUtils.copyToClipboard(context!!, postId.toString())
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.copied)
            }
            stringId == R.string.report -> {
                // 举报
                val list = arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                )
                MenuSelectView.showMenuWithCallback(requireContext(), list, this@HomeNewSquareFragment)
            }
            stringId == R.string.shield -> {
                // 屏蔽动态
                presenter?.shieldPost(postId)
            }
            stringId == R.string.add_black_list -> {
                // 加入黑名单
                presenter?.blockUser(postId)
            }
            stringId == R.string.reason_1 -> {
                presenter?.reportPost(postId, 1)
            }
            stringId == R.string.reason_2 -> {
                presenter?.reportPost(postId, 2)
            }
            stringId == R.string.reason_3 -> {
                presenter?.reportPost(postId, 3)
            }
            stringId == R.string.reason_4 -> {
                presenter?.reportPost(postId, 4)
            }
            stringId == R.string.delete -> {
                // 删除
                showConfirmDialog(1)
            }
            stringId == R.string.recommend -> {
                // 推荐
                adapter?.let {
                    val post = it.getItem(position)
                    post?.let { p ->
                        if (p.recommendNum > 0) {
                            ChatRoomDialogs.showDefaultConfirm(
                                    context,
                                    StringUtils.formatResourceCurrentLocale(R.string.post_recommend, p.recommendNum)
                            ) { presenter?.recommendPost(position, postId) }
                        } else {
                            presenter?.recommendPost(position, postId)
                        }
                    }
                }
            }
            // An empty topEndTime means the post is not pinned, so it is pinned at once; otherwise
            // a confirmation showing the current end time comes first.
            stringId == R.string.top_admin -> {
                // 置顶动态
                adapter?.let { adapter ->
                    adapter.getItem(position)?.let { post ->
                        val id = post.id
                        if (post.topEndTime == "") {
                            presenter?.topPost(id, position)
                        } else {
                            ChatRoomDialogs.showConfirmTipsFlag(
                                    context,
                                    getString(R.string.sure),
                                    StringUtils.formatResourceCurrentLocale(R.string.post_already_top_tip, post.topEndTime),
                                    true
                            ) {
                                presenter?.topPost(id, position)
                            }
                        }
                    }
                }
            }
            stringId == R.string.admin_operate -> {
                adapter?.let { adapter ->
                    adapter.getItem(position)?.let {
                        // Flags for the admin menu are taken from the tapped post; the menu's
                        // picks come back to this method.
                        val adminMenuPermission = AdminMenuPermission().apply {
                            isSuperAdmin = ResourceUtils.isSuperAdmin()
                            isTopicAdmin = false
                            isPoster = ( it.postUid.toString() == ResourceUtils.getUserId() )
                            haveTopic = it.topicId != 0
                            inTopic = false
                            adminOnly = it.isAdminCommentOnly == 1
                            isTopInSquare = it.topEndTime != ""
                        }
                        // 管理员操作
                        ChatRoomDialogs.showAdminMenu(context, adminMenuPermission, this@HomeNewSquareFragment)
                    }
                }
            }
            stringId == R.string.top -> {
                // 置顶
                adapter?.let { adapter ->
                    val post = adapter.getItem(position)
                    post?.let {
                        ChatRoomDialogs.showConfirmTipsFlag(context, getString(R.string.sure),
                                StringUtils.formatResourceCurrentLocale(R.string.user_top_post_tips, "10,000"),
                                true) {
                            // Mode 2 and the author's id are sent after the confirmation.
                            presenter?.topPost(post.id, position, 2, post.postUid.toString())
                        }
                    }
                }
            }
            stringId == R.string.cancel_top_square -> {
                // 取消置顶
                adapter?.let { adapter ->
                    adapter.getItem(position)?.let {
                        // Mode 3 is sent with no confirmation.
                        presenter?.topPost(it.id, position, 3)
                    }
                }
            }
            // Both calls use postId from the "more" menu; ban_square also passes the saved row
            // position.
            stringId == R.string.no_recommended -> presenter?.dropPost(postId)
            stringId == R.string.ban_square -> presenter?.bannedSquare(position, postId)
            stringId == R.string.topic_remove -> {
                // 移出该话题
                showConfirmDialog(2)
            }
        }
    }

    override fun cancelTopicPost(topicId: Int, postId: Int) {}

    override fun followSuccess(refresh: Boolean) {}

    override fun getHotTopic(data: List<TopicBean>) {}

    override fun getMyTopicList(data: List<TopicBean>) {}

    override fun getPermission(member: Boolean) {}

    override fun getTopicInfo(data: TopicBean) {}

    /**
     * The presenter reaches this fragment through the returned view.
     */
    override fun getViewImp(): BaseView<*> {
        return this
    }
}

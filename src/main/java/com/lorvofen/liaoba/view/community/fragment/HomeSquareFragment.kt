/*
 * Shows the community square feed: a post list whose header holds hot topics and two ranking
 * avatar strips, filled first from cache and then from the presenter on each refresh. Taps on rows
 * become presenter calls, and likes are also applied to the row at once, while the
 * HomeSquareContract.View callbacks write results back into adapter items and redraw only the
 * changed rows. currentPosition and currentPostId remember which row a dialog, menu or returning
 * activity refers to. mediaPlayer, voiceAnimView, the sound views and playingPosition together
 * track the single voice clip that can play at a time. Vote results go out on the EventBus as a
 * map and come back through onChanged, so every observer reapplies them.
 */
package com.lorvofen.liaoba.view.community.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator

import app.community.topic.HomeMainSquareFragment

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
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.RankingListOfPostActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.adapter.RankingOfAvatarAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import imageloader.ImageLoader
import app.binding2.HomeSquareFragmentBinding
import app.span.GridSpacingDecoration
import app.span.GridDividerDecoration
import app.skin.CacheManager
import share.ShareType
import analytics.Analytics
import app.chatroom.RoomNavigator
import app.callback.ResultCallback
import event.EventBus
import toast.ToastUtils

import java.io.IOException
import java.util.ArrayList

/**
 * Serves as the presenter's view, as the vote-option click listener for VoteView, as the EventBus
 * observer for vote maps, and as the callback for the post menu, admin menu and report-reason
 * menu.
 */
class HomeSquareFragment : BaseVBFragment<HomeSquareFragmentBinding, HomeSquareLogic, HomeSquarePresenterImp>(),
        VoteView.OnItemClickListener2, Observer<ArrayMap<Int, PostListBean>>, HomeSquareContract.View, OnOptionSelectedListener<MenuItem> {

    /**
     * Posts read from CacheManager under "community_square_post_cache", handed to the adapter as
     * page 1 in lazyFetchData just before the network refresh starts; nothing in this class writes
     * the cache back.
     */
    private var postCache: List<PostListBean>? = null

    /**
     * Hot topics read from "community_square_topic_cache", shown by lazyFetchData ahead of the
     * first refresh result.
     */
    private var topicCache: List<TopicBean>? = null

    /**
     * Index rule used throughout: getItem takes a data index, while view lookups and
     * notifyItemChanged take an adapter position, which is the data index plus headerLayoutCount.
     */
    private var postAdapter: PostListAdapter? = null
    private var hotTopicAdapter: HotTopicListAdapter? = null

    /**
     * Built in addHeaderView with type 2, the same value sent as "rank_type" by the like ranking
     * entry; filled from likeList in getRecommendInfo.
     */
    private var likeAvatarAdapter: RankingOfAvatarAdapter? = null

    /**
     * Built in addHeaderView with type 1, matching the gift ranking entry's "rank_type"; filled
     * from giftList.
     */
    private var giftAvatarAdapter: RankingOfAvatarAdapter? = null

    /**
     * Non-null from the moment playVoice creates it until stopVoice releases it, so its nullness
     * is the test for "a clip is loaded or playing" in refresh, pause, detach and tap handling.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Animated view of the row being played; set on tap, turned off and cleared by stopVoice.
     */
    private var voiceAnimView: VoiceAnimView? = null
    /**
     * Icon and duration label of the playing row; stopVoice leaves them set, and timerListener
     * resets them when it reports a negative time.
     */
    private var soundIconView: AppCompatImageView? = null
    private var soundTimeView: AppCompatTextView? = null

    /**
     * Id of the post whose "more" menu was opened last; onOptionSelected does nothing while it is
     * still 0.
     */
    private var currentPostId: Int = 0
    /**
     * Data index of the row tapped last; every child click and a reviewed row click set it, and
     * the share callback, activity results, menu actions and shareSuccess read it later.
     */
    private var currentPosition: Int = 0

    /**
     * Built once on the first share tap and reused, so its callback must look the post up again
     * through currentPosition rather than capture the row it was built for.
     */
    private var shareDialog: CommonShareDialog? = null

    /**
     * Adapter position of the playing row, or -1 when nothing plays; with one header row, data
     * index 3 is stored as 4.
     */
    private var playingPosition: Int = -1

    /**
     * Collects every post voted on from this screen, keyed by id, and the whole map is posted on
     * each vote, so observers reapply earlier votes as well as the newest.
     */
    private var voteUpdates: ArrayMap<Int, PostListBean> = ArrayMap()

    override fun getViewImp(): BaseView<*> = this

    /**
     * After the view goes, the adapters are dropped and every later callback that reaches them
     * through ?. does nothing; onInitView and addHeaderView build new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        giftAvatarAdapter = null
        likeAvatarAdapter = null
        hotTopicAdapter = null
        postAdapter = null
    }

    /**
     * Adapters and caches must exist before onEvent wires listeners and lazyFetchData shows data,
     * and addHeaderView runs last because it attaches to postAdapter and hotTopicAdapter.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        postAdapter = PostListAdapter(requireContext(), this)
        hotTopicAdapter = HotTopicListAdapter(requireContext())
        topicCache = CacheManager.getInstance().getList("community_square_topic_cache", TopicBean::class.java)
        postCache = CacheManager.getInstance().getList("community_square_post_cache", PostListBean::class.java)
        viewBinding?.recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            // Returning a full screen height of extra space makes the layout manager lay out rows
            // about one screen beyond the visible area ahead of scrolling.
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DensityUtils.getScreenHeight(this@HomeSquareFragment.context)
            }
        }
        viewBinding?.recyclerView?.adapter = postAdapter
        viewBinding?.recyclerView?.addItemDecoration(
                GridDividerDecoration(
                        context,
                        R.color.view_line_normal,
                        DensityUtils.dp2px(context, 6f), 0
                )
        )
        (viewBinding?.recyclerView?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        // Gives the list its header at once, so headerLayoutCount is nonzero before any position
        // math runs.
        addHeaderView()
    }

    override fun onEvent() {
        // A pull to refresh first stops any clip, since its captured row views may be rebound,
        // then starts the chain getRecommendInfo, then the presenter's getRecommendInfo callback,
        // then page 1 of posts.
        viewBinding?.refreshLayout?.setOnRefreshListener {
            // Sets a 10000 ms fallback for ending the refresh indicator; the list success, failure
            // and error callbacks end it sooner.
            it.finishRefresh(10000, false, false)
            if (mediaPlayer != null) {
                stopVoice()
            }
            mPresenter?.getRecommendInfo()
            (parentFragment as? HomeMainSquareFragment)?.checkPermission()
        }
        // The listener receives an adapter position, the same kind playingPosition holds, so a
        // clip stops when its row scrolls out of the window.
        postAdapter?.addOnViewDetachedFromWindowListener {
            if (mediaPlayer != null && it == playingPosition) {
                stopVoice()
            }
        }
        postAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Loads the adapter's current page, falling back to 1; the second argument is 0 here
            // as on refresh.
            mPresenter?.getPostList(postAdapter?.page ?: 1, 0)
        }

        // m is a data index; adapter position m plus headerLayoutCount is used wherever a row view
        // is looked up.
        postAdapter?.setOnItemChildClickListener { adapter, view, m ->
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(m)
                currentPosition = m
                when (view.id) {
                    // Acts on the first comment shown under the post; type 2 means a comment like
                    // for createLike, cancelLike and likePost alike.
                    R.id.comment_like, R.id.comment_like_image -> {
                        item.postCommentInfo?.let {
                            it[0]?.let {
                                when {
                                    // A comment that cannot be liked only gets the blocked hint,
                                    // and nothing is sent.
                                    !it.canLike() -> {
                                        ToastUtils.showToast(context, R.string.blocked_hint)
                                    }
                                    it.isLike == 0 -> {
                                        // The server call and the local update happen together, so
                                        // the row redraws before the server answers.
                                        mPresenter?.createLike(it.id, 2, m)
                                        likePost(2, true, m)
                                    }
                                    else -> {
                                        mPresenter?.cancelLike(it.id, 2, m)
                                        likePost(2, false, m)
                                    }
                                }
                            }
                        }

                    }
                    // Posts still under review show a hint instead of opening the detail screen;
                    // the same check guards gifts, likes and sharing.
                    R.id.comment_num -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        PostDetailActivity.launcher.startFromFragment(
                                this@HomeSquareFragment,
                                item,
                                false,
                                true,
                                true
                        )
                    }
                    R.id.gift_num -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        PostDetailActivity.launcher.startFromFragmentWithGift(
                                this@HomeSquareFragment,
                                item,
                                false,
                                true,
                                true,
                                true
                        )
                    }
                    // Review state is checked before the block state, so an unreviewed post shows
                    // the review hint even if it is blocked too.
                    R.id.like_num, R.id.like_image -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        if (!item.canLike()) {
                            ToastUtils.showToast(context, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }
                        // isLike 0 means not yet liked, so the tap likes; any other value unlikes.
                        // Type 1 is a like on the post itself.
                        if (item.isLike == 0) {
                            mPresenter?.createLike(item.id, 1, m)
                            likePost(1, true, m)
                        } else {
                            mPresenter?.cancelLike(item.id, 1, m)
                            likePost(1, false, m)
                        }
                    }
                    R.id.share_num -> {
                        if (!item.isReviewed()) {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        // Posts whose lookRang is 4 show the "only myself" hint and are never
                        // shared.
                        if (item.lookRang == 4) {
                            ToastUtils.showToast(context, R.string.only_myself)
                            return@setOnItemChildClickListener
                        }
                        // Both share targets, chat room and fans, are added in that order the
                        // first time only.
                        if (shareDialog == null) {
                            val shareBeen = ArrayList<CommonShareBean>()
                            shareBeen.add(
                                    CommonShareBean(
                                            ShareType.ROOM,
                                            R.string.chat_room,
                                            R.drawable.icon_post_share_room
                                    )
                            )
                            shareBeen.add(
                                    CommonShareBean(
                                            ShareType.FANS,
                                            R.string.fragment_message_tab_friend,
                                            R.drawable.chat_room_icon_gather_fans
                                    )
                            )
                            shareDialog = CommonShareDialog(context)
                            shareDialog?.showItems(shareBeen, 2)
                            shareDialog?.setShareCallback(object : ResultCallback<ShareType> {
                                override fun onResult(type: ShareType?) {
                                    // Looked up again at callback time, so a dialog built for an
                                    // earlier row shares the row tapped last; this item shadows
                                    // the outer one.
                                    val item = postAdapter?.getItem(currentPosition)
                                            ?: return
                                    // Posts with isScreen equal to 1 show a hint and are not
                                    // shared to either target.
                                    if (item.isScreen == 1) {
                                        ToastUtils.showToast(context, R.string.post_screen)
                                        return
                                    }
                                    when (type) {
                                        ShareType.FANS -> {
                                            // Picking friends returns under request code 4099,
                                            // where the daily limit is checked before anything is
                                            // sent.
                                            startActivityForResult(
                                                    Intent(context, ChoseUserActivity::class.java),
                                                    4099
                                            )
                                        }
                                        ShareType.ROOM -> {
                                            val intent = Intent(
                                                    context,
                                                    HomeRoomRecentActivity::class.java
                                            )
                                            // shareType 3 and the post id go to the room picker,
                                            // and its result comes back as 4100 with a share
                                            // count.
                                            intent.putExtra("shareType", 3)
                                            intent.putExtra("postId", item.id)
                                            startActivityForResult(intent, 4100)
                                            Analytics.getInstance().logEvent("SC_Discover_Square_Share_Room", null)
                                        }
                                        else -> {}
                                    }
                                }
                            })
                        }
                        // Shows the dialog on every share tap, whether it was just built or
                        // reused.
                        shareDialog?.show()
                    }
                    R.id.image_room_state -> {
                        // Shows a loading HUD while the room entry is checked; the trailing block
                        // dismisses it when the check ends. With no presenter, nothing happens.
                        mPresenter?.run {
                            showHUD(getString(R.string.loading))
                            RoomNavigator.checkEnterRoom(
                                    this@HomeSquareFragment.context,
                                    item.postUid.toString(),
                                    item.roomId,
                                    disposable
                            ) {
                                dismiss()
                            }
                        }
                    }
                    R.id.post_topic -> {
                        // The topic screen gets the topic id plus a TopicBean carrying only the
                        // post's topic title and introduction.
                        TopicDetailActivity.startWithBean(
                                context,
                                item.topicId,
                                TopicBean().apply {
                                    setTitle(item.topicTitle)
                                    setIntroduce(item.topicIntroduce)
                                }
                        )
                    }
                    R.id.ll_sound -> {
                        // The voice view is looked up by adapter position, so a row that is off
                        // screen yields null and the tap does nothing.
                        val view =
                                adapter.getViewByPosition(adapter.headerLayoutCount + m, R.id.post_sound)
                        if (view != null) {
                            // Tapping a row other than the playing one stops the old clip first.
                            // Tapping the same row finds the player still alive below, stops it
                            // and returns, so a second tap toggles playback off.
                            if (playingPosition != adapter.headerLayoutCount + m || voiceAnimView != view) {
                                stopVoice()
                            }
                            if (view is VoiceAnimView) {
                                voiceAnimView = view
                                if (mediaPlayer != null) {
                                    stopVoice()
                                    return@setOnItemChildClickListener
                                }
                                // If the row has no icon or time view, the previous references
                                // stay in soundIconView and soundTimeView.
                                val viewIcon = adapter.getViewByPosition(
                                        adapter.headerLayoutCount + m,
                                        R.id.post_sound_icon
                                ) as AppCompatImageView?
                                viewIcon?.let {
                                    soundIconView = it
                                }
                                val viewTime = adapter.getViewByPosition(
                                        adapter.headerLayoutCount + m,
                                        R.id.post_sound_time
                                ) as AppCompatTextView?
                                viewTime?.let {
                                    soundTimeView = it
                                }
                                // Recorded before playback starts, so the detach listener can
                                // match the row while the clip loads.
                                playingPosition = m + adapter.headerLayoutCount
                                // seconds becomes the timer length passed to startTimer when the
                                // clip is prepared.
                                playVoice(item.voice!!, item.seconds)
                            }
                        }
                    }
                    R.id.ll_comment_sound -> {
                        // Same toggle as the post voice, applied to the first comment's reply clip
                        // and its own icon and time views.
                        val view =
                                adapter.getViewByPosition(
                                        adapter.headerLayoutCount + m,
                                        R.id.comment_sound
                                )
                        if (view != null) {
                            if (playingPosition != adapter.headerLayoutCount + m || voiceAnimView != view) {
                                stopVoice()
                            }
                            if (view is VoiceAnimView) {
                                voiceAnimView = view
                                if (mediaPlayer != null) {
                                    stopVoice()
                                    return@setOnItemChildClickListener
                                }
                                val viewIcon =
                                        adapter.getViewByPosition(
                                                adapter.headerLayoutCount + m,
                                                R.id.comment_sound_icon
                                        ) as AppCompatImageView
                                soundIconView = viewIcon
                                val viewTime =
                                        adapter.getViewByPosition(
                                                adapter.headerLayoutCount + m,
                                                R.id.comment_sound_time
                                        ) as AppCompatTextView
                                soundTimeView = viewTime
                                playingPosition = m + adapter.headerLayoutCount
                                playVoice(
                                        item.postCommentInfo!![0].replyVoice!!,
                                        item.postCommentInfo!![0].replySeconds
                                )
                            }
                        }
                    }
                    R.id.post_author_avatar -> {
                        UserDetailActivity.start(context, item.postUid.toString(), true)
                    }
                    R.id.more -> {
                        // Stored before the menu opens, since the menu's choice returns later
                        // through onOptionSelected with no post attached.
                        currentPostId = item.id
                        // The menu gets the post id, whether the user is a super admin, and
                        // whether the post's author id equals the current user id.
                        DialogUtils.showPostMenu(
                                context, item.id.toString(), AppUtils.isSuperAdmin(),
                                false, item.postUid.toString() == AppUtils.getUserId(), this
                        )
                    }
                    R.id.view_comment -> {
                        PostDetailActivity.launcher.startFromFragment(this@HomeSquareFragment, item, true, true, false)
                    }
                }
            }
        }
        // Unlike child clicks, a row click checks review state before recording currentPosition,
        // so an unreviewed tap leaves the last position unchanged.
        postAdapter?.setOnItemClickListener { adapter, _, i ->
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(i)
                if (!item.isReviewed()) {
                    ToastUtils.showToast(context, R.string.waiting_review)
                    return@setOnItemClickListener
                }
                currentPosition = i
                PostDetailActivity.launcher.startFromFragment(this@HomeSquareFragment, item, false, true, false)
            }
        }

    }

    /**
     * Shows cached data first, then autoRefresh fires the refresh listener after 200 ms, which
     * starts the network chain; this fragment is also registered as the observer of vote maps on
     * the EventBus.
     */
    override fun lazyFetchData() {
        hotTopicAdapter?.setNewInstance(topicCache)
        postAdapter?.addDataWithPage(1, postCache)
        viewBinding?.refreshLayout?.autoRefresh(200)
        EventBus.getInstance().observe(this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result that is not RESULT_OK is ignored, share counts from the room picker
        // included.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 4097 comes back from post detail. "post_like" and "comment_like" carry the final
            // like state, or -1 when absent, and the counts change only where the state differs;
            // the pin state is applied and the row redrawn in any case.
            4097 -> {
                data?.let {
                    postAdapter?.run {
                        // currentPosition still points at the row whose tap opened the detail
                        // screen.
                        val item = getItem(currentPosition)

                        val postLike = data.getIntExtra("post_like", -1)
                        // Example: isLike 0 with totalLike 5 and a result of 1 gives isLike 1 and
                        // totalLike 6; a result of 1 when already 1, or of -1, changes nothing.
                        if (postLike != item.isLike) when (postLike) {
                            0 -> {
                                item.isLike = 0
                                item.totalLike -= 1
                            }
                            1 -> {
                                item.isLike = 1
                                item.totalLike += 1
                            }
                        }

                        item.postCommentInfo?.let {
                            if (it.size > 0) {
                                val comment = it[0]
                                val commentLike = data.getIntExtra("comment_like", -1)
                                if (commentLike != comment.isLike) when (commentLike) {
                                    0 -> {
                                        comment.isLike = 0
                                        comment.totalLike -= 1
                                    }
                                    1 -> {
                                        comment.isLike = 1
                                        comment.totalLike += 1
                                    }
                                }
                            }
                        }

                        item.topEndTime = data.getStringExtra("post_top")
                        // Payload 1 asks the adapter for a partial redraw, the same payload
                        // likePost uses.
                        notifyItemChanged(currentPosition + headerLayoutCount, 1)
                    }

                }
            }
            4098 -> {
                data?.let {
                    // The new post comes as a parcelable inside a Bundle extra, both stored under
                    // "post_data".
                    val bundle = data.getBundleExtra("post_data")
                    bundle?.let {
                        val item: PostListBean? = it.getParcelable("post_data")
                        item?.let {
                            // Inserted at data index 0, the top of the list just below the header.
                            postAdapter?.addData(0, item)
                        }
                    }
                }
            }
            4099 -> {
                // The shared post is the row tapped last; without it the result is dropped.
                val item = postAdapter?.getItem(currentPosition) ?: return
                data?.let {
                    // At most 20 friend shares are allowed; the running total lives in the cache
                    // under "community_share_friends".
                    val max = 20
                    val cacheCount = CacheManager.getInstance().get(
                            "community_share_friends",
                            Int::class.java
                    )
                    if (cacheCount != null) {
                        // Once the cached total has reached the limit, the toast shows before the
                        // picked users are even read.
                        if (cacheCount >= max) {
                            ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, max))
                            return
                        }
                    }
                    var counter = cacheCount ?: 0
                    // Passed as the third argument when the new total is stored.
                    val date = DateUtils.secondsUntilMidnight()
                    val uids = data.getStringArrayListExtra("uids")
                    // A missing or empty pick list sends nothing and leaves the count alone.
                    if (uids == null || uids.size == 0) {
                        return
                    }
                    val nCount = uids.size
                    val current = counter
                    // Example: 15 already sent and 6 picked gives 21, which is over 20, so the
                    // toast shows; 5 picked gives 20, which is allowed, and "20" is stored.
                    if (current + nCount > max) {
                        ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.times_limit_daily, max))
                        return
                    }
                    mPresenter?.run {
                        // The HUD stays up until the sendShareMessage or showErrorWithStatus view
                        // callback dismisses it.
                        showHUD(ColorUtil.getString(this@HomeSquareFragment.context, R.string.loading))
                        val analytics = Analytics.getInstance()
                        val bundle = Bundle()
                        bundle.putInt("amount", uids.size)
                        analytics.logEvent("SC_Discover_Square_Share_Friend", bundle)
                        sendShareMessage(uids, item)
                        shareCount(item.id, uids.size)
                        shareSuccess(uids.size, false)
                        // The new total is stored as text, together with the seconds left until
                        // midnight.
                        CacheManager.getInstance().put(
                                "community_share_friends",
                                (current + nCount).toString(),
                                date
                        )
                    }
                }
            }
            4100 -> {
                // A missing count counts as 0; the sum is added to the current row without a
                // toast.
                val count = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(count, false)
            }
        }
    }

    /**
     * Also receives the maps this fragment posts itself, so a post voted here is updated and
     * redrawn a second time.
     */
    override fun onChanged(t: ArrayMap<Int, PostListBean>) {
        t.keys.forEach {
            updatePostVotes(t[it])
        }
    }

    /**
     * Finds the first row with the same id by linear search, copies the vote totals and options,
     * and does a full redraw; a null post or an id not in the list changes nothing.
     */
    private fun updatePostVotes(post: PostListBean?) {
        if (post == null) {
            return
        }
        postAdapter?.run {
            val size = data.size
            for (i in 0 until size) {
                val item = data[i]
                if (item.id == post.id) {
                    item.totalVoteNumber = post.totalVoteNumber
                    item.voteOptions = post.voteOptions
                    notifyItemChanged(i + headerLayoutCount)
                    return
                }

            }
        }
    }

    /**
     * 添加头部（热门话题、排行榜）
     */
    private fun addHeaderView() {
        // Runs from onInitView, and again from getRecommendInfo or getHotTopic when an empty
        // result removed the header; each run builds new avatar adapters that replace the fields.
        val view = LayoutInflater.from(context).inflate(R.layout.header_topic, null)
        //热门话题
        val recycler = view.findViewById<RecyclerView>(R.id.recycler_view)
        recycler.layoutManager = GridLayoutManager(context, 2)
        val space = DensityUtils.dp2px(context, 16f)
        val spaceDivider = DensityUtils.dp2px(context, 15f)
        recycler.addItemDecoration(GridSpacingDecoration(space, spaceDivider, true))
        recycler.adapter = hotTopicAdapter
        // From here headerLayoutCount counts this view, so adapter positions of posts shift by
        // one.
        postAdapter?.setHeaderView(view)
        //点赞排行榜
        val likeLayout = view.findViewById<LinearLayout>(R.id.ll_rank_like)
        // Each ranking entry gets its own rounded, filled background with 10 dp corners, built in
        // code.
        val likeDrawable = GradientDrawable()
        likeDrawable.setColor(ColorUtil.getColorFromApp(R.color.bg_post_rank_like))
        likeDrawable.cornerRadius = DensityUtils.dp2px(10f).toFloat()
        likeLayout.background = likeDrawable
        likeLayout.setOnClickListener {
            val intent = Intent(context, RankingListOfPostActivity::class.java)
            // rank_type 2 opens the like ranking; the gift entry below sends 1.
            intent.putExtra("rank_type", 2)
            startActivity(intent)
        }
        //礼物排行榜
        val giftLayout = view.findViewById<LinearLayout>(R.id.ll_rank_gift)
        val giftDrawable = GradientDrawable()
        giftDrawable.setColor(ColorUtil.getColorFromApp(R.color.bg_post_rank_gift))
        giftDrawable.cornerRadius = DensityUtils.dp2px(10f).toFloat()
        giftLayout.background = giftDrawable
        giftLayout.setOnClickListener {
            val intent = Intent(context, RankingListOfPostActivity::class.java)
            intent.putExtra("rank_type", 1)
            startActivity(intent)
        }
        //点赞排行榜头像
        val likeRecycler = view.findViewById<RecyclerView>(R.id.recycler_like)
        val likeContext = likeRecycler.context
        // Type 2 matches the like ranking entry, the same value its rank_type extra carries.
        likeAvatarAdapter = RankingOfAvatarAdapter(likeContext, 2)
        likeRecycler.layoutManager = LinearLayoutManager(
                likeRecycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
        )
        likeRecycler.addItemDecoration(
                GridDividerDecoration(
                        likeRecycler.context,
                        R.color.transparent, 0, DensityUtils.dp2px(5f)
                )
        )
        likeRecycler.adapter = likeAvatarAdapter
        // 头像列表的触摸交给排行榜入口处理
        likeRecycler.setOnTouchListener { v, event ->
            likeLayout.onTouchEvent(event)
        }
        //礼物排行榜头像
        val giftRecycler = view.findViewById<RecyclerView>(R.id.recycler_gift)
        val giftContext = giftRecycler.context
        // Type 1 matches the gift ranking entry.
        giftAvatarAdapter = RankingOfAvatarAdapter(giftContext, 1)
        giftRecycler.layoutManager = LinearLayoutManager(
                giftRecycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
        )
        giftRecycler.addItemDecoration(
                GridDividerDecoration(
                        giftRecycler.context,
                        R.color.transparent,
                        0,
                        DensityUtils.dp2px(5f)
                )
        )
        giftRecycler.adapter = giftAvatarAdapter
        // Touches on the gift avatars are forwarded the same way, so tapping an avatar acts as a
        // tap on the gift ranking entry.
        giftRecycler.setOnTouchListener { v, event ->
            giftLayout.onTouchEvent(event)
        }
    }

    /**
     * The success toast shows first; the count then rises by one only if the position is still
     * inside the list and still holds the same post, and the row is not redrawn here.
     */
    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        postAdapter?.let {
            if (position >= it.data.size) return
            val item = it.getItem(position)
            if (item.id == postId) item.recommendNum++
        }
    }

    /**
     * The header is rebuilt before the three lists are filled, because addHeaderView replaces the
     * avatar adapters; page 1 of posts is requested only after this data arrives.
     */
    override fun getRecommendInfo(data: CommunityRecommendBean) {
        if (postAdapter?.headerLayoutCount == 0) {
            addHeaderView()
        }
        hotTopicAdapter?.setNewInstance(data.hotTopic)
        likeAvatarAdapter?.setNewInstance(data.likeList)
        giftAvatarAdapter?.setNewInstance(data.giftList)
        mPresenter?.getPostList(1, 0)
    }

    /**
     * Unlike getRecommendInfo, the header comes back only when there are topics to show.
     */
    override fun getHotTopic(data: List<TopicBean>) {
        if (postAdapter?.headerLayoutCount == 0 && data.isNotEmpty()) {
            addHeaderView()
        }
        hotTopicAdapter?.setNewInstance(data)
        mPresenter?.getPostList(1, 0)
    }

    /**
     * Page 1 ends the refresh indicator; if the list is still empty after adding, the header is
     * removed and the empty layout shown until the next recommend result rebuilds the header.
     */
    override fun getPostListSuccess(data: List<PostListBean>, page: Int) {
        postAdapter?.addDataWithPage(page, data)
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (postAdapter?.data?.size == 0) {
                postAdapter?.removeAllHeaderView()
                postAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
            }
        }
    }

    /**
     * Ends the refresh, and an empty list gets the same empty-state handling as an empty first
     * page.
     */
    override fun getPostListFail() {
        viewBinding?.refreshLayout?.finishRefresh()
        postAdapter?.addDataWithPage(-1, null)
        if (postAdapter?.data?.size == 0) {
            postAdapter?.removeAllHeaderView()
            postAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
        }
    }

    /**
     * position is a data index; the id check skips the update when the list changed since the tap.
     * Payload 3 asks for a vote-only redraw, and the HUD is dismissed in every case.
     */
    override fun votePost(postId: Int, voteNumber: Int, voteOptions: List<VotePostBean>, position: Int) {
        postAdapter?.let {
            val item = it.getItem(position)
            item?.run {
                if (this.id == postId) {
                    this.totalVoteNumber = voteNumber
                    this.voteOptions = voteOptions
                    it.notifyItemChanged(position + it.headerLayoutCount, 3)
                    voteUpdates.put(this.id, this)
                    EventBus.getInstance().post(voteUpdates)
                }
            }
        }
        dismiss()
    }

    override fun onItemClick2(sId: Int, voteId: Int, position: Int) {
        // position arrives as an adapter position; with a header count of 1, position 5 becomes
        // data index 4.
        val pos = "$position".toInt() - (postAdapter?.headerLayoutCount ?: 0)
        currentPosition = pos
        val item = postAdapter?.getItem(pos)
        if (item != null) {
            val time = item.voteEndTime.toLong()
            // A vote whose end time is earlier than the server's time only shows the "ended" hint.
            if (time < ServerTimeUtils.getServerTime()) {
                ToastUtils.showToast(context, R.string.post_vote_end_tips)
                return
            }
            // Voting on one's own post is refused with a hint before any request is made.
            if (item.postUid.toString() == AppUtils.getUserId()) {
                ToastUtils.showToast(context, R.string.server_error_code6018)
                return
            }
            val vote = item.voteInfo
            // With no vote on record, option sId is sent as a first vote; a vote on a different
            // option is ignored, and a vote on the same option with voteId above 0 is sent with
            // false and voteId.
            if (vote == null) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(true, item.id, sId, currentPosition)
            } else if (vote.id != sId) return
            else if (voteId > 0) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(false, item.id, voteId, currentPosition)
            }
        }
    }

    override fun onDestroy() {
        // The detach listener is removed before the fragment's own teardown.
        postAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Ends the friend-share HUD and confirms it.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.showToast(context, R.string.share_success)
    }

    /**
     * Dismisses any HUD and any running refresh before showing the server message, so one error
     * path covers both.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        viewBinding?.refreshLayout?.finishRefresh()
        ToastUtils.showToast(context, msg)
    }

    override fun operationSuccess() {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * The count is added to the row at currentPosition and redrawn with payload 2; only callers
     * passing true get a toast.
     */
    override fun shareSuccess(count: Int, shouldToast: Boolean) {
        if (shouldToast) {
            ToastUtils.showToast(context, R.string.share_success)
        }
        postAdapter?.run {
            getItem(currentPosition).totalShare += count
            notifyItemChanged(currentPosition + headerLayoutCount, 2)
        }
    }

    /**
     * Clears the post's topic id, title, image and introduction and does a full redraw, only if
     * the row still holds that post.
     */
    override fun topicRemove(postId: Int, position: Int) {
        postAdapter?.run {
            val item = getItem(position)
            item?.run {
                if (this.id == postId) {
                    this.topicId = 0//移除话题
                    this.topicTitle = ""
                    this.topicImage = ""
                    this.topicIntroduce = ""
                    notifyItemChanged(position + headerLayoutCount)
                }
            }
        }
    }

    override fun cancelTopicPost(postId: Int, position: Int) {
    }

    /**
     * Stores the new end time only if the row still holds the post, but the toast, with the time
     * formatted as "yyyy-MM-dd HH:mm", shows in either case; no redraw happens here.
     */
    override fun topPostSuccess(topEndTime: String, postId: Int, position: Int, shouldTip: Boolean) {
        postAdapter?.run {
            val item = getItem(position) as PostListBean
            if (postId == item.id) {
                item.topEndTime = topEndTime
            }
        }
        ToastUtils.showToast(context, 
                StringUtils.formatResourceCurrentLocale(
                        R.string.post_top_success_tip,
                        DateUtils.formatTimestampString(topEndTime, "yyyy-MM-dd HH:mm")
                )
        )
    }

    override fun getTopPostList(data: List<PostListBean>) {
    }

    /**
     * The toast shows even when the row no longer matches the post id.
     */
    override fun cancelTopPostSuccess(postId: Int, position: Int, shouldTip: Boolean) {
        val item = postAdapter?.getItem(position) ?: return
        if (postId == item.id) {
            // "" marks the post as no longer pinned, as the admin menu reads it.
            item.topEndTime = ""
        }
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * Removes the row by data index only when it still holds the post, so a shifted list is left
     * alone.
     */
    override fun delPost(postId: Int, position: Int) {
        postAdapter?.run {
            val item = getItem(position)
            if (postId == item.id) {
                remove(position)
            }
        }
    }

    /**
     * Stored as 1 or 0 without a redraw; the admin menu reads it as its adminOnly flag.
     */
    override fun setCommentingPermission(code: Boolean, postId: Int, position: Int) {
        val item = postAdapter?.getItem(position) ?: return
        item?.run {
            if (this.id == postId) {
                this.isAdminCommentOnly = if (code) 1 else 0
            }
        }
    }

    override fun getMyTopicList(data: List<TopicBean>) {
    }

    override fun getTopicInfo(data: TopicBean) {
    }

    override fun followSuccess(follow: Boolean) {
    }

    override fun getPermission(code: Boolean) {
    }

    /**
     * Type 1 changes the post's like state, any other type the first comment's. Example: totalLike
     * 9 liked becomes 10 with isLike 1; unliked becomes 8 with isLike 0. Only a like plays the
     * heart animation, and payload 1 redraws the row.
     */
    override fun likePost(type: Int, bLike: Boolean, position: Int) {
        postAdapter?.run {
            val item = getItem(position)
            when (type) {
                1 -> {
                    if (bLike) {
                        item.isLike = 1
                        item.totalLike += 1
                        getViewByPosition(
                                position + headerLayoutCount,
                                R.id.like_image
                        )?.run {
                            (this as? LikeAnimatorView)?.playAnimation()
                        }
                    } else {
                        item.isLike = 0
                        item.totalLike -= 1
                    }
                }
                else -> {
                    item.postCommentInfo?.let {
                        it[0]?.let {
                            if (bLike) {
                                it.isLike = 1
                                it.totalLike += 1
                                getViewByPosition(
                                        position + headerLayoutCount,
                                        R.id.comment_like_image
                                )?.run {
                                    (this as? LikeAnimatorView)?.playAnimation()
                                }
                            } else {
                                it.isLike = 0
                                it.totalLike -= 1
                            }
                        }
                    }
                }
            }
            notifyItemChanged(position + headerLayoutCount, 1)
        }
    }

    /**
     * Type 1 confirms deletion and type 2 confirms topic removal; any other type returns without a
     * dialog. The action uses currentPostId and currentPosition as they are when the user
     * confirms.
     */
    private fun showConfirmRemove(type: Int) {
        val confirmText = when (type) {
            1 -> {
                getString(R.string.confirm_to_delete)
            }
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showConfirmTipsFlag(
                context,
                getString(R.string.sure),
                confirmText,
                true
        ) { value1 ->
            when (type) {
                1 -> {
                    mPresenter?.deletePost(currentPostId, currentPosition)
                }
                2 -> {
                    mPresenter?.topicRemove(currentPostId, currentPosition, false)
                }
            }
        }
    }

    /**
     * Choices from the post menu, the admin menu and the report-reason menu all land here, keyed
     * by menuResId; a null item matches no branch.
     */
    override fun onOptionSelected(type: Int, item: MenuItem?) {
        if (currentPostId == 0) {
            return
        }
        when (item?.menuResId ?: null) {
            R.string.ban_square -> {
                mPresenter?.bannedSquare(currentPosition, currentPostId)
            }
            R.string.shield -> {
                mPresenter?.shieldPost(currentPostId)
            }
            R.string.add_black_list -> {
                mPresenter?.blockUser(currentPostId)
            }
            R.string.report -> {
                // Opens a second menu with this fragment as listener, so each reason comes back
                // here and is sent as report codes 1 to 4.
                val items = arrayListOf(
                        MenuItem(0, R.string.reason_1),
                        MenuItem(1, R.string.reason_2),
                        MenuItem(2, R.string.reason_3),
                        MenuItem(3, R.string.reason_4)
                )
                MenuSelectView.showMenuWithCallback(requireContext(), items, this)
            }
            // An item whose menuResId is 0 copies the post id to the clipboard.
            0 -> {
                AppUtils.copyToClipboard(context!!, currentPostId.toString())
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.copied)
            }
            R.string.recommend -> {
                postAdapter?.run {
                    val item = getItem(currentPosition) ?: return
                    // A post already recommended asks for confirmation, showing how many times,
                    // before recommending again.
                    if (item.recommendNum > 0) {
                        DialogUtils.showDefaultConfirm(
                                this@HomeSquareFragment.context,
                                StringUtils.formatResourceCurrentLocale(R.string.post_recommend, item.recommendNum)
                        ) {
                            mPresenter?.recommendPost(currentPosition, currentPostId)
                        }
                    } else {
                        mPresenter?.recommendPost(currentPosition, currentPostId)
                    }
                }
            }
            R.string.topic_remove -> {
                showConfirmRemove(2)
            }
            R.string.delete -> {
                showConfirmRemove(1)
            }
            R.string.no_recommended -> {
                mPresenter?.dropPost(currentPostId)
            }
            R.string.top_admin -> {
                postAdapter?.run {
                    val item = getItem(currentPosition) ?: return
                    val id = item.id
                    // An empty end time means not pinned, so the pin is sent at once; otherwise
                    // the current end time is shown for confirmation first.
                    if (item.topEndTime == "") {
                        mPresenter?.topPost(id, currentPosition)
                    } else {
                        DialogUtils.showConfirmTipsFlag(
                                this@HomeSquareFragment.context,
                                getString(R.string.sure),
                                StringUtils.formatResourceCurrentLocale(R.string.post_already_top_tip, item.topEndTime),
                                true
                        ) { value1 ->
                            mPresenter?.topPost(id, currentPosition)
                        }
                    }
                }
            }
            R.string.cancel_top_square -> {
                postAdapter?.run {
                    val item = getItem(currentPosition) ?: return
                    // Sends the pin call for this post with 3 as its third argument.
                    mPresenter?.topPost(item.id, currentPosition, 3)
                }
            }
            R.string.top -> {
                postAdapter?.run {
                    val item = getItem(currentPosition) ?: return
                    // Asks for confirmation first, then sends the pin call with 2 and the author's
                    // id.
                    DialogUtils.showConfirmTipsFlag(
                            this@HomeSquareFragment.context,
                            getString(R.string.sure),
                            StringUtils.formatResourceCurrentLocale(R.string.user_top_post_tips, "10,000"),
                            true
                    ) { str ->
                        mPresenter?.topPost(item.id, currentPosition, 2, item.postUid.toString())
                    }
                }
            }
            R.string.admin_operate -> {
                postAdapter?.run {
                    val item = getItem(currentPosition) ?: return
                    // Builds the admin menu's flags from the post; the topic-admin and in-topic
                    // flags are false on this screen, and the choice returns to onOptionSelected.
                    DialogUtils.showAdminMenu(
                            this@HomeSquareFragment.context,
                            AdminMenuPermission().apply {
                                isSuperAdmin = AppUtils.isSuperAdmin()
                                isTopicAdmin = false
                                isPoster = item.postUid.toString() == AppUtils.getUserId()
                                haveTopic = item.topicId != 0
                                inTopic = false
                                adminOnly = item.isAdminCommentOnly == 1
                                isTopInSquare = item.topEndTime != ""
                            },
                            this@HomeSquareFragment
                    )
                }
            }
            R.string.reason_1 -> {
                mPresenter?.reportPost(currentPostId, 1)
            }
            R.string.reason_2 -> {
                mPresenter?.reportPost(currentPostId, 2)
            }
            R.string.reason_3 -> {
                mPresenter?.reportPost(currentPostId, 3)
            }
            R.string.reason_4 -> {
                mPresenter?.reportPost(currentPostId, 4)
            }
        }
    }

    override fun onPause() {
        // Leaving the screen stops any clip and pauses image loading.
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
        context?.let { ImageLoader.with(it).pauseRequests() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Image loading is paused when the page becomes hidden; nothing here resumes it.
        if (!isVisibleToUser) {
            context?.let { ImageLoader.with(it).pauseRequests() }
        }
    }

    /**
     * Does nothing while a player exists, so callers stop the old clip first. Playback starts on
     * prepare, together with the animation and the countdown timer. A bad URL or IO error shows
     * its message and clears the player through stopVoice.
     */
    private fun playVoice(url: String, len: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                // Playback, the animation, the countdown and the stop icon all start only after
                // the async prepare finishes; if voiceAnimView was cleared by then, only the sound
                // plays.
                mediaPlayer?.setOnPreparedListener { it ->
                    it.start()
                    voiceAnimView?.run {
                        this.setStartAnimation(true)
                        mPresenter?.startTimer(len)
                        soundIconView?.setImageDrawable(
                                ColorUtil.getDrawableCompat(
                                        this.context,
                                        R.drawable.icon_voice_tag_stop
                                )
                        )
                    }
                }
                // A clip that plays to the end goes through the same cleanup as a manual stop.
                mediaPlayer?.setOnCompletionListener {
                    stopVoice()
                }
                // Listeners and the stream type are set before prepareAsync, as MediaPlayer
                // expects, so the prepared callback is not missed.
                mediaPlayer?.setDataSource(url)
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.prepareAsync()
            } catch (e: IOException) {
                e.message?.let { ToastUtils.showToast(context, it) }
                stopVoice()
            } catch (e: IllegalArgumentException) {
                e.message?.let { ToastUtils.showToast(context, it) }
                stopVoice()
            }
        }
    }

    /**
     * Clears every piece of playback state so the next playVoice can create a fresh player. stop
     * throws IllegalStateException on a player that is not yet prepared, and it is caught so
     * release still runs.
     */
    private fun stopVoice() {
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
     * A length of 0 is ignored. A negative time restores the start icon and shows the full length,
     * for example "12S"; otherwise the remaining seconds show, for example "7S".
     */
    override fun timerListener(len: Int, time: Int) {
        if (len == 0) {
            return
        }
        if (time < 0) {
            soundIconView?.run {
                setImageDrawable(
                        ColorUtil.getDrawableCompat(
                                this@HomeSquareFragment.context,
                                R.drawable.icon_voice_tag_start
                        )
                )
            }
            soundTimeView?.text = "${len}S"
        } else {
            soundTimeView?.text = "${time}S"
        }
    }

    companion object
}

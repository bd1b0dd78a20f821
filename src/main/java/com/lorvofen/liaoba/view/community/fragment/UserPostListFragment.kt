/*
 * Shows one user's community posts in a RecyclerView whose header holds that user's received like
 * and hot totals and a grid of hot topics, and handles likes, votes, voice clips, sharing and the
 * post menu for each row. Loading runs only after enableFetch sets fetchPending: lazyFetchData or
 * enableFetch asks the presenter for community info, whose callback fills the header and then
 * requests the topics and page 1 of posts. Row taps store the touched post in postPosition/postId,
 * which menu choices, dialog callbacks and activity results read later. Presenter callbacks patch
 * the adapter item in place and notify its row offset by the header count, and vote results go out
 * on EventBus as a map that onChanged applies to matching rows.
 */
package com.lorvofen.liaoba.view.community.fragment

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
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
import app.navigation.NumberFormatUtils
import app.navigation.ViewAnimUtils
import app.skin.CacheManager
import app.span.GridDividerDecoration
import app.span.GridSpacingDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.UserPostLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.UserPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter
import com.lorvofen.liaoba.view.community.adapter.UserPostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tordaza.wagas.R
import event.EventBus
import toast.ToastUtils
import share.ShareType
import analytics.Analytics
import imageloader.ImageLoader
import java.io.IOException
import java.util.Locale

/**
 * Serves as the presenter's view, the vote-click listener, the menu-selection listener and the
 * EventBus observer, so all of these callbacks land on this one instance and share its fields.
 */
class UserPostListFragment : BaseVBFragment<HomeSquareFragmentBinding, UserPostLogic, UserPostPresenterImp>(),
    UserPostContract.View, Observer<ArrayMap<Int, PostListBean>>, VoteView.OnItemClickListener2,
    OnOptionSelectedListener<MenuItem> {
    companion object

    /**
     * Item indexes used with getItem exclude the header; view positions passed to
     * notifyItemChanged or getViewByPosition add headerLayoutCount.
     */
    private var adapter: UserPostListAdapter? = null
    /**
     * Player and views of the single voice clip now playing; all are null while idle and stopVoice
     * clears the player and animation view.
     */
    private var mediaPlayer:MediaPlayer?  =  null
    private var voiceAnimView: VoiceAnimView? = null
    private var soundIconView: AppCompatImageView? = null
    private var soundTimeView: AppCompatTextView? = null
    /**
     * Id of the post whose menu was last opened; 0 means none, and onOptionSelected ignores
     * choices then.
     */
    private var postId:Int = 0
    /**
     * Data index of the last touched row, read later by dialogs, the share callback and
     * onActivityResult, so those act on whichever row was tapped most recently.
     */
    private var postPosition:Int = 0
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView:RecyclerView? = null
    private var shareDialog: CommonShareDialog? = null
    /**
     * Taken from the "user_id" argument; a missing or non-numeric value gives 0, which makes
     * pull-to-refresh show an error instead of loading.
     */
    private var userId = 0
    private var hotTopicView: ConstraintLayout? = null
    private var hotTopicAdapter: HotTopicListAdapter? = null
    private var hotTopicRecycler: RecyclerView? = null
    private var receivedLayout: LinearLayout? = null
    private var likeCountView: AppCompatTextView? = null
    private var commentCountView: AppCompatTextView? = null
    private var hotCountView: AppCompatTextView? = null
    /**
     * Stays false until enableFetch, so lazyFetchData does nothing before the host asks for data.
     */
    private var fetchPending = false
    /**
     * View position (header included) of the playing row, or -1 when nothing plays; compared with
     * detach events to stop audio for rows scrolled away.
     */
    private var playingPosition = -1
    /**
     * Every successfully voted post is added under its id and the whole map is posted each time,
     * so observers receive all posts voted here so far, not only the latest.
     */
    private var postUpdates:ArrayMap<Int, PostListBean> = ArrayMap()

    override fun onInitView(savedInstanceState: Bundle?) {
        // For example "42" gives 42, while "abc" or a missing argument gives 0.
        userId = arguments?.getString("user_id",  "0")?.toIntOrNull()?:0
        refreshLayout = viewBinding?.refreshLayout
        refreshLayout?.setEnableLoadMore(false)
        adapter = UserPostListAdapter(requireContext(), this)
        recyclerView = viewBinding?.recyclerView
        // Reports a full screen height of extra layout space, so the manager lays out rows about a
        // screen beyond the visible area.
        recyclerView?.layoutManager = object: LinearLayoutManager(context)
        {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int
            {
                return DensityUtils.getScreenHeight(this@UserPostListFragment.context)
            }

        }

        recyclerView?.adapter = adapter
        // Draws a 6dp divider in the view_line_normal colour between rows.
        recyclerView?.addItemDecoration(GridDividerDecoration(context, R.color.view_line_normal, DensityUtils.dp2px(context, 6f), 0, 0, 0))
        (recyclerView?.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        initHeader()
        // Registers this fragment as lifecycle owner and observer, so post-update maps posted on
        // the bus arrive in onChanged.
        EventBus.getInstance().observe(this,this)
    }


    /**
     * Inflates the header once and keeps references to its counters and topic grid; once set on
     * the adapter it adds headerLayoutCount to every row's view position. The topic grid uses two
     * columns with 16dp and 15dp spacing.
     */
    fun initHeader(){
        val view = LayoutInflater.from(context).inflate(R.layout.header_user_post_hot, null);
        receivedLayout = view.findViewById(R.id.ll_post_received)
        likeCountView = view.findViewById(R.id.user_post_like)
        commentCountView = view.findViewById(R.id.user_post_comment)
        hotCountView = view.findViewById(R.id.user_post_hot)
        hotTopicView = view.findViewById(R.id.hosting_topic_view)
        hotTopicRecycler = view.findViewById(R.id.recycler_my)
        hotTopicRecycler?.apply {
            layoutManager = GridLayoutManager(context,2)
            addItemDecoration(
                GridSpacingDecoration(
                    DensityUtils.dp2px(
                        this.context,
                        16f
                    ), DensityUtils.dp2px(this.context, 15f), true
                )
            )
        }
        adapter?.setHeaderView(view)
    }

    /**
     * Loads immediately if the base class's hasFetchData flag is already set; otherwise the
     * pending flag lets lazyFetchData load later.
     */
    fun enableFetch() {
        fetchPending = true
        if (hasFetchData) {
            mPresenter?.getUserCommunityInfo(userId)
        }
    }

    /**
     * Remembers the post id for later menu choices; the menu gets the super-admin flag and whether
     * the current user wrote the post, found by comparing postUid as a string with
     * AppUtils.getUserId(), and reports back through onOptionSelected.
     */
    private fun openPostMenu(bean: PostListBean?)
    {
        if (bean == null) return
        postId = bean.id
        ChatRoomDialogs.showPostMenu(context, bean.id.toString(), AppUtils.isSuperAdmin(), false, bean.postUid.toString() == AppUtils.getUserId(), this)

    }
    /**
     * Type 1 asks before deleting and type 2 before removing the post from its topic; any other
     * type returns without a dialog. postId and postPosition are read when the user confirms, not
     * when the dialog opens.
     */
    private fun confirmPostAction(type: Int)
    {
        val title = if (type == 1) R.string.confirm_to_delete else if (type == 2) R.string.confirm_to_remove else return
        ChatRoomDialogs.showConfirmTipsFlag(context, getString(R.string.sure), getString(title),true ) {
            if (type == 1)
                mPresenter?.deletePost(postId, postPosition)
            else if (type == 2)
                mPresenter?.topicRemove(postId, postPosition)
        }
    }

    /**
     * Dispatches on the chosen item's menuResId; the same method also receives choices from the
     * report-reason list and the admin menu opened below.
     */
    override fun onOptionSelected(v: Int, item: MenuItem?) {
        if (postId == 0) return
        when(item?.menuResId)
        {
            // A menuResId of 0 copies the post id to the clipboard.
            0 -> {
                AppUtils.copyToClipboard(requireContext(), postId.toString())
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.copied)
            }
            R.string.report -> {
                val reportList = arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                )
                // Uses this fragment as the callback, so the picked reason comes back into this
                // method and is handled by the reason branches.
                MenuSelectView.showMenuWithCallback(requireContext(), reportList, this)
            }
            R.string.topic_remove ->confirmPostAction(2)
            R.string.top_admin -> {
                val item = adapter?.getItem(postPosition)?:return
                val id = item.id
                // An empty topEndTime means the post is not pinned, so it is pinned directly;
                // otherwise a confirm dialog first shows the current end time.
                if(item.topEndTime == "")
                    mPresenter?.topPost(id, postPosition)
                else
                    ChatRoomDialogs.showConfirmTipsFlag(context, getString(R.string.sure), StringUtils.formatResourceCurrentLocale( R.string.post_already_top_tip, item.topEndTime),true ) {
                        mPresenter?.topPost(id, postPosition)
                    }
            }
            R.string.delete -> confirmPostAction(1)
            R.string.recommend -> {
                val item = adapter?.getItem(postPosition)?:return
                // With recommendNum above 0 the user confirms against the existing count first;
                // otherwise the recommendation is sent at once.
                if(item.recommendNum > 0)
                    ChatRoomDialogs.showDefaultConfirm(context, StringUtils.formatResourceCurrentLocale(R.string.post_recommend,item.recommendNum)) {
                        mPresenter?.recommendPost(postPosition, postId)
                    }
                else
                {
                    mPresenter?.recommendPost(postPosition, postId)
                }
            }
            R.string.shield -> mPresenter?.shieldPost(postId)
            R.string.add_black_list -> mPresenter?.blockUser(postId)
            R.string.reason_1 -> mPresenter?.reportPost(postId, 1)
            R.string.reason_2 -> mPresenter?.reportPost(postId, 2)
            R.string.reason_3 -> mPresenter?.reportPost(postId, 3)
            R.string.reason_4 -> mPresenter?.reportPost(postId, 4)
            R.string.ban_square -> mPresenter?.bannedSquare(postPosition, postId)
            R.string.no_recommended -> {
                mPresenter?.dropPost(postId)
            }
            // Builds the admin menu's permissions from the current row; the topic-admin and
            // in-topic flags are fixed to false here, and a non-empty topEndTime counts as already
            // pinned in the square.
            R.string.admin_operate -> {
                val item = adapter?.getItem(postPosition)?:return
                ChatRoomDialogs.showAdminMenu(context,
                    AdminMenuPermission().apply {
                        isSuperAdmin = AppUtils.isSuperAdmin()
                        isTopicAdmin = false
                        isPoster = item.postUid.toString() == AppUtils.getUserId()
                        haveTopic = item.topicId != 0
                        inTopic = false
                        adminOnly = item.isAdminCommentOnly == 1
                        isTopInSquare = item.topEndTime != ""
                    },
                    this)
            }
            R.string.top ->{
                val item = adapter?.getItem(postPosition)?:return
                // Confirms, then pins with mode 2 and the author's id; the tip text is filled with
                // the literal "10,000".
                ChatRoomDialogs.showConfirmTipsFlag(context, getString(R.string.sure), StringUtils.formatResourceCurrentLocale( R.string.user_top_post_tips,"10,000"),true ) {
                    mPresenter?.topPost(item.id, postPosition, 2, item.postUid.toString())
                }
            }
            R.string.cancel_top_square -> {
                val item = adapter?.getItem(postPosition)?:return
                // Mode 3 is sent with no confirm dialog.
                mPresenter?.topPost(item.id, postPosition, 3)
            }
        }
    }

    /**
     * The vote view's position includes the header, so it is reduced to a data index; with one
     * header view, position 3 becomes item 2. Expired votes and the user's own posts are refused.
     * With no voteInfo a first vote is sent for the tapped option; with voteInfo, a vote call with
     * false is sent only when its id equals the index and voteId is positive. The result arrives
     * in votePost.
     */
    override fun onItemClick2(index: Int, voteId: Int, position: Int) {
        val item = adapter?.let {
            postPosition = position - it.headerLayoutCount
            it.getItem(postPosition)
        } ?: return
        if (item.voteEndTime.toLong() < ServerTimeUtils.getServerTime())
        {
            ToastUtils.showToast(context, R.string.post_vote_end_tips)
            return
        }
        if (item.postUid.toString() == AppUtils.getUserId())
        {
            ToastUtils.showToast(context, R.string.server_error_code6018)
            return
        }
        val cV = item.voteInfo
        if (cV == null)
        {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, item.id, index, postPosition)
        }
        else{
            if (cV.id == index && voteId > 0)
            {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(false, item.id, voteId, postPosition)
            }
        }
    }

    /**
     * Pauses image loading while the fragment is not visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            context?.let {
                ImageLoader.with(it).pauseRequests()
            }
        }
    }

    /**
     * Releases any playing clip before the base pause handling, so audio does not continue after
     * the fragment pauses.
     */
    override fun onPause() {
        if (mediaPlayer != null)
            stopVoice()
        super.onPause()
        context?.let { ImageLoader.with(it).pauseRequests() }
    }

    //播放
    private fun playVoice(url: String, time:Int)
    {
        if (mediaPlayer == null)
        {
            mediaPlayer =  MediaPlayer()
            try {
                mediaPlayer?.setOnPreparedListener {
                    it.start()
                    voiceAnimView?.also {
                        it.setStartAnimation(true)
                        mPresenter?.startTimer(time)
                        soundIconView?.setImageDrawable(ResourceCompat.getDrawableCompat(it.context, R.drawable.icon_voice_tag_stop))
                    }
                }
                mediaPlayer?.setOnCompletionListener {
                    stopVoice()
                }
                mediaPlayer?.setDataSource(url)
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.prepareAsync()
            }catch (e: IOException)
            {
                e.message?.let { ToastUtils.showToast(context, it) }
                stopVoice()
            }
            catch (e: IllegalArgumentException)
            {
                e.message?.let { ToastUtils.showToast(context, it) }
                stopVoice()
            }
        }
    }

    //停止播放
    private fun stopVoice()
    {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer?.also {
            it.release()
            mediaPlayer = null
        }
    }

    /**
     * Scans the list for the post's id and copies only the vote total and options; only the first
     * matching row is changed, and its notify uses the header offset.
     */
    private fun updatePostInList(item: PostListBean?)
    {
        if (item == null) return
        adapter?.apply {
            for (index in 0 until data.size)
            {
                val currentItem = getItem(index)?:continue
                if (currentItem.id == item.id)
                {
                    currentItem.totalVoteNumber = item.totalVoteNumber
                    currentItem.voteOptions = item.voteOptions
                    notifyItemChanged(index + headerLayoutCount)
                    break
                }
            }
        }
    }

    //投票成功回调
    override fun votePost(id: Int, totalCount: Int, options: List<VotePostBean>, position: Int)
    {
        adapter?.apply {
            val item = getItem(position)
            if (item.id == id)
            {
                item.totalVoteNumber = totalCount
                item.voteOptions = options
                notifyItemChanged(position + headerLayoutCount)
                postUpdates[item.id] = item
                EventBus.getInstance().post(postUpdates)
            }
        }
        dismiss()
    }

    /**
     * getItemOrNull keeps a stale position from throwing; the post is removed only if the id at
     * that index matches.
     */
    override fun delPost(postId: Int, position: Int) {
        adapter?.apply {
            val item = getItemOrNull(position)
            if (item != null && postId == item.id) {
                remove(position)
                //同一帖子可能同时出现在列表顶部
                if (position > 0) {
                    val firstItem = getItem(0)
                    if (firstItem != null && postId == firstItem.id) {
                        remove(0)
                    }
                }
            }
            // Runs whether or not anything was removed, so an already empty list gets the empty
            // footer.
            if (data.size == 0) {
                val emptyView = LayoutInflater.from(context).inflate(R.layout.community_empty_view, recyclerView, false)
                emptyView.findViewById<TextView>(R.id.community_empty_text).setText(R.string.empty_hint)
                setFooterView(emptyView)
            }
        }
    }

    /**
     * On page 1 an empty result replaces the data and shows the empty footer, while a non-empty
     * result clears any earlier footer; only page 1 ends the refresh spinner. Every page then goes
     * to addDataWithPage.
     */
    override fun getPostListSuccess(list: List<PostListBean>, page: Int) {
        if (page == 1) {
            if (list.size == 0) {
                adapter?.apply {
                    setNewInstance(list)
                    val emptyView = LayoutInflater.from(context).inflate(R.layout.community_empty_view, recyclerView, false)
                    emptyView.findViewById<TextView>(R.id.community_empty_text).setText(R.string.empty_hint)
                    setFooterView(emptyView)
                }
            } else {
                adapter?.removeAllFooterView()
            }
            refreshLayout?.finishRefresh()
        }
        adapter?.addDataWithPage(page, list)
    }

    override fun getHostTopicList(list: List<TopicBean>) {
        if(list.isNotEmpty()){
            hotTopicView?.visibility = View.VISIBLE
            hotTopicRecycler?.apply {
                // Inside apply, adapter means the RecyclerView's adapter, not the fragment's post
                // adapter; the topic adapter is created once and reused by later calls.
                if(hotTopicAdapter==null){
                    hotTopicAdapter = HotTopicListAdapter(context, 2)
                    adapter = hotTopicAdapter
                }
                hotTopicAdapter?.setNewInstance(list)
            }
        }else{
            // An empty list hides the whole hot-topic section of the header.
            hotTopicView?.visibility = View.GONE
        }
    }

    /**
     * The received section and each counter appear only for positive totals and are never hidden
     * again here; numbers are formatted in Locale.ENGLISH. The topics and page 1 of posts are
     * requested only after this info arrives.
     */
    override fun getUserCommunityInfo(info: CommunityInfo) {
        if (info.totalLike > 0 || info.totalHot > 0) {
            receivedLayout?.visibility = View.VISIBLE
        }
        if (info.totalLike > 0) {
            likeCountView?.visibility = View.VISIBLE
            likeCountView?.text = NumberFormatUtils.format(info.totalLike, Locale.ENGLISH)
        }
        if (info.totalHot > 0) {
            hotCountView?.visibility = View.VISIBLE
            hotCountView?.text = NumberFormatUtils.format(info.totalHot, Locale.ENGLISH)
        }
        mPresenter?.getHostTopicList(userId.toString())
        mPresenter?.getPostList(userId, 1)
    }

    override fun cancelTopPostSuccess(postId: Int, position: Int) {
        // Records "0" as the end time when the id at this position still matches.
        val item = adapter?.getItem(position)?:return
        if (postId == item.id)
            item.topEndTime = "0"
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * Stores the new end time only when the id matches, but the success toast always shows the
     * time formatted as yyyy-MM-dd HH:mm.
     */
    override fun topPostSuccess(time: String, postId: Int, position: Int) {
        val item = adapter?.getItem(position)
        if (item != null && postId == item.id)
        {
            item.topEndTime = time
        }
        ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale( R.string.post_top_success_tip,(DateFormatUtils.format(time,"yyyy-MM-dd HH:mm"))))
    }

    /**
     * Clears all four topic fields of the matching row and rebinds it.
     */
    override fun topicRemove(postId: Int, position: Int) {
        adapter?.apply {
            val item = getItem(position)
            if (item.id == postId)
            {
                item.topicId = 0
                item.topicTitle = ""
                item.topicImage = ""
                item.topicIntroduce = ""
                notifyItemChanged(position + headerLayoutCount)
            }
        }
    }

    /**
     * Builds the dialog once with a room option and a fans option. Its callback reads postPosition
     * when tapped, so it shares the last touched post; screened posts (isScreen 1) are refused.
     * Room sharing opens the recent-room picker for request 4100 and fans sharing the user picker
     * for request 4099; both finish in onActivityResult.
     */
    private fun getShareDialog():CommonShareDialog
    {
        if (shareDialog == null)
        {
            val datas = arrayListOf<CommonShareBean>()
            datas.add(CommonShareBean(ShareType.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
            datas.add(CommonShareBean(ShareType.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
            shareDialog = CommonShareDialog(context)
            shareDialog!!.showItems(datas, 2)
            shareDialog!!.setShareCallback {
                val item = adapter?.getItem(postPosition)?:return@setShareCallback
                if (item.isScreen == 1)
                {
                    ToastUtils.showToast(context, R.string.post_screen)
                    return@setShareCallback
                }
                when(it)
                {
                    ShareType.ROOM -> {
                        val intent = Intent(context, HomeRoomRecentActivity::class.java)
                        intent.putExtra("shareType", 3)
                        intent.putExtra("postId", item.id)
                        startActivityForResult(intent, 4100)
                    }

                    ShareType.FANS -> {
                        //好朋友分享
                        startActivityForResult(Intent(context, ChoseUserActivity::class.java),4099)
                    }

                    else -> {}
                }
            }
        }
        return shareDialog!!
    }

    /**
     * Closes the HUD opened when friend sharing started.
     */
    override fun sendShareMessage()
    {
        dismiss()
        ToastUtils.showToast(context, R.string.share_success)
    }

    /**
     * Adds shareCount to the last touched row and rebinds with payload 2; the toast appears only
     * when isFriend is true.
     */
    override fun shareSuccess(shareCount: Int, isFriend: Boolean) {
        if (isFriend)
            ToastUtils.showToast(context, R.string.share_success)
        adapter?.apply {
            val item = getItem(postPosition)
            item.totalShare = item.totalShare + shareCount
            notifyItemChanged(postPosition + headerLayoutCount, 2)
        }
    }

    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        val item = adapter?.getItem(position)
        if (item != null && item.id == postId)
        {
            // The local count grows, so the next recommend choice asks for confirmation with the
            // new number.
            item.recommendNum = item.recommendNum + 1
        }
    }

    override fun setCommentingPermission(isAdmin: Boolean, postId: Int, position: Int) {
        operationSuccess()
        adapter?.apply {
            val item = getItem(position)
            if (item.id == postId)
                // Stores the flag as 1 or 0, the form the admin menu reads through
                // isAdminCommentOnly.
                item.isAdminCommentOnly = if(isAdmin) 1 else 0
        }
    }

    /**
     * Applies each post in the received map to the row with the same id.
     */
    override fun onChanged(t: ArrayMap<Int, PostListBean>) {
        t.forEach {
            updatePostInList(it.value)
        }
    }

    /**
     * A zero length is ignored. A negative current value restores the start icon and shows the
     * full length; otherwise the current value is shown, so time 15 with current 7 displays "7S".
     */
    override fun timerListener(time: Int, current: Int) {
        if (time == 0) return
        if (current < 0) {
            soundIconView?.setImageDrawable(ResourceCompat.getDrawableCompat(context, R.drawable.icon_voice_tag_start))
            soundTimeView?.setText("${time}" + "S")
        }
        else {
            soundTimeView?.setText("${current}" + "S")
        }
    }

    /**
     * Page -1 with a null list is passed to addDataWithPage after ending the refresh spinner.
     */
    override fun getPostListFail() {
        refreshLayout?.finishRefresh()
        adapter?.addDataWithPage(-1, null)
    }


    override fun onEvent() {
        refreshLayout?.setOnRefreshListener {
            // Gives the spinner a 10-second fallback end, so it still stops if no callback ends it
            // earlier.
            it.finishRefresh(10000, false, false)
            if (mediaPlayer != null) stopVoice()
            if (userId != 0) mPresenter?.getPostList(userId, 1)
            else
                showErrorWithStatus(getString(R.string.action_failure_tips))
        }
        // Stops playback when the detached position equals playingPosition.
        adapter?.addOnViewDetachedFromWindowListener {
            if (mediaPlayer != null)
            {
                if(it == playingPosition) stopVoice()
            }
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Requests the adapter's current page, or page 1 if the adapter is null.
            mPresenter?.getPostList(userId, adapter?.page ?: 1)
        }
        adapter?.setOnItemChildClickListener { adapter1, view, position ->
            if (adapter1 is UserPostListAdapter) {
                val item = adapter1.getItem(position)
                // The position here is a data index; view lookups below add headerLayoutCount.
                postPosition = position
                when (view.id) {
                    R.id.like_image,
                    R.id.like_num -> {
                        if (!item.isReviewed())
                        {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        if (!item.canLike())
                        {
                            ToastUtils.showToast(context, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }
                        // Updates optimistically: the presenter call and the local like change
                        // happen together, without waiting for the result.
                        if (item.isLike == 0) {//点赞
                            mPresenter?.createLike(item.id, 1, position)
                            likePost(1, true, position)
                        } else {//取消点赞
                            mPresenter?.cancelLike(item.id, 1, position)
                            likePost(1, false, position)
                        }
                    }

                    R.id.share_num -> {
                        // Posts with lookRang 4 cannot be shared.
                        if (item.lookRang == 4)
                        {
                            ToastUtils.showToast(context, R.string.only_myself)
                            return@setOnItemChildClickListener
                        }
                        getShareDialog().show()
                    }
                    R.id.ll_sound -> {
                        // Tapping the playing row again stops it: the positions and views match,
                        // so the first stop is skipped and the existing player is stopped below.
                        // Tapping another row stops the old clip first, leaving the player null,
                        // so the new one starts. For example, with one header view and row 2
                        // playing, playingPosition is 3.
                        val soundView = adapter1.getViewByPosition(position + adapter1.headerLayoutCount, R.id.post_sound)
                        if (soundView != null) {
                            if (playingPosition != position + adapter1.headerLayoutCount || voiceAnimView !== soundView) {
                                stopVoice()
                            }
                            if (soundView is VoiceAnimView) {
                                voiceAnimView = soundView
                                if (mediaPlayer != null){
                                    stopVoice()
                                }else{
                                    val iconView = adapter1.getViewByPosition(position + adapter1.headerLayoutCount, R.id.post_sound_icon)
                                    if (iconView != null)
                                        soundIconView = iconView as AppCompatImageView
                                    val timeView = adapter1.getViewByPosition(position + adapter1.headerLayoutCount, R.id.post_sound_time)
                                    if (timeView != null)
                                        soundTimeView = timeView as AppCompatTextView
                                    playingPosition = position + adapter1.headerLayoutCount
                                    playVoice(item.voice!!, item.seconds)
                                }
                            }
                        }
                    }
                    R.id.post_topic ->{
                        TopicDetailActivity.start(context,item.topicId)
                    }
                    R.id.comment_num -> {
                        if (!item.isReviewed())
                        {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        PostDetailActivity.launcher.startFromFragment(this, item, false, true, true)
                    }
                    R.id.gift_num ->{
                        if (!item.isReviewed())
                        {
                            ToastUtils.showToast(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        PostDetailActivity.launcher.startFromFragmentWithGift(this, item, false, true, true, true)
                    }
                    R.id.post_author_avatar -> {
                        ViewAnimUtils.animateClick(view)
                    }
                    R.id.more -> {
                        openPostMenu(item)
                    }
                    else ->{

                    }
                }
            }
        }
        // Stores the row so results returned from the detail screen apply to it; unreviewed posts
        // cannot be opened.
        adapter?.setOnItemClickListener { adapter1, _, position ->
            if (adapter1 is UserPostListAdapter) {
                postPosition = position
                val item = adapter1.getItem(position)
                if (!item.isReviewed())
                {
                    ToastUtils.showToast(context, R.string.waiting_review)
                    return@setOnItemClickListener
                }
                PostDetailActivity.launcher.startFromFragment(this, item, false, true, false)
            }
        }
    }

    /**
     * Sets the like flag and moves totalLike by one. The animation plays only when liking and only
     * if the row is on screen, and payload 1 rebinds just part of the row.
     */
    override fun likePost( type: Int,isLike:Boolean, position: Int) {
        adapter?.let {
            val item = it.getItem(position)
            if(isLike){
                item.isLike = 1
                item.totalLike+=1
                val view = it.getViewByPosition(position+it.headerLayoutCount,R.id.like_image)
                if(view is LikeAnimatorView){
                    view.playAnimation()
                }
            }else{
                item.isLike = 0
                item.totalLike-=1
            }
            it.notifyItemChanged(position+it.headerLayoutCount,1)
        }
    }

    override fun onDestroy() {
        adapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Loads only after enableFetch has set fetchPending.
     */
    override fun lazyFetchData() {
        if(fetchPending){
            mPresenter?.getUserCommunityInfo(userId)
        }
    }

    override fun getViewImp(): BaseView<*> = this

    override fun operationSuccess() {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * Also dismisses the HUD and ends the refresh, so a failed action or refresh does not leave
     * either showing.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        refreshLayout?.finishRefresh()
        ToastUtils.showToast(context, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode)
        {
            4097 -> {
                data?.also {
                    adapter?.also { adapter ->
                        if (postPosition >= 0 && postPosition < adapter.data.size && adapter.data.size > 0) {
                            val item = adapter.getItem(postPosition)
                            // -1 is returned when the extra is missing; it matches neither branch
                            // below, so the like state is left as it was.
                            val status = it.getIntExtra("post_like", -1)
                            // The like counts change only when the returned state differs; the top
                            // end time is applied in any case.
                            if(status!=item.isLike) when(status){
                                0->{//取消
                                    item.isLike=0
                                    item.totalLike -=1
                                }
                                1->{//点赞
                                    item.isLike=1
                                    item.totalLike +=1
                                }
                            }
                            val topEndTime = it.getStringExtra("post_top")
                            item.topEndTime = topEndTime
                            adapter.notifyItemChanged(postPosition + adapter.headerLayoutCount, 1)
                        }
                    }
                }
            }
            4099 -> {
                //分享好友成功回调
                val item = adapter?.getItem(postPosition)?:return
                if (data != null)
                {
                    //每天最多分享给20位好友
                    val shareCount = CacheManager.getInstance().get("community_share_friends", Int::class.java)
                    // The count is read from the cache, where a missing entry counts as 0.
                    if ((shareCount ?: 0) >= 20)
                    {
                        ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale( R.string.times_limit_daily, 20))
                        return
                    }
                    // The end of the current day is passed as the expiry for the stored count, so
                    // the total starts again on the next day.
                    val date = DateFormatUtils.getDayEndTime()
                    val totalShare = (shareCount ?: 0)
                    val list = data.getStringArrayListExtra("uids")
                    if (list.isNullOrEmpty()) return
                    // For example, 15 cached plus 6 picked gives 21, which is refused; 5 picked
                    // gives exactly 20, which is allowed.
                    if ((totalShare + list.size) > 20)
                    {
                        ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale( R.string.times_limit_daily, 20))
                        return
                    }
                    mPresenter?.let { presenter ->
                        showHUD(ResourceCompat.getStringCompat(context, R.string.loading))
                        Analytics.getInstance().apply {
                            val bundle = Bundle()
                            bundle.putInt("amount", list.size)
                            logEvent("SC_Discover_Square_Share_Friend", bundle)
                        }
                        presenter.sendShareMessage(list, item)
                        presenter.shareCount(item.id, list.size)
                        // The local share total and the cached count are updated as soon as the
                        // requests are sent, without waiting for the presenter's result.
                        shareSuccess(list.size, false)
                        CacheManager.getInstance().put("community_share_friends", (totalShare + list.size).toString(), date)
                    }
                }
            }
            4100 -> {
                // A missing extra gives 0, so the share total is unchanged.
                val shareCount = data?.getIntExtra("shareCount", 0)?:0
                shareSuccess(shareCount, false)
            }
            else ->{
            }
        }
    }


}

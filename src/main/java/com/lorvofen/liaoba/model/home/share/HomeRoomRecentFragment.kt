/*
 * Shows the user's recent chat rooms (category 3) in a paged list and shares a live room, group,
 * post or post comment into whichever room the user taps and confirms. The presenter fetches pages
 * and hands them back through getChatRoomByType, which fills the adapter and stores the next page
 * number; the load-more listener reads that number back. The shareType argument picks the share
 * path. Each path keeps its own daily counter in MmkvCache, refuses at 30, and finishes the host
 * activity after a successful request.
 */
package com.lorvofen.liaoba.model.home.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.CategoryRoomFragmentBinding
import app.socket.LiveSocketManager
import app.span.GridDividerDecoration
import app.net.rx.subscribeHttp
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.home.HomeMineLogic
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.socket.bean.send.ChatLiveBean
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tordaza.wagas.R
import toast.ToastUtils
import net.NetworkClient
import org.json.JSONObject

class HomeRoomRecentFragment :  BaseVBFragment<CategoryRoomFragmentBinding, HomeMineLogic, HomeMinePresenterImp>(), HomeMineContract.View {

    /**最近聊吧*/
    private var category = CATEGORY_RECENTLY

    /**
     * Read once from the SHARE_TYPE argument in onInitView; with the default 0 no branch in
     * onEvent matches, so a confirmed tap does nothing.
     */
    private var mShareType = 0

    /**
     * Successful post or comment shares made by this fragment instance, returned to the caller as
     * the "shareCount" result extra.
     */
    private var mShareCount = 0
    /**
     * 数据适配
     */
    private var mAdapter: HomeRoomRecentAdapter? = null

    /**
     * A page value of -1 marks a failed load rather than a page number. Page 1 replaces the list
     * and any other page appends to it. A page of at least 5 rooms keeps load-more open; fewer
     * ends it. For example, page 2 with 3 rooms appends them, ends loading and still sets the next
     * page to 3.
     */
    override fun getChatRoomByType(list: MutableList<ChatRoom>?, total: Int, page: Int) {
        if (page == 1) {
            if (null == list || list.isEmpty()) {
                // An empty first page shows the shared empty layout instead of rows.
                mAdapter?.setEmptyView(com.tordaza.wagas.R.layout.layout_base_adapter_state_def_empty)
            } else {
                if (null == mAdapter || mAdapter!!.footerLayoutCount != 0) mAdapter?.removeAllFooterView()
            }
        }
        if ((page == -1)) {
            // On failure the next page number is left unchanged, so a retry asks for the same page
            // again.
            mAdapter?.loadMoreModule?.loadMoreFail()
            return
        }

        if (null == list || list.isEmpty()) {
            mAdapter?.loadMoreModule?.loadMoreEnd(true)
            if (page == 1) {
                // Passing the empty or null list clears rows from any earlier load, so the empty
                // view shows.
                mAdapter?.setNewInstance(list)
            }
            return
        }

        if (page == 1) {
            mAdapter?.setNewInstance(list)
            if (list.size >= 5) {
                mAdapter?.loadMoreModule?.isEnableLoadMore = true
            } else {
                mAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
        } else {
            mAdapter?.addData(list)
            if (list.size >= 5) {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            } else {
                mAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
        }
        //设置最新页码
        mAdapter?.page = page + 1
    }

    /**
     * Left empty: this screen takes no action on these contract callbacks.
     */
    override fun createRoom(chatRoom: ChatRoom) {
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    override fun deleteRecentlyRoom(recentlyId: String, position: Int) {
    }

    override fun getRecommendUsers(chatRoom: ChatRoom) {
    }

    override fun getChatRoomRecommendJoinList(list: MutableList<ChatRoom>) {
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Runs the first load when the base fragment decides data is needed, rather than in
     * onInitView.
     */
    override fun lazyFetchData() {
        refresh()
    }

    override fun onEvent() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            ChatRoomDialogs.showDefaultConfirmTips(activity, ResourceUtils.getString(com.tordaza.wagas.R.string.share)) {
                // A safe cast, so an element that is not a ChatRoom becomes null; each share
                // method then sends a null or empty room_id.
                val room = adapter.data[position] as? ChatRoom
                when (mShareType) {
                    SHARE_TYPE_LIVE -> {
                        shareLiveToRoom(room)
                    }
                    SHARE_TYPE_GROUP -> {
                        shareGroupToRoom(room)
                    }
                    SHARE_TYPE_CIRCLE -> {
                        sharePostToRoom(room)
                    }
                    SHARE_TYPE_CIRCLE_COMMENT -> {
                        sharePostCommentToRoom(room)
                    }
                }
            }
        }

        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Uses the page stored by getChatRoomByType; the !! assumes the adapter exists, which
            // holds once onInitView has run.
            mPresenter?.getChatRoomByType(category, mAdapter!!.page)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Reset on every view init, so the list always shows category 3 whatever the field held
        // before.
        category = CATEGORY_RECENTLY
        mShareType = arguments?.getInt(SHARE_TYPE) ?: 0
        mAdapter = HomeRoomRecentAdapter(requireContext(), false)
        viewBinding?.let {
            val recyclerView = it.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = mAdapter
            recyclerView.setBackgroundColor(Color.WHITE)
            recyclerView.addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.color.view_line_normal,
                    2,
                    5,
                    DensityUtils.dp2px(BaseApplication.applicationInstance, 15f)
                )
            )
        }
    }

    /**
     * 分享直播间到聊吧
     */
    @SuppressLint("CheckResult")
    private fun shareLiveToRoom(room: ChatRoom?) {
        // The stored count expires at the end of the UTC+8 day, so after that getIntIfValid
        // returns the default 0 and the limit starts over.
        val liveShareCount = MmkvCache.getInstance().getIntIfValid("live_room_share_room", 0)
        if (liveShareCount >= 30) {
            // All four share paths show this same live-share limit message with the value 30.
            ToastUtil.toastShortMessage(StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30))
            return
        }
        val mApi = NetworkClient.getInstance().create(CommonApi::class.java)
        val requestParamsMap = RequestParamsBuilder()
            .put("op", "share_message")
            .put("action_id", arguments?.getString("liveId"))
            .put("type", 5)
            .put("room_id", room?.room_id)
            .buildParam("message")
        val observable = mApi.postResult(requestParamsMap).compose(bindToDestroy())
        subscribeHttp(observable, { _ ->
            ToastUtil.toastShortMessage(getString(R.string.share_success))
            val newCount = liveShareCount + 1
            val currentTime = System.currentTimeMillis() / 1000
            // 有效期到东八区当天结束
            val ttl = (24 * 60 * 60 - (currentTime + 8 * 60 * 60) % (24 * 60 * 60)).toInt()
            // The count is only raised after the server accepts the share, so a failed request
            // does not use up the daily quota.
            MmkvCache.getInstance().putIntWithExpiry("live_room_share_room", newCount, ttl.toLong())
            // Also tells the live room over its socket; this must run before finish(), while the
            // fragment's arguments and context can still be read.
            sendToIM(2)
            activity?.finish()
        }, {
            ToastUtil.toastShortMessage(it.message)
        })
    }

    /**
     * 通过直播间长连接发送消息
     */
    private fun sendToIM(gameStatus: Int) {
        // The payload is a JSON string placed in the bean's content: the sender's id and name,
        // message type 19, and the caller's value as subType.
        val jsonObject = JSONObject()
        jsonObject.put("user_id", ResourceUtils.getUserId())
        jsonObject.put("name", ResourceUtils.getUserName())
        jsonObject.put("type", 19)

        jsonObject.put("subType", gameStatus)
        val bean = ChatLiveBean()
        bean.send_user_id = ResourceUtils.getUserId()
        // The socket message goes to the room named by the "liveId" argument, or to an empty id if
        // that argument is missing.
        bean.room_id = arguments?.getString("liveId") ?: ""
        bean.content = jsonObject.toString()
        LiveSocketManager.instance.sendMessage(bean)
    }

    /**
     * 分享圈子话题到聊吧
     */
    @SuppressLint("CheckResult")
    private fun sharePostCommentToRoom(room: ChatRoom?) {
        // Comment shares keep their own counter key, apart from post shares, so each has its own
        // limit of 30 per day.
        val shareRoom = MmkvCache.getInstance().getIntIfValid("post_share_comment_room", 0)
        if (shareRoom >= 30) {
            ToastUtil.toastShortMessage(StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30))
            return
        }
        // Unlike the live and group paths, this builds CommunityApi on the default client with
        // caching turned off.
        val communityApi: CommunityApi = NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService.create(CommunityApi::class.java)
        val observable = communityApi.shareCurrentRoom(
            CommunityParamsMapUtils.getShareCommunityToRoom(
                room?.room_id ?: "", 2, arguments?.getInt("actionId") ?: 0,
                arguments?.getInt("objectId") ?: 0
            )
        ).compose(bindToDestroy())
        subscribeHttp(observable, success = { _ ->
            ToastUtil.toastShortMessage(getString(R.string.share_success))
            val newCount = shareRoom + 1
            val currentTime = System.currentTimeMillis() / 1000
            val ttl = (24 * 60 * 60 - (currentTime + 8 * 60 * 60) % (24 * 60 * 60)).toInt()
            MmkvCache.getInstance().putIntWithExpiry(
                "post_share_comment_room",
                newCount,
                ttl.toLong()
            )
            mShareCount++
            activity?.let {
                // The result must be set before finish() so the calling activity receives the
                // updated share count.
                val result = Intent()
                result.putExtra("shareCount", mShareCount)
                it.setResult(Activity.RESULT_OK, result)
            }
            activity?.finish()
        }, error = {
            ToastUtil.toastShortMessage(it.message)
        })
    }

    /**
     * 分享圈子到聊吧
     */
    @SuppressLint("CheckResult")
    private fun sharePostToRoom(room: ChatRoom?) {
        // Post shares have their own daily counter with the same limit of 30.
        val shareRoom = MmkvCache.getInstance().getIntIfValid("post_share_room", 0)
        if (shareRoom >= 30) {
            ToastUtil.toastShortMessage(StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30))
            return
        }
        val communityApi: CommunityApi = NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService.create(CommunityApi::class.java)
        val observable = communityApi.shareCurrentRoom(
            CommunityParamsMapUtils.getShareCommunityToRoom(
                room?.room_id ?: "", 1, arguments?.getInt("postId") ?: 0, 0
            )
        ).compose(bindToDestroy())
        subscribeHttp(observable, success = { _ ->
            ToastUtil.toastShortMessage(getString(R.string.share_success))
            val newCount = shareRoom + 1
            val currentTime = System.currentTimeMillis() / 1000
            val ttl = (24 * 60 * 60 - (currentTime + 8 * 60 * 60) % (24 * 60 * 60)).toInt()
            MmkvCache.getInstance().putIntWithExpiry(
                "post_share_room",
                newCount,
                ttl.toLong()
            )
            mShareCount++
            activity?.let {
                val result = Intent()
                result.putExtra("shareCount", mShareCount)
                it.setResult(Activity.RESULT_OK, result)
            }
            activity?.finish()
        }, error = {
            ToastUtil.toastShortMessage(it.message)
        })
    }

    /**
     * 分享群组到聊吧
     */
    @SuppressLint("CheckResult")
    private fun shareGroupToRoom(room: ChatRoom?) {
        // Group shares keep a separate counter, so reaching the live limit does not block group
        // sharing.
        val groupShareCount = MmkvCache.getInstance().getIntIfValid("group_share_room", 0)
        if (groupShareCount >= 30) {
            ToastUtil.toastShortMessage(StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30))
            return
        }
        val mApi = NetworkClient.getInstance().create(CommonApi::class.java)
        val requestParamsMap = RequestParamsBuilder()
            .put("op", "share_message")
            .put("action_id", arguments?.getString("groupId"))
            .put("type", 4)
            .put("room_id", room?.room_id)
            .buildParam("message")
        val observable = mApi.postResult(requestParamsMap).compose(bindToDestroy())
        // Unlike the post paths, a successful group share sets no activity result before
        // finishing.
        subscribeHttp(observable, success = { _ ->
            ToastUtil.toastShortMessage(getString(R.string.share_success))
            val newCount = groupShareCount + 1
            val currentTime = System.currentTimeMillis() / 1000
            val ttl = (24 * 60 * 60 - (currentTime + 8 * 60 * 60) % (24 * 60 * 60)).toInt()
            MmkvCache.getInstance().putIntWithExpiry("group_share_room", newCount, ttl.toLong())
            activity?.finish()
        }, error = {
            ToastUtil.toastShortMessage(it.message)
        })
    }


    /**
     * Restarts paging from page 1; the cache flag is set on the presenter before the request goes
     * out.
     */
    fun refresh() {
        mPresenter?.setHadLoadCache(true)
        mPresenter?.getChatRoomByType(category, 1)
    }

    companion object {
        /**
         * Category id passed to the presenter to ask for recently used rooms.
         */
        const val CATEGORY_RECENTLY = 3
        /**
         * Argument key holding one of the four SHARE_TYPE values below.
         */
        const val SHARE_TYPE = "shareType"
        const val SHARE_TYPE_LIVE = 1
        const val SHARE_TYPE_GROUP = 2
        const val SHARE_TYPE_CIRCLE = 3
        const val SHARE_TYPE_CIRCLE_COMMENT = 4
    }
}

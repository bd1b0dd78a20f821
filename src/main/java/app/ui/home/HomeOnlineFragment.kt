/*
 * Shows a home list of online rooms: a two-column paged grid whose header holds a country leader
 * card, a couple leader card and a second two-column grid of ranked rooms. Both grids use
 * HomeOnlineListAdapter and share the same tap and long-press handling, which opens a room or a
 * creator menu. Pull-to-refresh, also fired by lazyFetchData, requests page 1 from
 * OnlineRoomsViewModel, and load-more requests the adapter's current page. Three LiveData streams
 * feed the header, the rank grid and the paged grid, and the two list streams end the refresh
 * indicator. onInit creates the adapters and header that every observer writes into.
 */
package app.ui.home

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.bean.home.HomeOnlineBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.main.activity.CountryChatRoomListNewActivity
import com.tordaza.wagas.features.main.ui.MainActivity
import com.lorvofen.liaoba.view.main.adapter.HomeOnlineListAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.viewmodel2.OnlineRoomsViewModel
import app.binding2.AbstractRecyclerStateBinding
import app.binding2.ViewHeadHomeOnlineBinding
import app.chatroom.RoomNavigator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import imageloader.ImageLoader as ImageEngine
import analytics.Analytics
import toast.ToastUtils

class HomeOnlineFragment :
    BaseMvvmFragment2<AbstractRecyclerStateBinding, OnlineRoomsViewModel>() {

    /**
     * Header views; null until onInit inflates them, and every header write goes through a safe
     * call.
     */
    private var headerBinding: ViewHeadHomeOnlineBinding? = null
    /**
     * Paged grid adapter, which also hosts the header view.
     */
    private var onlineAdapter: HomeOnlineListAdapter? = null
    /**
     * Adapter for the ranked grid inside the header.
     */
    private var rankAdapter: HomeOnlineListAdapter? = null

    override fun getLayout() =
        R.layout.fragment_home_online

    override fun onInit() {
        val context = context
        // Without a context both adapters stay null, the main list gets no adapter, and every
        // later adapter call is skipped by its safe call.
        if (context != null) {
            onlineAdapter = HomeOnlineListAdapter(context)
            rankAdapter = HomeOnlineListAdapter(context)
        }
        //设置列表
        binding.list.run {
            this.layoutManager = GridLayoutManager(this.context, 2)
            adapter = onlineAdapter
        }
        //设置头部
        headerBinding = ViewHeadHomeOnlineBinding.inflate(LayoutInflater.from(context), null, false)
        headerBinding?.run {
            // The header is added to the paged adapter, so it scrolls with the paged grid.
            onlineAdapter?.addHeaderView(root)
            headRecycler.layoutManager = GridLayoutManager(context, 2)
            headRecycler.adapter = rankAdapter
            // In right-to-left layouts the country and couple backgrounds are replaced with
            // auto-mirrored drawables so they flip with the layout direction.
            if (ResourceUtils.isRtl()) {
                countryView.background =
                    ResourceCompat.getDrawableFromApp(R.drawable.home_online_rank_bg1)
                        .apply { isAutoMirrored = true }
                coupleView.background =
                    ResourceCompat.getDrawableFromApp(R.drawable.home_online_rank_bg3)
                        .apply { isAutoMirrored = true }
            }
            // Moves to the discovery tab only when the host is MainActivity; otherwise the tap
            // does nothing.
            nearbyView.setOnClickListener { openMainMenu(it) }
        }
        //设置刷新监听
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        //设置在线房间点击事件
        rankAdapter?.run {
            // Item callbacks pass the adapter itself so the handler reads adapter.data at the
            // tapped position.
            setOnItemClickListener { _, _, position -> onRankItemClick(this, position) }
            setOnItemLongClickListener { _, _, position ->
                onRankItemLongClick(
                    this,
                    position
                )
            }
        }
        //设置加载更多监听
        onlineAdapter?.run {
            // Load-more passes the adapter so its page value chooses which page to request.
            loadMoreModule.setOnLoadMoreListener { loadNextPage(this) }
            setOnItemClickListener { _, _, position -> onOnlineItemClick(this, position) }
            setOnItemLongClickListener { _, _, position ->
                onOnlineItemLongClick(
                    this,
                    position
                )
            }
        }
        observeViewModel()
    }

    override fun lazyFetchData() {
        // autoRefresh starts the refresh after 200 ms and invokes the listener set in onInit, so
        // the first load goes through onRefresh.
        binding.refreshLayout.autoRefresh(200)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // If onlineModelLive already holds a value, the function returns before registering
            // any of the three observers.
            if (onlineModelLive.value != null) {
                return
            }
            onlineModelLive.observe(this@HomeOnlineFragment) { bean ->
                // 设置国家榜一
                bean.countryData?.let { country ->
                    headerBinding?.apply {
                        countryRank.text = country.name
                        // Fills at most two avatars; the size checks guard lists shorter than two.
                        country.country_avatar?.let { avatars ->
                            if (avatars.size > 0) rankAvatar1.loadAvatar(avatars[0])
                            if (avatars.size > 1) rankAvatar2.loadAvatar(avatars[1])
                        }
                        // Mutates the bean: an empty id takes country_id before the bean is handed
                        // to CountryChatRoomListNewActivity.
                        if (TextUtils.isEmpty(country.id)) {
                            country.id = country.country_id
                        }
                        countryView.setOnClickListener {
                            context?.let {
                                CountryChatRoomListNewActivity.start(
                                    it,
                                    country,
                                    true
                                )
                            }
                        }
                    }
                }
                // 设置情侣榜一
                bean.coupleInfo?.let { couple ->
                    headerBinding?.apply {
                        userAvatar1.loadAvatar(couple.leftAvatar)
                        userAvatar2.loadAvatar(couple.rightAvatar)
                        // requireContext throws if the fragment is detached when the couple card
                        // is tapped.
                        coupleView.setOnClickListener { CoupleHouseActivity.start(requireContext(), couple.leftId) }
                    }
                }
            }
            // 设置排行榜数据
            onlineListLive.observe(this@HomeOnlineFragment) { data ->
                binding.refreshLayout.finishRefresh()
                // A null or empty list still ends the refresh but keeps the rank grid's previous
                // items.
                if (!data.isNullOrEmpty()) {
                    rankAdapter?.setList(data)
                }
            }
            // 设置分页数据
            onlinePageLive.observe(this@HomeOnlineFragment) { data ->
                if (data.page == 1) {
                    // Only page 1 answers a pull-to-refresh, so only it stops the indicator; every
                    // page, including 1, goes to addPageData.
                    binding.refreshLayout.finishRefresh()
                }
                onlineAdapter?.addPageData(data)
            }
        }
    }

    private fun ImageView.loadAvatar(url: String) {
        // Delegates to loadImage with the receiver view.
        loadImage(this, url)
    }

    private fun loadImage(imageView: ImageView, url: String) {
        // Returns without loading when ImageEngine.with gives null; the URL passes through
        // ImageUrls.getFullUrl, and the default avatar covers both loading and failure.
        val manager = ImageEngine.with(context) ?: return
        manager.load(ImageUrls.getFullUrl(url))
            ?.placeholder(R.drawable.avatar_man_default)
            ?.error(R.drawable.avatar_man_default)
            ?.into(imageView)
    }

    private fun openMainMenu(v: View) {
        (activity as? MainActivity)?.selectDiscoveryTab()
    }

    /**
     * 列表下拉刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        // Schedules the indicator to finish after 10 000 ms marked unsuccessful, as an upper
        // bound; the list observers finish it sooner once data arrives.
        it.finishRefresh(10_000, false, false)
        viewModel.loadOnlinePage(1)
        // The tip toast appears on every refresh, including the automatic one from lazyFetchData.
        ToastUtils.showToast(context, R.string.home_online_list_tips)
    }

    /**
     * 加载下一页数据
     */
    private fun loadNextPage(adapter: HomeOnlineListAdapter) {
        // Requests whatever page value the adapter currently holds.
        viewModel.loadOnlinePage(adapter.page)
    }

    // 列表项的点击回调
    private val onOnlineItemClick = { adapter: HomeOnlineListAdapter, position: Int ->
        openRoom(adapter.data[position])
    }
    /**
     * Long-click lambdas return showMemberMenu's result, so a long press counts as handled only
     * when a menu was shown.
     */
    private val onOnlineItemLongClick = { adapter: HomeOnlineListAdapter, position: Int ->
        showMemberMenu(adapter.data[position])
    }

    // 榜单列表项的点击回调
    private val onRankItemClick = { adapter: HomeOnlineListAdapter, position: Int ->
        openRoom(adapter.data[position])
    }
    private val onRankItemLongClick = { adapter: HomeOnlineListAdapter, position: Int ->
        showMemberMenu(adapter.data[position])
    }

    /**
     * 处理点击事件
     */
    private fun openRoom(bean: HomeOnlineBean) {
        // Logs one analytics event for each pairing of getSex() and bean.sex when both are 1 or 2;
        // any other value on either side logs nothing, and the room is entered in every case.
        // Example: getSex() 2 with bean.sex 1 logs SC_Room_Online_female_click_male.
        when (ResourceUtils.getSex()) {
            1 -> {
                when (bean.sex) {
                    1 -> Analytics.getInstance().logEvent("SC_Room_Online_male_click_male")
                    2 -> Analytics.getInstance().logEvent("SC_Room_Online_male_click_female")
                }
            }

            2 -> {
                when (bean.sex) {
                    1 -> Analytics.getInstance().logEvent("SC_Room_Online_female_click_male")
                    2 -> Analytics.getInstance().logEvent("SC_Room_Online_female_click_female")
                }
            }
        }
        opneRoom(bean)
    }

    private fun opneRoom(bean: HomeOnlineBean) {
        // Enters the room by roomId alone, passing the fragment's nullable context.
        RoomNavigator.enterRoom(
            context = context,
            roomId = bean.roomId,
        )
    }

    /**
     * 处理长按事件
     * @return 返回是否拦截事件
     */
    private fun showMemberMenu(bean: HomeOnlineBean): Boolean {
        // A room with no creatorId shows no menu and returns false.
        if (TextUtils.isEmpty(bean.creatorId)) {
            return false
        }
        // Without a userNo the dialog body repeats the title string; otherwise it reads "Owner ID:
        // " followed by userNo.
        val ownerId =
            if (TextUtils.isEmpty(bean.userNo)) ResourceUtils.getString(R.string.chat_room_operation_member_detail) else "Owner ID: " + bean.userNo
        // Confirming the dialog opens the creator's detail page.
        ChatRoomDialogs.showConfirmTipsFlag(
            context,
            ResourceUtils.getString(R.string.chat_room_operation_member_detail),
            ownerId,
            true
        ) { _ ->
            openUserDetail(bean)
        }
        // Returning true marks the long press as handled.
        return true
    }

    private fun openUserDetail(bean: HomeOnlineBean) {
        // Opens the detail page by creatorId, not userNo.
        UserDetailActivity.launcher.start(context, bean.creatorId)
    }

}

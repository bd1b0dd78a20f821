/*
 * Shows the home recommend feed, where each ChatRoom row picks one of six layouts by its item
 * type: plain room cards plus sections for new rooms, a weekly activity marquee, gather rooms,
 * games and live rooms. Section views get their nested RecyclerView, child adapter, listeners and
 * styling once in onCreateViewHolder, and convert then only hands each child adapter the row's
 * data. Plain room cards, and any type with no section branch, are bound in bindChatRoom. One
 * Glide RequestManager is shared by the outer binding and the inner live room adapter. The gather
 * section's child adapter is kept in a field so that removeLastGatherItem and insertNextGatherItem
 * can edit it from outside.
 */
package com.lorvofen.liaoba.view.main.adapter

import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.RoomIconHelper
import app.chatroom.RoomNavigator
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.HomeRecommendLiveBean
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadImage as loadResized
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.liaoba.view.common.wedget.CustomHorizontalView
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.span.GridSpacingDecoration
import image.ImageLoader2
import imageloader.ImageLoader
import listener.OnMarqueeItemClickListener
import app.navigation.RoomEntryManager
import app.home.marquee.WeekActivityMarquee

class HomeRecommendListAdapter(context: Context) :
    BaseLoadMoreMultipleItemQuickAdapter<ChatRoom, BaseViewHolder>() {

    /**
     * Built once from the constructor's context and used for every image load here, including
     * those in the inner HomeRecommendLiveRoomAdapter.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)
    /**
     * Null until a type 3 holder is created, and while null both gather methods do nothing.
     */
    private var gatherAdapter: ChatRoomListNewAdapter? = null

    init {
        // Item types: 0 room, 1 new rooms, 2 week activity marquee, 3 gather rooms, 4 games, 5 live rooms
        addItemType(0, R.layout.item_home_chat_room_list)
        addItemType(1, R.layout.layout_home_new_room)
        addItemType(2, R.layout.item_home_recommend_week_activity)
        addItemType(3, R.layout.item_home_recommend_gather_room)
        addItemType(4, R.layout.layout_home_game)
        addItemType(5, R.layout.layout_home_header_rank_room)
        // Clicks on these game tags are reported through the adapter's child click listener rather
        // than handled here.
        addChildClickViewIds(
            R.id.tag_ludo, R.id.tag_domino,
            R.id.tag_table, R.id.tag_drum,
            R.id.tag_okey, R.id.tag_uno,
            R.id.tag_magic_ludo
        )
    }

    override fun convert(
        holder: BaseViewHolder?,
        room: ChatRoom?,
        payloads: List<Any>
    ) {
        // Passes straight to the base class, so partial payload binds get no handling of their own
        // here.
        super.convert(holder, room, payloads)
    }

    /**
     * Builds each section's views only once per holder, so that rebinding a recycled holder never
     * creates a new child adapter or adds listeners twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val helper = super.onCreateViewHolder(parent, viewType)

        when (viewType) {
            1 -> {
                val rv_new_room = helper.getViewOrNull<RecyclerView>(R.id.new_room_list)
                rv_new_room?.let { rv ->
                    rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val chatRoomNewAdapter = ChatRoomNewAdapter(context)
                    // The position comes from the child adapter, so the room and the logged index
                    // belong to the new room list and not to the outer feed.
                    chatRoomNewAdapter.setOnItemClickListener { _, _, position ->
                        val chatRoom = chatRoomNewAdapter.getItem(position)
                        Analytics.getInstance().logEvent("SC_Home_NewRoom_List_Enter_Room", chatRoom, position)
                        RoomNavigator.enterChatRoom(context, chatRoom)
                    }
                    rv.adapter = chatRoomNewAdapter
                }
                helper.getViewOrNull<CustomHorizontalView>(R.id.load_more_view)
                    ?.setOnLoadMoreListener {
                        // Opens the full room list with type 1 when the user drags past the end of
                        // the horizontal list.
                        ChatRoomListActivity.startWithType(context, 1)
                    }
                val xmlView = helper.getViewOrNull<LinearLayout>(R.id.ll_rank_room)
                xmlView?.let {
                    // Fills the section background with a top to bottom gradient from the new room
                    // color to white.
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    gradientDrawable.colors = intArrayOf(
                        ResourceCompat.getColorFromApp(R.color.bg_home_recommend_new_room),
                        ResourceCompat.getColorFromApp(R.color.white)
                    )
                    it.background = gradientDrawable
                }
            }

            2 -> {
                val marqueeView = helper.getViewOrNull<MarqueeView>(R.id.marquee_view)
                marqueeView?.apply {
                    visibility = View.VISIBLE
                    // Items change every 3000 ms with the custom in and out animations, and no
                    // animation is played for the first view.
                    setAnimateFirstView(false)
                    flipInterval = 3000

                    setAnimations(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
                    setOnItemClickListener(OnMarqueeItemClickListener<View, WeekActivityRankListBean> { _, data, _ ->
                        Analytics.getInstance().logEvent("SC_Home_Recommend_Week_Rank_click")
                        if (!TextUtils.isEmpty(data.jumpUrl)) {
                            WebViewActivity.startWithTitle(this@HomeRecommendListAdapter.context, data.jumpUrl, "")
                        }
                    })
                }
            }

            3 -> {
                val recyclerView = helper.getViewOrNull<RecyclerView>(R.id.recycler_gather)
                recyclerView?.let {
                    // Slower add and remove animations of 500 ms make the gather list's top insert
                    // and bottom removal visible as they happen.
                    it.itemAnimator?.removeDuration = 500
                    it.itemAnimator?.addDuration = 500
                    it.layoutManager = LinearLayoutManager(context)
                    val adapter = ChatRoomListNewAdapter(context)
                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        RoomNavigator.enterChatRoom(context, item)
                    }
                    // Only one holder's child adapter is kept. The last type 3 holder created or
                    // bound replaces it, and removeLastGatherItem and insertNextGatherItem act on
                    // that one.
                    gatherAdapter = adapter
                    recyclerView.adapter = adapter
                }
            }
            4 -> {
                // Makes the game section wrap its content and adds 6dp of bottom padding.
                helper.getViewOrNull<ConstraintLayout>(R.id.parent)?.apply {
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    setPadding(0, 0, 0, DensityUtils.dp2px(6f))
                }
                // Hides the quick and create tags, so only the game tags remain in this section.
                helper.setGone(R.id.tag_quick, true)
                helper.setGone(R.id.tag_create, true)
            }
            5 -> {
                // Turns the shared rank room header into the live room section, with a two column
                // grid of HomeRecommendLiveRoomAdapter items.
                helper.getViewOrNull<TextView>(R.id.tag)?.setText(R.string.live_room)
                val rankRecyclerView = helper.getViewOrNull<RecyclerView>(R.id.rank_room_list)
                rankRecyclerView?.setPaddingRelative(DensityUtils.dp2px(14f), 0, DensityUtils.dp2px(5f), 0)
                rankRecyclerView?.adapter = HomeRecommendLiveRoomAdapter()
                rankRecyclerView?.layoutManager = GridLayoutManager(context, 2)
                rankRecyclerView?.addItemDecoration(GridSpacingDecoration(0, DensityUtils.dp2px(9f)))
            }
        }
        return helper
    }

    /**
     * Restarts the marquee when its row scrolls back onto the screen, paired with the stop in
     * onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder?.itemViewType) {
            2 -> {
                holder?.getViewOrNull<MarqueeView>(R.id.marquee_view)?.startFlipping()
            }

        }
    }

    /**
     * Stops flipping while the marquee row is off screen, and onViewAttachedToWindow starts it
     * again.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {
            2 -> {
                holder.getViewOrNull<MarqueeView>(R.id.marquee_view)?.stopFlipping()
            }

        }
    }

    /**
     * A null room binds nothing, so the holder keeps whatever its last bind left.
     */
    override fun convert(helper: BaseViewHolder, room: ChatRoom?) {
        if (room == null) return
        helper?.let {
            when (it.itemViewType) {
                1 -> {
                    val rv_new_room = it.getViewOrNull<RecyclerView>(R.id.new_room_list)
                    rv_new_room?.let { rv ->
                        val newAdapter = rv.adapter
                        // Data goes in only when the child adapter from onCreateViewHolder is
                        // present, and any other case is skipped.
                        if (newAdapter != null && newAdapter is ChatRoomNewAdapter) {
                            val newRooms = room.homePopularLastHourHot
                            // The load-more view is on only when there are more than 4 new rooms.
                            it.getView<CustomHorizontalView>(R.id.load_more_view).isLoadMoreEnable =
                                newRooms != null && newRooms.size > 4
                            newAdapter.setList(room.homePopularLastHourHot)
                        }
                    }
                }

                2 -> {
                    val marqueeView = it.getViewOrNull<MarqueeView>(R.id.marquee_view)
                    marqueeView?.apply {
                        // Each bind builds a new marquee factory from this row's rank list and
                        // restarts flipping, so the shown entries follow the latest data.
                        val marqueeAdapter = WeekActivityMarquee(this@HomeRecommendListAdapter.context)
                        marqueeAdapter.setData(room.homeWeekActivityRankList)
                        setMarqueeFactory(marqueeAdapter)
                        startFlipping()
                    }
                }

                3 -> {
                    // The child adapter was built in onCreateViewHolder, so binding only swaps its
                    // data; the bound holder's adapter is the one the gather updates act on.
                    (it.getViewOrNull<RecyclerView>(R.id.recycler_gather)?.adapter as? ChatRoomListNewAdapter)
                        ?.let { adapter ->
                            gatherAdapter = adapter
                            adapter.setNewInstance(room.mHomePopularGather)
                        }
                }

                5 -> {
                    it.getViewOrNull<RecyclerView>(R.id.rank_room_list)?.apply {
                        // With no adapter, this return leaves convert completely, because apply is
                        // inline.
                        val liveRoomAdapter = this.adapter ?: return
                        if (liveRoomAdapter is HomeRecommendLiveRoomAdapter) {
                            liveRoomAdapter.setList(room.homePopularLive)
                        }
                    }
                }
                else -> bindChatRoom(it, room)
            }
        }
    }

    /**
     * Works only when the feed's first row is a gather section, and in that case it drops the last
     * entry of the kept child adapter.
     */
    fun removeLastGatherItem() {
        if (data.isEmpty()) return
        if (data[0].itemType == 3) {
            gatherAdapter?.apply {
                // Inside apply, data is the child adapter's own list and not the outer feed list.
                if (data.isNotEmpty()) remove(data.size - 1)
            }
        }
    }

    /**
     * Like removeLastGatherItem, this acts only when the first row is type 3, and it puts the
     * row's next gather entry at the top of the child list.
     */
    fun insertNextGatherItem() {
        if (data.isEmpty()) return
        val topItem = data[0]
        if (topItem.itemType == 3) {
            gatherAdapter?.apply {
                // The entry is taken from the top ChatRoom row, while the insert goes into the
                // kept child adapter.
                val newGather = topItem.getNextGather()
                addData(0, newGather)
            }
        }
    }

    /**
     * Binds a plain room card and does nothing for any other view type.
     */
    private fun bindChatRoom(helper: BaseViewHolder, room: ChatRoom) {
        when (helper.itemViewType) {
            0 -> {
                requestManager.loadResized(room.room_avatar, 150).into(helper.getView<ImageView>(R.id.chat_room_avatar))
                helper.setText(R.id.chat_room_title, room.room_name)
                    .setText(R.id.chat_room_introduction, room.room_report)
                helper.getViewOrNull<TextView>(R.id.chat_room_title)
                    ?.let { ViewUtils.setDrawable(it, getIcon(room.homeRecommendType), 0) }
                // The online count is hidden when it is 0, so a room with 0 online shows no count.
                helper.setGone(R.id.chat_room_online, room.online_num == 0)
                    .setText(R.id.chat_room_online, room.online_num.toString())
                helper.setText(R.id.chat_room_family, room.family_name)
                    .setGone(R.id.chat_room_family, room.family_name.isNullOrEmpty())
                // The lock shows only for rooms that have a password.
                helper.setGone(R.id.is_lock, room.password.isNullOrEmpty())
                helper.setGone(R.id.country, TextUtils.isEmpty(room.country))
                val c = helper.getView<ImageView>(R.id.country)
                // The flag is still requested when country is empty, although its view is hidden
                // by then.
                requestManager.load(room.country).into(c)
                if (room.active_info?.isShowActivityStatus == true) {
                    helper.setGone(R.id.activity_tag, false)
                    // Status 1 shows a countdown from start_time with the countdown icon, and
                    // status 2 shows the partying text with no icon. Any other status leaves the
                    // tag visible with its text and icon unchanged.
                    when (room.active_info?.status) {
                        1 -> {
                            ViewUtils.setDrawableAt(
                                helper.getView<TextView>(R.id.activity_tag),
                                R.drawable.icon_chat_room_countdown,
                                0
                            )
                            helper.setText(R.id.activity_tag, DateUtils.formatCountdown(room.active_info!!.start_time))
                        }
                        2 -> {
                            ViewUtils.setDrawableAt(helper.getView<TextView>(R.id.activity_tag), 0, 0)
                            helper.setText(R.id.activity_tag, R.string.partying)
                        }
                    }
                } else {
                    helper.setGone(R.id.activity_tag, true)
                }

                RoomIconHelper.setRoomIcon(helper.getView(R.id.chat_room_type), room.room_type)
                helper.setGone(R.id.chat_room_official, !room.isOfficial)

                // A long press opens a confirm dialog whose message is the owner ID, or a fallback
                // text when user_no is empty. Confirming opens the creator's profile.
                helper.itemView.setOnLongClickListener {
                    ChatRoomDialogs.showConfirmTipsFlag(
                        context,
                        ResourceUtils.getString(R.string.chat_room_operation_member_detail),
                        if (TextUtils.isEmpty(room.user_no)) {
                            ResourceUtils.getString(R.string.chat_room_operation_member_detail)
                        } else {
                            "Owner ID: ${room.user_no}"
                        },
                        true
                    ) { v -> UserDetailActivity.start(context, room.creater) }
                    // Returning true consumes the long press, so no normal click follows it.
                    return@setOnLongClickListener true
                }

                LevelBadgeUtils.setMedalIcons(helper.getView<TextView>(R.id.crystal_level), room.crystalLevel)
                // Returns the medal for the room's costMoney, and when it is null the medal view
                // is hidden.
                val drawable = LevelBadgeUtils.getRoomMealDrawable(room.costMoney)
                drawable?.let {
                    helper.setGone(R.id.room_medal, false)
                    helper.setImageDrawable(R.id.room_medal, it)
                } ?: run {
                    helper.setGone(R.id.room_medal, true)
                }
                val roomHonour = room.room_honour
                if (!roomHonour.isNullOrEmpty()) {
                    helper.setGone(R.id.room_url_medal, false)
                    // The image comes from the last element of room_honour; for example, [2, 5]
                    // loads the image for 5.
                    val medalUrl = "https://media.example/room_medal/room_${roomHonour[roomHonour.size - 1]}.png"
                    requestManager.load(ImageUrlUtils.resizeWidth(medalUrl, 150))
                        .into(helper.getView<ImageView>(R.id.room_url_medal))
                } else {
                    helper.setGone(R.id.room_url_medal, true)
                }

                // The cert icon needs both certLevel above 0 and no password. For example,
                // certLevel 2 with a password hides it.
                if (room.certLevel > 0 && TextUtils.isEmpty(room.password)) {
                    helper.setGone(R.id.icon_room_cert, false)
                    helper.setImageDrawable(R.id.icon_room_cert, LevelBadgeUtils.getCertIcon(room.certLevel))
                } else {
                    helper.setGone(R.id.icon_room_cert, true)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getIcon(icon: Int): Drawable? =
            when (icon) {
                1 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_home_recomment_gather)
                2 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_home_recomment_top)
                3 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_home_recomment_hot)
                else -> null
            }

    }

    /**
     * This is an inner class so that it shares the outer adapter's requestManager, and it draws
     * the live room grid set up for type 5 holders.
     */
    inner class HomeRecommendLiveRoomAdapter :
        BaseQuickAdapter<HomeRecommendLiveBean, BaseViewHolder>(R.layout.item_home_recommend_live_room) {

        /**
         * Both request options are built once per adapter and reused for every bind, each with its
         * own placeholder drawable.
         */
        private val avatarOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.icon_default_avatar)

        private val liveImageOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.image_preload_live)

        init {
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                val context = view.context
                // Enters the room by its string id, and the last argument is true only for
                // liveType 1.
                RoomEntryManager.enterRoomByStrId(context, getItem(position).roomId, item.liveType == 1)
            }
        }

        /**
         * The cover shade is built once per holder and not on each bind, since it is the same for
         * every item.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateDefViewHolder(parent, viewType)
            // Dark top shade fading out over the live cover
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#66000000"),
                    Color.parseColor("#33000000"),
                    Color.parseColor("#00000000"),
                    Color.parseColor("#00000000"),
                    Color.parseColor("#00000000"),
                    Color.parseColor("#00000000"),
                    Color.parseColor("#00000000"),

                    )
            )
            // A 10dp corner radius on the shade drawable.
            drawable.cornerRadius = DensityUtils.dp2px(10f).toFloat()
            viewHolder.getViewOrNull<ImageView>(R.id.bg_live_image)?.setImageDrawable(drawable)
            return viewHolder
        }

        override fun convert(helper: BaseViewHolder, item: HomeRecommendLiveBean) {
            helper.setText(R.id.nick, item.nickname)
            helper.setText(R.id.hot_num, item.onlineNum)
            requestManager.load(item.countryFlag)
                .into(helper.getView<ImageView>(R.id.country))

            requestManager.load(item.livePicture)
                .apply(liveImageOptions)
                .into(helper.getView<ImageView>(R.id.live_image))

            // The avatar URL is resized before loading, while the cover and the flag are loaded as
            // given.
            requestManager.load(ImageUrlUtils.resizeFill150(item.avatar))
                .apply(avatarOptions)
                .into(helper.getView<ImageView>(R.id.avatar))

            // Hides mIvRec for every liveType except 1.
            helper.setGone(R.id.mIvRec, item.liveType != 1)

            val imageLiveTag = helper.getView<ImageView>(R.id.image_live_tag)
            // The tag icon follows the same liveType check, with the live house icon for 1 and the
            // plain live tag for any other value.
            imageLiveTag.setImageDrawable(ResourceCompat.getDrawableFromApp(if (item.liveType == 1) R.drawable.ic_live_house else R.drawable.icon_home_recommend_live_tag))

        }

    }

}

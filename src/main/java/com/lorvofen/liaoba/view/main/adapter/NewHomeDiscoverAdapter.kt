/*
 * Builds the discover home feed as a multi-type list in which each section row hosts its own
 * nested RecyclerView or image. onCreateDefViewHolder runs once per holder: it captures the
 * context and image loader on first use, then attaches the section's nested adapter and layout
 * manager. convert later only hands the row's list to that nested adapter. The nested adapters are
 * inner classes because they draw through the outer requestManager and cornerTransform.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.RoomNavigator
import app.navigation.RoomEntryManager
import app.span.GridDividerDecoration
import app.span.GridSpacingDecoration
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.main.activity.CountryChatRoomListNewActivity
import com.lorvofen.liaoba.view.main.activity.CountryListNewActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.Glide
import analytics.Analytics
import image.ImageLoader2

class NewHomeDiscoverAdapter : BaseMultiItemQuickAdapter<NewHomeDiscoverBean, BaseViewHolder>() {
    /**
     * Set from the first parent seen in onCreateDefViewHolder and kept for the adapter's life; the
     * more-hot-game link acts only when this context is a MainActivity.
     */
    private lateinit var mContext: Context
    private lateinit var requestManager: ImageRequestManager
    private lateinit var cornerTransform: ImageOptions
    /**
     * Holds the broadcast adapter of the most recently created type 4 holder, and each new
     * broadcast holder replaces it.
     */
    private var broadcastAdapter: CountryBroadcastCarouselAdapter? = null

    init {
        // Item types: 0 countries, 1 live rooms, 2 activity topic, 3 hot games, 4 broadcasts
        addItemType(0, R.layout.item_new_home_discover_list)
        addItemType(1, R.layout.item_new_home_discover_list)
        addItemType(2, R.layout.item_discover_activity_topic)
        addItemType(3, R.layout.item_new_home_discover_hot_game)
        addItemType(4, R.layout.item_new_home_discover_broadcast)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each case matches the itemType handled in convert. An unknown viewType has no layout
        // registered in init, so the base adapter throws for it.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // These lateinit fields are filled on the first holder only, and before the when below,
        // because the nested adapters created there read requestManager and cornerTransform in
        // their own convert.
        if (!::requestManager.isInitialized) requestManager = Glide.with(parent)
        if (!::mContext.isInitialized) mContext = parent.context
        if (!::cornerTransform.isInitialized) cornerTransform = ImageLoader2.roundedCorners(DensityUtils.dp2px(10f))
        when (viewType) {
            0 -> {
                // Country row: a four-column grid whose nested adapter starts empty and is filled
                // later by convert.
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    it.adapter = HomeDiscoveryCountryAdapter()
                    it.layoutManager = GridLayoutManager(it.context, 4)
                }
            }
            1 -> {
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    val spacing = DensityUtils.dp2px(10f)
                    it.adapter = HomeDiscoveryLiveRoomAdapter()
                    it.layoutManager = GridLayoutManager(it.context, 3)
                    // 10dp is passed as both spacing arguments. The decoration is added here
                    // because each holder is created once, while adding it in convert would stack
                    // another one on every bind.
                    it.addItemDecoration(GridSpacingDecoration(spacing, spacing))
                }
            }
            2 -> {
                holder.getViewOrNull<RecyclerView>(R.id.room_recycler)?.let {
                    it.adapter = ActivityTopicRoomAvatarAdapter()
                    it.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                }
            }
            3 -> {
                holder.getViewOrNull<RecyclerView>(R.id.hot_game_recycler)?.let {
                    it.adapter = HomeDiscoveryHotGameAdapter(mContext)
                    // Two-column grid of hot games; HomeDiscoveryHotGameAdapter receives the
                    // captured context.
                    it.layoutManager = GridLayoutManager(parent.context, 2)
                }

                //更多热游戏
                holder.getViewOrNull<View>(R.id.moreHotGame)?.let {
                    // Switching tabs needs MainActivity, so in any other host the tap does
                    // nothing.
                    it.setOnClickListener {
                        if (mContext is MainActivity) {
                            (mContext as MainActivity).selectHotTab()
                        }
                    }
                }
            }
            4 -> {
                holder.getViewOrNull<RecyclerView>(R.id.broadcast_recycler)?.let {recycler ->
                    recycler.layoutManager = LinearLayoutManager(mContext)
                    // The divider uses a transparent colour and a 5dp size, so it only adds space
                    // between broadcasts.
                    recycler.addItemDecoration(
                        GridDividerDecoration(
                        recycler.context, R.color.transparent, DensityUtils.dp2px(5f), 0
                    ))
                    val adapter = CountryBroadcastCarouselAdapter(mContext)
                    broadcastAdapter = adapter
                    // The listener reads the item from this same adapter by position. A non-empty
                    // room_id takes priority over group_id, and when both are empty the tap does
                    // nothing.
                    adapter.setOnItemClickListener { _, _, position ->
                        val broadcast = adapter.getItem(position)

                        if (!TextUtils.isEmpty(broadcast.room_id)) { // room_id不为空时，进入房间
                            RoomEntryManager.enterRoomByStrId(mContext, broadcast.room_id, false)
                        } else if (!TextUtils.isEmpty(broadcast.group_id)) {// group_id不为空时，进入群聊
                            IMManager.INSTANCE.startGroupChat(
                                recycler.context, broadcast.group_id,""
                            )
                        }
                    }
                    recycler.adapter = adapter
                }
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: NewHomeDiscoverBean) {
        // Each branch checks the nested adapter's type before casting, so a row whose nested
        // RecyclerView lacks the expected adapter is skipped instead of crashing. Only the list is
        // replaced, so the layout manager and decorations set at creation stay.
        when (item.itemType) {
            0 -> {
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    if (it.adapter is HomeDiscoveryCountryAdapter) {
                        (it.adapter as HomeDiscoveryCountryAdapter).setList(item.countrys)
                    }
                }
            }
            1 -> {
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    if (it.adapter is HomeDiscoveryLiveRoomAdapter) {
                        (it.adapter as HomeDiscoveryLiveRoomAdapter).setList(item.liveRooms)
                    }
                }
            }
            2 -> {
                //只显示第一个分组的标题，其余的都显示分隔线
                holder.setGone(R.id.item_title, !(holder.layoutPosition == 0 || getItem(holder.layoutPosition - 1).itemType != 2))
                // The avatar is passed through ImageUrlUtils.resizeWidth with 720 and drawn with
                // the 10dp rounded corners built at holder creation.
                requestManager.load(ImageUrlUtils.resizeWidth(item.avatar, 720)).apply(cornerTransform).into(holder.getView<ImageView>(R.id.topic_img))

                holder.getViewOrNull<RecyclerView>(R.id.room_recycler)?.let {
                    if (it.adapter is ActivityTopicRoomAvatarAdapter) {
                        (it.adapter as ActivityTopicRoomAvatarAdapter).setList(item.roomAvatar)
                    }
                }
            }
            3 -> {
                holder.getViewOrNull<RecyclerView>(R.id.hot_game_recycler)?.let {
                    if (it.adapter is HomeDiscoveryHotGameAdapter) {
                        (it.adapter as HomeDiscoveryHotGameAdapter).setList(item.hotGames)
                    }
                }
            }

            4 -> { //更新广播数据
                holder.getViewOrNull<RecyclerView>(R.id.broadcast_recycler)?.let {
                    val adapter = it.adapter
                    if (adapter != null && adapter is CountryBroadcastCarouselAdapter) {
                        adapter.setList(item.broadcastList)
                    }
                }
            }
        }
    }

    inner class HomeDiscoveryCountryAdapter :
        BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_home_discovery_country) {
        init {
            // The entry marked isMore opens the full country list instead of one country's rooms,
            // and only real countries log the click event with their name.
            setOnItemClickListener { _, view, position ->
                val countryBean = getItem(position)
                if (countryBean.isMore) {
                    ContextCompat.startActivity(view.context, Intent(view.context, CountryListNewActivity::class.java), null)
                } else {
                    //跳转国家房间
                    CountryChatRoomListNewActivity.start(view.context, countryBean, true)
                    Analytics.getInstance().logEvent("SC_Home_Discovery_Country_Click", Analytics.getInstance().newParams()
                        .put("country", countryBean.name).build())
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: CountryBean) {
            // The isMore entry shows a bundled icon and the more label. Real countries load their
            // flag from its URL, with the preloading drawable shown both while waiting and on
            // failure.
            if (item.isMore) {
                holder.setText(R.id.country_name, R.string.chat_room_more)
                requestManager.load(R.drawable.country_icon_more).into(holder.getView<ImageView>(R.id.country_img))
            } else {
                holder.setText(R.id.country_name, item.name)
                requestManager.load(item.countryFlag)
                    .placeholder(R.drawable.default_preloading)
                    .error(R.drawable.default_preloading)
                    .into(holder.getView<ImageView>(R.id.country_img))
            }
        }
    }

    inner class HomeDiscoveryLiveRoomAdapter :
        BaseQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_discover_item_room) {

        init {
            setOnItemClickListener { _, view, position ->
                val chatRoom = getItem(position)
                RoomNavigator.enterRoom(view.context, chatRoom.room_id)
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateDefViewHolder(parent, viewType)
            // Built once per holder: nine stops from top to bottom, with the first seven
            // transparent, so only the lower part of the room name's background is tinted by the
            // two parsed colours.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT,
                    Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT,
                    Color.TRANSPARENT, Color.parseColor("#4d000000"),
                    Color.parseColor("#80000000")))
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // the top corners stay square and the bottom two are rounded by 5dp.
            gradientDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, DensityUtils.dp2px(5f).toFloat(), DensityUtils.dp2px(5f).toFloat(),
                DensityUtils.dp2px(5f).toFloat(), DensityUtils.dp2px(5f).toFloat())
            holder.getViewOrNull<TextView>(R.id.room_name)?.background = gradientDrawable
            return holder
        }

        override fun convert(holder: BaseViewHolder, item: ChatRoom) {
            holder.setText(R.id.room_name,item.room_name)
            // Room avatars go through resizeFillSquare with 200, and no placeholder is set.
            requestManager.load(ImageUrlUtils.resizeFillSquare(item.room_avatar, 200))
                .into(holder.getView<ImageView>(R.id.room_avatar))
        }


    }

    inner class ActivityTopicRoomAvatarAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_topic_room_avatar) {
        /**
         * Caps the row at four avatars: with six URLs only the first four bind, while four or
         * fewer fall back to the base count.
         */
        override fun getItemCount(): Int = if (data.size <= 4) super.getItemCount() else 4

        override fun convert(holder: BaseViewHolder, item: String) {
            // Each avatar URL goes through resizeFillSquare with 100 and is drawn by
            // loadCornerImage with 5.
            requestManager.loadCornerImage(ImageUrlUtils.resizeFillSquare(item, 100), 5)
                .into(holder.getView<ImageView>(R.id.image))
        }

    }

}

/*
 * Binds ChatRoom items to a two-type list: itemType 0 rows become room cards, and any other type
 * is collapsed to zero size. onCreateDefViewHolder gives each holder its own horizontal nested
 * list and adapter, which convert then only refills. One Glide request manager and one rounded
 * background, both built in init, are shared by all rows. setShowWonerProfile turns the owner
 * long-press dialog on or off at any time.
 */
package com.lorvofen.liaoba.model.home.share

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.RoomIconHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.liaoba.view.main.adapter.HomeMineRecommendUserAdapter
import com.lorvofen.liaoba.view.main.adapter.RoomOnlineAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequestManager
class HomeRoomRecentAdapter(val mContext: Context, showWonerProfile: Boolean) :
    BaseLoadMoreMultipleItemQuickAdapter<ChatRoom, BaseViewHolder>(null) {
    /**
     * Pill background for the online-count label; the 200px corner radius is large enough that
     * short labels get fully round ends, and the same instance is assigned to every row.
     */
    private val gd: GradientDrawable
    /**
     * Created once from mContext, handed to both nested adapters and also used for the room
     * avatars.
     */
    private val requestManager: ImageRequestManager
    private var isAdmin=false

    init {
        // The row's itemType picks the layout: 0 is the room card and 1 is the recommended-user
        // strip.
        addItemType(0, R.layout.item_home_mine)
        addItemType(1, R.layout.item_home_mine_user)
        requestManager = ImageLoader.with(mContext)
        gd = GradientDrawable()
        gd.setColor(mContext.resources.getColor(R.color.item_room_online_num_bg))
        gd.cornerRadius = 200f
        setShowWonerProfile(showWonerProfile)
        // Clicks on the delete icon are routed to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.image_recently_delete)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Nested list setup happens once per holder here, so convert never rebuilds layout
        // managers or adapters while scrolling.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val recycler: RecyclerView
        val adapter: BaseQuickAdapter<*, *>
        if (viewType == 0) {
            recycler = holder.getView(R.id.recycler_room_online)
            adapter = RoomOnlineAdapter(requestManager)
        } else {
            recycler = holder.getView(R.id.recommend_user)
            adapter = HomeMineRecommendUserAdapter(requestManager)
        }
        // The nested list's children are recycled when it detaches from the window, so their views
        // go back to a pool instead of staying attached.
        linearLayoutManager.setRecycleChildrenOnDetach(true)
        recycler.layoutManager = linearLayoutManager
        recycler.adapter = adapter
        return holder
    }

    fun setShowWonerProfile(isAdmin: Boolean) {
        this.isAdmin=isAdmin
        if (isAdmin) {
            // The dialog message shows "Owner ID: " plus user_no, or repeats the title text when
            // user_no is empty; confirming opens the creator's profile.
            setOnItemLongClickListener(OnItemLongClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val item = getItem(position)
                ChatRoomDialogs.showConfirmTipsSimple(
                    mContext, ResourceUtils.getString(R.string.chat_room_operation_member_detail),
                    if (TextUtils.isEmpty(item.user_no)) ResourceUtils.getString(R.string.chat_room_operation_member_detail) else "Owner ID: " + item.user_no,
                    true
                ) { _ -> UserDetailActivity.start(context, item.creater) }
                true
            })
        } else {
            setOnItemLongClickListener(null)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoom?) {
        if (holder == null || item == null) {
            return
        }
        if (item.itemType == 0) {
            val params = holder.itemView.layoutParams
            val textView = holder.getView<TextView>(R.id.crystal_level)
            LevelBadgeUtils.setMedalIcons(textView,item.crystalLevel)
            item.crystalLevel
            requestManager.loadImage(item.room_avatar, 150).into(holder.getView<ImageView>(R.id.chat_room_avatar))
            holder.setText(R.id.text_room_name, item.room_name)
            holder.setText(R.id.text_room_description, item.room_report)
            // The lock icon is hidden when password is null or empty, so it appears only for
            // password-protected rooms.
            holder.setGone(
                R.id.is_lock,
                item.password == null || item.password!!.length == 0
            )
            // With avatar data, the nested adapter gets the avatar list and the label shows count:
            // a count of 5 shows "5" on the pill, while 0 or less hides the label.
            if (item.user_avatar != null) {
                val adapter =
                    (holder.getView<RecyclerView>(R.id.recycler_room_online).adapter as RoomOnlineAdapter?)!!
                adapter.setNewData(item.user_avatar?.avatar)
                val textView1 = holder.getView<TextView>(R.id.text_online_num)
                textView1.text = item.user_avatar?.count?.toString()
                textView1.background = gd
                textView1.visibility =
                    if (item.user_avatar == null || item.user_avatar!!.count <= 0) View.GONE else View.VISIBLE
            } else {
                (holder.getView<RecyclerView>(R.id.recycler_room_online).adapter as RoomOnlineAdapter?)?.setNewData(null)
                holder.getView<View>(R.id.text_online_num).visibility = View.GONE
            }
            // An online_num of 0 hides the counter; any other value, even a negative one, is shown
            // as text.
            if (item.online_num == 0) {
                holder.getView<View>(R.id.chat_room_online).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.chat_room_online).visibility = View.VISIBLE
                holder.setText(R.id.chat_room_online, item.online_num.toString())
            }
            // The tag is shown only when active_info asks for it and category is not 0. Status 1
            // shows a countdown to start_time with an icon, status 2 shows the partying text with
            // no icon, and other statuses leave the text and icon as they were.
            if (item.active_info?.isShowActivityStatus == true) {
                if (item.category==0)
                    holder.setGone(R.id.activity_tag, true)
                else
                    holder.setGone(R.id.activity_tag, false)
                when (item.active_info?.status) {
                    1 -> {
                        ViewUtils.setDrawableAt(
                            holder.getView(R.id.activity_tag),
                            R.drawable.icon_chat_room_countdown,
                            0
                        )
                        holder.setText(
                            R.id.activity_tag,
                            DateUtils.formatCountdown(item.active_info!!.start_time)
                        )
                    }
                    2 -> {
                        ViewUtils.setDrawableAt(
                            holder.getView(R.id.activity_tag),
                            0,
                            0
                        )
                        holder.setText(R.id.activity_tag, R.string.partying)
                    }
                }
            } else {
                holder.setGone(
                    R.id.activity_tag,
                    true
                )
            }
            RoomIconHelper.setRoomIcon(holder.getView(R.id.image_room_type), item.room_type)
            if (item.category==1){
                holder.getView<View>(R.id.image_recently_delete).visibility = View.GONE
            }else{
                holder.getView<View>(R.id.image_recently_delete).visibility = View.GONE
            }
            // The certification badge needs certLevel above 0 and an empty password: certLevel 2
            // with password "1234" stays hidden.
            if (item.certLevel>0&&TextUtils.isEmpty(item.password)){
                holder.setGone(R.id.icon_room_cert,false)
                holder.setImageDrawable(R.id.icon_room_cert,LevelBadgeUtils.getCertIcon(item.certLevel))
            }else{
                holder.setGone(R.id.icon_room_cert,true)
            }
            holder.itemView.visibility = View.VISIBLE
            // Card rows are forced to full width and a fixed 82dp height, converted to pixels.
            params?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = DensityUtils.dp2px(82f)
            }
            holder.itemView.layoutParams = params
        } else {
            // Non-zero item types are hidden and shrunk to 0x0, so they take no space in the list.
            holder.itemView.visibility = View.GONE
            val params = holder.itemView.layoutParams
            params?.apply {
                width = 0
                height = 0
            }
            holder.itemView.layoutParams = params
        }
    }
}

/*
 * Binds each online entry to a data-binding row with name and VIP style, avatar, country flag,
 * room icon, game background and a nested strip of up to three avatars. The row background follows
 * a four-step stripe pattern worked out from the position after headers. Creation gives each row's
 * avatar strip a horizontal layout manager and the shared view pool. convert attaches a fresh
 * HomeOnlineAvatarListAdapter on every bind.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import app.binding2.HomeOnlineBinding
import app.chatroom.RoomIconHelper
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.HomeOnlineBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader
import app.view.ext.disableFallbackLineSpacing

class HomeOnlineListAdapter(context: Context) :
    BaseLoadMordDBAdapter<HomeOnlineBean, HomeOnlineBinding>(R.layout.item_home_online) {

    private var requestManager: ImageRequestManager

    private val recycledViewPool: RecycledViewPool

    private val rowColorBlue = Color.parseColor("#F0F7FC")

    private val rowColorPurple = Color.parseColor("#F7F4FF")

    init {
        requestManager = ImageLoader.with(context)
        recycledViewPool = RecycledViewPool()
        // Turns off stateHelper's empty and error states, so this list shows neither of those
        // state views.
        stateHelper.setEmptyEnabled(false)
        stateHelper.setErrorEnabled(false)
    }

    /**
     * Works on position % 4: 0 and 3 give blue, and 1 and 2 give purple. For example, position 5
     * gives 1 and so purple, and position 7 gives 3 and so blue. A negative position such as -1
     * gives -1, which falls into else and is blue.
     */
    private fun stripeColor(position: Int): Int {
        return when (position % 4) {
            1, 2 -> rowColorPurple
            3 -> rowColorBlue
            else -> rowColorBlue
        }
    }

    /**
     * Room types 6, 8, 9, 15 and 16 each map to their own background, and every other type returns
     * null.
     */
    private fun gameBackground(roomType: Int): Drawable? {
        return when (roomType) {
            6 -> ResourceCompat.getDrawableFromApp(R.drawable.home_online_game_bg_drum)
            8 -> ResourceCompat.getDrawableFromApp(R.drawable.home_online_game_bg_domino)
            9 -> ResourceCompat.getDrawableFromApp(R.drawable.home_online_game_bg_ludo)
            15 -> ResourceCompat.getDrawableFromApp(R.drawable.home_online_game_bg_uno)
            16 -> ResourceCompat.getDrawableFromApp(R.drawable.home_online_game_bg_magic_ludo)
            else -> null
        }
    }

    override fun convert(holder: BaseDataBindingHolder<HomeOnlineBinding>, item: HomeOnlineBean) {
        holder.dataBinding?.apply {

            userName.apply {
                setNameStyle(LevelBadgeUtils.getLevelIfActive(item.vip, item.vipTime))
                text = item.nickname
                ResourceUtils.setSexIcon(userName, item.sex)
            }
            recycler.apply {
                // A new avatar adapter is created and filled on every bind. The layout manager and
                // pool stay from creation.
                adapter = HomeOnlineAvatarListAdapter(context).also { it.setList(item.onlineAvatar) }
            }
            // The count is hidden when the avatar list is null or empty, and shown with
            // item.number otherwise.
            if (item.onlineAvatar.isNullOrEmpty()) {
                tvOnlineNum.visibility = View.GONE
            } else {
                tvOnlineNum.setVisibility(View.VISIBLE)
                tvOnlineNum.text = item.number
            }
            requestManager.loadAvatar(item.avatar).into(avatar)
            LevelBadgeUtils.setVipIcon(icon4, item.sVip)
            requestManager.load(item.countryFlag).placeholder(R.color.transparent).into(icon2)
            // Subtracting headerLayoutCount makes the first data row stripe position 0 however
            // many headers sit above it.
            container.helper.setBackgroundColorNormal(stripeColor(holder.adapterPosition - headerLayoutCount))
            RoomIconHelper.setRoomIcon(icon3, item.roomType)
            // A null background clears the image left by a previous item when this row is reused.
            icon1.setImageDrawable(gameBackground(item.roomType))
        }

    }

    /**
     * Row setup that does not depend on the item is done once here: the avatar strip gets a
     * horizontal, non-reversed layout and the shared pool.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<HomeOnlineBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.apply {
            userName.disableFallbackLineSpacing()
            recycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).also { manager ->
                    manager.setRecycleChildrenOnDetach(true)
                }
                // All rows' avatar strips share one pool, and setRecycleChildrenOnDetach returns
                // their views to it when a strip detaches.
                setRecycledViewPool(recycledViewPool)

            }
        }
        return holder
    }

}

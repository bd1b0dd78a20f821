/*
 * Binds Player items to seat cells. An empty userId shows the seat background with a blank
 * nickname and a hidden mark. Otherwise the cell loads the avatar through Glide and shows the
 * nickname and, depending on state, a select mark. That mark depends on selectedUid, selectable
 * and ownUid. Only selectUid refreshes the list itself, while the two setters store values that
 * take effect on the next bind.
 */
package com.lorvofen.game.adapter

import android.content.Context
import android.widget.ImageView
import app.bean.Player
import com.tordaza.wagas.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlayerSeatAdapter(mode: Int, context: Context)
    : BaseQuickAdapter<Player, BaseViewHolder>(R.layout.player_seat_item) {

    private var selectedUid = ""
    private var selectable  = false
    private var ownUid      = ""

    private val requestManager  = Glide.with(context)
    /**
     * Shared by all avatar loads: the default avatar serves as both placeholder and error image,
     * and source data is cached on disk.
     */
    private val requestOptions  = run {
        val resId = R.drawable.icon_default_avatar
        RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(resId).error(resId)
    }
    /**
     * Drawable shown for an empty seat. Mode 1 and every other value give the same resource.
     */
    private var mode = if (mode == 1) {
        R.drawable.seat_background
    } else {
        R.drawable.seat_background
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        if (item.userId.isEmpty()) {
            requestManager.load(mode).into(holder.getView<ImageView>(R.id.avatar))
            holder.setGone(R.id.selectMark, true)
            holder.setText(R.id.nickname, "")
        } else {
            requestManager.load(item.avatar)
                .apply(requestOptions)
                .into(holder.getView<ImageView>(R.id.avatar))
            holder.setText(R.id.nickname, item.nickname)
            val markView = holder.getView<ImageView>(R.id.selectMark)
            // Checked in order. The selected player always gets the pressed mark, even when
            // selectable is false. Otherwise, while selectable is true, every player except the
            // own user gets the unselected mark. In all other cases the mark is hidden.
            when {
                selectedUid == item.userId -> {
                    markView.setImageResource(R.drawable.icon_select_pre)
                    holder.setGone(R.id.selectMark, false)
                }
                selectable && item.userId != ownUid -> {
                    markView.setImageResource(R.drawable.icon_select_nor)
                    holder.setGone(R.id.selectMark, false)
                }
                else -> {
                    holder.setGone(R.id.selectMark, true)
                }
            }
        }
    }

    fun selectUid(uid: String) {
        // Returns early so that re-selecting the same uid skips a full rebind.
        if (selectedUid == uid) return
        selectedUid = uid
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag. Rows already shown keep their old marks until they are rebound.
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }
    fun setOwnUid(uid: String) {
        ownUid = uid
    }

}

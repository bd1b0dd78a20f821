/*
 * Lists chat-room members with avatar, nickname, user number and a status line whose meaning
 * depends on which constructor built the adapter. The SupportLevelInfo constructor sets mode to
 * MODE_MEMBER_LIST and fixes a limit, a level and a cost text; rows are then split by position
 * against that limit. The other constructor leaves mode 0 and limit 0, and each row's text comes
 * from editMode and the member's admin and received flags. Mode, limit and the request manager
 * cannot change after construction.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import com.bumptech.glide.Glide
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager
import app.navigation.NumberFormatUtils

class ChatRoomSupportListAdapter : BaseAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    private val mRequestManager: RequestManager
    private val mode: Int
    private val limit: Int
    /**
     * Stays "" unless the SupportLevelInfo constructor builds it; only the member-list mode reads
     * it.
     */
    private var costText = ""
    private var level = ""
    private var editMode = false

    constructor(context: Context, editMode: Boolean, data: List<ChatRoomOnlineMember>) : super(
        R.layout.item_chat_room_support_member, data
    ) {
        mRequestManager = Glide.with(context)
        mode = 0
        limit = 0
        this.editMode = editMode
    }

    constructor(context: Context, data: List<ChatRoomOnlineMember>, levelInfo: SupportLevelInfo) : super(
        R.layout.item_chat_room_support_member, data
    ) {
        mRequestManager = Glide.with(context)
        mode = MODE_MEMBER_LIST
        limit = levelInfo.limit
        level = levelInfo.level
        editMode = false
        // rewardAdmin is formatted with the grouping pattern ",###", so 12500 becomes "12,500"
        // before going into the cost string; this is done once, not per row.
        costText = StringUtils.formatResourceCurrentLocale(
            R.string.mall_cost_number,
            NumberFormatUtils.format(levelInfo.rewardAdmin, ",###")
        )
    }

    override fun convert(helper: BaseViewHolder?, item: ChatRoomOnlineMember?) {
        // Both parameters are nullable in this signature; if either is missing the row is left
        // unbound.
        if (helper == null || item == null) {
            return
        }
        mRequestManager.load(ImageUrls.getFullUrl(item.avatar))
            .placeholder(R.drawable.avatar_default_2)
            .error(R.drawable.avatar_default_2).into(helper.getView<ImageView>(R.id.avatar))
        helper.setText(R.id.name, item.nickname)
        helper.setText(R.id.user_id, StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.user_no))
        helper.setGone(R.id.other, false)
        if (mode == MODE_MEMBER_LIST) {
            // Rows before the limit show the cost, the rest show the insufficient-seat text with
            // the level; with limit 3, positions 0 to 2 show the cost and position 3 onward the
            // seat message, and a limit of 0 gives every row the seat message.
            if (helper.adapterPosition < limit) {
                helper.setText(R.id.other, costText)
            } else {
                helper.setText(R.id.other, StringUtils.formatResourceCurrentLocale(R.string.insufficient_seat, level))
            }
        } else {
            // editMode wins over everything; otherwise an admin (is_admin 1) shows received when
            // isGet is 1 and not-received for any other value, and every non-admin shows the left
            // text.
            helper.setText(R.id.other, if (editMode) {
                R.string.state_edit
            } else if (item.is_admin == 1){
                if (item.isGet ==1)R.string.received else R.string.not_receive
            }else {
                R.string.left
            })
        }
    }

    companion object {
        const val MODE_MEMBER_LIST = 1
    }
}

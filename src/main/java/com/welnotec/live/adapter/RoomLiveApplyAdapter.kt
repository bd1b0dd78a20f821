/*
 * Shows one link applicant per row: avatar, name, a sex icon and three icons derived from
 * contribution, charm and active values. The accept label is visible only when the adapter was
 * built for the broadcaster. Child-click ids and the empty view are registered once, at
 * construction.
 */
package com.welnotec.live.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.setDrawableFromDouble
import com.lorvofen.liaoba.common.utils.setImageFromDoubleRes
import com.lorvofen.liaoba.common.utils.setImageFromDoubleValue
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import com.welnotec.live.bean.LiveUserBean
import app.binding2.RoomLiveApplyBinding
import image.ImageLoader2

/**
 * Link applicants of a live room. Only the broadcaster sees the accept action; the avatar opens
 * the applicant's card. Both are item child clicks.
 */
class RoomLiveApplyAdapter(context: Context, private val isBroadcaster: Boolean) :
    BaseLoadMordDBAdapter<LiveUserBean, RoomLiveApplyBinding>(R.layout.item_room_live_apply) {

    /**
     * A single request manager, built from the constructor's context, serves every row.
     */
    private val requestManager: RequestManager = ImageLoader2.getRMWithMemoryCache(context)

    /** Server time in seconds, against which the apply times are shown. */
    private var serverTime: Long = 0

    init {
        addChildClickViewIds(R.id.avatar, R.id.text_action)
        stateHelper.setEmptyView(R.layout.empty_view_room_live_apply)
    }

    fun setServerTime(time: Long) {
        serverTime = time
    }

    override fun convert(holder: BaseDataBindingHolder<RoomLiveApplyBinding>, item: LiveUserBean) {
        // Rows without data binding are skipped.
        val binding = holder.dataBinding ?: return
        val user = binding.roomApplyView
        requestManager.loadAvatar(item.avatar).into(user.avatar)
        user.nameText.text = item.nickname
        user.starIcon.setImageDrawable(AppUtils.getSexIcon(item.sex))
        user.tagIcon.setImageFromDoubleValue(item.contributionValue)
        user.vipIcon.setDrawableFromDouble(item.charmValue)
        user.levelIcon.setImageFromDoubleRes(item.activeValue)
        // Visibility is set on every bind, not only when the label is shown, so a recycled row
        // cannot keep the label for a viewer who is not the broadcaster.
        binding.textView.visibility = if (isBroadcaster) View.VISIBLE else View.GONE
        binding.textView.setText(R.string.agree)
    }
}

/*
 * Turns skill records into rows of a load-more data-binding list. Each SkillRecordBean becomes an
 * opponent avatar, a localized line built from the prop name and level, the nickname, a hit or
 * miss label and an optional prop icon. The constructor sets up the state helper and creates one
 * image request manager, which every bind reuses.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import app.binding2.ItemAvChatRoomUserPkRecordBinding
import app.props.PropHelper
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class AVChatRoomUserPkRecordAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<SkillRecordBean, ItemAvChatRoomUserPkRecordBinding>(R.layout.item_av_chat_room_user_pk_record) {
    private val requestManager: RequestManager

    init {
        stateHelper.apply {
            isEmptyEnabled = false
            setLoadMoreEnabled(true)
            setEmptyView(R.layout.user_battle_record_empty_view)
        }
        // The request manager is tied to the constructor's context and shared by all rows, so
        // avatar loads follow that context's lifecycle.
        requestManager = ImageLoader.with(mContext)
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomUserPkRecordBinding?>,
        item: SkillRecordBean
    ) {
        holder.dataBinding?.apply {
            requestManager.load(item.opAvatar).into(avatar)
            // The prop name is looked up from item.type, and the numeric level is turned into a
            // string before it fills the format arguments.
            timeText.text = StringUtils.formatResourceCurrentLocale(R.string.av_chat_room_user_pk_record,PropHelper.getPropName(item.type),item.level.toString())
            scoreText.text = item.nickname
            nameText.setText(if (item.isHit) R.string.skill_hit else R.string.skill_miss)
            val resId = PropHelper.getIconRes(item.type)
            // A resource id of 0 means PropHelper has no icon for this type, so the view is hidden
            // rather than given a drawable. The else branch sets VISIBLE again because a recycled
            // row may have been hidden by an earlier item.
            if (resId == 0) {
                icon.visibility = View.GONE
            } else {
                icon.visibility = View.VISIBLE
                icon.setImageDrawable(ResourceCompat.getDrawableFromApp(resId))
            }
        }
    }


}

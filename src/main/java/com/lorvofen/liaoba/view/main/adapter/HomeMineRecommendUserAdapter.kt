/*
 * Shows recommended users as an avatar with a sex icon, and a tap opens that user's room and logs
 * an analytics event.
 */
package com.lorvofen.liaoba.view.main.adapter

import analytics.Analytics
import android.widget.ImageView
import app.chatroom.RoomNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.HomeRecommendUser
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
class HomeMineRecommendUserAdapter(
    private val requestManager: ImageRequestManager
) :
    BaseQuickAdapter<HomeRecommendUser, BaseViewHolder>(R.layout.item_home_mine_recommend_user) {

    init {
        // Registered once in init; position indexes the list that is current when the tap happens.
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            //从我的关注 进入房间
            RoomNavigator.enterRoom(view.context, item.roomId)
            //埋点
            Analytics.getInstance().logEvent("SC_Room_My_Recently_Following_Avatar")
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecommendUser) {
        // The request manager comes from the caller, so image loads follow whatever lifecycle it
        // was created with.
        requestManager.load(item.avatar).into(holder.getView<ImageView>(R.id.avatar))
        holder.setImageDrawable(R.id.sex, ResourceUtils.getSexDrawable(item.sex))

    }
}

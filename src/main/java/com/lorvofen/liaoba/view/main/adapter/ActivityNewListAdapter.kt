/*
 * Binds ActivityBean items into list rows, filling in the room number, title, subscriber count,
 * poster, column tag and status text, and hiding the country flag. One Glide request manager and
 * one options object are created lazily on the first bind and reused for every later row. The
 * payload overload redraws only the subscription button, so a follow change can update a row
 * without rebinding all of it. The layout id passed to the base class is 0.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
class ActivityNewListAdapter protected constructor() :BaseLoadMoreQuickAdapter<ActivityBean,BaseViewHolder>(0){

    /**
     * Created on the first convert call from that row's view; Glide.with(View) ties its requests
     * to the lifecycle of that view's host.
     */
    private lateinit var requestManager: ImageRequestManager
    private lateinit var requestOptions : ImageOptions

    override fun convert(holder: BaseViewHolder, bean: ActivityBean?) {
        if (!::requestManager.isInitialized) requestManager = Glide.with(holder.itemView)
        if (!::requestOptions.isInitialized) requestOptions = ImageOptions()
        if (null != bean){
            holder.setText(
                R.id.text_activity_room,bean.room_number
            )
            holder.setText(
                R.id.text_activity_title,bean.title
            )
            holder.setText(
                R.id.btn_subscription,bean.number.toString()
            )

            //活动凑面
            requestManager.load(bean.url).apply(requestOptions).into(
                holder.getView<ImageView>(R.id.img_activity_poster)
            )

            //国旗
            holder.setGone(
                R.id.country_flag,true
            )

            //预约
            holder.getView<Button>(R.id.btn_subscription).apply {
                text = bean.number.toString()
                // The icon goes in the start slot only: the "pre" drawable when Is_follow() is
                // true, otherwise the "nor" drawable.
                setCompoundDrawablesRelativeWithIntrinsicBounds(if (bean.Is_follow()){
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_room_subscription_pre)
                }else{
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_room_subscription_nor)
                },null,null,null)
            }

            //栏目标签
            holder.setGone(
                R.id.btn_column,!bean.showColumn()
            )
            holder.setText(
                R.id.btn_column,bean.column
            )

            // Only status 1 shows the status text, filled with remainingTime. Statuses 2, 3 and
            // any other value hide it, so a recycled row never keeps an old countdown.
            when (bean.status) {//活动状态

                1 -> {
                    holder.setGone(
                        R.id.text_activity_status,false
                    )
                    holder.setText(
                        R.id.text_activity_status,bean.remainingTime
                    )
                }
                2 ->{
                    holder.setGone(R.id.text_activity_status,true)
                }
                3 ->{
                    holder.setGone(R.id.text_activity_status,true)
                }
                else ->{
                    holder.setGone(R.id.text_activity_status,true)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, bean: ActivityBean?, payloads: List<Any>) {
        super.convert(holder, bean, payloads)

        // Only the first payload is read. A value of 1 refreshes the button's count and follow
        // icon, and any other value leaves the row unchanged.
        if (payloads[0] == 1){
            bean?.apply {
                holder?.getView<Button>(R.id.btn_subscription).apply {
                    this?.text = bean.number.toString()
                    this?.setCompoundDrawablesRelativeWithIntrinsicBounds(if (bean.Is_follow()){
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_room_subscription_pre)
                    }else{
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_room_subscription_nor)
                    },null,null,null)
                }
            }
        }
    }
}

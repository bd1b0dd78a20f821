/*
 * Binds discover-page family cards, styling the item at adapter position 0 with the "top 1"
 * colours and background and every other item with the "top 2" set. onCreateDefViewHolder must run
 * before convert: it creates the shared request manager and gives each card a nested horizontal
 * RecyclerView with a RoomOnlineAdapter. All nested lists share one RecycledViewPool. convert then
 * tints that nested adapter to match the card's style and replaces its avatar list.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView
import com.tordaza.wagas.R

import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.Glide
/**
 * 发现页的家族设计
 */
class HomeDiscoverFamilyAdapter protected constructor() :
    BaseQuickAdapter<FamilyBean, BaseViewHolder>(0) {
    /**
     * Set in onCreateDefViewHolder. convert uses it, so a bind without a prior holder creation
     * would fail on the uninitialized property.
     */
    private lateinit var imageLoader: ImageRequestManager
    /**
     * One pool for all nested avatar lists, so avatar views can move between family cards.
     */
    private lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        val avatar = holder.getView<HexagonImageView>(R.id.family_avatar)
        imageLoader.load(item.family_avatar).into(avatar)
        // Position 0 gets the first-place background, text colours and member icon. Every other
        // position gets the second set.
        when (holder.adapterPosition) {
            0 -> {
                holder.setBackgroundResource(R.id.family_view, R.drawable.bg_discovery_family_1)
                avatar.setPaddingColor(R.color.discover_top_1_family_avatar)
                holder.setTextColorRes(R.id.family_name, R.color.discover_top_1_family_name)
                holder.setTextColorRes(R.id.family_number, R.color.discover_top_1_family_member)
                holder.setTextColorRes(R.id.family_report, R.color.discover_top_1_family_report)
                holder.setImageDrawable(
                    R.id.family_member_icon,
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_discover_family_number_1)
                )
            }
            else -> {
                holder.setBackgroundResource(R.id.family_view, R.drawable.bg_discovery_family_2)
                avatar.setPaddingColor(R.color.discover_top_2_family_avatar)
                holder.setTextColorRes(R.id.family_name, R.color.discover_top_2_family_name)
                holder.setTextColorRes(R.id.family_number, R.color.discover_top_2_family_member)
                holder.setTextColorRes(R.id.family_report, R.color.discover_top_2_family_report)
                holder.setImageDrawable(
                    R.id.family_member_icon,
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_discover_family_number_2)
                )
            }
        }
        holder.setText(R.id.family_name, item.family_name)
        holder.setText(R.id.family_number, item.member_number)
        holder.setText(R.id.family_report, item.family_report)
        val star = holder.getView<RecyclerView>(R.id.family_star)
        // The nested adapter is installed at holder creation. The is-check skips the avatar
        // binding if another adapter is found.
        val adapter = star.getAdapter()
        if (adapter is RoomOnlineAdapter) {
            // The nested background colour follows the same position rule as the card's avatar
            // padding colour.
            adapter.setBgResource(
                when (holder.adapterPosition) {
                    0 -> R.color.discover_top_1_family_avatar
                    else -> R.color.discover_top_2_family_avatar
                }
            )
            // setNewInstance replaces the nested list with this family's avatars.
            adapter.setNewInstance(item.supListAvatar)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // Both shared objects are created once, on the first holder.
        if (!::imageLoader.isInitialized) imageLoader = Glide.with(parent)
        if (!::sharedViewPool.isInitialized) sharedViewPool = RecyclerView.RecycledViewPool()
        // 初始化嵌套的 RecyclerView
        baseViewHolder.getView<RecyclerView>(R.id.family_star).apply {
            // recycleChildrenOnDetach returns nested children to the shared pool when the list is
            // detached.
            layoutManager = LinearLayoutManager(
                this@HomeDiscoverFamilyAdapter.context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply {
                // 适用于嵌套的 RecyclerView 复用
                recycleChildrenOnDetach = true
            }
            // 设置相同的 RecycledViewPool
            setRecycledViewPool(sharedViewPool)
            // 使用嵌套的 Adapter
            adapter = RoomOnlineAdapter(imageLoader, 2, R.layout.item_family_star)
        }
        return baseViewHolder
    }
}

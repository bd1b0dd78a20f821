/*
 * Shows PK info as a vertical nested list, one row per ApplicationActivePkBean, each pairing a
 * room with its opponent room. The outer holder gets its layout manager and PkAdapter once at
 * creation, and bindData only replaces the list. Tapping either avatar in a row opens the matching
 * room through RoomEntryManager.
 */
package com.tordaza.wagas.features.home.ui.moreactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.ApplicationActivePkBean
import com.tordaza.wagas.bean.home.ApplicationActivePkInfo
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import com.tordaza.wagas.rvadapter.binder.BaseLoadMoreVBItemBinder
import app.binding2.ItemHomeMoreActivityPkListBinding
import app.binding2.PkListBinding
import app.galdeto.PkManager
import app.navigation.RoomEntryManager
import imageloader.ImageLoader

class ItemBinderGaldeTo : BaseLoadMoreVBItemBinder<ApplicationActivePkInfo,PkListBinding>() {

    /**
     * Done per holder rather than in bindData, so recycling an outer row keeps the nested adapter
     * and only swaps its data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderVBHolder<PkListBinding> {
        return super.onCreateViewHolder(parent, viewType).also {
            it.viewBinding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
            it.viewBinding.recyclerView.adapter = PkAdapter(parent.context)
        }
    }

    /**
     * If the recycler's adapter is not a PkAdapter, the cast yields null and nothing is bound.
     */
    override fun bindData(holder: BinderVBHolder<PkListBinding>, data: ApplicationActivePkInfo) {
        (holder.viewBinding.recyclerView.adapter as? PkAdapter)?.setList(data.list)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int): PkListBinding {
        return PkListBinding.inflate(layoutInflater, parent, false)
    }

    inner class PkAdapter(context: Context):BaseDBAdapter<ApplicationActivePkBean,ItemHomeMoreActivityPkListBinding>(R.layout.item_home_more_activity_pk_list){

        /**
         * One image request manager per adapter, tied to the context the outer holder was created
         * with.
         */
        private val requestManager = ImageLoader.with(context)

        init {
            addChildClickViewIds(R.id.mAvatarBlue,R.id.mAvatarRed)
            // Only the two registered avatar ids reach this listener: mAvatarBlue opens
            // otherRoomId and mAvatarRed opens roomId, both converted to strings.
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when(view.id){
                    R.id.mAvatarBlue -> {
                        RoomEntryManager.enterRoomByStrId(context,item.otherRoomId.toString(), false)
                    }
                    R.id.mAvatarRed -> {
                        RoomEntryManager.enterRoomByStrId(context,item.roomId.toString(), false)
                    }
                }
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeMoreActivityPkListBinding>,
            item: ApplicationActivePkBean) {
            holder.dataBinding?.apply {
                // The row's own room fills the right-hand views and the opponent fills the
                // left-hand ones, with both scores formatted by PkManager.formatScientific.
                requestManager.loadCornerImage(item.roomAvatar).into(avatarRight)
                textBottom.text = PkManager.formatScientific(item.score)
                textRight.text = item.roomName
                requestManager.loadCornerImage(item.otherRoomAvatar).into(avatarLeft)
                textCenter.text = PkManager.formatScientific(item.otherScore)
                textLeft.text = item.otherRoomName
            }
        }

    }
}

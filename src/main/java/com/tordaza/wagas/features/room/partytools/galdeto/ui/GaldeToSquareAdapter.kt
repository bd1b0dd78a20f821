/*
 * A paged list adapter for square items that shows an empty-list icon when there is no data. Each
 * row binds its detail view with a callback that reports the row position, the item and a
 * load-more flag to selectListener, and its title shows the formatted total score.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.content.Context
import android.view.LayoutInflater
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToSquareItemBean
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.EmptyViewBinding2
import app.binding2.GaldeToSquareListItemBinding
import app.galdeto.PkManager
import com.lorvofen.liaoba.common.utils.ResourceUtils

class GaldeToSquareAdapter(context: Context) :
    BaseLoadMordDBAdapter<GaldeToSquareItemBean, GaldeToSquareListItemBinding>(
        R.layout.layout_room_pk_square_list_item
    ) {
    // 参数(位置,数据项,回调的状态值)
    var selectListener: ((Int, GaldeToSquareItemBean, Boolean) -> Unit)? =
        null

    init {
        stateHelper.setEmptyView(
            EmptyViewBinding2.inflate(LayoutInflater.from(context))
                .apply {
                    imageIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_empty_rank_list))
                }.root
        )
    }

    /**
     * The position is read when the callback fires, minus header count, so it is a data index:
     * with one header, adapter position 3 reports 2.
     */
    override fun convert(holder: BaseDataBindingHolder<GaldeToSquareListItemBinding>, item: GaldeToSquareItemBean) {
        holder.dataBinding?.apply {
            detailView.bindSquareItem(item) { isLoadMore ->
                selectListener?.invoke(holder.getAdapterPosition() - headerLayoutCount, item, isLoadMore)
            }
            title.text = (PkManager.formatScientific(item.totalScore))
        }
    }
}

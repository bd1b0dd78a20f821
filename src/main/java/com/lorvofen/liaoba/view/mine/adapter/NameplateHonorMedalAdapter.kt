/*
 * Binds honor medal items: each row shows the prop name and, when the item has an SVGA source,
 * plays its already decoded drawable. Rows whose drawable is still missing call back to the owner
 * through the listener set by setItemClickListener, so the owner can load the drawable and rebind
 * the row. Data binding is attached once per view holder in onItemViewHolderCreated, and convert
 * depends on that to find the binding.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import app.binding2.ItemNameplateHonorMedalListBinding

class NameplateHonorMedalAdapter(context: Context): BaseLoadMoreQuickAdapter<PropItemBean,BaseViewHolder>(
  R.layout.item_nameplate_honor_medal_list){

  override fun convert(holder: BaseViewHolder, item: PropItemBean) {

    var binding = DataBindingUtil.getBinding<ItemNameplateHonorMedalListBinding>(holder.itemView)
    binding?.apply {

      medalText.setText(item.prop_name)
      // With no SVGA source, the animation is stopped with clearing and any drawable left by a
      // recycled row is dropped.
      if(item.svga.isNullOrEmpty()){
        medalAnimation.stopAnimation(true)
        medalAnimation.setImageDrawable(null)
      }else{
        // A decoded drawable cached on the item is played right away; otherwise the owner is asked
        // to load it, given the index in the data list (adapter position minus headers, so
        // position 3 with one header gives 2).
        if(item.svgaDrawable != null){
          medalAnimation.setImageDrawable(item.svgaDrawable)
          medalAnimation.startAnimation()
        }else{
          // The SVGA drawable is not loaded yet; let the owner load it for this position
          itemClickListener?.invoke(holder.adapterPosition - headerLayoutCount,item)
        }
      }
    }
  }

  private var itemClickListener: ((Int, PropItemBean) -> Unit)? =
    null

  fun setItemClickListener(listener: ((Int, PropItemBean) -> Unit)?) {
    itemClickListener = listener
  }

  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    DataBindingUtil.bind<ItemNameplateHonorMedalListBinding>(viewHolder.itemView)
  }

  override fun onViewAttachedToWindow(holder: BaseViewHolder) {
    super.onViewAttachedToWindow(holder)
    // Restarts playback of the view with id svga on reattach, only if the row has such a view and
    // it already holds a drawable.
    holder?.getViewOrNull<SVGAImageView>(R.id.svga)?.let {
      if (it.drawable != null){
        it.startAnimation()
      }
    }
  }
}

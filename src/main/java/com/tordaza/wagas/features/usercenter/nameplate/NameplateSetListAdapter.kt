/*
 * Shows nameplate previews in a flexible-width list, sizing each image and playing its SVGA
 * animation once it is loaded. An item with no loaded animation is handed once to loadListener
 * together with its position. The owner later writes the loaded item back through setData. Moves,
 * inserts and removals set a flag that the owner reads to decide whether to ask about saving.
 */
package com.tordaza.wagas.features.usercenter.nameplate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import app.binding2.LayoutNameplateManageItemSetBinding
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import itemdrag.ItemDragListener

class NameplateSetListAdapter(private val showHideIcon: Boolean = false)
    : BaseLoadMoreVBAdapter<NameplateLoadData, LayoutNameplateManageItemSetBinding>(), ItemDragListener {
    private val unitSize = DensityUtils.dp2px(24f)
    /**
     * maxWidth is the screen width less 28dp and caps aspect-ratio widths. maxHeight is 73dp and
     * serves as their minimum.
     */
    private val maxWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(28f)
    private val maxHeight = DensityUtils.dp2px(73f)
    private var dataChanged = false
    var loadListener: ((Int, NameplateLoadData) -> Unit)? = null

    /**
     * Only onItemMove, addData and remove set the flag, and nothing shown here clears it.
     */
    val isDataChanged: Boolean
        get() = dataChanged

    override fun onItemSelected(position: Int) {
    }

    override fun onItemClear(position: Int, fromPosition: Int) {
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Remove-then-insert keeps the data list in step with notifyItemMoved for a single step.
        // For example, from 3 to 1 yields order 0,3,1,2.
        val item = data.removeAt(fromPosition)
        data.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
        dataChanged = true
    }

    // Fixed width for a size type, 0 when the type has none
    private fun sizeForType(sizeType: Int): Int {
        // Each width is unitSize times the factor, divided by 50 and rounded. For example, if
        // unitSize were 72 px, type 1 gives 72*330/50+0.5 = 475.7, which rounds down to 475.
        val size = when(sizeType) {
            1 -> unitSize*330
            2 -> unitSize*210
            3 -> unitSize*180
            4 -> unitSize*150
            5 -> unitSize*420
            else -> return 0
        }
        return (size/50f+0.5f).toInt()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<LayoutNameplateManageItemSetBinding> {
        val vh = super.onCreateDefViewHolder(parent, viewType)
        val viewBinding = vh.viewBinding
        // The hide icon exists only in the shown list.
        viewBinding.mIconHide.visibility = if (showHideIcon) View.VISIBLE else View.GONE
        viewBinding.mSvgaImage.loops = 0
        viewBinding.mSvgaImage.clearsAfterDetached = false
        viewBinding.mSvgaImage.fillMode = SVGAImageView.FillMode.Forward
        viewBinding.mSvgaImage.clearsAfterStop = false
        return vh
    }

    override fun convert(holder: BaseViewBindingHolder<LayoutNameplateManageItemSetBinding>, item: NameplateLoadData) {
        val viewBinding: LayoutNameplateManageItemSetBinding = holder.viewBinding
        // Holders are recycled, so the previous nameplate's drawable and animation are cleared
        // before binding a new item.
        viewBinding.mSvgaImage.setImageDrawable(null)
        viewBinding.mSvgaImage.clearAnimation()
        val size = sizeForType(item.sizeType)
        if (size > 0) {
            viewBinding.mSvgaImage.layoutParams.width = size
            viewBinding.mSvgaImage.requestLayout()
        } else if (item.svgaWidth > 0 && item.svgaHeight > 0) {
            val width = (item.svgaWidth.toFloat() / item.svgaHeight * unitSize + 0.5f).toInt()
            viewBinding.mSvgaImage.layoutParams.width = width.coerceAtMost(maxWidth).coerceAtLeast(maxHeight)
            viewBinding.mSvgaImage.requestLayout()
        }
        val svga = item.videoItem
        if (svga != null) {
            viewBinding.mSvgaImage.setImageDrawable(DynamicTextDrawable(svga))
            viewBinding.mSvgaImage.startAnimation()
        } else {
            // isLoading prevents a second request when the item is rebound before its load
            // returns.
            if (!item.isLoading) {
                item.isLoading = true
                loadListener?.invoke(holder.adapterPosition, item)
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): LayoutNameplateManageItemSetBinding {
        return LayoutNameplateManageItemSetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * The list never pages, so load-more is switched off.
     */
    init {
        stateHelper.setLoadMoreEnabled(false)
        stateHelper.setAutoLoadMoreEnabled(false)
        addChildClickViewIds(R.id.mIconHide)
    }

    override fun addData(position: Int, data: NameplateLoadData) {
        super.addData(position, data)
        dataChanged = true
    }

    override fun addData(data: NameplateLoadData) {
        super.addData(data)
        dataChanged = true
    }

    override fun remove(data: NameplateLoadData) {
        super.remove(data)
        dataChanged = true
    }
}

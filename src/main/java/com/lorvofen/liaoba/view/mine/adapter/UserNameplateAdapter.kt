/*
 * Lists a user's nameplates as SVGA animations whose drawables are loaded outside the adapter.
 * convert sizes the image from sizeType or, failing that, from the SVGA's aspect ratio. It then
 * plays the drawable if one is present; otherwise it marks the item as loading and calls the
 * callback with its position, so the owner can load it and rebind. The item's isLoading flag is
 * the shared state that stops repeat requests while a row is rebound.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import app.binding2.NameplateBinding

/**
 * 个人资料 - 专属铭牌列表
 */
class UserNameplateAdapter(context: Context) : BaseQuickAdapter<NameplateLoadData, BaseDataBindingHolder<NameplateBinding>>(R.layout.item_user_nameplate) {

    /** [position, nameplateLoadData] **/
    private var loadCallback: ((Int, NameplateLoadData) -> Unit)? = null

    /**
     * The pixel size of 24dp; both width rules scale from this value.
     */
    private val pxPerDp = DensityUtils.dp2px(24f)
    private val maxSvgaWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(28f)
    private val maxSvgaHeight = DensityUtils.dp2px(73f)

    /**
     * 计算规格对应的宽度
     *
     * @param sizeType 规格
     * @return 0或者规格对应的宽度
     */
    private fun calcWidthBySizeType(sizeType: Int): Int {
        val size = when (sizeType) {
            5 -> (pxPerDp * 420).toFloat()
            4 -> (pxPerDp * 150).toFloat()
            3 -> (pxPerDp * 180).toFloat()
            2 -> (pxPerDp * 210).toFloat()
            1 -> (pxPerDp * 330).toFloat()
            else -> return 0
        }
        return (size / 50f + 0.5f).toInt()
    }

    override fun convert(holder: BaseDataBindingHolder<NameplateBinding>, item: NameplateLoadData) {
        holder.dataBinding?.let { binding ->
            binding.svgaImage.clearAnimation()
            var width = calcWidthBySizeType(item.sizeType)
            if (width > 0) {
                binding.svgaImage.layoutParams.width = width
                binding.svgaImage.requestLayout()
            } else if (item.svgaWidth > 0 && item.svgaHeight > 0) {
                // Width is the aspect ratio times the base height. A 300×100 SVGA with pxPerDp 72
                // gives 216 px, which is then clamped to at most maxSvgaWidth and at least
                // maxSvgaHeight, with the lower bound applied last.
                width = (item.svgaWidth.toFloat() / item.svgaHeight * pxPerDp + 0.5f).toInt()
                width = width.coerceAtMost(maxSvgaWidth)
                width = width.coerceAtLeast(maxSvgaHeight)
                binding.svgaImage.layoutParams.width = width
                binding.svgaImage.requestLayout()
            }
            // A recycled holder may still show an earlier nameplate, so it is stopped and cleared
            // before waiting for this one.
            if (item.svgaDrawable == null) {
                binding.svgaImage.stopAnimation()
                binding.svgaImage.setImageDrawable(null)
            }
            if (item.svgaDrawable != null) {
                binding.svgaImage.setImageDrawable(item.svgaDrawable)
                binding.svgaImage.startAnimation()
            } else if (!item.isLoading) {
                item.isLoading = true
                // The flag is set before the call, so rebinding during the load does not request
                // it again. adapterPosition is -1 if the holder has no position.
                loadCallback?.invoke(holder.adapterPosition, item)
            }
        }
    }

    fun setLoadCallback(loadCallback: ((Int, NameplateLoadData) -> Unit)?) {
        this.loadCallback = loadCallback
    }
}

/*
 * Shows subscription plans as selectable cards and tracks which one the user picked. Selection is
 * kept in two places: each plan's isSelected flag, which convert reads to style the card, and the
 * selectedPlan field returned by getSelectedPlan. A row click calls selectItem, which rewrites the
 * flags, notifies the listener and rebinds every row so that both the old and new cards restyle.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.ItemSubPremiumListBinding

@SuppressLint("NotifyDataSetChanged")
class SubPremiumListAdapter : BaseDBAdapter<SubProductDetail.PlanDetail, ItemSubPremiumListBinding>(
    R.layout.item_sub_premium_list
) {

    private var selectedPlan: SubProductDetail.PlanDetail? = null
    private var onSelectListener: ((SubProductDetail.PlanDetail) -> Unit)? = null

    private val selectedColor = Color.parseColor("#F4C286")
    private val selectedBackGround = Color.parseColor("#1E1510")
    /**
     * Unselected cards get a 1dp border and the selected card a 2dp border, applied through the
     * root layout helper in convert.
     */
    private val noselectedStrokeWidth = ScreenUtils.getDp(1)
    private val selectedStrokeWidth = ScreenUtils.getDp(2)
    private val noSelectedColor = Color.parseColor("#FFFFFF")
    private val strokeColor = Color.parseColor("#FBE59C")

    init {
        setOnItemClickListener { _, _, position ->
            selectItem(position)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSubPremiumListBinding>, item: SubProductDetail.PlanDetail) {
        holder.dataBinding?.apply {
            priceText.text = item.duration
            nameText.text = item.price
            // Both branches set every visual property, so a recycled holder never keeps the
            // previous plan's highlight.
            if (item.isSelected) {
                rootLayout.helper.setBackgroundColorNormal(selectedBackGround)
                rootLayout.helper.setBorderWidthNormal(selectedStrokeWidth)
                priceText.background = ResourceCompat.getDrawableFromApp(R.drawable.premium_item_bg_sel)
                priceText.setTextColor(strokeColor)
            } else {
                rootLayout.helper.setBackgroundColorNormal(selectedColor)
                rootLayout.helper.setBorderWidthNormal(noselectedStrokeWidth)
                priceText.background = ResourceCompat.getDrawableFromApp(R.drawable.premium_item_bg_nor)
                priceText.setTextColor(noSelectedColor)
            }
        }
    }

    fun getSelectedPlan(): SubProductDetail.PlanDetail? = selectedPlan

    fun setOnSelectListener(listener: ((SubProductDetail.PlanDetail) -> Unit)?) {
        onSelectListener = listener
    }

    /**
     * Positions at or past the list size are ignored. The listener runs before selectedPlan is
     * assigned, so calling getSelectedPlan from inside it still returns the previous plan, or null
     * on the first pick.
     */
    fun selectItem(position: Int) {
        if (position >= data.size) return
        // Clearing every flag first leaves at most one plan marked selected.
        data.forEach { it.isSelected = false }
        val selectedItem = getItem(position)
        selectedItem.isSelected = true
        onSelectListener?.invoke(selectedItem)
        selectedPlan = selectedItem
        notifyDataSetChanged()
    }

}

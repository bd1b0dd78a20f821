/*
 * A settings panel offering three screen-height options (high, medium, low) in a vertical list,
 * with a preview image that follows the current choice. The index in mPos is shared by three
 * places: row clicks in the adapter, setCurPos from outside, and the confirm button. Each of these
 * changes or reads it and then refreshes the preview image or the list. Tapping confirm passes the
 * index to mHeightClick and hides the panel.
 */
package com.lorvofen.feature.live.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.databinding.ItemScreenHeightSettingBinding
import com.lorvofen.feature.live.databinding.ViewScreenHeightSettingBinding

class LiveScreenHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attrs, defStyle) {

    /**
     * Index of the selected row (0 high, 1 medium, 2 low). It starts at 1, so the medium row is
     * highlighted until a click or setCurPos changes it.
     */
    private var mPos = 1
    private lateinit var mBinding: ViewScreenHeightSettingBinding

    /**
     * Receives the selected index when confirm is tapped. A null value means the tap only hides
     * the panel.
     */
    var mHeightClick : ((Int) -> Unit)? = null

    init {
        // Runs during construction, so mBinding is set before setCurPos or dp2px can touch the
        // views.
        initView()
    }

    inner class MyHolder(var binding: ItemScreenHeightSettingBinding): RecyclerView.ViewHolder(binding.root) {
        init{
            // Rows are inflated with a null parent, so they have no parent layout params. Here
            // each row gets full width and a fixed 47dp height.
            binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(47f))
        }
    }

    private fun initView(){
        mBinding = ViewScreenHeightSettingBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        mBinding.mRvHeight.layoutManager = LinearLayoutManager(context)
        // The order of this list defines the index meaning that the drawables in the click handler
        // and in setCurPos rely on.
        val list = listOf(
            context.getString(R.string.live_dialog_setting_screen_high),
            context.getString(R.string.live_dialog_setting_screen_medium),
            context.getString(R.string.live_dialog_setting_screen_low),
        )
        mBinding.mRvHeight.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
            override fun getItemCount(): Int = list.size

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                val  binding:ItemScreenHeightSettingBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_screen_height_setting, null, false
                    )
                return MyHolder(binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as? MyHolder)?.binding?.mTvName?.text = list[position]
                (holder as? MyHolder)?.binding?.mItemRoot?.setOnClickListener {
                    // Reads adapterPosition when the click happens rather than capturing the
                    // bind-time position, because the holder may since have been rebound to
                    // another row.
                    mPos = holder.adapterPosition
                    // An index outside 0..2 falls back to the high preview image.
                    when(mPos){
                        0-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_high)
                        1-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_medium)
                        2-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_low)
                        else-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_high)
                    }
                    // Rebinds every row so the old highlight clears and the new row is
                    // highlighted.
                    notifyDataSetChanged()
                }
                (holder as? MyHolder)?.binding?.mTvName?.apply {
                    // The selected row gets the dark rounded background and #333333 text. The
                    // other rows get no background and translucent white text.
                    if (mPos == position){
                        setBackgroundResource(R.drawable.rect_cir_10r_black50)
                    }else{
                        setBackgroundResource(0)
                    }
                    if (mPos == position){
                        setTextColor(Color.parseColor("#333333"))
                    }else{
                        setTextColor(Color.parseColor("#B2FFFFFF"))
                    }
                }

                // Rows are spaced by top margin: 9dp for the second row and 18dp for the third.
                if (position == 1){
                    ((holder as? MyHolder)?.binding?.mTvName?.layoutParams as? ConstraintLayout.LayoutParams)
                        ?.topMargin = dp2px(9f)
                }
                if (position == 2){
                    ((holder as? MyHolder)?.binding?.mTvName?.layoutParams as? ConstraintLayout.LayoutParams)
                        ?.topMargin = dp2px(18f)
                }
            }

        }


        // The panel is set to GONE here, so the caller must make it visible again to reopen it.
        mBinding.mTvOk.setOnClickListener {
            mHeightClick?.invoke(mPos)
            visibility = View.GONE
        }
        

    }

    fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Converts dp to pixels with rounding. For example, 47dp at density 2.75 gives 129.25 +
        // 0.5 = 129.75, which truncates to 129.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Sets the selection from outside, for example to restore a saved value. The index is not
     * range-checked: passing 5 shows the high image and highlights no row.
     */
    fun setCurPos(pos: Int){
        mPos = pos
        when(mPos){
            0-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_high)
            1-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_medium)
            2-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_low)
            else-> mBinding.mIvScreen.setImageResource(R.drawable.ic_screen_height_setting_high)
        }
        mBinding.mRvHeight.adapter?.notifyDataSetChanged()
    }


}

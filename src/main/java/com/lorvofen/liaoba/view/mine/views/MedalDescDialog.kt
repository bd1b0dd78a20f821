/*
 * Shows a centred dialog that lists the points needed for each medal level. initView makes the
 * close button dismiss the dialog, subscribes to the view model's medalLevels and then asks the
 * view model to load them. Each item with a level from 1 to 4 writes its points into the matching
 * TextView through the same string resource. Items with any other level are skipped.
 */
package com.lorvofen.liaoba.view.mine.views

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.MedalDescBinding
import app.couple.HonorMedalViewModel
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R

class MedalDescDialog(context: FragmentActivity) : BaseMVVMDialogView<MedalDescBinding, HonorMedalViewModel>(context) {
   protected override fun getLayout() =
      R.layout.dialog_medal_desc

    protected override fun initOptions() {
         mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.touchable = true
        animGravity = Gravity.CENTER
    }

     override fun initView() {

        binding.ivClose.setOnClickListener(View.OnClickListener { dismiss() })
        // The !! throws if the view model emits a null list.
        viewModel.medalLevels.observe(this) { list ->

                    for (item in list!!) {
                        when (item.level) {
                            1 -> binding.tvLevel1.setText(StringUtils.formatStringCurrentLocale(context.getString(R.string.medal_achievement_500), item.point.toString()))
                            2 -> binding.tvLevel2.setText(StringUtils.formatStringCurrentLocale(context.getString(R.string.medal_achievement_500), item.point.toString()))
                            3 -> binding.tvLevel3.setText(StringUtils.formatStringCurrentLocale(context.getString(R.string.medal_achievement_500), item.point.toString()))
                            4 -> binding.tvLevel4.setText(StringUtils.formatStringCurrentLocale(context.getString(R.string.medal_achievement_500), item.point.toString()))
                        }
                    }
            }
        // The result of the load reaches the screen through the observer registered above.
        viewModel.loadMedalLevels()
    }
}

/*
 * Shows a centred, non-cancelable reward dialog filled from PkManager's reward bean at the moment
 * it is shown. initOptions configures the dialog base and initView wires the close tap. show loads
 * the image and count after calling super.show().
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import com.lorvofen.liaoba.common.utils.ResourceUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.binding2.GaldeToDialogTreasureRewardBinding
import app.galdeto.PkManager
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import imageloader.ImageLoader

class GaldeToTreasureRewardDialog(context: FragmentActivity) : BaseMVVMDialogView<GaldeToDialogTreasureRewardBinding, BaseViewModel>(context) {

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.textColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelable = false
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // Because cancelable is false, tapping countTime is the close action wired here.
        binding.countTime.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_room_pk_dialog_treasure_reward
    }

    override fun show() {
        super.show()
        val rewardBean = PkManager.getInstance().getRewardBean()
        rewardBean?.let { bean ->
            ImageLoader.with(binding.imageView)
                .load(bean.showUrl)
                .into(binding.imageView)
            // When number is zero or negative, valueTv keeps whatever text the layout gives it.
            if (bean.number > 0) {
                binding.valueTv.text = bean.number.toString()
            }
        }
    }
}

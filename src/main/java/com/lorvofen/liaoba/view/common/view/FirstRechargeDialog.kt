/*
 * Shows a centered recharge-bonus banner whose picture depends on the device language. Tapping the
 * banner opens the monthly recharge page in a web view and closes the dialog, while the close icon
 * only closes it. The image loads with a transparent placeholder and error drawable, so a failed
 * load leaves an empty area.
 */
package com.lorvofen.liaoba.view.common.view

import android.view.Gravity
import android.view.View
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.DialogFirstRechargeBinding
import imageloader.ImageLoader

/** 充值奖励弹窗  */
class FirstRechargeDialog protected constructor() : BaseMVVMDialogView<DialogFirstRechargeBinding, BaseViewModel>(null) {
  override fun getLayout(): Int {
    return R.layout.dialog_first_recharge
  }

  override fun initOptions() {
    mPickerOptions.dialogGravity = Gravity.CENTER
    animGravity = Gravity.CENTER
  }

  override fun initView() {
    binding.imageClose.setOnClickListener { onCloseClick(it) }
    binding.imageBanner.setOnClickListener { onRechargeClick(it) }
    ImageLoader.with(activity)
      .load(getBonusImageUrl())
      .placeholder(R.color.transparent)
      .error(R.color.transparent)
      .into(binding.imageBanner)
  }

  /**
   * Languages in the listed set get an image whose name ends in their own code; any other
   * language, English included, falls back to the English image.
   */
  private fun getBonusImageUrl(): String {
    val language = ResourceUtils.getLanguage()
    when (language) {
      "ar", "az", "el", "es", "fa", "hi", "in", "ko", "pt", "ru", "th", "tr", "ur", "vi"
      -> return "https://image.bonus-cdn.example/recharge/2023/new_bonus_${language}.png"
    }
    return "https://image.bonus-cdn.example/recharge/2023/new_bonus_en.png"
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  private fun onRechargeClick(view: View) {
    WebViewActivity.startWithTitle(activity, NetWorkApi.MONTH_RECHARGE_LINK, "")
    dismiss()
  }
}

/*
 * Offers a choice between a WhatsApp channel (top card, type 1) and an SMS channel (bottom card,
 * type 0). The chosen type goes to selectCallback when the confirm icon is tapped. Each card tap
 * goes through selectChannel, which records the type and restyles both cards so that one shows the
 * selected colors, drawable and indicator icon and the other shows the unselected set. The view
 * bound to onCloseClick dismisses without calling back.
 */
package com.lorvofen.liaoba.view.common.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.SmsSelectBinding
import app.view.ext.mirrorImageDrawable
import app.view.ext.isRtl
import app.view.ext.setTopDrawable
import com.lorvofen.liaoba.common.utils.ResourceUtils

class SmsSelectDialog(fragmentActivity: FragmentActivity,
                      private val selectCallback: (Int) -> Unit) :
  BaseMVVMDialogView<SmsSelectBinding, BaseViewModel>(fragmentActivity) {

  /**
   * Starts at 1, so confirming before any card is tapped reports the WhatsApp type even though
   * selectChannel has not yet styled the cards.
   */
  private var selectedType = 1

  /**
   * Background for the chosen card; in the same call the other card gets the unselected color
   * declared below.
   */
  private var selectedColor = Color.parseColor("#1BD4C1")

  private var unselectedColor = Color.parseColor("#F5F5F5")

  private var selectedTextColor = Color.WHITE

  private var unselectedTextColor = Color.parseColor("#DEDEDE")

  override fun getLayout(): Int {
    return R.layout.dialog_sms_select
  }

  override fun initOptions() {
    mPickerOptions.dialogGravity = Gravity.CENTER
    mPickerOptions.cyclic = false
    animGravity = Gravity.CENTER
  }

  override fun initView() {
    binding.ivAvatar.setOnClickListener(this::onCloseClick)
    binding.viewTop.setOnClickListener(this::onWhatsAppClick)
    binding.viewBottom.setOnClickListener(this::onSmsClick)
    binding.ivIcon3.setOnClickListener(this::onConfirmClick)
    // In right-to-left layouts the confirm icon is mirrored so that its direction matches the
    // reading order.
    if (isRtl()) {
      binding.ivIcon3.mirrorImageDrawable()
    }
  }

  private fun onCloseClick(view: View) {
    this.dismiss()
  }

  private fun onWhatsAppClick(view: View) {
    selectChannel(1)
  }

  private fun onSmsClick(view: View) {
    selectChannel(0)
  }

  private fun onConfirmClick(view: View) {
    selectCallback.invoke(selectedType)
    this.dismiss()
  }

  /**
   * Any type other than 1 falls into the SMS branch, which styles the bottom card as selected.
   */
  private fun selectChannel(type: Int) {
    selectedType = type
    if (type == 1) {
      binding.tvName.setText(R.string.sms_select_desc1)
      // WhatsApp
      binding.viewTop.helper.setBackgroundColorNormal(selectedColor)
      binding.tvLabel4.setTopDrawable(ResourceUtils.getDrawable(R.drawable.dialog_sms_select_whatsapp_selected))
      binding.tvLabel4.setTextColor(selectedTextColor)
      binding.ivIcon2.visibility = View.VISIBLE
      // SMS
      binding.viewBottom.helper.setBackgroundColorNormal(unselectedColor)
      binding.tvLabel3.setTopDrawable(ResourceUtils.getDrawable(R.drawable.dialog_sms_select_sms))
      binding.tvLabel3.setTextColor(unselectedTextColor)
      binding.ivIcon1.visibility = View.GONE
    } else {
      // The SMS description joins two string resources with no separator between them.
      binding.tvName.text = StringBuilder(ResourceUtils.getString(R.string.sms_select_desc2))
        .append(ResourceUtils.getString(R.string.sms_select_desc2_2))
      // WhatsApp
      binding.viewTop.helper.setBackgroundColorNormal(unselectedColor)
      binding.tvLabel4.setTopDrawable(ResourceUtils.getDrawable(R.drawable.dialog_sms_select_whatsapp))
      binding.tvLabel4.setTextColor(unselectedTextColor)
      binding.ivIcon2.visibility = View.GONE
      // SMS
      binding.viewBottom.helper.setBackgroundColorNormal(selectedColor)
      binding.tvLabel3.setTopDrawable(ResourceUtils.getDrawable(R.drawable.dialog_sms_select_sms_selected))
      binding.tvLabel3.setTextColor(selectedTextColor)
      binding.ivIcon1.visibility = View.VISIBLE
    }
  }

}

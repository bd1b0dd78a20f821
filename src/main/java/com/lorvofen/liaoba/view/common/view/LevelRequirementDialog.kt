/*
 * Lets the user enter a level in a centered dialog and returns it as a string through a callback
 * on confirm. showWithLevel registers the dialog as its own text watcher before showing it.
 * afterTextChanged keeps the level field in step with the input and clamps it. dismiss removes the
 * watcher and hides the keyboard, so the next showWithLevel starts with a single watcher.
 */
package com.lorvofen.liaoba.view.common.view

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback.ResultCallback
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.LevelRequirementDialogBinding
import app.chatroom.KeyboardUtils
import util.NumberUtils

/** 等级要求弹窗  */
class LevelRequirementDialog(activity: FragmentActivity) : BaseMVVMDialogView<LevelRequirementDialogBinding, BaseViewModel>(activity),
  TextWatcher {
  private var levelCallback: ResultCallback<String>? = null
  /**
   * Holds the last parsed input, or 0 when the field is empty; this is the value confirm sends.
   */
  private var level = 0

  private var initialText = ""
  private var lastText = ""

  override fun getLayout(): Int {
    return R.layout.dialog_level_requirement
  }

  override fun initOptions() {
    mPickerOptions.cyclic = false
    mPickerOptions.dialogGravity = Gravity.CENTER
    animGravity = Gravity.CENTER
  }

  override fun initView() {
    binding.confirm.setOnClickListener { onConfirmClick(it) }
    binding.cancel.setOnClickListener { onCancelClick(it) }
  }

  fun setLevelCallback(levelCallback: ResultCallback<String>?) {
    this.levelCallback = levelCallback
  }

  /**
   * The watcher is attached before the text is set, so the initial value runs afterTextChanged and
   * a confirm without editing reports the level shown.
   */
  fun showWithLevel(level: String) {
    binding.input.addTextChangedListener(this)
    binding.input.setText(level)
    super.show()
  }

  override fun dismiss() {
    binding.input.removeTextChangedListener(this)
    KeyboardUtils.hideKeyboard(activity, binding.input)
    super.dismiss()
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  /** 输入框内容变更事件回调 */
  override fun afterTextChanged(editable: Editable?) {
    if (editable == null || editable.isEmpty()) {
      level = 0
    } else {
      // Values above 100 are clamped: typing 150 sets level to 100 and rewrites the field. That
      // rewrite runs this method again with "100", which needs no clamp, so the recursion stops
      // after one pass.
      level = NumberUtils.parseInt(editable.toString())
      if (level > 100) {
        level = 100
        binding.input.setText("100")
        // Three is the length of "100", so the cursor lands at the end of the text.
        binding.input.setSelection(3)  // 居后
      }
    }
  }

  private fun onConfirmClick(view: View) {
    levelCallback?.onResult(level.toString())
    dismiss()
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }
}

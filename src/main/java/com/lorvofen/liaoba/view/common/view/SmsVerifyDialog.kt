/*
 * Runs a slide verification page from the app's assets inside a WebView dialog and hands the code
 * the page returns to a listener. showVerify shows the dialog, stores the listener and loads the
 * page with the current language as a query parameter. The page calls the getSlideData bridge
 * handler, and its data is saved to CommonParamsMapUtils.SMS_VERIFY_CODE and passed on. Either a
 * handler call or a cancel tap dismisses the dialog, and dismiss unregisters the handler, destroys
 * the WebView and drops the listener.
 */
package com.lorvofen.liaoba.view.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import bridge.BridgeCallback
import bridge.DefaultBridgeHandler
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import toast.ToastUtils

class SmsVerifyDialog(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
  private var webView: BridgeWebView? = null
  private var cancelView: View? = null
  private var resultListener: ((String) -> Unit)? = null

  override fun initOptions() {
    mPickerOptions.cyclic = false
    mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    mPickerOptions.dialogGravity = Gravity.CENTER
    animGravity = Gravity.CENTER
  }

  override fun createView(): BaseView<*>? {
    return null
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun initContent() {
    val itemView = LayoutInflater.from(context).inflate(R.layout.view_sms_verify_dialog, contentContainer)
    // WebView根布局
    if (itemView != null) {
      webView = itemView.findViewById(R.id.webView)
      cancelView = itemView.findViewById(R.id.cancel)
    }

    if (webView != null) {
      val setting = webView!!.settings
      if (setting != null) {
        // JavaScript and DOM storage are turned on for the loaded page; the last two settings stop
        // file-URL pages from reading other files or other origins.
        setting.javaScriptEnabled = true
        setting.setJavaScriptCanOpenWindowsAutomatically(true)
        setting.domStorageEnabled = true
        setting.allowFileAccess = true // 设置可以访问文件
        setting.allowContentAccess = true
        setting.allowFileAccessFromFileURLs = false
        setting.allowUniversalAccessFromFileURLs = false
      }
      webView!!.setDefaultHandler(DefaultBridgeHandler())
      webView!!.registerHandler("getSlideData") { data, function -> onSlideDataReceived(data, function) }
    }
  }

  override fun initListeners() {
    if (cancelView != null) {
      cancelView!!.setOnClickListener { onCancelClick(it) }
    }
  }

  private fun onCancelClick(v: View) {
    dismiss()
  }

  /**
   * Null or empty data from the page is neither stored nor reported, but the dialog still closes;
   * non-empty data is both saved globally and given to the listener.
   */
  private fun onSlideDataReceived(data: String?, output: BridgeCallback?) {
    if (!TextUtils.isEmpty(data)) {
      ToastUtils.log("sms_verify= ", data)
      CommonParamsMapUtils.SMS_VERIFY_CODE = data
      resultListener?.invoke(data!!)
    }
    dismiss()
  }

  /**
   * The listener is stored before the page starts loading, so a bridge call from the page can
   * reach it.
   */
  fun showVerify(listener: (String) -> Unit) {
    super.show()
    resultListener = listener
    webView?.loadUrl("file:android_asset/sms_verify/verify.html?language=${ResourceUtils.getLanguage()}")
  }

  override fun dismiss() {
    // Cleanup runs after the base dismiss; clearing resultListener after the handler is
    // unregistered means each showVerify listener is called at most once.
    super.dismiss()
    webView?.apply {
      this.unregisterHandler("getSlideData")
      settings.setJavaScriptEnabled(false)
      clearHistory()
      removeAllViews()
      webChromeClient = null
      destroy()
    }
    resultListener = null
  }
}

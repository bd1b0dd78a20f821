/*
 * Handles network error callbacks by server error code. Code 1000 opens the main screen after a
 * delay, 1036 and 1037 each show one dialog over the current activity, and 3000 clears the error
 * message and broadcasts a low-credit notice inside the app. Flags on BaseModuleApp tie the calls
 * together: isStartOk stops the main screen from being started twice, and isShow506 blocks a
 * second dialog until the open one is answered.
 */
package com.lorvofen.liaoba.router.providerImpl

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import net.NetErrorCallback
import util.ActivityStack

class NetCommonEventImpl : NetErrorCallback {
    override fun onError(e: ResponseThrowable) {
        handleError(e)
    }

    companion object NetErrorHandler {
        private fun startMainActivity() {
            val activity = ActivityStack.getInstance().getCurrentActivity()
            activity?.startActivity(ResourceUtils.getMainIntent())
        }

        /**
         * 显示服务器错误对话框
         */
        private fun showServerErrorDialog(activity: AppCompatActivity) {
            val msg500 = ResourceUtils.getString(R.string.server_error_code506)
            ChatRoomDialogs.showConfirmBooleanCancel(activity, ResourceUtils.getString(R.string.sure), msg500) {
                onServerErrorConfirmed(activity, it)
            }
        }

        /**
         * 确认服务器错误回调
         */
        private fun onServerErrorConfirmed(
            activity: AppCompatActivity,
            isConfirm: Boolean
        ) {
            // Cleared whether or not the user confirmed, so a later 1036 or 1037 error can show a
            // dialog again; only a confirmation restarts the app.
            BaseModuleApp.isShow506 = false
            if (isConfirm) {
                ResourceUtils.restartApp(activity)
            }
        }

        /**
         * 确认错误提示回调
         */
        private fun onErrorTipDismissed(tag: String) {
            BaseModuleApp.isShow506 = false
        }

        fun handleError(e: ResponseThrowable) {
            when (e.code) {
                //后台返回首页标识则直接返回首页
                1000 -> {
                    //如果启动页已经启动直接跳过
                    if (BaseModuleApp.isStartOk) {
                        // This class sets isStartOk and never resets it, so only the first 1000
                        // error schedules the main screen.
                        return
                    }
                    BaseModuleApp.isStartOk = true
                    //延迟启动
                    Handler(Looper.getMainLooper()).postDelayed({
                        startMainActivity()
                    }, 1500)
                }

                1037 -> {
                    //如果已经触发了506网络问题，则不执行--------------------------------------
                    if (BaseModuleApp.isShow506) {
                        return
                    }

                    val activity = ActivityStack.getInstance().getCurrentActivity() ?: return
                    // Set before the dialog is posted, so a second error arriving before the UI
                    // thread shows the dialog is already filtered out.
                    BaseModuleApp.isShow506 = true
                    activity.runOnUiThread {
                        ChatRoomDialogs.showConfirmTipsFlag(activity,
                            ResourceUtils.getString(R.string.sure),
                            e.getMsg(), false) {
                            onErrorTipDismissed(it)
                        }
                    }
                }

                1036 -> {
                    //如果已经触发了506网络问题，则不执行--------------------------------------
                    if (BaseModuleApp.isShow506) {
                        return
                    }

                    // Unlike 1037, this case needs an AppCompatActivity for the dialog; any other
                    // current activity, or none, ends here without setting the flag.
                    val activity = ActivityStack.getInstance().getCurrentActivity() as? AppCompatActivity ?: return
                    BaseModuleApp.isShow506 = true
                    activity.runOnUiThread {
                        showServerErrorDialog(activity)
                    }
                }
                //余额不足
                3000 -> {
                    e.message = ""
                    val context = ActivityStack.getInstance().getCurrentActivity()
                    context?.sendBroadcast(
                        Intent("credit_is_running_low").setPackage(BaseApplication.applicationInstance.packageName)
                    )
                }
            }
        }
    }
}

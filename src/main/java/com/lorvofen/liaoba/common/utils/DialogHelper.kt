/*
 * Wrappers that show chat-room dialogs, each returning without showing anything when the context
 * is null. showAlert and showConfirm delegate to ChatRoomDialogs, and showTitleConfirm builds its
 * own title layout.
 */
package com.lorvofen.liaoba.common.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import app.callback.ResultCallback
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R

/** Confirm and alert dialogs of the chat screens; callbacks get an empty string on confirm. */
object DialogHelper {
    fun showAlert(context: Context?, message: String, showCancel: Boolean) {
        context ?: return
        // The sure string is passed as the first text, and the callback is null, so confirming
        // notifies no one.
        ChatRoomDialogs.showConfirmTipsSimple(context, context.getString(R.string.sure), message, showCancel, null)
    }

    fun showConfirm(context: Context?, message: String, callback: ResultCallback<String>) {
        context ?: return
        ChatRoomDialogs.showDefaultConfirmTips(context, message, callback)
    }

    fun showTitleConfirm(context: Context?, title: String, message: String, showCancel: Boolean, callback: ResultCallback<String>) {
        context ?: return
        // Inflated without a parent because DialogConfirmNormal takes the view as its content.
        val view = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null)
        view.findViewById<TextView>(R.id.tips_title).text = title
        view.findViewById<TextView>(R.id.tips).text = message
        // showCancel controls only the neutral button, which invokes no callback; only the
        // positive button calls back, passing "".
        DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(view)
            .setNeutralVisible(showCancel)
            .setPositiveButton(R.string.sure) { callback.onResult("") }
            .build(context)
            .show()
    }
}

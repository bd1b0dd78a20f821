/*
 * Shows a DefineMessage as text and routes taps to a screen chosen by its numeric `type`. The
 * display string is built first, then the click listener reads the same `type` again to decide
 * where to go. A type that gets the coloured "go" suffix also gets a destination in the listener.
 * Types 1, 2, 8, 9, 11, 13, 14 and 15 show plain text and do nothing when tapped. Any type not
 * listed in either `when`, such as 0 or 16, shows a default toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.chatroom.RoomNavigator
import toast.ToastUtils
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.common.utils.getColorFromApp
import com.lorvofen.liaoba.common.utils.getString
import com.lorvofen.liaoba.tencentIM.custom.message.DefineMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.features.task.TaskListActivity

class DefineMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)
    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_custom_message_follow

    override fun layoutVariableViews(data: TUIMessageBean, position: Int) {

        if (data !is DefineMessage) return

        // The trailing space separates the display string from the optional action label appended
        // below.
        val spannableStringBuilder = SpannableStringBuilder("${data.onGetDisplayString()} ")

        when (data.type) {
            // Only these types get the action label, tinted with the theme text colour across its
            // whole length. For example, type 5 shows "<display string> <go label>", while type 1
            // shows "<display string> " with nothing after the space.
            3, 4, 5, 6, 7, 10, 12 -> {
                val spannableString = SpannableString(getString(R.string.action_go))
                spannableString.setSpan(
                    ForegroundColorSpan(getColorFromApp(R.color.text_theme)),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(spannableString)
            }
        }

        textView.text = spannableStringBuilder

        // The listener is set on the content frame, so a tap anywhere in the bubble triggers it,
        // not only on the label.
        msgContentFrame.setOnClickListener {

            when (data.type) {
                // Known types that have no destination. Listing them keeps them out of the `else`
                // toast.
                1, 2, 8, 9 -> {

                }
                3 -> {
                    ActivityDetailActivity.startWithId(it.context, data.activeId)
                }

                // Types 4 and 7 both enter the room named by `roomId`.
                4, 7 -> {
                    RoomNavigator.enterRoom(it.context, data.roomId)
                }

                5 -> {
                    WebViewActivity.startWithTitle(it.context, H5Constants.getROOM_SUPPORT_URL(), "")
                }

                6, 10 -> {
                    UserDetailActivity.launcher.start(it.context, data.uid)
                }
                11, 13, 14, 15 -> {
                }

                12 -> {
                    TaskListActivity.start(it.context)
                }

                else -> {
                    ToastUtils.showToast(it.context, com.tordaza.wagas.R.string.gift_send_message_tips_default)
                }
            }
        }
    }
}

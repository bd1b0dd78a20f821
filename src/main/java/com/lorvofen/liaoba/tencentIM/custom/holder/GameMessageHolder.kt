/*
 * Shows a game-related custom message as text that the message builds itself through getContent.
 * The view is made link-aware so that clicks inside that text can run the callback. For type 1
 * messages, the callback opens the chat room game rules page in a WebViewActivity with an empty
 * title.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.tencentIM.custom.message.GameMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class GameMessageHolder: MessageContentHolder {

    private val textView: TextView

    constructor(item: View) : super(item){
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, i: Int) {
        if (bean !is GameMessage) return

        // setPadding takes pixels, so this padding does not scale with screen density.
        textView.setPadding(15, 15, 15, 15)
        // type 1 links to the chat room game rules page
        val huanText = bean.getContent {
            if (bean.type == 1) WebViewActivity.startWithTitle(
                it.context,
                H5Constants.getCHAT_ROOM_GAMES_RULE(),
                ""
            )
        }
        textView.text = huanText
        // Without LinkMovementMethod, any ClickableSpan in the returned text would not react to
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

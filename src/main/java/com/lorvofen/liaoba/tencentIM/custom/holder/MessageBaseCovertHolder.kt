/*
 * Base for custom-message holders built on MessageBaseHolder. layoutViews runs the parent layout
 * first. If the bean is a CustomMessage, it then hands the bean to covertViews as the subclass's
 * message type.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder

abstract class MessageBaseCovertHolder<T : CustomMessage>(itemView: View) : MessageBaseHolder(itemView) {

    override fun layoutViews(bean: TUIMessageBean?, position: Int) {
        super.layoutViews(bean, position)
        (bean as? CustomMessage)?.let {
            covertViews(it as T, position)
        }
    }

    abstract fun covertViews(msg: T, position: Int)

}

package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import imageloader.ImageLoader

class SpecialRelationshipMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(messageBean: TUIMessageBean?, position: Int) {
        val message = messageBean as? SpecialRelationshipMessage ?: return
        ImageLoader.with(imageView.context).load(message.url).into(imageView)
        textView.text = StringUtils.formatResourceCurrentLocale(R.string.mall_special_invite_hint2, message.specialName)
        if (message.isSelf) return
        msgContentFrame.setOnClickListener { clickedView ->
            if (message.type == 1 || message.type == 2 || message.type == 3) {
                val view =
                    View.inflate(clickedView.context, R.layout.dialog_confirm_tips, null)
                val dialog = DialogConfirmNormal.DialogConfirmBuilder()
                    .setContentView(view)
                    .setNeutralVisible(true)
                    .build(clickedView.context)
                dialog.setPositiveButtonNoDismiss(R.string.sure) {
                    message.operationType = 1
                    onItemClickListener?.onMessageClick(view, position, messageBean)
                    dialog.dismiss()
                }
                dialog.setNegativeButtonNoDismiss(R.string.refuse) {
                    message.operationType = 2
                    onItemClickListener?.onMessageClick(view, position, messageBean)
                    dialog.dismiss()
                }
                dialog.setNeutralButton(R.string.detail) {
                    WebViewActivity.startWithTitle(
                        clickedView.context,
                        H5Constants.SPECIAL_RELATIONSHIP_RULE,
                        ""
                    )
                }
                val textView: TextView = view.findViewById(R.id.tips)
                textView.text = StringUtils.formatResourceCurrentLocale(
                    R.string.mall_special_invite_hint,
                    message.userNo,
                    message.specialName
                )
                dialog.show()
            }
        }
    }

}

/*
 * Shows a shared-group card with the group's avatar and a caption; a tap either opens the group's
 * details or joins the group. Type 2 is a help request phrased with
 * av_chat_room_help_message_format. Tapping it joins the group through IMManager.joinGroup2 and
 * then finishes the hosting ChatActivity in the callback. Type 1 is a share caption with a tinted
 * details line appended, and tapping it opens GroupInfoDetailsActivity. Other types hide the
 * avatar, show a default text and do nothing on tap.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import imageloader.ImageLoader

class GroupShareMessageHolder : MessageContentHolder {

    private val imageView: ImageView
    private val textView: TextView

    constructor(item: View) : super(item){
        imageView = item.findViewById(R.id.image)
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, i: Int) {
        if (bean !is GroupShareMessage) return

        // The text size is forced to 13sp on every bind, whatever size the shared layout declares.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

        when (bean.type) {
            2 -> {
                imageView.visibility = View.VISIBLE
                // The avatar URL goes through resizeFillSquare with 150, and
                // default_preloading_square covers both loading and failure.
                ImageLoader.with(imageView.context)
                    .load(ImageUrlUtils.resizeFillSquare(bean.shareGroupAvatar, 150))
                    .placeholder(R.drawable.default_preloading_square)
                    .error(R.drawable.default_preloading_square)
                    .into(imageView)

                textView.text = StringUtils.formatResourceCurrentLocale(
                    R.string.av_chat_room_help_message_format,
                    bean.shareGroupName
                )
            }

            1 -> {
                // This is the same avatar loading as type 2; only the caption and the tap target
                // differ.
                imageView.visibility = View.VISIBLE
                ImageLoader.with(imageView.context)
                    .load(ImageUrlUtils.resizeFillSquare(bean.shareGroupAvatar, 150))
                    .placeholder(R.drawable.default_preloading_square)
                    .error(R.drawable.default_preloading_square)
                    .into(imageView)

                val text = StringUtils.formatResourceCurrentLocale(R.string.group_share_to_room_hint, bean.shareGroupName)
                // The caption is the formatted hint, a newline, then the details label plus " >".
                // The color spans the whole label. For example, a 4-character label gives a
                // 6-character span from 0 to 6, and the hint stays untinted.
                val sb = SpannableStringBuilder(text)
                val gline = ResourceUtils.getString(R.string.details) + " >"
                val ssb = SpannableStringBuilder(gline)
                val g = ResourceCompat.getColorFromApp(R.color.text_normal3)
                ssb.setSpan(ForegroundColorSpan(g), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append("\n").append(ssb)
                textView.text = sb
            }

            else -> {
                // Hiding the avatar is enough here, since the text is replaced with the default
                // tip.
                imageView.visibility = View.GONE
                textView.text = ResourceUtils.getString(R.string.gift_send_message_tips_default)
            }
        }

        msgContentFrame.setOnClickListener {
            when(bean.type) {
                1 ->
                    GroupInfoDetailsActivity.start(it.context, bean.shareGroupId, bean.shareTIMGroupId == bean.groupId)

                2 ->
                    IMManager.INSTANCE.joinGroup2(it.context, bean.shareTIMGroupId, "") {
                        // close the chat screen this message was opened from
                        val context = it.context
                        // Only a ChatActivity host is finished; any other context stays open after
                        // joining.
                        if (context is ChatActivity) {
                            context.finish()
                        }
                    }
            }
        }
    }
}

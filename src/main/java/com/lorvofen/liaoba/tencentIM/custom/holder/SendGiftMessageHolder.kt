/*
 * Binds a SendGiftMessage into a bubble with a header line, a gift image and a gift-count text,
 * chosen by msg.type, then installs a click handler whose action is chosen by the same type. Types
 * 0 and 1 show the gift and, in group chats with a receiver name, a header ending in a coloured
 * "@receiver". Types 2 and 3 show a header naming the sender, and any other type hides the image
 * and header and shows a default tip. On click, types 0 and 1 replay the big effect through the
 * hosting context, type 2 joins a group chat, type 3 opens the couple house, and others show a
 * toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import chat.BaseChatFragment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import toast.ToastUtils
import app.chat.gift.GiftSpanHelper
import imageloader.ImageLoader

class SendGiftMessageHolder(item: View) : MessageContentHolder(item) {
    private val receiverName: TextView = item.findViewById(R.id.receiver_name)
    private val imageView: ImageView = item.findViewById(R.id.image)
    private val textView: TextView = item.findViewById(R.id.text)

    /**
     * Every branch of the when below sets the visibility of both receiverName and imageView, so a
     * reused view carries no state over from another type.
     */
    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        if (msg is SendGiftMessage) {
            textView.autoLinkMask
            when (msg.type) {
                0, 1 -> {
                    //有名字提示
                    if (msg.isGroup && !TextUtils.isEmpty(msg.receiverName)) {
                        receiverName.visibility = View.VISIBLE
                        val prefix = SpannableStringBuilder(ResourceUtils.getString(R.string.send))
                        val receiveName =
                            SpannableStringBuilder(" @" + msg.receiverName)
                        // The span covers the whole " @name" builder from index 0, so after it is
                        // appended to the prefix only the receiver part is coloured; for the name
                        // "Amy" it runs over the 5 characters " @Amy".
                        receiveName.setSpan(
                            ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.special_message_tag)),
                            0,
                            receiveName.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        prefix.append(receiveName)
                        receiverName.text = prefix
                    } else {
                        receiverName.visibility = View.GONE
                    }
                    imageView.visibility = View.VISIBLE
                    ImageLoader.with(imageView.context).load(msg.giftUrl).into(imageView)
                    textView.text = GiftSpanHelper.buildGiftNumberImageSpan(msg.giftNumber)
                }
                2 -> {
                    imageView.visibility = View.VISIBLE
                    receiverName.visibility = View.VISIBLE
                    // Types 2 and 3 differ only in the string resource used for the header; both
                    // name msg.senderName and ignore isGroup and receiverName.
                    receiverName.text =
                        StringUtils.formatResourceCurrentLocale(R.string.notice_send_gift_club,  msg.senderName)
                    ImageLoader.with(imageView.context).load(msg.giftUrl).into(imageView)
                    textView.text = GiftSpanHelper.buildGiftNumberImageSpan(msg.giftNumber)
                }
                3 -> {
                    imageView.visibility = View.VISIBLE
                    receiverName.visibility = View.VISIBLE
                    receiverName.text =
                        StringUtils.formatResourceCurrentLocale(R.string.couple_house_bless_notice_msg, msg.senderName)
                    ImageLoader.with(imageView.context).load(msg.giftUrl).into(imageView)
                    textView.text = GiftSpanHelper.buildGiftNumberImageSpan(msg.giftNumber)
                }
                else -> {
                    // Unknown types hide both views and show only the default tip text.
                    receiverName.visibility = View.GONE
                    imageView.visibility = View.GONE
                    textView.text = ResourceUtils.getString(R.string.gift_send_message_tips_default)
                }
            }

            //点击监听
            msgContentFrame.setOnClickListener { view ->
                when (msg.type) {
                    0, 1 -> {
                        val context = view.context
                        // The effect reaches the chat screen through the view's context. Only a
                        // context implementing BaseChatFragment.ChatEventListener receives it, and
                        // a null bigEffect is skipped; otherwise the click does nothing.
                        if (context is BaseChatFragment.ChatEventListener) {
                            val bigEffect = msg.bigEffect
                            if (bigEffect != null) {
                                context.onBigEffectReceived(bigEffect)
                            }
                        }
                    }
                    2 -> {
                        // Joins the group with msg.groupChatId and an empty second argument. The
                        // callback then finishes the current screen only when the view's context
                        // is a ChatActivity.
                        IMManager.INSTANCE.joinGroup2(view.context, msg.groupChatId, "") {
                            //关闭当前聊天界面
                            val context = view.context
                            if (context != null && context is ChatActivity) {
                                context.finish()
                            }
                        }
                    }
                    3 -> {
                        val context = view.context
                        // Opens the couple house of the current user id from ResourceUtils, not of
                        // the sender.
                        CoupleHouseActivity.start(context, ResourceUtils.getUserId())
                    }
                    else -> {
                        // Any type without its own branch gets the same default tip as a toast.
                        ToastUtils.showToast(view.context, R.string.gift_send_message_tips_default)
                    }
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_gift_message
    }
}

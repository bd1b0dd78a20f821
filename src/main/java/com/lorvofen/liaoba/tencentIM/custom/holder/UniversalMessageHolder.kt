/*
 * Renders a general-purpose message with an optional image and optional text, then makes the
 * bubble open a screen chosen by the message type. The image is drawn larger when it stands alone
 * and smaller when text goes with it, and types that lead somewhere get a coloured action label
 * after the text. Tapping the image opens a photo viewer, while tapping the bubble dispatches on
 * type with jumpValue as the target.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.features.lorroVik.activity.LorroVikActivity
import imageloader.ImageLoader
import toast.ToastUtils

class UniversalMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val textView: TextView = itemView.findViewById(R.id.text)

    /**
     * Width and height get the same dp value converted to pixels, so the image stays square;
     * assigning layoutParams back makes the view lay out again.
     */
    private fun resetImageSize(size: Float) {
        val layoutParams = imageView.layoutParams
        layoutParams.height = DensityUtils.dp2px(size)
        layoutParams.width = DensityUtils.dp2px(size)
        imageView.layoutParams = layoutParams
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_universal_message
    }

    override fun layoutVariableViews(messageBean: TUIMessageBean?, position: Int) {
        val message = messageBean as? UniversalMessage ?: return
        ImageLoader.with(imageView.context).load(message.showUrl).into(imageView)
        // Null or empty showUrl hides the image; its old click listener stays set but cannot fire
        // while the view is gone.
        if (message.showUrl.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setOnClickListener {
                PhotoViewActivity.startWithImageTransition(it.context, it, message.showUrl!!)
            }
        }
        // Image size follows the text: no msg gives a 100dp image with the text hidden, any msg
        // gives 50dp beside it.
        if (message.msg.isNullOrEmpty()) {
            resetImageSize(100F)
            textView.visibility = View.GONE
        } else {
            resetImageSize(50F)
            textView.visibility = View.VISIBLE
            textView.text = SpannableStringBuilder(message.msg).apply {
                // These are the same types the bubble click below sends to a screen, so the label
                // appears only where a tap leads somewhere; type 1 and unlisted types get none.
                if (message.type == 2 || message.type == 3
                    || message.type == 4 || message.type == 7
                    || message.type == 6) {
                    val subString = SpannableString(ResourceUtils.getString(R.string.action_go))
                    // The colour spans the whole label from index 0 to its length;
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
                    subString.setSpan(
                        ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_theme)), 0, subString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(" ")
                    append(subString)
                }
            }
        }
        // Replaced on every bind; jumpValue goes to the web view, post detail, topic detail or
        // group info screen by type, and type 7 ignores it.
        msgContentFrame.setOnClickListener {
            when (message.type) {
                // Type 1 is matched but does nothing, so it does not fall through to the toast.
                1 -> {
                }
                2 -> {
                    WebViewActivity.startWithTitle(it.context, message.jumpValue, "")
                }
                3 -> {
                    PostDetailActivity.launcher.startByIdString(it.context, message.jumpValue, true)
                }
                4 -> {
                    TopicDetailActivity.startByIdString(it.context, message.jumpValue)
                }
                7 -> {
                    LorroVikActivity.launch(it.context, null)
                }
                6 -> {
                    GroupInfoDetailsActivity.start(it.context, message.jumpValue)
                }
                else -> {
                    // Any unlisted type, such as 0 or 5, only shows a default tips toast.
                    ToastUtils.showToast(it.context, R.string.gift_send_message_tips_default)
                }
            }
        }
    }
}

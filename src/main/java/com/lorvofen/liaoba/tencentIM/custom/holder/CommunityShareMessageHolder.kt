package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import com.lorvofen.liaoba.view.community.activity.CommentNoticeActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import imageloader.ImageLoader

/**
 * Shows a shared community item with a thumbnail and text; the thumbnail and tap target depend on
 * the bean.
 */
class CommunityShareMessageHolder(item: View) : MessageContentHolder(item) {

    private val communityImage: ImageView = item.findViewById(R.id.post_image)
    private val communityText: TextView = item.findViewById(R.id.post_content)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_community_share
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is CommunityShareMessage) {
            // Thumbnail priority: post image first, then a fixed voice icon when the post only has
            // audio, otherwise the author's avatar.
            if (bean.image.isNotEmpty()) {
                ImageLoader.with(communityImage.context)
                    .load(bean.image)
                    .placeholder(R.drawable.default_preloading)
                    .error(R.drawable.default_preloading)
                    .into(communityImage)
            } else if (bean.voice.isNotEmpty()) {
                communityImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.pic_post_notice_voice))
            } else {
                ImageLoader.with(communityImage.context)
                    .load(bean.avatar)
                    .placeholder(R.drawable.default_user_header_img)
                    .error(R.drawable.default_user_header_img)
                    .into(communityImage)
            }
            // Empty or null content falls back to a generic share hint so the bubble never renders
            // blank text.
            communityText.text = if (bean.content.isNullOrEmpty()) ResourceUtils.getString(R.string.community_share_text_hint) else bean.content

            msgContentFrame.setOnClickListener {
                // Type 1 opens the post itself; types 2 and 3 open the comment notice with
                // different trailing arguments. Any other type ignores the tap.
                when(bean.type) {
                    1 -> {
                       PostDetailActivity.launcher.start(it.context, bean.actionId,true)
                    }
                    2 -> {
                        CommentNoticeActivity.launcher.start(
                            it.context,bean.actionId,bean.objectId,1,0)
                    }

                    3 -> {
                        CommentNoticeActivity.launcher.start(
                            it.context,bean.actionId,bean.objectId,2,1)
                    }
                }
            }
        }
    }
}

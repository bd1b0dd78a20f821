/*
 * Renders a game invitation as a tappable banner, picking the image and the tap target from the
 * message's gameType. Types 1 and 2 show a bundled drawable and pass the whole message to
 * GameSheepMatchActivity.startFromInvite. Type 0 loads a remote image and opens its gameUrl in
 * WebViewActivity. Any other type hides the image and shows the update_version text. Each branch
 * sets the visibility of both views itself, so a reused holder does not keep the visibility left
 * by an earlier message.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import imageloader.ImageLoader

class GameInviteMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView = item.findViewById(R.id.image)
    private val content: TextView = item.findViewById(R.id.content)

    /**
     * Layout resource that supplies this holder's message body; it must contain the image and
     * content ids looked up in the field initializers.
     */
    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_game_invite_message
    }

    /**
     * Does nothing unless bean is a GameInviteMessage, so the views keep whatever the previous
     * bind set.
     */
    override fun layoutVariableViews(bean: TUIMessageBean?, i: Int) {
        if (bean is GameInviteMessage) {
            when (bean.gameType) {
                1 -> {
                    imageView.visibility = View.VISIBLE
                    content.visibility = View.GONE
                    imageView.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(R.drawable.game_sheep_invite_banner)
                    )
                    imageView.setOnClickListener {
                        // A tap on an invite whose gameId is null or empty is ignored rather than
                        // starting a match.
                        if (bean.gameId.isNullOrEmpty()) return@setOnClickListener

                        GameSheepMatchActivity.startFromInvite(imageView.context, bean)
                    }
                }
                2 -> {
                    imageView.visibility = View.VISIBLE
                    content.visibility = View.GONE
                    imageView.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(R.drawable.game_invite_banner_snake)
                    )
                    // Opens the same match screen as type 1; only the banner drawable differs
                    // between the two types.
                    imageView.setOnClickListener {
                        if (bean.gameId.isNullOrEmpty()) return@setOnClickListener

                        GameSheepMatchActivity.startFromInvite(imageView.context, bean)
                    }
                }
                // web game: show its banner and open its page
                0 -> {
                    imageView.visibility = View.VISIBLE
                    content.visibility = View.GONE
                    // The type 0 banner comes from bean.gameImageUrl instead of a bundled
                    // drawable.
                    ImageLoader.with(imageView.context).load(bean.gameImageUrl).into(imageView)
                    imageView.setOnClickListener {
                        // Without a gameUrl there is no page to open, so a null or empty URL makes
                        // the tap do nothing.
                        if (bean.gameUrl.isNullOrEmpty()) return@setOnClickListener

                        WebViewActivity.startWithUrl(imageView.context, bean.gameUrl)
                    }
                }
                else -> {
                    // Unknown types, for example 3, show only the update_version text in place of
                    // a banner.
                    imageView.visibility = View.GONE
                    content.visibility = View.VISIBLE
                    content.setText(R.string.update_version)
                }
            }
        }
    }
}

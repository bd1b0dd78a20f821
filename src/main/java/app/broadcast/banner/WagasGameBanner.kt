/*
 * Renders game broadcast banners. The message type picks a game icon and a leading verb, and for
 * some types the gift icon and count are replaced by a golds drawable and the parsed golds value.
 * A game icon also starts a spinning light circle driven by one rotateAnimator. That animator is
 * replaced on each such render and cancelled in releaseSvga. renderContent calls bindMessageText
 * first, because it backfills empty sender fields from nickname, avatar and user_no, so the avatar
 * and ID bound afterwards use those fallbacks. The SVGA background is chosen by rank.
 */
package app.broadcast.banner

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding2.BroadcastBannerChatRoomGamesItemBinding
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.applySizeSpan
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.tordaza.wagas.R
import app.view.ext.disableFallbackLineSpacing
import com.lorvofen.liaoba.common.utils.ResourceUtils
import util.NumberUtils
import banner.svga.SvgaLoader
import chatroom.broadcast.banner.BaseBannerHolder
import java.lang.ref.WeakReference

class WagasGameBanner(context: Context) : BaseBannerHolder<GiftBroadcastMessage, BroadcastBannerChatRoomGamesItemBinding>(context) {

    /**
     * One animator is kept per holder. It stays null until the first render with a game icon, and
     * startRotation always cancels the previous one before storing a new one.
     */
    private var rotateAnimator: ValueAnimator? = null

    override fun playSvga(defSvgaView: SVGAImageView): Boolean {
        return super.playSvga(binding.svgaView)
    }

    override fun setClickListener(listener: View.OnClickListener) {
        binding.viewContent.setOnClickListener(listener)
    }

    /**
     * The base release runs first. The listeners are then detached and the infinite animator is
     * cancelled, so it stops turning the light circle.
     */
    override fun releaseSvga() {
        super.releaseSvga()
        rotateAnimator?.removeAllUpdateListeners()
        rotateAnimator?.cancel()
    }

    /**
     * Order matters here: bindMessageText fills senderAvatar and sender_no from fallbacks before
     * they are read below.
     */
    override fun renderContent(data: GiftBroadcastMessage) {
        binding.nicknameView.disableFallbackLineSpacing()
        bindMessageText(binding.contentView, data)
        requestManager.loadRoundedImage(data.senderAvatar).into(binding.userAvatar)
        binding.nicknameView.text = data.senderName
        // The badge is shown only when sender_no holds text after the user_no fallback.
        if (!TextUtils.isEmpty(data.sender_no)) {
            binding.userNoView.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
            binding.userNoView.background = createBackground(data.rank)
            binding.userNoView.isVisible = true
        } else {
            binding.userNoView.isVisible = false
        }
    }

    private fun bindMessageText(textView: TextView, message: GiftBroadcastMessage) {
        val builder = SpannableStringBuilder()
        // Each fallback copies only when the primary field is empty and the alternative has text,
        // so a value already present is never overwritten.
        if (TextUtils.isEmpty(message.senderName) && !TextUtils.isEmpty(message.nickname)) {
            message.sender_name = message.nickname
        }
        if (TextUtils.isEmpty(message.senderAvatar) && !TextUtils.isEmpty(message.avatar)) {
            message.senderAvatar = message.avatar
        }
        if (TextUtils.isEmpty(message.sender_no) && !TextUtils.isEmpty(message.user_no)) {
            message.sender_no = message.user_no
        }
        // Zero means no game icon, and only the types handled below set one.
        var gameIcon = 0

        // Types 16, 17, 22 and 23 turn the message into a golds payout: giftRes becomes the golds
        // drawable and gift_number the parsed golds, so "250" gives "Win x250". Types 29, 14 and
        // 13 keep the message's own gift. Unlisted types add no verb and no game icon.
        when (message.type) {
            29 -> {
                builder.append("Gift ")
                gameIcon = R.drawable.icon_wagas_game
            }

            16 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = NumberUtils.parseInt(message.golds)
                gameIcon = R.drawable.chat_room_icon_magic_ludo
                builder.append("Win ")
            }

            17 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = NumberUtils.parseInt(message.golds)
                gameIcon = R.drawable.chat_room_icon_domino
                builder.append("Win ")
            }

            22 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = NumberUtils.parseInt(message.golds)
                gameIcon = R.drawable.chat_room_icon_okey
                builder.append("Win ")
            }

            14 -> {
                gameIcon = R.drawable.chat_room_icon_turntable
                builder.append("Start ")
            }

            13 -> {
                builder.append("Win gift ")
                gameIcon = R.drawable.chat_room_icon_play
            }

            23 -> {
                message.giftRes = R.drawable.icon_broadcast_banner_golds
                message.gift_number = NumberUtils.parseInt(message.golds)
                gameIcon = R.drawable.chat_room_icon_drum
                builder.append("Win ")
            }
        }

        // A non-zero giftRes, whether set above or already on the message, shows a local drawable.
        // Otherwise the gift_url image is loaded with a placeholder.
        if (message.giftRes != 0) {
            binding.giftIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(message.giftRes))
        } else {
            requestManager
                .load(ImageUrls.withSize(message.gift_url, 100))
                .placeholder(R.drawable.icon_gift_placeholder)
                .into(binding.giftIcon)
        }

        // The light circle is shown and spun only alongside a game icon, and both views are hidden
        // otherwise.
        if (gameIcon != 0) {
            binding.gameIcon.isVisible = true
            binding.gameIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(gameIcon))

            binding.lightCircle.isVisible = true
            // The view is wrapped in a WeakReference, so the animator's listener holds it only
            // weakly; once the view is collected, rotateIcon does nothing.
            startRotation(WeakReference(binding.lightCircle))
        } else {
            binding.gameIcon.isVisible = false
            binding.lightCircle.isVisible = false
        }

        // The count is appended only when it is positive. For example, golds that parse to 0 leave
        // just "Win " as the text.
        if (message.gift_number > 0) {
            builder.append(
                SpannableString("x${message.gift_number}").applyColorSpan(ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)).applySizeSpan(17F)
            )
        }

        // The crown shows only for rank 2 or higher.
        binding.crownIcon.isGone = message.rank < 2

        textView.text = builder
    }

    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        // Rank 0 or 1 gives lv1 and 2 gives lv2; any other value, including a negative one, gives
        // lv3.
        return when (data.rank) {
            2 -> {
                "svga_source/game/wagas_game_lv2.svga"
            }

            0, 1 -> {
                "svga_source/game/wagas_game_lv1.svga"
            }

            else -> {
                "svga_source/game/wagas_game_lv3.svga"
            }
        }
    }

    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: GiftBroadcastMessage): Boolean {
        // The outcome of playGiftSvga is not checked, so true is always returned.
        SvgaLoader().playGiftSvga(svgaImageView, svgaSource, data)
        return true
    }

    private fun startRotation(imageView: WeakReference<ImageView>) {
        // The old animator is cancelled first, so two animators never drive the same view at once.
        rotateAnimator?.run {
            removeAllUpdateListeners()
            cancel()
        }
        // It runs 0 to 1080 degrees over 6000 ms, which is three full turns per cycle or 180
        // degrees per second. Because 1080 is a multiple of 360, each repeat starts at the same
        // angle it ended on, and it repeats until cancelled.
        rotateAnimator = ValueAnimator.ofFloat(0f, 1080f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                rotateIcon(imageView, it)
            }
            start()
        }
    }

    private fun rotateIcon(imageView: WeakReference<ImageView>, animation: ValueAnimator) {
        // The cast to Float holds because the animator was built with ofFloat.
        imageView.get()?.rotation = animation.animatedValue as Float
    }

    /**
     * Every level gets the same 8dp rounded badge, and the non-null assertion throws if the helper
     * returns null.
     */
    private fun createBackground(@Suppress("UNUSED_PARAMETER") level: Int): Drawable {
        return AppResourceUtil.createGradientDrawableFromColor(
            radius = DensityUtils.dp2px(8f).toFloat(), colorStr = "#80000000"
        )!!
    }

}

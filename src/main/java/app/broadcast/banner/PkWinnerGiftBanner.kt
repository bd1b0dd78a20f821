/*
 * Shows a PK winner broadcast banner: it fills in missing sender fields on the message, builds a
 * "Win xN" line with gift icons, binds the avatar, name and ID, and keeps a light circle spinning.
 * renderContent must call bindGiftText before it reads senderAvatar, senderName and sender_no,
 * because bindGiftText is what copies the fallback values into them. The rotation animator is
 * shared state: startRotation replaces it on each render and releaseSvga stops it. The SVGA plays
 * from a fixed source on the banner's own svgaView.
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
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.applySizeSpan
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.tordaza.wagas.R
import app.binding2.BroadcastBannerPkWinnerBinding
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader
import app.view.ext.disableFallbackLineSpacing
import java.lang.ref.WeakReference

class PkWinnerGiftBanner(context: Context) : BaseBannerHolder<GiftBroadcastMessage, BroadcastBannerPkWinnerBinding>(context) {

    /** 图标旋转动画（循环无限旋转） */
    private var rotationAnimator: ValueAnimator? = null

    /**
     * Cancels any earlier animator first so repeated renders never leave several infinite
     * animators setting the same rotation; listeners are removed before the cancel so no further
     * update callback runs.
     */
    private fun startRotation(imageView: WeakReference<ImageView?>) {
        // 1. 先清理旧动画
        rotationAnimator?.removeAllUpdateListeners()
        rotationAnimator?.cancel()

        // 2. 创建新动画
        rotationAnimator = ValueAnimator.ofFloat(0f, 1080f).apply {
            // Runs from 0 to 1080 degrees, which is three full turns, over 6000 ms and repeats
            // forever; because 1080 is a multiple of 360, the restart at 0 shows the same angle.
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                updateRotation(imageView, animation)
            }
            start()
        }
    }


    /**
     * The ImageView is held weakly, so the animator does not keep it alive; once the view is
     * collected, each update does nothing.
     */
    private fun updateRotation(imageView: WeakReference<ImageView?>, animation: ValueAnimator) {
        (imageView.get())?.let {
            it.rotation = animation.animatedValue as Float
        }


    }


    private fun bindGiftText(tvGiftText: TextView, message: GiftBroadcastMessage) {

        val builder: SpannableStringBuilder = SpannableStringBuilder()
        // These three checks change the message itself, so later readers see the fallback values:
        // nickname goes into sender_name, avatar into senderAvatar and user_no into sender_no,
        // each only when the target is empty and the source is not.
        if (TextUtils.isEmpty(message.senderName) && !TextUtils.isEmpty(message.nickname)) {
            message.sender_name = message.nickname
        }

        if (TextUtils.isEmpty(message.senderAvatar) && !TextUtils.isEmpty(message.avatar)) {
            message.senderAvatar = message.avatar
        }

        if (TextUtils.isEmpty(message.sender_no) && !TextUtils.isEmpty(message.user_no)) {
            message.sender_no = message.user_no
        }

        builder.append("Win ")
        message.giftRes = R.drawable.icon_broadcast_banner_golds
        binding.gameIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_broadcast_banner_game_pk))
        binding.giftIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(message.giftRes))

        // The count suffix is appended only for positive numbers, colored and sized 17f; for
        // gift_number 5 the text reads "Win x5", and for 0 it reads just "Win ".
        if (message.gift_number > 0) {
            val builderNum = SpannableString("x" + message.gift_number)
            builder.append(
                builderNum.applyColorSpan(ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)).applySizeSpan(17f)
            )
        }


        tvGiftText.text = builder

        startRotation(WeakReference(binding.lightCircle))
    }


    private fun createBackground(): Drawable {
        return AppResourceUtil.createGradientDrawableFromColor(
            DensityUtils.dp2px(8f).toFloat(),
            "#80000000"
        )!!
    }


    override fun renderContent(data: GiftBroadcastMessage) {

        val binding = this.binding
        // 设置文本
        binding.nicknameView.disableFallbackLineSpacing()
        bindGiftText(binding.contentText, data)
        requestManager.loadImageWithConfig(data.senderAvatar, 0).into(binding.userAvatar)
        binding.nicknameView.text = data.senderName
        // 用户ID
        if (!TextUtils.isEmpty(data.sender_no)) {
            binding.userNoText.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
            binding.userNoText.background = createBackground()
            binding.userNoText.visibility = View.VISIBLE
        } else {
            binding.userNoText.visibility = View.GONE
        }


    }

    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        return "svga_source/banner_pk_winner.svga"
    }

    override fun playAnimation(
        svgaImageView: SVGAImageView,
        svgaSource: String,
        data: GiftBroadcastMessage
    ): Boolean {
        SvgaLoader().playGiftSvga(svgaImageView, svgaSource, data)
        return true
    }

    override fun playSvga(defSvgaView: SVGAImageView): Boolean {
        return super.playSvga(binding.svgaView)
    }


    /**
     * Stops the infinite rotation along with the SVGA; without this the animator keeps running
     * after the banner is released.
     */
    override fun releaseSvga() {
        super.releaseSvga()
        // 清理动画
        rotationAnimator?.removeAllUpdateListeners()
        rotationAnimator?.cancel()
    }

    override fun setClickListener(listener: View.OnClickListener) {
        binding.contentLayout.setOnClickListener(listener)
    }
}

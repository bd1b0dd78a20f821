/*
 * Shows a banner for a user sending a treasure: it builds a "Send Treasure xN" line, binds the
 * sender's avatar, name and ID, picks an SVGA by rank and keeps a light circle spinning. Sender
 * data comes from the message's treasure object, which bindGiftText copies onto the message, so
 * renderContent must call it before reading senderAvatar, senderName and sender_no. The rotation
 * animator is kept between renders; startRotation replaces it and releaseSvga stops it.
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
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.applySizeSpan
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.tordaza.wagas.R
import app.binding2.BroadcastBannerTreasureBinding
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader
import app.view.ext.disableFallbackLineSpacing
import java.lang.ref.WeakReference

class TreasureSendBanner(context: Context) : BaseBannerHolder<GiftBroadcastMessage, BroadcastBannerTreasureBinding>(context) {

    /** 图标旋转动画（循环无限旋转） */
    private var rotationAnimator: ValueAnimator? = null

    /**
     * Cancels the previous animator before making a new one, so each render leaves only one
     * infinite animator writing the rotation.
     */
    private fun startRotation(imageView: WeakReference<ImageView?>) {
        // 1. 先清理旧动画
        rotationAnimator?.removeAllUpdateListeners()
        rotationAnimator?.cancel()

        // 2. 创建新动画
        rotationAnimator = ValueAnimator.ofFloat(0f, 1080f).apply {
            // Going from 0 to 1080 degrees makes three full turns per 6000 ms cycle, repeated
            // forever; because 1080 is a multiple of 360, the restart at 0 looks seamless.
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                updateRotation(imageView, animation)
            }
            start()
        }
    }


    /**
     * Reads the circle through a weak reference so the animator does not hold the view; once the
     * view is collected, updates are skipped.
     */
    private fun updateRotation(imageView: WeakReference<ImageView?>, animation: ValueAnimator) {
        (imageView.get())?.let {
            it.rotation = animation.animatedValue as Float
        }


    }


    private fun bindGiftText(tvGiftText: TextView, message: GiftBroadcastMessage) {
        // 1. 构建富文本
        val builder = SpannableStringBuilder()

        // Fallbacks from nickname, avatar and user_no, each applied only when the target is empty
        // and the source is not.
        if (TextUtils.isEmpty(message.senderName) && !TextUtils.isEmpty(message.nickname)) {
            message.sender_name = message.nickname
        }

        if (TextUtils.isEmpty(message.senderAvatar) && !TextUtils.isEmpty(message.avatar)) {
            message.senderAvatar = message.avatar
        }

        if (TextUtils.isEmpty(message.sender_no) && !TextUtils.isEmpty(message.user_no)) {
            message.sender_no = message.user_no
        }

        // Overwrites all four fields from treasure. When treasure is null, senderAvatar and
        // sender_no become null and gift_number becomes 0, so no count suffix is added and the ID
        // label is hidden.
        message.senderAvatar = message.treasure?.senderAvatar
        message.sender_name = message.treasure?.senderName
        message.sender_no = message.treasure?.senderNo
        message.gift_number = message.treasure?.broadcastBannerNum ?: 0

        builder.append("Send ")
            .append(
                ViewUtils.colorText(
                    "Treasure ",
                    ResourceCompat.getColorFromApp(R.color.broadcast_banner_target_text_color)
                )
            )



        binding.gameIcon.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_treasure))

        // Example: broadcastBannerNum 3 yields "Send Treasure x3", with the count colored and
        // sized 17f; a value of 0 or below leaves "Send Treasure ".
        if (message.gift_number > 0) {
            val builderNum = SpannableString("x" + message.gift_number)
            builder.append(
                builderNum.applyColorSpan(ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)).applySizeSpan(17f)
            )
        }

        // 设置文本
        tvGiftText.text = builder

        startRotation(WeakReference(binding.ivLightCircle))


    }

    override fun buildResourceKey(data: GiftBroadcastMessage): String {

        // Ranks 1 to 4 each map to their own level, and 0 also uses level 1; every other value,
        // whether negative or above 4, uses level 4, so rank 9 gives level 4.
        return when (data.rank){
            1 -> "svga_source/treasure/treasure_level_1.svga"
            2 -> "svga_source/treasure/treasure_level_2.svga"
            3 -> "svga_source/treasure/treasure_level_3.svga"
            4 -> "svga_source/treasure/treasure_level_4.svga"

            0 -> "svga_source/treasure/treasure_level_1.svga"
            else -> "svga_source/treasure/treasure_level_4.svga"
        }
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
        // Passes this banner's svgaImage to the base class instead of the default view.
        return super.playSvga(binding.svgaImage)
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
        binding.tvNickname.disableFallbackLineSpacing()
        bindGiftText(binding.tvContent, data)
        requestManager.loadImageWithConfig(data.senderAvatar, 0).into(binding.userAvatar)
        binding.tvNickname.text = data.senderName
        // 用户ID
        if (!TextUtils.isEmpty(data.sender_no)) {
            binding.tvUserNo.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
            binding.tvUserNo.background = createBackground()
            binding.tvUserNo.visibility = View.VISIBLE
        } else {
            binding.tvUserNo.visibility = View.GONE
        }


    }


    /**
     * Stops the infinite rotation together with the SVGA; the field is not cleared, so a later
     * startRotation cancels it again.
     */
    override fun releaseSvga() {
        super.releaseSvga()
        // 清理动画
        rotationAnimator?.removeAllUpdateListeners()
        rotationAnimator?.cancel()
    }

    override fun setClickListener(listener: View.OnClickListener) {
        binding.contentView.setOnClickListener(listener)
    }
}

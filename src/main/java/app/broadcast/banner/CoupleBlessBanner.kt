/*
 * Builds a couple-blessing broadcast banner from a GiftBroadcastMessage by overriding the hooks of
 * BaseBannerHolder. The animation source is one fixed asset path whatever the message holds.
 * playAnimation hands that path to a new SvgaLoader, and playSvga sends the base playback to this
 * layout's own svgaImage view. renderContent fills both partner avatars, the gift and ring images,
 * the count, the sender's name and ID, and a recipient line in color. A tap opens
 * CoupleHouseActivity for the accepting user instead of joining a room.
 */
package app.broadcast.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import app.binding2.BroadcastBannerCoupleBinding
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.tordaza.wagas.R
import app.view.ext.disableFallbackLineSpacing
import banner.svga.SvgaLoader
import chatroom.broadcast.banner.BaseBannerHolder
class CoupleBlessBanner(context: Context) : BaseBannerHolder<GiftBroadcastMessage, BroadcastBannerCoupleBinding>(context) {

    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        return "svga_source/couple_broadcast_bless_by_other.svga"
    }

    /**
     * roomId is never read here, so a tap on this banner never enters a room; the couple house to
     * open is picked by acceptId alone.
     */
    override fun checkAndEnterRoom(data: GiftBroadcastMessage) {
        CoupleHouseActivity.start(context, data.acceptId)
    }

    /**
     * The result of playSvgaSimple is not checked and the message data plays no part, so this
     * always reports true to the caller.
     */
    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: GiftBroadcastMessage): Boolean {
        SvgaLoader().playSvgaSimple(svgaImageView, svgaSource)
        return true
    }

    override fun playSvga(defSvgaView: SVGAImageView): Boolean {
        // The view passed in is ignored, and this layout's svgaImage is given to the base
        // implementation instead.
        return super.playSvga(binding.svgaImage)
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        requestManager.loadRoundedImage(data.acceptAvatar).into(binding.userAvatar1)
        requestManager.loadRoundedImage(data.acceptCpAvatar).into(binding.userAvatar2)
        requestManager
            .load(ImageUrls.withSize(data.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder)
            .into(binding.giftIcon)
        requestManager.load(ImageUrls.withSize(data.gift_url, 100)).placeholder(R.color.transparent).into(binding.giftIcon)
        requestManager.load(ImageUrls.withSize(data.propShow, 100)).placeholder(R.color.transparent).into(binding.coupleRing)
        // The count goes through toString and a locale-aware format, so a gift_number of 3 is
        // shown as "x3".
        binding.tvNum.text = StringUtils.formatStringCurrentLocale("x%s", data.gift_number.toString())
        binding.userNo.background = createBackground()
        binding.nickname.disableFallbackLineSpacing()
        binding.nickname.text = data.senderName
        binding.userNo.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
        binding.tvContent.disableFallbackLineSpacing()
        // Only accept_name gets the target color span; the "Send to CP " prefix keeps the
        // TextView's own color.
        binding.tvContent.text = SpannableStringBuilder()
            .append("Send to CP ")
            .append(ViewUtils.colorText(data.accept_name, ResourceCompat.getColorFromApp(R.color.broadcast_banner_target_text_color)))
    }

    /**
     * The corner radius is 8dp converted to pixels for the current screen, and the non-null
     * assertion throws if the helper returns null.
     */
    private fun createBackground(): GradientDrawable {
        return AppResourceUtil.createGradientDrawableFromColor(
            radius = DensityUtils.dp2px(8f).toFloat(), colorStr = "#80000000"
        )!!
    }

}

/*
 * Renders a couple-house broadcast banner whose SVGA background is chosen by the pair's cp_level,
 * with playback sent to this layout's svgaImage. Before it binds anything, renderContent may swap
 * the two partner slots inside the message itself. Code that reads acceptId or acceptCpId from the
 * same object afterwards therefore sees the swapped values. A tap joins a room when the message
 * carries a usable roomId, and otherwise opens the accepting user's couple house.
 */
package app.broadcast.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.binding2.CoupleBannerBinding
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
class CoupleHouseBanner(context: Context) : BaseBannerHolder<GiftBroadcastMessage, CoupleBannerBinding>(context) {

    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        // Levels 0 to 4 each map to their own file, and every other value falls through to the l5
        // asset, including negatives and values above 5. For example, cp_level 7 plays
        // couple_broadcast_l5.svga.
        return when (data.cp_level) {
            0 -> {
                "svga_source/couple_broadcast_l0.svga"
            }

            1 -> {
                "svga_source/couple_broadcast_l1.svga"
            }

            2 -> {
                "svga_source/couple_broadcast_l2.svga"
            }

            3 -> {
                "svga_source/couple_broadcast_l3.svga"
            }

            4 -> {
                "svga_source/couple_broadcast_l4.svga"
            }

            else -> {
                "svga_source/couple_broadcast_l5.svga"
            }
        }
    }

    override fun checkAndEnterRoom(data: GiftBroadcastMessage) {
        // A null or empty roomId and the literal "0" both count as "no room". For example, roomId
        // "0" opens CoupleHouseActivity for acceptId, while any other value goes to the base
        // class's room entry.
        if (TextUtils.isEmpty(data.roomId) || TextUtils.equals(data.roomId, "0")) {
            CoupleHouseActivity.start(context, data.acceptId)
        } else {
            super.checkAndEnterRoom(data)
        }
    }

    /**
     * The outcome of playSvgaSimple is not checked, so this always returns true.
     */
    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: GiftBroadcastMessage): Boolean {
        SvgaLoader().playSvgaSimple(svgaImageView, svgaSource)
        return true
    }

    override fun playSvga(defSvgaView: SVGAImageView): Boolean {
        return super.playSvga(binding.svgaImage)
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        // When the sender is either partner, the ids and avatars of the two slots are swapped in
        // place. For example, senderId 5, acceptId 5 and acceptCpId 9 become acceptId 9 and
        // acceptCpId 5. accept_name is not swapped. Rendering the same message object a second
        // time swaps the slots back.
        if (data.senderId == data.acceptId || data.senderId == data.acceptCpId) {
            // The old values are held in locals first, because the fields are overwritten one by
            // one below.
            val oAcceptId = data.acceptId
            val oAcceptCpId = data.acceptCpId
            val oAcceptAvatar = data.acceptAvatar
            val oAcceptCpAvatar = data.acceptCpAvatar
            data.acceptId = oAcceptCpId
            data.acceptAvatar = oAcceptCpAvatar
            data.acceptCpId = oAcceptId
            data.acceptCpAvatar = oAcceptAvatar
        }

        requestManager.loadRoundedImage(data.acceptAvatar).into(binding.userAvatar1)
        requestManager.loadRoundedImage(data.acceptCpAvatar).into(binding.userAvatar2)
        requestManager.load(ImageUrls.withSize(data.gift_url, 100)).placeholder(R.drawable.icon_gift_placeholder).into(binding.giftIcon)
        requestManager.load(ImageUrls.withSize(data.propShow, 100)).placeholder(R.color.transparent).into(binding.coupleRing)
        // A gift_number of 12 is shown as "x12", formatted for the current locale.
        binding.numText.text = StringUtils.formatStringCurrentLocale("x%s", data.gift_number.toString())
        binding.userNoText.background = createBackground(data.cp_level)
        binding.nicknameText.disableFallbackLineSpacing()
        binding.nicknameText.text = data.senderName
        binding.userNoText.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
        binding.contentText.disableFallbackLineSpacing()
        // The colored target name comes from accept_name, which the swap above leaves in place.
        binding.contentText.text = SpannableStringBuilder()
            .append("Send to CP ")
            .append(ViewUtils.colorText(data.accept_name, ResourceCompat.getColorFromApp(R.color.broadcast_banner_target_text_color)))
    }

    /**
     * Every cp_level gets the same 8dp rounded badge with a fixed color string, and the non-null
     * assertion throws if the helper returns null.
     */
    private fun createBackground(level: Int): GradientDrawable {
        return AppResourceUtil.createGradientDrawableFromColor(
            radius = DensityUtils.dp2px(8f).toFloat(), colorStr = "#80000000"
        )!!
    }

}

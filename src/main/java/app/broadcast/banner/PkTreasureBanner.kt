/*
 * Fills a treasure-style broadcast banner from a GiftBroadcastMessage and plays a fixed SVGA
 * animation on it. The base holder calls renderContent to bind the avatar, the nickname, an
 * optional ID label and a fixed opening string. It then uses buildResourceKey and playAnimation to
 * pick the SVGA and start it on this banner's own svgaImage view.
 */
package app.broadcast.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.tordaza.wagas.R
import app.binding2.BroadcastBannerTreasureBinding
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader

class PkTreasureBanner(context: Context) :
    BaseBannerHolder<GiftBroadcastMessage, BroadcastBannerTreasureBinding>(
        context
    ) {



    /**
     * Builds a new background for the ID label with an 8dp corner radius converted to pixels; the
     * non-null assertion throws if the utility returns null.
     */
    private fun createBackground(): Drawable {
        return AppResourceUtil.createGradientDrawableFromColor(
            DensityUtils.dp2px(8f).toFloat(),
            "#80000000"
        )!!
    }


    override fun renderContent(data: GiftBroadcastMessage) {

        val binding = this.binding


        requestManager.loadImageWithConfig(data.avatar, 0).into(binding.userAvatar)

        binding.tvNickname.text = data.nickname

        // The ID label is shown only when sender_no is non-empty; otherwise it is set to GONE so
        // it takes no layout space.
        if (!TextUtils.isEmpty(data.sender_no)) {
            binding.tvUserNo.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
            binding.tvUserNo.background = createBackground()
            binding.tvUserNo.visibility = View.VISIBLE
        } else {
            binding.tvUserNo.visibility = View.GONE
        }

        binding.tvContent.text = ResourceUtils.getString(R.string.str_pk_treasure_opening)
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
        // Ignores defSvgaView and hands the base class this banner's own svgaImage view.
        return super.playSvga(binding.svgaImage)
    }

}

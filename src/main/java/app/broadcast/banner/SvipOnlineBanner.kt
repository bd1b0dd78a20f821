/*
 * Shows a banner announcing that an SVIP user is online, chooses its icon and SVGA by the s_vip
 * level, and opens that user's detail screen when the banner's enter action fires. The base holder
 * drives renderContent, buildResourceKey and playAnimation. The SVGA is played without message
 * data on the banner's own svgaView.
 */
package app.broadcast.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.ItemBroadcastBannerSvipOnlineBinding
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader
import app.view.ext.disableFallbackLineSpacing

class SvipOnlineBanner(context: Context) :
    BaseBannerHolder<GiftBroadcastMessage, ItemBroadcastBannerSvipOnlineBinding>(context) {

    private fun createBackground(svipLevel: Int): Drawable {
        return AppResourceUtil.createGradientDrawableFromColor(
            DensityUtils.dp2px(8f).toFloat(),
            "#80000000"
        )!!

    }

    /**
     * Does nothing when user_id is null or empty; otherwise it starts UserDetailActivity for that
     * user instead of entering a room.
     */
    override fun checkAndEnterRoom(data: GiftBroadcastMessage) {

        val userId = data.user_id
        if (userId.isNullOrEmpty()) return
        UserDetailActivity.start(context, data.user_id)


    }

    @SuppressLint("SetTextI18n")
    override fun renderContent(data: GiftBroadcastMessage) {
        val binding = this.binding


        binding.nicknameView.disableFallbackLineSpacing()
        binding.contentText.disableFallbackLineSpacing()
        requestManager.loadImageWithConfig(data.avatar, 0).into(binding.avatarImage)

        binding.userNoText.background = createBackground(data.s_vip)
        binding.nicknameView.text = data.nickname
        if (!TextUtils.isEmpty(data.user_no)) {
            // The ID label reads user_no, not sender_no, and is hidden with GONE when user_no is
            // empty.
            binding.userNoText.text = StringUtils.formatStringCurrentLocale("ID:%s", data.user_no)
            binding.userNoText.visibility = View.VISIBLE
        } else {
            binding.userNoText.visibility = View.GONE
        }

        // Only level 7 gets the lv7 icon; every other value, including 0 or 9, falls through to
        // lv8.
        if (data.s_vip == 7) {
            binding.vipIcon.setImageResource(R.drawable.ic_svip_lv7)
        } else {
            binding.vipIcon.setImageResource(R.drawable.ic_svip_lv8)
        }
        // Example: s_vip 8 gives "Honourable SVIP8 is online".
        binding.contentText.text = "Honourable SVIP${data.s_vip} is online"


    }

    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        // Uses the same split as the icon: 7 selects notice_7, and any other level selects
        // notice_8.
        return if (data.s_vip == 7) "svga_source/svip_online_banner_notice_7.svga" else "svga_source/svip_online_banner_notice_8.svga"


    }


    override fun playAnimation(
        svgaImageView: SVGAImageView,
        svgaSource: String,
        data: GiftBroadcastMessage
    ): Boolean {
        SvgaLoader().playSvgaSimple(svgaImageView, svgaSource)
        return true
    }


    override fun playSvga(defSvgaView: SVGAImageView): Boolean {
        return super.playSvga(binding.svgaView)
    }

}

/*
 * Renders a LorroVik broadcast banner from a LorroVikBroadcastMessageBean: a nickname, a fixed
 * content string, a medal for the level, the avatar and an optional ID line. The level picks both
 * the medal, through LorroVikHelper.getMedalIcon, and the SVGA path, through getBroadcastSvgaPath,
 * and the animation plays with the avatar URL passed along. Clicks go to contentLayout. Entering
 * opens LorroVikActivity for the user instead of a room.
 */
package app.broadcast.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.LorroVikBroadcastMessageBean
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.tordaza.wagas.R
import com.tordaza.wagas.features.lorroVik.activity.LorroVikActivity
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader
import app.view.ext.disableFallbackLineSpacing
import app.lorrovik.LorroVikHelper
import app.binding2.LorroVikBannerBinding

class LorroVikBanner(context: Context) :
    BaseBannerHolder<LorroVikBroadcastMessageBean, LorroVikBannerBinding>(context) {

    override fun playSvga(defSvgaView: SVGAImageView): Boolean =
        super.playSvga(binding.svgaView)

    override fun setClickListener(listener: View.OnClickListener) {
        binding.contentLayout.setOnClickListener(listener)
    }

    override fun renderContent(data: LorroVikBroadcastMessageBean) {
        with(binding) {
            nickname.disableFallbackLineSpacing()
            nickname.text = data.nickname
            // Every message shows the same content string; only the medal, nickname and avatar
            // vary.
            contentText.setText(R.string.game_timer_reach)
            giftIcon.setImageDrawable(LorroVikHelper.getMedalIcon(data.level))

            requestManager.loadAvatar(data.avatar)
                .into(avatar)

            // A null or empty userNo hides the view. Otherwise it shows "ID:" followed by the
            // number, formatted for the current locale, on the rounded background.
            if (!TextUtils.isEmpty(data.userNo)) {
                userNo.text = StringUtils.formatStringCurrentLocale("ID:%s", data.userNo)
                userNo.background = nameBackground()
                userNo.setVisibility(View.VISIBLE)
            } else {
                userNo.setVisibility(View.GONE)
            }
        }
    }

    /**
     * SVGA path for the tier, from [LorroVikHelper.getBroadcastSvgaPath].
     */
    override fun buildResourceKey(data: LorroVikBroadcastMessageBean): String =
        LorroVikHelper.getBroadcastSvgaPath(data.level)

    /**
     * Plays the tier SVGA via [SvgaLoader.playSvga] with the user's avatar.
     */
    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: LorroVikBroadcastMessageBean): Boolean {
        SvgaLoader().playSvga(svgaImageView, svgaSource, data.avatar)
        return true
    }

    override fun checkAndEnterRoom(data: LorroVikBroadcastMessageBean) {
        // The numeric userId is converted to a String for the launch, and no other field of the
        // message is checked first.
        LorroVikActivity.launch(context, data.userId.toString())
    }

    private fun nameBackground(): Drawable {
        // The radius is 8dp in pixels; for example, at a density of 3 that is 24 px. The !! throws
        // if the helper returns null.
        val radius = DensityUtils.dp2px(8f)
        return AppResourceUtil.createGradientDrawableFromColor(radius.toFloat(), "#80000000")!!
    }
}

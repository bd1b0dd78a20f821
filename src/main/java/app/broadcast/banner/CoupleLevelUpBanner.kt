/*
 * Renders the broadcast banner for a couple that reached a new CP level. It fills in both
 * partners' avatars and names, a medal for the level, and a sentence that ends in the colored
 * level name. cp_level drives both the medal drawable and the level name, so the two stay in step
 * for levels 1 to 5. The holder always plays one fixed level-up SVGA in its own mSvga view, and a
 * tap opens the couple house screen for the sender.
 */
package app.broadcast.banner

import android.content.Context
import android.text.SpannableStringBuilder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.tordaza.wagas.R
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader
import app.view.ext.disableFallbackLineSpacing
import app.binding2.BroadcastBannerCoupleLevelUpBinding

/**
 * Couple-level-up banner.
 *
 * - Shows both partners' avatars and nicknames.
 * - The level icon comes from `LevelBadgeUtils.getCpMedalDrawable(cpLevel)`.
 * - The content reads "Upgrade to " followed by the colored CP level name.
 */
class CoupleLevelUpBanner(context: Context) :
    BaseBannerHolder<GiftBroadcastMessage, BroadcastBannerCoupleLevelUpBinding>(context) {

    /**
     * Ignores defSvgaView and passes this layout's own mSvga view up to the base implementation,
     * so the animation always lands inside this banner.
     */
    override fun playSvga(defSvgaView: SVGAImageView): Boolean =
        super.playSvga(binding.mSvga)

    override fun renderContent(data: GiftBroadcastMessage) {
        with(binding) {
            name1.disableFallbackLineSpacing()
            name2.disableFallbackLineSpacing()

            // The sender goes into avatar1 and name1, and the accepted partner into avatar2 and
            // name2, so each avatar sits beside its own name.
            requestManager.loadAvatar(data.senderAvatar).into(avatar1)
            requestManager.loadAvatar(data.acceptCpAvatar).into(avatar2)
            name1.setText(data.senderName)
            name2.setText(data.accept_cp_nickname)
            levelIcon.setImageDrawable(LevelBadgeUtils.getCpMedalDrawable(data.cp_level))

            // "Upgrade to " followed by the CP level name in the target text color
            val content = SpannableStringBuilder("Upgrade to ")
            // For example, cp_level 2 appends the sweet_cp string in the target color. Any level
            // outside 1..5 appends the literal CP in that same color.
            content.append(
                ViewUtils.colorText(
                    cpLevelName(data.cp_level),
                    com.lorvofen.liaoba.common.utils.ResourceCompat.getColorFromApp(
                        R.color.broadcast_banner_target_text_color
                    )
                )
            )
            this.content.setText(content)
        }
    }

    /** Maps cp_level to its display name. */
    private fun cpLevelName(cpLevel: Int): String {
        // Values outside 1..5, including 0 and negatives, fall through to the plain literal
        // instead of a string resource.
        return when (cpLevel) {
            1 -> ResourceUtils.getString(R.string.love_cp)
            2 -> ResourceUtils.getString(R.string.sweet_cp)
            3 -> ResourceUtils.getString(R.string.loyal_cp)
            4 -> ResourceUtils.getString(R.string.hot_cp)
            5 -> ResourceUtils.getString(R.string.glory_cp)
            else -> "CP"
        }
    }

    /**
     * Every message gets the same key, so cp_level has no effect on which animation plays.
     */
    override fun buildResourceKey(data: GiftBroadcastMessage): String =
        "svga_source/couple_broadcast_level_up.svga"

    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: GiftBroadcastMessage): Boolean {
        SvgaLoader().playSvga(svgaImageView, svgaSource)
        return true
    }

    override fun checkAndEnterRoom(data: GiftBroadcastMessage) {
        CoupleHouseActivity.start(context, data.senderId)
    }
}

package app.broadcast.banner

import android.content.Context
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.tordaza.wagas.R
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader
import app.binding2.ItemBroadcastBannerCoupleBinding

/**
 * CP proposal banner.
 *
 * New couples (is_new == 1) use the "become CP" layout and SVGA; otherwise the
 * proposal layout is shown and the SVGA is picked by cp_level:
 * - 0 -> l0, 1 -> l1, 2 -> l2, 3 -> l3, 4 -> l4, anything else -> l5.
 */
class CoupleProposalBanner(context: Context) :
    BaseBannerHolder<GiftBroadcastMessage, ItemBroadcastBannerCoupleBinding>(context) {

    /**
     * Ignores the default view and binds this layout's own mSvga, so animation plays inside the
     * banner's layout rather than the default slot.
     */
    override fun playSvga(defSvgaView: SVGAImageView): Boolean =
        super.playSvga(binding.svgaImage)

    override fun renderContent(data: GiftBroadcastMessage) {
        with(binding) {
            // Only is_new == 1 selects the "become CP" layout; any other value, including
            // null-like defaults, falls to the proposal layout.
            if (data.is_new == 1) {
                // Both containers are set on every bind in either branch, because a recycled
                // holder may still show the other layout from a previous message.
                proposalContent.setVisibility(View.GONE)
                newProposalContent.setVisibility(View.VISIBLE)
                requestManager.loadAvatar(data.senderAvatar).into(newProposalAvatar1)
                requestManager.loadAvatar(data.acceptCpAvatar).into(newProposalAvatar2)
                name1.setText(data.senderName)
                name2.setText(data.accept_cp_nickname)
            } else {
                proposalContent.setVisibility(View.VISIBLE)
                newProposalContent.setVisibility(View.GONE)
                requestManager.loadAvatar(data.senderAvatar).into(proposalAvatar1)
                requestManager.loadAvatar(data.acceptCpAvatar).into(proposalAvatar2)
                // Load center prop image (propShow)
                requestManager.load(ImageUrls.withSize(data.propShow, 100))
                    .placeholder(R.color.transparent)
                    .into(proposalRing)
            }
        }
    }

    /**
     * Maps cp_level to the matching l0..l5 SVGA; new couples get the
     * "become CP" SVGA.
     */
    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        return if (data.is_new == 1) {
            "svga_source/proposal_become_cp.svga"
        } else {
            // Levels outside 0..4, including negatives and values above 5, all map to the l5
            // animation.
            when (data.cp_level) {
                0 -> "svga_source/proposal_broadcast_l0.svga"
                1 -> "svga_source/proposal_broadcast_l1.svga"
                2 -> "svga_source/proposal_broadcast_l2.svga"
                3 -> "svga_source/proposal_broadcast_l3.svga"
                4 -> "svga_source/proposal_broadcast_l4.svga"
                else -> "svga_source/proposal_broadcast_l5.svga"
            }
        }
    }

    /**
     * Plays the resolved SVGA without an avatar.
     */
    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: GiftBroadcastMessage): Boolean {
        // Called without an avatar argument, so no avatar is drawn into this SVGA.
        SvgaLoader().playSvga(svgaImageView, svgaSource)
        return true
    }

    override fun checkAndEnterRoom(data: GiftBroadcastMessage) {
        // Opens the couple house of the sender, not of the accepting partner.
        CoupleHouseActivity.start(context, data.senderId)
    }
}

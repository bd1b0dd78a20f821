/*
 * Renders gift and crystal broadcast banners. The SVGA background is chosen from vip level,
 * message type and rank, and the text and icons are filled by type. renderContent first colors the
 * ID badge by rank, then dispatches on type. Type -1 goes to bindCrystalMessage, which may copy
 * sender fields from the nested bean. Every other type uses bindGiftMessage, and type 32 first
 * rewrites receiver_name by giftType. The sender avatar and ID are bound after this dispatch, so
 * they reflect any values the crystal path copied in. Live messages enter a LIVE_HOUSE room
 * through RoomEntryManager.
 */
package app.broadcast.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import app.binding2.CrystalBannerBinding
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.applySizeSpan
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.tordaza.wagas.R
import app.view.ext.disableFallbackLineSpacing
import app.navigation.RoomEntryManager
import banner.svga.SvgaLoader
import chatroom.broadcast.banner.BaseBannerHolder
class GiftBroadcastBanner(context: Context) : BaseBannerHolder<GiftBroadcastMessage, CrystalBannerBinding>(context) {

    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        // The branches are checked in order. Any message other than -1 whose active vip level is 7
        // or more gets the vip7 asset, even when its type is 32. Type 32 is checked next, and only
        // then does rank decide: 0 or 1 gives l1, 2 gives l2, and anything else (3, negative)
        // gives l3.
        return when {
            data.type != -1 && LevelBadgeUtils.getLevelIfActive(data.vip, data.vip_time) >= 7 -> "svga_source/gift_broadcast_vip7.svga"
            data.type == 32 -> "svga_source/gift_banner_all_mic.svga"  // 全麦飘屏

            else -> when (data.rank) {
                2 -> {
                    "svga_source/gift_broadcast_l2.svga"
                }

                0, 1 -> {
                    "svga_source/gift_broadcast_l1.svga"
                }

                else -> {
                    "svga_source/gift_broadcast_l3.svga"
                }
            }
        }
    }

    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: GiftBroadcastMessage): Boolean {
        // Unlike the couple banners, the whole message is passed to playGiftSvga along with the
        // source. Its outcome is not checked, and true is always returned.
        SvgaLoader().playGiftSvga(svgaImageView, svgaSource, data)
        return true
    }

    override fun checkAndEnterRoom(data: GiftBroadcastMessage) {
        // Only isLive == 1 takes the forced live-house entry; 0 or any other value falls back to
        // the base room entry.
        if (data.isLive == 1) {
            val opts = RoomEntryManager.RoomOptions(RoomEntryManager.RoomType.LIVE_HOUSE).apply {
                forceEnter = true
                maxMembers = data.type
            }
            RoomEntryManager.enterRoomWithOptions(context, data.roomId, opts)
        } else {
            super.checkAndEnterRoom(data)
        }
    }

    override fun playSvga(defSvgaView: SVGAImageView): Boolean {
        return super.playSvga(binding.svgaImage)
    }

    /**
     * The listener passed in is attached to contentLayout alone.
     */
    override fun setClickListener(listener: View.OnClickListener) {
        binding.contentLayout.setOnClickListener(listener)
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        binding.nicknameView.disableFallbackLineSpacing()
        binding.contentView.disableFallbackLineSpacing()

        // The badge color follows rank for every type, crystal messages included.
        binding.userNoView.background = crystalBackground(data.rank)

        // Types 1, 55, 32 and any unlisted value all end in bindGiftMessage; only -1 takes a
        // different path.
        when (data.type) {
            -1 -> {
                // A crystal message without a bean keeps the sender fields sent in the message.
                bindCrystalMessage(data)
            }

            1 -> {
                bindGiftMessage(data)
            }

            55 -> {
                bindGiftMessage(data)
            }

            32 -> { // 全麦飘屏

                // giftType 1 and 2 replace receiver_name on the shared message with a string
                // resource before the text is built. Any other giftType keeps the name sent in the
                // message.
                when (data.giftType) {
                    1 -> { // 全麦送礼
                        data.receiver_name = ResourceUtils.getString(R.string.all_mic)
                    }

                    2 -> {
                        data.receiver_name = ResourceUtils.getString(R.string.all_online)
                    }
                }
                bindGiftMessage(data)
            }

            else -> {
                bindGiftMessage(data)
            }
        }

        requestManager.loadRoundedImage(data.senderAvatar).into(binding.userAvatar)
        binding.nicknameView.text = data.senderName
        // A null or empty sender_no hides the badge. Visibility is set in both branches, so
        // whatever state the view had before does not carry over.
        if (!TextUtils.isEmpty(data.sender_no)) {
            binding.userNoView.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
            binding.userNoView.isVisible = true
        } else {
            binding.userNoView.isVisible = false
        }
    }

    private fun bindGiftMessage(message: GiftBroadcastMessage) {
        // Builds "Send <receiver> gift x<n>" with the receiver name colored, and the count both
        // colored and given a size span of 17. For example, a gift_number of 5 ends in "x5".
        binding.contentView.text = SpannableStringBuilder().apply {
            append("Send ")
            append(ViewUtils.colorText(message.receiver_name, ResourceCompat.getColorFromApp(R.color.broadcast_banner_target_text_color)))
            append(" gift ")
            append(SpannableString("x${message.gift_number}").applyColorSpan(ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)).applySizeSpan(17F))
        }
        requestManager.load(ImageUrls.withSize(message.gift_url, 100)).placeholder(R.drawable.icon_gift_placeholder).into(binding.giftIcon)
    }

    private fun bindCrystalMessage(message: GiftBroadcastMessage) {
        // The bean values are written into the message, so the avatar and ID that renderContent
        // binds after this call come from the bean.
        message.bean?.let {
            message.senderAvatar = it.user_avatar
            message.sender_name = it.sender_name
            message.sender_no = it.sender_no
        }
        // A missing bean falls back to crystal level 1.
        binding.giftIcon.setImageDrawable(crystalIcon(message.bean?.crystal_level ?: 1))
        binding.contentView.text = ViewUtils.colorText("Rocket Launch", ResourceCompat.getColorFromApp(R.color.broadcast_banner_target_text_color))
    }

    //水晶装图标
    private fun crystalIcon(level: Int): Drawable {
        return ResourceCompat.getDrawableFromApp(
            when (level) {
                1 -> R.drawable.ic_broadcast_crystal_1
                2 -> R.drawable.ic_broadcast_crystal_2
                3 -> R.drawable.ic_broadcast_crystal_3
                else -> R.drawable.ic_broadcast_crystal_1
            }
        )
    }

    private fun crystalBackground(level: Int): Drawable {
        // Rank 0 or 1, rank 2, and every other rank each get their own color string, used as an
        // 8dp rounded fill. The non-null assertion throws if the helper returns null.
        val color = when (level) {
            0, 1 -> "#28AB2B"
            2 -> "#1861CE"
            else -> "#642EF2"
        }
        return AppResourceUtil.createGradientDrawableFromColor(
            radius = DensityUtils.dp2px(8f).toFloat(), colorStr = color
        )!!
    }

}

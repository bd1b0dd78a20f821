/*
 * Renders one chat-room seat: the avatar, name, VIP badge, rank, charm, headwear, couple-heart
 * effect and a speaking wave. bindMember turns a ChatRoomMember into a FillMode (Empty, Fill, Ban
 * or Close), and updateView draws the seat for that mode. seatStatus, member and seatNumber are
 * shared between the callbacks, and setStatus redraws the current member under a new mode. At
 * construction, the layout attributes set the seat size and an optional screen position, and
 * onLayout applies that position.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.chatroom3.FillMode
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.roommode.RoomModeUtils
import app.binding2.SeatViewBinding
import app.navigation.NumberFormatUtils
import util.DimenUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils as DrawableUtils
import util.NumberUtils
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader
import com.bumptech.glide.request.RequestOptions as ImageOptions
import app.view.ext.isRtl
import app.chatroom.seat.SeatCallback
import app.chatroom.seat.SeatSvgaLoader
import java.util.Locale

class SeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), SeatCallback {

    /**
     * Semi-transparent white, used for the seat-number label on empty and closed seats.
     */
    private val emptyTextColor = Color.parseColor("#60FFFFFF")

    private val binding: SeatViewBinding = SeatViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The last member passed to bindMember; the Fill and Ban branches of updateView dereference it
     * with !!, so those modes need a bound member.
     */
    var member: ChatRoomMember? = null

    /**
     * Derived from the member in bindMember or forced through setStatus; updateView draws from it.
     */
    private var seatStatus: FillMode = FillMode.Empty

    /**
     * The seat id as text, shown in place of a name on empty and closed seats.
     */
    private var seatNumber: String? = null

    /**
     * When empty, an empty seat shows the static room-mode seat icon instead of the theme
     * animation.
     */
    private var seatThemeAsset: String? = ""

    private var imageLoader: ImageRequestManager? = null

    /**
     * Read once at construction; onLayout uses it to mirror the horizontal offset.
     */
    private var mirrored: Boolean = isRtl()

    /**
     * The avatar diameter is 40/300 of the screen width, rounded; for example, a 1080 px screen
     * gives 144 px.
     */
    private var seatSize: Int = (DimenUtils.screenWidth() * (40.0f / 300f) + 0.5f).toInt()

    private var spreadSize: Int = 0

    private val screenWidth = DimenUtils.screenWidth()

    /**
     * Offsets are in pixels and stay 0 unless the seatViewPosition attribute supplies them;
     * onLayout moves the view only when both offsets are non-zero.
     */
    private var offsetY: Float = 0f

    private var offsetX: Float = 0f

    private var seatController: SeatSvgaLoader? = null

    private fun hideEffect() {
        if (binding.seatTheme.visibility == View.VISIBLE) binding.seatTheme.isVisible = false
    }

    /**
     * The scale maps 360 dp onto the screen width, so dp positions keep their share of the screen
     * on every device. seatSize index 1 shrinks the seat and index 2 enlarges it; for example, 144
     * px becomes 115 px or 180 px.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val scale = DimenUtils.screenWidth() / DimenUtils.dp2px(360).toFloat()
        var sizeIndex = 0
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeatView)
            sizeIndex = typedArray.getInt(R.styleable.SeatView_seatSize, 0)
            when (sizeIndex) {
                1    -> seatSize = (seatSize * 0.8 + 0.5f).toInt()

                2    -> seatSize = (seatSize * 1.25 + 0.5f).toInt()
            }
            // Seat position given as "x,y" in dp, scaled to the screen width
            typedArray.getString(R.styleable.SeatView_seatViewPosition).let { location ->
                val splitList: List<String>? = location?.split(",")
                // A value with a single number sets only offsetX, and onLayout then leaves the
                // view where it is because offsetY stays 0.
                if (!splitList.isNullOrEmpty()) {
                    offsetX = DimenUtils.dp2px(NumberUtils.parseInt(splitList[0])) * scale
                    if (splitList.size > 1) offsetY = DimenUtils.dp2px(NumberUtils.parseInt(splitList[1])) * scale
                }
            }
            typedArray.recycle()
        }
        // Sizing needs the final seatSize, so it runs after the attributes are read. imageLoader
        // is assigned last, and until then updateView returns without drawing.
        updateLayoutSize()
        adjustMargins(sizeIndex)
        imageLoader = ImageLoader.with(context, R.color.transparent)
        seatController = SeatSvgaLoader(binding.headwear, binding.headwearSvga, binding.emojiSvga)
    }

    private fun updateView(bindByRC: Boolean) {
        if (imageLoader == null) return

        // Cleared on every redraw; only the Ban branch shows it again.
        binding.seatMemberBan.isVisible = false
        when (seatStatus) {
            // The seat-number label and the theme or icon replace the member's avatar, badge,
            // headwear and heart.
            FillMode.Empty -> {
                updateSeatTheme()
                binding.vipMedal.setImageDrawable(null)
                seatController?.clear()
                showCoupleHeart(false, "")
                binding.seatMemberName.setTextColor(emptyTextColor)
                binding.seatMemberName.setNameStyle(0)
                binding.seatMemberName.text = seatNumber
                binding.userRank.isVisible = false
            }

            FillMode.Fill  -> {
                hideEffect()
                imageLoader!!.load(ImageUrls.getFullUrl(member!!.avatar))
                    .apply(ImageOptions.placeholderOf(R.drawable.default_avatar)).into(binding.seatMemberAvatar)

                // Same member bound again: keep the running headwear
                if (!bindByRC) {
                    seatController?.loadHearwear()
                }
                updateVipInfo()
                binding.spreadView.cancel()

                // The rank badge appears only for a positive rank.
                if (member!!.userRank > 0) {
                    binding.userRank.isVisible = true
                    binding.userRank.text = member!!.userRank.toString()
                } else {
                    binding.userRank.isVisible = false
                }
                updateCharm(member)
                showCoupleHeart(member!!.isShowCoupleHeart, member!!.cpHeartEffect)
            }

            FillMode.Ban   -> {
                hideEffect()
                // The banned marker is shown only when the banned member is the current user.
                if (member!!.user_id == ResourceUtils.getUserId()) {
                    binding.seatMemberBan.isVisible = true
                }
                imageLoader!!.load(ImageUrls.getFullUrl(member!!.avatar))
                    .apply(ImageOptions.placeholderOf(R.drawable.default_avatar)).into(binding.seatMemberAvatar)

                if (!bindByRC) {
                    seatController?.loadHearwear()
                }
                updateVipInfo()
                if (member!!.userRank > 0) {
                    binding.userRank.isVisible = true
                    binding.userRank.text = member!!.userRank.toString()
                } else {
                    binding.userRank.isVisible = false
                }
                updateCharm(member)
                showCoupleHeart(member!!.isShowCoupleHeart, member!!.cpHeartEffect)
            }

            FillMode.Close -> {
                hideEffect()
                // A closed seat shows a lock icon in the avatar slot and the seat number as its
                // label.
                imageLoader!!.load(R.drawable.chat_room_seat_icon_lock).into(binding.seatMemberAvatar)
                binding.seatMemberName.setTextColor(emptyTextColor)
                binding.seatMemberName.setNameStyle(0)
                binding.seatMemberName.text = seatNumber
                binding.vipMedal.setImageDrawable(null)
                seatController?.clear()
                binding.userRank.isVisible = false
                showCoupleHeart(false, "")
            }

            else           -> {}
        }

        // This runs for every mode whenever a member is bound. itemType 0 hides the charm frame;
        // otherwise the frame is visible for a seat with a user id and INVISIBLE for one without,
        // so the layout keeps its space.
        member?.let {
            if (it.itemType == 0) {
                binding.seatCharmFrame.isVisible = false
            } else {
                binding.seatCharmFrame.visibility = if (!TextUtils.isEmpty(it.user_id)) View.VISIBLE else View.INVISIBLE
            }

            binding.charmTopHead.setImageDrawable(if (it.isTop) it.charmHeader else null)
            binding.seatLockMic.isVisible = it.seat_voice_status == 1
            ViewUtils.setDrawableAt(binding.seatMemberName, it.user_type_res, 0)
        }
        // True when the seat has no user
        RoomModeUtils.setMicIconVisible(
            binding.roomModeMask, TextUtils.isEmpty(member?.user_id) || "0" == member?.user_id
        )

    }

    /**
     * Sizes are derived from seatSize. For 144 px, the content box is 144 / 0.6591 ≈ 219 px and
     * the wave frame is 144 × 1.9 ≈ 274 px. The wave starts at a 72 px radius and may grow by 137
     * − 72 = 65 px.
     */
    private fun updateLayoutSize() {
        val effectSize = (seatSize / 0.6591f + 0.5f).toInt()
        val placeholderParams = binding.content.layoutParams
        placeholderParams.width = effectSize
        placeholderParams.height = effectSize
        binding.content.layoutParams = placeholderParams
        binding.seatMemberName.maxWidth = effectSize

        val avatarParams = binding.seatMemberAvatar.layoutParams
        avatarParams.width = seatSize
        avatarParams.height = seatSize
        binding.seatMemberAvatar.layoutParams = avatarParams

        val avatarRadius = seatSize / 2

        spreadSize = (seatSize * 1.9f + 0.5f).toInt()

        val spreadParams = binding.spreadFrame.layoutParams
        spreadParams.width = spreadSize
        spreadParams.height = spreadSize
        binding.spreadFrame.layoutParams = spreadParams

        binding.spreadView.setRadius(avatarRadius)
        binding.spreadView.setMaxRadius(spreadSize / 2 - avatarRadius)

        binding.seatMemberName.maxWidth = effectSize
    }

    /**
     * Only the large size (index 2) nudges the rank, medal and mic-lock icons outward by a few dp.
     */
    private fun adjustMargins(sizeIndex: Int) {
        if (sizeIndex == 2) {
            (binding.userRank.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd += DensityUtils.dp2px(3f)
                binding.userRank.layoutParams = this
            }
            (binding.vipMedal.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart += DensityUtils.dp2px(3f)
                bottomMargin += DensityUtils.dp2px(3f)
                binding.vipMedal.layoutParams = this
            }
            (binding.seatLockMic.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd += DensityUtils.dp2px(2f)
                binding.seatLockMic.layoutParams = this
            }
        }
    }

    /**
     * The theme animation is parsed only on the switch from GONE to visible, so repeated calls do
     * not restart it. The avatar underneath is set to transparent so the theme shows through.
     */
    private fun updateSeatTheme() {
        if (TextUtils.isEmpty(seatThemeAsset)) {
            binding.seatMemberAvatar.setImageDrawable(DrawableUtils.getDrawable(RoomModeUtils.getSeatIconRes()))
            hideEffect()
        } else {
            if (binding.seatTheme.visibility == View.GONE) {
                imageLoader?.load(R.color.transparent)?.into(binding.seatMemberAvatar)
                binding.seatTheme.isVisible = true
                binding.seatTheme.parserSource(seatThemeAsset!!)
            }
        }
    }

    /**
     * The name color, name style and wave color follow the level returned for the member's VIP
     * level and time. The medal is not set in mask mode.
     */
    private fun updateVipInfo() {
        val info = member ?: return
        val displayLevel = LevelBadgeUtils.getLevelIfActive(info.vipLevel, info.vipTime)

        val color = LevelBadgeUtils.getVipColor(displayLevel, R.color.white)
        binding.seatMemberName.setTextColor(color)
        binding.seatMemberName.setNameStyle(displayLevel)

        // Name
        binding.seatMemberName.text = info.name

        // Wave color
        binding.spreadView.setColor(LevelBadgeUtils.getVipNameColor(displayLevel, R.color.white))

        // VIP badge
        if (!RoomModeUtils.isMaskMode()) {
            binding.vipMedal.setImageDrawable(LevelBadgeUtils.getNobleMedalDrawable(info.vipLevel, info.vipTime))
        }
    }

    /**
     * A null member only stops the wave and keeps the previous seat state. The mode is then chosen
     * in this order: status 2 gives Close, an empty user id gives Empty, voice_status 1 gives Ban,
     * and anything else gives Fill. For example, status 0 with user "12" and voice_status 1 gives
     * Ban.
     */
    override fun bindMember(member: ChatRoomMember?, seatId: Int) {
        seatNumber = seatId.toString()
        if (member == null) {
            updateWave(0)
            return
        }
        var bindByRC = false
        // bindByRC is true only when the same non-empty user id is bound again and the seat was not
        // closed (closing cleared the headwear); updateView then skips reloading the headwear.
        if (this.member != null) {
            bindByRC = !TextUtils.isEmpty(member.user_id) && TextUtils.equals(
                this.member!!.user_id, member.user_id
            )
        }
        if (seatStatus == FillMode.Close) {
            bindByRC = false
        }
        this.member = member
        seatController?.setMember(member)
        seatStatus = if (member.status == 2) {
            FillMode.Close
        } else if (member.user_id.isNullOrEmpty()) {
            FillMode.Empty
        } else {
            if (member.voice_status == 1) FillMode.Ban else FillMode.Fill
        }
        if (this.member != null) {
            if (this.member!!.voice_status == 1) {
                binding.spreadView.cancel()
            }
        }

        // Seats that cannot speak stop the wave at once; updateWave starts it again only when
        // there is volume and a user id.
        if (seatStatus == FillMode.Empty || seatStatus == FillMode.Close || seatStatus == FillMode.Ban) {
            binding.spreadView.cancel()
        }

        updateView(bindByRC)
    }

    /**
     * A top member's charm frame is disabled; any other member's frame is enabled. The charm text
     * is then refreshed.
     */
    override fun updateTopState(member: ChatRoomMember?) {
        if (member == null) return
        if (member.isTop) binding.seatCharmFrame.isEnabled = false
        else binding.seatCharmFrame.isEnabled = true
        updateCharm(member)
    }

    /**
     * Does nothing in mask mode. Showing the effect needs a non-empty URL and starts playback only
     * when the view was GONE, so the same effect is not parsed twice. Hiding stops the animation
     * before removing the view.
     */
    override fun showCoupleHeart(show: Boolean, effectUrl: String) {
        if (RoomModeUtils.isMaskMode()) return
        if (show) {
            if (TextUtils.isEmpty(effectUrl)) return
            if (binding.coupleHeartSvga.visibility == GONE) {
                binding.coupleHeartSvga.isVisible = true
                binding.coupleHeartSvga.parserSource(effectUrl)
            }
        } else {
            if (binding.coupleHeartSvga.visibility == VISIBLE) {
                binding.coupleHeartSvga.stopAnimation(true)
                binding.coupleHeartSvga.isVisible = false
            }
        }
    }

    /**
     * The wave runs only above volume 5 and only while a user occupies the seat; for example, 6
     * starts it and 5 stops it.
     */
    override fun updateWave(volume: Int) {
        if (volume > 5 && !TextUtils.isEmpty(member?.user_id)) {
            binding.spreadView.start()
        } else {
            binding.spreadView.stop()
        }
    }

    override fun onOperation(message: ChatRoomSeatOperationMessage?, source: String?) {
        seatController?.playEmojiSvga(message, source)
    }

    /**
     * A member without a user id leaves the charm text and header as they were. The charm value is
     * formatted with the English locale.
     */
    override fun updateCharm(mChatRoomMember: ChatRoomMember?) {
        if (mChatRoomMember != null && !mChatRoomMember.user_id.isNullOrEmpty()) {
            binding.seatCharmText.text = NumberFormatUtils.format(mChatRoomMember.charmValue, Locale.ENGLISH)
            if (mChatRoomMember.isTop) binding.charmTopHead.setImageDrawable(mChatRoomMember.charmHeader)
            else binding.charmTopHead.setImageDrawable(null)
        }
    }

    override fun getStatus(): FillMode = seatStatus

    /**
     * Redraws with bindByRC false, so Fill and Ban reload the headwear.
     */
    override fun setStatus(status: FillMode) {
        seatStatus = status
        updateView(false)
    }

    /**
     * The offset marks the centre of a spreadSize square. With offsetX 300 and a 274 px spread
     * frame, x is 300 − 137 = 163. In RTL on a 1080 px screen, x is 1080 − 300 − 137 = 643.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (offsetX != 0f && offsetY != 0f) {
            // In RTL the horizontal offset is measured from the right edge of the screen
            val targetX = if (mirrored) {
                (screenWidth - offsetX - (spreadSize / 2))
            } else {
                offsetX - (spreadSize / 2)
            }
            x = targetX
            y = offsetY - (spreadSize / 2)
        }
    }

    /**
     * Stops the SVGA animations held by the seat loader.
     */
    override fun release() {
        seatController?.stopSvgas()
    }

    /**
     * The new theme is drawn at once only on an empty seat; other seats use it the next time they
     * are drawn as empty.
     */
    override fun setSeatThemeAsset(asset: String?) {
        seatThemeAsset = asset
        if (seatStatus == FillMode.Empty) {
            updateSeatTheme()
        }
    }

    /**
     * The init block is placed after every property initializer, so binding, seatSize and
     * screenWidth are set before initAttributes reads them.
     */
    init {
        initAttributes(context, attrs)
    }
}

/*
 * A seat widget for a two-sided battle layout. It sizes its avatar, ripple frame and content box
 * from the screen width, and places itself from an "x,y" layout attribute. bindMember works out a
 * FillMode from the member's status, user id and voice status, then updateSeatView draws the
 * avatar or icon, name, score and headwear for that mode. onVolumeChanged starts or stops the
 * speaking ripple, and updateCharm refreshes the score. Emoji and animation work goes to the
 * SeatSvgaLoader built at the end of applyAttributes. The style mode picks red or blue drawables
 * and the score gradient, and onLayout centres the view on the stored point, mirrored for RTL.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.tordaza.wagas.R
import app.binding2.GaldeToSeatViewBinding
import app.view.ext.isRtl
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader
import image.ImageLoader2
import app.galdeto.PkManager
import app.chatroom.seat.SeatCallback
import app.chatroom.seat.SeatSvgaLoader
import app.chatroom3.FillMode
import util.DimenUtils
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils

class GaldeToSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SeatCallback {
    private val binding: GaldeToSeatViewBinding
    /**
     * Half the screen width, used by onLayout as the mirror line for the X position in RTL
     * layouts.
     */
    private val halfWidth: Int
    private var styleMode = 0

    /**
     * Set only by bindMember and read by updateSeatView; a previous Close state also forces
     * headwear to reload when the seat is rebound.
     */
    private var seatState: FillMode = FillMode.Empty
    /**
     * Nullable, and every load goes through safe calls, so a null loader just skips avatar and
     * icon loads.
     */
    private val imageLoader: ImageRequestManager?

    @DrawableRes
    private var micDrawable = 0

    @DrawableRes
    private var closeMicDrawable = 0

    @DrawableRes
    private var lockedDrawable = 0
    /**
     * Name colour for empty and closed seats, where the seat number is shown instead of a user
     * name.
     */
    private val emptyTextColor: Int
    private var member: ChatRoomMember? = null
    /**
     * String form of the number given to bindMember; shown as the label while the seat is empty or
     * closed.
     */
    private var seatNumber: String? = null
    private var startX = 0f
    private var startY = 0f
    private var contentSize = 0
    /**
     * Twice the avatar size; the ripple container is this size and onLayout centres the view using
     * half of it.
     */
    private var frameSize = 0// 麦位外圈的容器
    private var presenter: SeatSvgaLoader? = null
    private fun formatScore(score: Long): String {
        return PkManager.formatScientific(score)
    }

    /**
     * The binding must exist before applyAttributes, because applyTheme writes into its views. The
     * red drawables set here stay in use when attrs is null, since applyTheme then never runs.
     */
    init {
        binding = GaldeToSeatViewBinding.inflate(LayoutInflater.from(context), this, true)
        halfWidth = DimenUtils.screenWidth() / 2
        imageLoader = ImageLoader.with(context, R.color.transparent)

        micDrawable = R.drawable.room_pk_battle_seat_mic_nor_red
        closeMicDrawable = R.drawable.room_pk_battle_seat_mic_close_red
        lockedDrawable = R.drawable.room_pk_battle_seat_locked_red
        emptyTextColor = Color.parseColor("#80FFFFFF")
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val screenWidth = DimenUtils.screenWidth()
            val base = DimenUtils.dp2px(360)

            // Scale from the 360dp design width to this screen, applied to the dp position read
            // from the attribute.
            val positionFixRate = screenWidth / base
            val typedArray = context.obtainStyledAttributes(attrs, styleable.A2)
            // seatStyleMode is the style mode, with 0 (red) as the default. Any other value
            // selects blue.
            val mode = typedArray.getInt(styleable.A2_seatStyleMode, 0)
            setStyleMode(mode)

            // seatPosition is the seat centre as "x,y" in design dp.
            val position = typedArray.getString(styleable.A2_seatPosition)
            if (position != null) {
                // For "120,80", startX becomes dp2px(120) * positionFixRate and startY becomes
                // dp2px(80) * positionFixRate. If there is no comma, startY stays 0.
                val cols = position.split(",")
                if (!cols.isNullOrEmpty()) {
                    val startColDp = NumberUtils.parseInt(cols[0])
                    startX = DimenUtils.dp2px(startColDp) * positionFixRate
                    if (cols.size > 1) {
                        val startRowDp = NumberUtils.parseInt(cols[1])
                        startY = DimenUtils.dp2px(startRowDp) * positionFixRate
                    }
                }
            }
            typedArray.recycle()
        }

        // Avatar side is about 9.44% of screen width, rounded: on a 1080px screen, 101.95 + 0.5
        // gives 102, and contentSize becomes 147.
        val markSize = (DimenUtils.screenWidth() * 0.0944 + 0.5f).toInt()
        contentSize = (markSize * 1.4412f + 0.5f).toInt()

        val layoutParams: ViewGroup.LayoutParams? = binding.seatMemberAvatar.layoutParams
        if (layoutParams != null) {
            layoutParams.height = markSize
            layoutParams.width = markSize
            binding.seatMemberAvatar.setLayoutParams(layoutParams)
        }
        // With a 102px avatar this is 204px, so the ripple grows from radius 51 up to a max radius
        // of 102 - 51 = 51.
        frameSize = 2.0f.let { markSize * it }.toInt()

        val lp: ViewGroup.LayoutParams = binding.mFlSpread.layoutParams
        lp.height = frameSize
        lp.width = frameSize
        binding.mFlSpread.layoutParams = lp
        binding.spreadView.setRadius(markSize / 2)
        binding.spreadView.setMaxRadius(frameSize / 2 - markSize / 2)

        // 计算content的大小
        val contentLayoutParams: ViewGroup.LayoutParams = binding.clContent.layoutParams
        // Content is resized only when its params are MarginLayoutParams; otherwise it keeps the
        // size from the layout.
        val contentParams =
            if (contentLayoutParams is MarginLayoutParams) contentLayoutParams else null
        if (contentParams != null) {
            contentParams.height = contentSize
            contentParams.width = contentSize
            binding.clContent.layoutParams = contentParams
        }

        // Created last, after the binding exists, because it drives the headwear, headwear SVGA
        // and emoji SVGA views.
        presenter = SeatSvgaLoader(binding.headwear, binding.headwearSvga, binding.emojiSvga)
    }

    /**
     * Does nothing beyond hiding the ban icon until a non-null member has been bound. isSameMember
     * only controls whether headwear is reloaded.
     */
    private fun updateSeatView(isSameMember: Boolean) {
        binding.seatMemberBan.visibility = GONE
        member?.let { member ->
            when (seatState) {
                FillMode.Empty -> {
                    // 加载空的头像，设置名称为序号
                    imageLoader?.load(micDrawable)?.into(binding.seatMemberAvatar)
                    binding.seatMemberName.text = seatNumber
                    binding.seatMemberName.setTextColor(emptyTextColor)
                    presenter?.clear()
                    binding.mScore.visibility = GONE
                }

                // The ripple colour follows the VIP name colour when the VIP level is active,
                // falling back to white.
                FillMode.Fill -> {
                    // 加载头像，设置名称为用户名称
                    imageLoader?.load(
                        ImageUrlUtils.resizeFill150(
                            member.avatar
                        )
                    )
                        ?.placeholder(ImageLoader2.getPlaceholder(R.drawable.icon_default_image))
                        ?.into(binding.seatMemberAvatar)
                    val color = LevelBadgeUtils.getVipNameColor(
                        LevelBadgeUtils.getLevelIfActive(
                            member.vipLevel, member.vipTime
                        ), R.color.white
                    )
                    binding.spreadView.setColor(color)
                    binding.spreadView.cancel()
                    binding.seatMemberName.setTextColor(Color.WHITE)
                    binding.seatMemberName.text = member.name
                    if (!isSameMember) {
                        presenter?.loadHearwear()
                    }
                    binding.mScore.visibility = VISIBLE
                    binding.mScore.text = formatScore(member.pkValue)
                }

                FillMode.Ban -> {
                    // 加载头像，设置名称为用户名称
                    if (member.user_id == ResourceUtils.getUserId()) {
                        binding.seatMemberBan.visibility = VISIBLE
                    }
                    imageLoader?.load(
                        ImageUrlUtils.resizeFill150(
                            member.avatar
                        )
                    )
                        ?.placeholder(ImageLoader2.getPlaceholder(R.drawable.icon_default_image))
                        ?.into(binding.seatMemberAvatar)
                    binding.seatMemberName.setTextColor(Color.WHITE)
                    binding.seatMemberName.text = member.name
                    // Headwear is loaded again only when a different user takes the seat or the seat
                    // reopens, so it is not restarted on every status update.
                    if (!isSameMember) {
                        presenter?.loadHearwear()
                    }
                    binding.mScore.visibility = VISIBLE
                    binding.mScore.text = formatScore(member.pkValue)
                }

                FillMode.Close -> {
                    // 加载锁的图标，设置名称为序号
                    imageLoader?.load(lockedDrawable)?.into(binding.seatMemberAvatar)
                    binding.seatMemberName.text = seatNumber
                    binding.seatMemberName.setTextColor(emptyTextColor)
                    presenter?.clear()
                    binding.mScore.visibility = GONE
                }

                else -> {}
            }
            // This lock-mic badge follows seat_voice_status in every mode, including empty and
            // closed seats.
            val show = member.seat_voice_status == 1
            binding.seatLockMic.visibility = if (show) VISIBLE else GONE
        }
    }

    /**
     * Mode 0 selects the red drawables and a pink-to-red score gradient; any other mode selects
     * blue. The avatar and ban icons are reset at once, so a bound avatar is replaced until the
     * next bind.
     */
    private fun applyTheme() {
        if (styleMode == 0) {
            micDrawable = R.drawable.room_pk_battle_seat_mic_nor_red
            closeMicDrawable = R.drawable.room_pk_battle_seat_mic_close_red
            lockedDrawable = R.drawable.room_pk_battle_seat_locked_red
            binding.mScore.helper.setBackgroundColorNormalArray(
                intArrayOf(
                    Color.parseColor(
                        "#FE76A4"
                    ),
                    Color.parseColor("#FF345E")
                )
            )
        } else {
            micDrawable = R.drawable.room_pk_battle_seat_mic_nor_blue
            closeMicDrawable = R.drawable.room_pk_battle_seat_mic_close_blue
            lockedDrawable = R.drawable.room_pk_battle_seat_locked_blue
            binding.mScore.helper.setBackgroundColorNormalArray(
                intArrayOf(
                    Color.parseColor(
                        "#57CFFB"
                    ), Color.parseColor("#348AFF")
                )
            )
        }
        binding.seatMemberAvatar.setImageDrawable(ResourceUtils.getDrawable(micDrawable))
        binding.seatMemberBan.setImageDrawable(ResourceUtils.getDrawable(closeMicDrawable))
    }

    private fun setStyleMode(mode: Int) {
        this.styleMode = mode
        applyTheme()
    }

    /**
     * A null member updates only the seat number and stops the ripple of the previously bound
     * member through onVolumeChanged(0). The view is otherwise left unchanged.
     */
    override fun bindMember(member: ChatRoomMember?, number: Int) {
        this.seatNumber = number.toString()
        if (member == null) {
            onVolumeChanged(0)
            return
        }
        // sameMember is true only when a non-empty user id matches the previous one. A seat coming
        // out of Close always counts as new, so its headwear reloads.
        var sameMember = false
        if (!TextUtils.isEmpty(member.user_id)) {
            if (TextUtils.equals(this.member?.user_id, member.user_id)) {
                sameMember = true
            }
        }
        if (seatState == FillMode.Close) {
            sameMember = false
        }
        this.member = member
        presenter?.setMember(member)
        // Precedence is status 2 → Close, then empty user id → Empty, then voice_status 1 → Ban,
        // else Fill. For example, status 0 with an empty id gives Empty.
        seatState = if (member.status == 2) {
            FillMode.Close
        } else {
            if (TextUtils.isEmpty(member.user_id)) {
                FillMode.Empty
            } else {
                if (member.voice_status == 1) {
                    FillMode.Ban
                } else {
                    FillMode.Fill
                }
            }
        }

        if (this.member?.voice_status == 1) {
            binding.spreadView.cancel()
        }
        // Together with the cancel in the Fill branch of updateSeatView, every bind stops the
        // ripple, and only onVolumeChanged starts it again.
        if (seatState == FillMode.Empty || seatState == FillMode.Close || seatState == FillMode.Ban) {
            binding.spreadView.cancel()
        }
        updateSeatView(sameMember)
    }

    override fun updateTopState(member: ChatRoomMember?) {
    }

    override fun playEffect(effectPlaying: Boolean, effectUrl: String) {
    }

    /**
     * Uses the bound member, not an argument: a level of 6 or more on an occupied seat starts the
     * ripple, and anything else stops it. With no member bound yet, it does nothing.
     */
    override fun onVolumeChanged(level: Int) {
        member?.let {
            if (level > 5 && !TextUtils.isEmpty(it.user_id)) {
                binding.spreadView.start()
            } else {
                binding.spreadView.stop()
            }
        }
    }

    override fun setSeatThemeAsset(theme: String?) {
    }

    /**
     * Writes the passed member's pkValue straight into the score label; members with a null or
     * empty user id are ignored.
     */
    override fun updateCharm(member: ChatRoomMember?) {
        val userId = member?.user_id
        if (userId == null || userId.isEmpty()) {
            return
        }
        binding.mScore.text = formatScore(member?.pkValue ?: 0L)
    }

    override fun onSeatOperation(
        message: ChatRoomSeatOperationMessage?,
        emoji: String?
    ) {
        presenter?.playEmojiSvga(message, emoji)
    }

    fun onSpeaking(member: ChatRoomMember?) {
    }

    /**
     * Moves the view after the normal layout so its centre sits at (startX, startY). With startX
     * 200, frameSize 204 and halfWidth 540, x is 98 in LTR and 540 - 200 - 102 = 238 in RTL.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val x: Float = if (isRtl()) {
            (halfWidth - startX) - frameSize / 2
        } else {
            startX - frameSize / 2
        }
        setX(x)
        setY(startY - frameSize / 2)
    }

    /**
     * Only stops the loader's SVGA animations; bound state is kept.
     */
    override fun release() {
        presenter?.stopSvgas()
    }
}

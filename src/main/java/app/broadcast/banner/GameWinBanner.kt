/*
 * Renders a game-win broadcast banner. It first patches missing sender fields on the message from
 * legacy fields, then picks a game icon by message type, writes a "Win x<golds>" line, shows an
 * optional user number and a rank crown, and spins a light circle for recognised types. The rank
 * chooses both the crown visibility and one of three SVGA files, which play through playGiftSvga
 * with the whole message. The rotateAnimator field is shared by startRotation and releaseSvga:
 * each render that shows the circle replaces any running animator, and releaseSvga stops it. Taps
 * go to contentLayout, and room entry goes through RoomEntryManager with forced entry.
 */
package app.broadcast.banner

import com.lorvofen.liaoba.common.utils.ColorUtil
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.AppResourceUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.applySizeSpan
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.tordaza.wagas.R
import app.navigation.RoomEntryManager
import chatroom.broadcast.banner.BaseBannerHolder
import banner.svga.SvgaLoader
import app.view.ext.disableFallbackLineSpacing
import app.binding2.GameWinBannerBinding
import java.lang.ref.WeakReference

/**
 * Game-win broadcast banner.
 *
 * - Missing `senderAvatar` / `senderName` / `sender_no` are filled from
 *   `avatar` / `nickname` / `user_no`.
 * - The game icon depends on the message type; known game types also show a
 *   rotating light circle.
 * - The win text is "Win " followed by the colored, enlarged "x" + golds.
 * - The rank icon is hidden for rank 0 and 1 and shown from rank 2 on.
 */
class GameWinBanner(context: Context) :
    BaseBannerHolder<GiftBroadcastMessage, GameWinBannerBinding>(context) {

    /**
     * Holds at most one running rotation. It is null until the first render that shows a light
     * circle, and it is replaced in startRotation and cancelled in releaseSvga.
     */
    private var rotateAnimator: ValueAnimator? = null

    override fun playSvga(defSvgaView: SVGAImageView): Boolean =
        super.playSvga(binding.svgaView)

    /**
     * Overridden so that the click target is contentLayout.
     */
    override fun setClickListener(listener: View.OnClickListener) {
        binding.contentLayout.setOnClickListener(listener)
    }

    override fun renderContent(data: GiftBroadcastMessage) {
        with(binding) {
            nicknameView.disableFallbackLineSpacing()

            // --- Fall back to legacy fields ---
            if (!TextUtils.isEmpty(data.avatar) && TextUtils.isEmpty(data.senderAvatar)) {
                // This mutates the message object itself, so later reads of the same object, such
                // as sender_no below and the data handed to playGiftSvga, see the filled values. A
                // sender field that is already set is never overwritten.
                data.senderAvatar = data.avatar
            }
            if (!TextUtils.isEmpty(data.nickname) && TextUtils.isEmpty(data.senderName)) {
                data.sender_name = data.nickname
            }
            if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
                data.sender_no = data.user_no
            }

            // --- Type-specific icon ---
            var hasLightCircle = true
            // Type 57 loads a remote icon, preferring gameIconUrl and falling back to
            // gameIconUrlOld when that is null or empty, with a placeholder while loading. This
            // branch keeps hasLightCircle true.
            if (data.type == 57) {
                val gameName = data.gameName
                val iconUrl = if (!data.gameIconUrl.isNullOrEmpty()) data.gameIconUrl else data.gameIconUrlOld
                requestManager.load(iconUrl)
                    .placeholder(R.drawable.chat_room_icon_game)
                    .into(gameIcon)
            } else {
                // Each listed type gets a bundled drawable and keeps the light circle. Any other
                // type, for example 40, clears gameIcon to null and turns the circle off.
                val typeIcon: Drawable? = when (data.type) {
                    39 -> com.lorvofen.liaoba.common.utils.ResourceCompat.getDrawableFromApp(R.drawable.icon_broadcast_banner_game_fruit)

                    41 -> com.lorvofen.liaoba.common.utils.ResourceCompat.getDrawableFromApp(R.drawable.icon_broadcast_banner_game_luckywheel)

                    44 -> com.lorvofen.liaoba.common.utils.ResourceCompat.getDrawableFromApp(R.drawable.icon_broadcast_banner_game_slot)

                    46 -> com.lorvofen.liaoba.common.utils.ResourceCompat.getDrawableFromApp(R.drawable.icon_broadcast_banner_game_candy)

                    49 -> com.lorvofen.liaoba.common.utils.ResourceCompat.getDrawableFromApp(R.drawable.icon_broadcast_banner_game_greedy)
                    else -> {
                        hasLightCircle = false
                        null
                    }
                }
                gameIcon.setImageDrawable(typeIcon)
            }

            // --- goldIcon ---
            giftIcon.setImageDrawable(
                com.lorvofen.liaoba.common.utils.ResourceCompat.getDrawableFromApp(R.drawable.icon_broadcast_banner_golds)
            )

            // --- winText: "Win " + ("x" + golds) colored and sized to 14 ---
            val goldsText = SpannableString("x" + data.golds)
                .applyColorSpan(ColorUtil.getColorFromApp(R.color.broadcast_banner_target_text_color))
                .applySizeSpan(14f)
            // For golds of 500 this reads "Win x500", with only the "x500" part carrying the color
            // and size spans.
            val winText = SpannableStringBuilder().append("Win ").append(goldsText)
            contentView.setText(winText)

            // --- nameText + avatar ---
            nicknameView.setText(data.senderName)
            requestManager.loadAvatar(data.senderAvatar).into(avatarView)

            // --- userNo ---
            if (!TextUtils.isEmpty(data.sender_no)) {
                userNoView.setVisibility(View.VISIBLE)
                // The text is the "ID:" prefix followed by sender_no, formatted with the current
                // locale, on the rounded background built by idBackground.
                userNoView.text = StringUtils.formatStringCurrentLocale("ID:%s", data.sender_no)
                userNoView.background = idBackground(data.rank)
            } else {
                userNoView.setVisibility(View.GONE)
            }

            // --- light circle (rotation animation) ---
            if (hasLightCircle) {
                lightCircleIcon.setVisibility(View.VISIBLE)
                // This runs on every render that shows the circle. startRotation cancels any
                // earlier animator first, so repeated renders never stack rotations.
                startRotation(WeakReference(lightCircleIcon))
            } else {
                // Only the visibility changes here; an animator started by an earlier render is
                // left as it is.
                lightCircleIcon.setVisibility(View.GONE)
            }

            // --- rank icon ---
            if (data.rank < 2) {
                crownIcon.setVisibility(View.GONE)
            } else {
                crownIcon.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Rank 0 and 1 share lv1, and 2 gives lv2. Anything else, including 3 and above and negative
     * ranks, gives lv3. So rank -1 hides the crown yet plays lv3.
     */
    override fun buildResourceKey(data: GiftBroadcastMessage): String {
        val rank = data.rank
        return when {
            rank == 0 || rank == 1 ->
                "svga_source/game/wagas_game_lv1.svga"
            rank == 2 ->
                "svga_source/game/wagas_game_lv2.svga"
            else -> "svga_source/game/wagas_game_lv3.svga"
        }
    }

    /**
     * Plays the resolved SVGA via [SvgaLoader.playGiftSvga].
     */
    override fun playAnimation(svgaImageView: SVGAImageView, svgaSource: String, data: GiftBroadcastMessage): Boolean {
        // Unlike the other holders, this one passes the whole message to playGiftSvga rather than
        // nothing or just an avatar.
        SvgaLoader().playGiftSvga(svgaImageView, svgaSource, data)
        return true
    }

    override fun enterRoom(data: GiftBroadcastMessage) {
        // Builds room options from the message, with gameInfoId as the seat index and forced entry
        // on, then enters data.roomId.
        RoomEntryManager.RoomOptions()
            .withMaxMembers(data.type)
            .withForceEnter(true)
            .withSeatIndex(data.gameInfoId)
            .enterRoom(context, data.roomId)
    }

    override fun releaseSvga() {
        // The base release runs first. The rotation is then detached from its update listener and
        // cancelled, so it stops driving the light circle.
        super.releaseSvga()
        rotateAnimator?.removeAllUpdateListeners()
        rotateAnimator?.cancel()
    }

    /**
     * Starts the light-circle rotation animation. References the ImageView via [WeakReference] so that
     * the animator does not keep the view alive.
     */
    private fun startRotation(lightCircleRef: WeakReference<ImageView>) {
        // Tears down the previous animator so that two animators never rotate the same view at
        // once.
        if (rotateAnimator != null) {
            rotateAnimator!!.removeAllUpdateListeners()
            rotateAnimator!!.cancel()
        }
        // Going from 0 to 1080 degrees over 6000 ms is three full turns per cycle, or 180 degrees
        // per second. Because 1080 is a multiple of 360, each restart from 0 continues without a
        // visible jump.
        val animator = ValueAnimator.ofFloat(0f, 1080f)
        animator.duration = 6000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { updateRotation(lightCircleRef, it) }
        animator.start()
        // Stored after start so that releaseSvga and the next startRotation can reach it.
        rotateAnimator = animator
    }

    private fun updateRotation(lightCircleRef: WeakReference<ImageView>, it: ValueAnimator) {
        // Once the view has been collected, updates are skipped, but the animator keeps running
        // until it is cancelled.
        val iv = lightCircleRef.get()
        if (iv != null) {
            iv.rotation = it.animatedValue as Float
        }
    }

    /**
     * Semi-transparent rounded background for the user number.
     */
    private fun idBackground(rank: Int): Drawable {
        // The corner radius is 8dp converted to pixels, and the fill color is fixed. The !! turns
        // a null return from the helper into an exception.
        return AppResourceUtil.createGradientDrawableFromColor(
            DensityUtils.dp2px(8f).toFloat(),
            "#80000000"
        )!!
    }
}

/*
 * Shows two rooms paired in a PK match, a red side and a blue side, each with avatar, name and
 * number, plus a rotating match indicator. bindPkInfo fills both sides from a GaldeToInfoBean and
 * puts the blue side in a waiting state when otherRoomId is 0. bindSquareItem fills both sides
 * from a square item and adds head click callbacks. updateMatchState switches the blue side
 * between the opponent's name and number and the unknown label with the match view. The rotation
 * is started and stopped by callers through startMatchAnimation and stopMatchAnimation, and
 * detaching from the window cancels it.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToSquareItemBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.tordaza.wagas.R
import app.binding2.PkDetailBinding2
import imageloader.ImageLoader
import com.lorvofen.liaoba.common.utils.toDrawable
import app.view.ext.mirrorBackground

/**
 * PK 详情视图
 */
class PkDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PkDetailBinding2 =
            PkDetailBinding2.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so a new start can cancel the running rotation and so stop and detach can reach it.
     */
    private var rotateAnimation: Animation? = null
    private var animating = false

    init {
        // Runs at construction after binding has been inflated, because property initializers and
        // init blocks run in declaration order.
        setupView()
    }

    private fun setupView() {
        // 设置背景镜像
        binding.roomInfoBg.mirrorBackground()
    }

    /**
     * 绑定PK信息（来自 GaldeToInfoBean）
     */
    fun bindPkInfo(data: GaldeToInfoBean) {
        // Returns without changes when the context is not valid or the view is not attached, so a
        // bind made before attach is dropped and the old content stays.
        if (!ResourceUtils.isContextValid(context) || !isAttachedToWindow) {
            return
        }

        // 选手A（红队）
        ImageLoader.with(binding.avatarRed)
                .loadCornerImage(
                        data.roomAvatar,
                        placeholder = R.drawable.room_pk_square_match_bg_avatar_red
                )
                .into(binding.avatarRed)
        binding.tvNameRed.text = data.roomName
        binding.tvNoRed.text = data.roomNumber

        // 选手B（蓝队）
        if (data.otherRoomId == 0) {
            // 等待匹配中
            updateMatchState(true)
        } else {
            // Any non-zero otherRoomId counts as matched, and the name and number views are shown
            // again in case an earlier waiting state hid them.
            updateMatchState(false)
            ImageLoader.with(binding.avatarBlue)
                .loadCornerImage(
                    data.otherRoomAvatar,
                    placeholder = R.drawable.room_pk_square_match_bg_avatar_blue
                )
                    .into(binding.avatarBlue)
            binding.tvNameBlue.text = data.otherRoomName
            binding.tvNoBlue.text = data.otherRoomNumber
        }

    }

    /**
     * 绑定PK广场项信息（来自 GaldeToSquareItemBean）
     */
    fun bindSquareItem(data: GaldeToSquareItemBean, onHeadClick: ((Boolean) -> Unit)?) {
        // 选手A（红队）
        ImageLoader.with(binding.avatarRed)
                .loadCornerImage(
                        data.roomAvatar,
                        placeholder = R.drawable.room_pk_square_match_bg_avatar_red
                )
                .into(binding.avatarRed)
        binding.tvNameRed.text = data.roomName
        binding.tvNoRed.text = data.roomNumber
        // Each bind replaces the click listeners, so a reused view calls only the latest callback;
        // true marks the red head and false the blue one.
        binding.avatarRed.setOnClickListener {
            onHeadClick?.invoke(true)
        }

        // The opponent is treated as known here without checking otherRoomId, so the waiting views
        // are hidden.
        updateMatchState(false)
        // 选手B（蓝队）
        ImageLoader.with(binding.avatarBlue)
                .loadCornerImage(
                        data.otherRoomAvatar,
                        placeholder = R.drawable.room_pk_square_match_bg_avatar_blue
                )
                .into(binding.avatarBlue)
        binding.tvNameBlue.text = data.otherRoomName
        binding.tvNoBlue.text = data.otherRoomNumber
        binding.avatarBlue.setOnClickListener {
            onHeadClick?.invoke(false)
        }

    }

    /**
     * true hides the blue name and number, shows the unknown label and the match view, and resets
     * the blue avatar to the default image; false only swaps the visibility and leaves the avatar
     * for the caller to load.
     */
    private fun updateMatchState(isOpponentUnknown: Boolean) {
        binding.tvNameBlue.visibility = if (isOpponentUnknown) View.GONE else View.VISIBLE
        binding.tvNoBlue.visibility = if (isOpponentUnknown) View.GONE else View.VISIBLE
        binding.tvUnKnow.visibility = if (isOpponentUnknown) View.VISIBLE else View.GONE
        binding.viewMatch.visibility = if (isOpponentUnknown) View.VISIBLE else View.GONE
        if (isOpponentUnknown) {
            binding.avatarBlue.setImageDrawable(
                    R.drawable.room_pk_square_match_bg_avatar_blue.toDrawable()
            )
        }
    }

    /**
     * 开始匹配动画（旋转效果）
     */
    fun startMatchAnimation() {
        // Cancels any earlier rotation so that repeated calls do not stack animations.
        rotateAnimation?.cancel()
        animating = true

        // Turns counterclockwise around the view's center, one full turn every 1000 ms at a
        // constant speed, repeating until it is cancelled.
        rotateAnimation =
                RotateAnimation(
                                0f,
                                -360f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                        )
                        .apply {
                            duration = 1000
                            repeatCount = Animation.INFINITE
                            interpolator = LinearInterpolator()
                        }

        binding.viewMatchAnim.startAnimation(rotateAnimation)
    }

    /**
     * 停止匹配动画
     */
    fun stopMatchAnimation() {
        animating = false
        rotateAnimation?.cancel()
        // Also cancels whatever animation the view currently holds, even if it is not the stored
        // one.
        binding.viewMatchAnim.animation?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the stored rotation is cancelled; after the view is attached again,
        // startMatchAnimation must be called again to resume spinning.
        rotateAnimation?.cancel()
    }
}

/*
 * A floating view that inflates its layout into itself, shows a room avatar with rounded corners
 * and spins a match indicator while it is attached to a window. The rotation starts in
 * onAttachedToWindow and stops in onDetachedFromWindow, so it runs only while the view is in a
 * window. bindInfo can be called at any time and only changes the avatar.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.tordaza.wagas.R
import app.binding2.LayoutGaldeToFloatViewBinding
import imageloader.ImageLoader

/**
 * PK 悬浮窗视图
 */
class GaldeToFloatView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutGaldeToFloatViewBinding =
            LayoutGaldeToFloatViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so that each start can cancel the previous rotation instead of stacking a new one; it
     * is null until the first attach.
     */
    private var rotateAnimation: Animation? = null

    /**
     * 绑定PK信息
     */
    fun bindInfo(data: GaldeToInfoBean) {
        // 房间头像
        ImageLoader.with(binding.mRoomAvatar)
                .loadCornerImage(
                        data.roomAvatar,
                        radius = 5f,
                        placeholder = R.drawable.room_pk_square_match_bg_avatar_blue_s
                )
                .into(binding.mRoomAvatar)
    }

    /**
     * Called on every attach, so detaching and then attaching again builds a fresh rotation.
     */
    private fun startRotation() {
        rotateAnimation?.cancel()

        // Turns from 0 to -360 degrees around the view's center (0.5 relative to itself on both
        // axes), which is counterclockwise, at one turn per 1000 ms and a constant speed,
        // repeating until cancelled.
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

        binding.mViewMatchAnim.startAnimation(rotateAnimation)
    }

    private fun stopRotation() {
        rotateAnimation?.cancel()
        // Also cancels whatever animation the view currently holds, even if it is not the stored
        // one.
        binding.mViewMatchAnim.animation?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRotation()
    }

    override fun onDetachedFromWindow() {
        // Stopped before the superclass detach runs, so the infinite rotation does not outlive the
        // window.
        stopRotation()
        super.onDetachedFromWindow()
    }
}

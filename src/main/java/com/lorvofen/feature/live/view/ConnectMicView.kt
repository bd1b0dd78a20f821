/*
 * Holds one inflated container per connected participant, keyed by openId, and stacks them upward
 * by bottom margin in 177dp steps. Callers add or remove containers as participants join or leave,
 * start or stop each container's sound spread view, and receive taps through the MicClickListener
 * given to setOnMicClickListener. A container added while the map is empty becomes
 * mFirstConnectUid. If the view model then reports a super admin or client role 1, that
 * container's screen icon is shown, and tapping it notifies the listener and runs splitScreen.
 * splitScreen animates that container between its recorded size and an enlarged half-screen-width
 * layout, saving offsets on the enlarge pass that the restore pass plays back, so
 * setOnMicClickListener should come before the first add.
 */
package com.lorvofen.feature.live.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.ViewConnectMicContainerBinding
import com.lorvofen.feature.live.utils.ScreenUtils

class ConnectMicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Public map from openId to its container binding; the stacking step reads the bottom margins
     * of its values to find a free slot.
     */
    val mConnectMicMap = hashMapOf<String, ViewConnectMicContainerBinding>()
    /**
     * Captured at the start of the enlarge pass; the restore pass animates back to these, so
     * restoring first would target 0.
     */
    private var mOriginHeight: Int = 0
    private var mOriginWidth: Int = 0
    /**
     * Set on the enlarge pass and used as start values on the restore pass; all stay 0 until the
     * first enlarge.
     */
    private var offsetHeight = 0f
    private var offsetNameWidth = 0f
    private var mMicClickListener : MicClickListener?= null
    private var offsetSoundWidth = 0f
    private var offsetSoundHeight = 0f


    /**
     * Set only by setOnMicClickListener; read for the role check when the first container is added
     * and for the split state when the screen icon is tapped.
     */
    private var mLiveViewModel : LiveViewModel ?= null

    /**
     * 上麦的时候添加底层view
     */
    fun addConnectMicView(openId: String?) {
        if (openId == null) return
        // Dropping any old container for this id first keeps one container per id and frees its
        // margin before a slot is chosen.
        removeConnectMicView(openId)

        // Inflated against this FrameLayout but not attached, so root already has margin layout
        // params for the stacking step to edit.
        ViewConnectMicContainerBinding.inflate(LayoutInflater.from(context), this, false).run {
            // Each later container is lifted to the lowest 177dp step no present container holds,
            // e.g. the third one gets a bottomMargin of 2 * 177dp, or 177dp if the second has left.
            if (mConnectMicMap.isNotEmpty()) {
                // Candidates 0..size give size + 1 steps against size taken margins, so first()
                // always finds one.
                val taken = mConnectMicMap.values.map { (it.root.layoutParams as? ViewGroup.MarginLayoutParams?)?.bottomMargin }
                (root.layoutParams as? ViewGroup.MarginLayoutParams?)?.bottomMargin = (0..mConnectMicMap.size).map { it * ScreenUtils.getDp(177) }.first { it !in taken }
            }
            // Start and max radius are both half of getDp(57).
            val radius = ScreenUtils.getDp(57) / 2
            spreadView.setRadius(radius)
            spreadView.setMaxRadius(radius)
            mConnectMicMap[openId] = this
            this@ConnectMicView.addView(root)
            // The click reports the openId captured here, not the current mFirstConnectUid.
            root.setOnClickListener {
                mMicClickListener?.onMicClick(openId)
            }
            // A container becomes first only if it is added while no other container is present;
            // removing it does not clear mFirstConnectUid.
            if (mConnectMicMap.size == 1){
                mFirstConnectUid = openId
               if (mLiveViewModel?.isSuperAdmin() == true || mLiveViewModel?.mLiveInfo?.clientRole == 1){
                   setSplitChangeClick()
               }
            }
        }

    }

    /**
     * Id of the container that splitScreen and the screen toggle act on; empty until the first
     * add.
     */
    var mFirstConnectUid = ""

    fun getMicViewBind(openId: String?): ViewConnectMicContainerBinding? {
        return mConnectMicMap[openId]
    }

    /**
     * hideImmediate picks cancel over stop; an unknown or null id does nothing.
     */
    fun hideSoundSpreadView(openId: String?, hideImmediate: Boolean = false) {
        if (hideImmediate) {
            mConnectMicMap[openId]?.spreadView?.cancel()
        } else {
            mConnectMicMap[openId]?.spreadView?.stop()
        }
    }

    fun removeConnectMicView(openId: String?){
        removeView(mConnectMicMap.remove(openId)?.root)
    }

    fun setOnMicClickListener(liveViewMode: LiveViewModel, l: MicClickListener?) {
        mMicClickListener = l
        mLiveViewModel = liveViewMode
    }

    fun showSoundSpreadView(openId: String?) {
        mConnectMicMap[openId]?.spreadView?.start()
    }

    /**
     * Acts only on mFirstConnectUid's container and does nothing if it is absent; isLayout true
     * enlarges, false restores.
     */
    fun splitScreen(isLayout: Boolean){
        mConnectMicMap[mFirstConnectUid]?.run {
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val screenHeight = ScreenUtils.getScreenHeight(context)
            mIvScreen.setImageResource(if (isLayout) R.drawable.ic_live_change_screen else R.drawable.ic_live_change_screen_min)
            mTvMicName.setBackgroundResource(if (isLayout) R.drawable.rect_cir_11r_black50 else 0)
            if (isLayout){
                mFlBg.setBackgroundResource(R.color.black_alpha_10)
                // Recorded before any animator changes the size, so the restore pass has the
                // pre-split size.
                mOriginWidth = root.width
                mOriginHeight = root.height
                // Each frame writes the width back into layoutParams so the new size is laid out;
                // the width grows to half the screen width over 500 ms.
                val layoutAnimatorWidth = ValueAnimator.ofInt(mOriginWidth,screenWidth / 2)
                layoutAnimatorWidth.setDuration(500)
                layoutAnimatorWidth.addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    val layoutParams = root.layoutParams
                    layoutParams?.width = animatedValue
                    root.layoutParams = layoutParams
                }
                layoutAnimatorWidth.start()
                //高度
                val rootHeight = root.height
                // Height grows to the full screen width, so the enlarged box is twice as tall as
                // it is wide.
                val layoutAnimatorHeight = ValueAnimator.ofInt(rootHeight,screenWidth)
                layoutAnimatorHeight.setDuration(500)
                layoutAnimatorHeight.addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    val layoutParams = root.layoutParams
                    layoutParams?.height = animatedValue
                    root.layoutParams = layoutParams
                }
                layoutAnimatorHeight.start()

                val intArray = intArrayOf(0,0)
                root.getLocationOnScreen(intArray)
                // Example: top at 1500, screen 1080 x 2340, rootHeight 300 gives -(1500 - 780 -
                // 397.8) = -322.2, so the box moves up by that amount.
                offsetHeight = -(intArray[1] - (screenWidth - rootHeight) - screenHeight * 0.17f)
                val animatorY = ObjectAnimator.ofFloat(
                    root, "translationY",  0f, offsetHeight
                )
                animatorY.duration = 500
                animatorY.start()
                //用户名起始坐标移动

                offsetNameWidth = screenWidth / 4f - mTvMicName.width / 2 - ScreenUtils.getDp(6)
                val animatorName = ObjectAnimator.ofFloat(
                    mTvMicName, "translationX",  0f, offsetNameWidth
                )
                animatorName.duration = 500
                animatorName.start()
                 //声音起始坐标移动
                offsetSoundWidth = screenWidth / 4f - mIvMinMic.left - mIvMinMic.width + offsetNameWidth - mTvMicName.width / 2 - ScreenUtils.getDp(4)
                val animatorSound = ObjectAnimator.ofFloat(
                    mIvMinMic, "translationX",  0f, offsetSoundWidth
                )
                animatorSound.duration = 500
                animatorSound.start()
                // The new height equals screenWidth, so this drops the icon to near the enlarged
                // box's bottom edge.
                offsetSoundHeight = screenWidth - mIvMinMic.y - mIvMinMic.height - ScreenUtils.getDp(6)
                val animatorSoundY = ObjectAnimator.ofFloat(
                    mIvMinMic, "translationY",  0f, offsetSoundHeight
                )
                animatorSoundY.duration = 500
                animatorSoundY.start()
            }else{
                //宽度
                val layoutAnimatorWidth = ValueAnimator.ofInt(root.width,mOriginWidth)
                layoutAnimatorWidth.setDuration(500)
                layoutAnimatorWidth.addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    val layoutParams = root.layoutParams
                    layoutParams?.width = animatedValue
                    root.layoutParams = layoutParams
                }
                layoutAnimatorWidth.start()
                //高度
                val layoutAnimatorHeight = ValueAnimator.ofInt(root.height,mOriginHeight)
                layoutAnimatorHeight.setDuration(500)
                layoutAnimatorHeight.addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    val layoutParams = root.layoutParams
                    layoutParams?.height = animatedValue
                    root.layoutParams = layoutParams
                    // The background swaps back on the frame that reaches mOriginHeight, which the
                    // animator's final frame supplies.
                    if (mOriginHeight == animatedValue){
                        mFlBg.setBackgroundResource(R.drawable.live_connect_mic_min_bg)
                    }
                }
                layoutAnimatorHeight.start()
                // Plays the enlarge offsets in reverse; without a prior enlarge they are 0 and
                // nothing moves.
                val animatorY = ObjectAnimator.ofFloat(
                    root, "translationY", offsetHeight, 0f
                )
                animatorY.duration = 500
                animatorY.start()
                //用户名起始坐标移动

                val animatorName = ObjectAnimator.ofFloat(
                    mTvMicName, "translationX", offsetNameWidth, 0f
                )
                animatorName.duration = 500
                animatorName.start()
                // 声音起始坐标移动
                val animatorSound = ObjectAnimator.ofFloat(
                    mIvMinMic, "translationX", offsetSoundWidth, 0f
                )
                animatorSound.duration = 500
                animatorSound.start()
                val animatorSoundY = ObjectAnimator.ofFloat(
                    mIvMinMic, "translationY", offsetSoundHeight, 0f
                )
                animatorSoundY.duration = 500
                animatorSoundY.start()
            }
        }
    }

    private fun setSplitChangeClick() {
        mConnectMicMap[mFirstConnectUid]?.run {
            mIvScreen.isVisible = true
            mIvScreen.setOnClickListener {
                // A null view model counts as not split, so the tap enlarges; this view never
                // writes mIsSplitScreen, and the listener hears the next state before the
                // animation starts.
                val isLayout = !(mLiveViewModel?.mIsSplitScreen?: false)
                mMicClickListener?.onScreenChange(isLayout)
                splitScreen(isLayout)
            }
        }

    }

    /**
     * onMicClick receives the tapped container's openId; onScreenChange receives the state the
     * toggle is switching to.
     */
    interface MicClickListener{
        fun onMicClick(openId: String)

        fun onScreenChange(nextIsSplit: Boolean)
    }
}

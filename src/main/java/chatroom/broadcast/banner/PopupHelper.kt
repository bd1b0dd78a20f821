/*
 * Shows queued broadcast banners in an overlay added to an activity's decor view. show() attaches
 * the container, wires swipe handling, registers showBanner as the BannerQueue consumer and
 * flushes the queue. showBanner picks a holder from the message's class and type, binds it, plays
 * its SVGA or a fallback, slides the container in and schedules a slide-out 4 seconds later. The
 * slide-out's end, or 2 seconds after a swipe, leads to tryDismiss, which dismisses or flushes
 * again. The visible and pending flags and one main-thread handler are shared by all these paths.
 */
package chatroom.broadcast.banner

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.broadcast.banner.CoupleBlessBanner
import app.broadcast.banner.CoupleHouseBanner
import app.broadcast.banner.CoupleLevelUpBanner
import app.broadcast.banner.CoupleProposalBanner
import app.broadcast.banner.LorroVikBanner
import app.broadcast.banner.GameWinBanner
import app.broadcast.banner.GiftBroadcastBanner
import app.broadcast.banner.PkTreasureBanner
import app.broadcast.banner.PkWinnerGiftBanner
import app.broadcast.banner.SvipOnlineBanner
import app.broadcast.banner.TreasureSendBanner
import app.broadcast.banner.WagasGameBanner
import app.chatroom.events.BannerQueue
import app.chatroom5.ExternalPage
import com.lorvofen.liaoba.bean.broadcastbanner.BroadcastMessageBaseBean
import com.lorvofen.liaoba.bean.broadcastbanner.LorroVikBroadcastMessageBean
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import app.binding2.ViewBroadcastBannerContainerBinding

class PopupHelper(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One screen width is the distance for both slides, so the container starts and ends a full
     * width away from its resting place.
     */
    private val screenWidth = DensityUtils.getScreenWidth().toFloat()
    private val binding = ViewBroadcastBannerContainerBinding.inflate(LayoutInflater.from(activity))
    private val container = binding.root
    private val rootView = (activity.window.decorView as ViewGroup)
    /**
     * Set before the container is added and cleared only in resetState, so isAttached stays true
     * from show() until the deferred reset runs.
     */
    private var visible = false
    private var pending = false
    /**
     * Kept so the next banner and a swipe can release the SVGA of the banner now shown. It is set
     * to null when a message has no holder.
     */
    private var currentBanner: BaseBannerHolder<*, *>? = null

    init {
        // These are FrameLayout params because the decor view the container joins is a
        // FrameLayout. The top margin is 20dp on ExternalPage activities and 70dp elsewhere.
        val lp = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        lp.gravity = Gravity.TOP
        lp.topMargin = if (activity is ExternalPage) {
            DensityUtils.dp2px(activity, 20f)
        } else {
            DensityUtils.dp2px(activity, 70f)
        }
        container.layoutParams = lp
    }

    private fun showBanner(data: BroadcastMessageBaseBean) {
        if (!ResourceUtils.isActivityAlive(activity)) return
        currentBanner?.releaseSvga()
        // A message with no matching holder is dropped here, leaving the container and pending as
        // they were.
        val holder = createBannerView(data)
        currentBanner = holder
        if (holder == null) {
            return
        }
        // pending stays true until slide-out ends. While it is set, show() does not call flush.
        pending = true
        // 更新容器
        if (binding.viewContainer.childCount!=0) binding.viewContainer.removeAllViews()
        binding.viewContainer.addView(
            holder.rootView,
            ViewGroup.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
        )
        holder.reset()
        holder.bind(data)
        // ----------- 停止上一轮动画，重置状态 ------------
        binding.svgaImage.stopAnimation(true)
        // ----------- 播放 SVGA -----------
        val success = holder.playSvga(binding.svgaImage)
        // When the holder reports that it played, the shared view is hidden. Otherwise the view is
        // shown and parses the holder's resourceKey.
        if (success) {
            binding.svgaImage.isVisible = false
        } else {
            binding.svgaImage.isVisible = true
            binding.svgaImage.parserSource(holder.resourceKey)
        }

        // ----------- 滑入条幅 ------------
        binding.swipeView.resetPosition(false)
        slideIn(container)

        // ----------- 显示 4 秒后滑出 -----------
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            slideOut(container)
        }, 4000)
    }

    /**
     * Runs only when cp_id is above zero. It changes the message itself: its type becomes 47, the
     * receiver's avatar and name go into the accept fields, and the sender's avatar goes into
     * acceptCpAvatar. For example, a type-1 gift with cp_id 5 leaves as type 47, and the holder
     * later sees 47.
     */
    private  fun adaptCpGift(data: GiftBroadcastMessage):Boolean{
        if (data.cp_id>0){
            data.setType(47)//设置类型
            val accept_avatar=data.receiverAvatar
            val accept_name=data.receiver_name
            val acceptCp_avatar=data.senderAvatar

            data.acceptAvatar = accept_avatar
            // A null receiver name is stored as an empty string.
            data.accept_name = accept_name?:""
            data.acceptCpAvatar = acceptCp_avatar
            return true
        }else return false
    }


    /**
     * Returns null for any class other than the two bean classes, and for any type not listed. For
     * example, a GiftBroadcastMessage of type 2 yields null and showBanner drops it.
     */
    private fun createBannerView(data: BroadcastMessageBaseBean): BaseBannerHolder<*, *>? {
        return when (data) {

            // ---------------- 游戏等级相关 ----------------
            is LorroVikBroadcastMessageBean -> {
                LorroVikBanner(activity)
            }

            // ---------------- 礼物广播 + CP祝福 ----------------
            is GiftBroadcastMessage -> {
                // The type is read once before the match. A type-1 message that adaptCpGift
                // rewrites to 47 still gets the CoupleHouseBanner chosen in the 1 branch and never
                // reaches the 47 branch.
                val msgType = data.getType()
                when (msgType) {
                    -2 -> {
                        TreasureSendBanner(activity)
                    }

                    -1, 32, 55 -> {
                        GiftBroadcastBanner(activity)
                    }

                    //送礼：
                    1 -> {
                        if (adaptCpGift(data)) {
                            CoupleHouseBanner(activity)
                        } else {
                            GiftBroadcastBanner(activity)
                        }
                    }

                    10 -> {
                        SvipOnlineBanner(activity)
                    }

                    13, 14, 16, 17, 22, 23, 29 -> {
                        WagasGameBanner(activity)
                    }

                    39, 40, 41, 42, 44, 46, 49, 57 -> {
                        GameWinBanner(activity)
                    }

                    47 -> {
                        // CoupleBlessBanner is chosen only when the sender is neither acceptId nor
                        // acceptCpId. For example, sender "7" with acceptCpId "7" gets
                        // CoupleHouseBanner. TextUtils.equals treats two nulls as equal.
                        if (!TextUtils.equals(
                                data.senderId,
                                data.acceptId
                            ) &&
                            !TextUtils.equals(
                                data.senderId,
                                data.acceptCpId
                            )
                        ) {
                            CoupleBlessBanner(activity)
                        } else {
                            CoupleHouseBanner(activity)
                        }
                    }

                    48 -> {
                        CoupleProposalBanner(activity)
                    }

                    53 -> {
                        CoupleLevelUpBanner(activity)
                    }

                    59 -> {
                        PkTreasureBanner(activity)
                    }

                    60 -> {
                        PkWinnerGiftBanner(activity)
                    }

                    else -> null
                }
            }

            else -> {
                null
            }
        }
    }

    private fun slideIn(v: View?) {
        v?.apply {
            ObjectAnimator.ofFloat(
                this, View.TRANSLATION_X,
                if (ResourceUtils.isRtl()) -screenWidth else screenWidth, 0f
            ).apply {
                // Auto-cancel stops any running ObjectAnimator on the same target and property, so
                // a new slide-in replaces an unfinished slide-out.
                setAutoCancel(true)
                setDuration(200)
                start()
            }
        }
    }

    private fun slideOut(v: View?) {
        v?.apply {
            ObjectAnimator.ofFloat(
                this, View.TRANSLATION_X,
                0f,
                if (ResourceUtils.isRtl()) screenWidth else -screenWidth
            ).apply {
                setAutoCancel(true)
                // Android calls onAnimationEnd after onAnimationCancel too, so a slide-out cut
                // short by auto-cancel still reaches onSlideOutEnd.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        onSlideOutEnd()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                setDuration(200)
                start()
            }
        }
    }

    private fun onSlideOutEnd() {

        tryDismiss()

    }

    /**
     * Clearing pending first lets a later show() flush again. Dismissal happens when stopQueue()
     * returns true; otherwise the queue is flushed only while the container is still attached.
     */
    private fun tryDismiss() {
        pending = false
        if (BannerQueue.getInstance().getBannerQueue().stopQueue()) {
            dismiss()
        } else if (isAttached()){
            BannerQueue.getInstance().getBannerQueue().flush()
        }
    }

    /**
     * Runs from dismiss through rootView.post. Clearing both flags makes isAttached false, so the
     * next show() adds the container again and registers the consumer again.
     */
    private fun resetState() {
        container.clearAnimation()
        binding.viewContainer.removeAllViews()
        binding.svgaImage.callback = null
        binding.svgaImage.stopAnimation(true)
        currentBanner?.releaseSvga()
        rootView.removeView(container)
        visible = false
        pending = false
    }

    private fun setupSwipe() {
        binding.svgaImage.apply {
            loops = 1
            clearsAfterStop = true
        }
        // A direction of 0 cancels the pending timers and stops the container's animation without
        // scheduling tryDismiss. Any other direction releases the banner's SVGA and schedules
        // tryDismiss 2 seconds later.
        binding.swipeView.onSwipedListener = swiped@{ dir ->
            if (dir == 0) {
                // 直接取消任务和动画
                handler.removeCallbacksAndMessages(null)
                container.clearAnimation()
                return@swiped
            } else {
                currentBanner?.releaseSvga()//动画放开
            }

            // 滑出后2秒自动隐藏
            handler.postDelayed({
                tryDismiss()

            }, 2000)
        }

        BannerQueue.getInstance().getBannerQueue().setConsumer {
            showBanner(it)
        }
    }

    fun isAttached() = container.parent != null || visible
    /**
     * Attaching and setupSwipe happen only on the first call after a reset. Each call re-enables
     * the queue.
     */
    fun show() {
        if (!isAttached()) {
            visible = true
            rootView.addView(container)
            container.requestFocus()
            setupSwipe()
        }

        BannerQueue.getInstance().getBannerQueue().setEnabled(true)
        // While a banner is on screen, its slide-out will call flush, so it is not called again
        // here.
        if (!pending) {
            BannerQueue.getInstance().getBannerQueue().flush()
        }

    }


    /**
     * Timers are cancelled and the queue is reset and disabled even when nothing is attached. The
     * container removal is posted, so it runs on a later pass of the main loop.
     */
    fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        BannerQueue.getInstance().resetBanners()
        BannerQueue.getInstance().getBannerQueue().setEnabled(false)
        if (!isAttached()) return

        rootView.post {
            resetState()
        }
    }
}

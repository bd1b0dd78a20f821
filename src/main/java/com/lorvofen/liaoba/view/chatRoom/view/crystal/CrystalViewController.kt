/*
 * Runs the chat room crystal feature: progress on the float view and dialog, and a countdown
 * playback for each crystal message, ending in a result dialog. Messages come through
 * queueCrystalMessage, directly or via onCrystalBeanUpdate and setRoomVisible. They wait in a
 * lazily built BigEffectQueue whose consumer starts playCountdownAnimation on the main thread. The
 * shared state field gates playback: 1 while a countdown runs, 2 when it hits zero, and 0 again in
 * finishCountdown, which flushes the next message or stops the player and hides the overlay.
 * Progress flows showProgress, calculateProgressPercent, applyProgress.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.common.utils.CountdownHelper as CountdownTimer
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomCrystalWinningDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tordaza.wagas.R
import com.tordaza.wagas.plugins.animation.effectsplayer.EffectsPlayer
import crystal.CrystalListener
import app.binding2.CrystalChatRoomBinding
import db.CrystalLevel
import dispatch.HandlerRegistry
import app.anim.AnimPlayerFactory
import app.anim.AnimPlayerListener
import queue.BigEffectQueue
import java.io.File

/**
 * 水晶系统总管理器
 *
 * 对外暴露的公开 API：
 * - [setRoomVisible] 房间可见性变化（内部自动重算进度、补发动画）
 * - [isBusy] 当前是否占用公屏（倒计时中 or 排队中）
 * - [release] 释放所有资源
 * - [setOverlayCallback] 设置公屏互斥桥接
 */
class CrystalViewController(
    private val activity: FragmentActivity,
    private val floatView: ChatRoomCrystalFloatView?,
    private val mCrystalContainer: ViewGroup
) : CrystalListener, LifecycleEventObserver {

    // ==================== 外部通信接口 ====================

    /**
     * 公屏互斥桥接：由外部实现。
     */
    interface OverlayCallback {
        /** 是否有最高优先级遮罩 → 为 true 时直接丢弃消息 */
        fun isBlocked(): Boolean

        /** 是否有较低优先级遮罩 → 排队但不立即播放 */
        fun isSuppressed(): Boolean

        /** 倒计时开始时调用，显示遮罩 */
        fun showOverlay()

        /** 倒计时结束且队列为空时调用，隐藏遮罩 */
        fun hideOverlay()
    }

    // ==================== 构造 & 初始化 ====================

    private val binding: CrystalChatRoomBinding = CrystalChatRoomBinding.inflate(LayoutInflater.from(activity)).also { b ->
        mCrystalContainer.addView(b.root)
    }
    /** 防止动画消息被重复消费的状态标志 */
    private var state = 0 // 0=空闲, 1=倒计时中, 2=完成

    /** 返回当前是否正在播放/倒计时 */
    fun hasActiveCountdown(): Boolean = state > 0

    // ==================== 状态 ====================

    private val countdownTimer = CountdownTimer()

    // ==================== 动画队列 & 播放器 ====================
    private val mainHandler = Handler(Looper.getMainLooper())
    // 播放器
    private val effectsPlayer = EffectsPlayer(activity)

    // 遮罩放倒计时ui
    private var countdownAnimation: Animation? = null

    // 最近一次收到的水晶bean
    private var crystalBean: CrystalBean? = null

    // 当前水晶信息
    private var currentMessage: CrystalMessageStructBean? = null

    // 队列系统 用于播放动画
    private var crystalQueue: BigEffectQueue<CrystalMessageStructBean>? = null

    /** 当前水晶等级 */
    private var crystalLevel: CrystalLevel = CrystalLevel.GREEN

    /** 当前进度百分比 (0-100)，-1 表示未初始化 */
    private var progressPercent = -1

    /** 当前房间可见（用于判断是否需要补发动画） */
    private var isRoomVisible = false
    /**
     * Set when a crystal bean arrives so setRoomVisible(true) can replay it later; cleared in
     * emitCurrentCrystal.
     */
    private var hasPendingCrystal = false

    /** 弹窗引用 */
    private var crystalDialog: CrystalDialog? = null

    /** 用户点击遮罩跳过的标记 */
    private var isDismissedByUser = false

    /** 公屏互斥桥接 */
    private var overlayCallback: OverlayCallback? = null

    // ==================== 倒计时动画生命周期 ====================

    /**
     * 播放器监听：回调 a() 时在主线程关闭倒计时遮罩层
     */
    private var animListener: IAnimListener? = object : IAnimListener {
        override fun onVideoRender(code: Int, config: AnimConfig?) {}
        override fun onVideoDestroy() {}
        // The work is posted to the main handler so the view and state changes in hideFloatView
        // run on the main looper.
        override fun onVideoComplete() {
            mainHandler.post {
                // This only hides the skip frame; the round ends early only if the user tapped it,
                // otherwise the timer still ends it.
                hideFloatView()
            }
        }
        override fun onVideoStart() {}
        override fun onFailed(code: Int, message: String?) {}
    }

    /**
     * [AnimPlayerFactory] 实现：为播放器挂载/卸载 [animListener]。
     */
    private val animPlayerFactory = object : AnimPlayerFactory() {
        override fun createListener(): AnimPlayerListener =
            object : AnimPlayerListener() {
                override fun loopCount(): Int = 1
                override fun handleSource(view: AnimView, source: File) = false
                // Hands the player the current animListener; once release has set that field to
                // null, players attached afterwards get no listener.
                override fun attachListener(view: AnimView) {
                    view.setAnimListener(animListener)
                }

                override fun detachListener(view: AnimView?) {
                    view?.setAnimListener(null)
                }
            }
    }

    // ==================== 初始化 ====================

    private val crystalQueueConsumer = BigEffectQueue.QueueConsumer<CrystalMessageStructBean> { data ->
        // 倒计时为0 不播放，继续处理队列
        if (data.count_down_time == 0) {
            // A zero countdown is skipped without playing, and the next queued message, if any, is
            // pushed out at once so the queue does not stall.
            if (!crystalQueue!!.isEmpty()) crystalQueue!!.flush()
            return@QueueConsumer
        }
        mainHandler.post {
            // A message taken while another is still starting or playing goes back into the
            // queue, and finishCountdown flushes it later.
            if (state != 0) {
                crystalQueue?.offer(data)
                return@post
            }
            // Kept for handleFloatAction, which later looks up this crystal's result by crystalId
            // and checks its room_id.
            currentMessage = data
            val level = data.crystalLevelEnum
            val isCurrentRoom = data.room_id == ChatRoomManager.getInstance().roomId
            // The skip frame is shown only for crystals from another room, judged by comparing
            // room_id with ChatRoomManager's current room.
            playCountdownAnimation(level, data.count_down_time, data.user_avatar, !isCurrentRoom)
            // An open crystal dialog is closed so it does not sit over the countdown playback.
            dismissDialog()
        }
    }

    init {
        initFloatView()
        // Pause, resume and destroy events then toggle the queue and finally call release.
        activity.lifecycle.addObserver(this)
        setupListeners()
        HandlerRegistry.getInstance().register(this)
        effectsPlayer.attachTo(binding.animContainer)
    }

    /** 创建水晶动画队列 */
    private fun createCrystalQueue() {
        // Built on first use in queueCrystalMessage, enabled, and wired to crystalQueueConsumer,
        // which handles each message the queue hands out.
        val queue = BigEffectQueue<CrystalMessageStructBean>().apply {
            setEnabled(true)
            setConsumer(crystalQueueConsumer)
        }
        crystalQueue = queue
    }

    // ==================== 进度百分比 ====================

    /** 根据当前房间等级刷新进度 */
    private fun refreshFromRoom() {
        // Routes the room's current crystal message through showProgress, where a null result is
        // ignored.
        showProgress(ChatRoomManager.getInstance().getCurrentCrystal())
    }

    /** 弹窗是否显示中 */
    private fun isDialogShowing(): Boolean {
        val dialog: BasePickerView? = crystalDialog
        // False while no dialog has been created yet.
        return dialog?.isShowing == true
    }

    /**
     * 设置遮罩层点击跳过、适配动画容器并注入播放器工厂
     */
    private fun setupListeners() {
        binding.skipFrame.setOnClickListener {
            // Marks the dismissal as user-made so hideFloatView below ends the round instead of
            // waiting for the timer.
            isDismissedByUser = true
            countdownAnimation?.cancel()
            binding.countdownImage.visibility = View.GONE
            effectsPlayer.stop()
            // With the timer cancelled, onCountdownTick never reaches zero for this round, so
            // finishCountdown has to run through hideFloatView.
            countdownTimer.cancel()
            hideFloatView()
        }
        binding.animContainer.let { DensityUtils.fitToScreen(it) }
        // Installs the factory whose listener ties each player to animListener.
        effectsPlayer.setConfig(animPlayerFactory)
    }

    /**
     * 补发当前保存的动画消息到队列
     */
    private fun emitCurrentCrystal() {
        val current = crystalBean ?: return
        // Cleared even when the countdown is already over, so a finished crystal is not retried on
        // every visibility change.
        hasPendingCrystal = false
        // Only a running countdown becomes a queue message; a bean with count_down_time 0 is
        // dropped here.
        if (current.count_down_time > 0) {
            val msg = CrystalMessageStructBean().apply {
                crystalId = current.id
                count_down_time = current.count_down_time
                user_avatar = current.user_avatar
                crystal_level = current.type
                room_id = current.roomId
            }
            queueCrystalMessage(msg)
        }
    }

    /** 重置状态；队列非空则继续处理下一条，否则停止播放并隐藏遮罩 */
    private fun finishCountdown() {
        // Back to idle before the flush, because the consumer re-queues any message that arrives
        // while state is non-zero.
        state = 0
        crystalQueue?.let { q ->
            if (!q.isEmpty()) {
                // Returning keeps the player and overlay up for the next message.
                q.flush()
                return
            }
        }
        effectsPlayer.stop()
        // The overlay is hidden only when nothing is left to play.
        overlayCallback?.hideOverlay()
    }

    // ==================== CrystalListener 接口 ====================

    public override fun showProgress(bean: CrystalMessageStructBean?) {
        bean ?: return
        mainHandler.post {
            val level = bean.crystalLevelEnum
            val percent = calculateProgressPercent(bean)
            applyProgress(level, percent, bean.crystal_current_count, bean.crystal_total_count)
        }
    }

    public override fun queueCrystalMessage(bean: CrystalMessageStructBean) {
        mainHandler.post {
            // A highest-priority overlay drops the message entirely instead of queueing it.
            if (overlayCallback?.isBlocked() == true) {
                return@post
            }
            if (crystalQueue == null) {
                createCrystalQueue()
            }
            val queue = crystalQueue!!
            queue.offer(bean)
            // A lower-priority overlay leaves the message queued without starting it; a later
            // flush from isBusy or finishCountdown picks it up.
            if (overlayCallback?.isSuppressed() == true) {
                return@post
            }
            // While a round runs, the message only waits; finishCountdown flushes it when that
            // round ends.
            if (state == 0) {
                queue.flush()
            }
        }
    }

    // ==================== 公屏互斥 ====================

    /**
     * 释放所有资源：反注册 Handler、取消定时器、停止动画、清空队列。
     * 生命周期 ON_DESTROY 时也会自动调用。
     */
    fun release() {
        HandlerRegistry.getInstance().unregister(this)
        countdownTimer.cancel()
        countdownAnimation?.cancel()
        // Dropping the queue discards pending messages; a later queueCrystalMessage builds a fresh
        // one.
        crystalQueue = null
        overlayCallback = null
        animListener = null
        effectsPlayer.stop()
    }

    /**
     * 设置公屏互斥桥接。
     * @param callback 实现 [OverlayCallback] 的对象，传 null 表示解除桥接
     */
    fun setOverlayCallback(callback: OverlayCallback?) {
        this.overlayCallback = callback
    }

    /**
     * 通知房间可见性变化（自动刷新进度/等级，可见时补发）。
     * @param visible true=房间恢复可见（自动补发 + 刷新）；false=房间隐藏（仅刷新）
     */
    fun setRoomVisible(visible: Boolean) {
        // Stored so setCrystalState knows whether to replay a new bean at once.
        isRoomVisible = visible
        refreshFromRoom()
        // Replays the saved bean only when one is pending and the room is now visible; hiding only
        // refreshes progress.
        if (hasPendingCrystal && visible) {
            emitCurrentCrystal()
        }
    }

    override fun onCrystalBeanUpdate(bean: CrystalBean) {
        // Posted so the bean is stored and replayed on the main thread, in order with the queue
        // work.
        mainHandler.post { setCrystalState(true, bean) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Queue enabling follows the activity: on after resume, off after pause.
            Lifecycle.Event.ON_RESUME -> crystalQueue?.setEnabled(true)
            Lifecycle.Event.ON_PAUSE -> crystalQueue?.setEnabled(false)
            Lifecycle.Event.ON_DESTROY -> {
                // The observer is removed before release so no further events reach a released
                // controller.
                source.lifecycle.removeObserver(this)
                release()
            }
            else -> {}
        }
    }

    private fun initFloatView() {
        floatView?.apply {
            visibility = View.VISIBLE
            // The click opens the dialog at the last level stored by applyProgress.
            setOnClickListener { openCrystalDialog(crystalLevel) }
        }
    }

    private fun openCrystalDialog(crystalLevel: CrystalLevel) {
        if (activity.isDestroyed) return
        // One dialog is created lazily and reused for later clicks.
        val dialog = crystalDialog ?: CrystalDialog(activity).also { crystalDialog = it }
        dialog.showWithTier(crystalLevel)
    }

    /**
     * 开始播放水晶动画并启动倒计时；非当前房间的水晶显示遮罩层。
     */
    private fun playCountdownAnimation(
        level: CrystalLevel,
        serverCountdownSec: Int,
        senderAvatarUrl: String?,
        isOtherRoom: Boolean
    ) {
        // A second start while a round is running is ignored.
        if (state != 0) return
        state = 1

        // Posted, so showOverlay runs after the current main-thread task finishes.
        mainHandler.post {
            overlayCallback?.showOverlay()
        }

        countdownAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_countdown)
        // The asset path depends only on the level's prefix, giving one mp4 per level.
        val url = "file:///android_asset/mp4/${level.assetPrefix()}crystal_anim.mp4"
        effectsPlayer.play(url)
        if (isOtherRoom) {
            binding.skipFrame.visibility = View.VISIBLE
        }
        // The countdown length is the server seconds, at least 8, plus one second.
        val countdownSec = serverCountdownSec.coerceAtLeast(8) + 1
        // A server value of 5 gives a 9-second timer; 20 gives 21.
        startCountdown(level, countdownSec)
    }

    /**
     * 根据水晶等级信息计算进度百分比 (0-100)。
     *
     * 公式：（当前 - 前一阈值）× 100 / (本级总值 - 前一阈值)
     *
     * @param message 包含 crystal_current_count、crystal_total_count、crystalLevelEnum 的消息 bean
     */
    private fun calculateProgressPercent(message: CrystalMessageStructBean): Int {
        // Without chat room level data the percent is 0.
        val crystalLevel = ChatRoomManager.getInstance().chatRoom?.crystal_level ?: return 0
        val level = message.crystalLevelEnum
        // The lower bound is the previous threshold: crystal_level_1 for BLUE, crystal_level_2 for
        // PURPLE, 0 for any other level.
        val prevThreshold = when (level) {
            CrystalLevel.BLUE -> crystalLevel.crystal_level_1
            CrystalLevel.PURPLE -> crystalLevel.crystal_level_2
            else -> 0L
        }

        val current = message.crystal_current_count - prevThreshold
        val total = message.crystal_total_count - prevThreshold

        // Example: BLUE with crystal_level_1 1000, current 1500 and total 3000 gives 500 × 100 /
        // 2000 = 25; current 1005 gives 0.25, which the next line turns into 1. If total equals
        // the threshold the division gives infinity or NaN, which toInt turns into Int.MAX_VALUE
        // or 0.
        val exactPercent = (current * 100.0) / total
        // 进度超过0%但不足1% 显示为1%
        return if (exactPercent > 0 && exactPercent < 1.0) 1 else exactPercent.toInt()
    }

    /** 应用进度到 UI：弹窗 + 悬浮按钮 */
    private fun applyProgress(level: CrystalLevel, percent: Int, current: Long, total: Long) {
        // progressPercent starts at -1, so the first percent normally counts as a change; the
        // dialog is updated only while it is showing.
        if (progressPercent != percent && isDialogShowing()) {
            crystalDialog!!.updateCrystalProgress(level, percent, current, total)
        }
        // The float view also redraws on a level change at an unchanged percent, such as moving to
        // a new level at 0.
        if (progressPercent != percent || crystalLevel != level) {
            floatView?.updateCrystal(level, percent)
        }
        // Stored after the comparisons so the next call can detect changes.
        crystalLevel = level
        progressPercent = percent
    }

    /** 保存动画消息并在房间可见时补发 */
    private fun setCrystalState(hasPendingCrystal: Boolean, bean: CrystalBean) {
        // The bean is saved even while the room is hidden, so setRoomVisible can replay it later.
        this.hasPendingCrystal = hasPendingCrystal
        this.crystalBean = bean
        if (hasPendingCrystal && isRoomVisible) {
            // Progress is refreshed from the room before the replay so the float view matches the
            // crystal being played.
            refreshFromRoom()
            emitCurrentCrystal()
        }
    }

    /** 倒计时结束：关闭遮罩层，或在当前房间弹出中奖结果 */
    private fun handleFloatAction() {

        // A visible skip frame means an other-room round is still showing; it is closed and the
        // round ends without a result dialog.
        if (binding.skipFrame.visibility == View.VISIBLE) {
            // 如果水晶动画遮罩层在当前cotainer中出现 则关闭
            binding.skipFrame.visibility = View.GONE
            finishCountdown()
            isDismissedByUser = false
        } else {
            val crystalMessage = currentMessage ?: run {
                finishCountdown()
                return
            }
            // Results appear only for current-room crystals; the outcome comes from
            // ChatRoomManager's messages keyed by crystalId, and a missing entry shows the no-win
            // message.
            if (crystalMessage.room_id == ChatRoomManager.getInstance().roomId) {
                val messages = ChatRoomManager.getInstance().getCrystalMessages()
                if (messages.containsKey(crystalMessage.crystalId)) {
                    showWinningDialog(messages[crystalMessage.crystalId]!!)
                } else {
                    showWinningDialog(null)
                }
            }
            // Each path through this branch ends the round so the next queued message can start.
            finishCountdown()
        }
    }

    /** 关闭倒计时层*/
    private fun hideFloatView() {
        // Called both from the video end and from the skip click; the visibility check turns a
        // second call into a no-op.
        if (binding.skipFrame.visibility == View.VISIBLE) {
            binding.skipFrame.visibility = View.GONE
            // When the video simply ends, the round keeps running until the timer reaches zero.
            if (isDismissedByUser) {
                finishCountdown()
                isDismissedByUser = false
            }
        }
    }

    private fun onCountdownTick(level: CrystalLevel, remainingSec: Int) {
        // Only a value of zero or below acts; earlier ticks change nothing.
        if (remainingSec <= 0) {
            // State 2 marks the round as ended while handleFloatAction runs; finishCountdown then
            // resets it to 0.
            state = 2
            handleFloatAction()
        }
    }

    /** 使用 [CountdownTimer] 启动倒计时 */
    private fun startCountdown(level: CrystalLevel, seconds: Int) {
        // Cancelling first keeps a leftover timer from an earlier round from firing into the new
        // one.
        countdownTimer.cancel()
        // The callback passes timer.totalSeconds as the remaining seconds.
        countdownTimer.start2(seconds) { timer ->
            onCountdownTick(level, timer.totalSeconds)
        }
    }

    /** 弹出中奖结果弹窗 null 展示可惜没中奖 */
    private fun showWinningDialog(crystalMessageStructBean: CrystalMessageStructBean?) {
        // A new dialog is created for each result rather than reused.
        val dialog = ChatRoomCrystalWinningDialog(activity)
        if (crystalMessageStructBean == null) {
            dialog.showBetterLuckMessage()
        } else {
            dialog.bindCrystalInfo(crystalMessageStructBean)
        }
        dialog.show()
    }

    // ==================== 内部工具 ====================

    fun isBusy(): Boolean {
        // A running or just-ended round counts as busy.
        if (hasActiveCountdown()) return true
        crystalQueue?.let {
            if (!it.isEmpty()) {
                // Flushing here means the check itself can start the next queued message, and it
                // still reports busy.
                it.flush()
                return true
            }
        }
        return false
    }

    /** 关闭弹窗 */
    private fun dismissDialog() {
        crystalDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }
    
}

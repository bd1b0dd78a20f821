/*
 * Drives the chat room treasure UI: it shows or hides the float view, opens the claim dialog or
 * the detail activity, and runs RxJava interval timers in response to room updates and listener
 * callbacks. Treasure state lives in ChatRoomManager's current treasure and treasure map, while
 * this class holds only a weak dialog reference and lazily created disposables. Type 2 timers are
 * one-shot delays that remove the current treasure, and type 3 timers tick each second to drive
 * countdown text. The constructor registers with HandlerRegistry, and release unregisters and
 * disposes timers, so onDestroy must run to stop callbacks.
 */
package com.lorvofen.liaoba.view.chatRoom.games.treasure

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chatroom.events.ChatRoomManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.view.chatRoom.activity.TreasureDetailActivity
import com.lorvofen.lib.core.lifecycle.LifecycleImp
import com.tordaza.wagas.R
import listener.ChatRoomListener
import dispatch.HandlerRegistry
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import com.lorvofen.liaoba.common.utils.DateUtils
import java.util.concurrent.TimeUnit

/**
 * Serves as a lifecycle observer tied to the activity and as the ChatRoomListener target for
 * treasure events.
 */
class TreasureController : LifecycleImp, ChatRoomListener {
    private val activity: FragmentActivity
    private val floatView: ChatRoomTreasureFloatView?
    private var dialogRef: WeakReference<TreasureDialog?>? = null

    constructor(activity: FragmentActivity, floatView: ChatRoomTreasureFloatView?) : super(activity) {
        this.activity = activity
        this.floatView = floatView
        // After this call the instance receives listener callbacks until release unregisters it.
        HandlerRegistry.getInstance().register(this)
        bindClickListener()
    }

    /**
     * The container is only allocated once a timer is scheduled or release runs.
     */
    private val disposablesLazy: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

    fun getDisposables(): CompositeDisposable = this.disposablesLazy.value

    fun bindClickListener() {
        floatView?.setOnClickListener { onFloatViewClick(it) }
    }

    fun release() {
        HandlerRegistry.getInstance().unregister(this)
        getDisposables().dispose()
    }

    /**
     * Prefers the current treasure when its id matches, otherwise looks the id up in the map;
     * returns null if neither holds it.
     */
    private fun findTreasure(gameId: Int): TreasureBean? {
        val manager = ChatRoomManager.getInstance()
        val current = manager.getCurrentTreasure()
        if (current != null && current.gameId == gameId) return manager.getCurrentTreasure()
        return manager.getTreasureMap()[gameId]
    }

    fun updateTreasureBean(treasureBean: TreasureBean?) {
        if (treasureBean == null) return
        // Stores a new TreasureBean built from the given one rather than the passed object itself.
        ChatRoomManager.getInstance().saveTreasure(TreasureBean(treasureBean))
    }

    fun showTreasureDialog(treasure: TreasureBean?) {
        if (treasure == null) return
        // Reuses the dialog while it is reachable; the listener is attached only when a new dialog
        // is created.
        if (dialogRef?.get() == null) {
            val dialog = TreasureDialog(activity)
            dialog.setListener(object : TreasureDialog.OnTreasureListener {
                // Marks the treasure as claimed: stamps server time, sets receive 2 and countdown
                // status 2, and announces the claim. Level then becomes realTime, the count to run
                // down. For example, level 5 schedules 6 ticks numbered 0..5, so remaining goes 5
                // down to 0.
                override fun onTreasureReceived(gameId: Int, totalGold: Int, level: Int) {
                    val t = findTreasure(gameId) ?: return
                    t.beforehandReceiveTime = LevelBadgeUtils.getServerTime()
                    t.receive = 2
                    t.localGold = totalGold
                    t.countdownStatus = 2
                    sendClaimMessage(t)
                    t.realTime = level.toLong()
                    // Only the current treasure reveals the badge countdown; map entries still get
                    // a timer, but it updates only the dialog.
                    if (t === ChatRoomManager.getInstance().getCurrentTreasure()) showFloatView(level)
                    // The count is level + 1 because the first tick is 0, so the last tick brings
                    // remaining to exactly 0.
                    if (level > 0) scheduleCountdown(3, gameId, 0, 1, level + 1)
                }

                override fun toDetail(gameId: Int) {
                    openTreasureDetail(gameId)
                    dialog.dismiss()
                }

                // Sends a type-108 message carrying the treasure, then opens details and hides the
                // badge countdown if it is the current treasure. The dialog closes even when no
                // treasure matches.
                override fun onTreasureOpened(gameId: Int, totalGold: Int) {
                    val t = findTreasure(gameId)
                    if (t != null) {
                        t.receive = 1
                        t.gold = totalGold
                        ChatRoomManager.getInstance().sendMessage(
                            ChatRoomMessage(
                                108,
                                null,
                                StringUtils.formatResourceCurrentLocale(R.string.treasure_open_message, t.senderName, totalGold)
                            ).apply { setTreasureBean(t) }
                        )
                        openTreasureDetail(t.gameId)
                        val currentTreasure = ChatRoomManager.getInstance().getCurrentTreasure()
                        if (currentTreasure != null && currentTreasure.gameId == gameId) {
                            floatView?.setCountdownVisible(false)
                        }
                    }
                    dialog.dismiss()
                }
            })
            dialogRef = WeakReference(dialog)
        }
        dialogRef?.get()?.showTreasure(treasure)
    }

    /**
     * 用户手动创建宝藏
     */
    fun showCreateDialog() {

        val treasureSendDialog = TreasureCreateDialogView(activity)
        treasureSendDialog.show()

    }

    /**
     * Type 1 and already opened treasures (receive 1) go straight to details; any other treasure
     * opens the dialog.
     */
    override fun onTreasureClicked(gameId: Int) {
        val treasure = findTreasure(gameId) ?: return
        if (treasure.type == 1) openTreasureDetail(treasure.gameId)
        else if (treasure.receive == 1) openTreasureDetail(treasure.gameId)
        else showTreasureDialog(treasure)
    }

    fun openTreasureDetail(gameId: Int) {
        activity.startActivity(
            Intent(
                activity,
                TreasureDetailActivity::class.java
            ).putExtra("treasure_id", gameId)
        )
    }

    /**
     * Stores the count to run down on the current treasure and reveals only the countdown label;
     * the float view itself is shown by setFloatViewVisible.
     */
    fun showFloatView(level: Int) {
        ChatRoomManager.getInstance().getCurrentTreasure()?.realTime = level.toLong()
        this.floatView?.setCountdownVisible(true)
    }

    /**
     * Emits count ticks numbered from 0: the first after delay seconds, then one every period
     * seconds. Ticks are observed on the main thread and tracked in the shared disposables. Type 2
     * calls pass count 1, so only the tick after the delay fires.
     */
    fun scheduleCountdown(type: Int, gameId: Int, delay: Int, period: Int, count: Int) {
        Observable.interval(
            delay.toLong(),
            period.toLong(),
            TimeUnit.SECONDS
        ).take(count.toLong()).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : ApiCallbackObserver<Any?>(getDisposables()) {

                override fun onSuccess(t: Any?) {
                    // interval emits Long values; this casts them and routes each to the tick
                    // overload.
                    this.onSuccess((t as Number).toLong())
                }

                fun onSuccess(tick: Long) {
                    onCountdownEvent(type, tick, gameId)
                }

                // Errors are swallowed, so a failed timer leaves the countdown where it stopped.
                override fun onError(ex: ResponseThrowable) {}
            })
    }

    override fun onDestroy() {
        this.release()
        super.onDestroy()
    }

    override fun onFloatHidden() {
        // View changes are posted to the UI thread because this callback is not assumed to arrive
        // on it.
        activity.runOnUiThread(Runnable { this.hideFloatView() })
    }

    private fun hideFloatView() = setFloatViewVisible(false)

    override fun onTreasureRefresh(value: Int, gameId: Int) {
        this.activity.runOnUiThread(Runnable { this.onRefreshTreasure(gameId, value) })
    }

    private fun setFloatViewVisible(visible: Boolean) {
        // Hiding also hides the countdown label, so showing again leaves the label hidden until
        // showFloatView runs.
        if (visible) floatView?.visibility = View.VISIBLE
        else {
            floatView?.visibility = View.GONE
            floatView?.setCountdownVisible(false)
        }
    }

    /**
     * Does nothing without a current treasure. Otherwise, value is the delay in seconds before the
     * type-2 timer removes the current treasure.
     */
    private fun onRefreshTreasure(gameId: Int, value: Int) {
        val manager = ChatRoomManager.getInstance()
        if (manager.getCurrentTreasure() == null) return
        this.scheduleCountdown(2, gameId, value, 0, 1)
        this.setFloatViewVisible(true)
        this.showTreasureDialog(manager.getCurrentTreasure())
    }

    private fun onFloatViewClick(it: View) {
        // Receive 0 opens the dialog and 1 opens details. For 2, a zero claim time opens details,
        // and any other claim time reopens the dialog so its countdown can be seen.
        val treasure = ChatRoomManager.getInstance().getCurrentTreasure() ?: return
        when (treasure.receive) {
            0 -> showTreasureDialog(treasure)
            1 -> openTreasureDetail(treasure.gameId)
            2 -> if (treasure.beforehandReceiveTime == 0L) openTreasureDetail(treasure.gameId)
            else showTreasureDialog(treasure)
        }
    }

    fun onRoomUpdated(room: ChatRoom) {
        // A red info id of 0 ends the current treasure by saving it to storage and clearing it.
        // Any other id goes to updateRedInfo, and missing red info changes nothing.
        val info = room.redInfo ?: return
        if (info.id == 0) {
            val manager = ChatRoomManager.getInstance()
            if (manager.getCurrentTreasure() != null) {
                updateTreasureBean(manager.getCurrentTreasure())
                manager.setCurrentTreasure(null)
            }
        } else updateRedInfo(room.room_id, room.redInfo)
    }

    /**
     * The removal delay comes from the manager's stored room red info time, not from the redInfo
     * argument.
     */
    private fun updateRedInfo(roomId: String?, redInfo: TreasureInfoBean?) {
        if (redInfo == null) return
        val manager = ChatRoomManager.getInstance()
        if (manager.chatRoom == null) return
        val room0 = manager.chatRoom ?: return
        val info0 = room0.redInfo ?: return
        this.setFloatViewVisible(true)
        this.scheduleCountdown(2, redInfo.id, info0.time, 0, 1)
        // A bean is built from redInfo only when nothing is tracked yet; isGet 2 restores the
        // claimed state and restarts its countdown from the full level.
        if (manager.getCurrentTreasure() == null && manager.getTreasureMap().isEmpty()) {
            val treasureBean = TreasureBean().apply {
                totalGold = redInfo.totalGold
                totalReceive = redInfo.total
                number = redInfo.number
                receive = redInfo.isGet
                if (redInfo.isGet == 2) {
                    this.beforehandReceiveTime = LevelBadgeUtils.getServerTime()
                    this.countdownStatus = 2
                    this.localGold = redInfo.gold
                } else gold = redInfo.gold
                gameId = redInfo.id
                type = redInfo.type
                // Requires a non-null room id; a null throws here.
                this.roomId = roomId!!
                creator = redInfo.creator
                senderName = redInfo.sendName
                senderAvatar = redInfo.sendAvatar
                target = redInfo.target
            }
            manager.setCurrentTreasure(treasureBean)
            if (redInfo.isGet == 2) {
                this.showFloatView(treasureBean.level)
                this.scheduleCountdown(3, manager.getCurrentTreasure()?.gameId ?: 0, 0, 1, treasureBean.level + 1)
                this.sendClaimMessage(treasureBean)
            }
        } else {
            if (manager.getCurrentTreasure() != null) {
                val currentTreasure = manager.getCurrentTreasure()
                if (currentTreasure != null && currentTreasure.gameId == redInfo.id) {
                    // Recomputes the time left from server time. For example, with level 60 and 45
                    // elapsed, remaining is 15 and a 16-tick timer starts; with 70 elapsed,
                    // remaining is -10, so realTime is set to 0 and the label shows 00:00.
                    val receiveTime = manager.getCurrentTreasure()?.beforehandReceiveTime ?: 0L
                    if (receiveTime > 0L) {
                        val elapsed =
                            (LevelBadgeUtils.getServerTime() - receiveTime).toInt()
                        val remaining = (manager.getCurrentTreasure()?.level ?: 0) - elapsed
                        this.showFloatView(remaining)
                        if (remaining > 0) {
                            this.showFloatView(remaining)
                            this.scheduleCountdown(3, manager.getCurrentTreasure()?.gameId ?: 0, 0, 1, remaining + 1)
                        } else {
                            this.showFloatView(0)
                            this.updateCountdown(manager.getCurrentTreasure()?.gameId ?: 0, 0L)
                        }
                    }
                }
            }
            // Map entries get the same recomputation, but their timers update only the dialog; an
            // expired entry is just marked countdownStatus 1.
            for (entry in manager.getTreasureMap().entries) {
                val treasure = entry.value
                val receiveTime = treasure.beforehandReceiveTime
                if (receiveTime > 0L) {
                    val elapsed =
                        (LevelBadgeUtils.getServerTime() - receiveTime).toInt()
                    val remaining = treasure.level - elapsed
                    treasure.realTime = remaining.toLong()
                    if (remaining > 0) {
                        this.floatView?.setCountdownVisible(true)
                        this.scheduleCountdown(3, treasure.gameId, 0, 1, remaining + 1)
                    } else {
                        treasure.countdownStatus = 1
                    }
                }
            }
        }
    }

    private fun sendClaimMessage(treasure: TreasureBean) {
        val manager = ChatRoomManager.getInstance()
        manager.sendMessage(
            ChatRoomMessage(
                108,
                null,
                StringUtils.formatResourceCurrentLocale(R.string.treasure_claim_message, treasure.level)
            ).apply { setTreasureBean(treasure) }
        )
    }

    /**
     * type 2：延时结束后移除当前宝藏；type 3：倒计时每秒刷新
     */
    private fun onCountdownEvent(type: Int, elapsedSecond: Long, gameId: Int) {
        when (type) {
            2 -> {
                val manager = ChatRoomManager.getInstance()
                if (manager.getCurrentTreasure() == null) return
                val current = manager.getCurrentTreasure()
                // Only a matching current treasure is removed, so a delay timer for another id
                // does nothing.
                if (current != null && gameId == current.gameId) {
                    this.setFloatViewVisible(false)
                    this.updateTreasureBean(manager.getCurrentTreasure())
                    manager.setCurrentTreasure(null)
                }
            }
            3 -> updateCountdown(gameId, elapsedSecond)
        }
    }

    /**
     * Remaining is realTime minus the tick. Above 0, the formatted time goes to the badge and
     * dialog; exactly 0 shows 00:00, sets countdownStatus 1 and turns the dialog's confirm into
     * the open action; negative values change nothing. Map treasures update only the dialog.
     */
    private fun updateCountdown(gameId: Int, elapsedSecond: Long) {
        val manager = ChatRoomManager.getInstance()
        val current = manager.getCurrentTreasure()
        if (current != null && gameId == current.gameId) {
            val t1 = manager.getCurrentTreasure() ?: return
            val remaining = t1.realTime - elapsedSecond
            if (remaining > 0L) {
                val formatted = DateUtils.formatClock(remaining)
                floatView?.setCountdown(formatted)
                dialogRef?.get()?.updateConfirmText(gameId, formatted)
            } else if (remaining == 0L) {
                floatView?.setCountdown("00:00")
                t1.countdownStatus = 1
                dialogRef?.get()?.enableConfirm()
                dialogRef?.get()?.setConfirmText(ResourceUtils.getString(R.string.treasure_open))
            }
        } else {
            val map = manager.getTreasureMap()
            if (map == null) return
            val t = map[gameId] ?: return
            val remaining = t.realTime - elapsedSecond
            if (remaining > 0L) {
                val formatted = DateUtils.formatClock(remaining)
                dialogRef?.get()?.updateConfirmText(gameId, formatted)
            } else if (remaining == 0L) {
                t.countdownStatus = 1
                dialogRef?.get()?.enableConfirm()
                dialogRef?.get()?.setConfirmText(ResourceUtils.getString(R.string.treasure_open))
            }
        }
    }

    companion object {
        /**
         * Looks up the listener registered in HandlerRegistry on every read.
         */
        val Listener: ChatRoomListener?
            get() = HandlerRegistry.getInstance().getChatRoomListener()
    }
}

/*
 * Renders a two-sided PK battle panel inside a chat room seat container: a red side bound to the
 * current room's data and a blue side bound to the opposing room's. Each side has ten seat views,
 * a shared score bar, a countdown and three top-supporter avatars. show() first registers the seat
 * views through resetSeats(), attaches the inflated layout and then calls bindRoom(), which reads
 * PkManager state, wires click handlers and registers this object with HandlerRegistry. Every
 * listener callback posts its work to a main-thread Handler, and seat and supporter updates are
 * collected in maps and flushed together after a delay. hide() and release() both go through
 * clearRoom(), which unregisters, stops the timer and drops pending posts.
 */
package chatroom.seat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import util.DimenUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.binding2.GaldeToSeatStyleViewBinding
import app.binding2.GaldeToTreasureProgressBinding
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import app.chatroom.seat.SeatCallback
import app.navigation.RoomEntryManager
import app.galdeto.PkManager
import app.galdeto.GaldeToView as GaldeToListener
import app.lanrotia.PkSeatView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.common.utils.CountdownHelper as CountdownTimer
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToSupportersDialog
import toast.ToastUtils
import dispatch.HandlerRegistry
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.view.ext.isRtl
import app.view.ext.mirrorBackground
import app.rtl.mirrorPadding

/**
 * The same instance can be shown again after hide(), because resetSeats clears both adapters' view
 * lists before registering the seat views again.
 */
class GaldeToView(private val context: Context, private val container: ViewGroup?) :
    SeatHolderBase, GaldeToListener {
    private val binding = GaldeToSeatStyleViewBinding.inflate(LayoutInflater.from(context))
    private val redSeatAdapter: PkSeatView = PkSeatView(context)
    private val blueSeatAdapter: PkSeatView = PkSeatView(context)
    /**
     * All listener callbacks post to this main-looper Handler, so the pending flags and the four
     * maps below are read and written only on the main thread. It also lets clearRoom cancel every
     * queued or delayed update with one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True while an 800 ms seat refresh is queued; further countdown events then only add to the
     * maps instead of posting another refresh.
     */
    private var seatUpdatePending = false
    /**
     * Seat indices waiting for a refresh, stored as both key and value, so an index reported
     * several times in one window is refreshed once.
     */
    private val redScores = HashMap<Int, Int>()
    private val blueScores = HashMap<Int, Int>()
    /**
     * Supporters waiting to be drawn, keyed by rank; a later update for the same rank in one
     * window replaces the earlier one, so only the newest avatar is loaded.
     */
    private val redSupporters = HashMap<Int, GaldeToInfoBean.SupportUserBean>()
    private val blueSupporters = HashMap<Int, GaldeToInfoBean.SupportUserBean>()

    /**
     * Started in bindRoom and cancelled both in clearRoom and when a result arrives, so the clock
     * stops once a winner is shown.
     */
    private val countdownTimer = CountdownTimer()

    private val imageLoader: RequestManager = ImageLoader.with(context)


    @SuppressLint("SetTextI18n")
    fun bindRoom() {
        // With no PK data, only the listener registration happens; updateScores does nothing for a
        // null bean, and no click handlers or timer are set up.
        val bean = PkManager.getInstance().getPkInfo()
        if (bean == null) {
            updateScores()
            HandlerRegistry.getInstance().register(this)
            return
        }
        // A bean with status 4 and a positive punishTime goes straight to the result display
        // instead of a running clock; any other state starts the countdown from totalTime.
        if (bean.status == 4 && bean.punishTime > 0) {
            onPkStateChanged(bean.winner)
        } else {
            countdownTimer.start2(bean.totalTime) {
                binding.tvTime.text = StringUtils.formatStringCurrentLocale(
                    "PK %s:%s",
                    formatTime(it.minutes),
                    formatTime(it.seconds)
                )
                // Writing the remaining seconds back into totalTime keeps the bean's total in step
                // with the clock, so a countdown started again from this bean resumes instead of
                // restarting.
                bean.totalTime = it.totalSeconds
            }
        }
        binding.roomNameBlue.text = bean.otherRoomName
        binding.goIcon.setOnClickListener {
            RoomEntryManager.enterRoomByStrId(context, bean.otherRoomId.toString(), false)
        }
        // Tapping any opposing seat first asks for confirmation, showing the other room's number;
        // goIcon above switches rooms without asking.
        blueSeatAdapter.setOnItemClickListener { _, _ ->
            val tips =
                StringUtils.formatResourceCurrentLocale(
                    R.string.room_pk_seat_click_hint,
                    bean.otherRoomNumber
                )
            DialogUtils.showDefaultConfirmTips(
                context,
                tips,
            ) {
                RoomEntryManager.enterRoomByStrId(context, bean.otherRoomId.toString(), false)
            }
        }
        // The initial supporter lists go through the same batched path as live updates, with the
        // list index as the rank, so only the first three entries of each list get an avatar.
        bean.currentSupportList?.forEachIndexed { index, supportUserBean ->
            onSupportUserUpdated(true, index, supportUserBean)
        }
        bean.otherSupportList?.forEachIndexed { index, supportUserBean ->
            onSupportUserUpdated(false, index, supportUserBean)
        }
        // Both supporter dialogs need a FragmentActivity, so with any other Context the tap does
        // nothing. Red passes the current room's fields and blue the other room's.
        binding.topUsersRed.setOnClickListener {
            if (context is FragmentActivity) {
                GaldeToSupportersDialog(context).setData(
                    bean.gameId,
                    bean.roomId,
                    bean.roomAvatar,
                    bean.roomName,
                    bean.roomNumber
                )
            }
        }
        binding.topUsersBlue.setOnClickListener {
            if (context is FragmentActivity) {
                GaldeToSupportersDialog(context).setData(
                    bean.gameId,
                    bean.otherRoomId,
                    bean.otherRoomAvatar,
                    bean.otherRoomName,
                    bean.otherRoomNumber
                )
            }
        }
        // An otherIsVoice of 1 shows the muted icon and any other value the normal one; later
        // changes arrive through onPkEnabledChanged.
        if (bean.otherIsVoice == 1) {
            binding.iconMute.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_room_voice_muted))
        } else {
            binding.iconMute.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_room_voice_nor))
        }
        binding.iconMute.setOnClickListener {
            val instance = ChatRoomManager.getInstance()
            // Only room admins or users with the ADMIN role can toggle; for anyone else the tap is
            // ignored.
            if (instance.isRoomAdmin() || instance.getUserRole() == UserRole.ADMIN.value) {
                // The first toggle while pkReady is false and the other side's voice is off shows
                // a confirmation first. pkReady is set before the dialog appears, so every later
                // tap toggles directly without asking again.
                if (!PkManager.getInstance().pkReady && !PkManager.getInstance()
                        .isOtherVoice()
                ) {
                    PkManager.getInstance().pkReady = true
                    val tips = ResourceUtils.getString(R.string.room_pk_to_mute_voice_hint)
                    DialogUtils.showDefaultConfirmTips(
                        context, tips
                    ) { PkManager.getInstance().toggleVoice() }
                    return@setOnClickListener
                }
                PkManager.getInstance().toggleVoice()
            }
        }
        binding.iconTreasure.setOnClickListener {
            showScorePopup()
        }
        updateScores()
        // From here on HandlerRegistry can deliver the listener callbacks below; clearRoom removes
        // the registration again.
        HandlerRegistry.getInstance().register(this)
    }

    /**
     * Only blue seat views that implement SeatCallback are released here.
     */
    fun clearRoom() {
        HandlerRegistry.getInstance().unregister(this)
        countdownTimer.cancel()
        blueSeatAdapter.views.forEach {
            if (it is SeatCallback) {
                it.release()
            }
        }
        // Dropping all pending posts also cancels any batched seat or supporter refresh. The
        // pending flags are reset here, so the next event after this call schedules a new
        // refresh.
        handler.removeCallbacksAndMessages(null)
        seatUpdatePending = false
        supportUpdatePending = false
        popupWindow?.dismiss()
    }

    fun resetSeats() {
        // Clearing first keeps repeated show() calls from registering the same seat views twice.
        redSeatAdapter.views.clear()
        blueSeatAdapter.views.clear()
        // In right-to-left layouts, each resetSeats call mirrors the timer, the info bars, the
        // seat containers and the rank background.
        if (isRtl()) {
            binding.tvTime.mirrorBackground()
            binding.roomInfoBgBlue.mirrorPadding()
            binding.roomInfoBgRed.mirrorPadding()
            binding.seatViewsContainerBlue.mirrorBackground()
            binding.seatViewsContainerRed.mirrorBackground()
            binding.topRankBg.mirrorPadding()
        }
        // Registration order fixes the order of each adapter's views list: seat 1 to 10 of each
        // colour, in that order.
        redSeatAdapter.registerChild(binding.seatRed1)
        redSeatAdapter.registerChild(binding.seatRed2)
        redSeatAdapter.registerChild(binding.seatRed3)
        redSeatAdapter.registerChild(binding.seatRed4)
        redSeatAdapter.registerChild(binding.seatRed5)
        redSeatAdapter.registerChild(binding.seatRed6)
        redSeatAdapter.registerChild(binding.seatRed7)
        redSeatAdapter.registerChild(binding.seatRed8)
        redSeatAdapter.registerChild(binding.seatRed9)
        redSeatAdapter.registerChild(binding.seatRed10)

        blueSeatAdapter.registerChild(binding.seatBlue1)
        blueSeatAdapter.registerChild(binding.seatBlue2)
        blueSeatAdapter.registerChild(binding.seatBlue3)
        blueSeatAdapter.registerChild(binding.seatBlue4)
        blueSeatAdapter.registerChild(binding.seatBlue5)
        blueSeatAdapter.registerChild(binding.seatBlue6)
        blueSeatAdapter.registerChild(binding.seatBlue7)
        blueSeatAdapter.registerChild(binding.seatBlue8)
        blueSeatAdapter.registerChild(binding.seatBlue9)
        blueSeatAdapter.registerChild(binding.seatBlue10)
        // The listener is set on the red adapter but acts on the blue one. A detach on red clears
        // blue's view list, and a member change on red reloads blue's members from PkManager.
        redSeatAdapter.setListener(object : PkSeatView.SeatListener {
            override fun onSeatDetached() {
                blueSeatAdapter.views.clear()
            }

            override fun onMembersChanged() {
                blueSeatAdapter.updateMembers(PkManager.getInstance().getMembers())
            }
        })
    }

    /**
     * The bar holds red's share of the combined score. For example, score 30 and otherScore 10
     * give 30 / 40 = 0.75.
     */
    private fun updateScores() {
        val pkInstance = PkManager.getInstance()
        val pkInfo = pkInstance.getPkInfo()
        if (pkInfo != null) {
            binding.valueTvRed.text = PkManager.formatDecimal(pkInfo.score)
            binding.valueTvBlue.text = PkManager.formatDecimal(pkInfo.otherScore)

            // The equal check runs first, so a 0 to 0 match shows 0.5 instead of dividing by a
            // zero total. A score of 0 against a positive otherScore falls through to the last
            // branch and gives 0.
            if (pkInfo.score == pkInfo.otherScore) {
                // 平局，进度条显示为中间
                binding.valueProgress.setProgress(0.5f)
            } else if (pkInfo.otherScore == 0L) {
                // 红方得满分，显示进度条满格
                binding.valueProgress.setProgress(1f)
            } else {
                // 其他情况，按比例显示进度条
                binding.valueProgress.setProgress(pkInfo.score.toFloat() / (pkInfo.otherScore + pkInfo.score))
            }
        }
    }

    /**
     * Built on the first tap and reused afterwards; clearRoom dismisses it.
     */
    private var popupWindow: PopupWindow? = null
    private val popupBinding = GaldeToTreasureProgressBinding.inflate(LayoutInflater.from(context))
    private fun showScorePopup() {
        if (popupWindow == null) {
            popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // The thresholds are copied into the progress view once, when the popup is first
            // built.
            popupBinding.progress.setValues(ArrayList(PkManager.TREASURE_THRESHOLDS))
        }
        // Shown below the treasure icon, shifted 81 dp to the left and 8 dp down, with
        // center-horizontal gravity.
        popupWindow?.showAsDropDown(
            binding.iconTreasure,
            -DimenUtils.dp2px(81f).toInt(),
            DimenUtils.dp2px(8f).toInt(),
            Gravity.CENTER_HORIZONTAL
        )
        val pkInfo = PkManager.getInstance().getPkInfo()?: return
        // The combined score of both sides is set in a post on the progress view, so it runs after
        // the newly shown popup's queued work. Without PK data the popup still opens but keeps its
        // previous value.
        popupBinding.progress.post {
            popupBinding.progress.setCurrentValue(pkInfo.score + pkInfo.otherScore)
        }
    }

    /**
     * Pads to two digits: 7 becomes "07" and 12 stays "12".
     */
    private fun formatTime(count: Int): String {
        return if (count < 10) {
            "0" + count
        } else {
            count.toString()
        }
    }

    /**
     * Looks up a seat by the first argument and passes the second to its updateWave; a null seat
     * is skipped.
     */
    override fun onPkScoreChanged(myTotalPoint: Int, otherTotalPoint: Int) {
        handler.post {
            val seat = blueSeatAdapter.getSeatAt(myTotalPoint)
            seat?.updateWave(otherTotalPoint)
        }
    }

    /**
     * Each change also shows a toast, so this runs on every state change reported by the registry,
     * not only on local taps.
     */
    override fun onPkEnabledChanged(enabled: Boolean) {
        handler.post {
            if (enabled) {
                //静音
                binding.iconMute.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_room_voice_muted))
                ToastUtils.showToast(
                    context,
                    R.string.room_pk_voice_muted_hint
                )
            } else {
                // 取消静音
                binding.iconMute.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_room_voice_nor))
                ToastUtils.showToast(
                    context,
                    R.string.room_pk_voice_un_muted_hint
                )
            }
        }
    }


    /**
     * Unlike the bindRoom clock, this text has no "PK" prefix: 1 minute 5 seconds shows "01:05".
     */
    override fun onPkRoleChanged(data: CountdownTimer.CountdownTime) {
        handler.post {
            binding.tvTime.text = StringUtils.formatStringCurrentLocale(
                "%s:%s", formatTime(data.minutes), formatTime(
                    data.seconds
                )
            )
        }
    }


    /**
     * Negative indices are ignored. For example, red indices 2, 2 and 5 within 800 ms leave the
     * map holding {2, 5}. One delayed task then refreshes the bar and notifies seats 2 and 5 once
     * each with payload 1.
     */
    override fun onPkCountdownChanged(itemId: Int, otherItemId: Int) {
        handler.post {
            if (itemId >= 0) {
                redScores[itemId] = itemId
            }
            if (otherItemId >= 0) {
                blueScores[otherItemId] = otherItemId
            }
            // Collect changes and refresh the seats together after a short delay
            if (!seatUpdatePending) {
                seatUpdatePending = true
                // The pending flag is cleared inside the delayed task, only after the maps are
                // emptied; clearRoom resets it instead when it cancels this task.
                handler.postDelayed({
                    updateScores()
                    redScores.values.forEach {
                        redSeatAdapter.notifyItemChanged(it, 1)
                    }
                    blueScores.values.forEach {
                        blueSeatAdapter.notifyItemChanged(it, 1)
                    }


                    redScores.clear()
                    blueScores.clear()
                    seatUpdatePending = false

                }, 800)
            }
        }
    }

    /**
     * A winner of 0 shows the loss background on both sides. Otherwise red wins when winner equals
     * the current roomId, and blue wins for any other value. If PK data is missing, the
     * backgrounds become visible without new images.
     */
    override fun onPkStateChanged(winner: Int) {
        handler.post {
            countdownTimer.cancel()
            binding.seatViewWinBgRed.visibility = View.VISIBLE
            binding.seatViewWinBgBlue.visibility = View.VISIBLE
            if (winner == 0) {
                binding.seatViewWinBgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_seat_bg_loss))
                binding.seatViewWinBgBlue.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_seat_bg_loss))
            } else {
                val pkInfoBean = PkManager.getInstance().getPkInfo() ?: return@post
                if (winner == pkInfoBean.roomId) {
                    binding.seatViewWinBgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_seat_bg_win))
                    binding.seatViewWinBgBlue.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_seat_bg_loss))
                } else {
                    binding.seatViewWinBgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_seat_bg_loss))
                    binding.seatViewWinBgBlue.setImageDrawable(ResourceUtils.getDrawable(R.drawable.room_pk_battle_seat_bg_win))
                }
            }
        }
    }

    /**
     * Posts a refresh of the blue seat at index with a null payload.
     */
    override fun onMemberChanged(index: Int, item: ChatRoomMember) {
        handler.post {
            blueSeatAdapter.notifyItemChanged(index, null)
        }
    }

    /**
     * True while a 1000 ms avatar flush is queued; clearRoom also resets it when it drops that
     * flush.
     */
    private var supportUpdatePending: Boolean = false
    override fun onSupportUserUpdated(
        isMine: Boolean, rank: Int, data: GaldeToInfoBean.SupportUserBean
    ) {
        handler.post {
            if (isMine) {
                redSupporters[rank] = data
            } else {
                blueSupporters[rank] = data
            }
            if (!supportUpdatePending) {
                supportUpdatePending = true
                handler.postDelayed({
                    // Ranks 0 to 2 map to each side's three top avatar views; any other rank is
                    // dropped when the batch is flushed.
                    for (item in redSupporters) {
                        val view = when (item.key) {
                            0 -> {
                                binding.topRed1
                            }

                            1 -> {
                                binding.topRed2
                            }

                            2 -> {
                                binding.topRed3
                            }

                            else -> {
                                null
                            }
                        }
                        val value = item.value
                        if (view != null) {
                            ImageLoadUtils.loadAvatar(imageLoader, value.avatar)
                                .into(view)
                        }
                    }
                    for (item in blueSupporters) {
                        val view = when (item.key) {
                            0 -> {
                                binding.topBlue1
                            }

                            1 -> {
                                binding.topBlue2
                            }

                            2 -> {
                                binding.topBlue3
                            }

                            else -> {
                                null
                            }
                        }
                        val value = item.value
                        if (view != null) {
                            ImageLoadUtils.loadAvatar(imageLoader, value.avatar)
                                .into(view)
                        }
                    }
                    // The maps are cleared after drawing, so a rank with no update in the next
                    // window keeps its current avatar.
                    supportUpdatePending = false
                    redSupporters.clear()
                    blueSupporters.clear()
                }, 1000)
            }
        }
    }

    /**
     * Seats are registered before binding. The container is emptied and its ratio set to 0 before
     * the panel is added. The root is added only when it has no parent, so a root attached
     * elsewhere is left in place.
     */
    override fun show() {
        resetSeats()
        val container = container
        if (container != null) {
            if (container.visibility != View.VISIBLE) {
                container.visibility = View.VISIBLE
            }
            container.removeAllViews()
            (container as? RatioFrameLayout)?.ratio = 0.0f
            if (binding.root.parent == null) {
                container.addView(binding.root)
            }
        }
        bindRoom()
    }

    /**
     * Cleanup runs before the views are removed; the container is then set to GONE, and show()
     * reverses each step.
     */
    override fun hide() {
        clearRoom()
        val container = container
        if (container != null) {
            container.removeAllViews()
            (container as? RatioFrameLayout)?.ratio = 0.0f
            container.visibility = View.GONE
        }
    }

    /**
     * Callers get the red adapter, the side bound to the current room's data.
     */
    override fun getAdapter(): BaseSeatLayout {
        return redSeatAdapter
    }

    override fun showErrorWithStatus(msg: String?) = ToastUtils.showToast(context, msg)

    /**
     * Runs the same cleanup as hide() but leaves the container and its views untouched.
     */
    override fun release() {
        clearRoom()
    }


}

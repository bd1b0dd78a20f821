/*
 * Bottom dialog for the weekly reward tiers. Each show() asks the presenter for the week's info.
 * getWeekRewardInfo stores it in rewardInfo, restarts the countdown, updates the header count and
 * fills the list. Tapping a tier asks the presenter to claim it, but only when the tier is
 * unclaimed and the week's count reaches its level. The presenter then reports back through
 * getWeekReward, which marks that item claimed and redraws it. dismiss() stops the countdown.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomElreRexLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomElreRexWeekRewardPresenterImpl
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import toast.ToastUtils
import java.util.Locale

class ElreRexWeekRewardDialog(context: Context)
    : BaseMvpDialogView<ChatRoomElreRexLogic, ChatRoomElreRexWeekRewardPresenterImpl>(context), ChatRoomElreRexContract.ViewWeekReward {

    private var countDownTimer: CountDownTimer? = null
    private var views:RewardViews? = null
    private var adapter: ElreRexWeekRewardAdapter? = null

    private var rewardInfo:ElreRexRewardInfo? = null

    override fun showErrorWithStatus(errMsg: String) {
        ToastUtils.showToast(context, errMsg)
    }

    /**
     * Kept in rewardInfo so that click handling can compare the week's count against each tier's
     * level.
     */
    override fun getWeekRewardInfo(data: ElreRexRewardInfo) {
        this.rewardInfo = data
        startCountdown(data.remainTime)
        views?.headerText?.text = StringUtils.formatResourceCurrentLocale(R.string.lucky_box_week_reward_times, data.number.toString())
        adapter?.setList(data.giftList)
    }

    /**
     * Ignored once the dialog is closed. The position is used only while it is still in range and
     * still holds the same id, so a list that was replaced in the meantime is not marked wrongly.
     */
    override fun getWeekReward(id:String, pos: Int) {
        if(!isShowing)return
        adapter?.let { adapter->
            if (pos < adapter.data.size && id == adapter.data[pos].id) {
                adapter.data[pos].let { reward->
                    reward.isGet = 1
                    // The header cell shifts adapter positions, so data index 0 is redrawn at
                    // position 1.
                    adapter.notifyItemChanged(pos + adapter.headerLayoutCount)
                }
            }
        }

    }

    override fun createView(): BaseView<*> {
        return this
    }

    override fun initContent() {
        val contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_chat_room_lucky_box_week_reward, contentContainer)
        // Assumes inflation returns a view; a null would throw here.
        views = RewardViews(contentView!!)
        views?.closeView?.setOnClickListener {
            dismiss()
        }
        adapter = ElreRexWeekRewardAdapter(context)
        views!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The decoration receives the layout direction so that it pulls cells together on the
        // correct side.
        views?.recyclerView?.addItemDecoration(SpacingDecoration(AppUtils.isRtl))
        views!!.recyclerView.adapter = adapter

        // Header cell showing how many boxes were opened this week
        val headerText = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
                marginStart = DensityUtils.dp2px(24f)
            }
            setHeight(DensityUtils.dp2px(38f))
            minWidth = DensityUtils.dp2px(66f)
            setPaddingRelative(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0)
            textSize = 11f
            setTextColor(ResourceCompat.getColorFromApp(R.color.chat_room_lucky_box_reward_color))
            gravity = Gravity.CENTER
            text = StringUtils.formatResourceCurrentLocale(R.string.lucky_box_week_reward_times, "0")
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = DensityUtils.dp2px(7f).toFloat()
                setColor(Color.parseColor("#3f1787"))
                setStroke(DensityUtils.dp2px(2f), ResourceCompat.getColorFromApp(R.color.chat_room_lucky_box_reward_color))
            }
        }
        // The week-count cell becomes the first item of the horizontal list. The adapter and the
        // decoration both take this header into account.
        adapter?.setHeaderView(headerText, 0,0)
        // Kept in RewardViews so that getWeekRewardInfo can update the count once data arrives.
        views?.headerText = headerText
    }

    override fun initListeners() {
        // The click position is treated as a data index and sent to the presenter. The same index
        // later returns in getWeekReward, where the header offset is added back.
        adapter?.let { rewardAdapter ->
            rewardAdapter.setOnItemChildClickListener { _, _, position ->
                val reward = rewardAdapter.data[position]
                if(reward.isGotReward()) return@setOnItemChildClickListener
                // Before any info has loaded the count is taken as 0, so only tiers with a level
                // of 0 or below can be claimed.
                if((rewardInfo?.number ?: 0) < reward.level)
                    return@setOnItemChildClickListener
                presenter?.getWeekReward(reward.id, position)
            }
        }
    }

    /**
     * The info is fetched again on every show, which also restarts the countdown through
     * getWeekRewardInfo.
     */
    override fun show() {
        super.show()
        presenter?.getWeekRewardInfo()
    }

    /**
     * Cancelling on dismiss stops ticks from writing into a dialog that is hidden.
     */
    override fun dismiss() {
        super.dismiss()
        cancelCountdown()
    }

    override fun initOptions() {

        mPickerOptions.cyclic = false
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
        mPickerOptions.cancelable = true
        mPickerOptions.dialogGravity = Gravity.BOTTOM
    }

    /**
     * Does nothing when the dialog is not showing. Any earlier timer is cancelled first, so a
     * refresh never leaves two timers updating the same text. The seconds are multiplied by 1000L
     * so the product is a Long.
     */
    private fun startCountdown(remainingSeconds: Int) {
        if(!isShowing)return
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer((remainingSeconds * 1000L), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59,999ms remaining shows as 59 seconds.
                val seconds = millisUntilFinished / 1000
                views?.timeText?.text = formatTime(seconds)
            }

            override fun onFinish() {

            }
        }
        countDownTimer?.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * For example, 90061 seconds gives day 1, hour 25 % 24 = 1, minute 61 / 60 = 1 and sec 1,
     * which reads "1Day 01:01:01". Under one day the text is only "HH:mm:ss".
     */
    private fun formatTime(seconds: Long): String {
        val day = seconds / 86400
        val hour = (seconds / 3600) % 24
        val minute = (seconds % 3600) / 60
        val sec = seconds % 60
        return if (day > 0) {
            StringUtils.formatString("%dDay %02d:%02d:%02d", Locale.ENGLISH, day, hour, minute, sec)!!
        } else {
            StringUtils.formatString("%02d:%02d:%02d", Locale.ENGLISH, hour, minute, sec)!!
        }
    }
    /**
     * Holds the dialog's views after inflation. headerText starts null because the header is built
     * in code rather than found in the layout.
     */
    class RewardViews(view: View) {
        val closeView: View = view.findViewById(R.id.close)
        val timeText: TextView = view.findViewById(R.id.tv_time)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler)
        var headerText: TextView? = null
    }

}

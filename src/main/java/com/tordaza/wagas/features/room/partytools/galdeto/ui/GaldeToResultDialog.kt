/*
 * Shows the outcome of a PK match in a centered dialog that cannot be cancelled. showResult shows
 * the dialog first. It then picks a draw, win or loss background, fills in the avatar and name of
 * the current chat room, and shows the score and up to three supporters for the side that
 * data.roomId names. Without a treasure reward, it starts a 5-second countdown that closes the
 * dialog. With a reward, showAfterInAnim plays an SVGA effect, and when that effect ends, this
 * dialog closes and GaldeToTreasureRewardDialog opens. dismiss goes through dismissImmediately,
 * which cancels the countdown and stops the effect.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.common.utils.CountdownHelper
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.LayoutGaldeToDialogResultBinding
import imageloader.ImageLoader
import app.galdeto.PkManager
import banner.svga.SvgaLoader
import com.opensource.svgaplayer.SVGACallback
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.toDrawable

/**
 * PK结果对话框
 * 展示对战结果、贡献榜等信息
 */
class GaldeToResultDialog(
        mContext: FragmentActivity
) : BaseMVVMDialogView<LayoutGaldeToDialogResultBinding, BaseViewModel>(mContext) {

    /** 是否显示宝箱奖励 */
    private var showTreasureReward = false

    /** 当前 Activity Context */
    private val activity: FragmentActivity = mContext

    /** 自动关闭倒计时 */
    private var countdownTimer: CountdownHelper? = null

    override fun getLayout(): Int = R.layout.layout_room_pk_dialog_result

    /**
     * With cancelable off, the code here closes the dialog only through the win icon click, the
     * countdown or the end of the treasure effect.
     */
    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.enabled = true
        mPickerOptions.touchable = true
        mPickerOptions.cancelable = false
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // The win icon acts as the close control and goes through the overridden dismiss.
        binding.winIcon.setOnClickListener { dismiss() }
    }

    /**
     * 展示PK结果
     * @param data PK信息数据
     */
    fun showResult(data: GaldeToInfoBean) {
        // The dialog is shown before any fields are set, so the views are filled while it is
        // already open.
        super.show()
        // 设置背景图
        if (data.winner == 0) {
            // 平局
            binding.backgroundImage.setImageDrawable(
                    R.drawable.room_pk_result_bg_draw.toDrawable()
            )
        } else {
            // 胜利或失败
            val isWin = data.winner == NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)
            // winner holds a room id, and 0 means a draw. The room wins when winner equals the
            // current room id converted by NumberUtils.parseInt. A treasure is shown only on a win
            // when the data also enables it.
            binding.backgroundImage.setImageDrawable(
                    if (isWin) {
                        R.drawable.room_pk_result_bg_win.toDrawable()
                    } else {
                        R.drawable.room_pk_result_bg_loss.toDrawable()
                    }
            )
            // 仅胜利时才显示宝箱奖励
            showTreasureReward = isWin && data.isShowTreasureReward
        }

        // 设置房间头像
        val userInfo = ChatRoomManager.getInstance().chatRoom
        // When the chat room is null, the avatar and name are left as the layout set them.
        userInfo?.let {
            ImageLoader.with(binding.closeIcon)
                    .loadCornerImage(
                            it.room_avatar,
                    )
                    .into(binding.closeIcon)

            // 设置房间名称
            binding.resultText.text = it.room_name
        }

        // 设置分数和贡献榜
        if (data.roomId == NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)) {
            // This branch runs when data.roomId equals the current room id after
            // NumberUtils.parseInt; the current side's score and currentSupportList are shown.
            binding.resultTitle.text = PkManager.formatDecimal(data.score)
            bindSupportUsers(data.currentSupportList)
        } else {
            // Any other roomId shows the opposing side's score and supporters.
            binding.resultTitle.text = PkManager.formatDecimal(data.otherScore)
            bindSupportUsers(data.otherSupportList)
        }

        // 启动自动关闭倒计时（仅非宝箱奖励场景）
        if (!showTreasureReward) {
            // One helper is reused across showResult calls instead of a new one being made each
            // time.
            if (countdownTimer == null) {
                countdownTimer = CountdownHelper()
            }
            // Counts from 5, and the callback closes the dialog only when totalSeconds reaches 0.
            countdownTimer?.start2(5) { state ->
                if (state.totalSeconds == 0) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Plays the effect only when showResult set showTreasureReward; otherwise nothing happens here
     * and the countdown closes the dialog.
     */
    override fun showAfterInAnim() {
        // 延迟展示动画
        if (showTreasureReward) {
            playTreasureAnimation()
        }
    }

    /**
     * 绑定贡献榜用户头像和分数
     */
    private fun bindSupportUsers(list: List<GaldeToInfoBean.SupportUserBean>?) {
        // A null or empty list returns early, and the three supporter blocks keep their current
        // visibility.
        if (list.isNullOrEmpty()) return
        binding.leftTeamLayout.visibility = View.VISIBLE
        // 第一个用户
        ImageLoader.with(binding.leftAvatar).loadRoundedImage(list[0].avatar).into(binding.leftAvatar)
        binding.leftScore.text = PkManager.formatScientific(list[0].score)
        // Supporters fill left, right and third by index. For example, a list of two shows the
        // left and right blocks, and entries past index 2 are ignored.
        if (list.size > 1) {
            binding.rightTeamLayout.visibility = View.VISIBLE
            // 第二个用户
            ImageLoader.with(binding.rightAvatar).loadRoundedImage(list[1].avatar).into(binding.rightAvatar)
            binding.rightScore.text =  PkManager.formatScientific(list[1].score)
        }
        if (list.size > 2) {
            binding.resultLayout.visibility = View.VISIBLE
            // 第三个用户
            ImageLoader.with(binding.thirdAvatar).loadRoundedImage(list[2].avatar).into(binding.thirdAvatar)
            binding.totalScore.text = PkManager.formatScientific(list[2].score)
        }
    }

    /**
     * 播放宝箱特效动画
     */
    private fun playTreasureAnimation() {
        // Plays once and clears the effect after it stops or detaches, so onFinished follows a
        // single play.
        binding.effectView.loops = 1
        binding.effectView.clearsAfterDetached = true
        binding.effectView.clearsAfterStop = true
        binding.effectView.callback =
                object : SVGACallback {
                    override fun onStep(frame: Int, percentage: Double) {}
                    override fun onFinished() {
                        // Closes this dialog first, which clears this callback and stops the
                        // effect, and then opens the reward dialog with the activity stored at
                        // construction.
                        dismissImmediately()
                        GaldeToTreasureRewardDialog(activity).show()
                    }
                }
        SvgaLoader().playSvgaSimple(binding.effectView, "svga_source/room_pk_treasure_reward.svga")
    }

    override fun dismissImmediately() {
        // Cancelling the countdown keeps it from calling dismiss after the dialog is gone. The
        // callback is removed before the effect stops, so stopping it cannot reach onFinished and
        // open the reward dialog.
        countdownTimer?.cancel()
        binding.effectView.callback = null
        binding.effectView.stopAnimation(true)
        super.dismissImmediately()
    }

    override fun dismiss() {
        // Every dismiss, including the win icon click and the countdown, runs the cleanup in
        // dismissImmediately.
        dismissImmediately()
    }

}

/*
 * Shows a chat room's level progress and lets the current user ask to change the room number to
 * their own user ID, acting as the View of ChatRoomLevelContract. onInitView asks the presenter
 * for the current room's level info, and the presenter answers through getRoomLevelInfo,
 * upgradeRoomId or showErrorWithStatus. The upgrade button opens a cached dialog. Confirming it
 * runs local checks first: the user must still be in a room, the room level must be at least 5,
 * and the room number must not already equal the user ID. Only after these checks does it show a
 * loading HUD and call the presenter. upgradeRoomId closes the HUD and shows a result dialog. On
 * success it also rewrites the cached room number; on failure it offers a one-to-one chat with the
 * user ID it was given.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.chatroom.events.ChatRoomManager
import util.NumberUtils
import app.navigation.NumberFormatUtils
import toast.ToastUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLevelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomLevelPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import app.binding2.LevelRuleBinding

class ChatRoomLevelDetailActivity : ModelVBActivity<LevelRuleBinding, ChatRoomLevelLogic, ChatRoomLevelPresenterImp>(),
    ChatRoomLevelContract.View {
    /**
     * Built the first time showUpgradeDialog runs and reused on later taps, so its user and room
     * IDs are the values read when it was built.
     */
    private var confirmDialog: DialogConfirmNormal? = null

    private fun onUpgradeClick(view: View) {
        showUpgradeDialog()
    }

    /**
     * One-button dialog for upgrade results. A titleResId of 0 hides the title view, and the
     * button runs onClick with the clicked view.
     */
    private fun showConfirmDialog(titleResId: Int, content: String, buttonResId: Int, onClick: ((View) -> Unit)) {
        val dialog = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val builder =
            DialogConfirmNormal.DialogConfirmBuilder().setContentView(dialog).setPositiveButton(
                buttonResId
            ) { view -> onClick?.invoke(view) }.setNeutralVisible(false)
        val contentDialog = builder.build(this)
        val tipsText = dialog.findViewById<TextView>(R.id.tips)
        val titleText = dialog.findViewById<TextView>(R.id.tips_title)
        if (titleResId == 0) {
            titleText.visibility = View.GONE
        } else {
            titleText.setText(titleResId)
        }
        tipsText.text = content
        contentDialog.show()
    }

    private fun showUpgradeDialog() {
        if (confirmDialog == null) {
            val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_chat_room_upgrade_id, null)
            val userText = dialog.findViewById<TextView>(R.id.text_user_id)
            userText.text = ResourceUtils.getUserId()
            val roomText = dialog.findViewById<TextView>(R.id.text_room_id)
            roomText.text = ChatRoomManager.getInstance().chatRoom?.room_number
            val builder = DialogConfirmNormal.DialogConfirmBuilder().setContentView(dialog).setNeutralVisible(true)
            val contentDialog = builder.build(dialog.context)
            // Because the positive button does not dismiss the dialog, confirmUpgrade closes it
            // itself as its first step.
            contentDialog.setPositiveButtonNoDismiss(R.string.chat_room_cert_upgrade) { view ->
                confirmUpgrade(view)
            }
            confirmDialog = contentDialog
        }
        confirmDialog?.show()
    }

    private fun confirmUpgrade(view: View) {
        confirmDialog?.dismiss()
        if (!ChatRoomManager.getInstance().isInRoom()) {
            return
        }
        // room_level is parsed from the cached room. Any value below 5 stops here; for example,
        // "4" shows the auth_room_level toast with "5".
        val level = NumberUtils.parseInt(ChatRoomManager.getInstance().chatRoom?.room_level)
        if (level < 5) {
            ToastUtils.showToast(BaseApplication.applicationInstance, StringUtils.formatResourceCurrentLocale(R.string.auth_room_level, "5"))
            return
        }
        val roomId = ChatRoomManager.getInstance().chatRoom?.room_number
        val userId = ResourceUtils.getUserId()
        // If the room number already equals the user ID, no request is sent and the success path
        // of upgradeRoomId runs directly, with an empty user ID and name.
        if (roomId == userId) {
            upgradeRoomId(true, "", "")
            return
        }
        // The HUD stays up until upgradeRoomId or showErrorWithStatus calls dismiss().
        showHUD(R.string.loading)
        // The request is keyed by ChatRoomManager's roomId, not by the room_number shown in the
        // dialog.
        mPresenter?.upgradeRoomId(ChatRoomManager.getInstance().roomId)
    }

    @SuppressLint("SetTextI18n")
    override fun getRoomLevelInfo(data: RoomLevelBean) {
        // The level is derived from roomExp, and the mic and gift targets are looked up for that
        // level. The daily target is the gift target plus 50; for example, a gift target of 200
        // gives 250, so a dailyExp of 100 shows 40 percent.
        val level = LevelBadgeUtils.getNobleTierByTime(data.roomExp)
        val micTotal = LevelBadgeUtils.getBubblePrice(level)
        val giftTotal = LevelBadgeUtils.getMountPrice(level)

        // Multiplying by 100f first keeps the division in floating point and yields a percentage;
        // for example, micExp 30 of a target of 120 gives 25.
        viewBinding.levelDetail.micProgress.setProgressAnim(100f * data.micExp / micTotal)
        viewBinding.levelDetail.giftProgress.setProgressAnim(100f * data.giftExp / giftTotal)
        viewBinding.levelDetail.dailyProgress.setProgressAnim(100f * data.dailyExp / (giftTotal + 50))

        viewBinding.levelDetail.micExpText.text = data.micExp.toString() + "/" + micTotal
        viewBinding.levelDetail.giftExpText.text = data.giftExp.toString() + "/" + giftTotal
        viewBinding.levelDetail.dailyExpText.text = data.dailyExp.toString() + "/" + (giftTotal + 50)
        val myExpString = NumberFormatUtils.format(data.myExp, ",###")
        viewBinding.levelDetail.myExpText.text =
            StringUtils.formatResourceCurrentLocale(R.string.chat_room_level_mine_total, myExpString)

        viewBinding.tvCreateTime.text = StringUtils.formatResourceCurrentLocale(
            R.string.room_create_time,
            DateFormatUtils.format(data.roomCreateTime, "yyyy-MM-dd HH:mm")
        )
    }

    override fun onEvent() {
        viewBinding.btnUpgrade.setOnClickListener {
            onUpgradeClick(it)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The room is taken from ChatRoomManager's current roomId, and the result is shown by
        // getRoomLevelInfo.
        mPresenter?.getRoomLevelInfo(ChatRoomManager.getInstance().roomId)
    }

    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setBackgroundColor(R.color.theme_color).setTitle(R.string.chat_room_level_rule_title)
            .setTitleTextColor(R.color.white).setBackButton(R.drawable.icon_arrow_left_white).build(this)
    }

    override fun showErrorWithStatus(statusInfo: String?) {
        dismiss()
        // A null or empty status only clears the HUD and shows no toast.
        if (statusInfo?.isNotEmpty() == true) {
            ToastUtils.showToast(BaseApplication.applicationInstance, statusInfo)
        }
    }

    override fun upgradeRoomId(success: Boolean, userId: String, userName: String) {
        dismiss()
        // If the user has left the room by the time the result arrives, it is dropped once the HUD
        // is cleared.
        if (!ChatRoomManager.getInstance().isInRoom()) {
            return
        }
        val oldRoomId = ChatRoomManager.getInstance().chatRoom?.room_number
        // The target room number is the current user's ID, which is also the value named in the
        // failure message.
        val newRoomId = ResourceUtils.getUserId()
        if (success) {
            // Hiding the button stops a second upgrade request from this screen after a success.
            viewBinding.btnUpgrade.visibility = View.GONE
            // Only the room object cached in ChatRoomManager is updated here, and the new number
            // is then passed to the room callbacks' showError.
            ChatRoomManager.getInstance().chatRoom?.room_number = newRoomId
            val roomEvents = ChatRoomManager.getInstance().roomCallbacks
            roomEvents?.showError(newRoomId)
            val content =
                StringUtils.formatResourceCurrentLocale(R.string.upgrade_room_id_success, oldRoomId, newRoomId)
            // Confirming the success dialog closes this screen.
            showConfirmDialog(R.string.upgrade_title_success, content, R.string.sure) {
                finish()
            }
        } else {
            val content = StringUtils.formatResourceCurrentLocale(R.string.upgrade_room_id_fail, newRoomId)
            showConfirmDialog(R.string.sorry, content, R.string.contact_admin) {
                // userId comes from the presenter's failure result; when it is empty, pressing the
                // button opens no chat.
                if (userId.isNotEmpty()) {
                    IMManager.INSTANCE.startC2CChat(this, userId, userName)
                }
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }
}

/*
 * Shows a centered dialog with a chat room's progress toward a certification level and what that
 * level brings. initContent inflates the layout and wraps its views in CertUpgradeViews, and
 * initListeners wires the close button. showCertUpgrade calls show() and then fills the texts,
 * colors and upgrade button from a RoomCertInfo.UpLevelInfo. Both of these steps read views
 * through safe calls, so they change nothing while views is still null.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.CommonButton
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.navigation.NumberFormatUtils

class ChatRoomCertUpgradeDialog(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>?>(context) {
    /**
     * Stays null until initContent sets it, and each later use goes through a safe call.
     */
    private var views: CertUpgradeViews? = null

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initContent() {
        // With a non-null parent, inflate attaches the layout and returns that parent, so
        // CertUpgradeViews looks up its ids inside contentContainer.
        val decorView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_cert_upgrade_dialog, contentContainer)
        views = CertUpgradeViews(decorView)

    }

    override fun initListeners() {
        views?.also {
            it.close.setOnClickListener {
                dismiss()
            }

        }

    }

    override fun createView(): BaseView<*>? {
        return null
    }

    /**
     * The index is zero-based, so index 2 appears as 3 in the welfare title.
     */
    fun showCertUpgrade(index: Int, data: RoomCertInfo.UpLevelInfo, canUpgrade: Boolean, onUpgrade: (() -> Unit)?) {
        // 1.展示弹窗
        show()
        // 3.展示数据
        val greyColor = ResourceCompat.getColorFromApp(R.color.text_hint)
        val blackColor = ResourceCompat.getColorFromApp(R.color.chat_room_cert_target_text_color)
        views?.also {
            // 点亮达成的级别条件
            it.tvConValue1.text = StringUtils.formatStringCurrentLocale("%s/%s", data.nowSup.toString(), data.needSup.toString())
            // The text is black when isMeetCon1 is true and hint grey otherwise; for example,
            // nowSup 3 and needSup 5 read as 3/5.
            it.tvConValue1.setTextColor(if (data.isMeetCon1()) blackColor else greyColor)
            // Cost values go through NumberFormatUtils.format, while the first condition
            // uses plain toString.
            it.tvConValue2.text = StringUtils.formatStringCurrentLocale("%s/%s", NumberFormatUtils.format(data.thirtyCost), NumberFormatUtils.format(data.needThirtyCost))
            it.tvConValue2.setTextColor(if (data.isMeetCon2()) blackColor else greyColor)
            it.tvConValue3.text = StringUtils.formatStringCurrentLocale("%s/%s", NumberFormatUtils.format(data.totalCost), NumberFormatUtils.format(data.needTotalCost))
            it.tvConValue3.setTextColor(if (data.isMeetCon3()) blackColor else greyColor)

            it.title2.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_upgrade_welfare, (index + 1).toString())
            // Each benefit is a current and an upgraded string taken from data as they are, with
            // no formatting.
            it.tvAdminNum.text = data.nowAdminNum
            it.tvAdminNumUp.text = data.newAdminNum

            it.tvOwnerReward.text = data.nowOwnerReward
            it.tvOwnerRewardUp.text = data.newOwnerReward

            it.tvAdminReward.text = data.nowAdminReward
            it.tvAdminRewardUp.text = data.newAdminReward

            // The dialog is dismissed before onUpgrade runs, so the callback sees it closed, and a
            // null callback just closes the dialog.
            it.btnUpgrade.setOnClickListener {
                dismiss()
                onUpgrade?.invoke()
            }
            // The enabled state comes from data.canUpLevel(), and it is set again on every call,
            // so reusing the dialog for another level updates it.
            it.btnUpgrade.isEnabled = data.canUpLevel()
        }
    }



    /**
     * Looks up every view once by id; if an id is missing, the non-null property throws when this
     * class is constructed.
     */
    class CertUpgradeViews(decorView: View) {
        val close: View = decorView.findViewById(R.id.close)
        val tvConValue1: TextView = decorView.findViewById(R.id.tv_con_value1)
        val tvConValue2: TextView = decorView.findViewById(R.id.tv_con_value2)
        val tvConValue3: TextView = decorView.findViewById(R.id.tv_con_value3)

        // 升级前后的信息
        val tvAdminNum: TextView = decorView.findViewById(R.id.tv_admin_num)
        val tvAdminNumUp: TextView = decorView.findViewById(R.id.tv_admin_num_up)
        val tvOwnerReward: TextView = decorView.findViewById(R.id.tv_owner_reward)
        val tvOwnerRewardUp: TextView = decorView.findViewById(R.id.tv_owner_reward_up)
        val tvAdminReward: TextView = decorView.findViewById(R.id.tv_admin_reward)
        val tvAdminRewardUp: TextView = decorView.findViewById(R.id.tv_admin_reward_up)

        val btnUpgrade: CommonButton = decorView.findViewById(R.id.btn_upgrade)

        val title2: TextView = decorView.findViewById(R.id.title2)
    }
}

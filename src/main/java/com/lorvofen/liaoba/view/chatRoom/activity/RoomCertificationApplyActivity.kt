/*
 * Shows a chat room's certification conditions and per-level rewards, and lets the user submit a
 * certification request. onInitView reads the room id, sets up three lists and asks the presenter
 * for the apply conditions. onRoomCertInfo then stores the upgrade info and level list, fills the
 * five condition lines and draws the level at levelIndex. The two arrows move levelIndex and
 * redraw through refreshLevelView. The apply button first builds a hint from the room held by
 * ChatRoomManager, and opens the confirm dialog only when that hint is empty; a type 1 result from
 * the presenter disables the button and marks the cached room as status 1.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertAuthPrivilegeAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertBonusAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertLevelAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import app.binding2.RoomCertificationApplyBinding
import app.chatroom.events.ChatRoomManager
import app.navigation.ConfigData
import app.navigation.NumberFormatUtils
import app.span.GridDividerDecoration
import toast.ToastUtils

/**
 * <pre>
 *     desc   : 房间认证
 * </pre>
 */
class RoomCertificationApplyActivity
    : ModelVBActivity<RoomCertificationApplyBinding, RoomCertLogic, RoomCertPresenterImp>(), RoomCertContract.View {

    // Filled from the "room_id" extra in onInitView; it stays an empty string when the extra is
    // absent. It is sent unchanged to both presenter calls.
    private var roomId = ""
    private var levelAdapter: ChatRoomCertLevelAdapter? = null
    private var bonusAdapter: ChatRoomCertBonusAdapter? = null
    // Stays null until onRoomCertInfo delivers an upgrade block. While it is null,
    // getConditionHint returns an empty string, so a click on apply goes straight to the dialog.
    private var upLevelInfo: RoomCertInfo.UpLevelInfo? = null
    //房间认证列表
    private var levelList: List<RoomCertInfo.LevelInfo>? = null
    // Zero-based index into levelList. The arrows change it with no bounds check, and
    // refreshLevelView pulls it back into range.
    private var levelIndex = 0

    companion object {
        /**
         * Puts the room id under the same "room_id" key that onInitView reads back.
         */
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, RoomCertificationApplyActivity::class.java)
            intent.putExtra("room_id", roomId)
            context.startActivity(intent)
        }
    }

    // Redraws the level title and both level adapters for levelIndex. It does nothing while
    // levelList is null or empty. Example: with 3 levels at index 2, tapping the end arrow makes
    // it 3, which is clamped back to 2 with no redraw.
    private fun refreshLevelView() {
        val levelList = levelList
        if (levelList.isNullOrEmpty()) return
        // An out-of-range index is only clamped back; the shown level stays as it is
        if (levelIndex >= levelList.size) {
            levelIndex = levelList.size - 1
            return
        } else if (levelIndex < 0) {
            levelIndex = 0
            return
        }
        // Index 0, 1 and 2 each use their own title string. A higher index formats the generic
        // title with the one-based number, so index 4 shows "5".
        viewBinding.tvLevelTitle.text = if (levelIndex + 1 == 1) {
            getString(R.string.chat_room_cert_apply_level_title1)
        } else if (levelIndex + 1 == 2) {
            getString(R.string.chat_room_cert_apply_level_title2)
        } else if (levelIndex + 1 == 3) {
            getString(R.string.chat_room_cert_apply_level_title3)
        } else {
            StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_apply_level_title, (levelIndex + 1).toString())
        }

        val levelInfo = levelList[levelIndex]
        levelAdapter?.let { adapter ->
            val tempList = ArrayList<RoomCertInfo.LevelInfo>()
            // Each list begins with a blank LevelInfo tagged itemType 1, followed by the data
            // rows. The level adapter therefore always holds exactly two entries.
            tempList.add(RoomCertInfo.LevelInfo().also { 
                it.itemType = 1
            })
            tempList.add(levelInfo)
            adapter.setList(tempList)
        }
        bonusAdapter?.let { adapter ->
            val tempList = ArrayList<RoomCertInfo.LevelInfo>()
            tempList.add(RoomCertInfo.LevelInfo().also { 
                it.itemType = 1
            })
            // When weekRewardInfo is null, only the itemType 1 entry is set on the bonus adapter.
            levelInfo.weekRewardInfo?.let { list ->
                tempList.addAll(list)
            }
            adapter.setList(tempList)
        }
    }

    // Formats the resource with target and then recolours the occurrence of target inside the
    // resulting text, so the required value stands out from the surrounding sentence.
    private fun setConditionText(view: TextView, id: Int, target: String) {
        view.text = StringUtils.formatResourceCurrentLocale(id, target)
        ViewUtils.colorSubstring(view, target, R.color.text_normal, R.color.chat_room_cert_target_text_color)
    }

    private fun showApplyDialog() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.view_chat_room_cert_apply_dialog, null)
        // The dialog is built before the room check, so it is shown in both branches. The room
        // number and tips are filled only when ChatRoomManager reports being in a room.
        val dialog = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(contentView)
            .setCancelable3(false)
            .setBackgroundRes(R.drawable.bg_white_radius14)
            .setPositiveButton(R.string.apply) {
                // The HUD stays up until onCallBackResult or showErrorWithStatus calls dismiss.
                showHUD(R.string.loading)
                mPresenter?.applyCertification(roomId)
            }
            .build(this)

        val roomManager = ChatRoomManager.getInstance()
        if (!roomManager.isInRoom()) {
            dialog.show()
            return
        }

        val noTv = contentView.findViewById<TextView>(R.id.room_no)
        val room = roomManager.chatRoom
        noTv.text = room?.room_number ?: ""

        val tipsTv = contentView.findViewById<TextView>(R.id.tips)
        // Produces the tips heading, a blank line, tips1, a blank line and then tips2.
        tipsTv.text = StringBuilder(getString(R.string.tips)).append("\n")
            .append("\n").append(getString(R.string.chat_room_cert_apply_tips1))
            .append("\n").append("\n").append(getString(R.string.chat_room_cert_apply_tips2))

        dialog.show()
    }

    // Returns an empty string when the dialog may open: when there is no current room, no upgrade
    // info yet, or no unmet condition. When isApply is 1, the conditions are checked in order and
    // only the first unmet one adds a hint. Any other isApply value always returns the generic
    // tips text.
    private fun getConditionHint(): String {
        val sb = StringBuilder("")
        val room = ChatRoomManager.getInstance().chatRoom ?: return sb.toString()
        val upLevelInfo = upLevelInfo ?: return sb.toString()
        if (upLevelInfo.isApply == 1) {
            // Example: needMemberCount 50 with member_number 30 gives the con1 hint showing "30",
            // and the later conditions are not checked.
            if (room.member_number < upLevelInfo.needMemberCount) {
                sb.append(getString(R.string.chat_room_cert_apply_con1_hint))
                    .append("\n")
                    .append(StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_apply_con1, room.member_number.toString()))
            } else if (StringUtils.parseIntSafe(room.room_level) < upLevelInfo.needRoomLevel) {
                sb.append(getString(R.string.chat_room_cert_apply_con2_hint))
                    .append("\n")
                    .append(StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_apply_con2, room.room_level))
            } else if (room.costMoney < StringUtils.parseDoubleSafe(upLevelInfo.needTotalCost)) {
                sb.append(getString(R.string.chat_room_cert_apply_con3_hint))
                    .append("\n")
                    .append(StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_apply_con3, NumberFormatUtils.format(room.costMoney.toString())))
            } else if (StringUtils.parseDoubleSafe(upLevelInfo.thirtyCost) < StringUtils.parseDoubleSafe(upLevelInfo.needThirtyCost)) {
                sb.append(getString(R.string.chat_room_cert_apply_con4_hint))
                    .append("\n")
                    .append(StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_apply_con4, NumberFormatUtils.format(upLevelInfo.thirtyCost)))
            } else if (LevelBadgeUtils.getSvipLevel() < upLevelInfo.needSVIPLevel) {
                sb.append(StringUtils.formatResourceCurrentLocale(R.string.need_svip_level, upLevelInfo.needSVIPLevel.toString())).append("\n")
            }
        } else {
            sb.append(getString(R.string.chat_room_cert_apply_tips))
        }
        return sb.toString()
    }

    override fun onEvent() {
        viewBinding.btnApply.setOnClickListener {
            val hint = getConditionHint()
            if (TextUtils.isEmpty(hint)) {
                showApplyDialog()
            } else {
                // An unmet condition only shows a tips dialog, so no request is sent.
                DialogUtils.showConfirmTipsFlag(this, getString(R.string.sure), hint, false, null)
            }
        }
        // Reads the room currently held by ChatRoomManager, not the one matching roomId. A cached
        // status of 1 opens the screen with the button already disabled.
        ChatRoomManager.getInstance().chatRoom?.roomCertInfo?.let { certInfo ->
            if (certInfo.status == 1) {
                viewBinding.btnApply.isEnabled = false
                viewBinding.btnApply.setText(R.string.under_review)
            }
        }
        viewBinding.arrowStart.setOnClickListener {
            // Decrements first and lets refreshLevelView undo a step below zero, so at the first
            // level the tap leaves the view unchanged.
            levelIndex--
            refreshLevelView()
        }
        viewBinding.arrowEnd.setOnClickListener {
            levelIndex++
            refreshLevelView()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        roomId = intent?.getStringExtra("room_id") ?: ""
        // One decoration instance, with a 1dp line and 1dp padding, is shared by all three lists.
        val lineWidth = DensityUtils.dp2px(1f)
        val padding = DensityUtils.dp2px(1f)
        val decoration = GridDividerDecoration(this, R.color.chat_room_cert_line_color, lineWidth, padding)
        viewBinding.recycler.apply {
            layoutManager = GridLayoutManager(this@RoomCertificationApplyActivity, 2)
            addItemDecoration(decoration)
            // The privilege grid is filled once from ConfigData and is not touched by the server
            // response.
            adapter = ChatRoomCertAuthPrivilegeAdapter().also {
                it.setList(ConfigData.getRoomCertPrivileges())
            }
        }
        viewBinding.supportRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            levelAdapter = ChatRoomCertLevelAdapter(context)
            adapter = levelAdapter
        }
        viewBinding.weekRewardRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            bonusAdapter = ChatRoomCertBonusAdapter()
            adapter = bonusAdapter
        }

        viewBinding.tvLevelTitle.paint?.apply {
            isFakeBoldText = true
        }
        showHUD(R.string.loading)
        // The response arrives in onRoomCertInfo, which dismisses the HUD, or in
        // showErrorWithStatus.
        mPresenter?.getApplyConditions(roomId)
    }

    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        dismiss()
        val upLevelInfo = certInfo.upLevelInfo
        // Without an upLevelInfo, the earlier fields and condition texts are kept.
        // refreshLevelView still runs and returns early if no list was ever set.
        if (upLevelInfo != null) {
            this.upLevelInfo = upLevelInfo
            this.levelList = upLevelInfo.levelList
            setConditionText(viewBinding.tvCon1, R.string.chat_room_cert_apply_con1, upLevelInfo.needMemberCount.toString())
            setConditionText(viewBinding.tvCon2, R.string.chat_room_cert_apply_con2, upLevelInfo.needRoomLevel.toString())
            setConditionText(viewBinding.tvCon3, R.string.chat_room_cert_apply_con3, NumberFormatUtils.format(upLevelInfo.needTotalCost))
            // Only the fourth condition gets the "≥" prefix. Because the prefix is part of the
            // target, it is coloured too.
            setConditionText(viewBinding.tvCon4, R.string.chat_room_cert_apply_con4, "≥" + NumberFormatUtils.format(upLevelInfo.needThirtyCost))
            setConditionText(viewBinding.tvCon5, R.string.chat_room_cert_apply_con5, upLevelInfo.needSVIPLevel.toString())
        }
        refreshLevelView()
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        // Returning a built toolbar gives this screen the standard title bar titled with the
        // certification string.
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setTitle(R.string.chat_room_certification)
            .build(this)
    }

    override fun showErrorWithStatus(content: String?) {
        dismiss()
        ToastUtils.showToast(this, content)
    }

    override fun getOfficialInfo(data: OfficialUserBean) {}

    override fun onEditSupportAdminList(dataList: ArrayList<ChatRoomOnlineMember>) {}

    // dismiss runs for every callback type, but only type 1 changes the view: it shows a toast and
    // locks the button in the under-review state.
    override fun onCallBackResult(type: Int, dataType: Int, content: String?) {
        dismiss()
        if (type == 1) {
            ToastUtils.showToast(this, R.string.server_error_code562)
            viewBinding.btnApply.isEnabled = false
            viewBinding.btnApply.setText(R.string.under_review)
            // The cached room is updated only when it is the same room. Its certification info is
            // replaced by a fresh object carrying only status 1, which the onEvent check picks up
            // the next time this screen opens for that room.
            if (roomId == ChatRoomManager.getInstance().roomId) {
                ChatRoomManager.getInstance().chatRoom?.also {
                    it.roomCertInfo = RoomCertInfo().also { certInfo ->
                        certInfo.status = 1
                    }
                }
            }
        }
    }

    override fun getView() = this

}

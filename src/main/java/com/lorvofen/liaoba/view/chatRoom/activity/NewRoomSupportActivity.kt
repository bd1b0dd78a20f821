/*
 * Shows and manages a chat room's support program. It reads the room id from the launching intent
 * and asks the presenter to check for existing support and to load support info. The presenter
 * answers through the contract callbacks: getRoomSupportInfo works out the level and rewards,
 * stores supportInfo, levelInfo and adapter, and sets up the buttons for the member's role. The
 * click handlers and onActivityResult then read that stored state. Quitting runs from
 * confirmQuitSupport through the presenter's quitSupport and back to the quitSupport callback,
 * which notifies the other user and may close the screen.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.RoomSupportBinding2
import app.chatroom.events.ChatRoomManager
import app.navigation.NumberFormatUtils
import app.span.GridSpacingDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSupportListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.RoomSupportRewardDialog
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import toast.ToastUtils
import imageloader.ImageLoader
import java.util.Locale

class NewRoomSupportActivity : ModelVBActivity<RoomSupportBinding2, RoomSupportLogic, RoomSupportPresenterImp>(), RoomSupportContract.View, View.OnClickListener {
    /**
     * Assigned only in setToolbar from the "roomId" extra; an empty value makes onInitView close
     * the screen.
     */
    private var roomId = ""
    /**
     * Stays null until getRoomSupportInfo runs. While it is null, checkEditPermission returns
     * false and the reward button does nothing.
     */
    private var supportInfo: RoomSupportInfoBean? = null
    private var adapter: ChatRoomSupportListAdapter? = null
    /**
     * Replaced by the result of calcSupportLevel in getRoomSupportInfo. The "-" checks in
     * startAdminList and the reward click compare against whatever level that result carries.
     */
    private var levelInfo = SupportLevelInfo()

    override fun onInitView(savedInstanceState: Bundle?) {
        // roomId is filled in setToolbar, so this check depends on setToolbar having run before
        // onInitView.
        if (roomId.isEmpty()) {
            finish()
            return
        }
        bindUserCard(viewBinding.itemAdmin.root)
        bindUserCard(viewBinding.itemOwner.root)

        // Both requests go out together, and their results come back through the checkSupport and
        // getRoomSupportInfo callbacks below.
        mPresenter?.checkSupport(roomId)
        mPresenter?.getRoomSupportInfo(roomId)

        // Joins seven rule strings with newlines; the text ends with a trailing newline.
        var tips = "${getString(R.string.admin_manager_tip)}"
        tips += "\n${getString(R.string.admin_manager_tip2)}\n"
        tips += "${getString(R.string.admin_manager_tip3)}\n"
        tips += "${getString(R.string.admin_manager_tip4)}\n"
        tips += "${getString(R.string.admin_manager_tip5)}\n"
        tips += "${getString(R.string.admin_manager_tip6)}\n"
        tips += "${getString(R.string.admin_manager_tip7)}\n"
        viewBinding.tvSupportRule.text = tips
    }

    /**
     * Builds a new SupportLevelInfo and leaves it unfilled when there is no current chat room. A
     * tier needs both the online count and the cost in thousands to meet its thresholds, and tiers
     * are tried from G downward, so the first match wins. Example: 450 online and a cost of 750000
     * give costTmp 750. G, F and E fail on the online count, and D matches: owner 35000, admin
     * 10000, limit 5, levelId 4. With no matching tier, level, rewards and limit keep their
     * defaults, but onlineNum is still recorded.
     */
    private fun calcSupportLevel(cost: Double): SupportLevelInfo {
        val levelInfo = SupportLevelInfo()
        val chatRoom = ChatRoomManager.getInstance().chatRoom ?: return levelInfo
        val costTmp = cost / 1000
        val onlineNum = chatRoom.online_num

        levelInfo.onlineNum = onlineNum
        // Level needs both enough online members and enough weekly cost (in thousands)
        if (onlineNum >= 1000 && costTmp >= 1000) {
            levelInfo.level = "G"
            levelInfo.rewardOwner = 90000.0
            levelInfo.rewardAdmin = 20000.0
            levelInfo.limit = 8
            levelInfo.levelId = 7
        } else if (onlineNum >= 800 && costTmp >= 800) {
            levelInfo.level = "F"
            levelInfo.rewardOwner = 75000.0
            levelInfo.rewardAdmin = 18000.0
            levelInfo.limit = 7
            levelInfo.levelId = 6
        } else if (onlineNum >= 600 && costTmp >= 600) {
            levelInfo.level = "E"
            levelInfo.rewardOwner = 55000.0
            levelInfo.rewardAdmin = 15000.0
            levelInfo.limit = 5
            levelInfo.levelId = 5
        } else if (onlineNum >= 400 && costTmp >= 400) {
            levelInfo.level = "D"
            levelInfo.rewardOwner = 35000.0
            levelInfo.rewardAdmin = 10000.0
            levelInfo.limit = 5
            levelInfo.levelId = 4
        } else if (onlineNum >= 200 && costTmp >= 200) {
            levelInfo.level = "C"
            levelInfo.rewardOwner = 20000.0
            levelInfo.rewardAdmin = 6000.0
            levelInfo.limit = 5
            levelInfo.levelId = 3
        } else if (onlineNum >= 100 && costTmp >= 100) {
            levelInfo.level = "B"
            levelInfo.rewardOwner = 8000.0
            levelInfo.rewardAdmin = 3000.0
            levelInfo.limit = 5
            levelInfo.levelId = 2
        } else if (onlineNum >= 90 && costTmp >= 50) {
            levelInfo.level = "A"
            levelInfo.rewardOwner = 4000.0
            levelInfo.rewardAdmin = 2000.0
            levelInfo.limit = 3
            levelInfo.levelId = 1
        }

        // Trophy reward depends on the cost only
        levelInfo.rewardTrophy = when {
            costTmp >= 15000 -> 1000000.0
            costTmp >= 10000 -> 700000.0
            costTmp >= 6000 -> 500000.0
            costTmp >= 3000 -> 200000.0
            costTmp >= 2000 -> 120000.0
            costTmp >= 1500 -> 80000.0
            costTmp >= 900 -> 60000.0
            costTmp >= 500 -> 30000.0
            costTmp >= 300 -> 20000.0
            costTmp >= 150 -> 10000.0
            costTmp >= 80 -> 8000.0
            else -> 0.0
        }

        return levelInfo
    }

    /**
     * Fills a card's avatar, name and formatted id from the logged-in user. It is applied to both
     * the admin and the owner card, so both show the current user.
     */
    private fun bindUserCard(adminCard: View?) {
        adminCard?.run {
            val avatar: ImageView = findViewById(R.id.avatar)
            ImageLoader.with(avatar).load(ImageUrls.getFullUrl(ResourceUtils.getUserAvatar())).into(avatar)
            val name: TextView = findViewById(R.id.name)
            name.text = ResourceUtils.getUserName()
            val userId: TextView = findViewById(R.id.user_id)
            userId.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, ResourceUtils.getUserId())
        }
    }

    /**
     * Also switches off the floating view, binds the screen to the chat room and makes the status
     * bar transparent. Returning null means no CommonToolbar; the layout's own toolbar views are
     * wired in onEvent.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        roomId = intent.getStringExtra("roomId") ?: ""
        StatusBarUtils.setTransparent(this)
        return null
    }

    /**
     * Requires edit permission and a qualifying level. It passes the level's limit as "max_member"
     * and the current adapter list as "data". The safe cast yields null when the adapter data is
     * not an ArrayList. The result comes back in onActivityResult under 0x1001.
     */
    private fun startAdminList() {
        if (!checkEditPermission(R.string.chat_room_cert_apply_tips)) return
        if (levelInfo.level == "-") {
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.not_meet_the_condition)
            return
        }

        val intent = Intent()
        intent.putExtra("roomId", roomId)
        intent.putExtra("max_member", levelInfo.limit)
        intent.putParcelableArrayListExtra("data", adapter?.data as? ArrayList<out Parcelable?>?)
        intent.setClass(this, RoomSupportAdminListActivity::class.java)
        startActivityForResult(intent, 0x1001)
    }

    /**
     * Role 1 additionally shows the owner group, the reward button and the history entry; role 2
     * shows the third item. Any other role leaves visibility as the layout set it.
     */
    private fun setButtonsForRole(role: Int) {
        when(role) {
            1 -> {
                viewBinding.clItem1.visibility = View.VISIBLE
                viewBinding.clItem2.visibility = View.VISIBLE
                viewBinding.groupOwner.visibility = View.VISIBLE
                viewBinding.btnReward.visibility = View.VISIBLE
                viewBinding.toolbarHistory.visibility = View.VISIBLE
            }
            2 -> {
                viewBinding.clItem1.visibility = View.VISIBLE
                viewBinding.clItem2.visibility = View.VISIBLE
                viewBinding.clItem3.visibility= View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * The first line reads received or receive. The second line is the parenthesised gold total,
     * rewardOwner plus rewardTrophy, grouped with ",###". Example: level D with a 30000 trophy
     * shows 65,000.
     */
    private fun updateRewardButton(isGet: Boolean, levelInfo: SupportLevelInfo) {
        val sb = SpannableStringBuilder(getString(if (isGet) R.string.received else R.string.receive))

        sb.append("\n")
        val value = StringUtils.formatResourceCurrentLocale(R.string.mall_cost_number, NumberFormatUtils.format(
            levelInfo.rewardOwner + levelInfo.rewardTrophy, ",###")
        )

        val sb2 = SpannableStringBuilder("(${
            StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_cert_reward_golds,
                value
            )
        })")

        // Size 11 with dip set to true, plus 50% white, applies to the whole parenthesised part
        // only, because sb2 is styled before it is appended.
        sb2.setSpan(AbsoluteSizeSpan(11, true), 0, sb2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb2.setSpan(ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.white_alpha_50)), 0, sb2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(sb2)
        viewBinding.btnReward.text = sb
    }

    /**
     * Every clickable view routes to onClick, which dispatches by view id.
     */
    override fun onEvent() {
       viewBinding.run {
           toolbarBack.setOnClickListener(this@NewRoomSupportActivity)
           toolbarHistory.setOnClickListener(this@NewRoomSupportActivity)
           toolbarRule.setOnClickListener(this@NewRoomSupportActivity)
           btnEdit.setOnClickListener(this@NewRoomSupportActivity)
           btnQuit.setOnClickListener(this@NewRoomSupportActivity)
           btnOwnerQuit.setOnClickListener(this@NewRoomSupportActivity)
           btnReward.setOnClickListener(this@NewRoomSupportActivity)
           supportRule.setOnClickListener(this@NewRoomSupportActivity)
       }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_back -> onBackPressed()
            // The toolbar rule icon and the in-page rule link open the same web page with an empty
            // title.
            R.id.toolbar_rule, R.id.support_rule -> WebViewActivity.startWithTitle(this, H5Constants.getROOM_SUPPORT_URL(), "")
            R.id.toolbar_history -> RoomSupportHistoryActivity.start(this, roomId)
            R.id.btn_edit -> startAdminList()
            // Quit runs only with edit permission and a current chat room; without a room nothing
            // happens. The room creator is passed as userId, and any null room field becomes an
            // empty string.
            R.id.btn_quit -> {
                if (!checkEditPermission(R.string.support_admin_apply_quit_tips)) return
                val chatRoom = ChatRoomManager.getInstance().chatRoom

                chatRoom?.run {
                    confirmQuitSupport(
                        isOwner = true,
                        isOwnerQuit = false,
                        userId = this.creater ?: "",
                        roomId = this.room_id ?: "",
                        roomNo = this.room_number ?: "")
                }
            }
            // Same as btn_quit except isOwnerQuit is true.
            R.id.btn_owner_quit -> {
                if (!checkEditPermission(R.string.support_admin_apply_quit_tips)) return
                val chatRoom = ChatRoomManager.getInstance().chatRoom

                chatRoom?.run {
                    confirmQuitSupport(
                        isOwner = true,
                        isOwnerQuit = true,
                        userId = this.creater ?: "",
                        roomId = this.room_id ?: "",
                        roomNo = this.room_number ?: "")
                }
            }
            // Nothing happens until supportInfo is loaded. A supported room with a qualifying
            // level opens the reward dialog. A room that is not supported treats this button as
            // apply and goes to the admin list.
            R.id.btn_reward -> {
                supportInfo?.let {
                    if (it.isSupport) {
                        if (levelInfo.level == "-") {
                            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.not_meet_the_condition)
                            return
                        }
                        val dialog = RoomSupportRewardDialog(this, roomId, levelInfo, it)
                        // Here `it` is the dialog's Boolean result, which shadows the bean. On
                        // success the button is disabled and relabelled as received.
                        dialog.setResultListener { if (it) {
                            viewBinding.btnReward.isEnabled = false
                            updateRewardButton(true, levelInfo)}
                        }
                        dialog.show()
                    } else {
                        startAdminList()
                    }
                }
            }
        }
    }

    /**
     * Grants edit only when supportInfo.isEdit is true. Otherwise it shows a one-button tip with
     * the given message and returns false.
     */
    private fun checkEditPermission(@StringRes tips: Int): Boolean {
        if (this.supportInfo?.isEdit == true) return true
        ChatRoomDialogs.showConfirmTipsSimple(this, getString(R.string.sure), getString(tips), false, null)
        return false
    }

    /**
     * The presenter's success callback for removing an identity only shows a toast here.
     */
    override fun deleteIdentity() {
        ToastUtils.showToast(this, R.string.action_success_tips)
    }

    override fun getPermanentInfo(isPermanent: Boolean) {}

    override fun getSupportReward() {
    }

    override fun getRoomSupportHistory(roomSupportList: MutableList<RoomSupportHistoryBean>, page: Int) {}

    /**
     * Does nothing for an empty roomId. When the existing supporter is the current user, only an
     * informational tip is shown. Anyone else also gets a quit_support button, and choosing it
     * starts a non-owner quit. The button is recognised by comparing its text with that string.
     */
    override fun checkSupport(roomId: String, roomNo: String, userId: String) {
        if (roomId.isEmpty()) return

        val validate = TextUtils.equals(userId, ResourceUtils.getUserId())
        if (validate) {
            ChatRoomDialogs.showConfirmTipsSimple(this,
                getString(R.string.sure),
                StringUtils.formatResourceCurrentLocale(R.string.support_existed_hint, roomNo),
                false, null
            )
        } else {
            ChatRoomDialogs.showConfirmTipsWithCancel(this,
                getString(R.string.sure),
                StringUtils.formatResourceCurrentLocale(R.string.support_existed_hint, roomNo),
                getString(R.string.quit_support)
            ) {
                when (it) {
                    getString(R.string.quit_support) -> confirmQuitSupport(
                        isOwner = false,
                        isOwnerQuit = false,
                        userId = userId,
                        roomId = roomId,
                        roomNo = roomNo)
                    else -> {}
                }
            }
        }
    }

    /**
     * The presenter's quitSupport is called only after the user confirms. Note that it takes
     * roomId before userId, the reverse of this method's parameters.
     */
    private fun confirmQuitSupport(isOwner: Boolean, isOwnerQuit: Boolean, userId: String, roomId: String, roomNo: String) {
        ChatRoomDialogs.showDefaultConfirmTips(this, getString(R.string.room_support_tips)) {
            mPresenter?.quitSupport(
                isOwner,
                isOwnerQuit,
                roomId,
                userId,
                roomNo
            )
        }
    }

    /**
     * When a chat room is current, sends userId an IM text built from the current user's id and
     * roomNo. It then toasts success and closes the screen only if shouldLeaveChatRoom is true.
     */
    override fun quitSupport(shouldLeaveChatRoom: Boolean, userId: String, roomNo: String) {
        if (ChatRoomManager.getInstance().chatRoom != null) {
            val content = StringUtils.formatResourceCurrentLocale(R.string.room_support_content_admin_quit, ResourceUtils.getUserId(), roomNo)
            IMManager.INSTANCE.sendText(userId, content)
        }

        ToastUtils.showToast(applicationContext, R.string.action_success_tips)
        if (shouldLeaveChatRoom) finish()
    }

    override fun getMemberList(type: Int, dataList: MutableList<ChatRoomOnlineMember>) {}

    /**
     * Stores the bean even when it is null; a null bean changes no views. The level is computed
     * from this_week_cost for editors and from week_cost otherwise.
     */
    override fun getRoomSupportInfo(supportBean: RoomSupportInfoBean?) {
        supportInfo = supportBean
        supportBean?.let {
            setButtonsForRole(it.memberRole)
            viewBinding.btnOwnerQuit.visibility = if (it.isSupport) View.VISIBLE else View.GONE
            // This local shadows the field until the assignment further down, so the field keeps
            // its old value while these views are filled.
            val levelInfo = calcSupportLevel(if (it.isEdit) it.this_week_cost else it.week_cost)

            viewBinding.supportLevel.text = levelInfo.level
            viewBinding.rewardOwner.text = NumberFormatUtils.format(levelInfo.rewardOwner, ",###")
            viewBinding.rewardAdmin.text = NumberFormatUtils.format(levelInfo.rewardAdmin, ",###")
            viewBinding.ownerBonus.text = NumberFormatUtils.format(levelInfo.rewardTrophy, ",###")
            // Admin title from the member count and the tier limit in the English locale, for
            // example 3 and 5.
            viewBinding.titleAdmin.text = StringUtils.formatResource(
                R.string.admin_format,
                Locale.ENGLISH,
                it.poor_user.size, levelInfo.limit)

            // Supported rooms hide the reward button for editors and, for others, enable it unless
            // already received. Rooms that are not supported relabel it as apply.
            if (it.isSupport) {
                if (it.isEdit) {
                    viewBinding.btnReward.visibility = View.GONE
                } else {
                    viewBinding.btnReward.isEnabled = !it.isGet
                    updateRewardButton(it.isGet, levelInfo)
                }
            } else {
                viewBinding.btnReward.text = getString(R.string.apply)
            }

            // An owner whose computed limit is 0 gets a rules dialog that opens the rule page.
            if (it.memberRole == 1 && levelInfo.limit == 0) {
                ChatRoomDialogs.showConfirmTipsSimple(this,
                    getString(R.string.rules),
                    getString(R.string.not_meet_the_condition), true
                ) { WebViewActivity.startWithTitle(this, H5Constants.getROOM_SUPPORT_URL(), "") }
            }

            this.levelInfo = levelInfo
            // These are the text cost fields; the level above uses the numeric this_week_cost and
            // week_cost.
            viewBinding.currentWeekTrophy.text = it.thisWeekCost
            viewBinding.lastWeekTrophy.text = it.weekCost

            // Two-column grid with 12dp spacing. The adapter gets the isEdit flag and poor_user,
            // and a small centred hint is shown when the list is empty.
            viewBinding.recyclerSupport.layoutManager = GridLayoutManager(viewBinding.recyclerSupport.context, 2)
            viewBinding.recyclerSupport.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(12f), 0, true))
            adapter = ChatRoomSupportListAdapter(viewBinding.recyclerSupport.context, it.isEdit, it.poor_user)
            adapter?.setEmptyView(TextView(this@NewRoomSupportActivity).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER_HORIZONTAL
                this.text = getString(R.string.room_support_admin_list_empty_hint)
                setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
                textSize = 12f
            })
            viewBinding.recyclerSupport.adapter = adapter
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showToast(applicationContext, msg)
    }

    override fun showErrorDialog(content: String) {
        ChatRoomDialogs.showConfirmTipsSimple(this, getString(R.string.sure), content, false, null)
    }

    override fun uploadRoomSupportInfo(uidList: String) {}

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Only successful results are handled. Code 0x1001 is the admin list started by
     * startAdminList.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            0x1001 -> {
                // Replaces the grid with the returned list and recounts the title against the same
                // limit.
                adapter?.setNewInstance(data?.getParcelableArrayListExtra("data"))
                viewBinding.titleAdmin.text = StringUtils.formatResource(
                    R.string.admin_format,
                    Locale.ENGLISH,
                    adapter?.data?.size ?: 0, levelInfo.limit)
                val supportInfo = this.supportInfo
                // Choosing admins for a room that was not yet supported marks it supported locally
                // without reloading. The reward button is hidden and owner quit is shown.
                if (supportInfo != null && !supportInfo.isSupport) {
                    supportInfo.isSupport = true
                    viewBinding.btnReward.visibility = View.GONE
                    viewBinding.btnOwnerQuit.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Puts in the "roomId" extra that setToolbar reads.
         */
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, NewRoomSupportActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }
}

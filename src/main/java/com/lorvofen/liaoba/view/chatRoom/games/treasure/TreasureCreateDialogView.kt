/*
 * Builds the dialog where a chat-room user creates a room or world treasure by choosing an amount,
 * a count and a push target, then sends these choices to the presenter. Selections from four
 * TabLayouts all arrive in onTabSelected, which passes gold tabs to onGoldTabSelected and writes
 * count or targetIndex for the others. Changing the radio group calls switchMode, which sets mode
 * before resetTabs rebuilds the gold tabs. The count field is an observable delegate whose
 * afterChange compares the new count with a limit derived from treasureAmount, so treasureAmount
 * must be set before count. In world mode each gold tab also redraws a preview banner built from
 * the current user's data.
 */
package com.lorvofen.liaoba.view.chatRoom.games.treasure

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.broadcast.banner.TreasureSendBanner
import app.chatroom.events.ChatRoomManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.binding2.GoldTabItemBinding
import image.ImageLoader2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.navigation.NumberFormatUtils
import toast.ToastUtils

/**
 * Acts as the MVP view and as the listener for clicks and tab selections. The presenter callbacks
 * getCredit, createTreasure and showErrorWithStatus update the UI, and the other contract methods
 * are left empty.
 */
class TreasureCreateDialogView(context: Context) : BaseMvpDialogView<TreasureLogic, TreasurePresenterImp>(context),
    TreasureContract.View, View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * 1:房间宝藏
     * 2: 世界宝藏
     */
    private var mode = 1

    /**
     * 推送目标：所选目标 tab 的位置 + 1
     */
    private var targetIndex = 1

    /**
     * 宝藏金额，取自金额 tab
     */
    private var treasureAmount = 100

    private var userGoldTv: TextView? = null
    private var userAvatar: ImageView? = null
    private var goldTabs: TabLayout? = null

    /**
     *  宝藏数量 tab
     */
    private var countTabs: TabLayout? = null

    /**
     *  宝藏数量，监听 count 改变，超过当前金额允许的上限时回退并提示
     */
    private val countDelegate = CountChangeObserver(6, this)
    /**
     * Every assignment, including those made from tab handlers, runs
     * CountChangeObserver.afterChange after the value is stored.
     */
    private var count by countDelegate

    /**
     *  房间宝藏推送目标 tab
     */
    private var roomTargetTabs: TabLayout? = null

    /**
     *  世界宝藏推送目标 tab
     */
    private var targetTabs: TabLayout? = null

    private var startTv: Button? = null
    private var closeBtn: ImageView? = null
    private var ruleTv: TextView? = null
    private var banner: RelativeLayout? = null

    private var bannerBg: RelativeLayout? = null
    private var tvQuantity: TextView? = null

    private var roomTreasureGroup: Group? = null
    private var worldTreasureGroup: Group? = null
    private var bannerContainer: ViewGroup? = null
    private var mRgType: RadioGroup? = null

    /**
     * resetGoldTabs does nothing while goldTabs is still null.
     */
    init {
        resetGoldTabs()
    }


    /**
     * The tab keeps title as its text, which onTabSelected parses as a number, while the inflated
     * GoldTabItemBinding view shows the same title.
     */
    private fun createTab(title: String): TabLayout.Tab {
        val tab = goldTabs!!.newTab().setText(title)
        val customView = GoldTabItemBinding.inflate(LayoutInflater.from(context), null, false)
        customView.tvTab.text = title
        return tab.setCustomView(customView.root)
    }

    /**
     * Branches on the field mode (1 or 2), so switchMode must set it first. Adding the first tab
     * to an emptied TabLayout selects that tab, and with the listener from initContent attached
     * this runs onGoldTabSelected. The assignments after the tabs then set the defaults
     * explicitly, treasureAmount before count so the limit check sees the new amount.
     */
    private fun resetTabs() {
        goldTabs?.apply {
            if (mode == 2) {
                removeAllTabs()
                addTab(createTab("5000"))
                addTab(createTab("10000"))
                addTab(createTab("50000"))
                addTab(createTab("100000"))
                treasureAmount = 5000
                count = 20
            } else {
                resetGoldTabs()
            }
        }
    }


    /**
     * Room defaults are four amounts from 100 to 1000, amount 100 and count 6, which equals the 6
     * that CountChangeObserver allows for 100.
     */
    private fun resetGoldTabs() {
        goldTabs?.apply {
            removeAllTabs()
            addTab(createTab("100"))
            addTab(createTab("300"))
            addTab(createTab("500"))
            addTab(createTab("1000"))
            treasureAmount = 100
            count = 6
        }
    }

    /**
     * Parses the tab text into treasureAmount, and a null text gives 0. In world mode the position
     * picks the banner level, background, preview total and count; for example, position 2 gives
     * level 2, 50000 and count 50. In room mode the count tab is reset to its first entry instead.
     */
    private fun onGoldTabSelected(it: TabLayout.Tab) {
        treasureAmount = it.text?.toString()?.toInt() ?: 0
        if (mode == 2) {
            var level = 0
            var worldTreasureDiamond = 0
            var worldTreasureCount = 0
            when (it.position) {
                0 -> {
                    level = 1
                    bannerBg?.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.ic_world_treasure_static_pic_lv1))
                    worldTreasureDiamond = 5000
                    worldTreasureCount = 20
                }
                1 -> {
                    level = 1
                    bannerBg?.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.ic_world_treasure_static_pic_lv1))
                    worldTreasureDiamond = 10000
                    worldTreasureCount = 30
                }
                2 -> {
                    level = 2
                    bannerBg?.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.ic_world_treasure_static_pic_lv2))
                    worldTreasureDiamond = 50000
                    worldTreasureCount = 50
                }
                3 -> {
                    level = 3
                    bannerBg?.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.ic_world_treasure_static_pic_lv3))
                    worldTreasureDiamond = 100000
                    worldTreasureCount = 50
                }
                4 -> {
                    level = 3
                    bannerBg?.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.ic_world_treasure_static_pic_lv4))
                    worldTreasureDiamond = 200000
                    worldTreasureCount = 50
                }
                else -> {
                    // Positions outside 0 to 4 leave worldTreasureDiamond and worldTreasureCount
                    // at 0.
                    level = 1
                    bannerBg?.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.ic_world_treasure_static_pic_lv1))
                }
            }
            // World amounts are at least 5000, and CountChangeObserver has no limit for them, so
            // this count is not checked.
            count = worldTreasureCount
            // Lets the banner background flip in right-to-left layouts.
            bannerBg?.getBackground()?.setAutoMirrored(true)
            showTreasureBanner(level, worldTreasureDiamond)
        } else {
            countTabs?.getTabAt(0)?.select()
        }


    }

    /**
     * Builds a preview message from the signed-in user's name, avatar and number plus the given
     * total, and binds it to a new TreasureSendBanner.
     */
    private fun showTreasureBanner(level: Int, worldTreasureDiamond: Int) {
        val message = GiftBroadcastMessage()
        message.rank = level
        message.type = -2

        val treasureBean = TreasureBean()
        treasureBean.senderName = ResourceUtils.getUserName()
        treasureBean.senderAvatar = ResourceUtils.getUserAvatar()
        treasureBean.senderNo = ResourceUtils.getUserNo()
        treasureBean.totalGold = worldTreasureDiamond
        message.treasure = treasureBean
        bannerContainer?.apply {
            // Clearing first keeps a single preview in the container however many gold tabs are
            // selected.
            removeAllViews()
            val banner = TreasureSendBanner(this@TreasureCreateDialogView.context)
            banner.bind(message)
            addView(banner.rootView)
        }

    }

    override fun createView(): BaseView<*> {
        return this
    }

    override fun initContent() {
        // With a non-null root, inflate attaches the layout to contentContainer and returns that
        // root, and the lookups below search it.
        val body = LayoutInflater.from(context).inflate(R.layout.view_treasure_create_dialog, contentContainer)
        closeBtn = body.findViewById(R.id.treasure_close)
        userGoldTv = body.findViewById(R.id.user_gold)
        userAvatar = body.findViewById(R.id.user_avatar)
        userAvatar?.let {
            ImageLoader2.with(it.context).load(ResourceUtils.getUserAvatar()).into(it)
        }
        mRgType = body.findViewById(R.id.mRgType)
        goldTabs = body.findViewById(R.id.tab_treasure_gold)
        countTabs = body.findViewById(R.id.tab_treasure_count)
        roomTargetTabs = body.findViewById(R.id.tab_treasure_room_target)
        targetTabs = body.findViewById(R.id.tab_treasure_world_target)
        startTv = body.findViewById(R.id.btn_start_treasure)
        ruleTv = body.findViewById(R.id.text_rule)
        // Adds the underline to the existing paint flags rather than replacing them.
        ruleTv?.paint?.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }
        tvQuantity = body.findViewById(R.id.quantity)
        banner = body.findViewById(R.id.rl_banner)
        bannerBg = body.findViewById(R.id.banner_bg)
        roomTreasureGroup = body.findViewById(R.id.room_group)
        worldTreasureGroup = body.findViewById(R.id.world_group)
        bannerContainer = body.findViewById(R.id.view_container)


        // All four TabLayouts share this listener, and onTabSelected tells them apart by the
        // parent's id.
        goldTabs?.addOnTabSelectedListener(this)
        countTabs?.addOnTabSelectedListener(this)
        roomTargetTabs?.addOnTabSelectedListener(this)
        targetTabs?.addOnTabSelectedListener(this)
        closeBtn?.setOnClickListener(this)
        startTv?.setOnClickListener(this)
        ruleTv?.setOnClickListener(this)


        // Radio ids map to switchMode arguments 0 and 1, which switchMode turns into mode values 1
        // and 2.
        mRgType?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mRbRoom -> switchMode(0)
                R.id.mRbWorld -> switchMode(1)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // 按所属 TabLayout 的 id 区分是哪一组 tab
        when (tab.parent?.id) {
            R.id.tab_treasure_gold -> {
                onGoldTabSelected(tab)
            }
            R.id.tab_treasure_count -> {
                // Count tab text must be numeric. The new value goes through CountChangeObserver,
                // which may select another count tab and so re-enter this method.
                count = tab.text?.toString()?.toInt() ?: 0
            }
            R.id.tab_treasure_room_target -> {
                // Room and world target tabs both store position + 1, so the first target is 1.
                targetIndex = tab.position + 1
            }
            R.id.tab_treasure_world_target -> {
                targetIndex = tab.position + 1
            }
        }


    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun initOptions() {
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.cancelable = true
    }

    override fun initListeners() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.treasure_close -> dismiss()
            R.id.btn_start_treasure -> {
                // Sends the current selections with the room id from ChatRoomManager. Nothing is
                // sent when presenter is null, and the result comes back through createTreasure or
                // showErrorWithStatus.
                presenter?.createTreasure(
                    ChatRoomManager.getInstance().roomId,
                    mode,
                    treasureAmount,
                    count,
                    targetIndex
                )
            }
            R.id.text_rule -> {
                WebViewActivity.startWithTitle(context, H5Constants.getTREASURE_RULE(), "")
            }
            else -> {

            }
        }
    }

    override fun show() {
        super.show()
        // Requests the balance, and the presenter answers through getCredit.
        presenter?.getCredit()
    }

    override fun getCredit(s: Double) {
        // Shows the balance with the grouping pattern ",###".
        userGoldTv?.text = NumberFormatUtils.format(s, ",###")
    }

    override fun dismiss() {
        // Detaches the tab listeners added in initContent, so later tab changes no longer update
        // selections or run the count check.
        goldTabs?.clearOnTabSelectedListeners()
        countTabs?.clearOnTabSelectedListeners()
        roomTargetTabs?.clearOnTabSelectedListeners()
        targetTabs?.clearOnTabSelectedListeners()
        super.dismiss()
    }

    override fun createTreasure() {
        // Called by the presenter after creation succeeds; it shows a success toast and closes the
        // dialog, which also clears the tab listeners.
        ToastUtils.showToast(context, R.string.action_success_tips)
        dismiss()
    }

    override fun showErrorWithStatus(message: String?) {
        // A null message shows no toast.
        if (message == null) return
        ToastUtils.showToast(context, message)
    }


    /*===============Cover Method===============*/
    override fun getTreasureReceiveList(treasureId: Int, data: TreasureReceiveInfo) {

    }

    /**
     * These contract methods, together with getTreasureReceiveList above, are left empty in this
     * dialog.
     */
    override fun toDetail(treasureId: Int) {

    }

    override fun openTreasure(treasureId: Int) {

    }

    override fun beforehandReceive(treasureId: Int, amount: Int, quantity: Int, state: Int) {

    }

    override fun toFollowUser(userId: String, nickName: String) {

    }


    /**
     * Takes 0 for room and any value above 0 for world, unlike the field mode, which uses 1 and 2.
     * The field is updated first because resetTabs reads it.
     */
    private fun switchMode(mode: Int) {
        if (mode > 0) {
            this.mode = 2
            // World mode defaults the target to 2 and selects the second world target tab, which
            // keeps targetIndex at 2 through onTabSelected.
            targetIndex = 2
            worldTreasureGroup?.visibility = View.VISIBLE
            roomTreasureGroup?.visibility = View.INVISIBLE
            targetTabs?.getTabAt(1)?.select()
        } else {
            this.mode = 1
            targetIndex = 1
            // Room mode hides the world group with GONE, while world mode hides the room group
            // with INVISIBLE, so the room group keeps its space.
            worldTreasureGroup?.visibility = View.GONE
            roomTreasureGroup?.visibility = View.VISIBLE
            // Selecting the first count tab and room target tab resets count and targetIndex
            // through onTabSelected before resetTabs rebuilds the room amounts.
            countTabs?.getTabAt(0)?.select()
            roomTargetTabs?.getTabAt(0)?.select()
        }
        resetTabs()
    }


    /**
     * Nested class holding a reference to the dialog so that afterChange can read its private
     * treasureAmount and countTabs.
     */
    class CountChangeObserver(initialValue: Int, private val treasureCreate: TreasureCreateDialogView) :
        ObservableProperty<Int>(initialValue) {
        /**
         * Runs after the new count is already stored and undoes an excess count by selecting an
         * earlier count tab, whose selection sets count again through onTabSelected. Example: with
         * amount 300 and count 6, the user picks a count of 20; 20 exceeds 12, oldValue 6 selects
         * tab 0, count returns to 6, and a toast shows the limit 12.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            val maxValue: Int
            // Limits exist only for amounts 100, 300 and 500 (6, 12 and 20), and every other
            // amount, including all world amounts, accepts any count.
            when (treasureCreate.treasureAmount) {
                100 -> {
                    maxValue = 6
                    if (newValue > maxValue) {
                        // For amount 100 the first tab is selected whatever the old value was.
                        treasureCreate.countTabs?.getTabAt(0)?.select()
                        ToastUtils.showToast(
                            BaseApplication.applicationInstance,
                            StringUtils.formatResourceCurrentLocale(R.string.treasure_count_limit_format, maxValue.toString())
                        )
                    }
                }
                300 -> {
                    maxValue = 12
                    if (newValue > maxValue) {
                        // The tab to go back to is chosen from oldValue. An old value with no
                        // branch here selects no tab, but the toast still shows.
                        when (oldValue) {
                            6 -> {
                                treasureCreate.countTabs?.getTabAt(0)?.select()
                            }
                            12 -> {
                                treasureCreate.countTabs?.getTabAt(1)?.select()
                            }
                        }
                        ToastUtils.showToast(
                            BaseApplication.applicationInstance,
                            StringUtils.formatResourceCurrentLocale(R.string.treasure_count_limit_format, maxValue.toString())
                        )
                    }
                }
                500 -> {
                    maxValue = 20

                    if (newValue > maxValue) {
                        when (oldValue) {
                            6 -> {
                                treasureCreate.countTabs?.getTabAt(0)?.select()
                            }
                            12 -> {
                                treasureCreate.countTabs?.getTabAt(1)?.select()
                            }
                            20 -> {
                                treasureCreate.countTabs?.getTabAt(2)?.select()
                            }
                        }
                        ToastUtils.showToast(
                            BaseApplication.applicationInstance,
                            StringUtils.formatResourceCurrentLocale(R.string.treasure_count_limit_format, maxValue.toString())
                        )
                    }
                }
                else -> {
                }
            }
        }
    }


}

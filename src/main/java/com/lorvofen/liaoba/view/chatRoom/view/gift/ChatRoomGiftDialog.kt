/*
 * Lets a chat-room user pick a gift, a backpack prop or a card, choose a recipient and a count,
 * and send or use it through GiftViewModel. Results come back through the
 * ChatRoomGiftDialogContract.View callbacks. The current item is found through currentPage: -2
 * reads the grid of extra gifts in footerPanel, -1 reads the backpack fragment, and any other
 * value indexes the ViewPager2 fragments. Every assignment of currentPage pushes that item into
 * the view model's prop LiveData, which drives the banner and top-sender area. Recipients are a
 * single ChatRoomUser or one of two sentinel users whose ids, "00" and "all_online", route sends
 * to group calls. isPropSending guards backpack sends, the constructor builds the pages before
 * wiring listeners, and release() undoes that wiring.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.GiftNum
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal.DialogConfirmBuilder
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.tordaza.wagas.R
import app.binding2.ChatRoomGiftDialogBinding
import app.chatroom.KeyboardUtils
import app.chatroom.events.ChatRoomManager
import app.chatroom.gift.GiftViewModel
import app.span.GridSpacingDecoration
import callback.GiftCloseListener
import app.gift.GiftListCallback
import app.gift.PropsCallback
import app.navigation.ImagePreviewHelper
import app.navigation.NumberFormatUtils
import app.svip.FragmentListAdapter
import toast.ToastUtils
import ui.recycler.ItemSelectListener
import adapters.ChatRoomMemberAdapter
import chatroom.ui.GiftNumAdapter
import imageloader.ImageLoader
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Combines the base MVVM dialog, built on the ChatRoomGiftDialogBinding layout and GiftViewModel,
 * with its own click handling and the contract view callbacks. It also acts as the
 * GiftListCallback navigator for one gift page, though its GiftListCallback methods are empty.
 */
class ChatRoomGiftDialog : BaseMVVMDialogView<ChatRoomGiftDialogBinding, GiftViewModel>, View.OnClickListener,
    ChatRoomGiftDialogContract.View, GiftListCallback {

    /**
     * True from the moment sendGift issues a backpack send until getBagList, usePropSuccess,
     * sentProp, usePropFail or giftGiveResultNew clears it. While it is true, sendGift refuses
     * another backpack send and the prop_use click is ignored.
     */
    private var isPropSending = false

    /**
     * Created in initGiftPages or initSingleTabPages and detached in release.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Holds the pager fragments. getCurrentProp indexes its fragments list with currentPage, and
     * show() asks each GiftListFragment in it to refresh.
     */
    private var pagerAdapter: FragmentListAdapter? = null

    /**
     * Only created when roomType is not 7 and null otherwise, so every use goes through a safe
     * call.
     */
    private var backpackFragment: BackpackGiftFragment? = null

    private var memberAdapter: ChatRoomMemberAdapter? = null

    /**
     * Adapter of the extra-gift grid inside footerPanel; its click listener writes selectedGift.
     */
    private var giftListAdapter: GiftListAdapter? = null

    /**
     * Set by showForMember so that the next show() switches to the backpack by checking
     * batchRadio. The batchRadio listener clears it once the switch has happened.
     */
    private var hasPendingSelect = false

    /**
     * Receives onCompleted from sentProp and giftGiveResultNew to play the gift animation.
     */
    private var giftAnimationListener: PropsCallback? = null

    /**
     * Called when the member selector is tapped in room type 4, just before the dialog dismisses
     * itself.
     */
    private var closeListener: GiftCloseListener? = null

    /**
     * Gift chosen in the footer grid. It counts as the current item only while currentPage is -2,
     * and more_title clears it.
     */
    private var selectedGift: PropsBean? = null
    /**
     * Sentinel recipient for everyone on a seat. sendGift, prop_sent and the batchRadio listener
     * recognise it by the id "00" rather than by object identity.
     */
    private val allSeatUser = ChatRoomUser(
        "00",
        ResourceUtils.getString(R.string.chat_room_all_of_user_on_seat),
        "",
        0
    )
    /**
     * Sentinel recipient for every online user, recognised by the id "all_online"; sendGift routes
     * it to giveSpecialProp.
     */
    private val allOnlineUser = ChatRoomUser(
        "all_online",
        ResourceUtils.getString(R.string.chat_room_all_of_user_on_line),
        "",
        0
    )
    /**
     * Delegates.observable runs its callback on every assignment, even when the value is
     * unchanged, so writing currentPage is how the code republishes the current item. For example,
     * setting it to -1 pushes backpackFragment.selectedProp into the prop LiveData, which the
     * observer in bindListeners renders.
     */
    private var currentPage: Int by Delegates.observable(0) { _, _, _ ->
        val prop = getCurrentProp()
        viewModel.getPropLiveData().value = prop
    }
    private var modifyCountryView: TextView? = null

    /**
     * Keeps currentPage equal to the pager position on swipes and tab taps. It is registered in
     * bindListeners and removed in release.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
        }
    }
    /**
     * Balance shown on sendButton. getCredit sets it and giftGiveResultNew lowers it for currency
     * 1; the observer formats it with the ",###" pattern.
     */
    private var credit: Double by Delegates.observable(0.0) { _, _, v ->
        binding?.run {
            sendButton.text = NumberFormatUtils.format(v, ",###")
        }
    }

    /**
     * Second balance, shown on cancelButton. getCredit sets it and giftGiveResultNew lowers it for
     * currency 2.
     */
    private var silver: Double by Delegates.observable(0.0) { _, _, v ->
        binding?.run {
            cancelButton.text = NumberFormatUtils.format(v, ",###")
        }
    }

    /**
     * Count sent with each gift. It is picked from the number list, reset to 1 by dismiss and
     * dismissImmediately, and sendGift rejects values below 1.
     */
    private var giftNum: Int by Delegates.observable(1) { _, _, v ->
        binding?.run {
            titleText.text = v.toString()
        }
    }

    /**
     * Current recipient. Each write updates subtitleText, which falls back to the empty-selection
     * tip when the user or its name is null.
     */
    private var selectMember: ChatRoomUser? by Delegates.observable<ChatRoomUser?>(null) { _, _, v ->
        binding?.run {
            subtitleText.text = if (v == null || v.name == null) {
                ResourceUtils.getString(R.string.gift_select_user_emptry_tip)
            } else {
                v.name
            }
        }
    }

    /**
     * Selecting or reselecting any tab unchecks batchRadio. That runs the unchecked branch of its
     * listener and brings the gift pager back from the backpack view.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding?.run {
                if (batchRadio.isChecked) {
                    batchRadio.isChecked = false
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            binding?.run {
                if (batchRadio.isChecked) {
                    batchRadio.isChecked = false
                }
            }
        }
    }

    /**
     * Fills the view model's room type, room id and cache key before initPages, because initPages
     * and the adapters built there read viewModel.roomType. bindListeners runs last so the pager
     * and tab layout it hooks already have their adapters. giftRegion becomes viewModel.cacheKey
     * and channelID becomes viewModel.roomId.
     */
    constructor(
        context: FragmentActivity,
        roomType: Int,
        giftRegion: String,
        channelID: String
    ) : super(context) {
        viewModel.view = this
        viewModel.roomType = roomType
        viewModel.roomId = channelID
        viewModel.cacheKey = giftRegion
        initPages(context)
        bindListeners()
    }

    override fun getLayout(): Int {
        return R.layout.view_new_chat_room_gift_dialog
    }

    override fun getViewModelKey(): String {
        return "gift_dialog"
    }

    /**
     * Gives the base class a PickerOptions whose text colour is transparent.
     */
    override fun initOptions() {
        mPickerOptions = PickerOptions()
        mPickerOptions.textColor =
            ResourceCompat.getColorCompat(context, R.color.transparent)
    }

    /**
     * Nothing to prepare here; the constructor sets up all views.
     */
    override fun initView() {
    }

    /**
     * Stores the picked country code in the country view's tag and its label in the text. The
     * confirm button of showModifyCountryDialog later reads that tag. Nothing happens before a
     * country dialog has been opened, since modifyCountryView is still null then.
     */
    fun setModifyCountryValue(value: String?, countryCode: String?) {
        val textView = modifyCountryView
        textView?.run {
            tag = countryCode
            text = value
        }
    }

    fun setCloseListener(l: GiftCloseListener?) {
        this.closeListener = l
    }

    fun setGiftAnimationListener(l: PropsCallback?) {
        giftAnimationListener = l
    }

    /**
     * Marks a pending backpack switch before refreshSelection calls show(), so that show() checks
     * batchRadio. If the given member is null or a sentinel, the batchRadio listener then replaces
     * it with a seated user other than the current one.
     */
    fun showForMember(member: ChatRoomUser?) {
        hasPendingSelect = true
        refreshSelection(member)
    }

    /**
     * Chooses the recipient for the mode batchRadio is in right now, then shows the dialog. In
     * gift mode the top panel is shown, the bottom panel is hidden, and in room type 0 a null
     * member becomes allSeatUser. In other room types a null member stays null.
     */
    fun refreshSelection(member: ChatRoomUser?) {
        binding?.run {
            var target = member
            if (batchRadio.isChecked) {
                // backpack mode: default to the first seated user other than the current user
                if (target == null && viewModel.roomType == 0) {
                    val seatMembers = ChatRoomManager.getInstance().seatMembers
                    if (!seatMembers.isNullOrEmpty()) {
                        // The matching seat's user may itself be null, in which case the target
                        // stays null and the empty tip shows.
                        target = ChatRoomManager.getInstance().seatMembers.firstOrNull {
                            !TextUtils.isEmpty(it.user_id) && it.user_id != ResourceUtils.getUserId()
                        }?.user
                    }
                }
            } else {
                topPanel.visibility = View.VISIBLE
                bottomPanel.visibility = View.GONE
                if (viewModel.roomType == 0 && target == null) {
                    target = allSeatUser
                }
            }
            selectMember = target
        }
        show()
    }

    /**
     * Both writes trigger the observers that refresh the two balance labels.
     */
    override fun getCredit(creditNew: Double, silverNew: Double) {
        credit = creditNew
        silver = silverNew
    }


    /**
     * Switches to the footer grid. The first assignment of -2 publishes the previous selectedGift.
     * The loop then marks a new choice in the adapter, and the second assignment publishes that
     * new choice.
     */
    override fun onGiftsLoaded(gifts: List<Gift>) {
        binding?.run {
            currentPage = -2
            giftListAdapter?.run {
                // Only the first gift with itemType 0 is selected. If none has that type,
                // selectedGift keeps its earlier value and the adapter selection is left
                // unchanged.
                for ((index, gift) in gifts.withIndex()) {
                    val propsBean: PropsBean = gift
                    if (propsBean.itemType == 0) {
                        selectedGift = propsBean
                        setSelectedGiftId(propsBean.id)
                        setSelectedPosition(index)
                        break
                    }
                }
                setList(gifts)
            }
            currentPage = -2
            // Slides footerPanel up by 344dp over 250 ms. more_title runs the reverse animation
            // from -344dp back to 0.
            val animator = ObjectAnimator.ofFloat(
                footerPanel,
                "translationY",
                0f,
                -DensityUtils.dp2px(344f).toFloat()
            )
            AnimatorSet().apply {
                play(animator)
                duration = 250
                start()
            }
        }
    }

    /**
     * Dispatches clicks by view id. A view whose id is not listed here gets no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the charge screen, then closes this dialog at once through dismissImmediately,
            // which also resets giftNum.
            R.id.recharge -> {
                ImagePreviewHelper.openCharge(context)
                dismissImmediately()
            }

            R.id.ll_member_select -> {
                toggleMemberList()
            }

            // Toggles the count list and hides the member list when opening, so at most one of the
            // two lists is visible.
            R.id.gift_num -> {
                binding?.run {
                    if (giftList.visibility == View.VISIBLE) {
                        giftList.visibility = View.GONE
                    } else {
                        giftList.visibility = View.VISIBLE
                        if (pageList.visibility == View.VISIBLE) {
                            pageList.visibility = View.GONE
                        }
                    }
                }
            }

            // Sending needs an item with a positive id and an SVIP level of at least
            // prop.svipLevel. For example, an item with svipLevel 3 and a user at level 2 gets the
            // upgrade dialog, whose confirm opens SVIPDetailActivity. Text gifts first ask for a
            // message; other gifts go straight to sendGift with an empty message.
            R.id.gift_give -> {
                val prop = getCurrentProp()
                if (prop == null || prop.id <= 0) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.backpack_prop_empty)
                } else {
                    if (LevelBadgeUtils.getSvipLevel() < prop.svipLevel) {
                        DialogUtils.showConfirmTipsSimple(
                            context,
                            StringUtils.formatResourceCurrentLocale(
                                R.string.svip_become_format,
                                Locale.ENGLISH,
                                prop.svipLevel
                            ),
                            StringUtils.formatResourceCurrentLocale(
                                R.string.svip_use_prop_limit_tips_format,
                                Locale.ENGLISH,
                                prop.svipLevel
                            ),
                            true
                        ) { v -> SVIPDetailActivity.start(context) }
                    } else {
                        if (prop.isText) {
                            showGiftTextInput(prop)
                        } else {
                            sendGift("", prop)
                        }
                    }
                }
            }

            // Using a backpack item is only possible in room type 0, for an item with a positive
            // id, and while no backpack send is in flight. showUseCardTips then decides the
            // card-specific flow.
            R.id.prop_use -> {
                val prop = getCurrentProp()
                if (prop !is BackpackBean) {
                    return
                }
                if (viewModel.roomType != 0) {
                    ToastUtils.showToast(
                        BaseApplication.applicationInstance,
                        R.string.im_gift_send_tips
                    )
                    return
                }
                if (prop.id <= 0) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.backpack_prop_empty)
                    return
                }
                if (isPropSending) {
                    return
                }
                showUseCardTips(prop)
            }

            // Handing a backpack item to someone needs a single person: null and both sentinel ids
            // are rejected. The confirm text is formatted from the item name and the recipient's
            // nickname, and only the positive button calls sendPropToUser.
            R.id.prop_sent -> {
                val prop = getCurrentProp()
                if (prop !is BackpackBean) {
                    return
                }
                val member = selectMember
                if (member == null || member.id == "00" || member.id == "all_online") {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.select_user_please)
                    return
                }
                if (prop.id <= 0) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.backpack_prop_empty)
                    return
                }

                val view =
                    LayoutInflater.from(context).inflate(R.layout.view_dialog_card_tips, null)
                val textTitle = view.findViewById<TextView>(R.id.text_title)
                val textTips = view.findViewById<TextView>(R.id.text_tips)
                // Blanks the layout's title so that only the centred question is shown.
                textTitle.text = ""
                textTips.gravity = Gravity.CENTER
                textTips.text =
                    StringUtils.formatResourceCurrentLocale(
                        R.string.sent_prop_confirm,
                        prop.name,
                        member.nickname
                    )

                DialogConfirmNormal.DialogConfirmBuilder()
                    .setContentView(view)
                    .setNeutralVisible(true)
                    .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                    .setPositiveButton(R.string.sure) { v: View? ->
                        viewModel.sendPropToUser(member.id, prop)
                    }
                    .build(context)
                    .show()
            }

            // Leaves the footer grid. Clearing selectedGift and setting currentPage to the pager's
            // item republishes that page's selection, then footerPanel slides back down over 250
            // ms.
            R.id.more_title -> {
                binding?.run {
                    selectedGift = null
                    currentPage = pager.currentItem
                    val animator = ObjectAnimator.ofFloat(
                        footerPanel,
                        "translationY",
                        -DensityUtils.dp2px(344f).toFloat(),
                        0f
                    )
                    AnimatorSet().apply {
                        play(animator)
                        duration = 250
                        start()
                    }
                }
            }

            R.id.image_banner -> {
                openPropWebView(v)
            }
        }
    }

    /**
     * 打开道具webView
     */
    private fun openPropWebView(view: View) {
        // Reads the item last published to the prop LiveData rather than calling getCurrentProp.
        // WebViewActivity opens only when that item has a non-empty bannerUrl.
        val prop = viewModel.getPropLiveData().value as? PropsBean
        val bannerUrl = prop?.bannerUrl
        if (!bannerUrl.isNullOrEmpty()) {
            WebViewActivity.startWithUrl(
                view.context, bannerUrl
            )
        }
    }

    /**
     * Every close path resets the count, so the next opening starts at 1.
     */
    override fun dismiss() {
        super.dismiss()
        giftNum = 1
    }

    override fun dismissImmediately() {
        super.dismissImmediately()
        giftNum = 1
    }

    /**
     * Each opening reloads data. Outside room type 7 it requests bag list 0 and performs a pending
     * backpack switch. It asks every gift page to refresh, checks first-recharge status only while
     * ChatRoomManager.currentMode is still 0, and requests the balances, which arrive in
     * getCredit.
     */
    override fun show() {
        super.show()

        if (viewModel.roomType != 7) {
            viewModel.getBagList(0)
            if (hasPendingSelect) {
                // Checking batchRadio fires its listener, which clears hasPendingSelect and picks
                // a seated recipient if needed.
                binding?.batchRadio?.isChecked = true
            }
        }
        pagerAdapter?.fragments?.forEach {
            if (it is GiftListFragment) {
                it.requestRefresh()
            }
        }
        // checkIsFirstRecharge later sets currentMode to 1 or 2, which stops this check on later
        // openings.
        val room = ChatRoomManager.getInstance()
        if (room.currentMode == 0) {
            viewModel.checkIsFirstRecharge()
        } else {
            room.currentMode
        }
        viewModel.getCredit()
    }

    /**
     * Undoes what the constructor wired. When the dialog's lifecycle is a LifecycleRegistry,
     * moving it to destroyed ends the LiveData observation started in bindListeners. The pager and
     * tab callbacks are then removed, the mediator is detached, and the backpack selection
     * listener is dropped so the fragment no longer calls into this dialog.
     */
    fun release() {
        (lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding?.tabLayout?.removeOnTabSelectedListener(tabSelectedListener)
        tabLayoutMediator?.detach()
        backpackFragment?.selectListener = null
    }

    /**
     * In room type 4 the selector acts as a close control: the close listener runs and the dialog
     * is dismissed. Otherwise a visible member list is simply hidden, and a hidden one is rebuilt
     * from the seats each time it opens. Empty seats, seats without a user and the current user
     * are skipped.
     */
    private fun toggleMemberList() {
        if (viewModel.roomType == 4) {
            closeListener?.onClose()
            dismiss()
            return
        }
        binding?.run {
            if (pageList.visibility == View.VISIBLE) {
                pageList.visibility = View.GONE
                return
            }

            val list =
                arrayListOf<ChatRoomUser?>()
            val manager = ChatRoomManager.getInstance()
            manager.seatMembers.forEach {
                if (it.user != null && it.user_id.isNotEmpty() && ResourceUtils.getUserId() != it.user_id) {
                    list.add(it.user)
                }
            }
            // In gift mode both sentinels are inserted at index 0, allOnlineUser first, so the
            // final order is allSeatUser, allOnlineUser, then the seated users.
            if (!batchRadio.isChecked) {
                list.add(0, allOnlineUser)
                list.add(0, allSeatUser)
            }

            memberAdapter?.setList(list)
            memberAdapter?.notifyDataSetChanged()
            pageList.visibility = View.VISIBLE

            // Hides the count list so that it cannot overlap the member list.
            if (binding!!.giftList.visibility == View.VISIBLE) {
                binding!!.giftList.visibility = View.GONE
            }
        }
    }

    /**
     * Only type 1 results can light the unread mark on batchRadio. Every result goes to the
     * backpack fragment and ends any pending backpack send.
     */
    override fun getBagList(bagList: List<BackpackBean>, type: Int) {
        if (type == 1) {
            if (hasNewBackpackItems(bagList)) {
                binding?.batchRadio?.run {
                    setHaveUnRead(true)
                }
            }
        }
        backpackFragment?.getBagList(bagList, type)
        isPropSending = false
    }

    /**
     * Returns false when one of the checks below stops the send, and showGiftTextInput closes its
     * dialogs only on true. The checks run in this order: positive item id, presence in the room
     * for room type 0, a recipient with a non-empty id, and a count of at least 1. Group sentinels
     * call group methods and return at once, so isPropSending and the backpack stock check apply
     * only to single recipients.
     */
    private fun sendGift(content: String, prop: PropsBean): Boolean {
        if (prop.id <= 0) {
            return false
        }

        val member = selectMember
        if (viewModel.roomType == 0 && !ChatRoomManager.getInstance().isInRoom()) {
            return false
        }
        val selectUser =
            if (member == null || member.id.isEmpty()) {
                ToastUtils.showToast(
                    context,
                    R.string.chat_room_gift_member_select_hint
                )
                return false
            } else {
                if (giftNum < 1) {
                    return false
                }

                if (member.id == "00" || member.id == "all_online") {
                    // For everyone on a seat, seats with an empty user_id are skipped. No seated
                    // users gives one hint; a single seated user who is the current user gives
                    // another, since the sender would be the only recipient.
                    if (member.id == "00") {
                        val arrayList = ArrayList<ChatRoomUser?>()
                        val mySellSeatUserList = ChatRoomManager
                            .getInstance().seatMembers
                        for (u in mySellSeatUserList) {
                            if (!TextUtils.isEmpty(u.user_id)) {
                                arrayList.add(u.user)
                            }
                        }
                        if (arrayList.size == 0) {
                            ToastUtils.showToast(
                                context,
                                R.string.chat_room_all_of_user_on_seat_hint
                            )
                            return false
                        }
                        if (arrayList.size == 1 && arrayList[0]!!.id == ResourceUtils.getUserId()) {
                            ToastUtils.showToast(
                                context,
                                R.string.server_error_code425
                            )
                            return false
                        }
                        viewModel.giveProp(prop, giftNum, content)
                    } else if (member.id == "all_online") {
                        viewModel.giveSpecialProp(prop, giftNum, content)
                    }
                    return true
                } else if (member.id == ResourceUtils.getUserId()) {
                    ToastUtils.showToast(
                        context,
                        R.string.server_error_code425
                    )
                    return false
                }
                member
            }

        // Backpack items need stock for the full count: with numberForInt 5 and giftNum 7, only a
        // toast is shown. Otherwise isPropSending is set before the call, so a second tap is
        // refused until a result callback clears it. The last argument is false for backpack items
        // and true for other gifts.
        if (prop is BackpackBean) {
            if (prop.numberForInt < giftNum) {
                ToastUtils.showToast(context, R.string.backpack_gift_number_inenough)
            } else {
                if (isPropSending) {
                    return false
                }
                isPropSending = true
                viewModel.sendPropToTarget(
                    selectUser.id, prop, giftNum, content,
                    false
                )
            }
        } else {
            viewModel.sendPropToTarget(
                selectUser.id, prop, giftNum, content,
                true
            )
        }

        return true
    }

    /**
     * Asks for a message of at most 30 characters before a text gift is sent. The positive button
     * does not dismiss the dialog itself, so empty text only shows a toast and a false from
     * sendGift also keeps the input open. On true, the gift dialog, the input dialog and the
     * keyboard are all closed.
     */
    private fun showGiftTextInput(prop: PropsBean) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_dialog_input_common, null)
        val textTitle = view.findViewById<TextView>(R.id.title)
        val editText = view.findViewById<AppCompatEditText>(R.id.input_edit)
        textTitle.setText(R.string.gift_send_text_title_hint)
        editText.setHint(R.string.gift_send_text_edit_hint)
        editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))
        val dialog = DialogConfirmBuilder()
            .setContentView(view)
            .setNeutralVisible(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .build(context)
        dialog.setPositiveButtonNoDismiss(R.string.chat_room_gift_give) label@{ v ->
            val content =
                editText.getEditableText().toString()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(
                    BaseApplication.applicationInstance, R.string.gift_send_text_edit_hint
                )
                return@label
            }
            if (sendGift(content, prop)) {
                if (isShowing) {
                    dismiss()
                }
                dialog.dismiss()
                KeyboardUtils.hideKeyboard(context, editText)
            }
        }
        dialog.setResetFocusView(editText)
        dialog.show()
        // Focus and the keyboard are requested in a task posted 200 ms after show(), not during
        // it.
        editText.postDelayed({
            editText.requestFocus()
            KeyboardUtils.showKeyboard(context, editText)
        }, 200)
    }

    /**
     * Room type 7 gets a single gift page and no backpack; every other type gets six gift pages
     * plus the backpack fragment. The member list, count list and gift grid are built in every
     * case.
     */
    private fun initPages(activity: FragmentActivity) {
        if (viewModel.roomType == 7) {
            initSingleTabPages(activity)
        } else {
            initGiftPages(activity)
            initBackpackFragment(activity)
        }
        initMemberList()
        initNumberPicker()
        initGiftGrid(activity)
    }

    /**
     * The selection listener changes panels only while batchRadio is checked. No item hides both
     * panels, type 1 shows the top panel, and any other type shows the bottom panel, the same rule
     * the batchRadio listener applies when switching in. The fragment is added into frame_backpack
     * through the activity's fragment manager.
     */
    private fun initBackpackFragment(activity: FragmentActivity) {
        backpackFragment = BackpackGiftFragment.newInstance()
        backpackFragment!!.selectListener = ItemSelectListener { adapter: RecyclerView.Adapter<*>?, view: View?, position: Int, backpackBean: BackpackBean? ->
            binding?.run {
                if (batchRadio.isChecked) {
                    if (backpackBean == null) {
                        topPanel.visibility = View.GONE
                        bottomPanel.visibility = View.GONE
                    } else if (backpackBean.type == 1) {
                        topPanel.visibility = View.VISIBLE
                        bottomPanel.visibility = View.GONE
                    } else {
                        topPanel.visibility = View.GONE
                        bottomPanel.visibility = View.VISIBLE
                    }
                }
            }
        }
        val trans =
            activity.supportFragmentManager.beginTransaction()
        trans.add(R.id.frame_backpack, backpackFragment!!)
        trans.commit()
    }

    /**
     * Builds six GiftListFragment pages from the arguments 0, 4, 5, 2, 3 and 6, in that tab order.
     * Only the page built with 3 gets this dialog as navigator. offscreenPageLimit equals the page
     * count, so the pager keeps up to that many pages on each side of the current one.
     */
    private fun initGiftPages(activity: FragmentActivity) {
        binding?.run {
            val fragments = arrayListOf<Fragment>()
            fragments.add(GiftListFragment.newInstance(0))
            fragments.add(GiftListFragment.newInstance(4))
            fragments.add(GiftListFragment.newInstance(5))
            fragments.add(GiftListFragment.newInstance(2))
            val weekFragment =
                GiftListFragment.newInstance(3)
            weekFragment.navigator = this@ChatRoomGiftDialog
            fragments.add(weekFragment)
            fragments.add(GiftListFragment.newInstance(6))
            pagerAdapter = FragmentListAdapter(
                activity.supportFragmentManager,
                activity.lifecycle,
                fragments
            )
            pager.offscreenPageLimit = fragments.size
            pager.adapter = pagerAdapter
            // Tab text comes from each fragment's tabTitle. A position outside the list leaves the
            // tab without text.
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                pager
            ) label@{ tab: TabLayout.Tab, position: Int ->
                if (position < 0 || position >= fragments.size) {
                    return@label
                }
                val fragment = fragments[position]
                tab.text = (fragment as BaseGiftFragment<*, *>).tabTitle
            }
        }

        // TabLayoutMediator.attach needs the pager to have an adapter, which is set above.
        tabLayoutMediator?.attach()
    }

    /**
     * Room type 7 shows one page built with -50 and hides divider and container, so the backpack
     * area never appears for that type.
     */
    private fun initSingleTabPages(activity: FragmentActivity) {
        binding?.run {
            divider.visibility = View.GONE
            container.visibility = View.GONE
            val fragments = arrayListOf<Fragment>()
            fragments.add(GiftListFragment.newInstance(-50))
            pagerAdapter = FragmentListAdapter(
                activity.supportFragmentManager,
                activity.lifecycle,
                fragments
            )
            pager.offscreenPageLimit = fragments.size
            pager.adapter = pagerAdapter
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                pager
            ) label@{ tab: TabLayout.Tab, position: Int ->
                if (position < 0 || position >= fragments.size) {
                    return@label
                }
                val fragment = fragments[position]
                tab.text = (fragment as BaseGiftFragment<*, *>).tabTitle
            }
        }

        tabLayoutMediator?.attach()
    }

    /**
     * Offers counts of 1, 7, 17 and 77. Picking one sets giftNum, which updates titleText, and
     * closes the list.
     */
    private fun initNumberPicker() {
        binding?.run {
            val list = arrayListOf<GiftNum>()
            list.add(GiftNum(1, ""))
            list.add(GiftNum(7, ""))
            list.add(GiftNum(17, ""))
            list.add(GiftNum(77, ""))

            val giftNumAdapter = GiftNumAdapter(context)
            giftNumAdapter.setList(list)
            giftList.adapter = giftNumAdapter
            giftNumAdapter.setItemSelectListener { adapter: RecyclerView.Adapter<*>?, view: View?, position: Int, item: GiftNum? ->
                giftNum = item!!.number
                giftList.visibility = View.GONE
            }
        }
    }

    /**
     * Picking a member sets selectMember, which refreshes subtitleText, and hides the list.
     */
    private fun initMemberList() {
        binding?.run {
            memberAdapter = ChatRoomMemberAdapter(context)
            memberAdapter!!.setItemSelectListener { adapter: RecyclerView.Adapter<*>?, view: View?, position: Int, item: ChatRoomUser? ->
                selectMember = item
                pageList.setVisibility(View.GONE)
            }
            pageList.adapter = memberAdapter
        }
    }

    /**
     * Clicks on footerPanel itself go to onClick. The grid has four columns with 8dp spacing.
     * Tapping a gift only stores selectedGift, which getCurrentProp returns while currentPage is
     * -2, without republishing the prop LiveData.
     */
    @SuppressLint("SetTextI18n")
    private fun initGiftGrid(context: Context) {
        binding?.run {
            footerPanel.setOnClickListener(this@ChatRoomGiftDialog)
            giftListAdapter =
                GiftListAdapter(context, viewModel.roomType)
            giftListAdapter?.run {
                setClickListener { adapter: RecyclerView.Adapter<*>?, view: View?, position: Int, gift: Gift? -> selectedGift = gift }
            }
            comboList.animation = null
            comboList.layoutManager = GridLayoutManager(context, 4)
            comboList.addItemDecoration(GridSpacingDecoration(0, ScreenUtils.getDp(8), false))
            comboList.adapter = giftListAdapter
            priceText.setText(ResourceUtils.getString(R.string.chat_room_gift_more_desc))
        }
    }

    /**
     * Hooks the page and tab callbacks, the backpack toggle, the click handlers and the prop
     * LiveData observer; release() later removes the callbacks and ends the observer.
     */
    private fun bindListeners() {
        binding?.run {
            pager.registerOnPageChangeCallback(pageChangeCallback)
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            // Checked means backpack mode. currentPage -1 makes the backpack selection current,
            // container replaces the pager, the panels follow the selected item's type, and both
            // tab colours become the default so that no tab looks selected. Unchecked restores the
            // pager, republishes its page, shows the top panel and colours the selected tab white.
            batchRadio.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                pageList.visibility = View.GONE
                if (isChecked) {
                    hasPendingSelect = false
                    currentPage = -1
                    val prop = backpackFragment?.selectedProp
                    batchRadio.setHaveUnRead(false)
                    pager.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    if (prop != null) {
                        if (prop.type == 1) {
                            topPanel.visibility = View.VISIBLE
                            bottomPanel.visibility = View.GONE
                        } else {
                            topPanel.visibility = View.GONE
                            bottomPanel.visibility = View.VISIBLE
                        }
                    } else {
                        bottomPanel.visibility = View.GONE
                        topPanel.visibility = View.GONE
                    }
                    tabLayout.setTabTextColors(
                        ResourceCompat.getColorFromApp(R.color.tab_gift_default),
                        ResourceCompat.getColorFromApp(R.color.tab_gift_default)
                    )

                    // pick a seated user when nothing or a group target is selected
                    if (selectMember == null || selectMember?.id == "00" || selectMember?.id == "all_online"
                    ) {
                        // With seats holding an empty user_id, the current user and user 12, the
                        // loop skips the first two and takes user 12's user. With no match, the
                        // recipient becomes null so that the empty tip shows.
                        var isset = false
                        ChatRoomManager.getInstance().seatMembers?.let {
                            if (it.size > 0) {
                                for (u in it) {
                                    if (!TextUtils.isEmpty(u.user_id)
                                        && u.user_id != ResourceUtils.getUserId()
                                    ) {
                                        selectMember = u.user
                                        isset = true
                                        break
                                    }
                                }
                            }
                        }
                        if (!isset) {
                            selectMember = null
                        }
                    }
                } else {
                    currentPage =
                        pager.getCurrentItem()
                    pager.visibility = View.VISIBLE
                    container.visibility = View.GONE
                    topPanel.visibility = View.VISIBLE
                    bottomPanel.visibility = View.GONE
                    // Room type 4 keeps a null recipient here; other types fall back to everyone
                    // on a seat.
                    if (selectMember == null && viewModel.roomType != 4) {
                        selectMember = allSeatUser
                    }
                    tabLayout.setTabTextColors(
                        ResourceCompat.getColorFromApp(R.color.tab_gift_default),
                        ResourceCompat.getColorFromApp(R.color.white)
                    )
                }
            }
            hintText.setOnClickListener(this@ChatRoomGiftDialog)
            titleText.setOnClickListener(this@ChatRoomGiftDialog)
            sendText.setOnClickListener(this@ChatRoomGiftDialog)
            rechargeText.setOnClickListener(this@ChatRoomGiftDialog)
            balanceText.setOnClickListener(this@ChatRoomGiftDialog)
            countText.setOnClickListener(this@ChatRoomGiftDialog)
            headerLayout.setOnClickListener(this@ChatRoomGiftDialog)
            giftImage.setOnClickListener(this@ChatRoomGiftDialog)
            // sendPanel reacts to clicks only in room types 0 and 4.
            if (this@ChatRoomGiftDialog.viewModel.roomType == 0
                || this@ChatRoomGiftDialog.viewModel.roomType == 4
            ) {
                sendPanel.setOnClickListener(this@ChatRoomGiftDialog)
            }
        }

        // Renders whatever item currentPage last published. The banner image shows only when
        // bannerImage is non-empty. The top area shows only when top is non-zero, with the top
        // user's avatar in closeButton, a congratulation line built from top and the nickname, and
        // a click that opens h5Url when present. A null item hides both.
        viewModel.getPropLiveData().observe(this) {
            binding?.run {
                val prop = it
                giftImage.run {
                    if (prop?.bannerImage.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        ImageLoader.with(giftImage)
                            .load(prop?.bannerImage)
                            .placeholder(R.drawable.default_preloading)
                            .error(R.drawable.default_preloading)
                            .into(giftImage)
                    }
                }

                val top = prop?.top ?: 0
                if (top == 0) {
                    contentLayout.visibility = View.GONE
                } else {
                    contentLayout.visibility = View.VISIBLE
                    ImageLoader.with(context)
                        .load(ImageUrls.getFullUrl(prop?.topUser?.avatar))
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into(closeButton)

                    titleLabel.text = StringUtils.formatResourceCurrentLocale(
                        R.string.custom_gift_congras,
                        top.toString(), prop?.topUser?.nickname ?: ""
                    )
                    titleLabel.isSelected = true
                    contentLayout.setOnClickListener {
                        prop?.h5Url?.let { url ->
                            WebViewActivity.startWithUrl(context, url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tapping the country field launches CountrySelectActivity, with the backpack and private-area
     * extras, through the launcher that ChatRoomManager's room callbacks return for 1.
     * modifyCountryView is kept so that setModifyCountryValue can write the picked code into its
     * tag.
     */
    private fun showModifyCountryDialog(prop: BackpackBean) {
        val view = View.inflate(context, R.layout.view_chat_room_modify_country, null)
        val textCode = view.findViewById<TextView>(R.id.modify_country)
        textCode.setOnClickListener { v ->
            val intent = Intent(textCode.context, CountrySelectActivity::class.java)
            intent.putExtra("isBackpack", true)
            intent.putExtra("isPrivateArea", true)
            val launcher = ChatRoomManager.getInstance()
                .roomCallbacks?.getActivityLauncher(1)
            launcher?.launch(intent)
        }
        modifyCountryView = textCode
        DialogConfirmBuilder()
            .setContentView(view)
            .setNeutralVisible(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setPositiveButton(
                R.string.sure
            ) label@{ v: View? ->
                val code = if (modifyCountryView?.tag is String) {
                    modifyCountryView?.tag as String
                } else {
                    null
                }

                // Only a non-empty String tag leads to changeUserInfo, so confirming without a
                // picked country does nothing.
                if (!TextUtils.isEmpty(code)) {
                    viewModel.changeUserInfo("country", code ?: "", prop.id)
                }
            }.build(context).show()
    }

    /**
     * Shows a description for type 2 items and starts that card's action on confirm. Cards 131 to
     * 137 are refused first when the active noble level is above propTypeForInt % 130. For 133 the
     * limit is 3, so a level-4 user gets the toast and a level-3 user continues.
     */
    private fun showUseCardTips(prop: BackpackBean) {
        if (prop.propTypeForInt in 131..137 && LevelBadgeUtils.getActiveNobleLevel() > prop.propTypeForInt % 130) {
            ToastUtils.showToast(
                context,
                R.string.use_vip_card_limit
            )
            return
        }

        val view =
            LayoutInflater.from(context).inflate(R.layout.view_dialog_card_tips, null)
        val textTitle = view.findViewById<TextView>(R.id.text_title)
        val textTips = view.findViewById<TextView>(R.id.text_tips)
        // Only type 2 items get a title and tips; for other types, the two text views keep their
        // inflated content.
        if (prop.type == 2) { // card
            if (prop.propTypeForInt == 6) {
                textTitle.setText(R.string.card_title_country)
                textTips.setText(R.string.card_tips_country)
            } else if (prop.propTypeForInt == 7) {
                textTitle.setText(R.string.card_title_sticky)
                textTips.setText(R.string.card_tips_sticky)
            } else if (prop.propTypeForInt == 8) {
                textTitle.setText(R.string.card_title_broadcast)
                textTips.setText(R.string.card_tips_broadcast)
            } else if (prop.propTypeForInt == 12) {
                textTitle.setText(R.string.card_title_gather_fans)
                val text = ResourceUtils.getString(
                    R.string.card_tips_gather_fans
                )
                textTips.setText(
                    StringBuilder(text).append("\n\n").append(
                        ResourceUtils.getString(
                            R.string.card_tips_gather_common
                        )
                    )
                        .append("\n\n")
                )
            } else if (prop.propTypeForInt == 13) {
                textTitle.setText(R.string.card_title_gather_room_member)
                val text = ResourceUtils.getString(
                    R.string.card_tips_gather_room_member
                )
                textTips.setText(
                    StringBuilder(text).append("\n\n").append(
                        ResourceUtils.getString(
                            R.string.card_tips_gather_common
                        )
                    )
                        .append("\n\n")
                )
            } else if (prop.propTypeForInt == 32) {
                textTitle.setText(R.string.card_title_gather_guild_member)
                val text = ResourceUtils.getString(
                    R.string.card_tips_gather_family_member
                )
                textTips.setText(
                    StringBuilder(text).append("\n\n").append(
                        ResourceUtils.getString(
                            R.string.card_tips_gather_common
                        )
                    )
                        .append("\n\n")
                )
            } else if (prop.propTypeForInt in 131..137) {
                // The VIP label uses the last digit of the card type, so card 133 shows VIP3.
                textTitle.setText(R.string.card_title_vip)
                textTips.text = StringUtils.formatResourceCurrentLocale(
                    R.string.card_tips_vip,
                    prop.effectiveTime, "VIP" + (prop.propTypeForInt % 10)
                )
            } else if (prop.propTypeForInt in 14..19) { // treasure card
                // Cards 14 to 19 append a third line naming the wealth level 5 requirement, which
                // the confirm action checks.
                textTitle.setText(R.string.card_title_world_treasure)
                textTips.text =
                    StringUtils.formatResourceCurrentLocale(
                        R.string.card_tips_world_treasure,
                        prop.price
                    ) + "\n\n3." + StringUtils.formatResourceCurrentLocale(
                        R.string.auth_wealth_level, "5"
                    )
            } else {
                // Unknown card numbers show an update hint, and the confirm action toasts the same
                // text.
                textTitle.setText(R.string.card)
                textTips.setText(R.string.update_version)
            }
        }

        DialogConfirmBuilder()
            .setContentView(view)
            .setNeutralVisible(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setPositiveButton(
                R.string.sure
            ) label@{ v: View? ->
                if (prop.type == 2) {
                    // Each known card type maps to one action; numbers outside the listed ones end
                    // in the update toast.
                    when (prop.propTypeForInt) {
                        6 -> {
                            showModifyCountryDialog(prop)
                        }

                        8 -> {
                            // The broadcast card needs level 7 in at least one of the two level
                            // values. Only when both are below 7 do the level tips open instead.
                            if (ResourceUtils.getFirstLevel() < 7 && ResourceUtils.getSecondLevel() < 7) {
                                DialogUtils.showLevelDetailTips(
                                    context,
                                    StringUtils.formatResourceCurrentLocale(
                                        R.string.auth_wealth_or_charm_level,
                                        "7"
                                    ), true
                                )
                            } else {
                                showGatherBroadcastDialog(prop.propTypeForInt, prop)
                            }
                        }

                        12 -> {
                            showGatherBroadcastDialog(prop.propTypeForInt, prop)
                        }

                        7 -> {
                            viewModel.usePropById(2, prop.id)
                        }

                        // Card 32 requires the "user_is_patriarch" flag read through
                        // ResourceUtils; without it, a toast is shown and nothing else happens.
                        32 -> {
                            if (!ResourceUtils.getBoolean("user_is_patriarch", false)) {
                                ToastUtils.showToast(
                                    context,
                                    R.string.gather_guild_member_limit_tips
                                )
                                return@label
                            }
                            showGatherBroadcastDialog(
                                32,
                                prop
                            )
                        }

                        in 131..137 -> {
                            // buyNoble gets the level from the last digit, 3 for card 133, along
                            // with the effective time as a double.
                            viewModel.buyNoble(prop.id, prop.propTypeForInt % 10, prop.effectiveTimeForDouble)
                        }

                        else -> if (prop.propTypeForInt in 14..19) { // treasure card
                            // When checkLevelCondition(5, 5) returns true, the level tips are
                            // shown and the card is not used.
                            if (LevelBadgeUtils.checkLevelCondition(5, 5)) {
                                DialogUtils.showLevelDetailTips(
                                    context,
                                    StringUtils.formatResourceCurrentLocale(
                                        R.string.auth_wealth_level,
                                        "5"
                                    ), true
                                )
                                return@label
                            }
                            // A treasure card also needs a current chat room without a password. A
                            // locked room gets a toast, and a missing room ends without a message.
                            val chatRoom =
                                ChatRoomManager.getInstance().chatRoom
                            if (chatRoom == null) {
                                return@label
                            }
                            if (chatRoom.password.length > 0) {
                                ToastUtils.showToast(
                                    BaseApplication.applicationInstance, R.string.room_lock_treasure_tips
                                )
                                return@label
                            }
                            viewModel.rechargeCoins(prop.propTypeForInt, prop.id)
                        } else {
                            ToastUtils.showToast(
                                BaseApplication.applicationInstance, R.string.update_version
                            )
                        }
                    }
                }
            }.build(context).show()
    }

    /**
     * Collects the text for cards 8, 12 and 32 and sends it through the matching view-model call.
     * The positive button keeps the dialog open on empty text or when the user is not in the room;
     * it closes only after a send.
     */
    private fun showGatherBroadcastDialog(type: Int, prop: BackpackBean) {
        val view = View.inflate(context, R.layout.view_chat_room_gather_brocast, null)
        val editText = view.findViewById<AppCompatEditText>(R.id.input_edit)
        val dialog = DialogConfirmBuilder()
            .setContentView(view)
            .setNeutralVisible(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .build(context)
        dialog.setPositiveButtonNoDismiss(
            R.string.sure
        ) label@{ v ->
            KeyboardUtils.hideKeyboard(context, editText)
            var content = editText.getText().toString()
            // Trims both ends by dropping characters with a code of 32 or less. For "  hi\n",
            // start stops at 2 and end at 3, leaving "hi". Empty input skips the loop and leaves
            // an empty string.
            var start = 0
            var end = content.length - 1
            var noBlank = false
            while (start <= end) {
                val `val` = if (!noBlank) content[start] else content[end]
                val isBlank = `val`.code <= 32
                if (!noBlank) {
                    if (isBlank) {
                        ++start
                    } else {
                        noBlank = true
                    }
                } else {
                    if (!isBlank) {
                        break
                    }
                    --end
                }
            }

            content = content.subSequence(start, end + 1).toString()
            if (content.isEmpty()) {
                ToastUtils.showToast(
                    context,
                    R.string.broadcast_send_empty_hint
                )
                return@label
            }
            if (!ChatRoomManager.getInstance().isInRoom()) {
                return@label
            }
            // Type 32 passes 3 and type 12 passes 2 to sendBroadcastProp, while type 8 goes
            // through usePropWithContent.
            when (type) {
                32 -> viewModel.sendBroadcastProp(
                    3,
                    content,
                    prop.id
                )

                12 -> viewModel.sendBroadcastProp(
                    2,
                    content,
                    prop.id
                )

                8 -> viewModel.usePropWithContent(content, prop.id)
            }
            dialog.dismiss()
        }
        // The neutral button also hides the keyboard opened for the input.
        dialog.setNeutralClickListener { v: View? -> KeyboardUtils.hideKeyboard(context, editText) }
        dialog.setResetFocusView(editText)
        dialog.show()
    }

    /**
     * Moving currentMode off 0 makes show() stop calling viewModel.checkIsFirstRecharge for as
     * long as the manager keeps that mode.
     */
    override fun checkIsFirstRecharge(isFirstReCharge: Boolean) {
        ChatRoomManager.getInstance()
            .currentMode = if (isFirstReCharge) 1 else 2
    }

    /**
     * The backpack fragment updates its list, and the send guard is released.
     */
    override fun usePropSuccess(propId: Int, usePropId: Int) {
        backpackFragment?.usePropSuccess(propId, usePropId)
        isPropSending = false
    }

    /**
     * For propType 4, an animation plays with the item's thumbnail, a count of 1 and its
     * propPrice, with empty strings for the other arguments.
     */
    override fun sentProp(propBean: PropsBean, result: Int, propType: Int) {
        backpackFragment?.sentProp(propBean, result, propType)
        isPropSending = false
        if (propType == 4) {
            giftAnimationListener?.onCompleted(
                propBean.thumb, "", "",
                1, propBean.propPrice, "", ""
            )
        }
    }

    /**
     * A failed use only releases the send guard, so the item can be tried again.
     */
    override fun usePropFail() {
        isPropSending = false
    }

    /**
     * Handles every gift result: the state-specific steps first, then the balance, the animation
     * and the pending backpack send.
     */
    override fun giftGiveResultNew(
        result: GiftGiveResult, giftProp: PropsBean, content: String?,
        count: Int, propType: Int, state: Int
    ) {
        // A pending refresh flagged on ChatRoomManager is consumed once here: the flag is cleared
        // before resetRoomSession(0) runs.
        when (state) {
            0 -> {
                ChatRoomManager.getInstance().run {
                    if (isPendingRefresh) {
                        isPendingRefresh = false
                        resetRoomSession(0)
                    }
                }
            }

            3 ->
                ToastUtils.showToast(
                    BaseApplication.applicationInstance, R.string.send_gift_tips
                )
        }

        // deduct the spent amount, keeping the old balance if it would go negative
        when (result.currency) {
            // For example, credit 100 and money 30 leave 70. Money 150 would go negative, so
            // credit stays at 100 until getCredit next reports a value.
            1 -> {
                val remain = credit - result.money.toDouble()
                credit = if (remain >= 0.0) remain else credit
            }

            2 -> {
                val remain = silver - result.money.toDouble()
                silver = if (remain >= 0.0) remain else silver
            }
        }

        // The animation plays for states 2, 3, 4, 5, 6 and -1, and only for results with giveType
        // 0 and a non-empty thumbnail; state 0 never animates here.
        if ((state == 2 ||
                    state == 4 ||
                    state == 5 ||
                    state == 3 ||
                    state == -1 || state == 6)
        ) {
            if (result.giveType == 0 &&
                !TextUtils.isEmpty(giftProp.thumb)
            ) {
                giftAnimationListener?.onCompleted(
                    giftProp.thumb,
                    giftProp.svga,
                    content ?: "",
                    count,
                    giftProp.propPrice,
                    result.dynamicAvatar1 ?: "",
                    result.dynamicAvatar2 ?: ""
                )
            }
        }

        // Only a result that arrives while a backpack send is pending goes to the backpack
        // fragment, after which the guard is cleared.
        if (isPropSending) {
            backpackFragment?.giftGiveResultNew(
                result, giftProp, content,
                count, propType, state
            )
            isPropSending = false
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showToast(BaseApplication.applicationInstance, msg)
    }

    /**
     * Code 618 offers a confirm that opens a one-to-one IM chat using content as the peer. Code
     * 1009 shows content with only a confirm button. Any other code shows content with a button
     * that opens the violation rules page.
     */
    override fun sendBroadcastError(type: Int, content: String?) {
        when (type) {
            618 -> DialogUtils.showDefaultConfirm(
                context,
                context.getString(R.string.mute_broadcast_tips)
            ) { v ->
                IMManager.INSTANCE.startC2CChat(
                    context,
                    content!!,
                    ""
                )
            }

            1009 -> DialogUtils.showConfirmNoCancel(
                context,
                context.getString(R.string.sure),
                content,
                null)

            else -> {
                val dialogView =
                    View.inflate(context, R.layout.dialog_confirm_tips, null)
                val confirmDialog =
                    DialogConfirmBuilder()
                        .setContentView(dialogView)
                        .setNeutralVisible(true)
                        .setPositiveButton(
                            R.string.sure,
                            null
                        )
                        .setNeutralButton(
                            R.string.violation_management_rules
                        ) { v: View? ->
                            WebViewActivity.startWithTitle(
                                context,
                                ResourceUtils.getViolationRulesUrl(),
                                context.getString(R.string.violation_management_rules)
                            )
                        }
                        .build(context)
                (dialogView.findViewById<View>(R.id.tips) as TextView).text = content
                confirmDialog.show()
            }
        }
    }

    /**
     * The GiftListCallback methods arrive through the navigator role, and this dialog takes no
     * action on any of them.
     */
    override fun GiftGibeResult(result: GiftGiveResult, gift: Gift, giftType: Int) {
    }

    override fun getGiftList(code: Int, giftList: MutableList<Gift>) {
    }

    override fun getGiftCache(code: Int, giftCache: List<Gift>) {
    }

    override fun getWeekStarList(code: MutableList<User>, giftType: String) {
    }

    /**
     * Returns null when the binding is gone. Otherwise -2 means the footer grid, -1 the backpack,
     * and any other value indexes pagerAdapter.fragments, yielding that page's selectedGift when
     * it is a GiftListFragment.
     */
    private fun getCurrentProp(): PropsBean? {
        binding?.run {
            return if (currentPage == -2) {
                selectedGift
            } else if (currentPage == -1) {
                backpackFragment?.selectedProp
            } else {
                pagerAdapter?.let { adapter ->
                    val fragment = adapter.fragments[currentPage]
                    if (fragment is GiftListFragment) {
                        fragment.selectedGift
                    } else {
                        null
                    }
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Compares the first item's id with the int stored under "backpackData". A stored 40 and a
         * first id of 42 count as new; equal ids do not. An empty list is never new, and a
         * NumberFormatException while reading the stored value counts as new.
         */
        private fun hasNewBackpackItems(bagList: List<BackpackBean>): Boolean {
            if (bagList.isEmpty()) {
                return false
            }
            return try {
                val id = ResourceUtils.getInt("backpackData", 0)
                id < bagList[0].id
            } catch (e: NumberFormatException) {
                true
            }
        }
    }
}

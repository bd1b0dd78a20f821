/*
 * Lets the user pick a seat count for the current chat room and a visual style for that count,
 * then submits both. On start the presenter loads the style list for the room. getSeatStyleList
 * fills the seat-count grid and preselects the entry matching the room's current seat number, and
 * showSeatStyle builds a banner of that entry's themes. Grid clicks and banner page changes update
 * the shared selection fields, which submitSeatStyle reads when confirm is pressed. Changing the
 * count first shows a warning dialog whose acknowledgement is persisted, and the success callbacks
 * update the cached room, set RESULT_OK and close the screen.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.PresenterSeatStyleImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatNumAdapter
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitPlaceBetConfirmDialog
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import app.binding2.SeatStylesBinding
import app.chatroom.events.ChatRoomManager
import chatroom.ui.SeatStyleBannerAdapter
import toast.ToastUtils
import analytics.Analytics

class ChatRoomSeatStylesActivity: ModelVBActivity<SeatStylesBinding, ChatRoomInfoEditLogic, PresenterSeatStyleImp>(), ChatRoomInfoEditContract.SeatStyleView {

    private var seatNumAdapter: ChatRoomSeatNumAdapter? = null

    private var banner: Banner<SeatStyleBean.StyleTheme, SeatStyleBannerAdapter>? = null

    private var styleAdapter: SeatStyleBannerAdapter? = null

    private var seatStyleBean: SeatStyleBean? = null

    private var selectedTheme: SeatStyleBean.StyleTheme? = null

    private var confirmDialog: LuckyFruitPlaceBetConfirmDialog? = null

    private var selectedSeatNumber = 0

    private var roomSeatNumber = 0

    /**
     * Read once when the activity is created; onChangeTipsConfirmed writes the store but not this
     * field, so the stored flag is picked up on the next launch of this screen.
     */
    private var changeTipsShown = MmkvStore.getInstance().getBoolean(KEY_SHOW_CHANGE_TIPS, false)

    override fun onInitView(bundle: Bundle?) {

        // Falls back to 5 when no chat room is cached; this value picks the preselected entry when
        // the list arrives and decides whether confirm shows the change warning.
        roomSeatNumber = ChatRoomManager.getInstance().chatRoom?.seatNumber ?: 5

        banner = findViewById(R.id.banner)

        val seatNumRecycler = viewBinding.numRecycler
        seatNumRecycler.layoutManager = GridLayoutManager(this, 5)
        seatNumAdapter = ChatRoomSeatNumAdapter()
        seatNumRecycler.adapter = seatNumAdapter

        banner?.run {
            stopNestedScroll()
            val params = layoutParams
            // The banner height is fixed at 84.5% of the screen width, so a 1080 px wide screen
            // gives 1080 * 0.845 = 912.6, truncated to 912 px.
            params.height = (DensityUtils.getScreenWidth() * 0.845).toInt()
            layoutParams = params
            setBannerGalleryEffect(52, 14, 0.885f)
            isAutoLoop(false)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps selectedTheme in step with the visible page; a position outside the
                // current list leaves the previous theme selected.
                override fun onPageSelected(position: Int) {
                    seatStyleBean?.styleList?.also {
                        if (position < it.size) {
                            selectedTheme = it[position]
                        }
                    }
                }

            })
        }

        viewBinding.checkBgRecommend.run {
            // This takes effect only if an adapter already exists; showSeatStyle applies the
            // checkbox state itself to each adapter it creates.
            styleAdapter?.setUseThemeBackground(isChecked)
            setOnCheckedChangeListener { _, isChecked ->
                styleAdapter?.run {
                    setUseThemeBackground(isChecked)

                    // Every page is redrawn so all themes reflect the new background setting, not
                    // just the visible one.
                    for (i in 0 until itemCount) {
                        notifyItemChanged(i)
                    }
                }
            }
        }


    }

    override fun onEvent() {

        // The HUD is dismissed in getSeatStyleList on success or in showErrorWithStatus on
        // failure.
        showHUD(R.string.loading)
        mPresenter?.getSeatStyleList(ChatRoomManager.getInstance().roomId)

        seatNumAdapter?.run {
            // Choosing a count resets the theme to that entry's first style and rebuilds the
            // banner; notifyDataSetChanged redraws the grid so it reflects the new selectedNumber.
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.also {
                    showSeatStyle(it)
                }
                notifyDataSetChanged()
            }
        }

        viewBinding.confirm.setOnClickListener {
            // The warning appears only when the chosen count differs from the room's current one
            // and has not been acknowledged before; otherwise the request goes straight out.
            if (roomSeatNumber != selectedSeatNumber && !changeTipsShown) {
                showChangeTipsDialog()
            } else {
                submitSeatStyle()
            }
        }

    }

    override fun getView(): BaseView<*> = this

    override fun showErrorWithStatus(s: String?) {
        dismiss()
        ToastUtils.showToast(this, s)
    }


    /**
     * Fills the grid with every count, then preselects the first entry whose number equals the
     * room's seat count; the return leaves the whole method. With a null list or no match nothing
     * is preselected and only the HUD is dismissed.
     */
    override fun getSeatStyleList(list: MutableList<SeatStyleBean>?) {
        seatNumAdapter?.setList(list)
        list?.forEach {
            if (roomSeatNumber == it.number) {
                showSeatStyle(it)
                dismiss()
                return
            }
        }

        dismiss()
    }

    override fun editSeatNumSuccess(newNumber: Int, originNumber: Int) {
        ChatRoomManager.getInstance().chatRoom?.auth?.seat_number = newNumber
        ToastUtils.showToast(this, R.string.edit_success)
        setResult(RESULT_OK)
        dismiss()
        finish()
    }

    override fun editSuccess(sign: Int, value: String?) {
        // Only sign 4 carries a seat number, parsed from the value string with parseIntSafe.
        if (sign == 4) {
            ChatRoomManager.getInstance().chatRoom?.auth?.seat_number = StringUtils.parseIntSafe(value)
        }

        ToastUtils.showToast(this, R.string.edit_success)
        setResult(RESULT_OK)
        dismiss()
        finish()
    }


    /**
     * selectedTheme is cleared first so an entry with an empty style list keeps no theme from the
     * previous count, which makes submitSeatStyle return early. A new banner adapter is built for
     * every selection.
     */
    private fun showSeatStyle(data: SeatStyleBean) {
        selectedTheme = null
        seatNumAdapter?.selectedNumber = data.number
        selectedSeatNumber = data.number
        seatStyleBean = data
        data.styleList?.also {
            if (it.size > 0) {
                selectedTheme = it[0]
            }
        }

        styleAdapter = SeatStyleBannerAdapter(this,
            selectedSeatNumber, data.styleList ?: arrayListOf())
        styleAdapter?.run {
            setUseThemeBackground(viewBinding.checkBgRecommend.isChecked)
        }

        banner?.setAdapter(styleAdapter)
        viewBinding.tvStyleDesc.text = selectedTheme?.title
    }

    /**
     * The dialog is created once and reused; its message is formatted with the newly chosen seat
     * count.
     */
    private fun showChangeTipsDialog() {

        if (confirmDialog == null) {
            confirmDialog = LuckyFruitPlaceBetConfirmDialog(this).apply {
                setResultCallback { confirmed ->
                    onChangeTipsConfirmed(confirmed)
                }
            }
        }

        confirmDialog?.showContent(StringUtils.formatResourceCurrentLocale(R.string.chat_room_seat_change_tips, selectedSeatNumber))

    }

    /**
     * confirmed only controls whether the acknowledgement is persisted; submitSeatStyle runs in
     * both cases.
     */
    private fun onChangeTipsConfirmed(confirmed: Boolean) {
        if (confirmed) {
            MmkvStore.getInstance().putBoolean(KEY_SHOW_CHANGE_TIPS, true)
        }

        submitSeatStyle()

    }

    /**
     * The count comes from the adapter's selectedNumber, and this local shadows the field. A
     * missing or non-positive count or a missing theme returns silently, while the mode checks
     * below show a toast.
     */
    private fun submitSeatStyle() {
        val selectedSeatNumber = seatNumAdapter?.selectedNumber ?: return

        if (selectedSeatNumber <= 0) {
            return
        }

        val theme = selectedTheme ?: return
        theme.isUseRecommend = viewBinding.checkBgRecommend.isChecked

        if (!checkStyleChangeAllowed(selectedSeatNumber)) {
            return
        }

        showHUD(R.string.loading)
        mPresenter?.editSeatStyle(ChatRoomManager.getInstance().roomId, selectedSeatNumber, theme)

        // The method string joins count and theme id, so 8 seats with theme id 3 gives "8_3"; it
        // is logged once the request is sent, before any result arrives.
        Analytics.getInstance().logEvent("SC_Room_Mic_Style_Change", Bundle().apply {
            putString("method", "${seatNumAdapter?.selectedNumber}_${selectedTheme?.id}")
        })

    }

    /**
     * A live-mode room and an enabled call each block the change with their own toast.
     */
    private fun checkStyleChangeAllowed(seatNum: Int) : Boolean {

        // 直播房间不允许更换座位风格
        if(ChatRoomManager.getInstance().isLiveMode()) {
            ToastUtils.showToast(this, R.string.chat_room_live_mode_seat_style_change_hint)
            return false
        }

        if (ChatRoomManager.getInstance().callEnabled) {
            ToastUtils.showToast(this, R.string.server_error_code526)
            return false
        }

        return true
    }

    override fun setToolbar(): CommonToolbar {

        setIsShowBroadcast(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)

        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left_white)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_set_seat_number)
            .build(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.destroy()
    }

    private companion object {
        const val KEY_SHOW_CHANGE_TIPS = "chat_room_seat_change_tips"
    }
}

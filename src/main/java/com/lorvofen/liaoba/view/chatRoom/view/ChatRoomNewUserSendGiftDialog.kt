/*
 * Shows a centered dialog that welcomes a named new user and offers a one-tap send of a fixed gift
 * to them. Callers open it with showForUser, which records the receiver and fills the hint before
 * showing. The send button asks the ChatRoomGiftDialogContract presenter to give the gift in the
 * current room and closes the dialog at once. All of the contract's result callbacks are empty, so
 * no outcome of the send is reported here.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chatroom.events.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGiftDialogPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import imageloader.ImageLoader

class ChatRoomNewUserSendGiftDialog(context: Context) : BaseMvpDialogView<ChatRoomGiftDialogLogic, ChatRoomGiftDialogPresenterImp>(context), ChatRoomGiftDialogContract.View {

    /**
     * Set only by showForUser and read when send is clicked, so the most recent showForUser call
     * decides the receiver.
     */
    private var targetUserId: String = ""
    private var hintView: TextView? = null

    override fun initOptions() {
        keepBound = true
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun createView(): BaseView<*> = this

    override fun initListeners() {}

    override fun initContent() {
        val rootView = LayoutInflater.from(context)
                .inflate(R.layout.view_chat_room_new_user_send_gift_dialog, contentContainer)
        // The gift is built locally with a fixed thumbnail, price and id, not taken from a
        // presenter gift list; tv_gold shows the price string unchanged.
        val gift = Gift().apply {
            thumb = "https://cdn.example/attachment/images/8/2021/gift/OwAnnwtbT4w5twWvS4vAbm4nZz4va8.png"
            price = "9"
            id = 1
        }
        hintView = rootView.findViewById(R.id.tv_hint) as TextView
        (rootView.findViewById(R.id.tv_gold) as TextView).text = gift.price
        // The thumbnail URL goes through ImageUrls.withSize with 200; the same placeholder appears
        // while loading and if loading fails.
        ImageLoader.with(rootView.context)
                .load(ImageUrls.withSize(gift.thumb, 200))
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(rootView.findViewById(R.id.img_gift) as ImageView)
        rootView.findViewById<View>(R.id.btn_send).setOnClickListener {
            // The room id is read from ChatRoomManager at click time. The dialog dismisses right
            // after the request, without waiting for giftGiveResultNew.
            presenter?.giftGiveNew(ChatRoomManager.getInstance().roomId, targetUserId, gift, 1, "", 0)
            dismiss()
        }
    }

    /**
     * The contract callbacks from here to getWeekStarList are intentionally empty in this dialog.
     */
    override fun sendBroadcastError(code: Int, message: String) {

    }

    override fun showErrorWithStatus(message: String) {

    }

    override fun checkIsFirstRecharge(isFirst: Boolean) {

    }

    override fun getBagList(list: MutableList<BackpackBean>?, bagId: Int) {

    }

    override fun getGiftList(giftListType: Int, giftList: MutableList<Gift>?) {

    }

    override fun getGiftCache(giftListType: Int, giftList: MutableList<Gift>?) {

    }

    override fun giftGiveResultNew(result: GiftGiveResult?, giftDetail: PropsBean?, receiverId: String?, userPocket: Int, msgType: Int, giftIndex: Int) {

    }

    override fun GiftGibeResult(result: GiftGiveResult?, giftDetail: Gift?, userPocket: Int) {

    }

    override fun usePropSuccess(num: Int, id: Int) {

    }

    override fun usePropFail() {

    }

    override fun getCredit(credit2: Double, credit1: Double) {

    }

    override fun sentProp(bean: PropsBean?, num: Int, type: Int) {

    }

    override fun getWeekStarList(list: MutableList<User>?, week: String?) {

    }

    /**
     * The receiver and the hint are set before super.show(), so the dialog appears already showing
     * the user's name; if hintView was not found, the hint text is skipped.
     */
    fun showForUser(userId: String, userName: String) {
        this.targetUserId = userId
        hintView?.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_new_user_welcome_hint, userName)
        super.show()
    }
}

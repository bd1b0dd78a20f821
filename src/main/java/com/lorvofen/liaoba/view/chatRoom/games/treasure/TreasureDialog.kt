/*
 * Shows a treasure-box popup for one TreasureBean in a chat room and routes its confirm button
 * either to the presenter or to an OnTreasureListener. showTreasure opens the dialog. It stores
 * the bean that onClick, checkGameIsEqual and the presenter callbacks later read, and it fills the
 * views that initContent found. A confirm tap picks an action from the bean's target and receive
 * values. The presenter answers through beforehandReceive, openTreasure, toDetail or
 * showErrorWithStatus, which pass the result on to the listener or show it as a toast. An avatar
 * tap opens the sender's user menu through the room callbacks.
 */
package com.lorvofen.liaoba.view.chatRoom.games.treasure

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTakeMicDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

import toast.ToastUtils

import image.ImageLoader2

import app.chatroom.events.ChatRoomManager

class TreasureDialog(context: Context) : BaseMvpDialogView<TreasureLogic, TreasurePresenterImp>(context), TreasureContract.View, View.OnClickListener{

    /**
     * Set by the host to handle outcomes; it is called from beforehandReceive, openTreasure,
     * toDetail and the receive-1 branch of onClick.
     */
    interface OnTreasureListener{
        fun onTreasureReceived(gameId: Int, geldNo : Int, goldAmount: Int)
        fun onTreasureOpened(gameId: Int, goldAmount: Int)
        fun toDetail(gameId: Int)
    }

    private var userNameView : TextView? = null
    private var avatarView : ImageView? = null
    private var openCountView : TextView? = null
    private var confirmButton : Button? = null
    private var listener : OnTreasureListener? = null
    private var treasure : TreasureBean? = null
    private var takeMicDialog : ChatRoomTakeMicDialog? = null
    /**
     * Creates the take-mic dialog on first use and returns the same instance afterwards, so
     * repeated taps reuse one dialog.
     */
    private fun getTakeMicDialog() : ChatRoomTakeMicDialog{
        takeMicDialog?.let {
            return it
        }
        takeMicDialog = ChatRoomTakeMicDialog(context)
        return takeMicDialog!!
    }
    /**
     * Supplies this dialog as the BaseView, which is how it receives the TreasureContract.View
     * callbacks below.
     */
    override fun createView(): BaseView<*>? {
        return this@TreasureDialog
    }

    /**
     * No-op here, as are getTreasureReceiveList and getCredit.
     */
    override fun createTreasure() {

    }

    override fun getTreasureReceiveList(status: Int, data: TreasureReceiveInfo) {

    }

    override fun initContent() {
        // The views are looked up by id inside the inflated layout, and each field stays null if
        // its id is absent, so every later use goes through a null check.
        val root = LayoutInflater.from(context).inflate(R.layout.view_treasure_dialog, contentContainer)

        confirmButton = root.findViewById(R.id.btn_confirm)
        userNameView = root.findViewById(R.id.user_name)
        avatarView = root.findViewById(R.id.treasure_avatar)
        openCountView = root.findViewById(R.id.open_count)

        confirmButton?.setOnClickListener(this)
        avatarView?.setOnClickListener(this)
    }

    /**
     * Click listeners are attached in initContent, so this stays empty.
     */
    override fun initListeners() {

    }

    override fun getCredit(amount: Double) {

    }

    /**
     * Only turns clicking back on; showTreasure sets clickability from countdownStatus, and
     * beforehandReceive turns it off after a status-2 reply.
     */
    fun enableConfirm(){
        confirmButton?.setClickable(true)
    }

    fun setConfirmText(text: String){
        confirmButton?.setText(text)
    }

    /**
     * Returns false while no treasure has been shown, so updates for every game are ignored until
     * showTreasure runs.
     */
    private fun checkGameIsEqual(gameId: Int) : Boolean{
        treasure?.let {
            if(gameId == it.gameId){
                return true
            }
        }
        return false
    }

    /**
     * Ignored while the dialog is hidden or when gameId differs from the shown treasure; for
     * example, an update for game 7 while game 9 is displayed changes nothing.
     */
    fun updateConfirmText(gameId: Int, text: String){
        if(isShowing){
            if(checkGameIsEqual(gameId)){
                confirmButton?.setText(text)
            }
        }
    }

    fun setListener(listener: OnTreasureListener){
        this.listener = listener
    }

    /**
     * 寶箱信息
     */
    fun showTreasure(treasureBean: TreasureBean){
        // Shows the dialog first, then keeps the bean for later taps and callbacks.
        super.show()
        treasure = treasureBean
        avatarView?.let {
            ImageLoader2.with(context).load(treasureBean.senderAvatar).into(it)
        }
        userNameView?.let {
            it.text = StringUtils.formatResourceCurrentLocale(R.string.treasure_from, treasureBean.senderName)
        }
        openCountView?.let {
            // Targets 1, 2 and 3 each pick their own wording, and any other value falls back to
            // the generic string; every choice is formatted with totalReceive and number.
            val resId = when(treasureBean.target){
                1 -> R.string.treasure_open_quantity_all
                2 -> R.string.treasure_open_quantity_fan
                3 -> R.string.treasure_open_quantity_mic
                else -> R.string.treasure_open_quantity
            }
            it.setText(StringUtils.formatResourceCurrentLocale(resId, treasureBean.totalReceive, treasureBean.number))
        }
        // The button stays visible but ignores taps while countdownStatus is 2.
        confirmButton?.setClickable(treasureBean.countdownStatus != 2)
        // Shows claim text only for a type-2 treasure with receive 0; type 2 with receive 1, or
        // type 1 with receive 0, shows open.
        confirmButton?.setText(if(treasureBean.type == 2 && treasureBean.receive == 0) R.string.treasure_claim else R.string.treasure_open)
    }

    override fun beforehandReceive(
        status: Int,
        gameId: Int,
        goldAmount: Int,
        receive: Int
    ) {
        // Status 2 makes the button ignore further taps before it reports receipt; any other
        // status is passed on as an opened treasure.
        if(status == 2) {
            confirmButton?.setClickable(false)
            listener?.onTreasureReceived(gameId, goldAmount, receive)
        }else {
            listener?.onTreasureOpened(gameId, goldAmount)
        }
    }

    override fun initOptions() {
        // Centers the dialog and uses the same gravity for its show animation.
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = mPickerOptions.dialogGravity
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if(id == R.id.btn_confirm){
            treasure?.let {
                // A target-3 treasure needs the current user on a seat; otherwise the take-mic
                // dialog opens and no request is sent.
                if(it.target == 3 && !ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserId())){
                    getTakeMicDialog().show()
                }else {
                    // Receive values other than 0, 1 and 2 match no branch, so the tap does
                    // nothing.
                    when(it.receive){
                        0 ->{//未領取
                            presenter?.beforehandReceive(
                                it.creator, it.senderName, it.type, it.gameId,
                                ChatRoomManager.getInstance().roomId, it.level
                            )
                        }

                        1 -> {//已領取
                            listener?.toDetail(it.gameId)
                        }

                        2 ->{//可以開啟
                            presenter?.openTreasure(
                                it.creator, it.senderName, it.type, it.gameId,
                                ChatRoomManager.getInstance().roomId
                            )
                        }
                    }
                }
            }
        }else if(id == R.id.treasure_avatar){
            treasure?.let {
                // Builds a user record from the sender fields so that the room's user menu opens
                // for the treasure's creator.
                val info = ChatRoomUser(it.creator, it.senderName, it.senderAvatar)
                ChatRoomManager.getInstance().roomCallbacks?.openUserMenu(
                    info
                )
            }
        }
    }

    override fun openTreasure(goldAmount: Int) {
        treasure?.let {
            // Clears beforehandReceiveTime on the stored bean before notifying the listener;
            // nothing happens if no treasure was shown.
            it.beforehandReceiveTime = 0
            listener?.onTreasureOpened(goldAmount, it.localGold)
        }
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    override fun toDetail(gameId: Int) {
        listener?.toDetail(gameId)
    }

    override fun toFollowUser(userId: String, nickName: String) {
        // Following yourself is refused with an error toast; for anyone else, the follow request
        // is sent only after the user accepts the confirm dialog.
        if(userId == AppUtils.getUserId()){
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.server_error_code586)
        }else {
            DialogUtils.showConfirmTipsFlag(
                context,
                AppUtils.getString(R.string.sure),
                StringUtils.formatResourceCurrentLocale(R.string.follow_user_format, nickName),
                true
            ){
                presenter?.toFollowUser(userId)
            }
        }
    }
}

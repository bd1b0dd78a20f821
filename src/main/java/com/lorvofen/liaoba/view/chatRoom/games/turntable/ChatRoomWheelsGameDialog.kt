/*
 * Shows a chat-room turntable game in a dialog and drives it from the WheelGameInfo passed to
 * showWheelInfo. showWheelInfo decides which controls the current user sees and loads the options
 * into the TurntableText view. Once results are present, it starts an 8-second polling loop that
 * calls refreshTurn until one option is left. Clicks either open the option editor or go to the
 * presenter to start or cancel a spin, and each spin result is posted to the room as a chat
 * message. wheelType, wheelInfo and timerDisposable are shared between showWheelInfo, the click
 * listeners and the timer, so a spin can only be requested after showWheelInfo has stored an info.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.activity.WheelsGameOptionEditActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import app.chatroom.ChatRoomMessages
import mainthread.MainThreadScheduler
import toast.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * The dialog is its own MVP view (createView returns this), so presenter callbacks arrive in
 * postSuccess and showErrorWithStatus, and both of them ignore the outcome.
 */
class ChatRoomWheelsGameDialog(context: Context) : BaseMvpDialogView<ChatRoomWheelLogic,ChatRoomWheelsPresenterImp>(context),
    ChatRoomWheelsContract.View {

    private var turnText: TurntableText? = null

    private var turnAction: TextView? = null

    private var editView: View? = null

    private var cancelView: View? = null

    private var closeView: View? = null

    private var resultTv: TextView? = null

    private var winDialog : ChatRoomWheelsGameWinDialog?  = null
    /**
     * Starts at 3, which matches none of the 15/16/17 branches, so the result and prompt texts
     * stay unset or empty until showWheelInfo copies info.type here.
     */
    private var wheelType: Int = 3
    /**
     * Holds the polling subscription; cancelTimer disposes it and clears it, so at most one loop
     * is kept here at a time.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Last info passed to showWheelInfo; its gameId, or an empty string when absent, is sent with
     * start and cancel requests.
     */
    private var wheelInfo : WheelGameInfo? = null

    override fun createView(): BaseView<*> {
       return this
    }
    override fun initContent() {
       // Inflating with contentContainer as root attaches the layout and returns the container, so
       // the lookups below search the whole content area.
       val p = LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_wheels,contentContainer)
        if( p != null ){
            turnText = p.findViewById(R.id.turn_text)
            turnAction = p.findViewById(R.id.turn_action)
            editView = p.findViewById(R.id.edit)
            cancelView = p.findViewById(R.id.cancel)
            closeView = p.findViewById(R.id.close)
            resultTv = p.findViewById(R.id.result_tv)
        }
    
    }
 
    override fun initListeners() {
        editView?.setOnClickListener {
            context.startActivity(Intent(context, WheelsGameOptionEditActivity::class.java))
        }
        turnAction?.setOnClickListener {
            // A spin is requested only when the wheel is idle and holds at least two options,
            // since with one or none there is nothing to choose between.
            if( turnText != null && !turnText!!.isRunning && turnText!!.listData != null &&turnText!!.listData.size >= 2 ){
                presenter?.startWheel(ChatRoomManager.getInstance().roomId,wheelInfo?.gameId?:"")
            }
        }
        closeView?.setOnClickListener {
            dismiss()
        }
        cancelView?.setOnClickListener {

            // Cancelling asks for confirmation first; the presenter call runs only from the
            // confirm callback.
            ChatRoomDialogs.showConfirmTipsSimple(context,context.getString(R.string.sure),
                context.getString(R.string.turntable_cancel_hint), true) {
                presenter?.cancelWheel(ChatRoomManager.getInstance().roomId,wheelInfo?.gameId?:"")
            }
        }

        turnText?.setTurnTableListener(object : TurntableMainCommonView2.TurntableListener<TurnTextBean>{

            override fun onIndexChanged(index: Int) {
            }

            // The result text depends on wheelType: 15 shows the seat position, 16 the gift name
            // and count, and 17 the option text; any other type leaves the previous text in place.
            override fun onTurnResult(result: TurnTextBean) {
                resultTv?.visibility = View.VISIBLE
                when(wheelType){
                    15 ->{
                        resultTv?.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_out_mic,result.seatPosition.toString())
                    }

                    16->{
                        resultTv?.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_out_gift,result.giftName?:"",result.giftNum?:"")
                    }

                    17 ->{
                        resultTv?.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_out_txt,result.text)
                    }
                }
                // Whatever text is now shown is broadcast to the room as a text message tagged
                // with a Turntable of type 2.
                val txt = ChatRoomMessages.createTextMessage(resultTv?.text.toString())
                val t = ChatRoomMessage.Turntable()
                t.type = 2
                txt.turntable = t
                ChatRoomManager.getInstance().sendMessage(txt)
            }

            override fun onTurnStart(result: TurnTextBean) {

            }
        })
    }

    /**
     * Synchronized on the dialog instance, so overlapping calls apply their field writes and
     * visibility changes one after another.
     */
    @Synchronized
    fun  showWheelInfo(info:WheelGameInfo){
        // Any open win dialog is closed first, because the new info replaces the round it
        // announced.
        winDialog?.dismiss()
        wheelType = info.type
        turnText?.setType(wheelType)
        wheelInfo = info
        // Status 3 or a missing gameId tears the game down: polling stops, the wheel halts and the
        // dialog closes.
        if (info.status == 3 || TextUtils.isEmpty(info.gameId)) {
           cancelTimer()
           turnText?.stopTurn()
            dismiss()
        }else {

            if(info.status == 2){
                ToastUtils.showToast(BaseApplication.applicationInstance,R.string.chat_room_wheel_option_changed)
            }

            // Users who are neither the game's creator nor at CREATOR role level or above get a
            // view-only wheel. Others see cancel and edit unless the status is 4, and the spin
            // button appears only for the creator, and never at status 4.
            if (ResourceUtils.getUserId() != info.creater && ChatRoomManager.getInstance().getUserRole() < UserRole.CREATOR.level) {
                cancelView?.visibility = View.GONE
                editView?.visibility = View.GONE
                turnAction?.visibility = View.GONE
            } else {
                if (info.status != 4) {
                    cancelView?.visibility = View.VISIBLE
                    editView?.visibility = View.VISIBLE
                } else {
                    cancelView?.visibility = View.GONE
                    editView?.visibility = View.GONE
                }
                if (ResourceUtils.getUserId() == info.creater) {
                    turnAction?.visibility = if (info.status != 4) View.VISIBLE else View.GONE
                } else {
                    turnAction?.visibility = View.GONE
                }
            }
            show()
            val outList = info.resultList
            val optionData = info.optionList
            // Status 4, or more than one result id, leads to showing only the surviving options
            // and starting polling; otherwise every option is shown with a prompt text.
            if( info.status == 4 || outList.size > 1 ){
                // Filtering changes info.optionList in place. For example, options a, b, c, d with
                // results [b, d] gives 2 < 4, so the loop runs and leaves b and d.
                if (outList.size < optionData.size) {
                    // Drop the options whose id is not in the result list
                    val it = optionData.iterator()
                    while (it.hasNext()) {
                        val option = it.next()
                        var saved = false
                        for (id in outList) {
                            if (id == option.id) {
                                saved = true
                                break
                            }
                        }
                        if (!saved) {
                            it.remove()
                        }
                    }
                }
                turnText?.let {
                    it.post(Runnable {
                        val list =  turnText?.listData
                        // Items are reset only when the count differs, so a wheel that already
                        // holds the filtered options keeps its state; for example, 2 shown and 2
                        // filtered skips setItems.
                        if (turnText == null || list == null || optionData.size != list.size ) {
                            it.setItems(optionData, true)
                        }
                        startResultPolling(outList)
                    })
                }
            }else{
                turnText?.post(Runnable {
                    if( wheelInfo != null ){
                        turnText?.setItems(optionData, true)
                    }
                })

                resultTv?.apply {
                    visibility = View.VISIBLE
                    text = when(wheelType){
                        15 -> ResourceUtils.getString(R.string.chat_room_wheel_mic2)
                        16 -> ResourceUtils.getString(R.string.chat_room_wheel_gift)
                        // For type 17, a non-empty title replaces the default prompt.
                        17 -> if(TextUtils.isEmpty(info.title)) ResourceUtils.getString(R.string.chat_room_wheel_text2) else info.title
                        else -> ""
                    }
                }
            }
        }
    }

    /**
     * Hands the result ids to the wheel, then ticks every 8000 ms on the main thread, with the
     * first tick after 8000 ms. Each tick hides the prompt and calls refreshTurn while more than
     * one item is left. At one or zero items it stops polling, and it shows the winner only when
     * exactly one remains.
     */
    private fun startResultPolling(ids: MutableList<String>) {
        // Cancelled first, so a repeated call does not leave an older loop running alongside the
        // new one.
        cancelTimer()
        turnText?.setResultAndStart(ids)
        timerDisposable = Observable.interval(8000, 8000, TimeUnit.MILLISECONDS)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe {
                //隐藏提醒
                resultTv?.visibility = View.GONE
                turnText?.apply {
                    if (listData.size <= 1) {
                        cancelTimer()
                        if (listData.size == 1) {
                            showWinResult(listData[0] as TurnTextBean)
                        }
                    } else {
                        refreshTurn()
                    }
                }
            }
    }

    /**
     * Closes the wheel dialog, clears the room's wheel_info, and reuses a single win dialog that
     * is created the first time it is needed.
     */
    private fun showWinResult(turnInfo : TurnTextBean){
        dismiss()
        val room = ChatRoomManager.getInstance().chatRoom
        room?.wheel_info = null
        winDialog?:run {
            winDialog = ChatRoomWheelsGameWinDialog(context)
        }
        winDialog?.showWin(wheelType,turnInfo)
    }

    /**
     * Can be called repeatedly: it disposes only a live subscription and always clears the field.
     */
    private fun cancelTimer() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
        timerDisposable = null
    }

    /**
     * Stops polling and resets the wheel view without closing the dialog.
     */
    fun resetWheel() {
        cancelTimer()
        turnText?.reset()
    }

    /**
     * Centered and animated; with cancelable false, the user closes it through the close button.
     */
    override fun initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.cancelable = false
        mPickerOptions.animated = true

        mPickerOptions.textSize = R.id.dialog_decor
        animGravity = Gravity.CENTER
    }

    override fun postSuccess(type: Int) {
    //do nothing
    }

    override fun showErrorWithStatus(error: String) {
        //do nothing
    }

 

}

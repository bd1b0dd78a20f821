/*
 * Announces the winning option of a chat-room turntable round. The wheel dialog creates it once
 * and calls showWin with the wheel type and the winning TurnTextBean. showWin shows the dialog,
 * fills in the mic, gift or text variant and broadcasts a win message to the room. It also offers
 * a play-again button to room admins and owners, which asks the presenter to create a new wheel of
 * the same type. A successful call closes the dialog through postSuccess, and errors appear as a
 * toast.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chatroom.events.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import imageloader.ImageLoader
import app.chatroom.ChatRoomMessages
import toast.ToastUtils

class ChatRoomWheelsGameWinDialog(context:Context) : BaseMvpDialogView<ChatRoomWheelLogic,ChatRoomWheelsPresenterImp>(context),
    ChatRoomWheelsContract.View {

    private var closeView : View? = null
    private var playAgain :  View? = null
    private var img :  ImageView? = null
    private var tv :  TextView? = null
    private var icon :  View? = null
    private var mic :  ImageView? = null
    private var gift :  TextView? = null

   
   
   
    /**
     * Each field stays null if its id is absent from the layout, and every later access uses safe
     * calls.
     */
    override fun initContent() {
           LayoutInflater.from(context).inflate(R.layout.view_chat_room_wheels_game_win,contentContainer)?.apply {
               closeView = findViewById(R.id.close)
               playAgain = findViewById(R.id.play_again)
               img = findViewById(R.id.winner_img)
               tv = findViewById(R.id.tv_result)
               icon = findViewById(R.id.winner_icon)
               mic = findViewById(R.id.winner_mic)
               gift = findViewById(R.id.tv_result_gift)
           }
    }

    /**
     * The dialog is shown before its views are filled in. Type 15 shows the seat's mic drawable,
     * 16 loads the gift image at size 200 with name and count, and 17 shows the option text with a
     * fixed icon. Any other type leaves the visibilities as they were and yields an empty message.
     */
    fun showWin(type:Int,turnInfo: TurnTextBean) {

        super.show();
        val message =  when(type){
            15 ->{
                mic?.visibility = View.VISIBLE
                img?.visibility = View.GONE
                icon?.visibility = View.VISIBLE
                tv?.visibility = View.GONE
                gift?.visibility = View.GONE
                mic?.setImageDrawable(WheelGameInfo.getMicDrawable(turnInfo.seatPosition))
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_win_mic,turnInfo.seatPosition.toString())
            }

            16 -> {
                mic?.visibility = View.GONE
                icon?.visibility = View.VISIBLE
                tv?.visibility = View.GONE
                img?.visibility = View.VISIBLE
                gift?.visibility = View.VISIBLE
                // Joins name and count with an asterisk; for example, name A and count 3 gives
                // A*3.
                gift?.text = StringUtils.formatStringCurrentLocale("%s*%s",turnInfo.giftName,turnInfo.giftNum)
                img?.let {
                    ImageLoader.load(context, ImageUrls.withSize(turnInfo.giftUrl,200),it)
                }
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_win_gift,turnInfo.giftName,turnInfo.giftNum)
            }

            17 -> {
                mic?.visibility = View.GONE
                img?.visibility = View.VISIBLE
                icon?.visibility = View.GONE
                tv?.visibility = View.VISIBLE
                tv?.text = turnInfo.text
                gift?.visibility = View.GONE
                img?.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_wheels_game_win_icon2))
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_win_txt,turnInfo.text)
            }
            else ->""
        }
        // The win text is sent to the room as a text message carrying a Turntable of type 2, even
        // when the text is empty.
        val txt = ChatRoomMessages.createTextMessage(message)
        val t = ChatRoomMessage.Turntable()
        t.type = 2
        txt.turntable = t
        ChatRoomManager.getInstance().sendMessage(txt)



        // Only admins and owners get play-again. The click listener is replaced on every showWin,
        // so it always creates a wheel of the latest type.
        if( ChatRoomManager.getInstance().isRoomAdmin() || ChatRoomManager.getInstance().isRoomOwner() ){
            playAgain?.visibility = View.VISIBLE
            playAgain?.setOnClickListener {
                presenter?.createWheel(ChatRoomManager.getInstance().roomId,type,true)
            }
        }else{
            playAgain?.visibility = View.GONE
        }

    }


    override fun createView(): BaseView<*> {
        return this
    }

    override fun initListeners() {

        closeView?.setOnClickListener {
            dismiss()
        }
    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.dialogGravity = Gravity.CENTER

        mPickerOptions.itemsVisible = R.anim.anim_chat_room_turn_win_in
        mPickerOptions.offset = R.anim.anim_chat_room_turn_win_out
    }

    /**
     * Closes the dialog when the presenter reports success; the only request sent from this dialog
     * is createWheel.
     */
    override fun postSuccess(type: Int) {
        dismiss()

    }

    /**
     * Presenter errors are shown as a toast, and the dialog stays open so play-again can be tried
     * again.
     */
    override fun showErrorWithStatus(error: String) {
        ToastUtils.showToast(context, error)
    }

 

 
}

/*
 * Shows a PK invitation from a BroadcastBean as a centred dialog with the inviter's avatar and a
 * hint containing their nickname, and sends an accept request through the presenter when the
 * button is pressed. Callers use showInvite, which opens the dialog, stores the invite and binds
 * the views. The presenter answers through acceptPk or showErrorWithStatus, and both re-enable the
 * button. A shared counter on GatherReceiveDialog goes up in showInvite and down in dismiss, and
 * initOptions reads it to pick its styling.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatGaldeToLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatGaldeToSquarePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTakeMicDialog
import com.lorvofen.liaoba.view.chatRoom.view.GatherReceiveDialog
import com.lorvofen.liaoba.view.common.wedget.CommonButton
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import toast.ToastUtils
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import app.chatroom.RoomNavigator
import imageloader.ImageLoader

class PkInViteDialog(context: Context) : BaseMvpDialogView<ChatGaldeToLogic,ChatGaldeToSquarePresenterImp>(context),ChatGaldeToContract.PkSquareView{
    override fun createView(): BaseView<*> {
        return this
    }

    /**
     * Set by showInvite so that acceptPk can find the room to enter after a successful accept.
     */
    private var pkInfo:BroadcastBean? = null
    /**
     * Created the first time it is needed and then reused, so repeated presses show the same
     * take-mic dialog.
     */
    private var takeMicDialog: ChatRoomTakeMicDialog? = null

    /**
     * Null until initContent inflates the layout; every view access uses ?. so calls made before
     * that do nothing.
     */
    private var viewHolder: ViewHolder? = null

    override fun initContent() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_pk_invite_dialog, contentContainer)
        viewHolder = ViewHolder(root)
    }

    override fun initListeners() {

    }

    /**
     * Listeners are set again on each call, so they always use the pk_id and room_id of the latest
     * invite.
     */
    fun showInvite(pkInfoBean: BroadcastBean){
        super.show()
        this.pkInfo = pkInfoBean
        // Paired with the decrement in dismiss; initOptions treats a count of one or more as
        // another such dialog being visible.
        GatherReceiveDialog.visibleCount ++;

        viewHolder?.apply {
            close.setOnClickListener {
                dismiss()
            }
            ImageLoader.with(context)
                .load(ImageUrls.withSize(pkInfoBean.user_avatar, 200))
                .placeholder(R.mipmap.qhqc_default_icon)
                .error(R.mipmap.qhqc_default_icon)
                .into(avatar)

            // The newline after the nickname puts it on its own line inside the formatted hint.
            content.text = StringUtils.formatResourceCurrentLocale(R.string.pk_invite_hint, (pkInfoBean.nickname + "\n"))
            button.setOnClickListener {
                // Outside any room, the invite is accepted for the inviter's room with no local
                // checks, and acceptPk then navigates there.
                if(TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)){
                    // Stays disabled until a presenter callback re-enables it, so a second tap
                    // cannot send a duplicate accept.
                    button.isEnabled = false
                    presenter?.acceptPk(pkInfoBean.room_id, PkSquareItemBean().apply {
                        pk_id = pkInfoBean.pk_id
                    })
                }else{
                    // Inside a room the checks run in this order, and the first failure shows a
                    // toast and leaves the button enabled: role below MEMBER, a PK already
                    // running, already on mic, then not allowed to take the mic.
                    if(ChatRoomManager.getInstance().getUserRole() < UserRole.MEMBER.level){
                        ToastUtils.showToast(context, R.string.chat_room_pk_limit_user_type_hint)
                        return@setOnClickListener
                    }

                    if(ChatRoomManager.getInstance().isPkInProgress()){
                        ToastUtils.showToast(context, R.string.server_error_code526)
                        return@setOnClickListener
                    }

                    if(ChatRoomManager.getInstance().isOnMic){
                        ToastUtils.showToast(context, R.string.server_error_code541)
                        return@setOnClickListener
                    }

                    // When the user may not take the mic, the take-mic dialog is shown instead of
                    // sending an accept.
                    if(!ChatRoomManager.getInstance().canTakeMic(ResourceUtils.getUserId())){
                        (takeMicDialog ?: ChatRoomTakeMicDialog(context).also {
                            takeMicDialog = it
                        }).show()
                        return@setOnClickListener
                    }

                    button.isEnabled = false
                    presenter?.acceptPk(ChatRoomManager.getInstance().roomId, PkSquareItemBean().apply {
                        pk_id = pkInfoBean.pk_id
                    })
                }
            }
        }
    }
    /**
     * Success callback: the dialog closes first, and the invite's room is entered only while
     * ChatRoomManager still reports no current room.
     */
    override fun acceptPk(pkInfoBean: PkInfoBean, bean: PkSquareItemBean) {
        dismiss()
        viewHolder?.button?.isEnabled = true

        pkInfo?.let {
            if(TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)){
                RoomNavigator.enterRoom(context, it.room_id)
            }
        }
    }

    override fun getPkList(selfCoins: Int, data: PKSquareBean) {

    }

    override fun dismiss() {
        super.dismiss()
        // Releases the take-mic dialog's contract if one was ever created; the dialog stays
        // referenced for reuse.
        takeMicDialog?.unbindContract()
        GatherReceiveDialog.visibleCount --;
    }

    override fun initOptions() {

        mPickerOptions.cyclic = false
        mPickerOptions.outsideCancelable = false
        mPickerOptions.cancelable = false
        mPickerOptions.let {
            it.dialogGravity = Gravity.CENTER
            animGravity = Gravity.CENTER
            // The options chosen depend on whether the shared counter shows another such dialog as
            // visible.
            if(GatherReceiveDialog.visibleCount >= 1){
                it.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
            }else{
                it.backgroundColor = R.style.chat_room_dialog_normal
            }
        }


    }

    /**
     * Failure path: re-enabling the button lets the user retry after the error toast.
     */
    override fun showErrorWithStatus(err: String) {
        viewHolder?.button?.isEnabled = true
        ToastUtils.showToast(context, err)
    }

    /**
     * Finds the four views by id once; the getters give callers read-only access to them.
     */
    class ViewHolder (itemView: View){
        private val mAvatarView: ImageView = itemView.findViewById(R.id.avatar)
        private val mContentView: TextView = itemView.findViewById(R.id.tv_content)
        private val mButtonView: CommonButton = itemView.findViewById(R.id.btn)
        private val mCloseView: View = itemView.findViewById(R.id.close)
        public val avatar get() = mAvatarView
        public val content get() = mContentView
        public val button get() = mButtonView
        public val close get() = mCloseView
    }
}

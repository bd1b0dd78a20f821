/*
 * Shows a bottom dialog describing the reward for one star level. showReward opens the dialog and
 * sets the title at once, then asks the presenter for the reward text. That text arrives through
 * getRoomTaskReward and is written into rewardText; the other contract callbacks are left empty
 * here.
 */
package com.lorvofen.liaoba.view.chatRoom.view.task

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTaskLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTaskPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

class ChatRoomTaskRewardDialog(context: Context) : BaseMvpDialogView<ChatRoomTaskLogic, ChatRoomTaskPresenterImp>(context), ChatRoomTaskContract.View, View.OnClickListener{

    override fun createView(): BaseView<*> {
        return this
    }

    override fun initOptions() {
        mPickerOptions.apply {
            dialogGravity = Gravity.BOTTOM
        }
        animGravity = Gravity.BOTTOM
    }

    override fun initContent() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_task_detail, contentContainer)
        rewardText = contentView.findViewById(R.id.text_reward)
        titleText = contentView.findViewById(R.id.text_title)
        contentView.findViewById<ImageView>(R.id.close).apply {
            setOnClickListener(this@ChatRoomTaskRewardDialog)
        }
    }

    override fun initListeners() {

    }

    /**
     * star is 1-based, as ChatRoomTaskDialog passes position + 1. Stars 1 to 3 get the named star
     * string plus the reward word; any other value, such as 0 or 4, is formatted into
     * chat_room_cert_upgrade_welfare.
     */
    fun showReward(roomId : String, star : Int) {
        super.show()
        titleText?.text = when (star) {
            1 -> {
                ResourceUtils.getString(R.string.one_star)  + " " + ResourceUtils.getString(R.string.reward)
            }
            2 -> {
                ResourceUtils.getString(R.string.two_star)  + " " + ResourceUtils.getString(R.string.reward)
            }
            3 -> {
                ResourceUtils.getString(R.string.three_star)  + " " + ResourceUtils.getString(R.string.reward)
            }
            else -> {
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_upgrade_welfare, star)
            }
        }
        // rewardText is not cleared before this request, so it shows any earlier text until the
        // callback arrives.
        presenter?.getRoomTaskReward(roomId, star)
    }

    override fun getRoomTaskReward(reward: String) {
        rewardText?.text = reward
    }

    override fun getReward(position: Int) {

    }

    override fun getRoomTask(position: Int, data: RoomTaskBean) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
        }
    }

    /**
     * Errors are ignored here, so a failed request leaves the previous reward text in place.
     */
    override fun showErrorWithStatus(message: String?) {

    }

    private var rewardText : TextView? = null
    private var titleText : TextView? = null
}

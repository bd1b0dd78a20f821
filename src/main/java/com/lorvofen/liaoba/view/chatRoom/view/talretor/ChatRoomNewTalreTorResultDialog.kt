/*
 * Bottom dialog that shows one round's outcome from the current user's side. showResult matches
 * the user's id against the round's winner and loser ids to choose a page state and two outcome
 * icons, then passes both users' names and avatars to the head view. The dialog is opened through
 * showResult, which calls super.show() only when both arguments are non-null; its one click
 * listener closes it.
 */
package com.lorvofen.liaoba.view.chatRoom.view.talretor

import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.TalreTorResultDialogBinding
import fingergame.TalreTorPageState

class ChatRoomNewTalreTorResultDialog(activity: FragmentActivity) : BaseMVVMDialogView<TalreTorResultDialogBinding, BaseViewModel>(activity) {

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
        mPickerOptions.cyclic = false
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    }

    override fun getLayout(): Int {
        return R.layout.view_chat_room_finger_guessing_new_result_dialog
    }

    override fun initView() {
        binding.imageOne.setOnClickListener {
            dismiss()
        }
    }

    fun showResult(currentUser: ChatRoomUser?, talreTor: ChatRoomMessage.TalreTor?) {
        if (currentUser == null || talreTor == null) {
            return
        }

        // The dialog opens before the result is read, so when result is null the icons and the
        // head keep whatever they showed before.
        super.show()

        talreTor.result?.let { result ->

            val pageState: TalreTorPageState
            val id = currentUser.id

            // The ids are compared as strings, so winner and loser go through toString first. A
            // winner gets imageThree highlighted, a loser gets imageTwo highlighted, and anyone
            // else is treated as a draw and gets neither.
            if (id == result.winner.toString()) {
                pageState = TalreTorPageState.WIN
                binding.imageTwo.setImageDrawable(getResultIcon(result.win_result,
                    isHighlighted = false
                ))
                binding.imageThree.setImageDrawable(getResultIcon(result.win_result,
                    isHighlighted = true
                ))
            } else if (id == result.loser.toString()) {
                pageState = TalreTorPageState.NORMAL
                binding.imageTwo.setImageDrawable(getResultIcon(result.win_result,
                    isHighlighted = true
                ))
                binding.imageThree.setImageDrawable(getResultIcon(result.win_result,
                    isHighlighted = false
                ))
            } else {
                //平局
                pageState = TalreTorPageState.DRAW
                binding.imageTwo.setImageDrawable(getResultIcon(result.win_result,
                    isHighlighted = false
                ))
                binding.imageThree.setImageDrawable(getResultIcon(result.win_result,
                    isHighlighted = false
                ))
            }

            // In every branch the current user fills the mine side and other_user fills the target
            // side.
            binding.headInfoView.updateHead(
                pageState,
                currentUser.nickname,
                currentUser.avatar,
                talreTor.other_user.nickname,
                talreTor.other_user.avatar
            )
        }

    }

    /**
     * Chooses the icon from win_result and the highlight flag; for example, win_result 2 gives
     * chat_room_pig when highlighted and chat_room_cat otherwise. A value of 0, or any value
     * outside 1 to 3, yields null, which clears the image.
     */
    private fun getResultIcon(winResult: Int, isHighlighted: Boolean): Drawable? {
        val iconRes = when (winResult) {
            0 -> 0
            1 -> if (isHighlighted) R.drawable.chat_room_cat else R.drawable.chat_room_chicken
            2 -> if (isHighlighted) R.drawable.chat_room_pig else R.drawable.chat_room_cat
            3 -> if (isHighlighted) R.drawable.chat_room_chicken else R.drawable.chat_room_pig
            else -> 0
        }

        return if (iconRes != 0) ResourceCompat.getDrawableFromApp(iconRes) else null
    }
}

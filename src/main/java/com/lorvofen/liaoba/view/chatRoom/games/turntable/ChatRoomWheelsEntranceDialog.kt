/*
 * Shows a four-column grid of wheel tools in a chat room and turns a tap into either the
 * lucky-wheel screen or a wheel-creation request. initContent builds a fixed list of entries with
 * types 13 to 16 and attaches the adapter. initListeners maps the tapped entry's type to an action
 * and then always dismisses the dialog. Creation goes through startWheel2. It needs
 * TurntableController to accept the click and the user to be room owner or admin before the
 * presenter's createWheel is called with the room id.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

import toast.ToastUtils

import app.chatroom.events.ChatRoomManager

import java.util.ArrayList

class ChatRoomWheelsEntranceDialog(context: Context) :
    BaseMvpDialogView<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context),
    ChatRoomWheelsContract.View {
    private var recyclerView: RecyclerView? = null
    private var toolsAdapter: ChatRoomBottomToolsAdapter? = null

    override fun createView(): BaseView<*>? {
        return this
    }

    override fun initContent() {
        val root =
            LayoutInflater.from(context).inflate(R.layout.view_chat_room_bottom_tools, contentContainer)

        // Four columns, so the four entries fill exactly one row.
        root.findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = GridLayoutManager(context, 4)
            recyclerView = it
        }

        // initListeners switches on each entry's type number, so changing a number here means
        // changing the matching branch there.
        val list = ArrayList<ChatRoomBottomToolsBean>()
        list.add(
            ChatRoomBottomToolsBean(
                13,
                AppUtils.getString(R.string.chat_room_wheel_lucky),
                R.drawable.chat_room_icon_wheel_lucky
            )
        )
        list.add(
            ChatRoomBottomToolsBean(
                14,
                AppUtils.getString(R.string.chat_room_wheel_mic),
                R.drawable.chat_room_icon_wheel_mic
            )
        )
        list.add(
            ChatRoomBottomToolsBean(
                15,
                AppUtils.getString(R.string.chat_room_gift),
                R.drawable.chat_room_icon_wheel_gift
            )
        )
        list.add(
            ChatRoomBottomToolsBean(
                16,
                AppUtils.getString(R.string.chat_room_wheel_text),
                R.drawable.chat_room_icon_wheel_text
            )
        )

        // The adapter gets 8dp converted to pixels; if the layout lacks the recycler id, the
        // adapter is created but never attached.
        toolsAdapter =
            ChatRoomBottomToolsAdapter(list, DensityUtils.dp2px(8f)).also {
                recyclerView?.adapter = it
            }
    }

    override fun initListeners() {
        toolsAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position] as ChatRoomBottomToolsBean
                // Entry 13 opens the lucky wheel directly; entries 14, 15 and 16 create a wheel
                // whose type is one higher, e.g. tapping the gift entry (15) creates type 16.
                when (bean.type.toInt()) {
                    13 -> {
                        ChatRoomManager.getInstance().roomCallbacks?.showLuckyWheel()
                    }

                    14 -> {
                        startWheel2(15)
                    }

                    15 -> {
                        startWheel2(16)
                    }

                    16 -> {
                        startWheel2(17)
                    }
                }
                // Runs after every tap, including types that match no branch.
                dismiss()
            }
        }
    }

    /**
     * Presenter replies have no effect: both the success and error callbacks are empty.
     */
    override fun postSuccess(response: Int) {

    }

    override fun showErrorWithStatus(msg: String?) {
    }

    /**
     * Sets keepBound and a transparent background; gravity is left to the base dialog.
     */
    override fun initOptions() {
        keepBound = true
        mPickerOptions.backgroundColor = ColorUtil.getColorCompat(
            context,
            R.color.transparent
        )
    }

    /**
     * Does nothing when no controller exists or it rejects handleWheelClick(2); users who are
     * neither owner nor admin get a toast instead of a request, and createWheel's last argument is
     * always false.
     */
    private fun startWheel2(wheelType: Int) {
        val controller = TurntableController.getController()
        if(controller?.handleWheelClick(2) == true){
            if (ChatRoomManager.getInstance().isRoomOwner() || ChatRoomManager.getInstance().isRoomAdmin()) {
                presenter?.createWheel(
                    ChatRoomManager.getInstance().roomId,
                    wheelType,
                    false
                )
            } else {
                ToastUtils.showToast(context, R.string.turntable_null)
            }
        }
    }
}

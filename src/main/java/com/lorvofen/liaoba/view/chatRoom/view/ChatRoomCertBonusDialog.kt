/*
 * Shows a centred dialog that lists certification bonus levels. initContent inflates the layout
 * into contentContainer, finds the close button and the list, and gives the list a vertical layout
 * with 1dp dividers. showLevels then opens the dialog and fills the adapter with a copy of the
 * given levels, headed by an extra entry of itemType 1.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertBonusAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

import app.span.GridDividerDecoration

/**
 * 认证送金
 */
class ChatRoomCertBonusDialog(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {

    private var closeButton: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatRoomCertBonusAdapter? = null

    override fun createView(): BaseView<*>? {
        // No MVP view is supplied, since the dialog uses only BaseModel and BasePresenter.
        return null
    }

    override fun initContent() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_chat_room_cert_bonus, contentContainer)
        closeButton = root.findViewById(R.id.close)
        recyclerView = root.findViewById(R.id.recycler)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.addItemDecoration(GridDividerDecoration(context, R.color.chat_room_cert_line_color, DensityUtils.dp2px(1f), DensityUtils.dp2px(1f),))
        recyclerView?.adapter = ChatRoomCertBonusAdapter().also { adapter = it }
    }

    override fun initListeners() {
        closeButton?.setOnClickListener { dismiss() }
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        // Both the dialog and its animation are anchored to the centre.
        animGravity = Gravity.CENTER
    }

    fun showLevels(data: List<RoomCertInfo.LevelInfo>) {
        // Copying leaves the caller's list untouched when the extra entry is added.
        val copies = mutableListOf<RoomCertInfo.LevelInfo>().apply { addAll(data) }
        // An empty LevelInfo with itemType 1 goes in at index 0, ahead of all the levels.
        copies.add(0, RoomCertInfo.LevelInfo().apply { itemType = 1 })
        // The dialog is shown first, and the adapter receives the list after it opens.
        show()
        adapter?.setList(copies)
    }
}

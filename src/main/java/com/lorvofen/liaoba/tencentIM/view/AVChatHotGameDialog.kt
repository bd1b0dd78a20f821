/*
 * Shows a dialog that lists a group's H5 games in a four-column grid and opens the one the user
 * taps. Construction asks the presenter for the group's list, and the result arrives in
 * getH5GamesList, which fills the adapter that initContent creates. A tap on an entry with gameId
 * 0 and a non-empty url appends the current room id to the url. It then opens the game either as a
 * full-screen web page or in a half-screen game dialog, and closes this dialog.
 */
package com.lorvofen.liaoba.tencentIM.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.binding2.ViewChatRoomBottomToolsDialogBinding
import app.chatroom.events.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.chatRoom.BottomToolsLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.BottomToolsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.lorvofen.liaoba.view.chatRoom.games.H5GamesDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

import toast.ToastUtils

import java.lang.ref.WeakReference

class AVChatHotGameDialog(context: Context, groupId: String) :
    BaseMvpDialogView<BottomToolsLogic, BottomToolsPresenterImp>(context), BottomToolsContract.View {

    private var gamesAdapter: ChatRoomGamesEntranceAdapter? = null

    init {
        // The presenter is nullable, so when it is null no list is requested and the grid stays
        // empty.
        presenter?.getH5GamesListByGroup(groupId)
    }

    /**
     * Presenter errors are ignored here, so a failed request simply leaves the grid as it was.
     */
    override fun showErrorWithStatus(msg: String?) {

    }

    override fun createView(): BaseView<*>? {
        return this
    }

    override fun initContent() {
        val inflate = ViewChatRoomBottomToolsDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        inflate.viewPartyGame.visibility = View.GONE
        // Four columns, so for example ten games lay out as rows of 4, 4 and 2.
        inflate.recyclerGame.layoutManager = GridLayoutManager(inflate.recyclerGame.context, 4)
        gamesAdapter = ChatRoomGamesEntranceAdapter(inflate.recyclerGame.context)
        inflate.recyclerGame.adapter = gamesAdapter
    }

    override fun initListeners() {
        gamesAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter !is ChatRoomGamesEntranceAdapter) return@setOnItemClickListener
            val data = adapter.getItem(position)
            // Only gameId 0 is opened from here, and an entry with an empty url does nothing and
            // leaves the dialog open. Any other id shows the update-version toast instead.
            if (data.gameId == 0) {
                if (!TextUtils.isEmpty(data.url)) {
                    if (data.isFullScreen) { // 全屏的
                        // The room id comes from the ChatRoomManager singleton and is appended as
                        // a room_id query parameter.
                        val url1 = ResourceUtils.appendParams(data.url, "room_id=${ChatRoomManager.getInstance().roomId}")
                        WebViewActivity.startWithTitle(context, url1, "")
                    } else { // 半屏的
                        val url1 = ResourceUtils.appendParams(data.url, "room_id=${ChatRoomManager.getInstance().roomId}")
                        val dialog = WeakReference(H5GamesDialog(context, data.rate)).get()
                        // data.rate was passed to the half-screen dialog, and a null url from
                        // appendParams falls back to an empty string.
                        dialog?.showGame(url1 ?: "", data)
                    }
                    // Runs after either launch path, so the list closes once a game opens.
                    dismiss()
                }
            } else {
                // other games need a newer app version
                ToastUtils.showToast(context, R.string.update_version)
            }
        }
    }

    override fun getH5GamesList(data: List<H5GamesBean>) {
        // setList replaces the whole list, and nothing happens while the adapter has not been
        // created yet.
        gamesAdapter?.setList(data)
    }

    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceCompat.getColorFromApp(R.color.transparent)
    }
}

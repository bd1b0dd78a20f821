/*
 * Lets a user pick chat room members to act as support admins and returns the picks to the caller
 * as an activity result. The caller passes a room id, a level threshold, a selection cap and any
 * members already chosen. onInitView reads these and creates the adapter, and onEvent wires
 * refresh, paging, row taps and submit. selectedMembers is the shared state: taps add or remove
 * entries, every member list request sends it to the presenter, and submit returns it under
 * "data".
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertAdminSelectListAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R

import toast.ToastUtils

import app.binding2.ChatRoomCertAdminListBinding

// 证书房选择支持管理员列表
class RoomCertSupportAdminListActivity
    : ModelVBActivity<ChatRoomCertAdminListBinding, RoomSupportLogic, RoomSupportPresenterImp>(),
    RoomSupportContract.View {

    // Selection cap read from the "selectNum" extra; with the default of 0, every attempt to
    // select a new member hits the limit toast.
    private var selectNum = 0
    private var adapter: ChatRoomCertAdminSelectListAdapter? = null
    private var roomId: String = ""
    // Starts with the members passed in under "data", is kept in step by updateSelection and is
    // returned unchanged on submit.
    private var selectedMembers = ArrayList<ChatRoomOnlineMember>()
    // A member qualifies when any one of wealth, charm or active level reaches this value; the
    // "adminLevel" extra overrides it.
    private var adminLevel = 15

    // Matches entries by user_id, not object identity. Unchecking removes the first match and
    // stops, because continuing the index loop after removeAt would skip or overrun entries.
    // Checking adds the member only when no entry has that id, so repeated taps never create
    // duplicates.
    private fun updateSelection(member: ChatRoomOnlineMember, isChecked: Boolean) {
        var exists = false
        for (index in selectedMembers.indices) {
            val existing = selectedMembers[index]
            if (member.user_id == existing.user_id) {
                exists = true
                if (!isChecked) {
                    selectedMembers.removeAt(index)
                    break
                }
            }
        }
        if (isChecked && !exists) {
            selectedMembers.add(member)
        }
    }

    // Page 1 ends the pull-to-refresh spinner, and the adapter uses the page number to decide
    // between replacing and appending.
    override fun getMemberList(page: Int, list: List<ChatRoomOnlineMember>?) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh()
        }
        adapter?.addDataWithPage(page, list)
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener {
            // A refresh always reloads from page 1 with the current selection.
            mPresenter?.getNewMemberList(roomId, 1, selectedMembers)
        }
        // The adapter is created in onInitView, so these listeners are attached only if onInitView
        // ran before onEvent.
        adapter?.apply {
            loadMoreModule.setOnLoadMoreListener {
                // Load-more takes its page number from the adapter's own counter.
                mPresenter?.getNewMemberList(roomId, page, selectedMembers)
            }
            setOnItemChildClickListener { _, _, position ->
                val member = getItem(position) ?: return@setOnItemChildClickListener
                // Selecting is checked against the cap first and the level rule second. With
                // selectNum 3 and three members chosen, even a qualifying member is refused. With
                // adminLevel 15, a member at wealth 15 and charm 2 is accepted. Deselecting is
                // never limited.
                if (!member.isSupport) {
                    if (selectedMembers.size >= selectNum) {
                        ToastUtils.showToast(
                            this@RoomCertSupportAdminListActivity,
                            StringUtils.formatResourceCurrentLocale(R.string.person_select_limit, selectNum)
                        )
                        return@setOnItemChildClickListener
                    }
                    if (member.wealthLevel >= adminLevel || member.charmLevel >= adminLevel || member.activeLevel >= adminLevel) {
                        member.setSupport(true)
                    } else {
                        ToastUtils.showToast(
                            this@RoomCertSupportAdminListActivity,
                            StringUtils.formatResourceCurrentLocale(R.string.auth_level, adminLevel.toString())
                        )
                        return@setOnItemChildClickListener
                    }
                } else {
                    member.setSupport(false)
                }
                // This is reached only when the flag changed, so the list and the row update
                // together.
                updateSelection(member, member.isSupport)
                notifyItemChanged(position)
            }
        }
        viewBinding.submitButton.setOnClickListener {
            val intent = Intent()
            // Uses the same key that onInitView reads, so this result can be passed back in
            // unchanged.
            intent.putParcelableArrayListExtra("data", selectedMembers)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        intent?.let {
            roomId = intent.getStringExtra("roomId") ?: ""
            adminLevel = intent.getIntExtra("adminLevel", 15)
            // A missing extra becomes an empty list, so neither updateSelection nor the presenter
            // sees null.
            selectedMembers = intent.getParcelableArrayListExtra<ChatRoomOnlineMember>("data") ?: ArrayList()
            selectNum = it.getIntExtra("selectNum", 0)
        }
        adapter = ChatRoomCertAdminSelectListAdapter(this)
        viewBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Starts the first page 1 load through the refresh listener set in onEvent.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitle(R.string.administrator_management).build(this)
    }

    // The remaining contract callbacks are unused here and do nothing.
    override fun checkSupport(status: String?, operation: String?, message: String?) = Unit

    override fun deleteIdentity() = Unit

    override fun getPermanentInfo(isPermanent: Boolean) = Unit

    override fun getRoomSupportHistory(list: MutableList<RoomSupportHistoryBean>?, totalPage: Int) = Unit

    override fun getRoomSupportInfo(support: RoomSupportInfoBean?) = Unit

    override fun getSupportReward() = Unit

    override fun getView(): BaseView<*> = this

    override fun quitSupport(isReward: Boolean, operation: String?, message: String?) = Unit

    override fun showErrorDialog(message: String?) = Unit

    override fun showErrorWithStatus(message: String?) = Unit

    override fun uploadRoomSupportInfo(uidList: String) = Unit
}

/*
 * Edits a numeric membership fee for the current chat room and returns it to the launching
 * activity, while also listing the room's members page by page. start() launches the screen for a
 * result and passes the current value under "chat_room_info_edit_content". onInitView copies that
 * value into the input, limits it to digits with a 0 to 10000 range filter and a five-character
 * cap, and creates the member adapter. onEvent uses that adapter to set up load-more and item
 * clicks, then asks the presenter for page 1; the presenter answers through getMemberList, which
 * appends each page. The submit button returns the trimmed text under the same key, or shows a
 * toast when it is empty.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.events.ChatRoomManager
import toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.RangeInputFilter
import com.lorvofen.liaoba.model.chatRoom.ChatRoomMembershipLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomMembershipPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.ChatRoomMembershipFreeBinding

class ChatRoomMembershipFreeEditActivity :
    ModelVBActivity<ChatRoomMembershipFreeBinding, ChatRoomMembershipLogic, ChatRoomMembershipPresenterImp>(),
    ChatRoomMembershipContract.View {
    /**
     * Created in onInitView; onEvent attaches its listeners only if it is already set.
     */
    private var memberAdapter: ChatRoomOnlineListNewAdapter? = null

    private fun onConfirmClick(view: View) {
        submitMembershipFee()
    }

    private fun loadNextPage(adapter: ChatRoomOnlineListNewAdapter) {
        // The page number is read from the adapter's page field rather than tracked in this
        // activity.
        mPresenter?.getMemberList(adapter.page, ChatRoomManager.getInstance().roomId)
    }

    private fun onMemberItemClick(
        adapter: ChatRoomOnlineListNewAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Opens the profile of the tapped member, looked up by position in this activity's adapter
        // rather than through the generic adapter the listener passes.
        UserDetailActivity.launcher.start(this, adapter.getItem(position).user_id)
    }

    private fun submitMembershipFee() {
        // Because the text is trimmed, input of only spaces counts as empty and shows the toast
        // instead of returning a result.
        val content = viewBinding.infoEdit.text.toString().trim()
        if (content.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("chat_room_info_edit_content", content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showToast(this, R.string.chat_room_set_membership_fee)
        }
    }

    override fun getMemberList(list: List<ChatRoomOnlineMember>?, page: Int) {
        // An empty first page replaces the loading placeholder set in onEvent with the dark empty
        // view; empty later pages are just passed on to addDataWithPage.
        if (page == 1 && list.isNullOrEmpty()) {
            memberAdapter?.setEmptyView(R.layout.empty_view_dark)
        }
        memberAdapter?.addDataWithPage(page, list)
    }

    override fun onEvent() {
        viewBinding.submitButton.setOnClickListener {
            onConfirmClick(it)
        }
        // The local copy lets the null check smart-cast the mutable field, and every listener
        // captures this same instance.
        val memberAdapter = memberAdapter
        if (memberAdapter != null) {
            memberAdapter.loadMoreModule.setOnLoadMoreListener {
                loadNextPage(memberAdapter)
            }
            memberAdapter.setOnItemClickListener { adapter, view, position ->
                onMemberItemClick(
                    memberAdapter,
                    adapter,
                    view,
                    position
                )
            }
            // Loading placeholder shown until the first getMemberList answer replaces or fills it.
            memberAdapter.setEmptyView(R.layout.layout_base_adapter_state_def_loading)
        }
        // Page 1 is requested even when the adapter was null and no listeners were attached.
        mPresenter?.getMemberList(1, ChatRoomManager.getInstance().roomId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val text = intent.getStringExtra("chat_room_info_edit_content")
        if (text != null) {
            viewBinding.infoEdit.setText(text)
        }
        viewBinding.infoEdit.inputType = InputType.TYPE_CLASS_NUMBER
        // The range filter bounds the value at 0 to 10000, and the length filter caps input at
        // five characters, which is just enough for 10000.
        viewBinding.infoEdit.filters = arrayOf(RangeInputFilter(0, 10000), InputFilter.LengthFilter(5))
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        memberAdapter = ChatRoomOnlineListNewAdapter(this)
        viewBinding.recyclerView.adapter = memberAdapter
    }

    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left_white).isDarkTheme(true)
            .setTitle(R.string.chat_room_set_membership_fee).build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Presenter errors give no feedback on this screen, so after a failed member request the list
     * keeps its loading placeholder.
     */
    override fun showErrorWithStatus(statusInfo: String?) {
    }

    companion object {
        /**
         * content may be null, in which case onInitView leaves the input empty. The edited value
         * comes back to the caller as an activity result for requestCode, under the same content
         * key.
         */
        fun start(context: Activity, type: Int, content: String?, requestCode: Int) {
            // 打开房间信息编辑界面
            val intent = Intent(context, ChatRoomMembershipFreeEditActivity::class.java)
            intent.putExtra("chat_room_info_edit_type", type)
            intent.putExtra("chat_room_info_edit_content", content)
            context.startActivityForResult(intent, requestCode)
        }
    }
}

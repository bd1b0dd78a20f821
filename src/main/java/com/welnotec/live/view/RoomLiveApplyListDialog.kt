/*
 * Presents a bottom dialog that lists link applications from RoomLiveMemberViewModel and lets the
 * current user act on them. Everything is wired in init: the list pages in through the refresh
 * layout (page 1) and the adapter's load-more, and results arrive through the applyList LiveData.
 * A broadcaster approves applicants from the list, and each result goes through
 * updateApplyListStatus, which drops the row and lowers linkNum. An audience member instead uses
 * the confirm button to apply or quit, gated by audio permission, connection state and host
 * presence. show() starts a refresh each time the dialog opens.
 */
package com.welnotec.live.view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.welnotec.live.adapter.RoomLiveApplyAdapter
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.tordaza.wagas.R
import app.binding2.DialogRoomLiveApplyListBinding
import toast.ToastUtils

class RoomLiveApplyListDialog(activity: FragmentActivity) : BaseMVVMDialogView<DialogRoomLiveApplyListBinding, RoomLiveMemberViewModel>(
    activity
) {
    private var adapter: RoomLiveApplyAdapter? = null
    /**
     * Anchors the dialog and its animation to the bottom of the screen and passes cancelable false
     * to the base options.
     */
    override fun initOptions() {
        mPickerOptions.textColor = Color.TRANSPARENT
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        mPickerOptions.cancelable = false
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_apply_list
    }

    init {
        binding.setDialogView(this)
        // Computed once at construction, so a role change later is not picked up by this dialog
        // instance.
        val isBroadcaster = viewModel.isBroadcaster(ResourceUtils.getUserId())
        adapter = RoomLiveApplyAdapter(context, isBroadcaster).apply {
            loadMoreModule.setOnLoadMoreListener { viewModel.getApplyList(getPage()) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.getApplyList(1) }

        viewModel.applyList.observe(this, Observer { liveUserBeanPageData: PageData<LiveUserBean> ->
            run {
                // Only a page-1 result ends the pull-to-refresh state, since later pages come from
                // load-more.
                if (liveUserBeanPageData.page == 1) binding.refreshLayout.finishRefresh()
                adapter?.setServerTime(LevelBadgeUtils.getServerTime())
                adapter?.addPageData(liveUserBeanPageData)
            }
        })

        adapter?.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val user = adapter?.getItem(position)
            if (user != null) when (view.id) {
                R.id.avatar -> {
                    // Hands the applicant to observers of clickUser as a ChatRoomOnlineMember,
                    // then closes this dialog.
                    viewModel.clickUser.postValue(ChatRoomOnlineMember().apply {
                        user_id = user.userNo
                        setUser_id(user.userId)
                        avatar = user.avatar
                        nickname = user.nickname
                        contribution_value = user.contributionValue
                        charm_value = user.charmValue
                        active_value = user.activeValue
                    })
                    dismiss()
                }
                R.id.text_action -> {
                    // Approval is broadcaster-only. agreeLink reports success or failure, and in
                    // either case updateApplyListStatus removes the row.
                    if (!isBroadcaster) return@setOnItemChildClickListener
                    viewModel.agreeLink(user.userId) { isSuccess: Boolean ->
                        updateApplyListStatus(
                            user.userId,
                            isSuccess
                        )
                    }
                }
            }
        }

        // Only audience members can apply for or quit a link
        if (!isBroadcaster) {
            binding.buttonConfirm.visibility = View.VISIBLE
            // isApplyLink drives both the selected state and the label. The click handler reads
            // that selected state to choose between apply and quit.
            viewModel.isApplyLink.observe(this, Observer { selected: Boolean ->
                binding.buttonConfirm.isSelected = selected
                if (selected) binding.buttonConfirm.setText(R.string.quit) else binding.buttonConfirm.setText(R.string.apply)
            })
        }
        binding.buttonConfirm.setOnClickListener { v ->
            if (!v.isSelected() && !checkAudioPermission()) return@setOnClickListener
            // Blocks while isConnecting is true and also while it has no value yet, since null !=
            // false.
            if (viewModel.isConnecting.value != false) {
                ToastUtils.showToast(
                    context,
                    R.string.wait_loading
                )
                return@setOnClickListener
            }
            if (viewModel.broadcasterId.value.isNullOrEmpty()) {
                ToastUtils.showToast(
                    context,
                    R.string.chat_room_live_host_offline
                )
                return@setOnClickListener
            }
            // Passes the current selected state so the view model picks apply or quit. Success is
            // announced through onErrorAction, which here carries a success message.
            viewModel.applyLinkOption(v.isSelected()) {
                viewModel.onErrorAction.postValue(
                    ResourceUtils.getString(
                        R.string.action_success_tips
                    )
                )
                dismiss()
            }
        }
    }

    private fun checkAudioPermission(): Boolean {
        // Below Android 6.0 there are no runtime permissions, so the manifest grant suffices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        } else {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Returns false at once without waiting for the user's answer, so the current
                // action is abandoned.
                ActivityCompat.requestPermissions(activity, permissions, 1)
                return false
            }
            return true
        }
    }

    /**
     * Removes the first row whose userId matches and decrements linkNum (read as 0 when unset)
     * once per removal. For example, linkNum 3 with a matching row posts 2, while no match posts 3
     * unchanged. The row is removed whether or not the approval succeeded; only success shows a
     * toast and dismisses.
     */
    fun updateApplyListStatus(user_id: String?, success: Boolean) {
        var index = 0
        var linkNum: Int = viewModel.linkNum.value?:0
        adapter?.apply {
            for (item in data) {
                if (user_id == item.userId) {
                    remove(index)
                    linkNum--
                    break
                }
                ++index
            }
            // An emptied list gets the empty-state view from the adapter's state helper.
            if (data.isEmpty()) setEmptyView(stateHelper.createEmptyView())
        }
        // postValue delivers on the main thread later, so observers see the new count only after
        // this method returns.
        viewModel.linkNum.postValue(linkNum)
        if (success) {
            ToastUtils.showToast(
                context,
                R.string.action_success_tips
            )
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Starts a refresh on every show, so the refresh listener set in init reloads page 1.
        binding.refreshLayout.autoRefresh()
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    override fun initView() {}
}

/*
 * Lists a group's members in a draggable sheet and hands the tapped member back to the caller. The
 * group id from the intent goes to the view model first, and the screen closes at once without
 * one. Pull-to-refresh calls loadMembers, and pages arriving through getOnlineMemberPage are added
 * to the adapter, with the refresh indicator stopped on page 1. Tapping a row sets RESULT_OK with
 * the user's id, display name and avatar and finishes. A drag dismiss or a tap on imageView
 * finishes without setting a result.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.GroupMemberBinding
import app.group.GroupMemberViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.tordaza.wagas.R

class AVChatRoomMemberActivity : ModelMVVMActivity<GroupMemberBinding, GroupMemberViewModel>(), DragLayout.DragDistanceListener, OnItemClickListener {

    /**
     * Created in onInit; the page observer reaches it through a safe call.
     */
    private var adapter: AVChatRoomUserListAdapter? = null

    override fun onDragDistanceChange(distanceX: Int, distanceY: Int) {
        // Passes the drag distance straight back to the same DragLayout that reported it.
        binding.dragLayout.updateDragDistance(distanceX, distanceY)
    }

    override fun onInit() {
        // A missing extra becomes an empty string, so the single isEmpty check covers both absent
        // and empty ids.
        val groupId = intent.getStringExtra("group_id") ?: ""
        if (groupId.isEmpty()) {
            finish(); return
        }
        // Must run before the first refresh, because loadMembers is called for this group.
        viewModel.setGroupId(groupId)

        binding.contentLayout.background = GradientDrawable().apply {
            val dp14 = DensityUtils.dp2px(14f).toFloat()
            // cornerRadii holds x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left; only the first four values are 14dp, so the top corners are rounded and
            // the bottom corners are square.
            cornerRadii = floatArrayOf(dp14, dp14, dp14, dp14, 0f, 0f, 0f, 0f)
            setColor(Color.parseColor("#2c2c2c"))
        }
        binding.searchInput.visibility = View.GONE
        binding.dragLayout.run {
            setOnDragDistanceChangeListener(this@AVChatRoomMemberActivity)
            // The alpha, scale, horizontal and top-translation variations are all switched off
            // while dragging.
            isAlphaVariable = false
            isScaleVariable = false
            isTranslationXVariable = false
            isTranslationYTopVariable = false
            // The dismiss threshold is 200dp converted to pixels with the application context.
            mDismissSlop = DensityUtils.dp2px(BaseApplication.applicationInstance, 200f)
        }

        adapter = AVChatRoomUserListAdapter(this).apply {
            stateHelper.setEnabled(false)
            setOnItemClickListener(this@AVChatRoomMemberActivity)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AVChatRoomMemberActivity)
            adapter = this@AVChatRoomMemberActivity.adapter
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMembers()
        }

        binding.imageView.setOnClickListener {
            finish()
        }

        viewModel.getOnlineMemberPage().observe(this) {
            // Only a first-page result stops the refresh indicator; the page is then passed to
            // addPageData.
            if (it.page == 1)
                binding.refreshLayout.finishRefresh()
            adapter?.addPageData(it)
        }

        // Called last so the refresh listener and the page observer are both in place before the
        // first load starts.
        binding.refreshLayout.autoRefresh()
    }

    override fun getLayout(): Int = R.layout.activity_group_member

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards the cast so that getItem returns a typed member row.
        if (adapter !is AVChatRoomUserListAdapter) return
        val item = adapter.getItem(position)
        val intent = Intent().apply {
            putExtra("select_user_id", item.user_id)
            // Passes nicknameOrRemark as the name to show, not a raw nickname field.
            putExtra("select_user_name", item.nicknameOrRemark)
            putExtra("select_user_avatar", item.avatar)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDragDismiss(dx: Int, dy: Int) {
        finish()
    }

}

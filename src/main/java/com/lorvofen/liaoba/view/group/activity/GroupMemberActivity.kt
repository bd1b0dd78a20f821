/*
 * Shows a group's members so the user can pick one, and returns that member's id, name and avatar
 * to the caller. Two adapters of the same type share the recycler view. One holds the paged list,
 * filled by refresh and load-more. The other holds search results, and the view model's count
 * value decides which one is shown. The activity also listens to its own drag layout: drag
 * distance is passed back to it, and a finished drag closes the screen.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInAtAdapter
import com.tordaza.wagas.R
import app.binding2.GroupMemberBinding
import app.group.GroupMembersViewModel

class GroupMemberActivity : ModelMVVMActivity<GroupMemberBinding, GroupMembersViewModel>(), DragLayout.DragDistanceListener, OnItemClickListener {
        companion object

        /**
         * Set from the intent at the start of onInit; if that extra is missing, onInit returns
         * before any adapter or observer is set up.
         */
        private var serverGroupId = ""
        private var keyword = ""
        /**
         * The activity registers itself as the drag layout's listener, so each distance it reports
         * is handed straight back to the same layout.
         */
        override fun onDragDistanceChange(distanceX: Int, distanceY: Int) {
            binding.dragLayout.updateDragDistance(distanceX, distanceY)
        }
        override fun onInit() {
            serverGroupId = intent.getStringExtra("server_group_id") ?: return
            // Only the value 1 counts as true; the flag is passed along with every load of
            // members.
            val memberOperation = intent.getIntExtra("member_operation", 0) == 1

            // This adapter holds the paged list; memberAdapter2 below holds search results and has
            // no load-more listener.
            val memberAdapter = GroupMemberInAtAdapter(this)
            memberAdapter.setOnItemClickListener(this)
            memberAdapter.loadMoreModule.setOnLoadMoreListener {
                // Asks for the page the adapter is currently on, so each load-more continues from
                // where the list stopped.
                viewModel.loadGroupMembers(memberAdapter.page, serverGroupId, memberOperation)
            }
            val memberAdapter2 = GroupMemberInAtAdapter(this)
            memberAdapter2.setOnItemClickListener(this)

            binding.dragLayout.run {
                setOnDragDistanceChangeListener(this@GroupMemberActivity)
                isAlphaVariable = false
                isScaleVariable = false
                isTranslationXVariable = false
                isTranslationYTopVariable = false
                // The dismiss distance is 200dp, converted to pixels with the application context.
                mDismissSlop = DensityUtils.dp2px(BaseApplication.applicationInstance, 200F)
            }

            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(this@GroupMemberActivity)
                adapter = memberAdapter
            }
            binding.searchInput.run {
                // A null search text becomes an empty string before it is stored and sent to the
                // search.
                onCompleteListener = {
                    keyword = it ?: ""
                    viewModel.searchMembers(serverGroupId, keyword)
                }
            }
            binding.imageView.run {
                setOnClickListener {
                    finish()
                }
            }
            viewModel.getMembersPage().observe(this) {
                // Page 1 means a fresh refresh, so the spinner stops and the refresh layout's own
                // load-more is turned off; addDataWithPage still gets the page number for every
                // page.
                if (it.page == 1) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                memberAdapter.addDataWithPage(it.page, it.data)
            }
            viewModel.getMembers().observe(this) {
                // Search results replace the whole list; a null or empty result also shows the
                // empty view with the placeholder image and hint.
                memberAdapter2.setList(it)
                if (it.isNullOrEmpty())
                    memberAdapter2.showEmptyView(binding.recyclerView, R.drawable.default_empty, getString(R.string.empty_hint))
            }
            // 1 shows the search results, anything else the paged member list
            viewModel.getCount().observe(this) {
                // The adapter is swapped instead of its data, so the paged list keeps its pages
                // while search results are shown.
                binding.recyclerView.adapter =
                        if (it != 1) {
                            memberAdapter
                        } else
                            memberAdapter2
            }
            binding.refreshLayout.run {
                setOnRefreshListener {
                    viewModel.loadGroupMembers(1, serverGroupId, memberOperation)
                }
                // The first page is requested through the same refresh listener that
                // pull-to-refresh uses.
                autoRefresh()
            }
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Both adapters use this handler, so a tap in either the paged list or the search
            // results returns a member.
            if (adapter is GroupMemberInAtAdapter) {
                adapter.getItem(position).run {
                    Intent().apply {
                        putExtra("select_user_id", conversationId)
                        putExtra("select_user_name", getConversationName())
                        putExtra("select_user_avatar", avatar)
                    }.also {
                        // The selected member goes back with RESULT_OK and the screen closes;
                        // closing by drag or the back image sets no result.
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }
            }
        }
        override fun getLayout() = R.layout.activity_group_member
        override fun onDragDismiss(dragDirection: Int, dragDistance: Int) {
            finish()
        }

    }

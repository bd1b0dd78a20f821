/*
 * Shows one week of a group's voice room statistics. Arguments give the group id and the week
 * type: the id is put on the view model in onInit, and the load with the type runs in
 * lazyFetchData. Each emission of chatRoomStatistics rewrites the three header values and replaces
 * the admin list beneath them. Tapping an admin's avatar opens that user's detail page.
 */
package app.chatroom.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.AvChatRoomStatisticsHeaderBinding
import app.binding2.RecyclerItemBinding
import app.group.ChatRoomViewModel
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomStatisticsAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

/**
 * One week of a voice room's statistics: the week's active, gift and skill values in the header
 * and the admins' contributions below. Type 1 is this week, type 2 last week.
 */
class AVChatRoomStatisticsFragment : BaseMvvmFragment2<RecyclerItemBinding, ChatRoomViewModel>() {

    companion object {
        /**
         * Type and group id go into arguments, so they survive the fragment being recreated.
         */
        fun newInstance(type: Int, groupId: String): AVChatRoomStatisticsFragment {
            return AVChatRoomStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("group_id", groupId)
                }
            }
        }
    }

    private var statisticsAdapter: AVChatRoomStatisticsAdapter? = null

    override fun getLayout() = R.layout.fragment_arena_square

    override fun onInit() {
        // Set before lazyFetchData loads; a missing id becomes an empty string.
        viewModel.groupId = arguments?.getString("group_id") ?: ""
        // Returns before any view is set up when the fragment has no context.
        val context = context ?: return

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The header is a row of the adapter, not a separate view, so it scrolls with the admin
        // list.
        val header = AvChatRoomStatisticsHeaderBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false)
        statisticsAdapter = AVChatRoomStatisticsAdapter(context).apply {
            addHeaderView(header.root)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.avatar) {
                    UserDetailActivity.launcher.start(context, getItem(position).user_id)
                }
            }
        }
        binding.recyclerView.adapter = statisticsAdapter

        // Each emission replaces all three header numbers and the whole admin list; a null
        // adminList shows an empty list.
        viewModel.chatRoomStatistics.observe(viewLifecycleOwner) { bean ->
            header.textFirst.text = bean.activeValue.toString()
            header.textSecond.text = bean.giftValue.toString()
            header.textThird.text = bean.skillValue.toString()
            statisticsAdapter?.setList(bean.adminList ?: emptyList())
        }
    }

    override fun lazyFetchData() {
        // A missing type falls back to 1, this week.
        viewModel.loadChatRoomStatistics(arguments?.getInt("type", 1) ?: 1)
    }
}

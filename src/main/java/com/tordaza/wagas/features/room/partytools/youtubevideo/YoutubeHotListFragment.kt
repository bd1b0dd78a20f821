/*
 * Shows a paged, pull-to-refresh list of room videos and lets the user queue one for playback or
 * act on one through a popup. onInit wires the adapter's load-more, item clicks and child clicks
 * to the shared view model. The view model's LiveData results come back into the adapter: page
 * results are appended, a URL result opens the player dialog, and an emitted id removes the
 * matching item. onResume starts one automatic refresh.
 */
package com.tordaza.wagas.features.room.partytools.youtubevideo

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseRefreshRecyclerBinding
import app.chatroom.events.ChatRoomManager
import app.room.youtube.YoutubeViewModel
import app.span.GridDividerDecoration
import app.util.ToastHelper
import util.DimenUtils
import util.NumberUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R

class YoutubeHotListFragment :
    BaseMvvmFragment3<BaseRefreshRecyclerBinding, YoutubeViewModel>() {

    /**
     * Set only inside the posted runnable, so a second onResume before that runnable runs can post
     * another autoRefresh.
     */
    private var startupPosted = false

    override fun getViewModelKey() = "RoomYoutubeHotListFragment"

    override fun onInit() {
        val adapter = RoomYoutubeHotListAdapter(requireContext())
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Requests the adapter's current page; refresh instead always asks for page 1.
            viewModel.loadVideos(adapter.page, 1)
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (!YoutubePlayerController.Helper.isPlayAllowed()) return@setOnItemClickListener

            val item = adapter.getItem(position)

            // 检查当前是否已处于其他模式
            val activeHandler = YoutubePlayerController.Helper.getActiveHandler()
            // If an active handler reports it can play video, the click shows a toast and queues
            // nothing.
            if (activeHandler?.canPlayVideo() == true) {
                ToastHelper.showMessage(getString(R.string.room_youtube_close_other_mode))
                return@setOnItemClickListener
            }

            // A null video_url is sent as an empty string, and the room id string is parsed to an
            // int.
            viewModel.addVideoUrl(item.video_url ?: "", NumberUtils.parseInt(ChatRoomManager.getInstance().roomId))
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.mIvMore -> {
                    val popupView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_room_youtube_dialog_del, null)
                    val popupWindow = PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // PopupWindow needs a background drawable for outside touches to dismiss it.
                    popupWindow.setBackgroundDrawable(ColorDrawable())
                    popupWindow.isOutsideTouchable = true
                    popupView.setOnClickListener {
                        viewModel.fetchRoomStatus(item.id)
                        popupWindow.dismiss()
                    }
                    popupWindow.showAsDropDown(view, 0, -20)
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            GridDividerDecoration(
                requireContext(),
                R.color.white,
                DimenUtils.dp2px(6f).toInt(),
                0,
            ),
        )
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadVideos(1, 1)
        }
        viewModel.videosLiveData.observe(this) {
            // Only page 1 ends the refresh animation, but every page, page 1 included, goes to
            // addPageData.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter.addPageData(it)
        }

        viewModel.urlLiveData.observe(viewLifecycleOwner) {
            val activeHandler = YoutubePlayerController.Helper.getActiveHandler()
            // Does nothing when no handler is active.
            activeHandler?.showPlayerDialog()
        }

        viewModel.toastLiveData.observe(this) {
            // Removes only the first video whose id matches, and a null value removes nothing;
            // breaking right after remove stops iteration over the changed list.
            for (video in adapter.data) {
                if (it != null && (video.id == it)) {
                    adapter.remove(video)
                    break
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (startupPosted) {
            return
        }
        // Posting runs autoRefresh on the view's message queue after onResume returns.
        binding.refreshLayout.post {
            binding.refreshLayout.autoRefresh()
            startupPosted = true
        }
    }
}

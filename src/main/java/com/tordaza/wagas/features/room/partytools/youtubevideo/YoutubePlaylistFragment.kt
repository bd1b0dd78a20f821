/*
 * Shows a room's paged video playlist in a pull-to-refresh list, with a top bar where the user
 * types a link to add a video. Clicks, refreshes and load-more call methods on the shared
 * YoutubeViewModel, and its LiveData observers feed results back into the adapter or start another
 * refresh. A global layout listener compares the window's visible height with a baseline to infer
 * the keyboard height, and moves the top bar up by changing its bottom margin. The list first
 * loads on the first resume, after layout.
 */
package com.tordaza.wagas.features.room.partytools.youtubevideo

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.LayoutRoomYoutubeRefreshRecyclerBinding
import app.chatroom.KeyboardUtils
import app.chatroom.events.ChatRoomManager
import app.room.youtube.YoutubeViewModel
import app.span.GridDividerDecoration
import util.DimenUtils
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.youtube.YoutubeVideoData

class YoutubePlaylistFragment
    : BaseMvvmFragment3<LayoutRoomYoutubeRefreshRecyclerBinding, YoutubeViewModel>() {
    // Set once the first auto-refresh has run and never reset, so later resumes of this fragment
    // do not reload the list.
    private var hasLoaded = false
    private var keyboardHeight = 0
    // Baseline visible-frame height, recorded only on the first layout pass and never updated
    // after that.
    private var lastVisibleHeight = 0
    private var keyboardShown = false
    private val handler = Handler(Looper.getMainLooper())
    // Any visible height that differs from the baseline counts as keyboard open. For example, a
    // baseline of 2200 and a current height of 1400 give a keyboardHeight of 800. The margin is
    // applied only on the change from closed to open, and only while the top bar is visible.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)

        val visibleHeight = r.height()

        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight
            return@OnGlobalLayoutListener
        }

        if (lastVisibleHeight != visibleHeight) {
            keyboardHeight = lastVisibleHeight - visibleHeight
            if (binding.topBar.visibility == VISIBLE && !keyboardShown) {
                applyBottomMargin()
            }
            keyboardShown = true
        } else {
            if (keyboardShown) {
                // The reset must run before keyboardShown is cleared, because resetBottomMargin
                // does nothing while the flag is false.
                resetBottomMargin()
                keyboardShown = false
            }
        }
    }
    // Reassigning layoutParams makes the top bar lay out again with the margin back at 0.
    private fun resetBottomMargin() {
        if (keyboardShown) {
            binding.topBar.layoutParams =
                (binding.topBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    bottomMargin = 0
                }
        }
    }
    private fun applyBottomMargin() {
        val location = IntArray(2)
        binding.searchInput.getLocationOnScreen(location)
        val screenHeight = DensityUtils.getScreenHeight(context)
        val visibleBottom = screenHeight - keyboardHeight

        // Distance from the input's top plus 42dp, less the status bar, down to the keyboard's top
        // edge. For example, a top of 2000, 126px for 42dp, a 90px status bar, a screen of 2400
        // and a keyboard of 800 give 2000+126-90-1600 = 436.
        val offset = location[1] + DensityUtils.dp2px(42f) - DensityUtils.getStatusBarHeight(requireContext()) - visibleBottom
        binding.topBar.layoutParams = (binding.topBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = offset.toInt()
        }
    }

    /**
     * 显示输入面板
     */
    private fun showInputPanel() {
        binding.topBar.visibility = VISIBLE
        binding.searchInput.requestFocus()
        KeyboardUtils.showKeyboard(context, binding.searchInput)
    }
    // Returns true only when the panel was visible and has now been hidden.
    fun hideInputPanel(): Boolean {
        if (binding.topBar.visibility == VISIBLE) {
            binding.topBar.visibility = GONE
            KeyboardUtils.hideKeyboard(context, binding.searchInput)
            resetBottomMargin()
            return true
        } else {
            return false
        }
    }
    override fun getViewModelKey(): String {
        return "RoomYoutubePlayListFragment"
    }
    override fun onDestroyView() {
        // Removes the same listener instance that onInit added, so later layout passes stop
        // calling into this fragment.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null) // 清除所有延迟任务
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onInit() {
        val videoPlayListAdapter = RoomYoutubePlayListAdapter(requireContext())
        // The adapter supplies the page number, so paging state lives in the adapter and not here.
        videoPlayListAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadVideos(videoPlayListAdapter.page)
        }
        // A tap does nothing if play is not allowed. If an active handler can already play video,
        // it only shows a toast. Otherwise it calls removeVideo with the item's id.
        videoPlayListAdapter.setOnItemClickListener { _, _, position ->
            val helper = YoutubePlayerController.Helper
            if (!helper.isPlayAllowed()) {
                return@setOnItemClickListener
            }
            val item = videoPlayListAdapter.getItem(position)
            val controller =
                YoutubePlayerController.Helper.getActiveHandler()
            if (controller != null && controller.canPlayVideo()) {
                ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode))
                return@setOnItemClickListener
            }
            viewModel.removeVideo(1, item.id)
        }
        //播放列表的点击事件
        videoPlayListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = videoPlayListAdapter.getItem(position)
            when (view.id) {
                R.id.mIvMore -> {
                    val contentView =
                        LayoutInflater.from(context).inflate(R.layout.layout_room_youtube_dialog_del, null)
                    // A WRAP_CONTENT popup anchored below the more icon and shifted 20px up.
                    // Setting a background drawable and isOutsideTouchable lets a tap outside
                    // dismiss it.
                    val popupWindow = PopupWindow(
                        contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    popupWindow.setBackgroundDrawable(ColorDrawable())
                    popupWindow.isOutsideTouchable = true
                    contentView.setOnClickListener {
                        // The position is captured when the more icon is clicked. It is passed
                        // along with the id so the result can point back to this row.
                        viewModel.fetchFollowStatus(item.id, position)
                        popupWindow.dismiss()
                    }
                    popupWindow.showAsDropDown(view, 0, -20)
                }
            }
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            GridDividerDecoration(requireContext(),
                R.color.white, DimenUtils.dp2px(6f).toInt(),0)
        )
        binding.recyclerView.adapter = videoPlayListAdapter
        //获取视频列表
        viewModel.videosLiveData.observe(viewLifecycleOwner) {
            // Only a page 1 response finishes the refresh before the page data is added.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            videoPlayListAdapter.addPageData(it)
        }
        //播放列表的刷新事件
        binding.refreshLayout.setOnRefreshListener {
            // Every pull-to-refresh restarts at page 1, and that page's response finishes the
            // refresh in the observer above.
            viewModel.loadVideos(1)
        }
        //添加视频
        binding.searchButton.setOnClickListener {
            val controller =
                YoutubePlayerController.Helper.getActiveHandler()
            if (controller != null && controller.canPlayVideo()) {
                ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode))
                return@setOnClickListener
            }
            showInputPanel()
        }
        // 输入框变化监听
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 切换图标显示
                if (s.isNullOrEmpty()) {
                    binding.clearIcon.setImageResource(R.drawable.room_youtube_ic_youtube_link_send)
                } else {
                    binding.clearIcon.setImageResource(R.drawable.room_youtube_ic_youtube_link_send_pre)
                }
            }
        })
        //视频添加成功的事件
        viewModel.urlLiveData.observe(viewLifecycleOwner) { video ->
            binding.searchInput.setText("")
            // After a link is added, the input is cleared and the panel closed before the list
            // reloads from page 1.
            hideInputPanel()
            binding.refreshLayout.autoRefresh()
        }
        //视频删除成功的事件
        viewModel.pageCountLiveData.observe(viewLifecycleOwner) { index ->
            //remove item
            videoPlayListAdapter.remove(index)
            binding.refreshLayout.autoRefresh()
        }
        // The message's value is ignored. It only opens the player dialog of the active handler,
        // if there is one.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            val controller =
                YoutubePlayerController.Helper.getActiveHandler()
            controller?.showPlayerDialog()
        }
        // The checks run in order: play allowed, input not empty, no other mode active. Only then
        // is the typed text sent, with the current room id parsed to an Int.
        binding.clearIcon.setOnClickListener {
            val helper = YoutubePlayerController.Helper
            if (!helper.isPlayAllowed()) {
                return@setOnClickListener
            }
            //输入框内容为空，则不处理
            if (binding.searchInput.text.isNullOrEmpty()) return@setOnClickListener
            val controller =
                helper.getActiveHandler()
            if (controller != null && controller.canPlayVideo()) {
                ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode))
                return@setOnClickListener
            }
            viewModel.addVideoUrl(
                binding.searchInput.text.toString(), NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)
            )
        }
    }
    override fun onResume() {
        super.onResume()
        if (hasLoaded) return
        // Posting delays autoRefresh until the refresh layout's pending layout has run. hasLoaded
        // is set only once that has happened.
        binding.refreshLayout.post {
            binding.refreshLayout.autoRefresh()
            hasLoaded = true
        }
    }
}

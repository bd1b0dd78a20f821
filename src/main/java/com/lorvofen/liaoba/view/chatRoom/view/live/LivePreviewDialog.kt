/*
 * Runs the pre-broadcast dialog for the current chat room in one of two modes held in liveMode.
 * Mode 2 lists stream sources loaded through LiveStreamViewModel; mode 1 shows a local camera
 * preview from the Agora RtcEngine without sending video. show() offers tabs to switch modes,
 * while showLiveMode() fixes mode 2, hides the tabs and marks the view model as living. The start
 * button calls startLive2, and the liveResult observer dismisses on code 200 or toasts the
 * message. dismiss() releases the preview and decides from living, the result and the mode whether
 * to turn local video off.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chatroom.events.ChatRoomManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R
import app.binding2.LiveRoomPreviewBinding
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import liveroom.LiveStreamViewModel
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate
import toast.ToastUtils
import app.view.ext.setAspectRatio

class LivePreviewDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<LiveRoomPreviewBinding, LiveStreamViewModel>(activity) {
    /**
     * Semi-transparent black drawn behind the subtitle, tabs and divider while the camera preview
     * fills the card.
     */
    private val overlayColor: Int = Color.parseColor("#B3000000")
    private var previewView: SurfaceView? = null
    private var localCanvas: VideoCanvas? = null
    /**
     * Starts at 2, the stream-list mode. The tabs switch it, and showLiveMode forces it back to 2.
     */
    private var liveMode: Int = 2
    private var adapter: LiveStreamListAdapter? = null

    /**
     * 释放本地预览
     */
    private fun releasePreview() {
        // Undoes startLocalPreview. Each step tolerates a missing view or engine, so it can also
        // run when no preview was ever started.
        binding.frameContainer.removeAllViews()
        localCanvas = null
        previewView?.let {
            it.setVisibility(View.GONE)
            previewView = null
        }
        ChatRoomManager.getInstance().getRtcEngine()?.let {
            it.stopPreview()
        }
    }


    /**
     * 设置列表
     */
    private fun setupStreamList() {
        // An attached adapter means the list, its observer and the first page load are already in
        // place, so switching tabs again does not duplicate them.
        if (binding.recyclerView.adapter != null) return
        adapter = LiveStreamListAdapter()
        binding.recyclerView.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            val llm = LinearLayoutManager(getContext())
            layoutManager = llm
            adapter = this@LivePreviewDialog.adapter

        }
        viewModel.streamList.observe(this) {
            // Each emitted page is appended to the adapter; a null value would throw.
            adapter?.addPageData(it!!)
        }
        // Requests page 1 of streams for the current room.
        viewModel.loadLiveStreams(ChatRoomManager.getInstance().roomId, 1)
    }

    /**
     * 点击后关闭弹窗
     * @param button View
     */
    private fun dismissOnClick(button: View) {
        dismiss()
    }


    /**
     * 开始按钮
     * @param button View
     */
    private fun onStartClick(button: View) {
        if (liveMode == 2) {
            // Mode 2 needs a selected item whose trimmed source is non-empty; otherwise a hint
            // toast appears and nothing starts.
            val item = adapter?.getSelectedItem()
            val stream = item?.source?.trim()
            if (TextUtils.isEmpty(stream)) {
                ToastUtils.showToast(context, R.string.chat_room_live_stream_empty_hint)
                return
            }
            // The loading indicator appears only when the host activity implements
            // ILoadingDelegate, and the liveResult observer in initView closes it.
            activity.takeIf { it is ILoadingDelegate }
                ?.let { (it as ILoadingDelegate).onLoading(ResourceUtils.getString(R.string.loading)) }
            // The agreement checkbox state is passed along with the chosen stream item.
            viewModel.startLive2(binding.cbAgree.isChecked, item)
        } else {
            activity.takeIf { it is ILoadingDelegate }
                ?.let { (it as ILoadingDelegate).onLoading(ResourceUtils.getString(R.string.loading)) }
            viewModel.startLive2(binding.cbAgree.isChecked)
        }
    }

    private fun onPolicyClick(button: View) {
        WebViewActivity.startWithTitle(context, NetWorkApi.LIVING_POLICY, "")
    }

    /**
     * 根据直播类型刷新展示效果
     */
    private fun updateModeView() {
        if (liveMode == 1) {
            // In camera mode the preview sits behind translucent overlays and the list is hidden.
            startLocalPreview()
            binding.recyclerView.visibility = View.GONE
            binding.tvSubtitle.setBackgroundColor(overlayColor)
            binding.tabLayout.setBackgroundColor(overlayColor)
            binding.divider.setBackgroundColor(overlayColor)
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            // List mode stops any running camera preview before the list is set up.
            releasePreview()
            setupStreamList()
            binding.tvSubtitle.setBackgroundColor(Color.TRANSPARENT)
            binding.tabLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.divider.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * 启动本地预览
     */
    private fun startLocalPreview() {
        val rtcEngine = ChatRoomManager.getInstance().getRtcEngine()
        rtcEngine?.let {
            // Local video is enabled for the preview, but muteLocalVideoStream below keeps it from
            // reaching remote users.
            it.enableLocalVideo(true)
            val frameContainer = binding.frameContainer
            frameContainer.setVisibility(View.VISIBLE)
            // Any previous renderer view is hidden and replaced by a fresh one.
            previewView?.let {
                it.setVisibility(View.GONE)
                previewView = null
            }
            previewView = RtcEngine.CreateRendererView(context)
            previewView?.let {
                it.setZOrderMediaOverlay(true)
                frameContainer.addView(it)
                // Hidden render mode with uid 0 binds the new view as the local video canvas.
                localCanvas = VideoCanvas(it, VideoCanvas.RENDER_MODE_HIDDEN, 0).apply {
                    rtcEngine.setupLocalVideo(this)
                }
            }
            //mute，不向远端发送视频流
            rtcEngine.muteLocalVideoStream(true)
            rtcEngine.startPreview()
        }
    }

    /**
     * 显示开播界面
     */
    fun showLiveMode() {
        // Calls the base show rather than the override, so the tabs stay hidden and living becomes
        // true; liveMode is forced to 2 before the view is refreshed.
        super.show()
        liveMode = 2
        binding.tabLayout.setVisibility(View.GONE)
        binding.tvSubtitle.setText(R.string.chat_room_live_stream)
        viewModel.living = true
        updateModeView()
    }

    /**
     * liveMode is not reset, so reopening keeps whichever mode was active last.
     */
    override fun show() {
        super.show()
        binding.tabLayout.setVisibility(View.VISIBLE)
        binding.tvSubtitle.setText(R.string.preview)
        viewModel.living = false
        updateModeView()
    }

    override fun dismiss() {
        super.dismiss()
        releasePreview()
        // While living, local video is turned off only after a successful start (code 200);
        // otherwise it is left as it is.
        if (viewModel.living) {
            (viewModel.liveResult.value)?.run {
                if (this.first == 200) {
                    ChatRoomManager.getInstance().getRtcEngine()?.enableLocalVideo(false)
                }
            }
        } else {
            val result = viewModel.liveResult.value
            // Outside living mode, local video stays on only after a successful start in camera
            // mode; every other outcome turns it off.
            if (result != null && result.first == 200 && liveMode == 1) {
                //开播成功，如果是PC模式，则不隐藏本地预览；
            } else {
                ChatRoomManager.getInstance().getRtcEngine()?.enableLocalVideo(false)
            }
        }
        // Removes every liveResult observer tied to the activity, including the one added in
        // initView.
        viewModel.liveResult.removeObservers(activity)
    }

    /**
     * 初始化PickerView的options
     */
    override fun initOptions() {
        mPickerOptions.run {
            dialogGravity = Gravity.CENTER
            // Neither the back key nor an outside touch closes the dialog; only ivPreview, a
            // successful start or an explicit dismiss does.
            cancelable = false
            outsideCancelable = false
        }
        animGravity = Gravity.CENTER
    }


    /**
     * 初始化View
     */
    override fun initView() {
        //开播设置
        val room = ChatRoomManager.getInstance().chatRoom
        // Room live mode 1 gives the preview card about 4:3; any other mode gives about 16:9.
        val ratio = if (room != null && room.getLiveMode() == 1) {
            1.333f
        } else {
            1.778f
        }
        binding.cardPreview.setAspectRatio(ratio)
        binding.ivPreview.setOnClickListener { dismissOnClick(it) }
        binding.btnConfirm.setOnClickListener { onStartClick(it) }

        viewModel.liveResult.observe(activity) {
            (activity as? ILoadingDelegate)?.onLoadingDismiss()
            val result = it
            // Code 200 closes the dialog; any other code toasts the message carried in second.
            if (result.first == 200) {
                dismiss()
            } else {
                ToastUtils.showToast(activity, result.second)
            }
        }
        // 聚粉人数提示
        val fanNum = ResourceUtils.getInt("live_to_gather_fan_num", 2)
        val auth = ChatRoomManager.getInstance().chatRoom?.auth
        val count = auth?.live_gather_count ?: 0
        // The number of fans still needed is clamped at zero. With fanNum 2, a count of 3 makes
        // the hint show 0 of 2, and a count of 1 shows 1 of 2.
        var leftFanNum = (fanNum - count)
        if (leftFanNum < 0) {
            leftFanNum = 0
        }
        binding.cbAgree.text = StringUtils.formatResourceCurrentLocale(
            R.string.live_gather_fan_num_hint,
            leftFanNum.toString(), fanNum.toString()
        )
        // Tapping the underlined policy title opens LIVING_POLICY in a web view with an empty
        // title.
        binding.tvTitle.setOnClickListener { onPolicyClick(it) }
        binding.tvTitle.text = StringUtils.formatResourceCurrentLocale(
            R.string.chat_room_live_policy,
            ResourceUtils.getString(R.string.chat_room_live_policy2)
        )
        ViewUtils.underline(binding.tvTitle)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Tab 0 selects the stream list and any other tab the camera preview; the view
                    // is refreshed right away.
                    liveMode = if (position == 0) 2 else 1
                    updateModeView()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     *  布局文件
     */
    override fun getLayout() = R.layout.dialog_chat_room_live_preview
}

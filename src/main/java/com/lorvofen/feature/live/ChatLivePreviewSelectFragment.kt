/*
 * Runs the anchor's pre-broadcast screen: a two-tab pager (camera preview and stream list), local
 * video and mic controls, a room picker, and the start or switch-mode button. Every control reads
 * or writes the activity-scoped LiveViewModel, and some also drive the RTC engine held by
 * mChatLiveManager. Starting is asynchronous: the start button asks the view model, and the
 * roomPreviewStartLiveData observer reacts to the result by calling startLiveChat or showing an
 * error. onCreateView must set binding before onViewCreated runs initView. onDestroyView detaches
 * the tab mediator.
 */
package com.lorvofen.feature.live

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.feature.live.adapter.MyApplicationNoticeAdapter
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewSelectBinding
import com.lorvofen.feature.live.dialog.LiveAlreadyStartDialog
import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveStreamChooseDialog
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.feature.live.utils.format
import com.lorvofen.feature.live.utils.messageFormat
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration

/**
 * 主播预览模式选择
 */
class ChatLivePreviewSelectFragment @JvmOverloads constructor(
    private val mChatLiveManager: BaseLiveManager? = null,
    private val mIsChangeLive: Boolean = false) : Fragment() {

    /**
     * Set in onCreateView; initView and every click listener assume it is already initialised.
     */
    lateinit var binding: FragmentRoomLivePreviewSelectBinding
    /**
     * Kept in a field so onDestroyView can detach it from the pager.
     */
    private var mediator: TabLayoutMediator? = null

    companion object {
        /**
         * Matches the first factory added in initView, the camera preview page. Any other position
         * counts as the stream tab, so start passes a null stream URL only for this tab.
         */
        const val CAMERA_TAB = 0
    }

    /**
     * Holds the quality the next HD tap will apply, not the current one. The initial encoder setup
     * is the half-size 15 fps config, yet this starts true, so the first tap switches to full
     * size.
     */
    private var mVideoBitRateHigh = true//高清

    fun initView() {
        // The list holds factories rather than fragments, and its order fixes the tab positions
        // used by CAMERA_TAB and the tab titles.
        val list = ArrayList<() -> Fragment>()
        list.add { ChatLivePreviewFragment(mChatLiveManager) }
        list.add { ChatLiveStreamListFragment() }
        val activity = requireActivity()
        // The key and the activity scope let every fragment of this activity that uses the same
        // key share one LiveViewModel.
        val model = ViewModelProvider(activity).get("LiveViewModel",LiveViewModel::class.java)
        binding.viewPager.adapter = MyApplicationNoticeAdapter(childFragmentManager, lifecycle, list)
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == CAMERA_TAB) {
                tab.setText(R.string.chat_room_operation_photo_graph)
            } else {
                tab.setText(R.string.chat_room_live_stream)
            }
        }
        // Preview starts at half the screen size, 15 fps, bitrate 0 and fixed portrait. A
        // 1080x2340 screen, for example, gives 540x1170.
        mChatLiveManager?.mRtcEngine?.enableLocalAudio(true)
        mChatLiveManager?.mRtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VideoDimensions(ScreenUtils.getScreenWidth(requireContext()) / 2, ScreenUtils.getScreenHeight(requireContext()) / 2),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
        // The limit equals the page count (2), so neither page is dropped when the user swipes
        // away.
        binding.viewPager.offscreenPageLimit = list.size
        // Must come after the adapter is set, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        mediator?.attach()
        binding.mTvAgree.text = requireContext().format(R.string.chat_room_live_policy, getString(R.string.chat_room_live_policy2))
        binding.mTvAgree.setOnClickListener {
            mChatLiveManager?.eventController?.clickAgreeLive()
        }
        // ORing in the flag keeps the paint's existing flags.
        binding.mTvAgree.paint.flags = binding.mTvAgree.paint.flags or Paint.UNDERLINE_TEXT_FLAG//下划线
        val gatherNum = model.gatherNum//聚粉号
        val gatherCount = model.gatherCount//聚粉人数
        binding.mTvFans.text = requireContext().messageFormat(R.string.live_gather_fan_num_hint, gatherCount.toString(), gatherNum.toString())

        // 开始直播
        binding.btnStart.setOnClickListener {
            // On either path the stream URL is sent only when the stream tab is showing. The
            // mTvFans check state is passed through as the gather-fans option.
            if (mIsChangeLive) {
                //切换直播模式
                model.switchLiveMode(if (binding.viewPager.currentItem == CAMERA_TAB) null else model.mStreamUrl, model.mLiveInfo?.room_id, binding.mTvFans.isChecked)
            } else {
                val roomListItem = model.mLiveRoomListItem
                // Nothing is sent while no room is selected, for example when the room list came
                // back empty.
                roomListItem?.let {
                    //开始直播
                    model.startRoomLive(
                        it.type,
                        if (binding.viewPager.currentItem == CAMERA_TAB) null else model.mStreamUrl,
                        binding.mTvFans.isChecked,
                        it.roomId
                    )
                }
            }
        }
        binding.mTvCamera.setOnClickListener {
            mChatLiveManager?.mRtcEngine?.switchCamera()
            // The model's camera direction is flipped here so the HD handler rebuilds the capturer
            // config for the camera actually in use.
            model.mIsFrontCamera = !model.mIsFrontCamera
        }
        binding.mTvMicOn.setOnClickListener {
            // Only the model flag and the icon change here; the engine is not touched.
            model.mMicOn = !model.mMicOn
            val image = if (model.mMicOn) R.drawable.ic_chat_live_mic else R.drawable.ic_chat_live_mic_off
            binding.mTvMicOn.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0)
        }
        binding.mTvHD.setOnClickListener {
            // Stores the flag before it flips, so mHighClassifyOff becomes true when switching to
            // full size and false when going back to half.
            model.mHighClassifyOff = mVideoBitRateHigh
            mChatLiveManager?.mRtcEngine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    if (mVideoBitRateHigh) {
                        // Trace: the flag is true, so this applies full screen size at 24 fps and
                        // labels it 360P, then the flag becomes false. The next tap applies half
                        // size at 15 fps, labels it 180P, and sets the flag back to true.
                        VideoEncoderConfiguration.VideoDimensions(ScreenUtils.getScreenWidth(requireContext()), ScreenUtils.getScreenHeight(requireContext()))
                    } else {
                        VideoEncoderConfiguration.VideoDimensions(ScreenUtils.getScreenWidth(requireContext()) / 2, ScreenUtils.getScreenHeight(requireContext()) / 2)
                    },
                    if (mVideoBitRateHigh) VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24 else VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            mChatLiveManager?.mRtcEngine?.setCameraCapturerConfiguration(
                CameraCapturerConfiguration(
                    if (mVideoBitRateHigh) {
                        CameraCapturerConfiguration.CaptureDimensions(ScreenUtils.getScreenWidth(requireContext()), ScreenUtils.getScreenHeight(requireContext()))
                    } else {
                        CameraCapturerConfiguration.CaptureDimensions(ScreenUtils.getScreenWidth(requireContext()) / 2, ScreenUtils.getScreenHeight(requireContext()) / 2)
                    },
                    if (model.mIsFrontCamera) CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT else CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR
                )
            )
            // Label and icon are picked before the flip, so they describe the setting just
            // applied.
            val image = if (mVideoBitRateHigh) R.drawable.ic_chat_live_360p else R.drawable.ic_chat_live_180p
            binding.mTvHD.text = if (mVideoBitRateHigh) "360P" else "180P"
            mVideoBitRateHigh = !mVideoBitRateHigh
            binding.mTvHD.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0)
        }
        // Back closes the whole host activity, not just this fragment.
        binding.mIvBack.setOnClickListener { this@ChatLivePreviewSelectFragment.activity?.finish() }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The video settings row is shown only on the camera tab.
                val visible = position == CAMERA_TAB
                binding.mLlVideoSet.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
        //选择直播间
        binding.mIvChange.setOnClickListener {
            // The dialog gets the current selection. Its callback overwrites the model's room,
            // which may set it to null, and refreshes the icon.
            LiveStreamChooseDialog(model.mLiveRoomListItem, object : LiveStreamChooseDialog.LiveRoomSelectListener {
                override fun selectLiveRoom(item: LiveRoomListItem?) {
                    //type 为 2 时为私人直播间
                    model.mLiveRoomListItem = item
                    setLiveRoomIcon(item?.type == "2")
                }
            }).show(childFragmentManager, "LiveStreamChooseDialog")
        }
        // In switch-mode the room cannot be changed, so the picker is hidden and the room list is
        // not requested.
        binding.mIvChange.isVisible = !mIsChangeLive
        if (!mIsChangeLive) {
            //获取可开播间间列表
            model.getRoomLiveList()
            // Every emission resets the selection to the first room. An empty list leaves it null.
            model.roomLiveListLiveData.observe(viewLifecycleOwner) { list ->
                model.mLiveRoomListItem = list.firstOrNull()
                setLiveRoomIcon(list.firstOrNull()?.type == "2")
            }
        }
        //开播回调
        model.roomPreviewStartLiveData.observe(viewLifecycleOwner) {
            // In switch-mode any result is treated as success, and the live chat restarts in the
            // current room.
            if (mIsChangeLive) {
                mChatLiveManager?.startLiveChat(model.mLiveInfo?.room_id)
                return@observe
            }
            // A null result or an empty errorCode counts as success.
            if (it?.errorCode.isNullOrEmpty()) {
                //开播
                mChatLiveManager?.startLiveChat(model.mLiveRoomListItem?.roomId)
                return@observe
            }

            // Code "467" only shows the server's message, "610" opens the dialog below, and any
            // other code does nothing.
            if (it?.errorCode == "467") {
                Toast.makeText(context, it.errorMessage, Toast.LENGTH_SHORT).show()
            } else if (it?.errorCode == "610") {
                //当前房间正在开播
                LiveAlreadyStartDialog(getString(R.string.chat_room_live_public_live_busy), it.errorData, object : LiveConfirmDialog.LiveRoomConfirmListener {
                    override fun onConfirm() {
                        // Starts in the room given by errorData when it is present, otherwise in
                        // the selected room.
                        if (it.errorData.isNullOrEmpty()) {
                            //开播
                            mChatLiveManager?.startLiveChat(model.mLiveRoomListItem?.roomId)
                        } else mChatLiveManager?.startLiveChat(it.errorData)
                    }

                    // Reopens the room picker by firing its click listener.
                    override fun onConfirm2() {
                        //选择可播直播间
                        binding.mIvChange.callOnClick()
                    }
                }).show(childFragmentManager, "LiveConfirmDialog")
            }
        }
        // The true comparison handles a null manager. It also smart-casts mChatLiveManager to
        // non-null for the listener below.
        if (mChatLiveManager?.mLiveViewModel?.isSuperAdmin() == true) {
            binding.mLlAdmin.visibility = View.VISIBLE
            binding.mLlAdmin.setOnClickListener {
                mChatLiveManager.startLiveRoomList()
            }
        }
    }

    /**
     * Private rooms (type "2") get their own icon; all other types, and null, get the house icon.
     */
    private fun setLiveRoomIcon(isPrivate: Boolean) {
        binding.mIvChange.setImageResource(if (isPrivate) R.drawable.ic_private_live_room else R.drawable.ic_live_house)
    }

    /**
     * initView runs here because it needs binding and viewLifecycleOwner, which exist only once
     * the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated as generic ViewDataBinding and then cast. The cast fails if the layout does not
        // produce FragmentRoomLivePreviewSelectBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_room_live_preview_select, container, false) as FragmentRoomLivePreviewSelectBinding
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching unhooks the mediator from the tab layout and pager before the view is torn
        // down.
        mediator?.detach()
        super.onDestroyView()
    }

}

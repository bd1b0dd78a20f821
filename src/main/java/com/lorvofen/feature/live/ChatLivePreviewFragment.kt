/*
 * Shows the local camera preview for a live broadcast through the RTC engine held by an optional
 * BaseLiveManager. When the view is created, onViewCreated runs initView, which sets the capture
 * size, enables video, takes the broadcaster role, attaches a renderer surface and starts the
 * preview. onDestroyView undoes this by removing the surface, stopping the preview and detaching
 * the engine from it.
 */
package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.utils.ScreenUtils

import io.agora.rtc.RtcEngine
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoCanvas

/**
 * Every engine call goes through the nullable manager and its mRtcEngine. With no manager, which
 * is the default, or no engine, the fragment only inflates its layout and shows nothing.
 */
class ChatLivePreviewFragment(private val mChatLiveManager: BaseLiveManager? = null) : Fragment() {
    companion object {
        const val TAG = "ChatLivePreviewFragment"
    }
    lateinit var binding: FragmentRoomLivePreviewBinding
    /**
     * Reverses setUpLocalVideo: it drops the SurfaceView from the container, stops the preview,
     * then passes null to setupLocalVideo so the engine no longer holds a canvas for the removed
     * view.
     */
    private fun clearVideoCanvas(){
        binding.videoContainer.removeAllViews()
        mChatLiveManager?.mRtcEngine?.stopPreview()
        mChatLiveManager?.mRtcEngine?.setupLocalVideo(null)
    }

    private fun setUpLocalVideo() {
        // Capture size set below is half the screen in each dimension, e.g. a 1080x2340 screen
        // gives 540x1170. Set before video is enabled: the engine reads it when the camera starts.
        // 采集尺寸取屏幕宽高的一半，使用前置摄像头
        mChatLiveManager?.mRtcEngine?.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(
                CameraCapturerConfiguration.CaptureDimensions(
                    ScreenUtils.getScreenWidth(requireContext()) / 2,
                    ScreenUtils.getScreenHeight(requireContext()) / 2
                ),
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
            )
        )
        // 开启视频模式
        mChatLiveManager?.mRtcEngine?.enableVideo()
        mChatLiveManager?.mRtcEngine?.enableLocalVideo(true)
        mChatLiveManager?.mRtcEngine?.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER)
        // The canvas is bound before startPreview, so the preview starts with a view already
        // attached.
        setupLocalVideo()
        mChatLiveManager?.mRtcEngine?.startPreview()
    }
    /**
     * 创建 SurfaceView 布局
     */
    private fun setupLocalVideo() {
        val test: SurfaceView? =
            RtcEngine.CreateRendererView(context)
        // If no renderer view is created, nothing is added and no canvas is set, but startPreview
        // is still called afterwards.
        if (test != null) {
            binding.videoContainer.addView(test)
            // Uid 0 targets the local user. Hidden render mode fills the view and crops whatever
            // exceeds its aspect ratio.
            mChatLiveManager?.mRtcEngine?.setupLocalVideo(VideoCanvas(test, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        }
    }
    fun initView(){
        setUpLocalVideo()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_live_preview, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        // This runs before super.onDestroyView, while binding still refers to this view's
        // container.
        clearVideoCanvas()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}

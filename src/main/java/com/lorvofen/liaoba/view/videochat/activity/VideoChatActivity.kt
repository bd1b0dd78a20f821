/*
 * Runs one call's screen. onInitView reads the extras. With no channel_name it asks the presenter
 * to start a call to targetId, and the answer arrives in onCallChannelInfo. With a channel_name it
 * shows the accept button, and accepting leads to acceptCall. Both paths end in join, which stores
 * the channel and records that it was joined. Hanging up, blocking and errors come back as
 * presenter callbacks that finish the activity, and onDestroy leaves the channel only if join ran.
 */
package com.lorvofen.liaoba.view.videochat.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding2.VideoChatBinding
import app.router.UserSession
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.model.friend.VideoChatLogic
import com.lorvofen.liaoba.presenter.friend.impl.VideoChatPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import imageloader.ImageLoader
import toast.ToastUtils

/**
 * One-to-one video call. Started with a channel (extras channel_name, channel_token) it is an
 * incoming call waiting to be accepted; without one it asks the server for a channel to call
 * targetId. The call's channel is joined once the server gives its token.
 */
class VideoChatActivity : ModelVBActivity<VideoChatBinding, VideoChatLogic, VideoChatPresenterImp>(), VideoChatContract.View {
    private var targetId = ""
    private var channelName = ""
    /**
     * Guards onDestroy, so the screen leaves a channel only after joining it.
     */
    private var joined = false

    override fun setToolbar(): CommonToolbar? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // running lives in the companion, so isRunning reports whether any instance is between
        // onInitView and onDestroy.
        running = true
        targetId = intent.getStringExtra("targetId") ?: ""
        channelName = intent.getStringExtra("channel_name") ?: ""
        viewBinding.userNameText.text = intent.getStringExtra("user_name")
        ImageLoader.with(this).load(intent.getStringExtra("user_avatar")).into(viewBinding.userAvatar)
        // An empty channel name marks an outgoing call, which has nothing to accept.
        viewBinding.acceptCallIcon.visibility = if (channelName.isEmpty()) View.GONE else View.VISIBLE
        if (channelName.isEmpty()) mPresenter?.startCall(targetId)
    }

    override fun onEvent() {
        viewBinding.acceptCallIcon.setOnClickListener { mPresenter?.acceptCall(channelName) }
        viewBinding.cancelCallIcon.setOnClickListener { hangUp() }
        viewBinding.leaveIcon.setOnClickListener { hangUp() }
        viewBinding.addBlackIcon.setOnClickListener { mPresenter?.block(targetId) }
    }

    private fun hangUp() {
        // Before the server has given a channel there is nothing to cancel, so the screen just
        // closes. Otherwise the presenter cancels, and cancelCall below finishes.
        if (channelName.isEmpty()) finish() else mPresenter?.cancelCall(channelName)
    }

    private fun join(channel: String, token: String) {
        // Stored so that hangUp and onDestroy act on the joined channel, which matters for
        // outgoing calls where channelName started empty.
        channelName = channel
        workerThread.joinChannel(channel, UserSession.getUserId(), token)
        joined = true
    }

    override fun onCallChannelInfo(channel: String, token: String) = join(channel, token)

    override fun acceptCall(bean: VideoChatInfoBean) {
        viewBinding.acceptCallIcon.visibility = View.GONE
        join(bean.channelId, bean.userToken)
    }

    override fun cancelCall() = finish()

    /** Status 1: the user was blocked, which ends the call. */
    override fun action(status: Int) = finish()

    /**
     * Any presenter error ends the call after showing its message. showErrorWithStatus only shows
     * the message and keeps the screen open.
     */
    override fun error(type: Int, message: String?) {
        ToastUtils.showToast(this, message)
        finish()
    }

    override fun getView(): BaseView<*> = this

    override fun showErrorWithStatus(msg: String?) = ToastUtils.showToast(this, msg)

    override fun onDestroy() {
        running = false
        if (joined) workerThread.leaveChannel(channelName)
        super.onDestroy()
    }

    companion object {
        private var running = false

        @JvmStatic
        fun isRunning() = running

        @JvmStatic
        fun start(fragment: Fragment, targetId: String?, userName: String?, avatar: String?) {
            fragment.startActivity(Intent(fragment.requireContext(), VideoChatActivity::class.java)
                .putExtra("targetId", targetId).putExtra("user_name", userName).putExtra("user_avatar", avatar))
        }
    }
}

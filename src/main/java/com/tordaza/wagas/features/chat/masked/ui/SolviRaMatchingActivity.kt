/*
 * Runs the masked-match screen, which switches between two states: an SVGA matching animation with
 * inviteStatus shown, and an inflated ViewStub panel with the user's mask nickname and avatar.
 * onInit picks the animation when UserSession already has both values. Otherwise it fetches masked
 * info and shows the panel. From the panel, nameText returns to the animation and levelText
 * fetches again, and maskedInfo results refresh the panel. The screen closes when onSuccessLD
 * reports 0 or when onMatchFound moves on to a chat.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.chat.AvatarSvgaCallback as AvatarSession
import app.solvira.SolviRaMessageHandler
import app.solvira.SolviRaViewModel2
import app.router.UserSession
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.SolviRaMessageBean
import com.tordaza.wagas.plugins.animation.effectsplayer.EffectsPlayer
import statusbar.StatusBarUtils
import app.binding2.LayoutSolviRaMatchingViewEditInfoBinding
import app.binding2.SolviRaActivityMatchingBinding
import app.anim.AnimPlayerFactory
import app.anim.SvgaCallback
import imageloader.ImageLoader

class SolviRaMatchingActivity :
    ModelMVVMActivity<SolviRaActivityMatchingBinding, SolviRaViewModel2>(){

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, SolviRaMatchingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first use with the mask avatar current at that time; showMatchingAnimation
     * overwrites its avatarUrl before each playback.
     */
    private val sessionLazy: AvatarSession by lazy {
        AvatarSession(UserSession.maskAvatar)
    }

    private val session: AvatarSession
        get() = sessionLazy

    /**
     * Built on the first showMatchingAnimation and reused after that; the stop call in
     * startMatching does nothing while it is still null.
     */
    private var effectsPlayer: EffectsPlayer? = null
    /**
     * Null until startMatching inflates the stub, so maskedInfo results that arrive earlier are
     * dropped.
     */
    private var stubBinding: LayoutSolviRaMatchingViewEditInfoBinding? = null

    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setLightStatusBar(this, true)
        return super.setToolbar()
    }

    private fun onRetryClicked(view: View) {
        viewModel.fetchMaskedInfo()
    }

    private fun onEditClicked(view: View) {
        showMatchingAnimation()
    }

    /**
     * Super is not called, so Back does not close the screen here; this class finishes only from
     * the onSuccessLD observer or from onMatchedNavigate.
     */
    override fun onBackPressed() {
        cancelMatching()
    }

    private fun onMatchedNavigate(message: SolviRaMessageBean) {
        // finish only schedules the close, so the activity is still a valid context for startChat
        // on the next line.
        this.finish()
        SolviRaMessageHandler.startChat(this, message.chatId)
    }

    override fun createObserver() {
        viewModel.onSuccessLD.observe(this) {
            // Only a first value of 0 closes the screen; any other value leaves it open.
            if (it.first == 0) {
                finish()
            }
        }

        viewModel.maskedInfo.observe(this) { bean ->
            stubBinding?.let { binding ->
                ImageLoader.with(binding.avatar)
                    .loadImage(bean.avatar)
                    .into(binding.avatar)
                binding.descText.text = bean.nickname
            }
        }
    }

    override fun onInit() {
        binding.closeImage.setOnClickListener(::onCancelClicked)

        binding.inviteStatus.setOnClickListener(::onStartClicked)
        binding.maskHint.text = getString(R.string.mask_chat_matching_desc) + "\n" +
                getString(R.string.mask_chat_matching_desc2) + "\n" +
                getString(R.string.mask_chat_matching_desc3)

        val avatar = UserSession.maskAvatar
        if (!avatar.isNullOrEmpty() && !UserSession.maskNickname.isNullOrEmpty()) {
            showMatchingAnimation()
        } else {
            viewModel.fetchMaskedInfo()
            startMatching()
        }
    }

    private fun onCancelClicked(view: View) {
        cancelMatching()
    }

    private fun onStartClicked(view: View) {
        startMatching()
    }

    private fun showMatchingAnimation() {
        binding.inviteStatus.visibility = View.VISIBLE
        stubBinding?.let {
            if (it.root.visibility == View.VISIBLE) {
                it.root.visibility = View.GONE
            }
        }
        // The callback factory returns the shared session, so the avatarUrl assigned below reaches
        // the player's callback before play starts.
        if (effectsPlayer == null) {
            effectsPlayer = EffectsPlayer(this)
                .attachTo(binding.maskLayout)
                .setConfig(object : AnimPlayerFactory() {

                    override fun createCallback(): SvgaCallback {
                        return session
                    }
                })
        }
        session.avatarUrl = UserSession.maskAvatar
        effectsPlayer?.play("svga_source/mask_chat_matching_bg_anim.svga")
        viewModel.loadMaskStatus()
    }

    private fun cancelMatching() {
        viewModel.cancelMatching()
    }

    private fun startMatching() {
        // Any running match is cancelled with false and the animation is stopped before the panel
        // replaces it.
        viewModel.cancelMatching(false)
        effectsPlayer?.stop()
        binding.inviteStatus.visibility = View.GONE

        // A ViewStub can be inflated only once, so both checks stop later calls from inflating it
        // again and let them reuse stubBinding.
        if (stubBinding == null && !binding.viewStub.isInflated) {
            binding.viewStub.viewStub?.inflate()?.also {
                stubBinding = DataBindingUtil.bind(it)
            }
        }
        stubBinding?.run {
            if (root.visibility == View.GONE) {
                root.visibility = View.VISIBLE
            }
            descText.text = UserSession.maskNickname
            ImageLoader.with(avatar)
                .loadImage(UserSession.maskAvatar)
                .into(avatar)

            // Click listeners are reassigned on every call; setting them again just replaces the
            // previous ones.
            // levelText is the panel's change button (mBtnChange), nameText its start button (mMatchStart).
            nameText.setOnClickListener(::onEditClicked)
            levelText.setOnClickListener(::onRetryClicked)
        }
    }

    fun onMatchFound(message: SolviRaMessageBean) {
        // Posts to the main thread, so a match can be reported from a background thread before the
        // screen finishes and opens the chat.
        runOnUiThread {
            onMatchedNavigate(message)
        }
    }

}

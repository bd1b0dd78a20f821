/*
 * Activity that hosts a SolviRaFragment for a group chat, built from the "tim_chat_info" bundle,
 * and serves as the fragment's SolviRaView through actionsController. The fragment's callbacks
 * drive the header: score text and progress bar (score divided by scoreUnlock), a countdown
 * subtitle, the back and logo icons, the notice text and big effects played through AnimManager.
 * One CountdownHelper is shared by these callbacks; it is cancelled on every conversation update,
 * on a type 3 message and in finish.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.annotation.SuppressLint
import android.view.View
import app.binding2.LayoutSolviRaActivityTimBinding
import app.chat.SolviRaView
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.utils.CountdownHelper
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.SolviRaTimCustomMessage
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import statusbar.StatusBarUtils

class SolviRaTimActivity : ModelMVVMActivity<LayoutSolviRaActivityTimBinding, BaseViewModel>(),
    SolviRaView {
    /**
     * A single helper, cancelled before each restart so only one countdown updates the subtitle.
     */
    private val countdownHelper = CountdownHelper()
    private var animManager: AnimManager? = null
    /**
     * Last fraction passed to setScore; tapping the progress bar passes it back to the bar.
     */
    private var currentScore = 0f
    /**
     * Returns null when the bundle is missing, the chat id is empty or the chat type is not 2;
     * only type 2 yields a GroupInfo.
     */
    private fun parseChatInfo(): ChatInfo? {
        val intent = intent.getBundleExtra("tim_chat_info") ?: return null
        val chatId = intent.getString("tim_chat_id", "").takeIf { it.isNotEmpty() }
        when (chatId) {
            null -> return null
            else -> {
                // A draft time of 0 means no draft, so no DraftInfo is made.
                val draftInfo = intent.getLong("tim_chat_draft_time", 0).let {
                    if (it == 0L) {
                        null
                    } else {
                        DraftInfo().apply {
                            draftTime = it
                            draftText = intent.getString("tim_chat_draft_text")
                        }
                    }
                }
                val chatType = intent.getInt("tim_chat_type")
                return when (chatType) {
                    2 -> GroupInfo().apply {
                        type = chatType
                        id = chatId
                        chatName = intent.getString("tim_chat_title", "")
                        draft = draftInfo
                    }

                    else -> null
                }
            }
        }
    }

    fun setCountdownText(time: String) {
        binding.subtitleText.text =
            StringUtils.formatResourceCurrentLocale(R.string.mask_chat_time_count_down, time)
    }

    override fun onConversationUpdated(data: MaskConversationInfoBean) {
        viewModel.isLoading(false)
        countdownHelper.cancel()
        if (data.unlock) {
            binding.scoreLayout.visibility = View.GONE
        } else {
            binding.scoreLayout.visibility = View.VISIBLE
            // coerceAtLeast(1f) avoids dividing by zero: score 30 with scoreUnlock 100 gives 0.3,
            // while scoreUnlock 0 divides by 1 instead.
            setScore(data.score / data.scoreUnlock.coerceAtLeast(1f))
            // The countdown only starts for a positive closeTime; each tick writes minutes and
            // seconds as two-digit "mm:ss", or an empty string if formatting returns null.
            if (data.closeTime > 0) {
                countdownHelper.start2(data.closeTime) {
                    setCountdownText(
                        StringUtils.formatStringCurrentLocale(
                            "%02d:%02d",
                            it.minutes,
                            it.seconds
                        ) ?: ""
                    )
                }
            }
        }
    }

    override fun onBigEffectPlayed(effect: BigEffect) {
        animManager?.play(effect, true)
    }

    /**
     * text is a drawable resource id, not a string; 0 hides the back icon.
     */
    override fun setButtonClickListener(text: Int, listener: View.OnClickListener) {
        when (text) {
            0 -> binding.backIcon.visibility = View.GONE
            else -> {
                binding.backIcon.visibility = View.VISIBLE
                binding.backIcon.setImageDrawable(ResourceUtils.getDrawable(text))
                binding.backIcon.setOnClickListener(listener)

            }
        }
    }

    /**
     * text is a drawable resource id; 0 hides the logo, and the listener may be null.
     */
    override fun setSecondaryClickListener(text: Int, listener: View.OnClickListener?) {
        when (text) {
            0 -> binding.logoImage.visibility = View.GONE
            else -> {
                binding.logoImage.visibility = View.VISIBLE

                binding.logoImage.setImageDrawable(ResourceUtils.getDrawable(text))
                binding.logoImage.setOnClickListener(listener)
            }
        }
    }

    override fun showNotice(title: String) {
        binding.hintText.text = title
    }

    override fun finish() {
        super.finish()
        countdownHelper.cancel()
    }

    override fun onCustomMessage(
        data: SolviRaTimCustomMessage,
        conversationInfo: MaskConversationInfoBean
    ) {
        // Type 2 updates the score unless the message says unlocked; type 3 stops the countdown
        // and hides the score area; any other type is ignored.
        when (data.type) {
            2 -> {
                if (data.unlock) {
                    return
                }
                setScore(data.score / conversationInfo.scoreUnlock.coerceAtLeast(1f))
            }
            3 -> {
                countdownHelper.cancel()
                binding.scoreLayout.visibility = View.GONE
            }
        }
    }

    override fun onInit() {
        // Without valid chat info the activity finishes at once and skips all setup.
        val chatInfo = parseChatInfo() ?: return finish()
        isShowBroadcast = false
        isShowFloatView = false
        // The effect view is attached to rightFrame from AnimManager's callback.
        animManager = AnimManager(this) {
            animManager?.attach(binding.rightFrame)
        }
        viewModel.isLoading(true)

        binding.scoreText.setOnClickListener {
            onBackPressed()
        }
        binding.scoreProgress.setOnClickListener {
            // setProgress returns at once if the bar already shows this value, so the tap only
            // animates when the bar differs from it.
            binding.scoreProgress.setProgress(currentScore)
        }
        overridePendingTransition(R.anim.window_enter_anim_end, R.anim.window_close_anim_end)
        StatusBarUtils.setTransparent(this)
        commonController?.setBroadcastEnabled(false)
        commonController?.setFloatEnabled(false)
        // parseChatInfo only returns a GroupInfo, so this cast holds.
        SolviRaFragment.newInstance(chatInfo as GroupInfo).also {
            it.actionsController = this
        }.let {
            supportFragmentManager.beginTransaction().add(R.id.fragment, it).commit()
        }

    }

    @SuppressLint("SetTextI18n")
    fun setScore(score: Float) {
        currentScore = score
        // toInt truncates and nothing clamps: 0.456 shows "45%", 1.2 shows "120%".
        binding.titleText.text = "${(score * 100).toInt()}%"
        binding.scoreProgress.setProgress(score)
    }

}

/*
 * Shows the masked-chat conversation list by hosting MaskedConversationFragment in R.id.fragment,
 * while the activity itself drives the header, whose title reports an online count. The count
 * comes in as the mask_online_num extra from start; when it is 0 the view model is asked for it,
 * and every later onlineInfo value rewrites the title. Tapping contentView opens
 * SolviRaMatchingActivity.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lorvofen.liaoba.common.utils.StringUtils
import utils.dp
import app.view.ext.mirrorImageDrawable
import app.view.ext.isRtl
import app.view.ext.setStartDrawable
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import app.binding2.SolviRaConversationListBinding
import messages.SolviRaViewModel

class SolviRaConversationListActivity : ModelMVVMActivity<SolviRaConversationListBinding, SolviRaViewModel>() {
    companion object Launcher {
        /**
         * onlineNum defaults to 0, which makes onInit fetch the count instead of showing a passed
         * value.
         */
        fun start(context: Context, onlineNum: Int = 0) {
            val intent = Intent(context, SolviRaConversationListActivity::class.java)
            intent.putExtra("mask_online_num", onlineNum)
            context.startActivity(intent)
        }
    }

    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setLightStatusBar(this, true)
        StatusBarUtils.setRootViewFitsSystemWindows(this, false)
        return super.setToolbar()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onMatchingClicked(view: View) {
        SolviRaMatchingActivity.start(this)
    }

    override fun onInit() {
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setBackButtonLisenter(::onBackClicked)

        // With no intent the count falls back to 5000, while an intent without the extra gives 0.
        val onlineNum = intent?.getIntExtra("mask_online_num", 0) ?: 5000
        binding.titleText.text = StringUtils.formatResourceCurrentLocale(R.string.mask_chat_online_content, onlineNum.toString())
        if (onlineNum == 0) {
            viewModel.loadOnlineInfo()
        }
        viewModel.onlineInfo.observe(this) {
            binding.titleText.text =
                StringUtils.formatResourceCurrentLocale(R.string.mask_chat_online_content, it.onlineNum.toString())
        }

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, MaskedConversationFragment.newInstance())
            .commit()

        // In right-to-left layouts the gradient colours are reversed so the gradient runs in the
        // mirrored direction, and the empty-state image is flipped to match.
        if (isRtl()) {
            binding.contentView.helper.backgroundColorNormalArray?.reversedArray()?.let {
                binding.contentView.helper.setBackgroundColorNormalArray(it)
            }
            binding.emptyImage.mirrorImageDrawable()
        }

        // The corner radius equals the 7dp side, so the rounded rectangle draws as a small round
        // dot at the title's start edge.
        binding.titleText.setStartDrawable(GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 7.dp.toFloat()
            setSize(7.dp.toInt(), 7.dp.toInt())
            setColor(Color.parseColor("#26EA83"))
        })

        binding.contentView.setOnClickListener(::onMatchingClicked)
    }
}

/*
 * Lists official recharge agents from WalletViewModel. The user can open an agent's profile, start
 * a one-to-one chat, or copy the agent's contact text. createObserver subscribes to officialProxy
 * and then calls loadOfficialProxy, while onInit builds the RecyclerView, its adapter and the
 * child-click handlers. Tapping the title shows an explanatory confirm dialog.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.span.GridDividerDecoration
import app.wallet.WalletViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.CommonMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.mine.adapter.OfficialProxyAdapter
import com.tordaza.wagas.R
import toast.ToastUtils
import app.binding2.RechargeAgentBinding

class RechargeOfficialActivity : CommonMVVMActivity<RechargeAgentBinding, WalletViewModel>() {
    private var adapter: OfficialProxyAdapter? = null
    private var agentOfficial = ""

    override fun createObserver() {
        // Each emission replaces the whole adapter list with it.list and stores agentOfficial. If
        // the adapter has not been created yet, the list update is skipped.
        viewModel.officialProxy.observe(this) {
            adapter?.let { officialAdapter ->
                officialAdapter.setNewInstance(it.list)
            }
            agentOfficial = it.agentOfficial
        }
        // Triggers the load whose result the observer above applies.
        viewModel.loadOfficialProxy()
    }

    override fun onInit() {
        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            // The divider uses a transparent colour, so items are separated only by 10dp of empty
            // space.
            addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.color.transparent,
                    DensityUtils.dp2px(10f),
                    0
                )
            )
        }.also {
            // Here it is the RecyclerView configured by apply above.
            adapter = OfficialProxyAdapter(it.context)
            it.adapter = adapter
            adapter?.setOnItemChildClickListener { _, _view, position ->
                val item = adapter?.getItem(position) ?: return@setOnItemChildClickListener
                when (_view.id) {
                    R.id.proxy_avatar -> {
                        UserDetailActivity.launcher.start(this, item.userId)
                    }

                    R.id.proxy_contact -> {
                        // No chat is opened with oneself: an agent whose userId equals the
                        // logged-in user's id is skipped.
                        if (item.userId == ResourceUtils.getUserId()) {
                            return@setOnItemChildClickListener
                        }
                        IMManager.INSTANCE.startC2CChat(
                            this,
                            item.userId,
                            item.nickname
                        )
                    }

                    R.id.proxy_contact_info -> {
                        // Nothing is copied when the formatted contact is empty. Otherwise the
                        // text goes to the clipboard and a copied toast confirms it.
                        if (TextUtils.isEmpty(item.getContactFormat())) {
                            return@setOnItemChildClickListener
                        }
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Label", item.getContactFormat())
                        clipboard.setPrimaryClip(clip)
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.copied)
                    }
                }
            }
        }
        binding.titleText.setOnClickListener {
            ChatRoomDialogs.showConfirmNoCancel(
                this,
                getString(R.string.sure),
                getString(R.string.become_recharge_agent_tips),
                null
            )
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.mine_recharge_agency_title).build(this)
    }
}

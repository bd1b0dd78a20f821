/*
 * Shows a refreshable, pageable list of broadcast messages and lets the user open an item to top
 * it, delete it or reply to it, or compose a new broadcast. onInit wires refresh, load-more and
 * item clicks to view-model loads. createObserver feeds returned pages into the adapter and reacts
 * to action results. Item actions go through a details dialog whose numeric codes route to confirm
 * dialogs or the reply dialog. The reply dialog's cancel callback opens a mention picker, and the
 * picked user is added back to the reply dialog only while it is still showing.
 */
package com.tordaza.wagas.features.broadcast.ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.AppConstants
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import app.binding2.BroadcastMessageListBinding
import discovery.BroadcastViewModel
import toast.ToastUtils

class BroadcastListFragment : BaseMvvmFragment3<BroadcastMessageListBinding, BroadcastViewModel>() {
    private var broadcastAdapter: BroadcastListAdapter? = null
    /**
     * Both dialogs are built lazily on first use with requireActivity(), so they are only touched
     * once the fragment is attached.
     */
    private val msgDetailsDialog by lazy { BroadcastMsgDetailsDialog(requireActivity()) }
    private val replyDialog by lazy { BroadcastSendOrReplyDialog(requireActivity()) }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts. A result is used only with RESULT_OK, a User under the "result"
     * extra, a non-empty id and name, and the reply dialog still visible.
     */
    private val userPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (result.data?.getSerializableExtra("result") as? User)?.let { user ->
                if (replyDialog.isShowing && user.id.isNullOrEmpty().not() && user.name.isNullOrEmpty().not()) {
                    // These elvis returns only turn the already-checked nullable fields into
                    // non-null locals.
                    val id = user.id ?: return@let
                    val name = user.name ?: return@let
                    replyDialog.addAtUser(id, name)
                }
            }
        }
    }


    override fun onInit() {

        binding.mRefreshLayout.setOnRefreshListener {
            // fallback so the refresh indicator does not spin forever
            binding.mRefreshLayout.finishRefresh(10000)
            viewModel.loadBroadcastList()
        }
        binding.mRvList.layoutManager = LinearLayoutManager(context)
        broadcastAdapter = BroadcastListAdapter(requireContext())
        binding.mRvList.adapter = broadcastAdapter
        // Load-more requests the adapter's own page counter, or page 1 if the adapter is gone.
        broadcastAdapter?.loadMoreModule?.setOnLoadMoreListener { viewModel.loadBroadcastList(broadcastAdapter?.page ?: 1) }
        broadcastAdapter?.setOnItemClickListener { _, _, position -> broadcastAdapter?.getItem(position)?.let { showItemActions(it, position) } }
        binding.mIvSend.setOnClickListener {
            showReplyDialog(null)
        }

    }

    override fun createObserver() {
        viewModel.broadcastPage.observe(this, Observer {
            // Only a first-page result stops the pull-to-refresh indicator, since refresh reloads
            // from page 1 while later pages come from load-more.
            if (it.page == 1) binding.mRefreshLayout.finishRefresh()
            broadcastAdapter?.addPageData(it)
        })
        viewModel.resultMessage.observe(this, Observer {
            // Code 200 means the publish succeeded, so the list is refreshed to pick up the new
            // broadcast. Any other code is routed to sendBroadcastError.
            if (it.first == 200) {
                binding.mRefreshLayout.autoRefresh()
                ToastUtils.showToast(requireContext(), R.string.errcode_success)
            } else sendBroadcastError(it.first, it.second)
        })
        viewModel.onSuccessLD.observe(this, Observer {
            // The payload must itself be a Pair of a BroadcastBean and a position, otherwise the
            // event is ignored. A non-Int position falls back to 0.
            val (bean, second) = it.second as? Pair<*, *> ?: return@Observer
            if (bean !is BroadcastBean) return@Observer
            val position = second as? Int ?: 0
            // Code 1 reloads the whole list. Code 2 removes the row only if the item at that
            // position still has the same id, so a list that shifted meanwhile does not lose the
            // wrong row. Every accepted event shows the success toast.
            when (it.first) {
                1 -> binding.mRefreshLayout.autoRefresh()
                2 -> {
                    val item = broadcastAdapter?.getItemOrNull(position) as? BroadcastBean
                    if (item?.id == bean.id)
                        broadcastAdapter?.removeAt(position)
                }
            }
            ToastUtils.showToast(context, R.string.action_success_tips)
        })
        viewModel.detail.observe(this, Observer {
            // A detail loaded by id is shown with position 0, and that 0 is what top or delete
            // would later receive.
            showItemActions(it, 0)
        })
    }

    override fun onDestroy() {
        userPickLauncher.unregister()
        super.onDestroy()
    }


    private fun showItemActions(broadcastBean: BroadcastBean, position: Int) {
        // The dialog reports action codes 1, 2 and 3, and any other code does nothing.
        msgDetailsDialog.showDetails(broadcastBean, position) {
            when (it) {
                1 -> {//TOP
                    confirmTopBroadcast(broadcastBean, position)
                }
                2 -> {//DELETE
                    confirmDelete(broadcastBean, position)
                }

                3 -> showReplyDialog(broadcastBean)
            }
        }
    }

    private fun showReplyDialog(data: BroadcastBean?) {
        // A null bean comes from the send button and means a new broadcast rather than a reply.
        replyDialog.showReplyTo(data,object : BroadcastSendOrReplyDialog.ReplyActionListener {
            override fun onSend(content: String, isPrivate: Boolean, position: Int, atUsers: IntArray) {
                // The second argument is always an empty string, and the private flag is sent as 1
                // or 0.
                viewModel.publishBroadcast(
                    content,
                    "",
                    position,
                    if (isPrivate) 1 else 0,
                    atUsers
                )
            }

            override fun onCancel() {
                // Cancel is used as the trigger for the mention picker, whose result arrives in
                // userPickLauncher.
                userPickLauncher.launch(MentionActivity.newIntent(requireContext()))
            }
        })
    }

    /**
     * top
     */
    private fun confirmTopBroadcast(broadcastBean: BroadcastBean, position: Int) {
        // An item without an id or with a negative position is skipped with no feedback.
        if (TextUtils.isEmpty(broadcastBean.id) || position < 0) return
        ChatRoomDialogs.showDefaultConfirm(
            context,
            StringUtils.formatResourceCurrentLocale(
                R.string.premium_broadcast_top_hint,
                AppConstants.limitMedium
            )
        ) {
            // The details dialog is dismissed before the request, so it is not left open over the
            // refreshed list.
            msgDetailsDialog.dismiss()
            viewModel.likeBroadcast(broadcastBean, position)
        }
    }

    /**
     * delete broadcast
     */
    private fun confirmDelete(broadcastBean: BroadcastBean, position: Int) {
        // Delete additionally requires the owner's user_id.
        if (TextUtils.isEmpty(broadcastBean.id)
            || TextUtils.isEmpty(broadcastBean.user_id)
            || position < 0
        ) return
        ChatRoomDialogs.showDefaultConfirm(context, ResourceUtils.getString(R.string.delete_hint)) {
            msgDetailsDialog.dismiss()
            viewModel.reportBroadcast(broadcastBean, position)
        }
    }


    override fun initData() {
        // The first page is requested before the argument is read, so the list loads whether or
        // not a detail is requested.
        viewModel.loadBroadcastList()
        // viewModel.page is set to the broadcast id, so "broadcast_id" 42 gives page 42 and
        // loadBroadcastDetail(42). A missing argument gives 0 and no detail load.
        viewModel.page = arguments?.getInt("broadcast_id", 0) ?: 0
        if (viewModel.page > 0)
            viewModel.loadBroadcastDetail(viewModel.page)
    }

    private fun sendBroadcastError(errcode: Int, errMsg: String?) {
        when (errcode) {
            // For 618 the confirm action joins an IM group, using errMsg as the group identifier.
            618 -> {
                ChatRoomDialogs.showDefaultConfirm(
                    requireContext(),
                    getString(R.string.mute_broadcast_tips)
                ) { IMManager.INSTANCE.joinGroup2(requireContext(), errMsg!!, "") }
            }

            // For 1009, errMsg is shown in a dialog with only a confirm button.
            1009 -> {
                ChatRoomDialogs.showConfirmNoCancel(
                    requireContext(),
                    getString(R.string.sure),
                    errMsg,
                    null
                )
            }

            else -> {
                // Any other code uses a custom tips layout whose neutral button opens the
                // violation rules page in a web view.
                val view =
                    View.inflate(requireContext(), R.layout.dialog_confirm_tips, null)
                val dialog = DialogConfirmNormal.DialogConfirmBuilder().setContentView(view)
                    .setNeutralVisible(true)
                    .setPositiveButton(R.string.sure, null)
                    .setNeutralButton(R.string.violation_management_rules) {
                        WebViewActivity.startWithTitle(
                            requireContext(),
                            ResourceUtils.getViolationRulesUrl(),
                            getString(R.string.violation_management_rules)
                        )
                    }
                    .build(requireContext())
                // The message is set on the inflated view after build but before show, so it is
                // visible when the dialog first appears.
                val tv = view.findViewById<TextView>(R.id.tips)
                tv.text = errMsg
                dialog.show()
            }
        }
    }
}

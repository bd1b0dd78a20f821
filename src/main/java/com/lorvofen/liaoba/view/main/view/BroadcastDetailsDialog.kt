/*
 * Shows one broadcast entry in a centered dialog and hands the user's choice back through
 * callbacks. The caller registers the delete and action callbacks, then calls showBroadcast. That
 * call opens the dialog, stores the broadcast and its list position, and fills the avatar, name,
 * ID line, time and content. The confirm button triggers delete, the secondary button triggers the
 * action callback, and the primary button only closes. Each of the three buttons dismisses the
 * dialog.
 */
package com.lorvofen.liaoba.view.main.view

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.DialogBroadcastDetailsBinding
import imageloader.ImageLoader
import app.vip.SVipPrivileges

class BroadcastDetailsDialog(activity: FragmentActivity, private val mode: Int) : BaseMVVMDialogView<DialogBroadcastDetailsBinding, BaseViewModel>(activity) {
    private var broadcast: BroadcastBean? = null
    private var position = -1 // item偏移
    private var onDeleteCallback: ((String, String, Int) -> Unit)? = null
    private var onActionCallback: ((String, Int) -> Unit)? = null

    fun setOnDeleteCallback(onDeleteCallback: (String, String, Int) -> Unit) {
        this.onDeleteCallback = onDeleteCallback
    }

    fun setOnActionCallback(onActionCallback: ((String, Int) -> Unit)?) {
        this.onActionCallback = onActionCallback
    }

    /**
     * The dialog opens even when broadcast is null; in that case the views, the stored broadcast
     * and the position keep whatever the previous call left.
     */
    fun showBroadcast(broadcast: BroadcastBean?, p: Int) {
        super.show()
        broadcast?.let {
            // Only a mode of 1 touches the confirm button's visibility; any other mode leaves it
            // as the layout sets it.
            if (mode == 1) {
                // && binds tighter than ||, so an admin sees the button only when s_vip is 0 or
                // less, while a super admin or a user passing the level-8 check sees it whatever
                // s_vip is.
                binding.confirmButton.visibility = if (AppUtils.isSuperAdmin() ||
                    SVipPrivileges.isVipLevelAtLeast8() ||
                    AppUtils.isAdmin() && it.s_vip <= 0
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            this.broadcast = it
            this.position = p
            binding.let { mBinding ->
                ImageLoadUtils.loadAvatar(ImageLoader.with(activity), it.user_avatar).into(mBinding.avatarImage)
                mBinding.nameView.text = it.nickname
                mBinding.contentView.text = StringUtils.formatStringCurrentLocale("ID:%s", it.user_no)
                mBinding.timeView.text = DateUtils.formatTimestampString(it.create_time, "MM.dd HH:mm:ss")
                mBinding.titleView.text = it.content
            }
        }
    }

    // 删除
    private fun onDeleteClick(@Suppress("UNUSED_PARAMETER") sender: View) {
        // Passes id, user_id and the stored position; with no broadcast stored nothing is sent,
        // but the dialog still closes.
        this.broadcast?.let {
            onDeleteCallback?.invoke(it.id, it.user_id, position)
        }
        this.dismiss()
    }

    private fun onReplyClick(@Suppress("UNUSED_PARAMETER") sender: View) {
        this.broadcast?.let {
            onActionCallback?.invoke(it.id, position)
        }
        this.dismiss()
    }

    // 关闭按钮
    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") sender: View) {
        this.dismiss()
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.let {
            it.confirmButton.setOnClickListener(this::onDeleteClick)
            it.secondaryButton.setOnClickListener(this::onReplyClick)
            it.primaryButton.setOnClickListener(this::onCloseClick)
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_broadcast_details_view
    }

}

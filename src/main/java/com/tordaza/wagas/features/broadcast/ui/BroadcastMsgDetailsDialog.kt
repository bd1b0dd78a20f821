/*
 * A centred dialog showing one broadcast message with its author and the actions on it.
 * showDetails shows the dialog and then fills every view and click handler from the given
 * BroadcastBean. Calling it again therefore rebinds everything for a new message. Delete (admins
 * only), tvCount and tvUserId are not handled here; they send the caller's listener the codes 2, 1
 * and 3. For another user's message it starts a user search in the view model, and the result is
 * read later when the chat icon is tapped.
 */
package com.tordaza.wagas.features.broadcast.ui

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.AppUtils as ClipboardUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.common.utils.setImageFromResource
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.BroadcastMsgDetailsBinding
import discovery.BroadcastViewModel
import extensions.setTopDrawable
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.router.UserSession
import toast.ToastUtils
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils

class BroadcastMsgDetailsDialog(context: FragmentActivity) :
    BaseMVVMDialogView<BroadcastMsgDetailsBinding?, BroadcastViewModel?>(context) {
    override fun getLayout(): Int {
        return R.layout.broadcast_dialog_msg_details
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
    }

    fun showDetails(data: BroadcastBean, position: Int, listener: ((Int) -> Unit)?) {
        show()
        val requestManager: RequestManager = ImageLoader.with(binding!!.ivAvatar)
        requestManager
            .loadAvatar(data.user_avatar)
            .into(binding!!.ivAvatar)
        binding!!.tvContent.text = data.nickname
        binding!!.tvAction.text =
            StringUtils.formatResourceCurrentLocale(R.string.user_id_format, data.user_no)
        val countryUrl = data.countryUrl
        // The flag view is hidden when countryUrl is null or empty and loaded otherwise.
        if (countryUrl.isNullOrEmpty()) {
            binding!!.ivIcon1.visibility = View.GONE
        } else {
            binding!!.ivIcon1.visibility = View.VISIBLE
            ImageLoader.with(binding!!.ivIcon1)
                .loadPreloadingImage(data.countryUrl)
                .into(binding!!.ivIcon1)
        }
        binding!!.ivIcon5.setDrawableWithLong(data.vip, data.vip_time)
        binding!!.ivIcon4.setImageFromResource(data.s_vip)
        binding!!.ivIcon3.setImageDrawableFromId(NumberUtils.sexIconRes(data.sex))
        binding!!.tvTip.text = DateUtils.timeAgo(data.create_time)
        binding!!.btnClose.text = data.content
        // Users who are neither super admins nor area admins get a Report action, which opens
        // FeedBackActivity with fixed arguments and the author's user_id. Admins get Delete, which
        // sends code 2 to the listener.
        if (!UserSession.isSuperAdmin && !UserSession.isAreaAdmin) {
            binding!!.tvTime.setText(R.string.report)
            binding!!.tvTime.setTopDrawable(ResourceUtils.getDrawable(R.drawable.community_xiajia))
            binding!!.tvTime.setOnClickListener {
                FeedBackActivity.start(
                    context,
                    "2",
                    "4",
                    data.user_id, ""
                )
            }
        } else {
            binding!!.tvTime.setText(R.string.delete)
            binding!!.tvTime.setTopDrawable(ResourceUtils.getDrawable(R.drawable.community_delete))
            binding!!.tvTime.setOnClickListener { listener?.invoke(2) }
        }
        // Tapping tvNickname copies the message content to the clipboard and confirms it with a
        // toast.
        binding!!.tvNickname.setOnClickListener {
            ClipboardUtils.copyToClipboard(
                context, data.content
            )
            ToastUtils.showToast(context, R.string.copy_success_tip)
        }
        binding!!.tvCount.setOnClickListener { listener?.invoke(1) }
        // The dialog is closed before the profile opens, so it does not stay on screen behind the
        // new activity.
        binding!!.ivAvatar.setOnClickListener {
            dismissImmediately()
            UserDetailActivity.start(context, data.user_id)
        }
        // The current user's id is turned into a string for the comparison; on one's own message
        // the chat icon is hidden and no search is started.
        if (data.user_id == UserSession.getUserId().toString()) {
            binding!!.ivIcon2.setVisibility(View.GONE)
        } else {
            binding!!.ivIcon2.setVisibility(View.VISIBLE)
            // The search starts now so the result may already be in viewModel.user when the icon
            // is tapped.
            viewModel!!.searchUser(data.user_id)
            binding!!.ivIcon2.setOnClickListener {
                dismissImmediately()
                val user = viewModel!!.user.value
                // Chat opens only if the loaded user is present, has this message's user_id and is
                // a friend. Otherwise the profile opens; this also covers a search that has not
                // finished or a result left from an earlier message.
                if (user == null || user.getUser_id() != data.user_id || !user.isFriend()) {
                    UserDetailActivity.start(context, data.user_id)
                } else {
                    // A null user_id ends the click with nothing opened (the dialog is already
                    // closed); a null nickname is passed as an empty string.
                    IMManager.INSTANCE.startC2CChat(context, data.user_id ?: return@setOnClickListener, data.nickname?:"")
                }
            }
        }
        binding!!.tvUserId.setOnClickListener { listener?.invoke(3) }
    }
}

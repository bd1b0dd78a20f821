/*
 * Lists profile visitors with avatar, badges, live-room state, and how long ago and how often each
 * one visited. init wires avatar taps to the user detail page, unless the SVIP hint check consumes
 * the tap. It wires room-state taps to a room entry check wrapped in the host's loading dialog.
 * convert has two paths: users with visitor_hint 1 get a default nickname and avatar with their
 * level views hidden, and others get their real details. The CompositeDisposable passed in is
 * handed to the room check.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import util.NumberUtils
import app.vip.SVipPrivileges
import app.chatroom.RoomNavigator
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequests
import io.reactivex.disposables.CompositeDisposable
import app.binding2.VisitorsListBinding

class VisitorsListAdapter(
    mContext: Context,
    private val stateEnabled: Boolean,
    disposable: CompositeDisposable
) : BaseLoadMordDBAdapter<User, VisitorsListBinding>(R.layout.item_visitors_list) {


    /**
     * Shared by every row's avatar load instead of being created per bind.
     */
    private val requestManager: ImageRequests = ImageLoader.with(mContext)

    init {
        // Lets the load-more footer respond to taps in its end state.
        stateHelper.setEnableLoadMoreEndClick(true)
        // Only these two ids raise child clicks; the listener below branches on the view id.
        addChildClickViewIds(R.id.avatar, R.id.image_room_state)
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.avatar -> {
                    //SVIP隐身效果 跳转详情 提示
                    if (SVipPrivileges.tryShowUsedPrivilegeHint(context, 11, item.svip, item.visitor_hint)) {
                        return@setOnItemChildClickListener
                    }
                    UserDetailActivity.launcher.open(context, item.id, item.sex2)
                }

                R.id.image_room_state -> {
                    // If the context is not an ILoadingDelegate, a tap on the room state does
                    // nothing.
                    if (context is ILoadingDelegate) {
                        val vb = context as ILoadingDelegate
                        vb.onLoading(ResourceUtils.getString(R.string.loading))
                        // The loading dialog closes whatever the callback's result is, since its
                        // argument is ignored.
                        RoomNavigator.checkEnterRoom(
                            context, item.id, item.room_id, disposable
                        ) { _ ->
                            // 结束等待框
                            vb.onLoadingDismiss()
                        }
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<VisitorsListBinding>, item: User) {
        holder.dataBinding?.apply {
            var avatar = item.avatar
            var realname = item.nicknameOrRemark
            // Views hidden here are shown again in the else branch, because holders are recycled
            // between hidden and normal visitors.
            if (item.visitor_hint == 1) {//SVIP隐身
                realname = SVipPrivileges.getDefaultHiddenNickname()
                avatarTen.setImageDrawable(null)
                visitorContainer.isGone = true
                avatarTen.isGone = true
                avatar = "https://images.example/user/default_picture/svip_avatar_hide_def.png"
            } else {
                visitorContainer.isVisible = true
                avatarTen.isVisible = true
                avatarTen.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex))
                avatarSeven.setImageFromIntValue(item.wealth_level)
                avatarFour.setDrawableFromInt(item.charm_level)
                avatarSix.isVisible = item.isNiceNumber
                genderIcon.setDrawableWithLong(item.vip, item.vip_time)
            }

            requestManager.loadRoundedImage(avatar).into(avatarOne)
            blurView.isGone = true
            LevelBadgeUtils.setVipIcon(avatarEight, item.svip)//SVIP图标
            avatarFive.isGone = true
            userNameView.setTextColor(LevelBadgeUtils.getVipColorIfActive(item.vip, item.vip_time, R.color.text_normal))
            // The room indicator is hidden when room_id is empty or "0". The same test then stops
            // or starts its animation, so "0" hides and stops it, while any other id shows and
            // runs it.
            avatarNine.isGone = TextUtils.isEmpty(item.room_id) || "0" == item.room_id//聊天房信息
            val canRoom = avatarNine.background
            // Only an AnimationDrawable background animates; any other background gives null, and
            // both calls are skipped.
            val animationDrawable = if (canRoom is AnimationDrawable) canRoom else null
            if (TextUtils.isEmpty(item.room_id) || "0" == item.room_id) {
                animationDrawable?.stop()
            } else {
                animationDrawable?.start()
            }
            visitTimeText.isVisible = true
            visitorNameText.isVisible = true
            val serverTime = LevelBadgeUtils.getServerTime()
            val seeTime: Number = item.seeTime
            // Elapsed time is server time minus seeTime, both taken as Long and then truncated to
            // Int. For example, 1000 and 400 give 600, which goes to formatDurationCapped.
            val normalData = DateFormatUtils.formatDurationCapped((serverTime - seeTime.toLong()).toInt())
            // A visitor_number of 3 appends " | 3 Times"; zero or less shows only the duration.
            visitTimeText.text = if (item.visitor_number > 0) {
                normalData + " | ${item.visitor_number} Times"
            } else {
                normalData
            }
            // The style uses realVip and the hidden flag, and is applied before the name text is
            // set.
            userNameView.applyVipStyle(item.realVip,item.visitor_hint==1)
            userNameView.text = realname
        }
    }

}

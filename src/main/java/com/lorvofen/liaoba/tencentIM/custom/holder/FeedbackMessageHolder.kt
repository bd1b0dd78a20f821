/*
 * Shows a FeedbackMessage and maps its numeric `type` to a destination when the bubble is tapped.
 * The text is built first: most types get a coloured "go" suffix after a space. Types 4, 5, 7, 21
 * and 23 show plain text. The click listener switches on `type` again, and each branch reads only
 * the fields it needs, such as `roomId`, `uid`, `familyId` or `url`. Types 4, 5, 7 and 21 do
 * nothing on tap, and unlisted types, such as 0 or 26, show a default toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.chatroom.RoomNavigator
import app.chatroom.events.ChatRoomManager
import app.navigation.ImagePreviewHelper
import toast.ToastUtils
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.getColorFromApp
import com.lorvofen.liaoba.common.utils.getString
import com.lorvofen.liaoba.common.utils.getUserId
import com.lorvofen.liaoba.common.utils.isEmptyString
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomRewardsDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.main.activity.FamilyMemberActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity
import com.lorvofen.liaoba.view.mine.activity.PropOfMyActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity

class FeedbackMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView: TextView = item.findViewById(R.id.text)
    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_custom_message_follow

    override fun layoutVariableViews(data: TUIMessageBean, position: Int) {

        if (data !is FeedbackMessage) return

        val spannableStringBuilder = SpannableStringBuilder(data.onGetDisplayString())

        // Plain-text types. Type 23 shows no label but still opens a screen when tapped.
        when (data.type) {
            4, 5, 7, 21, 23 -> {

            }

            else -> {
                val spannableString = SpannableString(getString(R.string.action_go))
                spannableString.setSpan(
                    ForegroundColorSpan(getColorFromApp(R.color.text_theme)),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The space goes in only when the label follows, so plain-text types keep their
                // display string unchanged.
                spannableStringBuilder.append(" ")
                spannableStringBuilder.append(spannableString)
            }
        }

        textView.text = spannableStringBuilder

        // A tap anywhere on the content frame runs this listener.
        msgContentFrame.setOnClickListener {

            when (data.type) {
                // Brings the existing MainActivity to the top, clearing the activities above it,
                // with `taskType` -1. Type 17 does the same with -2.
                1 -> {
                    (Intent(it.context, MainActivity::class.java)).apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("taskType", -1)
                    }.run {
                        it.context.startActivity(this)
                    }
                }

                2 -> {
                    // An empty or null URL makes the tap do nothing.
                    if (!TextUtils.isEmpty(data.url)) {
                        WebViewActivity.startWithTitle(it.context, data.url, "")
                    }
                }

                3 -> {
                    if (!isEmptyString(data.roomId)) {
                        // The game type is stored on the room manager before entering the room, so
                        // it is in place when the room opens. Type 12 enters the room without
                        // setting it.
                        ChatRoomManager.getInstance().waitingIndex = data.gameType
                        RoomNavigator.enterRoom(it.context, data.roomId)
                    }
                }

                // Known types without an action, kept out of the `else` toast.
                4, 5, 7, 21 -> {
                }

                6 -> {
                    if (!data.uid.isNullOrEmpty()) {
                        UserDetailActivity.launcher.start(it.context, data.uid)
                    }
                }

                8 -> {
                    FamilyMemberActivity.start(it.context, data.familyId)
                }

                9 -> {
                    // Opens the room rewards screen with `roomId` passed under the `room_id`
                    // extra.
                    it.context?.let { context ->
                        (Intent(
                            it.context,
                            ChatRoomRewardsDetailActivity::class.java
                        )).apply {
                            putExtra("room_id", data.roomId)
                        }.run {
                            context.startActivity(this)
                        }
                    }
                }
                10 -> {
                    PostDetailActivity.launcher.startByIdString(it.context, data.postId, false)
                }
                11, 16 -> {
                    ActivityDetailActivity.startWithId(it.context, data.activityId)
                }
                12 -> {
                    if (!isEmptyString(data.roomId)) {
                        RoomNavigator.enterRoom(it.context, data.roomId)
                    }
                }
                13 -> {
                    // Opens the common user list in `fans_list` mode with 0 as its third argument.
                    UserListCommonActivity.start(it.context, "fans_list", 0)
                }
                14 -> {
                    RoomCertificationActivity.start(it.context, data.roomId)
                }

                15 -> {
                    // Delegates to the adapter's click listener instead of navigating here.
                    onItemClickListener?.onMessageClick(it, position, data)
                }

                17 -> {
                    (Intent(it.context, MainActivity::class.java)).apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("taskType", -2)
                    }.run {
                        it.context.startActivity(this)
                    }
                }
                18 -> {
                    (Intent(it.context, PropOfMyActivity::class.java)).apply {
                        // The prop screen is opened with `type` set to 1.
                        putExtra("type", 1)
                    }.run {
                        it.context.startActivity(this)
                    }
                }
                19 -> {
                    // Opens the feedback detail for `qid`, passing 0 as the third argument.
                    FeedbackDetailActivity.start(it.context, data.qid, 0)

                }
                20 -> {
                    SVIPDetailActivity.start(it.context)
                }
                22 -> {
                    ImagePreviewHelper.openFamilyDetails(it.context, data.familyId)
                }
                23 -> {
                    CoupleHouseActivity.start(it.context, data.uid)
                }
                24 -> {
                    // Joins the group chat by `groupChatId`. When `joinGroup2` calls back, the
                    // context is finished if it is a ChatActivity, which closes the current chat
                    // screen.
                    IMManager.INSTANCE.joinGroup2(it.context, data.groupChatId, "") {
                        val context = it.context
                        if (context != null && context is ChatActivity) {
                            context.finish()
                        }
                    }
                }
                25 -> {
                    // Opens the couple-privilege screen for the signed-in user's own id, not an id
                    // from the message.
                    CpPrivilegeActivity.launch(it.context, getUserId())
                }

                else -> {
                    // The toast uses the application instance rather than the view's context.
                    ToastUtils.showToast(
                        BaseApplication.applicationInstance,
                        com.tordaza.wagas.R.string.gift_send_message_tips_default
                    )
                }
            }
        }
    }
}

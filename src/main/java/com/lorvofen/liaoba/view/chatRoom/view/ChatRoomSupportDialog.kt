/*
 * Builds a bottom-anchored dialog that lists room support entries and sends each tap to a screen
 * chosen from the user's room role and the room's certification state. initContent inflates the
 * layout, fills in the two reward figures and registers the dialog itself as the click listener
 * for every entry, so onClick is the one dispatcher, keyed by view id. All role, room id and
 * certification data is read from the ChatRoomManager singleton when the tap happens, not when the
 * dialog opens. createView returns null, and the dialog keeps no state of its own.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.skin.CacheManager
import app.chatroom.events.ChatRoomManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomRewardsDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.NewRoomSupportActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationApplyActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.navigation.NumberFormatUtils

/**
 * 房间扶持
 *
 * **/
class ChatRoomSupportDialog(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context), View.OnClickListener {

    override fun createView(): BaseView<*>?  = null

    override fun initContent() {
        val inflatedView =
            LayoutInflater.from(context).inflate(R.layout.view_chat_room_support, contentContainer)
        // The room figure is fixed: 1000000.0 with the pattern ",###" becomes 1,000,000 and is
        // inserted into the highest-reward string.
        inflatedView.apply {
            findViewById<AppCompatTextView>(R.id.text_room_support).text =
                StringUtils.formatResourceCurrentLocale(
                    R.string.chat_room_support_bulletin_highest_reward,
                    NumberFormatUtils.format(1000000.0, ",###")
                )
            // The activity figure depends on the config code: "0" or "1" give 300000, "9" or "11"
            // give 60000, and any other value falls to 50000, so "1" is shown as 300,000.
            findViewById<AppCompatTextView>(R.id.text_activity_support).text =
                StringUtils.formatResourceCurrentLocale(
                    R.string.chat_room_support_bulletin_highest_reward,
                    NumberFormatUtils.format(when(ResourceUtils.getConfigCode()){
                        "9"-> 60000.0
                        "0"-> 300000.0
                        "1"-> 300000.0
                        "11"-> 60000.0
                        else-> 50000.0
                    }, ",###")
                )
            // All six targets share this dialog as their listener, so a new entry needs both a
            // registration here and a branch in onClick.
            findViewById<AppCompatImageView>(R.id.close).setOnClickListener(this@ChatRoomSupportDialog)
            findViewById<LinearLayout>(R.id.rl_room_support).setOnClickListener(this@ChatRoomSupportDialog)
            findViewById<LinearLayout>(R.id.rl_room_cert).setOnClickListener(this@ChatRoomSupportDialog)
            findViewById<ConstraintLayout>(R.id.rl_room_activity_support).setOnClickListener(this@ChatRoomSupportDialog)
            findViewById<ConstraintLayout>(R.id.rl_room_reward).setOnClickListener(this@ChatRoomSupportDialog)
            findViewById<ConstraintLayout>(R.id.rl_room_family_reward).setOnClickListener(this@ChatRoomSupportDialog)
        }
    }

    override fun initListeners() {
    }

    override fun initOptions() {
        mPickerOptions.textColor =
            ResourceCompat.getColorFromApp(R.color.transparent)
        // The dialog and its animation are both anchored to the bottom.
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }


    override fun onClick(v: View?) {
        // v is nullable, and a null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.rl_room_support -> {
                // Admins and owners get a native screen chosen by certification state, and every
                // other user gets the support web page.
                if (ChatRoomManager.getInstance().isRoomAdmin() || ChatRoomManager.getInstance().isRoomOwner()) {
                    ChatRoomManager.getInstance().chatRoom?.apply {
                        // isCertification is reached through a nullable roomCertInfo, so the when
                        // has three outcomes; with no cert info, or no current chatRoom, the tap
                        // does nothing.
                        when (roomCertInfo?.isCertification()) {
                            true -> {
                                RoomCertificationActivity.start(
                                    v.context,
                                    ChatRoomManager.getInstance().roomId
                                )
                            }
                            false -> {
                                NewRoomSupportActivity.start(
                                    v.context,
                                    ChatRoomManager.getInstance().roomId
                                )
                            }
                            null -> {}
                        }
                    }
                } else {
                    WebViewActivity.startWithTitle(v.context, H5Constants.getROOM_SUPPORT_URL(), "")
                }

            }
            R.id.rl_room_cert -> {
                if (ChatRoomManager.getInstance().isRoomAdmin() || ChatRoomManager.getInstance().isRoomOwner()) {
                    ChatRoomManager.getInstance().chatRoom?.apply {
                        when (roomCertInfo?.isCertification()) {
                            true -> {
                                RoomCertificationActivity.start(
                                    v.context,
                                    ChatRoomManager.getInstance().roomId
                                )
                            }
                            false -> {
                                // An uncertified room opens the application screen only for the
                                // owner, so an admin who is not the owner gets no response.
                                if (ChatRoomManager.getInstance().isRoomOwner()) {
                                    RoomCertificationApplyActivity.start(
                                        v.context,
                                        ChatRoomManager.getInstance().roomId
                                    )
                                }
                            }
                            null -> {}
                        }
                    }
                }
            }
            R.id.rl_room_activity_support -> {
                // A missing or empty activity support URL from the cache ends the tap without any
                // feedback.
                val activityUrl = CacheManager.getInstance().activitySupportUrl ?: return
                if (activityUrl.isEmpty())
                    return
                WebViewActivity.startWithTitle(
                    v.context,
                    activityUrl, ""
                )

            }
            R.id.rl_room_reward -> {
                // Only the owner reaches the rewards detail; inside apply, roomId is the manager's
                // current room id, and it is passed as the "room_id" extra.
                if (ChatRoomManager.getInstance().isRoomOwner()) {
                    ChatRoomManager.getInstance().apply {
                        ChatRoomRewardsDetailActivity::class.java.run {
                            val intent = Intent(v.context, this)
                            intent.putExtra("room_id", roomId)
                            v.context.startActivity(intent)
                        }
                    }
                }
            }
            R.id.rl_room_family_reward -> {
                    // This page opens for every user, with no role check and an empty title.
                    WebViewActivity.startWithTitle(
                        v.context,
                        H5Constants.getFAMILY_REBATE_ROLE(),
                        "")
            }
            R.id.close -> {
                dismiss()
            }
        }
    }

}

/*
 * Shows guild notice text and routes a tap on the message frame in one of three ways. Guild owners
 * go to the family details for their cached family id. Otherwise, type 1 notices open family
 * details according to applyStatus, and type 3 notices follow jumpType and jumpValue through jump.
 * Other types do nothing on tap.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.GuildNoticeMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import app.router.UserSession
import app.navigation.ImagePreviewHelper

class GuildNoticeMessageHolder : MessageContentHolder {

    private val textView: TextView

    constructor(item: View) : super(item){
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    /**
     * For jumpType 2, value is opened as a web URL. For jumpType 1, value is ignored and
     * TransferAccountsActivity is started with the user's agent, but only when UserSession.isAgent
     * holds and the user qualifies. Other jump types do nothing.
     */
    private fun jump(context: Context, jumpType: Int, value: String) {
        when (jumpType) {
            2 -> {
                WebViewActivity.startWithUrl(context, value)
            }

            1 -> {
                if (UserSession.isAgent) {
                    val user = UserSession.getUser()
                    // && binds tighter than ||, so this accepts a user who is isAgent, or who is
                    // isGuildAgent with a non-empty family_id.
                    if (user != null && (user.isAgent || user.isGuildAgent && !TextUtils.isEmpty(user.family_id))) {
                        TransferAccountsActivity.start(context, user.agent)
                    }
                }
            }
        }
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, i: Int) {
        if (bean !is GuildNoticeMessage) return

        textView.text = bean.getContent()

        msgContentFrame.setOnClickListener {
            // The isGuildOwner check comes before type, so an owner's tap never reaches the type
            // branches.
            if (bean.isGuildOwner()) {
                ImagePreviewHelper.openFamilyDetails(
                    it.context,
                    UserSession.getCachedFamilyId().toString()
                )
            } else when (bean.type) {
                1 -> {
                    // applyStatus 1 and 2 open the notice's guildId, 3 and 4 pass an empty id, and
                    // any other status does nothing.
                    when (bean.applyStatus) {
                        1 -> {
                            ImagePreviewHelper.openFamilyDetails(it.context, bean.guildId.toString())
                        }
                        2 -> {
                            ImagePreviewHelper.openFamilyDetails(it.context, bean.guildId.toString())
                        }
                        3 -> {
                            ImagePreviewHelper.openFamilyDetails(it.context, "")
                        }
                        4 -> {
                            ImagePreviewHelper.openFamilyDetails(it.context, "")
                        }
                    }
                }

                3 -> {
                    // A null jumpValue is passed as an empty string, so jump always gets a
                    // non-null value.
                    jump(textView.context, bean.jumpType, bean.jumpValue ?: "")
                }
            }
        }
    }
}

/*
 * Builds the text of chat-room system notices and chooses the wording by the type code fixed at
 * construction. Sender and target ids and names arrive through their serialized field names, and
 * subType only matters for type 19. Subclasses such as AdminSetMessage and MuteMessage pass their
 * own code and override buildMessage. An unlisted code yields an empty builder.
 */
package com.welnotec.live.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.welnotec.live.message.base.MessageContent
import com.tordaza.wagas.R

/**
 * 聊天室信息（进场，关注主播，踢出房间）
 */
open class OperationMessage(val type: Int) :
    MessageContent() {

    @SerializedName("sender_id")
    var operatorId = ""

    @SerializedName("sender_name")
    var operatorName = ""

    @SerializedName("other_id")
    var targetId = ""

    @SerializedName("other_name")
    var targetName = ""
    var subType = 0

    /**
     * Types 9 and 16 return one fixed string colored in full, type 7 returns a plain string, and
     * type 12 formats the kick-out string with the target first, then the operator.
     */
    override fun buildMessage(view: View): CharSequence {
        when (type) {
            9 -> {
                val builder = SpannableStringBuilder(view.context.getString(R.string.entered))
                val color = Color.parseColor("#FFE76D")
                builder.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return builder
            }

            16 -> {
                val builder = SpannableStringBuilder(view.context.getString(R.string.room_live_follow_broadcaster_tips))
                val color = Color.parseColor("#FFE76D")
                builder.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return builder
            }

            7 -> return ResourceUtils.getString(R.string.chat_room_live_gift_change)

            19 -> {
                // nick comes from the base bean, and the trailing space falls inside the colored
                // prefix because length is read after appending it.
                val stringBuilder = SpannableStringBuilder(nick)
                stringBuilder.append(" ")
                var length = stringBuilder.length
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE76D")),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Re-reading length marks where the white action text starts. For example "Ann "
                // gives 4, so the action is colored from index 4 to the end.
                length = stringBuilder.length
                val context = view.context
                // Subtypes 1 to 3 share one string and 4 has its own, while any other subtype
                // appends a space so the white span still has a character to cover.
                when (subType) {
                    1, 2, 3 -> stringBuilder.append(context.getString(R.string.chat_room_live_share_room))

                    4 -> stringBuilder.append(context.getString(R.string.chat_room_live_gather_fans))

                    else -> stringBuilder.append(" ")
                }

                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                    length,
                    stringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return stringBuilder
            }

            12 -> {

                return StringUtils.formatResourceCurrentLocale(
                    R.string.room_live_kick_out_format,
                    targetName,
                    operatorName
                )
            }
        }

        return SpannableStringBuilder()
    }
}

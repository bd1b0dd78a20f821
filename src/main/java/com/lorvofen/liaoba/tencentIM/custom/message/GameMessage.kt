/*
 * Represents game notices (blacklist, invalid complaint or game invitation, chosen by type) as a
 * custom IM message. encode writes the fields under content with sys_type game_message.
 * onProcessMessage reads them from contentJson and stores the plain display text in extra.
 * getContent builds a SpannableStringBuilder from a type-specific template plus a trailer from
 * getCommentSb. The trailer's accent-colored notice gets a click handler only when a listener is
 * passed, and the plain-text path passes null.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R

import org.json.JSONException
import org.json.JSONObject

/**
 * 游戏通知消息
 * type 1:黑名单 2:无效投诉 3:游戏邀请
 */
class GameMessage : CustomMessage() {

    //1黑名单，2无效投诉，3游戏邀请
    var type = 0

    var gameType = 0
    var totalCount = 0
    /**
     * Sent and read under the key gold; a positive value selects the forfeit templates for type 1.
     */
    var forfeitGold = 0
    var startTime = ""
    /**
     * Kept as a string: empty, "0" and "null" all count as having no blacklist end time.
     */
    var blackTime = ""

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("type", type)
        dataObj.put("total_count", totalCount)
        dataObj.put("gold", forfeitGold)
        dataObj.put("black_time", blackTime)
        dataObj.put("game_type", gameType)
        dataObj.put("start_time", startTime)
        jsonObj.put("content", dataObj)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(charset("UTF-8"))
    }


    /**
     * Builds the spannable without a listener; toString keeps the text and drops the spans.
     */
    override fun onGetDisplayString(): String = getContent(null).toString()


    fun getContent(listener: View.OnClickListener?): SpannableStringBuilder {
        val sb = when (type) {
            1 -> {
                // Example: forfeitGold 0 gives notice2 with the user name and totalCount.
                // forfeitGold 50 with blackTime "0" gives notice3. forfeitGold 50 with a real
                // timestamp gives notice4, with the time formatted as yyyy-MM-dd HH:mm.
                if (forfeitGold > 0) {
                    if (TextUtils.isEmpty(blackTime) || "0" == blackTime || "null" == blackTime) {
                        SpannableStringBuilder(StringUtils.formatResourceCurrentLocale(R.string.game_message_notice3, ResourceUtils.getUserName(), totalCount, forfeitGold.toString()))
                    } else {
                        SpannableStringBuilder(StringUtils.formatResourceCurrentLocale(R.string.game_message_notice4, ResourceUtils.getUserName(), totalCount, forfeitGold.toString(), DateFormatUtils.format(blackTime, "yyyy-MM-dd HH:mm")))
                    }
                } else {
                    SpannableStringBuilder(StringUtils.formatResourceCurrentLocale(R.string.game_message_notice2, ResourceUtils.getUserName(), totalCount))
                }.append(getCommentSb(1,listener))
            }
            2 -> {
                SpannableStringBuilder(StringUtils.formatResourceCurrentLocale(R.string.game_message_notice1, ResourceUtils.getUserName())).append(getCommentSb(2,listener))
            }
            // The invitation reuses trailer layout 1 and names the game via getGameName, which
            // returns an empty string for gameType values outside 1 to 4.
            3 -> {
                SpannableStringBuilder(StringUtils.formatMessage(R.string.game_message_notice10, ResourceUtils.getUserName(), getGameName(), DateFormatUtils.format(startTime, "yyyy-MM-dd HH:mm"))
                ).append(getCommentSb(1, listener))
            }
            else -> {
                // Any other type gets a default text and no trailer.
                SpannableStringBuilder(ResourceUtils.getString(R.string.gift_send_message_tips_default))
            }
        }


        return sb
    }

    //1：黑名单或游戏邀请，2：无效投诉
    private fun getCommentSb(type: Int,listener: View.OnClickListener?): SpannableStringBuilder {
        // The trailer always starts on a new line after the template text.
        val sb = SpannableStringBuilder("\n")

        val spannableString = ViewUtils.colorText(ResourceUtils.getString(R.string.game_message_notice6), ResourceCompat.getColorFromApp(R.color.colorAccent))

        // The span covers the whole notice text and forwards each click to the given listener.
        if (listener !=null){
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(widget)
                }
            }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Layout 1 appends the notice and then a newline. Layout 2 adds a separator line and
        // notice9 before the notice, with no trailing newline. Any other value returns only the
        // leading newline.
        when (type) {
            1 -> {
                return sb.append(spannableString).append("\n")
            }
            2 -> {
                val remo = "\n------\n";
                sb.append(remo)
                sb.append(ResourceUtils.getString(R.string.game_message_notice9))
                sb.append("\n")
                sb.append(spannableString)
            }
        }
        return sb
    }


    private fun getGameName(): String {
        return when (gameType) {
            1->ResourceUtils.getString(R.string.ludo)
            2->ResourceUtils.getString(R.string.domino)
            3->ResourceUtils.getString(R.string.game_okey)
            4->ResourceUtils.getString(R.string.game_drum)
            else -> ""
        }
    }


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonRoot = contentJson
        if (jsonRoot != null) {
            try {
                // Each field is assigned only when its key exists, so missing keys keep the
                // previous values.
                if (jsonRoot.has("type")) {
                    type = jsonRoot.optInt("type")
                }
                if (jsonRoot.has("total_count")) {
                    totalCount = jsonRoot.optInt("total_count")
                }
                if (jsonRoot.has("gold")) {
                    forfeitGold = jsonRoot.optInt("gold")
                }
                if (jsonRoot.has("black_time")) {
                    blackTime = jsonRoot.optString("black_time")
                }
                if (jsonRoot.has("game_type")) {
                    gameType = jsonRoot.optInt("game_type")
                }
                if (jsonRoot.has("start_time")) {
                    startTime = jsonRoot.optString("start_time")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Set after parsing so the cached text matches the decoded type; it also runs when
        // contentJson is null.
        extra = onGetDisplayString()
    }

    companion object CREATOR {
        const val objectName = "game_message"
    }

}

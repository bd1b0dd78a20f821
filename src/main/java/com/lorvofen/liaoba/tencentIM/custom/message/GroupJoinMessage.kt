/*
 * Represents a group notice: type 1 renders a group-created text and type 2 a member-joined text,
 * with sex and a question payload carried alongside. encode puts type, sex and question under
 * "content" with the "GroupJoin" sys_type as UTF-8 JSON. If building throws, it returns an empty
 * array instead. onProcessMessage copies the keys that are present and stores the short display
 * string via setExtra. content and onGetDisplayString share wording, except that content also
 * appends the parsed question list.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import toast.ToastUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class GroupJoinMessage : CustomMessage() {
    var type: Int = 0
    var sex: Int = 0
    /**
     * Read by content as JSON array text of objects with "question" and "answer" keys. It is
     * stored and encoded as a plain string.
     */
    var question: String = ""

    companion object {
        const val objectName = "GroupJoin"
    }

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val content = JSONObject()
        try {
            content.put("type", type)
            content.put("sex", sex)
            content.put("question", question)
            jsonObject.put("content", content)
            jsonObject.put("sys_type", objectName)
            return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.printError(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.printError(e)
        }
        return ByteArray(0)
    }

    val content: String
        get() {
            return when (type) {
                1 -> { //创建成功
                    ResourceUtils.getString(R.string.group_created_message)
                }

                2 -> { // 主动加入群
                    var sb = StringUtils.formatResourceCurrentLocale(R.string.group_joined_message, nickName)
                    // If the text is not a JSON array, or an element is not an object, a
                    // JSONException is thrown and swallowed, and sb stays the bare join sentence.
                    if (question.isNotEmpty()) try {
                        val qaArr = JSONArray(question)
                        // Answers are only appended once the whole array has been read
                        var qaString = ""
                        for (i in 0 until qaArr.length()) {
                            val jsonObject = qaArr.getJSONObject(i)
                            val qString = jsonObject.optString("question", "")
                            val aString = jsonObject.optString("answer", "")
                            // For example, [{"question":"Age?","answer":"20"}] adds "\n**Age?\n
                            // 20". A missing key contributes an empty string.
                            qaString = qaString + "\n**" + qString + "\n    " + aString
                        }
                        sb += qaString
                    } catch (e: JSONException) {
                    }
                    sb
                }

                else -> {
                    ResourceUtils.getString(R.string.gift_send_message_tips_default)
                }
            }
        }

    override fun onGetDisplayString(): String {
        return when (type) {
            1 -> { //创建成功
                ResourceUtils.getString(R.string.group_created_message)
            }

            2 -> { // 主动加入群
                // Unlike content, this leaves out the question list, so the stored extra holds
                // only the join sentence.
                StringUtils.formatResourceCurrentLocale(R.string.group_joined_message, nickName)
            }

            else -> {
                ResourceUtils.getString(R.string.gift_send_message_tips_default)
            }
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        if (contentJson != null) {
            if (contentJson.has("type")) type = contentJson.optInt("type", 0)
            if (contentJson.has("sex")) sex = contentJson.optInt("sex", 0)
            if (contentJson.has("question")) question = contentJson.optString("question", "")
        }
        // Called even when contentJson is null, which leaves type 0 and stores the default tip.
        setExtra(onGetDisplayString())
    }
}

/*
 * Keeps only "Work" group conversations in the list the conversation UI receives. For loads other
 * than change events, it passes the kept ids to the filter and completes with the list the filter
 * returns, caching the returned mask info by group id for getMaskInfo.
 */
package app.solvira

import android.util.Log
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean
import org.json.JSONArray
import java.util.HashMap

class MaskConversationProvider(private val viewModel: MaskConversationFilter) : ConversationProvider() {

    /**
     * Filled only from filterConversations results, keyed by maskGroupId (an empty string when
     * that is null); a later entry with the same id replaces the earlier one.
     */
    private val maskInfoMap = HashMap<String, MaskConversationInfoBean>()

    fun getMaskInfo(id: String?): MaskConversationInfoBean? {
        return if (maskInfoMap.containsKey(id)) {
            maskInfoMap[id]
        } else {
            null
        }
    }

    override fun interceptConversation(
        type: Int,
        conversations: MutableList<ConversationInfo>?,
        callback: IInterceptCallback?
    ) {
        val ids = JSONArray()
        // Removes every non-"Work" conversation in place and collects the kept ids in list order,
        // so ids matches the remaining list.
        conversations?.removeAll { conversation ->
            if (conversation.groupType != "Work") {
                true
            } else {
                ids.put(conversation.id)
                false
            }
        }
        // Change events, or a list that is null or empty after filtering, skip the filter and
        // complete at once with the filtered list, or with a new empty list when it was null.
        if (!conversations.isNullOrEmpty() && type != INTERCEPT_TYPE_ON_CONVERSATION_CHANGED) {
            viewModel.filterConversations(ids, conversations) { maskInfoBeanList, timConversationsList ->
                maskInfoBeanList.forEach { maskInfo ->
                    maskInfoMap[maskInfo.maskGroupId.orEmpty()] = maskInfo
                }
                // The callback receives the list the filter returns, not the locally filtered one.
                callback?.onComplete(timConversationsList)
            }
            Log.d("TIManager", "SolviRa_interceptConversation_$type")
        } else {
            callback?.onComplete(conversations ?: mutableListOf())
        }
    }
}

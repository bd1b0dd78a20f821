/*
 * Turns a share or scheme link into at most one navigation action from the host MainActivity. The
 * link arrives either as an Intent's data Uri or as its string extras. handleIntent and handleUri
 * both copy the incoming values into the shared params map and the jumpType/jumpValue fields, then
 * call dispatchLink, so those fields hold whatever the last link left there. dispatchLink prefers
 * the jump_type/jump_value pair and hands it to JumpRouter; otherwise it picks one non-empty param
 * and opens the matching screen. Links that lead to web pages go through isAppPage first.
 */
package app.navigation

import util.NumberUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity
import com.tordaza.wagas.features.main.ui.MainActivity
import app.chatroom.RoomNavigator
import app.router.JumpRouter
import com.lorvofen.liaoba.api.NetWorkApi

/**
 * 处理分享或scheme跳转的链接
 */
class DeepLinkHandler(@field:SuppressLint("StaticFieldLeak") private val mainActivity: MainActivity) {


    /**
     * Raw jump_type and jump_value from the latest link; when both are usable they override every
     * entry in params.
     */
    private var jumpType: String? = null
    private var jumpValue: String? = null

    companion object {
        private const val activityIdKey = "activity_id"
        private const val roomIdKey = "room_id"
        private const val inviteCodeKey = "inviteCode"
        private const val topicIdKey = "topic_id"
        private const val urlKey = "url"
        private const val userIdKey = "user_id"
        private const val postIdKey = "post_id"
        private const val communityTopicIdKey = "community_topic_id"
        private const val mainDeepPageKey = "mainDeepPage"
        private const val typeKey = "type"
        private const val jumpTypeKey = "jump_type"
        private const val jumpValueKey = "jump_value"
        private const val mainPageIndexKey = "main_page_index"
    }

    /**
     * The keys the handler understands, each mapped to its value from the latest link, with an
     * empty string meaning absent; init seeds every key because the read loops in handleIntent and
     * handleUri only look for keys already present here.
     */
    private val params = HashMap<String, String> ()

    init {
        params[activityIdKey] = ""
        params[roomIdKey] = ""
        params[inviteCodeKey] = ""
        params[topicIdKey] = ""
        params[urlKey] = ""
        params[userIdKey] = ""
        params[postIdKey] = ""
        params[communityTopicIdKey] = ""
        params[mainDeepPageKey] = ""
        params[mainPageIndexKey] = ""
        params[typeKey] = ""
    }


    /**
     * Checks the jump pair first and the params map second, and stops after the first branch that
     * applies.
     */
    private fun dispatchLink() {

        // A jump_type that parses to nonzero plus a non-empty jump_value wins: jump_type=3 and
        // jump_value=abc call JumpRouter.jump(mainActivity, 3, "abc") and params are ignored.
        if(NumberUtils.parseInt(jumpType)!=0 && !TextUtils.isEmpty(jumpValue)){
            // A type 1 value that fails isAppPage is dropped and does not fall through to params.
            if (NumberUtils.parseInt(jumpType) == 1 && !isAppPage(jumpValue ?: "")) return

            JumpRouter.jump(mainActivity, NumberUtils.parseInt(jumpType), jumpValue ?: "")
            return
        }

        // Takes the first entry with a non-empty value; the order is HashMap iteration order, not
        // the order in init, so a link with several keys opens whichever comes first there.
        var dispatchEntry: Map.Entry<String, String >? = null
        for (entry in params.entries) {
            if (!entry.value.isNullOrEmpty()) {
                dispatchEntry = entry
                break
            }
        }
        if (dispatchEntry != null && dispatchEntry.value != null) {
            val value: String = dispatchEntry.value ?: return
            when (dispatchEntry.key) {
                activityIdKey -> ActivityDetailActivity.startWithId(mainActivity, value)
                roomIdKey -> RoomNavigator.enterRoom(mainActivity,value)
                // An invite code ends dispatch without opening any screen.
                inviteCodeKey -> return
                topicIdKey -> ActivityTopicActivity.startForResult( mainActivity, value,"",true)
                // A url with a different scheme, host or port from NetWorkApi.H5_base opens
                // nothing.
                urlKey -> if (isAppPage(value)) WebViewActivity.startWithTitle(mainActivity, value, "")
                userIdKey -> UserDetailActivity.start(mainActivity, value)
                postIdKey -> PostDetailActivity.launcher.startByIdString(mainActivity,value,true)
                communityTopicIdKey ->TopicDetailActivity.startByIdString(mainActivity, value)
                mainDeepPageKey -> mainActivity.handleNavigationTarget(dispatchEntry.value)
                // The value has the form main-sub: "2-1" selects tab 2, sub-tab 1; "2" alone (one
                // part) or "-1-2" (three parts) does nothing, and negative parsed indexes are
                // skipped.
                mainPageIndexKey -> {
                    val indexArray = value.split("-")
                    if (indexArray.size == 2) {
                        val mainIndex = NumberUtils.parseInt(indexArray[0])
                        val subIndex = NumberUtils.parseInt(indexArray[1])
                        if (mainIndex >= 0 && subIndex >= 0) {
                            mainActivity.selectTab(
                                mainIndex,
                                subIndex
                            )
                        }
                    }
                }
                // A numeric type of 1 opens the application notices and 2 opens the system
                // messages; any other number does nothing.
                typeKey ->{
                    when(NumberUtils.parseInt(value)){
                        1 -> ApplicationNoticeActivity.start(mainActivity)
                        2 -> SystemMessageActivity.start(mainActivity)
                    }
                }
            }
        }
    }

    /** Whether the link is one of the app's own H5 pages: the web view hands the page the user's token. */
    private fun isAppPage(url: String): Boolean {
        val page = Uri.parse(url)
        val h5 = Uri.parse(NetWorkApi.H5_base)
        // Only scheme, host and port are compared, so any path on the H5 base origin qualifies.
        return page.scheme == h5.scheme && page.host == h5.host && page.port == h5.port
    }

    /**
     * A data Uri takes precedence and is handled by handleUri alone. A null intent skips reading
     * and dispatches whatever the previous link left in the fields. An intent with neither data
     * nor extras returns without dispatching.
     */
    fun handleIntent(intent: Intent?) {
        if(null!=intent){
            if (intent.data != null) {
                val uri = intent.data
                handleUri(uri!!)
                return
            }
            if(intent.extras==null){
                return
            }
            // Every known key is overwritten and a missing extra becomes an empty string, so
            // values from an earlier intent do not linger; setting existing keys does not change
            // the map's structure, so the iteration is unaffected.
            for (entry in params.entries) {
                val value: String? = intent.getStringExtra(entry.key)
                params[entry.key]=value ?: ""
            }

            // Both fields are replaced even when the extra is absent; a null jump_value makes
            // dispatchLink skip the jump branch.
            var type =intent.getStringExtra(jumpTypeKey)
            jumpType =  type
            var value =intent.getStringExtra(jumpValueKey)
            jumpValue = value

        }

        dispatchLink()
    }

    /**
     * Reads the same keys from the query string, clears any key the Uri lacks, then dispatches.
     */
    fun handleUri(uri: Uri) {
        for (entry in params.entries) {
            val value: String?  = uri.getQueryParameter(entry.key)
            params[entry.key]=value ?: ""
        }

        var type = uri.getQueryParameter(jumpTypeKey)
        jumpType = type

        var value = uri.getQueryParameter(jumpValueKey)
        jumpValue = value
        dispatchLink()
    }
}

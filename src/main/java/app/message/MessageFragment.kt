/*
 * Extends the conversation list with a header of entry rows. onCreateView takes the list view that
 * the base fragment made out of its parent and stacks it under a height-capped ScrollView holding
 * the header, inside a vertical LinearLayout. onInitView fills the rows' titles and click targets,
 * onResume refreshes unread counts and the masked profile, and lazyFetchData also loads the live
 * group entry. The companion flag needRefresh, set through able, is shared by all instances. The
 * first header-showing instance to resume with it set clears it. Each header step checks head
 * first, so with showHeader false only the base list behaviour remains.
 */
package app.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.collection.ArraySet
import app.binding2.ConversationHeadViewBinding
import app.router.UserSession
import app.skin.CacheManager
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.model.news.NewsMessageLogic
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.friend.activity.FriendGreetActivity
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity
import com.lorvofen.liaoba.view.news.activity.ActMsgListActivity
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.chat.masked.ui.SolviRaConversationListActivity

/**
 * The message tab: entries for system notices, activities, greetings, friend requests, the live
 * group channel and masked chats above the conversation list. Without the header (showHeader
 * false) it is the plain list, as in the chat room's conversation dialog.
 */
class MessageFragment @JvmOverloads constructor(private val showHeader: Boolean = true) : ConversationFragment() {

    companion object {
        /**
         * One flag for all instances; only an instance with a header consumes it, because onResume
         * returns early when head is null.
         */
        private var needRefresh = false

        /** Asks the shown message tab to reload its entries and list when it is next resumed. */
        fun able(refresh: Boolean) {
            needRefresh = refresh
        }
    }

    /**
     * Null when showHeader is false, and the header code checks it to know whether to skip its
     * work.
     */
    private var head: ConversationHeadViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val list = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // Without the header the base view is returned as is. Otherwise it is detached from its
        // parent first, since a View that still has a parent can't be added to another.
        if (!showHeader) return list
        (list.parent as? ViewGroup)?.removeView(list)
        val head = ConversationHeadViewBinding.inflate(inflater).also { head = it }
        // The header scrolls within at most half the page, so the list always keeps the rest below it.
        val top = object : ScrollView(inflater.context) {
            override fun onMeasure(widthSpec: Int, heightSpec: Int) {
                // A page 1600px tall gives an AT_MOST spec of 800: a 500px header takes 500, while
                // a 1200px header is held to 800 and scrolls.
                val half = View.MeasureSpec.getSize(heightSpec) / 2
                super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(half, View.MeasureSpec.AT_MOST))
            }
        }
        top.addView(head.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(top, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the list all the height the header leaves.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Null means no header was built, so only the base setup applies.
        val head = head ?: return
        head.systemView.titleText.setText(R.string.message_head_system)
        head.systemView.root.setOnClickListener { SystemMessageActivity.start(it.context) }
        head.activityView.title.setText(R.string.message_head_activity)
        head.activityView.root.setOnClickListener { ActMsgListActivity.start(it.context) }
        head.assistantView.titleView.setText(R.string.message_head_assistant)
        head.assistantView.root.setOnClickListener { startActivity(Intent(it.context, FriendGreetActivity::class.java)) }
        head.friendView.title.setText(R.string.message_head_friend)
        head.friendView.root.setOnClickListener { ApplicationNoticeActivity.start(it.context) }
        head.maskTitle.setText(R.string.message_head_mask)
        head.maskView.setOnClickListener { SolviRaConversationListActivity.start(it.context) }
        // Hidden until loadLiveGroup gets a non-empty group id.
        head.avChatRoomView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        val head = head ?: return
        // Reads the cached unread count on each resume, so the badge shows whatever the cache
        // holds at that moment.
        showUnread(head.friendView.rcUnreadMessage, CacheManager.getInstance().unreadCount)
        head.maskContent.text = UserSession.maskNickname
        Glide.with(this).load(UserSession.maskAvatar).into(head.maskAvatar)
        if (needRefresh) {
            // Cleared before reloading, so one able(true) leads to a single reload.
            needRefresh = false
            conversationPresenter.loadConversation()
            loadLiveGroup()
        }
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        if (showHeader) loadLiveGroup()
    }

    /** The live group channel entry, shown when the user has one. */
    private fun loadLiveGroup() {
        // The empty error handler ignores failures, so the entry keeps its previous state.
        NewsMessageLogic().avChatRoomNoticeInfo.compose(bindToDestroy()).subscribe({ info ->
            val view = head?.avChatRoomView ?: return@subscribe
            view.visibility = if (info.groupId.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.setData(info)
            // A null group id or title is passed as an empty string.
            view.setOnClickListener { IMManager.INSTANCE.joinGroup2(it.context, info.groupId ?: "", info.title ?: "") }
        }, {})
    }

    override fun getSayHi(sayHiTag: ArraySet<String>) {
        // The assistant badge shows how many say-hi tags came back; without a header nothing is
        // shown.
        head?.let { showUnread(it.assistantView.unreadMessageView, sayHiTag.size) }
    }

    private fun showUnread(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        // 150 shows "99+"; 0 hides the badge, though its text is still set to "0".
        view.text = if (count > 99) "99+" else count.toString()
    }
}

/*
 * Hosts a single Tencent IM conversation and dresses it in this app's toolbar, banners and
 * effects. It reads the conversation from the intent's "tim_chat_info" bundle and builds a
 * ChatInfo or GroupInfo from it. It then adds a ChatFragment or GroupChatFragment and registers
 * itself as that fragment's listener. Through the listener callbacks the fragment sets the toolbar
 * buttons and title, and asks for banners that slide in and out of frameLayout; every such
 * animation is tracked so onPause can end them. Inside a chat room the screen is laid out as a
 * shorter sheet, and an EventBus finish event closes it only in that mode.
 */
package com.lorvofen.liaoba.tencentIM

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope

import chat.BaseChatFragment
import chat.ChatFragment
import chat.GroupChatFragment

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.welnotec.live.bean.ChatActivityFinishEvent
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo

import app.binding2.UserChatBinding
import app.chatroom.events.ChatRoomManager

import com.tordaza.wagas.R

import toast.ToastUtils
import statusbar.StatusBarUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ChatEventListener so the hosted fragment can drive the toolbar, the overlay banners
 * and the big-effect playback through the overrides below.
 */
class ChatActivity : ModelVBActivity<UserChatBinding, BaseModel, BasePresenter<*, *>>(), View.OnClickListener, BaseChatFragment.ChatEventListener {
    /**
     * Set to true only in the chat-room branch of onInitView.
     */
    private var isTransparentBackground: Boolean = false
    /**
     * Read from the launch bundle in buildChatInfo and copied into the fragment's arguments under
     * the same key.
     */
    private var unreadCount: Int = 0
    /**
     * Snapshot of the chat-room state taken once in onInitView; the finish event checks this
     * value, not the live room state.
     */
    private var isChatRoom: Boolean = false


    /**
     * The current "connecting" banner; onClosed replaces it and dismissPanel slides it out.
     */
    private var connectingLayout: LinearLayout? = null
    /**
     * Kept so onTitleRefresh can later slide the same banner back out.
     */
    private var frienrequestView: View? = null
    /**
     * Kept so onUnreadCountChanged can later slide the same banner back out.
     */
    private var recentStatusView: View? = null
    /**
     * Every AnimatorSet started through playAndTrack or slideViewOut is appended here so
     * cancelAnimations can reach it.
     */
    private val animators: MutableList<AnimatorSet> = ArrayList<AnimatorSet>()
    /**
     * Assigned in onInitView, so onBigEffectReceived must not run before that.
     */
    private lateinit var mAnimManager: AnimManager

    /**
     * Turns a theme attribute into the resource id it points at; it returns 0 when attrId is 0 or
     * when the lookup throws.
     */
    private fun resolveThemeAttr(attrId: Int): Int {
        var attrId: Int = attrId
        if (attrId == 0) {
            return 0
        } else {
            try {
                val typedValue = TypedValue()
                // Passing true follows references, so resourceId holds the final resource rather
                // than an intermediate attribute.
                theme.resolveAttribute(attrId, typedValue, true)
                attrId = typedValue.resourceId

            } catch (ex: Exception) {
                attrId = 0
            }


        };
        return attrId
    }

    /**
     * Returns null when the bundle is missing, the chat id is empty, or the type is neither C2C
     * nor group; onInitView then finishes without adding a fragment.
     */
    private fun buildChatInfo(): ChatInfo? {
        val params: Bundle? = intent.getBundleExtra("tim_chat_info")
        var draftInfo: DraftInfo? = null
        if (params == null) {
            return null
        }

        // Stored before the checks below, so it is set even when this method goes on to return
        // null.
        unreadCount = params.getInt("tim_chat_unread_count")
        val chatId: String = params.getString("tim_chat_id", "")
        if ("" == chatId) {
            return null
        }
        // A draft is attached only for a non-zero time: 0 leaves draft null even if draft text is
        // present.
        val draftTime = params.getLong("tim_chat_draft_time", 0L)
        if (draftTime != 0.toLong()) {
            draftInfo = DraftInfo()
            draftInfo.draftTime = draftTime;
            draftInfo.draftText = params.getString("tim_chat_draft_text")
        }
        val type = params.getInt("tim_chat_type")
        if (type == V2TIMConversation.V2TIM_C2C) {
            val cinfo = ChatInfo()
            cinfo.type = type

            cinfo.id = chatId
            cinfo.chatName = params.getString("tim_chat_title", "")
            cinfo.draft = draftInfo
            return cinfo
        }
        if (type == V2TIMConversation.V2TIM_GROUP) {
            // Group conversations get a GroupInfo, which lets onInitView cast the result back to
            // GroupInfo safely.
            val cinfo = GroupInfo()
            cinfo.type = type

            cinfo.id = chatId
            cinfo.chatName = params.getString("tim_chat_title", "")
            cinfo.draft = draftInfo

            // The safe cast gives null when the extra is absent or not a List; the element type is
            // not checked.
            cinfo.atInfoList = params.getSerializable("tim_chat_at_info") as? List<V2TIMGroupAtInfo>
            return cinfo
        }
        return null
    }


    override fun onInitView(bundle: Bundle?) {
        // A null ChatInfo finishes the activity and returns at once, so none of the setup below
        // runs.
        val chatInfo: ChatInfo = buildChatInfo() ?: run { finish(); return }
        // The callback passed here attaches the manager to effectContainer.
        mAnimManager = AnimManager(this) {
            mAnimManager.attach(viewBinding.effectContainer)
        }
        isChatRoom = ChatRoomManager.getInstance().isInRoom()
        overridePendingTransition(R.anim.window_enter_anim_end, R.anim.window_close_anim_end)
        // In a chat room the content becomes a shortened sheet with a room background and a
        // transparent status bar; otherwise it fills the screen with the theme's chat_background.
        if (ChatRoomManager.getInstance().isInRoom()) {
            val params = viewBinding.baseContent.layoutParams
            params?.height =
                (DensityUtils.getScreenHeight(this) * 0.741 + 0.5f).toInt()
            viewBinding.baseContent.layoutParams = params
            viewBinding.baseContent.background = null
            viewBinding.baseFatherContent.setBackgroundResource(R.drawable.bg_chat_room_dialog_bottom2)
            viewBinding.toolbarTitle.setTextColor(ResourceCompat.getColorCompat(this, R.color.text_normal))
            viewBinding.toolbarBack.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableCompat(this, R.drawable.icon_arrow_left), null, null, null)
            viewBinding.toolbarBack.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
            StatusBarUtils.setStatusBarColor(this, ResourceCompat.getColorCompat(this, R.color.transparent))
            isTransparentBackground = true
        } else {
            viewBinding.baseContent.background = ResourceCompat.getDrawableFromApp(resolveThemeAttr(R.attr.chat_background))
            StatusBarUtils.setTransparent(this)
        }

        // The cast holds because buildChatInfo returns a GroupInfo for every group type.
        val fragment = if (chatInfo.type == V2TIMConversation.V2TIM_GROUP) GroupChatFragment.newInstance(chatInfo as GroupInfo)
        else ChatFragment.newInstance(chatInfo)
        // If the fragment has no arguments bundle, the unread count is silently dropped.
        fragment.arguments?.putInt("tim_chat_unread_count", unreadCount)
        fragment.setListener(this)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment, fragment)
        transaction.commit()

    }

    override fun onEvent() {
        viewBinding.toolbarBack.setOnClickListener(this)
        // Paired with the guarded unregister in onDestroy, which copes with registration never
        // having happened.
        EventBus.getDefault().register(this)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.toolbar_back -> finish()
        }
    }

    /**
     * Wraps one animator in a set, starts it, and records it in animators.
     */
    private fun playAndTrack(animator: ObjectAnimator, duration: Long) {
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.setDuration(duration)
        animatorSet.start()
        animators.add(animatorSet)
    }

    /**
     * end() jumps each animator to its final value, so a banner lands fully in or fully out
     * instead of freezing midway.
     */
    private fun cancelAnimations() {
        for (a in animators) {
            a.end()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this)
    }

    override fun onUnreadCountChanged(count: Int) {
        // The unread count is passed as the extra offset in pixels: a 60 px view with count 3 ends
        // at translationY −63.
        slideViewOut(recentStatusView, 500, count)

    }

    override fun onTitleRefresh() {
        slideViewOut(frienrequestView, 500)
    }

    /**
     * Shows the value on the back button, capped as "99+": 150 shows "99+", 5 shows "5", and 0 or
     * a negative value clears the text.
     */
    override fun onLastReadTimeChanged(time: Long) {
        if (time > 0) {
            viewBinding.toolbarBack.text = if (time > 99) "99+" else time.toString()
        } else {
            viewBinding.toolbarBack.text = ""

        }
    }


    /**
     * Reuses the toolbarMore image button, making it visible with the given icon and listener.
     */
    override fun setLeftButton(drawable: Int, listener: View.OnClickListener) {
        viewBinding.toolbarMore.visibility = View.VISIBLE
        viewBinding.toolbarMore.setImageResource(drawable)
        viewBinding.toolbarMore.setOnClickListener(listener)
    }

    override fun setTextButton(title: String, listener: View.OnClickListener) {
        viewBinding.toolbarTitle.text = title
        viewBinding.toolbarTitle.setOnClickListener(listener)
    }

    /**
     * Passing 0 hides the second button and drops its listener; any other id shows it with that
     * icon.
     */
    override fun setRightButton(drawable: Int, listener: View.OnClickListener?) {
        if (drawable == 0) {
            viewBinding.toolbarMoreSecond.visibility = View.GONE
            viewBinding.toolbarMoreSecond.setOnClickListener(null)
        } else {
            viewBinding.toolbarMoreSecond.visibility = View.VISIBLE
            viewBinding.toolbarMoreSecond.setImageResource(drawable)
            viewBinding.toolbarMoreSecond.setOnClickListener(listener)
        }
    }

    override fun showTitle(title: String) {
        viewBinding.toolbarTitle.text = title
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatActivityFinishEvent(event: ChatActivityFinishEvent) {
        if (isChatRoom) {
            ChatRoomManager.getInstance().setFloatViewVisible(false)
            finish()
        }
    }

    /**
     * Null is ignored. The view is added first, and the slide waits for the first layout pass so
     * that its height is known.
     */
    override fun showFriendRequestView(friendRequestView: View?) {
        if (friendRequestView == null) {
            return
        }
        this.frienrequestView = friendRequestView
        viewBinding.frameLayout.addView(friendRequestView)
        frienrequestView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val animator =
                    ObjectAnimator.ofFloat(friendRequestView, "translationY", -friendRequestView.height.toFloat(), 0f)
                playAndTrack(animator, 500)
                // The listener removes itself so the slide-in runs only once, not on every later
                // layout.
                friendRequestView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }


    override fun showRecentStatus(view: View?) {
        if (view == null) {
            return
        }
        // 15 dp serves as the top and side margins and as extra slide distance, so the view starts
        // fully hidden above its top margin.
        val defaultWidth: Int = DensityUtils.dp2px(15.0f)
        recentStatusView = view
        val params =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = defaultWidth
        params.marginStart = defaultWidth
        params.marginEnd = defaultWidth
        viewBinding.frameLayout.addView(view, params)
        recentStatusView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val animator =
                    ObjectAnimator.ofFloat(view, "translationY", -(view.height + defaultWidth).toFloat(), 0f)
                playAndTrack(animator, 500)
                view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Moves v from 0 up to −(height + extra) and tracks the animation like playAndTrack; a null
     * view does nothing.
     */
    private fun slideViewOut(v: View?, duration: Int, extra: Int = 0) {
        if (v == null) {
            return
        }
        val animator = ObjectAnimator.ofFloat(v, "translationY", 0f, -(v.height + extra).toFloat())
        val animatorSet = AnimatorSet()
        animatorSet.setDuration(duration.toLong())
        animatorSet.play(animator)
        animatorSet.start()
        animators.add(animatorSet)
    }


    override fun onPause() {
        super.onPause()
        // Ends every tracked animation so no banner is left partly on screen.
        cancelAnimations()
    }

    /**
     * Returns no CommonToolbar; it only sets the base class's broadcast, float-view and chat-room
     * flags from the live room state.
     */
    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        setShowFloatView(!ChatRoomManager.getInstance().isInRoom())
        setBindWithChatRoom(ChatRoomManager.getInstance().isInRoom())
        return null
    }

    override fun onClosed() {
        // The previous banner is removed first, so repeated calls do not stack several banners.
        connectingLayout?.let { viewBinding.frameLayout.removeView(it) }
        connectingLayout = LinearLayout(this)
        connectingLayout?.gravity = Gravity.CENTER
        connectingLayout?.setBackgroundColor(ResourceCompat.getColorFromApp(R.color.bg_notice))
        connectingLayout?.setPaddingRelative(0, DensityUtils.dp2px(8.0f), 0, DensityUtils.dp2px(8.0f))
        // A 20 dp spinner sits beside the "connecting" text.
        val count = ProgressBar(this)
        count.layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(20.0f), DensityUtils.dp2px(20.0f))
        val textView = AppCompatTextView(this)
        textView.setText(R.string.connecting)
        textView.setTextColor(ResourceCompat.getColorFromApp(R.color.text_theme))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.setPaddingRelative(DensityUtils.dp2px(10f), 0, 0, 0)
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        connectingLayout?.addView(count)
        connectingLayout?.addView(textView)
        val container = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewBinding.frameLayout.addView(connectingLayout, container)
    }

    /**
     * Shows a warning banner once per rule. The admin path is limited by the cached expiry marker.
     * The user path stores each warned userId in a persistent list.
     */
    override fun onMessageStatusChanged(adminTip: Boolean, userId: String) {
        val warningTip: String
        if (adminTip == true) {
            // Admin warning shows at most once per expiry window: the cached marker blocks repeats
            // until DateUtils.secondsUntilMidnight().toLong() passes.
            if (!TextUtils.isEmpty(MmkvCache.getInstance().getStringIfValid("admin_user_count", ""))) {
                return
            }
            MmkvCache.getInstance().putStringWithExpiry("admin_user_count", "1", DateUtils.secondsUntilMidnight().toLong());
            warningTip = ResourceUtils.getString(R.string.chat_warning_tip_admin)
        } else {
            // The list survives restarts. Once it holds 3 ids no more warnings appear, and a
            // repeated id returns early. With [a, b], user c is added and warned, and user d is
            // then refused because the size is 3.
            val normalUsers: MutableList<String> = MmkvStore.getInstance().getList("normal_user", String::class.java) ?: ArrayList()
            if (normalUsers.size >= 3) {
                return
            }
            for (user in normalUsers) {
                if (user == userId) {
                    return
                }
            }
            normalUsers.add(userId)
            MmkvStore.getInstance().putList("normal_user", normalUsers)
            warningTip = ResourceUtils.getString(R.string.chat_warning_tip_user)
        }
        val textView = AppCompatTextView(this)
        textView.setText(warningTip)
        textView.setTextColor(ResourceCompat.getColorFromApp(R.color.text_theme))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.setBackgroundColor(ResourceCompat.getColorFromApp(R.color.bg_notice))
        textView.setPadding(DensityUtils.dp2px(24F), DensityUtils.dp2px(10F), DensityUtils.dp2px(24F), DensityUtils.dp2px(10F))
        val container = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewBinding.frameLayout.addView(textView, container)
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // slide in, stay for most of the duration, then slide back out
                val animator = ObjectAnimator.ofFloat(textView, "translationY", -textView.height.toFloat(), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, -textView.height.toFloat())
                // The 14 keyframes are spaced evenly over 3600 ms, about 277 ms per step, so the
                // slide in and the slide out each take one step.
                playAndTrack(animator, 3600)
                // The listener is removed so the banner animates only after its first layout.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }


    /**
     * Sets the SVIP, super-admin and new-user badges on the toolbar from the user data.
     */
    override fun showUserCard(data: User) {
        LevelBadgeUtils.setVipIcon(viewBinding.svipIcon, data.getSVIP())
        viewBinding.superAdminIcon.visibility = if (data.isSuper()) View.VISIBLE else View.GONE

        val ts = LevelBadgeUtils.getServerTime()
        // The threshold is 604800, which is seven days when both timestamps are in seconds.
        val isNew = ts - data.getCreateTime() <= 7 * 24 * 3600
        viewBinding.newUserIcon.visibility = if (isNew) View.VISIBLE else View.GONE
    }

    override fun dismissPanel() {
        // Slides the connecting banner away over 200 ms; nothing happens when no banner was shown.
        slideViewOut(connectingLayout, 200)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request 4097 the first result alone decides. For 4099 exactly three results are
        // expected, and the first denied index picks the hint: indices 0 and 1 share the storage
        // hint, and index 2 uses the audio hint. Any other count shows the generic hint.
        when (requestCode) {
            4097 -> if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
            }
            4099 -> if (grantResults.size == 3) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                } else if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_audio_hint)
                }
            } else {
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_hint)
            }
        }

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 0x1001 is request code 4097 written in hex. The effect is read from the "big_effect"
        // extra.
        if (requestCode == 0x1001 && data != null) {
            val effect = data.getParcelableExtra<BigEffect>("big_effect")
            if (effect != null) {
                // launchWhenResumed holds the playback until the activity is resumed again after
                // the returning activity closes.
                lifecycleScope.launchWhenResumed { onBigEffectReceived(effect) }
            }
        }
    }

    override fun onBigEffectReceived(effect: BigEffect) {
        // The true flag is forwarded unchanged to AnimManager.play.
        mAnimManager.play(effect, true)
    }

    /**
     * No BaseView is supplied to the base class.
     */
    override fun getView(): BaseView<*>? {
        return null
    }

    companion object

}

/*
 * Hosts an AVChatRoomFragment for a group chat described by the launching intent and acts as its
 * ChatViewCallbacks, so the fragment drives the header buttons, title, avatar, the three-image
 * options row and the bottom icons. onInit must run first: it rebuilds a GroupInfo from the intent
 * bundle, finishing the activity when that fails, and creates the AnimManager that big effects
 * play through. Pinned top messages appear in an overlay list; showTopMessage adds them, and the
 * view model's lastSeq removes the head item once it matches that item's msgId. Leaving the screen
 * can first offer to pin the group.
 */
package com.lorvofen.liaoba.tencentIM

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.GroupDetailBase
import app.binding2.PinTipsViewBinding
import app.chatroom.events.ChatRoomManager
import app.group.AVChatRoomViewModel
import chat.AVChatRoomFragment
import chat.BaseChatFragment
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.adapter.TopMessageAdapter
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import image.ImageLoader2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import imageloader.ImageLoader

class AVChatActivity : ModelMVVMActivity<GroupDetailBase, AVChatRoomViewModel>(), View.OnClickListener,
    BaseChatFragment.ChatViewCallbacks {

    override fun getLayout(): Int {
        return R.layout.activity_av_chat_group
    }

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    override fun onClosed() {
    }

    /**
     * Only the back arrow is routed here, since onInit registers this activity as the click
     * listener of imageLeft alone.
     */
    override fun onClick(v: View?) {
        if (v == binding.imageLeft) {
            onBackPressed()
        }
    }

    /**
     * Pads items with empty strings up to three so each slot of layoutList gets an entry; with two
     * items, one empty string is added. More than three items gives a negative pad, the loop does
     * nothing, and the size check below returns early.
     */
    override fun setMoreOptions(items: List<String>, rank: (View) -> Unit) {
        // Set before the size check, so the click listener stays even when no images are loaded.
        binding.frameContainer.setOnClickListener(rank)
        val ivs = items.toMutableList()
        val pad = 3 - ivs.size
        for (i in 0 until pad) {
            ivs.add("")
        }
        val parent = binding.layoutList
        if (ivs.size != parent.childCount) {
            return
        }
        val rqs = imageloader.ImageLoader.with(this)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Children that are not ImageView still use up an index, so item i always pairs with
            // child i.
            if (child is ImageView) {
                rqs.load(ImageUrls.getFullUrl(ivs[i]))
                    .placeholder(R.drawable.ic_default_placeholder_60)
                    .error(R.drawable.ic_default_placeholder_60)
                    .into(child)
            }
        }
    }

    override fun setOnCameraClick(click: (View) -> Unit) {
        binding.cameraButton.setOnClickListener(click)
    }

    override fun showStatus(introduce: String) {
        binding.textTitle.visibility = if (introduce.isEmpty()) View.GONE else View.VISIBLE
        binding.textTitle.text = introduce
    }

    override fun dismissPanel() {
    }

    override fun showFriendRequestView(view: View?) {
    }

    override fun showRecentStatus(view: View?) {
    }

    override fun onUnreadCountChanged(count: Int) {
    }

    override fun onLastReadTimeChanged(time: Long) {
    }

    override fun showNotice(avatar: String) {
        ImageLoader.with(this).load(ImageUrls.withSize(avatar, 200))
            .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(2f), R.drawable.default_preloading))
            .into(binding.imageAvatar)
    }

    /**
     * Drives imageCenter, not imageLeft, which stays the back button; a res of 0 hides the view
     * and drops its listener.
     */
    override fun setLeftButton(res: Int, listener: View.OnClickListener) {
        if (res == 0) {
            binding.imageCenter.visibility = View.GONE
            binding.imageCenter.setOnClickListener(null)
        } else {
            binding.imageCenter.visibility = View.VISIBLE
            binding.imageCenter.setImageResource(res)
            binding.imageCenter.setOnClickListener(listener)
        }
    }

    /**
     * Shares textCount with showTitle, so whichever of the two runs last decides the text shown.
     */
    override fun setTextButton(title: String, listener: View.OnClickListener) {
        binding.textCount.text = title
        binding.textCount.setOnClickListener(listener)
    }

    /**
     * With a non-zero res and a null listener, the image is shown but does nothing when tapped.
     */
    override fun setRightButton(res: Int, listener: View.OnClickListener?) {
        if (res == 0) {
            binding.imageRight.visibility = View.GONE
            binding.imageRight.setOnClickListener(null)
        } else {
            binding.imageRight.visibility = View.VISIBLE
            binding.imageRight.setImageResource(res)
            binding.imageRight.setOnClickListener(listener)
        }
    }

    override fun showTitle(title: String) {
        binding.textCount.text = title
    }

    override fun onTitleRefresh() {
    }

    override fun onMessageStatusChanged(action: Boolean, userId: String) {
    }

    /**
     * The prompt appears only when the group is loaded, isTop is 0 and the stored value for the
     * key is not positive (a missing key reads as 0). Both dialog buttons still leave the screen;
     * only the positive one also pins the group. Ticking the checkbox stores the current time with
     * an expiry so the prompt is skipped while that value stays positive.
     */
    override fun onBackPressed() {
        val model = viewModel.currentGroup.value
        if (model != null && model.isTop == 0 &&
            MmkvCache.getInstance().getLong("pin_av_chat_room_channel", 0) <= 0
        ) {
            val tipsBinding = PinTipsViewBinding.inflate(LayoutInflater.from(this))
            tipsBinding.textTips.setText(R.string.av_chat_room_pin_channel_tips)
            tipsBinding.checkBox.visibility = View.VISIBLE
            val dialog = DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(tipsBinding.root)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setNeutralVisible(true)
                .build(this)
            dialog.setPositiveButton(R.string.sure) { d ->
                if (tipsBinding.checkBox.isChecked) {
                    MmkvCache.getInstance()
                        .putLongWithExpiry("pin_av_chat_room_channel", DateUtils.currentMillis(), 604800L)
                }
                viewModel.pinGroupSilently()
                super.onBackPressed()
            }
            dialog.setNeutralButton(R.string.cancel) { d ->
                if (tipsBinding.checkBox.isChecked) {
                    MmkvCache.getInstance()
                        .putLongWithExpiry("pin_av_chat_room_channel", DateUtils.currentMillis(), 604800L)
                }
                super.onBackPressed()
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Assigned in onInit and used by onBigEffectReceived, so an effect arriving before onInit has
     * set it would find it uninitialized.
     */
    private lateinit var mAnimManager: AnimManager

    override fun onInit() {
        val chatInfo = readChatInfo()
        // Checked before any other setup, so an unreadable intent closes the screen with nothing
        // attached.
        if (chatInfo == null) {
            finish()
            return
        }
        overridePendingTransition(
            R.anim.window_enter_anim_end,
            R.anim.window_close_anim_end
        )

        StatusBarUtils.setTransparent(this)
        commonController?.setBroadcastEnabled(false)
        // Floating is enabled only while ChatRoomManager reports no active room.
        commonController?.setFloatEnabled(
            !ChatRoomManager.getInstance().isInRoom()
        )
        // The callback attaches the manager to frameMedia, the view that effects are drawn into.
        mAnimManager = AnimManager(this) {
            mAnimManager.attach(binding.frameMedia)
        }
        mAnimManager.setEnabled(true)
        binding.layoutRelative.background =  ResourceCompat.getDrawableFromApp(
            resolveAttrResId(R.attr.chat_background))

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.isNestedScrollingEnabled = true
        val adapter = TopMessageAdapter()
        // Tapping a child view of a pinned message posts a GroupMemberBean built from its id, url
        // and nick to memberEventLive for the view model's observers.
        adapter.setOnItemChildClickListener { _, _, position ->
            val message = adapter.getItem(position)
            val memberEvents = viewModel.memberEventLive
            val member = GroupMemberBean()
            member.userId = message.id
            member.avatar = message.url
            member.nickname = message.nick
            memberEvents.value = member
        }
        binding.recyclerList.adapter = adapter

        // The cast holds because readChatInfo only returns a GroupInfo or null, and null has
        // already finished the activity.
        val fragment = AVChatRoomFragment.newInstance(chatInfo as GroupInfo)
        fragment.setListener(this)
        val tx = supportFragmentManager.beginTransaction()
        tx.add(R.id.fragment, fragment)
        tx.commit()

        binding.imageLeft.setOnClickListener(this)

        // Only the head of the pinned list is compared: with one item whose msgId is 5, a lastSeq
        // of 5 removes it and hides the overlay, even if a second item is briefly present.
        val atlData = viewModel.lastSeq
        atlData.observe(this) {
            val ad: TopMessageAdapter? = binding.recyclerList.adapter as? TopMessageAdapter
            if (ad == null || ad.itemCount == 0) {
                return@observe
            }
            val msg = (ad.getItem(0) as AVChatRoomTopMessageBean).msgId
            if (it != null && msg == it) {
                ad.remove(0)
                binding.frameOverlay.visibility = View.GONE
            }
        }

    }

    /**
     * Icons are not wired in parameter order: imageIcon1 gets online, imageIcon2 gets upgrade and
     * imageIcon3 gets square.
     */
    override fun setTripleClickActions(
        square: (View) -> Unit,
        online: (View) -> Unit,
        upgrade: (View) -> Unit
    ) {
        binding.layoutBottom.visibility = View.VISIBLE
        binding.imageIcon1.setOnClickListener(online)
        binding.imageIcon3.setOnClickListener(square)
        binding.imageIcon2.setOnClickListener(upgrade)
    }

    // Resolves a theme attribute to its resource id, 0 when it can't be resolved
    private fun resolveAttrResId(attr: Int): Int {
        // A zero attribute returns at once without querying the theme.
        if (attr == 0) {
            return 0
        }
        var resId = 0
        try {
            val value = TypedValue()
            theme.resolveAttribute(attr, value, true)
            resId = value.resourceId
        } catch (e: Exception) {
        }
        return resId
    }

    /**
     * Needs the tim_chat_info bundle and a non-empty tim_chat_id; otherwise null is returned and
     * onInit finishes the activity.
     */
    private fun readChatInfo(): ChatInfo? {
        val bundle = intent.getBundleExtra("tim_chat_info") ?: return null
        val receiverId = bundle.getString("tim_chat_id", "")
        if (receiverId.isEmpty()) {
            return null
        }
        val draftTime = bundle.getLong("tim_chat_draft_time", 0)
        var draftInfo: DraftInfo? = null
        // A draft time of 0 means no draft; when a time is present the draft text may still be
        // null.
        if (draftTime != 0L) {
            draftInfo = DraftInfo().apply {
                this.draftTime = draftTime
                draftText = bundle.getString("tim_chat_draft_text")
            }
        }
        val type = bundle.getInt("tim_chat_type");
        // Only type 2 builds a chat, as a GroupInfo; any other type, such as 1, returns null.
        val chatInfo = when(type){
            2 -> {
                GroupInfo().apply {
                    setType(type)
                    this.id = receiverId
                    this.chatName = bundle.getString("tim_chat_title", "")
                    this.draft = draftInfo
                }
            }
            else -> return null
        }
        return chatInfo
    }

    override fun showUserCard(data: User) {

    }

    override fun onBigEffectReceived(effect: BigEffect) {
        // Relies on mAnimManager having been set in onInit.
        mAnimManager.play(effect, true)
    }

    override fun showTopMessage(msg: AVChatRoomTopMessageBean) {
        // The overlay is made visible before the adapter is checked, so it stays shown even when
        // there is no adapter to add to.
        if (binding.frameOverlay.visibility != View.VISIBLE) {
            binding.frameOverlay.visibility = View.VISIBLE
        }
        val adapter = binding.recyclerList.adapter ?: return
        // Running in lifecycleScope lets the delay below suspend without blocking the main thread,
        // and the pending removal is dropped if the scope is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            if (adapter !is TopMessageAdapter) return@launch
            adapter.addData(msg)
            // Keeps at most one pinned message. When a newer one arrives, the list scrolls to it,
            // waits 150 ms so the scroll can show, then removes the oldest one at position 0.
            if (adapter.data.size >= 2) {
                binding.recyclerList.scrollToPosition(adapter.data.size - 1)
                delay(150L)
                adapter.remove(0)
            }
        }
    }
}

/*
 * Dialog anchored at the bottom that shows the current chat room: a header with avatar, name and
 * counts, an overflow menu, and a three-page tab pager. initContent assigns the binding and builds
 * the pager from ChatRoomManager's session and room, and initListeners and show both use that
 * binding. show re-reads the role and room on every display, rebinds the header and asks the
 * presenter to check the room's ElmeVio state. The presenter answers through contract callbacks
 * such as getChatRoomInfo, giveUpRole and toMember. The selected tab decides which child view
 * DragLayout treats as its inner view, and a long enough drag dismisses the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import analytics.Analytics
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract
import com.lorvofen.liaoba.view.common.adapter.ClassListFragmentAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.tordaza.wagas.R
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import config.ConfigHolder
import app.binding2.ChatRoomDetailBinding
import app.binding2.ItemTabRoomDetailDialogBinding
import app.chatroom4.ChatEvent
import org.greenrobot.eventbus.EventBus
import chatroom.menu.OperationType
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.common.utils.ResourceUtils
import app.chatroom.cert.ChatRoomDetailFragment
import app.chatroom.cert.ChatRoomDetailProfileFragment
import app.chatroom.cert.ChatRoomMemberFragment
import tabs.TabMediator
import toast.ToastUtils

class ChatRoomDetailDialog(context: Context) :
    BaseMvpDialogView<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp>(context),
    ChatRoomDetailDialogContract.View, DragLayout.DragDistanceListener {
    /**
     * Ids for the overflow menu entries; bindRoom builds MenuItems with them and the click
     * callback switches on the same values, so each id must stay distinct.
     */
    private val elmeVioId = 1
    private val unblockRoomId = 2
    private val reportId = 3
    private val closeRoomId = 4
    private lateinit var binding: ChatRoomDetailBinding
    private var chatRoom: ChatRoom? = null
    private var pagerAdapter: ClassListFragmentAdapter? = null
    /**
     * Overwritten from the room session in initContent and show; only SUPER_ADMIN adds the
     * close-room entry to the menu.
     */
    private var userRole: UserRole? = UserRole.TOURIST

    init {
        keepBound = true
    }

    /**
     * Fills the header from the given room and installs the overflow menu listener; a null room
     * leaves the header unchanged.
     */
    @SuppressLint("NonConstantResourceId")
    private fun bindRoom(chatRoom: ChatRoom?) {
        if (chatRoom == null) {
            return
        }
        Glide.with(context).loadImageWithConfig(
            ImageUrlUtils.resizeFillSquare(
                chatRoom!!.room_avatar,
                150
            ),
            DensityUtils.dp2px(context, 10F),
            R.drawable.default_room_cover).into(binding.chatRoomAvatar)

        binding.chatRoomName.text = chatRoom!!.room_name
        binding.roomNumber.text = StringUtils.formatResourceCurrentLocale(
            R.string.chat_room_follow_number,
            chatRoom!!.followNumber.toString()
        )
        binding.roomMemberNumber.text = StringUtils.formatResourceCurrentLocale(
            R.string.chat_room_member_number,
            chatRoom!!.member_number
        )

        // When the manager reports the menu disabled, the more button is hidden; otherwise each
        // bindRoom call replaces the previous click listener.
        if (ChatRoomManager.getInstance().isMenuDisabled()) {
            binding.chatRoomMore.visibility = View.GONE
        } else {
            binding.chatRoomMore.visibility = View.VISIBLE
            binding.chatRoomMore.setOnClickListener {
                // The list is built at click time, so it reflects the presenter's isMElmeVio and
                // the userRole current at that click, not at bind time.
                val menus = ArrayList<MenuItem>()
                // Exactly one of block or unblock is offered; with no presenter neither appears
                // and the menu holds only report, plus close for a super admin.
                presenter?.apply {
                    if (isMElmeVio) {
                        menus.add(MenuItem(unblockRoomId, R.string.un_block_room))
                    } else {
                        menus.add(MenuItem(elmeVioId, R.string.block_room))
                    }
                }
                menus.add(MenuItem(reportId, R.string.report))
                if (UserRole.SUPER_ADMIN == userRole) {
                    menus.add(MenuItem(closeRoomId, R.string.chat_room_operation_closure_room))
                }
                // Block goes through a confirmation dialog first, while unblock calls
                // updateBlockState(false) directly.
                MenuSelectView.showMenuWithCallback(context, menus) { _, item ->
                    when (item.id) {
                        elmeVioId -> {
                            confirmElmeVio()
                        }
                        unblockRoomId -> {
                            updateBlockState(false)
                        }
                        reportId -> {
                            // chatRoom here is the bindRoom parameter captured by the lambda, not
                            // the field.
                            FeedBackActivity.start(context, "2", "", "", chatRoom.room_id)
                        }
                        closeRoomId -> {
                            // If the manager has no chatRoomMenu, this tap does nothing.
                            ChatRoomManager.getInstance().chatRoomMenu?.onCloseRoom()
                        }
                    }
                }

            }
        }
    }

    /**
     * Joins five hint strings with blank lines between them; only confirming the dialog calls
     * updateBlockState(true).
     */
    private fun confirmElmeVio() {
        val content = """
            ${context.getString(R.string.block_room_hint1)}
            
            ${context.getString(R.string.block_room_hint2)}
            
            ${context.getString(R.string.block_room_hint3)}
            
            ${context.getString(R.string.block_room_hint4)}
            
            ${context.getString(R.string.block_room_hint5)}
            """.trimIndent()
        ChatRoomDialogs.showConfirmTipsSimple(context, context.getString(R.string.block_room), content, true) {
            updateBlockState(true)
        }
    }

    /**
     * Returns early without a room or a presenter. Blocking sends the room's isFavorite and
     * whether the session role level equals MEMBER or ADMIN, e.g. true for an ADMIN and false for
     * a TOURIST; unblocking sends false for both.
     */
    private fun updateBlockState(isBlock: Boolean) {
        if (chatRoom == null || presenter == null) {
            return
        }
        if (isBlock) {
            presenter!!.userElmeVio(
                chatRoom!!.room_id,
                true,
                chatRoom!!.isFavorite,
                ChatRoomManager.getInstance().getUserRole() == UserRole.MEMBER.getLevel() || ChatRoomManager.getInstance().getUserRole() == UserRole.ADMIN.getLevel()
            )
        } else {
            presenter!!.userElmeVio(
                chatRoom!!.room_id,
                false,
                false,
                false
            )
        }
    }

    /**
     * The dialog itself is handed back as the view the presenter calls into.
     */
    override fun createView(): BaseView<*> {
        return this
    }

    override fun initContent() {
        binding = ChatRoomDetailBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        // Posted so the height is set once the view is laid out; 0.885 of screen height, e.g. a
        // 2000px screen gives 1770px.
        binding.baseContent.post {
            val params: ViewGroup.LayoutParams = binding.baseContent.layoutParams
            params.height = (DensityUtils.getScreenHeight(BaseApplication.applicationInstance) * 0.885).toInt()
            binding.baseContent.layoutParams = params
        }
        // Without a session, room or role the pager is never built and pagerAdapter stays null, so
        // later getFragment calls yield null and tab handling does nothing.
        if (ChatRoomManager.getInstance().getRoomSession() == null) {
            return
        }
        userRole = ChatRoomManager.getInstance().getRoomSession()!!.getRole()
        chatRoom = ChatRoomManager.getInstance().chatRoom
        if (chatRoom == null || userRole == null) {
            return
        }
        // Titles and fragment classes are paired by index (0 profile, 1 member, 2 activity); the
        // tab listener's position switch relies on this order.
        val titlesList = arrayListOf(
            ResourceUtils.getString(R.string.profile),
            ResourceUtils.getString(R.string.chat_room_operation_auth_member_auth),
            ResourceUtils.getString(R.string.activity)
        )
        val fragments = arrayListOf(
            ChatRoomDetailProfileFragment::class.java,
            ChatRoomMemberFragment::class.java,
            ChatRoomDetailFragment::class.java
        )
        // Both casts require the context to be an AppCompatActivity; any other context throws
        // here.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val lifecycle = (context as FragmentActivity).lifecycle
        pagerAdapter = ClassListFragmentAdapter(fragments, fragmentManager, lifecycle, ArrayList(), titlesList)
        binding.detailViewPager.setAdapter(pagerAdapter)
        // Each tab gets an ItemTabRoomDetailDialogBinding whose text is set to its title, and
        // attach links the tabs to the pager.
        TabMediator(
            context,
            ItemTabRoomDetailDialogBinding::class.java,
            binding.tabLayout,
            binding.detailViewPager, titlesList
        ) { tabBinding, title ->
            tabBinding.textView.text = title
        }.attach()
        // Page 0's tip view is given to DragLayout up front; if that fragment does not exist yet,
        // null is passed.
        val profileFragment = pagerAdapter?.getFragment(0) as? ChatRoomDetailProfileFragment
        binding.dragLayout.setInnerView(profileFragment?.getTipView())
    }

    /**
     * Drag events come back to onDragDistanceChange and onDragDismiss; alpha, scale, horizontal
     * and top translation effects are turned off and the dismiss slop is 200dp in pixels.
     */
    override fun initListeners() {
        binding.dragLayout.setOnDragDistanceChangeListener(this)
        binding.dragLayout.setAlphaVariable(false)
        binding.dragLayout.setScaleVariable(false)
        binding.dragLayout.setTranslationXVariable(false)
        binding.dragLayout.setTranslationYTopVariable(false)
        binding.dragLayout.setMDismissSlop(
            DensityUtils.dp2px(BaseApplication.applicationInstance, 200F))
        binding.chatRoomShare.setOnClickListener {
            // Share is handled elsewhere: a SHARE ChatEvent is posted on the default EventBus for
            // its subscribers.
            EventBus.getDefault().post(ChatEvent(OperationType.SHARE))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // The tab's custom view must contain tabTv; otherwise the bold style is silently
                // skipped.
                tab.customView?.findViewById<TextView>(R.id.tabTv)
                    ?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                // Each page hands DragLayout a different view; the type checks skip a page whose
                // fragment is not created yet or is of another class.
                val fragment = pagerAdapter?.getFragment(tab.position)
                when (tab.position) {
                    0 -> {
                        if (fragment is ChatRoomDetailProfileFragment) {
                            binding.dragLayout.setInnerView(fragment.getTipView())
                        }
                    }
                    1 -> {
                        if (fragment is ChatRoomMemberFragment) {
                            binding.dragLayout.setInnerView(fragment.getRootView())
                        }
                    }
                    2 -> {
                        if (fragment is ChatRoomDetailFragment) {
                            binding.dragLayout.setInnerView(fragment.getRecyclerView())
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tabTv)
                    ?.setTypeface(Typeface.DEFAULT)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * 关注房间按钮
     */
    override fun attention(type: Int) {
        // type 1 marks the room followed and any other value unfollowed; the analytics event is
        // logged either way.
        ConfigHolder.getInstance().setFollowed(type == 1)
        Analytics.getInstance().logEvent("room_follow")
    }

    /**
     * Feeds the reported distance back into the same DragLayout.
     */
    override fun onDragDistanceChange(distanceX: Int, distanceY: Int) {
        binding.dragLayout.updateDragDistance(distanceX, distanceY)
    }

    override fun getChatRoomInfo(chatRoom: ChatRoom) {
        this.chatRoom = chatRoom
        bindRoom(chatRoom)
    }

    /**
     * Downgrades the role to MEMBER when the manager's room is favorited, otherwise to TOURIST,
     * updating both the session and the manager. getRoomSession is dereferenced with !!, so a
     * session must exist when this is called.
     */
    override fun giveUpRole() {
        if (ChatRoomManager.getInstance().chatRoom != null && ChatRoomManager.getInstance().chatRoom!!
                .isFavorite
        ) {
            ChatRoomManager.getInstance().getRoomSession()!!.setRole(UserRole.MEMBER)
            ChatRoomManager.getInstance().setUserRole(UserRole.MEMBER)
            ToastUtils.showToast(context, R.string.action_success_tips)
            if (isShowing) {
                dismiss()
            }
        } else {
            ChatRoomManager.getInstance().getRoomSession()!!.setRole(UserRole.TOURIST)
            ChatRoomManager.getInstance().setUserRole(UserRole.TOURIST)
            ToastUtils.showToast(context, R.string.action_success_tips)
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    /**
     * Role and room are read again on every show because they can change while the dialog is
     * hidden.
     */
    override fun show() {
        super.show()
        // Clears any drag offset left from the last time the dialog was dragged.
        binding.dragLayout.updateDragDistance(0, 0)
        if (ChatRoomManager.getInstance().getRoomSession() == null) {
            return
        }
        userRole = ChatRoomManager.getInstance().getRoomSession()!!.getRole()
        chatRoom = ChatRoomManager.getInstance().chatRoom
        if (chatRoom == null) {
            return
        }
        bindRoom(chatRoom)
        // Lets the profile page reflect a role that may have changed since the last show.
        val profileFragment = pagerAdapter?.getFragment(0)
        if (profileFragment is ChatRoomDetailProfileFragment) {
            profileFragment.refreshRoleButton()
        }
        // 判断是否禁止加入房间
        presenter?.checkElmeVio(chatRoom!!.room_id)
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    /**
     * Reached once the drag passes the dismiss slop set in initListeners.
     */
    override fun onDragDismiss(distanceX: Int, distanceY: Int) {
        dismiss()
    }

    /**
     * Becoming a member also marks the room followed in ConfigHolder.
     */
    override fun toMember() {
        ConfigHolder.getInstance().setFollowed(true)
        Analytics.getInstance().logEvent("to_member")
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * type is not read; every result shows the same success toast.
     */
    override fun toStickRoom(type: Int) {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }
}

/*
 * Shows a centered dialog with one chat-room member's profile card and the actions the viewer may
 * take on that member. The caller sets the member with setDetailData and a listener, then calls
 * show(), which hides the content behind a progress bar and asks the presenter for the member's
 * details. The presenter answers through the contract callbacks (getUserData, getRoomUserType,
 * onBackPacket, followResult, vipSendMessageStatus), which fill the card, pick the background
 * style and decide which moderation tools appear. detailData is the state every step reads:
 * loading stops setDetailData from replacing it from show until dismiss, and userDataLoaded gates
 * the buttons that need the full profile. Taps go through onClick, which either calls the
 * presenter or dismisses the dialog and hands an OperationType to the listener.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import com.lorvofen.liaoba.common.utils.ImageUrls
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.Analytics
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadAvatarImage
import com.lorvofen.liaoba.model.chatRoom.ChatRoomUserDetailPresenterImp
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerAnimHelper
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.ViewChatRoomUserDetail2Binding
import imageloader.ImageLoader
import image.ImageLoader2
import app.chatroom.KeyboardUtils
import app.navigation.ImagePreviewHelper
import chatroom.menu.OperationType
import app.chatroom3.ChatRoomMemberState
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import app.vip.SVipPrivileges
import toast.ToastUtils
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * Works as both the MVP view the presenter calls back and the click listener for almost every
 * control on the card.
 */
@SuppressLint("NonConstantResourceId")
class ChatRoomUserDetailView(context: Context?) :
    BaseMvpDialogView<UserDetailsPageLogic, ChatRoomUserDetailPresenterImp>(context), UserDetailsPageContract.ChatRoomUserDetailView, View.OnClickListener {
    /**
     * Created in initContent; any method that touches a view before the content is built fails
     * because the property is lateinit.
     */
    private lateinit var binding: ViewChatRoomUserDetail2Binding
    /**
     * Set by updateToolVisibility and applyPermission, then read by getUserData when it calls
     * applyDialogStyle, so the background reflects whatever value it holds when the profile
     * arrives.
     */
    private var canManageMic: Boolean = false
    /**
     * The member being shown. Most methods unwrap it with !!, so setDetailData must run before
     * show and before any presenter callback.
     */
    private var detailData: ChatRoomMemberState? = null

    /**
     * The constructor unwraps context with !!, so a null context fails here even though the
     * parameter type allows it.
     */
    private val glideRequests: RequestManager = ImageLoader.with(context!!)
    /**
     * Used for the static headwear image in onBackPacket; the couple background asks ImageLoader2
     * for the option again.
     */
    private val cacheOption: RequestOptions = ImageLoader2.getMemoryCacheOption()
    /**
     * Turned on by show and off by most actions in onClick, so each showing accepts only one
     * action tap.
     */
    private var clickEnabled: Boolean = false
    private var actionListener: ChatRoomUserActionListener? = null
    private var alphaAnimator: ObjectAnimator? = null
    /**
     * Kept so dismiss can remove the delayed couple-effect post if the dialog closes within its
     * 200 ms delay.
     */
    private var coupleTask: Runnable? = null
    /**
     * Reset to true at the start of every click; onSendMessageClick clears it to keep the dialog
     * open.
     */
    private var dismissOnClick = true
    /**
     * Set in show when a detail request starts and cleared only in dismiss.
     */
    private var loading: Boolean = false
    /**
     * Cleared by show and set by getUserData; send-message and kick-off-seat do nothing until it
     * is true.
     */
    private var userDataLoaded = false

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    /**
     * Ignored while a request is in flight, so a second member cannot replace the one being
     * loaded. It hides every tool and clears the headwear so nothing from the previous member
     * stays on screen.
     */
    fun setDetailData(memberState: ChatRoomMemberState) {
        if (loading) return
        hideAllTools()
        detailData = memberState
        binding.headwear.setImageDrawable(null)
    }

    fun setActionListener(actionListener: ChatRoomUserActionListener?) {
        this.actionListener = actionListener
    }

    override fun createView(): BaseView<*> {
        return this
    }

    /**
     * The type is stored on detailData before updateToolVisibility, because applyPermission
     * compares the role's value against getUserType.
     */
    override fun getRoomUserType(userType: Int) {
        bindRoleIcon(userType)
        detailData!!.setUserType(userType)
        updateToolVisibility(true)
    }

    /**
     * Stops both animations, drops a pending couple post and cancels the fade. Resetting loading
     * lets the next setDetailData take effect.
     */
    override fun dismiss() {
        super.dismiss()
        loading = false
        binding.headwearSvga.stopAnimation(true)
        binding.coupleSvga.removeCallbacks(coupleTask)
        binding.coupleSvga.stopAnimation(true)
        binding.userBackground.setImageDrawable(null)
        val temp = alphaAnimator
        temp?.cancel()
    }

    /**
     * Updates the follow button's label and icon for the new state.
     */
    override fun followResult(isFollow: Boolean) {
        if (!isFollow) {
            binding.chatRoomFollow.setText(R.string.user_data_follow)
            binding.chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_un_follow), null, null)
        } else {
            binding.chatRoomFollow.setText(R.string.user_data_cancel_follow)
            binding.chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_icon_follow), null, null)
        }
        // The button is updated even with no member; the cached flag is copied only when a user is
        // present. onClick sends the negation of that flag, so keeping it in step makes the next
        // tap toggle the right way.
        val ghLocalUser = detailData ?: return
        if (ghLocalUser.getUser() != null) {
            detailData!!.getUser().isIs_favorite = isFollow
        }
    }

    /**
     * Shows the content with the dialog's enter animation only if the dialog is still open; the
     * rest of the card is filled either way.
     */
    override fun getUserData(localUserData: User) {
        userDataLoaded = true
        if (isShowing) {
            binding.groupUserContent.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.groupUserContent.startAnimation(AnimationUtils.loadAnimation(context, PickerAnimHelper.getAnimRes(animGravity, true)))
        }
        if (detailData != null) {
            // The background and text colours follow the member's VIP level and expiry, whether
            // the member is the signed-in user, and canManageMic.
            applyDialogStyle(
                localUserData.vip,
                localUserData.vip_time,
                ResourceUtils.getUserId() == localUserData.user_id,
                canManageMic
            )
            // Replaces the member's user with the full profile, so later clicks read fresh data.
            detailData!!.setUser(localUserData)
        }

        // The kick-from-room button has its own listener, which is never routed through onClick.
        // It is attached only when updateToolVisibility has already made the button visible.
        if (binding.chatToolKillRoom.getVisibility() == View.VISIBLE) {
            // For super users the button shows a hint toast and takes no action.
            if (localUserData.isSuper()) {
                binding.chatToolKillRoom.setOnClickListener { v: View? ->
                    ToastUtils.showToast(context, R.string.kill_out_of_room_hint_for_admin)
                }
            } else {
                binding.chatToolKillRoom.setOnClickListener { v: View? ->
                    if (SVipPrivileges.tryShowUsedPrivilegeHint(
                            context,
                            13,
                            localUserData.svip,
                            1
                        )
                    ) return@setOnClickListener
                    dismiss()
                    // An empty chat-room name is filled from the profile nickname before the user
                    // is handed to the listener.
                    if (detailData!!.toChatRoomUser().getName().isEmpty()) {
                        if (detailData!!.getUser() != null) {
                            detailData!!.toChatRoomUser().setName(detailData!!.getUser().nickname)
                        }
                    }
                    // Passes the member's seat position along with the kick action.
                    actionListener!!.onUserAction(
                        OperationType.KILL_OUT_OF_ROOM,
                        detailData!!.toChatRoomUser(),
                        detailData!!.getPosition()
                    )
                }
            }
        }

        bindUserInfo(localUserData, false)
        // The label and icon match the branch onSendMessageClick takes: chat for friends, a friend
        // request otherwise.
        if (localUserData.isFriend) {
            binding.chatRoomSendMsg.setText(R.string.user_data_send_msg)
            ViewUtils.setDrawableAt(binding.chatRoomSendMsg, R.drawable.chat_room_icon_message, 2)
        } else {
            ViewUtils.setDrawableAt(binding.chatRoomSendMsg, R.drawable.chat_room_icon_add_friend, 2)
            binding.chatRoomSendMsg.setText(R.string.add_friend)
        }
    }

    /**
     * Fills the card from a full profile: couple effect, avatars, name, number, flag, levels, VIP
     * animation, certification and SVIP icons.
     */
    private fun bindUserInfo(localUserData: User, cardRequest: Boolean) {
        // Only a couple level of 4 or more gets the animated background. Anything lower, or no
        // couple info, clears the background and stops the effect, so a previous member's effect
        // does not remain.
        if (localUserData.cp_info != null && localUserData.cp_info.cpLevel >= 4) {
            // The task loads the background, fades it in from transparent and starts the effect,
            // all on the view's thread.
            val task = Runnable {
                binding.coupleSvga.parserSource("https://static.example/user/cp_home_theme/cp_float_effect.svga")
                val request = glideRequests.asDrawable()
                    .load("https://static.example/user/cp_home_theme/cp_float_bg_0706.png")
                    .apply(ImageLoader2.getMemoryCacheOption())

                request.into(binding.userBackground)
                startFadeIn(binding.userBackground)
                binding.coupleSvga.startAnimation()
            }
            coupleTask = task
            // The 200 ms delay is why coupleTask is kept, so dismiss can cancel it.
            binding.coupleSvga.postDelayed(task, 200)
        } else {
            binding.userBackground.setImageDrawable(null)
            binding.coupleSvga.stopAnimation(true)
        }

        // Avatars are requested at 58 dp converted to pixels, matching the couple avatars below.
        glideRequests.loadAvatarImage(localUserData.avatar, DensityUtils.dp2px(58.0f)).into(
            binding.userAvatar
        )

        // The couple row shows only when cp_info has a non-empty accepter_id; both partners'
        // avatars and the medal for cpLevel are loaded.
        if (localUserData.cp_info != null && localUserData.cp_info.accepter_id.length != 0) {
            binding.groupCouple.visibility = View.VISIBLE
            glideRequests.loadAvatarImage(
                localUserData.cp_info.avatar,
                DensityUtils.dp2px(58.0f)
            ).into(binding.cpUserAvatar)
            glideRequests.loadAvatarImage(
                localUserData.cp_info.accepter_avatar,
                DensityUtils.dp2px(58.0f)
            ).into(binding.cpOtherAvatar)
            binding.coupleMedal.setImageDrawable(LevelBadgeUtils.getCpMedalDrawable(localUserData.cp_info.cpLevel))
        } else {
            binding.groupCouple.visibility = View.GONE
        }

        // The active level (from getLevelIfActive) drives the name style, the number colouring,
        // the VIP animation and the certification icon.
        val active = LevelBadgeUtils.getLevelIfActive(localUserData.vip, localUserData.vip_time)
        binding.userName.setShowVipTvColor(false)
        binding.userName.setNameStyle(active)
        // A remark name takes precedence over the nickname when it is not empty.
        binding.userName.setText(if (TextUtils.isEmpty(localUserData.getRemarkName())) localUserData.getNickname() else localUserData.getRemarkName())
        ResourceUtils.setSexIcon(binding.userName, localUserData.sex)
        binding.userNo.setEnableSpecialIdColorFul(false)
        binding.userNo.setUserNo(localUserData.getUser_no(), active)

        LevelBadgeUtils.setNiceIconEnd(binding.userNo, localUserData.isNiceNumber)

        if (localUserData.isIs_favorite) {
            binding.chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_icon_follow),
                null,
                null
            )
            binding.chatRoomFollow.setText(R.string.user_data_cancel_follow)
        } else {
            binding.chatRoomFollow.setText(R.string.user_data_follow)
            binding.chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_un_follow),
                null,
                null
            )
        }

        // The flag is hidden for super users and when no country image is given; otherwise it
        // loads with a placeholder.
        if (localUserData.isSuper || TextUtils.isEmpty(localUserData.country_url)) {
            binding.countryFlag.visibility = View.GONE
        } else {
            if (binding.countryFlag.visibility == View.GONE) binding.countryFlag.setVisibility(View.VISIBLE)
            glideRequests.load(localUserData.country_url).placeholder(R.drawable.default_preloading)
                .into(binding.countryFlag)
        }

        // Wealth, charm and activity levels are each derived from their raw values before the text
        // is set.
        LevelBadgeUtils.setWealthCharmText(
            binding.userLevels,
            LevelBadgeUtils.getWealthLevel(localUserData.contribution_value),
            LevelBadgeUtils.getCharmLevel(localUserData.charm_value),
            LevelBadgeUtils.getSignificantlyLevel(localUserData.active_value)
        )

        // Levels 2 to 4 share one animation and 5 and up use another. Below 2, any previous
        // animation item is stopped and cleared.
        if (active >= 2 && active < 5) {
            // The asset is decoded asynchronously; onError is empty, so a failed decode leaves the
            // view unchanged.
            SVGAParser.shareParser().decodeFromAssets("v234_svga.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    binding.vipSvga.setVideoItem(svgaVideoEntity)
                    binding.vipSvga.startAnimation()
                }

                override fun onError() {}
            })
        } else if (active >= 5) {
            SVGAParser.shareParser().decodeFromAssets("v5_svga.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    binding.vipSvga.setVideoItem(svgaVideoEntity)
                    binding.vipSvga.startAnimation()
                }

                override fun onError() {}
            })
        } else {
            binding.vipSvga.stopAnimation(true)
        }

        // Certification uses the active level, so an expired VIP never gets the level-5 icon.
        setCertification(active, localUserData.certInfo)
        LevelBadgeUtils.setVipIcon(binding.iconSvip, localUserData.svip)
        SVipPrivileges.setRoomCardIcon(binding.svipCardIcon, localUserData.svip)
    }

    /**
     * Centers the dialog and its enter animation; getUserData reads animGravity to pick the
     * content animation.
     */
    override fun initOptions() {
        mPickerOptions = PickerOptions()
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent)
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.touchable = true
        animGravity = Gravity.CENTER
    }

    override fun initContent() {
        // Inflates into contentContainer and routes taps to onClick. groupUserContent has no
        // branch there, so a tap on it reaches the dismiss step, while bgImg returns early and
        // does nothing.
        binding = ViewChatRoomUserDetail2Binding.inflate(LayoutInflater.from(context), contentContainer, true)
        binding.chatRoomUserReport.setOnClickListener(this)
        binding.chatRoomFollow.setOnClickListener(this)
        binding.chatRoomGiveGift.setOnClickListener(this)
        binding.chatToolMember.setOnClickListener(this)
        binding.chatToolCloseMic.setOnClickListener(this)
        binding.chatToolUpSeat.setOnClickListener(this)
        binding.chatToolDownSeat.setOnClickListener(this)
        binding.chatToolInviteToUpSeat.setOnClickListener(this)
        binding.chatToolKillOutOfSeat.setOnClickListener(this)
        binding.userAvatar.setOnClickListener(this)
        binding.chatRoomSendMsg.setOnClickListener(this)
        binding.chatRoomMention.setOnClickListener(this)
        binding.userLevels.setOnClickListener(this)
        binding.iconSvip.setOnClickListener(this)
        binding.groupUserContent.setOnClickListener(this)
        binding.bgImg.setOnClickListener(this)
        binding.cpUserAvatar.setOnClickListener(this)
        binding.cpOtherAvatar.setOnClickListener(this)
    }

    override fun initListeners() {
    }

    /**
     * Called from setDetailData so each member starts with no tools or role icon;
     * updateToolVisibility then shows only what applies.
     */
    private fun hideAllTools() {
        binding.viewChatRoomInteraction.setVisibility(View.GONE)
        binding.viewChatRoomTool.setVisibility(View.GONE)
        binding.chatToolMember.setVisibility(View.GONE)
        binding.chatToolCloseMic.setVisibility(View.GONE)
        binding.chatToolUpSeat.setVisibility(View.GONE)
        binding.chatToolDownSeat.setVisibility(View.GONE)
        binding.chatToolKillRoom.setVisibility(View.GONE)
        binding.chatToolInviteToUpSeat.setVisibility(View.GONE)
        binding.chatToolKillOutOfSeat.setVisibility(View.GONE)
        binding.userType.setVisibility(View.GONE)
    }

    /**
     * 根据当前用户的权限进行工具的显示与隐藏
     *
     * @param selfContainer 是否按当前权限刷新工具
     */
    private fun updateToolVisibility(selfContainer: Boolean) {
        // canManageMic starts false, and only the paths that show tools set it back to true. A
        // missing member returns with it false.
        canManageMic = false
        val data = detailData ?: return
        // When isMuted() is true, the role is not consulted: only a member with a position gets
        // down-seat and the mic toggle, and its icon follows isVisible().
        if (data.isMuted()) {
            if (data.hasPosition()) {
                canManageMic = true
                binding.viewChatRoomTool.setVisibility(View.VISIBLE)
                binding.chatToolDownSeat.setVisibility(View.VISIBLE)
                binding.chatToolCloseMic.setVisibility(View.VISIBLE)
                binding.chatToolCloseMic.setImageDrawable(
                    ResourceCompat.getDrawableCompat(
                        context,
                        if (detailData!!.isVisible()) R.drawable.chat_room_icon_tool_colsemic else R.drawable.chat_room_icon_tool_openmic
                    )
                )
            }
        } else {
            // Otherwise the tools come from applyPermission, but only when selfContainer is true;
            // the interaction row is shown in every case.
            if (selfContainer) applyPermission(detailData!!.getRole())
            binding.viewChatRoomInteraction.setVisibility(View.VISIBLE)
        }
        // The join time is shown as hours and minutes.
        binding.tvJoinRoom.setText(DateUtils.formatTimestamp(detailData!!.getJoinTime(), "HH:mm"))
        // Outside minor mode and live mode, a member whose active VIP level is 5 or more never
        // shows kick-from-room, even if applyPermission just turned it on.
        if (!ResourceUtils.isMinor() && !ChatRoomManager.getInstance().isLiveMode()) {
            val level = LevelBadgeUtils.getLevelIfActive(
                detailData!!.getUser().vip, detailData!!.getUser().vip_time
            )
            if (level >= 5) {
                binding.chatToolKillRoom.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Decides which tools the role from detailData.getRole() may use against this member, and sets
     * canManageMic to match.
     */
    private fun applyPermission(who: UserRole) {
        if (who == UserRole.TOURIST || who == UserRole.MEMBER) {
            binding.viewChatRoomTool.setVisibility(View.GONE)
        }

        if (who == UserRole.ADMIN || who == UserRole.CREATOR) {
            // Tools appear only when the role's value is strictly greater than the member's type;
            // an equal or higher type hides the row and clears canManageMic.
            if (who.getValue() > detailData!!.getUserType()) {
                canManageMic = true
                binding.viewChatRoomTool.setVisibility(View.VISIBLE)
                binding.chatToolKillRoom.setVisibility(View.VISIBLE)
                binding.chatToolMember.setVisibility(View.VISIBLE)
            } else {
                canManageMic = false
                binding.viewChatRoomTool.setVisibility(View.GONE)
            }
            // The seat checks run whatever the role comparison gave.
            if (detailData!!.hasPosition()) {
                //麦上用户
                if (detailData!!.isVisible()) {
                    binding.chatToolCloseMic.setVisibility(View.VISIBLE)
                    binding.chatToolCloseMic.setImageDrawable(
                        ResourceCompat.getDrawableCompat(
                            context,
                            R.drawable.chat_room_icon_tool_colsemic
                        )
                    )
                }
                // An admin facing a seated member whose type is at least the admin value loses
                // kick-off-seat and the mic toggle.
                if (who == UserRole.ADMIN && detailData!!.getUserType() >= UserRole.ADMIN.getValue()) {
                    //麦上用户是其他管理
                    binding.chatToolKillOutOfSeat.setVisibility(View.GONE)
                    binding.chatToolCloseMic.setVisibility(View.GONE)
                } else {
                    binding.chatToolKillOutOfSeat.setVisibility(View.VISIBLE)
                }
            } else {
                //麦下用户
                binding.chatToolInviteToUpSeat.setVisibility(View.VISIBLE)
            }
        }

        // In live mode a super admin gets every tool, and the seat decides between the mic and
        // kick-off-seat or invite-to-seat. Outside live mode only members with a type below 4 (4
        // is the owner icon in bindRoleIcon) can be acted on, and there is no mic toggle or
        // invite.
        if (who == UserRole.SUPER_ADMIN) {
            val isLive = ChatRoomManager.getInstance().isLiveMode()
            if (isLive) {
                binding.chatToolMember.setVisibility(View.VISIBLE)
                binding.viewChatRoomTool.setVisibility(View.VISIBLE)
                canManageMic = true
                binding.chatToolKillRoom.setVisibility(View.VISIBLE)
                if (detailData!!.hasPosition()) {
                    //麦上
                    if (detailData!!.isVisible()) {
                        binding.chatToolCloseMic.setVisibility(View.VISIBLE)
                        binding.chatToolCloseMic.setImageDrawable(
                            ResourceCompat.getDrawableCompat(
                                context,
                                R.drawable.chat_room_icon_tool_colsemic
                            )
                        )
                    }
                    binding.chatToolKillOutOfSeat.setVisibility(View.VISIBLE)
                } else {
                    //麦下
                    binding.chatToolInviteToUpSeat.setVisibility(View.VISIBLE)
                }
            } else {
                if (detailData!!.getUserType() < 4) {
                    binding.viewChatRoomTool.setVisibility(View.VISIBLE)
                    canManageMic = true
                    binding.chatToolKillRoom.setVisibility(View.VISIBLE)
                    if (detailData!!.hasPosition()) {
                        binding.chatToolKillOutOfSeat.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding.viewChatRoomTool.setVisibility(View.GONE)
                    canManageMic = false
                }
            }
        }
    }

    /**
     * Hides the badge for null info, and for type 0 with no positive level.
     */
    private fun setCertification(vipLevel: Int, certInfo: User.CertInfo?) {
        if (certInfo == null) {
            binding.certified.visibility = View.GONE
            return
        }

        if (certInfo.authentication_type == 0 && certInfo.level <= 0) {
            binding.certified.visibility = View.GONE
        } else {
            var drawableRes = 0
            // Types 1 to 3 map to icons, and type 2 has a separate icon at VIP level 5. Any other
            // type leaves drawableRes at 0 and hides the badge.
            when (certInfo.authentication_type) {
                1 -> {
                    drawableRes = R.drawable.chat_room_icon_certified_silver
                }

                2 -> {
                    drawableRes = if (vipLevel == 5) R.drawable.chat_room_icon_certified_v5
                    else R.drawable.chat_room_icon_certified
                }

                3 -> {
                    drawableRes = R.drawable.chat_room_icon_certified_copper
                }
            }
            if (drawableRes != 0) {
                binding.certified.visibility = View.VISIBLE
                // A positive level is formatted into the name through a string resource, as for
                // level 3; level 0 or below shows the bare certName.
                val name = if (certInfo.level > 0)
                    StringUtils.formatResourceCurrentLocale(
                        R.string.chat_room_owner_certified,
                        certInfo.certName, certInfo.level
                    )
                else certInfo.certName
                binding.certified.setText(name)
                ViewUtils.setDrawableAt(binding.certified, drawableRes, 0)
            } else binding.certified.visibility = View.GONE
        }
    }

    /**
     * Only types 2, 3 and 4 get an icon (member, admin, owner); any other value hides the view.
     */
    private fun bindRoleIcon(roleType: Int) {
        var iconRes = 0
        when (roleType) {
            2 -> iconRes = R.drawable.icon_role_member_15dp
            3 -> iconRes = R.drawable.icon_role_admin_15dp
            4 -> iconRes = R.drawable.icon_role_owner_15dp
        }
        if (iconRes == 0) {
            binding.userType.setVisibility(View.GONE)
        } else {
            binding.userType.setVisibility(View.VISIBLE)
            binding.userType.setImageDrawable(ResourceCompat.getDrawableFromApp(iconRes))
        }
    }

    /**
     * Opens a one-to-one chat only when the presenter allows it. The dialog is dismissed either
     * way if it is still open.
     */
    override fun vipSendMessageStatus(vipSendFlag: Boolean) {
        if (vipSendFlag) {
            IMManager.INSTANCE.startC2CChat(context, detailData!!.getUser().user_id, detailData!!.getUser().name)
        }
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Shows the headwear, then up to three medals. The ".svga" check ignores case, so such files
     * play as an animation and any other URL loads as a plain image.
     */
    override fun onBackPacket(backPackets: List<BackPacket>?, headIcon: String?) {
        if (!TextUtils.isEmpty(headIcon)) {
            if (headIcon?.lowercase(Locale.getDefault())?.endsWith(".svga") == true) {
                // A loops value of 0 keeps the headwear animation repeating.
                binding.headwearSvga.loops = 0
                val svgaParser = SVGAParser.shareParser()
                try {
                    svgaParser.decodeFromURL(
                        URL(headIcon),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                                val builder = SVGADynamicEntity()
                                // When the member has a couple partner with an avatar, the
                                // partner's circular thumbnail URL is put into the animation's
                                // "sender_avatar" image slot.
                                if (detailData!!.getUser() != null && detailData!!.getUser().cp_info != null &&
                                    !TextUtils.isEmpty(detailData!!.getUser().cp_info.accepter_avatar)
                                ) {
                                    val imgKey = ImageUrls.getUserThumbnailCircle(
                                        detailData!!.getUser().cp_info.accepter_avatar
                                    )
                                    builder.setDynamicImage(imgKey, "sender_avatar")
                                }
                                val textDrawable =
                                    DynamicTextDrawable(svgaVideoEntity, builder)
                                binding.headwearSvga.setImageDrawable(textDrawable)
                                binding.headwearSvga.startAnimation()
                            }

                            override fun onError() {}
                        })
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            } else {
                glideRequests.load(headIcon).apply(cacheOption).into(binding.headwear)
            }
        }
        // A null list leaves the medals untouched; the headwear is still handled above.
        if (backPackets == null) return
        val medalUrls: MutableList<String> = ArrayList()
        // Empty shop_show entries are skipped and the loop stops at three. For example, with five
        // packets whose second is empty, the first, third and fourth are shown.
        for (backPacket in backPackets) {
            if (TextUtils.isEmpty(backPacket.shop_show)) continue
            medalUrls.add(backPacket.shop_show)
            if (medalUrls.size == 3) break
        }
        LevelBadgeUtils.setMedalList(binding.medals, medalUrls)
    }

    /**
     * Routes every registered tap. The guards return before any dismiss, so a tap with no member,
     * no user, no listener or clicks disabled does nothing.
     */
    override fun onClick(v: View) {
        // Reset first so a false left by an earlier send-message tap does not keep the dialog
        // open.
        dismissOnClick = true
        val ghLocalUser = detailData ?: return
        if (ghLocalUser.getUser() == null) return
        if (actionListener == null) return
        if (!clickEnabled) return
        var type: OperationType? = null
        when (v.id) {
            // Tapping the card background neither acts nor dismisses.
            R.id.bg_img -> return

            R.id.chat_room_send_msg -> {
                onSendMessageClick()
            }

            // Follow calls the presenter and returns without dismissing; the result arrives
            // through followResult.
            R.id.chat_room_follow -> {
                if (presenter != null) {
                    presenter.follow(
                        detailData!!.getUser().user_id,
                        !detailData!!.getUser().isIs_favorite
                    )
                }
                return
            }

            R.id.chat_tool_down_seat -> {
                clickEnabled = false
                type = OperationType.DOWN_SEAT
            }

            R.id.chat_tool_up_seat -> {
                clickEnabled = false
                type = OperationType.UP_SEAT
            }

            R.id.chat_tool_invite_to_up_seat -> {
                clickEnabled = false
                type = OperationType.INVITE_TO_UP_SEAT
            }

            // The mention is sent directly with no listener call, then the dialog dismisses.
            R.id.chat_room_mention -> {
                clickEnabled = false
                val room = ChatRoomManager.getInstance().roomCallbacks
                if (room != null) {
                    val item = detailData!!.getUser()
                    room.sendMention(item.user_id, item.nickname)
                }
            }

            R.id.chat_room_user_report -> {
                clickEnabled = false
                type = OperationType.REPORT
            }

            R.id.chat_room_give_gift -> {
                clickEnabled = false
                type = OperationType.GIFT_GIVE
            }

            // The action follows the mic's current state: visible means close, otherwise open.
            R.id.chat_tool_close_mic -> {
                clickEnabled = false
                type = if (detailData!!.isVisible()) {
                    OperationType.CLOSE_MIC
                } else {
                    OperationType.OPEN_MIC
                }
            }

            R.id.chat_tool_kill_out_of_seat -> {
                // Without the full profile the tap is ignored and the dialog stays open.
                if (!userDataLoaded) return
                // A shown privilege hint stops the tap before clicks are disabled, so the user can
                // tap again.
                if (SVipPrivileges.tryShowUsedPrivilegeHint(
                        context,
                        14,
                        detailData!!.getUser().svip, 1
                    )
                ) return
                clickEnabled = false
                type = OperationType.KILL_OUT_OF_SEAT
            }

            R.id.chat_tool_member -> {
                clickEnabled = false
                type = OperationType.MEMBER_CONTROL
            }

            R.id.user_avatar -> {
                clickEnabled = false
                UserDetailActivity.open(
                    context,
                    detailData!!.getUser().id,
                    detailData!!.getUser().sex2
                )
            }

            R.id.user_levels -> {
                //互动等级图标
                ImagePreviewHelper.open(context)
            }

            R.id.cp_user_avatar -> {
                CoupleHouseActivity.start(v.context, detailData!!.getUser().user_id)
            }

            R.id.icon_svip -> {
                SVIPDetailActivity.start(context)
            }
        }

        // The dialog is dismissed before the listener runs. dismiss does not clear detailData, so
        // the user and position passed below are still valid.
        if (dismissOnClick) {
            clickEnabled = false
            dismiss()
        }
        if (type != null) {
            actionListener!!.onUserAction(type, detailData!!.toChatRoomUser(), detailData!!.getPosition())
        }
    }

    /**
     * 发送消息按钮点击事件
     **/
    private fun onSendMessageClick() {
        //当用户数据还未获取完成时不进行跳转
        if (!userDataLoaded) {
            // Keeps the dialog open and does nothing until getUserData has run.
            dismissOnClick = false
            return
        }
        // When the flag says the viewer is blocked, only a toast is shown.
        if (detailData!!.getUser().me_is_black) {
            ToastUtils.showToast(context, R.string.chat_black_hint)
            return
        }
        if (!detailData!!.getUser().isFriend) {
            // The required level comes from levelLimit; a value that does not parse leaves it at
            // 0, so "abc" is checked as level 0.
            var state = 0
            try {
                state = detailData!!.getUser().levelLimit.toInt()
            } catch (e: Exception) {
            }
            // A viewer who fails the level check sees a toast naming the required level, and no
            // request is sent.
            if (!LevelBadgeUtils.hasAnyLevelAtLeast(state)) {
                ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "$state"))
                return
            }
            // The profile dialog stays open under the friend-request dialog.
            dismissOnClick = false
            showAddFriendDialog()
        } else {
            // For friends the chat opens with the nickname and the dialog dismisses.
            dismissOnClick = true
            IMManager.INSTANCE.startC2CChat(
                context, detailData!!.getUser().user_id,
                detailData!!.getUser().nickname
            )
        }
    }

    /**
     * 显示申请好友浮窗
     */
    @SuppressLint("InflateParams")
    private fun showAddFriendDialog() {
        // Builds a friend-request dialog whose text is prefilled with the signed-in user's name.
        // The edit field is disabled, so the request goes out with that text.
        val layout =
            LayoutInflater.from(context).inflate(R.layout.view_dialog_friend_request, null)
        val view = layout.findViewById<InputLayoutView>(R.id.input_view)
        view.setText(
            StringUtils.formatResourceCurrentLocale(
                R.string.friend_request_content,
                ResourceUtils.getUserName()
            )
        )
        val dialog: DialogConfirmNormal = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(layout).setCancelable3(true).build(context)
        if (view.editText != null) {
            view.editText!!.requestFocus()
            view.editText!!.setEnabled(false)
        }
        // The submit button does not close the dialog by itself: empty text leaves it open;
        // otherwise it closes and the presenter sends the request.
        dialog.setPositiveButtonNoDismiss(R.string.submit) {
            val sendText = view.getText()
            if (TextUtils.isEmpty(sendText)) return@setPositiveButtonNoDismiss
            dialog.dismiss()
            if (presenter != null) {
                presenter.addFriendRequest(
                    detailData!!.getUser().user_id,
                    sendText
                )
            }
        }
        // The keyboard is hidden on dismiss only when the context is an Activity, since
        // hideKeyboard needs one.
        dialog.setOnDismissListener {
            if (context is Activity) {
                KeyboardUtils.hideKeyboard(context as Activity)
            }
        }
        dialog.show()

        KeyboardUtils.showKeyboard(view.editText)
        if (view.editText != null) {
            // After the keyboard request, the cursor moves to the start of the text.
            view.editText!!.setSelection(0)
        }
    }

    /**
     * Every showing hides the content behind the progress bar, re-enables clicks and clears
     * userDataLoaded. getUserData reverses this when the profile arrives.
     */
    override fun show() {
        super.show()

        binding.groupUserContent.visibility = View.GONE
        binding.progressBar.setVisibility(View.VISIBLE)
        clickEnabled = true
        userDataLoaded = false
        // A request starts only for a member with a user, when none is already loading and a
        // presenter exists. Otherwise the progress bar stays until a callback arrives.
        if (detailData != null && detailData!!.getUser() != null && !loading && presenter != null) {
            loading = true
            // The certification, flag and medals are cleared so the previous member's values do
            // not show while loading.
            binding.certified.visibility = View.GONE
            binding.countryFlag.visibility = View.GONE
            binding.medals.text = ""
            presenter.getChatRoomUserDetailInfo(
                detailData!!.getUser().user_id,
                ChatRoomManager.getInstance().roomId
            )
            // The report button is hidden when viewing oneself.
            if (detailData!!.getUser().user_id == ResourceUtils.getUserId()) {
                binding.chatRoomUserReport.visibility = View.GONE
            } else {
                binding.chatRoomUserReport.visibility = View.VISIBLE
            }
        }
        // The event is logged on every show, including when no request starts.
        Analytics.getInstance().logEvent("SC_Room_User_Avatar_Click", null)
    }

    /**
     * Receives the chosen action (which may be null), the member as a chat-room user and its seat
     * position.
     */
    interface ChatRoomUserActionListener {
        fun onUserAction(type: OperationType?, user: ChatRoomUser, whereUpSeat: Int)
    }

    /**
     * Chooses the card background from the VIP tier, whether the member is the viewer, and
     * canManageMic. Within a tier, self uses suffix 3 (can manage) or 4, and others use 1 (can
     * manage) or 2. For example, an active VIP 5 viewed by a manager of another member gets the
     * v51 background.
     */
    private fun applyDialogStyle(
        vip: Int,
        expire: Long,
        isSelf: Boolean,
        canManageMic: Boolean
    ) {
        var draRes = R.drawable.bg_chat_room_dialog_v12
        var textColorRes = R.color.chat_room_user_dialog_text_v2
        var iconDrawable = R.drawable.chat_room_icon_report_v2
        // True when expire is before the server time, meaning the VIP has lapsed; a lapsed VIP is
        // styled like level 1 or lower.
        val desVip = expire < LevelBadgeUtils.getServerTime()
        // 为 true 时工具栏使用深色图标
        var solidToolColor = true
        if (!desVip) {
            when {
                vip > 6 -> {
                    draRes = if (isSelf) {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v73 else R.drawable.bg_chat_room_dialog_v74
                    } else {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v71 else R.drawable.bg_chat_room_dialog_v72
                    }
                    textColorRes = R.color.chat_room_user_dialog_text_v5
                    iconDrawable = R.drawable.chat_room_icon_report_v5
                }
                vip > 5 -> {
                    draRes = if (isSelf) {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v63 else R.drawable.bg_chat_room_dialog_v64
                    } else {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v61 else R.drawable.bg_chat_room_dialog_v62
                    }
                    textColorRes = R.color.chat_room_user_dialog_text_v5
                    iconDrawable = R.drawable.chat_room_icon_report_v5
                }
                vip > 4 -> {
                    draRes = if (isSelf) {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v53 else R.drawable.bg_chat_room_dialog_v54
                    } else {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v51 else R.drawable.bg_chat_room_dialog_v52
                    }
                    textColorRes = R.color.chat_room_user_dialog_text_v5
                    iconDrawable = R.drawable.chat_room_icon_report_v5
                }
                vip > 3 -> {
                    draRes = if (isSelf) {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v43 else R.drawable.bg_chat_room_dialog_v44
                    } else {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v41 else R.drawable.bg_chat_room_dialog_v42
                    }
                    iconDrawable = R.drawable.chat_room_icon_report_v4
                    textColorRes = R.color.chat_room_user_dialog_text_v4
                }
                vip > 2 -> {
                    draRes = if (isSelf) {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v33 else R.drawable.bg_chat_room_dialog_v34
                    } else {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v31 else R.drawable.bg_chat_room_dialog_v32
                    }
                    iconDrawable = R.drawable.chat_room_icon_report_v3
                    textColorRes = R.color.chat_room_user_dialog_text_v3
                }
                // Tier 2 changes only the background, keeping the default text colour and report
                // icon.
                vip > 1 -> {
                    draRes = if (isSelf) {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v23 else R.drawable.bg_chat_room_dialog_v24
                    } else {
                        if (canManageMic) R.drawable.bg_chat_room_dialog_v21 else R.drawable.bg_chat_room_dialog_v22
                    }
                }
                else -> {
                    if (isSelf) {
                        draRes = if (canManageMic) R.drawable.bg_chat_room_dialog_v13 else R.drawable.bg_chat_room_dialog_v14
                    } else if (canManageMic) {
                        draRes = R.drawable.bg_chat_room_dialog_v11
                    }
                    solidToolColor = false
                }
            }
        } else {
            if (!isSelf) {
                if (canManageMic) draRes = R.drawable.bg_chat_room_dialog_v11
            } else if (!canManageMic) {
                draRes = R.drawable.bg_chat_room_dialog_v14
            } else {
                draRes = R.drawable.bg_chat_room_dialog_v13
            }
            solidToolColor = false
        }
        binding.chatRoomUserReport.setImageDrawableFromId(iconDrawable)
        binding.bgImg.setImageDrawableFromId(draRes)
        val layoutParams = binding.rlUserInfo.layoutParams as ConstraintLayout.LayoutParams

        // Dark icons come with a 67 dp top margin for the info block; light icons with 7 dp. The
        // mic icon follows isVisible() in both cases.
        if (solidToolColor) {
            binding.chatToolMember.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_admin_dark))
            binding.chatToolCloseMic.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    if (detailData!!.isVisible()) R.drawable.chat_room_icon_tool_colsemic_dark
                    else R.drawable.chat_room_icon_tool_openmic_dark
                )
            )
            binding.chatToolUpSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_takemic_dark))
            binding.chatToolDownSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_leavemic_dark))
            binding.chatToolKillRoom.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_defriend_dark))
            binding.chatToolInviteToUpSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_takemic_dark))
            binding.chatToolKillOutOfSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_leavemic_dark))
            layoutParams.topMargin = DensityUtils.dp2px(context, 67f)
            binding.userName.setTextColor(ResourceCompat.getColorCompat(context, R.color.white))
        } else {
            binding.chatToolMember.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_admin))
            binding.chatToolCloseMic.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    if (detailData!!.isVisible()) R.drawable.chat_room_icon_tool_colsemic
                    else R.drawable.chat_room_icon_tool_openmic
                )
            )
            binding.chatToolUpSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_takemic))
            binding.chatToolDownSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_leavemic))
            binding.chatToolKillRoom.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_defriend))
            binding.chatToolInviteToUpSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_takemic))
            binding.chatToolKillOutOfSeat.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_tool_leavemic))
            layoutParams.topMargin = DensityUtils.dp2px(context, 7f)
            // Only an active level of 1 gets the level-1 name colour; lapsed or level 0 names are
            // white.
            if (LevelBadgeUtils.getLevelIfActive(vip, expire) == 1) {
                binding.userName.setTextColor(ResourceCompat.getColorCompat(context, R.color.text_vip1))
            } else {
                binding.userName.setTextColor(ResourceCompat.getColorCompat(context, R.color.white))
            }
        }

        // The number, join time and certification share the tier's text colour.
        val solidTextColor = ResourceCompat.getColorCompat(context, textColorRes)
        binding.userNo.setDefColor(solidTextColor)
        binding.tvJoinRoom.setTextColor(solidTextColor)
        binding.certified.setTextColor(solidTextColor)
        binding.rlUserInfo.layoutParams = layoutParams


        // The noble medal is shown only when LevelBadgeUtils returns a drawable for the level and
        // expiry.
        val pfD: Drawable? = LevelBadgeUtils.getNobleMedalDrawable(vip, expire)
        if (pfD == null) {
            binding.vipMedal.visibility = View.GONE
        } else {
            binding.vipMedal.visibility = View.VISIBLE
            binding.vipMedal.setImageDrawable(pfD)
        }
    }

    /**
     * Fades the view from transparent to opaque over 800 ms. Each call replaces alphaAnimator, so
     * dismiss cancels the most recent one.
     */
    private fun startFadeIn(v: View?) {
        alphaAnimator = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)
        alphaAnimator?.setDuration(800)
        alphaAnimator?.start()
    }
}

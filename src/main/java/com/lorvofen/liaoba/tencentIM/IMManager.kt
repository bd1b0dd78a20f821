/*
 * Wraps the IM SDK and its chat UI kit in one lazily created singleton that covers SDK setup,
 * login and logout, profile and friend edits, building and sending messages, clearing history,
 * group lookups and launching chat screens. A custom message is sent by turning it into a TUI
 * message bean with buildTuiMessageBean and into a push payload with buildOfflinePushInfo, then
 * handing both to the SDK message manager. Batch sends, history clearing and group lookups are
 * returned as RxJava Observables that emit from inside SDK callbacks. The batch sends space their
 * work with a fixed 210 ms interval. The only mutable state is the login retry budget on the
 * instance and the server prefix in the companion; the companion's init registers the custom
 * message types and the session-expiry listener.
 */
package com.lorvofen.liaoba.tencentIM

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.holder.ActivityMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.ApplyMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.BannedSquareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.BdMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CommunityShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CustomLinkMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CustomTextMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CustomTipsMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.DefineMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.DeletePostMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.DismissRelationshipMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.FamilyInviteMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.FeedbackMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GameInviteMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GameMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GeneralMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GroupJoinMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GroupShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GuildGatherMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GuildNoticeMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.H5ShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.LiveShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SolviRaTipsMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.NoticeMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.PhotoAndTextMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.RechargeIncentiveMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.RechargeSuccessMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.RoomGatherMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SendBroadcastMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SendGiftMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SendPropsMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SkillUseMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SpecialInviteResultMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SpecialRelationshipMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SystemMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.UniversalMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.message.ActivityMessage
import com.lorvofen.liaoba.tencentIM.custom.message.ApplyMessage
import com.lorvofen.liaoba.tencentIM.custom.message.BannedSquareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.BdMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.DefineMessage
import com.lorvofen.liaoba.tencentIM.custom.message.DeletePostMessage
import com.lorvofen.liaoba.tencentIM.custom.message.DismissRelationshipMessage
import com.lorvofen.liaoba.tencentIM.custom.message.FamilyInviteMessage
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GameMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GuildGatherMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GuildNoticeMessage
import com.lorvofen.liaoba.tencentIM.custom.message.H5ShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SolviRaTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.NoticeMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeIncentiveMessage
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeSuccessMessage
import com.lorvofen.liaoba.tencentIM.custom.message.RoomGatherMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendPropsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialInviteResultMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SystemMessage
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import app.callback.ResultCallback
import app.counter.ValueHolder

import toast.ToastUtils

import org.greenrobot.eventbus.EventBus

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.Serializable
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import schedulers.IoScheduler

import org.json.JSONObject

import mainthread.MainThreadScheduler

/**
 * The constructor is private, so the only instance is INSTANCE in the companion, which is created
 * on first access.
 */
class IMManager private constructor() {

    // 登录失败时剩余的回调次数
    private var retryCount = 4


    /**
     * Returns its input unchanged. The C2C paths in this class pass user IDs through it before
     * they reach the SDK, so a change to the mapping here reaches sends, friend edits, history
     * clearing and chat launches at once.
     */
    fun toImUserId(userId: String): String {
        return userId
    }

    /**
     * Removes every occurrence of the companion's serverPrefix, not only a leading one. With
     * prefix "u_", both "u_42" and "u_u_42" become "42". After setServerPrefix, later calls use
     * the new prefix.
     */
    fun removeServerPrefix(conversationId: String): String {
        return conversationId.replace(serverPrefix, "")
    }


    /**
     * 初始化IM
     */
    fun initSdk(context: Context) {
        val sdkConfig = V2TIMSDKConfig()
        sdkConfig.logLevel = 3
        // Passes null as the last argument, so no listener is attached here; the companion's init
        // adds its own SDK listener separately.
        TUILogin.init(context, SDK_APP_ID, sdkConfig, null)
    }


    /**
     * An empty userId shows an error and returns before the SDK is called, and the callback is not
     * invoked. Otherwise the callback receives 0 on success or the SDK error code on failure,
     * while the retry budget allows it.
     */
    fun login2(userId: String, serverToken: String, callback: ResultCallback<Int>?) {
        if (userId.isEmpty()) {
            ToastUtils.error(TAG, "腾讯云-登录失败:userId不能为空")
            return
        }
        V2TIMManager.INSTANCE.login(userId, serverToken, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                // The decrement happens before the check. From 4, errors one to four leave 3, 2, 1
                // and 0 and still reach the callback. The fifth error leaves -1 and returns
                // without a callback.
                retryCount--
                if (retryCount < 0) return
                callback?.onResult(code)
            }

            override fun onSuccess() {
                ToastUtils.info(TAG, "腾讯云-登陆成功")
                // The result is reported before push registration starts, so the caller does not
                // wait for it and a push failure does not change the reported result.
                callback?.onResult(0)
                // Registers for offline push with PUSH_BUSINESS_ID and the token from
                // ResourceUtils.getPushId; the outcome is only shown as a toast.
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                    V2TIMOfflinePushConfig(
                        PUSH_BUSINESS_ID,
                        ResourceUtils.getPushId()

                    ), object : V2TIMCallback {
                        override fun onSuccess() {
                            ToastUtils.info(TAG, "推送注册成功")
                        }

                        override fun onError(code: Int, desc: String) {
                            ToastUtils.error(TAG, "推送注册失败")
                        }
                    }
                )
            }
        })
    }

    fun logout2() {
        // Restores the full retry budget before the logout call, whatever its outcome, so the next
        // login2 again gets four reported failures.
        retryCount = 4
        V2TIMManager.INSTANCE.logout(object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.info(TAG, "腾讯云-登出成功")
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.error(TAG, "腾讯云-登录失败:code:$code , desc:${desc.orEmpty()}")
            }
        })
    }

    fun setFriendRemark(userId: String?, remark: String?) {
        // Does nothing when userId is null or empty or when remark is null. An empty remark string
        // is still sent.
        if (userId.isNullOrEmpty() || remark == null) return

        val manager = V2TIMManager.getFriendshipManager()
        val info = V2TIMFriendInfo()
        info.userID = toImUserId(userId)
        info.friendRemark = remark
        manager.setFriendInfo(info, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.info(TAG, "腾讯云-修改备注成功")
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.error(TAG, "腾讯云-修改备注失败:" + desc.orEmpty() + " ; Code:" + code)
            }
        })
    }

    fun setSelfInfo(nickname: String?, faceUrl: String?) {
        val manager = V2TIMManager.INSTANCE
        val info = V2TIMUserFullInfo()
        // Only non-empty values are set on the request object; a null or empty nickname or face
        // URL leaves that field unset.
        if (!faceUrl.isNullOrEmpty()) {
            info.faceUrl = faceUrl
        }
        if (!nickname.isNullOrEmpty()) {
            info.nickname = nickname
        }
        manager.setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.info(TAG, "腾讯云-修改信息成功")
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.error(TAG, "腾讯云-修改信息失败:" + desc.orEmpty() + " ; Code:" + code)
            }
        })
    }

    /**
     * The Observable is cold: each subscription makes a new SDK call, which emits one value. It
     * sets no schedulers, so values arrive on whatever thread the SDK callback uses. Success emits
     * the requested state, and failure emits the opposite so a bound toggle can revert. The SDK
     * receives option 2 when enabled and 0 otherwise.
     */
    fun setGroupReceiveOpt(id: String, enabled: Boolean): Observable<Boolean> {
        return Observable.create<Boolean> {
            val option = if (enabled) 2 else 0
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(id, option, object : V2TIMCallback {
                override fun onSuccess() {
                    if (!it.isDisposed) it.onNext(enabled)
                }

                override fun onError(code: Int, desc: String?) {
                    if (!it.isDisposed) it.onNext(!enabled)
                    ToastUtils.error(TAG, "腾讯云-群消息免打扰设置失败:" + desc.orEmpty() + " ; Code:" + code)
                }
            })
        }

    }

    /**
     * Wraps the single ID in a list for fetchUsersInfo, which passes no callback, so nothing comes
     * back to the caller.
     */
    fun fetchUserInfo(conversationId: String) {
        val list: MutableList<String> = ArrayList()
        list.add(conversationId)
        fetchUsersInfo(list)
    }

    /**
     * intervalRange emits indices 0 to size-1, the first at once and then one every 210 ms. Each
     * tick sends to ids[index] as C2C and emits index+1 as a running count. With 3 IDs, sends go
     * out at about 0, 210 and 420 ms and the counts 1, 2 and 3 follow. An empty list completes
     * with no emission. A count means the send was issued; its SDK result only reaches the log in
     * sendCustomMessage. The list is read by index while the timer runs, so editing it during a
     * subscription can shift the targets.
     */
    fun sendCustomToUsers(ids: MutableList<String>, messageContent: CustomMessage): Observable<Int> {
        return Observable.intervalRange(0, (ids.size).toLong(), 0, 210, TimeUnit.MILLISECONDS)
            .flatMap {
                Observable.create<Int> { emitter ->
                    sendCustomMessage(messageContent, ids[it.toInt()], false)
                    if (!emitter.isDisposed) emitter.onNext((it.toInt() + 1))
                }
            }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * @param isGroup 是否是群聊
     * @param customData 自定义消息 ，目前通过自带扩展字段封装后由IM转发
     * @param id c2c 为用户ID，群聊为群组ID
     */
    fun sendCustomMessage(customData: CustomMessage, id: String, isGroup: Boolean = false,cloudData:String="") {
        // Exactly one of userID or groupID is non-null, chosen by isGroup. The push payload is
        // built from the same CustomMessage, so the notification text matches the message's extra.
        val v2TIMOfflinePushInfo = buildOfflinePushInfo(customData)
        val messageBean = buildTuiMessageBean(customData)
        // The cloud data is always written, so the default "" replaces any cloud data the builder
        // set. It has to be set on the V2TIMMessage before sendMessage for it to travel with the
        // message.
        messageBean.getV2TIMMessage().cloudCustomData=cloudData
        V2TIMManager.getMessageManager().sendMessage(
            messageBean.getV2TIMMessage(),
            if (isGroup) null else toImUserId(id),
            if (isGroup) id else null,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            false,
            v2TIMOfflinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    ToastUtils.log(TAG, "腾讯云-发送信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG, "腾讯云-发送信息失败:" + desc.orEmpty() + " ; Code:" + code)
                }

                override fun onProgress(progress: Int) {

                }
            }
        )
    }
    /**
     * Uses the same 210 ms pacing and running count as sendCustomToUsers, but sends to each
     * GroupBean's groupId as a group message. The role comes from each group, while sex, country
     * and the three levels are read from ResourceUtils on every tick, so they reflect the stored
     * values at send time.
     */
    fun sendGroupMessages(ids: MutableList<GroupBean>, messageContent: CustomMessage): Observable<Int> {
        return Observable.intervalRange(0, (ids.size).toLong(), 0, 210, TimeUnit.MILLISECONDS)
            .flatMap {
                Observable.create<Int> { emitter ->
                    val info = ids[it.toInt()]
                    val cloudJsonData = JSONObject().apply {
                        put("role", info.groupRoleType);
                        put(
                            "sex", ResourceUtils.getSex()
                        )
                        // A missing country flag is sent as an empty string.
                        put("country",ResourceUtils.getString("user_country_flag", ""))
                        put("wealth", ResourceUtils.getFirstLevel())
                        put("charm", ResourceUtils.getSecondLevel())
                        put("active", ResourceUtils.getThirdLevel())
                    }

                    // Sends the JSON as cloudData, which sendCustomMessage writes onto the message
                    // before sending.
                    sendCustomMessage(messageContent, info.groupId, true,  cloudJsonData.toString())
                    if (!emitter.isDisposed) emitter.onNext((it.toInt() + 1))

                }
            }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * A single-group version of sendGroupMessages: it builds the same cloud JSON inline and sends
     * it straight to group.groupId, with no Observable and no pacing.
     */
    fun sendGroupCustomMessage(customData: CustomMessage, group: GroupBean) {
        val v2TIMOfflinePushInfo = buildOfflinePushInfo(customData)
        val messageBean = buildTuiMessageBean(customData)
        val cloudJsonData = JSONObject().apply {
            put("role", group.groupRoleType);
            put("sex", ResourceUtils.getSex())
            put("country",ResourceUtils.getString("user_country_flag", ""))
            put("wealth", ResourceUtils.getFirstLevel())
            put("charm", ResourceUtils.getSecondLevel())
            put("active", ResourceUtils.getThirdLevel())
        }
        // Set after the bean is built so this JSON is what goes out with the message.
        messageBean.getV2TIMMessage().cloudCustomData=cloudJsonData.toString()
        V2TIMManager.getMessageManager().sendMessage(
            messageBean.getV2TIMMessage(),
            null,
            group.groupId,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            false,
            v2TIMOfflinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    ToastUtils.log(TAG, "腾讯云-发送信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG, "腾讯云-发送信息失败:" + desc.orEmpty() + " ; Code:" + code)
                }

                override fun onProgress(progress: Int) {
                }
            }
        )
    }

    /**
     * Uses the same 210 ms pacing, but the Observable emits only once, when the last index has
     * been sent, and the value is ids.size. With 3 IDs, the single emission 3 comes at about 420
     * ms. A send that sendText skips for empty content or for the own ID still counts.
     */
    fun sendTextToUsers(ids: MutableList<String>, content: String, isGroup: Boolean): Observable<Int> {
        return Observable.intervalRange(0, (ids.size).toLong(), 0, 210, TimeUnit.MILLISECONDS)
            .flatMap {
                Observable.create<Int> { emitter ->
                    val i = it.toInt()
                    sendText(ids[i], content,isGroup)
                    // Earlier ticks emit nothing, so subscribers cannot track progress, only
                    // completion of the last send.
                    if (i + 1 == ids.size) {
                        if (!emitter.isDisposed) {
                            emitter.onNext((i + 1))
                        }
                    }
                }
            }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }
    fun sendMessage2(id: String, message: V2TIMMessage,  isGroup: Boolean) {
        // The push payload is taken from the message's text element, so it fits text messages such
        // as those created in sendText.
        val v2TIMOfflinePushInfo = buildOfflinePushInfoFromMessage(message)
        // As in sendCustomMessage, isGroup decides whether id goes to the user or the group slot.
        // The priority is passed as a literal 0 here rather than the named constant used
        // elsewhere.
        V2TIMManager.getMessageManager().sendMessage(
            message,
            if (isGroup) null else toImUserId(id),
            if (isGroup) id else null,
            0,
            false,
            v2TIMOfflinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(sentMessage: V2TIMMessage?) {
                    ToastUtils.log(TAG, "腾讯云-发送信息成功")
                }

                override fun onProgress(progress: Int) {

                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG, "腾讯云-发送信息失败:" + desc.orEmpty() + " ; Code:" + code)
                }
            }
        )
    }

    fun sendText( userId: String, content: String, isGroup: Boolean = false) {
        // Empty text is dropped before a message is created.
        if (content.isEmpty()) return
        // Skips sending when the target equals the current user's ID. TextUtils.equals tolerates a
        // null stored ID. The check also runs on group IDs when isGroup is true.
        if (TextUtils.equals(userId, ResourceUtils.getUserId())) return
        val message = V2TIMManager.getMessageManager().createTextMessage(content)
        sendMessage2(userId,message,isGroup)

    }

    /**
     * Only the bytes of the custom element created by createTipsMessage are sent, through
     * sendC2CCustomMessage, so the target is always a user and no offline push info is attached.
     */
    fun sendTipsMessage(userId: String, tipType: Int, tips: String) {
        val message = createTipsMessage(tipType, tips)
        V2TIMManager.INSTANCE.sendC2CCustomMessage(
            message.customElem.data,
            toImUserId(userId),
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(sentMessage: V2TIMMessage?) {
                    ToastUtils.log(TAG, "腾讯云-发送信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG, "腾讯云-发送信息失败:${desc.orEmpty()} ; Code:$code")
                }

            }
        )
    }

    /**
     * Across these launchers, tim_chat_type 1 marks a C2C chat and 2 a group chat. The screen is
     * reached through the implicit action string, so some activity must declare that action or
     * startActivity throws.
     */
    fun startC2CChat(context: Context, userId: String, name: String) {
        val intent = Intent("com.tordaza.wagas.tim_start_chat")
        val bundle = Bundle()
        bundle.putString("tim_chat_id", toImUserId(userId))
        bundle.putString("tim_chat_title", name)
        bundle.putInt("tim_chat_type", 1)
        intent.putExtra("tim_chat_info", bundle)
        context.startActivity(intent)
    }

    fun startConversationChat(context: Context?, info: ConversationInfo) {
        // A null context makes the call a no-op.
        context ?: return
        val intent = Intent("com.tordaza.wagas.tim_start_chat")
        val bundle = Bundle()
        // Passes the unread count and, when a draft exists, its text and time, so the chat screen
        // can restore them.
        bundle.putInt("tim_chat_unread_count", info.unRead)
        bundle.putString("tim_chat_title", info.title)
        bundle.putString("tim_chat_id", info.id)
        info.draft?.let {
            bundle.putString("tim_chat_draft_text", it.draftText)
            bundle.putLong("tim_chat_draft_time", it.draftTime)
        }
        if (info.isGroup) {
            val groupType = info.groupType
            // Only groups whose type is exactly "Work" switch to the work-chat action; every other
            // group type keeps the default action.
            if ("Work" == groupType) {
                intent.action = "com.tordaza.wagas.tim_start_work_chat"
                Log.d(TAG, "Work Group(Mask Chat)")
            }
            val groupAtInfoList = info.groupAtInfoList
            // The as? cast yields null when the list is not Serializable, so a null extra is
            // stored rather than an exception being thrown.
            bundle.putSerializable("tim_chat_at_info", groupAtInfoList as? Serializable)
            bundle.putInt("tim_chat_type", 2)
        } else {
            bundle.putInt("tim_chat_type", 1)
        }
        intent.putExtra("tim_chat_info", bundle)
        ContextCompat.startActivity(context, intent, null)
    }

    fun startGroupChat(context: Context, groupId: String, groupName: String) {
        val intent = Intent("com.tordaza.wagas.tim_start_chat")
        val bundle = Bundle()
        bundle.putString("tim_chat_id", groupId)
        bundle.putString("tim_chat_title", groupName)
        bundle.putInt("tim_chat_type", 2)
        intent.putExtra("tim_chat_info", bundle)
        context.startActivity(intent)
    }

    /**
     * Carries the same extras as startGroupChat but uses the work-chat action, the same one
     * startConversationChat picks for "Work" groups.
     */
    fun startWorkGroupChat(context: Context, groupId: String, groupName: String) {
        val intent = Intent("com.tordaza.wagas.tim_start_work_chat")
        val bundle = Bundle()
        bundle.putString("tim_chat_id", groupId)
        bundle.putString("tim_chat_title", groupName)
        bundle.putInt("tim_chat_type", 2)
        intent.putExtra("tim_chat_info", bundle)
        context.startActivity(intent)
    }


    /**
     * TIM关系链管理
     * 添加好友
     */
    fun addFriend(userId: String?) {
        // Null or empty IDs are ignored before any SDK call.
        userId ?: return
        if (userId.isEmpty()) return

        val manager = V2TIMManager.getFriendshipManager()
        val v2TIMFriendApplication = V2TIMFriendAddApplication(toImUserId(userId))
        // Every request carries this fixed wording and source, whoever calls it.
        v2TIMFriendApplication.setAddWording("add friend request")
        v2TIMFriendApplication.setAddSource("Android")
        manager.addFriend(
            v2TIMFriendApplication,
            object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(operationResult: V2TIMFriendOperationResult?) {
                    ToastUtils.info(TAG, "腾讯云-添加好友成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG, "腾讯云-添加好友失败:" + desc.orEmpty() + " ; Code:" + code)
                }

            }
        )
    }

    /**
     * Only builds the message; nothing is sent. roomNo is stored as roomId and hide as isHide.
     */
    fun createActivityMessage(
        id: String,
        theme: String,
        desc: String,
        roomNo: String,
        time: Long,
        imageUrl: String,
        hide: Int
    ): ActivityMessage {
        return ActivityMessage().apply {
            this.activityId = id
            this.theme = theme
            this.description = desc
            this.roomId = roomNo
            this.time = time
            this.imageUrl = imageUrl
            this.isHide = hide
        }
    }

    fun createCommunityShareMessage(
        type: Int,
        subType: Int,
        extraType: Int,
        content: String,
        voice: String,
        image: String,
        avatar: String
    ): CommunityShareMessage {
        // Arguments are passed positionally, so their order must match the constructor of
        // CommunityShareMessage.
        return CommunityShareMessage(type, subType, extraType, content, voice, image, avatar)
    }

    fun buildTuiMessageBean(message: CustomMessage): TUIMessageBean {
        // encode() bytes are decoded as UTF-8, so the encoder must produce valid UTF-8; invalid
        // sequences become replacement characters.
        val data = String(message.encode(), Charset.forName("UTF-8"))
        val extra = message.getExtra()
        // The same extra text goes to the builder both as a string and as UTF-8 bytes.
        val extra1 = message.getExtra().toByteArray(Charset.forName("UTF-8"))
        return ChatMessageBuilder.buildCustomMessage(data, extra, extra1)
    }


    fun createGuildGatherMessage(
        type: Int,
        guildId: String,
        guildName: String,
        guildAvatar: String
    ): GuildGatherMessage {
        // Passes the four values straight to the constructor; nothing is sent here.
        return GuildGatherMessage(type, guildId, guildName, guildAvatar)
    }

    fun createH5ShareMessage(
        url: String,
        banner: String,
        title: String,
        shareType: Int
    ): CustomMessage {
        // An empty banner falls back to a FeedbackMessage with type 2 that carries the title as
        // msg plus the URL. Otherwise an H5ShareMessage is built with 1 as its last argument.
        return if (banner.isEmpty()) {
            FeedbackMessage().also {
                it.type = 2
                it.msg = title
                it.url = url
            }
        } else
            H5ShareMessage(url, banner, title, 1)
    }

    /**
     * ext carries Gson JSON of a container wrapping an OfflineMessageBean that holds the message
     * extra, the sender, and the current login nickname and face URL. desc repeats the extra text
     * and title is the nickname. Kotlin's toByteArray() encodes in UTF-8.
     */
    fun buildOfflinePushInfo(message: CustomMessage): V2TIMOfflinePushInfo {
        val messageContainerBean = OfflineMessageContainerBean()
        val offlineMessageBean = OfflineMessageBean()
        offlineMessageBean.content = message.getExtra()
        offlineMessageBean.sender = message.getSender()
        ToastUtils.log(TAG, message.getSender())
        offlineMessageBean.nickname = TUILogin.getNickName()
        offlineMessageBean.faceUrl = TUILogin.getFaceUrl()
        messageContainerBean.entity = offlineMessageBean

        val info = V2TIMOfflinePushInfo()
        // A new Gson instance is created on each call.
        info.ext = Gson().toJson(messageContainerBean).toByteArray()
        info.desc = message.getExtra()
        info.title = TUILogin.getNickName()
        // Sets the Android notification channel ID to "brivizo" for the push.
        info.setAndroidOPPOChannelID("brivizo")

        return info
    }

    fun createRoomGatherMessage(
        roomId: String, textRoom: String, roomName: String, roomAvatar: String, roomType: Int
    ): RoomGatherMessage {
        return RoomGatherMessage(roomId, textRoom, roomName, roomAvatar, roomType)
    }

    /**
     * Mirrors buildOfflinePushInfo for an already built V2TIMMessage: content and desc come from
     * its text element, and the sender comes from the message itself.
     */
    fun buildOfflinePushInfoFromMessage(message: V2TIMMessage): V2TIMOfflinePushInfo {
        val messageContainerBean = OfflineMessageContainerBean()
        val offlineMessageBean = OfflineMessageBean()

        offlineMessageBean.content = message.textElem.text
        offlineMessageBean.sender = message.sender
        ToastUtils.log(TAG, message.sender)
        offlineMessageBean.nickname = TUILogin.getNickName()
        offlineMessageBean.faceUrl = TUILogin.getFaceUrl()
        messageContainerBean.entity = offlineMessageBean

        val info = V2TIMOfflinePushInfo()
        info.ext = Gson().toJson(messageContainerBean).toByteArray()
        info.desc = message.textElem.text
        info.title = TUILogin.getNickName()
        // Uses the same channel ID as buildOfflinePushInfo, so text and custom messages share one
        // notification channel.
        info.setAndroidOPPOChannelID("brivizo")

        return info
    }

    fun createTipsMessage(tipType: Int, tips: String): V2TIMMessage {
        // The JSON is assembled by string template. tipType is inlined as a bare number and tips
        // is escaped by JSONObject.quote, so tipType 3 with tips say "hi" yields
        // {"sys_type":"TipsMessage","content":{"type":3,"content":"say \"hi\""}}. The sys_type
        // value matches the tips type that the companion's init registers.
        val data = "{\"sys_type\":\"TipsMessage\",\"content\":{\"type\":$tipType,\"content\":${JSONObject.quote(tips)}}}"
        return V2TIMManager.getMessageManager().createCustomMessage(
            data.toByteArray(Charset.forName("UTF-8"))
        )
    }

    /**
     * Emits true or false from the SDK result and never signals an error. Work is subscribed on
     * the IO scheduler and observed on the main thread.
     */
    fun clearC2CHistory(userId: String): Observable<Boolean> {
        return Observable.create<Boolean> { clearC2CHistoryEmitter(userId, it) }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    private fun clearC2CHistoryEmitter(userId: String, emitter: ObservableEmitter<Boolean>) {
        val userId1 = toImUserId(userId)
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId1, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                if (!emitter.isDisposed) emitter.onNext(false)
            }

            override fun onSuccess() {
                if (!emitter.isDisposed) emitter.onNext(true)
            }
        })
    }

    /**
     * Null or empty IDs are ignored; otherwise the single ID is wrapped for deleteFriends.
     */
    fun deleteFriend(userId: String?) {
        userId ?: return
        if (userId.isEmpty()) return

        val list: MutableList<String> = ArrayList()
        list.add(userId)
        deleteFriends(list)
    }

    fun deleteFriends(ids: MutableList<String>?) {
        // Null or empty lists return without an SDK call or toast.
        if (ids.isNullOrEmpty()) return
        // A list with more than 100 IDs is dropped entirely: for 101 IDs, none are deleted and
        // nothing is reported.
        if (ids.size > 100) return

        val friendIds: MutableList<String> = ids.map { toImUserId(it) }.toMutableList()
        // V2TIM_FRIEND_TYPE_BOTH removes the friendship in both directions. The per-ID results on
        // success are not inspected.
        V2TIMManager.getFriendshipManager().deleteFromFriendList(
            friendIds,
            V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
            object : V2TIMValueCallback<MutableList<V2TIMFriendOperationResult>> {
                override fun onSuccess(results: MutableList<V2TIMFriendOperationResult>?) {

                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG, "腾讯云-删除好友失败:" + desc.orEmpty() + " ; Code:" + code)
                }
            }
        )
    }

    /**
     * Behaves like clearC2CHistory but targets a group ID, which is used as given without mapping.
     */
    fun clearGroupHistory(groupId: String): Observable<Boolean> {
        return Observable.create<Boolean> { clearGroupHistoryEmitter(groupId, it) }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    private fun clearGroupHistoryEmitter(groupId: String, emitter: ObservableEmitter<Boolean>) {
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                if (!emitter.isDisposed) emitter.onNext(false)
            }

            override fun onSuccess() {
                if (!emitter.isDisposed) emitter.onNext(true)
            }
        })

    }

    /**
     * Never signals an error. A failure or an empty result emits an empty V2TIMGroupInfo, so
     * subscribers can only tell failure apart by the empty fields.
     */
    fun fetchGroupInfo(id: String): Observable<V2TIMGroupInfo> {
        return Observable.create<V2TIMGroupInfo> { fetchGroupInfoEmitter(id, it) }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    private fun fetchGroupInfoEmitter(id: String, emitter: ObservableEmitter<V2TIMGroupInfo>) {
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(id), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(groupResultList: List<V2TIMGroupInfoResult>?) {
                if (groupResultList.isNullOrEmpty()) {
                    if (!emitter.isDisposed) emitter.onNext(V2TIMGroupInfo())
                } else {
                    // Only the first result is read, since exactly one ID was requested.
                    val info = groupResultList[0].groupInfo
                    if (!emitter.isDisposed) emitter.onNext(info)
                }
            }

            override fun onError(code: Int, desc: String?) {
                if (!emitter.isDisposed) emitter.onNext(V2TIMGroupInfo())
                ToastUtils.error(TAG, "腾讯云-获取群信息失败:" + desc.orEmpty() + " ; Code:" + code)
            }
        })
    }

    /**
     *  获取用户信息
     *  @param users 用户列表
     */
    private fun fetchUsersInfo(users: List<String>) {
        // No callback is passed, so the fetched profiles are not returned to any caller.
        V2TIMManager.INSTANCE.getUsersInfo(users, null)
    }

    /**
     * Joins with an empty request message. On success, the optional callback runs first and then
     * the AV-room chat screen opens with TIM_CHAT_AV_ROOM set. On failure there is only a toast:
     * the callback does not run and no screen opens. The context is held until the SDK answers.
     */
    fun joinGroup2(context: Context, groupId: String, groupName: String,callback: (() -> Unit)?=null) {
        V2TIMManager.INSTANCE
            .joinGroup(groupId, "", object : V2TIMCallback {
                override fun onSuccess() {
                    callback?.invoke()
                    val intent = Intent("com.tordaza.wagas.tim_start_av_chat")
                    val bundle = Bundle()
                    bundle.putString("tim_chat_id", groupId)
                    bundle.putString("tim_chat_title", groupName)
                    bundle.putInt("tim_chat_type", 2)
                    bundle.putBoolean("TIM_CHAT_AV_ROOM", true)
                    intent.putExtra("tim_chat_info", bundle)
                    context.startActivity(intent)
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG,"腾讯云加入直播群失败:code($code)---message:${desc.orEmpty()}")
                }

            })
    }

    /**
     * Stores the message locally with userId as the conversation partner and the current user as
     * sender; nothing is sent over the network. The callback runs only on success; a failure is
     * only shown as a toast.
     */
    fun insertC2CMessageLocal(userId: String, message: V2TIMMessage, callback: ResultCallback<V2TIMMessage>?) {
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
            message,
            toImUserId(userId),
            toImUserId(ResourceUtils.getUserId()),
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(sentMessage: V2TIMMessage?) {
                    message?.let { callback?.onResult(it) }
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error(TAG, "插入本地消息失败:" + desc.orEmpty() + " ; Code:" + code)
                }

            }
        )
    }

    companion object {

        private const val TAG = "TIMManager"

        // 腾讯云 IM 控制台中的 SDKAppID
        private const val SDK_APP_ID = 0

        // 离线推送证书 ID
        private const val PUSH_BUSINESS_ID = 0L

        /**
         * Held in the companion, so every user of IMManager sees the same prefix, and
         * setServerPrefix changes it for all later removeServerPrefix calls.
         */
        private var serverPrefix = NetWorkApi.RONG_UID_TAG

        /**
         * SYNCHRONIZED lazy creation makes concurrent first accesses share a single instance.
         */
        val INSTANCE: IMManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IMManager() }

        /**
         * Turns off read-receipt display and adds an SDK listener that posts ValueHolder(1) on
         * EventBus when the user signature expires. It then maps each custom message key to its
         * message class and view holder. Each call adds a new listener object, so calling init
         * twice posts the expiry event twice.
         */
        fun init() {
            TUIChatConfigs.getConfigs().getGeneralConfig().setShowRead(false)
            V2TIMManager.INSTANCE.addIMSDKListener(object : V2TIMSDKListener() {
                override fun onUserSigExpired() {
                    EventBus.getDefault().post(ValueHolder(1))
                }
            })
            // 注册聊天中自定义消息的类，即可启用相应類型的消息显示及发送
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "ActivityPoster",
                    ActivityMessage::class.java,
                    ActivityMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "ApplyMsg",
                    ApplyMessage::class.java,
                    ApplyMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "FamilyInviteMsg",
                    FamilyInviteMessage::class.java,
                    FamilyInviteMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "bannedUserSpeak",
                    BannedSquareMessage::class.java,
                    BannedSquareMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "shareCommunity",
                    CommunityShareMessage::class.java,
                    CommunityShareMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "DefineMsg",
                    DefineMessage::class.java,
                    DefineMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "deletePostOrComment",
                    DeletePostMessage::class.java,
                    DeletePostMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "DismissRelationship",
                    DismissRelationshipMessage::class.java,
                    DismissRelationshipMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "FeedbackMsg",
                    FeedbackMessage::class.java,
                    FeedbackMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "game_message",
                    GameMessage::class.java,
                    GameMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "GeneralMessage",
                    GeneralMessage::class.java,
                    GeneralMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "GuildGather",
                    GuildGatherMessage::class.java,
                    GuildGatherMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "H5Share",
                    H5ShareMessage::class.java,
                    H5ShareMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "MessageNotice",
                    NoticeMessage::class.java,
                    NoticeMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "PhotoAndText",
                    PhotoAndTextMessage::class.java,
                    PhotoAndTextMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "RechargeIncentive",
                    RechargeIncentiveMessage::class.java,
                    RechargeIncentiveMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "RechargeResult",
                    RechargeSuccessMessage::class.java,
                    RechargeSuccessMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "RoomGather",
                    RoomGatherMessage::class.java,
                    RoomGatherMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "SendGift",
                    SendGiftMessage::class.java,
                    SendGiftMessageHolder::class.java
                )
            // "SendGroupGift" reuses the SendGift classes, so gifts sent with either key render
            // through the same holder.
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "SendGroupGift",
                    SendGiftMessage::class.java,
                    SendGiftMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "SendProps",
                    SendPropsMessage::class.java,
                    SendPropsMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "InviteSpecial",
                    SpecialInviteResultMessage::class.java,
                    SpecialInviteResultMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "SpecialRelationship",
                    SpecialRelationshipMessage::class.java,
                    SpecialRelationshipMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "SysMessage",
                    SystemMessage::class.java,
                    SystemMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "UniversalMsg",
                    UniversalMessage::class.java,
                    UniversalMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "GroupShare",
                    GroupShareMessage::class.java,
                    GroupShareMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "GroupJoin",
                    GroupJoinMessage::class.java,
                    GroupJoinMessageHolder::class.java
                )
            //扩展新自定义消息
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "game_invite_message",
                    GameInviteMessage::class.java,
                    GameInviteMessageHolder::class.java
                )
            //扩展新自定义Tips消息
            TUIChatService.getInstance()
                .addTipsMessageType(
                    "TipsMessage",
                    CustomTipsMessage::class.java,
                    CustomTipsMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "useSkill",
                    SkillUseMessage::class.java,
                    SkillUseMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "sendBroadcast",
                    SendBroadcastMessage::class.java,
                    SendBroadcastMessageHolder::class.java
                )

            TUIChatService.getInstance()
                .addCustomMessageType(
                    "SCLinkMessage",
                    CustomLinkMessage::class.java,
                    CustomLinkMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "liveShare",
                    LiveShareMessage::class.java,
                    LiveShareMessageHolder::class.java
                )

            // The key string must equal whatever identifier the sender puts in the message
            // payload, or the message is not matched to this class and holder.
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "CustomTextMessage",
                    CustomTextMessage::class.java,
                    CustomTextMessageHolder::class.java
                )

            TUIChatService.getInstance()
                .addCustomMessageType(
                    "GuildMessage",
                    GuildNoticeMessage::class.java,
                    GuildNoticeMessageHolder::class.java
                )

            TUIChatService.getInstance()
                .addCustomMessageType(
                    "BdMsg",
                    BdMessage::class.java,
                    BdMessageHolder::class.java
                )
            TUIChatService.getInstance()
                .addCustomMessageType(
                    "SolviRaMsg",
                    SolviRaTipsMessage::class.java,
                    SolviRaTipsMessageHolder::class.java
                )
        }


        /**
         * Updates the shared companion prefix that removeServerPrefix strips; later calls on
         * INSTANCE use the new value.
         */
        fun setServerPrefix(prefix: String?){
            serverPrefix = prefix
        }
    }

}

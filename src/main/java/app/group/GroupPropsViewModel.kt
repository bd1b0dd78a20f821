/*
 * Holds the state for a group's prop feature. It loads the props that apply between the current
 * user and another member, and it uses, upgrades or prices the current user's own prop. groupId
 * and otherId must be set first, because loadProps and useProps send them in parameters built
 * under "group_chat". useProps, upgradeProps and fetchSkillCost do nothing unless propsDetail
 * already holds a bean with mineInfo, and they report success through callbacks. shareToMembers
 * sends a group share message to chosen users through IMManager, and every subscription is kept in
 * compositeDisposable.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import mainthread.MainThreadScheduler
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeResult
import schedulers.IoScheduler
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import net.NetworkClient

class GroupPropsViewModel : BaseViewModel() {

    /**
     * Both ids start empty; useProps refuses to run while otherId is empty, but loadProps sends
     * them as they are.
     */
    private var groupId = ""
    private var otherId = ""
    fun getGroupId(): String = groupId

    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    fun setOtherId(otherId: String) {
        this.otherId = otherId
    }

    /**
     * 值为 1：对方有生效中的类型 1 道具
     * 值为 2：对方有生效中的类型 2 道具（优先于 1）
     */
    val status = MutableLiveData<Int>()
    val propsList: MutableLiveData<List<AVChatRoomPropsDetailBean>> = MutableLiveData()
    val propsDetail: MutableLiveData<AVChatRoomPropsDetailBean> = MutableLiveData()
    val buffState: MutableLiveData<BuffBean> = MutableLiveData()

    fun loadProps() {
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getInstance().create(GroupApi::class.java)
                    .getAVChatRoomPropsDetail(
                        RequestParamsBuilder()
                            .put("op", "fun_info")
                            .put("group_id", groupId)
                            .put("other_id", otherId)
                            .buildParam("group_chat"),
                    ),
                {
                    // state stays 0 unless some bean's other side has a type 1 or 2 prop with
                    // endTime above 0. Type 2 wins regardless of order: [type 1 endTime 5, type 2
                    // endTime 5] and the reverse order both end at 2. A lone type 1 with endTime 0
                    // leaves 0.
                    var state: Int = 0
                    for (bean in it) {
                        val otherInfo = bean.otherInfo
                        if (otherInfo != null) {
                            when (otherInfo.type) {
                                1 -> {
                                    if (state == 0) {
                                        // 只有尚无状态时才记为 1
                                        if (otherInfo.endTime > 0) {
                                            state = 1
                                        }
                                    }
                                }
                                2 -> {
                                    if (otherInfo.endTime > 0) {
                                        // 类型 2 覆盖之前的状态
                                        state = 2
                                    }
                                }
                            }
                        }

                        // 自己的类型 1 道具生效时，更新 buff 状态
                        val mineInfo = bean.mineInfo
                        if (mineInfo != null) {
                            // Each qualifying bean stamps serviceTime and overwrites buffState, so
                            // with several the last one wins. The stored expiry is endTime plus
                            // the current server time, e.g. endTime 300 and server time 1000 give
                            // 1300.
                            if (mineInfo.type == 1 && mineInfo.endTime > 0) {
                                bean.serviceTime = LevelBadgeUtils.getServerTime()
                                val serverTime = LevelBadgeUtils.getServerTime()
                                val endTime = bean.mineInfo?.endTime ?: 0
                                buffState.setValue(BuffBean(true, endTime + serverTime))
                            }
                        }
                    }
                    // propsList is set before status, so an observer reacting to status can
                    // already read the matching list.
                    propsList.setValue(it)
                    status.setValue(state)
                },
                {
                    onError(it)
                },
                this,
            ),
            this.compositeDisposable,
        )
    }

    fun useProps(success: (type: Int, bean: AVChatRoomPropsUserBean) -> Unit) {
        // Without an other member the call returns silently, with no loading shown and no
        // callback.
        if (otherId.isEmpty()) return
        val propsBean = propsDetail.value
        if (propsBean != null) {
            val mineInfo = propsBean.mineInfo
            if (mineInfo != null)
                addDisposable(
                    subscribeHttpLoading(
                        NetworkClient.getInstance().create(CommonApi::class.java)
                            .postResultForInt(
                                RequestParamsBuilder()
                                    .put("op", "fun_skill_use")
                                    .put("group_id", groupId)
                                    .put("other_id", otherId)
                                    .put("type", mineInfo.type)
                                    .buildParam("group_chat"),
                            ),
                        {
                            // The callback receives the integer result and the mineInfo captured
                            // before the request was sent.
                            success(it!!, mineInfo)
                        },
                        {
                            // Error 617 maps to a specific localized message only for prop types 4
                            // and 5; any other type, or any other error code, falls back to
                            // onError.
                            if (it.code == 617) {
                                when (mineInfo.type) {
                                    4 -> {
                                        getOnErrorAction().setValue(ResourceUtils.getString(R.string.server_error_code617_type_4))
                                    }
                                    5 -> {
                                        getOnErrorAction().setValue(ResourceUtils.getString(R.string.server_error_code617_type_5))
                                    }
                                    else -> {
                                        onError(it)
                                    }
                                }
                            } else onError(it)
                        },
                        this,
                    ),
                    this.compositeDisposable,
                )
        }
    }

    /**
     * Unlike useProps, this sends only the prop type, with no group or other-member id, and passes
     * the server's bean to the callback.
     */
    fun upgradeProps(success: (bean: AVChatRoomPropsUserBean) -> Unit) {
        val propsBean = propsDetail.value
        if (propsBean != null) {
            val mineInfo = propsBean.mineInfo
            if (mineInfo != null)
                addDisposable(
                    subscribeHttpLoading(
                        NetworkClient.getInstance().create(GroupApi::class.java)
                            .upgradeProps(
                                RequestParamsBuilder()
                                    .put("op", "fun_skill_up")
                                    .put("type", mineInfo.type)
                                    .buildParam("group_chat"),
                            ),
                        {
                            success(it)
                        },
                        {
                            onError(it)
                        },
                        this,
                    ),
                    this.compositeDisposable,
                )
        }
    }

    /**
     * Sends only the prop type and hands the server's string result straight to the callback.
     */
    fun fetchSkillCost(success: (cost: String) -> Unit) {
        val propsBean = propsDetail.value
        if (propsBean != null) {
            val mineInfo = propsBean.mineInfo
            if (mineInfo != null)
                addDisposable(
                    subscribeHttpLoading(
                        NetworkClient.getInstance().create(CommonApi::class.java)
                            .postResult(
                                RequestParamsBuilder()
                                    .put("op", "fun_skill_cost")
                                    .put("type", mineInfo.type)
                                    .buildParam("group_chat"),
                            ),
                        {
                            success(it)
                        },
                        {
                            onError(it)
                        },
                        this,
                    ),
                    this.compositeDisposable,
                )
        }
    }

    fun shareToMembers(ids: List<String>) {
        // Loading is switched off on any result; success is shown only when every recipient was
        // reached.
        isLoading().postValue(true)
        // The share message is built from the group name and avatar stored under fixed keys in
        // ResourceUtils, together with groupId.
        val name = ResourceUtils.getString("av_chat_room_group_name", "")
        val avatar = ResourceUtils.getString("av_chat_room_group_avatar", "")
        // The send is subscribed on the IO scheduler and observed on the main thread, and the ids
        // are copied into a mutable list for the call.
        addDisposable(
            IMManager.INSTANCE.sendCustomToUsers(ids.toMutableList(), GroupShareMessage(2, "", groupId, "", name!!, avatar!!)).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribeResult({

                    isLoading().postValue(false)
                    // The result is compared with the number of ids: 3 ids and a result of 2 show
                    // nothing. The success text goes out through the error action, so observers
                    // show it the way they show error messages.
                    if (it == ids.size) {
                        getOnErrorAction().postValue(ResourceUtils.getString(R.string.share_success))
                    }
                }, {
                    isLoading().postValue(false)
                }),
            this.compositeDisposable,
        )
    }
}

package com.lorvofen.liaoba.model.chatRoom

import app.api.ChatRoomApi2
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.tordaza.wagas.R
import io.reactivex.Observable
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class ChatRoomDetailMemberLogic : ChatRoomDetailMemberContract.Model {
    override fun getFamilyInfo(id: String): Observable<FamilyMemberBean2> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(HomeApi::class.java)
            .getFamilyMember2(HomeParamsMapUtils.getFamilyMemberInfo(id, 1))
            .compose(SchedulerTransformer())
    }

    override fun getMemberList(
        page: Int,
        type: Int,
        roomId: String
    ): Observable<List<ChatRoomOnlineMember>> {
        // Levels and labels are computed on the IO scheduler, and the list is handed back on the
        // main thread.
        return ChatRoomApi2.getRoomUsers(roomId, type, page)
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.io())
            .flatMap<List<ChatRoomOnlineMember>> { users ->
                Observable.create { emitter ->
                    for (i in 0 until users.size) {
                        val member = users[i]
                        member.activeLevel = LevelBadgeUtils.getSignificantlyLevel(member.active_value)
                        member.charmLevel = LevelBadgeUtils.getCharmLevel(member.charm_value)
                        member.wealthLevel = LevelBadgeUtils.getWealthLevel(member.contribution_value)
                        member.user_type = type
                        // Only the first item of the first page gets a section label with a count,
                        // taken from the current ChatRoomManager room, or 0 when there is none.
                        if (i == 0 && page == 1) {
                            val label = when (type) {
                                1 ->
                                    ResourceUtils.getString(R.string.chat_room_operation_member) +
                                        StringUtils.format("(%d)", ChatRoomManager.getInstance().chatRoom?.followNumber ?: 0)
                                2 ->
                                    ResourceUtils.getString(R.string.chat_room_operation_auth_admin) +
                                        StringUtils.format("(%d)", ChatRoomManager.getInstance().chatRoom?.room_admins ?: 0)
                                else -> ""
                            }
                            member.label = label
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(users)
                    }
                }
            }.observeOn(MainThreadScheduler.mainThread())
    }
}

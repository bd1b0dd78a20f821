/*
 * Loads one page of a chat room's member list and fills in display data for each member before
 * handing the list to the main thread. The fetch runs on io. The list is then processed on the
 * computation scheduler, where each member's active, charm and wealth levels come from
 * LevelBadgeUtils. Where a join time exists, the time since joining is also formatted into text.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient

class ChatRoomMembershipLogic : ChatRoomMembershipContract.Model {

    override fun getMemberList(
        page: Int,
        roomId: String
    ): Observable<List<ChatRoomOnlineMember>> {
        // The request names the "index_collect_room" endpoint with op "member_list" plus the page
        // and room id.
        val map = RequestParamsBuilder()
            .add("op", "member_list")
            .add("page", page.toString())
            .add("room_id", roomId)
            .build("index_collect_room")
        return NetworkClient.getDefaultInstance().baseService.create(ChatRoomApi::class.java)
            .getOnlineList(map)
            .compose(SchedulerTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .flatMap {
                Observable.create<List<ChatRoomOnlineMember>> { i ->
                    for (member in it) {
                        member.activeLevel = LevelBadgeUtils.getSignificantlyLevel(member.active_value)
                        member.charmLevel = LevelBadgeUtils.getCharmLevel(member.charm_value)
                        member.wealthLevel =
                            LevelBadgeUtils.getWealthLevel(member.contribution_value)
                        // A zero add_time is treated as unknown, so textTime is left as it was.
                        if (member.add_time != 0L) {
                            // The gap is server time minus join time, cut to Int, e.g. 1000 - 400
                            // = 600 is passed to formatDuration.
                            val distanceTime = (LevelBadgeUtils.getServerTime() - member.add_time).toInt()
                            member.textTime = DateUtils.formatDuration(distanceTime).toString()
                        }

                    }
                    // The same list is emitted with its members changed in place, not a copy.
                    if (!i.isDisposed) {
                        i.onNext(it)
                    }
                }
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}

/*
 * Fetches the chat room recommended to a newly registered user, with parameters from
 * HomeParamsMapUtils, and returns the server's ChatRoom after SchedulerTransformer without further
 * processing.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import net.NetworkClient
import io.reactivex.Observable

class UserRegisterRewardLogic : UserRegisterRewardContract.Model {
    override fun getRecommendRoom(): Observable<ChatRoom> {
        return NetworkClient.getDefaultInstance().create(ChatRoomApi::class.java)
            .getChatRoomInfo(HomeParamsMapUtils.getNewUserRecommendRoomParams())
            .compose(SchedulerTransformer())
    }
}

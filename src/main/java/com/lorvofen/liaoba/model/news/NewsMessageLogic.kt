/*
 * Builds a HomeApi service from the default NetworkClient and requests living-group count info,
 * sending a parameter map built with op set to chat_message_info under group_chat, then applies
 * SchedulerTransformer to the returned Observable.
 */
package com.lorvofen.liaoba.model.news

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.news.interfaces.NewsMessageContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient

class NewsMessageLogic : NewsMessageContract.Model {
    override fun getAvChatRoomNoticeInfo(): Observable<LivingGroupCountInfo> {
        // A service is requested from baseService on every call; this class keeps no state between
        // calls.
        val request = NetworkClient.getDefaultInstance().baseService.create(HomeApi::class.java)
            .getLivingGroupCountInfo(
                RequestParamsBuilder().put("op", "chat_message_info")
                    .buildParam("group_chat")
            )
            .compose(SchedulerTransformer())

        return request
    }
}

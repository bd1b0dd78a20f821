/*
 * Fetches one page of a country's chat rooms. It builds the request with HomeParamsMapUtils from
 * the page, region and language, sends it through HomeApi on a context-bound client with caching
 * turned off, and applies SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomOfCountryLogic implements ChatRoomOfCountryContract.Model {

    @Override
    public Observable<List<ChatRoom>> getChatRoomList(Context context, int page, String region, String lang) {

        // The context-bound client is set to disallow caching before the service is created, so
        // this request is not served from that client's cache.
        return NetworkClient
                .getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(HomeApi.class)
                .getChatRoomOfCountry(HomeParamsMapUtils.getChatRoomOfCountry(page, region, lang))
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }
}

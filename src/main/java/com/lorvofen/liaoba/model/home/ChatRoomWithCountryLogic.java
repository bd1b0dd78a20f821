/*
 * Model for a country's chat room screen. Two list methods call the same HomeApi.getChatRoomList
 * endpoint with different parameter maps, one built from region and flag and one from a tag, and
 * both turn caching off on a context-bound client. The country module info and user ranking
 * requests use the default client and leave its cache setting unchanged. All four pass through
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.discovery.CountryModule;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomWithCountryLogic implements ChatRoomWithCountryContract.Model {

    @Override
    public Observable<List<ChatRoom>> getChatRoomList(Context context, int page, String region, boolean whether) {
        // The page, region and the whether flag go into the parameter map unchanged.
        // HomeParamsMapUtils decides how they are encoded.
        return NetworkClient
                .getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomWithCountry(page, region, whether))
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }

    @Override
    public Observable<List<ChatRoom>> getChatRoomListWithTag(Context context, int current_page, String tag) {
        // Uses the same endpoint and result type as getChatRoomList. Only the parameter map
        // differs, so callers can render both results with the same list code.
        return NetworkClient
                .getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomWithTag(current_page, tag))
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }

    @Override
    public Observable<CountryModule> getCountryModuleInfo(String code) {
        // Fetches the module data for one country code through the default client.
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(HomeApi.class)
                .getCountryModuleInfo(HomeParamsMapUtils.getCountryModuleParams(code))
                .compose(new SchedulerTransformer<CountryModule>());
    }

    @Override
    public Observable<List<Rankings>> getCountryUserRankList(String code, int page, int pageSize) {
        // The page and page size pass straight into the ranking parameters, so any paging limits
        // are applied by HomeParamsMapUtils or the server.
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getCountryUserRankParams(code, page, pageSize))
                .compose(new SchedulerTransformer<List<Rankings>>());
    }
}

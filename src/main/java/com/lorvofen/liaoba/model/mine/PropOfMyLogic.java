/*
 * Model for the user's own prop backpack. It fetches the backpack items and posts use, cancel-use
 * and delete actions for a prop id. Every call goes through a NetworkClient service and
 * SchedulerTransformer, and only the backpack fetch allows caching.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.UserService;

import io.reactivex.Observable;

import java.util.List;

import net.NetworkClient;

public class PropOfMyLogic implements PropOfMyContract.Model {

    @Override
    public Observable<List<BackPacket>> getBackPacket(Context mContext) {
        // The user id comes from ResourceUtils, so the backpack requested is the one for the id it
        // reports. Caching is allowed here, unlike the three write calls below.
        return NetworkClient.getInstance(mContext)
                .setAllowCache(true)
                .getBaseService().create(UserService.class)
                .getBackPacket(UserParamsMapUtils.getBackPacketParams(ResourceUtils.getUserId()))
                .compose(new SchedulerTransformer<List<BackPacket>>());
    }

    @Override
    public Observable<JsonElement> backPacketInUse(Context mContext, String propId) {
        // Posts the use action for propId, built by UserParamsMapUtils.getPropInUse, with caching
        // off.
        return  NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .postResult(UserParamsMapUtils.getPropInUse(propId))
                .compose(new SchedulerTransformer<JsonElement>());
    }

    @Override
    public Observable<JsonElement> cancelUse(String propId) {
        // Unlike the two methods above, this takes no Context and uses the default NetworkClient
        // instance; deleteProp below does the same.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .postResult(UserParamsMapUtils.getPropUnUse(propId))
                .compose(new SchedulerTransformer<JsonElement>());
    }

    @Override
    public Observable<JsonElement> deleteProp(String propId) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .postResult(UserParamsMapUtils.deleteProp(propId))
                .compose(new SchedulerTransformer<JsonElement>());
    }
}

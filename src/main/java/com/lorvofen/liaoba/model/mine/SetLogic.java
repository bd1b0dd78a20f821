/*
 * Model behind the settings screen. It obtains Alipay info through ObservableUtils and posts three
 * settings changes: friend level, go-after status and say-hi status. Requests are built with
 * RequestParamsBuilder or UserParamsMapUtils and passed through SchedulerTransformer. The go-after
 * call uses CommonApi and yields a String, while the others use UserService and yield JsonElement.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.common.utils.ParamEncoder;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.UserService;

import io.reactivex.Observable;

import net.NetworkClient;

public class SetLogic implements SetContract.Model{
    @Override
    public Observable<AliPayInfo> getAliPay(Context mContext) {
        return ObservableUtils.getAliPayObservable(mContext);
    }

    @Override
    public Observable<JsonElement> setFriendLevel(String level) {
        // The level is encoded with ParamEncoder before being sent as apply_level, with op
        // apply_level, and the map is finished by buildParam with change_user.
        return NetworkClient.getDefaultInstance()
                .getBaseService().create(UserService.class)
                .postResult(new RequestParamsBuilder()
                        .put("op","apply_level")
                        .put("apply_level", ParamEncoder.encode(level))
                        .buildParam("change_user"))
                .compose(new SchedulerTransformer<JsonElement>());
    }

    @Override
    public Observable<String> setGoAfterStatus(boolean status) {
        return  NetworkClient.getDefaultInstance()
                .getBaseService().create(CommonApi.class)
                .postResult(UserParamsMapUtils.getAfterStatusParams(status))
                .compose(new SchedulerTransformer<String>());

    }

    @Override
    public Observable<JsonElement> setSayHiStatus(boolean status) {
        // The boolean is inverted into the type field: true sends 0 and false sends 1. op is set
        // with add rather than put, and the map is finished with build, not buildParam.
        return  NetworkClient.getDefaultInstance()
                .getBaseService().create(UserService.class)
                .postResult(new RequestParamsBuilder()
                        .add("op","set_sayhi")
                        .put("type", status ? 0 : 1)
                        .build("application")
                )
                .compose(new SchedulerTransformer<JsonElement>());
    }

}

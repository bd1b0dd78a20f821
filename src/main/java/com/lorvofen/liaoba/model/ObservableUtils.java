/*
 * Wraps network calls into Observables that callers can subscribe to. Each method gets a
 * NetworkClient, sets its cache flag, builds a service interface from getBaseService(), and calls
 * it with a map from the ParamsMapUtils builders. It then composes SchedulerTransformer onto the
 * result. Of the five methods, getUserCenterOnservable is the only one that sets caching to true.
 */
package com.lorvofen.liaoba.model;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.UserService;

import io.reactivex.Observable;

import net.NetworkClient;

public class ObservableUtils {
    /**
     * Uses UserService.getCode with the login variant of the code params, while getCodeWithMobile
     * uses CommonApi with getCodeParams.
     */
    public static Observable<String> getCodeWithMobileAndLogin(Context Context, String mobile, String areaId) {
        return NetworkClient.getInstance(Context).setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .getCode(CommonParamsMapUtils.getCodeParamsWithLogin(mobile, areaId))
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<String> getCodeWithMobile(Context Context, String mobile, String areaId) {
        return NetworkClient.getInstance(Context).setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .getCode(CommonParamsMapUtils.getCodeParams(mobile, areaId))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Takes no Context and uses NetworkClient.getDefaultInstance(). It calls the no-argument
     * getCodeParams(), so no mobile or area id is passed.
     */
    public static Observable<String> getCodeWithinMobile() {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .getCode(CommonParamsMapUtils.getCodeParams())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * The cache flag is set to true here only. Each other method sets it to false in its own
     * chain.
     */
    public static Observable<User> getUserCenterOnservable(Context Context, String user_id) {
        return NetworkClient.getInstance(Context).setAllowCache(true)
                .getBaseService()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(user_id))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Builds its map from getAliPayParams(), which takes no arguments, so the request carries only
     * what that builder adds.
     */
    public static Observable<AliPayInfo> getAliPayObservable(Context Context) {
        return NetworkClient.getInstance(Context).setAllowCache(false)
                .getBaseService()
                .create(UserApi.class)
                .getAliPayInfo(UserParamsMapUtils.getAliPayParams())
                .compose(new SchedulerTransformer<>());
    }

}

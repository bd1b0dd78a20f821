package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ServerApi;

public class MineLogicUtil {

    /**
     * Fire and forget: the result and any error are not handled here.
     */
    public static void unReadCountClick(int type) {
        ServerApi.clearCache(type).compose(new SchedulerTransformer<>()).subscribe();
    }
}

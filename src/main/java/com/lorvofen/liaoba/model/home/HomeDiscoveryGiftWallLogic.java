/*
 * Fetches gift wall pages through GiftApi.getDisGiftWall2 and applies SchedulerTransformer. One
 * overload passes a category of 0, and the other passes the category parsed from its string
 * argument. The context argument is not used by either overload.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.GiftApi;

import io.reactivex.Observable;

import java.util.List;

public class HomeDiscoveryGiftWallLogic implements HomeDiscoveryGiftWallContract.Model{

    @Override
    public Observable<List<DisGiftWall>> getGiftWall(Context context, int page) {
        return GiftApi.getDisGiftWall2(0, page)
                .compose(new SchedulerTransformer<List<DisGiftWall>>());
    }

    @Override
    public Observable<List<DisGiftWall>> getGiftWall(Context context, int page, String categoryId) {
        // The category string is parsed as a double and truncated to int, so "5" becomes 5 and
        // "3.7" becomes 3.
        return GiftApi.getDisGiftWall2((int) StringUtils.parseDoubleSafe(categoryId), page)
                .compose(new SchedulerTransformer<List<DisGiftWall>>());
    }
}

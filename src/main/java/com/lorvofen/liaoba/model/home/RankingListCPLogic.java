/*
 * Serves the CP ranking screen: the activity banner, the paged and weekly CP rankings, and removal
 * of a CP relation. Each method sends parameters to HomeApi or CommonApi through NetworkClient
 * with setAllowCache(false) and composes SchedulerTransformer; the class keeps no state.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

public class RankingListCPLogic implements RankingListCPContract.Model {

    @Override
    public Observable<ActiveBannerInfo> getActivityBannerInfo() {

        // The banner request is fixed: type 2 and op get_active_info under the room_set module.
        return NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(HomeApi.class)
                .getActiveBannerInfo(new RequestParamsBuilder()
                        .add("type", "2")
                        .add("op", "get_active_info")
                        .build("room_set")
                )
                .compose(new SchedulerTransformer<>());
    }

    /*
     * 获取CP排行榜
     * */
    @Override
    public Observable<RankingCPBeanMain> getCPRankingList(Context context,int page, int row) {
        // page and row pass straight into getRankingListCPParams.
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(HomeApi.class)
                .getRankingListCP(HomeParamsMapUtils.getRankingListCPParams(page, row))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RankingCPBeanMainWeekly> getWeeklyCpRankingList() {
        // Takes no paging arguments; the weekly parameters come entirely from
        // getWeeklyRankingListCPParams.
        return NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(HomeApi.class)
                .getWeeklyCPRankingList(HomeParamsMapUtils.getWeeklyRankingListCPParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> delRelation(Context context,String linkUid) {
        // Posts getDelRelationParams(linkUid) to CommonApi.postResult and yields the server's
        // reply as a String.
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(CommonApi.class).postResult(
                HomeParamsMapUtils.getDelRelationParams(linkUid))
                .compose(new SchedulerTransformer<>());
    }
}

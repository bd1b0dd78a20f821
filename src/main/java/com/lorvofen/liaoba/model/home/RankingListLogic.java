/*
 * Fetches one page of the ranking list, passing page and row to
 * HomeParamsMapUtils.getRankingListParams. Unlike the CP ranking calls, it sets
 * setAllowCache(true) on the context-bound client.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public class RankingListLogic implements RankingListContract.Model {

    /*
     * 获取排行榜
     * */
    @Override
    public Observable<List<Rankings>> getRankingList(Context context, int page, int row) {
        return NetworkClient.getInstance(context).setAllowCache(true).getBaseService().create(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getRankingListParams(page, row))
                .compose(new SchedulerTransformer<>());

    }

}

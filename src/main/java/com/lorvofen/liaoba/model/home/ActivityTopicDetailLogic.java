/*
 * Fetches one activity topic page. It builds a parameter map with op "hurdle_info", the page
 * number converted to a string and the topic id, builds it for the "index_hurdle" module, and
 * sends it through HomeApi on the default client, with SchedulerTransformer applied.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

public class ActivityTopicDetailLogic implements ActivityTopicDetailContract.Model {

    @Override
    public Observable<ActivityTopicDetailBean> getActivityTopicDetail(String id, int page) {
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(HomeApi.class)
                .getActivityTopicDetail(new RequestParamsBuilder()
                        .add("op", "hurdle_info")
                        .add("page", page + "")
                        .add("id", id)
                        .build("index_hurdle"))
                .compose(new SchedulerTransformer<ActivityTopicDetailBean>());
    }
}

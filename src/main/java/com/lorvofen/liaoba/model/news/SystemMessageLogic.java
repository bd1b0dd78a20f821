/*
 * Fetches the system-message list and the unread-message summary for the news screen. Each method
 * builds a service from NetworkClient, calls one endpoint and applies SchedulerTransformer to the
 * resulting Observable. Each call sets the cache flag itself before getting the base service: the
 * list call allows caching and the unread call does not.
 */
package com.lorvofen.liaoba.model.news;

import android.content.Context;

import com.lorvofen.liaoba.api.NewsApi;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.model.NewsParamsMapUtils;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.MessageApi;

import io.reactivex.Observable;

import java.util.List;

import net.NetworkClient;

public class SystemMessageLogic implements SystemMessageContract.Model {

    @Override
    public Observable<List<SystemMessage>> getMessageList(Context context, int page) {
        // Only the page varies per call; the second argument to the params builder is fixed at 1,
        // so page 3 produces getSystemMessageParams(3, 1).
        return NetworkClient.getInstance(context).setAllowCache(true).getBaseService().create(MessageApi.class)
                .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(page, 1))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<MessageNoRead> getNoReadMessage(Context context) {
        // The unread lookup uses NewsApi rather than MessageApi, with caching turned off for this
        // request.
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(NewsApi.class).getNoReadMessage(NewsParamsMapUtils.getNoReadMessage())
                .compose(new SchedulerTransformer<>());
    }

}

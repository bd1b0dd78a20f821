/*
 * Backs the FAQ and feedback screens. Each method sends one request with caching turned off and
 * runs it through SchedulerTransformer. getFeedbackListByType also adds a combined level string to
 * each feedback entry before it emits the bean. The other three methods pass the server data
 * through unchanged.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import params.RequestParams;

import api.services.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FAQListLogic implements FAQListContract.Model {

    @Override
    public Observable<List<FAQBean>> getFAQList(int page, int queryType) {
        // The query type and page are sent as request parameters together with op faq.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .getFaqList(new RequestParams().put("op", "faq").put("type", queryType).put("page", page).build())
                .compose(new SchedulerTransformer<List<FAQBean>>());
    }

    @Override
    public Observable<CustomerFeedbackBean> getFeedbackListByType(int page, int type, String gender, String sortType) {
        // The request parameters come from CommonParamsMapUtils, built from type, page, gender and
        // sortType.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .getFeedbackListByType(CommonParamsMapUtils.getFeedbackListByType(type, page, gender, sortType))
                .compose(new SchedulerTransformer<CustomerFeedbackBean>())
                .flatMap(new Function<CustomerFeedbackBean, ObservableSource<CustomerFeedbackBean>>() {
                    @Override
                    public ObservableSource<CustomerFeedbackBean> apply(final CustomerFeedbackBean bean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<CustomerFeedbackBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<CustomerFeedbackBean> emitter) throws Exception {
                                // A null result list is skipped, but the bean is still emitted, so
                                // subscribers must handle an empty or missing result themselves.
                                if (bean.getResult()!=null) {
                                    for (CustomerFeedbackBean.FeedbackBean result : bean.getResult()) {
                                        // Each entry's wealth, charm and star levels are derived
                                        // from its consumption, charm and active values by
                                        // LevelBadgeUtils.
                                        int wealthLevel = LevelBadgeUtils.getWealthLevel(result.getConValue());
                                        int charmLevel = LevelBadgeUtils.getCharmLevel(result.getCharmValue());
                                        int starLevel = LevelBadgeUtils.getSignificantlyLevel(result.getActiveValue());

                                        // The levels are joined with slashes in wealth/charm/star
                                        // order; for example, levels 5, 3 and 1 give "5/3/1".
                                        // Locale.ENGLISH keeps the digits ASCII whatever the
                                        // device locale is.
                                        result.setUserLevel(String.format(Locale.ENGLISH, "%d/%d/%d", wealthLevel, charmLevel, starLevel));
                                    }
                                }
                                // The bean is only emitted while the subscriber is still attached.
                                if (!emitter.isDisposed())
                                    emitter.onNext(bean);
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<List<FeedbackBean>> getMyFeedbackList(int page) {
        // Only the page varies between calls; the other two arguments are always the empty string
        // and 0.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .getFeedbackList(CommonParamsMapUtils.getMyFAQListParams("",0, page))
                .compose(new SchedulerTransformer<List<FeedbackBean>>());
    }

    @Override
    public Observable<Map<String, String>> getOfficialInfo() {
        // The response is read as a flat string-to-string map, for op question_official_room sent
        // through build("index_center_service").
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .potResultStringMap(new RequestParamsBuilder().add("op", "question_official_room").build("index_center_service"))
                .compose(new SchedulerTransformer<Map<String, String>>());
    }
}

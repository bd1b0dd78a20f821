/*
 * Supplies the country picker. getCountryList fetches countries without the cache and sorts them
 * by English name on the io scheduler, then delivers them on the main thread. getHotCountryList
 * derives the highlighted subset locally from a list the caller already has, such as the one
 * getCountryList returned. getOfficeProxyUser fetches the admin contact.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import params.RequestParams;

import api.services.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class CountrySelectLogic implements CountrySelectContract.Model {

    @Override
    public Observable<List<CountryBean>> getCountryList(Context context) {
        // Caching is turned off here, so each call asks the server for the current country list.
        return NetworkClient.getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .getCountryList(new RequestParams().put("op", "country_list").build())
                .compose(new SchedulerTransformer<List<CountryBean>>())
                .observeOn(IoScheduler.io())
                .flatMap(new Function<List<CountryBean>, ObservableSource<List<CountryBean>>>() {
                    @Override
                    public ObservableSource<List<CountryBean>> apply(final List<CountryBean> list) throws Exception {
                        // 按英文名称排序后直接推给订阅者
                        return new ObservableSource<List<CountryBean>>() {
                            @Override
                            public void subscribe(Observer<? super List<CountryBean>> observer) {
                                try {
                                    // A Collator with the English locale orders names by locale
                                    // rules rather than by raw character codes, so case and accent
                                    // differences sort sensibly.
                                    Comparator<Object> collator = Collator.getInstance(Locale.ENGLISH);
                                    // The sort changes the list the server returned in place, and
                                    // that same list object is what subscribers receive.
                                    Collections.sort(list, (v1, v2) -> collator.compare(v1.getName(), v2.getName()));
                                    observer.onNext(list);
                                } catch (Exception e) {
                                    observer.onError(e);
                                }
                            }
                        };
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    //获取热门国家
    @Override
    public Observable<List<CountryBean>> getHotCountryList(final List<CountryBean> countries) {
        // The work runs on the io scheduler and delivers on the main thread, matching
        // getCountryList.
        return Observable.create(new ObservableOnSubscribe<List<CountryBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CountryBean>> emitter) throws Exception {
                try {
                    List<CountryBean> hotList = new ArrayList<>();
                    for (int i = 0; i < countries.size(); i++) {
                        // Only countries with a sort value above 0 count as hot; entries with 0 or
                        // negative values are left out.
                        if (countries.get(i).getSort() > 0)
                            hotList.add(countries.get(i));
                    }
                    // The comparator subtracts in reverse order, so higher sort values come first.
                    // For example, sort values 3, 0 and 7 give the hot list [7, 3].
                    Collections.sort(hotList, (countryBean, t1) -> t1.getSort() - countryBean.getSort());

                    emitter.onNext(hotList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<OfficialUserBean> getOfficeProxyUser() {
        // The request sends op contact_admin through RequestParamsBuilder.build("change"), with
        // caching turned off.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .getOfficialProxyUser(new RequestParamsBuilder().add("op", "contact_admin").build("change"))
                .compose(new SchedulerTransformer<OfficialUserBean>());
    }

}

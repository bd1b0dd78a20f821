/*
 * Loads the discovery home feed: banners, activity topics, country data, activity lists,
 * recommendation info, and tags with countries. Each method except getDiscoveryRoom returns early
 * when mModel is null, then subscribes an ApiCallbackObserver built with getDisposable(). Several
 * results are also saved to MmkvStore under fixed keys. Most failures are ignored. Only
 * getDiscoveryActivity tells the view, by passing it an empty first page.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class HomeDiscoveryPresenterImp extends HomeDiscoveryContract.Presenter{
    @Override
    public void deleteBanner(int position, String bannerId) {
        if (mModel == null){
            return;
        }
        mModel.deleteBanner(bannerId)
            .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                @Override
                public void onSuccess(String s) {
                    // Passes back both the position and the banner id so the view can remove that
                    // entry. Failures are ignored.
                    mView.deleteBanner(position,bannerId);
                }

                @Override
                protected void onError(ResponseThrowable e) {}
            });
    }

    @Override
    public void getActivityTopic() {
        if (mModel == null){
            return;
        }
        mModel.getActivityTopic()
            .subscribe(new ApiCallbackObserver<List<ActivityTopicBean>>(getDisposable()) {
                @Override
                public void onSuccess(List<ActivityTopicBean> rooms) {
                    mView.getActivityTopic(rooms);
                    // Topics are saved only when the list is non-empty, so an empty response
                    // leaves the earlier cache in place.
                    if (rooms!=null && rooms.size() >0){
                        MmkvStore.getInstance().putList("dis_activity_topic",rooms);
                    }
                }

                @Override
                protected void onError(ResponseThrowable e) {}
            });
    }

    @Override
    public void getDiscoverData() {
        if (mModel == null){
            return;
        }

        mModel.getDiscoverData()
            .subscribe(new ApiCallbackObserver<List<NewHomeDiscoverBean>>(getDisposable()) {
                @Override
                public void onSuccess(List<NewHomeDiscoverBean> countries) {
                    // Countries are saved before the view check, so the cache is refreshed even
                    // when the view is gone.
                    MmkvStore.getInstance().putList("NEW_DISCOVER_COUNTRY_LIVE_ACTIVITY",countries);
                    if (mView!=null)
                        mView.getDiscoverData(countries);
                }

                @Override
                protected void onError(ResponseThrowable e) {}
            });
    }

    @Override
    public void getDiscoveryActivity(int page) {
        if (mModel == null){
            return;
        }

        // The items are marked on the io scheduler and the result is then moved back to the main
        // thread, so the loop never runs on the UI thread and the view callbacks always do.
        mModel.getDiscoverActivity(page)
            .observeOn(IoScheduler.io())
            .flatMap(list -> Observable.<List<HomeDiscoverBean>>create(emitter -> {
                for (int i = 0; i < list.size(); i++) {
                    // Sets the item type to 1 on every entry before the list reaches the view.
                    list.get(i).setItemType(1);
                }
                // The inner observable emits once and then completes; both are skipped if the
                // subscription was already disposed.
                if (!emitter.isDisposed()) {
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            }))
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(new ApiCallbackObserver<List<HomeDiscoverBean>>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    if (mView != null) {
                        // On failure, the view gets an empty list as page 1, whatever page was
                        // requested.
                        mView.getDiscoveryActivity(1, new ArrayList<>());
                    }
                }

                @Override
                public void onSuccess(List<HomeDiscoverBean> discoverActivityBeans) {
                    if (mView != null) {
                        mView.getDiscoveryActivity(page, discoverActivityBeans);
                    }
                }
            });
    }

    @Override
    public void getDiscoveryRoom(int status) {
        if (mModel == null){
            return;
        }
        // Makes no request and ignores status. The view always gets page 1 with a null list.
        mView.getDiscoveryRoom(1, null);
    }

    @Override
    public void getRecommendInfo() {
        if (mModel == null){
            return;
        }

        mModel.getRecommendInfo()
            .subscribe(new ApiCallbackObserver<HomeDiscoverTopBean>(getDisposable()) {
                @Override
                public void onSuccess(HomeDiscoverTopBean homeRecommendBean) {
                    if (mView!=null)
                        mView.getRecommendInfo(homeRecommendBean);
                }

                @Override
                protected void onError(ResponseThrowable e) {}
            });
    }

    @Override
    public void getTagAndCountry() {
        if (mModel == null){
            return;
        }

        mModel.getTagAndCountry()
            .subscribe(new ApiCallbackObserver<DisModelBean>(getDisposable()) {
                @Override
                public void onSuccess(DisModelBean disModelBean) {
                    // Each part is passed to the view only when it is non-null. The whole bean is
                    // then saved under "discovery_cache", even if some parts were missing.
                    if (disModelBean!=null){
                        if (disModelBean.getTag_list()!=null)
                            mView.getTagList(disModelBean.getTag_list());
                        if (disModelBean.getCountry()!=null)
                            mView.getCountryList(disModelBean.getCountry());
                        if (disModelBean.getMyCountry()!=null)
                            mView.getMyCountry(disModelBean.getMyCountry());
                        MmkvStore.getInstance().putObject("discovery_cache",disModelBean);
                    }

                }

                @Override
                protected void onError(ResponseThrowable e) {}
            });
    }

}

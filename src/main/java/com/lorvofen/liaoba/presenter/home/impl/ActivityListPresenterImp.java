/*
 * Presenter for activity lists. It subscribes or unsubscribes the user to an activity and loads
 * pages of activities. The raw page goes to the view first, then three lists split by status into
 * partying, coming soon and over. A non-empty first page is cached in CacheManager under a key
 * built from the type. Results and errors reach mView through ApiCallbackObserver instances built
 * with getDisposable().
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

import app.skin.CacheManager;

public class ActivityListPresenterImp extends ActivityContract.PresenterList {

    @Override
    public void subscribe(int id, boolean isSubscribed, int position) {
        mModel.subscribe(id, isSubscribed).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.getMsg());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // position is never sent to the model; it is only echoed back with id and
                        // isSubscribed so the view can find the item.
                        mView.subscribeSuccess(id, isSubscribed, position);
                    }
                });
    }

    public void getActivityList(int page, int currentFragmentType) {
        getActivityList(page, currentFragmentType, 1);
    }

    @Override
    public void getActivityList(int page, int currentFragmentType, int type) {
        // Only page and type reach the model; currentFragmentType is used locally to decide how
        // the result is split.
        mModel.getActivityList(page, type)
                .subscribe(new ApiCallbackObserver<List<ActivityBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.getMsg());
                    }

                    @Override
                    public void onSuccess(List<ActivityBean> list) {
                        mView.getActivityList(page, list);

                        // Only a non-empty first page is cached, so later pages and empty results
                        // leave the cached entry as it was.
                        if (page == 1 && list != null && !list.isEmpty()) {
                            addCache(list, type);
                        }

                        List<ActivityBean> partyingList = new ArrayList<>();
                        List<ActivityBean> comingSoonList = new ArrayList<>();
                        List<ActivityBean> overList = new ArrayList<>();

                        // fragment type 3 lists every item as over, regardless of its status
                        if (currentFragmentType == 3) {
                            overList.addAll(list);
                        } else {
                            // Items are sorted by status: 1 goes to comingSoonList, 2 to
                            // partyingList and 3 to overList. Any other status lands in none of
                            // the three lists but stays in the raw page sent earlier. For example,
                            // statuses [2, 1, 5] give one partying item, one coming-soon item and
                            // nothing over.
                            for (int i = 0; i < list.size(); i++) {
                                switch (list.get(i).getStatus()) {
                                    case 1:
                                        comingSoonList.add(list.get(i));
                                        break;
                                    case 2:
                                        partyingList.add(list.get(i));
                                        break;
                                    case 3:
                                        overList.add(list.get(i));
                                        break;
                                }
                            }
                        }
                        // All three callbacks run on every success, even when their lists are
                        // empty.
                        mView.getPartyingActivity(page, partyingList);
                        mView.getComingSoonActivity(page, comingSoonList);
                        mView.getOverActivity(page, overList);
                    }
                });
    }

    private void addCache(List<ActivityBean> beans, int from) {
        // The key is "activity_cache" followed by the type, so type 1 is stored under
        // activity_cache1.
        CacheManager.getInstance().put("activity_cache" + from, beans);
    }
}

/*
 * Loads help-centre data: FAQ pages by problem type, feedback lists filtered by type and state or
 * by search key, the user's own feedback pages, and the official contact ids. Every request is
 * skipped when mModel is null, and every view call is guarded against a null mView. Failures show
 * an error status without passing on the throwable's message. The first non-empty FAQ page is also
 * stored in CacheManager, whether or not a view is attached.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;
import java.util.Map;

import app.skin.CacheManager;

public class FAQListPresenterImp extends FAQListContract.Presenter {
    @Override
    public void getFAQList(int problem, int page) {
        if (mModel == null) {
            return;
        }
        // The model takes the arguments in the opposite order, with page first and problem second.
        mModel.getFAQList(page, problem)
                .subscribe(new ApiCallbackObserver<List<FAQBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus("");
                        }
                    }

                    @Override
                    public void onSuccess(List<FAQBean> faqBeans) {
                        if (mView != null) {
                            mView.getFAQList(page, faqBeans);
                        }
                        // Only page 1 is cached, and only when it is non-empty, under a key made
                        // from the problem type. For example, problem 3 gives "faq_list_3". Later
                        // pages and empty results leave any earlier cache entry in place.
                        if (page == 1 && !faqBeans.isEmpty()) {
                            CacheManager.getInstance().put("faq_list_"+problem,faqBeans);
                        }
                    }
                });
    }

    @Override
    public void getFeedbackListByType(int type, int state, boolean isAll, String searchKey) {
        if (mModel == null) {
            return;
        }
        // isAll is sent as a string flag: true becomes "0" and false becomes "1".
        mModel.getFeedbackListByType(type, state, isAll ? "0" : "1", searchKey)
                .subscribe(new ApiCallbackObserver<CustomerFeedbackBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus("");
                        }
                    }

                    @Override
                    public void onSuccess(CustomerFeedbackBean feedbackBeans) {
                        if (mView == null) {
                            return;
                        }
                        // A null or empty searchKey means a plain filtered list; any other key
                        // routes the same result to the search callback. Both callbacks receive
                        // the type so the view knows which tab the result belongs to.
                        if (TextUtils.isEmpty(searchKey)) {
                            mView.getFeedbackListByType(type, feedbackBeans);
                        } else {
                            mView.getSearchData(type, feedbackBeans);
                        }
                    }
                });
    }


    @Override
    public void getMyFeedbackList(int page) {
        if (mModel == null) {
            return;
        }
        // Only the page is sent; the page is handed back to the view with the list so it can place
        // the rows.
        mModel.getMyFeedbackList(page)
                .subscribe(new ApiCallbackObserver<List<FeedbackBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus("");
                        }
                    }

                    @Override
                    public void onSuccess(List<FeedbackBean> faqBeans) {
                        if (mView != null) {
                            mView.getMyFeedbackList(page, faqBeans);
                        }
                    }
                });
    }

    @Override
    public void getOfficialInfo() {
        if (mModel == null) {
            return;
        }
        mModel.getOfficialInfo()
                .subscribe(new ApiCallbackObserver<Map<String, String>>(getDisposable()) {
                    @Override
                    public void onSuccess(Map<String, String> objectMap) {
                        // Both ids start as empty strings and are replaced only when the map has
                        // that key, so a missing key still produces a callback.
                        String roomId = "";
                        String userId = "";
                        if (objectMap.containsKey("room_id")) {
                            roomId = objectMap.get("room_id");
                        }
                        if (objectMap.containsKey("user_id")) {
                            userId = objectMap.get("user_id");
                        }
                        if (mView != null) {
                            mView.getOfficialInfo(roomId, userId);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus("");
                        }
                    }
                });
    }
}

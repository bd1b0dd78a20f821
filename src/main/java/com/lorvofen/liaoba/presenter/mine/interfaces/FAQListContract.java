/*
 * Contract for the help center lists: FAQ questions, feedback lists by type, the user's own
 * feedback, and official account info. Presenter requests run through the model and return on view
 * callbacks. Several of these callbacks carry back a key, flag or page number so the view knows
 * which list to fill.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface FAQListContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFAQList(int page, int uniqueKey);
        /**
         * Takes an isRefresh flag that the model call lacks. The model takes a keywords string
         * instead.
         */
        public abstract void getFeedbackListByType(int page, int classId, boolean isRefresh, String status);
        public abstract void getMyFeedbackList(int page);
        public abstract void getOfficialInfo();
    }

    interface View extends BaseView {
        void getFAQList(int uniqueKey, List<FAQBean> questions);
        void getSearchData(int type, CustomerFeedbackBean data);
        void getFeedbackListByType(int flag, CustomerFeedbackBean data);
        void getMyFeedbackList(int page, List<FeedbackBean> feedbacks);
        void getOfficialInfo(String userId, String deviceId);
    }

    interface Model extends BaseModel {
        Observable<List<FAQBean>> getFAQList(int classId, int contentId);
        Observable<CustomerFeedbackBean> getFeedbackListByType(int page, int type, String state, String keywords);
        Observable<List<FeedbackBean>> getMyFeedbackList(int page);
        /**
         * Official info arrives as a string map, but the view receives two strings, a user id and
         * a device id.
         */
        Observable<Map<String, String>> getOfficialInfo();
    }
}

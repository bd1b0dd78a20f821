/*
 * Defines the home discovery page: the Model fetches recommendations, rooms and activities by date
 * type, activity topics, tags with countries and the combined discover feed, and deletes a banner.
 * The View has more callbacks than the Model has calls, and it reports failures through
 * loadingError with a page.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.discovery.DisTag;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeDiscoveryContract {

    public interface Model extends BaseModel {


        Observable<HomeDiscoverTopBean> getRecommendInfo();

        Observable<List<HomeDiscoverBean>> getDiscoveryRoom(int dateType);

        Observable<List<HomeDiscoverBean>> getDiscoverActivity(int dateType);

        Observable<List<ActivityTopicBean>> getActivityTopic();

        /**
         * Returns one DisModelBean, while the View has separate getTagList, getCountryList and
         * getMyCountry callbacks.
         */
        Observable<DisModelBean> getTagAndCountry();

        Observable<List<NewHomeDiscoverBean>> getDiscoverData();

        Observable<String> deleteBanner(String iconCode);
    }

    interface View extends BaseView {


        void getRecommendInfo(HomeDiscoverTopBean data);

        void getDiscoveryRoom(int dateType, List<HomeDiscoverBean> data);

        void getDiscoveryActivity(int dateType, List<HomeDiscoverBean> data);

        void getActivityTopic(List<ActivityTopicBean> data);

        void getTagList(List<DisTag> data);

        void getCountryList(List<CountryBean> data);

        void getDiscoverData(List<NewHomeDiscoverBean> data);

        void getMyCountry(CountryBean country);

        void deleteBanner(int adpterPosition, String banner);

        void loadingError(int page, String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRecommendInfo();

        /**
         * The dateType also appears in the View callbacks getDiscoveryRoom and
         * getDiscoveryActivity, alongside the data.
         */
        public abstract void getDiscoveryRoom(int dateType);

        public abstract void getDiscoveryActivity(int dateType);

        public abstract void getActivityTopic();

        public abstract void getTagAndCountry();

        public abstract void getDiscoverData();

        /**
         * The adpterPosition is not a parameter of Model.deleteBanner, which takes only the code.
         * View.deleteBanner receives the position together with a banner String.
         */
        public abstract void deleteBanner(int adpterPosition, String code);
    }

}

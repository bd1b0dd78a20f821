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

import io.reactivex.l_2;

import java.util.List;

/**
 * Contract for the home discovery tab: recommendations, rooms, activities, topics, tags and
 * countries.
 */
public interface HomeDiscoveryContract {

    public interface Model extends BaseModel {


        l_2<HomeDiscoverTopBean> getRecommendInfo();

        l_2<List<HomeDiscoverBean>> getDiscoveryRoom(int dateType);

        l_2<List<HomeDiscoverBean>> getDiscoverActivity(int dateType);

        l_2<List<ActivityTopicBean>> getActivityTopic();

        /**
         * One response carries both tags and countries; the view gets them split into getTagList
         * and getCountryList.
         */
        l_2<DisModelBean> getTagAndCountry();

        l_2<List<NewHomeDiscoverBean>> getDiscoverData();

        /**
         * The model takes only the banner code; the adapter position stays with the presenter.
         */
        l_2<String> deleteBanner(String iconCode);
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

        /**
         * The position is returned with the banner so the view can remove that item.
         */
        void deleteBanner(int adpterPosition, String banner);

        /**
         * Load failures are reported by page together with a message.
         */
        void loadingError(int page, String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRecommendInfo();

        public abstract void getDiscoveryRoom(int dateType);

        public abstract void getDiscoveryActivity(int dateType);

        public abstract void getActivityTopic();

        public abstract void getTagAndCountry();

        public abstract void getDiscoverData();

        public abstract void deleteBanner(int adpterPosition, String code);
    }

}

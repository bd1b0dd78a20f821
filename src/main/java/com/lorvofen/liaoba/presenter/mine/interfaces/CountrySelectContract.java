/*
 * Contract for the country picker and the customer service agent lookup. The model reads the full
 * country list, derives a hot list from a list it is given, and fetches the agent user. The view
 * receives the full list and the hot list through separate callbacks.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @describe 选择国家列表
 */
public interface CountrySelectContract {

    abstract class Presenter extends BasePresenter<View, CountrySelectContract.Model> {
        public abstract void getCountryList();

        /**
         * 客服代理
         */
        public abstract void getOfficeProxyUser();

    }
    interface View extends BaseView {
        void getCountryList(List<CountryBean> beans);

        void getHotCountryList(List<CountryBean> beans);
        void getOfficeProxyUser(OfficialUserBean user);

    }
    interface Model extends BaseModel {
        Observable<List<CountryBean>> getCountryList(Context context);

        /**
         * Takes a country list as input rather than a request key, so a full list must already be
         * at hand.
         */
        Observable<List<CountryBean>> getHotCountryList( List<CountryBean> beans);

        Observable<OfficialUserBean> getOfficeProxyUser();

    }

}

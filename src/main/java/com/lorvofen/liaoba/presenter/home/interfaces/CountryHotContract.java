/*
 * Defines a country hot-data screen: the Model yields one CountryHotBean as an Observable and the
 * View receives it. It is a final class rather than an interface, so its nested types declare
 * public explicitly.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryHotBean;

import io.reactivex.Observable;

public final class CountryHotContract {

    public interface Model extends BaseModel {

        Observable<CountryHotBean> getCountryHotData();

    }

    public interface View extends BaseView<Object> {

        void getCountryHotData(CountryHotBean countryHotBean);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCountryHotData();


    }


}

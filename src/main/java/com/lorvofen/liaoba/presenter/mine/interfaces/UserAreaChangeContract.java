/*
 * Declares the contract for changing the user's area. The presenter takes a CountryBean and an
 * area id, while the Model's apply takes dicId and dicVal strings. On success View receives the
 * same CountryBean back to display.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;

import io.reactivex.Observable;

public final class UserAreaChangeContract {
    public interface Model extends BaseModel {
        Observable<Object> apply(String dicId, String dicVal);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void apply(CountryBean countryInfo, String areaId);
    }

    public interface View extends BaseView<Object> {
        void applySuccess(CountryBean countryInfo);
    }
}

/*
 * Contract for showing one FAQ entry: the presenter looks it up by integer id through the model
 * and hands the FaqDetailBean to the view.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;

import io.reactivex.Observable;

public interface FAQDetailContract {

    abstract class Presenter extends BasePresenter<View, FAQDetailContract.Model> {
        public abstract void getFaqDetailById(int id);
    }

    interface View extends BaseView {
        /**
         * Receives only the result; the requested id is not passed back.
         */
        void getFaqDetailById(FaqDetailBean result);
    }

    interface Model extends BaseModel {
        Observable<FaqDetailBean> getFaqDetailById(int id);
    }
}

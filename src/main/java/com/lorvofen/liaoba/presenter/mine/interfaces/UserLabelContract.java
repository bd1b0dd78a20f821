/*
 * Declares the MVP contract for listing, reordering and deleting user labels, with a Model that
 * returns RxJava Observables. The presenter and view interfaces are nested in a final class rather
 * than an interface.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;

import io.reactivex.Observable;

import java.util.List;

public final class UserLabelContract {

    public interface Model extends BaseModel {

        Observable<List<UserLabelBean>> getLabelSortList();

        Observable<JsonElement> saveLabelChange(List<UserLabelBean> list);

        Observable<JsonElement> delLabel(int id);
    }

    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getLabelSortList();

        public abstract void saveLabelChange(List<UserLabelBean> list);

        /**
         * Takes the whole bean and its list position, while Model.delLabel needs only an int id;
         * View.deleteSuccess later gets both position and label back.
         */
        public abstract void delLabel(UserLabelBean labelBean, int position);
    }

    /**
     * Unlike the other views in these contracts, this one gives BaseView an explicit Object type
     * argument.
     */
    public interface View extends BaseView<Object> {

        void getLabelSortList(List<UserLabelBean> list);

        void saveLabelSuccess(List<UserLabelBean> mList);

        void deleteSuccess(int position, UserLabelBean label);
    }
}

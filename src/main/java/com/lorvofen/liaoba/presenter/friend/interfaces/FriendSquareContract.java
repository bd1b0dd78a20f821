/*
 * Contract for the friend square feed. The Presenter passes a page number and the items loaded so
 * far to the Model, whose Observable yields square items. The View receives those items through
 * getDataList with the page number.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;

import io.reactivex.Observable;

import java.util.List;

public interface FriendSquareContract {

    interface Model extends BaseModel {
        Observable<List<FriendSquareBean>> getFriendSquareData(int currentPage, List<FriendSquareBean> dataList);
    }

    interface View extends BaseView<Object> {
        void getDataList(int currentPage, List<FriendSquareBean> dataList);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFriendSquareData(int currentPage, List<FriendSquareBean> dataList);
    }

}

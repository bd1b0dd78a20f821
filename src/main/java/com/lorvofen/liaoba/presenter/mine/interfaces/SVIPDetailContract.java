/*
 * Declares the contract for an SVIP detail screen. getDetailData loads the summary bean, and
 * getSVIPPointsList loads point records, which View receives with a total. The contract is a final
 * class rather than an interface, so its nested Presenter is declared static and its members
 * public explicitly.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;

import io.reactivex.Observable;

import java.util.List;

public final class SVIPDetailContract {
    public interface Model extends BaseModel {
        Observable<SVipDetailBean> getDetailData();
        Observable<List<SVipInfoBean.Record>> getSVIPPointsList(int number);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDetailData();
        public abstract void getSVIPPointsList(int number);
    }

    public interface View extends BaseView<Object> {
        void getDetailData(SVipDetailBean data);
        void getPointsList(int total, List<SVipInfoBean.Record> list);
    }
}

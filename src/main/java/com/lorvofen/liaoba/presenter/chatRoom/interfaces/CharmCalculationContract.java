/*
 * Declares the contract for a room charm calculation: starting and ending it, reading its details,
 * paging the supporters of one user, and producing a picture of the result from an Android view.
 * Each Model call returns an Observable. The View gets a start or end state change, a detail bean,
 * a supporter page or an image path.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;

import io.reactivex.Observable;

public interface CharmCalculationContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void startCalculation(String roomId, String title, int time);

        public abstract void endCalculation(String roomId, String calculationId);

        public abstract void getCharmCalculationInfo(String roomId, String calculationId);

        public abstract void getCharmSupportByUser(String roomId, String calculationId, String userId, int page);

        /**
         * The parameter uses android.view.View by its full name because the nested View interface
         * shadows the simple name inside this contract.
         */
        public abstract void getCalculationResultPicture(android.view.View view);
    }


    interface Model extends BaseModel {

        Observable<String> startCalculation(String roomId, String title, int time);

        Observable<String> endCalculation(String roomId, String calculationId);

        Observable<CharmCalculationDetailBean> getCharmCalculationInfo(String roomId, String calculationId);

        Observable<CharmCalculationSupportBean> getCharmSupportByUser(String roomId, String calculationId, String userId, int page);

        Observable<String> getCalculationResultPicture(android.view.View view);
    }

    interface View extends BaseView<Object> {

        void onCalculationStateChange(boolean isStart);

        void getCalculationResultPicture(String imagePath);

        /**
         * The calculation id is handed back beside the detail bean, since
         * Model.getCharmCalculationInfo returns only the bean.
         */
        void getCalculationDetail(String calculationId, CharmCalculationDetailBean bean);

        void getCharmSupportByUser(CharmCalculationSupportBean list, int tag);
    }
}

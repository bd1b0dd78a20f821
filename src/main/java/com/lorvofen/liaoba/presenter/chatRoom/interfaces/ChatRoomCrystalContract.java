/*
 * Declares the contract for reading a chat room's crystal information as a list of
 * CrystalInfoBean, passed from the Model's Observable to the View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomCrystalContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRoomCrystalInfo(String roomId);

    }

    interface Model extends BaseModel {
        /**
         * The Model needs a Context that the Presenter method does not receive, so the presenter
         * has to supply one.
         */
        Observable<List<CrystalInfoBean>> getRoomCrystalInfo(Context context, String roomId);
    }

    interface View extends BaseView {

        void getRoomCrystalInfo(List<CrystalInfoBean> beans);
    }
}

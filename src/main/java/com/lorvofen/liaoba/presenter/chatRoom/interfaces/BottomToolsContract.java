/*
 * Declares the contract for loading H5 game lists, either all games or only those of one group.
 * Both Model calls yield an Observable list of H5GamesBean.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;

import io.reactivex.Observable;

import java.util.List;

public final class BottomToolsContract {
    public interface Model extends BaseModel {

        Observable<List<H5GamesBean>> getH5GamesList();

        Observable<List<H5GamesBean>> getH5GamesListByGroup(String groupId);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getH5GamesList();

        public abstract void getH5GamesListByGroup(String groupId);
    }


    public interface View extends BaseView<Object> {

        /**
         * The View has one list callback for both Presenter loads, so the call alone does not tell
         * it which load produced the list.
         */
        void getH5GamesList(List<H5GamesBean> list);
    }

}

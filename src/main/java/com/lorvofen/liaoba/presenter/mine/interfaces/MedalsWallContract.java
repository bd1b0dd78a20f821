/*
 * Contract for the medal wall: the model loads all medals and activates one by id. The view gets
 * the list tagged with the requested type, and the activated medal with its list position.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;

import io.reactivex.Observable;

import java.util.List;

public interface MedalsWallContract {

    abstract class Presenter extends BasePresenter<View, MedalsWallContract.Model> {
        public abstract void getMedalsList(int type);
        public abstract void activeMedal(Medals medals, int pos);

    }

    interface Model extends BaseModel {
        /**
         * The model call takes no type, so the type given to getMedalsList only comes back to the
         * view with the list.
         */
        Observable<List<Medals>> getMedalsList();

        Observable<JsonElement> activeMedal(String medalId);

    }
    interface View extends BaseView {
        void getMedalsWall(List<Medals> medals,int type);

        void activeMedal(Medals medals,int pos);
    }
}

/*
 * Contract for a paged list of recommended users with a bulk follow action. The presenter's page
 * argument goes to the model, and the view receives the users together with the page number.
 */
package com.lorvofen.liaoba.presenter.main.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

public final class NewUserRecommendContract {

    public interface Model extends BaseModel {
        Observable<List<User>> getRecommendUserList(int page);

        /**
         * All ids travel in a single String, so the caller packs them before the call; the result
         * is the raw JsonElement response.
         */
        Observable<JsonElement> followUsers(String userIds);
    }

    public interface View extends BaseView<Object> {
        void getRecommendUserList(List<User> userList, int page);

        void followAllSuccess();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendUserList(int page);

        public abstract void followUsers(String userIds);
    }
}

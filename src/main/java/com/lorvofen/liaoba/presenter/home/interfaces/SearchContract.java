/*
 * Declares two search contracts over one Model. The main contract searches chat rooms and users by
 * page and loads recommended users and rooms, while PresenterSearchUser with ViewSearchUser looks
 * up a single user. Besides the paged search by name, the Model offers two single-user lookups: by
 * id and a banned variant.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView {
        void getChatRoomList(int page, List<ChatRoom> list);
        void getUserList(int page, List<User> list);
        /**
         * User ids arrive alongside the recommended rooms.
         */
        void getRecommendRoom(List<String> userIds, List<ChatRoom> list);
        void getRecommendUser(List<User> list);
        /**
         * Takes no data; it only signals that a search has started.
         */
        void onStartSearch();
    }


    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void searchChatRoom(int page, String roomId);
        public abstract void searchUser(int page, String userId);
        public abstract void getRecommendUser();
        public abstract void getRecommendRoom();

    }


    interface Model extends BaseModel{
        Observable<List<ChatRoom>> searchChatRoom(Context context, int page, String roomId);
        Observable<User> searchUserWithId(Context context, String userId);
        Observable<List<User>> searchUser(Context context, int page, String name);
        Observable<User> searchUserBanned(Context context, String name);
        Observable<List<User>> getRecommendUser();

    }





    interface ViewSearchUser extends BaseView {
        void getUser(User user);
    }

    /**
     * Uses the same Model as Presenter, so one model implementation can serve both search screens.
     */
    abstract class PresenterSearchUser extends BasePresenter<SearchContract.ViewSearchUser, SearchContract.Model> {
        public abstract void searchUser(String userId);
        public abstract void searchUserBanned(String userId);
    }
}

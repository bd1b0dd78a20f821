/*
 * Declares the view callbacks, presenter actions and RxJava model calls for a screen that lists
 * chat rooms by type, recommended rooms and users, and room creation, unfollowing, leaving and
 * removal from recent rooms, plus two smaller screens for a user's own rooms and a column
 * application. The three presenter types share one Model, so a single model implementation can
 * back all three views. Presenter methods take only UI-level arguments such as page and room id,
 * while several Model calls also need an Android Context, which the presenter must supply.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;

import io.reactivex.Observable;

import java.util.List;

import app.community.presenter.AppPresenter;

public interface HomeMineContract {

    interface View extends BaseView<Object> {
        void getChatRoomRecommendJoinList(List<ChatRoom> list);
        /**
         * Receives the type and page along with the list, the same values passed to
         * Presenter.getChatRoomByType, so one callback can serve every type and page.
         */
        void getChatRoomByType(List<ChatRoom> list, int type, int pager);
        void createRoom(ChatRoom room);
        void deleteRecentlyRoom(String roomId, int pager);
        void getRecommendUsers(ChatRoom room);

    }

    abstract class Presenter extends AppPresenter<View, Model> {
        public abstract void getChatRoomByType(int type, int page);
        public abstract void getRecommendRoom();
        public abstract void createRoom();
        /**
         * unfollowRoom, deleteRecentlyRoom and exitRoom all take a page, but the matching Model
         * calls take only the room id, so the page never reaches the model.
         */
        public abstract void unfollowRoom(String roomId, int pager);
        public abstract void deleteRecentlyRoom(String roomId, int pager);
        public abstract void exitRoom(String roomId, int pager);
        public abstract void getRecommendUsers();
        public abstract void joinAllRecommendRooms(List<String> roomIds);

    }

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getRecommendRooms();
        Observable<List<ChatRoom>> getChatRoomByType(int type, int pager);
        Observable<ChatRoom> createRoom(Context context);
        Observable<Object> unfollowRoom(String roomId);
        Observable<Object> deleteRecentlyRoom(Context context, String roomId);
        Observable<String> exitRoom(String roomId);

        Observable<List<HomeRecommendUser>> getRecommendUsers();
        Observable<String> joinAllRecommendRooms(List<String> roomIds);
        Observable<List<ChatRoom>> getMyRoomList();
        /**
         * createTime is a boxed Long, so callers can pass null, and nothing in the signature says
         * how null is handled.
         */
        Observable<String> applyColumn(String name, String description, Long createTime, String contact);
    }


    interface ColumnView extends BaseView {
        void getMyRoomList(List<ChatRoom> list);
        void applyColumn();

    }


    /**
     * Extends BasePresenter rather than AppPresenter, yet uses the same Model as Presenter.
     */
    abstract class ColumnPresenter extends BasePresenter<ColumnView, Model> {
        public abstract void getMyRoomList();
        public abstract void applyColumn(String name, String description, Long createTime, String contact);
    }

    interface MyRoomView extends BaseView {
        void getMyRoomList(List<ChatRoom> list);

    }


    abstract class MyRoomPresenter extends BasePresenter<MyRoomView, Model> {
        public abstract void getMyRoomList();
    }

}

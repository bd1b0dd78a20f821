/*
 * Defines the activity screens as a model-view-presenter split: Model methods return RxJava
 * Observables, View methods receive the finished results, and the abstract presenters are typed to
 * a view and a model. There are two pairings, one for creating an activity and one for listing
 * activities, and both presenter classes use this same Model interface.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityContract {

    public interface Model extends BaseModel {

        Observable<List<ActivityBean>> getActivityList(int guildId, int page);

        Observable<ActivitySupportBean> getActivitySupportInfo();

        Observable<String> uploadPhoto(String path);

        Observable<List<ChatRoom>> getMyRoom();

        /**
         * The presenter's createActivity declares the same eleven parameters in the same order.
         * The Observable yields an Integer, which matches the int that View.createSuccess
         * receives.
         */
        Observable<Integer> createActivity(
                String title, String cover_url, String begin_time, String finish_time,
                String continue_time, String content, String chatroom_code, int contact_id,
                String contact_type, String contact_name, boolean save);

        Observable<Object> subscribe(int guildId, boolean b);
    }

    interface View extends BaseView {

        void getActivitySupportInfo(ActivitySupportBean data);

        void uploadPhotoSuccess(String path);

        void getMyRoom(ChatRoom room);

        void createSuccess(int activityId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getActivitySupportInfo();

        public abstract void uploadPhoto(String path);

        public abstract void getMyRoom();

        public abstract void createActivity(
                String title, String cover_url, String begin_time, String finish_time,
                String continue_time, String content, String chatroom_code, int contact_id,
                String contact_type, String contact_name, boolean save);
    }

    interface ViewList extends BaseView {

        void getActivityList(int page, List<ActivityBean> data);

        void subscribeSuccess(int activityId, boolean subscribed, int position);

        void getPartyingActivity(int page, List<ActivityBean> data);

        void getComingSoonActivity(int page, List<ActivityBean> data);

        void getOverActivity(int page, List<ActivityBean> data);
    }

    /**
     * Reuses ActivityContract.Model instead of a separate list model. Its getActivityList takes a
     * type that Model.getActivityList lacks, and its subscribe takes a position the model lacks,
     * so those values live only on the presenter side on their way to ViewList.
     */
    abstract class PresenterList extends BasePresenter<ViewList, ActivityContract.Model> {

        public abstract void getActivityList(int guildId, int type, int page);

        public abstract void subscribe(int activityId, boolean subscribed, int position);
    }

}

/*
 * Defines a family detail screen covering info, members, rooms, joining, leaving, member removal,
 * dismissal and request cancellation. The Model's getFamilyInfo, joinFamily, exitFamily and
 * getFamilyRooms need an Android Context that the matching Presenter methods do not take, so a
 * presenter implementation must supply one itself.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface FamilyDetailContract {

    public interface Model extends BaseModel {

        Observable<FamilyDetailBean> getFamilyInfo(Context context, String groupId);

        /**
         * Returns a whole FamilyDetailBean, while View.getFamilyMembers receives a list of users
         * and a count.
         */
        Observable<FamilyDetailBean> getFamilyMembers(String groupId, int type);

        Observable<String> joinFamily(Context context, String groupId);

        Observable<String> exitFamily(Context context, String groupId);

        Observable<List<ChatRoom>> getFamilyRooms(Context context, String groupId, int status);

        Observable<String> removeGuildMember(String guildId, String userId);

        Observable<String> dismissGuild(String groupId);

        Observable<String> cancelRequest(String groupId);
    }


    /**
     * The View here is the nested interface declared below, not android.view.View, because this
     * contract imports no Android View.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getFamilyInfo(String groupId);

        public abstract void getFamilyMembers(String groupId, int type);

        public abstract void joinFamily(String groupId);

        public abstract void exitFamily(String groupId);

        public abstract void getFamilyRooms(String groupId, int status);

        /**
         * The position is absent from Model.removeGuildMember and reappears in
         * View.removeGuildMember next to the userId.
         */
        public abstract void removeGuildMember(String guildId, String userId, int position);

        public abstract void dismissGuild(String groupId);

        public abstract void cancelRequest(String groupId);

        /**
         * Has no Model counterpart. Its outcome has a View callback, shareResult, that takes a
         * boolean.
         */
        public abstract void sendShareMessage(List<String> uuids, String uuid, String familyId, String type);
    }

    interface View extends BaseView<Object> {

        void getFamilyInfo(FamilyDetailBean bean);

        void getFamilyMembers(List<User> users, int count);

        void exitFamily();

        void joinFamily();

        void getFamilyRooms(List<ChatRoom> rooms, int status);

        void removeGuildMember(String userId, int position);

        void dismissGuild();

        void cancelRequest();

        void shareResult(boolean success);
    }
}

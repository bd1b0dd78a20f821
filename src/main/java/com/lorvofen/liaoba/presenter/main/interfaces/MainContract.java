/*
 * Declares the main screen's three roles: a presenter whose methods return nothing, a model that
 * does the fetching, and a view that receives the results. Because presenter methods return void,
 * results reach the screen only through View callbacks. Names mostly match across the roles but
 * the types often differ. For example, the model's getSystemNotice yields a list of SystemMessage
 * while the view's getSystemNotice takes a NoticeListEvent, so an implementation that forwards one
 * must convert it. Some model calls, such as downloadSplash, getFriendNotice and getNoticeEvent,
 * have no presenter method of the same name.
 */
package com.lorvofen.liaoba.presenter.main.interfaces;

import event.NoticeUpdateEvent;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import notice.NoticeListEvent;
import user.MemberInfo;

/**
 * Contract tying the main screen's presenter, model and view together; each presenter request
 * pairs with a model call returning an Observable stream and a view callback for the result.
 */
public interface MainContract {
    /**
     * Binds this file's View and Model to BasePresenter's type parameters, which gives subclasses
     * typed view and model references.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getActivityNotice();

        public abstract void getUserDetail(String userId);

        public abstract void getIMCloudToken();

        public abstract void getSystemNotice();

        public abstract void checkPostUnReadNotice();

        public abstract void checkUnReadNotification();

        public abstract void getGuildNotice();

        public abstract void getSayHiNotice();

        public abstract void getSayHiTag();

        public abstract void getKvDeepLinkDelay();

        public abstract void getCommonConfig();

        public abstract void checkSVGAResource();

        /**
         * Takes the whole list plus a position instead of one item; the model call of the same
         * shape emits a Boolean for that request.
         */
        public abstract void downloadSVGAResource(List<SvgaBean> svgaBeans, int index);

        public abstract void stopDownload();

        public abstract void getChatRoomMonthTop();

        public abstract void getHomeRecommendRoomInfo();

        public abstract void getNewUserRecommendList();

        public abstract void reportNewUser();

        public abstract void getSplashInfo();

        public abstract void toScore(int score);

        public abstract void getCommunityPermission();

    }

    /**
     * Every call returns an Observable stream; nothing is fetched until a presenter subscribes.
     */
    interface Model extends BaseModel {
        /**
         * Emits MemberInfo, the type the view's getGuildNotice accepts, whereas getGuildNotice
         * here emits a list of GuildNoticeBean.
         */
        Observable<MemberInfo> getNoticeEvent();

        Observable<ResponseListBean<FriendGreetBean>> getSayHiNotice();

        Observable<User> getUserDetail(String userId);

        Observable<String> getIMCloudToken();

        Observable<List<SystemMessage>> getSystemNotice();

        Observable<List<SystemMessage>> getActivityNotice();

        /**
         * The presenter's checkPostUnReadNotice takes no arguments, but this call needs an OkHttp
         * RequestBody, so the presenter builds the request payload itself.
         */
        Observable<NoticeUpdateEvent> checkPostUnReadNotification(RequestBody body);

        Observable<List<String>> checkUnReadNotification(String tabTag);

        Observable<List<FriendNoticeBean>> getFriendNotice();

        Observable<List<GuildNoticeBean>> getGuildNotice();

        /**
         * Uses androidx ArraySet, and the chat conversation model returns its say-hi tags in the
         * same set type.
         */
        Observable<androidx.collection.ArraySet<String>> getSayHiTag();

        Observable<ChatRoom> getKvDeepLinkDelay();

        Observable<Boolean> getCommonConfig();

        Observable<List<SvgaBean>> checkSVGAResource();

        Observable<String> downloadSplash(String imageUrl);

        Observable<Boolean> downloadSVGAResource(List<SvgaBean> svgaBeans, int index);

        Observable<List<Rankings>> getChatRoomMonthTop();

        Observable<GatherBroadcastMessage> getHomeRecommendRoomInfo();

        Observable<List<User>> getNewUserRecommendList();

        Observable<String> reportNewUser();

        Observable<SplashBean> getSplashInfo();

        /**
         * The score passed to the presenter's toScore is forwarded unchanged, and only a String
         * comes back.
         */
        Observable<String> toScore(int score);

        Observable<CreatePostPermissionBean> getCommunityPermission();

    }

    interface View extends BaseView {
        void getActivityNotice(NoticeListEvent messages);

        void getSystemNotice(NoticeListEvent messages);

        /**
         * Receives a count and a list of tag strings together, while the model's
         * checkUnReadNotification emits only the list.
         */
        void checkUnReadNotification(int sys, List<String> tags);

        void getPostNoticeUnRead(NoticeUpdateEvent event);

        void getGuildNotice(MemberInfo messages);

        void getSayHiNotice(int count);

        void getKvDeepLink(ChatRoom deepLink);

        void getNewUserRecommendList(List<User> user);

        /**
         * Neither this callback nor toRecommendRoomSuccess carries data, so the presenter signals
         * a step only by which one it calls.
         */
        void toCheckRecommendRoom();

        void toRecommendRoomSuccess();

        void getIMCloudToken(String template);

        void getUserInfo(User user);
    }
}

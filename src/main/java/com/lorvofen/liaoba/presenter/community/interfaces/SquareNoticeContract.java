/*
 * Declares the MVP contract for notice lists: square, friend and guild notices, each paged, plus
 * deleting notices and accepting or rejecting friend and guild applications. Some Model calls take
 * a RequestBody and others take plain arguments, and some return raw JsonElement results. The
 * Presenter's position and page size arguments are not forwarded to the Model, so the Presenter
 * must keep them to report back through View callbacks.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.NoticeBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import app.community.presenter.CommunityPresenter;

public interface SquareNoticeContract {

    abstract class Presenter extends CommunityPresenter<View, Model> {

        public abstract void getSquareNotice(int pn);

        /**
         * Model.deleteNotice takes its arguments as (type, id), the reverse of this method's (id,
         * type), so an implementation must swap them.
         */
        public abstract void deleteNotice(int id, int type, int position);

        public abstract void deleteNoticeAndComment(int id, int type, int position);

        public abstract void getFriendNotice(int pn);

        public abstract void getGuildNotice(int pn, String localTime);

        public abstract void guildApplyOperation(int id, int state, int position);

        /**
         * pageSize is not sent to the Model and comes back only through friendOperationSuccess.
         */
        public abstract void friendApplyOperation(int id, String localTime, int state, int pn, int pageSize);
    }

    interface Model extends BaseModel {
        Observable<List<NoticeBean>> getSquareNotice(RequestBody requestBody);

        /**
         * Returns an untyped JsonElement, so the caller must interpret the response structure
         * itself.
         */
        Observable<JsonElement> deleteNotice(int type, int id);

        Observable<Object> deleteNoticeAndComment(RequestBody requestBody);

        Observable<JsonElement> friendApplyOperation(int id, String localTime, int state, int pn);

        Observable<List<FriendNoticeBean>> getFriendNotice(int pn);

        Observable<List<GuildNoticeBean>> getGuildNotice(int pn, String localTime);

        Observable<String> guildApplyOperation(int id, int state);

        /**
         * No Presenter method is declared for this call.
         */
        Observable<Object> haveRead(RequestBody requestBody);
    }

    interface View extends BaseView<Object> {
        void getSquareNoticeList(List<NoticeBean> response, int pn);

        void deleteNotice(int id, int type);

        void friendOperationSuccess(int id, int state, int pageSize);

        void getFriendNoticeList(List<FriendNoticeBean> response, int state, int pn);

        void getGuildNoticeList(List<GuildNoticeBean> response, int state, int pn);

        void guildOperationSuccess(int id, int state, int pn, String message);
    }

}

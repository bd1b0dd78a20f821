/*
 * A chatroom's vote history is read through this contract. getVoteHistoryList fetches the list for
 * a chatroom and getVoteHistoryDetail fetches one record by id, each through a Model method that
 * adds a Context. The View's list callback also receives roomId, the int the Presenter was given
 * alongside the chatroomId string.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;

import io.reactivex.Observable;

import java.util.List;

public interface VoteHistoryContract {

    interface View extends BaseView {
        void getVoteHistoryList(List<VoteHistoryBean> historys, int roomId);

        void getVoteHistoryDetail(VoteHistoryBean historyBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getVoteHistoryList(String chatroomId, int roomId);

        public abstract void getVoteHistoryDetail(int id);
    }

    interface Model extends BaseModel {
        Observable<List<VoteHistoryBean>> getVoteHistoryList(Context context, String chatroomId, int id);

        Observable<VoteHistoryBean> getVoteHistoryDetail(Context context, int id);
    }
}

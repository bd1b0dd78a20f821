/*
 * A chatroom vote is started or finished through this contract. startVote passes the room id,
 * title, description, option list and selectCount to the Model, which also takes a Context.
 * finishVote sends a vote id and room id. Both View callbacks carry no data.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface VoteContract {

    interface Model extends BaseModel {
        Observable<String> startVote(Context context, String chatroomId, String title,
                                     String desc, List<String> list, int selectCount);

        Observable<String> finishVote(Context context, int voteId, String roomId);
    }

    interface View extends BaseView {
        void startVote();

        void finishVote();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void finishVote(int voteId, String chatroomId);

        public abstract void startVote(String chatroomId, String title, String desc, List<String> list, int selectCount);
    }
}

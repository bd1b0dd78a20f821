/*
 * Declares the contract for a broadcast square: paged loading of gather messages, sending one,
 * reading a room's member count, and deleting or pinning a broadcast. Model calls return
 * Observables. The Presenter adds list positions, and the View receives results keyed by gather id
 * and position.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

import io.reactivex.Observable;

import java.util.List;

public final class CRBroadcastSquContract {
    public interface Model extends BaseModel {


        Observable<List<BroadcastBean>> getGatherMessageList(int page,int type);

        Observable<Object> sendGatherMessage(int type, String content, String roomId);

        Observable<String> getMemberNum(String roomId,int onlineType);

        Observable<JsonElement> deleteBroadcast(String roomId, String gatherId);

        Observable<String> topBroadcast(String gatherId);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getGatherMessageList(int page, int queryType);

        public abstract void sendGatherMessage(int type, String content, String roomId);

        public abstract void getMemberNum(String roomId,int onlineType);

        /**
         * pos exists only on the Presenter and View sides, because Model.deleteBroadcast takes no
         * position. It has to be held until actionSuccess is called with it, and topBroadcast
         * works the same way.
         */
        public abstract void deleteBroadcast(String roomId, String gatherId, int pos);

        public abstract void topBroadcast(String gatherId, int pos);

    }

    public interface View extends BaseView<Object> {

        /**
         * The page number travels back beside the list, because the Model result carries only the
         * list.
         */
        void getGatherMessageList(int page, List<? extends BroadcastBean> list);

        void sendBroadcastError(int code, String msg);

        void gatherSuccess(BroadcastBean gather);

        void getMembersNum(int num);

        void actionSuccess(String gatherId, int pos);

        void topSuccess(String gatherId, int pos, boolean isTop);
    }
}

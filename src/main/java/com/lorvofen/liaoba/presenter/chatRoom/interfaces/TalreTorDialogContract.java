/*
 * Declares the MVP contract for the TalreTor game dialog: loading its gift data, the game gift
 * list and game records, and playing a round. Playing returns Observable<Object>, and the matching
 * View callback takes nothing, so the view gets no result data from it.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.TalreTorGift;
import com.tordaza.wagas.bean.game.GameGiftBean;

import io.reactivex.Observable;

import java.util.List;

public interface TalreTorDialogContract {
    interface View extends BaseView {
        void getGameGift(TalreTorGift data);
        void getToPlayGameResult();
        /**
         * Gets a list of GameGiftBean, while getGameGift delivers a single TalreTorGift.
         */
        void getGameGifts(List<GameGiftBean> list);
        void getGameRecord(List<GameRecord> list);
    }

    interface Model extends BaseModel {
        Observable<TalreTorGift> getGameGift(Context context);
        /**
         * Takes the same odds, type and gift as Presenter.toPlayGame, with no Context.
         */
        Observable<Object> toPlayGame(String odds, int type, GameGiftBean gift);
        Observable<List<GameGiftBean>> getGameGiftList(Context context);
        /**
         * Records are fetched per channelId and need a Context, which Presenter.getGameRecord does
         * not take, so the presenter has to supply one.
         */
        Observable<List<GameRecord>> getGameRecord(Context context, String channelId);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGameGift();
        public abstract void toPlayGame(String odds, int type, GameGiftBean gift);
        public abstract void getGameGiftList();
        public abstract void getGameRecord(String channelId);
    }
}

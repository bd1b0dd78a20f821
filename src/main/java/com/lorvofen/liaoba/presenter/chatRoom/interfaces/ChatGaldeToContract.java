/*
 * Declares two MVP pairs over one Model for PK features. View and Presenter load PK gifts and
 * start a PK. PkSquareView and PkSquarePresenter load the PK square list by page and accept a PK.
 * Because both presenters are typed to the same Model, a Model implementation has to serve all
 * four calls. Model calls take a Context that the presenter methods leave out, so a presenter
 * implementation has to supply one itself.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatGaldeToContract {
    interface View extends BaseView {
        void pkGiftList(List<Gift> list);
        void initiatePk();
    }

    interface Model extends BaseModel {
        Observable<List<Gift>> getPkGift(Context context);
        Observable<Object> initiatePk(Context context, String pkGiftId, String roomId, String channelId);
        /**
         * Takes a list position, while PkSquarePresenter.acceptPk receives the whole
         * PkSquareItemBean. That item can then be handed back to PkSquareView.acceptPk beside the
         * PkInfoBean result.
         */
        Observable<PkInfoBean> acceptPk(Context context, String roomId, int position);
        Observable<PKSquareBean> getPkSquareList(Context context, int page);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPkGiftList();
        public abstract void initiatePk(String pkGiftId, String roomId, String channelId);
    }

    /**
     *  PK广场
     */
    interface PkSquareView extends BaseView {
        void acceptPk(PkInfoBean info, PkSquareItemBean item);
        /**
         * The requested page number comes back with the result, so the view knows which page the
         * data belongs to.
         */
        void getPkList(int page, PKSquareBean list);
    }

    public static abstract class PkSquarePresenter extends BasePresenter<PkSquareView, Model> {
        public abstract void acceptPk(String roomId, PkSquareItemBean itemBean);
        public abstract void getPkSquareList(int page);
    }
}

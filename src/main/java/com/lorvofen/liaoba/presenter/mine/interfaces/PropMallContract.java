/*
 * Declares the contract for a prop shop. getProps loads one category of props by type and page.
 * purchaseProps buys a prop, getSpecialRelationList loads relation info, and loadListSvga loads an
 * SVGA animation for one list item. View has a callback for each category and a generic
 * getPropMallList that carries the type. onLoadListSvga returns the item with its list position,
 * so only that row needs refreshing.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.google.gson.JsonElement;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;

import io.reactivex.Observable;

import java.util.List;

public interface PropMallContract {
    /**
     * These are prop category codes and they are not consecutive: 2, 6 and 8 are not defined here.
     * Code that switches on a type must therefore handle values outside this set.
     */
    int PROP_HEADWEAR = 3;
    int PROP_MOUNTS = 1;
    int NICE_NUMBER = 4;
    int VIP = 5;
    int FLOATING_SCREEN = 9;
    int BUBBLE = 10;
    int SPECIAL = 7;

    interface Model extends BaseModel {
        Observable<List<PropItemBean>> getProps(Context context, int type, int pageNo);
        Observable<JsonElement> purchaseProps(Context context, String price, String integralInToken, boolean autoUseProp);
        Observable<SpecialRelationInfo> getSpecialRelationList(String object);
        Observable<SVGAVideoEntity> loadListSvga(PropItemBean item, int type);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getProps(int type, int pageNo);
        public abstract void purchaseProps(PropItemBean propInfo, String payToken, int gemToken, String targetUserId);
        /**
         * This overload adds integralPoint. Model.purchaseProps takes the price and integral as
         * strings plus an autoUseProp flag, so the presenter must derive these values from
         * propInfo and the tokens before calling it.
         */
        public abstract void purchaseProps(PropItemBean propInfo, String payToken, int gemToken, String targetUserId, int integralPoint);
        public abstract void getSpecialRelationList(String object);
        public abstract void loadListSvga(PropItemBean svgaItem, int position);
    }

    interface View extends BaseView {
        void getMounts(int total, List<PropItemBean> list);
        void getNiceNumber(int total, List<PropItemBean> list);
        void getSpecial(int total, List<PropItemBean> list);
        void getHeadwear(int total, List<PropItemBean> list);
        void purchaseProps(int type, PropItemBean propInfo, String priceToken);
        void getPropMallList(int total, List<PropItemBean> list, int type);
        void showGetExpandCard();
        void onLoadListSvga(PropItemBean svgaItem, int position);
    }
}

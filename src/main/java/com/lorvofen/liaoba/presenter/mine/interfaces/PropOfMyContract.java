/*
 * Declares the contract for the user's backpack of owned props: list, delete, put into use and
 * cancel use. Each action hands its input back to View, so the screen can update one entry without
 * reloading. deleteSuccess gets the list position, while propInUse and cancelUser get the
 * BackPacket. The presenter's getBackPacket takes a page number, yet the Model call takes only a
 * Context, so no paging value reaches the Model.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import io.reactivex.Observable;

import java.util.List;

public interface PropOfMyContract {
    interface Model extends BaseModel {
        Observable<List<BackPacket>> getBackPacket(Context context);
        Observable<JsonElement> deleteProp(String packetId);
        Observable<JsonElement> backPacketInUse(Context context, String packetId);
        Observable<JsonElement> cancelUse(String packetId);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBackPacket(int pageNo);
        public abstract void deleteProp(String packetId, int position);
        public abstract void backPacketInUse(BackPacket backPacket);
        public abstract void cancelUse(BackPacket backPacket, int type);
    }

    interface View extends BaseView {
        void getMyProp(List<BackPacket> result, int total);
        void deleteSuccess(int position);
        void propInUse(BackPacket backPacket);
        void cancelUser(BackPacket backPacket, int type);
    }
}

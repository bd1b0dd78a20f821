/*
 * Runs actions on the user's own backpack props and lists the unexpired props of one type. Each
 * action sends one model request and reports the result to the view through an observer tied to
 * getDisposable(). Use, cancel and delete show the server message on failure, while listing
 * ignores failures.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class PropOfMyPresenterImp extends PropOfMyContract.Presenter {

    @Override public void backPacketInUse(final BackPacket bean) {
        // On success the view gets the same bean that was passed in, so it can update that item
        // without a reload.
        mModel.backPacketInUse(mContext, bean.getId())
                .subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
                    @Override protected void onError( ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override public void onSuccess(JsonElement response) {
                        mView.propInUse(bean);
                    }
                });
    }

    @Override public void cancelUse(final BackPacket bean, final int pos) {
        // The pos argument is not sent to the server. It is returned to the view on success so the
        // view can find the row it has to change.
        mModel.cancelUse(bean.getId()).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override protected void onError( ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override public void onSuccess(JsonElement response) {
                mView.cancelUser(bean,pos);
            }
        });
    }

    /**
     * Only the id goes to the server. On success the view receives pos so it can remove that row.
     */
    @Override public void deleteProp(String id,final int pos) {
        mModel.deleteProp(id).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override protected void onError( ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override public void onSuccess(JsonElement response) {
                mView.deleteSuccess(pos);
            }
        });
    }

    @Override public void getBackPacket(final int type) {
        mModel.getBackPacket(mContext)
                .subscribe(new ApiCallbackObserver<List<BackPacket>>(getDisposable()) {

                    @Override protected void onError( ResponseThrowable throwable) {

                    }

                    // When response is non-null, the view always gets a list, possibly empty,
                    // holding only items whose type equals the requested type and that are not
                    // expired. Response order is kept. A null response produces no callback.
                    @Override public void onSuccess(List<BackPacket> response) {
                        List<BackPacket> propList = new ArrayList<>();
                        if (response != null) {
                            for (BackPacket bean : response) {
                                if (type != bean.getType() || bean.isExpired()) continue;
                                propList.add(bean);
                            }
                            mView.getMyProp(propList, type);
                        }
                    }
                });
    }
}

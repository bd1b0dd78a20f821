/*
 * Drives a VIP screen: activating VIP with a code, loading backpack items and the purchasable VIP
 * items, and buying an item for oneself or for another user. Each method starts one model request
 * and sends its outcome to a matching view callback. Most failures become a status message on the
 * view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;
import com.lorvofen.liaoba.presenter.mine.interfaces.VipDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class VipDetailPresenterImp extends VipDetailContract.Presenter {
    @Override
    public void activateVIP(String code) {
        // Requests are dropped silently while no model is attached.
        if (mModel == null) {
            return;
        }
        // The response body is ignored and only the fact of success is passed on.
        mModel.activateVIP(code).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.activateVIPResult();
            }
        });
    }

    @Override
    public void getBackPacket() {
        if (mModel == null) {
            return;
        }
        mModel.getBackPacket().subscribe(new ApiCallbackObserver<List<BackPacket>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }

            @Override
            public void onSuccess(List<BackPacket> backPackets) {
                mView.getBackPacket(backPackets);
            }
        });
    }

    @Override
    public void getVipList() {
        mModel.getVipList()
                .subscribe(new ApiCallbackObserver<List<PropItemBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }

                    @Override
                    public void onSuccess(List<PropItemBean> list) {
                        mView.getVipList(list);
                    }
                });
    }

    @Override
    public void purchaseVip(PropItemBean item) {
        // Only the item's id goes to the server. The callback keeps the whole item, so the view
        // gets it back with the VIP time from the result.
        mModel.purchaseVip(item.getId())
                .subscribe(new ApiCallbackObserver<VipPurchaseResult>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(VipPurchaseResult result) {
                        mView.purchaseVip(item,result.getVip_time());
                    }
                });
    }

    /**
     * Gift variant of purchaseVip that buys the item for the user given by receiveUserId.
     */
    @Override
    public void purchaseVip(PropItemBean item, String receiveUserId) {
        if (mModel == null) {
            return;
        }
        mModel.purchaseVipToOther(item.getId(), receiveUserId)
                .subscribe(new ApiCallbackObserver<VipPurchaseResult>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(VipPurchaseResult result) {
                        // Unlike the self-purchase path, neither the item nor the result is passed
                        // to the view.
                        mView.purchaseVipToOther();
                    }
                });
    }
}

/*
 * Handles actions on an order-hall entry: loading its detail, banning a user id or a device,
 * submitting an appeal, and an SVIP unblock. The first four go through mModel with mContext.
 * unbanBySVIP builds its own request to CommonApi and moves it between schedulers with
 * SchedulerTransformer. Ban results appear only as toasts on the application context, while appeal
 * and unblock results go to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import net.NetworkClient;

public class OrderHallDetailPresenterImp extends OrderHallContract.DetailPresenter {

    @Override
    public void getOrderHallDetail(String orderId) {
        // Only a loaded bean reaches the view; failures give no feedback.
        mModel.getOrderHallDetail(mContext, orderId).subscribe(new ApiCallbackObserver<OrderHallBean>(getDisposable()) {
            @Override
            public void onSuccess(OrderHallBean orderHallBean) {
                mView.getOrderHallDetail(orderHallBean);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void bannedId(String userId, String reason, int action) {
        // action is passed on unchanged; this presenter gives it no meaning of its own.
        mModel.bannedId(mContext, userId, reason, action).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), e.message);
            }

            @Override
            public void onSuccess(String o) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.action_success_tips);
            }
        });
    }

    @Override
    public void bannedDevice(String appealId, String reason) {
        mModel.bannedDevice(mContext, appealId, reason).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), e.message);
            }

            @Override
            public void onSuccess(String o) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.action_success_tips);
            }
        });
    }

    @Override
    public void orderAppealSubmit(String orderId, String appealId, String reason) {
        mModel.orderAppealSubmit(mContext, orderId, appealId, reason).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String o) {
                // The view gets back the reason that was submitted, not the server reply.
                mView.appealSubmit(reason);
            }
        });
    }


    /**
     * This is not an override, so callers need this concrete type to reach it. It sends op
     * "svip_unblock" with the appeal id as "frozen_id", wrapped by buildParam("appeal").
     */
    public void unbanBySVIP(String appealId) {
        NetworkClient.getInstance().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "svip_unblock")
                        .put("frozen_id", appealId)
                        .buildParam("appeal")
                ).compose(new SchedulerTransformer<>())
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {


                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Both callbacks check mView, so a result that arrives with no view is
                        // dropped.
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                    }

                    @Override
                    public void onSuccess(String o) {


                        if (mView != null) {
                            // The success text also goes through showErrorWithStatus, so the view
                            // shows it the same way as an error.
                            mView.showErrorWithStatus(ResourceUtils.getString(R.string.action_success_tips));
                        }
                    }
                });
    }

}

/*
 * Serves the order hall screens: it lists order appeals, loads the detail of one appeal, bans a
 * user's device or id, and submits an appeal. Each method builds its parameters with
 * UserParamsMapUtils, sends them on the client obtained for the given Context, and runs the result
 * through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public class OrderHallLogic implements OrderHallContract.Model {

    @Override
    public Observable<List<OrderHallBean>> getOrderHallList(Context context, int page, int size) {
        // The page and size go into the parameters for the appeal list, and the parsed
        // OrderHallBean list is emitted.
        return NetworkClient.getInstance(context)
                .getBaseService()
                .create(UserApi.class)
                .getOrderAppealList(UserParamsMapUtils.getOrderHallList(page, size))
                .compose(new SchedulerTransformer<List<OrderHallBean>>());
    }

    @Override
    public Observable<OrderHallBean> getOrderHallDetail(Context context, String orderId) {
        // The detail request is keyed only by the orderId string.
        return NetworkClient.getInstance(context)
                .getBaseService()
                .create(UserApi.class)
                .getOrderAppealDetail(UserParamsMapUtils.getOrderAppealDetail(orderId))
                .compose(new SchedulerTransformer<OrderHallBean>());
    }

    @Override
    public Observable<String> bannedDevice(Context context, String userId, String reason) {
        // The device ban posts the user id and reason, and the server's reply is emitted as a
        // String.
        return NetworkClient.getInstance(context)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedDeviceParams(userId, reason))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> bannedId(Context context, String userId, String reason, int variableTime) {
        // variableTime is passed along with the user id and reason, so the ban request carries a
        // duration.
        return NetworkClient.getInstance(context)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedIdWithTimeParams(userId, reason, variableTime))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> orderAppealSubmit(Context context, String reason, String remarks, String imageList) {
        // Submission turns caching off and sends the reason, remarks and image list string
        // unchanged.
        return NetworkClient.getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getOrderAppealSubmitParams(reason, remarks, imageList))
                .compose(new SchedulerTransformer<String>());
    }
}

/*
 * Fetches a single FAQ entry by its id, sending op getfaqquestion and passing the result through
 * the shared scheduler transformer.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import params.RequestParams;

import api.services.UserService;

import io.reactivex.Observable;

public class FaqDetailLogic implements FAQDetailContract.Model {

    @Override
    public Observable<FaqDetailBean> getFaqDetailById(int id) {
        // The id is sent as the request's id parameter, and the parsed FaqDetailBean is emitted as
        // is.
        return NetworkClient.getInstance()
                .create(UserService.class)
                .getFaqDetail(new RequestParams().put("op", "getfaqquestion").put("id",id).build())
                .compose(new SchedulerTransformer<FaqDetailBean>());
    }
}

/*
 * Fetches paged PK battles and turns each battle into two list items, one per competing room. Only
 * page-1 errors reach the view.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.presenter.home.interfaces.HomePkChatRoomContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class HomePkChatRoomPresenterImp extends HomePkChatRoomContract.Presenter {

    @Override
    public void getPkChatRoomList(final int page) {
        // An error on any page after the first calls nothing on the view.
        mModel.getPkChatRoomList(page).subscribe(new ApiCallbackObserver<List<HomeGameChatRoomBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (page == 1) {
                    mView.showErrorWithStatus(throwable.message);
                }
            }

            @Override
            public void onSuccess(List<HomeGameChatRoomBean> data) {
                // each PK entry is split into one item per room
                List<HomeGameChatRoomBean> pkList = new ArrayList<>();
                for (HomeGameChatRoomBean bean : data) {
                    HomeGameChatRoomBean userSide = new HomeGameChatRoomBean();
                    userSide.setUser_info(bean.getUser_info());
                    userSide.setAttack_info(bean.getAttack_info());
                    // The user side takes its room from the battle's user room info.
                    userSide.setRoom_info(bean.getUser_room_info());
                    userSide.setUser_score(bean.getUser_score());
                    userSide.setAttack_score(bean.getAttatck_score());
                    pkList.add(userSide);
                    HomeGameChatRoomBean attackSide = new HomeGameChatRoomBean();
                    attackSide.setUser_info(bean.getUser_info());
                    attackSide.setAttack_info(bean.getAttack_info());
                    // The attack side takes its room from the battle's attack room info.
                    attackSide.setRoom_info(bean.getAttack_room_info());
                    attackSide.setUser_score(bean.getUser_score());
                    attackSide.setAttack_score(bean.getAttatck_score());
                    pkList.add(attackSide);
                }
                // The page number passes through unchanged with the expanded list.
                mView.getPkList(page, pkList);
            }
        });
    }
}

/*
 * Fetches paged chat-room lists for several room categories and sends every one to the view's
 * getChatRoomList along with the requested page. Two categories return a wrapper that can also
 * carry a game record. That record goes to getGameRecord on page 1, before the rooms. The PK
 * category returns pairs of rooms, which are flattened into one list. Only the turntable request
 * reports errors to the view; the others ignore failures.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.model.home.bean.TypeOfChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class TypeOfChatRoomListPresenterImp extends TypeOfChatRoomListContract.Presenter {
    @Override
    public void getStarChatRoomList(final int page) {

        mModel.getStarChatRoomList(mContext, page)
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> list) {
                        mView.getChatRoomList(page, list);
                    }

                    // Errors are ignored, so a failed page produces no view callback.
                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });

    }

    @Override
    public void getFamilyRooms(String familyId, final int page) {
        // A missing model makes this call a quiet no-op. None of the other methods here has this
        // check.
        if (mModel == null) {
            return;
        }
        mModel.getFamilyRooms(familyId, page).subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoom> roomAccountInfos) {
                //获取列表成功
                mView.getChatRoomList(page,roomAccountInfos);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });

    }

    @Override
    public void getFingerChatRoom(final int page) {
        mModel.getFingerChatRoom(mContext, page)
                .subscribe(new ApiCallbackObserver<TypeOfChatRoom>(getDisposable()) {
                    @Override
                    public void onSuccess(TypeOfChatRoom bean) {
                        // The record is sent only for page 1, so later pages add rooms alone. A
                        // null room list on any page skips the room callback entirely.
                        if (page == 1 && bean.getFiger_guessing_record() != null) {
                            mView.getGameRecord(bean.getFiger_guessing_record());
                        }

                        // The room list is sent even when it is empty; only null suppresses the
                        // call.
                        if (bean.getRoom_list() != null) {
                            mView.getChatRoomList(page, bean.getRoom_list());
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    @Override
    public void getTurnChatRoomList(final int page) {
        mModel.getTurntableChatRoomList(mContext, page)
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // The only method in this class that shows an error message to the user.
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(List<ChatRoom> list) {
                        mView.getChatRoomList(page, list);
                    }
                });
    }

    @Override
    public void getPkChatRoomList(int page) {
        mModel.getPkChatRoomList(page)
                .subscribe(new ApiCallbackObserver<List<HomeGameChatRoomBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<HomeGameChatRoomBean> list) {
                        // Each bean adds its user room first and then, if different, its attack
                        // room, so each pair stays side by side. Example: beans {A vs B, C vs C, D
                        // with no opponent} give [A, B, C, D].
                        List<ChatRoom> userRoomInfoList = new ArrayList<>();
                        for (HomeGameChatRoomBean bean : list) {
                            // A bean with no user room is dropped whole, even if it has an attack
                            // room.
                            if (bean.getUser_room_info() != null) {
                                userRoomInfoList.add(bean.getUser_room_info());
                                if (bean.getAttack_room_info() != null) {
                                    // add the opposing room only when it is a different room
                                    if (bean.getAttack_room_info().getRoom_id() != null && !bean.getAttack_room_info()
                                            .getRoom_id().equals(bean.getUser_room_info().getRoom_id())) {
                                        userRoomInfoList.add(bean.getAttack_room_info());
                                    }
                                }
                            }
                        }

                        // An empty reply still reaches the view, as an empty list for this page.
                        mView.getChatRoomList(page, userRoomInfoList);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void getRedPacketChatRoom(int page) {

        mModel.getRedPacketChatRoom(mContext, page)
                .subscribe(new ApiCallbackObserver<TypeOfChatRoom>(getDisposable()) {
                    @Override
                    public void onSuccess(TypeOfChatRoom bean) {

                        // Follows the same pattern as getFingerChatRoom, but the page-1 game
                        // record is the red packet record.
                        if (page == 1 && bean.getRed_packet_record() != null) {
                            mView.getGameRecord(bean.getRed_packet_record());
                        }

                        if (bean.getRoom_list() != null) {
                            mView.getChatRoomList(page, bean.getRoom_list());
                        }
                    }

                    // Failures are ignored, so neither the record nor the rooms reach the view.
                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }
}

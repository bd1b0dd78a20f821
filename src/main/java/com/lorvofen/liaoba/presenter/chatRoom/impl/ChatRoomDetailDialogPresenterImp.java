/*
 * Acts for the room-detail dialog: it loads room info, pins the room, gives up or changes roles
 * and blocks or unblocks the room. Network results go to view callbacks or toasts. isMElmeVio
 * mirrors the block flag of the room held by ChatRoomManager. It is read from that room and
 * written on a successful block or unblock, which also updates the room's stored flag. Blocking
 * additionally flags the home room list for refresh and leaves the current room.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import app.chatroom.RoomNavigator;
import app.chatroom.events.ChatRoomManager;
import app.home.HomeRoomFragment;
import toast.ToastUtils;

public class ChatRoomDetailDialogPresenterImp extends ChatRoomDetailDialogContract.Presenter {

    /**
     * Local copy of the current room's block flag. It is set by checkElmeVio and by a successful
     * userElmeVio.
     */
    public boolean isMElmeVio = false;

    @Override
    public void checkElmeVio(String uid) {
        if(ChatRoomManager.getInstance().getChatRoom() != null){
            isMElmeVio = ChatRoomManager.getInstance().getChatRoom().isBlockedRoom() == 1;
        }
    }

    @Override
    public void getChatRoomInfo(String rid) {
        mModel.getChatRoomInfo(mContext, rid).subscribe(new ApiCallbackObserver<ChatRoom>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
            }

            @Override
            public void onSuccess(ChatRoom chatRoom) {
                mView.getChatRoomInfo(chatRoom);
            }
        });
    }

    @Override
    public void toStickRoom(String rid, int number) {
        mModel.toStickRoom(mContext, rid, number).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }

            @Override
            public void onSuccess(Object o) {
                // The requested number is echoed back, because the success payload is not read.
                mView.toStickRoom(number);
            }
        });
    }

    @Override
    public void giveUpRole(String owner) {
        mModel.giveUpRole(owner).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }

            @Override
            public void onSuccess(Object o) {
                mView.giveUpRole();
            }
        });
    }

    @Override
    public void toMember(String uid) {
        mModel.toMember(uid).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                // Unlike the other actions, a failure here is shown as a toast with the server
                // message rather than through the view's error status.
                ToastUtils.showToast(mContext, responseThrowable.message);
            }

            @Override
            public void onSuccess(Object o) {
                mView.toMember();
            }
        });
    }

    @Override
    public void userElmeVio(String rid, boolean isElmeVio, boolean isBlockPm, boolean isUpdateBlockInList) {
        if (mModel == null) return;
        mModel.userElmeVio(rid, isElmeVio, isBlockPm, isUpdateBlockInList)
                .subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // Both toasts use the application context and fixed resource strings, not
                        // the server message, so they do not depend on the view.
                        ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.action_failure_tips);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The local flag changes only after the server accepts the request, so a
                        // failure leaves both it and the room's stored flag untouched.
                        isMElmeVio = isElmeVio;
                        if(ChatRoomManager.getInstance().getChatRoom() != null){
                            // Stored as 1 or 0 so it matches the int form that checkElmeVio
                            // reads.
                            ChatRoomManager.getInstance().getChatRoom().setBlockedRoom(isElmeVio ? 1 : 0);
                        }
                        ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.action_success_tips);

                        // Only blocking leaves the room and marks the home room list for refresh;
                        // unblocking stays in the room.
                        if(isElmeVio){
                            //不再查看聊天室
                            HomeRoomFragment.Companion.updateNeedRefresh(true);
                            RoomNavigator.leaveRoom();
                        }
                    }
                });
    }

}

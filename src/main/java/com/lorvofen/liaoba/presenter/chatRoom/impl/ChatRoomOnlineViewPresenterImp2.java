/*
 * Runs the same online-list, seat-marking and search flow as ChatRoomOnlineViewPresenterImp, plus
 * creator info and a per-room setting held in isMElmeVio. checkElmeVio reads that setting from the
 * model. userElmeVio sends a new value; on success it records shouldBlock and toasts, and when
 * blocking it closes the current room session and leaves the room. Most errors are swallowed: only
 * search and userElmeVio report failures.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.RoomSession;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomOnlineViewPresenterImp2 extends ChatRoomOnlineViewContract.Presenter2 {

    /**
     * Updated by checkElmeVio and by a successful userElmeVio; stays false until one of them
     * succeeds.
     */
    public boolean isMElmeVio = false;

    @Override
    public void getCreatorInfo(String roomId) {
        // A failure leaves the view without creator info, and no error is shown.
        mModel.getCreatorInfo(roomId).subscribe(new ApiCallbackObserver<ChatRoomOnlineMember>(getDisposable()){

            @Override
            public void onSuccess(ChatRoomOnlineMember result) {
                mView.getCreatorInfo(result);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getOnlineList(String roomId, int pageIndex) {
        mModel.getOnlineList(mContext, roomId, pageIndex).subscribe(new ApiCallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoomOnlineMember> list) {
                checkOnSeat(pageIndex, list);
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {

            }
        });
    }

    // Marks the members that currently hold a seat, then hands the list to the view.
    private void checkOnSeat(int page, List<ChatRoomOnlineMember> list) {
        Observable.<List<ChatRoomOnlineMember>>create(emitter -> {
            // A snapshot of the seat user ids from ChatRoomManager is scanned linearly for each
            // member, so the cost grows with members times seats.
            List<Integer> seatIds = new ArrayList<>(ChatRoomManager.getInstance().getSeatUserIds());
            for (ChatRoomOnlineMember member : list) {
                // A member without a user id is skipped; the scan goes on with later members.
                if (TextUtils.isEmpty(member.getUser_id())) continue;
                int id = StringUtils.parseIntSafe(member.getUser_id());
                for (int i = 0; i < seatIds.size(); i++) {
                    if (id == seatIds.get(i)) {
                        // Only matches are marked. The break stops at the first equal seat id, and
                        // members with no match keep whatever on_seat they already had.
                        member.setOn_seat(1);
                        break;
                    }
                }
            }
            emitter.onNext(list);
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoomOnlineMember> list) {
                        mView.getOnlineList(page, list);
                    }

                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {

                    }
                });
    }


    @Override
    public void searchUser(String chatRoomId, String userName) {

        if(mModel == null) return;

        mModel.searchUser(chatRoomId,userName).subscribe(new ApiCallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoomOnlineMember> result) {
                mView.searchUser(result);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.getMsg());
            }
        });
    }

    @Override
    public void checkElmeVio(String roomId) {
        mModel.checkElmeVio(roomId).subscribe(new ApiCallbackObserver<Boolean>(getDisposable()) {
            @Override
            public void onSuccess(Boolean result) {
                // A failed check leaves the current value in place.
                isMElmeVio = result;
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void userElmeVio(String room_id, boolean shouldBlock, boolean shouldReport, boolean shouldDeleteHistory) {

        // With no model the call does nothing: no request, no toast, and the flag keeps its value.
        if(mModel == null) return;

        mModel.userElmeVio(room_id,shouldBlock,shouldReport,shouldDeleteHistory).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                // The flag takes shouldBlock even when it is false, so an earlier true is cleared.
                // shouldReport and shouldDeleteHistory affect only the request.
                isMElmeVio = shouldBlock;
                // The toast uses the application context, so it does not depend on a view or
                // activity context.
                ToastUtils.showToast(BaseApplication.getApplicationInstance(),R.string.action_success_tips);
                if(shouldBlock){
                    // The session is closed before leaveRoom. If ChatRoomManager has no room
                    // callbacks, neither step runs and this code leaves the user in the room.
                    RoomSession callbacks = ChatRoomManager.getInstance().getRoomCallbacks();
                    if(callbacks != null){
                        callbacks.close();
                        ChatRoomManager.getInstance().leaveRoom();
                    }
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                // Only a generic failure toast is shown, and isMElmeVio stays unchanged.
                ToastUtils.showToast(BaseApplication.getApplicationInstance(),R.string.action_failure_tips);
            }
        });
    }
}

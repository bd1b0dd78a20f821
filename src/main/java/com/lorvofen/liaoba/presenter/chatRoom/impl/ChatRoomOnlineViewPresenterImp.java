/*
 * Loads chat-room member data for the view: privileged members, paged online lists and name
 * searches. Online pages are annotated before display. On the IO scheduler, checkOnSeat compares
 * each member's user id with the seat user ids held by ChatRoomManager and sets on_seat to 1 on a
 * match, then delivers the same list on the main thread. Errors from the member and online
 * requests are ignored, so the view simply gets no callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import app.chatroom.events.ChatRoomManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomOnlineViewPresenterImp extends ChatRoomOnlineViewContract.Presenter {

    @Override
    public void getChatRoomMember(String roomId) {
        mModel.getChatRoomMember(mContext,roomId).subscribe(new ApiCallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoomOnlineMember> list) {
                if (list != null) {
                    List<ChatRoomOnlineMember> permissions = new ArrayList<>();
                    for (ChatRoomOnlineMember onlineMember : list) {
                        // Only members whose user_type is 3 or 4 are kept, in their original
                        // order. A null list skips the view call, while an empty list or one with
                        // no match delivers an empty list.
                        if (onlineMember.getUser_type() == 4 || onlineMember.getUser_type() == 3) {
                            permissions.add(onlineMember);
                        }
                    }
                    mView.getChatRoomMember(permissions);
                }
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {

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
           // The seat ids are copied into a new list before the scan, so the loop works on a fixed
           // snapshot.
           List<Integer> seatIds = new ArrayList<>(ChatRoomManager.getInstance().getSeatUserIds());
            for (ChatRoomOnlineMember member : list) {
                // A member without a user id is skipped; the scan goes on with the later
                // members.
                if (TextUtils.isEmpty(member.getUser_id())) continue;
                int id = StringUtils.parseIntSafe(member.getUser_id());
                // Example: with seat ids [12, 40], a member with user id "40" gets on_seat 1 and
                // one with "7" is left as it was. on_seat is never reset to 0 here, and the
                // members in the passed list are changed in place.
                for (int i = 0; i < seatIds.size(); i++) {
                    if (id == seatIds.get(i)) {
                        member.setOn_seat(1);
                        break;
                    }
                }
            }
            // The same list object is emitted once, and no onComplete follows.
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
                // Search errors are read with getMsg(), unlike the message field used by the other
                // presenters here.
                mView.showErrorWithStatus(throwable.getMsg());
            }
        });
    }
}

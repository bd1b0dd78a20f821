/*
 * Runs member-list requests for a chat room, a role cancellation and a role give-up through the
 * model, each subscribed with the presenter's disposable. Page results go to the view together
 * with the page index that was requested, so the view knows which page a list belongs to. Failures
 * show the server message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMemberListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.List;

public class ChatRoomMemberListPresenterImp extends ChatRoomMemberListContract.Presenter {

    @Override
    public void authCancel(String roomId, String targetId, int position) {
        // targetId and position go back to the view on success so it can update the matching row.
        // The success toast is shown before the view call.
        mModel.authCancel(mContext,roomId,targetId).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showToast(mContext,R.string.action_success_tips);
                mView.cancelAuth(targetId, position);
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }
        });
    }


    @Override
    public void getMemberList(String roomId, int pageIndex) {
        mModel.getMemberList(mContext,roomId,pageIndex).subscribe(new ApiCallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoomOnlineMember> chatRoomOnlineMembers) {
                mView.getMemberList(pageIndex, chatRoomOnlineMembers);
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }
        });
    }

    @Override
    public void getNewMemberList(String roomId, int pageIndex, int pageSize) {
        // getNewMemberList differs only by passing pageSize to the model. Its results reach the
        // same view callback as getMemberList, so the view receives both in the same form.
        mModel.getNewMemberList(mContext,roomId,pageIndex,pageSize).subscribe(new ApiCallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoomOnlineMember> chatRoomOnlineMembers) {
                mView.getMemberList(pageIndex, chatRoomOnlineMembers);
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }
        });
    }

    @Override
    public void giveUpRole(String room_id, boolean isVoiceTurn) {
        // isVoiceTurn is only passed to the model. Here the view is told first and the toast comes
        // after, the reverse of authCancel.
        mModel.giveUpRole(room_id,isVoiceTurn).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            public void onSuccess(Object o) {
                mView.giveUpRole();
                ToastUtils.showToast(mContext,R.string.action_success_tips);
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }
        });
    }
}

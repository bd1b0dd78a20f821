/*
 * Presenter for choosing a chat room's tag. It loads the tag list and changes the room's tag,
 * passing mContext to both model calls. A failed change and a successful change are both reported
 * as toasts, and the view is told to refresh only after a success.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.List;

public class TagSetPresenterImp extends TagSetContract.Presenter {
    @Override
    public void changeTag(String hid,String tagId) {
        mModel.changeTag(mContext,hid,tagId).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                // The server's message is shown as a toast and the view is not called, so it keeps
                // its current tag.
                ToastUtils.showToast(mContext,t.message);
            }

            @Override
            public void onSuccess(String o) {
                ToastUtils.showToast(mContext,R.string.edit_success);
                mView.tagChange();
            }
        });
    }

    @Override
    public void getTagList() {
        mModel.getTagList(mContext).subscribe(new ApiCallbackObserver<List<ChatRoomTag>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoomTag> o) {
                mView.getTagList(o);
            }

            // Errors while loading the list are ignored, so the view gets no callback and shows no
            // message.
            @Override
            protected void onError(ResponseThrowable t) {
            }
        });
    }
}

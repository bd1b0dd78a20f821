/*
 * Presenter that supplies dynamic emoji lists by type. Type 0 is cached per chat-room region: a
 * non-empty cached list is served with no request, and a fresh list from the server overwrites the
 * cache. Other types always go to the server.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import app.chatroom.events.ChatRoomManager;
import app.skin.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class DynamicEmojiPresenterImp extends DynamicEmojiContract.Presenter{

    @Override
    public void getDynamicEmojiList(int type) {
        if(type == 0){
            List<DynamicEmoji> dynamicEmojis = CacheManager.getInstance()
                    .getDynamicEmojis(ChatRoomManager.getInstance().getRegion());
            // The cache is used only when it is non-empty and a view exists; otherwise the code
            // falls through to the network request. The view gets a copy, so its changes don't
            // touch the list the cache returned.
            if(dynamicEmojis != null && dynamicEmojis.size()>0){
                if(mView !=null){
                    mView.getDynamicEmojiList(type, new ArrayList<>(dynamicEmojis));
                    return;
                }
            }
        }
        mModel.getDynamicEmojiList(type).subscribe(new ApiCallbackObserver<List<DynamicEmoji>>(getDisposable()) {
            @Override
            public void onSuccess(List<DynamicEmoji> o) {
                // The region is read again when the response arrives, so the list is saved under
                // whatever region is current then; a copy is saved, so the cached list is not the
                // one handed to the view.
                if(type == 0){
                    CacheManager.getInstance().
                            saveDynamicEmojis(ChatRoomManager.getInstance().getRegion(),new ArrayList<>(o));
                }
                mView.getDynamicEmojiList(type, o);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }
}

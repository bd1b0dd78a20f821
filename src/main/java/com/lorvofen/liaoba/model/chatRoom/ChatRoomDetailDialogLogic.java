/*
 * Backs the chat-room detail dialog with Observables for room info, favorites, admin role, pinning
 * and blocking a room's messages. Most methods are a single ChatRoomApi2 or Retrofit call composed
 * with SchedulerTransformer. Block state lives in two places: on the server, changed by
 * operateRoomBlack, and in a local database table keyed by the current user and room id.
 * checkElmeVio reads that table, and userElmeVio updates it once the server call has emitted.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import app.chatroom.events.ChatRoomManager;

import io.reactivex.Observable;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class ChatRoomDetailDialogLogic implements ChatRoomDetailDialogContract.Model {
    @Override
    public Observable<Boolean> checkElmeVio(String roomId) {
        return Observable.<Boolean>create(emitter -> {
            if (!emitter.isDisposed()) {
                // Reports whether the local database holds a record for the current user and this
                // room. An exception from the DAO reaches subscribers as onError, and no
                // onComplete follows the single value.
                emitter.onNext(LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance()).getRoomDao().exists(ResourceUtils.getUserId(), roomId));
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<ChatRoom> getChatRoomInfo(Context context, String roomId) {
        // Caching is enabled on this client, unlike the gather calls, which switch it off.
        return NetworkClient.getInstance(context)
                .setAllowCache(true)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getChatRoomDetailInfo(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> roomAttention(String roomId, int oper) {
        return ChatRoomApi2.operateFavorite(roomId, oper).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> userElmeVio(String roomId, boolean isMsgBlocked, boolean isNoticeBlocked, boolean isSixin) {
        // The room id is converted by StringUtils.parseIntSafe because operateRoomBlack takes a parsed
        // id.
        return ChatRoomApi2.operateRoomBlack(StringUtils.parseIntSafe(roomId), isMsgBlocked)
                .flatMap(result -> getUserBlockObservable(roomId, isMsgBlocked).take(1).map(s -> result))
                .compose(new SchedulerTransformer<>());
    }

    private Observable<String> getUserBlockObservable(final String roomId, final boolean isMsgBlocked) {
        return Observable.<String>create(emitter -> {
            // Blocking stores the room currently held by ChatRoomManager against the user and room
            // id, and unblocking removes that entry. Both writes run on the IO scheduler.
            if (isMsgBlocked) {
                LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance()).getRoomDao()
                        .insertRoom(ResourceUtils.getUserId(), roomId,
                                ChatRoomManager.getInstance().getChatRoom());
            } else {
                LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance()).getRoomDao()
                        .removeByUserAndTargetRoom(ResourceUtils.getUserId(), roomId);
            }

            if (!emitter.isDisposed()) {
                emitter.onNext("");
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    private Observable<Object> deleteRoomRecently(final String roomId) {
        return ChatRoomApi2.deleteRecentRoom(roomId).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> giveUpRole(String roomId) {
        // Passes the current user's own id with operation code 2 to operateAdmin, so the call acts
        // on the caller rather than on another member.
        return ChatRoomApi2.operateAdmin(roomId, ResourceUtils.getUserId(), 2).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> toMember(String roomId) {
        return ChatRoomApi2.operateFavorite(roomId, 1).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> toStickRoom(Context context, String programId, int operType) {
        return ChatRoomApi2.setRoomTop(programId, operType, 0).compose(new SchedulerTransformer<>());
    }
}

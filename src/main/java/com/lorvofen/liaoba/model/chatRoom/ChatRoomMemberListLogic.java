/*
 * Supplies member lists and role changes for the member-list screen, with no state kept between
 * calls. getMemberList reads through NetworkClient with caching allowed. getNewMemberList pages
 * through ChatRoomApi2, fills each member's active, charm and wealth levels from the raw values on
 * the computation scheduler, and delivers the list on the main thread. giveUpRole and authCancel
 * send operateAdmin or operateFavorite, each with the fixed value 2.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMemberListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.List;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class ChatRoomMemberListLogic implements ChatRoomMemberListContract.Model {

    @Override
    public Observable<List<ChatRoomOnlineMember>> getMemberList(Context context, String roomId, int type) {
        return NetworkClient
                .getInstance(context)
                .setAllowCache(true)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomMemberListParams(type, roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getNewMemberList(Context context, String roomId, int page, int type) {
        return ChatRoomApi2.getRoomUsers(roomId, type, page)
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.computation())
                .flatMap(new Function<List<ChatRoomOnlineMember>, Observable<List<ChatRoomOnlineMember>>>() {
                    @Override
                    public Observable<List<ChatRoomOnlineMember>> apply(List<ChatRoomOnlineMember> chatRoomOnlineMembers) throws Exception {
                        return get(chatRoomOnlineMembers);
                    }

                    private Observable<List<ChatRoomOnlineMember>> get(List<ChatRoomOnlineMember> chatRoomOnlineMembers) {
                        return Observable
                                .create(new ObservableOnSubscribe<List<ChatRoomOnlineMember>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<ChatRoomOnlineMember>> emitter) throws Exception {
                                        // Members are changed in place and the same list instance
                                        // is emitted, so any holder of that list sees the new
                                        // levels.
                                        for (ChatRoomOnlineMember chatRoomOnlineMember : chatRoomOnlineMembers) {
                                            chatRoomOnlineMember.setActiveLevel(LevelBadgeUtils.getSignificantlyLevel(chatRoomOnlineMember.getActive_value()));
                                            chatRoomOnlineMember.setCharmLevel(LevelBadgeUtils.getCharmLevel(chatRoomOnlineMember.getCharm_value()));
                                            chatRoomOnlineMember.setWealthLevel(LevelBadgeUtils.getWealthLevel(chatRoomOnlineMember.getContribution_value()));
                                        }
                                        if (!emitter.isDisposed()) {
                                            emitter.onNext(chatRoomOnlineMembers);
                                        }
                                    }
                                });
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<Object> giveUpRole(String roomId, boolean isAdmin) {
        return isAdmin ? ChatRoomApi2.operateAdmin(roomId, ResourceUtils.getUserId(), 2)
                .compose(new SchedulerTransformer<>()) : ChatRoomApi2
                .operateFavorite(roomId, 2)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> authCancel(Context context, String roomId, String targetUserId) {

        return ChatRoomApi2.operateAdmin(roomId, targetUserId, 2).compose(new SchedulerTransformer<>());
    }
}

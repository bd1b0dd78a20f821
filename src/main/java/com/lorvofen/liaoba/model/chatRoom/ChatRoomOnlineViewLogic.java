/*
 * Backs the room's online view: listing and searching online members, fetching the creator, and
 * blocking or unblocking the room for the current user. Member lists from ChatRoomApi2 get their
 * active, charm and wealth levels on the computation scheduler before returning on the main
 * thread. A block is recorded in the local database from LocalDb, keyed by current user id and
 * room id, and checkElmeVio later reads it. userElmeVio zips that local write with the private
 * server steps below: clearing the room from the recent list and optionally dropping a role or a
 * favorite.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.chatroom.events.ChatRoomManager;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.List;
import java.util.Map;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class ChatRoomOnlineViewLogic implements ChatRoomOnlineViewContract.Model {

    @Override
    public Observable<List<ChatRoomOnlineMember>> getOnlineList(Context context, String roomId, int userType) {
        return ChatRoomApi2.searchOnlineMembers(roomId, userType, "")
                .compose(new SchedulerTransformer<>())
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(new Function<List<ChatRoomOnlineMember>, Observable<List<ChatRoomOnlineMember>>>() {
                    @Override
                    public Observable<List<ChatRoomOnlineMember>> apply(List<ChatRoomOnlineMember> onlineMembers) throws Exception {
                        return Observable
                                .create(emitter -> {
                                    for (ChatRoomOnlineMember onlineMember : onlineMembers) {
                                        onlineMember.setActiveLevel(LevelBadgeUtils.getSignificantlyLevel(onlineMember.getActive_value()));
                                        onlineMember.setCharmLevel(LevelBadgeUtils.getCharmLevel(onlineMember.getCharm_value()));
                                        onlineMember.setWealthLevel(LevelBadgeUtils.getWealthLevel(onlineMember.getContribution_value()));

                                        // Creator outranks admin, so a member with both is_creator
                                        // and is_admin equal to 1 ends with user_type 3. A member
                                        // with neither flag keeps the type the server sent.
                                        if (onlineMember.is_creator == 1) {
                                            onlineMember.setUser_type(3);
                                        } else if (onlineMember.is_admin == 1) {
                                            onlineMember.setUser_type(2);
                                        }
                                    }
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(onlineMembers);
                                    }
                                });
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getChatRoomMember(Context context, String roomId) {
        Map<String, String> params = ChatRoomParamsMapUtils.getChatRoomMemberListParams(1, roomId);
        return NetworkClient
                .getInstance(context)
                .setAllowCache(true)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getChatRoomMemberlist(params)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoomOnlineMember> getCreatorInfo(String roomId) {
        return ChatRoomApi2
                .getRoomUsers(roomId, 3, 1)
                .compose(new SchedulerTransformer<>())
                .map(new Function<List<ChatRoomOnlineMember>, ChatRoomOnlineMember>() {
                    @Override
                    public ChatRoomOnlineMember apply(List<ChatRoomOnlineMember> members) throws Exception {
                        if (!members.isEmpty()) {
                            return members.get(0);
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> searchUser(String roomId, String searchString) {
        return ChatRoomApi2
                .searchOnlineMembers(roomId, 1, searchString)
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.computation())
                .flatMap(new Function<List<ChatRoomOnlineMember>, Observable<List<ChatRoomOnlineMember>>>() {
                    @Override
                    public Observable<List<ChatRoomOnlineMember>> apply(List<ChatRoomOnlineMember> onlineMembers) throws Exception {
                        return Observable
                                .create(emitter -> {
                                    for (ChatRoomOnlineMember member : onlineMembers) {
                                        member.setActiveLevel(LevelBadgeUtils.getSignificantlyLevel(member.getActive_value()));
                                        member.setCharmLevel(LevelBadgeUtils.getCharmLevel(member.getCharm_value()));
                                        member.setWealthLevel(LevelBadgeUtils.getWealthLevel(member.getContribution_value()));
                                    }
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(onlineMembers);
                                    }
                                });
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<Boolean> checkElmeVio(String roomId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    emitter.onNext(LocalDb.LocalDbProvider
                            .getDatabase(BaseApplication.getApplicationInstance())
                            .getRoomDao()
                            .exists(ResourceUtils.getUserId(),
                                    roomId));
                }
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> userElmeVio(final String roomId, boolean isBlocked, boolean isAllowAttention, boolean isAllowAutomatic) {

        if (!isBlocked) {
            return getUserBlockObservable(roomId, false);
        }
        //屏蔽房间后，将房间从最近访问列表中清除
        if (isAllowAutomatic) {
            return Observable
                    .zip(deleteRoomRecently(roomId), giveUpRole(roomId), getUserBlockObservable(roomId, isBlocked), new Function3<Object, Object, String, String>() {
                        @Override
                        public String apply(Object deleteResult, Object microPhoneResult, String result) throws Exception {
                            return "";
                        }
                    })
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread());
        } else if (isAllowAttention) {
            // This follows the same pattern, with roomAttention in place of giveUpRole.
            return Observable.zip(deleteRoomRecently(roomId), roomAttention(roomId, 2),
                            getUserBlockObservable(roomId, isBlocked), new Function3<Object, Object, String, String>() {
                                @Override
                                public String apply(Object deleteResult, Object attentionResult, String result) throws Exception {
                                    return "";
                                }
                            })
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread());
        } else {
            // Only two steps run here: the recent-list deletion and the local block record.
            return Observable
                    .zip(deleteRoomRecently(roomId), getUserBlockObservable(roomId, isBlocked), new BiFunction<Object, String, String>() {
                        @Override
                        public String apply(Object deleteResult, String result) throws Exception {
                            return "";
                        }
                    })
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread());
        }
    }

    private Observable<Object> deleteRoomRecently(String roomId) {
        //从最近访问列表中将指定房间清除
        return ChatRoomApi2
                .deleteRecentRoom(roomId)
                .compose(new SchedulerTransformer<>());
    }

    private Observable<String> getUserBlockObservable(final String roomId, final boolean isBlocked) {

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (isBlocked) {
                    LocalDb.LocalDbProvider
                            .getDatabase(
                                    BaseApplication
                                            .getApplicationInstance())
                            .getRoomDao()
                            .insertRoom(ResourceUtils.getUserId(),
                                    roomId,
                                    ChatRoomManager
                                            .getInstance()
                                            .getChatRoom());
                } else {
                    LocalDb.LocalDbProvider
                            .getDatabase(BaseApplication
                                    .getApplicationInstance())
                            .getRoomDao()
                            .removeByUserAndTargetRoom(ResourceUtils.getUserId(), roomId);
                }
                if (!emitter.isDisposed()) {
                    // The emitted string only marks that the database step finished and carries no
                    // data.
                    emitter.onNext("");
                }
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Sends the same request as the admin branch of ChatRoomMemberListLogic.giveUpRole:
     * operateAdmin for the current user's id with the value 2.
     */
    private Observable<Object> giveUpRole(String roomId) {
        //放弃嘉宾状态
        return ChatRoomApi2
                .operateAdmin(roomId, ResourceUtils.getUserId(), 2).compose(new SchedulerTransformer<>());

    }

    /**
     * The only caller in this class passes type 2.
     */
    private Observable<Object> roomAttention(String roomId, int type) {
        //设置房间关注功能
        return ChatRoomApi2.operateFavorite(roomId, type)
                .compose(new SchedulerTransformer<>());
    }
}

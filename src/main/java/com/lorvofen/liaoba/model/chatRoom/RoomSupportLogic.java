/*
 * Supplies the room-support model calls. Most methods build a request map, post it through the
 * default NetworkClient with caching off, and compose the result with SchedulerTransformer,
 * returning the Observable without subscribing. Two methods do local work around the network call.
 * getNewMemberList derives level badges on the IO scheduler, merges the fetched members into the
 * caller's mData list in place, and emits on the main thread. sendRemoveMessage prunes mData in
 * place, then sends formatted text through IMManager to the user ids left, or emits 0 when none
 * remain.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tordaza.wagas.R;

import io.reactivex.Observable;

import net.NetworkClient;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so each call builds a fresh request chain; the only shared state is the lists
 * that callers pass in and that two methods modify.
 */
public class RoomSupportLogic implements RoomSupportContract.Model {

    @Override
    public Observable<Map<String, String>> checkSupport(String mRoomId) {
        // Posts op support_info to the room_support endpoint and reads the response as a string
        // map through potResultStringMap, while the other CommonApi calls here return a plain
        // string.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .potResultStringMap(new RequestParamsBuilder()
                        .add("room_id", mRoomId).add("op", "support_info")
                        .build("room_support"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> deleteIdentity(String userId) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.deleteIdentity(userId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getNewMemberList(String mRoomId, int page, final List<ChatRoomOnlineMember> mData) {

        // Caching is allowed here, unlike every other request in this class; the params take the
        // page, the room id and the constant 3.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(true)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomNewMemberListParams(page, mRoomId, 3))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(newChatRoomOnlineMembers -> Observable.<List<ChatRoomOnlineMember>>create(emitter -> {
                    // Any exception thrown while deriving levels or matching ids reaches the
                    // subscriber through onError instead of escaping the lambda.
                    try {

                        // Each fetched member is enriched before matching, so the object stored
                        // into mData already carries its levels and the admin flag.
                        for (ChatRoomOnlineMember chatRoomOnlineMember : newChatRoomOnlineMembers) {
                            chatRoomOnlineMember.setWealthLevel(LevelBadgeUtils.getWealthLevel(chatRoomOnlineMember.getContribution_value()));
                            chatRoomOnlineMember.setCharmLevel(LevelBadgeUtils.getCharmLevel(chatRoomOnlineMember.getCharm_value()));
                            chatRoomOnlineMember.setActiveLevel(LevelBadgeUtils.getSignificantlyLevel(chatRoomOnlineMember.getActive_value()));
                            // 返回的成员都标记为管理员
                            chatRoomOnlineMember.is_admin = 1;

                            // This is a linear scan by user id, so n fetched members against m
                            // existing ones cost up to n*m comparisons; break stops at the first
                            // match, so a later duplicate id in mData is left untouched.
                            for (int i = 0; i < mData.size(); i++) {
                                // Only members already present in mData are marked as supported;
                                // members absent from it are still emitted with their support
                                // value unchanged.
                                if (mData.get(i).getUser_id().equals(chatRoomOnlineMember.getUser_id())) {/**新旧列表数据匹配*/
                                    chatRoomOnlineMember.setSupport(true);
                                    // is_receive is copied from the old entry so the replacement
                                    // does not reset it, and the old entry is overwritten at the
                                    // same index, which keeps mData's size and order.
                                    chatRoomOnlineMember.is_receive = mData.get(i).is_receive;
                                    mData.set(i, chatRoomOnlineMember);
                                    break;
                                }
                            }
                        }

                        // Emits the whole fetched page, matched or not; by this point the caller's
                        // mData has already been updated as a side effect.
                        emitter.onNext(newChatRoomOnlineMembers);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }

                }))
                .observeOn(MainThreadScheduler.mainThread());

    }

    @Override
    public Observable<String> getPermanentInfo(String mId) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getPermanentInfo(mId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<RoomSupportHistoryBean>> getRoomSupportHistory(String mRoomId, int page) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getRoomSupportHistory(ChatRoomParamsMapUtils.getRoomSupportHistory(mRoomId, page))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RoomSupportInfoBean> getRoomSupportInfo(String mRoomId) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getRoomSupportInfo(ChatRoomParamsMapUtils.getRoomSupportInfo(mRoomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> getSupportReward(String mRoomId, String level) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().add("room_id", mRoomId).add("level", level)
                        .add("op", "get_support_reward").build("room_support"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> quitSupport(String mRoomId, boolean isRoom) {
        // isRoom picks the op: true sends quit_support_room and false sends quit_support_admin,
        // both to the room_support endpoint.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().add("room_id", mRoomId)
                        .add("op", isRoom ? "quit_support_room" : "quit_support_admin").build("room_support"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Integer> sendRemoveMessage(String content, String newReceiverIds, List<ChatRoomOnlineMember> mData) {
        // Works out who still needs a notice by removing entries from mData itself, so the
        // caller's list loses every member removed below.
        return Observable.<List<String>>create(emitter -> {
            // newReceiverIds is comma-separated, so "7,9" gives {"7","9"}; an empty string gives
            // one empty element, which matches nobody because members with empty ids are dropped
            // before the comparison.
            String[] newUserIds = newReceiverIds.split(",");

            // An explicit Iterator allows removal during the walk; removing inside a for-each loop
            // would throw ConcurrentModificationException.
            for (Iterator<ChatRoomOnlineMember> iterator = mData.iterator(); iterator.hasNext(); ) {
                ChatRoomOnlineMember member = iterator.next();

                // Members with is_admin 0 or an empty user id are dropped outright and are never
                // compared with the new ids.
                if (member.is_admin == 0 || member.getUser_id().isEmpty()) {
                    iterator.remove();
                    continue;
                }

                // Members whose id appears in newReceiverIds are also dropped; for example, admins
                // 5, 7 and 9 with newReceiverIds "7,9" leave only 5 to notify.
                for (String id : newUserIds) {
                    if (TextUtils.equals(id, member.getUser_id())) {
                        iterator.remove();
                        break;
                    }
                }
            }

            List<String> mDataUserId = new ArrayList<>();
            for (ChatRoomOnlineMember data : mData) {
                mDataUserId.add(data.getUser_id());
            }

            if (!emitter.isDisposed()) {
                emitter.onNext(mDataUserId);
            }

        }).subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .flatMap(receiverIdList -> {
                    // An empty list short-circuits to 0 without calling IMManager.
                    if (receiverIdList.size() == 0) {
                        //没有需要通知的成员
                        return Observable.<Integer>create(emitter -> {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(0);
                            }
                        });
                    } else {
                        // The notice text comes from a localized string resource with content
                        // inserted into it.
                        String text = StringUtils.formatResourceCurrentLocale(R.string.room_support_content_admin_remove, content);
                        return IMManager.Companion.getINSTANCE().sendTextToUsers(receiverIdList, text, false);
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());

    }


    @Override
    public Observable<String> uploadRoomSupportInfo(String mRoomId, String role) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.uploadRoomSupportInfo(mRoomId, role))
                .compose(new SchedulerTransformer<>());
    }
}

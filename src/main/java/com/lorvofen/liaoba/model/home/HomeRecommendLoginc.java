/*
 * Feeds the recommend home page. It loads the recommend feed and drops rooms found in the local
 * recent-room table for the current user, and it picks at most one operation item from a cached
 * list. It also fetches greetings, match history, sign-in history and the sign-in result.
 * compareData and getHomeRecommend do their extra work off the main thread, reading MmkvStore,
 * ResourceUtils and LocalDb, then observe on the main thread. No fields are kept, so the calls are
 * independent.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;
import android.text.TextUtils;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.UserService;

import app.api.ServerApi;

import app.model.RecentRoomEntity;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeRecommendLoginc implements HomeRecommendContract.Model {

    /**
     * Returns true when any already-shown item has the same id as cache. A null or empty shows
     * list gives false. Example: cache id 5 against shows ids [3, 5] gives true.
     */
    private boolean isShowed(OperationBean cache, List<OperationBean> shows){
        if (null != shows && !shows.isEmpty()) {
            for (OperationBean show : shows) {
                if (show.getId() == cache.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Observable<OperationBean> compareData(List<OperationBean> cache) {
        // Waits one second, then on the computation scheduler walks cache in order and emits at
        // most one item. Items whose ids were already shown are skipped. An item with newMember 1
        // is emitted only if show_home_guide is true, and otherwise skipped without a level check.
        // Any other item is emitted when checkLevelCondition accepts its level and level type.
        // Example: cache [A shown, B newMember 1 with the flag false, C passing] emits C.
        return Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> Observable.<OperationBean>create(emitter -> {
                    // Read inside the timer callback, so this reflects the store one second after
                    // subscription.
                    List<OperationBean> shows = MmkvStore.getInstance().getList("operations", OperationBean.class);
                    for (OperationBean anOld : cache) {
                        if (isShowed(anOld, shows)) {
                            continue;
                        }
                        if (anOld.getNewMember() == 1) {
                            boolean showGuide = ResourceUtils.getBoolean("show_home_guide",false);
                            if (showGuide) {
                                emitter.onNext(anOld);
                                // This return and the break below both end the loop after the
                                // first emission, which caps the result at one item.
                                return;
                            }
                            continue;
                        }
                        boolean showd = LevelBadgeUtils.checkLevelCondition(anOld.getLevel(), anOld.getLevelType());
                        if (showd) {
                            emitter.onNext(anOld);
                            break;
                        }
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<ResponseListBean<FriendGreetBean>> getGreetCount() {

        // Always asks for page 1 of op call_list under the buddy module.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService().create(UserService.class)
                .getFriendGreetList(new RequestParamsBuilder()
                        .add("op", "call_list")
                        .put("page", 1)
                        .build("buddy")
                ).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<HomeRecommend> getHomeRecommend(Context context, int page) {

        // The feed request sets setAllowCache(true); observeOn(io) then moves the filtering and
        // the database query below onto the io scheduler.
        return NetworkClient.getInstance(context).setAllowCache(true).getBaseService().create(HomeApi.class).getHomeRecommend(HomeParamsMapUtils.getHomeRecommendParams( page))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(homeRecommend -> Observable.<HomeRecommend>create(e -> {
                    // Loads the recent rooms saved for the current user id. Each room id is
                    // removed from the response's rank_room, roll_list and room_list, which are
                    // changed in place. Example: recent ids [12] and rank_room ids [12, 40] leave
                    // rank_room as [40].
                    List<RecentRoomEntity> recentRoomEntities = LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance())
                            .getRoomDao().findByUserId(ResourceUtils.getUserId());
                    if (recentRoomEntities != null && recentRoomEntities.size() > 0) {
                        for (RecentRoomEntity recentRoomEntity : recentRoomEntities) {
                            // Entries without a room id are skipped so they cannot match rooms
                            // whose room_id is also empty.
                            if (TextUtils.isEmpty(recentRoomEntity.getRoomId())) {
                                continue;
                            }
                            if (homeRecommend.getRank_room() != null && homeRecommend.getRank_room().size() > 0) {
                                // Iterator.remove lets entries be dropped while the list is
                                // walked, and every matching room is removed, not only the first.
                                Iterator<ChatRoom> iterator = homeRecommend.getRank_room().iterator();
                                while (iterator.hasNext()) {
                                    if (TextUtils.equals(recentRoomEntity.getRoomId(), iterator.next().getRoom_id())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            if (homeRecommend.getRoll_list() != null && homeRecommend.getRoll_list().size() > 0) {
                                Iterator<ChatRoom> iterator = homeRecommend.getRoll_list().iterator();
                                while (iterator.hasNext()) {
                                    if (TextUtils.equals(recentRoomEntity.getRoomId(), iterator.next().getRoom_id())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            if (homeRecommend.getRoom_list() != null && homeRecommend.getRoom_list().size() > 0) {
                                Iterator<ChatRoom> iterator = homeRecommend.getRoom_list().iterator();
                                while (iterator.hasNext()) {
                                    if (TextUtils.equals(recentRoomEntity.getRoomId(), iterator.next().getRoom_id())) {
                                        iterator.remove();
                                    }
                                }
                            }

                        }

                    }
                    // The filtered result is emitted only while the subscriber is still attached.
                    if (!e.isDisposed())
                        e.onNext(homeRecommend);
                })).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<MatchUserBean>> getMatchUserList() {

        return NetworkClient.getDefaultInstance().getBaseService().create(HomeApi.class)
                .getMatchUserList(new RequestParamsBuilder()
                        .add("op", "find_history")
                        .build("find")
                ).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Map<String, Integer>> getSignInfo() {

        // Sign history comes back as a map from string keys to integer values.
        return NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(CommonApi.class).getSignInfo(new RequestParamsBuilder()
                .add("op", "sign_history")
                .build("task")
        ).compose(new SchedulerTransformer<>());
    }

    /**
     * 签到
     */
    @Override
    public Observable<Integer> toSign(Context context) {
        // Signing in is delegated to ServerApi.signIn; the context is not used.
        return ServerApi.signIn().compose(new SchedulerTransformer<>());
    }

}

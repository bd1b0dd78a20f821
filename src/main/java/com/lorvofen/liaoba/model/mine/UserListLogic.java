/*
 * Model for user lists and user search. Both methods pick a request by a type string: buddy lists,
 * CP-zone visitors, a generic list for any other value, and, in search only, a single-user lookup.
 * Each fetched list is post-processed off the main thread, where LevelBadgeUtils fills active,
 * charm and wealth levels from the raw values. Search results also drop the entry whose id matches
 * ResourceUtils.getUserId(). Results are delivered on the main thread.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.TextUtils;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ParamEncoder;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.CpApi;
import api.services.UserService;

import app.api.ServerApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class UserListLogic implements UserListContract.Model {

    @Override
    public Observable<List<User>> getDataList(int currentPage, String param, String type) {

        Observable<List<User>> observable;
        if (type.equals("buddy_list")) {
            RequestParamsBuilder builder = new RequestParamsBuilder()
                    .put("page", currentPage)
                    .put("op", type);
            // group_id is added only when param is non-empty, so an empty param requests the buddy
            // list without group_id.
            if (!TextUtils.isEmpty(param)) {
                builder.put("group_id", ParamEncoder.encode(param));
            }

            // List requests allow caching, unlike the search requests in searchUser.
            observable = NetworkClient.getDefaultInstance()
                    .setAllowCache(true)
                    .getBaseService().create(UserService.class)
                    .getUserList(builder.buildParam("buddy"))
                    .compose(new SchedulerTransformer<>());
            //CP区访客列表单独走接口
        }else if (type.equals("cp_zone_visitors")) {
            RequestParamsBuilder builder = new RequestParamsBuilder()
                    .put("page", currentPage)
                    .put("see_id", ParamEncoder.encode(param))
                    .put("op", "visit_list");

            observable = NetworkClient.getDefaultInstance()
                    .setAllowCache(true)
                    .getBaseService().create(CpApi.class)
                    .getUserList(builder.buildParam("special"))
                    .compose(new SchedulerTransformer<>());
            //其他列表
        } else {
            // Any other type goes through UserParamsMapUtils.getCommonUserListParams, which
            // receives the page and the type.
            observable = NetworkClient.getDefaultInstance()
                    .setAllowCache(true)
                    .getBaseService().create(UserService.class)
                    .getUserList(UserParamsMapUtils.getCommonUserListParams(currentPage,type))
                    .compose(new SchedulerTransformer<>());
        }
        // After the request, level computation moves to the computation scheduler. The list is
        // mutated in place and emitted once as the same instance.
        return observable
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(userList -> Observable.<List<User>>create(emitter -> {
                    // Each user's three levels are derived from raw values: active from
                    // active_value, charm from charm_value and wealth from contribution_value.
                    // Unlike in searchUser, no entry is removed here.
                    for (User u : userList) {
                        u.setActive_level(LevelBadgeUtils.getSignificantlyLevel(u.getActive_value()));
                        u.setCharm_level(LevelBadgeUtils.getCharmLevel(u.getCharm_value()));
                        u.setWealth_level(LevelBadgeUtils.getWealthLevel(u.getContribution_value()));
                    }

                    if (!emitter.isDisposed()) {
                        emitter.onNext(userList);
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<User>> searchUser(String url, String param, String key, boolean isSearch2) {
        Observable<List<User>> observable;
        if (isSearch2) {
            // Looks up a single user by param and wraps the result in a list.
            observable =  ServerApi.getUserInfo(param)
                    .compose(new SchedulerTransformer<>())
                    .map(user -> {
                        List<User> list = new ArrayList<>();
                        // A user with an empty user_id counts as not found and yields an empty
                        // list, not a list holding a blank entry.
                        if (!TextUtils.isEmpty(user.getUser_id()))list.add(user);
                        return list;
                    });
        }else if (url.equals("buddy_list")) {
            RequestParamsBuilder builder = new RequestParamsBuilder()
                    .put("search", param)
                    .put("op", url);
            // key is added as group_id only when non-empty and, unlike in getDataList, is not
            // encoded. The search text is also sent as is.
            if (!TextUtils.isEmpty(key)) {
                builder.put("group_id", key);
            }
            Map<String, String> paramsMap = builder.buildParam("buddy");

            observable = NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .getBaseService().create(UserService.class)
                    .getUserList(paramsMap)
                    .compose(new SchedulerTransformer<List<User>>());
            //CP区访客列表单独走接口
        }else if (url.equals("cp_zone_visitors")) {
            // Here key, not param, is encoded into see_id, and the search text goes in search.
            RequestParamsBuilder builder = new RequestParamsBuilder()
                    .put("search", param)
                    .put("see_id", ParamEncoder.encode(key))
                    .put("op", "visit_list");
            Map<String, String> paramsMap = builder.buildParam("special");
            // This branch returns directly with its own copy of the filtering step, so the shared
            // tail below does not run for it.
            return NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .getBaseService().create(CpApi.class)
                    .getUserList(paramsMap)
                    .compose(new SchedulerTransformer<>())
                    .observeOn(IoScheduler.io())
                    .flatMap(userList -> Observable.<List<User>>create(emitter -> {
                                // Iterator.remove lets the current user be dropped while the list
                                // is walked. Removing through the list inside a for-each loop
                                // would raise ConcurrentModificationException on standard lists.
                                Iterator<User> iterator = userList.iterator();
                                while (iterator.hasNext()) {
                                    User u = iterator.next();
                                    if (ResourceUtils.getUserId().equals(u.getId())) {
                                        iterator.remove();
                                    } else {
                                        u.setActive_level(LevelBadgeUtils.getSignificantlyLevel(u.getActive_value()));
                                        u.setCharm_level(LevelBadgeUtils.getCharmLevel(u.getCharm_value()));
                                        u.setWealth_level(LevelBadgeUtils.getWealthLevel(u.getContribution_value()));
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(userList);
                                }
                            }
                    ))
                    .observeOn(MainThreadScheduler.mainThread());

            //其他列表
        } else {
            // Other searches send the text as content, use url as op and build the map under
            // friends.
            Map<String, String> paramsMap = new RequestParamsBuilder()
                    .put("content", param)
                    .put("op", url)
                    .buildParam("friends");
            observable = NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .getBaseService().create(UserService.class)
                    .getUserList(paramsMap)
                    .compose(new SchedulerTransformer<>());
        }
        // Shared post-processing for the isSearch2, buddy_list and generic branches. It runs on
        // IO, removes the entry matching ResourceUtils.getUserId() and fills levels for the rest.
        // Example: results [me, A, B] become [A, B] with their levels set.
        return observable
                .observeOn(IoScheduler.io())
                .flatMap(userList -> Observable.<List<User>>create(emitter -> {
                            Iterator<User> iterator = userList.iterator();
                            while (iterator.hasNext()) {
                                User u = iterator.next();
                                if (ResourceUtils.getUserId().equals(u.getId())) {
                                    iterator.remove();
                                } else {
                                    u.setActive_level(LevelBadgeUtils.getSignificantlyLevel(u.getActive_value()));
                                    u.setCharm_level(LevelBadgeUtils.getCharmLevel(u.getCharm_value()));
                                    u.setWealth_level(LevelBadgeUtils.getWealthLevel(u.getContribution_value()));
                                }
                            }
                            if (!emitter.isDisposed()) {
                                emitter.onNext(userList);
                            }
                        }
                ))
                .observeOn(MainThreadScheduler.mainThread());
    }
}

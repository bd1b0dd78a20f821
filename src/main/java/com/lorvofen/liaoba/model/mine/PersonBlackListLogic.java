/*
 * Manages blacklists either for the user personally or for a group, chosen by whether groupId is
 * empty. The personal path uses parameters from CommonParamsMapUtils. The group path builds op
 * group_black_list or group_black_delete itself with RequestParamsBuilder.build("group"). All
 * three methods use the default client and SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PersonBlackListLogic implements PersonBlackListContract.Model {
    @Override
    public Observable<List<BlackMember>> getBlackList(String groupId, int current) {
        // TextUtils.isEmpty is true for both null and "", so either value selects the personal
        // blacklist.
        if (TextUtils.isEmpty(groupId)) {
            return NetworkClient.getDefaultInstance()
                    .setAllowCache(true)
                    .getBaseService()
                    .create(CommonApi.class)
                    .getBlackList(CommonParamsMapUtils.getPersonBlackList(current))
                    .compose(new SchedulerTransformer<List<BlackMember>>())
                    ;
        }
        // The group list sends the group id and the page number, which is turned into a string for
        // the builder.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(true)
                .getBaseService()
                .create(CommonApi.class)
                .getBlackList(new RequestParamsBuilder().add("op", "group_black_list")
                        .add("id", groupId)
                        .add("page", current + "")
                        .build("group"))
                .compose(new SchedulerTransformer<List<BlackMember>>());
    }

    @Override
    public Observable<String> removeBlackList(String groupId, String userId) {
        // The personal removal turns caching off, while the group removal below allows it.
        if (TextUtils.isEmpty(groupId)) {
            return NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .getBaseService()
                    .create(CommonApi.class)
                    .postResult(CommonParamsMapUtils.getRemoveBlackListParams(userId))
                    .compose(new SchedulerTransformer<String>());
        }
        // The group removal sends the group id plus the removed user's id as other_id.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(true)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().add("op", "group_black_delete")
                        .add("id", groupId)
                        .add("other_id", userId)
                        .build("group"))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<BlackMember> getSearchList(String groupId, String userId) {
        if (TextUtils.isEmpty(groupId)) {
            // The personal search always asks for page 1, with an empty string as the third
            // argument.
            return NetworkClient.getDefaultInstance()
                    .getBaseService()
                    .create(CommonApi.class)
                    .getSearchBlackUser(CommonParamsMapUtils.getBlackListSearchParams(userId,1,""))
                    .compose(new SchedulerTransformer<BlackMember>());
        }
        // The group search reuses the group list request, filtered by key_word on page 1, and
        // keeps only the first match.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(true)
                .getBaseService()
                .create(CommonApi.class)
                .getBlackList(new RequestParamsBuilder().add("op", "group_black_list")
                        .add("id", groupId)
                        .add("page", "1")
                        .add("key_word",userId)
                        .build("group"))
                .compose(new SchedulerTransformer<List<BlackMember>>())
                .flatMap(new Function<List<BlackMember>, Observable<BlackMember>>() {
                    @Override
                    public Observable<BlackMember> apply(List<BlackMember> blackMembers) throws Exception {
                        // With no match the stream completes without emitting, so subscribers see
                        // onComplete instead of a value.
                        if (blackMembers.isEmpty())
                            return Observable.empty();
                        return Observable.just(blackMembers.get(0));
                    }
                });
    }

}

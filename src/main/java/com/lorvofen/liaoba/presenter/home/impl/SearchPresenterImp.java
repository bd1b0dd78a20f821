/*
 * Supplies the search screen from two kinds of source. The room history and recommended rooms are
 * read from local storage with no request. Recommended users and the paged room and user searches
 * come from the model. Each result is handed to the view. A failure either becomes an empty list
 * or produces no callback at all, depending on the method.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.GsonFactory;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImp extends SearchContract.Presenter {
    @Override
    public void getRecommendRoom() {
        // The history is kept as a JSON array of strings. When the stored value is "[]", Gson
        // parses it to an empty list rather than null.
        String historyStr = ResourceUtils.getString("search_browse_history_room", "[]");
        List<String> chatRoomList = GsonFactory.createGson().fromJson(historyStr, new TypeToken<List<String>>() {
        }.getType());

        List<ChatRoom> homeRecommendRoom;
        // Recommended rooms come only from the cached home recommendation. With no cache, or a
        // cache without a roll list, the view gets an empty list.
        HomeRecommend recommendCache = MmkvStore.getInstance().getObject("home_recommend_cache", HomeRecommend.class);
        if (recommendCache != null && recommendCache.getRoll_list() != null) {
            homeRecommendRoom = recommendCache.getRoll_list();
            if (homeRecommendRoom.size() > 10) {
                // Capped at ten: a cached list of 15 keeps items 0 to 9. They are copied into a
                // new ArrayList, so later changes to this list leave the cached object's list
                // untouched.
                homeRecommendRoom = new ArrayList<>(homeRecommendRoom.subList(0, 10));
            }
        } else {
            homeRecommendRoom = new ArrayList<>();
        }

        // Both lists are delivered together in one view call.
        if (mView != null) {
            mView.getRecommendRoom(chatRoomList, homeRecommendRoom);
        }
    }

    @Override
    public void getRecommendUser() {
        mModel.getRecommendUser().subscribe(new ApiCallbackObserver<List<User>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    // A failed request shows as an empty recommendation list, not as an error
                    // message.
                    mView.getRecommendUser(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(List<User> list) {
                if (mView != null) {
                    mView.getRecommendUser(list);
                }
            }
        });
    }

    @Override
    public void searchChatRoom(final int page, String keywords) {
        // On failure the view gets an empty list for this page instead of an error.
        mModel.searchChatRoom(mContext, page, keywords)
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> list) {
                        // The page number is passed along with the rooms.
                        mView.getChatRoomList(page, list);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.getChatRoomList(page, new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    public void searchUser(final int page, String keywords) {

        mModel.searchUser(mContext, page, keywords)
                .subscribe(new ApiCallbackObserver<List<User>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<User> list) {
                        mView.getUserList(page, list);
                    }

                    // Errors are swallowed here, so a failed user search gives the view no
                    // callback for that page.
                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }
}

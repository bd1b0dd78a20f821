/*
 * Backs the "mine" home tab by calling model operations, subscribing with ApiCallbackObserver
 * bound to getDisposable(), and sending results or error messages to the view. Loading rooms for a
 * category first shows a cached page-1 list from MmkvStore, then fetches from the model. The
 * fetched rooms are parsed and tagged with their category on the IO scheduler, handed to the view
 * on the main thread, and page 1 is written back to the cache. The hadLoadCache and isLoading
 * flags gate those steps. Deleting, exiting and unfollowing a room all end in the view's
 * deleteRecentlyRoom callback.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import app.navigation.ChatRoomListParser;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class HomeMinePresenterImp extends HomeMineContract.Presenter {
    /**
     * One flag for all categories: after any category shows its cache, no other category reads its
     * cache until setHadLoadCache(false) clears the flag.
     */
    private boolean hadLoadCache = false;
    /**
     * True from the start of a list fetch until its onSuccess or onError runs; while it is true,
     * getChatRoomByType still runs its cache step but starts no fetch.
     */
    private boolean isLoading = false;
    private void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    @Override
    public void createRoom() {
        mModel.createRoom(mContext).subscribe(new ApiCallbackObserver<ChatRoom>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(ChatRoom data) {
                // Uses the same category value that getChatRoomByType sets on rooms in category-0
                // lists.
                data.setCategory(0);
                mView.createRoom(data);

                Analytics.getInstance().logEvent("Create_Room", null);
            }
        });
    }

    @Override
    public void deleteRecentlyRoom(final String room_id, final int position) {
        mModel.deleteRecentlyRoom(mContext, room_id).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(Object o) {
                // The view gets the caller's position back unchanged so it can remove that row;
                // the position is not checked here.
                mView.deleteRecentlyRoom(room_id, position);
            }
        });
    }

    @Override
    public void exitRoom(final String room_id, final int position) {
        // On failure nothing reaches the view, so the row stays in place.
        if (mModel == null) return;
        mModel.exitRoom(room_id).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                                               @Override
                                               public void onSuccess(String data) {
                                                   mView.deleteRecentlyRoom(room_id, position);
                                               }

                                               @Override
                                               protected void onError(ResponseThrowable throwable) {

                                               }
                                           }
        );
    }

    @Override
    public void getChatRoomByType(final int category, final int page) {
        // The cache step runs before the model and loading checks, so cached rooms can appear
        // while a fetch is already running. The key is the prefix plus the category, so category 2
        // reads "home_mine_cache2", and the cached list is always passed as page 1.
        if (!hadLoadCache && page == 1 && mView != null){
            hadLoadCache = true;
            List<ChatRoom> list = MmkvStore.getInstance().getList("home_mine_cache"+category, ChatRoom.class);
            if (list != null && list.size() > 0){
                mView.getChatRoomByType(list,category,1);
            }
        }
        if (mModel == null)
            return;
        // A call made while a fetch runs is dropped, not queued, so a page-2 request made during a
        // page-1 load never reaches the model.
        if (isLoading) return;
        setLoading(true);
        // Parsing, category tagging and the badge save all run on the IO scheduler; only the
        // observer callbacks run on the main thread.
        mModel.getChatRoomByType(category, page)
                .observeOn(IoScheduler.io())
                .flatMap(rooms -> Observable.<List<ChatRoom>>create(emitter -> {
                    List<ChatRoom> parse = ChatRoomListParser.parse(rooms);
                    for (ChatRoom audioRoom : parse) {
                        audioRoom.setCategory(category);
                    }
                    // Only for a non-empty category-0 list, the first room's id, text room, avatar
                    // and online count are saved.
                    if (category == 0 && !parse.isEmpty()) {
                        LevelBadgeUtils.saveFirstRoomInfo(parse.get(0).getRoom_id(),parse.get(0).getText_room(),parse.get(0).getRoom_avatar(),parse.get(0).getOnline_num());
                    }
                    // A subscription disposed through getDisposable() receives nothing.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(parse);
                        emitter.onComplete();
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> data) {
                        // The flag is cleared before the view is called, so a load the view starts
                        // from this callback is not skipped.
                        setLoading(false);
                        if (mView!=null){
                            mView.getChatRoomByType(data, category, page);
                        }
                        // Only a non-empty page 1 replaces the cache. The copy keeps the removal
                        // below from changing the list the view already received.
                        if (page == 1 && data.size() > 0){
                            // drop the first non-room entry before caching
                            List<ChatRoom> list_new = new ArrayList<>(data);
                            // The loop breaks right after the removal so iteration never continues
                            // over a modified list. Only the first entry with a non-zero item type
                            // is dropped: [type 1, roomA, roomB] caches [roomA, roomB].
                            for (ChatRoom lst:list_new) {
                                if (lst.getItemType() != 0) {
                                    list_new.remove(lst);
                                    break;
                                }
                            }
                            MmkvStore.getInstance().putList("home_mine_cache"+category, list_new);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        setLoading(false);
                        if (mView!=null){
                            // On later pages the view gets an empty list with page -1. A page-1
                            // error shows only the message and leaves any cached rooms on screen.
                            if (page != 1) {
                                mView.getChatRoomByType(new ArrayList<>(), category, -1);
                            }
                            mView.showErrorWithStatus(throwable.message);
                        }

                    }
                });
    }

    @Override
    public void getRecommendRoom() {
        if (mModel == null) return;
        mModel.getRecommendRooms().subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoom> data) {
                mView.getChatRoomRecommendJoinList(data);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getRecommendUsers() {
        if (mModel == null)
            return;
        mModel.getRecommendUsers().subscribe(new ApiCallbackObserver<List<HomeRecommendUser>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<HomeRecommendUser> data) {
                // The users are wrapped in one ChatRoom with item type 1 so they can sit in the
                // room list as a non-room row. Null or empty data never reaches the view.
                if (data != null && !data.isEmpty()) {
                    ChatRoom chatRoom = new ChatRoom();
                    chatRoom.setItemType(1);
                    chatRoom.setRecommendUsers(data);
                    if (mView != null)
                        mView.getRecommendUsers(chatRoom);
                }
            }
        });


    }

    @Override
    public void joinAllRecommendRooms(List<String> room_ids) {
        if (mModel == null) return;
        mModel.joinAllRecommendRooms(room_ids).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String data) {
                // Refreshes page 1 of category 1; if a list fetch is already running, the
                // isLoading check skips this refresh.
                getChatRoomByType(1, 1);
            }
        });
    }

    @Override
    public void unfollowRoom(final String roomId, final int position) {
        if (mModel == null)
            return;

        mModel.unfollowRoom(roomId).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            public void onSuccess(Object data) {
                // A successful unfollow removes the row through the same view callback as delete
                // and exit.
                mView.deleteRecentlyRoom(roomId, position);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }
        });
    }

    /**
     * Passing false lets the next page-1 getChatRoomByType call show the cache again.
     */
    public void setHadLoadCache(boolean has){
        this.hadLoadCache = has;
    }
}

/*
 * Fetches country module info and pages of chat rooms by category and hands them to the view. When
 * isCache is true, it also writes the module info and page-1 room lists to DataCache. The single
 * cache field is created lazily by whichever helper writes first, and both helpers share it.
 * Errors from either request are ignored.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.discovery.CountryModule;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DataCache;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import app.navigation.ChatRoomListParser;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomWithCountryModulePresenterImp extends ChatRoomWithCountryContract.CountryModulePresenter {

    /**
     * Null until the first cache write; each helper fills it before use.
     */
    private DataCache cache;

    private void addCountryModuleCache(String countryId, CountryModule countryModule) {

        if (cache == null) {
            cache = DataCache.getInstance(BaseApplication.getApplicationInstance());
        }
        // The key is the prefix followed by the country id, so country "12" is stored under
        // "country_module_cache12".
        cache.put("country_module_cache" + countryId, countryModule);
    }

    @Override
    public void getCountryModuleInfo(String countryId, boolean isCache) {

        mModel.getCountryModuleInfo(countryId).subscribe(new ApiCallbackObserver<CountryModule>(getDisposable())
        {
            @Override
            public void onSuccess(CountryModule countryModule) {
                // The view is updated before the cache write, so a slow write does not delay the
                // display.
                mView.getCountryModuleInfo(countryModule);
                if (isCache) {
                    addCountryModuleCache(countryId, countryModule);
                }
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    private void addRoomCache(String category, List<ChatRoom> chatRooms) {

        if (cache == null) {
            cache = DataCache.getInstance(BaseApplication.getApplicationInstance());
        }
        // Lists are keyed per category in the same way as module info, with a separate prefix so
        // the two kinds of entry do not collide.
        cache.putList("country_chat_room_cache" + category, chatRooms);
    }

    @Override
    public void getChatRoomList(int page, String category, boolean showLoading, boolean isCache) {

        // Same pipeline as the other room lists: the raw response is parsed on IO and delivered on
        // the main thread; showLoading is passed to the model unchanged.
        mModel.getChatRoomList(mContext, page, category, showLoading)
                .observeOn(IoScheduler.io())
                .flatMap(s -> Observable.<List<ChatRoom>>create(emitter -> {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onNext(ChatRoomListParser.parse(s));
                    emitter.onComplete();
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> chatRooms) {

                        if (chatRooms == null) {
                            return;
                        }
                        mView.getChatRoomList(page, chatRooms);
                        // Only the first page is cached
                        if (page == 1 && isCache) {
                            addRoomCache(category, chatRooms);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }
}

/*
 * Builds the home recommendation feed. Each page of rooms from the model is tagged on an IO
 * thread, and page 1 also gets extra rows: week ranking, popular carousel, live carousel and
 * last-hour hot rooms. The result goes to the view on the main thread. The hot-room counter and
 * the last banner list are instance state kept across calls, so tagging and banner comparison
 * assume pages are requested from page 1 upward. Other methods pass sign-in, match users,
 * living-group counts, greet counts and operation comparisons to the view. A 4-second interval
 * drives the view's timer through startTimer and cancelTimer, and every subscription joins the
 * container from getDisposable().
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.MmkvCache;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.chatroom.events.ChatRoomManager;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.navigation.ChatRoomListParser;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

import io.reactivex.disposables.Disposable;

public class HomeRecommendPresenterImp extends HomeRecommendContract.Presenter {
    /**
     * Built once, on the first startTimer, and reused; each later startTimer subscribes to it
     * again.
     */
    private Observable<Long> observable;
    /**
     * Subscription to the current tick stream, set in onSubscribe and disposed by cancelTimer.
     */
    private Disposable disposable;
    /**
     * Non-pinned rooms tagged hot so far. It is reset only when page 1 loads, so the limit of five
     * hot tags spans the whole feed rather than each page.
     */
    private int hotRecommendCount = 0;
    //记录上一次轮播图的数据，用于数据比较
    public List<Banner> bannerList = new ArrayList<>();

    /**
     * Stops the carousel timer, then parses and decorates the page off the main thread. Page 1
     * results also feed the banner, popup, activity and permission callbacks, while every page
     * feeds the room list callback.
     */
    @Override
    public void getHomeRecommend(int page) {
        if (mModel == null) return;
        cancelTimer();
        mModel.getHomeRecommend(mContext, page)
                .observeOn(IoScheduler.io())
                .flatMap(bean -> Observable.<HomeRecommend>create(emitter -> {
                    // Extra rows below are inserted into this same list, which then replaces the
                    // bean's room list before it is emitted.
                    List<ChatRoom> item = ChatRoomListParser.parse(bean.getRoom_list());
                    if (page == 1) {
                        //首页重置热门推荐计数
                        hotRecommendCount = 0;
                    }
                    // Example: the count is 3 when page 2 starts. The first two non-pinned rooms
                    // get type 3 and the count reaches 5, so later rooms keep their type. Pinned
                    // rooms always get type 2 and do not count.
                    for (ChatRoom roomBean : item) {
                        //置顶房间
                        if (roomBean.isPinned == 1) {
                            roomBean.homeRecommendType = 2;
                        } else {
                            //前5个非置顶房间标记为热门
                            if (hotRecommendCount < 5) {
                                roomBean.homeRecommendType = 3;
                                hotRecommendCount++;
                            }
                        }
                    }
                    // Insert order decides the final layout. With 10 rooms, a week list, three
                    // roll entries and a live list, the week row goes in at index 5. The popular
                    // row then goes in at 0, and the live row goes in at 0 above it, which moves
                    // the week row to index 7. Hot rooms are appended last.
                    if (page == 1) {
                        //缓存数据
                        MmkvStore.getInstance().putObject("home_recommend_cache", bean);
                        //判断轮播更新
                        bean.isBannerUpdated = checkBannerIsUpdated(bean.getAd_list());
                        //添加周榜
                        if (bean.getWeek_list() != null && bean.getWeek_list().size() > 0) {
                            ChatRoom bean1 = new ChatRoom();
                            bean1.setItemType(2);
                            bean1.setHomeWeekActivityRankList(bean.getWeek_list());
                            // With exactly five rooms the else branch appends, which also lands at
                            // index 5; with fewer, the row goes after the last room.
                            if (item.size() > 5) {
                                item.add(5, bean1);
                            } else {
                                item.add(bean1);
                            }
                        }
                        //添加跑马灯
                        List<ChatRoom> pop = ChatRoomListParser.parse(bean.getRoll_list());
                        // A single roll entry is dropped. The popular carousel needs at least two
                        // rooms, each tagged type 1.
                        if (pop.size() > 1) {
                            for (ChatRoom r : pop) {
                                r.homeRecommendType = 1;
                            }
                            // Reverses the server order before the carousel shows it.
                            Collections.reverse(pop);
                            ChatRoom homePopularGatherItem = new ChatRoom();
                            homePopularGatherItem.setItemType(3);
                            homePopularGatherItem.setHomePopularGather(pop);
                            item.add(0, homePopularGatherItem);
                        }
                        //直播跑马灯
                        if (bean.getLiveList() != null && !bean.getLiveList().isEmpty()) {
                            ChatRoom homePopularLiveItem = new ChatRoom();
                            homePopularLiveItem.setItemType(5);
                            homePopularLiveItem.setHomePopularLive(bean.getLiveList());
                            item.add(0, homePopularLiveItem);
                        }
                        //添加热门直播间
                        if (bean.getRank_room() != null && bean.getRank_room().size() > 2) {
                            ChatRoom bean1 = new ChatRoom();
                            bean1.setItemType(1);
                            bean1.setHomePopularLastHourHot(bean.getRank_room());
                            item.add(bean1);
                        }
                    } else {
                        //第二页按条件插入额外条目
                        if (page == 2 && ChatRoomManager.getInstance().shouldShowRoomEntry()) {
                            ChatRoom homeVoiceRoomItemBean = new ChatRoom();
                            homeVoiceRoomItemBean.setItemType(4);
                            if (item.size() > 5) {
                                item.add(5, homeVoiceRoomItemBean);
                            } else {
                                item.add(homeVoiceRoomItemBean);
                            }
                        }
                    }
                    //列表数据合并更新
                    bean.setRoom_list(item);
                    // Emits once with no onComplete, and skips the emission if the downstream was
                    // already disposed.
                    if (!emitter.isDisposed()) emitter.onNext(bean);
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<HomeRecommend>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Every failed page shows the message; only page 1 also reports
                        // loadingError so the view can handle an empty first load.
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                        if (page == 1 && mView != null) {
                            mView.loadingError(page, e.message);
                        }
                    }

                    @Override
                    public void onSuccess(HomeRecommend bean) {
                        // Banner, popup, activity and live-permission callbacks depend on page 1
                        // fields; other pages only pass on their room list.
                        if (page == 1) {
                            //轮播图
                            if (bean.getAd_list() != null && mView != null) {
                                mView.getBanners(bean.getAd_list(), bean.isBannerUpdated);
                            }
                            //运营弹窗
                            if (bean.getPop_list() != null && bean.getPop_list().size() > 0 && mView != null) {
                                mView.getOperationInfo(bean.getPop_list());
                            }
                            //房间活动
                            if (mView != null) {
                                mView.getRoomActivity(bean.getActivityList());
                            }
                            //获取直播权限
                            if (mView != null) {
                                mView.getLivePermission(bean.haveLivePermission());
                            }
                        }
                        //首页列表
                        if (mView != null) {
                            mView.getChatRoomList(page, bean.getRoom_list());
                        }
                    }
                });
    }

    /**
     * A 487 error code stores the current time as the last sign dialog show time. On success the
     * returned integer reaches the view as a string.
     */
    @Override
    public void toSign() {
        mModel.toSign(mContext)
                .subscribe(new ApiCallbackObserver<Integer>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        //错误码487时记录签到弹窗显示时间
                        if (e.code == 487) {
                            ResourceUtils.putLong("last_sign_dialog_show_time", System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onSuccess(Integer bean) {
                        mView.signSuccess(String.valueOf(bean));
                    }
                });
    }

    /**
     * Records the request time, then reads optional map keys. A missing key leaves signed false,
     * days 0 and VIP false. premium_gold is cached only when present.
     */
    @Override
    public void getSignInfo() {
        if (mModel == null) return;
        mModel.getSignInfo()
                .subscribe(new ApiCallbackObserver<Map<String, Integer>>(getDisposable()) {
                    // A field of the anonymous observer, so each call starts unsigned.
                    boolean signed = false;

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.getMsg());
                    }

                    @Override
                    public void onSuccess(Map<String, Integer> bean) {
                        ResourceUtils.putLong("last_request_sign_info_time", System.currentTimeMillis());
                        if (bean.containsKey("is_sign")) {
                            // Unboxes the Integer; a value of 1 counts as signed, and signing also
                            // stamps the dialog show time.
                            signed = bean.get("is_sign") == 1;
                            if (signed) {
                                ResourceUtils.putLong("last_sign_dialog_show_time", System.currentTimeMillis());
                            }
                        }
                        int days = 0;
                        if (bean.containsKey("days")) {
                            days = bean.get("days");
                            ResourceUtils.putInt("daily_check_in_times", days);
                        }
                        //是否开通 VIP
                        boolean isVip = false;
                        if (bean.containsKey("is_premium")) {
                            isVip = bean.get("is_premium") == 1;
                        }
                        if (bean.containsKey("premium_gold")) {
                            int vipStagePrice = bean.get("premium_gold");
                            MmkvCache.getInstance().putInt("premium_gold", vipStagePrice);
                        }
                        mView.getSignInfo(signed, days, isVip);
                    }
                });
    }

    /**
     * Builds the HomeApi service from the network client directly rather than through the model.
     * Errors are ignored, so the view hears only about successes.
     */
    public void getLivingRoomCountInfo() {
        NetworkClient.getDefaultInstance().getBaseService()
                .create(HomeApi.class)
                .getLivingGroupCountInfo(new RequestParamsBuilder().put("op", "chat_message_info").buildParam("group_chat"))
                .compose(new SchedulerTransformer<>())
                .subscribe(new ApiCallbackObserver<LivingGroupCountInfo>(getDisposable()) {
                    @Override
                    public void onSuccess(LivingGroupCountInfo bean) {
                        if (mView != null) {
                            mView.getLivingGroupCountInfo(bean);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * The interval first fires after 4000 ms and then every 4000 ms; ticks are produced on the
     * computation scheduler and delivered on the main thread.
     */
    @Override
    public void startTimer() {
        if (observable == null) {
            observable = Observable.interval(4000, TimeUnit.MILLISECONDS)
                    .subscribeOn(IoScheduler.computation())
                    .observeOn(MainThreadScheduler.mainThread());
        }
        // Disposes any previous tick subscription so only one stream calls the view at a time.
        cancelTimer();
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept for cancelTimer and added to the shared container so the timer also ends
                // when the presenter's disposables are cleared.
                disposable = d;
                getDisposable().add(d);
            }

            @Override
            public void onNext(Long aLong) {
                if (mView != null) {
                    mView.startTimer();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Does nothing when the timer never started or was already disposed, so it can be called
     * freely, as getHomeRecommend does.
     */
    @Override
    public void cancelTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The model's result is held back one second and delivered on the main thread; errors are
     * ignored.
     */
    @Override
    public void getMatchUserList() {
        if (mModel == null) return;
        mModel.getMatchUserList()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<MatchUserBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<MatchUserBean> bean) {
                        mView.getMatchUserList(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    /**
     * 判断轮播图是否有更新，有更新时记录新的数据
     *
     * @param newList 新的轮播图列表
     */
    private boolean checkBannerIsUpdated(List<Banner> newList) {
        // The list is replaced and true returned when the sizes differ or any ID at the same index
        // differs. Example: old IDs [a, b] and new [a, c] give true. An exception during the loop,
        // such as a null ID, gives false and keeps the old list. A null new list also gives false.
        if (bannerList != null && newList != null) {
            //先比数据量
            if (bannerList.size() != newList.size()) {
                bannerList = newList;
                return true;
            } else {
                //等量的比内容ID
                try {
                    for (int i = 0; i < newList.size(); i++) {
                        if (!newList.get(i).getId().equals(bannerList.get(i).getId())) {
                            bannerList = newList;
                            return true;
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Only a non-null result reaches the view; errors are ignored.
     */
    @Override
    public void compareData(List<OperationBean> bean) {
        mModel.compareData(bean)
                .subscribe(new ApiCallbackObserver<OperationBean>(getDisposable()) {

                    @Override
                    public void onSuccess(OperationBean bean) {
                        if (bean != null) {
                            mView.compareData(bean);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    /**
     * Passes the count from the greet list response to the view, or shows the error message.
     */
    @Override
    public void getGreetCount() {
        if (mModel == null) return;
        mModel.getGreetCount()
                .subscribe(new ApiCallbackObserver<ResponseListBean<FriendGreetBean>>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseListBean<FriendGreetBean> bean) {
                        mView.getGreetCount(bean.getCount());
                    }
                });
    }
}

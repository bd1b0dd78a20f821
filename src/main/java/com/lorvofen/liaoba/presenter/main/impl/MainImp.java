/*
 * Presenter for the main screen that sends requests through mModel (or, for one request, directly
 * through NetworkClient), subscribes with ApiCallbackObserver and hands results to mView or stores
 * them in local caches. Most failures are swallowed, so the view simply receives nothing. SVGA
 * resources and splash images are downloaded one at a time by methods that call themselves from
 * their own success callbacks. The checking and isChecked flags keep SVGA checking to a single
 * pass. A 5-second interval, recommendRoomMap and a request counter together limit how
 * recommended-room notices are fetched and shown. detachView stops that interval before the base
 * class detaches.
 */
package com.lorvofen.liaoba.presenter.main.impl;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.tordaza.wagas.R;

import app.skin.CacheManager;
import app.callback.CommonControllerProvider;
import app.chatroom.events.ChatRoomManager;
import event.NoticeUpdateEvent;
import util.ActivityStack;
import net.NetworkClient;
import notice.NoticeListEvent;
import user.MemberInfo;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainImp extends MainContract.Presenter {
    /**
     * True while an SVGA pass is running, from the list request until the last item is handled; it
     * is reset early only when fetching the list fails.
     */
    private boolean                  checking         = false;
    /**
     * Set once an SVGA pass has walked past its last item; after that checkSVGAResource returns at
     * once for the life of this presenter.
     */
    private boolean                  isChecked        = false;
    /**
     * Kept apart from getDisposable() so that stopDownload can cancel SVGA downloads alone;
     * created on the first download and reused afterwards.
     */
    private CompositeDisposable                      downloadDisposable=null;
    /**
     * Holds the interval subscription from startRecommendTask(true); it is not added to
     * getDisposable(), so only startRecommendTask(false) disposes of it.
     */
    private Disposable                      recommendTask =null;
    /**
     * Keys are the user ids already announced, so each user's gather message is shown at most once
     * per presenter.
     */
    private Map<String, String> recommendRoomMap;
    /**
     * Counts recommend-room requests: calls 1 to 21 each raise it and send a request, and call 22
     * sees 21 > 20 and stops the polling task instead.
     */
    private int                      requestRecommendRoomTimes=0;
    @Override
    public void checkPostUnReadNotice() {
        // The uid is concatenated in without quotes, so an id of 123 produces the body
        // {"uid":123}.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                "{\"uid\":" + ResourceUtils.getUserId() + "}");
        mModel.checkPostUnReadNotification(requestBody)
                .subscribe(new ApiCallbackObserver<NoticeUpdateEvent>(this.getDisposable()) {

                    @Override protected void onError(ResponseThrowable e) {

                    }

                    @Override
                    public void onSuccess(NoticeUpdateEvent event) {
                        mView.getPostNoticeUnRead(event);
                    }
                });
        // Started straight after the notice request without waiting for it, so both requests run
        // at once and the permission is refreshed whatever the notice result is.
        getCommunityPermission();

    }

    @Override
    public void checkSVGAResource() {
        // Stops a second pass from starting while the list request or any download is in flight,
        // and stops any new pass once one has finished.
        if (checking || isChecked) {
            return;
        }
        // Set before the request goes out, so a repeat call made while it is pending returns
        // early.
        checking = true;
        this.mModel.checkSVGAResource()
                                        .subscribe(new ApiCallbackObserver<List<SvgaBean>>(this.getDisposable()) {
                                            @Override protected void onError(ResponseThrowable e) {
                                                // Clearing the flag here means a later call can try
                                                // the whole check again.
                                                checking = false;
                                            }

                                            @Override public void onSuccess(List<SvgaBean> list) {
                                                // Index 0 starts the chain; every later item is
                                                // requested by downloadSVGAResource from its own
                                                // callback.
                                                downloadSVGAResource(list,0);
                                            }
                                        });
    }

    @Override
    public void checkUnReadNotification() {
        // Users whose service flag is set ask for type 1; everyone else, including the case where
        // no user is loaded, asks for type 2.
        final int type = ResourceUtils.getUser() != null && ResourceUtils.getUser().getIs_service()? 1 : 2;
        this.mModel.checkUnReadNotification(String.valueOf(type))
                                        .subscribe(new ApiCallbackObserver<List<String>>(this.getDisposable()) {
                                            @Override public void onSuccess(List<String> o) {
                                                // The type is passed back so the view knows which
                                                // kind of notification the ids belong to.
                                                mView.checkUnReadNotification(type, o);
                                            }

                                            @Override protected void onError(ResponseThrowable e) {

                                            }
                                        });
    }

    @Override
    public void detachView() {
        // Disposing of the interval here stops it ticking after the view goes away, because the
        // interval is not tied to the presenter's disposable.
        startRecommendTask(false);
        super.detachView();
    }

    @Override
    public void downloadSVGAResource(List<SvgaBean> data, int index) {
        // Going past the end finishes the pass; an empty list therefore marks the check as done at
        // once.
        if (data.size() <= index) {
            isChecked = true;
            checking = false;
            return;
        }
        if (downloadDisposable == null) {
            downloadDisposable=new CompositeDisposable();
        }
        if (mModel == null) {
            return;
        }
        // Only one file is requested at a time; the next index is asked for only after this one
        // succeeds or fails, so downloads run strictly in order.
        mModel.downloadSVGAResource(data, index).subscribe(new ApiCallbackObserver<Boolean>(downloadDisposable) {
            // A failed item is skipped, so one bad resource does not stop the rest.
            @Override protected void onError(ResponseThrowable e) {
                //忽略失败
                downloadSVGAResource(data,index+1);
            }

            @Override public void onSuccess(Boolean bean) {
                downloadSVGAResource(data,index+1);
            }
        });

    }

    //需递归下载图片
    public void downloadSplash(final List<String> images) {
        // An empty list is where the recursion ends.
        if (images==null||images.isEmpty()) {
            return;
        }
        if (null==mModel) {
            return;
        }
        // Only the head of the list is fetched; on success it is removed and the rest is handled
        // by a further call, so the caller's list is changed and must be mutable. An error ends
        // the chain, and any images left are not fetched in this run.
        mModel.downloadSplash(images.get(0)).subscribe(new ApiCallbackObserver<String>(this.getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {

            }

            @Override
            public void onSuccess(String s) {
                if (null!=images&&images.size()>0) {
                    images.remove(0);
                    downloadSplash(images);
                }
            }
        });

    }
    @Override
    public void getActivityNotice() {
        if(null==mModel){
            return;
        }
        // Counting reads MMKV, so that work is moved onto an IO thread.
        mModel.getActivityNotice().observeOn(io.reactivex.schedulers.Schedulers.io())
              .flatMap(list -> Observable.create((ObservableEmitter<NoticeListEvent> o) -> {
                  MmkvStore instanceLazy = MmkvStore.getInstance();
                  // Time of the last read, stored per user under a key ending in the user id.
                  long lastReadTimeStamp = instanceLazy.getUserLong("activity_message_broadcast"+ResourceUtils.getUserId());
                  NoticeListEvent noticeMessage = new NoticeListEvent();
                  int count = 0;
                  // Counting stops at the first item not newer than the last read, so the list is
                  // expected newest first. With a last read of 100 and create times 300, 200, 100,
                  // 50 the count is 2. An empty list gives a count of 0 with no title.
                  for (int i = 0; i < list.size(); i++) {
                      if (0==i){
                          //设置标题
                          noticeMessage.setTitle(list.get(0).getTitle());
                          noticeMessage.setContent(list.get(0).getContent());
                      }
                      if(list.get(i).getCreateTime()>lastReadTimeStamp){
                          count++;
                      }else {
                          break;
                      }
                  }
                  noticeMessage.setCount(count);
                  if(!o.isDisposed()) {o.onNext(noticeMessage);}
              }))
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new ApiCallbackObserver<NoticeListEvent>(this.getDisposable()) {
                  @Override protected void onError(ResponseThrowable e) {
                           //do nothing
                  }

                  @Override public void onSuccess(NoticeListEvent o) {
                      mView.getActivityNotice(o);
                  }
              });
    }

    @Override
    public void getChatRoomMonthTop() {
        if (mModel == null) {
            return;
        }
        // A cached top-three list skips the network request entirely.
        List<Rankings> topRankings = CacheManager.getInstance().getList("month_top3", Rankings.class);
        if(null!=topRankings&&topRankings.size()>0){
            // Only the first three entries are ever used, whether they come from the cache or from
            // the server.
            if(topRankings.size()>3){
                CacheManager.getInstance().setTopRankings(topRankings.subList(0,3));
            }else {
                CacheManager.getInstance().setTopRankings(topRankings);
            }
        }else {
            mModel.getChatRoomMonthTop().subscribe(new ApiCallbackObserver<List<Rankings>>(getDisposable()) {
                @Override
                public void onSuccess(List<Rankings> list) {
                    // The trimmed list is stored with an expiry of 86400, so calls made before it
                    // lapses are served from the cache above.
                    if (list.size() > 3) {
                        List<Rankings> quatList = list.subList(0, 3);
                        CacheManager.getInstance().setTopRankings(quatList);
                        CacheManager.getInstance().putListWithExpire("month_top3", quatList, 86400);
                    }else{
                        CacheManager.getInstance().setTopRankings(list);
                        CacheManager.getInstance().putListWithExpire("month_top3", list, 86400);
                    }
                }

                @Override
                protected void onError(ResponseThrowable e) {
                }
            });
        }

    }





    @Override
    public void getCommonConfig() {
        if (mModel == null){
            return;
        }
        mModel.getCommonConfig().subscribe(new ApiCallbackObserver<Boolean>(getDisposable()) {
            @Override
            public void onSuccess(Boolean bean) {

            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }
    @Override
    public void getCommunityPermission() {
        if (mModel == null){
            return;
        }
        mModel.getCommunityPermission().subscribe(new ApiCallbackObserver<CreatePostPermissionBean>(getDisposable()) {
            @Override
            public void onSuccess(CreatePostPermissionBean bean) {
                 // Only the permission flag is kept, under a key read elsewhere; nothing is sent
                 // to the view.
                 ResourceUtils.putBoolean("user_community_permission",bean.getCreatePostPermission());
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void getGuildNotice() {
        if (mModel == null) {
            return;
        }
        mModel.getNoticeEvent().subscribe(new ApiCallbackObserver<MemberInfo>(getDisposable()) {
            @Override
            public void onSuccess(MemberInfo bean) {
                mView.getGuildNotice(bean);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }
    @Override
    public void getHomeRecommendRoomInfo() {
        if (mModel == null) {
            return;
        }
        // Once past the cap the polling task is stopped, so ticks that were already queued end
        // here.
        if(requestRecommendRoomTimes>20){
            startRecommendTask(false);
            return;
        }
        requestRecommendRoomTimes++;
        mModel.getHomeRecommendRoomInfo().subscribe(new ApiCallbackObserver<GatherBroadcastMessage>(getDisposable()) {
            @Override
            public void onSuccess(GatherBroadcastMessage bean) {
                if(null==bean){
                     return;
                }
                // Notices missing a room id or a user id are dropped.
                if(TextUtils.isEmpty(bean.getRoom_id())||TextUtils.isEmpty(bean.getUser_id())){
                    return;
                }
                String roomId = ChatRoomManager.getInstance().getRoomId();
                // No notice is shown for the room the user is already in.
                if(!TextUtils.isEmpty(roomId)&&roomId.equals(bean.getRoom_id())){
                     return;
                }
                if(null==recommendRoomMap){
                    recommendRoomMap = new HashMap<>();
                }else{
                    if(recommendRoomMap.containsKey(bean.getUser_id())){
                          return;
                    }
                }
                // The id is recorded before delivery, so a notice that could not be shown because
                // no controller was present is not retried for that user.
                recommendRoomMap.put(bean.getUser_id(),bean.getUser_id());
                bean.setType(11);
                // Delivery depends on the top activity supplying a CommonUiEventController; other
                // activities just do not show it.
                AppCompatActivity topActivity = ActivityStack.getInstance().getCurrentActivity();
                if(topActivity instanceof CommonControllerProvider) {
                    CommonUiEventController controller = ((CommonControllerProvider) topActivity).getCommonController();
                    if(null!=controller){
                        //发送通知
                        controller.onGatherMessage(bean);
                    }
                }
                // The view is told of success even when no controller received the message.
                if(null!=mView){
                    mView.toRecommendRoomSuccess();
                }
            }
            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }



    @Override
    public void getIMCloudToken() {
        // The countdown lives in this Function instance, so each call starts from 5. Errors 1 to 4
        // lower it to 4, 3, 2 and 1 and each waits 5 seconds before resubscribing; the fifth error
        // brings it to 0 and is passed on. That gives 5 attempts in all.
        mModel.getIMCloudToken().retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {

            private int retryTimes = 5;
            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {

                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        retryTimes--;

                        if (retryTimes > 0) {
                            //出错就重试
                            return Observable.timer(5, TimeUnit.SECONDS);
                        } else {
                            //超过重试次数就不试了
                            return Observable.error(throwable);
                        }
                    }
                });
            }
        }).subscribe(new ApiCallbackObserver<String>(this.getDisposable()) {
            @Override
            public void onSuccess(String bean) {
                // An empty token is dropped rather than passed to the view.
                if (!TextUtils.isEmpty(bean)){
                    mView.getIMCloudToken(bean);
                }
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void getKvDeepLinkDelay() {
        if(null==mModel){
            return;
        }
        mModel.getKvDeepLinkDelay()
              .subscribe(new ApiCallbackObserver<ChatRoom>(this.getDisposable()) {
                  @Override
                  protected void onError(ResponseThrowable e) {
                  }
                  @Override
                  public void onSuccess(ChatRoom bean) {
                      if (mView!=null) {
                          mView.getKvDeepLink(bean);
                      }
                  }
              });
    }

    @Override
    public void getNewUserRecommendList() {
        if(null==mModel){
            return;
        }
        mModel.getNewUserRecommendList().subscribe(new ApiCallbackObserver<List<User>>(this.getDisposable()) {
            @Override protected void onError(ResponseThrowable e) {

            }

            @Override
            public void onSuccess(List<User> list) {
                // The recommendation is marked as shown on any success, even when the list is
                // empty and the view is not called.
                ResourceUtils.markShown("show_new_user_recommend");
                if(list.size()>0&&null!=mView){
                    mView.getNewUserRecommendList(list);
                }
            }
        });
    }

    @Override
    public void getSayHiNotice() {
        mModel.getSayHiNotice()
              .subscribe(new ApiCallbackObserver<ResponseListBean<FriendGreetBean>>(this.getDisposable()) {
                            @Override
                            public void onSuccess(ResponseListBean<FriendGreetBean> o) {
                                // The count is cached and also sent to the view; when the list has
                                // items, the first sender's nickname is formatted into a message
                                // stored for later display.
                                CacheManager.getInstance().setSayHiCount(o.getCount());
                                if(o.getList().size()>0){
                                    ResourceUtils.putString("say_hi_notice_not_operate_last_message",StringUtils.formatResourceCurrentLocale(R.string.friend_say_hi_notice_message_2,o.getList().get(0).getNickname()));
                                }

                                mView.getSayHiNotice(o.getCount());
                            }

                            @Override protected void onError(ResponseThrowable e) {

                            }
                        });
    }
    @Override
    public void getSayHiTag() {
        mModel.getSayHiTag().subscribe(new ApiCallbackObserver<androidx.collection.ArraySet<String>>(this.getDisposable()) {
            @Override
            public void onSuccess(androidx.collection.ArraySet<String> o) {

            }

            @Override protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void getSplashInfo() {
        // The remaining steps write to MMKV and the file system, so they run on an IO thread.
        mModel.getSplashInfo().observeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap(splashBean -> Observable.create((ObservableEmitter<List<String>> o) -> {
            // The splash info is cached with the expiry given by its own time field.
            MmkvStore.getInstance().putObjectWithExpire("app_splash_info",splashBean,splashBean.getTime());
            // A copy is made so that removing already-cached urls does not change the bean's own
            // list.
            List<String> images = new ArrayList<>(splashBean.getImagesUrl());
            //需要删除无效的闪屏资源
            try {
                List<File> remove = new ArrayList<>();
                File baseFile = new File(BaseApplication.getApplicationInstance().getCacheDir(), "splash");
                // listFiles gives null when the splash directory does not exist, and in that case
                // cleanup is skipped.
                File[] files = baseFile.listFiles();
                if (null!=files) {
                    for(File file:files){
                        // a cached file whose name matches an image url is kept and that url is not downloaded again
                        boolean exists = false;
                        Iterator<String> iterator = images.iterator();
                        while (iterator.hasNext()) {
                            String s = iterator.next();
                            // Matching uses the part after the last slash, so a url ending in
                            // /b.png matches a cached file named b.png.
                            if (s.substring(s.lastIndexOf("/") + 1).equals(file.getName())) {
                                iterator.remove();
                                exists = true;
                                break;
                            }
                        }
                        // Files that match no current url are stale and are queued for deletion.
                        if (!exists) {
                            remove.add(file);
                        }
                    }
                    for (File file : remove) {
                        // If a file cannot be deleted now, it is marked to be deleted when the JVM
                        // exits.
                        if(!file.delete()){
                            file.deleteOnExit();
                        }
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            if(!o.isDisposed()) { o.onNext(images); }
        })).subscribe(new ApiCallbackObserver<List<String>>(this.getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(List<String> splashBean) {
                  // Only urls with no matching cached file reach the downloader.
                  downloadSplash(splashBean);
            }
        });
    }

    @Override
    public void getSystemNotice() {
        if(null==mModel){
            return;
        }
        // Same counting as getActivityNotice, but against the system-message read time.
        mModel.getSystemNotice().observeOn(io.reactivex.schedulers.Schedulers.io())
           .flatMap(list -> Observable.create((ObservableEmitter<NoticeListEvent> o) -> {
                 MmkvStore instanceLazy = MmkvStore.getInstance();
                 long lastReadTimeStamp = instanceLazy.getUserLong("system_message_broadcast"+ResourceUtils.getUserId());
                 NoticeListEvent noticeMessage = new NoticeListEvent();
                 int count = 0;
                 for (int i = 0; i < list.size(); i++) {
                     if (0==i){
                         //设置标题
                         noticeMessage.setTitle(list.get(0).getTitle());
                         noticeMessage.setContent(list.get(0).getContent());
                     }
                     if(list.get(i).getCreateTime()>lastReadTimeStamp){
                         count++;
                     }else {
                         break;
                     }
                 }
                 noticeMessage.setCount(count);
                 if(!o.isDisposed()) {o.onNext(noticeMessage);}
              }))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCallbackObserver<NoticeListEvent>(this.getDisposable()) {
            @Override protected void onError(ResponseThrowable e) {
                      //do nothing
            }
            @Override public void onSuccess(NoticeListEvent o) {
                mView.getSystemNotice(o);
            }
        });
    }

    @Override
    public void getUserDetail(String id) {
        mModel.getUserDetail(id).subscribe(new ApiCallbackObserver<User>(this.getDisposable()) {
            @Override
            public void onSuccess(User o) {
                mView.getUserInfo(o);
            }

            @Override protected void onError(ResponseThrowable e) {

            }
        });

    }

    @Override
    public void reportNewUser() {
        if(null==mModel){
            return;
        }
        mModel.reportNewUser().subscribe(new ApiCallbackObserver<String>(this.getDisposable()) {
            @Override
            public void onSuccess(String bean) {

            }

            @Override protected void onError(ResponseThrowable e) {

            }
        });
    }


    /**
     * Passing false disposes of a running interval and clears the field; passing true starts a new
     * interval whose first tick comes after 5 seconds and then every 5 seconds, delivered on the
     * main thread.
     */
    public void startRecommendTask(boolean isStart) {
        if (!isStart) {
            if(null!=recommendTask){
                //取消
                if(!recommendTask.isDisposed()){
                     recommendTask.dispose();
                     recommendTask = null;
                }
            }
        } else {
            recommendTask = Observable.interval(5L, 5L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        // The view may already be gone when a tick arrives, hence the null check.
                        if(null!=mView){
                            mView.toCheckRecommendRoom();
                        }
                    });
        }
    }

    @Override
    public void stopDownload() {
        // clear() cancels the downloads in flight but leaves the container usable for a later
        // pass.
        if(null!=downloadDisposable){
            downloadDisposable.clear();
        }
    }

    public void getGameList() {
    }

    public void toCheckSVIPOnlineNotice() {
        // Only SVIP level 7 and above sends this online notice.
        int svipLevel = LevelBadgeUtils.getSvipLevel();
        if(svipLevel>=7) {
            // While the flag is set and unexpired no request is made, so the notice goes out at
            // most once per expiry window.
            boolean isCached = MmkvStore.getInstance()
                                          .getBooleanIfNotExpired("is_svip_online_notice", false);
            if (!isCached) {
                 //调接口
                NetworkClient.getInstance().create(CommonApi.class)
                             .postResult(new RequestParamsBuilder().put("op", "svip_notification").buildParam("transfer"))
                             .compose(new SchedulerTransformer<>())
                             .subscribe(new ApiCallbackObserver<String>(this.getDisposable()) {
                                 @Override public void onSuccess(String o) {
                                     //缓存进去
                                     //1 小时
                                     MmkvStore.getInstance().putBooleanWithExpire("is_svip_online_notice",true,60*60L);
                                 }

                                 @Override protected void onError(ResponseThrowable e) {

                                 }
                             });
            }
        }
    }

    @Override
    public void toScore(int rank) {
        // The server's reply is ignored on both success and failure.
        mModel.toScore(rank).subscribe(new ApiCallbackObserver<String>(this.getDisposable()) {
            @Override
            public void onSuccess(String bean) {

            }

            @Override protected void onError(ResponseThrowable e) {
            }
        });
    }


}

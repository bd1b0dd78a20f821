/*
 * Implements the main screen's data model as a set of RxJava Observables, each wrapping a server
 * request, a local check or a download. Most calls go through NetworkClient and
 * SchedulerTransformer. Some add a map or flatMap stage on an IO or computation scheduler that
 * filters, reshapes or stores the result before switching back to the main thread. Gift animations
 * take two steps: checkSVGAResource yields the filtered list, then downloadSVGAResource is called
 * once per index and records each finished key in the Room gift table. getNoticeEvent zips guild,
 * friend and group notices into one summary and writes the unread counts to CacheManager, while
 * getCommonConfig stores server settings in key-value storage and starts the skin package check.
 */
package com.lorvofen.liaoba.model.main;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.CommunityApi;
import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.SkinInfo;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.group.GroupNoticeBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.FileUtils2;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.MmkvCache;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.CommunityParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.NewsParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.tencentIM.IMManager;

import tools.FileExtensionUtils;

import toast.ToastUtils;

import user.MemberInfo;

import app.chatroom.events.ChatRoomManager;

import api.services.MessageApi;

import api.services.UserService;

import app.media.MediaTransfer;

import app.api.ServerApi;

import event.NoticeUpdateEvent;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

import app.skin.CacheManager;

import org.json.JSONObject;

public class MainLogic implements MainContract.Model {

    /**
     * Pool of ten threads used only by downloadSVGAResource, for both subscribing and observing,
     * so at most ten gift files download at once however many index calls arrive together.
     */
    Executor executor = Executors.newFixedThreadPool(10);

    /**
     * Fetches the post notification state from the newer base service using the community base
     * header and the given body, with setAllowCache(false) on the client.
     */
    @Override
    public Observable<NoticeUpdateEvent> checkPostUnReadNotification(RequestBody body) {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getNewBaseService()
                .create(CommunityApi.class)
                .getPostNotice(CommunityParamsMapUtils.Companion.getBaseHeader(), body)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Checks free storage, fetches the large-gift list, drops entries whose file is not an .svga,
     * and emits the filtered list on the main thread.
     */
    @Override
    public Observable<List<SvgaBean>> checkSVGAResource() {
        return Observable.<Boolean>create(emitter -> {
            // Free space is divided by 1024 twice, so if getAvailableSize reports bytes this is
            // whole mebibytes, and integer division drops the remainder. For example, 524,288,000
            // bytes gives 500 and passes, while one byte less gives 499 and fails.
            int cacheSize = (int) (FileUtils2.INSTANCE.getAvailableSize() / 1024 / 1024);
            if (cacheSize < 500) {
                ToastUtils.error("cache_size=", cacheSize + " __ no more available space to load svga");
                // 禁止加载动效
                if (!emitter.isDisposed()) {
                    // Erroring here means the flatMap below never runs, so no gift list is
                    // requested when storage is short.
                    emitter.onError(new Throwable("no more available space to load svga"));
                }
            } else {
                ToastUtils.log("cache_size=", cacheSize + "");
                if (!emitter.isDisposed()) {
                    // The Boolean only acts as a trigger; the next flatMap ignores its value and
                    // issues the request.
                    emitter.onNext(true);
                }
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .flatMap(hasSpace -> NetworkClient.getDefaultInstance().getBaseService()
                        .create(ChatRoomApi.class)
                        .getBigGiftList(ChatRoomParamsMapUtils.getBigGiftListParams())
                        .compose(new SchedulerTransformer<>()))
                .observeOn(IoScheduler.io())
                .flatMap(svgaList -> Observable.<List<SvgaBean>>create(emitter -> {
                    // An explicit Iterator lets entries be removed in place while walking the
                    // list; removing through the list inside a for-each would throw
                    // ConcurrentModificationException. The received list itself is mutated and
                    // then re-emitted.
                    Iterator<SvgaBean> iteratorInt = svgaList.iterator();
                    while (iteratorInt.hasNext()) {
                        SvgaBean svgaBean = iteratorInt.next();
                        final String fileExtension = FileExtensionUtils.getFileExtension(svgaBean.getSvga());
                        // The comparison includes the leading dot and is case-sensitive, so an
                        // entry reported as ".SVGA" is removed as well.
                        if (!".svga".equals(fileExtension)) {
                            // 移除不是 svga 的文件
                            ToastUtils.log("svga_down_type_error", svgaBean.getSvga());
                            iteratorInt.remove();
                        }
                    }
                    if (!emitter.isDisposed())
                        emitter.onNext(svgaList);
                }).observeOn(MainThreadScheduler.mainThread()));
    }


    /**
     * Returns the server's list of strings for the op passed through
     * CommonParamsMapUtils.checkUnRead, with caching turned off on the client.
     */
    @Override
    public Observable<List<String>> checkUnReadNotification(String op) {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .checkUnReadNotification(CommonParamsMapUtils.checkUnRead(op))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Makes sure the gift animation at index current is present locally, emitting true if it was
     * already cached or once the download finishes. An out-of-range index or a malformed URL
     * throws inside create, and RxJava's create delivers such exceptions as onError.
     */
    @Override
    public Observable<Boolean> downloadSVGAResource(List<SvgaBean> svgaList, int current) {
        return Observable.<Boolean>create(emitter -> {
            URL url = new URL(svgaList.get(current).getSvga());
            // The key is built from the URL by the player library's SVGACache and is reused both
            // for the file path checked below and for the database row.
            String key = com.opensource.svgaplayer.SVGACache.INSTANCE.buildCacheKey(url);
            File file = new File(BaseApplication.getApplicationInstance().getCacheDir() + "/svga_cache/" + key + ".0");
            // Either a file at cacheDir/svga_cache/<key>.0 or a row in the gift table counts as
            // cached. hadDbCache also returns true when its lookup throws, so a database failure
            // skips the download.
            if (file.exists() || hadDbCache(key)) {
                if (!emitter.isDisposed())
                    emitter.onNext(true);
                return;
            }
            HttpURLConnection connection = null;
            InputStream is = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                // Ten-second connect and read timeouts limit each attempt; a timeout throws into
                // the catch below and is reported through onError.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("GET");
                connection.connect();
                is = connection.getInputStream();
                byteArrayOutputStream = new ByteArrayOutputStream();
                // The body is copied in 4 KiB chunks until read returns -1 at the end of the
                // stream.
                byte[] buffer = new byte[4 * 1024];
                int read;

                while ((read = is.read(buffer, 0, buffer.length)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                // The key is recorded only after the whole body was read, so a failed or
                // interrupted transfer leaves no row and the next call tries again.
                insertDb(key);
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);
                }
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            } finally {
                // Closing happens in finally, so the stream, buffer and connection are released on
                // both the success and the error path.
                if (is != null)
                    is.close();
                if (byteArrayOutputStream != null)
                    byteArrayOutputStream.close();
                if (connection != null)
                    connection.disconnect();
            }
        }).subscribeOn(IoScheduler.from(executor)).observeOn(IoScheduler.from(executor));
    }

    /**
     * Receives the cache key rather than the URL and asks the gift DAO whether it is stored. Any
     * exception counts as cached, so a broken database makes downloadSVGAResource emit true
     * instead of downloading.
     */
    private boolean hadDbCache(String url) {
        try {
            return LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance()).getGiftDao().contains(url);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Stores the key through addIfAbsent. Failures are printed and swallowed, so
     * downloadSVGAResource still emits true after a completed transfer.
     */
    private void insertDb(String url) {
        try {
            LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance()).getGiftDao().addIfAbsent(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the splash image through MediaTransfer and emits the string passed to the success
     * callback. An empty or null URL short-circuits with an empty string instead of an error.
     */
    @Override
    public Observable<String> downloadSplash(String splashUrl) {
        return Observable.<String>create(emitter -> {
            if (TextUtils.isEmpty(splashUrl)) {
                if (!emitter.isDisposed()) {
                    emitter.onNext("");
                }
                return;
            }
            MediaTransfer.Companion.downloadImage(splashUrl, new MediaTransfer.ResultCallback() {
                @Override
                public void onFailure(String error) {
                    if (!emitter.isDisposed()) {
                        // The failure text is dropped; the subscriber receives a Throwable with no
                        // message.
                        emitter.onError(new Throwable());
                    }
                }

                @Override
                public void onSuccess(String data) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(data);
                    }
                }
            });
        }).subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io());
    }

    /**
     * Loads the user profile through ServerApi.getUserCenter with the standard scheduler
     * transform.
     */
    @Override
    public Observable<User> getUserDetail(String userId) {
        return ServerApi.getUserCenter().compose(new SchedulerTransformer<>());
    }

    /**
     * Waits five seconds, then turns a deferred deep-link attribution JSON into a ChatRoom holding
     * the room id and text room to open.
     */
    @Override
    public Observable<ChatRoom> getKvDeepLinkDelay() {
        // Observable.timer emits once on RxJava's computation scheduler by default; observeOn
        // moves the stages after it onto the IO scheduler.
        return Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(IoScheduler.io())
                // Emits nothing, so the attribution parsing below is never reached
                .flatMap(aLong -> Observable.<String>create(emitter -> {
                }))
                .flatMap(resultData -> Observable.<ChatRoom>create(emitter -> {
                    // An empty payload ends quietly, without emitting or erroring.
                    if (TextUtils.isEmpty(resultData)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(resultData)) {
                        Log.d("kochava_attribution", resultData);
                        try {
                            JSONObject object = new JSONObject(resultData);
                            final String attribution = object.optString("attribution", "");
                            // Only the literal string "false" stops processing; a missing
                            // attribution key gives the empty default, and processing continues.
                            if (!"false".equals(attribution)) {
                                // getJSONObject throws JSONException when deferred_deeplink is
                                // absent or not an object, and the catch below turns that into
                                // onError.
                                JSONObject deeplinkObject = object.getJSONObject("deferred_deeplink");
                                if (deeplinkObject != null) {
                                    Log.d("kochava_attribution_dl", deeplinkObject.optString("destination", ""));
                                }
                                if (deeplinkObject != null) {
                                    // Only a first install is routed; when is_first_install is
                                    // false or missing, nothing is emitted.
                                    boolean isFirstInstall = object.optBoolean("is_first_install", false);
                                    if (isFirstInstall) {
                                        String destination = deeplinkObject.optString("destination", "");
                                        if (!TextUtils.isEmpty(destination)) {
                                            Uri uri = Uri.parse(destination);
                                            if (uri == null) {
                                                return;
                                            }
                                            // Both room_id and text_room must be present and
                                            // non-empty. For example, a destination whose query is
                                            // room_id=12&text_room=abc yields a ChatRoom with
                                            // those two values, while a query with only room_id=12
                                            // emits nothing.
                                            String roomId = uri.getQueryParameter("room_id");
                                            String textRoom = uri.getQueryParameter("text_room");
                                            if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(textRoom)) {
                                                ChatRoom room = new ChatRoom();
                                                room.setRoom_id(roomId);
                                                room.setText_room(textRoom);
                                                if (!emitter.isDisposed()) {
                                                    emitter.onNext(room);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parsing failure becomes an error with no message; the original
                            // exception is only printed.
                            e.printStackTrace();
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable());
                            }
                        }
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Posts the score through UserParamsMapUtils.getScoreParams and returns the server's string
     * result.
     */
    @Override
    public Observable<String> toScore(int score) {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getScoreParams(score))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Requests the recommended user list with op recommend_list, built by RequestParamsBuilder
     * under "recommend".
     */
    @Override
    public Observable<List<User>> getNewUserRecommendList() {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(UserService.class)
                .getUserList(new RequestParamsBuilder().add("op", "recommend_list").build("recommend"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Reports the new user to the server with caching turned off; the response is returned as a
     * raw string.
     */
    @Override
    public Observable<String> reportNewUser() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(CommonParamsMapUtils.reportNewUser())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Asks the home service for an idle_match result under "find" and returns it as a
     * GatherBroadcastMessage.
     */
    @Override
    public Observable<GatherBroadcastMessage> getHomeRecommendRoomInfo() {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(HomeApi.class)
                .getHomeRecommendRoomInfo(new RequestParamsBuilder().add("op", "idle_match").build("find"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Fetches post-creation permission from the newer base service with the community base header,
     * with caching turned off.
     */
    @Override
    public Observable<CreatePostPermissionBean> getCommunityPermission() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getNewBaseService()
                .create(CommunityApi.class)
                .getCreatePostPermission(CommunityParamsMapUtils.Companion.getBaseHeader())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Returns the string produced by the user service's getTIMSig request, built by
     * NewsParamsMapUtils.getTIMSig.
     */
    @Override
    public Observable<String> getIMCloudToken() {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(UserService.class)
                .getTIMSig(NewsParamsMapUtils.getTIMSig())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Loads ranking entries with getRankingListParams(1, 9) from the home service.
     */
    @Override
    public Observable<List<Rankings>> getChatRoomMonthTop() {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getRankingListParams(1, 9))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Loads page 1 of buddy_apply_list with caching turned off, sets status 4 on old status-1
     * entries, and emits the adjusted list on the main thread.
     */
    @Override
    public Observable<List<FriendNoticeBean>> getFriendNotice() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .getFriendNoticeList(new RequestParamsBuilder().add("op", "buddy_apply_list").put("page", 1).build("buddy"))
                .compose(new SchedulerTransformer<>())
                .flatMap(friendNoticeBeans -> Observable.<List<FriendNoticeBean>>create(emitter -> {
                    for (final FriendNoticeBean bean : friendNoticeBeans) {
                        // Only status-1 entries are checked for age; every other status passes
                        // through unchanged.
                        if (bean.getStatus() != 1) continue;
                        final long timeInMillis = LevelBadgeUtils.getServerTime();
                        // The cutoff is 60*60*24*7 = 604,800, compared in the same unit as
                        // getAddTimeLong. For example, with server time 1,000,000 and add time
                        // 300,000 the gap is 700,000, which is above the cutoff, so the status
                        // becomes 4; an add time of 400,000 gives 600,000, and the entry stays 1.
                        if (timeInMillis - bean.getAddTimeLong() <= 60 * 60 * 24 * 7) continue;
                        bean.setStatus(4);
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(friendNoticeBeans);
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Loads page 1 of the call_list greeting entries under "buddy", with caching turned off.
     */
    @Override
    public Observable<ResponseListBean<FriendGreetBean>> getSayHiNotice() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .getFriendGreetList(new RequestParamsBuilder().add("op", "call_list").put("page", 1).build("buddy"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Fetches the user ids in say_hi_list, converts each to an IM user id, caches the set in
     * CacheManager, and emits it on the main thread.
     */
    @Override
    public Observable<ArraySet<String>> getSayHiTag() {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(UserService.class)
                .checkUnReadNotification(new RequestParamsBuilder().add("op", "say_hi_list").build("buddy"))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(userIds -> Observable.<ArraySet<String>>create(emitter -> {
                    // ArraySet drops duplicates, so two server ids that map to the same IM id
                    // appear once.
                    ArraySet<String> sayHiTags = new ArraySet<>();
                    for (String userId : userIds) {
                        sayHiTags.add(IMManager.Companion.getINSTANCE().toImUserId(userId));
                    }
                    // The cache is written before onNext, so CacheManager already holds the new
                    // set by the time the subscriber runs.
                    CacheManager.getInstance().setSayHiTags(sayHiTags);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(sayHiTags);
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Fetches the splash configuration from the common service, with caching turned off.
     */
    @Override
    public Observable<SplashBean> getSplashInfo() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .getSplashInfo(CommonParamsMapUtils.getSplashInfo())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * With no family id, returns an empty list without a request, so the zip in getNoticeEvent
     * still receives a value. Otherwise it requests page 1 of guild notices for that family id.
     */
    @Override
    public Observable<List<GuildNoticeBean>> getGuildNotice() {
        if (TextUtils.isEmpty(ResourceUtils.getFamilyId())) {
            return Observable.create(emitter -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new ArrayList<>());
                }
            });
        } else {
            return NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .getBaseService()
                    .create(UserApi.class)
                    .getGuildNoticeList(UserParamsMapUtils.getGuildNoticeList(1, ResourceUtils.getFamilyId()))
                    .compose(new SchedulerTransformer<>());
        }
    }


    /**
     * Loads system messages with parameters (1, 2), with caching allowed. It then drops each entry
     * for which LevelBadgeUtils.hasAnyLevelAtLeast(level) is false, filtering on the computation
     * scheduler before returning to the main thread.
     */
    @Override
    public Observable<List<SystemMessage>> getActivityNotice() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(true)
                .getBaseService()
                .create(MessageApi.class)
                .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(1, 2))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.computation())
                .map(objects -> {
                    // Removal goes through the iterator, so the response list is filtered in place
                    // without ConcurrentModificationException.
                    Iterator<SystemMessage> iterator = objects.iterator();
                    while (iterator.hasNext()) {
                        if (!LevelBadgeUtils.hasAnyLevelAtLeast(iterator.next().getLevel())) {
                            iterator.remove();
                        }
                    }
                    return objects;
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Same pipeline as getActivityNotice, but with parameters (1, 1).
     */
    @Override
    public Observable<List<SystemMessage>> getSystemNotice() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(true)
                .getBaseService()
                .create(MessageApi.class)
                .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(1, 1))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.computation())
                .map(objects -> {
                    // The same in-place level filter as in getActivityNotice; an empty response
                    // passes through as an empty list.
                    Iterator<SystemMessage> iterator = objects.iterator();
                    while (iterator.hasNext()) {
                        if (!LevelBadgeUtils.hasAnyLevelAtLeast(iterator.next().getLevel())) {
                            iterator.remove();
                        }
                    }
                    return objects;
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Fetches page 1 of group_message notices through NetworkClient.getInstance() and buildParam,
     * unlike the other calls, which use getDefaultInstance and build. It is used only by
     * getNoticeEvent.
     */
    private Observable<List<GroupNoticeBean>> getGroupNotice() {
        return NetworkClient.getInstance()
                .create(GroupApi.class)
                .getNoticeList(new RequestParamsBuilder().put("op", "group_message").put("page", 1).buildParam("group"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Combines guild, friend and group notices into one MemberInfo describing the newest notice,
     * with the total unread count stored in its level field. zip waits for one value from each
     * source, so an error in any of the three fails the whole result.
     */
    @Override
    public Observable<MemberInfo> getNoticeEvent() {
        return Observable.zip(getGuildNotice(), getFriendNotice(), getGroupNotice(), (guildNoticeBeans, friendNoticeBeans, groupNoticeBeans) -> {
            final MemberInfo memberInfo = new MemberInfo();
            int guildUnRead = 0;
            // On the first run the stored baseline is 0, so it is set to the current server time
            // and persisted; later runs keep that first baseline.
            long gatherTime = ResourceUtils.getLong("guild_notice_not_read_gather", 0L);
            // resetUnread(0) clears the cached state before recounting; the three setters near the
            // end store the fresh counts.
            CacheManager.getInstance().resetUnread(0);
            if (gatherTime == 0) {
                gatherTime = LevelBadgeUtils.getServerTime();
                ResourceUtils.putLong("guild_notice_not_read_gather", gatherTime);
            }
            for (int i = 0; i < guildNoticeBeans.size(); i++) {
                final GuildNoticeBean bean = guildNoticeBeans.get(i);
                // The first guild notice seeds the summary, with its type as the role. Later
                // sources replace it only when their own first entry is newer.
                if (i == 0) {
                    memberInfo.setUserId(bean.getUserId());
                    memberInfo.setNickname(bean.getNickname());
                    memberInfo.setRole(bean.getType());
                    memberInfo.setValue(bean.getContent());
                    memberInfo.setLastSeen(bean.getAddTimeLong());
                }
                // A guild notice counts as unread when its status is 1, or when it is type 2 and
                // newer than the baseline. For example, with baseline 1000, a type-2 notice at
                // 1200 with status 0 counts, while one at 900 does not.
                if (bean.getStatus() == 1 || (bean.getType() == 2 && bean.getAddTimeLong() > gatherTime)) {
                    guildUnRead++;
                }
            }
            int friendUnRead = 0;
            for (int i = 0; i < friendNoticeBeans.size(); i++) {
                final FriendNoticeBean bean = friendNoticeBeans.get(i);
                // Only the first friend entry can take over, and only if its add time is later
                // than the current summary time; role 3 is set for this source.
                if (i == 0 && bean.getAddTimeLong() > memberInfo.getLastSeen()) {
                    memberInfo.setUserId(bean.getUserId());
                    memberInfo.setNickname(bean.getNickname());
                    memberInfo.setRole(3);
                    memberInfo.setValue(bean.getLastMessage());
                    memberInfo.setLastSeen(bean.getAddTimeLong());
                }
                if (bean.getStatus() == 1) {
                    friendUnRead++;
                }
            }
            int groupUnRead = 0;
            for (int i = 0; i < groupNoticeBeans.size(); i++) {
                final GroupNoticeBean bean = groupNoticeBeans.get(i);
                // Group add times are strings parsed with parseLongSafe. A newer group entry
                // replaces nickname, role (4), content and time, but leaves userId from the
                // earlier source.
                if (i == 0 && StringUtils.parseLongSafe(bean.getAddTime()) > memberInfo.getLastSeen()) {
                    memberInfo.setNickname(bean.getGroupName());
                    memberInfo.setRole(4);
                    memberInfo.setValue(bean.getApplicationContent());
                    memberInfo.setLastSeen(StringUtils.parseLongSafe(bean.getAddTime()));
                }
                // Only type-1 group notices with status 1 are counted.
                if (bean.getType() == 1 && bean.getStatus() == 1) {
                    groupUnRead++;
                }
            }
            CacheManager.getInstance().setGuildUnread(guildUnRead);
            CacheManager.getInstance().setFriendUnread(friendUnRead);
            CacheManager.getInstance().setGroupUnread(groupUnRead);
            // The total unread count goes into the level field; for example, 2 guild, 1 friend and
            // 0 group unread give 3.
            memberInfo.setLevel(guildUnRead + friendUnRead + groupUnRead);
            return memberInfo;
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }


    /**
     * Loads server configuration rules and copies them into ResourceUtils, MmkvStore and
     * CacheManager on the IO scheduler. It then runs the skin check, emits true and completes.
     */
    @Override
    public Observable<Boolean> getCommonConfig() {
        return ServerApi.getConfigRules()
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(commonConfigBean -> Observable.<Boolean>create(emitter -> {
                    // isRecharge equal to 1 selects mode 1; any other value selects mode 2.
                    ChatRoomManager.getInstance().setCurrentMode(commonConfigBean.isRecharge() == 1 ? 1 : 2);
                    ResourceUtils.putString("common_config_recharge_activity", commonConfigBean.getJumpUrl());
                    ResourceUtils.putLong("common_config_crystal_level_1", commonConfigBean.getCrystalLevelInfo().getCrystalLevel1());
                    ResourceUtils.putLong("common_config_crystal_level_2", commonConfigBean.getCrystalLevelInfo().getCrystalLevel2());
                    ResourceUtils.putLong("common_config_crystal_level_3", commonConfigBean.getCrystalLevelInfo().getCrystalLevel3());
                    ResourceUtils.putInt("common_config_banner_cost_1", commonConfigBean.getBannerCostInfo().getLevel1());
                    ResourceUtils.putInt("common_config_banner_cost_2", commonConfigBean.getBannerCostInfo().getLevel2());
                    ResourceUtils.putInt("common_config_banner_cost_4", commonConfigBean.getBannerCostInfo().getLevel4());
                    ResourceUtils.putInt("common_config_diamond_exchange_gold_limit", commonConfigBean.getExchangeGoldLimit());
                    ResourceUtils.putString("chat_room_fruit_active_url", commonConfigBean.getActiveFruitUrl());
                    ResourceUtils.putInt("live_to_gather_fan_num", commonConfigBean.getLiveVideoGatherFanNumber());
                    ResourceUtils.putInt("room_live_to_gather_fan_num", commonConfigBean.getLiveLiveGatherFanNumber());
                    ResourceUtils.putInt("room_live_to_gather_fan_count", commonConfigBean.getLiveLiveGatherFanCount());
                    CacheManager.getInstance().sVipJumpUrl = commonConfigBean.getSVIPJumpUrl();
                    CacheManager.getInstance().activeUrl = commonConfigBean.getActiveUrl();
                    ResourceUtils.putString("common_config_family_activity_entrance", commonConfigBean.getFamilyJumpUrl());
                    MmkvStore.getInstance().putObject("common_config_search_banner_room", commonConfigBean.getRoomSearchBanner());
                    MmkvStore.getInstance().putObject("common_config_search_banner_user", commonConfigBean.getUserSearchBanner());
                    MmkvStore.getInstance().putObject("common_config_search_banner_group", commonConfigBean.getGroupSearchBanner());
                    ResourceUtils.putString("common_config_couple_h5_url", commonConfigBean.getCpJumpUrl());
                    // The skin check runs before true is emitted; any download it starts reports
                    // back through its own callback.
                    checkSkinResource(commonConfigBean.getMSkinInfo());
                    if (!emitter.isDisposed()) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * Decides whether the skin package must be fetched by comparing the server's skin info with
     * the copy cached under common_config_skin_info. Null server info clears the cache. No cached
     * copy, a different version or a different resource URL triggers a download. Matching info
     * triggers a download only when skin/skin.json is missing from the unzip folder.
     */
    private void checkSkinResource(SkinInfo skinInfo) {
        if (skinInfo == null) {
            MmkvCache.getInstance().remove("common_config_skin_info");
            return;
        }
        SkinInfo cacheSkinInfo = MmkvCache.getInstance().getObject("common_config_skin_info", SkinInfo.class);
        if (cacheSkinInfo != null) {
            if (cacheSkinInfo.getSkinVersion() != skinInfo.getSkinVersion()) {
                downloadSkinZip(skinInfo);
            } else {
                if (!Objects.equals(cacheSkinInfo.getResourceUrl(), skinInfo.getResourceUrl())) {
                    downloadSkinZip(skinInfo);
                } else {
                    if (skinInfo.getResourceUrl() != null) {
                        // 资源比较新，比较了 zip 包地址一致，但是资源需要检测一下资源文件是否是最新的
                        final String dir = FileUtils2.unzipDir(BaseApplication.getApplicationInstance(), skinInfo.getResourceUrl());
                        // The check looks for skin/skin.json inside the folder that
                        // FileUtils2.unzipDir derives from the resource URL.
                        final File file = new File(dir + "/skin/skin.json");
                        if (!file.exists()) {
                            // 文件没有，需重新下载 zip 包，最终更新缓存的 skin 信息
                            downloadSkinZip(skinInfo);
                        }
                    }
                    // When version and URL match, the cache is rewritten right away, even if a
                    // download was just started because skin.json was missing.
                    MmkvCache.getInstance().putObject("common_config_skin_info", skinInfo);
                }
            }
        } else {
            downloadSkinZip(skinInfo);
        }
    }

    /**
     * Downloads the skin zip and caches the new skin info only on success. On failure the old
     * cached info stays, so the next config load finds the same mismatch or missing file and tries
     * again.
     */
    private void downloadSkinZip(SkinInfo skinInfo) {
        MediaTransfer.Companion.downloadZip(skinInfo.getResourceUrl(), new MediaTransfer.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                MmkvCache.getInstance().putObject("common_config_skin_info", skinInfo);
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}

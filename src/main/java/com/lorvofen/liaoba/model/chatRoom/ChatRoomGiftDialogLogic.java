/*
 * Model behind the chat room gift dialog: each method returns an Rx pipeline that calls a backend
 * API and applies SchedulerTransformer, and most read calls wait 300 ms on the io scheduler, fetch
 * on the computation scheduler and deliver on the main thread. Gift lists fetched from the network
 * are written to a memory cache and a disk cache before they are emitted, and getGiftCache reads
 * them back, so writer and reader must build the same key from the same region and type. There are
 * two gift-list families. The untyped methods group gifts into five GiftCache tabs through
 * softGiftData. The methods taking an int type emit the raw list and treat type -51 as banner
 * gifts.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.BannerGiftBean;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.GiftCache;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.GsonFactory;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import toast.ToastUtils;

import params.RequestParams;

import app.api.ChatRoomApi2;
import app.api.ServerApi;
import api.services.UserService;
import app.skin.CacheManager;
import net.NetworkClient;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChatRoomGiftDialogLogic implements ChatRoomGiftDialogContract.Model {

    /**
     * Caches the fetched list under the plain region: in memory under region, and on disk under
     * "cache_room_gift" + region. It then emits the grouped tabs as a single item without calling
     * onComplete. A disk write failure is only logged, so the list is still emitted.
     */
    private Observable<List<GiftCache>> getOperationGiftObservable(List<Gift> gifts, String region) {
        return Observable.create(emitter -> {
            CacheManager.getInstance().putToMemory(gifts, region);
            try {
                CacheManager.getInstance().getDiskCache().putToDisk("cache_room_gift" + region, gifts);
            } catch (Exception e) {
                ToastUtils.log("gift_array", e.getMessage() + "--");
            }
            List<GiftCache> result = new ArrayList<>();
            // softGiftData calls gifts.size(), so a null list is turned into an empty result here.
            if (gifts != null) {
                result.addAll(softGiftData(gifts));
            }
            // Skips emitting once the subscriber has disposed, for example after the dialog has
            // closed during the cache write.
            if (!emitter.isDisposed())
                emitter.onNext(result);
        });
    }

    @Override
    public Observable<CommonConfigBean> checkIsFirstRecharge() {
        // Waits 300 ms on io, then fetches the config rules, and observes the result on the main
        // thread.
        return Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> ServerApi.getConfigRules()
                        .compose(new SchedulerTransformer<>()))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<JsonElement> consumeVip(Context context, int vip) {
        // Uses a client bound to the given context with caching turned off. The vip level is sent
        // as a string built with vip + "".
        return NetworkClient.getInstance(context).setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .postResult(
                        ChatRoomParamsMapUtils.consumeVip(vip + ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<TreasureBean> createTreasure(String roomId, int custoId, String num, String money, String ntt, String keywd) {

        // Maps the arguments to request fields: custoId to back_id (via put, because it is an
        // int), num to type, money to gold, ntt to number and keywd to target, all under
        // "red_package" with op send_package.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getTreasureInfo(new RequestParamsBuilder()
                        .add("op", "send_package")
                        .add("room_id", roomId)
                        .put("back_id", custoId)
                        .add("type", num)
                        .add("gold", money)
                        .add("number", ntt)
                        .add("target", keywd)
                        .build("red_package"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> editInfo(Context context, String name, String value, int gender) {
        return NetworkClient.getInstance(context).setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(
                        UserParamsMapUtils.getUserInfoEditParams(name, value, gender + ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> gatherUser(int type, String roomId, String anchorId, int seat) {
        // Seat is sent as a string. Type, room id and anchor id go to the helper that builds the
        // gather parameters.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(
                        ChatRoomParamsMapUtils.getGatherParams(type, roomId, anchorId, seat + ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<BackpackBean>> getBagList(int type, int page) {
        // Fetches one page of the backpack after a 300 ms delay, then filters the page on the
        // computation scheduler before handing it to the main thread.
        return Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> {
                    return NetworkClient.getDefaultInstance().setAllowCache(false)
                            .getBaseService()
                            .create(ChatRoomApi.class)
                            .getBagList(
                                    ChatRoomParamsMapUtils.getBagList(type, page))
                            .compose(new SchedulerTransformer<>());
                })
                .observeOn(IoScheduler.computation())
                // Drops items whose remaining count is zero or less
                .flatMap(backpackBeans -> (ObservableSource<List<BackpackBean>>) observer -> {
                    // Any exception thrown while filtering is passed to onError instead of
                    // escaping the source, so the subscriber's error handler sees it.
                    try {
                        // Removes through the iterator, because removing from the list inside a
                        // for-each loop would throw ConcurrentModificationException. The filtered
                        // list is the same list object that was received.
                        Iterator<BackpackBean> it = backpackBeans.iterator();
                        while (it.hasNext()) {
                            BackpackBean backpackBean = it.next();
                            if (backpackBean.getNumberForInt() <= 0)
                                it.remove();
                        }
                        observer.onNext(backpackBeans);
                    } catch (Exception e) {
                        observer.onError(e);
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<Gift>> getBannerGift() {
        // Flattens each banner group into one header Gift followed by that group's gifts. For two
        // banners holding 3 and 2 gifts the result has 2 + 3 + 2 = 7 items. The result stays on
        // the computation scheduler, so callers add their own switch to the main thread.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getBannerGiftList(new RequestParamsBuilder()
                        .put("op", "gift_activity_panel")
                        .buildParam("list"))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.computation())
                .map(bannerGiftBeans -> {
                    List<Gift> gifts = new ArrayList<>();
                    for (BannerGiftBean bannerGiftBean : bannerGiftBeans) {
                        Gift gift = new Gift();
                        gift.setBanner(new BannerGiftBean(
                                bannerGiftBean.getShowUrl(),
                                bannerGiftBean.getJumpUrl()));
                        // Item type 1 marks the header entry that carries only the banner's show
                        // URL and jump URL. The gifts that follow keep their own item type.
                        gift.setItemType(1);
                        gifts.add(gift);
                        gifts.addAll(bannerGiftBean.getGifts());
                    }
                    return gifts;
                })
                .observeOn(IoScheduler.computation());
    }

    @Override
    public Observable<User> getCredit() {
        // Fetches the user's balance through getUserInfo after a 300 ms delay. The User is
        // delivered on the main thread.
        return Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> {
                    return NetworkClient.getDefaultInstance().setAllowCache(false)
                            .getBaseService()
                            .create(UserApi.class)
                            .getUserInfo(UserParamsMapUtils.getBalance())
                            .compose(new SchedulerTransformer<>());
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<GiftCache>> getGiftCache(String key) {
        // Looks in memory first and falls back to the disk entry "cache_room_gift" + key when
        // memory gives null or an empty list. Outcomes: disk returns null, so the stream completes
        // with no item; memory returns an empty list and disk throws, so five empty tabs are
        // emitted; memory returns null and disk throws, so nothing is emitted.
        return Observable.<List<GiftCache>>create(emitter -> {
            List<Gift> gifts = CacheManager.getInstance().getFromMemory(key);
            if (gifts == null || gifts.size() <= 0) {
                try {
                    gifts = CacheManager.getInstance().getDiskCache()
                            .getList("cache_room_gift" + key, Gift.class);
                    ToastUtils.log("gift_array", GsonFactory.createGson().toJson(gifts) + "+++");
                    // Completes right away when the disk has no entry, so the subscriber sees an
                    // empty stream instead of waiting.
                    if (gifts == null && !emitter.isDisposed())
                        emitter.onComplete();
                } catch (Exception e) {
                    ToastUtils.log("gift_array", e.getMessage() + "+++");
                }
            }
            if (gifts != null && !emitter.isDisposed())
                emitter.onNext(softGiftData(gifts));

        }).subscribeOn(IoScheduler.computation())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<GiftCache>> getGiftList(String roomId, String region) {
        // The only gift requests sent with caching allowed are this one and the other gift-list
        // fetches. The fetched list is then cached under region and grouped into tabs.
        return Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> {
                    return NetworkClient.getDefaultInstance().setAllowCache(true)
                            .getBaseService()
                            .create(ChatRoomApi.class)
                            .getGiftList(
                                    ChatRoomParamsMapUtils.getGiftListParams(roomId))
                            .compose(new SchedulerTransformer<>());
                })
                .observeOn(IoScheduler.computation())
                .flatMap(gifts -> getOperationGiftObservable(gifts, region))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<GiftCache>> getGiftListByUser(String userId, String region) {
        // Requests op gift_partition_list under "video" with no other fields, then caches the
        // result under region and groups it the same way as getGiftList.
        return Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> {
                    return NetworkClient.getDefaultInstance().setAllowCache(true)
                            .getBaseService()
                            .create(ChatRoomApi.class)
                            .getGiftList(new RequestParamsBuilder()
                                    .add("op", "gift_partition_list")
                                    .build("video"))
                            .compose(new SchedulerTransformer<>());
                })
                .observeOn(IoScheduler.computation())
                .flatMap(gifts -> getOperationGiftObservable(gifts, region))
                .observeOn(MainThreadScheduler.mainThread());
    }


    @Override
    public Observable<ActiveBannerInfo> getWeekStarList() {
        // Asks for active info with type "1" under "room_set" after a 300 ms delay.
        return Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> {
                    return NetworkClient.getDefaultInstance().setAllowCache(false)
                            .getBaseService()
                            .create(HomeApi.class)
                            .getActiveBannerInfo(new RequestParamsBuilder()
                                    .add("type", "1")
                                    .add("op", "get_active_info")
                                    .build("room_set"))
                            .compose(new SchedulerTransformer<>());
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    // Groups gifts by their type into the five cache tabs
    private List<GiftCache> softGiftData(List<Gift> gifts) {
        // Routes each gift to a tab by its type string: "0" to tab 0, "4" to tab 1, "1" to tab 2,
        // "3" to tab 3 and "2" to tab 4. Types outside "0" to "4" are dropped. For example, types
        // "0", "1", "4" and "9" give one gift each in tabs 0, 1 and 2, leave tabs 3 and 4 empty,
        // and drop "9".
        List<Gift> gifts0 = new ArrayList<>();
        List<Gift> gifts2 = new ArrayList<>();
        List<Gift> gifts3 = new ArrayList<>();

        List<Gift> gifts400 = new ArrayList<>();
        List<Gift> gifts4 = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            // A switch on a null String throws NullPointerException, so null gifts and gifts with
            // an empty type are skipped first.
            if (gifts.get(i) == null || TextUtils.isEmpty(gifts.get(i).getType())) {
                continue;
            }
            switch (gifts.get(i).getType()) {
                case "0":
                    gifts0.add(gifts.get(i));
                    break;
                case "1":
                    gifts400.add(gifts.get(i));
                    break;
                case "2":
                    gifts2.add(gifts.get(i));
                    break;
                case "3":
                    gifts3.add(gifts.get(i));
                    break;
                case "4":
                    gifts4.add(gifts.get(i));
                    break;
            }
        }
        // The result always holds exactly five tabs in the order 0 to 4, even when some tabs are
        // empty, so index and tab id match.
        List<GiftCache> giftCaches = new ArrayList<>();
        giftCaches.add(new GiftCache(0, gifts0));
        giftCaches.add(new GiftCache(1, gifts4));
        giftCaches.add(new GiftCache(2, gifts400));
        giftCaches.add(new GiftCache(3, gifts3));
        giftCaches.add(new GiftCache(4, gifts2));
        return giftCaches;
    }

    @Override
    public Observable<GiftGiveResult> giftGiveAllOnSeat(String roodId, int money, int giftId, String cuId) {
        // Gives the gift to everyone on a seat. Money is sent as a string, and the other fields
        // come from the helper that builds the parameters.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .giftGive(ChatRoomParamsMapUtils.getGiftGiveAllOnSeatParams(roodId, money + "", giftId, cuId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<GiftGiveResult> giftGiveAllOnline(String roodId, int money, int giftId, String cuid) {
        // Same as giftGiveAllOnSeat, but uses the parameter helper for everyone online in the
        // room.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .giftGive(ChatRoomParamsMapUtils.getGiftGiveAllOnlineParams(roodId, money + "", giftId, cuid))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<GiftGiveResult> giftGiveNew(String id, String to, int giftId, int giftCount, String signText, boolean isAll, int type) {
        // Type 0 uses the shared helper. Any other type builds a "video" request locally, with op
        // send_gift_video when isAll is true and video_backpack_gift otherwise.
        Map params;
        if (type == 0) {
            params = ChatRoomParamsMapUtils.getGiftGiveNewParams(id, to, giftId + "", giftCount, signText, isAll);
        } else {
            RequestParamsBuilder builder = new RequestParamsBuilder()
                    .put("beneficiary", to)
                    .put("gift_id", giftId)
                    .put("gift_number", giftCount + "")
                    .put("type", type + "")
                    .put("op", isAll ? "send_gift_video" : "video_backpack_gift");
            // dynamic_text is sent only when signText is not empty.
            if (!TextUtils.isEmpty(signText))
                builder.put("dynamic_text", signText);
            // The id goes to the field that matches the type: 1 gives room_id, 3 gives post_id, -1
            // gives group_chat_id and 4 gives group_id. Any other nonzero type sends no id field.
            switch (type) {
                case 1:
                    builder.put("room_id", id);
                    break;
                case 3://动态
                    builder.put("post_id", id);
                    break;
                case -1:
                    builder.put("group_chat_id", id);
                    break;
                case 4:
                    builder.put("group_id", id);
                    break;
            }
            params = builder.build("video");
        }
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .giftGive(params)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> sendBroadcast(Context context, String content, String showContent, int type) {
        // Sends the broadcast with a context-bound client and caching off. The type is sent as a
        // string.
        return NetworkClient.getInstance(context).setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(
                        ChatRoomParamsMapUtils.getGatherBroadcastParams(content, showContent, type + ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> sentProp(String roomId, String cuId, int target, int type) {
        // Maps cuId to other_id and target to id, and sends type as a string together with op
        // send_prop.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(new RequestParams()
                        .put("op", "send_prop")
                        .put("other_id", cuId)
                        .put("id", target)
                        .put("room_id", roomId)
                        .put("type", type + "")
                        .build())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> toStickRoom(Context context, String roomId, int type, int id) {
        // Delegates to setRoomTop with the room id, type and id.
        return ChatRoomApi2.setRoomTop(roomId, type, id)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Typed variant of the cache writer. For region "CN" and type 2 the memory key is "CN_2" and
     * the disk key is "cache_room_gift" + "CN_2". The list is emitted unchanged, not grouped into
     * tabs.
     */
    private Observable<List<Gift>> getOperationGiftObservable(List<Gift> gifts, String region, int type) {
        return Observable.create(emitter -> {
            CacheManager.getInstance().putToMemory(gifts, region + "_" + type);
            try {
                CacheManager.getInstance().getDiskCache().putToDisk("cache_room_gift" + region + "_" + type, gifts);
            } catch (Exception e) {
                ToastUtils.log("gift_array", e.getMessage() + "--");
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(gifts);
            }
        });
    }

    @Override
    public Observable<List<Gift>> getGiftCache(String key, int type) {
        // Reads the same keys that the typed writer uses, memory first and then disk. Unlike the
        // untyped getGiftCache, it emits an empty list when nothing is found, so a subscriber that
        // has not disposed always receives one item.
        return Observable.<List<Gift>>create(emitter -> {
            List<Gift> gifts = CacheManager.getInstance().getFromMemory(key + "_" + type);
            if (gifts == null || gifts.size() <= 0) {
                try {
                    gifts = CacheManager.getInstance().getDiskCache()
                            .getList("cache_room_gift" + key + "_" + type, Gift.class);
                    ToastUtils.log("gift_array", GsonFactory.createGson().toJson(gifts) + "+++");
                } catch (Exception e) {
                    ToastUtils.log("gift_array", e.getMessage() + "+++");
                }
            }
            if (gifts == null) {
                if (!emitter.isDisposed())
                    emitter.onNext(new ArrayList<>());
            } else if (!emitter.isDisposed())
                emitter.onNext(gifts);
        }).subscribeOn(IoScheduler.computation())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<Gift>> getGiftList(String roomId, String region, int type) {
        Observable<List<Gift>> observable;
        // Type -51 swaps the caller's region for ResourceUtils.getRegion() and serves banner
        // gifts. The cache key therefore uses that region, and a later getGiftCache call must pass
        // the same region to find the entry.
        if (type == -51) {
            region = ResourceUtils.getRegion();
            observable = getBannerGift();
        } else {
            // Requests op new_gift_partition_list for the room and type under "list", with caching
            // allowed.
            observable = NetworkClient.getDefaultInstance().setAllowCache(true)
                    .getBaseService()
                    .create(ChatRoomApi.class)
                    .getGiftList(new RequestParamsBuilder()
                            .add("room_id", roomId)
                            .add("type", type + "")
                            .add("op", "new_gift_partition_list")
                            .build("list"))
                    .compose(new SchedulerTransformer<>());
        }
        // The lambda below can capture only an effectively final variable, and region may have
        // been reassigned above, so it is copied here.
        String finalRegion = region;
        return observable
                .observeOn(IoScheduler.computation())
                .flatMap(gifts -> getOperationGiftObservable(gifts, finalRegion, type))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<Gift>> getGiftListByUser(String userId, String region, int type) {
        Observable<List<Gift>> observable;
        // Same -51 banner branch as getGiftList. The other types send the type and region in a
        // "video" request with op gift_partition_list.
        if (type == -51) {
            region = ResourceUtils.getRegion();
            observable = getBannerGift();
        } else {
            observable = NetworkClient.getDefaultInstance().setAllowCache(true)
                    .getBaseService()
                    .create(ChatRoomApi.class)
                    .getGiftList(new RequestParamsBuilder()
                            .put("type", type + "")
                            .put("region", region)
                            .put("op", "gift_partition_list")
                            .buildParam("video"))
                    .compose(new SchedulerTransformer<>());
        }
        String finalRegion = region;
        return observable
                .observeOn(IoScheduler.computation())
                .flatMap(gifts -> getOperationGiftObservable(gifts, finalRegion, type))
                .observeOn(MainThreadScheduler.mainThread());
    }
}

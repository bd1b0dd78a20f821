/*
 * Model for the VIP detail screen. It lists VIP products, buys VIP for oneself or for another
 * user, activates a VIP prop, and picks the VIP entry to show from the backpack. All calls use the
 * default NetworkClient with caching off. The backpack call reduces the list on the IO scheduler
 * to at most one entry, the non-expired VIP with the highest level. It stamps that entry's expiry
 * time before delivering it on the main thread.
 */
package com.lorvofen.liaoba.model.mine;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ParamEncoder;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.MallParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.VipDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.UserService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class VipDetailLogic implements VipDetailContract.Model {
    @Override
    public Observable<JsonElement> activateVIP(String propId) {
        // Sends op use_vip with the encoded prop id as id, and the map is finished with build
        // under shop.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "use_vip")
                        .put("id",ParamEncoder.encode(propId))
                        .build("shop"))
                .compose(new SchedulerTransformer<JsonElement>());
    }

    @Override
    public Observable<List<BackPacket>> getBackPacket() {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .getBackPacket(UserParamsMapUtils.getBackPacketParams(ResourceUtils.getUserId()))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(list -> Observable.<List<BackPacket>>create(emitter -> {
                    List<BackPacket> packetList = new ArrayList<>();
                    for (BackPacket data : list) {
                        // Only VIP items that have not expired take part; all other items are
                        // skipped.
                        if (data.isVip() && !data.isExpired()) {
                            // packetList never holds more than one entry. A candidate whose level
                            // is at least the kept one's clears the list and takes its place, and
                            // a lower one is skipped. Example: levels 2, 5, 3, 5 keep 2, replace
                            // it with the first 5, skip 3, then replace with the second 5, so ties
                            // go to the later item.
                            if (packetList.size() > 0) {
                                if (packetList.get(0).getVIPLevel() <= data.getVIPLevel()) {
                                    packetList.clear();
                                } else {
                                    continue;
                                }
                            }
                            // The expiry is computed as server time plus effective_new_time, and
                            // it is set only on an entry that is kept at that moment.
                            data.setExpiredTime(LevelBadgeUtils.getServerTime() +data.getEffective_new_time());
                            packetList.add(data);
                        }
                    }
                    // Emits the list, which is empty if no valid VIP was found, then completes the
                    // inner Observable.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(packetList);
                        emitter.onComplete();
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<PropItemBean>> getVipList() {
        // Reuses the mall-list request with the fixed arguments 5 and 1.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .getPropMallList(MallParamsMapUtils.getPropsParams(5, 1))
                .compose(new SchedulerTransformer<List<PropItemBean>>());
    }

    @Override
    public Observable<VipPurchaseResult> purchaseVip(String vipId) {
        // Same endpoint as purchaseVipToOther; the two differ only in the second argument to
        // getPropBuyParams, here an empty string. This two-argument getPropBuyParams carries no
        // autorenew flag, unlike the one PropMallLogic calls.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .getVipPurchase(MallParamsMapUtils.getPropBuyParams(vipId,""))
                .compose(new SchedulerTransformer<VipPurchaseResult>());
    }

    @Override
    public Observable<VipPurchaseResult> purchaseVipToOther(String vipId, String userId) {
        // Passes userId as the second argument to the same purchase request.
        return  NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .getVipPurchase(MallParamsMapUtils.getPropBuyParams(vipId,userId))
                .compose(new SchedulerTransformer<VipPurchaseResult>());
    }
}

/*
 * Network model for the prop mall. It fetches the list of props, the special-relation info for a
 * user and a prop's SVGA animation, and it posts a purchase. The network calls build a service
 * interface from NetworkClient with caching switched off and pass the result through
 * SchedulerTransformer. The prop list is post-processed to flag recently added items before it is
 * delivered on the main thread. The SVGA loader wraps the parser's callback API in an Observable.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.google.gson.JsonElement;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.model.MallParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropMallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.CpApi;
import api.services.UserService;

import io.reactivex.Observable;

import java.net.URL;
import java.util.List;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class PropMallLogic implements PropMallContract.Model {
    @Override
    public Observable<List<PropItemBean>> getProps(Context mContext, int currentPage, int totalPages) {

        // Caching is switched off for this request. The list then goes through flatMap, which
        // marks items in place and emits the whole list once on the main thread.
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService().create(UserService.class)
                .getPropMallList(MallParamsMapUtils.getPropsParams(currentPage, totalPages))
                .compose(new SchedulerTransformer<List<PropItemBean>>())
                .subscribeOn(IoScheduler.io())
                .flatMap(propItemBeans -> Observable.<List<PropItemBean>>create(emitter -> {
                            // Server time is read once for the whole list, so every item is
                            // compared against the same instant.
                            long serverTime = LevelBadgeUtils.getServerTime();
                            for (PropItemBean item : propItemBeans) {
                                //一周以内为新道具
                                if (serverTime - item.getAddTime() < 604801L) {
                                    item.setNew(true);
                                }

                            }
                            // Emission is skipped when the subscriber has already disposed.
                            if (!emitter.isDisposed()) {
                                emitter.onNext(propItemBeans);
                            }
                        }
                ))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<SpecialRelationInfo> getSpecialRelationList(String userId) {
        // The default NetworkClient is used because no Context is supplied. userId goes through
        // UserParamsMapUtils to build the request map.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(CpApi.class)
                .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(userId))
                .compose(new SchedulerTransformer<SpecialRelationInfo>());
    }

    @Override
    public Observable<SVGAVideoEntity> loadListSvga(PropItemBean item, int pos) {
        // Wraps SVGAParser's callback API: the shared parser decodes the prop's svga address, and
        // the decoded entity is pushed as the single item.
        return Observable.<SVGAVideoEntity>create(emitter -> {
                    SVGAParser p = SVGAParser.Companion.shareParser();
                    try {
                        // new URL throws for a malformed address. That exception and the parser's
                        // onError both end silently, so on failure the subscriber receives no
                        // item.
                        p.decodeFromURL( new URL(item.getSvga()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(svgaVideoEntity);
                                }
                            }
                            @Override
                            public void onError() {
                                //do nothing
                            }
                        });
                    } catch (Exception e) {
                        //do nothing
                    }
                }
        )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<JsonElement> purchaseProps(Context mContext, String propId, String targetUserId, boolean isAutoRenew) {
        // The autorenew flag travels with propId and targetUserId into the buy-params map. The raw
        // JSON response is returned for the presenter to interpret.
        return NetworkClient.getInstance(mContext)
            .setAllowCache(false)
            .getBaseService().create(UserService.class)
            .postResult(MallParamsMapUtils.getPropBuyParams(propId,targetUserId,isAutoRenew))
            .compose(new SchedulerTransformer<JsonElement>());
    }
}

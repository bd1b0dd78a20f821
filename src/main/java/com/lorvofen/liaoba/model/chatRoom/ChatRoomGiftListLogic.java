/*
 * Fetches a room's gifts and flattens them into one ordered list: type "0" first, then "4", then
 * "3", then "2". Any other type, including "1", is dropped. Sorting runs on the io scheduler and
 * the result is delivered on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomGiftListLogic implements ChatRoomGiftListContract.Model {

    @Override
    public Observable<List<Gift>> getGiftList(int type, String roomId) {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(ChatRoomApi.class)
                .getGiftList(
                        ChatRoomParamsMapUtils.getGiftListParams(roomId))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(gifts -> Observable.<List<Gift>>create(emitter -> {
                    // gifts400 holds type "2" and gifts2 holds type "3", so the order comes from
                    // the concatenation below and not from the names.
                    List<Gift> gifts0 = new ArrayList<>();
                    List<Gift> gifts400 = new ArrayList<>();
                    List<Gift> gifts2 = new ArrayList<>();
                    List<Gift> gifts4 = new ArrayList<>();

                    for (Gift gift : gifts) {
                        // When type is 2, gifts priced above 6000 are left out. A gift at exactly
                        // 6000 is kept.
                        if (type == 2 && gift.getDoublePrice() > 6000)
                            continue;
                        switch (gift.getType()) {
                            case "0":
                                gifts0.add(gift);
                                break;
                            case "2":
                                gifts400.add(gift);
                                break;
                            case "3":
                                gifts2.add(gift);
                                break;
                            case "4":
                                gifts4.add(gift);
                                break;
                        }
                    }
                    // Appends the groups to gifts0 in the order "4", "3", "2", so gifts0 is both a
                    // bucket and the final list.
                    gifts0.addAll(gifts4);
                    gifts0.addAll(gifts2);
                    gifts0.addAll(gifts400);
                    // Emits the single flattened list only while the subscriber is still attached.
                    if (!emitter.isDisposed())
                        emitter.onNext(gifts0);
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }
}

/*
 * Presenter for the chat-room gift dialog: it turns dialog actions into model requests and routes
 * each outcome back to the view. These actions are sending gifts to one user, to everyone on seat
 * or to everyone online, using backpack props, and loading gift lists, credits, bag pages and the
 * week-star banner. Each public method builds an ApiCallbackObserver constructed with
 * getDisposable(), subscribes it to the matching mModel call, and in its callbacks maps success to
 * a view method and failure to an error message, often followed by usePropFail. Methods that
 * consume a backpack item pass the backId they received to the model and echo backId and position
 * back through usePropSuccess. Besides the view, the only state touched is stored through
 * AppUtils: the noble level and its end time in consumeVip, and the country id in editInfo.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.GiftCache;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.common.utils.ServerTimeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;

import app.config.CommonConfigUpdater;

import java.util.List;

/**
 * Works only through the inherited mView, mModel and mContext and through getDisposable(); it
 * keeps no fields of its own, so all per-request data lives in the parameters captured by the
 * anonymous observers.
 */
public class ChatRoomGiftDialogPresenterImp extends ChatRoomGiftDialogContract.Presenter {

    /**
     * Sends one gift, with no backpack position: the model call gets true as its sixth argument,
     * and the view is told position -1. Unlike the positioned overload, a failure here does not
     * call usePropFail.
     */
    @Override
    public void giftGiveNew(String roomId, String giftId, PropsBean prop, int giftNumber, String text, int openFrom) {
        ApiCallbackObserver<GiftGiveResult> apiCallbackObserver = new ApiCallbackObserver<GiftGiveResult>(getDisposable()) {
            @Override
            public void onSuccess(GiftGiveResult result) {
                if (mView == null) {
                    return;
                }
                mView.giftGiveResultNew(result, prop, text, giftNumber, -1, openFrom);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                // Error code 561 gets a hint chosen by prop.isSpecial(): 1 selects
                // gift_send_special_only, 2 or 3 select gift_send_special_friend_only, and any
                // other value falls back to the server message. The early return keeps the generic
                // message below from also being shown.
                if (throwable.code == 561) {
                    // the hint depends on the kind of special gift
                    int special = prop.isSpecial();
                    if (special == 1) {
                        if (mView != null) {
                            mView.showErrorWithStatus(AppUtils.getString(R.string.gift_send_special_only));
                        }
                    } else if (special == 2 || special == 3) {
                        if (mView != null) {
                            mView.showErrorWithStatus(AppUtils.getString(R.string.gift_send_special_friend_only));
                        }
                    } else {
                        if (mView != null) {
                            mView.showErrorWithStatus(throwable.getMsg());
                        }
                    }
                    return;
                }
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }
        };
        mModel.giftGiveNew(roomId, giftId, prop.getId(), giftNumber, text, true, openFrom)
                .subscribe(apiCallbackObserver);
    }

    /**
     * Same request as the overload above, but the model gets false instead of true. The caller's
     * position reaches giftGiveResultNew, and every error also calls usePropFail after showing the
     * server message.
     */
    @Override
    public void giftGiveNew(String roomId, String giftId, PropsBean prop, int giftNumber, String text, int openFrom, int position) {
        ApiCallbackObserver<GiftGiveResult> apiCallbackObserver = new ApiCallbackObserver<GiftGiveResult>(getDisposable()) {
            @Override
            public void onSuccess(GiftGiveResult result) {
                if (mView == null) {
                    return;
                }
                mView.giftGiveResultNew(result, prop, text, giftNumber, position, openFrom);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                    mView.usePropFail();
                }
            }
        };
        mModel.giftGiveNew(roomId, giftId, prop.getId(), giftNumber, text, false, openFrom)
                .subscribe(apiCallbackObserver);
    }

    /**
     * Gift to all seated users. The result is stamped with give type 2 before it reaches the view,
     * so the shared giftGiveResultNew handler can tell it apart from single sends.
     */
    @Override
    public void giftGiveAllOnSeat(String roomId, PropsBean gift, int giftNumber, String text) {
        ApiCallbackObserver<GiftGiveResult> apiCallbackObserver = new ApiCallbackObserver<GiftGiveResult>(getDisposable()) {
            @Override
            public void onSuccess(GiftGiveResult result) {
                // Mutates the result object itself, so anything else holding this GiftGiveResult
                // sees type 2 as well.
                result.setGiveType(2);
                // Position -1 and openFrom 0 are fixed here because this path has no backpack slot
                // or open source parameter.
                mView.giftGiveResultNew(result, gift, text, giftNumber, -1, 0);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }
        };


        mModel.giftGiveAllOnSeat(roomId, gift.getId(), giftNumber, text)
                .subscribe(apiCallbackObserver);
    }

    /**
     * Gift to everyone online; same flow as giftGiveAllOnSeat, except the result is stamped with
     * give type 3.
     */
    @Override
    public void giftGiveAllOnline(String roomId, PropsBean gift, int giftNumber, String text) {
        ApiCallbackObserver<GiftGiveResult> apiCallbackObserver = new ApiCallbackObserver<GiftGiveResult>(getDisposable()) {
            @Override
            public void onSuccess(GiftGiveResult result) {
                result.setGiveType(3);
                mView.giftGiveResultNew(result, gift, text, giftNumber, -1, 0);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }
        };
        mModel.giftGiveAllOnline(roomId, gift.getId(), giftNumber, text)
                .subscribe(apiCallbackObserver);
    }

    /**
     * Reads the common config, tells the view whether isRecharge() equals 1, then applies the
     * whole bean through CommonConfigUpdater. Errors are ignored, so on failure the view receives
     * no callback at all.
     */
    @Override
    public void checkIsFirstRecharge() {
        ApiCallbackObserver<CommonConfigBean> apiCallbackObserver = new ApiCallbackObserver<CommonConfigBean>(getDisposable()) {

            @Override
            public void onSuccess(CommonConfigBean bean) {
                // The view is updated before the config is applied, so the view callback cannot
                // rely on values that applyCommonConfig sets.
                mView.checkIsFirstRecharge(bean.isRecharge() == 1);
                CommonConfigUpdater.applyCommonConfig(bean);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        };
        mModel.checkIsFirstRecharge()
                .subscribe(apiCallbackObserver);

    }

    /**
     * Uses a backpack item on a target user. Returns without any request or view callback when
     * mModel is null, so callers get neither usePropSuccess nor usePropFail in that case.
     */
    @Override
    public void gatherUser(int type, String roomId, String targetId, int backId, int position) {
        if (mModel == null) {
            return;
        }
        ApiCallbackObserver<String> apiCallbackObserver = new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                String time;
                // Non-empty error data is read as a date, formatted to minutes, and inserted into
                // gather_banned_hint. It goes out through sendBroadcastError together with the
                // server's error code. With empty data, only the server message is shown.
                if (!TextUtils.isEmpty(throwable.data)) {
                    time = DateFormatUtils.format(throwable.data, "yyyy-MM-dd HH:mm");
                    if (mView != null) {
                        mView.sendBroadcastError(throwable.code, StringUtils.formatResourceCurrentLocale(R.string.gather_banned_hint, time));
                    }
                } else {
                    if (mView != null) {
                        mView.showErrorWithStatus(throwable.getMsg());
                    }

                }
                // Runs after either branch, so any gather failure also reports usePropFail.
                if (mView != null) {
                    mView.usePropFail();
                }
            }

            @Override
            public void onSuccess(String string) {
                mView.usePropSuccess(backId, position);
            }
        };
        mModel.gatherUser(type, roomId, targetId, backId).subscribe(apiCallbackObserver);
    }

    /**
     * Loads the week-star banner and hands its list and url to the view separately; failures are
     * silent.
     */
    @Override
    public void getWeekStarList() {
        ApiCallbackObserver<ActiveBannerInfo> apiCallbackObserver = new ApiCallbackObserver<ActiveBannerInfo>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
            }

            @Override
            public void onSuccess(ActiveBannerInfo result) {
                mView.getWeekStarList(result.getList(), result.getUrl());
            }
        };
        mModel.getWeekStarList()
                .subscribe(apiCallbackObserver);
    }


    /**
     * Uses a broadcast item with the given content. The switch chooses what the view is told for
     * each error code.
     */
    @Override
    public void sendBroadcast(String roomId, String content, int backId, int position) {
        ApiCallbackObserver<String> apiCallbackObserver = new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                String time;
                if (mView == null) {
                    return;
                }
                switch (throwable.code) {
                    // Code 529 with data: the data is formatted as a date into
                    // broadcast_banned_hint and sent with 529. Without data, only the server
                    // message is shown. This case does not call usePropFail.
                    case 529:
                        if (!TextUtils.isEmpty(throwable.data)) {
                            time = DateFormatUtils.format(throwable.data, "yyyy-MM-dd HH:mm");
                            if (mView != null) {
                                mView.sendBroadcastError(529, StringUtils.formatResourceCurrentLocale(R.string.broadcast_banned_hint, time));
                            }
                        } else {
                            if (mView != null) {
                                mView.showErrorWithStatus(throwable.getMsg());
                            }

                        }
                        break;
                    // Code 618 passes the raw error data to sendBroadcastError unformatted.
                    // Without data it falls back to the server message, and again usePropFail is
                    // not called.
                    case 618:
                        if (!TextUtils.isEmpty(throwable.data)) {
                            mView.sendBroadcastError(618, throwable.data);
                        } else {
                            mView.showErrorWithStatus(throwable.getMsg());
                        }
                        break;
                    // Every other code only calls usePropFail and shows no message.
                    default:
                        mView.usePropFail();
                        break;
                }
            }

            @Override
            public void onSuccess(String string) {
                if (mView != null) {
                    mView.usePropSuccess(backId, position);
                }
            }
        };
        mModel.sendBroadcast(mContext, roomId, content, backId).subscribe(apiCallbackObserver);
    }

    /**
     * Uses a VIP item. On success, the stored noble level becomes vip, and its end time is pushed
     * forward by effectiveTime days.
     */
    @Override
    public void consumeVip(int backId, int position, int vip, double effectiveTime) {
        ApiCallbackObserver<JsonElement> apiCallbackObserver = new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                    mView.usePropFail();
                }
            }

            @Override
            public void onSuccess(JsonElement result) {
                long newCurTime;
                // Zero when nothing was stored, which is always earlier than the current time and
                // so takes the server-time branch.
                long curTime = AppUtils.getLong("user_noble_level_time", 0);
                // an expired noble level is extended from now, an active one from its end time
                if (curTime < DateFormatUtils.getCurrentTime()) {
                    newCurTime = ServerTimeUtils.getServerTime();
                } else {
                    newCurTime = curTime;
                }
                // effectiveTime counts days and is converted with 86400 per day. For example, 7
                // days adds 604800 and 0.5 days adds 43200. The cast drops any fractional
                // remainder, and the stored time is therefore in seconds.
                newCurTime = (long) (newCurTime + effectiveTime * 24 * 60 * 60);
                AppUtils.putLong("user_noble_level_time", newCurTime);
                // Stores the new level unconditionally, even when it is lower than the level
                // already stored.
                AppUtils.putInt("user_noble_level", vip);
                mView.usePropSuccess(backId, position);
            }
        };
        mModel.consumeVip(mContext, backId)
                .subscribe(apiCallbackObserver);
    }

    /**
     * Sends a prop to a target user. It skips the request entirely when mModel is null. On success
     * it hands the view the same prop, position and openFrom it was given, and on error it shows
     * only the server message.
     */
    @Override
    public void sentProp(String roomId, String targetId, PropsBean prop, int position, int openFrom) {
        if (mModel == null) {
            return;
        }
        ApiCallbackObserver<String> apiCallbackObserver = new ApiCallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }

            @Override
            public void onSuccess(String string) {
                mView.sentProp(prop, position, openFrom);
            }
        };
        mModel.sentProp(roomId, targetId, prop.getId(), openFrom)
                .subscribe(apiCallbackObserver);
    }

    /**
     * Uses a stick-room item of the given type in the room. It echoes backId and position on
     * success, and shows the message plus usePropFail on error.
     */
    @Override
    public void toStickRoom(String roomId, int type, int backId, int position) {
        ApiCallbackObserver<Object> apiCallbackObserver = new ApiCallbackObserver<Object>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                    mView.usePropFail();
                }
            }

            @Override
            public void onSuccess(Object result) {
                mView.usePropSuccess(backId, position);
            }
        };
        mModel.toStickRoom(mContext, roomId, type, backId)
                .subscribe(apiCallbackObserver);
    }

    /**
     * Fetches the current user and passes only its credit1 and credit3 values to the view;
     * failures are silent.
     */
    @Override
    public void getCredit() {
        ApiCallbackObserver<User> apiCallbackObserver = new ApiCallbackObserver<User>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(User result) {
                mView.getCredit(result.getCredit1(), result.getCredit3());
            }
        };
        mModel.getCredit().subscribe(apiCallbackObserver);
    }

    /**
     * Requests gift lists by room and by ChatRoomManager's current region rather than by the given
     * type. Each returned GiftCache becomes one view call keyed by its gift type, so an empty
     * result produces no calls.
     */
    @Override
    public void getGiftList(String roomId, String type) {
        ApiCallbackObserver<List<GiftCache>> apiCallbackObserver = new ApiCallbackObserver<List<GiftCache>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<GiftCache> result) {
                if (mView == null) {
                    return;
                }
                for (int i = 0; i < result.size(); i++) {
                    GiftCache cache = result.get(i);
                    mView.getGiftList(cache.getGiftType(), cache.getGifts());
                }
            }
        };
        mModel.getGiftList(roomId, ChatRoomManager.getInstance().getRegion()).subscribe(apiCallbackObserver);
    }

    /**
     * Loads one gift type for a target user and returns early when mModel is null. On error the
     * view still receives a call for that type, with a null list, so the view's getGiftList must
     * accept null.
     */
    @Override
    public void getGiftList(String roomId, String targetId, int type) {
        if (mModel == null) {
            return;
        }
        ApiCallbackObserver<List<Gift>> apiCallbackObserver = new ApiCallbackObserver<List<Gift>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.getGiftList(type, null);
                }
            }

            @Override
            public void onSuccess(List<Gift> result) {
                if (mView != null) {
                    mView.getGiftList(type, result);
                }
            }
        };
        mModel.getGiftList(roomId, targetId, type).subscribe(apiCallbackObserver);
    }

    /**
     * Per-user variant of the cache-splitting load: each GiftCache in the result becomes one
     * getGiftList call keyed by its own gift type. Errors are ignored.
     */
    @Override
    public void getGiftListByUser(String roomId, String targetId) {
        ApiCallbackObserver<List<GiftCache>> apiCallbackObserver = new ApiCallbackObserver<List<GiftCache>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<GiftCache> result) {
                if (mView == null) {
                    return;
                }
                for (int i = 0; i < result.size(); i++) {
                    GiftCache cache = result.get(i);
                    mView.getGiftList(cache.getGiftType(), cache.getGifts());
                }
            }
        };
        mModel.getGiftListByUser(roomId, targetId).subscribe(apiCallbackObserver);
    }

    /**
     * Loads a single gift type for a target user. The list goes to the view under the requested
     * type, and errors are ignored, so nothing reaches the view on failure.
     */
    @Override
    public void getGiftListByUser(String roomId, String targetId, int type) {
        ApiCallbackObserver<List<Gift>> apiCallbackObserver = new ApiCallbackObserver<List<Gift>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<Gift> result) {
                if (mView != null) {
                    mView.getGiftList(type, result);
                }
            }
        };
        mModel.getGiftListByUser(roomId, targetId, type).subscribe(apiCallbackObserver);
    }

    /**
     * Uses an edit-info item for the field named by tag. When tag is "country", the content is
     * also stored locally as the user's country id, after the view is notified.
     */
    @Override
    public void editInfo(String tag, String content, int backId, int position) {
        ApiCallbackObserver<String> apiCallbackObserver = new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String string) {
                mView.usePropSuccess(backId, position);
                if ("country".equals(tag)) {
                    AppUtils.putString("user_country_id", content);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                String time;
                // Only country edits read error data as a date, formatted into
                // edit_info_error_hint_with_time. Other tags, or empty data, show the server
                // message. tag must be non-null here, because it is the receiver of equals.
                if (tag.equals("country") && throwable.data != null && !throwable.data.isEmpty()) {
                    time = DateFormatUtils.format(throwable.data, "yyyy-MM-dd HH:mm");
                    if (mView != null) {
                        mView.showErrorWithStatus(StringUtils.formatResourceCurrentLocale(R.string.edit_info_error_hint_with_time, time));
                    }
                } else {
                    if (mView != null) {
                        mView.showErrorWithStatus(throwable.getMsg());
                    }
                }
                // Follows both message branches, so every edit failure ends with usePropFail.
                if (mView != null) {
                    mView.usePropFail();
                }
            }
        };
        mModel.editInfo(mContext, tag, content, backId).subscribe(apiCallbackObserver);
    }

    /**
     * Loads one page of the backpack. The requested page number is passed back alongside the
     * items, and errors produce no view callback.
     */
    @Override
    public void getBagList(int page, int size) {
        ApiCallbackObserver<List<BackpackBean>> apiCallbackObserver = new ApiCallbackObserver<List<BackpackBean>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<BackpackBean> result) {
                mView.getBagList(result, page);
            }
        };
        mModel.getBagList(page, size).subscribe(apiCallbackObserver);
    }

    /**
     * Creates a treasure from a backpack item. treasureType selects the money and time-length
     * strings sent with a fixed type "2" and a trailing "1".
     */
    @Override
    public void createTreasure(String roomId, int treasureType, int backId, int position) {
        String money, timeLen, type = "2";
        // Lookup by treasureType: 18 gives 3000/30, 19 gives 5000/50, 15 gives 50000/150, 16 gives
        // 100000/200, and 17 gives 200000/300. Any other value, such as 20, falls to the default
        // of 10000/50.
        switch (treasureType) {
            case 18:
                money = "3000";
                timeLen = "30";
                break;
            case 19:
                money = "5000";
                timeLen = "50";
                break;
            case 15:
                money = "50000";
                timeLen = "150";
                break;
            case 16:
                money = "100000";
                timeLen = "200";
                break;
            case 17:
                money = "200000";
                timeLen = "300";
                break;
            default:
                money = "10000";
                timeLen = "50";
                break;
        }
        ApiCallbackObserver<TreasureBean> apiCallbackObserver = new ApiCallbackObserver<TreasureBean>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                    mView.usePropFail();
                }
            }

            @Override
            public void onSuccess(TreasureBean result) {
                if (mView != null) {
                    mView.usePropSuccess(backId, position);
                }
            }
        };
        // The model gets backId but not treasureType; only the derived money and timeLen carry the
        // choice.
        mModel.createTreasure(roomId, backId, type, money, timeLen, "1").subscribe(apiCallbackObserver);
    }

    /**
     * Loads cached gifts for the room and returns early when mModel is null. Each GiftCache in the
     * result becomes one getGiftCache call on the view, keyed by its gift type, and errors are
     * ignored.
     */
    @Override
    public void getGiftCache(String roomId) {
        if (mModel == null) {
            return;
        }
        ApiCallbackObserver<List<GiftCache>> apiCallbackObserver = new ApiCallbackObserver<List<GiftCache>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<GiftCache> result) {
                if (mView == null) {
                    return;
                }
                for (int i = 0; i < result.size(); i++) {
                    GiftCache cache = result.get(i);
                    mView.getGiftCache(cache.getGiftType(), cache.getGifts());
                }

            }
        };
        mModel.getGiftCache(roomId).subscribe(apiCallbackObserver);
    }

    /**
     * Single-type variant: the whole list goes to the view under the requested type. It also skips
     * the request when mModel is null and ignores errors.
     */
    @Override
    public void getGiftCache(String roomId, int type) {
        if (mModel == null) {
            return;
        }
        ApiCallbackObserver<List<Gift>> apiCallbackObserver = new ApiCallbackObserver<List<Gift>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<Gift> result) {
                if (mView == null) {
                    return;
                }
                mView.getGiftCache(type, result);
            }
        };
        mModel.getGiftCache(roomId, type).subscribe(apiCallbackObserver);
    }
}

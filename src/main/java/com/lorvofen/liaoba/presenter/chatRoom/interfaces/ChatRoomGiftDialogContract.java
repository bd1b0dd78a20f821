/*
 * Declares the contract for the chat room gift dialog. It covers loading gift lists for a room, a
 * target user or a cached set, and giving gifts to one user, to every seated user or to every
 * online user. It also covers using props and backpack items, plus side actions such as credit,
 * broadcasts, VIP purchase, room pinning, treasure creation, the first-recharge check and the
 * week-star list. Overloads with and without a channel int sit side by side: the Model's channel
 * forms return lists of Gift, the others lists of GiftCache. The View has its own callback for
 * each result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.GiftCache;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomGiftDialogContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getGiftList(String roomId, String type, int channel);

        public abstract void getGiftListByUser(String roomId, String targetId, int channel);

        public abstract void getGiftList(String roomId, String type);

        public abstract void getGiftListByUser(String roomId, String targetId);

        /**
         * The pos overload adds a position to the same arguments. At the Model the PropsBean
         * becomes an int propsId, and the Model adds an isAll flag that the Presenter does not
         * take.
         */
        public abstract void giftGiveNew(String roomId, String targetId, PropsBean props, int giftNumType, String giftNum,int giveType);

        public abstract void giftGiveNew(String roomId, String targetId, PropsBean props, int giftNumType, String giftNum,int giveType, int pos);

        public abstract void sentProp(String roomId, String targetId, PropsBean props, int count, int position);

        public abstract void gatherUser(int type, String roomId, String title, int rate, int position);

        public abstract void getCredit();

        public abstract void sendBroadcast(String roomId, String tag, int type, int priceType);

        public abstract void editInfo(String userId, String label, int type, int position);

        public abstract void getBagList(int page, int channel);

        /**
         * Model.createTreasure has different parameters: typeTitle, Title, content and userId
         * strings rather than the cycle and grade ints taken here.
         */
        public abstract void createTreasure(String roomId, int channel, int cycle, int grade);

        public abstract void checkIsFirstRecharge();

        /**
         * Takes a sex on the Presenter, while both Model getGiftCache forms take a roomId.
         */
        public abstract void getGiftCache(String sex);

        public abstract void getGiftCache(String sex, int channel);

        /**
         * The seated and online give-all methods take no target id, and their Model forms add a
         * count int that the Presenter does not receive.
         */
        public abstract void giftGiveAllOnSeat(String roomId, PropsBean props, int giftNumType, String giftNum);

        public abstract void giftGiveAllOnline(String roomId, PropsBean props, int giftNumType, String giftNum);

        /**
         * familyId, months and price have no place in Model.consumeVip, whose signature has only a
         * Context and vipId.
         */
        public abstract void consumeVip(int familyId, int vipId, int months, double price);

        /**
         * privilegeValue and month correspond in position to the type and time ints of
         * Model.toStickRoom.
         */
        public abstract void toStickRoom(String roomId, int privilegeValue, int month, int position);

        public abstract void getWeekStarList();
    }

    interface Model extends BaseModel {
        Observable<List<Gift>> getGiftCache(String roomId, int channel);

        Observable<List<GiftCache>> getGiftCache(String roomId);


        Observable<List<Gift>> getGiftList(String roomId, String targetId, int channel);


        /**
         * View.getGiftList and getGiftCache accept only List of Gift, so a GiftCache list from the
         * channel-less Model overloads has to be turned into Gift objects before it reaches the
         * View.
         */
        Observable<List<GiftCache>> getGiftList(String roomId, String targetId);

        Observable<List<Gift>> getGiftListByUser(String roomId, String targetId, int channel);


        Observable<List<GiftCache>> getGiftListByUser(String roomId, String targetId);

        Observable<GiftGiveResult> giftGiveNew(String roomId, String targetId, int propsId, int giftNumType, String giftNum,boolean isAll,int giveType);

        Observable<User> getCredit();

        Observable<String> sentProp(String roomId, String targetId, int propId, int count);

        Observable<String> gatherUser(int type, String roomId, String title, int rate);


        Observable<String> sendBroadcast(Context context, String roomId, String roomName, int priceType);


        Observable<String> editInfo(Context context, String userId, String label, int type);

        Observable<List<BackpackBean>> getBagList(int page, int channel);


        Observable<JsonElement> consumeVip(Context context, int vipId);

        Observable<Object> toStickRoom(Context context, String roomId, int type, int time);


        Observable<TreasureBean> createTreasure(String roomId, int channel, String typeTitle, String Title, String content, String userId);

        Observable<List<Gift>> getBannerGift();

        Observable<CommonConfigBean> checkIsFirstRecharge();

        Observable<ActiveBannerInfo> getWeekStarList();

        Observable<GiftGiveResult> giftGiveAllOnSeat(String roomId,int giftNumType, int count, String giftNum);

        Observable<GiftGiveResult> giftGiveAllOnline(String roomId, int giftNumType, int count, String giftNum);
    }

    interface View extends BaseView {
        void getCredit(double diamond, double coin);

        void sendBroadcastError(int code, String msg);

        void getGiftList(int id, List<Gift> sList);

        void GiftGibeResult(GiftGiveResult result, Gift gift, int giftNumType);

        void getGiftCache(int id, List<Gift> sList);


        void getBagList(List<BackpackBean> list, int channel);

        void usePropSuccess(int position, int propId);

        void usePropFail();

        void getWeekStarList(List<User> userlist, String count);

        /**
         * Unlike GiftGibeResult, this callback gets the PropsBean, gift number, count and giveType
         * rather than a Gift.
         */
        void giftGiveResultNew(GiftGiveResult result, PropsBean props, String giftNum, int giftNumType, int count, final int giveType);

        void sentProp(PropsBean gift, int position, int openFrom);

        void checkIsFirstRecharge(boolean isHas);


    }
}

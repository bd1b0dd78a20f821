/*
 * Declares two MVP pairs over one Model for the ElreRex game screens. View and Presenter cover
 * game info, result gifts, personal records, balance and sharing to the community. ViewWeekReward
 * and WeekRewardPresenter cover the weekly reward. View methods are void callbacks that take
 * finished data, while Model methods return RxJava Observables. Results therefore reach a view
 * only through a presenter, which is typed to both.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo;
import com.lorvofen.liaoba.bean.community.PostListBean;

import io.reactivex.Observable;

import java.util.List;

public final class ChatRoomElreRexContract {

    public interface Model extends BaseModel {
        Observable<ElreRexInfo> getElreRexInfo(String roomId);

        Observable<List<ElreRexRecord>> getMyRecord(int page);

        Observable<List<ElreRexGift>> getResultGiftList(int number, String roomId);

        /**
         * Returns a whole User, but View.getMyBalance takes only a double, so the balance has to
         * be read out of the User before it reaches the view.
         */
        Observable<User> getMyBalance(long userId);

        Observable<ElreRexRewardInfo> getWeekRewardInfo();

        Observable<String> getWeekReward(String rewardId);

        /**
         * The fully qualified android.view.View is needed because inside this class the simple
         * name View refers to the nested View interface.
         */
        Observable<PostListBean> shareGameToCommunity(android.view.View view, String pokerGameId);
    }

    public interface View extends BaseView<Object> {

        void getDetailInfo(ElreRexInfo elreRexInfo);

        void getGiftList(boolean refresh, List<ElreRexGift> listBase);

        /**
         * RankInfo is nested in ElreRexInfo, and no Model call returns it on its own, so it has to
         * come from the ElreRexInfo that getElreRexInfo returns.
         */
        void getRankInfo(ElreRexInfo.RankInfo rankInfo);

        void getMyRecord(int page,List<ElreRexRecord> list);

        void getResultGiftList(List<ElreRexGift> list);

        void getMyBalance(double balance);

        void getWinAnnouncement(List<ElreRexRecord> list);
    }

    /**
     * 每周奖励
     */
    public interface ViewWeekReward extends BaseView<Object> {

        /**
         * Mirrors WeekRewardPresenter.getWeekReward(String, int). Model.getWeekReward takes only
         * the reward id, so the int state is not part of the request sent to the Model.
         */
        void getWeekReward(String r,int state);

        void getWeekRewardInfo(ElreRexRewardInfo info);
    }

    /**
     * 每周奖励
     */
    public static abstract class WeekRewardPresenter extends BasePresenter<ViewWeekReward,Model> {
        /**
         * Feeds Model.getWeekRewardInfo, which takes no arguments, so the same request serves
         * every caller.
         */
        public abstract void getWeekRewardInfo();

        public abstract void getWeekReward(String r,int state);
    }

    public static abstract class Presenter extends BasePresenter<View,Model> {

        public abstract void getElreRexInfo(String channelId,boolean refresh);

        public abstract void getResultGiftList(int page, String roomId);

        public abstract void getMyRecord(int page);

        /**
         * The userId is a long here, unlike the String ids used for rooms and channels throughout
         * this contract.
         */
        public abstract void getMyBalance(long userId);

        public abstract void shareGameToCommunity(android.view.View view,String pokerGameId);
    }
}

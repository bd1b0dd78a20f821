/*
 * Declares two MVP pairs over one Model for the Lucky Fruit game screen. View and Presenter cover
 * game details, placing bets, balance and sharing. DetailView and DetailPresenter cover game
 * records and rankings. A bet outcome can reach the view through three callbacks: placeBet,
 * placeBetError and placeBetCountLimit.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.home.User;

import io.reactivex.Observable;

import java.util.List;

public final class LuckyFruitGameContract {

    public interface Model extends BaseModel {
        /**
         * 获取游戏相关的信息及赔率等数据
         */
        Observable<LuckyFruitGameInfo> getGameDetails();
        /**
         * 获取游戏记录
         */
        Observable<List<LuckyFruitRecordBean>> getLuckyFruitRecord(int type);

        /**
         * 获取游戏房间送礼榜
         */
        Observable<List<User>> getLuckyFruitRanking(int type);

        /**
         * Takes a String placeInfo and a boolean isAgainOperate, while Presenter.placeBet takes an
         * int pokerGameCode and an int pokerGameAgainOperate, so the presenter has to convert both
         * before this call.
         */
        Observable<Object> placeBet(String channelId, String pokerGameType, String placeInfo, boolean isAgainOperate);
        /**
         * Uses the User in com.lorvofen.liaoba.bean, not the home User imported above; the full name
         * avoids that clash.
         */
        Observable<com.lorvofen.liaoba.bean.User> getBalance();
        /**
         * The fully qualified android.view.View is needed because the simple name View here refers
         * to the nested View interface.
         */
        Observable<PostListBean> shareGameToCommunity(android.view.View view, String pokerGameId);
    }

    public interface View extends BaseView<Object> {
        void getResultDetail(LuckyFruitGameInfo luckyFruitGameInfo);
        void getGameDetails(LuckyFruitGameInfo luckyFruitGameInfo);
        /**
         * Takes the code first and the message second, the reverse of placeBet's message-then-code
         * order.
         */
        void placeBetError(int pokerGameCode, String pokerGameMsg);
        void placeBet(String roomId, String pokerGameMsg, int pokerGameCode);
        void placeBetCountLimit(String pokerGameMsg);
        /**
         * Takes the same bean User that Model.getBalance returns, again written out in full.
         */
        void getBalance(com.lorvofen.liaoba.bean.User userBean);
    }

    public abstract static class Presenter extends BasePresenter<View,Model> {
        public abstract void getGameDetails();

        public abstract void placeBet(
                String channelId,
                String pokerGameType,
                int pokerGameCode,
                int pokerGameAgainOperate
        );

        public abstract void getBalance();

        public abstract void shareGameToCommunity(android.view.View view,String pokerGameId);
    }

    /**
     * 游戏详情 历史 和排名
     */
    public interface DetailView extends BaseView<Object> {
        /**
         * The type comes back with the list, so record results of different types can be told
         * apart.
         */
        void getLuckyFruitRecord(int type, List<LuckyFruitRecordBean> list);
        void getLuckyFruitRanking(int type, List<User> list);
    }

    public abstract static class DetailPresenter extends BasePresenter<DetailView, Model> {
        /**
         * Takes a channelId that Model.getLuckyFruitRecord does not, so the channel is not part of
         * that request.
         */
        public abstract void getLuckyFruitRecord(int type,String channelId);
        public abstract void getLuckyFruitRanking(int type);
    }


}

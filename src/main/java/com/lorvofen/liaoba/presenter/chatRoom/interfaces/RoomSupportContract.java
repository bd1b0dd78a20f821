/*
 * The room support screens follow a three-part contract. The Presenter receives session or
 * chatroom ids and asks the Model for an RxJava Observable, and each result is reported back
 * through a View callback. Presenter is generic over this View and Model, which binds the three
 * layers together. Arguments are not shaped the same in every layer. The Model's quitSupport takes
 * only supportId and isCloseRoom, while the View's quitSupport expects isQuit, roomId and userId,
 * which the Presenter receives as its own arguments.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RoomSupportContract {

    /**
     * The Presenter calls these with results. Most mirror a Presenter method of the same name but
     * carry the fetched data instead of the request ids.
     */
    interface View extends BaseView {

        //检测可否成为扶持人
        void checkSupport(String status, String supportId, String supporterId);

        //领取奖励
        void getSupportReward();

        //上传群扶持文件信息
        void uploadRoomSupportInfo(String groupId);

        //神器详情页展示信息
        void getRoomSupportInfo(RoomSupportInfoBean infoBean);

        //获取永久群信息
        void getPermanentInfo(boolean isTrue);

        //查看detail拿到群成员信息
        void getMemberList(int myCharmValue, List<ChatRoomOnlineMember> list);

        //查看扶持历史记录
        void getRoomSupportHistory(List<RoomSupportHistoryBean> list, int myCharmValue);

        //解除中间人
        void deleteIdentity();

        //退出扶持
        void quitSupport(boolean isQuit, String roomId, String userId);

        /**
         * No Presenter or Model method matches this one; it only takes a supporter name to show.
         */
        void showErrorDialog(String supporterName);
    }

    /**
     * sendRemoveMessage has no matching View callback. The Integer the Model emits for it
     * therefore has no declared route back to the screen.
     */
    abstract class Presenter extends BasePresenter<RoomSupportContract.View, RoomSupportContract.Model> {

        //检测可否成为扶持人
        public abstract void checkSupport(String sessionId);

        //领取奖励
        public abstract void getSupportReward(String sessionId, String rewardId);

        //上传群扶持文件信息
        public abstract void uploadRoomSupportInfo(String sessionId, String url);

        //神器详情页展示信息
        public abstract void getRoomSupportInfo(String sessionId);

        //获取永久群信息
        public abstract void getPermanentInfo(String chatroomId);

        //查看detail拿到群成员信息
        public abstract void getNewMemberList(String sessionId, int page, List<ChatRoomOnlineMember> list);

        //查看扶持历史记录
        public abstract void getRoomSupportHistory(String chatroomId, int myCharmValue);

        //解除中间人
        public abstract void deleteIdentity(String chatroomId);

        //退出扶持协议
        public abstract void quitSupport(boolean isQuit, boolean isCloseRoom, String roomId, String supportId, String supporterId);

        //移除上麦用户
        public abstract void sendRemoveMessage(String chatroomId, String event, List<ChatRoomOnlineMember> list);
    }

    /**
     * Each call returns an Observable for the Presenter to subscribe to. checkSupport emits a
     * String-to-String map, while the View's checkSupport takes three separate strings.
     */
    interface Model extends BaseModel {

        //检测可否成为扶持人
        Observable<Map<String, String>> checkSupport(String sessionId);

        //领取奖励
        Observable<String> getSupportReward(String sessionId, String supportId);

        //上传群扶持文件信息
        Observable<String> uploadRoomSupportInfo(String sessionId, String url);

        //神器详情页展示信息
        Observable<RoomSupportInfoBean> getRoomSupportInfo(String sessionId);

        //获取永久群信息
        Observable<String> getPermanentInfo(String chatroomId);

        //查看detail拿到群成员信息
        Observable<List<ChatRoomOnlineMember>> getNewMemberList(String sessionId, int page, List<ChatRoomOnlineMember> list);

        //查看扶持历史记录
        Observable<List<RoomSupportHistoryBean>> getRoomSupportHistory(String chatroomId, int myCharmValue);

        //解除中间人
        Observable<String> deleteIdentity(String chatroomId);

        //退出扶持协议
        Observable<String> quitSupport(String supportId, boolean isCloseRoom);

        //移除上麦用户
        Observable<Integer> sendRemoveMessage(String chatroomId, String event, List<ChatRoomOnlineMember> list);
    }
}

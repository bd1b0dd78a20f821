/*
 * Declares the MVP contract for room certification: loading cert info and apply conditions,
 * applying, upgrading, claiming a reward, quitting support, leaving cert and editing the support
 * admin list. Most Model calls take only a channelId and return a String. The View reports these
 * through the single onCallBackResult(type, code, msg), whose type argument is the only value
 * there that separates one action's outcome from another.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class RoomCertContract {
    public interface Model extends BaseModel {
        Observable<RoomCertInfo> getCertInfo(String channelId);
        /**
         * Returns the nested RoomCertInfo.UpLevelInfo, but no View method takes that type
         * directly.
         */
        Observable<RoomCertInfo.UpLevelInfo> getApplyConditions(String channelId);
        Observable<String> quitSupport(String channelId);
        Observable<String> exitRoomCert(String channelId);
        /**
         * Takes an ArrayList rather than a List, and View.onEditSupportAdminList also receives an
         * ArrayList.
         */
        Observable<String> editSupportAdminList(String channelId, ArrayList<ChatRoomOnlineMember> users);
        Observable<String> applyCertification(String channelId);
        Observable<String> getReward(String channelId);
        Observable<String> upgrade(String channelId);
    }

    public interface View extends BaseView<Object> {
        void getOfficialInfo(OfficialUserBean officialUserBean);
        void onRoomCertInfo(RoomCertInfo info);
        void onEditSupportAdminList(ArrayList<ChatRoomOnlineMember> users);
        void onCallBackResult(int type,int code,String msg);
    }

    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCertInfo(String channelId);
        public abstract void getApplyConditions(String channelId);
        public abstract void quitSupport(String channelId);
        public abstract void exitRoomCert(String channelId);
        public abstract void editSupportAdminList(String channelId,ArrayList<ChatRoomOnlineMember> users);
        public abstract void applyCertification(String channelId);
        public abstract void getReward(String channelId);
        public abstract void upgrade(String channelId);
    }
}

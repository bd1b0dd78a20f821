/*
 * Declares the MVP contract for the user-details page and several smaller screens that share one
 * Model. Each abstract presenter is bound by BasePresenter to its own view interface plus that
 * shared Model. A concrete presenter turns view requests into Model calls that return RxJava
 * Observables, and passes results back through its view's callbacks. Every presenter method
 * returns void, so callbacks are the only way results reach the screen. The int codes at the top
 * name operations; View and ChatView both take an int action in actionSuccess.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;

import io.reactivex.Observable;

import upload.UploadResult;

import java.util.List;

import okhttp3.RequestBody;

public interface UserDetailsPageContract {

    /**
     * Operation codes run from 1 to 11 with no gaps or repeats; as interface fields they are
     * implicitly public static final, and a new code needs an unused value to stay
     * distinguishable.
     */
    int ACTION_FOLLOW = 1;
    int ACTION_ADD_BLACK = 2;
    int ACTION_BANNED_ID = 3;
    int ACTION_BANNED_DEVICE = 4;
    int ACTION_REMOVE_BLACK = 5;
    int ACTION_RESET_INFO = 6;
    int ACTION_WARN_USER = 7;
    int ACTION_FRIEND_REQUEST = 8;
    int ACTION_FRIEND_CANCEL = 9;
    int ACTION_ALBUM_DEL = 10;
    int ACTION_EDIT_REMARK = 11;


    /**
     * Presenter for the full page, typed to View and the shared Model; it has more methods than
     * any other presenter here.
     */
    abstract class Presenter extends BasePresenter<UserDetailsPageContract.View, UserDetailsPageContract.Model> {

        public abstract void getUserDataByVisitor(String userId);

        public abstract void follow(String userId, boolean follow);

        public abstract void addFriendRequest(String userId, String msg);

        public abstract void cancelFriend(String userId, String msg);

        public abstract void getGiftWall(String userId, int giftType);

        public abstract void delAlbum(String userId, String media_id);

        /**
         * The position argument reappears in View.getMediaInfo(int, MediaBean), which lets the
         * view tie the resulting MediaBean back to the item it came from.
         */
        public abstract void getMediaInfo(int position, LocalMedia localMedia);

        public abstract void uploadVideo(int position, MediaBean mediaBean, String userId, String roomId);

        /**
         * Overloads the four-argument uploadPhoto below; Java picks between (String, int) and
         * (int, String, String, String) by argument count and types.
         */
        public abstract void uploadPhoto(String localMedia, int position);

        public abstract void uploadPhoto(int albumId, String type, String path, String userId);

        /**
         * The Model offers a single getBackPacket(String) returning one List<BackPacket>, while
         * View.onBackPacket receives three lists plus two single items.
         */
        public abstract void getBackPacket(String userId);

        public abstract void remarkUserName(String userId, String extUserName);

        public abstract void getUserDetailsData(String userId);

        public abstract void chatWithUnfollow(String uid, String msg, int friend);

        /**
         * deviceType has no place in Model.loadNameplateSvga, which takes only the user and
         * nameplateLoadData, yet View.onLoadNameplateSvga gets a deviceType, so the presenter must
         * carry it across the call.
         */
        public abstract void loadNameplateSvga(User user, int deviceType, NameplateLoadData nameplateLoadData);

        public abstract void uploadCheckResult(String cacheMd5, String aesKey);

        public abstract void insertOrUpdateVipChatTimes(String uid, String type);

        /**
         * Same signature as getBackPacket, and the Model declares only one getBackPacket(String).
         */
        public abstract void getBackPacket2(String userId);

        public abstract void addToBlack(String uid);

        public abstract void removeFromBlack(String uid);

        public abstract void getSpecialRelationList(String userId);

        /**
         * Of these four arguments, only the follower id has a matching parameter in
         * Model.acceptSpecialInvite(String followerUserId).
         */
        public abstract void acceptSpecialInvite(String userId, int extVipType, String extVipLevel, String followerUserid);

        public abstract void refuseSpecialInvite(String userId);

        /**
         * The Model counterpart is resetAvatar(userId, portrait, name), so arguments must be
         * mapped by meaning rather than position.
         */
        public abstract void resetAvatar(String userId, String url, String portrait);

        /**
         * 获取用户在房间内的身份
         */
        public abstract void getRoomUserType(String uid, String room_id);

        public abstract void resetRoomInfo(String uid, String name, String notice);

        /**
         * Mirrors Model.warningUser exactly; bannedId has the same four-string shape, while
         * bannedDevice drops description and expires, and bannedBroadcast takes only the uid.
         */
        public abstract void warningUser(String uid, String s, String description, String expires);

        public abstract void bannedId(String uid, String s, String description, String expires);

        public abstract void bannedDevice(String uid, String s);

        public abstract void bannedBroadcast(String uid);

        /**
         * Takes no arguments at any layer: presenter, Model and View.deleteCloseFriendSeat are all
         * parameterless.
         */
        public abstract void deleteCloseFriendSeat();
    }

    /**
     * Shared by every presenter in this contract; each call returns an Observable stream, and a
     * single-purpose presenter uses only the subset it needs.
     */
    interface Model extends BaseModel {

        Observable<User> getUserDataByVisitor(String userId);

        /**
         * Same return type as getUserDataByVisitor; ChatPresenter.getSimpleUserData uses this one.
         */
        Observable<User> getSimpleUserData(String userId);

        Observable<JsonElement> follow(String userId, boolean follow);

        Observable<JsonElement> addFriendRequest(String userId, String message);

        Observable<JsonElement> cancelFriend(String userId, String message);

        Observable<List<GiftWall>> getGiftWall(String userId, int giftType);

        Observable<JsonElement> delAlbum(String userId, String media_id);

        Observable<List<BackPacket>> getBackPacket(String userId);

        Observable<String> remarkUserName(String userId, String extUserName);

        /**
         * Emits a Boolean, unlike the JsonElement results of most other write calls here.
         */
        Observable<Boolean> chatWithUnfollow(String uid, String msg, int friend);

        Observable<NameplateLoadData> loadNameplateSvga(User user, NameplateLoadData nameplateLoadData);

        Observable<String> uploadCheckResult(String cacheMd5, String aesKey);

        Observable<String> insertOrUpdateVipChatTimes(String uid, String type);

        /**
         * Takes medal ids as a List<Integer>, the same type MedalSortPresenter.sortMedal receives.
         */
        Observable<JsonElement> sortMedal(List<Integer> informationShowMedalIds);

        Observable<String> uploadPhoto(String path);

        /**
         * Takes a prepared okhttp3 RequestBody, whereas ChatPresenter.getRecentStatus takes a
         * plain user id, so the presenter has to build the body.
         */
        Observable<RecentStatusBean> getRecentStatus(RequestBody body);


        /**
         * Returns the UploadResult rather than a URL string, unlike uploadPhoto.
         */
        Observable<UploadResult> uploadVideo(MediaBean mediaBean);

        Observable<JsonElement> addToBlack(String uid);

        Observable<JsonElement> removeFromBlack(String uid);

        Observable<SpecialRelationInfo> getSpecialRelationList(String userId);

        Observable<JsonElement> acceptSpecialInvite(String followerUserId);

        Observable<JsonElement> refuseSpecialInvite(String followerUserId);

        Observable<JsonElement> resetAvatar(String userId, String portrait, String name);

        Observable<JsonElement> warningUser(String uid, String s, String description, String expires);

        Observable<JsonElement> bannedId(String uid, String s, String description, String expires);

        Observable<JsonElement> bannedDevice(String uid, String s);

        Observable<JsonElement> bannedBroadcast(String uid);

        /**
         * Emits a boxed Integer, while View.getRoomUserType and
         * ChatRoomUserDetailView.getRoomUserType take a primitive int.
         */
        Observable<Integer> getRoomUserType(String uid, String room_id);

        Observable<JsonElement> resetRoomInfo(String uid, String name, String notice);

        Observable<JsonElement> deleteCloseFriendSeat();
    }

    /**
     * Callbacks for the full page; methods with a get prefix, such as getUserData and getGiftList,
     * deliver results instead of requesting them.
     */
    interface View extends BaseView {
        void getUserData(User user);

        void followResult(boolean follow);

        void actionSuccess(int action, String msg);

        /**
         * giftType is passed back with the list, matching the giftType argument of
         * Presenter.getGiftWall.
         */
        void getGiftList(List<GiftWall> beans, int giftType);

        void uploadSuccess(int matn, String url, String thumb, String path);

        void getMediaInfo(int position, MediaBean mediaBean);

        void onLoadNameplateSvga(int deviceType, NameplateLoadData nameplateLoadData);

        void vipSendMessageStatus(boolean b);

        void getSpecialRelationInfo(SpecialRelationBean myRelation, List<SpecialRelationBean> list);

        void resetAvatar(String url, int mantissa);

        void getRoomUserType(int userType);

        /**
         * Receives the backpack already split into three lists plus two single BackPacket items.
         */
        void onBackPacket(List<BackPacket> strangeList, List<BackPacket> lowerLevelList, List<BackPacket> UpdateList, BackPacket letterBox, BackPacket Portrait);

        void deleteCloseFriendSeat();
    }

    /**
     * @desc 个人主题
     */
    abstract class SimplePresenter extends BasePresenter<UserDetailsPageContract.SimpleView, UserDetailsPageContract.Model> {
        /**
         * Takes a user id, while SimpleView.getUserData with the same name receives the loaded
         * User.
         */
        public abstract void getUserData(String userId);
    }

    interface SimpleView extends BaseView {

        void getUserData(User user);
    }

    /**
     * Presenter for a user card inside a chat room; getChatRoomUserDetailInfo is the only method
     * in this contract that pairs a user id with a room id.
     */
    abstract class ChatRoomUserDetailPresenter extends BasePresenter<UserDetailsPageContract.ChatRoomUserDetailView, UserDetailsPageContract.Model> {
        public abstract void addFriendRequest(String userId, String msg);

        public abstract void follow(String uid, boolean follow);

        public abstract void getChatRoomUserDetailInfo(String userId, String roomId);

    }

    interface ChatRoomUserDetailView extends BaseView {
        void getUserData(User user);

        void vipSendMessageStatus(boolean enabled);

        void followResult(boolean isFollow);

        void getRoomUserType(int userType);

        /**
         * Differs from View.onBackPacket: it takes a single list plus a String rather than three
         * lists and two items.
         */
        void onBackPacket(List<BackPacket> datas, String s);
    }


    /**
     * @desc 聊天
     */
    abstract class ChatPresenter extends BasePresenter<UserDetailsPageContract.ChatView, UserDetailsPageContract.Model> {
        /**
         * Takes only a user id; its Model counterpart needs a RequestBody.
         */
        public abstract void getRecentStatus(String userId);

        public abstract void follow(String uid, boolean follow);

        public abstract void uploadImage(String path);

        public abstract void getSimpleUserData(String uid);

        public abstract void insertOrUpdateVipChatTimes(String uid, String step);

        public abstract void uploadCheckResult(String cacheMd5, String aesKey);

        public abstract void chatWithUnfollow(String uid, String msg, int friend);

        public abstract void addToBlack(String uid);

        public abstract void removeFromBlack(String uid);

        public abstract void acceptSpecialInvite(String userId, int extVipType, String extVipLevel, String followerUserid);

        public abstract void refuseSpecialInvite(String userId);

        public abstract void addFriendRequest(String userId, String msg);


    }

    interface ChatView extends BaseView {
        void getUserData(User user);

        void vipSendMessageStatus(boolean enabled);

        void uploadSuccess(String url);

        void followResult(boolean follow);

        /**
         * coin is a CharSequence, so either a String or styled text such as a Spannable can be
         * passed.
         */
        void getRecentStatus(int online, int recent, CharSequence coin, List<String> photos, String giftImage);

        void actionSuccess(int action, String msg);
    }

    /**
     * @desc 徽章排序
     */
    abstract class MedalSortPresenter extends BasePresenter<UserDetailsPageContract.MedalSortView, UserDetailsPageContract.Model> {
        /**
         * Its result comes back to MedalSortView.sortMedal only as a boolean success flag.
         */
        public abstract void sortMedal(List<Integer> medals);
    }

    interface MedalSortView extends BaseView {
        void sortMedal(boolean isSuccess);
    }

    /**
     * @desc 主题：亲密关系
     */
    abstract class SpecialPresenter extends BasePresenter<UserDetailsPageContract.SpecialView, UserDetailsPageContract.Model> {
        public abstract void getSpecialRelationList(String userId);
    }

    interface SpecialView extends BaseView {
        /**
         * Gets only the list, whereas View.getSpecialRelationInfo also receives the viewer's own
         * relation as a separate argument.
         */
        void getSpecialRelationInfo(List<SpecialRelationBean> list);
    }
}

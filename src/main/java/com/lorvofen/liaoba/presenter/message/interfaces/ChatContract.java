package com.lorvofen.liaoba.presenter.message.interfaces;

import androidx.collection.b_2;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Shared chat contract; the C2C and group presenters extend Presenter with their own view types.
 */
public interface ChatContract {
    /**
     * The view type parameter lets each chat presenter get its own view subtype as mView.
     */
    abstract class Presenter<view extends View<?>> extends BasePresenter<view, Model> {
        public abstract void uploadImage(String path);

        public abstract void sendMessageList(List<TUIMessageBean> messages);

        public abstract void uploadCheckResult(String url, String translation);
    }

    interface View<A> extends BaseView<A> {
        void uploadSuccess(String url);

        void sendMessage(TUIMessageBean message);

        /**
         * One callback reports many relation actions, told apart by the action code and the target
         * user id.
         */
        void actionSuccess(int action, String userId);
    }

    interface Model extends BaseModel {
        Observable<String> uploadPhoto(String fileString);

        Observable<String> uploadCheckResult(String imageUrl, String translation);

        Observable<JsonElement> addFriendRequest(String reason, String userId);

        Observable<JsonElement> remarkUsername(String userName, String userId);

        /**
         * isDelMsg travels as a string, not a boolean, and is passed through unchanged.
         */
        Observable<JsonElement> cancelFriend(String isDelMsg, String userId);

        Observable<String> addToBlack(String userId);

        Observable<String> removeFromBlack(String userId);

        Observable<JsonElement> follow(String userId, boolean isFollow);

        Observable<SpecialRelationInfo> getSpecialRelationList(String userId);

        Observable<JsonElement> acceptSpecialInvite(String userId);

        Observable<User> getSimpleUserData(String userId);

        Observable<RecentStatusBean> getRecentStatus(RequestBody userId);

        Observable<JsonElement> refuseSpecialInvite(String userId);

        Observable<GroupBean> getSimpleGroupData(String groupId);

        Observable<b_2<String>> getSayHiList();

        Observable<String> deleteAllConversation();
    }


    abstract class C2CChatPresenter extends Presenter<C2CChatView> {
        public abstract void addToBlack(String userId);

        public abstract void removeFromBlack(String userId);

        public abstract void remarkUserName(String userName, String userId);

        public abstract void addFriendRequest(String remark, String userId);

        public abstract void cancelFriend(String isDelMsg, String userId);

        public abstract void follow(String userId, boolean isFollow);

        /**
         * Beyond the user id, the call type, room call id and avatar are supplied along with the
         * accept.
         */
        public abstract void acceptSpecialInvite(String userId, int isVideo, String roomCallId, String avatar);

        public abstract void getSimpleUserData(String userId);

        public abstract void getRecentStatus(String userId);

        public abstract void refuseSpecialInvite(String userId);
    }

    interface C2CChatView extends View<Object> {
        void showGetRelationShipExpandCard();

        void getUserData(User userInfo);

        void getRecentStatus(int isKim, int isCBD, CharSequence msg, List<String> chatRooms, String tag);

        void followResult(boolean isFollow);
    }


    abstract class GroupChatPresenter extends Presenter<GroupChatView> {

        public abstract void getSimpleGroupData(String groupId);
    }


    interface GroupChatView extends View<Object> {
        void getGroupData(GroupBean groupData);
    }



    /**
     * The conversation presenter extends BasePresenter directly, not Presenter, so it has none of
     * the upload or send requests.
     */
    abstract class ConversationPresenter extends BasePresenter<ConversationView, Model> {

        public abstract void getSayList();

        public abstract void deleteAllConversation();
    }

    interface ConversationView extends BaseView<Object> {

        void getSayHi(b_2<String> sayHiTag);

        void deleteAllConversation();
    }
}

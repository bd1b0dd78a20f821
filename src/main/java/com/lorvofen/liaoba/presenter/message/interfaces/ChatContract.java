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

import io.reactivex.l_2;

import java.util.List;

import http.RequestBody;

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
        l_2<String> uploadPhoto(String fileString);

        l_2<String> uploadCheckResult(String imageUrl, String translation);

        l_2<JsonElement> addFriendRequest(String reason, String userId);

        l_2<JsonElement> remarkUsername(String userName, String userId);

        /**
         * isDelMsg travels as a string, not a boolean, and is passed through unchanged.
         */
        l_2<JsonElement> cancelFriend(String isDelMsg, String userId);

        l_2<String> addToBlack(String userId);

        l_2<String> removeFromBlack(String userId);

        l_2<JsonElement> follow(String userId, boolean isFollow);

        l_2<SpecialRelationInfo> getSpecialRelationList(String userId);

        l_2<JsonElement> acceptSpecialInvite(String userId);

        l_2<User> getSimpleUserData(String userId);

        l_2<RecentStatusBean> getRecentStatus(RequestBody userId);

        l_2<JsonElement> refuseSpecialInvite(String userId);

        l_2<GroupBean> getSimpleGroupData(String groupId);

        l_2<b_2<String>> getSayHiList();

        l_2<String> deleteAllConversation();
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

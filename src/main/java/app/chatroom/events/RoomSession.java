package app.chatroom.events;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.b_2;

import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember;

import chatroom.menu.ChatRoomMenu;

/**
 * Operations a room screen exposes: dialogs, toasts, seats, counters, loading state, keyboard and
 * game updates.
 */
public interface RoomSession {

    void setKeyboardVisible(boolean visible);

    void showDialogMessage(String msg, String title);

    void showToast(String msg, boolean asError);

    void playBigEffect(BigEffect effect);

    void showUserCard(ChatRoomUser user);

    void showGiftResult(GiftGiveResult giftGiveResult);
    
    void showTips(String tips);

    b_2<Intent> createResultLauncher(int purpose);

    void setSeatIndex(int seatIndex);

    void setFullScreen(boolean full);

    void setMicEnabled(boolean enabled);

    void setLoading(boolean loading);

    /**
     * dismisLoading pairs with showLoading, while setLoading takes the state as a flag.
     */
    void dismisLoading();

    void showLoading();

    void onRoomClosed();

    void onNetWorkStateChange(boolean isNetwork);

    void refreshView();

    void setVolume(int volume);

    void setBackground(String columnPic);

    void setGiftCount(int giftCount);

    void setMemberCount(int memberCount);

    void refreshList();

    void addUser(ChatRoomUser user);
    /**
     * Sets the online count alone, while updateCounter sets room and seat counts together.
     */
    void setOnlineCount(int online);


    void updateTitle(String title, boolean canChangeTitle);

    void updateGameInfo(int gameId, int status, GameInfoBase gameInfo);

    void updateLudoMember(int position, int action, LudoMember member, String gameId);
    
    void showGiftAnimation(GiftGiveResult result, ChatRoomUser user);
    void showNotice(String content, int delay);

    /**
     * Both counts are given in one call so they change together.
     */
    void updateCounter(int roomPeopleCount, int seatPeopleCount);

    void setMessageCount(int mu);
    
    ChatRoomMenu  getPresenter();
    boolean isSeatLocked();
    void setSeatLocked(boolean locked);
    void hideKeyboard();
    ViewGroup getRootContainer();

    
    /**
     * The role is passed as a UserRole; its level runs from 1 for TOURIST to 5 for SUPER_ADMIN.
     */
    void setRoleLevel(UserRole role);

    void showOperation(ChatRoomOperationMessage message);
    void scrollToBottom();
    void setSeatCountUi(int seatCount);
    void setRoomRank(int rank);
    void setBalanceUi(int balance);
    void setHeatUi(int heatCount);
    
}

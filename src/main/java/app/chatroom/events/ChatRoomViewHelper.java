/*
 * Gives static counterparts of RoomSession's screen methods, each taking the session as its first
 * argument, but no body ever calls the session. The two methods that return values give null, so
 * any caller must cope with a missing launcher or container.
 */
package app.chatroom.events;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember;

/**
 * No-op static hooks that take a {@link RoomSession}.
 */
public final class ChatRoomViewHelper
{

    /**
     * These bodies ignore both the session and the values; for example showToast here does not
     * reach RoomSession.showToast, whose own form also takes an asError flag.
     */
    public static void setKeyboardVisible(RoomSession s, boolean visible) { }
    public static void showDialogMessage(RoomSession s, String msg, String title) { }
    public static void showToast(RoomSession s, String title) { }
    public static void playBigEffect(RoomSession s, BigEffect effect) { }
    public static void showUserCard(RoomSession s, ChatRoomUser user) { }
    public static void showGiftResult(RoomSession s, GiftGiveResult giftResult) { }

    /**
     * Seat, balance, rank and heat values are dropped here rather than passed to the session's
     * setSeatCountUi or counter updates.
     */
    public static void setSeatCountUi(RoomSession s, int seatCount) { }
    public static void setSeatIndex(RoomSession s, int seatIndex) { }
    public static void setFullScreen(RoomSession s, boolean full) { }
    public static void setBalanceUi(RoomSession s, int balanceUi) { }
    public static void setRoomRank(RoomSession s, int rank) { }
    public static void setHeatUi(RoomSession s, int heat) { }
    public static void setMicEnabled(RoomSession s, boolean enabled) { }
    public static void setLoading(RoomSession s, boolean loading) { }
    public static void showLoading(RoomSession s) { }
    public static void hideLoading(RoomSession s) { }
    public static void refreshView(RoomSession s) { }
    public static void setVolumeUi(RoomSession s, int volume) { }
    public static void setBackground(RoomSession s, String background) { }
    public static void setGiftCount(RoomSession s, int giftCount) { }
    public static void setMemberCount(RoomSession s, int memberCount) { }
    public static void refreshList(RoomSession s) { }
    public static void addUser(RoomSession s, ChatRoomUser user) { }

    /**
     * Game and gift updates are likewise discarded, including any null gameInfo, member or target
     * passed in.
     */
    public static void updateGameInfo(RoomSession s, int gameId, int status, GameInfoBase gameInfo) { }
    public static void updateLudoMember(RoomSession s, int position, int action, LudoMember member, String gameId) { }
    public static void showGiftAnimation(RoomSession s, GiftGiveResult result, ChatRoomUser target) { }
    public static void showNotice(RoomSession s, String text, int delay) { }
    public static void updateCounter(RoomSession s, int online, int seatCount) { }

    public static void updateTitle(RoomSession s, String title, boolean canChange) { }

    /**
     * Returns null for every which value instead of asking the session's createResultLauncher, so
     * the launcher is always absent.
     */
    public static ActivityResultLauncher<Intent> createLauncher(RoomSession s, int which) {
        return null;
    }
    
    /**
     * Returns null without consulting the session's getRootContainer.
     */
    public static ViewGroup getRootContainer(RoomSession roomSessionl) {
        return null;
    }
    
    
}

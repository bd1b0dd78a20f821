/*
 * Defines what a chat room screen must provide, with default methods that funnel many differently
 * named calls into a few core ones the screen implements: showToast, onFinish, onRefreshSeats,
 * dismissLoading and getModeHandler. Tips, notices and titled dialog text end in showToast with
 * asError false, and the closing aliases end in onFinish. The member and seat count setters store
 * the value in the ChatRoomManager singleton and then refresh seats with index -1. User actions go
 * to the ChatRoomMenu from getModeHandler, which may be null, and many room tool hooks do nothing
 * until a screen overrides them.
 */
package app.chatroom.events;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import chatroom.menu.ChatRoomMenu;

public interface RoomSession {

    void setKeyboardVisible(boolean visible);

    /**
     * A non-empty title goes above the message on its own line, e.g. title "Gift" and msg "Sent"
     * show "Gift\nSent"; a null or empty title shows msg alone.
     */
    default void showDialogMessage(String msg, String title) {
        showTips(title == null || title.isEmpty() ? msg : title + "\n" + msg);
    }

    void showToast(String msg, boolean asError);

    default void playBigEffect(BigEffect effect) { }

    /**
     * Does nothing when there is no mode handler or no user, so callers may pass null.
     */
    default void showUserCard(ChatRoomUser user) {
        ChatRoomMenu menu = getModeHandler();
        if (menu != null && user != null) menu.openUserMenu(user);
    }

    default void showGiftResult(GiftGiveResult giftGiveResult) { }
    
    default void showTips(String tips) {
        showToast(tips, false);
    }

    /** A launcher registered by the screen for the given purpose; screens without one give null. */
    default ActivityResultLauncher<Intent> createResultLauncher(int purpose) {
        return null;
    }

    /**
     * Passes the index straight to onRefreshSeats; refreshView uses the same hook with -1.
     */
    default void setSeatIndex(int seatIndex) {
        onRefreshSeats(seatIndex);
    }

    default void setFullScreen(boolean full) { }

    /**
     * Only updates the ChatRoomManager singleton; the screen itself is not refreshed here.
     */
    default void setMicEnabled(boolean enabled) {
        ChatRoomManager.getInstance().setMicEnabled(enabled);
    }

    default void setLoading(boolean loading) {
        if (loading) showLoading();
        else dismissLoading();
    }

    default void dismisLoading() {
        dismissLoading();
    }

    void showLoading();

    default void onRoomClosed() {
        onFinish();
    }

    void onNetWorkStateChange(boolean isNetwork);

    default void refreshView() {
        onRefreshSeats(-1);
    }

    default void setVolume(int volume) { }

    default void setBackground(String columnPic) {
        updateBackground(columnPic, false);
    }

    default void setGiftCount(int giftCount) { }

    /**
     * Stores the count in ChatRoomManager and then calls refreshView, which becomes
     * onRefreshSeats(-1).
     */
    default void setMemberCount(int memberCount) {
        ChatRoomManager.getInstance().setMemberCount(memberCount);
        refreshView();
    }

    default void refreshList() {
        scrollToBottom();
    }

    /**
     * Adding a user opens that user's menu through showUserCard rather than changing any list.
     */
    default void addUser(ChatRoomUser user) {
        showUserCard(user);
    }
    default void setOnlineCount(int online) {
        ChatRoomManager.getInstance().setOnlineCount(online);
    }


    default void updateTitle(String title, boolean canChangeTitle) { }

    default void updateGameInfo(int gameId, int status, GameInfoBase gameInfo) { }

    default void updateLudoMember(int position, int action, LudoMember member, String gameId) { }
    
    /**
     * The target user is dropped here; only the result reaches showGiftResult, which is empty by
     * default.
     */
    default void showGiftAnimation(GiftGiveResult result, ChatRoomUser user) {
        showGiftResult(result);
    }

    default void showNotice(String content, int delay) {
        showTips(content);
    }

    /**
     * Sets the online count without a refresh, then the member count, whose setter triggers the
     * single refresh; e.g. (30, 8) stores 30 online and 8 members, then refreshes seats once.
     */
    default void updateCounter(int roomPeopleCount, int seatPeopleCount) {
        setOnlineCount(roomPeopleCount);
        setMemberCount(seatPeopleCount);
    }

    default void setMessageCount(int mu) { }
    
    default ChatRoomMenu getPresenter() {
        return getModeHandler();
    }

    /**
     * With these defaults a screen always reports its seats unlocked and ignores lock changes.
     */
    default boolean isSeatLocked() {
        return false;
    }

    default void setSeatLocked(boolean locked) { }

    default void hideKeyboard() {
        setKeyboardVisible(false);
    }

    ViewGroup getRootContainer();

    
    default void setRoleLevel(UserRole role) {
        onRoleChanged(role);
    }

    default void showOperation(ChatRoomOperationMessage message) {
        onOperationMessage(message);
    }

    void scrollToBottom();

    /**
     * Same pattern as setMemberCount: store the seat count in ChatRoomManager, then refresh all
     * seats.
     */
    default void setSeatCountUi(int seatCount) {
        ChatRoomManager.getInstance().setSeatCount(seatCount);
        refreshView();
    }

    default void setRoomRank(int rank) { }

    default void setBalanceUi(int balance) { }

    default void setHeatUi(int heatCount) { }

    // ---- the screen's life in the room ----
    boolean isSessionActive();

    void logoutOnUiThread();

    /**
     * May return null; the default user and seat methods check for that before using it.
     */
    ChatRoomMenu getModeHandler();

    void updateUserMic(String uid, boolean open);

    /** Closes the room page; the room itself is left by the caller. */
    void onFinish();

    void onRoleChanged(UserRole role);

    void onOperationMessage(ChatRoomOperationMessage message);

    void onJoinResult(boolean joined);

    void dismissLoading();

    void onRefreshSeats(int userIndex);

    void onKicked(int reason);

    void dismissDetailDialog();

    /** Drops the screen's controllers and subscriptions. */
    void release();

    /**
     * Like exit, close, leaveRoom and onRoomClosed, this only closes the page through onFinish.
     */
    default void finishRoomPage() {
        onFinish();
    }

    default void exit() {
        onFinish();
    }

    default void close() {
        onFinish();
    }

    default void leaveRoom() {
        onFinish();
    }

    default void refresh() {
        refreshView();
    }

    /**
     * Inverts the flag, since updateUserMic takes whether the mic is open: muted true becomes open
     * false.
     */
    default void setMuted(String uid, boolean muted) {
        updateUserMic(uid, !muted);
    }

    default void hideLoading() {
        dismissLoading();
    }

    default void showBigEffect(BigEffect effect) {
        playBigEffect(effect);
    }

    default void showGiftResultUser(GiftGiveResult result, ChatRoomUser user) {
        showGiftAnimation(result, user);
    }

    default void showUserProfile(ChatRoomUser user) {
        showUserCard(user);
    }

    default void openUserMenu(ChatRoomUser user) {
        showUserCard(user);
    }

    default void addChatUser(ChatRoomUser user) {
        addUser(user);
    }

    /**
     * Like showUserCard, skips when the handler or user is null, and passes the join time on to
     * the timed menu.
     */
    default void addUserWithJoinTime(ChatRoomUser user, long joinTime) {
        ChatRoomMenu menu = getModeHandler();
        if (menu != null && user != null) menu.openTimedUserMenu(user, joinTime);
    }

    /**
     * Only the handler is checked for null; user and position go to onInviteToSeat as given.
     */
    default void placeOnSeat(ChatRoomUser user, int position) {
        ChatRoomMenu menu = getModeHandler();
        if (menu != null) menu.onInviteToSeat(user, position);
    }

    /**
     * Defers to createResultLauncher, so a screen that does not override it gets null.
     */
    default ActivityResultLauncher<Intent> getActivityLauncher(int purpose) {
        return createResultLauncher(purpose);
    }

    default void setSeatCount(int seatCount) {
        setSeatCountUi(seatCount);
    }

    default void setCount(int count) {
        setSeatCountUi(count);
    }

    /**
     * Shows the message as a toast with the caller's error flag, unlike showTips which always
     * passes false.
     */
    default void showStringMessage(String message, boolean asError) {
        showToast(message, asError);
    }

    default void sendMention(String userId, String nickname) { }

    // ---- room tools that only the voice room screen has ----
    default void updateBackground(String url, boolean temporary) { }

    default void updateTab(int tab) { }

    default void showMusicListActivity() { }

    default void showCharmCalculation() { }

    /** Opens the room game of the given type (ludo-like games 7, 8, 13, 20). */
    default void setBalance(int gameType) { }

    default void openMiniGame() { }

    default void showLuckyWheel() { }

    default void openElreRex() { }

    default void openRedPacket() { }

    default void openActivity(ActivityBean activity) { }

    /** Opens the room theme (seat style) page. */
    default void apply() { }

    /**
     * Theme clicks go to apply, which opens the theme page only where a screen overrides it.
     */
    default void onThemeClick() {
        apply();
    }

    /** The room number changed (upgraded to newRoomNumber). */
    default void showError(String newRoomNumber) {
        // By default only refreshes seats and ignores the new room number.
        refreshView();
    }

    default void setPhase(int phase) { }

    default void setLiveNumber(int liveNumber) { }

    default void setVoteType(int voteType) { }

    default void setVoiceMuted(boolean muted) { }

    default void setToolbarVisible(boolean visible) { }

    default void setMultiCount(boolean multi) { }

    default void routeTo(String route) { }

    default void setBooleanFlag(boolean flag) { }

    default void setFlag(boolean flag) { }

    default void setGrabCount(int count) { }

    default void setIntPair(int first, int second) { }

    default void setIntValue(int value) { }

    default void setStringInt(String text, int value) { }
}

/*
 * Callback contract for a chat room's live events: join and leave results, connectivity,
 * membership and seats, gifts, charm calculation, crystals, treasures and packages, votes, games
 * and PK messages. Many room-setting changes arrive as a single String and structured events as
 * beans. Game, lottery and PK callbacks receive a raw String payload that the implementer parses.
 */
package room.events;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationChangeBean;
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationRemindBean;
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationStartEndBean;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import java.util.List;

public interface RoomEventListener {
     void onError(Throwable throwable);

     /**
      * errorCode comes first and roomId second; onLeaveChannelResult uses the same order.
      */
     void onJoinChannelResult(int errorCode, int roomId);

     void onLeaveChannelResult(int errorCode, int roomId);

     void onNetWorkStateChange(boolean connected);

     void onOnlineCountChanged(int userCount, String detail);

     void onOnlineMembers(List<String> onlineMembers);

     void onAdminChanged(String adminIds, String adminAvatar);

     void onRoomNameChanged(String roomName);

     /**
      * Seat position, member type and member id arrive together, so a seat change is handled in
      * one call.
      */
     void onSeatUpdated(int seatPosition, int memberTYpe, String memberId);

     void onGiftSent(int giftId, String giftAmount, String giftReceiver, String giftReceiverAvatar);

     void onRoomClosed(String message);

     /**
      * Start and end both deliver a CharmCalculationStartEndBean; which one happened is known only
      * from the callback invoked.
      */
     void onCharmStarted(CharmCalculationStartEndBean charmCalculationBean);

     void onCharmEnded(CharmCalculationStartEndBean charmCalculationEndBean);

     void onCharmChanged(CharmCalculationChangeBean charmCalculationChangeBean);

     void onCharmRemind(CharmCalculationRemindBean charmCalculationRemindBean);

     /**
      * Every crystal callback here, including onCrystal2, onCrystal5, onCrystal10 and
      * onImmediately, carries the same CrystalMessageStructBean type.
      */
     void onCrystalGranted(CrystalMessageStructBean crystalMessageStructBean );

    void onCrystalSent(CrystalMessageStructBean crystalMessageStructBean );

    void onCrystalReceived(CrystalMessageStructBean crystalMessageStructBean );

    void onCrystalUpdated(CrystalMessageStructBean crystalMessageStructBean );

    void onKickedOut(String reason);

    void onSeatMuted(int seat, int state);

    void onCrystalBalance(CrystalBean balanceBean);

    void onPasswordChanged(String password);

    void onTopicChanged(String topic);

    void onSystemNotice(String notice);

    void onBackgroundChanged(String background);

    void onChatMessage(String messageContent);

    void onNicknameChanged(String nickname);

    void onMuteChanged(int type);

    /**
     * Treasure and package callbacks all share TreasureBean.
     */
    void onTreasureOpened(TreasureBean treasureBean);

    void onTreasureExpired(TreasureBean treasureBean);

    void onTreasureClaimed(TreasureBean treasureBean);

    void onTreasureUpdated(TreasureBean treasureStatusBean);

    void onLockChanged(String lock);

    /**
     * members may hold any ChatRoomOnlineMember subtype, and total is passed separately from the
     * list.
     */
    void onMembersLoaded(List<? extends ChatRoomOnlineMember> members, int total);

    /**
     * The vote id is a String here but an int in onVoteUpdated.
     */
    void onVoteStarted(String voteId);

    void onAnnouncementChanged(String announcement);

    void onVoteUpdated(int voteId, int userId);

    void onVoteEnded(String status);

    void onVoteHistory(VoteHistoryBean voteHistoryBean);
    void onCreateFoodie(String data);
    void onFoodieHot(String data);
    void onCalculateFoodie(String data);
    void onFruitGame(String data);
    void onGameMessage(int gameType, String extension);
    void onSendGameMsg(String data);
    void onRoomLottery(String data);
    /**
     * Fully qualified, but the same CrystalMessageStructBean type imported above.
     */
    void onImmediately(com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean content);
    /**
     * roomId is a String here, whereas the join and leave results pass it as an int.
     */
    void onInviteChangeRole(int role, String senderId, String senderName, String roomId);
    void onCrystal2(CrystalMessageStructBean crystal);
    void onCrystal5(CrystalMessageStructBean crystal);
    void onCrystal10(CrystalMessageStructBean crystal);
    void onPackageAdded(TreasureBean treasureBean);
    void onPackageUsed(TreasureBean treasureBean);
    void onPackageRemoved(TreasureBean treasureBean);
    void onPackageExpired(TreasureBean treasureBean);
    void onPkGame(String data);
    void onPkChannel(String data);
    void onPkResult(String data);
    void onPkReward(String data);
}

/*
 * Routes each incoming chat room Message to a MessageListener by reading its numeric type and then
 * a second, nested type or status code. dispatch is the only public entry point; it hands
 * operation, info-change and turntable payloads to private helpers and handles seat, charm,
 * crystal and chat payloads itself. Several branches change the message objects before passing
 * them on: they recompute user levels, mark received gifts, set display text and generate ids. A
 * few branches act on ChatRoomManager directly rather than through the listener. Every listener
 * call is made directly, on the thread that called dispatch.
 */
package app.chatroom.message;

import android.text.TextUtils;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ServerTimeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomMatchGameInviteMessageViewHolder;
import com.tordaza.wagas.R;

import java.util.List;

import app.chatroom.ChatRoomMessages;
import app.chatroom.events.ChatRoomManager;

public class ChatRoomMessageDispatcher {
    /**
     * Handles room-info changes, keyed by infoMessage.getType(); any type not listed here is
     * silently ignored.
     */
    private void dispatchInfoChange(ChatRoomInfoChangeMessage infoMessage, MessageListener listener) {
        // Types 1 to 4 fall through to a single branch and pass the type itself along. For
        // example, type 3 with auth state 2 calls onAuthStateChanged(3, 2).
        switch (infoMessage.getType()) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // An auth state of zero or below is treated as "no value" and nothing is reported.
                if (infoMessage.getAuth_state() > 0) {
                    listener.onAuthStateChanged(infoMessage.getType(), infoMessage.getAuth_state());
                }
            }
            break;
            case 5: {
                if (infoMessage.getCraps() > 0) {
                    listener.onCrapsChanged(infoMessage.getCraps());
                }
            }
            break;
            case 6: {
                // The seat count must be positive. The background update is nested inside this
                // check, so a zero seat count also suppresses it.
                if (infoMessage.getSeat_number() > 0) {
                    //座次变化
                    listener.onSeatCountChanged(infoMessage.getSeat_number(), infoMessage.getSeat_style_type(), infoMessage.getSeat_background_url());

                    // This branch reads getBackgroundUrl and applies it only when useNumber is
                    // exactly 1. Type 7 instead reads getBackground and applies it with no
                    // condition.
                    String bg = infoMessage.getBackgroundUrl();
                    if (infoMessage.getUseNumber() == 1) {
                        listener.onBackgroundChanged(bg);
                    }
                }
            }
            break;
            case 7: {
                listener.onBackgroundChanged(infoMessage.getBackground());
            }
            break;
            case 8: {
                // Member gold is written straight onto the manager's current chat room and no
                // listener is told. If no room is loaded, the value is dropped.
                if (!TextUtils.isEmpty(infoMessage.getMember_gold())) {
                    if (ChatRoomManager.getInstance().getChatRoom() != null) {
                        ChatRoomManager.getInstance().getChatRoom().setMember_gold(infoMessage.getMember_gold());
                    }
                }
            }
            break;
            // Types 9 and 10, 11 and 12, and 15 and 16 form on/off pairs. A closed meeting always
            // reports an end time of 0.
            case 9:
                listener.onMicStateChanged(true);
                break;
            case 10:
                listener.onMicStateChanged(false);
                break;
            case 11:
                listener.onMeetingStateChanged(true, infoMessage.getMeetingEndTime());
                break;
            case 12:
                listener.onMeetingStateChanged(false, 0);
                break;
            case 13:
                listener.onSeatBackgroundChanged(infoMessage.getSeat_background_url());
                break;
            case 14:
                listener.onRoomInfoChanged();
                break;
            case 15: {
                listener.onBatchStateChanged(true);
            }
            break;
            case 16: {
                listener.onBatchStateChanged(false);
            }
            break;
            case 17: {
                // The field admin_open_game is read directly rather than through a getter.
                listener.onAdminOpenGame(infoMessage.admin_open_game);
            }
            break;

        }
    }

    /**
     * Handles room operations, keyed by getOperation(); any operation code not listed does
     * nothing. The sender is the user that dispatch resolved from the envelope.
     */
    private void dispatchOperation(ChatRoomOperationMessage operationMessage, MessageListener listener, ChatRoomUser sender) {
        switch (operationMessage.getOperation()) {
            case 1:
                // The listener receives the target id, sender name, target name and sender user
                // type, in that order. Nothing is sent when the target id is empty.
                if (!operationMessage.getTarget_id().isEmpty()) {
                    listener.onTargetUserOperation(operationMessage.getTarget_id(), operationMessage.getSender_name(), operationMessage.getTarget_name(), operationMessage.getSender_user_type());
                }
                break;
            case 4:
                listener.onOperationMessage(operationMessage);
                break;
            case 2:
                listener.onUserOperation(operationMessage, sender);
                break;
            case 110:
                listener.onRoomOperation();
                break;
            case 6: {
                if (!TextUtils.isEmpty(operationMessage.getTarget_id())) {
                    listener.onTargetIdOperation(operationMessage.getTarget_id());
                }
                break;
            }
            case 3: {
                // A seat operation is forwarded only if it belongs to the room the manager
                // currently holds. If the current room id is empty, or differs from the message's
                // room_id, the operation is dropped.
                if (!TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId()) && ChatRoomManager.getInstance().getRoomId().equals(operationMessage.getRoom_id())) {
                    listener.onSeatOperation(operationMessage.getTarget_id(), operationMessage.getSender_name(), operationMessage.getSeat());
                }
                break;
            }
            // Operation 5 sends a new text message back into the room through ChatRoomManager,
            // formatted from the top info's room number and nickname. Without top info the method
            // returns and nothing is sent.
            case 5: {
                // 自定义消息，发送文本消息
                if (operationMessage.getTop_info() == null) {
                    return;
                }
                ChatRoomManager.getInstance().sendMessage(ChatRoomMessages.createTextMessage(
                        StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_4, operationMessage.getTop_info().getRoom_number(), operationMessage.getTop_info().getNickname())));
                break;
            }
        }
    }

    /**
     * The branches are checked in order, so a status-1 message that has both a game id and a gift
     * counts as a start and never as a user join. Statuses other than 1, 2 and 3 are ignored.
     */
    private void dispatchTurntable(ChatRoomTurntableOperationMessage operation, MessageListener listener) {
        if (operation.getStatus() == 1 && !operation.getGame_id().isEmpty() && operation.getGift() != null) {
            listener.onTurntableStart(operation);
        } else if (operation.getStatus() == 1 && operation.getUser() != null) {
            listener.onTurntableUserJoined(operation.getUser());
        } else if (operation.getStatus() == 2) {
            listener.onTurntableResult(operation.getResult(), operation.getMembers(), operation.getGift());
        } else if (operation.getStatus() == 3) {
            listener.onTurntableClosed();
        }
    }

    /**
     * First recomputes the sender's wealth and charm levels, then switches on the envelope type.
     * Types 1, 2, 3, 4, 5, 8 and 13 are handled; any other type is dropped. Branches whose
     * required payload is null return without calling the listener.
     */
    public void dispatch(Message greetingMessage, MessageListener listener) {
        ChatRoomMessage square_message = greetingMessage.getMessage_content();
        if (square_message != null) {
            ChatRoomUser chatRoomUser = square_message.getChatRoomUser();
            if (chatRoomUser != null) {
                // Both levels come from ServerTimeUtils.getWealthLevel: one from the contribution
                // value and the other from the charm value. This runs before the switch, so every
                // branch sees the updated levels.
                chatRoomUser.setWealth_level(ServerTimeUtils.getWealthLevel(chatRoomUser.getContributionValue()));
                chatRoomUser.setCharm_level(ServerTimeUtils.getWealthLevel(chatRoomUser.getCharmValue()));
            }
        }

        switch (greetingMessage.getType()) {
            case 1: {
                if (greetingMessage.getOperation_message() == null)
                    return;
                ChatRoomOperationMessage operationMessage = greetingMessage.getOperation_message();
                // The envelope's sender id is copied onto the operation message, so the helper and
                // the listener can read it there.
                operationMessage.setSender_id(greetingMessage.getSender_id());
                // When there is no message content, a new empty ChatRoomUser is passed instead of
                // a missing one.
                ChatRoomUser user = (greetingMessage.getMessage_content() == null) ? new ChatRoomUser() : greetingMessage.getMessage_content().getUser();
                dispatchOperation(operationMessage, listener, user);
            }
            break;

            case 3:
                if (greetingMessage.getInfo_change_message() != null) {
                    dispatchInfoChange(greetingMessage.getInfo_change_message(), listener);
                }
                break;

            case 5: {
                if (greetingMessage.getTurner_operation() == null) {
                    return;
                }
                dispatchTurntable(greetingMessage.getTurner_operation(), listener);
            }
            break;

            case 4: {
                if (greetingMessage.getSeat_operation() == null) {
                    return;
                }
                ChatRoomSeatOperationMessage model = greetingMessage.getSeat_operation();
                // When content with a user is present, the content and the seat operation are
                // linked to each other and the content is tagged as message type 110. The listener
                // is called whether or not this link was made.
                if (null != greetingMessage.getMessage_content() && null != greetingMessage.getMessage_content().getChatRoomUser()) {
                    greetingMessage.getMessage_content().setMessage_type((byte) 110);
                    greetingMessage.getMessage_content().setChatRoomSeatOperationMessage(greetingMessage.getSeat_operation());
                    greetingMessage.getSeat_operation().setChatRoomMessage(greetingMessage.getMessage_content());
                }
                listener.onSeatOperationMessage(model, greetingMessage.getSender_id());
            }
            break;

            case 13: {
                if (greetingMessage.getCharmCalculationBean() == null) {
                    return;
                }
                listener.onCharmCalculation(greetingMessage.getCharmCalculationBean());
            }
            break;

            case 8: {
                if (greetingMessage.getCrystal_info() != null) {
                    listener.onCrystalGift(greetingMessage.getCrystal_info().getNickname(),
                            greetingMessage.getCrystal_info().getGift_name());
                }
            }
            break;

            // Type 2 carries chat content. square_message refers to the same object as
            // getMessage_content() here, so changes made below are visible to the listener.
            case 2: {
                if (greetingMessage.getMessage_content() == null) {
                    return;
                }
                // Content without a user id is forwarded only if it is a plain type-1 message.
                // Nothing after this point runs for it.
                if (greetingMessage.getMessage_content().getChatRoomUserId().isEmpty()) {
                    if (greetingMessage.getMessage_content().getMessage_type() == 1) {
                        listener.onChatMessage(greetingMessage.getMessage_content());
                    }
                    return;
                }
                // Gift messages are message type 7. onGiftReceived fires for any giveType,
                // including ones not handled below; only the received flag and the accepter label
                // depend on giveType.
                if (square_message.getGift() != null && square_message.getMessage_type() == 7) {
                    int giveType = square_message.getGift().getGiveType();
                    switch (giveType) {
                        // giveType 1 means a single accepter. The message is marked received only
                        // when that accepter is the current user.
                        case 1:
                            // 送给当前人
                            if (ResourceUtils.getUserId().equals(square_message.getGift().getAccepter_id()))
                                square_message.setReceivedGift(true);
                            break;
                        case 2:
                            // giveType 2 covers everyone on a seat. The accepter label is
                            // replaced, and the current user counts as a receiver if their id
                            // string matches one of the integer ids. For example, id 1024 is
                            // compared as "1024".
                            square_message.getGift().setAccepter(
                                    ResourceUtils.getString(R.string.chat_room_all_of_user_on_seat));
                            //遍历ID
                            for (int id : square_message.getGift().getOtherIds()) {
                                if (ResourceUtils.getUserId().equals(id + "")) {
                                    square_message.setReceivedGift(true);
                                    break;
                                }
                            }
                            break;
                        // giveType 3 covers everyone online, so the current user is always marked
                        // as a receiver.
                        case 3:
                            square_message.getGift().setAccepter(
                                    ResourceUtils.getString(R.string.chat_room_all_of_user_on_line));
                            square_message.setReceivedGift(true);
                            break;
                    }

                    listener.onGiftReceived(square_message.getGift(), square_message.getUser());
                }

                //猜拳
                if (square_message.getMessage_type() == 5 && square_message.getFinger_guessing() != null) {
                    // For finger guessing, step 1 only sets the opening text. Step 2 needs a
                    // result; if the result is missing, the text is left as it was.
                    if (square_message.getFinger_guessing().getStep() == 1) {
                        square_message.setText(
                                ResourceCompat.getStringCompat(BaseApplication.getApplicationInstance(), R.string.chat_room_finger_first_content));
                    } else if (square_message.getFinger_guessing().getStep() == 2) {
                        if (square_message.getFinger_guessing().getResult() != null) {
                            ChatRoomMessage.TalreTor.Result result = square_message.getFinger_guessing().getResult();

                            // A non-zero winner or loser means the round was decided: the listener
                            // gets the gift result, and the text names its sender. When both are
                            // zero the round is a draw, and the text names the other user instead.
                            if (result.getWinner() != 0 || result.getLoser() != 0) {
                                listener.onTalreTorResult(square_message.getFinger_guessing().getGiftGiveResult());
                                square_message.setText(
                                        StringUtils.formatResourceCurrentLocale(R.string.chat_room_finger_result1, square_message.getFinger_guessing().getGiftGiveResult().getSender()));
                            } else {
                                //未分胜负
                                square_message.setText(
                                        StringUtils.formatResourceCurrentLocale(R.string.chat_room_finger_result2, square_message.getFinger_guessing().getOther_user().getNickname()));
                            }
                        }
                    }
                }
                // Runs after the gift and guessing steps above, so types 5 and 7 reach
                // onChatMessage with their updated text and flags.
                switch (square_message.getMessage_type()) {
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 20:
                    case 22:
                    case 23:
                    case 100:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                        listener.onChatMessage(square_message);
                        return;

                    // Types 2 and 3 get a generated id when none was supplied. If the create time
                    // is empty, the envelope timestamp is copied in first. The id is then the user
                    // id, an underscore and the create time; for example, user "42" with create
                    // time "T" gives "42_T". If either part is still empty, the id stays empty.
                    case 2:
                    case 3: {
                        if (TextUtils.isEmpty(square_message.getId())) {
                            // 如果接口传过来的是空的，自动生成
                            if (TextUtils.isEmpty(square_message.getCreateTime())
                                    && !TextUtils.isEmpty(greetingMessage.getTimestamp())) {
                                square_message.setCreatedAt(greetingMessage.getTimestamp());
                            }
                            if (!TextUtils.isEmpty(square_message.getChatRoomUserId()) && !TextUtils.isEmpty(
                                    square_message.getCreateTime())) {
                                square_message.setId(square_message.getChatRoomUserId() + "_" + square_message.getCreateTime());
                            }
                        }

                        // Only type 3 is hidden when the current user sent it; the current user's
                        // own type 2 messages are still forwarded.
                        if (square_message.getMessage_type() == 3 && TextUtils.equals(ResourceUtils.getUserId(), greetingMessage.getSender_id())) {
                            // 如果是自己发的消息不展示
                            return;
                        }

                        listener.onChatMessage(square_message);
                    }
                    return;

                    case 19: {
                        // Type 19 from the current user is dropped before any id is generated.
                        if (TextUtils.equals(ResourceUtils.getUserId(), greetingMessage.getSender_id())) {
                            return;
                        }

                        if (TextUtils.isEmpty(square_message.getId())) {
                            //如果接口传过来的是空的，自动生成
                            if (TextUtils.isEmpty(square_message.getCreateTime())
                                    && !TextUtils.isEmpty(greetingMessage.getTimestamp())) {
                                square_message.setCreatedAt(greetingMessage.getTimestamp());
                            }
                            if (!TextUtils.isEmpty(square_message.getChatRoomUserId()) && !TextUtils.isEmpty(
                                    square_message.getCreateTime())) {
                                square_message.setId(square_message.getChatRoomUserId() + "_" + square_message.getCreateTime());
                            }
                        }
                        // If no create time could be found, the id falls back to the user id plus
                        // the current time in milliseconds. This means a type 19 message always
                        // reaches the listener with a non-empty id.
                        if (TextUtils.isEmpty(square_message.getId())) {
                            square_message.setId(square_message.getChatRoomUserId() + "_" + System.currentTimeMillis());
                        }

                        listener.onChatMessage(square_message);
                    }
                    return;

                    case 21:
                        if (square_message.getCommunityShare() != null) {
                            // Shared community content is set to share type 2 before display. The
                            // message is forwarded even when no share is attached.
                            square_message.getCommunityShare().setShareType(2);
                        }
                        listener.onChatMessage(square_message);
                        return;
                    case 24:
                        MatchPKBean matchPkBean = square_message.getMatchBean();
                        // A match invite is shown only when
                        // ChatRoomCustomMatchGameInviteMessageViewHolder maps its game type to a
                        // string resource, that is, a result of 0 or more. Otherwise it is
                        // dropped.
                        if (matchPkBean != null && ChatRoomCustomMatchGameInviteMessageViewHolder.getGameStringRes(matchPkBean.getType())>=0) {
                            listener.onChatMessage(square_message);
                        }
                        return;
                    // Any message type not listed above is dropped without notice.
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Callbacks fired by dispatch. Each one is invoked directly from the dispatcher, with
     * arguments taken from the incoming message.
     */
    public interface MessageListener {
        void onOperationMessage(ChatRoomOperationMessage operationMessage);
        void onTargetUserOperation(String roomId, String nickName, String sender_name, int sender_user_type);
        void onBatchStateChanged(boolean isStart);
        void onTurntableStart(ChatRoomTurntableOperationMessage operationMessage);
        void onSeatOperation(String targetId, String sender_name, int seat);
        void onMicStateChanged(boolean isOpenMic);
        void onGiftReceived(GiftGiveResult giftGiveResult, ChatRoomUser chatRoomUser);
        void onSeatBackgroundChanged(String bg_light);
        void onSeatOperationMessage(ChatRoomSeatOperationMessage model, String sender_id);
        void onTargetIdOperation(String target_id);
        void onTurntableClosed();

        void onTalreTorResult(GiftGiveResult result);
        void onSeatCountChanged(int seat_number, int seat_style_type, String seat_background_url);
        void onAdminOpenGame(int admin_open_game);

        void onCrapsChanged(int craps);
        void onUserOperation(ChatRoomOperationMessage model, ChatRoomUser chatRoomUser);
        void onRoomOperation();
        void onAuthStateChanged(int type, int authState);
        void onTurntableUserJoined(ChatRoomUser chatRoomUser);
        void onChatMessage(ChatRoomMessage square_message);
        void onRoomInfoChanged();
        void onBackgroundChanged(String roomBg);
        void onCharmCalculation(CharmCalculationBean charmCalculationBean);
        void onCrystalGift(String nickName, String giftName);
        void onMeetingStateChanged(boolean isOpen, long end_date);
        void onTurntableResult(List<String> lottery, List<ChatRoomUser> members, TurntableGift giftLuck);
    }
}

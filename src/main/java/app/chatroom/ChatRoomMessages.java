/*
 * Builds chat room messages for the current user and mostly serializes them to JSON with Gson.
 * Every outgoing Message comes from newMessage, which sets the sender id, a fixed version name and
 * a numeric type. The code pairs type 1 with an operation message, 2 with message content, 3 with
 * an info change and 4 with a seat operation. createCurrentUser fills the sender profile from
 * stored values, the ChatRoomManager singleton and LevelBadgeUtils. Ids come from a static counter
 * that the whole class shares.
 */
package app.chatroom;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.tordaza.wagas.features.room.roommode.RoomModeUtils;

import app.chatroom.events.ChatRoomManager;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomMessages {
    /**
     * Only nextMessageId increments this counter, and it is never reset while the process runs.
     */
    private static int messageCounter = 0;

    /**
     * 连麦PK接口
     */
    public static String buildMatchPkJson(final int type, final String timer) {
        Message message = newMessage(2);
        // Content type 24 carries the match PK data: the type and timer.
        ChatRoomMessage msg = new ChatRoomMessage((byte) 24, createCurrentUser(), "");
        msg.setMatchBean(new MatchPKBean(type, timer));
        message.setMessage_content(msg);
        return toJson2(message);
    }

    private static String getRoomMode() {
        return RoomModeUtils.getDisplayAvatar();
    }

    /**
     * 构造房间活动message
     */
    public static ChatRoomMessage createActivityMessage(ActivityBean detail) {
        // Type 100 carries activity details and has no sending user.
        ChatRoomMessage message = new ChatRoomMessage((byte) 100, null, "");
        message.setActivityDetail(detail);
        return message;
    }

    private static ChatRoomMessage createImageMessage(String url, boolean isGiphy) {
        ChatRoomMessage message = new ChatRoomMessage("", createCurrentUser(), "");
        ChatRoomMessage.Image image = new ChatRoomMessage.Image(url);
        message.setImage(image);
        // Type 19 marks an animated image, and 3 marks a plain one.
        message.setMessage_type(isGiphy ? (byte) 19 : (byte) 3);//动图
        return message;
    }

    private static ChatRoomMessage createRemoteImageMessage(String url, boolean isGiphy) {
        ChatRoomMessage message = new ChatRoomMessage("", createCurrentUser(), "");
        // This uses the two-argument Image constructor with an empty first value, unlike
        // createImageMessage.
        ChatRoomMessage.Image image = new ChatRoomMessage.Image("", url);
        message.setImage(image);
        message.setMessage_type(isGiphy ? (byte) 19 : (byte) 3);//动图
        return message;
    }

    public static ChatRoomMessage createTypedMessage(byte type, String body) {
        ChatRoomMessage message = new ChatRoomMessage("", createCurrentUser(), body);
        message.setMessage_type(type);
        return message;
    }

    public static ChatRoomMessage createDiceMessage(int count) {
        // A count below 1, including 0 or a negative value, still produces one number.
        if (count < 1) count = 1;
        List<Integer> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Math.random() is in [0, 1), so each number is 0 to 9. For example, 0.97 * 10 = 9.7,
            // which truncates to 9.
            int number = (int) (0 + Math.random() * (10 - 0));
            numbers.add(number);
        }
        //骰子
        ChatRoomMessage message = createTypedMessage((byte) 6, "");

        ChatRoomMessage.Dice dice = new ChatRoomMessage.Dice(numbers);
        message.setDice(dice);
        return message;
    }

    public static String buildDiceJson(int count) {
        Message message = newMessage(2);
        message.setMessage_content(createDiceMessage(count));
        return toJson2(message);
    }

    /**
     * This returns the Message itself, unserialized, with a fresh id on its content.
     */
    public static Message buildImageJson(String url, boolean isGiphy) {
        Message message = newMessage(2);
        message.setMessage_content(createImageMessage(url, isGiphy));
        message.getMessage_content().setId(nextMessageId());
        return message;
    }

    public static Message buildRemoteImageJson(String url, boolean isGiphy) {
        Message message = newMessage(2);
        message.setMessage_content(createRemoteImageMessage(url, isGiphy));
        message.getMessage_content().setId(nextMessageId());
        // The wealth and charm levels are worked out again from the raw values that
        // createCurrentUser loaded.
        if (message.getMessage_content().getUser() != null) {
            ChatRoomUser user = message.getMessage_content().getUser();
            user.setWealth_level(LevelBadgeUtils.getWealthLevel(user.getContributionValue()));
            user.setCharm_level(LevelBadgeUtils.getCharmLevel(user.getCharmValue()));
        }
        return message;
    }

    private static Message newMessage(int type) {
        Message message = new Message();
        message.setType(type);
        message.setSender_id(AppUtils.getUserId());
        // Every message built here carries this same fixed version string.
        message.setVersion_name("Android_1.14.1");
        return message;
    }

    public static String buildOperationJson(String content) {
        Message message = newMessage(1);
        ChatRoomOperationMessage operationMessage = new ChatRoomOperationMessage(6, AppUtils.getUserId(), content);
        operationMessage.setSender_name(getSenderName());
        message.setOperation_message(operationMessage);
        return toJson2(message);
    }

    private static String nextMessageId() {
        messageCounter++;
        // The counter is added to the timestamp, not appended to it. For user "42" at time 1000
        // with the counter at 3, the id is "42_1003".
        return AppUtils.getUserId() + "_" + (System.currentTimeMillis() + messageCounter);
    }

    public static String buildInfoChangeJson(int type, int id) {
        Message message = newMessage(3);
        message.setInfo_change_message(new ChatRoomInfoChangeMessage(type, id));
        return toJson2(message);
    }

    public static String buildCrapsJson(int point) {
        Message message = newMessage(3);
        ChatRoomInfoChangeMessage msg = new ChatRoomInfoChangeMessage();
        msg.setType(5);
        msg.setCraps(point);
        message.setInfo_change_message(msg);
        return toJson2(message);
    }


    public static String buildMemberGoldJson(String number) {
        Message message = newMessage(3);
        ChatRoomInfoChangeMessage infoChangeMessage = new ChatRoomInfoChangeMessage();
        infoChangeMessage.setType(8);
        infoChangeMessage.setMember_gold(number);
        message.setInfo_change_message(infoChangeMessage);
        return toJson2(message);
    }

    public static String buildSeatEmojiJson(int seat, DynamicEmoji emoji) {
        Message message = newMessage(4);
        ChatRoomSeatOperationMessage seatMessage = new ChatRoomSeatOperationMessage();
        // The seat index is sent plus one, so a caller's 0 goes out as position 1.
        seatMessage.setSeat_position(seat + 1);
        seatMessage.setEmoji_svga(emoji.getFaceSvga());
        seatMessage.setEmoji_url(emoji.getFaceImage());
        // For an id of 0 or below, neither emoji_type nor num_result is set.
        if (emoji.getAssetsFileId() > 0) {
            seatMessage.setEmoji_type(emoji.getAssetsFileId());
            List<Integer> nums = new ArrayList<>();
            switch (emoji.getAssetsFileId()) {
                case 1: {
                    // 1 + random * 6 truncates to an integer from 1 to 6.
                    int rand = (int) (1 + Math.random() * (6 - 1 + 1));
                    nums.add(rand);
                    break;
                }
                case 2: {
                    for (int i = 0; i < 3; i++) {
                        // The result is three integers, each from 0 to 9.
                        int rand = (int) (Math.random() * 10);
                        nums.add(rand);
                    }
                    break;
                }
                case 3: {
                    // 1 + random * 2 truncates to 1 or 2.
                    int rand = (int) (1 + Math.random() * (2 - 1 + 1));
                    nums.add(rand);
                    break;
                }
            }
            // A positive id other than 1, 2 or 3 still sets emoji_type but sends an empty list.
            seatMessage.setNum_result(nums);
        }
        message.setMessage_content(new ChatRoomMessage("", createCurrentUser(), ""));
        message.setSeat_operation(seatMessage);
        return toJson2(message);
    }

    public static String buildAtMessageJson(String content, List<AtUser> atUser, String quoteText) {
        Message message = newMessage(2);
        message.setMessage_content(createTypedMessage((byte) 2, content));
        message.getMessage_content().setAtUserList(atUser);
        message.getMessage_content().setId(nextMessageId());
        if (!TextUtils.isEmpty(quoteText)) {
            message.getMessage_content().setQuoteText(quoteText);
        }
        return toJson2(message);
    }

    public static ChatRoomMessage createTextMessage(String content) {
        // The user stays null, unlike createTypedMessage, which attaches createCurrentUser.
        ChatRoomMessage message = new ChatRoomMessage("", null, content);
        message.setMessage_type((byte) 1);
        return message;
    }

    public static ChatRoomMessage createTextMessageWithUser(String content, ChatRoomUser user) {
        ChatRoomMessage message = new ChatRoomMessage("", null, content);
        message.setMessage_type((byte) 1);
        message.setChatRoomUser(user);
        return message;
    }

    public static ChatRoomUser createCurrentUser() {
        // Wealth and charm default to 0.0 when no stored value exists.
        double wealth = AppUtils.getDouble("user_wealth_value", 0.0);
        double charm = AppUtils.getDouble("user_charm_value", 0.0);
        ChatRoomUser user = new ChatRoomUser(AppUtils.getUserId(), getSenderName(), getRoomMode(), AppUtils.getUserSex(), AppUtils.getUserCountry(), wealth, charm);
        user.setUser_type(ChatRoomManager.getInstance().getUserType());
        user.setVip(LevelBadgeUtils.getNobleLevel());
        user.setVip_time(LevelBadgeUtils.getNobleLevelTime());
        List<String> medals = LevelBadgeUtils.getUsingMedals();
        // Medals are attached only when the list is non-null and non-empty. Otherwise the user
        // keeps its constructor default.
        if (medals != null && medals.size() > 0) {
            user.setMedals(medals);
        }
        // 特靓
        if (LevelBadgeUtils.isNiceUser()) {
            // is_nice_number is set only for nice users and is never set explicitly to another
            // value.
            user.setIs_nice_number(1);
        }
        user.setBubble_url(LevelBadgeUtils.getUsingBubble());
        // isSVIP
        user.setSVIP(LevelBadgeUtils.getSvipLevel());
        user.setUser_rank(ChatRoomManager.getInstance().getUserRank());
        return user;
    }

    private static String getSenderName() {
        return RoomModeUtils.getDisplayName();
    }

    public static String toJson2(Message message) {
        // A new Gson instance is created for each call.
        Gson gson = new Gson();
        return gson.toJson(message);
    }
}

/*
 * Holds one chat-room message for display through the chatkit message interfaces and for Gson
 * mapping, with one optional payload object per message kind (red packet, image, gift, dice,
 * finger guessing, turntable, notice, shares and more) next to a numeric message_type. Incoming
 * JSON fills the non-transient fields by their names or their SerializedName keys. Transient
 * fields such as contentType, gameType and the seat operation message are skipped by Gson's
 * default rules and by Java serialization, so they must be set in code. resetContentType derives
 * contentType from message_type and, for type 110, from the seat operation payload, so that
 * payload must be set before it is called. getUser, getText, getChatRoomUserId and getUserType
 * return empty or zero placeholders instead of null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.H5ShareBean;
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.bean.community.CommunityShareBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stats.StatsTracker;

public class ChatRoomMessage implements IMessage, MessageContentType.Image, MessageContentType, Serializable
{
    /**
     * When no sender is set, a new empty ChatRoomUser is built on every call, so anything written
     * to it is lost; use getChatRoomUser to learn whether a sender really exists.
     */
    @Override
    public ChatRoomUser getUser()
    {
        return chatRoomUser == null ? new ChatRoomUser() : chatRoomUser;
    }

    private String id = "";
    private String text = "";
    private String quoteText = "";
    /**
     * Starts at the construction time in milliseconds; setCreatedAt replaces it, and 0 marks a
     * time that could not be parsed.
     */
    private long createdAt = new Date().getTime();
    private ChatRoomUser chatRoomUser;
    /**
     * Raw kind code that resetContentType maps onto contentType; the first constructor sets it,
     * while the second leaves it at 0.
     */
    private byte          message_type;
    private List<AtUser> atUserList;
    /**
     * Transient, so Gson and Java serialization skip it and it stays 0 until setContentType or
     * resetContentType writes it.
     */
    private transient byte contentType = 0;


    private RedPacket red_packet;
    private BackPacket backPacket;
    private Image          image;
    private TreasureBean   treasureBean;
    private ActivityBean   activityDetail;
    private ChatRoomNotice chatRoomNotice;
    private BroadcastBean    pkMessage;
    private boolean isRead;
    /**
     * Read from the JSON key match_pk rather than from the field name.
     */
    @SerializedName("match_pk")
    private MatchPKBean matchBean;
    private Turntable turntable;

    /**
     * Read from the JSON key sender_name.
     */
    @SerializedName("sender_name")
    public String senderName;

    /**
     * Public status byte, 0 by default; getStatus only returns it.
     */
    public byte message_status = 0;
    public byte  getStatus() {
        return message_status;
    }

    public Dice getDice() {
        return dice;
    }

    public void setDice(Dice dice) {
        this.dice = dice;
    }

    private Dice dice;

    public TalreTor getFinger_guessing() {
        return finger_guessing;
    }

    public void setFinger_guessing(TalreTor finger_guessing) {
        this.finger_guessing = finger_guessing;
    }

    private TalreTor finger_guessing;

    public Turntable getTurntable() {
        return turntable;
    }

    public void setTurntable(Turntable turntable) {
        this.turntable = turntable;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * Transient like contentType, so it is filled only by setGameType and not from JSON under
     * Gson's default rules.
     */
    private transient int gameType = 0;

    public MatchPKBean getMatchBean()
    {
        return matchBean;
    }

    public void setMatchBean(MatchPKBean matchBean)
    {
        this.matchBean = matchBean;
    }

    public BroadcastBean getPkMessage()
    {
        return pkMessage;
    }

    public void setPkMessage(BroadcastBean pkMessage)
    {
        this.pkMessage = pkMessage;
    }

    public ChatRoomNotice getChatRoomNotice() {
        return chatRoomNotice;
    }

    public void setChatRoomNotice(ChatRoomNotice chatRoomNotice) {
        this.chatRoomNotice = chatRoomNotice;
    }

    /**
     * Local flag skipped by Gson and Java serialization; only setReceivedGift changes it.
     */
    private transient boolean isReceivedGift    = false;
    /**
     * Gift payload; getBigEffectUrl reads its effect URL.
     */
    private           GiftGiveResult gift;
    private GiftBroadcastMessage giftBroadcastMessage;
    /**
     * Transient, so a message rebuilt from JSON or from a serialized stream has no seat operation,
     * and resetContentType then cannot give type 110 a content type.
     */
    private transient ChatRoomSeatOperationMessage chatRoomSeatOperationMessage;
    private CommunityShareBean community;
    private H5ShareBean h5Share;

    public GiftBroadcastMessage getGiftBroadcastMessage()
    {
        return giftBroadcastMessage;
    }

    public void setGiftBroadcastMessage(GiftBroadcastMessage giftBroadcastMessage)
    {
        this.giftBroadcastMessage = giftBroadcastMessage;
    }

    public void setReceivedGift(boolean receivedGift)
    {
        isReceivedGift = receivedGift;
    }

    public String getQuoteText()
    {
        return quoteText;
    }

    public void setQuoteText(String quoteText)
    {
        this.quoteText = quoteText;
    }

    /**
     * Builds a message of a given kind; id stays the empty string and createdAt stays the
     * construction time.
     */
    public ChatRoomMessage(byte message_type, ChatRoomUser chatRoomUser, String text) {
        this.message_type = message_type;
        this.text = text;
        this.chatRoomUser = chatRoomUser;
    }

    /**
     * Builds a message with an id; message_type stays 0, a value for which resetContentType writes
     * nothing.
     */
    public ChatRoomMessage(String id, ChatRoomUser chatRoomUser, String text) {
        this.id = id;
        this.text = text;
        this.chatRoomUser = chatRoomUser;
    }

    @Override
    public String getId()
    {
        return id;
    }

    /**
     * Returns the stored milliseconds as decimal text, or an empty string when createdAt is 0, for
     * example after setCreatedAt failed.
     */
    public String getCreateTime()
    {
        return createdAt == 0 ? "" : String.valueOf(createdAt);
    }

    /**
     * Any parse failure, such as null or "12a", stores 0 instead of throwing; "1500" stores 1500.
     */
    public void setCreatedAt(String time)
    {
        try {
            createdAt = Long.parseLong(time);
        } catch (Exception e) {
            createdAt = 0;
        }
    }

    @Override
    public String getText()
    {
        // A null text passed to setText or to a constructor is reported as an empty string.
        return text == null ? "" : text;
    }

    @Override
    public Date getCreatedAt()
    {
        return new Date();
    }

    public GiftGiveResult getGift()
    {
        return gift;
    }

    public void setGift(GiftGiveResult gift)
    {
        this.gift = gift;
    }

    public byte getMessage_type() {
        return message_type;
    }

    public byte getSystem_message_type() {
        return system_message_type;
    }

    public void setSystem_message_type(byte system_message_type) {
        this.system_message_type = system_message_type;
    }

    /**
     * Transient, so only setSystem_message_type fills it.
     */
    private transient byte system_message_type;

    public void setMessage_type(byte message_type) {
        this.message_type = message_type;
    }

    public RedPacket getRed_packet() {
        return red_packet;
    }

    public BackPacket getBackPacket() {
        return backPacket;
    }

    public TreasureBean getTreasureMessage() {
        return treasureBean;
    }

    public void setRed_packet(RedPacket red_packet) {
        this.red_packet = red_packet;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    public String getImageUrl()
    {
        // Null when no image is attached; otherwise the image's url, which may itself be null.
        return image == null ? null : image.url;
    }

    public Image getImage()
    {
        return image;
    }

    public void setImage(Image image)
    {
        this.image = image;
    }

    @Override
    public String getImageLocalPath()
    {
        // Null when no image is attached, and also when the image was built with the one-argument
        // constructor.
        return image == null ? null : image.localPath;
    }

    public List<AtUser> getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(List<AtUser> atUserList) {
        this.atUserList = atUserList;
    }

    public CommunityShareBean getCommunityShare() {
        return community;
    }

    public void setCommunityShare(CommunityShareBean community) {
        this.community = community;
    }

    public H5ShareBean getH5ShareMessage() {
        return h5Share;
    }

    public void setH5ShareMessage(H5ShareBean h5Share) {
        this.h5Share = h5Share;
    }

    public int getUserType() {
        // 0 when no sender is set, otherwise the sender's user type.
        return chatRoomUser == null ? 0 : chatRoomUser.getUser_type();
    }

    /**
     * Red-packet payload mapped from JSON by the field names id, content and can_receive.
     */
    public static class RedPacket
    {
        private String id;   //红包Id
        private String content; //红包内容
        int can_receive;

        public int getCan_receive()
        {
            return can_receive;
        }

        public void setCan_receive(int can_receive)
        {
            this.can_receive = can_receive;
        }

        public String getContent()
        {
            return content;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public RedPacket(String id, String content, int can_receive) {
            this.id = id;
            this.content = content;
            this.can_receive = can_receive;
        }
    }

    /**
     * getImageUrl and getImageLocalPath read the public url and localPath directly; the
     * one-argument constructor leaves localPath null.
     */
    public static class Image
    {
        public String url;
        public String localPath;

        public Image(String url)
        {
            this.url = url;
        }

        public Image(String url, String localPath)
        {
            this.url = url;
            this.localPath = localPath;
        }
    }

    public static class Turntable
    {
        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public void setMemberNum(int memberNum)
        {
            this.memberNum = memberNum;
        }

        /**
         * Transient, so only setType fills it, while memberNum and turntableGift are serialized
         * and read from JSON.
         */
        private transient int type;

        public int getMemberNum()
        {
            return memberNum;
        }

        private int memberNum;

        public void setTurntableGift(TurntableGift turntableGift)
        {
            this.turntableGift = turntableGift;
        }

        public TurntableGift getTurntableGift()
        {
            return turntableGift;
        }

        private TurntableGift turntableGift;
    }


    /**
     * Reports the transient flag, which reads false for any message rebuilt from JSON.
     */
    public boolean isReceivedGift()
    {
        return isReceivedGift;
    }

    public ActivityBean getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(ActivityBean activityDetail) {
        this.activityDetail = activityDetail;
    }

    public ChatRoomUser getChatRoomUser() {
        return chatRoomUser;
    }

    public void setChatRoomUser(ChatRoomUser chatRoomUser) {
        this.chatRoomUser = chatRoomUser;
    }

    public void setBackPacket(BackPacket backPacket) {
        this.backPacket = backPacket;
    }

    public void setContentType(byte contentType) {
        this.contentType = contentType;
    }

    public byte getContentType() {
        return contentType;
    }

    public void setTreasureBean(TreasureBean treasureBean) {
        this.treasureBean = treasureBean;
    }

    public ChatRoomSeatOperationMessage getChatRoomSeatOperationMessage() {
        return chatRoomSeatOperationMessage;
    }

    public void setChatRoomSeatOperationMessage(ChatRoomSeatOperationMessage chatRoomSeatOperationMessage) {
        this.chatRoomSeatOperationMessage = chatRoomSeatOperationMessage;
    }

    public String getChatRoomUserId() {
        // Empty string when no sender is set, so callers never get a null id for a missing sender.
        return chatRoomUser == null ? "" : chatRoomUser.getId();
    }

    public String getBigEffectUrl() {
        // Empty string when there is no gift; otherwise the gift's effect URL with surrounding
        // whitespace trimmed.
        return gift == null ? "" : gift.getEffect_url().trim();
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    /**
     * Transient, so lottery info is never read from JSON and must be set with setLotteryInfo.
     */
    private transient LotteryInfoBean lotteryInfo;

    /**
     * Sets contentType to 1 for message types 2, 3, 5, 6, 19, 20 and 22. For type 110 it does so
     * only when a seat operation is attached and DynamicEmoji.getLocalSvga returns a non-empty
     * string for its emoji type. In every other case the method writes nothing, so a contentType
     * set earlier is kept rather than cleared; for example, type 110 without a seat operation
     * keeps its old value.
     */
    public void resetContentType() {
        if (message_type == 2 || message_type == 3 || message_type == 5 || message_type == 6
                || message_type == 19 || message_type == 20 || message_type == 22) {
            contentType = 1;
        } else if (message_type == 110) {
            //有本地特效时判断为1
            if (chatRoomSeatOperationMessage != null
                    && !TextUtils.isEmpty(DynamicEmoji.getLocalSvga(chatRoomSeatOperationMessage.getEmoji_type()))) {
                contentType = 1;
            }
        }
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * Transient, so it stays 0 unless setGameId is called.
     */
    private transient int gameId = 0;

    /**
     * Finger-guessing payload holding the step, gift id, count and URLs, gold and diamond amounts,
     * the other player and a Result; it is Cloneable so that mClone can copy it.
     */
    public static class TalreTor implements Cloneable {
        private int step;
        private String id;
        private int gift_number;

        public String getBig_effect() {
            return big_effect;
        }

        public void setBig_effect(String big_effect) {
            this.big_effect = big_effect;
        }

        private String big_effect;
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getGift_number() {
            return gift_number;
        }

        public void setGift_number(int gift_number) {
            this.gift_number = gift_number;
        }

        /**
         * Exposed through getGift_thumb and setGift_thumb, but Gson reads and writes it under the
         * field name gift_url.
         */
        private String gift_url;

        public String getGift_thumb() {
            return gift_url;
        }

        public void setGift_thumb(String gift_url) {
            this.gift_url = gift_url;
        }

        private Result result;

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        private int gold;
        private int diamond;

        public GiftGiveResult getGiftGiveResult() {
            return giftGiveResult;
        }

        public void setGiftGiveResult(GiftGiveResult giftGiveResult) {
            this.giftGiveResult = giftGiveResult;
        }

        private GiftGiveResult giftGiveResult;

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public ChatRoomUser getOther_user() {
            return other_user;
        }

        public void setOther_user(ChatRoomUser other_user) {
            this.other_user = other_user;
        }

        private ChatRoomUser other_user;

        /**
         * The two-argument constructor leaves win_result at 0.
         */
        public static class Result {
            private int winner;
            private int loser;
            private int win_result;

            public int getWin_result() {
                return win_result;
            }

            public void setWin_result(int win_result) {
                this.win_result = win_result;
            }

            public int getWinner() {
                return winner;
            }

            public void setWinner(int winner) {
                this.winner = winner;
            }

            public int getLoser() {
                return loser;
            }

            public void setLoser(int loser) {
                this.loser = loser;
            }

            public Result(int winner, int loser) {
                this.winner = winner;
                this.loser = loser;
            }

            public Result(int winner, int loser, int win_result) {
                this.winner = winner;
                this.loser = loser;
                this.win_result = win_result;
            }
        }

        /**
         * Leaves result, gold, diamond, giftGiveResult and other_user at their defaults until
         * setters or JSON fill them.
         */
        public TalreTor(int step, String id, int gift_number, String gift_url, String big_effect) {
            this.step = step;
            this.id = id;
            this.gift_number = gift_number;
            this.gift_url = gift_url;
            this.big_effect = big_effect;
        }

        /**
         * super.clone copies fields shallowly, so the copy shares result, giftGiveResult and
         * other_user with the original; if cloning throws, the stack trace is printed and the same
         * instance is returned.
         */
        public TalreTor mClone() {
            try {
                return  (TalreTor)super.clone();
            } catch (Exception e) {
                e.printStackTrace();
                return this;
            }
        }
    }

    public static class Dice {
        public int getPoints() {
            // Clamps the stored value to 0..9, so it can index pointDrawableIds; for example 12
            // gives 9 and -3 gives 0.
            return points > 9 ? 9 : points < 0 ? 0 : points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        private int points;

        public Dice(int points) {
            this.points = points;
        }

        public int getPointsDrawable() {
            // Looks up StatsTracker.pointDrawableIds at the clamped points, so that array must
            // hold at least ten entries.
            return StatsTracker.pointDrawableIds[getPoints()];
        }

        public List<Integer> getPoints_list() {
            return points_list;
        }

        /**
         * Maps every entry of points_list through the same 0..9 clamp, so [3, 15, -1] reads
         * indices 3, 9 and 0; a null list yields a new empty list rather than null.
         */
        public List<Integer> getPointDrawables() {
            if (points_list != null) {
                List<Integer> result = new ArrayList<>();
                for (int i = 0; i < points_list.size(); i++) {
                    int index = points_list.get(i);
                    index = index > 9 ? 9 : index;
                    index = index < 0 ? 0 : index;
                    result.add(StatsTracker.pointDrawableIds[index]);
                }
                return result;
            }
            return new ArrayList<>();
        }

        /**
         * A list-based dice leaves points at 0, so getPoints then returns 0.
         */
        public Dice(List<Integer> points_list) {
            this.points_list = points_list;
        }

        /**
         * The constructor keeps the caller's list itself, so later changes to that list show up
         * here.
         */
        private List<Integer> points_list;
    }


}

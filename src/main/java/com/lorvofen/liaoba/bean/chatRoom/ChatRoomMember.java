package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;

import java.util.List;

/**
 * A seat occupant in a chat room; most getters delegate to user and return an empty or zero value
 * when user is null.
 */
public class ChatRoomMember implements MultiItemEntity {

    /**
     * Transient, so Gson neither reads nor writes this UI flag.
     */
    public transient boolean isShowCoupleHeart = false;

    /**
     * Sent as the client platform string with each serialized member.
     */
    private String platform = "Android_1.14.1";

    @SerializedName("support_score")
    public long pkValue = 0;//pk值
    @SerializedName("current_room_id")
    public int pkRoomId = 0;//pk值房间1
    @SerializedName("other_room_id")
    public int pkOtherRoomId = 0; //pk值房间2

    private int charm_value;//魅力值
    private int voice_status;
    private int status;//麦位状态 1不能说话 2请求上麦 3闭麦 4禁言 0自己取消
    private int seat_voice_status;//是否屏蔽公聊 1屏蔽 2打开
    private long update_time;//最后一次心跳
    private String room_id;
    private String operate_user_name;//操作人中文名
    private String operate_user_no;//操作人no

    private ChatRoomUser user;
    /**
     * Transient: set locally after charm ranking, never taken from JSON.
     */
    private transient boolean isTop;//是否是魅力前5



    public ChatRoomMember() {}

    /**
     * Stamps update_time with the current time so a new member starts as freshly heard from.
     */
    public ChatRoomMember(ChatRoomUser user) {
        this.user = user;
        update_time = System.currentTimeMillis();
    }


    /**
     * Item type for the list adapter follows the room's current seat role, so every member in a
     * room shares one layout.
     */
    @Override
    public int getItemType() {
        return ChatRoomManager.getInstance().getSeatRole();
    }


    /**
     * Maps charm to a header level, aligning the thresholds to the top of a 5-slot scale. With
     * thresholds [100, 500, 1000], itemIndex is 2, so charm 600 matches 500 at pos 1 and gives 3.
     * Below the lowest threshold it returns 0.
     */
    private int getCharmHeaderLevel(int charm) {
        List<Integer> levels = ChatRoomManager.getInstance().getCharmLevels();
        int itemIndex = 5 - levels.size();
        for (int pos = levels.size() - 1; pos >= 0; pos--) {
            if (charm >= levels.get(pos)) {
                return itemIndex + pos;
            }
        }
        return 0;
    }

    public String getAvatar() {
        return user == null ? "" : user.getAvatar();
    }

    /**
     * Only a top-ranked member gets a header, and only when the seat role is 1; otherwise null.
     * Sex 2 picks the female icon.
     */
    public Drawable getCharmHeader() {
        if (!isTop) {
            return null;
        }
        boolean isFemale = user != null && user.getSex() == 2;
        if (ChatRoomManager.getInstance().getSeatRole() == 1) {
            return ResourceCompat.getDrawableFromApp(isFemale ? R.drawable.icon_charm_calculation_seat_female_1
                    : R.drawable.icon_charm_calculation_seat_male_1);
        }
        return null;
    }

    public int getCharmValue() {
        return charm_value;
    }

    public String getCpAvatar() {
        return user == null ? "" : user.cp_avatar;
    }

    public String getCpHeartEffect() {
        return user == null || user.cp_headwear == null ? "" : user.cp_headwear;
    }

    public String getCpId() {
        return user == null ? "" : user.cp_id;
    }

    public int getCpLevel() {
        return user == null ? 0 : user.cp_level;
    }

    public String getHeadwear() {
        if (user == null) {
            return "";
        }
        return user.getHeadwear();
    }

    public String getHearwearSvga() {
        if (user == null) {
            return "";
        }
        return user.getHeadwear_svga();
    }


    public String getName() {
        return user == null ? "" : user.getName();
    }

    public String getOperateUserName() {
        return operate_user_name;
    }

    public String getOperateUserNo() {
        return operate_user_no;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getSeat_voice_status() {
        return seat_voice_status;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    public int getUserRank() {
        return user == null ? 0 : user.getUser_rank();
    }

    public String getUser_id() {
        return user == null ? "" : user.getId();
    }

    public int getUser_type() {
        return user == null ? 0 : user.getUser_type();
    }

    /**
     * Returns 0, meaning no badge, for roles other than admin and creator.
     */
    public int getUser_type_res() {
        int sourceId = 0;
        if (getUser_type() == UserRole.ADMIN.getValue()) {
            sourceId = R.drawable.icon_role_admin_11dp;
        } else if (getUser_type() == UserRole.CREATOR.getValue()) {
            sourceId = R.drawable.icon_role_owner_11dp;
        }
        return sourceId;
    }

    public int getVipLevel() {
        return user == null ? 0 : user.getVip();
    }

    public long getVipTime() {
        return user == null ? 0 : user.getVip_time();
    }

    public int getVoice_status() {
        return voice_status;
    }

    public boolean isLive() {
        return user != null && user.isLive();
    }

    /**
     * Value 1 means public chat is blocked for this seat.
     */
    public boolean isMuteRemoteAudio() {
        return seat_voice_status == 1;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setCharmValue(int charmValue) {
        this.charm_value = charmValue;
    }

    /**
     * Stored on the user as 1 or 0; ignored when user is null.
     */
    public void setIsLive(boolean isLive) {
        if (user != null) {
            user.setIs_live(isLive ? 1 : 0);
        }
    }

    public void setSeat_voice_status(int seat_voice_status) {
        this.seat_voice_status = seat_voice_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser(ChatRoomUser user) {
        this.user = user;
    }

    /**
     * This and the setters below write through to user and do nothing when it is null.
     */
    public void setUserRank(int user_rank) {
        if (this.user != null) {
            this.user.setUser_rank(user_rank);
        }
    }

    public void setUser_type(int user_type) {
        if (this.user != null) {
            this.user.setUser_type(user_type);
        }
    }

    public void setVip(int vip) {
        if (this.user != null) {
            this.user.setVip(vip);
        }
    }

    public void setVipTime(long vip_time) {
        if (this.user != null) {
            this.user.setVip_time(vip_time);
        }
    }

    public void setVoice_status(int voice_status) {
        this.voice_status = voice_status;
    }

}

/*
 * Models the splash-screen payload: a list of advertisements plus three optional user blocks
 * mapped from cp_list, con_list and charm_list. getAds merges these into one list of SplashInfo
 * and tags the user blocks with ids -1, -2 and -3, so getId or getIdForInt can tell them apart
 * from ads. getImagesUrl collects every non-empty image address from the same sources into a set
 * without duplicates. time is a plain value that defaults to 0.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SplashBean {

    //公共的id
    public class SplashInfo {
        private String id;

        public String getId() {
            return id;
        }

        /**
         * Parses id as an int and returns 0 when id is null or not numeric, since Integer.parseInt
         * throws NumberFormatException in both cases. For example, "-2" gives -2 and "abc" gives
         * 0, so the fallback cannot be told apart from a real id of 0.
         */
        public int getIdForInt(){
            try {
                return Integer.parseInt(id);
            }catch (NumberFormatException e){
                return 0;
            }
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    //广告内容
    public class SplashAdvertisement extends SplashInfo {
        @SerializedName("room_id")
        private String roomId; //房间id
        @SerializedName("sns_id")
        private String snsId; //帖子id
        @SerializedName("user_id")
        private String userId;  //用户id
        /**
         * Raw type code from the payload; no logic in this class interprets it.
         */
        private int type;      // 类型
        @SerializedName("show_url")
        private String adUrl;    //广告链接
        @SerializedName("jump_url")
        private String jumpUrl;    //跳转链接
        @SerializedName("text_room")
        private String textRoom;   //文字房间

        public String getAdUrl() {
            return adUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSnsId() {
            return snsId;
        }

        public String getTextRoom() {
            return textRoom;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }


    }

    //用户
    public class SplashUser extends SplashInfo {
        @SerializedName("user_id")
        private String userId; //用户id
        private String avatar;  //用户头像
        private String nickname; //用户昵称
        @SerializedName("user_no")
        private String userNo;  //用户no
        /**
         * The right-hand fields describe a second user. getImagesUrl reads rightAvatar only for
         * the cps block.
         */
        @SerializedName("right_id")
        private String rightId; //右边用户id
        @SerializedName("right_avatar")
        private String rightAvatar; //右边用户头像
        @SerializedName("right_nickname")
        private String rightNickname; //右边用户昵称
        @SerializedName("right_no")
        private String rightNo; //右边用户no

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRightAvatar() {
            return rightAvatar;
        }

        public String getRightId() {
            return rightId;
        }

        public String getRightNickname() {
            return rightNickname;
        }

        public String getRightNo() {
            return rightNo;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRightAvatar(String rightAvatar) {
            this.rightAvatar = rightAvatar;
        }

        public void setRightId(String rightId) {
            this.rightId = rightId;
        }

        public void setRightNickname(String rightNickname) {
            this.rightNickname = rightNickname;
        }

        public void setRightNo(String rightNo) {
            this.rightNo = rightNo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

    }

    //广告
    @SerializedName("screen_list")
    private List<SplashAdvertisement> ads;

    /**
     * Mapped from con_list. getAds lists it as id -2 only when it has an avatar.
     */
    @SerializedName("con_list")
    private SplashUser famous;

    //情侣
    @SerializedName("cp_list")
    private SplashUser cps;

    @SerializedName("charm_list")
    private SplashUser charm;

    /**
     * Carries no annotation, so under Gson's default naming it matches a key named time. It stays
     * 0 when that key is absent.
     */
    private int time = 0;

    public List<SplashInfo> getAds() {
        // Builds a new list on every call, in the order ads, cps, famous, charm. A user block
        // without an avatar is left out.
        List<SplashInfo> splashList = new ArrayList<>();
        if (ads != null) splashList.addAll(ads);
        if (cps != null) {
            String avatar = cps.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                // Overwrites the id on the held cps object, so after getAds its getId returns "-1"
                // whatever the payload held. Later calls repeat the same assignment.
                cps.setId("-1");
                splashList.add(cps);
            }
        }
        if (famous != null) {
            String avatar = famous.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                famous.setId("-2");
                splashList.add(famous);
            }
        }
        if (charm != null) {
            String avatar = charm.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                charm.setId("-3");
                splashList.add(charm);
            }
        }
        return splashList;
    }

    public SplashUser getCharm() {
        return charm;
    }

    public SplashUser getCps() {
        return cps;
    }

    public SplashUser getFamous() {
        return famous;
    }

    //获取图片的urls
    public Set<String> getImagesUrl() {
        // ArraySet drops duplicates, so an address found in two blocks appears once.
        Set<String> imageUrls = new ArraySet<>();
        if (cps != null) {
            String avatar = cps.getAvatar();
            if (!TextUtils.isEmpty(avatar)) imageUrls.add(avatar);
            // The cps right avatar is added even when the left avatar is empty. In that case
            // getAds leaves the cps entry out, but its right image is still collected here.
            String rightAvatar = cps.getRightAvatar();
            if (!TextUtils.isEmpty(rightAvatar)) imageUrls.add(rightAvatar);
        }
        if (famous != null) {
            String avatar = famous.getAvatar();
            if (!TextUtils.isEmpty(avatar)) imageUrls.add(avatar);
        }
        if (charm != null) {
            String avatar = charm.getAvatar();
            if (!TextUtils.isEmpty(avatar)) imageUrls.add(avatar);
        }
        if (ads != null) {
            for (SplashAdvertisement temp : ads) {
                if (!TextUtils.isEmpty(temp.getAdUrl())) imageUrls.add(temp.getAdUrl());
            }
        }
        return imageUrls;
    }

    public int getTime() {
        return time;
    }

    public void setCharm(SplashUser charm) {
        this.charm = charm;
    }

    public void setCps(SplashUser cps) {
        this.cps = cps;
    }

    public void setFamous(SplashUser famous) {
        this.famous = famous;
    }

    public void setTime(int time) {
        this.time = time;
    }

}

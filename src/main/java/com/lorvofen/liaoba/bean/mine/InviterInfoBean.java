/*
 * Wraps the bound inviter's profile, read from bind_info. The nested User holds the profile and
 * two Country slots, one read from the country key and one from country_info, each with a flag, id
 * and name. The string getters on both nested types turn null into "", so display code can use
 * them directly. The Country getters on User can still return null.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public final class InviterInfoBean {

    @SerializedName("bind_info")
    private User bindInfo;

    public final User getBindInfo() {
        return this.bindInfo;
    }

    public final void setBindInfo(User user) {
        this.bindInfo = user;
    }

    /**
     * This is a non-static inner class; creating one in code needs an InviterInfoBean instance.
     */
    public final class Country {

        @SerializedName("country_flag")
        private String flag;

        private String id;

        @SerializedName("country_name")
        private String name;

        public final String getFlag() {
            // A null or absent country_flag becomes "", so callers never see null; getId and
            // getName follow the same rule.
            String flag = this.flag;
            return flag == null ? "" : flag;
        }

        public final String getId() {
            String id = this.id;
            return id == null ? "" : id;
        }

        public final String getName() {
            String name = this.name;
            return name == null ? "" : name;
        }

        public final void setFlag(String flag) {
            this.flag = flag;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }

    public final class User {
        private String avatar;

        /**
         * Read from a JSON key named country, separate from countryInfo, which comes from
         * country_info; nothing keeps the two in step.
         */
        private Country country;

        @SerializedName("country_info")
        private Country countryInfo;

        /**
         * A missing is_show leaves this false.
         */
        @SerializedName("is_show")
        private boolean isShow;

        private String nickname;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("user_no")
        private String userNo;

        /**
         * Applies the same null-to-empty rule as Country; getNickname, getUserId and getUserNo do
         * the same.
         */
        public final String getAvatar() {
            String avatar = this.avatar;
            return avatar == null ? "" : avatar;
        }

        /**
         * Unlike the string getters, returns null when no country was given.
         */
        public final Country getCountry() {
            return this.country;
        }

        public final Country getCountryInfo() {
            return this.countryInfo;
        }

        public final String getNickname() {
            String nickname = this.nickname;
            return nickname == null ? "" : nickname;
        }

        public final String getUserId() {
            String userId = this.userId;
            return userId == null ? "" : userId;
        }

        public final String getUserNo() {
            String userNo = this.userNo;
            return userNo == null ? "" : userNo;
        }

        public final boolean isShow() {
            return this.isShow;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setCountry(Country country) {
            this.country = country;
        }

        public final void setCountryInfo(Country country) {
            this.countryInfo = country;
        }

        public final void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public final void setShow(boolean isShow) {
            this.isShow = isShow;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}

/*
 * Describes one frozen-account record with its complaint list and an admin list read from
 * admin_country_list. It implements Serializable, like its complaint entries. getFrozen_reason
 * picks the reason to show: a reason_id from 1 to 6 gives a fixed localized text. Any other id,
 * including a missing one read as "0", falls back to the frozen_reason sent in the data.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import java.io.Serializable;
import java.util.List;

public class OrderHallBean implements Serializable {
    private String avatar;
    private String reason_id;
    private String createtime;
    private String end_time;
    private String frozen_id;
    private String frozen_nickname;
    private String frozen_reason;
    private String frozen_url;
    private String id;
    private String nickname;
    private String user_id;
    private int violation_number;
    private String user_no;
    private int complain_number;

    @SerializedName("admin_country_list")
    private List<User> adminList;

    private List<OrderHallAssistBean> complain_list;

    public List<User> getAdminList() {
        return adminList;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<OrderHallAssistBean> getComplain_list() {
        return complain_list;
    }

    public int getComplain_number() {
        return complain_number;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFrozen_id() {
        return frozen_id;
    }

    public String getFrozen_nickname() {
        return frozen_nickname;
    }

    /**
     * Examples: reason_id "3" returns the banned_type3 string. "0", "" or null return
     * frozen_reason as is. "7" matches no case, so textRes stays 0 and frozen_reason is returned
     * as well.
     */
    public String getFrozen_reason() {
        if (getReason_id().equals("0") || getReason_id().isEmpty()) {
            return frozen_reason;
        }
        int textRes= 0;
        switch (getReason_id()) {
            case "1":
                textRes = R.string.banned_type1;
                break;
            case "2":
                textRes = R.string.banned_type2;
                break;
            case "3":
                textRes = R.string.banned_type3;
                break;
            case "4":
                textRes = R.string.banned_type4;
                break;
            case "5":
                textRes = R.string.banned_type5;
                break;
            case "6":
                textRes = R.string.banned_type6;
                break;
        }
        if (textRes != 0) {
            return ResourceUtils.getString(textRes);
        }

        return frozen_reason;
    }

    /**
     * Turns null into "", unlike most other string getters here, which may return null.
     */
    public String getFrozen_url() {
        return frozen_url == null ? "" : frozen_url;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Null reads as "0", which getFrozen_reason treats as having no fixed reason. This also keeps
     * the equals and switch calls in getFrozen_reason from receiving null.
     */
    public String getReason_id() {
        return reason_id == null ? "0" : reason_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public int getViolation_number() {
        return violation_number;
    }

    public void setAdminList(List<User> adminList) {
        this.adminList = adminList;
    }
}

/*
 * One row of transfer history. type decides the direction through isAdd, and several getters turn
 * missing strings into "" or "0" for display. getGold, getCreate_time and getTotalDollar return
 * the raw value, which may be null.
 */
package com.lorvofen.liaoba.bean.mine;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class TransferRecord {
    private int type;       //1 为收入，非1为支出
    public String add_time;
    private String money;
    @SerializedName("result_gold")
    private String resultGold;
    @SerializedName("total_money")
    private String total_dollar;
    private String nickname;
    private String avatar;
    public String sex;
    private String create_time;
    private String gold;
    private String user_no;
    private String other_id;
    private int protect_time;

    @SerializedName("recharge_user_id")
    public int rechargeUserId;

    @SerializedName("recharge_user_no")
    public String rechargeUserNo;
    /**
     * Filled from the key s_vip.
     */
    @SerializedName("s_vip")
    public int svip_level;
    @SerializedName("recharge_user_avatar")
    public String rechargeUserAvatar;
    @SerializedName("coin_type")
    public int coinType;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getGold() {
        return gold;
    }

    public String getMoney() {
        // Null or empty gives "0", so an empty money string displays as "0"; getResultGold follows
        // the same rule.
        if (money == null || money.isEmpty()) {
            return "0";
        } else {
            return money;
        }
    }

    public String getResultGold() {
        if (resultGold == null || resultGold.isEmpty()) {
            return "0";
        } else {
            return resultGold;
        }
    }

    public String getNickname() {
        // TextUtils.isEmpty treats null and "" alike, and both give "".
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    /**
     * True only when type is 1, so 0, 2 or a missing type all count as expense.
     */
    public boolean isAdd() {
        return type == 1;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getProtect_time() {
        return protect_time;
    }

    public String getOther_id() {
        return other_id == null ? "" : other_id;
    }

    public String getUser_no() {
        return user_no == null ? "" : user_no;
    }

    public String getTotalDollar() {
        return total_dollar;
    }

    /**
     * money is the only private field with a setter, so it can be overwritten after parsing.
     */
    public void setMoney(String money) {
        this.money = money;
    }
}

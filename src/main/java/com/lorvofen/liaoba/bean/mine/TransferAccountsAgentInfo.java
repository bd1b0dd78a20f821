/*
 * Carries the transfer data for an agent: subscription values, transfer count and amounts, a
 * ratio, auto-transfer info, a banner and a flag for sub-agents. It implements Serializable, so it
 * can be stored or passed whole, and nested BannerInfo is Serializable too. Some fields are public
 * and read directly. The private string amounts go through getters that return "0" when the value
 * is null or empty.
 */
package com.lorvofen.liaoba.bean.mine;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Des 转账信息
 */

public class TransferAccountsAgentInfo implements Serializable {
    private String subscription_balance;
    @SerializedName("subscription_gold")
    public String subscriptionGold;
    @SerializedName("subscription_money")
    public String subscriptionMoney;
    /**
     * Defaults to 0 when the JSON carries no agentType key.
     */
    public int agentType = 0;
    public String transfer_number;
    public String transfer_gold;
    public String transfer_money;
    @SerializedName("transfer_auto")
    public TransferAccountsAuth autoInfo;
    public double ratio;
    @SerializedName("credit_4")
    private String available_gold;

    public String getAvailable_gold() {
        // TextUtils.isEmpty covers both null and "", and either case gives "0".
        if (TextUtils.isEmpty(available_gold)) {
            return "0";
        } else {
            // Removes every ".00" in the string, so "120.00" becomes "120", while "120.50" stays
            // unchanged.
            return available_gold.replace(".00", "");
        }
    }

    public void setAvailable_gold(String available_gold) {
        this.available_gold = available_gold;
    }


    @SerializedName("banner_info")
    public BannerInfo bannerInfo;

    public String getSubscription_balance() {
        return subscription_balance;
    }


    /**
     * Has no annotation, so Gson reads it from the key times.
     */
    private int times;

    private String transferred_available_gold;

    private String transferred_available_money;

    public void setSubscription_balance(String subscription_balance) {
        this.subscription_balance = subscription_balance;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getTransferred_available_gold() {
        // Null or empty gives "0". Unlike getAvailable_gold, this getter does not strip ".00", so
        // "50.00" is returned as is.
        if (transferred_available_gold == null || transferred_available_gold.isEmpty()) {
            return "0";
        }
        return transferred_available_gold;
    }

    public void setTransferred_available_gold(String transferred_available_gold) {
        this.transferred_available_gold = transferred_available_gold;
    }

    public String getTransferred_available_money() {
        if (transferred_available_money == null || transferred_available_money.isEmpty()) {
            return "0";
        }
        return transferred_available_money;
    }

    public void setTransferred_available_money(String transferred_available_money) {
        this.transferred_available_money = transferred_available_money;
    }


    /**
     * Implements Serializable because it is a field of the Serializable outer class.
     */
    public static class BannerInfo implements Serializable {
        public String show_url;
        public String jump_url;
    }

    /**
     * 表示是否有下级代理，0 表示没有，1 表示有.
     **/
    @SerializedName("have_agent_retail")
    public int haveBranchAgent = 0;
}

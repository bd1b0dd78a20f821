/*
 * Holds the recharge settings that Gson fills from JSON. Three integer flags become booleans
 * through canRecharge, isShowAgentChargeOptions and isShowWebRecharge. Each of those compares one
 * flag against the value 1, so callers get the rule in one place instead of testing the raw
 * getters.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public final class RechargeConfig {
    /**
     * Starts as "" so getUrl yields an empty string instead of null when the key is absent from
     * the JSON.
     */
    private String url = "";         //系统避险充值地址
    @SerializedName("is_control")
    private int isControl;       //系统控制，1：不允许充值 0：允许充值
    @SerializedName("country_agent")
    private int countryAgent;    //国家代理
    @SerializedName("is_pay")
    private int isPay;           //1: 第三方代理界面  0：充值界面
    @SerializedName("is_tap")
    private int isTap;

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int isControl() {
        return isControl;
    }

    public final void setControl(int control) {
        isControl = control;
    }

    public final int getCountryAgent() {
        return countryAgent;
    }

    public final void setCountryAgent(int countryAgent) {
        this.countryAgent = countryAgent;
    }

    public final int isPay() {
        return isPay;
    }

    public final void setPay(int pay) {
        isPay = pay;
    }

    public final int isTap() {
        return isTap;
    }

    public final void setTap(int tap) {
        isTap = tap;
    }

    /**
     * Any value other than 1 allows recharge, including the default 0 when is_control is missing;
     * for example 2 returns true.
     */
    public final boolean canRecharge() {
        return isControl != 1;
    }

    /**
     * True only when is_pay is exactly 1; 0 or any other value gives false.
     */
    public final boolean isShowAgentChargeOptions() {
        return isPay == 1;
    }
    public final boolean isShowWebRecharge() {
        return isTap == 1;
    }
}

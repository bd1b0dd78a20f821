/*
 * Tracks which sign-in methods an account has linked. Mobile and mailbox count as linked when they
 * are non-empty strings, and the social accounts when their int flag equals 1. Getters also build
 * a display form of the phone number from region.
 */
package com.lorvofen.liaoba.bean.mine;

import android.text.TextUtils;

public class AccountBindInfo {
    private String mailbox; //为null说明不存在
    private String mobile;
    private int facebook;//1已绑定，0未绑定
    private int google;//1已绑定，0未绑定
    private int wechat;//1已绑定，0未绑定
    private int qq;//1已绑定，0未绑定
    private int snapchat_id; //1已绑定，0未绑定
    private String region; //86

    public boolean isMobileBind() {
        // False for both null and "", so an empty string from the server also counts as not
        // linked.
        return mobile != null && !mobile.isEmpty();
    }

    public boolean isMailBind() {
        return mailbox != null && !mailbox.isEmpty();
    }

    public boolean isFaceBookBind() {
        // Only the exact value 1 counts; 0 or any other number reads as not linked.
        return facebook == 1;
    }

    public boolean isGoogleBind() {
        return google == 1;
    }

    public boolean isWeChatBind() {
        return wechat == 1;
    }

    public boolean isQQBind() {
        return qq == 1;
    }

    public boolean isSnapBind() {
        return snapchat_id == 1;
    }

    public void setSnapchatBind(int is) {
        snapchat_id = is;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMailbox() {
        return mailbox;
    }

    //展示
    public String getMobile() {
        // Display form of the number, e.g. region "86" and mobile "13800" give "+86 13800"; with
        // no region the raw number is returned alone.
        return getRegion() + mobile;
    }

    public String getMobile2() {
        // Raw number without the region prefix, as needed when sending it back rather than showing
        // it.
        return mobile;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public void setGoogle(int google) {
        this.google = google;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public String getRegion() {
        // Empty or null region gives "", otherwise "+" + region + " ", e.g. "86" becomes "+86 ".
        return TextUtils.isEmpty(region) ? "" : "+" + region + " ";
    }
}

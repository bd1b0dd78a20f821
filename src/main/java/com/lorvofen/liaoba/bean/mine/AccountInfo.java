/*
 * Carries account status read from JSON: two credit balances, int flags for family, room, apply
 * and SVIP, counts mapped from ban_number and change_password_number, and a VIP expiry. Two
 * derived checks combine these fields. One compares vipTime against the server clock from
 * ServerTimeUtils; the other tests both credit balances against a threshold of 10.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ServerTimeUtils;

public final class AccountInfo {
    private double credit1;
    private double credit2;
    @SerializedName("is_apply")
    private int isApply;
    @SerializedName("ban_number")
    private int isBanRecently;
    @SerializedName("change_password_number")
    private int isChangePasswordRecently;
    @SerializedName("is_family")
    private int isFamily;
    @SerializedName("is_room")
    private int isRoom;
    @SerializedName("is_svip")
    private int isSVip;
    @SerializedName("vip_time")
    private long vipTime;

    public final double getCredit1() {
        return this.credit1;
    }

    public final double getCredit2() {
        return this.credit2;
    }

    public final long getVipTime() {
        return this.vipTime;
    }

    public final int isApply() {
        return this.isApply;
    }

    public final boolean isAristocracyOrSVip() {
        // True when vipTime is later than the current server time or when is_svip equals 1.
        // vipTime has to be in the same unit as ServerTimeUtils.getServerTime for the comparison
        // to mean anything.
        return this.vipTime > ServerTimeUtils.getServerTime() || this.isSVip == 1;
    }

    public final int isBanRecently() {
        return this.isBanRecently;
    }

    public final int isChangePasswordRecently() {
        return this.isChangePasswordRecently;
    }

    public final int isFamily() {
        return this.isFamily;
    }

    public final int isRoom() {
        return this.isRoom;
    }

    public final int isSVip() {
        return this.isSVip;
    }

    public final boolean isSettleBills() {
        // True only when both balances are below 10. For example, 9.5 and 3 give true, while 10
        // and 0 give false because credit1 is not below 10.
        return this.credit1 < ((double) 10) && this.credit2 < ((double) 10);
    }

    public final void setApply(int isApply) {
        this.isApply = isApply;
    }

    public final void setBanRecently(int isBanRecently) {
        this.isBanRecently = isBanRecently;
    }

    public final void setChangePasswordRecently(int isChangePasswordRecently) {
        this.isChangePasswordRecently = isChangePasswordRecently;
    }

    public final void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    public final void setCredit2(double credit2) {
        this.credit2 = credit2;
    }

    public final void setFamily(int isFamily) {
        this.isFamily = isFamily;
    }

    public final void setRoom(int isRoom) {
        this.isRoom = isRoom;
    }

    public final void setSVip(int isSVip) {
        this.isSVip = isSVip;
    }

    public final void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }
}

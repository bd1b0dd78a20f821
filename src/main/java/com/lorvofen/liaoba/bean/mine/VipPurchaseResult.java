/*
 * Two-field holder with the vip level as an int and vip_time as a long; each stays 0 when absent.
 */
package com.lorvofen.liaoba.bean.mine;

/**
 * @Des 升级VIP结果
 */

public class VipPurchaseResult {
    private int vip;
    private long vip_time;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }
}

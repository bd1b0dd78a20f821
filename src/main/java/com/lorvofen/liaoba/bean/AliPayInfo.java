/*
 * Plain mutable holder pairing a real name with the zfb string; its getters return null when a
 * value was never set.
 */
package com.lorvofen.liaoba.bean;

public class AliPayInfo {
    private String realname;
    private String zfb;

    public String getRealname() {
        return realname;
    }

    public String getZfb() {
        return zfb;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setZfb(String zfb) {
        this.zfb = zfb;
    }
}

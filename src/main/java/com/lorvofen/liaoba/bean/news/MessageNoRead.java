/*
 * Pairs an unread count with one SystemMessage; info is null and number is 0 when their keys are
 * missing.
 */
package com.lorvofen.liaoba.bean.news;

public class MessageNoRead {
    private int number;
    private SystemMessage info;    //消息信息

    public SystemMessage getInfo() {
        return info;
    }

    public void setInfo(SystemMessage info) {
        this.info = info;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

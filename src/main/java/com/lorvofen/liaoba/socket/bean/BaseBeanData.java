/*
 * Mutable holder for an outgoing socket message envelope: two signatures, a string payload, a
 * timestamp, a message id, an API tag and a request counter. Every string starts non-null, so a
 * fresh instance carries empty values rather than nulls.
 */
package com.lorvofen.liaoba.socket.bean;

import com.google.gson.annotations.Expose;

public class BaseBeanData {
    private String sign1 = "";
    private String sign = "";
    private String data = "";
    /**
     * Captured once, when the object is built, as decimal epoch milliseconds; setTime replaces it.
     */
    private String time = String.valueOf(System.currentTimeMillis());
    private String message_id = "";
    /**
     * Written only through setApiTag and has no getter.
     */
    private String Api_tag = "";

    @Expose
    private int requestCount = 1;

    public String getData() {
        return data;
    }

    public String getMessage_id() {
        return message_id;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public String getSign() {
        return sign;
    }

    public String getSign1() {
        return sign1;
    }

    public String getTime() {
        return time;
    }

    public void setApiTag(String api_tag) {
        this.Api_tag = api_tag;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

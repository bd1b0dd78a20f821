/*
 * Holds one decoded network response: an integer code, a message, a timestamp, a payload of type T
 * and an extra error text, each read and written through plain accessors. The accessor names
 * differ from the field names, so code is reached through getError/setError and msg through
 * getInfo/setInfo.
 */
package com.lorvofen.base.net.response;

/**
 * 网络响应对象封装
 * <br>T：数据实体类
 */
public class HttpResponse<T> {
    private   int    code;
    private String msg;
    private String timestamp;
    private  T data;
    private  String error_data;

    /*
     * 获取返回数据
     */
    public T getData() {
        return data;
    }
    /*
     * 获取返回的错误码
     */
    public int getError() {
        return code;
    }

    /*
     * 获取返回的额外错误描述
     */
    public String getError_data() {
        // Callers get an empty string instead of null when no extra error text was set.
        return error_data == null ? "" : error_data;
    }

    /*
     * 设置返回的额外错误描述
     *
     * @param error_d 输入的额外错误描述
     */
    public void setError_data(String error_d){
        error_data = error_d;
    }
    /*
     * 获取描述信息
     */
    public String getInfo() {
        return msg;
    }
    /*
     * 设置返回数据
     *
     * @param data 输入的Data值
     */
    public void setData(T data) {
        this.data = data;
    }

    /*
     * 设置错误码
     *
     * @param error 输入的错误码
     */
    public void setError(int error) {
        this.code = error;
    }

    /*
     * 设置描述信息
     *
     * @param info 输入的描述信息
     */
    public void setInfo(String info) {
        this.msg = info;
    }


    /*
     * 获取时间戳
     */
    public String getTimestamp() {
        return timestamp;
    }

    /*
     * 设置时间戳
     *
     * @param time 输入的时间戳
     */
    public void setTimestamp(String time) {
        this.timestamp = time;
    }

    @Override
    public String toString() {
        // Only code, msg and data are printed, with timestamp and error_data left out; code is
        // wrapped in quotes while msg and data are not.
        return "{" +
                "code:'" + code + '\'' +
                ", msg:" + msg +
                ", data:" + data +
                '}';
    }
}

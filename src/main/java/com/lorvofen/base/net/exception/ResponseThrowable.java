package com.lorvofen.base.net.exception;

/**
 * Error handed to callers: code (server code, or 1000x for local failures), msg/message (text to
 * show) and data (the server's error_data).
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;
    public String msg;
    public String data = "";

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = this.msg = throwable.getMessage();
    }

    public ResponseThrowable(String data, String msg) {
        this(0, msg, data);
    }

    public ResponseThrowable(int code, String msg, String data) {
        super(msg);
        this.code = code;
        this.message = this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String getMessage() {
        return message;
    }
}

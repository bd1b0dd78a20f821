package com.lorvofen.base.net.exception;

/**
 * A response whose code is not 200: keeps the server's msg, code, error_data and timestamp.
 */
public class ServerException extends RuntimeException {
    public final String info;
    public final int code;
    public final String errorData;
    public final String timestamp;

    public ServerException(String info, int code, String errorData, String timestamp) {
        super(info);
        this.info = info;
        this.code = code;
        this.errorData = errorData;
        this.timestamp = timestamp;
    }
}

package com.lorvofen.base.net.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into a ResponseThrowable. Server errors keep their code; local
 * ones get 10000 (unknown), 10001 (parse), 10002 (no connection), 10003 (http), 10005 (ssl) or
 * 10006 (timeout, which callers retry).
 */
public class ExceptionHandle {
    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) return (ResponseThrowable) e;
        if (e instanceof ServerException) {
            ServerException s = (ServerException) e;
            String text = ServerExceptionCode.getErrorMessage(s.code);
            ResponseThrowable ex = new ResponseThrowable(s.code, text.isEmpty() ? s.info : text, s.errorData);
            ex.initCause(s);
            return ex;
        }
        int code = 10000;
        if (e instanceof JsonParseException || e instanceof JSONException) code = 10001;
        else if (e instanceof SocketTimeoutException) code = 10006;
        else if (e instanceof ConnectException || e instanceof UnknownHostException) code = 10002;
        else if (e instanceof HttpException) code = 10003;
        else if (e instanceof SSLException) code = 10005;
        return new ResponseThrowable(e, code);
    }
}

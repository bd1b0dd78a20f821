/*
 * Turns a stream of HttpResponse envelopes into a stream of their payloads. A response whose error
 * field equals 200 yields its data, and any other code becomes a ServerException. Every error in
 * the stream, whether from the network or from the server, is converted by
 * ExceptionHandle.handleException before it reaches the subscriber.
 */
package com.lorvofen.liaoba.rxjava2;

import com.lorvofen.base.net.exception.ExceptionHandle;
import com.lorvofen.base.net.exception.ServerException;
import com.lorvofen.base.net.response.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 服务器数据取出
 */
public class ResponseUnwrapTransformer<T> implements ObservableTransformer<HttpResponse<T>, T> {
    private static ResponseUnwrapTransformer instance;


    /**
     * Double-checked lazy creation of one instance, which is returned through an unchecked cast
     * for every element type T; the transformer keeps no per-type state.
     */
    public static <T> ResponseUnwrapTransformer<T> getInstance() {
        if (instance == null) {
            synchronized (ResponseUnwrapTransformer.class) {
                if (instance == null) {
                    instance = new ResponseUnwrapTransformer<T>();
                }
            }
        }
        return instance;
    }

    /**
     * RxJava 2 map rejects a null result, so a 200 response with null data surfaces as a
     * NullPointerException that then flows through errorObservable like any other failure.
     */
    private static <T> T extractData(HttpResponse<T> response) throws Exception {
        if (response.getError() == 200) {
            return response.getData();
        } else {
            // String.valueOf turns a null info into the text "null" instead of throwing.
            throw new ServerException(String.valueOf(response.getInfo()), response.getError(),
                    response.getError_data(), response.getTimestamp());
        }
    }

    private static <T> ObservableSource<T> errorObservable(final Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.handleException(throwable));
    }

    @Override
    public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
        return upstream.map(
                response -> extractData(response)
        ).onErrorResumeNext(
                (Throwable throwable) -> errorObservable(throwable)
        );
    }
}

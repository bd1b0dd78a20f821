/*
 * Provides RxJava extensions that unwrap HttpResponse payloads and route errors to callbacks. Any
 * error code other than 200 becomes a ServerException, and every failure passes through
 * ExceptionHandle.handleException. A ResponseThrowable first goes to ServiceLocator.service's
 * onError and then to the caller's error callback. Other failures are wrapped with code 10000 and
 * skip that global handler. unwrapHttp does its work on the IO scheduler and delivers results on
 * the main thread, while subscribeHttp keeps whatever schedulers the source already has.
 */
package app.net.rx

import mainthread.MainThreadScheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import schedulers.IoScheduler
import app.service.ServiceLocator
import com.lorvofen.base.net.exception.ExceptionHandle
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.base.net.exception.ServerException
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import io.reactivex.Observable

fun <T> Observable<HttpResponse<T>>.unwrapHttp(): Observable<T> {
    return this.subscribeOn(IoScheduler.io())
        .observeOn(IoScheduler.io())
        .map {
            // 200 is the server's success code
            if (it.error != 200) {
                throw ServerException(it.info, it.error, it.error_data, it.timestamp)
            }
            // A 200 response with null data throws here, and onErrorResumeNext carries that into
            // the error path.
            it.data!!
        }
        .onErrorResumeNext { t: Throwable ->
            Observable.error<T>(ExceptionHandle.handleException(t))
        }
        .observeOn(MainThreadScheduler.mainThread())
}

// Unwraps the response without switching schedulers
fun <T> Observable<HttpResponse<T>>.subscribeHttp(
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {}
): Disposable {
    return this.map {
            if (it.error != 200) {
                throw ServerException(it.info, it.error, it.error_data, it.timestamp)
            }
            it.data!!
        }
        .onErrorResumeNext { t: Throwable ->
            Observable.error<T>(ExceptionHandle.handleException(t))
        }
        .subscribe({
            success(it)
        }, {
            if (it is ResponseThrowable) {
                ServiceLocator.service?.onError(it)
                error(it)
            } else {
                error(ResponseThrowable(it, 10000))
            }
        })
}

fun <T> Observable<HttpResponse<T>>.subscribeHttpLoading(
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {},
    baseViewModel: BaseViewModel? = null
): Disposable {
    // Loading is switched on before subscribing and switched off at the end of both the success
    // and error callbacks.
    baseViewModel?.isLoading(true)
    return this.unwrapHttp().subscribe({
        success(it)
        baseViewModel?.isLoading(false)
    }, {
        if (it is ResponseThrowable) {
            ServiceLocator.service?.onError(it)
            error(it)
        } else {
            error(ResponseThrowable(it, 10000))
        }
        baseViewModel?.isLoading(false)
    })
}

/**
 * Once added, disposing the CompositeDisposable also cancels this subscription.
 */
fun Disposable.addDisposable(disposable: CompositeDisposable) {
    disposable.add(this)
}

fun <T> Observable<T>.subscribeResult(
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {}
): Disposable {
    return this.subscribe({
        success(it)
    }, {
        // Unlike the other helpers, this one never calls ServiceLocator.service's onError and
        // never maps errors through ExceptionHandle.
        val responseThrowable = if (it is ResponseThrowable) it else ResponseThrowable(it, 10000)
        responseThrowable?.apply {
            error(this)
        }
    })
}

fun <T> Observable<HttpResponse<T>>.subscribeHttpResult(
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {}
): Disposable {
    // This is the same flow as subscribeHttpLoading, but without any loading-state updates.
    return this.unwrapHttp().subscribe({
        success(it)
    }, {
        if (it is ResponseThrowable) {
            ServiceLocator.service?.onError(it)
            error(it)
        } else {
            error(ResponseThrowable(it, 10000))
        }
    })
}

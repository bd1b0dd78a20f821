/*
 * Each function passes its arguments unchanged to the extension with the same role. Threading, the
 * code-10000 wrapping of other errors and the shared error service therefore behave just as they
 * do in the extension.
 */
package app.net.rx

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

// The same helpers as in HttpRx.kt, called with the observable as first argument.

fun addDisposable(disposable: Disposable, holder: CompositeDisposable) = disposable.addDisposable(holder)

fun <T> unwrapHttp(observable: Observable<HttpResponse<T>>): Observable<T> = observable.unwrapHttp()

/**
 * Passes only success, so the caller gets the default no-op error callback. A ResponseThrowable
 * still reaches the shared error service first.
 */
fun <T> subscribe(observable: Observable<HttpResponse<T>>, success: (data: T) -> Unit): Disposable =
    observable.subscribeHttpResult(success)

fun <T> subscribeHttp(
    observable: Observable<HttpResponse<T>>,
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {}
): Disposable = observable.subscribeHttp(success, error)

fun <T> subscribeHttpResult(
    observable: Observable<HttpResponse<T>>,
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {}
): Disposable = observable.subscribeHttpResult(success, error)

fun <T> subscribeHttpLoading(
    observable: Observable<HttpResponse<T>>,
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {},
    baseViewModel: BaseViewModel? = null
): Disposable = observable.subscribeHttpLoading(success, error, baseViewModel)

/**
 * Takes any Observable, not just one of HttpResponse. There is no unwrapping, no change of
 * scheduler and no call to the shared error service.
 */
fun <T> subscribeResult(
    observable: Observable<T>,
    success: (data: T) -> Unit = {},
    error: ((e: ResponseThrowable) -> Unit) = {}
): Disposable = observable.subscribeResult(success, error)

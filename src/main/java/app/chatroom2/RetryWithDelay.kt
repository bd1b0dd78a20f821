/*
 * Retry policy with the signature RxJava's retryWhen takes. Each upstream error becomes a 5-second
 * timer that triggers a resubscribe, until the counter runs out and the error is passed on.
 */
package app.chatroom2

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryWithDelay : Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * Decremented before the check, so starting from 5 the first four errors retry and the fifth
     * fails. The counter is never reset.
     */
    var retryCount = 5 // 初始化重试次数

    // 定义延迟函数
    private val retryDelay: (Throwable) -> Observable<*> = { e ->
        retryCount -= 1
        if (retryCount > 0) { // 如果还有重试次数
            // 返回延迟重试的Observable
            Observable.timer(5, TimeUnit.SECONDS)
        } else { // 如果没有重试次数
            // 出现异常，停止重试
            Observable.error<Any?>(e)
        }
    }

    override fun apply(throwableObservable: Observable<Throwable>): ObservableSource<*> {
        return throwableObservable.flatMap(retryDelay)
    }
}

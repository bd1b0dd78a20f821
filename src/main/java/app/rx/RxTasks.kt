/*
 * Wraps common RxJava setups so that each call returns a Disposable, runs its work off the main
 * thread and delivers callbacks on the main thread. The two interval helpers emit a counter 0, 1,
 * 2 and so on; scheduleTimed also completes after a set duration. The two create-based helpers run
 * a caller-supplied ObservableOnSubscribe on the io scheduler and send errors to a callback; one
 * of them also adds a timeout. The intervals run until the caller disposes the returned
 * Disposable.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.TimeUnit
import mainthread.MainThreadScheduler
import schedulers.IoScheduler
import io.reactivex.disposables.Disposable

/**
 * RxJava 工具类
 */
object RxTasks {
    // 创建间隔定时器 并且配置好线程 不管是error 和执行结束都是在mainthread
    // 起始时间为0  间隔1000毫秒  单位为毫秒
    fun scheduleInterval(
        initialDelay: Long = 0,
        period: Long = 1000,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        onNext: (Long) -> Unit = {},
    ): Disposable {
        // With the defaults, tick 0 fires at once and then one more tick every second.
        return Observable.interval(initialDelay, period, unit)
            .subscribeOn(IoScheduler.computation())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe { onNext(it) }
    }

    fun scheduleTimed(
        times: Long,
        timesTimeUnit: TimeUnit = TimeUnit.SECONDS,
        initialDelay: Long = 0,
        period: Long = 1000,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        onNext: (Long) -> Unit = {},
    ): Disposable {
        // take with a duration lets ticks through only while times in timesTimeUnit has not yet
        // passed. For example, times = 3 with the default 1000 ms period passes roughly three
        // ticks, then completes.
        return Observable.interval(initialDelay, period, unit)
            // 只在 times 指定的时长内发射，之后结束
            .take(times, timesTimeUnit)
            .subscribeOn(IoScheduler.computation())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe { onNext(it) }
    }

    /**
     * 创建一个新的Observable
     */
    fun <T> subscribeWithErrorHandling(
        source: ObservableOnSubscribe<T>,
        onNext: (T) -> Unit = {},
        error: (Throwable) -> Unit = {},
    ): Disposable =
        Observable.create(source).subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread()).subscribe({ onNext(it) }, { error(it) })

    /**
     * If no item arrives within timeoutMillis of subscribing, or of the previous item, the stream
     * fails with a TimeoutException, which reaches error on the main thread.
     */
    fun <T> subscribeWithTimeout(
        source: ObservableOnSubscribe<T>,
        onNext: (T) -> Unit,
        error: (Throwable) -> Unit,
        timeoutMillis: Long,
    ): Disposable =
        Observable.create(source).timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
            .subscribe({ onNext(it) }, { error(it) })
}

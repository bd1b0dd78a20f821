package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

object IoScheduler {
    @JvmStatic fun io(): Scheduler = Schedulers.io()
    @JvmStatic fun get(): Scheduler = io()
    @JvmStatic fun getScheduler(): Scheduler = io()
    @JvmStatic fun getIoScheduler(): Scheduler = io()
    @JvmStatic fun ioScheduler(): Scheduler = io()
    @JvmStatic fun scheduler(): Scheduler = io()
    @JvmStatic fun background(): Scheduler = io()
    @JvmStatic fun worker(): Scheduler = io()
    @JvmStatic fun workerScheduler(): Scheduler = io()
    @JvmStatic fun computation(): Scheduler = Schedulers.computation()
    @JvmStatic fun timerScheduler(): Scheduler = computation()
    @JvmStatic fun from(executor: Executor): Scheduler = Schedulers.from(executor)
    @JvmStatic fun getMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}

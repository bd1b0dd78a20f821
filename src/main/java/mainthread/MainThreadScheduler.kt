package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object MainThreadScheduler {
    @JvmStatic fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    @JvmStatic fun main(): Scheduler = mainThread()
    @JvmStatic fun get(): Scheduler = mainThread()
    @JvmStatic fun getScheduler(): Scheduler = mainThread()
    @JvmStatic fun scheduler(): Scheduler = mainThread()
    @JvmStatic fun mainThreadScheduler(): Scheduler = mainThread()
}

/*
 * Exposes RxJava's io, computation and executor-backed schedulers as static methods Java can call.
 */
package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

object IoScheduler {
    @JvmStatic fun io(): Scheduler = Schedulers.io()
    @JvmStatic fun computation(): Scheduler = Schedulers.computation()
    @JvmStatic fun from(executor: Executor): Scheduler = Schedulers.from(executor)
}

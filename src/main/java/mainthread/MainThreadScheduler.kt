/*
 * Gives RxJava code the Android main-thread scheduler from one static call.
 */
package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object MainThreadScheduler {
    @JvmStatic fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}

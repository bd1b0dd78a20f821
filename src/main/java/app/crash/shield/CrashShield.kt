/*
 * Records objects in a weakly held set and passes reported throwables to the Facebook SDK's
 * exception analyzer and instrument data store. enable() must be called first, because report()
 * returns at once while the flag is false.
 */
package app.crash.shield

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData as CrashData
import com.facebook.internal.instrument.ExceptionAnalyzer as ExceptionReporter
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    /**
     * Backed by a WeakHashMap, so marking an object does not keep it from being garbage collected.
     * Membership uses the object's equals and hashCode.
     */
    private val protectedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun isProtected(o: Any): Boolean {
        return protectedObjects.contains(o)
    }

    @JvmStatic
    fun report(e: Throwable?, o: Any) {
        if (!enabled) return
        protectedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionReporter.execute(e)
            CrashData.Builder.build(e, CrashData.Type.CrashShield).save()
        }
        postCrash(e)
    }

    @JvmStatic
    fun postCrash(throwable: Throwable?) {
        if (!isEnabled()) return
        object : Runnable {
            override fun run() {
                if (isProtected(this)) return
                try {
                    throw RuntimeException(throwable)
                } catch (e: Throwable) {
                    report(e, this)
                }
            }
        }.also {
            Handler(Looper.getMainLooper()).post(it)
        }
    }
}

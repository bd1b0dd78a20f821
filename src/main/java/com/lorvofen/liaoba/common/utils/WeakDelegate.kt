package com.lorvofen.liaoba.common.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakDelegate<T>(private val initializer: () -> T) {
    /**
     * The initializer runs eagerly; the object is only weakly held and is re-created by the
     * initializer if it has been collected.
     */
    private var reference = WeakReference(initializer())

    // 实现委托
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Re-creates the value once the referent has been collected.
        val value = reference.get()
        if (value != null) return value
        val created = initializer()
        reference = WeakReference(created)
        return created
    }
}

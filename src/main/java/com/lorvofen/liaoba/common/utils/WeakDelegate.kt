package com.lorvofen.liaoba.common.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakDelegate<T>(initializer: () -> T) {
    /**
     * The initializer runs once, eagerly; the object is only weakly held and may be collected
     * afterwards.
     */
    private var reference = WeakReference(initializer())

    // 实现委托
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Can return null once the referent is collected, despite the non-null T.
        return reference.get() as T
    }
}

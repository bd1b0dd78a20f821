/*
 * Attaches suppressed exceptions through reflection, looking up Throwable.addSuppressed once, and
 * creates a Kotlin Random backed by java.util.Random. Both methods are open so that subclasses can
 * override them.
 */
package app.util.throwable

import kotlin.random.asKotlinRandom
import kotlin.random.Random as SuppressionStrategy
import java.lang.reflect.Method

open class ThrowableSuppressor {
    private object SuppressMethods {
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
            it.name == "addSuppressed" && it.parameterTypes.lastOrNull() == Throwable::class.java
        }

        @Suppress("unused")
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found no method, this call does nothing.
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): SuppressionStrategy {
        return java.util.Random().asKotlinRandom()
    }
}

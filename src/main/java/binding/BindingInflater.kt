/*
 * Walks up the owner's class hierarchy through its generic superclasses and reflectively calls the
 * static inflate of the first ViewBinding class argument found.
 */
package binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the first ViewBinding type argument of the owner's generic
 * superclasses, through that binding's static inflate(LayoutInflater).
 */
object BindingInflater {
    @JvmStatic
    fun inflate(owner: Any, inflater: LayoutInflater): ViewBinding {
        var type = owner.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                // Only plain class arguments count; a type variable or nested generic type is
                // passed over, so the binding must be named directly.
                val clazz = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (clazz != null) {
                    return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        // Reached once the walk passes Object, whose superclass is null.
        throw IllegalStateException("No binding type on ${owner.javaClass.name}")
    }
}

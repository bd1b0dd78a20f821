/*
 * Wraps a lambda as a LiveData Observer. Equality and hash code follow the wrapped function, so
 * two adapters around the same lambda compare equal, for example when an observer is looked up for
 * removal.
 */
package app.chatroom.ui2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
		override fun onChanged(value: Any) {
			function(value)
		}

		override fun getFunctionDelegate(): Function<*> = function

		override fun equals(other: Any?): Boolean {
			if (other is Observer<*> && other is FunctionAdapter) {
				return getFunctionDelegate() == other.getFunctionDelegate()
			}
			return false
		}

		override fun hashCode(): Int {
			return getFunctionDelegate().hashCode()
		}
	}

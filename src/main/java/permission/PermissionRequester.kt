/*
 * Checks runtime permissions and asks only for the missing ones through a headless RequestFragment
 * added to a FragmentActivity. The fragment matches each system answer to its callback by request
 * code. Each result goes first to the request's callback, then to the constructor's callback if
 * there is one.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions from an activity and reports whether all were granted, to the
 * callback of the request and to the one given when the requester was made.
 */
class PermissionRequester(private val activity: Activity, private val callback: PermissionCallback?) {
    fun interface PermissionCallback {
        fun onResult(allGranted: Boolean)
    }

    companion object {
        private const val TAG = "permission_requester"

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun request(callback: PermissionCallback, vararg permissions: String) {
        val done = PermissionCallback { granted ->
            callback.onResult(granted)
            this.callback?.onResult(granted)
        }
        val missing = permissions.filterNot { hasPermission(activity, it) }
        // When every permission is already granted, or none was passed, the result is true at once
        // and no fragment is added.
        if (missing.isEmpty()) return done.onResult(true)
        val host = activity as? FragmentActivity
        // A non-fragment activity, a finishing one or one whose state is saved gets false without
        // being asked, because adding a fragment after the state is saved would throw.
        if (host == null || host.isFinishing || host.supportFragmentManager.isStateSaved) return done.onResult(false)
        val fm = host.supportFragmentManager
        // Reuses the fragment already added under TAG, so repeated requests share one fragment and
        // its pending map.
        val fragment = fm.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        fragment.ask(missing.toTypedArray(), done)
    }

    /** Headless fragment that receives the system's answer. */
    class RequestFragment : Fragment() {
        private val pending = HashMap<Int, PermissionCallback>()
        private var nextCode = 1

        fun ask(permissions: Array<String>, callback: PermissionCallback) {
            // Codes stay in 0..255; for example, when nextCode is 256 the code is 0.
            val code = nextCode++ and 0xff
            pending[code] = callback
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An empty grantResults counts as not granted. A code with no pending callback is
            // ignored.
            pending.remove(requestCode)?.onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}

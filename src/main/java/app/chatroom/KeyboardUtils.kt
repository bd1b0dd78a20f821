package app.chatroom

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a view or for the focused view of an activity. */
object KeyboardUtils {
    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (view == null) return
        imm(context ?: view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic fun hideKeyboard(view: View?) = hideKeyboard(view?.context, view)

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (view == null) return
        view.requestFocus()
        imm(context ?: view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic fun showKeyboard(view: View?) = showKeyboard(view?.context, view)
}

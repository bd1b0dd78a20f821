package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity

/** Opens the moment (post) editor, e.g. for the "post a moment" tasks. */
object ReleaseMomentHelper {
    fun navigate(context: Context) {
        context.startActivity(Intent(context, PostCreateActivity::class.java))
    }

    /** Opens the editor for a result; [source] tells where the request came from (1 the task list). */
    fun startFromAnywhere(activity: Activity?, source: Int, requestCode: Int) {
        PostCreateActivity.startWithTopic(activity, null, requestCode)
    }
}

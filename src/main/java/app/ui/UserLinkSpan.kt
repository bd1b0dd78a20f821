/*
 * Clickable text span drawn in a fixed colour without underline; a tap opens the user detail
 * screen for the stored id, using the tapped view's context.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity

internal class UserLinkSpan(private val targetId: String, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        UserDetailActivity.launcher.start(widget.context, targetId)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = color
    }
}

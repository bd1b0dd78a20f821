/*
 * Shows or hides the fragment's third frame for big effects. Play shows it only for an effect from
 * a different room, and dismiss always hides it.
 */
package app.chatroom.ui2

import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager

class BigEffectListener(private val fragment: ChatRoomFragment) : AnimManager.AnimView {
    override fun play(anim: BigEffect?) {
        // A null effect leaves the frame's visibility as it is.
        if (anim == null) return
        // 仅其他房间的特效才显示
        if (anim.isDifferentRoom()) {
            fragment.binding.thirdFrame.visibility = View.VISIBLE
        }
    }

    override fun dismiss() {
        fragment.binding.thirdFrame.visibility = View.GONE
    }
}

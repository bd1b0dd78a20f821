/*
 * Gives seat effects the binding's fourth frame as their container. It reports them as blocked
 * while the fragment's crystal controller has an active countdown.
 */
package app.chatroom.ui2

import android.view.ViewGroup
import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatAdapterController
import app.binding2.ActivityChatRoomBinding

/**
 * 座位特效执行回调
 *
 * 实现 SeatAdapterController.ContainerProvider，提供座位特效的执行容器
 */
class SeatEffectCallback(
    private val binding: ActivityChatRoomBinding,
    private val fragment: ChatRoomFragment
) : SeatAdapterController.ContainerProvider {

    override fun isBlocked(): Boolean {
        val cm = fragment.crystalController
        // When there is no controller, the effects are not blocked.
        return cm != null && cm.hasActiveCountdown()
    }

    override fun getContainer(): ViewGroup {
        return binding.fourthFrame
    }
}

/*
 * Opens the charm-calculation dialogs for one activity. The start dialog is built fresh on each
 * call. The room-detail and user-detail dialogs are built on first use and then reused, so later
 * calls check the same instance's showing state. A request made while a detail dialog is already
 * on screen never opens a second copy; the room-detail dialog can instead refresh in place.
 */
package app.chatroom.calculation

import androidx.fragment.app.FragmentActivity
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.chatRoom.view.calculation.CalculationRoomDetailDialogView
import com.lorvofen.liaoba.view.chatRoom.view.calculation.CalculationUserDetailDialogView

class CalculationDialogManager(context: FragmentActivity) {
    private val activity = context
    private val roomDetailDialog by lazy { CalculationRoomDetailDialogView(activity) }
    private val userDetailDialog by lazy { CalculationUserDetailDialogView(activity) }

    fun showStartDialog() {
        CharmCalculationStartDialog().showFromContext(activity)
    }

    /**
     * refreshData matters only when the dialog is already showing. A fresh show passes true if the
     * user is a super admin, the room owner or a room admin.
     */
    fun showRoomDetail(refreshData: Boolean) {
        if (roomDetailDialog.isShowing) {
            if (refreshData) {
                roomDetailDialog.refreshData()
            }
        } else {
            val isOwnerManager = ResourceUtils.isSuperAdmin() ||
                ChatRoomManager.getInstance().isRoomOwner() || ChatRoomManager.getInstance().isRoomAdmin()
            roomDetailDialog.show(isOwnerManager)
        }
    }

    fun showUserDetail(chatRoomMember: ChatRoomMember) {
        // A request for another member while this dialog is open is dropped, not swapped in.
        if (userDetailDialog.isShowing) {
            return
        }
        userDetailDialog.showForMember(chatRoomMember)
    }
}

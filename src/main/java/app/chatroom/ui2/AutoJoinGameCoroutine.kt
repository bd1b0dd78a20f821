/*
 * Refreshes the fragment's chat state first, and then its room view.
 */
package app.chatroom.ui2

class AutoJoinGameCoroutine(private val fragment: ChatRoomFragment) {
    fun run() {
        fragment.refreshChatState()
        fragment.refreshRoomView()
    }
}

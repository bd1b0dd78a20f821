package app.socket

/** Set when the socket reports a new ElreRex game round, so the dialog reloads its gift list. */
object SocketMessageHandler {
    @Volatile
    private var newGameNotice = false

    @JvmStatic
    fun isNewGameNotice(): Boolean = newGameNotice

    @JvmStatic
    fun setNewGameNotice(notice: Boolean) {
        newGameNotice = notice
    }
}

package callback

/** Told when the room's gift dialog closes. */
fun interface GiftCloseListener {
    fun onClose()
}

package app.popup

/**
 * One popup in PopupManager's queue: built in prepare, shown in show.
 */
interface PopupTask {
    fun prepare()
    fun show()
}

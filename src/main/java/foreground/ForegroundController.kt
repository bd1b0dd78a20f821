package foreground

/**
 * Puts a bound service into the foreground (with its notification) or takes it out.
 */
interface ForegroundController {
    fun setForeground(on: Boolean)
}

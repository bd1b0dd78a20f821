/*
 * Holds one integer, zero unless passed to the constructor.
 */
package app.counter

class ValueHolder {

    private var value = 0

    constructor(value: Int) {
        this.value = value
    }

    constructor()

    fun getValue(): Int {
        return value
    }

    companion object
}

/*
 * Stores up to ten integer values at indices 0 to 9, with a bitmask recording which indices have
 * been set. The fixed-index getters return a default when their bit is clear, and mergeFrom copies
 * every present value from another instance.
 */
package app.http2

class Settings {

    /**
     * Bit id is set once set() has stored values[id]; size() counts these bits, not the slots.
     */
    private var presenceMask = 0
    private val values = IntArray(10)

    fun set(id: Int, value: Int): Settings {
        // Ids outside 0..9 are ignored without error, and both the mask and the values stay
        // unchanged.
        if (id >= 0 && id < this.values.size) {
            this.presenceMask = (1 shl id) or this.presenceMask
            this.values[id] = value
        }
        return this
    }

    fun size(): Int {
        return presenceMask.countOneBits()
    }

    /**
     * Reads the slot without checking the mask, so an index that was never set returns 0.
     */
    fun get(i: Int): Int {
        return this.values[i]
    }

    fun getFifthOrMaxInt(): Int {
        // 16 is bit 4, so values[4] is returned only after set(4, ...). Likewise, 2, 32 and 128
        // below test bits 1, 5 and 7.
        return if (presenceMask and 16 != 0) {
            this.values[4]
        } else Int.MAX_VALUE
    }

    fun getSecondOrMinusOne(): Int {
        return if (presenceMask and 2 != 0) {
            this.values[1]
        } else -1
    }

    fun getSixthOrDefault(defaultValue: Int): Int {
        return if (presenceMask and 32 != 0) {
            this.values[5]
        } else defaultValue
    }

    fun getEighthOrMaxShort(): Int {
        return if (presenceMask and 128 != 0) {
            this.values[7]
        } else 65535
    }

    fun has(i: Int): Boolean {
        return presenceMask and (1 shl i) != 0
    }

    /**
     * Present values in other overwrite this instance's values, and indices absent in other keep
     * their current value here.
     */
    fun mergeFrom(other: Settings) {
        for (i in 0..9) {
            if (other.has(i)) {
                set(i, other.get(i))
            }
        }
    }

    companion object
}

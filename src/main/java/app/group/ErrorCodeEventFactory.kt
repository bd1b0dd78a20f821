/*
 * Creates an empty MutableVersionedLiveData of Int, used to post create-group error codes.
 */
package app.group

import app.livedata.MutableVersionedLiveData

object ErrorCodeEventFactory : Function0<MutableVersionedLiveData<Int>> {
    override fun invoke(): MutableVersionedLiveData<Int> {
        return MutableVersionedLiveData()
    }
}

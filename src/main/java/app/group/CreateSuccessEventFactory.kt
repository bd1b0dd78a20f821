/*
 * Creates an empty MutableVersionedLiveData of String, used as the create-group success event.
 */
package app.group

import app.livedata.MutableVersionedLiveData

object CreateSuccessEventFactory : Function0<MutableVersionedLiveData<String>> {
    override fun invoke(): MutableVersionedLiveData<String> {
        return MutableVersionedLiveData()
    }
}

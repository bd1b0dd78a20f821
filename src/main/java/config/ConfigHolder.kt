package config

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Marks that the current room changed (settings, admins, follow state) so that pages listing or
 * showing rooms reload; roomChangedEvent carries each mark.
 */
class ConfigHolder private constructor() {
    var isFollowed = false
        private set

    fun setRefresh(refresh: Boolean) = roomChanged.postValue(refresh)

    fun setFollowed(followed: Boolean) {
        isFollowed = followed
        roomChanged.postValue(true)
    }

    companion object {
        private val instance = ConfigHolder()
        private val roomChanged = MutableLiveData<Boolean>()

        /** Whether the user holds a role in the current room: set on joining it, cleared on giving it up. */
        @JvmField
        val roleFlag = AtomicReference(AtomicBoolean(false))

        @JvmStatic
        fun getInstance(): ConfigHolder = instance

        @JvmStatic
        fun getRoomChangedEvent(): MutableLiveData<Boolean> = roomChanged
    }
}

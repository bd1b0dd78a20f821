package analytics

import android.os.Bundle
import android.util.Log
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.ResourceUtils

/** Product analytics events; no analytics service is attached, events are written to logcat. */
class Analytics private constructor() {
    companion object {
        private const val TAG = "Analytics"
        private val shared by lazy { Analytics() }

        @JvmStatic fun getInstance(): Analytics = shared
        @JvmStatic fun getTracker(): Analytics = shared
        @JvmStatic fun instance(): Analytics = shared
    }

    /** Builds the parameter bundle of an event. */
    class Params {
        private val bundle = Bundle()

        fun put(key: String, value: Any?): Params {
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value?.toString())
            }
            return this
        }

        fun build(): Bundle = bundle
    }

    fun newParams() = Params()
    fun newEvent() = Params()
    fun createParams() = Params()

    fun logEvent(name: String, params: Bundle?) {
        val text = params?.keySet()?.joinToString { "$it=${params.get(it)}" }.orEmpty()
        Log.i(TAG, if (text.isEmpty()) name else "$name {$text}")
    }

    fun logEvent(name: String) = logEvent(name, null)
    fun track(name: String) = logEvent(name, null)
    fun track(name: String, params: Bundle?) = logEvent(name, params)
    fun trackEvent(name: String, params: Bundle?) = logEvent(name, params)
    fun trackEvent(name: String) = logEvent(name, null)
    fun trackAction(name: String, params: Bundle?) = logEvent(name, params)
    fun trackSimpleEvent(name: String) = logEvent(name, null)
    fun reportEvent(name: String, params: Bundle?) = logEvent(name, params)
    fun logFbEvent(name: String, params: Bundle?) = logEvent(name, params)
    fun event(name: String, params: Bundle?) = logEvent(name, params)

    /** An event about a room in a list, with the room id and its place in the list. */
    fun logEvent(name: String, room: ChatRoom?, position: Int) =
        logEvent(name, Params().put("room_id", room?.room_id).put("position", position).build())

    fun logRoomEvent(name: String, room: ChatRoom?, position: Int) = logEvent(name, room, position)
    fun trackRoomEvent(name: String, room: ChatRoom?, position: Int) = logEvent(name, room, position)
    fun trackRoomClick(name: String, room: ChatRoom?, position: Int) = logEvent(name, room, position)

    /** Logs [maleEvent] for male users (sex 1) and [femaleEvent] for the others. */
    fun logBySex(maleEvent: String, femaleEvent: String) =
        logEvent(if (ResourceUtils.getSex() == 1) maleEvent else femaleEvent, null)

    fun logGenderEvent(maleEvent: String, femaleEvent: String) = logBySex(maleEvent, femaleEvent)
    fun trackByGender(maleEvent: String, femaleEvent: String) = logBySex(maleEvent, femaleEvent)
}

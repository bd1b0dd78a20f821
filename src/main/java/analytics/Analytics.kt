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

    fun logEvent(name: String, params: Bundle?) {
        val text = params?.keySet()?.joinToString { "$it=${params.get(it)}" }.orEmpty()
        Log.i(TAG, if (text.isEmpty()) name else "$name {$text}")
    }

    fun logEvent(name: String) = logEvent(name, null)

    /** An event about a room in a list, with the room id and its place in the list. */
    fun logEvent(name: String, room: ChatRoom?, position: Int) =
        logEvent(name, Params().put("room_id", room?.room_id).put("position", position).build())

    /** Logs [maleEvent] for male users (sex 1) and [femaleEvent] for the others. */
    fun logBySex(maleEvent: String, femaleEvent: String) =
        logEvent(if (ResourceUtils.getSex() == 1) maleEvent else femaleEvent, null)
}

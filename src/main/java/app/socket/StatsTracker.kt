package app.socket

import app.socket.handler.BeanHandler
import java.util.concurrent.ConcurrentHashMap

/** Socket message handlers by message name; unknown names go to the "error" handler. */
class StatsTracker private constructor() {
    private val handlers = ConcurrentHashMap<String, BeanHandler>()

    fun register(name: String, handler: BeanHandler) {
        handlers[name] = handler
    }

    fun getHandler(name: String?): BeanHandler = name?.let { handlers[it] } ?: handlers.getValue("error")

    companion object {
        private val tracker by lazy { StatsTracker() }

        @JvmStatic
        fun getInstance(): StatsTracker = tracker
    }
}

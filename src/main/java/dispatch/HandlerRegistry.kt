/*
 * Keeps one process-wide registry that finds handlers by role instead of by reference. register
 * classifies each handler with typeOf and stores it with that number, and each getter scans the
 * map for its number. A handler must be registered before its getter can return it, and stays
 * reachable until it is unregistered or cleared, since the map holds it strongly.
 */
package dispatch

import app.chat.SolviRaCallback
import app.chatroom.page.ChatMessageCallback
import crystal.CrystalListener
import foodie.FoodieController
import java.util.concurrent.ConcurrentHashMap
import liveroom.LiveRoomController
import liveroom.LiveRoomDelegate
import luckyfruit.LuckyFruitControl
import listener.ChatRoomListener
import mb.SeatEventHandler
import app.galdeto.GaldeToView
import lanrotia.GaldeTo2View
import turntable.TurntableControl

/**
 * Holds at most the handlers that typeOf maps to a nonzero type; each getter returns the one
 * stored for its handler's type.
 */
class HandlerRegistry {
    /**
     * Maps each stored handler to its number from typeOf, with the handler itself as the key.
     */
    private val handlers: ConcurrentHashMap<DispatchHandler, Int> = ConcurrentHashMap()

    private fun <T: DispatchHandler> findByType(type: Int): T? {
        synchronized(this) {
            // If several handlers share the type, the first one met in the map's iteration order
            // is returned; if none has it, the result is null.
            return handlers.entries.find { it.value == type }?.key as? T
        }
    }

    /**
     * Arms are tested top to bottom, so a handler matching several types gets the first one
     * listed; anything unmatched gets 0.
     */
    private fun typeOf(handler: DispatchHandler) = when(handler) {
        is LiveRoomController -> 1 // live room
        is LiveRoomDelegate -> 2
        is TurntableControl -> 3
        is GaldeTo2View -> 4
        is GaldeToView -> 5
        is SolviRaCallback -> 6 // masked chat callback
        is FoodieController -> 7
        is CrystalListener -> 8
        is ChatMessageCallback -> 9 // chat message callback
        is LuckyFruitControl -> 10 // lucky fruit
        is ChatRoomListener -> 11 // chat room listener
        is SeatEventHandler -> 12 // seats
        else -> 0
    }

    fun register(handler: DispatchHandler) {
        val type = typeOf(handler)
        synchronized(this.handlers) {
            // A handler already present keeps its entry, and a type-0 handler is never stored, so
            // no getter can return it.
            if (this.handlers.containsKey(handler)) return
            if (type != 0) handlers[handler] = type
        }
    }

    fun unregister(handler: DispatchHandler) {
        synchronized(this.handlers) {
            if (this.handlers.containsKey(handler)) {
                this.handlers.remove(handler)
            }
        }
    }
    fun clear() { this.handlers.clear() }
    fun getCrystalListener(): CrystalListener? { return findByType(8) }
    fun getFoodieController(): FoodieController? { return findByType(7) }
    fun getLiveRoomController(): LiveRoomController? { return findByType(1) } // live room
    fun getLiveRoomDelegate(): LiveRoomDelegate? { return findByType(2) }
    fun getTurntableControl(): TurntableControl? { return findByType(3) }
    fun getLuckyFruitControl(): LuckyFruitControl? { return findByType(10) } // lucky fruit listener
    fun getSolviRaCallback(): SolviRaCallback? { return findByType(6) } // masked chat callback
    fun getChatMessageCallback(): ChatMessageCallback? { return findByType(9) } // chat message callback
    val galdeTo2View: GaldeTo2View? get() = findByType(4)
    val galdeToView: GaldeToView? get() = findByType(5)
    fun getChatRoomListener(): ChatRoomListener? { return findByType(11) }
    fun getSeatEventHandler(): SeatEventHandler? { return findByType(12) }

    // double check
    companion object {
        private var instance: HandlerRegistry? = null
        /**
         * Creates the shared registry on first use; the second null check inside the lock stops
         * two threads from each making one.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: HandlerRegistry().also { instance = it }
        }
        fun getDefaultHandler(): LiveRoomController? = getInstance().getLiveRoomController()
    }
}

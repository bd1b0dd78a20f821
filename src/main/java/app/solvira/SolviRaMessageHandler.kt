package app.solvira

import android.content.Context
import app.router.UserSession
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.bean.chat.SolviRaMessageBean
import com.tordaza.wagas.features.chat.masked.ui.SolviRaMatchingActivity
import util.ActivityStack
import dispatch.HandlerRegistry

/**
 * Process-wide singleton, reached through getInstance. It holds at most one pending mask-chat
 * message.
 */
class SolviRaMessageHandler {
    @Volatile
    var pendingMessage: SolviRaMessageBean? = null
        private set

    private var lastReceivedAt: Long = 0L

    /**
     * Time since the last type-1 message. After clearPending it counts from epoch zero, so it
     * becomes very large.
     */
    val elapsedMillis: Long get() = System.currentTimeMillis() - lastReceivedAt

    companion object {
        private val holder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SolviRaMessageHandler() }

        fun getInstance(): SolviRaMessageHandler = holder.value

        fun startChat(context: Context, groupId: String?) {
            if (!groupId.isNullOrEmpty()) {
                IMManager.INSTANCE.startWorkGroupChat(context, groupId, "")
            }
        }
    }

    fun handleMessage(message: SolviRaMessageBean) {
        when (message.type) {
            1 -> {
                // Ignores the current user's own type-1 messages.
                if (message.userId == UserSession.getUserId()) {
                    return
                }
                pendingMessage = message
                lastReceivedAt = System.currentTimeMillis()
                HandlerRegistry.getInstance().getHandler6()?.onMessageUpdated(message)
            }
            2 -> {
                // A type-2 message is delivered only when it comes from the same user as the
                // pending type-1 message. It then clears that pending state.
                if (pendingMessage?.userId != message.userId) {
                    return
                }
                HandlerRegistry.getInstance().getHandler6()?.onMessageReceived(message)
                clearPending()
            }
            3 -> {
                val top = ActivityStack.getInstance().getCurrentActivity()
                // Type-3 messages reach only a matching screen that is on top, and are dropped
                // otherwise.
                if (top is SolviRaMatchingActivity) {
                    top.onMatchFound(message)
                }
            }
        }
    }

    fun handleJson(data: String) {
        try {
            val gson = GsonFactory.createGson()
            val message = gson.fromJson(data, SolviRaMessageBean::class.java)
            handleMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearPending() {
        pendingMessage = null
        lastReceivedAt = 0L
    }
}

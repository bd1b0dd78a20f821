/*
 * Turns SolviRa socket payloads into SolviRaMessageBean objects and acts on them by type, through
 * one lazily created instance. The companion's socketEvents listener ignores every event except
 * onSolviRa, which forwards non-null data to handleJson; handleJson parses it and calls
 * handleMessage. A type 1 message becomes pending with a receive time. A type 2 message is
 * forwarded only when its sender matches the pending one, and then clears it. A type 3 message
 * goes to the matching screen when that screen is on top.
 */
package app.solvira

import android.content.Context
import app.router.UserSession
import com.lorvofen.liaoba.bean.broadcastbanner.LorroVikBroadcastMessageBean
import com.lorvofen.liaoba.socket.bean.send.UnicastBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.bean.chat.SolviRaMessageBean
import com.tordaza.wagas.features.chat.masked.ui.SolviRaMatchingActivity
import util.ActivityStack
import dispatch.HandlerRegistry
import room.events.ChatEventListener

class SolviRaMessageHandler {
    @Volatile
    var pendingMessage: SolviRaMessageBean? = null
        private set

    private var lastReceivedAt: Long = 0L

    /**
     * Time since the last type 1 message; once clearPending has reset lastReceivedAt to 0, this
     * equals the current epoch time in milliseconds.
     */
    val elapsedMillis: Long get() = System.currentTimeMillis() - lastReceivedAt

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first calls to getInstance still create a single
         * handler.
         */
        private val holder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SolviRaMessageHandler() }

        fun getInstance(): SolviRaMessageHandler = holder.value

        /** The live socket's events outside a room: the SolviRa messages (masked chat matches) go to handleJson. */
        val socketEvents: ChatEventListener = object : ChatEventListener {
            override fun onTokenReceived(token: String?) {}
            override fun onMessageReceived(message: String?) {}
            override fun onConnectionClosed() {}
            override fun onNotice(message: String?) {}
            override fun onUnicastReceived(unicastBean: UnicastBean?) {}
            override fun onRoomNotice(notice: String?) {}
            override fun onCodeReceived(data: Int) {}
            override fun onCrystalMessage(crystalMessageBean: CrystalMessageStructBean?) {}
            override fun onTextReceived(text: String?) {}
            override fun onLorroVikBroadcast(lorroVikBroadcastBean: LorroVikBroadcastMessageBean?) {}
            override fun onError(message: String?) {}
            override fun onErrorCode(code: Int) {}
            override fun onLoginResult(code: Int) {}
            override fun onImmediately(content: CrystalMessageStructBean?) {}
            override fun onPackageExtension(extension: String?) {}
            override fun onSendToPerson(data: String?) {}
            override fun onSingleBroadcast(data: String?) {}
            override fun onSolviRa(data: String?) {
                if (data != null) getInstance().handleJson(data)
            }
        }

        /**
         * Null or empty group ids are ignored; otherwise the work group chat opens with an empty
         * string as the last argument.
         */
        fun startChat(context: Context, groupId: String?) {
            if (!groupId.isNullOrEmpty()) {
                IMManager.INSTANCE.startWorkGroupChat(context, groupId, "")
            }
        }
    }

    fun handleMessage(message: SolviRaMessageBean) {
        when (message.type) {
            1 -> {
                // Drops the user's own type 1 messages, so only other users' messages become
                // pending.
                if (message.userId == UserSession.getUserId()) {
                    return
                }
                pendingMessage = message
                lastReceivedAt = System.currentTimeMillis()
                HandlerRegistry.getInstance().getSolviRaCallback()?.onMessageUpdated(message)
            }
            2 -> {
                // With nothing pending, only a type 2 message whose userId is also null gets
                // through; a different sender is ignored.
                if (pendingMessage?.userId != message.userId) {
                    return
                }
                HandlerRegistry.getInstance().getSolviRaCallback()?.onMessageReceived(message)
                // Cleared after the callback, so a second type 2 message from the same user finds
                // nothing pending.
                clearPending()
            }
            3 -> {
                val top = ActivityStack.getInstance().getCurrentActivity()
                // Type 3 is dropped unless the matching screen is the current activity; other type
                // values do nothing.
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

/*
 * Listener given a SolviRaMessageBean when a message is received or updated; it is also a
 * DispatchHandler.
 */
package app.chat;

import com.tordaza.wagas.bean.chat.SolviRaMessageBean;

import dispatch.DispatchHandler;

public interface SolviRaCallback extends DispatchHandler {
    void onMessageReceived(SolviRaMessageBean message);

    void onMessageUpdated(SolviRaMessageBean message);
}

package app.chat;

import com.tordaza.wagas.bean.chat.SolviRaMessageBean;

import com.lorvofen.base.base.BaseView;

/**
 * Adds message receive and update events to the base view.
 */
public interface SolviRaCallback extends BaseView {
    void onMessageReceived(SolviRaMessageBean message);

    void onMessageUpdated(SolviRaMessageBean message);
}

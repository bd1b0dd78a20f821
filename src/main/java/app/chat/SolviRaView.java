/*
 * Contract for a view that other code drives: it receives conversation updates, big-effect
 * playback, custom messages paired with their conversation and notice text, and it lets callers
 * attach click listeners to buttons by id.
 */
package app.chat;

import android.view.View;

import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.tordaza.wagas.bean.chat.SolviRaTimCustomMessage;
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean;

public interface SolviRaView {
    void onConversationUpdated(MaskConversationInfoBean data);
    void onBigEffectPlayed(BigEffect data);
    void setButtonClickListener(int id, View.OnClickListener listener);
    void setSecondaryClickListener(int id, View.OnClickListener listener);
    void showNotice(String message);

    void onCustomMessage(SolviRaTimCustomMessage data, MaskConversationInfoBean conversation);
}

/*
 * Listener with one callback for gift animation payloads and another for all other message beans.
 */
package com.lorvofen.feature.live.callback;

import com.lorvofen.feature.live.bean.IGiftAnimBean;
import com.lorvofen.feature.live.message.MessageBean;

public interface OnNewMessageListener {

    void onGiftMessage(IGiftAnimBean anim);

    void onNewMessage(MessageBean msg);

}

/*
 * Static send helpers taking an InputView.MessageHandler; sendMessageList also takes raw text and
 * an untyped list of items.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import java.util.List;

public final class InputMessageSender {

    public static void sendPending(InputView.MessageHandler handler) {
    }

    public static void sendMessageList(
            InputView.MessageHandler handler, String rawText, List items) {
    }
}

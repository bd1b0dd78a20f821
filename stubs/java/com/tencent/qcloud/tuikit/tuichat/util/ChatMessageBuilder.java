// Stand-in for TUIChat's ChatMessageBuilder: creates outgoing messages and their beans.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    public static TUIMessageBean buildVideoMessage(String videoPath, String snapshotPath, int duration) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, "mp4", duration, snapshotPath));
    }
}

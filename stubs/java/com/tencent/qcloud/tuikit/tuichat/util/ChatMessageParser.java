// Stand-in for TUIChat's ChatMessageParser: picks the message bean class for a V2TIMMessage.
// Custom messages are matched by the "sys_type" of their JSON data against TUIChatService's registry.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                String cloud = message.getCloudCustomData();
                bean = cloud != null && cloud.contains("messageReply") ? new ReplyMessageBean() : new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = customBean(message.getCustomElem().getData());
                break;
            default:
                // Every element type not named above falls to a plain CustomMessageBean here,
                // whereas TUIChat has its own beans for types such as sound, file, face, location
                // and merged messages.
                bean = new CustomMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static TUIMessageBean customBean(byte[] data) {
        try {
            String type = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("sys_type");
            Class<? extends TUIMessageBean> cls = TUIChatService.getInstance().getMessageBeanClass(type);
            if (cls != null) return cls.newInstance();
        } catch (Exception ignored) {
        }
        return new CustomMessageBean();
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> list = new ArrayList<>();
        for (V2TIMMessage m : messages) list.add(parseMessage(m));
        return list;
    }
}

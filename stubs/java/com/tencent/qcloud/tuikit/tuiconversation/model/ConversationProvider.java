// Stand-in for TUIConversation's ConversationProvider: reads conversations from the IM SDK stand-in;
// subclasses may filter them in interceptConversation.
package com.tencent.qcloud.tuikit.tuiconversation.model;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    public static final int INTERCEPT_TYPE_LOAD = 0;
    public static final int INTERCEPT_TYPE_ON_CONVERSATION_CHANGED = 1;

    public interface IInterceptCallback {
        void onComplete(List<ConversationInfo> conversations);
    }

    public void interceptConversation(int type, List<ConversationInfo> conversations, IInterceptCallback callback) {
        callback.onComplete(conversations);
    }

    public void loadConversation(long nextSeq, int count, IUIKitCallback<List<ConversationInfo>> callback) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                interceptConversation(INTERCEPT_TYPE_LOAD, convert(result.getConversationList()), callback::onSuccess);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("ConversationProvider", code, desc);
            }
        });
    }

    public static List<ConversationInfo> convert(List<V2TIMConversation> conversations) {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation c : conversations) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setConversationId(c.getConversationID());
            info.setGroup(group);
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setTitle(c.getShowName());
            info.setGroupType(c.getGroupType());
            info.setUnRead(c.getUnreadCount());
            info.setLastMessage(c.getLastMessage());
            info.setLastMessageTime(c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp());
            info.setGroupAtInfoList(c.getGroupAtInfoList());
            if (c.getFaceUrl() != null) info.getIconUrlList().add(c.getFaceUrl());
            if (c.getDraftText() != null) {
                DraftInfo draft = new DraftInfo();
                draft.setDraftText(c.getDraftText());
                draft.setDraftTime(c.getDraftTimestamp());
                info.setDraft(draft);
            }
            list.add(info);
        }
        return list;
    }
}
